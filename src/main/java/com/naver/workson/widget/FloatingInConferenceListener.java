/*
 * Routes in-conference events from the service to the floating view and to the shared member and
 * conference managers. Exits take one of two paths: in the waiting room the view is stopped and
 * removed with an alert, and otherwise leaveConference runs with an alert string or a follow-up
 * listener. Member and peer events update ViewMemberManager first. The floating view then
 * refreshes only what it shows, mostly the main video when that video holds the affected member.
 * Host requests to turn on the mic or video are queued in the conference manager and flagged with
 * a new badge.
 */
package com.naver.workson.widget;

import android.view.View;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.pure.session_io.DisconnectReasonSessionIoData;
import com.naver.workson.pure.session_io.SessionIoManager;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringResourceIds;

public final class FloatingInConferenceListener implements InConferenceServiceListener {
  public final WhaleOnFloatingView floatingView;

  public FloatingInConferenceListener(WhaleOnFloatingView view) {
    floatingView = view;
  }

  /**
   * The alert text depends on two tests: whether an admin closed the session for a non-host, and
   * whether the user is in the study context. In the waiting room the study test is isStudyRoom;
   * in the conference it is isStudyMode. Example: in the conference, an admin-driven close sends a
   * non-host guest the kicked-by-close text, while a host in the same case gets the room-expired
   * text.
   */
  @Override
  public void onServerClose(int gracefulClose) {
    final WhaleOnFloatingView view = floatingView;
    if (view.getInConferenceService().isInWaitingRoom()) {
      if (DisconnectReasonSessionIoData.isDisconnectedByAdmin(gracefulClose)
          && !ViewMemberManager.instance.getMe().member.isHost()) {
        // 대기실에 머무는 도중 관리자에 의해 강제퇴장 당함.
        int content =
            view.studyController.isStudyRoom()
                ? StringResourceIds.whale_on_study_alert_kicked_by_close
                : StringResourceIds.works_on_alert_kicked_by_close;
        view.stopAndRemove(content);
      } else {
        // 대기실에 머무는 도중 방 close의 의해 방 연결이 종료됨
        int content =
            view.studyController.isStudyRoom()
                ? StringResourceIds.whale_on_study_alert_room_expired
                : StringResourceIds.works_on_alert_room_expired;
        view.stopAndRemove(content);
      }
      // The return keeps a waiting-room exit from also running leaveConference below.
      return;
    }

    if (DisconnectReasonSessionIoData.isDisconnectedByAdmin(gracefulClose)
        && !ViewMemberManager.instance.getMe().member.isHost()) {
      int content =
          view.studyController.isStudyMode()
              ? StringResourceIds.whale_on_study_alert_kicked_by_close
              : StringResourceIds.works_on_alert_kicked_by_close;
      view.leaveConference(content, null);
    } else {
      int content =
          view.studyController.isStudyMode()
              ? StringResourceIds.whale_on_study_alert_room_expired
              : StringResourceIds.works_on_alert_room_expired;
      view.leaveConference(content, null);
    }
  }

  @Override
  public void onError(Exception e) {}

  @Override
  public void onWhaleOnError(String error) {
    final WhaleOnFloatingView view = floatingView;
    view.leaveConference(StringResourceIds.works_on_alert_error, null);
  }

