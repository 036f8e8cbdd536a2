// Stand-in for the mobile-ads SDK's component renderer: a type.
package shared;

public class ComponentRenderer {
}
