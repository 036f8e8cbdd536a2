// Stand-in for the mobile-ads SDK's code listener: takes a code.
package sdk;

public interface CodeListener {
    void onCode(int code);
}
