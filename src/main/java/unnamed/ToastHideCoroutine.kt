/*
 * Launches the toast's hide runnable as a child job, stores that job on the toast, and then
 * suspends until the job completes.
 */
package unnamed

import com.navercorp.nid.toast.NidCustomToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.toastHideCoroutine(
    toast: NidCustomToast
) {
    toast.hideToastJob = launch {
        toast.hideToastRunnable()
    }
    toast.hideToastJob?.join()
}
