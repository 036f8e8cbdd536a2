// Stand-in for the mobile-ads SDK's signal widget: takes the extras as JSON.
package androidx.appcompat.widget;

import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONObject;

public interface b0_2 {
    ListenableFuture k(JSONObject json);
}
