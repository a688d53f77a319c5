package com.navercorp.nid.legacy.util

import android.content.Context

/**
 * Supplies the one-time password that login requests carry (injected through OTPUtil.inject).
 */
fun interface OTPExtract {
    fun get(context: Context): String?
}
