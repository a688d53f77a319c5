package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
 * The sections of one QoE log (LogData) that QoeAnalyticsImpl fills: each is sent under its
 * field names and printed when QoE debugging is on.
 */

/** The log's order and times, overall and within the current media. */
data class LogInfo(
    @Expose @SerializedName("logOrder") var logOrder: Int,
    @Expose @SerializedName("logStartTime") var logStartTime: Long,
    @Expose @SerializedName("logTime") var logTime: Long,
    @Expose @SerializedName("mediaLogOrder") var mediaLogOrder: Int,
    @Expose @SerializedName("mediaStartTime") var mediaStartTime: Long,
    @Expose @SerializedName("mediaTime") var mediaTime: Long?
) {
    fun print(full: Boolean = false) = printObject("LogInfo", full) { print(toString()) }
}

/** What is played: main content, preview or ad, and its stream's codecs. */
data class MediaInfo(
    @Expose @SerializedName("contentType") var contentType: String,
    @Expose @SerializedName("subType") var subType: String? = null,
    @Expose @SerializedName("adType") var adType: String? = null,
    @Expose @SerializedName("adProvider") var adProvider: String? = null,
    @Expose @SerializedName("adSkipOffset") var adSkipOffset: Long? = null,
    @Expose @SerializedName("videoId") var videoId: String? = null,
    @Expose @SerializedName("duration") var duration: Long? = null,
    @Expose @SerializedName("live") var live: Boolean = false,
    @Expose @SerializedName("multiTrack") var multiTrack: Boolean = false,
    @Expose @SerializedName("liveId") var liveId: String? = null,
    @Expose @SerializedName("streamSeq") var streamSeq: Any? = null,
    @Expose @SerializedName("videoCodec") var videoCodec: String? = null,
    @Expose @SerializedName("audioCodec") var audioCodec: String? = null,
    @Expose @SerializedName("audioChannel") var audioChannel: String? = null,
    @Expose @SerializedName("interleaving") var interleaving: Boolean? = null,
    @Expose @SerializedName("segmentType") var segmentType: String? = null,
    @Expose @SerializedName("aka") var aka: String? = null,
    @Expose @SerializedName("liveTimeShift") var liveTimeShift: Long? = null
) {
    fun print(full: Boolean = false) = printObject("MediaInfo", full) { print(toString()) }
}

data class ClientInfo(
    @Expose @SerializedName("networkType") var networkType: String? = null,
    @Expose @SerializedName("p2pVersion") var p2pVersion: String? = null
) {
    fun print(full: Boolean = false) = printObject("ClientInfo", full) { print(toString()) }
}

/** The media's category, tags (at most 10) and stid, as the service set them. */
data class CustomInfo(
    @Expose @SerializedName("category") var category: String?,
    @Expose @SerializedName("tags") var tags: List<String>?,
    @Expose @SerializedName("stid") var stid: String?
) {
    fun print(full: Boolean = false) = printObject("CustomInfo", full) { print(toString()) }
}

/** A campaign section; no log fills it. */
class CampaignInfo {
    fun print(full: Boolean = false) = printObject("CampaignInfo", full) {}
}

/** The playback state when logging starts (createInitialStatus). */
data class Status(
    @Expose @SerializedName("idle") var isIdle: Boolean,
    @Expose @SerializedName("playbackStatus") var playbackStatus: String?,
    @Expose @SerializedName("muted") var muted: Boolean,
    @Expose @SerializedName("playbackSpeed") var playbackSpeed: Int,
    @Expose @SerializedName("trackNumber") var trackNumber: Int?,
    @Expose @SerializedName("playerMode") var playerMode: Int,
    @Expose @SerializedName("screenMode") var screenMode: String,
    @Expose @SerializedName("playMode") var playMode: String,
    @Expose @SerializedName("viewDisplay") var viewDisplay: Boolean,
    @Expose @SerializedName("videoFps") var videoFps: Int?,
    @Expose @SerializedName("videoWidth") var videoWidth: Int,
    @Expose @SerializedName("videoHeight") var videoHeight: Int,
    @Expose @SerializedName("viewportWidth") var viewportWidth: Int,
    @Expose @SerializedName("viewportHeight") var viewportHeight: Int,
    @Expose @SerializedName("videoAbr") var videoAbr: Boolean?,
    @Expose @SerializedName("audioVolume") var audioVolume: Int,
    @Expose @SerializedName("audioMulti") var audioMulti: String?,
    @Expose @SerializedName("subtitleMulti") var subtitleMulti: String?,
    @Expose @SerializedName("videoOrientation") var videoOrientation: String?,
    @Expose @SerializedName("loudnessPumping") var loudnessPumping: Long?,
    @Expose @SerializedName("integratedLoudness") var integratedLoudness: Long?,
    @Expose @SerializedName("loudnessDifference") var loudnessDifference: Long?,
    @Expose @SerializedName("multiTrackId") var multiTrackId: String?
) {
    fun print(full: Boolean = false) = printObject("Status", full) { print(toString()) }
}

