/*
 * Declares, through JNI, native functions for a conference. nCreate receives the
 * InternalConference object and two Long stream values, and returns a Long that every other
 * function takes as its instance. A single peer is addressed by a pair of Strings, an id and a
 * service id. That pair appears in the screen-share pause and resume calls, peer mute, peer video
 * and peer volume. Requests that take a PlanetKitRequestCallback also return a Boolean.
 */
package com.linecorp.planetkit.jni

import com.linecorp.planetkit.PlanetKitRequestCallback
import com.linecorp.planetkit.audio.PlanetKitAudioVolumes
import com.linecorp.planetkit.session.PlanetKitMonitorInfo
import com.linecorp.planetkit.session.PlanetKitUser
import com.linecorp.planetkit.session.conference.InternalConference

internal object ConferenceJNI {


    external fun nCreate(
        call: InternalConference,
        videoStream: Long,
        screenShareStream: Long
    ): Long

    external fun nDestroy(instance: Long)

    external fun nJoinConference(instance: Long): Int

    /**
     * nLeave returns nothing, while nJoinConference returns an Int.
     */
    external fun nLeave(instance: Long, leaveReason: Int)

    external fun nEnableVideo(instance: Long, callback: PlanetKitRequestCallback): Boolean

    external fun nDisableVideo(instance: Long, disableReason: Int, callback: PlanetKitRequestCallback): Boolean

    external fun nStartScreenShare(instance: Long, callback: PlanetKitRequestCallback): Boolean

    external fun nStopScreenShare(instance: Long, reason: Int, callback: PlanetKitRequestCallback): Boolean

    external fun nPauseScreenShare(instance: Long, peerId: String, peerServiceId: String, callback: PlanetKitRequestCallback): Boolean

    external fun nResumeScreenShare(instance: Long, peerId: String, peerServiceId: String, callback: PlanetKitRequestCallback): Boolean

    external fun nRequestPeerMute(instance: Long, peerId: String, peerServiceId: String, isMute: Boolean, listener: PlanetKitRequestCallback): Boolean

    /**
     * Unlike nRequestPeerMute, this takes no id pair, only the mute flag and a listener.
     */
    external fun nRequestAllPeerMute(instance: Long, isMute: Boolean, listener: PlanetKitRequestCallback): Boolean

    /**
     * subgroupName is nullable. The resolution is an Int, alongside the isEnable flag.
     */
    external fun nRequestPeerVideo(
        instance: Long, memberId: String, memberServiceId: String,
        isEnable: Boolean, resolution: Int, subgroupName: String?, callbackProxy: PlanetKitRequestCallback
    ): Boolean

    external fun nHold(instance: Long, reason: String?, listener: PlanetKitRequestCallback): Boolean

    external fun nUnhold(instance: Long, listener: PlanetKitRequestCallback): Boolean

    external fun nGetDuration(instance: Long):Int

    external fun nGetMonitorInfo(instance: Long, monitorInfo: PlanetKitMonitorInfo): Boolean

    external fun nGetMyVolume(instance: Long, volumes: PlanetKitAudioVolumes)

    /**
     * Volumes of all participants come back through the passed object, since the function returns
     * Unit.
     */
    external fun nGetParticipantVolumes(instance: Long, volumes: PlanetKitAudioVolumes)

    /**
     * talkVolume is an Int here, while AudioStreamJNI.nSetVolume takes a Float.
     */
    external fun nSetPeerVolume(instance: Long, peerId: String, peerServiceId: String, talkVolume:Int, callback: PlanetKitRequestCallback): Boolean

    external fun nStartAECReferenceData(instance: Long, callback: PlanetKitRequestCallback): Boolean

    external fun nStopAECReferenceData(instance: Long, callback: PlanetKitRequestCallback): Boolean

    external fun nSetAudioHighPriority(instance: Long, isHighPriority: Boolean, callbackProxy: PlanetKitRequestCallback): Boolean

    /**
     * targetIds is a nullable array of PlanetKitUser, so callers can pass null.
     */
    external fun nSendShortData(instance: Long, targetIds: Array<PlanetKitUser>?, type: String, shortData: ByteArray, callback: PlanetKitRequestCallback): Boolean

    external fun nSetRoomSharedContents(instance: Long, content: ByteArray, callback: PlanetKitRequestCallback): Boolean

    external fun nUnsetRoomSharedContents(instance: Long, callback: PlanetKitRequestCallback): Boolean

    /**
     * Returns a Long rather than a Kotlin object.
     */
    external fun nGetNSubgroupManager(instance: Long): Long
}
