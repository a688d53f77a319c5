/*
 * Records a user's consent answer for an id and idNo pair by logging the inputs and then passing
 * them to the repository.
 */
package com.navercorp.nid.login.ure.domain.usecase

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.ure.domain.repository.NidUreRepository

class SetUreConsentStatus(
    private val repository: NidUreRepository,
) {

    companion object {
        private const val TAG = "SetUreConsentStatus"
    }

    operator fun invoke(
        id: String,
        idNo: String,
        hasAgreed: Boolean,
    ) {
        NidLog.d(TAG, "called invoke(id, idNo, value)")
        NidLog.d(TAG, "invoke(id, idNo, value) | id : $id")
        NidLog.d(TAG, "invoke(id, idNo, value) | idNo : $idNo")
        NidLog.d(TAG, "invoke(id, idNo, value) | value : $hasAgreed")
        // The Boolean is stored as the text "true" or "false", so the saved consent status is a
        // string rather than a Boolean.
        repository.saveConsentStatus(
            id,
            idNo,
            if (hasAgreed) "true" else "false",
        )
    }
}
