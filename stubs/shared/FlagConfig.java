// Stand-in for the mobile-ads SDK's flag configuration: its store gives a flag's value.
package shared;

public final class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();

    public final Store store = new Store();

    public static final class Store {
        public <T> T get(Flags<T> flag) {
            return flag.value;
        }
    }
}