  /**
   * The two output lists start empty and arrangeNewMembers fills them. Everything below reads only
   * these wrapped results and never the raw lists.
   */
  @Override
  public void onMemberUpdated(List joined, List left, List leftImmediately) {
    ArrayList<WhaleOnMemberWrapper> newMembers = new ArrayList<>();
    ArrayList<WhaleOnMemberWrapper> leftMembers = new ArrayList<>();
    ViewMemberManager.instance.arrangeNewMembers(
        joined, left, leftImmediately, newMembers, leftMembers, null);

    final WhaleOnFloatingView view = floatingView;
    // The pin is dropped when the pinned member is among those who left. Client ids are compared
    // ignoring case here, unlike the exact match used just below.
    if (view.pinnedMember != null) {
      for (WhaleOnMemberWrapper r : leftMembers) {
        if (view.pinnedMember
            .member
            .getClientId()
            .equalsIgnoreCase(r.member.getClientId())) {
          view.pinnedMember = null;
          break;
        }
      }
    }

    // Each newly joined member except the local user gets a video receiver. The local id is read
    // from the in-conference service on every pass.
    for (WhaleOnMemberWrapper member : newMembers) {
      if (!member.member.getClientId().equals(view.getInConferenceService().getMyUserId())) {
        view.updateVideoReceiver(member);
      }
    }

    if (view.viewType == WhaleOnFloatingView.ViewType.WITH_ME_STUDY) {
      view.updateWithMeWaiting();
    }
  }

  @Override
  public void onHostInfoReceived(String hostId) {
    final ViewMemberManager memberManager = ViewMemberManager.instance;
    memberManager.onHostInfoChanged(hostId);
  }

  @Override
  public void onMainLecturerChanged(
      boolean forceShowNotice, String newLecturerId, String currentLecturerId) {
    final WhaleOnFloatingView view = floatingView;
    view.onReceiveMainLecturerChanged(newLecturerId, currentLecturerId);
  }

  @Override
  public void onLectureModeStarted(boolean forcedByHost) {
    final WhaleOnFloatingView view = floatingView;
    view.onReceiveLectureModeChanged(true);
  }

  @Override
  public void onLectureModeStopped(boolean forcedByHost) {
    final WhaleOnFloatingView view = floatingView;
    view.onReceiveLectureModeChanged(false);
  }

  /**
   * DECLINE and NORMAL leaves need no follow-up. Any other reason leaves with content 0 and hands
   * the reason to a FloatingLeaveListener, which also receives this listener and the code 1.
   */
  @Override
  public void onLeft(DisconnectReason reason) {
    switch (reason) {
      case DECLINE:
      case NORMAL:
        break;
      default:
        FloatingLeaveListener leaveListener = new FloatingLeaveListener(1, this, reason);
        final WhaleOnFloatingView view = floatingView;
        view.leaveConference(0, leaveListener);
    }
  }

  @Override
  public void onRaiseHandUp(String userId) {}

  @Override
  public void onRaiseHandDown(String userId) {}

  @Override
  public void onRaiseHandAllDown() {}

  /**
   * Disable passes false and enable passes true to the same static handler, and the camera pair
   * below follows the same pattern.
   */
  @Override
  public void onHostDisableMic() {
    WhaleOnFloatingView.handleHostMicOff(floatingView, false);
  }

  @Override
  public void onHostEnableMic() {
    WhaleOnFloatingView.handleHostMicOff(floatingView, true);
  }

  @Override
  public void onHostDisableCamera() {
    WhaleOnFloatingView.handleHostVideoOff(floatingView, false);
  }

  @Override
  public void onHostEnableCamera() {
    WhaleOnFloatingView.handleHostVideoOff(floatingView, true);
  }

  @Override
  public void onHostAcceptJoin() {
    final WhaleOnFloatingView view = floatingView;
    view.handleWaitingRoomJoin();
  }

  /**
   * The denial is acted on only in the waiting room, with waiting-room info present and the
   * network connected. In any other case it is ignored.
   */
  @Override
  public void onHostDenyJoin() {
    final WhaleOnFloatingView view = floatingView;
    if (view.getInConferenceService().isInWaitingRoom()
        && view.conferenceService.getWaitingRoomInfo() != null
        && ViewNetworkStateManager.getInstance(view.getContext()).isNetworkConnected()) {
      view.conferenceService.leaveWaitingRoom();
      view.stopAndRemove(StringResourceIds.works_on_alert_host_deny_my_join);
    }
  }

