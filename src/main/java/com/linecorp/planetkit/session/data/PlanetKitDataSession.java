package com.linecorp.planetkit.session.data;

import androidx.annotation.Keep;

import unnamed.PlanetKitCallConnectionEventDelegate;

/**
 * Send and receive sessions alike are identified by this stream id.
 */
@Keep
public interface PlanetKitDataSession extends PlanetKitCallConnectionEventDelegate {
    /**
     * @return stream id associated with the DataSession
     */
    int getStreamId();
}
