/*
 * Holds the string codes for click logging, grouped by screen or flow under section comments. Each
 * value is a dot-separated string whose prefix (log, len, modalsso, modallog, sso, ssi) matches
 * its section. The object has no behaviour; callers read the constants directly.
 */
package com.navercorp.nid.nclicks

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming the object, so it can still be reached by
 * name at runtime.
 */
@Keep
object NClickCode {
    // SECTION log
    const val LOG_LOGIN_ACTIVITY_VIEW_COUNTER = "log.viewCntIdpw"
    const val LOG_SIGN_UP = "log.signup"
    const val LOG_LOGIN_BUTTON = "log.login"
    const val LOG_SEARCH_PASSWORD = "log.searchpass"
    const val LOG_SEARCH_ID = "log.searchid"
    const val LOG_INPUT_ID = "log.inputID"
    const val LOG_INPUT_PW = "log.inputPW"

    // SECTION log (keyboard related)
    const val LOG_KEYBOARD_OPEN = "log.kbdopen"
    const val LOG_KEYBOARD_CLOSE = "log.kbdclose"
    const val LOG_KEYBOARD_SHOW_KOREAN = "log.character"
    const val LOG_KEYBOARD_SHOW_SYMBOL = "log.symbols"
    const val LOG_BACK_PRESS = "log.goback"

    // SECTION len (clicked service code)
    const val LEN_LOGIN_BUTTON = "len.login"
    const val LEN_SIGN_UP = "len.signup"
    const val LEN_SEARCH_PASSWORD = "len.searchpass"
    const val LEN_SEARCH_ID = "len.searchid"
    const val LEN_APPLE = "len.applelogin"
    const val LEN_GOOGLE = "len.googlelogin"
    const val LEN_LINE = "len.linelogin"

    // SECTION simple login modal
    const val SIMPLE_LOGIN_MODAL_VIEW_COUNTER = "modalsso.viewCntSso"
    const val SIMPLE_LOGIN_MODAL_LOGOUT_POPUP_ONLY_LOGOUT = "modalsso.popsignout"
    const val SIMPLE_LOGIN_MODAL_ID1 = "modalsso.ID1"
    const val SIMPLE_LOGIN_MODAL_ID2 = "modalsso.ID2"
    const val SIMPLE_LOGIN_MODAL_ID3 = "modalsso.ID3"
    const val SIMPLE_LOGIN_MODAL_ADD_ID = "modalsso.newaccount"
    const val SIMPLE_LOGIN_MODAL_MENU = "modalsso.kebabmenu"
    const val SIMPLE_LOGIN_MODAL_MENU_OTN = "modalsso.otncheck"
    /**
     * Unlike its neighbours, this name has no SIMPLE_LOGIN_MODAL prefix, but its value still uses
     * modalsso, so it is logged with the other simple-login modal codes.
     */
    const val OTN_MODAL_REFRESH = "modalsso.otnrefresh"
    const val SIMPLE_LOGIN_MODAL_MENU_DELETE_TOKEN = "modalsso.acclistdel"
    const val SIMPLE_LOGIN_MODAL_MENU_SIGN_OUT = "modalsso.signout"
    const val SIMPLE_LOGIN_MODAL_DELETE_TOKEN_POPUP_POSITIVE = "modalsso.popaccdel"
    const val SIMPLE_LOGIN_MODAL_DELETE_TOKEN_POPUP_NEGATIVE = "modalsso.popcnl"
    const val SIMPLE_LOGIN_MODAL_LOGOUT_POPUP_DELETE_TOKEN = "modalsso.popacclistdel"
    const val SIMPLE_LOGIN_MODAL_LOGOUT_POPUP_NEGATIVE = "modalsso.logoutpopcnl"
    const val SIMPLE_LOGIN_MODAL_LOGOUT_POPUP_POSITIVE = "modalsso.logoutpopconfirm"

    // SECTION login modal
    const val LOGIN_MODAL_VIEW_COUNTER = "modallog.viewCntIdpw"
    const val LOGIN_MODAL_SIGN_UP = "modallog.signup"
    /**
     * The value ends in passwordless, not findid, so events sent with this constant are logged
     * under modallog.passwordless.
     */
    const val LOGIN_MODAL_FIND_ID = "modallog.passwordless"
    const val LOGIN_MODAL_LOGIN_BUTTON = "modallog.login"
    const val LOGIN_MODAL_SEARCH_PW = "modallog.searchpass"
    const val LOGIN_MODAL_SEARCH_ID = "modallog.searchid"
    const val LOGIN_MODAL_INPUT_ID = "modallog.inputID"
    const val LOGIN_MODAL_INPUT_PW = "modallog.inputPW"
    const val LOGIN_MODAL_MENU_OPEN = "modallog.menuopen"

    // SECTION sso modal
    const val SSO_MODAL_VIEW_COUNTER = "sso.modalviewCntSso"
    const val SSO_MORE = "sso.more"

    // SECTION sso
    const val SSO_SIMPLE_LOGIN_ACTIVITY_VIEW_COUNTER = "sso.viewCntSso"
    const val SSO_NEW_ACCOUNT = "sso.newaccount"
    const val SSO_ONE_TIME_NUMBER = "sso.otncheck"
    const val SSO_ACCOUNT_DELETE = "sso.acclistdel"
    const val SSO_HELP = "sso.help"
    const val SSO_SIGN_OUT = "sso.signout"
    const val SSO_JOIN = "sso.join"
    const val SSO_GO_BACK = "sso.goback"
    const val SSO_SIMPLE_ACCOUNT_DELETE_CANCEL = "sso.canceldel"
    const val SSO_SIMPLE_ACCOUNT_DELETE_ACCEPT = "sso.accdel"
    const val SSO_ACCOUNT_LIST = "sso.acclist"
    /**
     * These sso.modal codes live under the sso prefix, not modalsso, so they do not collide with
     * the modalsso codes that share their suffixes.
     */
    const val SSO_MODAL_ACCOUNT_LIST = "sso.modalacclist"
    const val SSO_MODAL_NEW_ACCOUNT = "sso.modalnewaccount"
    const val SSO_MODAL_OTN = "sso.modalotncheck"
    const val SSO_MODAL_SIGN_OUT = "sso.modalsignout"
    const val SSO_MODAL_MORE = "sso.modalmore"
    const val SSO_MODAL_ACCOUNT_DELETE = "sso.modalacclistdel"
    const val SSO_NAVERCORP = "sso.navercorp"

    // SECTION ssi
    const val SSI_NEW_ACCOUNT = "ssi.newaccount"
    const val SSI_ACCOUNT_DELETE = "ssi.acclistdel"
    const val SSI_ACCOUNT_LIST = "ssi.acclist"
    const val SSI_SIMPLE_ACCOUNT_DELETE_ACCEPT = "ssi.accdel"
    const val SSI_SIMPLE_ACCOUNT_DELETE_CANCEL = "ssi.canceldel"
    const val SSI_HELP = "ssi.help"

}
