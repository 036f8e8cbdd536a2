// Stand-in for the mobile-ads SDK's initialization status.
package adinit;

public class InitStatus {
    public final boolean ready;

    public InitStatus(boolean ready) {
        this.ready = ready;
    }
}
