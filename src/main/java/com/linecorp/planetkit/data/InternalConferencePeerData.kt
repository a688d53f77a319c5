package com.linecorp.planetkit.data

import androidx.annotation.Keep

/**
 * Conference peer identified by its native instance, user ID and service ID.
 */
@Keep
data class InternalConferencePeerData(val nInstance: Long, val userId: String, val serviceId: String) : NativeEventParam()
