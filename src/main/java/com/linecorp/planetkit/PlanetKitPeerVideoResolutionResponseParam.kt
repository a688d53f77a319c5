/*
 * Holds the result of a peer video resolution request: requested and received resolutions, failure
 * details and the caller's userData.
 */
package com.linecorp.planetkit

import androidx.annotation.Keep
import unnamed.VideoResolution
import unnamed.VideoResolutionError

/**
 * As a data class, equality compares all six fields, including userData.
 */
@Keep
data class PlanetKitPeerVideoResolutionResponseParam(val isSuccessful: Boolean,
                                                     val reqResolution: VideoResolution,
                                                     val recvResolution: VideoResolution,
                                                     val failReason: String?,
                                                     val error: VideoResolutionError?, val userData: Any?)
