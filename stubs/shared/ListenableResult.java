// Stand-in for the mobile-ads SDK's future result: runs a listener once it is done.
package shared;

import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
