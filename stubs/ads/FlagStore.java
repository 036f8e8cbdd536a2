// Stand-in for the mobile-ads SDK's flag store: the loaded value of each flag, else its default.
package ads;

import java.util.HashMap;

public class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Values flags = new Values();

    public static class Values {
        public final HashMap<Flag<?>, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(Flag<T> flag) {
            return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
        }
    }
}
