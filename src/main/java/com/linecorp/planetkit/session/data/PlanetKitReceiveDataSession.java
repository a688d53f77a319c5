package com.linecorp.planetkit.session.data;

import android.support.annotation.Keep;

/**
 * Receive side of a data session. Data arrives through its ReceiveDataSessionListener.
 */
@Keep
public interface PlanetKitReceiveDataSession extends PlanetKitDataSession {
    /**
     * @return ReceiveDataSessionListener associated with the DataSession
     */
    ReceiveDataSessionListener getListener();
}
