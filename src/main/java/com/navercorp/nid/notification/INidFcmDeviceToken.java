package com.navercorp.nid.notification;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * A interface to get the FCM device token
 */
@Keep
public interface INidFcmDeviceToken {
    /**
     * @return FCM device token
     */
    @Nullable
    String get();
}
