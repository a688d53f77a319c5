/*
 * Holds one immutable snapshot of call statistics: audio send and receive, optional video and
 * screen-sharing send, and per-peer video and screen-sharing receive entries. The internal
 * constructor takes raw values together with "has" flags, and the public properties map a false
 * flag to null instead of the raw value. Each send or receive entry pairs a Network with, for
 * video kinds, a Video.
 */
package com.linecorp.planetkit

import androidx.annotation.Keep

@Keep
data class PlanetKitStatistics internal constructor(
    val audioSend: AudioSend,
    val audioRecv: AudioRecv,
    private val _videoSend: VideoSend,
    private val _hasVideoSend: Boolean,
    private val _videoRecvs: Array<VideoRecv>,
    private val _screenSharingSend: ScreenSharingSend,
    private val _hasScreenSharingSend: Boolean,
    private val _screenSharingRecvs: Array<ScreenSharingRecv>
) {

    @Keep
    data class Network(
        private val _lossRate: Float,
        private val _hasLossRate: Boolean,
        private val _jitterMs: Int,
        private val _hasJitter: Boolean,
        private val _latencyMs: Int,
        private val _hasLatency: Boolean,
        val bps: Int
    ) {
        /**
         * A false flag hides whatever value was passed, e.g. _hasLossRate=false with _lossRate=0.5
         * gives lossRate=null; bps has no flag and is always exposed.
         */
        val lossRate: Float? = if (!_hasLossRate) null else _lossRate
        val jitterMs: Int? = if (!_hasJitter) null else _jitterMs
        val latencyMs: Int? = if (!_hasLatency) null else _latencyMs

        /**
         * Overridden because the generated data-class toString would print the private raw fields
         * and flags instead of these nullable views.
         */
        override fun toString(): String =
            "Network(bps=$bps, lossRate=$lossRate, jitterMs=$jitterMs, latencyMs=$latencyMs)"
    }

    @Keep
    data class Video(
        val width: Int,
        val height: Int,
        val fps: Int
    ) {
        override fun toString(): String =
            "Video(width=$width, height=$height, fps=$fps)"
    }

    @Keep
    data class AudioSend(
        val network: Network
    ) {
        override fun toString(): String =
            "AudioSend(network=$network)"
    }

    @Keep
    data class AudioRecv(
        val network: Network
    ) {
        override fun toString(): String =
            "AudioRecv(network=$network)"
    }

    @Keep
    data class VideoSend(
        val network: Network,
        val video: Video
    ) {
        override fun toString(): String =
            "VideoSend(network=$network, video=$video)"
    }

    @Keep
    data class VideoRecv(
        val peerId: String,
        val peerServiceId: String,
        val subgroupName: String,
        val network: Network,
        val video: Video
    ) {
        override fun toString(): String =
            "VideoRecv(peerId=$peerId, peerServiceId=$peerServiceId, subgroupName=$subgroupName, network=$network, video=$video)"
    }

    @Keep
    data class ScreenSharingSend(
        val network: Network,
        val video: Video
    ) {
        override fun toString(): String =
            "ScreenSharingSend(network=$network, video=$video)"
    }

    @Keep
    data class ScreenSharingRecv(
        val peerId: String,
        val peerServiceId: String,
        val subgroupName: String,
        val network: Network,
        val video: Video
    ) {
        override fun toString(): String =
            "ScreenSharingRecv(peerId=$peerId, peerServiceId=$peerServiceId, subgroupName=$subgroupName, network=$network, video=$video)"
    }

    // Send statistics are only exposed when the matching flag is set.
    val videoSend = if (!_hasVideoSend) null else _videoSend
    /**
     * toList copies the array into a new List, so later writes to the passed array do not change
     * this list.
     */
    val videoRecvs = _videoRecvs.toList()
    val screenSharingSend = if (!_hasScreenSharingSend) null else _screenSharingSend
    val screenSharingRecvs = _screenSharingRecvs.toList()

    /**
     * Prints only the public views, so unset send stats appear as null, and audioRecv is labelled
     * audioReceive.
     */
    override fun toString(): String =
        "PlanetKitStatistics(audioSend=$audioSend, audioReceive=$audioRecv, videoSend=$videoSend, videoRecvs=$videoRecvs, screenSharingSend=$screenSharingSend, screenSharingRecvs=$screenSharingRecvs)"
}
