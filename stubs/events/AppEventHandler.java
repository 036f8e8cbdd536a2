// Stand-in for the mobile-ads SDK's app event listener: a type.
package events;

public interface AppEventHandler {
}
