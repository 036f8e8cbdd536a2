// Stand-in for the mobile-ads SDK's empty signal source: a type.
package shared;

public class EmptySignalSource {
}
