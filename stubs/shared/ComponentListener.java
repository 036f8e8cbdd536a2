// Stand-in for the mobile-ads SDK's component listener: a type.
package shared;

public class ComponentListener {
}
