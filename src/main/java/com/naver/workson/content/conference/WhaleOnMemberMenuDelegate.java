/*
 * Carries out the entries of one member's menu, holding the conference fragment and the chosen
 * member. Actions on the local user go to the fragment's video and audio view models or its
 * presenter. Actions on another member are sent as host commands with that member's client ID
 * through the in-conference service, and most of them require the local user to be host, checked
 * through ViewMemberManager. Moving to the waiting room and handing over host first show a
 * confirmation dialog. Its confirm button runs a MemberActionDialogListener with code 0 or 1.
 */
package com.naver.workson.content.conference;

import android.view.ViewGroup;

import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.content.conference.instant.WhaleOnConferenceChatFragment;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnProfilePopupView;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.ArrayList;

import unnamed.StringResourceIds;
import unnamed.ViewIds;

public final class WhaleOnMemberMenuDelegate implements WhaleOnConferenceMemberMenuView.MemberMenuDelegate {

	public final WhaleOnConferenceFragment conferenceFragment;

	public final WhaleOnMemberWrapper memberWrapper;

	public WhaleOnMemberMenuDelegate(WhaleOnConferenceFragment conferenceFragment, WhaleOnMemberWrapper memberWrapper) {
		this.memberWrapper = memberWrapper;
		this.conferenceFragment = conferenceFragment;
	}

	@Override
	public void onToggleCamera() {
		if (memberWrapper.member.isVideoPaused()) {
			if (memberWrapper.member.isMe()) {
				conferenceFragment.videoControlViewModel.resumeMyVideo();
			}
			// host 가 다른사람 제어
			else if (ViewMemberManager.instance.getMe().member.isHost()) {
				conferenceFragment.getInConferenceService().getHostCommandUserController().requestToVideoOn(memberWrapper.member.getClientId());
			}
		} else {
			if (memberWrapper.member.isMe()) {
				conferenceFragment.videoControlViewModel.pauseMyVideo(VideoPauseReason.BY_USER);
			}
			// host 가 다른사람 제어
			else if (ViewMemberManager.instance.getMe().member.isHost()) {
				conferenceFragment.getInConferenceService().getHostCommandUserController().requestToVideoOff(memberWrapper.member.getClientId());
			}
		}
	}

	@Override
	public void onToggleMic() {
		// Same pattern as the camera: a muted member is unmuted and an unmuted one muted. For
		// anyone but me this only works as a host request.
		if (memberWrapper.member.isMicMuted()) {
			if (memberWrapper.member.isMe()) {
				conferenceFragment.audioControlViewModel.setMyMicMute(false);
			}
			// host 가 다른사람 제어
			else if (ViewMemberManager.instance.getMe().member.isHost()) {
				conferenceFragment.getInConferenceService().getHostCommandUserController().requestToMicOn(memberWrapper.member.getClientId());
			}
		} else {
			if (memberWrapper.member.isMe()) {
				conferenceFragment.audioControlViewModel.setMyMicMute(true);
			}
			// host 가 다른사람 제어
			else if (ViewMemberManager.instance.getMe().member.isHost()) {
				conferenceFragment.getInConferenceService().getHostCommandUserController().requestToMicOff(memberWrapper.member.getClientId());
			}
		}
	}

	@Override
	public void onTogglePin() {
		// Pinning is refused with a toast while a screen or a whiteboard is shared. Tapping an
		// already pinned member passes null to setPinMember instead of the member.
		if (conferenceFragment.shareStateViewModel.isScreenSharing() || conferenceFragment.shareStateViewModel.isWhiteBoardSharing()) {
			this.conferenceFragment.toastShort(StringResourceIds.works_on_alert_not_support_pin_during_share);
		} else if (conferenceFragment.shareStateViewModel.isInLectureMode()) {
		} else {
			if (memberWrapper.pinned) {
				this.conferenceFragment.memberStateViewModel.setPinMember(null);
			} else {
				this.conferenceFragment.memberStateViewModel.setPinMember(memberWrapper);
			}
		}
	}

	@Override
	public void onShowProfile() {
		WorksOnUIDelegate.getUiDelegate();
		conferenceFragment.requireActivity();
		memberWrapper.getUserId();
		memberWrapper.getDomainId();
	}

