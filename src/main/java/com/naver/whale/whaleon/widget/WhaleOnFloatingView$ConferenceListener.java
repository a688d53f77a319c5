/*
 * Receives conference events and turns each into an action on the floating view it was built with,
 * mostly through that view's static helpers and the ConferenceManager, WhaleOnSessionManager and
 * PrismVideoManager singletons. Many handlers first ask the conference service whether the user is
 * still in the waiting room. There, disconnects and closures only show a status message. After
 * entry, they delete the notification channel and end the conference. Member and ban events update
 * ConferenceManager and keep the focused video member consistent, while theme-video events choose
 * between loading a study video and syncing playback using the view's sync flag and pending state.
 */
package com.naver.whale.whaleon.widget;

import android.app.NotificationManager;
import android.os.Build;
import android.text.TextUtils;

import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.WhaleOnSessionManager.SessionState;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whale.whaleon.content.conference.study.prism.PrismVideoManager;
import com.naver.whale.whaleon.service.VideoPartyData;
import com.naver.whale.whaleon.session_io.DisconnectReasonSessionIoData;
import com.naver.whale.whaleon.viewmodel.ThemeStudyViewModel;
import com.naver.whale.whaleon.viewmodel.ThemeStudyViewModel.ThemeVideoState;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResources;
import unnamed.ConferenceError;
import unnamed.ConferenceEventData;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ConferenceUserInfo;
import unnamed.InConferenceListener;
import unnamed.InConferenceListenerDefaults;
import unnamed.L83;
import unnamed.LocalMember;
import unnamed.k46;
import unnamed.lb3;

public class WhaleOnFloatingView$ConferenceListener implements InConferenceListener {
    /**
     * The view every handler acts on. It is set once in the constructor and never reassigned, so
     * all callbacks of one listener affect the same view.
     */
    public final WhaleOnFloatingView floatingView;

    public WhaleOnFloatingView$ConferenceListener(WhaleOnFloatingView whaleOnFloatingView) {
        this.floatingView = whaleOnFloatingView;
    }

    @Override
    public void onVideoPartyEnded(@lb3 VideoPartyData videoPartyData) {
        // Hides the message that onVideoPartyStarted may have shown. It runs for any party data,
        // including null.
        WhaleOnFloatingView.runHideBreakoutMessage(this.floatingView);
    }

    @Override
    public void onChatMessageReceived(@L83 String str) {
    }

    @Override
    public void onRoomReady() {
    }

    @Override
    public void onDisconnected(int i) {
        // In the waiting room the conference was never entered, so only a status message is shown
        // and nothing is torn down. The early returns keep the channel deletion and end-conference
        // steps below from running.
        if (WhaleOnFloatingView.getConferenceService(this.floatingView).isInWaitingRoom()) {
            // Any reason other than admin removal, or any reason while the current room is a
            // breakout room, is treated as a plain disconnect. For example, an admin removal in
            // the main room of a study room yields the study-closed message instead.
            if (!DisconnectReasonSessionIoData.isDisconnectedByAdmin(i) || ConferenceManager.getInstance().getCurrentRoom().isBreakoutRoom()) {
                WhaleOnFloatingView.runShowStatusMessage(this.floatingView, WhaleOnFloatingView.getRoomController(this.floatingView).isStudyRoom() ? AppResources.string.studyDisconnectedMessage : AppResources.string.conferenceDisconnectedMessage);
                return;
            } else if (WhaleOnFloatingView.getRoomController(this.floatingView).isStudyRoom()) {
                WhaleOnFloatingView.runShowStatusMessage(this.floatingView, AppResources.string.studyClosedMessage);
                return;
            } else {
                WhaleOnFloatingView.runShowStatusMessage(this.floatingView, AppResources.string.conferenceClosedMessage);
                return;
            }
        }
        // Removes the notification channel before ending. The version guard is needed because
        // deleteNotificationChannel only exists on newer platform levels, and getSystemService may
        // return null, hence the null check.
        if (Build.VERSION.SDK_INT > 26) {
            NotificationManager notificationManagerService = this.floatingView.getContext().getSystemService(NotificationManager.class);
            if (notificationManagerService != null) {
                notificationManagerService.deleteNotificationChannel("whale on");
            }
        }
        // Uses the same message choice as the waiting-room branch, but runEndConference ends the
        // conference as well as showing the text.
        if (!DisconnectReasonSessionIoData.isDisconnectedByAdmin(i) || ConferenceManager.getInstance().getCurrentRoom().isBreakoutRoom()) {
            WhaleOnFloatingView.runEndConference(this.floatingView, WhaleOnFloatingView.getRoomController(this.floatingView).isStudyRoom() ? AppResources.string.studyDisconnectedMessage : AppResources.string.conferenceDisconnectedMessage);
        } else if (WhaleOnFloatingView.getRoomController(this.floatingView).isStudyRoom()) {
            WhaleOnFloatingView.runEndConference(this.floatingView, AppResources.string.studyClosedMessage);
        } else {
            WhaleOnFloatingView.runEndConference(this.floatingView, AppResources.string.conferenceClosedMessage);
        }
    }

