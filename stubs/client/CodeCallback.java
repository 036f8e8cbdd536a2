// Stand-in for the mobile-ads SDK's code callback: takes a code.
package client;

public interface CodeCallback {
    void deliverCode(int code);
}
