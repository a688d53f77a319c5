/*
 * Classifies URLs seen in a login web view and acts on some of them. Most methods are independent,
 * null-tolerant predicates that compare the URL against the fixed addresses in the companion
 * object by prefix, substring or regular expression. processUrl maps a URL through
 * getLoginUrlType, then starts a login screen, finishes the current activity or logs out through
 * NidLoginManager. processExtensionUrl hands mailto: and tel: links to other apps. The only state
 * is the context, which both acting methods use to start activities and which processUrl also
 * casts to Activity; the legacy methods just forward.
 */
package com.navercorp.nid.browser.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.callback.LogoutEventCallback
import gen.base_module.R
import java.util.Locale
import java.util.regex.Pattern

/**
 * Recognizes login related urls and handles them.
 */
class NidLoginPlugin(val context: Context) {
    /**
     * @param url tested url
     * @return `true` if the url is registration view url, else `false`
     */
    fun isRegistrationViewUrl(url: String?): Boolean {
        // A null URL, a URL with no host or no query, or any parsing error gives false; otherwise
        // only the m query parameter decides, so any host with ?m=getRegistrationView matches.
        if (url == null) {
            return false
        }

        try {
            val u = Uri.parse(url)
            if (u.host == null || u.query == null) {
                return false
            }

            val m = u.getQueryParameter("m")
            return "getRegistrationView" == m
        } catch (t: Throwable) {
            return false
        }
    }

    /**
     * @param url tested url
     * @return `true` if the url is login view url, else `false`
     */
    fun isLoginUrl(url: String?): Boolean {
        return (url != null && Pattern
            .matches("https?://([a-zA-Z0-9-]+\\.)*nid\\.naver\\.com/nidlogin\\.login(\\?.*)?", url))
            || (url != null && Pattern
            .matches("https?://([a-zA-Z0-9-]+\\.)*nid\\.naver\\.com/naver\\.oauth(\\?.*)?", url))
    }

