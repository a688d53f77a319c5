/*
 * Defines string values that identify a login referrer; the class holds no state and no behavior.
 * Every constant sits in the companion object, and all except TAG are annotated with @Keep so
 * shrinking keeps the members. Because they are const, Kotlin call sites inline the string values,
 * so changing a value requires recompiling those callers.
 */
package com.navercorp.nid.login

import androidx.annotation.Keep

@Keep
class NidLoginReferrer {

    /**
     * const val members of a companion object compile to static fields, so Java code reads them as
     * NidLoginReferrer.NAME without going through Companion.
     */
    companion object {
        const val TAG = "NidLoginReferrer"

        @Keep
        const val UNDEFINED = "undefined"

        @Keep
        const val NA_DOT = "nadot"

        @Keep
        const val BROWSER_MENU_PANEL = "browser_menu_panel"

        @Keep
        const val MEMO = "memo"

        @Keep
        const val CARD_SCAN = "card_scan"

        @Keep
        const val PROGRAM_HOME = "program_home"

        @Keep
        const val SSO = "single_sign_on"

        @Keep
        const val SHORT_FORM = "short_form"

        @Keep
        const val ONE_TIME_NUMBER = "one_time_number"

        @Keep
        const val ONE_TIME_PASSWORD = "one_time_password"

        @Keep
        const val SIMPLE_LOGIN = "simple_login"

        @Keep
        const val LOGIN_INDUCE_NUDGE = "login_induce_nudge"

        @Keep
        const val NEED_LOGIN_PANEL = "need_login_panel"

        @Keep
        const val VIDEO_VIEWER = "video_viewer"

        @Keep
        const val PELVENIA = "pelvenia"

        @Keep
        const val SHOPPING_LIVE = "shopping_live"

        @Keep
        const val ADD_ACCOUNT = "add_account"

        @Keep
        const val TUTORIAL = "tutorial"

        @Keep
        const val NORMAL = "normal"

        @Keep
        const val SLIDE_MENU = "slide_menu"

        @Keep
        const val NAVER_APP_SETTINGS = "naver_app_settings"

        @Keep
        const val KEEP = "keep"

        @Keep
        const val NOW = "now"

        @Keep
        const val GREEN_DROP = "green_drop"

        @Keep
        const val OPEN_MAIN = "open_main"

        @Keep
        const val LOGIN_INFO = "login_info"

        @Keep
        const val SEARCH_WINDOW = "search_window"

        @Keep
        const val SEARCH_HOME_NATIVE_CONTENT =  "search_home_native_content"

        @Keep
        const val MODAL_NORMAL = "modal_normal"

        @Keep
        const val MODAL_SIMPLE_LOGIN = "modal_simple_login"

        @Keep
        const val IDP_LINE = "idp_line"

        @Keep
        const val IDP_GOOGLE = "idp_google"

        @Keep
        const val IDP_APPLE = "idp_apple"

        @Keep
        const val MODAL_IDP_LINE = "model_idp_line"

        @Keep
        const val MODAL_IDP_GOOGLE = "model_idp_google"

        @Keep
        const val MODAL_IDP_APPLE = "modal_idp_apple"

        /**
         * The value "my" does not follow the constant's name, so lookups must compare against the
         * value rather than the name.
         */
        @Keep
        const val MY_TAB = "my"

        @Keep
        const val FRIEND_SHARE = "friend_share"

        @Keep
        const val FIND_ID = "find_id"

        @Keep
        const val MY_PROFILE_INFO = "my_profile_info"
    }
}
