package com.navercorp.nid.idp

import androidx.annotation.Keep
import com.navercorp.nid.idp.domain.vo.NidIDPType

/**
 * An interface for a callback to handle access token information.
 *
 * This interface defines two methods:
 * - `onSuccess()`: Called when an access token is successfully retrieved.
 * - `onFailure()`: Called when an error occurs or the user cancels the operation.
 *
 * @see onSuccess
 * @see onFailure
 */
@Keep
interface IDPCallback {
    /**
     * This method is called when an access token has been successfully retrieved.
     * [token] A string containing the retrieved access token.
     */
    fun onSuccess(idpType: NidIDPType?, token: String?, userId: String?, idToken: String?,
                  appleOAuthUrl: String?)

    /**
     * This method is called when an error occurs or the user cancels the operation.
     *
     * [resultCode] An integer containing the error code.
     * [message] A string containing the error message.
     */
    fun onFailure(resultCode: Int, message: String?)
}
