// Stand-in for the mobile-ads SDK's task executor: an executor.
package shared;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