    @Override
    public void onRoomLocked() {
        // No view change is made for lock state; the shared InConferenceListenerDefaults handling
        // is used, as in the other one-line delegating handlers below.
        InConferenceListenerDefaults.onRoomLocked(this);
    }

    @Override
    public void onRoomUnlocked() {
        InConferenceListenerDefaults.onRoomUnlocked(this);
    }

    @Override
    public void onMembersChanged(@L83 List<LocalMember> joinedList, @L83 List<LocalMember> leftList, @L83 List<LocalMember> changedList) {
        // updateMembers is handed these two empty lists and they are read back afterwards as the
        // joined participants and the members who left. Null is passed for the three further
        // arguments.
        List<ConferenceMember> participants = new ArrayList<>();
        List<ConferenceMember> leaves = new ArrayList<>();
        ConferenceManager.getInstance().updateMembers(joinedList, leftList, changedList, participants, leaves, null, null, null);
        // Clears the pending participant once that member appears among those who left, comparing
        // ids case-insensitively. The break stops at the first match, and nothing happens when no
        // participant is pending.
        if (WhaleOnFloatingView.getPendingParticipant(this.floatingView) != null) {
            for (ConferenceMember leave : leaves) {
                if (WhaleOnFloatingView.getPendingParticipant(this.floatingView).getId().equalsIgnoreCase(leave.getId())) {
                    WhaleOnFloatingView.setPendingParticipant(this.floatingView, null);
                    break;
                }
            }
        }
        // Refreshes video for every reported participant except the local user, whose id comes
        // from the conference service, using an exact case-sensitive match.
        for (ConferenceMember participant : participants) {
            if (!participant.getId().equals(WhaleOnFloatingView.getConferenceService(this.floatingView).getMyUserId())) {
                WhaleOnFloatingView.runUpdateParticipantVideo(this.floatingView, participant);
            }
        }
        // In display mode 3 the placeholder is shown again after every membership change, even
        // when all three input lists are empty.
        if (WhaleOnFloatingView.getDisplayMode(this.floatingView) == 3) {
            WhaleOnFloatingView.runShowPlaceholder(this.floatingView);
        }
    }

    @Override
    public void onConnectionUnstable() {
        // The warning is suppressed in the waiting room. onConnectionDelayed shows the same
        // message under the same condition.
        if (!WhaleOnFloatingView.getConferenceService(this.floatingView).isInWaitingRoom()) {
            WhaleOnFloatingView.runShowOverlayMessage(this.floatingView, AppResources.string.connectionUnstableMessage);
        }
    }

    @Override
    public void onWaitingMembersChanged(@L83 List<LocalMember> children, @L83 List<LocalMember> removed, @L83 List<LocalMember> remaining) {
    }

