/*
 * Builds a map from ID to a "y" or "n" flag and hands it to NidAccountManager when a confident-ID
 * result arrives; IDs marked through markNotConfidentIds beforehand are sent too, unless the
 * result marks them "y".
 */
package com.navercorp.nid.login.network.callback

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.network.model.CheckConfidentIdDto

open class NidCheckConfidentIdCallback : NidApiCallback() {

    val confidentIdResults = hashMapOf<String, String>()

    open fun onCheckConfidentIdResult(result: CheckConfidentIdDto) {
        NidLog.d(TAG6, "called onResult()")
        NidLog.d(TAG6, "onResult() | result : $result")

        if ("success".equals(result.retMsg, true)) {
            result.retData?.forEach {
                confidentIdResults[it] = "y"
            }
        }

        // Runs even when retMsg is not success, so the map is still passed on.
        NidAccountManager.setHasConfidentId(NidAppContext.ctx, confidentIdResults)
    }

    fun markNotConfidentIds(ids: List<String>) {
        ids.forEach {
            confidentIdResults[it] = "n"
        }
    }

    companion object {
        private const val TAG6 = "NidCheckConfidentIdCallback"
    }
}
