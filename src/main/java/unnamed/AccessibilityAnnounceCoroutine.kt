/*
 * Waits one second, then announces the message through the dialog's root view, logging rather than
 * rethrowing any failure.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo
import kotlinx.coroutines.delay

internal suspend fun NidLoginModalDialogFragment.announceAccessibility(errorMessage: String) {
    delay(1000)

    try {
        binding.root.announceForAccessibility(errorMessage)
    } catch (e: Throwable) {
        NidNelo.error("NidLoginModalView::NidLoginModalViewBinding is null", e)
    }
}
