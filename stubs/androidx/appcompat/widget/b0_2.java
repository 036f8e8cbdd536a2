// Stand-in for the mobile-ads SDK's signal widget: takes the extras as JSON.
package androidx.appcompat.widget;

import org.json.JSONObject;
import shared.ListenableResult;

public interface b0_2 {
    ListenableResult k(JSONObject json);
}