    @Override
    public void onSessionSwitched(boolean isHost, @L83 String sessionId, @lb3 String parentSessionId) {
        // Hands both session ids to the view; the isHost flag is not passed on.
        this.floatingView.switchToParticipant(sessionId, parentSessionId);
    }

    @Override
    public void onRoomIdChanged(@L83 String eventId) {
        ConferenceManager.getInstance().setCurrentRoomId(eventId);
    }

    @Override
    public void onChatEnabled() {
        InConferenceListenerDefaults.onChatEnabled(this);
    }

    @Override
    public void onChatDisabled() {
        InConferenceListenerDefaults.onChatDisabled(this);
    }

    @Override
    public void onRecordingStarted() {
        InConferenceListenerDefaults.onRecordingStarted(this);
    }

    @Override
    public void onMainRoomSyncDisabled(boolean hasCurrent) {
        // Disabling and enabling main-room sync both go through syncToMainRoomState and differ
        // only in the flag. hasCurrent is not consulted.
        this.floatingView.syncToMainRoomState(false);
    }

    @Override
    public void onRecordingStopped() {
        InConferenceListenerDefaults.onRecordingStopped(this);
    }

    @Override
    public void onHandsRaised(List list) {
        InConferenceListenerDefaults.onHandsRaised(this, list);
    }

    @Override
    public void onPeerStreamStopped(@L83 String hostPeerId, @L83 String participantPeerId, @L83 String url) {
        // Clears focus only when the focused member's id equals hostPeerId. The participant id and
        // url play no part.
        if (WhaleOnFloatingView.getVideoView(this.floatingView).getFocusedMember() != null && WhaleOnFloatingView.getVideoView(this.floatingView).getFocusedMember().getId().equals(hostPeerId)) {
            WhaleOnFloatingView.getVideoView(this.floatingView).clearFocusedMember();
        }
    }

    @Override
    public void onThemeVideoStateChanged(@L83 VideoPartyData group, long startTime) {
        // Without a theme video view there is nothing to load or sync, so the event is dropped.
        if (WhaleOnFloatingView.getThemeVideoView(this.floatingView) == null) {
            return;
        }
        // Bundles the group's video id, state and mute flag with the event's start time. That time
        // is read back below as getPositionMs.
        ThemeVideoState themeVideoState = new ThemeVideoState(group.getVideoId(), group.getState(), group.isMuted(), startTime);
        // This is the first event after the view began waiting for sync. The flag is cleared so
        // only this event takes the path. State 1 stores the state as pending and loads its video
        // with mode 0. Any other state loads with mode 1 and stores nothing.
        if (WhaleOnFloatingView.isWaitingVideoSync(this.floatingView)) {
            WhaleOnFloatingView.setWaitingVideoSync(this.floatingView, false);
            if (themeVideoState.getState() == 1) {
                WhaleOnFloatingView.setPendingVideoState(this.floatingView, themeVideoState);
                WhaleOnFloatingView.runLoadStudyVideo(this.floatingView, WhaleOnFloatingView.getPendingVideoState(this.floatingView).getVideoId(), 0);
                return;
            }
            WhaleOnFloatingView.runLoadStudyVideo(this.floatingView, themeVideoState.getVideoId(), 1);
        } else if (ThemeStudyViewModel.isAllowedTrackSync(WhaleOnFloatingView.getRoomController(this.floatingView)) && !TextUtils.equals(WhaleOnFloatingView.getCurrentVideoId(this.floatingView), themeVideoState.getVideoId())) {
            WhaleOnFloatingView.setPendingVideoState(this.floatingView, themeVideoState);
            WhaleOnFloatingView.runLoadStudyVideo(this.floatingView, WhaleOnFloatingView.getPendingVideoState(this.floatingView).getVideoId(), 6);
        } else if (PrismVideoManager.getInstance().isVideoLoaded()) {
            ThemeStudyViewModel.syncVideoState(themeVideoState, WhaleOnFloatingView.getThemeVideoView(this.floatingView), WhaleOnFloatingView.getRoomController(this.floatingView));
        } else if (themeVideoState.getState() == 2 && !PrismVideoManager.getInstance().isVideoLoaded()) {
            ThemeStudyViewModel.syncVideoState(new ThemeVideoState(
                    themeVideoState.getVideoId(), 2, themeVideoState.isMuted(), themeVideoState.getPositionMs()), WhaleOnFloatingView.getThemeVideoView(this.floatingView), WhaleOnFloatingView.getRoomController(this.floatingView));
        } else {
            // Every remaining case with no loaded video stores the state as pending and loads the
            // video with mode 6, as the track-sync branch does.
            WhaleOnFloatingView.setPendingVideoState(this.floatingView, themeVideoState);
            WhaleOnFloatingView.runLoadStudyVideo(this.floatingView, WhaleOnFloatingView.getPendingVideoState(this.floatingView).getVideoId(), 6);
        }
    }

