/*
 * Reacts to the actions in one member's menu on the conference screen. Actions on the viewer's own
 * video, mic or hand go to local control models or the presenter. The same actions on another
 * member go out as host commands, and for video and mic they are dropped when the viewer is not
 * host. Kick, make-host and move-to-waiting run only for a host. The latter two first show a
 * confirmation dialog whose positive button calls the matching confirm method. Rename builds a
 * popup whose delegate reads this object's member and outer fragment.
 */
package com.naver.workson.content.conference;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnProfilePopupView;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

class WhaleOnConferenceFragment$30 implements WhaleOnConferenceMemberMenuView.MemberMenuDelegate {
   /**
    * Member the menu was opened for, read by most actions and by the rename popup's delegate.
    */
   public final WhaleOnMemberWrapper member;
   public final WhaleOnConferenceFragment this$0;

   public WhaleOnConferenceFragment$30(final WhaleOnConferenceFragment this$0, final WhaleOnMemberWrapper member) {
      this.member = member;
      this.this$0 = this$0;
   }

   /**
    * Logs the tap under study or regular labels depending on study mode, then asks the fragment to
    * make the target host and closes the dialog.
    */
   public final void confirmMakeHost(WhaleOnMemberWrapper target, DialogInterface dialog, int which) {
      WorksOn.getEventReceiver().wLogEvent("whale", WhaleOnConferenceFragment.getStudyViewModel(this.this$0).isStudyMode() ? "whaleOnStudy" : "whaleOn", WhaleOnConferenceFragment.getStudyViewModel(this.this$0).isStudyMode() ? "in_study.close_make_host" : "in_channel.close_make_host", "tap");
      WhaleOnConferenceFragment.callSetHost(this.this$0, target);
      dialog.dismiss();
   }

   /**
    * Closes the dialog first, then passes the target to the fragment's member update.
    */
   public final void confirmMoveToWaiting(WhaleOnMemberWrapper target, DialogInterface dialog, int which) {
      dialog.dismiss();
      WhaleOnConferenceFragment.callUpdateMember(this.this$0, target);
   }

   @Override
   public void onCameraEffect() {
      WhaleOnConferenceFragment.callShowCameraEffect(this.this$0);
   }

   @Override
   public void onKick() {
      // Only a host may kick. The single member is wrapped in a list because the kick dialog takes
      // a list of targets.
      if (ViewMemberManager.get().getMe().isHost()) {
         List<WhaleOnMemberWrapper> kickTargets = new ArrayList();
         kickTargets.add(this.member);
         this.this$0.showKickUserDialog(kickTargets);
      }

   }

   @Override
   public void onLowerHand() {
      // Lowering one's own hand goes through the presenter, while anyone else's hand is lowered by
      // host command; the menu is hidden in both cases.
      if (this.member.isMe()) {
         WhaleOnConferenceFragment.getPresenter(this.this$0).updateMyRaiseHand(false);
      } else {
         this.this$0.getInConferenceService().getHostCommandUserController().lowerHand(this.member.getClientId(), null);
      }

      WhaleOnConferenceFragment.getMemberMenuView(this.this$0).hideMemberMenuContainer();
   }

   @Override
   public void onMakeHost() {
      if (ViewMemberManager.get().getMe().isHost()) {
         // The title is the confirm message formatted with the member's name. Nothing is shown
         // when there is no main fragment.
         WhaleOnDialog.Builder dialogBuilder = (new WhaleOnDialog.Builder()).title(String.format(this.this$0.getContext().getString(R.string.works_on_alert_change_host_confirm), this.member.getUserName())).positiveButton(R.string.works_on_confirm, (dialog, which) -> {
            this.confirmMakeHost(this.member, dialog, which);
         }).negativeButton(R.string.works_on_cancel);
         if (this.this$0.getMainFragment() != null) {
            this.this$0.getMainFragment().alert(dialogBuilder);
         }
      }

   }

   @Override
   public void onMoveToWaiting() {
      if (ViewMemberManager.get().getMe().isHost()) {
         WhaleOnDialog.Builder dialogBuilder = (new WhaleOnDialog.Builder()).title(R.string.works_on_alert_send_to_waiting_user).positiveButton(R.string.works_on_confirm, (dialog, which) -> {
            this.confirmMoveToWaiting(this.member, dialog, which);
         }).negativeButton(R.string.works_on_cancel);
         if (this.this$0.getMainFragment() != null) {
            this.this$0.getMainFragment().alert(dialogBuilder);
         }
      }

   }