  /**
   * The toast is shown even before the conference has started, but my video is paused only once
   * the service reports it has started.
   */
  @Override
  public void onHostVideoOff() {
    final WhaleOnFloatingView view = floatingView;

    view.showToast(StringResourceIds.works_on_conference_host_off_your_video);
    if (view.conferenceService.isStarted() && view.conferenceService.isStarted()) {
      view
          .getInConferenceService()
          .getVideoController()
          .pauseMyVideo(VideoPauseReason.BY_USER, null);
    }
  }

  /**
   * Same shape as onHostVideoOff: the toast is always shown, and the mic is muted only when the
   * service has started.
   */
  @Override
  public void onHostMicOff() {
    final WhaleOnFloatingView view = floatingView;
    view.showToast(StringResourceIds.works_on_conference_host_off_your_mic);

    if (view.conferenceService.isStarted()) {
      view.muteMic();
    }
  }

  /**
   * The request is queued only while my mic is muted. isForAll records whether the targets address
   * everyone, and the command also keeps the requester id.
   */
  @Override
  public void onHostRequestMicOn(List targets, String requester) {
    final WhaleOnFloatingView view = floatingView;
    if (view.getInConferenceService().getAudioController().isMyMicMuted()) {
      view.showNewBadge();

      boolean isForAll = SessionIoManager.isForAllTarget(targets);
      WhaleOnConferenceManager.AudioCommand command =
          new WhaleOnConferenceManager.AudioCommand(requester, isForAll);
      ConferenceManagerHolder.conferenceManagerInstance.putMicVideoOnCommand(command);
    }
  }

  /**
   * Mirrors onHostRequestMicOn, but it checks whether my video is paused and queues a
   * VideoCommand.
   */
  @Override
  public void onHostRequestVideoOn(List targets, String requester) {
    final WhaleOnFloatingView view = floatingView;
    if (view.getInConferenceService().getVideoController().isMyVideoPaused()) {
      view.showNewBadge();

      boolean isForAll = SessionIoManager.isForAllTarget(targets);
      WhaleOnConferenceManager.VideoCommand command =
          new WhaleOnConferenceManager.VideoCommand(requester, isForAll);
      ConferenceManagerHolder.conferenceManagerInstance.putMicVideoOnCommand(command);
    }
  }

  /**
   * The badge appears only when someone new is waiting. A list that holds only departures updates
   * the members without any badge.
   */
  @Override
  public void onWaitingMemberUpdated(List newMemberList, List leftMemberList) {
    ViewMemberManager.instance
        .arrangeWaitingMembers(newMemberList, leftMemberList, null, null);

    if (!newMemberList.isEmpty()) {
      final WhaleOnFloatingView view = floatingView;
      view.showNewBadge();
    }
  }

  @Override
  public void onHostKick() {
    final WhaleOnFloatingView view = floatingView;
    view.leaveConference(StringResourceIds.works_on_alert_kicked_by_host, null);
  }

  /**
   * Same split as onServerClose but without the admin test. The waiting room uses isStudyRoom and
   * stopAndRemove; the conference uses isStudyMode and leaveConference. Both use the
   * kicked-by-close text.
   */
  @Override
  public void onHostCloseConference() {
    final WhaleOnFloatingView view = floatingView;
    if (view.getInConferenceService().isInWaitingRoom()) {
      int content =
          view.studyController.isStudyRoom()
              ? StringResourceIds.whale_on_study_alert_kicked_by_close
              : StringResourceIds.works_on_alert_kicked_by_close;
      view.stopAndRemove(content);
    } else {
      int content =
          view.studyController.isStudyMode()
              ? StringResourceIds.whale_on_study_alert_kicked_by_close
              : StringResourceIds.works_on_alert_kicked_by_close;
      view.leaveConference(content, null);
    }
  }