    @Override
    public void onShareUrlChanged(@L83 String url) {
    }

    @Override
    public void onBreakoutRoomsInfoChanged(@L83 BreakoutRoomsInfo breakoutRoomsInfo) {
    }

    @Override
    public void onMemberRenamed(String str, String str2) {
        InConferenceListenerDefaults.onMemberRenamed(this, str, str2);
    }

    @Override
    public void onAudioSessionsUpdated(List<String> sessionList, String parentSession) {
        // Session changes are reported only while the microphone is on. The SessionState gets
        // false here, where onVideoSessionsUpdated passes true.
        if (WhaleOnFloatingView.getConferenceService(this.floatingView).getAudioManager().isMicEnabled()) {
            WhaleOnFloatingView.runShowPipIndicator(this.floatingView);
            WhaleOnSessionManager.getInstance().notifySessionState(new SessionState(sessionList, parentSession, false));
        }
    }

    @Override
    public void onScreenShareStarted() {
        InConferenceListenerDefaults.onScreenShareStarted(this);
    }

    @Override
    public void onAudioOnRequested() {
        // The toast always appears, but the audio-on request is only carried out when auto control
        // is enabled on the room controller.
        WhaleOnFloatingView.runShowToast(this.floatingView, AppResources.string.audioOnRequestedMessage);
        if (WhaleOnFloatingView.getRoomController(this.floatingView).isAutoControlEnabled()) {
            WhaleOnFloatingView.runRequestAudioOn(this.floatingView);
        }
    }

    @Override
    public void onScreenShareStopped() {
        InConferenceListenerDefaults.onScreenShareStopped(this);
    }

    @Override
    public void onLayoutChanged() {
    }

    @Override
    public void onStudyVideoRequested(@L83 String userId) {
        // The requested user id goes in the argument other callers fill with a video id, with mode
        // 7.
        WhaleOnFloatingView.runLoadStudyVideo(this.floatingView, userId, 7);
    }

    @Override
    public void onNoticeChanged(String str) {
        InConferenceListenerDefaults.onNoticeChanged(this, str);
    }

    @Override
    public void onSubRoomMembersChanged(@L83 List<LocalMember> children, @L83 List<LocalMember> remaining) {
        // Updates sub-room members in ConferenceManager, then shows the PiP indicator only when at
        // least one child member was reported.
        ConferenceManager.getInstance().updateSubMembers(children, remaining, null, null, null, null);
        if (!children.isEmpty()) {
            WhaleOnFloatingView.runShowPipIndicator(this.floatingView);
        }
    }

    @Override
    public void onMemberUpdated(@L83 String playerStatusString) {
        // An unknown member, or one that is not the focused member, leaves the view untouched.
        // Otherwise the focused member's display is refreshed.
        ConferenceMember player = ConferenceManager.getInstance().findMember(playerStatusString);
        if (player != null) {
            ConferenceMember focused = WhaleOnFloatingView.getVideoView(this.floatingView).getFocusedMember();
            if (focused != null && player.isSameMember(focused)) {
                WhaleOnFloatingView.getVideoView(this.floatingView).refreshFocusedMember();
            }
        }
    }

