// Stand-in for the mobile-ads SDK's task pipeline: its executor; starting gives the first stage.
package shared;

import com.google.android.gms.internal.ads.TaskName;
import core.TaskStage;
import java.util.concurrent.Executor;

public class TaskPipeline {
    public Executor executor;

    public TaskStage start(TaskName task, Object content) {
        return new TaskStage(this, null, task, content);
    }
}
