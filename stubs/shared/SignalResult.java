// Stand-in for the mobile-ads SDK's signal result: a type.
package shared;

public class SignalResult {
}
