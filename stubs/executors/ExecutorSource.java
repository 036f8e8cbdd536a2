// Stand-in for the mobile-ads SDK's executor source: gives the default executor.
package executors;

import shared.AdExecutors;
import shared.TaskExecutor;

public final class ExecutorSource {
    public static TaskExecutor get() {
        return AdExecutors.defaultExecutor;
    }
}
