/*
 * Runs the worker's doWork on its background dispatcher. The outcome goes to the task executor as
 * a finish action: the normal result, a failure carrying the stop reason, or a retry.
 */
package unnamed

import androidx.work.impl.WorkerStoppedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerWrapperRunner(private val worker: WorkRunner) {
  suspend fun run(): Any? =
    worker.taskExecutor.runAction(
      WorkerFinishAction(
        result =
          try {
            withContext(worker.backgroundDispatcher) {
              worker.doWork()
            }
          } catch (e: WorkerStoppedException) {
            WorkerFailure(e.reason)
          } catch (e: CancellationException) {
            WorkerResult.Retry()
          } catch (e: Throwable) {
            DebugInfo.logger().e(TAG, "Unexpected error in WorkerWrapper", e)
            WorkerResult.Retry()
          },
        worker = worker,
      ),
    )
}
