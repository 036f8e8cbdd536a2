// Stand-in for the mobile-ads SDK's request info factory: gives the request info.
package shared;

public interface RequestInfoFactory extends InstanceProvider {
    RequestInfo get();
}