	@Override
	public void onMoveToWaiting() {
		if (ViewMemberManager.instance.getMe().member.isHost()) {
			WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
			builder.title(StringResourceIds.works_on_alert_send_to_waiting_user)
				.positiveButton(StringResourceIds.works_on_confirm, new MemberActionDialogListener(this, memberWrapper, 0))
				.negativeButton(StringResourceIds.works_on_cancel);
			// Goes through showDialog, so the confirmation silently does not appear when the main
			// fragment is null.
			showDialog(builder);
		}
	}

	/**
	 * 권한 변경
	 */
	@Override
	public void onMakeHost() {
		if (ViewMemberManager.instance.getMe().member.isHost()) {
			WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
			// The localized format is filled with the member's user name, so the title names the
			// member who would become host.
			String format = conferenceFragment.getContext().getString(StringResourceIds.works_on_alert_change_host_confirm);
			builder.title(String.format(format, memberWrapper.member.getUserName())).positiveButton(StringResourceIds.works_on_confirm, new MemberActionDialogListener(this, memberWrapper, 1)).negativeButton(StringResourceIds.works_on_cancel);
			showDialog(builder);
		}
	}

	@Override
	public void onCameraEffect() {
		conferenceFragment.openBackgroundSelect();
	}

	/** 회원 이름 변경 팝업을 연다. */
	@Override
	public void onRename() {
		// The old popup is destroyed before the single profilePopup field is overwritten, so this
		// method never leaves two popups alive.
		WhaleOnProfilePopupView previousPopup = conferenceFragment.profilePopup;
		if (previousPopup != null) {
			previousPopup.destroy();
		}
		conferenceFragment.profilePopup = WhaleOnProfilePopupView.createRenameUserPopup((ViewGroup) conferenceFragment.rootView.findViewById(ViewIds.works_on_conference_profile_popup_dim),
					conferenceFragment.getLayoutInflater(), new ProfilePopupDelegate(this));
		conferenceFragment.profilePopup.showMemberProfilePopup(memberWrapper);
	}

	/** 해당회원을 강퇴한다. */
	@Override
	public void onKick() {
		if (ViewMemberManager.instance.getMe().member.isHost()) {
			// showKickUserDialog takes a list, so the single member is wrapped in a one-element list.
			ArrayList<WhaleOnMemberWrapper> kickMembers = new ArrayList<>();
			kickMembers.add(memberWrapper);
			conferenceFragment.showKickUserDialog(kickMembers);
		}

	}

	/** 해당 회원의 손을 내린다. */
	@Override
	public void onLowerHand() {
		// My own hand is lowered through the presenter. Another member's hand is lowered by a host
		// command with a null callback, with no host check here. In both cases the member menu is
		// then hidden.
		if (memberWrapper.member.isMe()) {
			conferenceFragment.presenter.updateMyRaiseHand(false);
		} else {
			conferenceFragment.getInConferenceService().getHostCommandUserController().lowerHand(memberWrapper.member.getClientId(), null);
		}

		conferenceFragment.memberMenuView.hideMemberMenuContainer();
	}

	@Override
	public void onWhisper() {
		String clientId = memberWrapper.member.getClientId();
		// The chat fragment is created with the member's client ID, so it opens as a whisper to
		// that member. The tap is then logged as "in_study.chat" or "in_channel.chat".
		WhaleOnConferenceChatFragment chatFragment = WhaleOnConferenceChatFragment.newInstance(clientId);
		conferenceFragment.openInstantFragment(chatFragment);
		WorksOn.getEventReceiver().wLogEvent("whale",
					conferenceFragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
					conferenceFragment.studyViewModel.isStudyMode() ? "in_study.chat" : "in_channel.chat", "tap");
	}

	/**
	 * Dialogs are shown by the main fragment. When it is null, the request is dropped and nothing
	 * is reported.
	 */
	private void showDialog(WhaleOnDialog.Builder builder) {
		WhaleOnMainFragment mainFragment = conferenceFragment.mainFragment;
		if (mainFragment != null) {
			mainFragment.showDialog(builder, null);
		}
	}

}
