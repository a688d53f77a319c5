/*
 * Mutable participant record. Every factory starts from fromClientId, then fills roster fields
 * from a WhaleOnParticipantsResponse (updateFromResponse) or media state from a StreamMember
 * (updateStreamInfo). Both update methods are public, so the other source can later be merged into
 * the same object. Most getters return fields as they are. A few derive their answer: frame type
 * "REMOVE" reads as empty, waiting-room status comes from location, and any nonzero hand-raise
 * timestamp means a raised hand.
 */
package com.naver.workson.pure.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.api.model.v2_1.response.WsoParticipant;

public final class WhaleOnMemberImpl implements WhaleOnMember{

    public String clientId;

    public String permission;

    public WsoParticipant.WsoProfileData userProfileData;

    public StreamMember streamMember;

    public String userName;

    public String profileUrl;

    public String frameType;

    public boolean userLoggedIn = false;

    public boolean micMuted = false;

    public boolean videoPaused;

    public boolean me = false;

    public boolean host = false;

    public boolean creator = false;

    public boolean mainLecturer = false;

    public long raiseHandAt;

    /**
     * Before any response, location "IDLE" keeps isInWaitingRoom false.
     */
    public String location = "IDLE";

    /**
     * joinedAt stays -1 until a response supplies a timestamp.
     */
    public long joinedAt = -1L;

    @Override
    public String getClientId() {
        return this.clientId;
    }

    @SuppressLint("WrongConstant")
    @Override
    public String getFrameType() {
        // "REMOVE" becomes an empty string. A null frame type stays null, because
        // TextUtils.equals(null, "REMOVE") is false.
        return TextUtils.equals(this.frameType, "REMOVE") ? "" : this.frameType;
    }

    @Override
    public long getJoinedAt() {
        return this.joinedAt;
    }

    @Override
    public String getLocation() {
        return this.location;
    }

    @Override
    public String getPermission() {
        return this.permission;
    }

    @Override
    public String getProfileUrl() {
        return this.profileUrl;
    }

    @Override
    public long getRaisingHandAt() {
        return this.raiseHandAt;
    }

    @Override
    public StreamMember getStreamMember() {
        return this.streamMember;
    }

    @Override
    public String getUserName() {
        return this.userName;
    }

    @Override
    public WsoParticipant.WsoProfileData getUserProfileData() {
        return this.userProfileData;
    }

    @Override
    public boolean isCreator() {
        return this.creator;
    }

    @Override
    public boolean isHost() {
        return this.host;
    }

    @Override
    public boolean isInWaitingRoom() {
        // The constant comes first, so a null location yields false instead of throwing.
        return "WAITING_ROOM".equals(this.location);
    }

    @Override
    public boolean isMainLecturer() {
        return this.mainLecturer;
    }

    @Override
    public boolean isMe() {
        return this.me;
    }

    @Override
    public boolean isMicMuted() {
        return this.micMuted;
    }

    @Override
    public boolean isRaiseHand() {
        // Any nonzero value counts, negative ones included. A server value of 0 from
        // updateFromResponse lowers the hand.
        return this.raiseHandAt != 0;
    }

    @Override
    public boolean isUserLoggedIn() {
        return this.userLoggedIn;
    }

    @Override
    public boolean isVideoPaused() {
        return this.videoPaused;
    }

    /**
     * Overwrites every roster field with the response value, nulls included, except profileUrl.
     * That field changes only when URLUtil.isValidUrl accepts the new value, so an empty or
     * malformed URL keeps the previous picture. clientId, me, mainLecturer, streamMember and the
     * mic and video flags are left untouched.
     */
    public final void updateFromResponse(WhaleOnParticipantsResponse response) {
        this.userProfileData = response.getResponseProfileData();
        this.userName = response.getDisplayName();
        String profileUrl = response.getProfileImageUrl();
        if (URLUtil.isValidUrl(profileUrl)) {
            this.profileUrl = profileUrl;
        }
        this.host = response.getResponseIsHost();
        this.creator = response.isCreator();
        this.userLoggedIn = response.isUserLoggedIn();
        this.location = response.getLocation();
        this.permission = response.getPermission();
        this.raiseHandAt = response.getRaiseHandAtTimeStamp();
        this.joinedAt = response.getJoinedAtTimeStamp();
        this.frameType = response.getOverlayFrame();
    }

    public static WhaleOnMemberImpl fromClientId(String clientId) {
        WhaleOnMemberImpl member = new WhaleOnMemberImpl();
        member.clientId = clientId;
        return member;
    }

    /** A participant of the room as the server lists it; me when its id is myClientId. */
    public static WhaleOnMemberImpl fromParticipant(WhaleOnParticipantsResponse response, String myClientId) {
        WhaleOnMemberImpl member = fromClientId(response.getClientId());
        // TextUtils.equals treats two nulls as equal. A response without a client id therefore
        // matches a null myClientId and is marked as me.
        member.me = TextUtils.equals(member.clientId, myClientId);
        member.updateFromResponse(response);
        return member;
    }

    /** A participant still in the waiting room. */
    public static WhaleOnMemberImpl fromWaitingParticipant(WhaleOnParticipantsResponse response) {
        // Unlike fromParticipant, this never sets me, so waiting participants always report isMe
        // false.
        WhaleOnMemberImpl member = fromClientId(response.getClientId());
        member.updateFromResponse(response);
        return member;
    }

    /** A member known so far only from the media session. */
    public static WhaleOnMemberImpl fromStreamMember(StreamMember streamMember) {
        WhaleOnMemberImpl member = fromClientId(streamMember.getClientId());
        member.updateStreamInfo(streamMember);
        return member;
    }

    /** Takes the media session's member and its mic and camera state (kept when it has none). */
    public final void updateStreamInfo(StreamMember streamMember) {
        // The StreamMember is kept by reference, but micMuted and videoPaused are copies taken
        // only here. Later changes on the StreamMember show only after another call.
        this.streamMember = streamMember;
        this.micMuted = streamMember.isAudioMuted(this.micMuted);
        this.videoPaused = streamMember.isVideoPaused(this.videoPaused);
    }
}
