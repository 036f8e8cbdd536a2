// Stand-in for the mobile-ads SDK's executors: the default and the callback one.
package shared;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static TaskExecutor defaultExecutor;
    public static Executor callbackExecutor;
}
