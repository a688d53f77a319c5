/*
 * LiveData observer whose constructor-chosen event type decides how each emitted value is cast and
 * which part of the conference fragment it updates. Cases 0–4 drive the sub video view and the
 * camera, and 5–7 drive breakout room moves through the presenter. Cases 8–18 handle screen, white
 * board, video party and lecture sharing, 19–22 the study profile popup, and the remaining cases
 * member lists, names, host changes and pinning. Members are resolved through the
 * ViewMemberManager singleton, and in most cases a null lookup ends the handling early. Most
 * sharing cases finish with updateShareButtons so the buttons match the new state.
 */
package com.naver.workson.content.conference;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.sdk.CameraAvailabilityState;
import com.naver.workson.pure.service.VideoPartyData;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;
import com.naver.workson.widget.dialog.DefaultDialog;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnMemberSelectionDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;
import unnamed.StringResourceIds;

public final class ConferenceEventObserver implements Observer {
	public final WhaleOnConferenceFragment fragment;
	/**
	 * Selects the switch branch; any value outside 0–28 falls through to the pin-data branch.
	 */
	public final int eventType;

	public ConferenceEventObserver(WhaleOnConferenceFragment fragment, int eventType) {
		this.eventType = eventType;
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object o) {
		WhaleOnConferenceFragment instance = this.fragment;
		switch (eventType) {
			case 0:
				{
					// The pipMode flag disables the sub video while true. The sub video's pause
					// state, its overlay and the video toggle button are then refreshed to match.
					Boolean pipMode = (Boolean)o;

					instance.setEnableSubVideo(!pipMode);

					instance.subVideoView.updateVideoPauseResume();

					instance.subVideoView.updateOverlayFrame();

					instance.updateVideoToggleButton();

					return;
				}
			case 1:
				{
					VideoControlViewModel.MemberVideoState memberVideoState = (VideoControlViewModel.MemberVideoState)o;
					WhaleOnMemberWrapper videoMember = instance.subVideoView.member;
					// States for any member other than the one shown in the sub video view are
					// ignored, as is every state while no member is shown.
					if (videoMember == null || !videoMember.member.getClientId().equals(memberVideoState.memberId)) {
						return;
					}
					instance.setEnableSubVideo(memberVideoState.resumed);

					instance.subVideoView.updateVideoPauseResume();

					//We should redraw overlay frame when pause/resume the video
					instance.subVideoView.updateOverlayFrame();
					return;
				}
			case 2:
				{
					CameraAvailabilityState cameraAvailabilityState = (CameraAvailabilityState)o;
					// The state value is not read; onCameraAvailabilityChanged runs for every
					// change.
					instance.onCameraAvailabilityChanged();
					return;
				}
			case 3:
				{
					Long eventTimestamp = (Long)o;
					// A fragment that is not added, or one without a video control view model,
					// ignores the event.
					if (!instance.isAdded()) {
						return;
					}
					VideoControlViewModel videoControlViewModel = instance.videoControlViewModel;
					if (videoControlViewModel == null) {
						return;
					}
					// When the camera reports a hardware error while my video is paused, the video
					// is restarted directly and no dialog is shown.
					if (videoControlViewModel.isCameraInHardwareError() && instance.videoControlViewModel.isMyVideoPaused()) {
						instance.restartMyVideo();
						return;
					}
					WhaleOnMainFragment mainFragment = instance.mainFragment;
					if (mainFragment == null) {
						return;
					}
					// Otherwise, if a main fragment exists, it shows the external-camera dialog.
					// Confirming runs WhaleOnConferenceConfirmListener of type 2 with both
					// fragments.
					WhaleOnDialog.Builder dialog = new WhaleOnDialog.Builder();
					dialog.message = null;
					dialog.messageResId = StringResourceIds.works_on_external_camera_connected_message;
					WhaleOnConferenceConfirmListener onConfirm = new WhaleOnConferenceConfirmListener(
							2, instance, mainFragment
					);
					dialog.positiveTextRes = StringResourceIds.works_on_external_camera_connected_use;
					dialog.positiveListener = onConfirm;
					dialog.negativeButton(StringResourceIds.works_on_cancel);
					mainFragment.showDialog(dialog, null);
					return;
				}
			case 4:
				{
					Long eventTimestamp = (Long)o;
					// The timestamp is not read; every event restarts my video.
					instance.restartMyVideo();
					return;
				}
			case 5:
				{
					Boolean inMainRoom = (Boolean)o;
					// A false value is checked against the breakout controller. If the controller
					// already reports the main room, the method returns without refreshing the
					// call-host view; otherwise the presenter moves to the main room. A true value
					// only refreshes that view.
					if (!inMainRoom) {
						WorksOnFeatures wof = WorksOnFeatures.instance;
						boolean inMainRoom2 = wof.getBreakoutRoomController().isInMainRoom();
						if (inMainRoom2) {
							return;
						}
						WhaleOnConferencePresenter presenter = instance.presenter;
						presenter.moveToMainRoom();
					}
					instance.updateBreakoutCallHostViewVisibility();
					return;
				}
			case 6:
				{
					Pair<String, String> breakoutRoomInfo = (Pair)o;
					// The pair holds the room id first and the room title second.
					String roomId = (String)breakoutRoomInfo.first;
					String roomTitle = (String)breakoutRoomInfo.second;
					WhaleOnConferencePresenter presenter = instance.presenter;
					presenter.moveToBreakoutRoom(roomId, roomTitle);
					instance.updateBreakoutCallHostViewVisibility();
					return;
				}
			case 7:
				{
					// The canceled flag is not read; every value moves back to the main room.
					Boolean canceled = (Boolean)o;
					WhaleOnConferencePresenter presenter = instance.presenter;
					presenter.moveToMainRoom();
					instance.updateBreakoutCallHostViewVisibility();
					return;
				}
			case 8:
				{
					Boolean started = (Boolean)o;
					boolean myShareScreenStarted = started.booleanValue();
					// Both branches hand my own member wrapper to the share view; only the started
					// flag differs.
					if (myShareScreenStarted) {
						WhaleOnMemberWrapper me = ViewMemberManager.instance.getMe();
						instance.shareView.onScreenShared(me, true);
					} else {
						WhaleOnMemberWrapper me = ViewMemberManager.instance.getMe();
						instance.shareView.onScreenShared(me, false);
					}
					instance.updateShareButtons();
					return;
				}
			case 9:
				{
					Boolean started = (Boolean)o;
					// Only shows the stop toast; the share view and the buttons are not updated
					// here.
					instance.toastLong(StringResourceIds.works_on_toast_my_screen_share_stopped_by_system);
					return;
				}
			case 10:
				{
					Boolean started = (Boolean)o;
					if (started) {
						// The menu content opens only when openWhiteBoard reports success. A stop
						// closes the board and shows a toast.
						if (instance.shareView.openWhiteBoard()) {
							instance.openMenuContent();
						}
					} else {
						instance.shareView.closeWhiteBoard();
						instance.toastLong(StringResourceIds.works_on_alert_white_board_stopped);
					}
					instance.updateShareButtons();
					return;
				}
			case 11:
				{
					ShareStateViewModel.MyVideoPartyDataStateModel model = (ShareStateViewModel.MyVideoPartyDataStateModel)o;
					// A stopped model stops any active share; a started one only refreshes the
					// buttons.
					if (!model.started) {
						instance.stopShareIfActive();
					}
					instance.updateShareButtons();
					return;
				}
			case 12:
				{
					ShareStateViewModel.ScreenShareStateModel screenShareState = (ShareStateViewModel.ScreenShareStateModel)o;
					String sharedUserId = screenShareState.memberId;
					boolean started = screenShareState.started;
					// An empty or null member id, or one ViewMemberManager cannot resolve, drops
					// the event without touching the share view or the buttons.
					if (TextUtils.isEmpty(sharedUserId)) {
						return;
					}
					WhaleOnMemberWrapper sharedMember = ViewMemberManager.instance.getMemberByUserId(sharedUserId);
					if (sharedMember == null) {
						return;
					}
					// needToast is set only for a start while the view model reports screen
					// sharing under a member id other than the sharer's client id. For example,
					// view-model id "a" with sharer "b" gives a toast naming b, while equal ids or
					// a stop give none.
					boolean needToast = false;
					if (started) {
						instance = this.fragment;
						if (instance.shareStateViewModel.isScreenSharing()) {
							ShareStateViewModel shareStateViewModel = instance.shareStateViewModel;
							String screenShareMemberId = shareStateViewModel.getScreenShareMemberId();
							String clientId = sharedMember.member.getClientId();
							boolean equal = TextUtils.equals(screenShareMemberId, clientId);
							needToast = !equal;
						}
					}

					instance = this.fragment;
					instance.shareView.onScreenShared(sharedMember, started);

					if (needToast) {
						instance = this.fragment;
						instance.toastLong(StringResourceIds.works_on_conference_screen_share_started_toast_format,
								sharedMember.member.getUserName());
					}
					instance = this.fragment;
					instance.updateShareButtons();
					return;
				}
			case 13:
				{
					ShareStateViewModel.WhiteBoardShareStateModel whiteBoardShareState = (ShareStateViewModel.WhiteBoardShareStateModel)o;
					boolean started = whiteBoardShareState.started;
					String prevShareMemberId = whiteBoardShareState.prevShareMemberId;
					String sharedUserId = whiteBoardShareState.memberId;
					// A start from an unknown member, or from me (my client id equals the event's
					// user id), returns before the board opens or the buttons update.
					if (started) {
						ViewMemberManager instance2 = ViewMemberManager.instance;
						WhaleOnMemberWrapper sharedMember = instance2.getMemberByUserId(sharedUserId);
						if (sharedMember == null) {
							return;
						}
						String clientId = instance2.getMe().member.getClientId();
						boolean equal = clientId.equals(sharedUserId);
						if (equal) {
							return;
						}
						// The toast appears only when the previous sharer id differs from this
						// member's client id, so a repeated start by the same member opens the
						// board silently.
						boolean firstTimeMemberShareWhiteBoard =
								!TextUtils.equals(prevShareMemberId, sharedMember.member.getClientId());
						this.fragment.shareView.openWhiteBoard();
						if (firstTimeMemberShareWhiteBoard) {
							WhaleOnConferenceFragment fragment2 = this.fragment;
							fragment2.toastLong(fragment2.getContext()
									.getString(StringResourceIds.works_on_conference_white_board_share_started_toast_format,
											sharedMember.member.getUserName()));
						}
					} else {
						this.fragment.shareView.closeWhiteBoard();
						this.fragment.toastLong(StringResourceIds.works_on_alert_white_board_stopped);
					}
					this.fragment.updateShareButtons();
					return;
				}
			case 14:
				{
					ShareStateViewModel.VideoPartyDataStateModel videoPartyDataStateModel = (ShareStateViewModel.VideoPartyDataStateModel)o;
					boolean started = videoPartyDataStateModel.started;
					if (started) {
						VideoPartyData videoPartyData = videoPartyDataStateModel.videoPartyData;
						int provider = videoPartyData.getProvider();
						// Only provider value 1 starts subscribing; other providers just refresh
						// the buttons.
						if (provider == 1) {
							this.fragment.shareView.startYoutubeSubscribing();
						}
					} else {
						ShareStateViewModel shareStateViewModel = this.fragment.shareStateViewModel;
						// On a stop, the last data decides the outcome: null refreshes the buttons
						// and returns, and provider 1 also stops any active share.
						VideoPartyData previousVideoPartyData = shareStateViewModel.getLastData();
						if (previousVideoPartyData == null) {
							this.fragment.updateShareButtons();
							return;
						}
						int provider = previousVideoPartyData.getProvider();
						if (provider == 1) {
							this.fragment.stopShareIfActive();
						}
					}
					this.fragment.updateShareButtons();
					return;
				}
			case 15:
				{
					ShareStateViewModel.LectureModeStateModel lectureModeRelatedState = (ShareStateViewModel.LectureModeStateModel)o;
					boolean previousLectureModeState = lectureModeRelatedState.prevLectureMode;
					ShareStateViewModel instance3 = this.fragment.shareStateViewModel;
					boolean lectureModeNowOn = instance3.isInLectureMode();
					this.fragment.shareView.onLectureModeChanged(lectureModeNowOn);

					this.fragment.setEnableSubVideo(!this.fragment.memberState.getMe().isMainLecturer());
					this.fragment.shareView.updateIndicatorVisibility();
					// The toast shows only when the state flipped. For example, prevLectureMode
					// false with lecture mode now on shows the started toast, while equal values
					// return silently.
					boolean lectureModeChanged = (previousLectureModeState != lectureModeNowOn);
					if (!lectureModeChanged) {
						return;
					}
					int resId = lectureModeNowOn ? StringResourceIds.works_on_alert_lecture_mode_started : StringResourceIds.works_on_alert_lecture_mode_finished;
					instance = this.fragment;
					instance.toastLong(resId);
					return;
				}
			case 16:
				{
					ShareStateViewModel.LecturerModel lecturerModel = (ShareStateViewModel.LecturerModel)o;
					// The event is ignored unless the model's prevLectureMode is set.
					boolean lectureModeOn = lecturerModel.prevLectureMode;
					String newLecturerId = lecturerModel.newLecturer;
					String prevLecturerId = lecturerModel.prevLecturer;
					if (!lectureModeOn) {
						return;
					}
					WhaleOnMemberWrapper prevLecturer = null;
					if (prevLecturerId != null) {
						ViewMemberManager instance2 = ViewMemberManager.instance;
						prevLecturer = instance2.getMemberByUserId(prevLecturerId);
					}
					ViewMemberManager instance3 = ViewMemberManager.instance;
					WhaleOnMemberWrapper newLecturer = instance3.getMemberByUserId(newLecturerId);
					// Suppose lecturer A is replaced by me as a non-host: meNewLecturer is true,
					// so the became-lecturer toast shows and the sub video is disabled. If I, as a
					// non-host, am replaced by B, meNotLecturer gives the released toast and the
					// sub video is enabled. The same member on both sides, or a change not
					// involving me as a non-host, returns silently.
					boolean equal = (prevLecturer != null && newLecturer != null &&
							prevLecturer.isSameMember(newLecturer)) ? true : false;
					boolean meNewLecturer = (newLecturer != null && newLecturer.member.isMe() && !newLecturer.member.isHost());
					boolean meNotLecturer = (prevLecturer != null && prevLecturer.member.isMe() && !prevLecturer.member.isHost());
					boolean meLecturer = (newLecturer != null) && newLecturer.member.isMe();

					if (equal || (!meNewLecturer && !meNotLecturer)) {
						return;
					}
					int stringResourceId = meNewLecturer ?
							StringResourceIds.works_on_alert_became_main_lecturer :
							StringResourceIds.works_on_alert_released_main_lecturer;
					instance = this.fragment;
					instance.toastShort(stringResourceId);
					instance = this.fragment;
					instance.setEnableSubVideo(!meLecturer);
					return;
				}
			case 17:
				{
					ShareStateViewModel.ShareErrorState errorState = (ShareStateViewModel.ShareErrorState)o;
					int errorTypeCode = errorState.errorType;
					// Only error type 6, held in mediaProjectionRevoked, stops the share; other
					// errors are ignored here.
					boolean mediaProjectionRevoked = (errorTypeCode == 6);
					if (!mediaProjectionRevoked) {
						return;
					}
					this.fragment.stopShareIfActive();
					return;
				}
			case 18:
				{
					Boolean allowAll = (Boolean)o;
					// The allowAll value is not read; any change just refreshes the share buttons.
					this.fragment.updateShareButtons();
					return;
				}
			case 19:
				{
					String newStatusMessage = (String)o;
					WhaleOnStudyProfilePopupView popup = this.fragment.studyProfilePopup;
					// Changes reach the study profile popup only while it exists and is showing;
					// otherwise they are dropped, as in the next three cases.
					if (popup == null) {
						return;
					}
					if (!popup.isShowing()) {
						return;
					}
					popup = this.fragment.studyProfilePopup;
					popup.onChangedMyStatusMessage(newStatusMessage);
					return;
				}
			case 20:
				{
					List changedMembers = (List)o;
					WhaleOnStudyProfilePopupView popup = this.fragment.studyProfilePopup;
					if (popup == null) {
						return;
					}
					if (!popup.isShowing()) {
						return;
					}
					popup = this.fragment.studyProfilePopup;
					popup.onChangedMemberStatusMessage(changedMembers);
					return;
				}
			case 21:
				{
					Boolean showView = (Boolean)o;
					WhaleOnStudyProfilePopupView popup = this.fragment.studyProfilePopup;
					if (popup == null) {
						return;
					}
					if (!popup.isShowing()) {
						return;
					}
					popup = this.fragment.studyProfilePopup;
					// The showView flag is not read; the popup is only told that my study time
					// changed.
					popup.onMyStudyTimeChanged();
					return;
				}
			case 22:
				{
					List<WhaleOnMemberWrapper> changedMembers = (List)o;
					WhaleOnStudyProfilePopupView popup = this.fragment.studyProfilePopup;
					if (popup == null) {
						return;
					}
					if (!popup.isShowing()) {
						return;
					}
					popup = this.fragment.studyProfilePopup;
					popup.onMemberStudyTimeChanged(changedMembers);
					return;
				}
			case 23:
				{
					MemberStateViewModel.MemberListUpdateModel update = (MemberStateViewModel.MemberListUpdateModel)o;

					ArrayList<WhaleOnMemberWrapper> joinMembers = update.joinedMembers;
					ArrayList<WhaleOnMemberWrapper> leftMembers = update.leftMembers;

					WhaleOnMainFragment mainFragment = this.fragment.mainFragment;
					if (mainFragment != null) {
						DefaultDialog showingAlertDialog = mainFragment.getShowingAlertDialog();
						// While the main fragment shows a member selection dialog, left members go
						// to onDisconnectedMembers first and joined members to onConnectedMembers,
						// each only when its list is non-empty.
						if (showingAlertDialog instanceof WhaleOnMemberSelectionDialog) {
							boolean leftMembersEmpty = leftMembers.isEmpty();
							if (!leftMembersEmpty) {
								WhaleOnMemberSelectionDialog selectionDialog = (WhaleOnMemberSelectionDialog)showingAlertDialog;
								selectionDialog.onDisconnectedMembers(leftMembers);
							}

							boolean joinedMembersEmpty = joinMembers.isEmpty();
							if (!joinedMembersEmpty) {
								WhaleOnMemberSelectionDialog selectionDialog = (WhaleOnMemberSelectionDialog)showingAlertDialog;
								selectionDialog.onConnectedMembers(joinMembers);
							}
						}
					}

					int participantsCount = ViewMemberManager.instance.members.size();
					// The sub video is enabled only with more than one member: a count of 1
					// disables it and 2 enables it. The participants info is refreshed after
					// either case.
					if (participantsCount > 1) {
						instance = this.fragment;
						instance.setEnableSubVideo(true);
					} else {
						instance = this.fragment;
						instance.setEnableSubVideo(false);
					}

					instance = this.fragment;
					instance.updateParticipantsInfo();
					return;
				}
			case 24:
				{
					MemberStateViewModel.MemberNameChange memberState = (MemberStateViewModel.MemberNameChange)o;
					String memberId = memberState.memberId;
					ViewMemberManager instance2 = ViewMemberManager.instance;
					WhaleOnMemberWrapper member = instance2.getMemberByUserId(memberId);
					if (member == null) {
						return;
					}
					// Only the sub video's shown name is refreshed, and only when that view shows
					// the renamed member.
					boolean sameUser = this.fragment.subVideoView.isSameUser(member);
					if (sameUser) {
						this.fragment.subVideoView.updateUserName();
					}
					return;
				}
			case 25:
				{
					MemberStateViewModel.WaitingMemberListUpdateModel model = (MemberStateViewModel.WaitingMemberListUpdateModel)o;
					ArrayList<WhaleOnMemberWrapper> connectedMembers = model.joinedMembers;
					ArrayList<WhaleOnMemberWrapper> disconnectedMembers = model.leftMembers;
					boolean connectedMembersEmpty = connectedMembers.isEmpty();
					// Any joined waiting members trigger a single onAddedWaitingMembers(true), not
					// one call per member. Left members are reduced to their client ids, in list
					// order, for onRemovedWaitingMembers.
					if (!connectedMembersEmpty) {
						this.fragment.onAddedWaitingMembers(true);
					}
					boolean disconnectedMembersEmpty = disconnectedMembers.isEmpty();
					if (!disconnectedMembersEmpty) {
						int listSize = disconnectedMembers.size();
						ArrayList<String> disconnectedMemberIds = new ArrayList<String>(listSize);
						Iterator members = disconnectedMembers.iterator();
						for (; members.hasNext(); ) {
							WhaleOnMemberWrapper memberWrapper = (WhaleOnMemberWrapper)members.next();
							String clientId = memberWrapper.member.getClientId();
							disconnectedMemberIds.add(clientId);
						}
						this.fragment.onRemovedWaitingMembers(disconnectedMemberIds);
					}
					return;
				}
			case 26:
				{
					MemberStateViewModel.MemberOnOffState memberOn = (MemberStateViewModel.MemberOnOffState)o;
					// The on/off state is not read; the participants info is refreshed for every
					// change.
					instance.updateParticipantsInfo();
					return;
				}
			case 27:
				{
					WhaleOnMemberWrapper wrapper = (WhaleOnMemberWrapper)o;
					// A null wrapper, no shown member, or a different member leaves the overlay
					// untouched.
					if (wrapper != null) {
						WhaleOnMemberWrapper showingMember = this.fragment.subVideoView.member;
						if (showingMember != null) {
							boolean sameMember = wrapper.isSameMember(showingMember);
							if (sameMember) {
								this.fragment.subVideoView.updateOverlayFrame();
							}
						}
					}
					return;
				}
			case 28:
				{
					MemberStateViewModel.HostChange hostChange = (MemberStateViewModel.HostChange)o;
					// The host change contents are not read; only the share buttons refresh.
					instance.updateShareButtons();
					return;
				}
			default:
				{
					MemberStateViewModel.PinData pinData = (MemberStateViewModel.PinData)o;
					String memberId = pinData.memberId;
					ViewMemberManager instance2 = ViewMemberManager.instance;
					WhaleOnMemberWrapper member = instance2.getMemberByUserId(memberId);
					if (member == null) {
						return;
					}
					boolean myMember = member.member.isMe();
					if (!myMember) {
						return;
					}

					boolean myPinned = pinData.pinned;
					instance = this.fragment;
					instance.setEnableSubVideo(!myPinned);
					return;
				}
		}
	}
}
