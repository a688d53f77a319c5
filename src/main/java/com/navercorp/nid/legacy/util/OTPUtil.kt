/*
 * Delegates OTP reads to one injected OTPExtract, and getOTP returns null until inject has run.
 */
package com.navercorp.nid.legacy.util

import android.content.Context
import androidx.annotation.Keep

@Keep
object OTPUtil {
    private var instance: OTPExtract? = null

    @JvmStatic
    @Synchronized
    fun inject(extract: OTPExtract) {
        instance = extract
    }

    @JvmStatic
    @Synchronized
    fun getOTP(context: Context): String? = instance?.get(context)
}