    /**
     * @param url tested url
     * @return `true` if the url is login finish url, else `false`
     */
    fun isLoginFinishUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }

        if (url.startsWith(LOGIN_FINISH_URL, true)
            || url.startsWith(LOGIN_FINISH_URL_TLS, true)) {
            return true
        }

        if ((url.lowercase(Locale.ROOT).contains("http://m.naver.com", true))
            || (url.lowercase(Locale.ROOT).contains("https://m.naver.com", true))) {
            return true
        }

        if ((url.lowercase(Locale.ROOT)
                .contains("http://www.naver.com", true)) || (url.lowercase(Locale.ROOT)
                .contains(
                    "https://www.naver.com",
                    true
                ))
        ) {
            return true
        }

        // Any https nidlogin.login URL that carries a query counts as finished, while the same
        // path without "?" does not.
        if ((url.lowercase(Locale.ROOT)
                .contains("https://nid.naver.com/nidlogin.login?", true))
        ) {
            return true
        }

        if ((url.lowercase(Locale.ROOT)
                .contains("https://nid.naver.com/nidlogin.login?" + "http://m.naver.com", true)) || (url.lowercase(Locale.ROOT)
                .contains(
                    "https://nid.naver.com/nidlogin.login?" + "http%3a%2f%2fm.naver.com",
                    true
                ))
        ) {
            return true
        }

        return ((url.lowercase(Locale.ROOT)
            .contains(
                "https://nid.naver.com/nidlogin.login?svctype=262144&locale=en_us" + "&url=" + "https%3a%2f%2fm.naver.com",
                true
            ))
                || (url.lowercase(Locale.ROOT)
            .contains(
                "https://nid.naver.com/nidlogin.login?svctype=262144&locale=en_us",
                true
            )))
    }

    /**
     * Return url type as below.
     * `0`: unknown, `1`: login, `2`: OTN login, `3`: logout
     *
     * @param url tested url
     * @return `0` if url is unknown type
     */
    fun getLoginUrlType(url: String?): Int {
        // Order matters: the login path is tested first, and a login URL counts as type 2 only
        // when it starts with NLOGIN_ACCOUNT_URL exactly, case included. For example
        // "...nidlogin.login?mode=number&svctype=262144&locale=en_US&url=x" gives 2, but the same
        // URL with locale=en_us gives 1.
        if (url == null) {
            return 0
        } else if (url.contains(NLOGIN_URL)) {
            return if (url.startsWith(NLOGIN_ACCOUNT_URL)) {
                2
            } else 1
        } else if (url.contains(OTN_URL)) {
            return 2
        } else if (url.contains(LOGOUT_URL)) {
            return 3
        }
        return 0
    }

    /**
     * @param url
     * @return `true` if url is idp join complete url, else `false`
     */
    fun isIdpJoinCompleteUrl(url: String?): Boolean {
        // Case-sensitive prefix test; null gives false.
        return url?.startsWith("https://nid.naver.com/user2/IDPJoin?m=viewComplete") ?: false
    }

    /**
     * url for confirming is user or not
     *
     * @param url tested url
     * @return `true` if url is login confirm url, else `false`
     */
    fun isLoginConfirmUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }

        // Unlike most other checks here, these prefixes are compared case-sensitively.
        if (url.startsWith(LOGIN_CONFIRM_URL)
            || url.startsWith(LOGIN_CONFIRM_URL_TLS)) {
            return true
        }

        return false
    }

    /**
     *
     * @param url
     * @return `true` if url is join request update url, else `false`
     */
    fun isJoinRequestUpdateUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }

        // Both the http and https forms are accepted, ignoring case.
        if (url.startsWith(JOIN_REQUEST_UPDATE_URL, true)
            || url.startsWith(JOIN_REQUEST_UPDATE_URL_TLS, true)) {
            return true
        }

        return false
    }

    /**
     * @param url
     * @return return `true` if url is join success url, else return `false`
     */
    fun isJoinSuccessUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }

        if (url.startsWith(JOIN_SUCCESS_URL, true)
            || url.startsWith(JOIN_SUCCESS_URL_TLS, true)) {
            return true
        }

        return false
    }

    /**
     * @param url tested url
     * @return return true if url is login update fail url, else return false
     */
    fun isUserUpdateFailUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }

        if (url.startsWith(USER_UPDATE_FAIL_URL, true)
            || url.startsWith(USER_UPDATE_FAIL_URL_TLS, true)) {
            return true
        }

        return false
    }

    /**
     * @param url
     * @return return true if url is user update success url, else return false
     */
    fun isUserUpdateSuccessUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }

        if (url.startsWith(USER_UPDATE_SUCCESS_URL, true)
            || url.startsWith(USER_UPDATE_SUCCESS_URL_TLS, true)) {
            return true
        }

        return false
    }

    /**
     * @param url
     * @return `true` if url is a sound captcha wav url, else `false`
     */
    fun isSoundCaptchaWavUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }

        // Both parts are case-sensitive: the host prefix in either scheme, and a trailing "wav"
        // with no dot required, so ".../a.WAV" gives false.
        return (url.startsWith(SOUND_CAPTCHA_WAV_URL) || url.startsWith(SOUND_CAPTCHA_WAV_URL_TLS))
                && url.endsWith("wav")
    }

    /**
     *
     * @return return true if extension url is applied, else return false
     */
    fun processExtensionUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }


        // Scheme prefixes are compared case-sensitively, so "MAILTO:x" falls through and returns
        // false.
        if (url.startsWith(SCHEMEIS_MAIL_URL)) {
            // ACTION_SENDTO with the mailto URI opens a mail app addressed from the link; the
            // method returns true right after starting it.
            context.startActivity(Intent(
                Intent.ACTION_SENDTO,
                Uri.parse(url)
            ))
            return true
        }

        if (url.startsWith(SCHEMEIS_TEL_URL)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            context.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(url)
                )
            )
            return true
        }

        return false
    }

    @Deprecated(
        message = "This method was deprecated.",
        replaceWith = ReplaceWith(expression = "processExtensionUrl(url)")
    )
    fun processExtensionUrlLegacy(context: Context, url: String?): Boolean
        = this.processExtensionUrl( url )

    fun processUrl(
        isForWebLogin: Boolean,
        url: String?,
        logoutEventCallback: LogoutEventCallback?
    ): Boolean
    {
        val urlType = getLoginUrlType(url)

        // With isForWebLogin set, nothing is handled and the caller gets false for every URL.
        if (isForWebLogin) {
            return false
        }

        when (urlType) {
            // login
            1 -> {
                val startLoginActivity: Boolean
                var callingClassName = ""
                // callingActivity is non-null only when this activity was started for a result. If
                // the context is not an Activity, the cast throws, the exception is swallowed and
                // the name stays empty, which leads to starting a new login screen.
                try {
                    val callingActivity = (context as Activity).callingActivity
                    if (callingActivity != null && callingActivity.className != null) {
                        callingClassName = callingActivity.className!!
                    }
                } catch (e: Exception) {
                }

                // When the caller is one of these login screens, this activity finishes so control
                // returns to that screen instead of stacking another one. The cast here cannot
                // fail, since a non-empty name means the earlier cast succeeded.
                if (callingClassName.endsWith("OAuthLoginAddSimpleIdActivity") || callingClassName.endsWith(
                        "NidLoginActivity"
                    ) || callingClassName.endsWith("NidSimpleLoginActivity") || callingClassName.endsWith(
                        "NidSimpleIdAddActivity"
                    ) || callingClassName.endsWith("NLoginGlobalSimpleIdManagingActivity")
                ) {
                    startLoginActivity = false
                    (context as Activity).finish()
                } else {
                    startLoginActivity = true
                }

                if (startLoginActivity) {
                    NidLoginManager.startLoginActivityFullSpec(
                        context,
                        0,
                        -1,
                        true, true, true,
                        false,
                        url,
                        url
                    )
                }

                // True means the URL was taken over, even when only finish was called.
                return true
            }

            // OTN login
            2 -> {
                // Shows a not-supported toast and then opens the login screen anyway; the fourth
                // flag is false here, where the login case passes true.
                NidAppContext.toast(R.string.nloginglobal_signin_not_support_otn)
                NidLoginManager.startLoginActivityFullSpec(
                    context, 0, -1,
                    false, true, true, false,
                    url, url
                )
                return true
            }

            // logout
            3 -> {
                // Logout does not block; the callback, which may be null, is passed on to
                // NidLoginManager.
                NidLoginManager.nonBlockingLogout(context, true, logoutEventCallback)
                return true
            }

            else -> return false
        }
    }

    @Deprecated(
        message = "This method was deprecated.",
        replaceWith = ReplaceWith(expression = "processUrl(isForWebLogin, url, callback)")
    )
    fun processUrlLegacy(
        isForWebLogin: Boolean, view: View, url: String?,
        callback: LogoutEventCallback?
    ): Boolean {
        return this.processUrl( isForWebLogin, url, callback )
    }

    companion object {

        const val LOGIN_FINISH_URL = "http://nid.naver.com/com.nhn.login_global/inweb/finish"

        private const val LOGIN_FINISH_URL_TLS = "https://nid.naver.com/com.nhn.login_global/inweb/finish"

        /**
         * The same address as LOGIN_FINISH_URL with ":" and "/" percent-encoded, as it appears
         * inside a query parameter; both are public.
         */
        const val ENCODED_LOGIN_FINISH_URL =
            "http%3A%2F%2Fnid.naver.com%2Fcom.nhn.login_global%2Finweb%2Ffinish"

        private const val LOGIN_CONFIRM_URL =
            "http://nid.naver.com/com.nhn.login_global/inweb/confirm"

        private const val LOGIN_CONFIRM_URL_TLS =
            "https://nid.naver.com/com.nhn.login_global/inweb/confirm"

        private const val JOIN_REQUEST_UPDATE_URL =
            "http://nid.naver.com/com.nhn.login_global/inweb/join.requestupdate"

        private const val JOIN_SUCCESS_URL =
            "http://nid.naver.com/com.nhn.login_global/inweb/join.success"

        private const val JOIN_SUCCESS_URL_TLS =
            "https://nid.naver.com/com.nhn.login_global/inweb/join.success"

        private const val JOIN_REQUEST_UPDATE_URL_TLS =
            "https://nid.naver.com/com.nhn.login_global/inweb/join.requestupdate"

        private const val USER_UPDATE_SUCCESS_URL =
            "http://nid.naver.com/com.nhn.login_global/inweb/user_update.success"

        private const val USER_UPDATE_FAIL_URL_TLS =
            "https://nid.naver.com/com.nhn.login_global/inweb/user_update.fail"

        private const val USER_UPDATE_FAIL_URL = "http://nid.naver.com/com.nhn.login_global/inweb/user_update.fail"

        private const val USER_UPDATE_SUCCESS_URL_TLS =
            "https://nid.naver.com/com.nhn.login_global/inweb/user_update.success"

        /**
         * These three begin at "://", so the contains tests in getLoginUrlType match both http and
         * https.
         */
        private const val NLOGIN_URL = "://nid.naver.com/nidlogin.login"

        private const val NLOGIN_ACCOUNT_URL =
            "https://nid.naver.com/nidlogin.login?mode=number&svctype=262144&locale=en_US"

        private const val OTN_URL = "://nid.naver.com/nidlogin.remote"

        private const val LOGOUT_URL = "://nid.naver.com/nidlogin.logout"

        private const val SOUND_CAPTCHA_WAV_URL = "http://soundcaptcha.naver.com/"

        private const val SOUND_CAPTCHA_WAV_URL_TLS = "https://soundcaptcha.naver.com/"

        private const val SCHEMEIS_MAIL_URL = "mailto:"

        private const val SCHEMEIS_TEL_URL = "tel:"
    }
}
