// Stand-in for the mobile-ads SDK's value operation: a type.
package sdk;

public interface ValueOperation {
}
