/*
 * Records a task-creation sample for a fixed task id under one of two metric names, chosen by
 * whether the created task's expiration flag is set. The two overloads accept the two task info
 * types and differ only in the field they read: e for one and d for the other.
 */
package unnamed;

public final class TaskCreatedRecorder implements TaskSchedulerListener {
  public final int taskId;

  public TaskCreatedRecorder(int taskId) {
    this.taskId = taskId;
  }

  @Override
  public void onTaskCreated(org.chromium.components.background_task_scheduler.b taskInfo) {
    TaskScheduleMetrics sTaskScheduleMetricsInstance =
        TaskScheduleMetrics.getInstance();
    boolean hasExpiration = taskInfo.e;
    // getClass throws NullPointerException if getInstance returned null; its result is discarded
    // because record is static.
    sTaskScheduleMetricsInstance.getClass();
    if (hasExpiration) {
      TaskScheduleMetrics.record(
          TaskScheduleMetrics.toSample(taskId),
          "Android.BackgroundTaskScheduler.TaskCreated.WithExpiration");
    } else {
      TaskScheduleMetrics.record(
          TaskScheduleMetrics.toSample(taskId),
          "Android.BackgroundTaskScheduler.TaskCreated.WithoutExpiration");
    }
  }

  @Override
  public void onTaskCreated(org.chromium.components.background_task_scheduler.c taskInfo) {
    TaskScheduleMetrics sTaskScheduleMetricsInstance =
        TaskScheduleMetrics.getInstance();
    boolean hasExpiration = taskInfo.d;
    sTaskScheduleMetricsInstance.getClass();
    if (hasExpiration) {
      TaskScheduleMetrics.record(
          TaskScheduleMetrics.toSample(taskId),
          "Android.BackgroundTaskScheduler.TaskCreated.WithExpiration");
    } else {
      TaskScheduleMetrics.record(
          TaskScheduleMetrics.toSample(taskId),
          "Android.BackgroundTaskScheduler.TaskCreated.WithoutExpiration");
    }
  }

}
