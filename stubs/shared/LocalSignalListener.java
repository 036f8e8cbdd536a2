// Stand-in for the mobile-ads SDK's local signal listener: a type.
package shared;

public class LocalSignalListener {
}
