/*
 * Implements SnsLoginInterface for the "apple" identity provider by reading the current account
 * from WhaleLoginAccountManager and building an OAuth intent through WhaleOauthIntentHandler.
 * getLoginIntent chooses the dev or regular login page from a developer preference, and
 * requestLoginIntent passes that intent straight to the caller's consumer. fetchProfileInfo
 * reports the account email as the user id, or part of the uid when no email is stored, together
 * with the account name.
 */
package com.naver.whale.user

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.naver.whale.login.account.WhaleLoginAccountManager
import com.naver.whale.login.oauth.WhaleOauthIntentHandler
import gen.base_module.R
import java.util.function.Consumer
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager

class AppleLoginModule : SnsLoginInterface {

    /**
     * Falls back to an empty string when the account manager has no uid, so callers never receive
     * null.
     */
    override fun getUserId(): String =
        WhaleLoginAccountManager.getInstance().uid ?: ""

    /**
     * Returns the account email as the token value, with an empty string when it is null.
     */
    override fun getAccessToken(): String =
        WhaleLoginAccountManager.getInstance().email ?: ""

    override fun getIdpName(): String = "apple"

    /**
     * The redirect URL is read once and used twice: it is formatted into the login page URL and
     * also passed as the redirect argument, so both always agree.
     */
    override fun getLoginIntent(context: Context): Intent {
        val redirectUrl = context.getString(R.string.apple_login_redirected_url_oauth)
        // When the developer preference's server-type flag is true, the dev login page string is
        // used; otherwise the regular one.
        return WhaleOauthIntentHandler.buildOauthIntent(
                context,
                if (WhaleDevPreferenceManager.getInstance().whaleLoginServerType)
                    context.getString(R.string.apple_login_page_dev_url, redirectUrl)
                else
                    context.getString(R.string.apple_login_page_url, redirectUrl),
                context.getString(R.string.whale_email_login_cookie_domain),
                context.getString(R.string.neo_id_token_key_name),
                redirectUrl,
                true
        )
    }

    override fun requestLoginIntent(
            context: Context,
            afterReceiveIntent: Consumer<Intent?>
    ) {
        // The intent is built and handed to the consumer synchronously, before this method
        // returns.
        afterReceiveIntent.accept(getLoginIntent(context))
    }

    override fun processLoginResult(
            intent: Intent?,
            resultCode: Int,
            listener: SnsLoginInterface.OnSignInResultProcessListener?
    ) {
        throw NotImplementedError("An operation is not implemented: " + "Apple login module uses super.processLoginResultIntent.")
    }

    override fun fetchProfileInfo(listener: SnsLoginInterface.ProfileInfoResultListener?) {
        val userId: String
        val uid: String
        // Email takes priority as the reported user id; the uid is used only when the email is
        // null or empty.
        if (TextUtils.isEmpty(WhaleLoginAccountManager.getInstance().email)) {
            uid = WhaleLoginAccountManager.getInstance().uid
            // Keeps the uid text before the first "@", e.g. "abc@xyz" gives "abc".
            userId = uid.substring(0, uid.indexOf("@"))
        } else {
            userId = WhaleLoginAccountManager.getInstance().email
        }
        // Nothing is reported when listener is null.
        listener?.onSuccess(userId, WhaleLoginAccountManager.getInstance().name)
    }

    override fun deleteAccount(listener: SnsLoginInterface.DeleteAccountListener?) {
        TODO("Apple login module doesn't support it.")
    }

    override fun signOut(listener: SnsLoginInterface.OnSignOutCompleteListener?) {
        TODO("Apple login module doesn't support it.")
    }

    companion object {
        const val TAG = "alm"

        private fun log(message: String) {
            // Only builds the message; nothing is written.
            "[APPLE LOGIN] $message"
        }
    }
}
