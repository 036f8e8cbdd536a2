// Stand-in for the mobile-ads SDK's remote signal listener: a type.
package shared;

public class RemoteSignalListener {
}
