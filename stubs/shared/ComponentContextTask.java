// Stand-in for the mobile-ads SDK's component context task: keeps its parts.
package shared;

public final class ComponentContextTask {
    public final Object context;
    public final Object state;
    public final Object option;

    public ComponentContextTask(Object context, Object state, Object option) {
        this.context = context;
        this.state = state;
        this.option = option;
    }
}
