// Stand-in for the mobile-ads SDK's signal error: a checked exception.
package shared;

public class SignalException extends Exception {
}
