// Stand-in for the mobile-ads SDK's task registry: a type.
package shared;

public class TaskRegistry {
}
