/*
 * Wraps a WhaleOnMember with view-side state the member does not carry: speaking and pinned flags,
 * video source size and orientation, a pending-join flag, a flag for the first bind after video
 * resumes, and whether a status message was requested. Identity and status queries delegate to the
 * current member, and setMember swaps it while keeping that state. getMicState and getUserDesc
 * combine both sources into a mic state and a description line joined with " / ".
 */
package com.naver.workson.content.conference;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;

import com.naver.workson.pure.api.model.v2_1.response.WsoParticipant;
import com.naver.workson.pure.service.WhaleOnMember;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringResourceIds;

public class WhaleOnMemberWrapper implements WhaleOnProfileRequestable {

    /**
     * MUTED outranks SPEAKING in getMicState.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MIC_STATE {
        int NORMAL = 0;
        int SPEAKING = 1;
        int MUTED = 2;
    }

    public boolean speaking = false;
    public boolean pinned = false;
    public PointF videoSrcSize = null;
    public boolean videoPortrait = true;
    public boolean pendingJoin = false;
    public WhaleOnMember member;
    /**
     * Starts true and is re-armed by setIsVideoPaused(false); bindOnVideoViewAfterVideoResumed
     * clears it, so it reads true until the next bind after a resume.
     */
    public boolean firstBindAfterVideoResumed = true;
    public boolean statusMessageRequested = false;

    public WhaleOnMemberWrapper(WhaleOnMember member) {
        this.member = member;
    }

    public final WhaleOnMember getMember() {
        return member;
    }

    public final boolean isPinned() {
        return pinned;
    }

    public final boolean isSpeaking() {
        return speaking;
    }

    public final boolean isVideoPaused() {
        return member.isVideoPaused();
    }

    /**
     * The paused state itself comes from the member; this only re-arms the first-bind flag on
     * resume, and passing true changes nothing.
     */
    public final void setIsVideoPaused(boolean videoPaused) {
        if (!videoPaused) {
            // Video resumed: the next bind counts as the first one after the resume
            firstBindAfterVideoResumed = true;
        }
    }

    public final boolean isFirstBindAfterVideoResumed() {
        return firstBindAfterVideoResumed;
    }

    public final void bindOnVideoViewAfterVideoResumed() {
        firstBindAfterVideoResumed = false;
    }

    public final void setIsPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public final void setIsSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public final boolean isMe() {
        return member.isMe();
    }

    public final boolean isHost() {
        return member.isHost();
    }

    public final boolean isCreator() {
        return member.isCreator();
    }

    public final boolean isMicMuted() {
        return member.isMicMuted();
    }

    public final boolean isRaiseHand() {
        return member.isRaiseHand();
    }

    @Override
    public final String getClientId() {
        return member.getClientId();
    }

    @Override
    public final String getProfileUrl() {
        return member.getProfileUrl();
    }

    /**
     * Falls back to the client id when the member has no profile data.
     */
    public final String getUserId() {
        return member.getUserProfileData() != null ? member.getUserProfileData().getUserId() : member.getClientId();
    }

    /**
     * No fallback here: without profile data the domain id is null.
     */
    public final String getDomainId() {
        return member.getUserProfileData() != null ? member.getUserProfileData().getDomainId() : null;
    }

    @Override
    public final String getUserName() {
        return member.getUserName();
    }

    public final long getRaisingHandAt() {
        return member.getRaisingHandAt();
    }

    public final long getJoinedAt() {
        return member.getJoinedAt();
    }

    public final boolean isUserLoggedIn() {
        return member.isUserLoggedIn();
    }

    /**
     * Replaces the wrapped member but keeps pinned, speaking, video and flag state, so a refreshed
     * member record does not reset them.
     */
    public final void setMember(WhaleOnMember member) {
        this.member = member;
    }

    public final PointF getVideoSrcSize() {
        return videoSrcSize;
    }

    public final void setVideoSrcSize(PointF videoSrcSize) {
        this.videoSrcSize = videoSrcSize;
    }

    public final void initVideoOrientation(boolean portrait) {
        videoPortrait = portrait;
    }

    /**
     * Returns true once per change and stores the new value; for example with videoPortrait true,
     * passing false returns true, and passing false again returns false.
     */
    public final boolean isVideoOrientationChanged(boolean portrait) {
        if (portrait != videoPortrait) {
            videoPortrait = portrait;
            return true;
        }
        return false;
    }

    public final boolean isVideoPortrait() {
        return videoPortrait;
    }

    public final boolean isPendingJoin() {
        return pendingJoin;
    }

    public final void onJoinAccepted() {
        pendingJoin = true;
    }

    /**
     * Compares by client id with TextUtils.equals, so two null ids count as the same member; a
     * null argument or a null wrapped member gives false.
     */
    public final boolean isSameMember(WhaleOnMemberWrapper memberW) {
        if (memberW == null || this.member == null) {
            return false;
        }
        return TextUtils.equals(this.member.getClientId(), memberW.member.getClientId());
    }

    public final boolean isMainLecturer() { return member.isMainLecturer(); }

    /**
     * Muted wins over speaking: a muted member with speaking set still returns MUTED (2).
     */
    public final int getMicState() {
        if (member.isMicMuted()) { return MIC_STATE.MUTED; }
        return speaking ? MIC_STATE.SPEAKING : MIC_STATE.NORMAL;
    }

    /**
     * Joins non-empty parts in a fixed order (host label, me label, lecturer label, then level,
     * position and organization from profile data) with " / "; null or empty profile strings are
     * skipped, and with no parts the result is an empty string. For example a host who is also the
     * current user, with level name L and nothing else, gives host label / me label / L.
     */
    public final String getUserDesc(Context context) {
        List<String> descList = new ArrayList<>();

        if (isHost()) {
            descList.add(context.getResources().getString(
                    StringResourceIds.works_on_conference_host
            ));
        }
        if (isMe()) {
            descList.add(context.getResources().getString(
                    StringResourceIds.works_on_conference_me
            ));
        }
        if (isMainLecturer()) {
            descList.add(context.getResources().getString(
                    StringResourceIds.works_on_lecture_mode_lecturer
            ));
        }
        if (getUserProfileData() != null) {
            final String levelName = getUserProfileData().getLevelName();
            final String primaryPositionName = getUserProfileData().getPrimaryPositionName();
            final String organizationName = getUserProfileData().getOrganizationName();
            if (levelName != null && !levelName.isEmpty()) {
                descList.add(levelName);
            }
            if (primaryPositionName != null && !primaryPositionName.isEmpty()) {
                descList.add(primaryPositionName);
            }
            if (organizationName != null && !organizationName.isEmpty()) {
                descList.add(organizationName);
            }
        }
        return String.join(" / ", descList);
    }

    public final WsoParticipant.WsoProfileData getUserProfileData() {
        return member.getUserProfileData();
    }

    public final String getLocation() {
        return member.getLocation();
    }

    public final String getPermission() {
        return member.getPermission();
    }

    public final boolean isInWaitingRoom() {
        return member.isInWaitingRoom();
    }

    public final boolean isStatusMessageRequested() {
        return statusMessageRequested;
    }
    public final void setIsStatusMessageRequested(boolean b) {
        statusMessageRequested = b;
    }
}
