/*
 * Carries out host menu actions for the conference fragment. Audio routing and sorting take effect
 * at once. Mass camera and mic commands, claiming host and declining all waiting members first
 * show a confirm dialog whose positive listener carries an action code, so those commands are sent
 * only after the user confirms. Admitting all waiting members updates the local wrappers, sends
 * one batch request and notifies the participants list. The waiting-room actions log a tap event
 * tagged for study or regular mode.
 */
package com.naver.workson.content.conference;

import com.naver.workson.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnMemberSelectionDialog;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.StringResourceIds;

/**
 * Both collaborators are passed in at construction and held in final fields, so they are never
 * replaced afterwards.
 */
public final class HostMenuController implements WhaleOnHostControlMenuView.HostController {

    // To interact with the WhaleOnConferenceFragment instance for UI logic that has views.
    public final WhaleOnConferenceFragment conferenceFragment;

    /**
     * This may be null, and every use in this class checks for null before calling it.
     */
    public final WhaleOnConferenceParticipantsFragment.HostController participantsController;

    public HostMenuController(WhaleOnConferenceFragment fragment,
                       WhaleOnConferenceParticipantsFragment.HostController participantsController) {
        this.participantsController = participantsController;
        this.conferenceFragment = fragment;
    }

    @Override
    public void setSpeakerControl(int mode) {
        // Modes 0 to 4 map to speaker, earpiece, wired headset, Bluetooth and no device; any other
        // value leaves the route unchanged.
        switch (mode) {
            case 0:
                conferenceFragment.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                break;
            case 1:
                conferenceFragment.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                break;
            case 2:
                conferenceFragment.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                break;
            case 3:
                conferenceFragment.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                break;
            case 4:
                conferenceFragment.audioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.NONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void setSortByName() {
        if (this.participantsController != null) {
            // The flag picks the sort key: false sorts by name and true sorts by time, matching
            // what the two setters here pass.
            this.participantsController.getSortedBy(false);
        }
    }

    @Override
    public void setSortByTime() {
        if (this.participantsController != null) {
            this.participantsController.getSortedBy(true);
        }
    }

    @Override
    public void requestToAllVideoOn() {
        final WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        // Each confirm dialog in this class is built the same way, differing only in its title and
        // in the action code given to ConferenceHostDialogClickListener: 0 for camera on for all,
        // 4 for mic on for all, 2 for camera off for all, 1 for mic off for all, and 3 for
        // claiming host.
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_alert_camera_on_all;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        builder.positiveListener = new ConferenceHostDialogClickListener(this, 0);
        builder.negativeButton(StringResourceIds.works_on_cancel);
        conferenceFragment.alert(builder);
    }

    @Override
    public void requestToAllMicUnMute() {
        final WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_alert_mic_on_all;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        builder.positiveListener = new ConferenceHostDialogClickListener(this, 4);
        builder.negativeButton(StringResourceIds.works_on_cancel);
        conferenceFragment.alert(builder);
    }

    @Override
    public void setAllVideoOff() {
        final WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_alert_camera_off_all;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        builder.positiveListener = new ConferenceHostDialogClickListener(this, 2);
        builder.negativeButton(StringResourceIds.works_on_cancel);
        conferenceFragment.alert(builder);
    }

    @Override
    public void setAllMicMute() {
        final WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_alert_mic_off_all;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        builder.positiveListener = new ConferenceHostDialogClickListener(this, 1);
        builder.negativeButton(StringResourceIds.works_on_cancel);
        conferenceFragment.alert(builder);
    }

    @Override
    public void requestClaimHost() {
        final WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_going_to_be_host;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        builder.positiveListener = new ConferenceHostDialogClickListener(this, 3);
        builder.negativeButton(StringResourceIds.works_on_cancel);
        conferenceFragment.alert(builder);
    }

    @Override
    public void showKickMemberSelection() {
        final WhaleOnMemberSelectionDialog.Builder builder = new WhaleOnMemberSelectionDialog.Builder(0);
        // The member selection is routed back through this controller by way of
        // ConferenceCallbackAdapter when the user confirms.
        builder.confirmListener = new ConferenceCallbackAdapter(this);
        conferenceFragment.alert(builder);
    }

    @Override
    public void MessageToWaiting() {
        // The open instant fragment is closed before chat opens on tab 2, so only one instant
        // fragment is up at a time.
        conferenceFragment.closeInstantFragment(false);
        conferenceFragment.openChatFragment(2);
        // The event category and event name both depend on study mode, so one tap is logged under
        // either the study label or the regular label.
        WorksOn.getEventReceiver()
                .wLogEvent("whale", conferenceFragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        conferenceFragment.studyViewModel.isStudyMode() ? "in_study.waiting_send_message" : "in_channel.waiting_send_message", "tap");
    }

    @Override
    public void acceptJoinAll() {
        // Nothing is sent when the waiting list is empty, but the tap is still logged below.
        final Collection<WhaleOnMemberWrapper> waitingMembers = ViewMemberManager.instance.getWaitingMembers();
        if (!waitingMembers.isEmpty()) {
            // The id list is built into a new list before onJoinAccepted runs on any wrapper, so
            // it holds every member of the collection as first read.
            List memberIds = (List) waitingMembers.stream().map(WhaleOnMemberWrapper::getClientId).collect(Collectors.toList());
            for (WhaleOnMemberWrapper wrapper : waitingMembers) {
                wrapper.onJoinAccepted();
            }
            // All ids go out in one batch request. The reply goes to AcceptDenyResultListener in
            // accept mode, which does not touch the wrappers marked above.
            conferenceFragment.getInConferenceService().getHostCommandUserController().acceptWaitingMemberJoin(memberIds, new AcceptDenyResultListener(0));
            if (participantsController != null) {
                participantsController.notifyJoinAccepted();
            }
        }

        WorksOn.getEventReceiver().wLogEvent("whale", conferenceFragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                conferenceFragment.studyViewModel.isStudyMode() ? "in_study.waiting_admit_all" : "in_channel.waiting_admit_all", "tap");
    }

    @Override
    public void denyJoinAll() {
        final WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = null;
        builder.titleRes = StringResourceIds.works_on_alert_decline_join_all_user;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        // Declining goes through WhaleOnConferenceConfirmListener with code 4 and the participants
        // controller, which may be null.
        builder.positiveListener = new WhaleOnConferenceConfirmListener(4, HostMenuController.this, participantsController);
        builder.negativeButton(StringResourceIds.works_on_cancel);
        conferenceFragment.alert(builder);
    }

    @Override
    public void lowerAllHands() {
        // This is sent at once with no confirm dialog, and a null completion listener is passed.
        conferenceFragment.getInConferenceService().getHostCommandUserController().lowerAllHands(null);
    }
}