    @Override
    public void onMoveToBreakoutRoom(@L83 String sessionId, @L83 String url) {
        // Passes the current mic, camera, peer-audio-silent and speaker settings along with the
        // target session id. onMoveToMainRoom passes the same four settings.
        WhaleOnFloatingView.runMoveToBreakoutRoom(
                this.floatingView,
                sessionId,
                WhaleOnFloatingView.getConferenceService(this.floatingView).getAudioManager().isMicEnabled(),
                WhaleOnFloatingView.getConferenceService(this.floatingView).getVideoManager().isCameraEnabled(),
                WhaleOnFloatingView.getConferenceService(this.floatingView).getAudioManager().isPeerAudioSilent(),
                WhaleOnFloatingView.getRoomController(this.floatingView).isSpeakerEnabled());
    }

    @Override
    public void onVideoOffRequested() {
        WhaleOnFloatingView.runShowToast(this.floatingView, AppResources.string.videoOffRequestedMessage);
        if (WhaleOnFloatingView.getRoomController(this.floatingView).isAutoControlEnabled()) {
            WhaleOnFloatingView.runRequestVideoOff(this.floatingView);
        }
    }

    @Override
    public void onStudyModeChanged(String str) {
        // Each recognised mode stops the current video before starting its study flow. Because the
        // literal is the receiver of equals, a null or unknown mode does nothing.
        if ("GROUP".equals(str)) {
            PrismVideoManager.getInstance().stopVideo();
            WhaleOnUtils.startGroupStudy();
        } else if ("THEME".equals(str)) {
            String str2 = null;
            // Study info may be null. In that case the id stays null, TextUtils.isEmpty rejects
            // it, and the current video keeps playing with no theme study started.
            if (WhaleOnFloatingView.getRoomController(this.floatingView).getStudyInfo() != null) {
                str2 = WhaleOnFloatingView.getRoomController(this.floatingView).getStudyInfo().getThemeVideoId();
            }
            if (!TextUtils.isEmpty(str2)) {
                PrismVideoManager.getInstance().stopVideo();
                WhaleOnUtils.startThemeStudy(str2);
            }
        } else if ("WITH_ME".equals(str)) {
            PrismVideoManager.getInstance().stopVideo();
            WhaleOnUtils.startWithMeStudy();
        }
    }

    @Override
    public void onStudyVideoSelected(String str) {
        // The selected id is loaded with mode 5.
        WhaleOnFloatingView.runLoadStudyVideo(this.floatingView, str, 5);
    }

    private void applyNoticeState(ConferenceUserInfo infoType, Boolean z) {
        // Shows the notice for the given info type using the floating view's context.
        WhaleOnUtils.showUserInfoNotice(this.floatingView.getContext(), infoType);
    }

    // Entry point for the k46 callback.
    public static void callApplyNoticeState(WhaleOnFloatingView$ConferenceListener listener, ConferenceUserInfo infoType, Boolean z) {
        listener.applyNoticeState(infoType, z);
    }

    @Override
    public void onParticipantVideoChanged(@L83 String str, boolean z) {
        // Forwards the participant id and flag unchanged to the view.
        WhaleOnFloatingView.runRefreshParticipantVideo(this.floatingView, str, z);
    }

    @Override
    public void onEntryApproved() {
        // Entry approval only matters while waiting; once inside the conference the event is
        // ignored.
        if (WhaleOnFloatingView.getConferenceService(this.floatingView).isInWaitingRoom()) {
            WhaleOnFloatingView.runResumeBreakoutSession(this.floatingView);
        }
    }

    @Override
    public void onRoomRefreshRequired() {
        ConferenceManager.getInstance().refreshRoom();
    }

