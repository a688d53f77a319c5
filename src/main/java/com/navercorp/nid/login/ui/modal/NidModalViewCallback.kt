/*
 * Callback contract through which a login modal reports transactions, success, cancel, expired
 * tokens and passkey bridge requests.
 */
package com.navercorp.nid.login.ui.modal

import androidx.annotation.Keep
import com.navercorp.nid.login.domain.vo.NidModalViewType

@Keep
interface NidModalViewCallback {
    fun onTransaction(type: NidModalViewType)
    fun onSuccess()
    fun onCancel()
    fun onExpiredToken(id: String?, message: String?, isAuthOnly: Boolean)
    fun openPasskeyBridge(isAfterJoin: Boolean)
}
