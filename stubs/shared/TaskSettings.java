// Stand-in for the mobile-ads SDK's task settings: a type.
package shared;

public class TaskSettings {
}
