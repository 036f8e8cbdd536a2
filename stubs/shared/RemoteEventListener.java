// Stand-in for the mobile-ads SDK's remote event listener: a type.
package shared;

public class RemoteEventListener {
}
