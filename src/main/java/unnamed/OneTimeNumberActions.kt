package unnamed

import android.content.DialogInterface
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.otn.ui.NidOneTimeNumberActivity

/**
 * The one-time-number screen's status values as OneTimeNumberTimerJob tells them apart:
 * OneTimeLoginNumber holds SUCCESS (a number was issued: APPROVED) or FAIL (NONE); the other
 * values are those the job names, which the stored number doesn't carry.
 */
internal object EventType {
    const val NONE = OtnStatConverter.FAIL
    const val APPROVED = OtnStatConverter.SUCCESS
    const val UPDATED = 3
    const val SUCCEEDED = 4
    const val NOTFOUNDAUTH = 5
    const val MISMATCHAUTH = 6
}

/**
 * The buttons of the screen's popups: 0 closes the screen, 1 (the login that the number
 * needs) opens the login screen, 2 (failed) closes the screen.
 */
internal class PopupButtonAction(
    private val activity: NidOneTimeNumberActivity,
    private val action: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (action == 1) {
            NidLoginManager.startLoginActivity(activity)
        }
        activity.finish()
    }
}

/** Cancelling the progress while a number loads closes the screen. */
internal class ProgressCancelCallback(
    private val activity: NidOneTimeNumberActivity,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.loadJob?.cancel()
        activity.finish()
    }
}
