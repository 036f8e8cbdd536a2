// Stand-in for the mobile-ads SDK's local event listener: a type.
package shared;

public class LocalEventListener {
}
