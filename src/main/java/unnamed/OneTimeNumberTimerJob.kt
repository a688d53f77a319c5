/*
 * Loads the one-time login number for NidOneTimeNumberActivity and reacts to its status. A
 * progress dialog is shown while loadLoginNumber runs on the IO dispatcher and hidden afterwards,
 * each step only if the activity is not finishing. The status in activity.loginNumber then selects
 * one outcome: a popup, an error message, a cleared display, or a countdown launched on the main
 * dispatcher and kept in activity.timerJob. When the countdown reaches zero, it calls
 * requestLoginNumber.
 */
package unnamed

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.model.LoginErrorCode
import com.navercorp.nid.login.otn.ui.NidOneTimeNumberActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OneTimeNumberTimerJob(
    private val activity: NidOneTimeNumberActivity,
) {
    suspend fun invokeSuspend() {
        if (!activity.isFinishing) {
            activity.showProgress(
                NidAppContext.getString(StringResourceIds.nid_one_time_number_progress),
                ProgressCancelCallback(activity),
            )
        }
        // loadLoginNumber runs off the main thread and returns nothing used here. The result is
        // read afterwards from activity.loginNumber.
        withContext(Dispatchers.IO) {
            activity.loadLoginNumber()
        }
        if (!activity.isFinishing) {
            activity.hideProgress()
        }
        val okClicked = PopupButtonAction(activity, 0)
        val eventOneTimeNumberUpdated = PopupButtonAction(activity, 1)
        val eventFailedAuth = PopupButtonAction(activity, 2)
        val oneTimeLoginNumber = activity.loginNumber
        // A null number shows the same fail dialog, with the same two actions, as the NONE and
        // unlisted statuses.
        if (oneTimeLoginNumber == null) {
            NidLog.d(
                "NidOneTimeNumberActivity",
                "oneTimeLoginNumber is null",
            )
            activity.showPopup(
                StringResourceIds.nloginglobal_otn_fail_dialog_msg,
                okClicked,
                eventFailedAuth,
            )
            return
        }
        when (oneTimeLoginNumber.stat) {
            EventType.NONE -> activity.showPopup(
                StringResourceIds.nloginglobal_otn_fail_dialog_msg,
                okClicked,
                eventFailedAuth,
            )

            // The shown number is replaced with a dash placeholder and the time text is set to 0
            // before the number is passed to updateLoginNumber.
            EventType.UPDATED, EventType.SUCCEEDED -> {
                activity.loginNumber?.let {
                    run {
                        it.apply {
                            number = "--------"
                        }
                    }
                }
                activity.binding.time.text = String.format(
                    NidAppContext.getString(StringResourceIds.nid_one_time_number_time),
                    "0",
                )
                activity.updateLoginNumber(activity.loginNumber)
            }

            EventType.APPROVED -> {
                activity.updateLoginNumber(activity.loginNumber)
                // The countdown job is kept in timerJob so that a later MISMATCHAUTH status can
                // cancel it.
                activity.timerJob = CoroutineScope(Dispatchers.Main).launch {
                    countDown()
                }
            }

            EventType.NOTFOUNDAUTH -> activity.showErrorMessage(LoginErrorCode.OTNVIEW_WRONG_AUTH)

            EventType.MISMATCHAUTH -> {
                // Both the loading and timer jobs are cancelled before the sign-in popup is shown.
                activity.loadJob?.cancel()
                activity.timerJob?.cancel()
                activity.showPopup(
                    StringResourceIds.nloginglobal_signin_need_login,
                    eventOneTimeNumberUpdated,
                    eventFailedAuth,
                )
            }

            else -> activity.showPopup(
                StringResourceIds.nloginglobal_otn_fail_dialog_msg,
                okClicked,
                eventFailedAuth,
            )
        }
    }

    private suspend fun countDown() {
        while (true) {
            // The remaining time is expiredTimestamp minus the current epoch second; for example,
            // 1000 minus 970 gives 30. A missing number counts as 0, which ends the loop on its
            // first pass.
            val remainTime =
                activity.loginNumber?.let { it.expiredTimestamp - System.currentTimeMillis() / 1000L }
                    ?: 0L
            // The value is shown before the check, so the last update can be zero or negative.
            activity.updateRemainingTime(remainTime.toInt())
            if (remainTime <= 0) break
            // The loop ticks once per second, and cancelling timerJob stops it at this delay.
            delay(1000L)
        }

        activity.requestLoginNumber()
    }

}
