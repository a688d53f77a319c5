package com.linecorp.planetkit.session.conference

import androidx.annotation.Keep
import com.linecorp.planetkit.PlanetKitRequestCallback
import com.linecorp.planetkit.PlanetKitVideoResolution
import com.linecorp.planetkit.audio.PlanetKitAudioVolumes
import com.linecorp.planetkit.session.OnReceiveVideoListener
import com.linecorp.planetkit.session.PlanetKitSession
import com.linecorp.planetkit.session.PlanetKitUser
import com.linecorp.planetkit.ui.PlanetKitVideoView

@Keep
interface PlanetKitConference : PlanetKitSession {
    /**
     * Gets conference id.
     *
     * @return conference id
     */
    fun getRoomId(): String

    fun getRoomServiceId(): String

    /**
     * Get the conference member list except yourself. If yourself only in the conference, the empty list is returned.
     *
     * @return A list of PlanetKitConferenceMember
     */
    fun getRemoteMembers(): List<PlanetKitConferenceMember>

    /**
     * Request stop video of peer whom you selected.
     *
     * @param peer the member who you want to stop video.
     *
     * @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun stopPeerVideo(peer: PlanetKitUser): Boolean

    /**
     * Request stop video of peer whom you selected.
     *
     * @param peer the member who you want to stop video.
     * @param callback callback you can get notification.
     *
     * @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun stopPeerVideo(peer: PlanetKitUser, callback: PlanetKitRequestCallback?): Boolean

    /**
     *  Request resume video of peer whom you selected.
     *
     *  @param peer the member who you want to resume video.
     *  @param maxResolution the resolution you want to resume.
     *
     *  @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun requestPeerVideo(peer: PlanetKitUser, maxResolution: PlanetKitVideoResolution): Boolean

    /**
     *  Request resume video of peer whom you selected.
     *
     *  @param peer the member who you want to resume video.
     *  @param maxResolution the resolution you want to resume.
     *  @param callback callback you can get notification.
     *
     *  @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun requestPeerVideo(peer: PlanetKitUser, maxResolution: PlanetKitVideoResolution, callback: PlanetKitRequestCallback?): Boolean

    /**
     * Add view to display peer's video.
     *
     * @param peer the member who you want to show video.
     * @param view the PlanetKitVideoView which renders the media stream received from [peer].
     */
    fun addPeerVideoView(peer: PlanetKitUser, view: PlanetKitVideoView)

    /**
     * Remove video view which you added.
     *
     * @param peer the member who you want to stop video.
     * @param view the PlanetKitVideoView which you added.
     */
    fun removePeerVideoView(peer: PlanetKitUser, view: PlanetKitVideoView)

    /**
     * Request pause screen share of peer whom you selected.
     *
     * @param peer the member who you want to pause screen share.
     * @param callback callback you can get notification.
     *
     * @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun pausePeerScreenShare(peer: PlanetKitUser, callback: PlanetKitRequestCallback) : Boolean

    /**
     * Request resume screen share of peer which you selected.
     *
     * @param peer the member who you want to resume screen share.
     * @param callback callback you can get notification.
     *
     * @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun resumePeerScreenShare(peer: PlanetKitUser, callback: PlanetKitRequestCallback) : Boolean

    /**
     * Add view to display screen share of peer.
     *
     * @param peer the member who you want to show screen share.
     * @param view the PlanetKitVideoView which renders the media stream received from [peer].
     */
    fun addPeerScreenShareView(peer: PlanetKitUser, view: PlanetKitVideoView)

    /**
     * Remove screen share view which you added.
     *
     * @param peer the member whose screen share you're stop displaying.
     * @param view the PlanetKitVideoView which you added.
     */
    fun removePeerScreenShareView(peer: PlanetKitUser, view: PlanetKitVideoView)