    @Override
    public void onMembersBanned(@L83 List<PlanetKitConferenceMember> bannedList) {
        // For each banned member whose user id equals the focused member's id, that peer's video
        // is marked stopped. An empty list or no focused member changes nothing.
        for (PlanetKitConferenceMember bannedItem : bannedList) {
            if (WhaleOnFloatingView.getVideoView(this.floatingView).getFocusedMember() != null && WhaleOnFloatingView.getVideoView(this.floatingView).getFocusedMember().getId().equals(bannedItem.getUserId())) {
                WhaleOnFloatingView.getConferenceService(this.floatingView).getVideoManager().updatePeerVideo(WhaleOnFloatingView.getVideoView(this.floatingView).getFocusedMember().getId(), WhaleOnUtils.PEER_VIDEO_STOPPED);
            }
        }
    }

    @Override
    public void onVideoAllowed() {
        // Allowed events restore with true and blocked events with false, for both audio and
        // video.
        WhaleOnFloatingView.runRestoreVideo(this.floatingView, true);
    }

    @Override
    public void onVideoSessionsUpdated(List<String> sessionList, String parentSession) {
        if (WhaleOnFloatingView.getConferenceService(this.floatingView).getVideoManager().isCameraEnabled()) {
            WhaleOnFloatingView.runShowPipIndicator(this.floatingView);
            // The SessionState gets true here, against false in the audio handler, and is only
            // sent while the camera is on.
            WhaleOnSessionManager.getInstance().notifySessionState(new SessionState(sessionList, parentSession, true));
        }
    }

    @Override
    public void onReconnecting() {
        InConferenceListenerDefaults.onReconnecting(this);
    }

    @Override
    public void onTitleChanged(String str) {
        InConferenceListenerDefaults.onTitleChanged(this, str);
    }

    @Override
    public void onReconnected() {
    }

    @Override
    public void onAudioBlocked() {
        WhaleOnFloatingView.runRestoreAudio(this.floatingView, false);
    }

    @Override
    public void onVideoBlocked() {
        WhaleOnFloatingView.runRestoreVideo(this.floatingView, false);
    }

    @Override
    public void onEntryDenied() {
        // A denial only dismisses the view while still waiting; after entry it is ignored.
        if (WhaleOnFloatingView.getConferenceService(this.floatingView).isInWaitingRoom()) {
            WhaleOnFloatingView.runFinishAndDismiss(this.floatingView);
        }
    }

    @Override
    public void onWhiteboardOpened() {
        InConferenceListenerDefaults.onWhiteboardOpened(this);
    }

    @Override
    public void onError(@L83 ConferenceError error) {
    }

    @Override
    public void onHostNameChanged(String str) {
        InConferenceListenerDefaults.onHostNameChanged(this, str);
    }

    @Override
    public void onConferenceFinished() {
        // Releases the service controller first, then closes the conference through the view's
        // context.
        WhaleOnFloatingView.getServiceController(this.floatingView).release();
        WhaleOnUtils.closeConference(this.floatingView.getContext());
    }

    @Override
    public void onVideoPartyStarted(@lb3 VideoPartyData videoPartyData) {
        // The message appears only outside the waiting room and only for non-null data whose
        // provider is 1. onVideoPartyEnded hides it.
        if (!WhaleOnFloatingView.getConferenceService(this.floatingView).isInWaitingRoom() && videoPartyData != null && videoPartyData.getProvider() == 1) {
            WhaleOnFloatingView.runShowBreakoutMessage(this.floatingView, AppResources.string.videoPartyStartedMessage);
        }
    }

    @Override
    public void onWhiteboardClosed() {
        InConferenceListenerDefaults.onWhiteboardClosed(this);
    }

    @Override
    public void onPollStarted() {
        InConferenceListenerDefaults.onPollStarted(this);
    }

    @Override
    public void onHostNoticeReceived() {
        WhaleOnFloatingView.runShowToast(this.floatingView, AppResources.string.hostNoticeMessage);
    }

