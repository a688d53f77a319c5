/*
 * Deprecated callback interface for a conference peer's video being paused, with a reason, or
 * resumed; @Keep keeps it from being stripped by code shrinking.
 */
package com.linecorp.planetkit.session.conference

import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKitVideoPauseReason
import com.linecorp.planetkit.session.PlanetKitUser

/**
 * At the default warning level, implementations still compile, but
 * PlanetKitConference.setMemberVideoStateListener is deprecated at error level.
 */
@Deprecated(message = "As of 2.11.9, replace with callbacks in ConferenceListener")
@Keep
interface MemberVideoStateListener {
    @Deprecated(message = "As of 2.11.9, replace with callbacks in ConferenceListener.onPeerVideoPaused()")
    fun onVideoPause(user: PlanetKitUser, reason: PlanetKitVideoPauseReason)

    @Deprecated(message = "As of 2.11.9, replace with callbacks in ConferenceListener.onPeerVideoResumed()")
    fun onVideoResume(user: PlanetKitUser)
}
