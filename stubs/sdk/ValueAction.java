// Stand-in for the mobile-ads SDK's value action: takes a value.
package sdk;

public interface ValueAction {
    void accept(Object value);
}