    @Override
    public void onConferenceClosed() {
        // Follows onDisconnected without the admin check. In the waiting room a closed message is
        // shown and the handler returns.
        if (WhaleOnFloatingView.getConferenceService(this.floatingView).isInWaitingRoom()) {
            if (WhaleOnFloatingView.getRoomController(this.floatingView).isStudyRoom()) {
                WhaleOnFloatingView.runShowStatusMessage(this.floatingView, AppResources.string.studyClosedMessage);
                return;
            } else {
                WhaleOnFloatingView.runShowStatusMessage(this.floatingView, AppResources.string.conferenceClosedMessage);
                return;
            }
        }
        // Outside the waiting room, the channel is removed under the same version and null guards
        // before the conference ends.
        if (Build.VERSION.SDK_INT > 26) {
            NotificationManager notificationManagerService = this.floatingView.getContext().getSystemService(NotificationManager.class);
            if (notificationManagerService != null) {
                notificationManagerService.deleteNotificationChannel("whale on");
            }
        }
        if (WhaleOnFloatingView.getRoomController(this.floatingView).isStudyRoom()) {
            WhaleOnFloatingView.runEndConference(this.floatingView, AppResources.string.studyClosedMessage);
        } else {
            WhaleOnFloatingView.runEndConference(this.floatingView, AppResources.string.conferenceClosedMessage);
        }
    }

    @Override
    public void onMainRoomSyncEnabled(boolean hasCurrent) {
        this.floatingView.syncToMainRoomState(true);
    }

    @Override
    public void onPollEnded() {
        InConferenceListenerDefaults.onPollEnded(this);
    }

    @Override
    public void onThemeVideoStatusRequested(@L83 String str) {
        // Reports theme video status with the loaded flag and false for the second flag.
        // onMainRoomChanged sends true in that position.
        ThemeStudyViewModel.sendThemeVideoStatus(
                PrismVideoManager.getInstance().isVideoLoaded(), false, WhaleOnFloatingView.getRoomController(this.floatingView), WhaleOnFloatingView.getConferenceService(this.floatingView));
    }

    @Override
    public void onBreakoutRoomEnded() {
        // A user still in the waiting room, or already in the main room, is left where they are.
        // Only users in a sub-room are moved back.
        if (WhaleOnFloatingView.getConferenceService(this.floatingView).isInWaitingRoom()) {
            return;
        }
        if (WhaleOnFloatingView.getRoomController(this.floatingView).isInMainRoom()) {
            return;
        }
        onMoveToMainRoom();
    }

    @Override
    public void onConferenceEnded(@lb3 String str) {
        // The string argument is ignored, and the ended message is always used.
        WhaleOnFloatingView.runEndConference(this.floatingView, AppResources.string.conferenceEndedMessage);
    }

    @Override
    public void onRoomLeft() {
        WhaleOnFloatingView.runLeaveRoomAndReset(this.floatingView);
    }

    @Override
    public void onConferenceEvent(@L83 String str, @L83 ConferenceEventData conferenceEventData) {
        // Only the event data reaches the video view; the string argument is not passed on.
        WhaleOnFloatingView.getVideoView(this.floatingView).handleConferenceEvent(conferenceEventData);
    }

    @Override
    public void onParticipantVideoDisabled(@L83 String str) {
        WhaleOnFloatingView.runSetParticipantVideoEnabled(this.floatingView, str, false);
    }

    @Override
    public void onConferenceExpired() {
        // Unlike onDisconnected and onConferenceClosed, there is no waiting-room branch here: the
        // channel is removed and the conference ends in every case.
        if (Build.VERSION.SDK_INT > 26) {
            NotificationManager notificationManagerService = this.floatingView.getContext().getSystemService(NotificationManager.class);
            if (notificationManagerService != null) {
                notificationManagerService.deleteNotificationChannel("whale on");
            }
        }
        WhaleOnFloatingView.runEndConference(this.floatingView, AppResources.string.conferenceExpiredMessage);
    }

