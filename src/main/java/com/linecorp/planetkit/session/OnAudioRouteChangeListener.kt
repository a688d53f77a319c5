package com.linecorp.planetkit.session

import androidx.annotation.Keep

import com.linecorp.planetkit.audio.PlanetKitAudioRoute

/**
 * The listener to monitor [PlanetKitAudioRoute] in a session.
 *
 * You can add to monitor the listener above [PlanetKitSession].
 *
 * The audio route is changed in case of below.
 *
 * * User request(call [PlanetKitSession.isSpeakerOn])
 * * Occur automatic audio route policy.
 *
 * @sample [com.linecorp.planetkit.session.PlanetKitSession.setOnAudioRouteChangeListener]
 */
@Keep
interface OnAudioRouteChangeListener {
    /**
     * The callback to execute when audio route is changed.
     *
     * @sample [com.linecorp.planetkit.session.PlanetKitSession.setOnAudioRouteChangeListener]
     *
     * @param[audioRoute] A [PlanetKitAudioRoute] value.
     */
    fun onAudioRouteChanged(audioRoute: PlanetKitAudioRoute)
}
