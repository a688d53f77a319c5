package com.navercorp.nid.utils

import android.content.Context
import java.util.UUID

/**
 * The application's identity as the login requests send it.
 */
object ApplicationUtil {

    /** The login SDK's User-Agent. */
    @JvmStatic
    fun getUserAgent(context: Context?): String = NidUserAgent.create()

    /** An id of this application on this device: the same consumer key and device id give the same id. */
    @JvmStatic
    fun getUniqueApplicationId(consumerKey: String?, deviceId: String?): String =
        UUID.nameUUIDFromBytes("$consumerKey:$deviceId".toByteArray()).toString()
}
