// Stand-in for the mobile-ads SDK's request info: gives its content.
package shared;

public interface RequestInfo {
    Object getContent();
}
