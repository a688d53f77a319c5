package com.naver.zentemex.constant

import android.content.Context

/**
 * The services whose QoE logs carry a service type (and whose policy requests a service page).
 * The service ids that are theirs are not in this tree, so no id is matched: [get] gives [OTHER].
 */
enum class ServiceId {
    NAVERTV, LINETV, OTHER;

    companion object {
        @JvmStatic
        fun get(context: Context, serviceId: Int): ServiceId = OTHER
    }
}
