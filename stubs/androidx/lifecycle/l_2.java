// Stand-in for the mobile-ads SDK's request-state holder: keeps the state.
package androidx.lifecycle;

public final class l_2 {
    public final Object state;

    public l_2(Object state) {
        this.state = state;
    }
}