    @Override
    public void onParticipantVideoEnabled(@L83 String str) {
        WhaleOnFloatingView.runSetParticipantVideoEnabled(this.floatingView, str, true);
    }

    @Override
    public void onConnectionDelayed() {
        if (!WhaleOnFloatingView.getConferenceService(this.floatingView).isInWaitingRoom()) {
            WhaleOnFloatingView.runShowOverlayMessage(this.floatingView, AppResources.string.connectionUnstableMessage);
        }
    }

    @Override
    public void onMoveToMainRoom() {
        // Mirrors onMoveToBreakoutRoom, carrying the same four current settings but no session id.
        WhaleOnFloatingView.runMoveToMainRoom(
                this.floatingView,
                WhaleOnFloatingView.getConferenceService(this.floatingView).getAudioManager().isMicEnabled(),
                WhaleOnFloatingView.getConferenceService(this.floatingView).getVideoManager().isCameraEnabled(),
                WhaleOnFloatingView.getConferenceService(this.floatingView).getAudioManager().isPeerAudioSilent(),
                WhaleOnFloatingView.getRoomController(this.floatingView).isSpeakerEnabled());
    }

    @Override
    public void onUserInfoChanged(@L83 ConferenceUserInfo infoType) {
        // DECLINE and NORMAL need no action. Every other info type ends the conference through
        // runEndConferenceAndNotify with a k46 built from this listener and the type.
        switch (infoType) {
            case DECLINE:
            case NORMAL:
                return;
            default:
                WhaleOnFloatingView.runEndConferenceAndNotify(this.floatingView, 0, new k46(this, infoType));
                return;
        }
    }

    @Override
    public void onAudioAllowed() {
        WhaleOnFloatingView.runRestoreAudio(this.floatingView, true);
    }

    @Override
    public void onMainRoomChanged(@lb3 String liveId, @L83 String mainLiveId) {
        // Clears the current room first, then records mainLiveId as the current room id.
        ConferenceManager.getInstance().clearCurrentRoom();
        ConferenceManager.getInstance().setCurrentRoomId(mainLiveId);
        // The negated condition means the local member exists and is host. Study-room creators and
        // hosts outside study rooms get the host-assigned toast. Other study-room hosts get the
        // study-leader toast, and non-hosts get none.
        if (!(WhaleOnFloatingView.getConferenceService(this.floatingView).getMe() == null || !WhaleOnFloatingView.getConferenceService(this.floatingView).getMe().isHost())) {
            if (WhaleOnFloatingView.getRoomController(this.floatingView).isStudyRoom()) {
                if (WhaleOnFloatingView.getConferenceService(this.floatingView).getMe().isCreator()) {
                    WhaleOnFloatingView.runShowToast(this.floatingView, AppResources.string.hostAssignedMessage);
                } else {
                    WhaleOnFloatingView.runShowToast(this.floatingView, AppResources.string.studyLeaderAssignedMessage);
                }
            } else {
                WhaleOnFloatingView.runShowToast(this.floatingView, AppResources.string.hostAssignedMessage);
            }
        }
        if (ThemeStudyViewModel.isThemeStudy(WhaleOnFloatingView.getRoomController(this.floatingView))) {
            // In theme study, status is broadcast with true only when the current room's id equals
            // liveId and either track or time sync is allowed.
            if (TextUtils.equals(ConferenceManager.getInstance().getCurrentRoom().getId(), liveId) && (ThemeStudyViewModel.isAllowedTrackSync(WhaleOnFloatingView.getRoomController(this.floatingView)) || ThemeStudyViewModel.isAllowedTimeSync(WhaleOnFloatingView.getRoomController(this.floatingView)))) {
                ThemeStudyViewModel.sendThemeVideoStatus(PrismVideoManager.getInstance().isVideoLoaded(), true, WhaleOnFloatingView.getRoomController(this.floatingView), WhaleOnFloatingView.getConferenceService(this.floatingView));
            }
        }
    }
}
