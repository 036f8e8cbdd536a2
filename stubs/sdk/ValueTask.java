// Stand-in for the mobile-ads SDK's value task: a type.
package sdk;

public interface ValueTask {
}
