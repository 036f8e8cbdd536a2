// Stand-in for the mobile-ads SDK's settings entry: its value.
package shared;

public final class SettingsEntry {
    public Object value;
}
