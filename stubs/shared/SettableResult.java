// Stand-in for the mobile-ads SDK's settable result: takes an error.
package shared;

public interface SettableResult {
    void setException(Throwable error);
}