/** The figures since the previous log (createSnapshot): view, streams, segments, latencies, p2p. */
data class Snapshot(
    @Expose @SerializedName("viewMode") var viewMode: String?,
    @Expose @SerializedName("deviceWidth") var deviceWidth: Int,
    @Expose @SerializedName("deviceHeight") var deviceHeight: Int,
    @Expose @SerializedName("videoBitrate") var videoBitrate: Int? = null,
    @Expose @SerializedName("videoStreamingType") var videoStreamingType: String? = null,
    @Expose @SerializedName("videoMimeType") var videoMimeType: String? = null,
    @Expose @SerializedName("audioBitrate") var audioBitrate: Int? = null,
    @Expose @SerializedName("audioMimeType") var audioMimeType: String? = null,
    @Expose @SerializedName("brightness") var brightness: Int? = null,
    @Expose @SerializedName("batteryLevel") var batteryLevel: Int? = null,
    @Expose @SerializedName("background") var isBackground: Boolean? = null,
    @Expose @SerializedName("connection") var connectionValue: String? = null,
    @Expose @SerializedName("viewDisplay") var viewDisplay: Boolean? = null,
    @Expose @SerializedName("droppedCount") var droppedCount: Int? = null,
    @Expose @SerializedName("segmentCount") var segmentCount: Int? = null,
    @Expose @SerializedName("segmentSize") var segmentSize: Long? = null,
    @Expose @SerializedName("segmentLoadDuration") var segmentLoadDuration: Long? = null,
    @Expose @SerializedName("targetBuffer") var targetBuffer: Long? = null,
    @Expose @SerializedName("segmentType") var segmentType: String? = null,
    @Expose @SerializedName("cdn") var cdn: String? = null,
    @Expose @SerializedName("drmType") var drmType: String? = null,
    @Expose @SerializedName("loudnessCommand") var loudnessCommand: Boolean? = null,
    @Expose @SerializedName("loudnessNormalized") var loudnessNormalized: Boolean? = null,
    @Expose @SerializedName("targetLevels") var targetLevels: Long? = null,
    @Expose @SerializedName("replayCount") var replayCount: Int? = null,
    @Expose @SerializedName("e2eLatency") var e2eLatency: Long? = null,
    @Expose @SerializedName("playerLatency") var playerLatency: Long? = null,
    @Expose @SerializedName("downloadLatency") var downloadLatency: Long? = null,
    @Expose @SerializedName("startupLatency") var startupLatency: Long? = null,
    @Expose @SerializedName("p2p") var p2p: Boolean? = null,
    @Expose @SerializedName("linearAdLatency") var linearAdLatency: Long? = null,
    @Expose @SerializedName("downloadCount") var downloadCount: UInt? = null,
    @Expose @SerializedName("downloadBytes") var downloadBytes: ULong? = null,
    @Expose @SerializedName("downloadBandwidth") var downloadBandwidth: ULong? = null,
    @Expose @SerializedName("uploadCount") var uploadCount: UInt? = null,
    @Expose @SerializedName("uploadBytes") var uploadBytes: ULong? = null,
    @Expose @SerializedName("uploadBandwidth") var uploadBandwidth: ULong? = null,
    @Expose @SerializedName("rtcCameraStarted") var rtcCameraStarted: Boolean? = null,
    @Expose @SerializedName("rtcScreenStarted") var rtcScreenStarted: Boolean? = null,
    @Expose @SerializedName("passthrough") var passthrough: Boolean? = null
) {
    fun print(full: Boolean = false) = printObject("Snapshot", full) { print(toString()) }
}
