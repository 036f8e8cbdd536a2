// Stand-in for the mobile-ads SDK's task pipeline: a pipeline.
package shared;

public final class TaskPipelineImpl extends TaskPipeline {
}
