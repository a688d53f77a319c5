/*
 * Persists the last attempted provider, user id and access token, plus a LINE failure counter,
 * through NidPreferenceManager. Each property reads or writes its own key on every access, so
 * nothing is cached in memory.
 */
package com.navercorp.nid.idp

import androidx.annotation.Keep
import com.navercorp.nid.preference.NidPreferenceManager

@Keep
object IDPPreferenceManager {

    private const val LAST_TRY_ID_PROVIDER = "LAST_TRY_ID_PROVIDER"
    private const val LAST_TRY_USER_ID = "LAST_TRY_USER_ID"
    private const val LAST_TRY_ACCESS_TOKEN = "LAST_TRY_ACCESS_TOKEN"
    private const val LINE_FAILED_COUNT = "LINE_FAILED_COUNT"

    var lastTryIdProvider: String?
        get() {
            // Yields null when nothing has been saved under this key.
            return NidPreferenceManager.load(LAST_TRY_ID_PROVIDER, null)
        }
        set(value) {
            NidPreferenceManager.save(LAST_TRY_ID_PROVIDER,value)
        }

    var lastTryUserId: String?
        get() {
            return NidPreferenceManager.load(LAST_TRY_USER_ID, null)
        }
        set(value) {
            NidPreferenceManager.save(LAST_TRY_USER_ID,value)
        }

    var lastTryAccessToken: String?
        get() {
            return NidPreferenceManager.load(LAST_TRY_ACCESS_TOKEN, null)
        }
        set(value) {
            NidPreferenceManager.save(LAST_TRY_ACCESS_TOKEN,value)
        }

    var lineFailedCount: Int
        get() {
            // Starts from 0 when no count has been saved yet.
            return NidPreferenceManager.load(LINE_FAILED_COUNT, 0)
        }
        set(value) {
            NidPreferenceManager.save(LINE_FAILED_COUNT,value)
        }

}