  /**
   * Stops the conference with no completion listener and starts the waiting foreground service. It
   * then reuses the progress overlay to show the waiting-room description and restarts
   * picture-in-picture.
   */
  @Override
  public void onHostKickToWaiting() {
    final WhaleOnFloatingView view = floatingView;
    view.conferenceService.stopConference(null);
    WhaleOnViewUtils.startForegroundServiceForWaiting(view.getContext());
    view.showToast(StringResourceIds.works_on_alert_moved_to_waiting_room_by_host);

    final int content = StringResourceIds.works_on_waiting_room_pip_description;
    view.progressContainer.setVisibility(View.VISIBLE);
    view.progressDescription.setText(content);
    WhaleOnViewUtils.restartPip(view.getContext());
  }

  @Override
  public void onPeerVideoPaused(String userId) {
    WhaleOnFloatingView.updateMemberVideoPaused(floatingView, userId, true);
  }

  @Override
  public void onPeerVideoResumed(String userId) {
    WhaleOnFloatingView.updateMemberVideoPaused(floatingView, userId, false);
  }

  /**
   * Only the main video's label is refreshed, and only when the renamed client is the member shown
   * there.
   */
  @Override
  public void onPeerChangeName(String clientId, String prevName, String newName) {
    final WhaleOnFloatingView view = floatingView;
    final WhaleOnMemberWrapper currentMember = view.mainVideo.member;
    if (currentMember != null
        && currentMember
        .member
        .getClientId()
        .equals(clientId)) {
      view.mainVideo.updateUserName();
    }
  }

  /**
   * Unknown client ids are ignored. A known member is rebound only if it is the member on the main
   * video, so mute changes for anyone else cause no view work here.
   */
  @Override
  public void onPeerMuteUpdated(String clientId, boolean muted) {
    final WhaleOnFloatingView view = floatingView;

    WhaleOnMemberWrapper memberWrapper =
        ViewMemberManager.instance.getMemberByUserId(clientId);
    if (memberWrapper != null) {
      final WhaleOnMemberWrapper currentMember = view.mainVideo.member;
      if (currentMember != null
          && memberWrapper.isSameMember(currentMember)) {
        view.bindMember(memberWrapper);
      }
    }
  }

  @Override
  public void onReceiveReaction(String reactionKey, Reaction reaction) {
    final WhaleOnFloatingView view = floatingView;
    view.mainVideo.showReactionIfIsSender(reaction);
  }

  /**
   * Same filter as onPeerMuteUpdated, but it refreshes only the main video's overlay frame.
   */
  @Override
  public void onPeerOverlayFrameChanged(String clientId) {
    final WhaleOnMemberWrapper w =
        ViewMemberManager.instance.getMemberByUserId(clientId);
    if (w != null) {
      final WhaleOnFloatingView view = floatingView;
      final WhaleOnMemberWrapper currentMember = view.mainVideo.member;

      if (currentMember != null
          && w.isSameMember(currentMember)) {
        view.mainVideo.updateOverlayFrame();
      }
    }
  }

  /**
   * Waiting members are cleared before the new host is recorded. A toast appears only when the
   * local user is now host.
   */
  @Override
  public void onHostChanged(String prevHost, String currentHost) {
    final ViewMemberManager memberManager = ViewMemberManager.instance;
    memberManager.clearWaitingMembers();
    memberManager.onHostInfoChanged(currentHost);
    final WhaleOnFloatingView view = floatingView;
    if (view.getInConferenceService().getMe() != null && view.getInConferenceService().getMe().isHost()) {
      // Outside study mode the host text is always used.
      if (view.studyController.isStudyMode()) {
        // 스터디 모드에서는 방을 만든 사람인지에 따라 호스트/임시 호스트 안내를 구분한다.
        if (view.getInConferenceService().getMe().isCreator()) {
          view.showToast(StringResourceIds.works_on_alert_changed_me_host);
          return;
        }
        view.showToast(StringResourceIds.works_on_alert_changed_me_temporary_host);
      } else {
        view.showToast(StringResourceIds.works_on_alert_changed_me_host);
      }
    }
  }

  @Override
  public void onHostChangedAllowShare() {}
}
