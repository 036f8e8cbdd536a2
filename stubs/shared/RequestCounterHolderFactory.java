// Stand-in for the mobile-ads SDK's request counter factory: gives the counter holder.
package shared;

public interface RequestCounterHolderFactory extends InstanceProvider {
    RequestCounterHolder get();
}
