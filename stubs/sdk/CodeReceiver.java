// Stand-in for the mobile-ads SDK's code receiver: takes a code.
package sdk;

public interface CodeReceiver {
    void receiveCode(int code);
}
