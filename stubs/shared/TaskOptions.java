// Stand-in for the mobile-ads SDK's task options: keeps its number.
package shared;

public final class TaskOptions {
    public final int value;

    public TaskOptions(int value) {
        this.value = value;
    }
}