    /**
     * Request turn on/off mute of peer which you selected.
     *
     * @param peer   the member whose mute on/off.
     * @param isMute  mute value you want to set.
     *
     * @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun requestPeerMute(peer: PlanetKitUser, isMute: Boolean): Boolean

    /**
     * @param peer   the member whose mute on/off.
     * @param isMute  mute value you want to set.
     * @param callback callback you can get notification.
     *
     * @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun requestPeerMute(peer: PlanetKitUser, isMute: Boolean, callback: PlanetKitRequestCallback?): Boolean

    /**
     * Error level: calls no longer compile, yet every implementation of this interface must still
     * override it.
     */
    @Deprecated(
            level = DeprecationLevel.ERROR,
            message = "As of 2.11.4, Replace with startPeerVideo()",
            replaceWith = ReplaceWith("startPeerVideo(member, view, maxResolution, callback)")
    )
    fun attachMemberView(member: PlanetKitUser, view: PlanetKitVideoView, maxResolution: PlanetKitVideoResolution, callback: OnRequestMemberVideoListener?): Boolean

    @Deprecated(
            level = DeprecationLevel.ERROR,
            message = "As of 2.11.6, Replace with the combination of removePeerVideoView() and stopPeerVideo()",
            replaceWith = ReplaceWith("removePeerVideoView(member, view)\nstopPeerVideo(member, callback)")
    )
    /**
     * Its replacement is two separate calls, so hiding a peer's view and stopping that peer's
     * video can now be done independently.
     */
    fun detachMemberView(member: PlanetKitUser, view: PlanetKitVideoView): Boolean

    /**
     * Request pause video of all.
     *
     * @param reason  string of reason, you want to set.
     * @param callback callback you can get notification.
     *
     * @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun hold(reason: String?, callback: PlanetKitRequestCallback?): Boolean
    /**
     * Shorter forms of hold(reason, callback); both parameters there are nullable, so null can
     * stand in for an omitted reason or callback.
     */
    fun hold(callback: PlanetKitRequestCallback?): Boolean
    fun hold(reason: String?): Boolean
    fun hold(): Boolean

    /**
     * Request resume video of all.
     *
     * @param callback callback you can get notification.
     *
     * @return true if the request stands a chance of succeeding, otherwise false.
     */
    fun unhold(callback: PlanetKitRequestCallback?): Boolean
    /**
     * Unlike hold, resuming takes no reason string.
     */
    fun unhold(): Boolean

    /**
     * MemberVideoStateListener is only warning-level deprecated, but it can no longer be
     * registered through this error-level method.
     */
    @Deprecated(
            level = DeprecationLevel.ERROR,
            message = "As of 2.11.9, replace with callbacks in ConferenceListener"
    )
    fun setMemberVideoStateListener(listener: MemberVideoStateListener?)

    /**
     * The listener is bound to one peer, so each peer needs its own call, and the nullable
     * parameter accepts null.
     */
    fun setOnReceiveVideoListener(peer: PlanetKitUser, listener: OnReceiveVideoListener?)

    /**
     * Nullable result, so callers must handle the case where no volume data is returned.
     */
    fun getMemberVolumes(): PlanetKitAudioVolumes?

    fun getState(): PlanetKitConferenceState

    /**
     * OnRequestMemberVideoListener already extends PlanetKitRequestCallback, so an existing
     * callback can be passed unchanged to requestPeerVideo.
     */
    @Deprecated(
            level = DeprecationLevel.ERROR,
            message = "As of 2.11.6, replace with requestPeerVideo()",
            replaceWith = ReplaceWith("requestPeerVideo(member, maxResolution, callback)")
    )
    fun updateMemberVideo(member: PlanetKitUser, maxResolution: PlanetKitVideoResolution, callback: OnRequestMemberVideoListener?): Boolean

    // Short data
    fun sendShortData(targetUser: PlanetKitUser, type: String, shortData: ByteArray, callback: PlanetKitRequestCallback?): Boolean

    /**
     * The same type and payload go to every user in targetUsers, and this form gives no completion
     * notification.
     */
    fun sendShortData(targetUsers: List<PlanetKitUser>, type: String, shortData: ByteArray): Boolean

    /**
     * One callback covers the whole list, not one per target user.
     */
    fun sendShortData(targetUsers: List<PlanetKitUser>, type: String, shortData: ByteArray, callback: PlanetKitRequestCallback?): Boolean

    /**
     * Leave conference
     */
    fun leave(): Unit
}
