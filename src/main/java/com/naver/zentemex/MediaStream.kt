/*
 * Describes one playable stream: its URI, the Track it carries, and optional security, protection
 * and download details, with protocol and DRM state defaulting from the URI and the protections.
 * Derived flags such as id, isAudioOnly, isHls and isValid read from track and protocol on each
 * access. copyWith builds a new instance through the primary constructor. The deprecated copy and
 * secondary constructor keep the older VideoQuality-based API working by turning a quality into a
 * Track.
 */
package com.naver.zentemex

import android.net.Uri
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.VideoQuality
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.quality.toVideoQuality
import kotlin.ReplaceWith

class MediaStream(
    val uri: Uri,
    val track: Track,
    
    val secureParameters: Map<String, String>? = null,
    val trackMap: Map<String, Uri>? = null,
    val uriFrom: String? = null,
    val contentProtections: List<ContentProtection>? = null,
    val isLowLatency: Boolean = false,
    val protocol: MediaStreamProtocol = MediaStreamProtocol.fromUri(uri),
    val downloadUri: Uri = Uri.EMPTY,
    // true when no content protection is attached
    val isDrmFree: Boolean = contentProtections.isNullOrEmpty()
) {
    val id: String  get() = track.id
    
    /**
     * Only a VideoTrack converts; an audio or other track yields VideoQuality.EMPTY.
     */
    @Deprecated("use [Track] instead of this", ReplaceWith("MediaStream.track as? VideoTrack"))
    val videoQuality: VideoQuality
        get() = (track as? VideoTrack)?.toVideoQuality() ?: VideoQuality.EMPTY
    
    val isAudioOnly: Boolean get() = track is AudioTrack
    
    val isHls: Boolean get() = protocol == MediaStreamProtocol.HLS
    /**
     * PD streams are valid only when uriFrom is null, and any other protocol is valid unless it is
     * UNKNOWN. For example, PD with a non-null uriFrom is invalid, while HLS with the same uriFrom
     * is valid.
     */
    val isValid: Boolean  get() = if(protocol == MediaStreamProtocol.PD) uriFrom == null else protocol != MediaStreamProtocol.UNKNOWN
    
    @Deprecated(
        "use copyWith(track = Track)",
        ReplaceWith("copyWith(uri = uri, track = track, secureParameters = secureParameters, trackMap = trackMap, uriFrom = uriFrom, contentProtections = contentProtections, isLowLatency = isLowLatency, isAudioOnly = isAudioOnly, protocol = protocol, downloadUri = downloadUri)")
    )
    /**
     * Its eleven positional arguments match the deprecated secondary constructor, not the
     * ten-parameter primary one, so isAudioOnly arrives as useAudioTrack and, when true, the track
     * is rebuilt as an AudioTrack from the quality.
     */
    fun copy(
        uri: Uri = this.uri,
        videoQuality: VideoQuality = this.videoQuality,
        secureParameters: Map<String, String>? = this.secureParameters,
        trackMap: Map<String, Uri>? = this.trackMap,
        uriFrom: String? = this.uriFrom,
        contentProtections: List<ContentProtection>? = this.contentProtections,
        isLowLatency: Boolean = this.isLowLatency,
        isAudioOnly: Boolean = this.isAudioOnly,
        protocol: MediaStreamProtocol = this.protocol,
        downloadUri: Uri = this.downloadUri,
        isDrmFree: Boolean = this.isDrmFree
    ): MediaStream = MediaStream(
        uri,
        videoQuality,
        secureParameters,
        trackMap,
        uriFrom,
        contentProtections,
        isLowLatency,
        isAudioOnly,
        protocol,
        downloadUri,
        isDrmFree
    )
    
    /**
     * Defaults are the current values, not recomputed: passing a new uri keeps the old protocol,
     * and passing new contentProtections keeps the old isDrmFree unless those are also given.
     */
    fun copyWith(
        uri: Uri = this.uri,
        track: Track = this.track,
        secureParameters: Map<String, String>? = this.secureParameters,
        trackMap: Map<String, Uri>? = this.trackMap,
        uriFrom: String? = this.uriFrom,
        contentProtections: List<ContentProtection>? = this.contentProtections,
        isLowLatency: Boolean = this.isLowLatency,
        protocol: MediaStreamProtocol = this.protocol,
        downloadUri: Uri = this.downloadUri,
        isDrmFree: Boolean = this.isDrmFree
    ): MediaStream = MediaStream(
        uri,
        track,
        secureParameters,
        trackMap,
        uriFrom,
        contentProtections,
        isLowLatency,
        protocol,
        downloadUri,
        isDrmFree
    )
    
    @Deprecated("use track, instead of videoQuality")
    constructor(
        uri: Uri,
        quality: VideoQuality,
        secureParameters: Map<String, String>? = null,
        trackMap: Map<String, Uri>? = null,
        uriFrom: String? = null,
        contentProtections: List<ContentProtection>? = null,
        isLowLatency: Boolean = false,
        useAudioTrack: Boolean = false,
        protocol: MediaStreamProtocol = MediaStreamProtocol.fromUri(uri),
        downloadUri: Uri = Uri.EMPTY,
        isDrmFree: Boolean = contentProtections.isNullOrEmpty()
    ) : this(
        uri,
        if (useAudioTrack) {
            // The quality's id, bitrate and adaptiveness carry over and the channel count is
            // passed as -1; without useAudioTrack the VideoQuality itself is used as the track.
            AudioTrack(quality.id, quality.bitrate, channelCount = -1, adaptive = quality.isAdaptive)
        } else quality,
        secureParameters,
        trackMap,
        uriFrom,
        contentProtections,
        isLowLatency,
        protocol,
        downloadUri,
        isDrmFree
    )
    
}
