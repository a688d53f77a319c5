/*
 * Acts on one conference member's context menu actions, sending each to the owning fragment's view
 * models, to the host command controller, or to a confirmation dialog. Each handler reads the
 * wrapper captured at construction. Most handlers branch on whether that member is the local user
 * and whether the local user is host. Making a host or moving a member to waiting first shows a
 * dialog, and its positive button calls the matching Confirmed method.
 */
package com.naver.workson.content.conference;

import android.content.DialogInterface;

import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnProfilePopupView;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.ArrayList;

import unnamed.ResourceIds;

/**
 * One instance serves a single member; both fields are fixed at construction, and every menu
 * action reads the fragment's shared view models and services.
 */
public class MemberMenuHandler implements WhaleOnConferenceMemberMenuView.MemberMenuDelegate {
    
    public final WhaleOnConferenceFragment fragment;
    public final WhaleOnMemberWrapper wrapper;
    
    public MemberMenuHandler(WhaleOnConferenceFragment fragment, WhaleOnMemberWrapper wrapper) {
        this.fragment = fragment;
        this.wrapper = wrapper;
    }

    @Override
    public void onShowProfile() {
        WorksOnUIDelegate.getUiDelegate().onShowProfile(fragment.requireActivity(), wrapper.getUserId(), wrapper.getDomainId());
    }

    @Override
    public void onTogglePin() {
        // The sharing check comes first, so a share in progress shows the toast even in lecture
        // mode; lecture mode alone silently ignores the tap.
        if (fragment.shareStateViewModel.isScreenSharing() || fragment.shareStateViewModel.isWhiteBoardSharing()) {
            fragment.toastShort(ResourceIds.string.works_on_alert_not_support_pin_during_share);
        } else if (fragment.shareStateViewModel.isInLectureMode()) {
            // pinning is not available in lecture mode
        } else {
            // Pin toggling: a pinned member clears the pin by passing null, otherwise this member
            // replaces whatever member was pinned before.
            if (wrapper.isPinned()) {
                fragment.memberStateViewModel.setPinMember(null);
            } else {
                fragment.memberStateViewModel.setPinMember(wrapper);
            }
        }
    }

    @Override
    public void onToggleCamera() {
        // The local member's video changes directly; for another member only a host sends a
        // request by client id, and a non-host tap does nothing.
        if (wrapper.isVideoPaused()) {
            if (wrapper.isMe()) {
                fragment.videoControlViewModel.resumeMyVideo();
            } else if (ViewMemberManager.get().getMe().isHost()) {
                fragment.getInConferenceService().getHostCommandUserController().requestToVideoOn(wrapper.getClientId());
            }
        } else {
            if (wrapper.isMe()) {
                fragment.videoControlViewModel.pauseMyVideo(VideoPauseReason.BY_USER);
            } else if (ViewMemberManager.get().getMe().isHost()) {
                fragment.getInConferenceService().getHostCommandUserController().requestToVideoOff(wrapper.getClientId());
            }
        }
    }

    @Override
    public void onRename() {
        // The container and popup are stored on the fragment and replaced on every rename, so the
        // popup's delegate can reach this handler and its member.
        fragment.menuContainer = fragment.rootView.findViewById(ResourceIds.id.works_on_conference_profile_popup_dim);
        fragment.profilePopup = WhaleOnProfilePopupView.createRenameUserPopup(fragment.menuContainer,
                fragment.getLayoutInflater(), new ProfilePopupDelegate(this));
        fragment.profilePopup.showMemberProfilePopup(wrapper);
    }

    @Override
    public void onToggleMic() {
        // Mirrors the camera toggle: local mute changes immediately, remote changes are host-only
        // requests, and a non-host tap on another member is ignored.
        if (wrapper.isMicMuted()) {
            if (wrapper.isMe()) {
                fragment.audioControlViewModel.setMyMicMute(false);
            } else {
                if (ViewMemberManager.get().getMe().isHost()) {
                    fragment.getInConferenceService().getHostCommandUserController().requestToMicOn(wrapper.getClientId());
                }
            }
        } else {
            if (wrapper.isMe()) {
                fragment.audioControlViewModel.setMyMicMute(true);
            } else if (ViewMemberManager.get().getMe().isHost()) {
                fragment.getInConferenceService().getHostCommandUserController().requestToMicOff(wrapper.getClientId());
            }
        }
    }

    @Override
    public void onCameraEffect() {
        fragment.openCameraEffectFragment();
    }

    @Override
    public void onLowerHand() {
        // Unlike the other remote actions, no host check is made here before asking the controller
        // to lower another member's hand.
        if (wrapper.isMe()) {
            fragment.presenter.updateMyRaiseHand(false);
        } else {
            fragment.getInConferenceService().getHostCommandUserController().lowerHand(wrapper.getClientId(), null);
        }
        // The menu is hidden after either branch.
        fragment.memberMenuView.hideMemberMenuContainer();
    }

    @Override
    public void onWhisper() {
        fragment.showChatWithMessage(wrapper.getClientId());
    }

    @Override
    public void onMakeHost() {
        if (ViewMemberManager.get().getMe().isHost()) {
            // The confirm string is formatted with the member's user name as its argument.
            WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                    .title(String.format((fragment.getContext().getString(ResourceIds.string.works_on_alert_change_host_confirm)), wrapper.getUserName()))
                    .positiveButton(ResourceIds.string.works_on_confirm, (dialog, which) -> makeHostConfirmed(wrapper, dialog, which))
                    .negativeButton(ResourceIds.string.works_on_cancel);
            // Without a main fragment no dialog appears and the action is dropped.
            if (fragment.getMainFragment() != null) {
                fragment.getMainFragment().alert(builder);
            }
        }
    }

    @Override
    public void onKick() {
        if (ViewMemberManager.get().getMe().isHost()) {
            // showKickConfirm takes a list, so this single member is wrapped in a one-element
            // list.
            ArrayList<WhaleOnMemberWrapper> kickList = new ArrayList<>();
            kickList.add(wrapper);
            fragment.showKickConfirm(kickList);
        }
    }

    @Override
    public void onMoveToWaiting() {
        if (ViewMemberManager.get().getMe().isHost()) {
            WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                    .title(ResourceIds.string.works_on_alert_send_to_waiting_user)
                    .positiveButton(ResourceIds.string.works_on_confirm, (dialog, which) -> moveToWaitingConfirmed(wrapper, dialog, which))
                    .negativeButton(ResourceIds.string.works_on_cancel);
            if (fragment.getMainFragment() != null) {
                fragment.getMainFragment().alert(builder);
            }
        }
    }

    /**
     * Here the wrapper parameter shadows the field, but the dialog lambda passes the field, so
     * both refer to the same member.
     */
    public final void makeHostConfirmed(WhaleOnMemberWrapper wrapper, DialogInterface dialog, int which) {
        // Names depend on study mode: in study mode the event is logged as "whaleOnStudy" /
        // "in_study.close_make_host", otherwise as "whaleOn" / "in_channel.close_make_host".
        WorksOn.getEventReceiver().wLogEvent("whale", fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                fragment.studyViewModel.isStudyMode() ? "in_study.close_make_host" : "in_channel.close_make_host", "tap");
        fragment.changeHost(wrapper);
        dialog.dismiss();
    }

    public final void moveToWaitingConfirmed(WhaleOnMemberWrapper wrapper, DialogInterface dialog, int which) {
        // Here the dialog is dismissed before the move, whereas makeHostConfirmed changes the host
        // first and dismisses after.
        dialog.dismiss();
        fragment.moveToWaitingRoom2(wrapper);
    }
}
