package com.navercorp.nid.login

import android.app.Activity

/**
 * Ends the in-app browser when an IDP (SNS) account page reports its outcome: the caller reads
 * RESULT_OK as a finished join or update.
 */
object NidActivityManager {
    @JvmStatic
    fun finishActivityIDPUpdateSuccess(activity: Activity) = finishWith(activity, Activity.RESULT_OK)

    @JvmStatic
    fun finishActivityIDPJoinSuccess(activity: Activity) = finishWith(activity, Activity.RESULT_OK)

    @JvmStatic
    fun finishActivityIDPJoinAndNeedUpdate(activity: Activity) = finishWith(activity, Activity.RESULT_OK)

    private fun finishWith(activity: Activity, resultCode: Int) {
        activity.setResult(resultCode)
        activity.finish()
    }
}
