// Stand-in for the mobile-ads SDK's collection mode: keeps its number.
package shared;

public final class CollectionMode {
    public final int mode;

    public CollectionMode(int mode) {
        this.mode = mode;
    }
}
