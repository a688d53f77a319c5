package com.linecorp.planetkit.session.data;

import androidx.annotation.Keep;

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
