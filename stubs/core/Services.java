// Stand-in for the mobile-ads SDK's service registry: its JSON utilities and its clock.
package core;

import android.os.Bundle;
import org.json.JSONObject;

public final class Services {
    public static final Services INSTANCE = new Services();

    public Utils utils;
    public Clock clock;

    public interface Utils {
        JSONObject toJson(Bundle bundle);
    }

    public interface Clock {
        long currentTime();
    }
}
