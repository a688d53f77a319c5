package com.linecorp.planetkit.session

import androidx.annotation.Keep

/**
 * The listener to get short data.
 *
 * @sample [com.linecorp.planetkit.session.PlanetKitSession.setOnReceiveShortDataListener]
 */
@Keep
interface OnReceiveShortDataListener {
    /**
     * The callback to execute when short data from peers.
     *
     * @sample [com.linecorp.planetkit.session.PlanetKitSession.setOnReceiveShortDataListener]
     *
     * @param[source] A [PlanetKitUser] value.
     * @param[shortData] A [PlanetKitShortData] value.
     */
    fun onReceive(source: PlanetKitUser, shortData: PlanetKitShortData)
}
