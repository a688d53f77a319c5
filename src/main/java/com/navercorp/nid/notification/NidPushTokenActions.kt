/*
 * The contract NidPushToken delegates to, and a null pushToken is allowed.
 */
package com.navercorp.nid.notification

import androidx.annotation.Keep

@Keep
interface NidPushTokenActions {
    val pushToken: String?
}
