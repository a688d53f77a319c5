/*
 * Holds the state of a modal view activity. parseIntent copies launch options from the Intent
 * extras, which the activity then reads through getters. User events are forwarded to an optional
 * NidModalViewCallback. Expired-token details are stored by onExpiredToken and handed out once by
 * fetchDataWhenExpiredCase, while fullUrl and referrer feed getRealNameType and getEntryPoint.
 */
package com.navercorp.nid.login.ui.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import com.navercorp.nid.login.ui.modal.NidModalViewCallback
import java.util.Locale
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import unnamed.ExpiredTokenData
import com.navercorp.nid.login.domain.vo.NidModalViewType
import com.navercorp.nid.login.domain.vo.NidRealNameType

@Keep
internal class NidModalViewActivityViewModel : ViewModel() {
    private var passedId: String? = null
    private var message: String? = null
    private var isAuthOnly: Boolean = false
    private var referrer: String? = null
    var isAlreadyShowModalView: Boolean = false

    private var fullUrl: String? = null // realname 쿼리 파라미터를 읽기 위해 사용

    private var isFinishWhenOnPauseState: Boolean = false
    private var isFinishWhenOnStopState: Boolean = false
    /**
     * Defaults to true, the same default parseIntent uses when the extra is absent.
     */
    private var isFinishWhenLogout: Boolean = true

    /**
     * While this is null, every forwarding method below does nothing.
     */
    private var callback: NidModalViewCallback? = null

    fun setCallback(callback: NidModalViewCallback?) {
        this.callback = callback
    }

    /**
     * Until this runs, the getters return the field defaults and getEntryPoint falls back to
     * "undefined".
     */
    fun parseIntent(intent: Intent) {
        val fullUrl = intent.getStringExtra("FULL_URL")
        val isFinishWhenLogout = intent.getBooleanExtra("IS_FINISH_WHEN_LOGOUT", true)
        val isFinishWhenOnPauseState =
            intent.getBooleanExtra("finish_when_on_pause_state", false)
        val isFinishWhenOnStopState =
            intent.getBooleanExtra("finish_when_on_stop_state", false)
        val referrer = intent.getStringExtra("login_referrer") ?: "undefined"
        this.fullUrl = fullUrl
        this.isFinishWhenLogout = isFinishWhenLogout
        this.isFinishWhenOnPauseState = isFinishWhenOnPauseState
        this.isFinishWhenOnStopState = isFinishWhenOnStopState
        // A missing referrer becomes "undefined". Any referrer containing that host string,
        // matched case-sensitively, is collapsed to "my".
        this.referrer = if (referrer.contains("my.naver.com", false)) "my" else referrer
    }

    fun isModalViewFinishWhenLogout(): Boolean {
        return this.isFinishWhenLogout
    }

    fun isModalViewFinishWhenOnPauseState(): Boolean {
        return this.isFinishWhenOnPauseState
    }

    fun isModalViewFinishWhenOnStopState(): Boolean {
        return this.isFinishWhenOnStopState
    }

    fun onCancel() {
        this.callback?.onCancel()
    }

    fun onSuccess() {
        this.callback?.onSuccess()
    }

    /**
     * The values are stored before the callback is notified, so a callback that calls
     * fetchDataWhenExpiredCase already sees them.
     */
    fun onExpiredToken(id: String?, message: String?, isAuthOnly: Boolean) {
        this.passedId = id
        this.message = message
        this.isAuthOnly = isAuthOnly
        this.callback?.onExpiredToken(id, message, isAuthOnly)
    }


    /**
     * Works as a one-shot read: the snapshot is built before also clears the fields, so a second
     * call returns null, null and false.
     */
    fun fetchDataWhenExpiredCase(): ExpiredTokenData {
        return ExpiredTokenData(this.passedId, this.message, this.isAuthOnly)
            .also {
            this.passedId = null
            this.message = null
            this.isAuthOnly = false
        }
    }

    fun onTransaction(type: NidModalViewType) {
        val transactionMode = type
        this.callback?.onTransaction(transactionMode)
    }

    /**
     * For example, realname=%20abc%20 decodes, trims and upper-cases to "ABC", which is compared
     * with each entry's key. Locale.ROOT keeps the case mapping independent of the device locale.
     * A missing URL, an empty value or no match gives NONE.
     */
    fun getRealNameType(): NidRealNameType {
        val fullUrl = this.fullUrl ?: return NidRealNameType.NONE
        val realName = Uri.parse(fullUrl)
            .getQueryParameter("realname")
        return realName.takeIf { !it.isNullOrEmpty() }
            ?.let {
                it.trim()
                    .uppercase(Locale.ROOT)
            }
            ?.let { realNameKey ->
                NidRealNameType.entries.firstOrNull { it.key == realNameKey }
            } ?: NidRealNameType.NONE
    }

    fun getEntryPoint(): NidLoginEntryPoint {
        // referrer is null only if parseIntent never ran, so both paths yield "undefined" in the
        // default case.
        return this.referrer?.let { NidLoginEntryPoint(it) } ?: NidLoginEntryPoint("undefined")
    }

    fun openPasskeyBridge(isAfterJoin: Boolean) {
        this.callback?.openPasskeyBridge(isAfterJoin)
    }

    companion object {
        const val TAG = "NidModalViewActivityViewModel"
    }
}
