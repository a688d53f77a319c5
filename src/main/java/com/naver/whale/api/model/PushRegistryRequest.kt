/*
 * Pairs a device type with a device token; both stay mutable and non-null.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
data class PushRegistryRequest(
    var deviceType: String,
    var deviceToken: String
)
