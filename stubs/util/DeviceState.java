// Stand-in for the mobile-ads SDK's device state: a type.
package util;

public class DeviceState {
}
