// Stand-in for the mobile-ads SDK's pipeline stage: each call gives a new stage that keeps the one before and the call's arguments.
package core;

import com.google.common.util.concurrent.AsyncFunction;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TaskStage {
    public final Object pipeline;
    public final TaskStage previous;
    public final Object[] args;

    public TaskStage(Object pipeline, TaskStage previous, Object... args) {
        this.pipeline = pipeline;
        this.previous = previous;
        this.args = args;
    }

    public TaskStage then(AsyncFunction transform, Executor executor) {
        return new TaskStage(pipeline, this, transform, executor);
    }

    public TaskStage withTimeout(int timeout, TimeUnit unit) {
        return new TaskStage(pipeline, this, timeout, unit);
    }

    public TaskStage build() {
        return this;
    }
}
