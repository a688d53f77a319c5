package com.navercorp.nid.activity

import android.app.Activity

/**
 * Result codes the login screens hand back; the login and web-auth failure values are the ones
 * the older SDK's NLoginGlobalUIManager.LoginResponseCodeType uses.
 */
object NidActivityResultCode {
    const val COMMON_LOGIN = Activity.RESULT_OK
    const val NID_WEB_VIEW_AUTH_FAIL = 500
}
