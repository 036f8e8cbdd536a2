// Stand-in for the mobile-ads SDK's extras handler: takes the extras as JSON.
package shared;

import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONObject;

public interface ExtrasHandler {
    ListenableFuture handle(JSONObject json);
}
