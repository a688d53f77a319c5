/*
 * Wraps a message string as a Parcelable whose peer ids and media type are parsed natively on
 * demand; null ids read back as empty strings.
 */
package com.linecorp.planetkit.session.call

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.MediaType

@Parcelize
data class PlanetKitCCParam internal constructor(val messageData: String) : Parcelable {

    @Keep
    data class CCParamData(
            val nPeerId: String?,
            val nPeerServiceId: String?,
            val nMediaType: Int
    )

    /**
     * lazy parses at most once per instance; being outside the constructor, it is not parcelled,
     * so a restored copy parses again.
     */
    private val ccParamLazy = lazy { nGetCCParamData(messageData) }

    private val ccParamData: CCParamData
        get() = ccParamLazy.value

    val mediaType: MediaType
        get() = MediaType.fromValue(ccParamData.nMediaType)

    val peerId: String
        get() = ccParamData.nPeerId ?: ""

    val peerServiceId: String
        get() = ccParamData.nPeerServiceId ?: ""

    private external fun nGetCCParamData(messageData: String): CCParamData
}
