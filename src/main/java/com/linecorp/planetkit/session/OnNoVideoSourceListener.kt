package com.linecorp.planetkit.session

import androidx.annotation.Keep

/**
 * The callback to notify when Video source is not set.
 *
 * In case of [PlanetKit] has video session, notifying when the video source was not set.
 *
 * @sample [com.linecorp.planetkit.session.PlanetKitSession.setOnNoVideoSourceListener]
 */
@Keep
interface OnNoVideoSourceListener {
    /**
     * The callback to be executed during video source is not set.
     *
     * In case of [PlanetKit] has video session, this callback is called when video source was not set yet.
     *
     * @sample [com.linecorp.planetkit.session.PlanetKitSession.setOnNoVideoSourceListener]
     *
     * @param[session] A video session instance.
     */
    fun onNoVideoSource(session: PlanetKitSession)
}
