// Stand-in for the mobile-ads SDK's flag list: init(Context) loads their values into FlagStore.
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public class Flags {
    public static final Flag<Boolean> initFlag = new Flag<>("init_enabled", true);

    public static void init(Context context) {
        SharedPreferences stored = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
        FlagStore.instance.flags.values.put(initFlag, stored.getBoolean(initFlag.name, initFlag.defaultValue));
    }
}
