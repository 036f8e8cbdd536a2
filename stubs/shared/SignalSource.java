// Stand-in for the mobile-ads SDK's signal source: a type.
package shared;

public class SignalSource {
}
