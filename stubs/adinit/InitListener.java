// Stand-in for the mobile-ads SDK's initialization listener.
package adinit;

public interface InitListener {
    void onInitialized(InitStatus initializationStatus);
}