   @Override
   public void onRename() {
      // The dim container from the panel view becomes the popup's parent and is stored on the
      // fragment. The new popup is stored too, so its delegate can reach it through
      // getProfilePopup.
      WhaleOnConferenceFragment.setMenuContentContainer(this.this$0, (ViewGroup)WhaleOnConferenceFragment.getPanelView(this.this$0).findViewById(R.id.works_on_conference_profile_popup_dim));
      WhaleOnConferenceFragment.setProfilePopup(this.this$0, WhaleOnProfilePopupView.createRenameUserPopup(WhaleOnConferenceFragment.getMenuContentContainer(this.this$0), this.this$0.getLayoutInflater(), new WhaleOnConferenceFragment$30$1(this)));
      WhaleOnConferenceFragment.getProfilePopup(this.this$0).showMemberProfilePopup(this.member);
   }

   @Override
   public void onShowProfile() {
      WorksOnUIDelegate.getUiDelegate().onShowProfile(this.this$0.requireActivity(), this.member.getUserId(), this.member.getDomainId());
   }

   @Override
   public void onToggleCamera() {
      // Four cases: a paused self resumes, and a paused other gets a video-on request if the
      // viewer is host. A running self pauses with the user reason, and a running other gets a
      // video-off request if the viewer is host. A non-host acting on another member does nothing.
      if (this.member.isVideoPaused()) {
         if (this.member.isMe()) {
            WhaleOnConferenceFragment.getVideoControlModel(this.this$0).resumeMyVideo();
         } else if (ViewMemberManager.get().getMe().isHost()) {
            this.this$0.getInConferenceService().getHostCommandUserController().requestToVideoOn(this.member.getClientId());
         }
      } else if (this.member.isMe()) {
         WhaleOnConferenceFragment.getVideoControlModel(this.this$0).pauseMyVideo(VideoPauseReason.BY_USER);
      } else if (ViewMemberManager.get().getMe().isHost()) {
         this.this$0.getInConferenceService().getHostCommandUserController().requestToVideoOff(this.member.getClientId());
      }

   }

   @Override
   public void onToggleMic() {
      // Same case split as the camera toggle, for the microphone: self mutes or unmutes directly,
      // others only through host requests.
      if (this.member.isMicMuted()) {
         if (this.member.isMe()) {
            WhaleOnConferenceFragment.getAudioControlModel(this.this$0).setMyMicMute(false);
         } else if (ViewMemberManager.get().getMe().isHost()) {
            this.this$0.getInConferenceService().getHostCommandUserController().requestToMicOn(this.member.getClientId());
         }
      } else if (this.member.isMe()) {
         WhaleOnConferenceFragment.getAudioControlModel(this.this$0).setMyMicMute(true);
      } else if (ViewMemberManager.get().getMe().isHost()) {
         this.this$0.getInConferenceService().getHostCommandUserController().requestToMicOff(this.member.getClientId());
      }

   }

   @Override
   public void onTogglePin() {
      // Pinning is refused with a toast during screen or whiteboard sharing and silently ignored
      // in lecture mode. Otherwise a pinned member is unpinned by setting null, and any other
      // member becomes the pin.
      if (!WhaleOnConferenceFragment.getShareStateViewModel(this.this$0).isScreenSharing() && !WhaleOnConferenceFragment.getShareStateViewModel(this.this$0).isWhiteBoardSharing()) {
         if (WhaleOnConferenceFragment.getShareStateViewModel(this.this$0).isInLectureMode()) {
            return;
         }

         if (this.member.isPinned()) {
            WhaleOnConferenceFragment.getMemberStateViewModel(this.this$0).setPinMember(null);
         } else {
            WhaleOnConferenceFragment.getMemberStateViewModel(this.this$0).setPinMember(this.member);
         }
      } else {
         this.this$0.toastShort(R.string.works_on_alert_not_support_pin_during_share);
      }

   }

   @Override
   public void onWhisper() {
      WhaleOnConferenceFragment.callStartWhisper(this.this$0, this.member.getClientId());
   }
}
