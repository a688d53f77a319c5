package com.naver.workson.content.conference.instant;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import unnamed.StringResourceIds;

/**
 * Handles one host-setting switch, picked by mode: 0 lock, 1 waiting room, 2 sharing, 3 chat, 4
 * direct messages, 5 camera, any other value mic. A change goes out only when the conference is
 * created and canEditSettings() is true. Otherwise nothing is sent, and this listener does not
 * move the switch back.
 */
public final class HostSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final WhaleOnConferenceHostSettingFragment fragment;

    public HostSettingSwitchListener(
            WhaleOnConferenceHostSettingFragment fragment,
            int mode
    ) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                // The lock request goes out only when the wanted state differs from the
                // conference's current lock state. Setting the switch to the state it already has
                // sends and logs nothing.
                if (this.fragment.conferenceService.isCreated() &&
                        this.fragment.canEditSettings() &&
                        this.fragment.conferenceService3.getConferenceInfo().isLocked() != isChecked
                ) {
                    this.fragment.hostSettingViewModel.lockConference(isChecked);
                    // Logged under "whaleOnStudy" in study mode and "whaleOn" otherwise. The last
                    // field is "on" or "off" from the new state. The other cases log the same way.
                    WorksOn.getEventReceiver()
                            .wLogEvent(
                                    "whale",
                                    this.fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                                    "setting.lock",
                                    isChecked ? "on" : "off"
                            );
                }
                break;
            case 1:
                if (this.fragment.conferenceService3.isCreated() && this.fragment.canEditSettings()) {
                    // Turning the waiting room on applies at once. Turning it off needs a
                    // confirmation first.
                    if (isChecked) {
                        this.fragment.setWaitingRoomAllowed(true);
                    } else {
                        WhaleOnConferenceFragment cFragment = null;
                        Fragment parentFragment = this.fragment.getParentFragment();
                        if (parentFragment instanceof WhaleOnConferenceFragment) {
                            cFragment = (WhaleOnConferenceFragment) parentFragment;
                        }

                        // Without a WhaleOnConferenceFragment parent, no dialog appears and the
                        // waiting room stays allowed.
                        if (cFragment != null) {
                            WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
                            builder.title = null;
                            builder.titleRes = StringResourceIds.works_on_disable_waiting_room_alert;
                            builder.positiveTextRes = StringResourceIds.works_on_confirm;
                            // Confirm (mode 1) disables the waiting room. Cancel (mode 2) checks
                            // the switch again. With cancelable false, the user has to pick one of
                            // the two.
                            builder.positiveListener = new HostSettingDialogListener(this.fragment, 1);
                            builder.negativeTextRes = StringResourceIds.works_on_cancel;
                            builder.negativeListener = new HostSettingDialogListener(this.fragment, 2);
                            builder.cancelable = false;

                            cFragment.alert(builder);
                        }
                    }
                }
                break;
            case 2:
                if (this.fragment.conferenceService3.isCreated() && this.fragment.canEditSettings()) {
                    // First non-host member who is currently sharing anything
                    WhaleOnMemberWrapper other = null;
                    // Each member is checked for screen, whiteboard and video party sharing. The
                    // scan stops at the first match, so the dialog names at most one sharer.
                    for (WhaleOnMemberWrapper wrapper : ViewMemberManager.instance.members) {
                        if (!wrapper.member.isHost() && this.fragment.shareStateViewModel.isScreenSharing(wrapper.member.getClientId())) {
                            other = wrapper;
                            break;
                        }

                        if (!wrapper.member.isHost() && this.fragment.shareStateViewModel.isWhiteBoardSharing(wrapper.member.getClientId())) {
                            other = wrapper;
                            break;
                        }

                        if (!wrapper.member.isHost() && this.fragment.shareStateViewModel.isVideoPartySharing(wrapper.member.getClientId())) {
                            other = wrapper;
                            break;
                        }
                    }

                    // Allowing sharing needs no confirmation, whoever is sharing.
                    if (isChecked) {
                        this.fragment.setShareAllowed(true);
                    } else {
                        // Another member is sharing, so the host must confirm that turning sharing
                        // off also stops that member.
                        if (other != null) {
                            WhaleOnConferenceFragment cFragment = null;
                            Fragment parentFragment = this.fragment.getParentFragment();
                            if (parentFragment instanceof WhaleOnConferenceFragment) {
                                cFragment = (WhaleOnConferenceFragment) parentFragment;
                            }

                            if (cFragment != null) {
                                WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
                                builder.title = this.fragment.requireContext().getString(StringResourceIds.works_on_alert_stop_others_sharing_format, other.member.getUserName());
                                builder.titleRes = -1;
                                builder.positiveTextRes = StringResourceIds.works_on_confirm;
                                // Confirm stops the named member's sharing. Cancel (mode 0) checks
                                // the sharing switch again.
                                builder.positiveListener = new StopSharingDialogListener(fragment, other);
                                builder.negativeTextRes = StringResourceIds.works_on_cancel;
                                builder.negativeListener = new HostSettingDialogListener(this.fragment, 0);
                                builder.cancelable = false;

                                cFragment.alert(builder);
                            }
                        } else {
                            // Nobody else is sharing, so sharing is turned off without a dialog.
                            this.fragment.setShareAllowed(false);
                            return;
                        }
                    }
                }

                break;
            case 3:
                if (this.fragment.conferenceService3.isCreated() && this.fragment.canEditSettings()) {
                    this.fragment.hostSettingViewModel.allowChat(isChecked);
                    WorksOn.getEventReceiver()
                            .wLogEvent(
                                    "whale",
                                    fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                                    "setting.allow_chat",
                                    isChecked ? "on" : "off"
                            );
                }
                break;
            case 4:
                // Direct messages can be changed only while public chat is enabled for the
                // conference.
                if (this.fragment.conferenceService3.isCreated() && this.fragment.canEditSettings() && fragment.conferenceService3.getConferenceInfo().isEnabledPublicChat()) {
                    this.fragment.hostSettingViewModel.allowDirectChat(isChecked);

                    WorksOn.getEventReceiver()
                            .wLogEvent(
                                    "whale",
                                    fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                                    "setting.allow_dm",
                                    isChecked ? "on" : "off"
                            );
                }
                break;
            case 5:
                if (this.fragment.conferenceService3.isCreated() && this.fragment.canEditSettings()) {
                    this.fragment.hostSettingViewModel.enableCamera(isChecked);
                    WorksOn.getEventReceiver()
                            .wLogEvent(
                                    "whale",
                                    fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                                    "setting.allow_camera_on",
                                    isChecked ? "on" : "off"
                            );
                }
                break;
            default:
                if (this.fragment.conferenceService3.isCreated() && this.fragment.canEditSettings()) {
                    this.fragment.hostSettingViewModel.enableMic(isChecked);
                    WorksOn.getEventReceiver()
                            .wLogEvent(
                                    "whale",
                                    this.fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                                    "setting.allow_mic_on",
                                    isChecked ? "on" : "off"
                            );
                }
                break;
        }
    }
}
