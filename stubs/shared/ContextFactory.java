// Stand-in for the mobile-ads SDK's context factory: provideContext() gives what get() gives.
package shared;

public interface ContextFactory extends InstanceProvider {
    default Object provideContext() {
        return get();
    }
}
