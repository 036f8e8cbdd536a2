// Stand-in for the mobile-ads SDK's code handler: takes a code.
package sdk;

public interface CodeHandler {
    void handleCode(int code);
}
