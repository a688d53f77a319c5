package com.navercorp.nid.utils

import android.app.Activity

import androidx.annotation.Keep

import com.navercorp.nid.login.LoginDefine

/**
 * Applies the forward screen transition animation when transitions are turned on.
 */
@Keep
fun Activity.overridePendingTransition() {
    // When transitions are off, nothing is overridden.
    if (LoginDefine.TURN_ON_TRANSITION) {
        @Suppress("DEPRECATION")
        overridePendingTransition(
            LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
            LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID,
        )
    }
}
