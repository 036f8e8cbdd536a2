// Stand-in for the mobile-ads SDK's signal buffer: a type.
package shared;

public class SignalBuffer {
}
