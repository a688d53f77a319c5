/*
 * Shows a host-only panel of seven conference switches: lock, waiting room, sharing, public chat,
 * direct message, camera and mic. State flows in two directions. A user change goes through a
 * numbered HostSettingSwitchListener, or a HostSettingToggleListener on a row container. A server
 * change arrives from HostSettingViewModel LiveData, wrapped by ViewModelUtils.skipFirst, and is
 * handled by a numbered HostSettingUpdateObserver. After wiring, the switches are seeded from the
 * current ConferenceInfo. The update methods call setChecked only when the value differs.
 * Clickability follows isCurrentUserHost, and losing host status closes the panel.
 */
package com.naver.workson.content.conference.instant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.viewmodel.HostSettingViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

import java.util.List;

import unnamed.StringResourceIds;
import unnamed.ColorResourceIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

/**
 * Also acts as the swipe delegate for its container: it allows a downward swipe to close and then
 * closes without changing the session.
 */
public class WhaleOnConferenceHostSettingFragment extends WhaleOnConferenceInstantFragment implements
        View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeDelegate {

    public View rootView;
    public View backgroundContainer;
    public View waitingRoomContainer;
    public View sharingContainer;
    public View allowChatContainer;
    public View directMessageContainer;
    public View cameraContainer;
    public View micContainer;
    public Switch lockSwitch;
    public Switch waitingRoomSwitch;
    public Switch sharingSwitch;
    public Switch allowChatSwitch;
    public Switch directMessageSwitch;
    public Switch micSwitch;
    public Switch cameraSwitch;
    public TextView directMessageTitle;

    public HostSettingViewModel hostSettingViewModel;
    public StudyViewModel studyViewModel;
    public ShareStateViewModel shareStateViewModel;
    /**
     * Copies of the base class's services taken at view creation. The base fields start as sEmpty
     * placeholders, so these are non-null once onViewCreatedWithSession has run.
     */
    public ConferenceService currentConferenceService;
    public InConferenceService currentInConferenceService;

    public static WhaleOnConferenceHostSettingFragment newInstance() {
        WhaleOnConferenceHostSettingFragment fragment = new WhaleOnConferenceHostSettingFragment();

        fragment.hasSession = true;

        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(LayoutResources.works_on_fragment_host_setting_layout, group, false);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreatedWithSession(@NonNull final View root) {
        currentConferenceService = conferenceService;
        currentInConferenceService = inConferenceService;

        // All three view models are fetched with the activity and the current conference service.
        hostSettingViewModel = ViewModelLayer.getViewModelWithConference(
                requireActivity(),
                conferenceService,
                HostSettingViewModel.class
        );
        studyViewModel = ViewModelLayer.getViewModelWithConference(
                requireActivity(),
                conferenceService,
                StudyViewModel.class
        );
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(
                requireActivity(),
                conferenceService,
                ShareStateViewModel.class
        );

        // Observer indexes 0 to 6 follow this order: lock, waiting room, sharing, chat, direct
        // message, camera, mic. The switch listeners below use the same numbering.
        ViewModelUtils.skipFirst(hostSettingViewModel.getLocked())
                .observe(getViewLifecycleOwner(), new HostSettingUpdateObserver(this, 0));
        ViewModelUtils.skipFirst(hostSettingViewModel.getWaitingRoomEnabled())
                .observe(getViewLifecycleOwner(), new HostSettingUpdateObserver(this, 1));
        ViewModelUtils.skipFirst(hostSettingViewModel.getSharedEnabled())
                .observe(getViewLifecycleOwner(), new HostSettingUpdateObserver(this, 2));
        ViewModelUtils.skipFirst(hostSettingViewModel.getAllowingChat())
                .observe(getViewLifecycleOwner(), new HostSettingUpdateObserver(this, 3));
        ViewModelUtils.skipFirst(hostSettingViewModel.getAllowingDirectChat())
                .observe(getViewLifecycleOwner(), new HostSettingUpdateObserver(this, 4));
        ViewModelUtils.skipFirst(hostSettingViewModel.getEnabledCamera())
                .observe(getViewLifecycleOwner(), new HostSettingUpdateObserver(this, 5));
        ViewModelUtils.skipFirst(hostSettingViewModel.getEnabledMic())
                .observe(getViewLifecycleOwner(), new HostSettingUpdateObserver(this, 6));

        // View lookups come after the observers are registered but in the same main-thread call,
        // before any observer callback can touch the switches.
        rootView = root;

        backgroundContainer = root.findViewById(ViewIds.works_on_host_setting_background_container);
        waitingRoomContainer = root.findViewById(ViewIds.waiting_room_container);
        sharingContainer = root.findViewById(ViewIds.works_on_host_setting_sharing_container);
        allowChatContainer = root.findViewById(ViewIds.works_on_host_setting_allow_chat_container);
        directMessageContainer = root.findViewById(ViewIds.works_on_host_setting_dm_container);
        cameraContainer = root.findViewById(ViewIds.works_on_host_setting_camera_container);
        micContainer = root.findViewById(ViewIds.works_on_host_setting_mic_container);
        lockSwitch = root.findViewById(ViewIds.works_on_host_setting_lock_switch);
        waitingRoomSwitch = root.findViewById(ViewIds.works_on_host_setting_waiting_switch);
        sharingSwitch = root.findViewById(ViewIds.works_on_host_setting_sharing_switch);
        allowChatSwitch = root.findViewById(ViewIds.works_on_host_setting_allow_chat_switch);
        directMessageSwitch = root.findViewById(ViewIds.works_on_host_setting_dm_switch);
        micSwitch = root.findViewById(ViewIds.works_on_host_setting_mic_switch);
        cameraSwitch = root.findViewById(ViewIds.works_on_host_setting_camera_switch);
        directMessageTitle = root.findViewById(ViewIds.works_on_host_setting_dm_title);

        // The lock label has a study-mode wording and a regular wording.
        lockSwitch.setText(
                studyViewModel.isStudyMode() ?
                        StringResourceIds.whale_on_study_conference_channel_info_lock :
                        StringResourceIds.works_on_conference_channel_info_lock
        );

        // Switch listener indexes match the observer numbering above, so index 0 is the lock
        // switch.
        lockSwitch.setOnCheckedChangeListener(new HostSettingSwitchListener(this, 0));
        waitingRoomSwitch.setOnCheckedChangeListener(new HostSettingSwitchListener(this, 1));
        sharingSwitch.setOnCheckedChangeListener(new HostSettingSwitchListener(this, 2));
        allowChatSwitch.setOnCheckedChangeListener(new HostSettingSwitchListener(this, 3));
        directMessageSwitch.setOnCheckedChangeListener(new HostSettingSwitchListener(this, 4));
        cameraSwitch.setOnCheckedChangeListener(new HostSettingSwitchListener(this, 5));
        micSwitch.setOnCheckedChangeListener(new HostSettingSwitchListener(this, 6));

        // Container indexes start at 0 for the waiting room, because the lock row has no container
        // listener. Index N here is switch index N+1.
        waitingRoomContainer.setOnClickListener(new HostSettingToggleListener(this, 0));
        sharingContainer.setOnClickListener(new HostSettingToggleListener(this, 1));
        allowChatContainer.setOnClickListener(new HostSettingToggleListener(this, 2));
        directMessageContainer.setOnClickListener(new HostSettingToggleListener(this, 3));
        cameraContainer.setOnClickListener(new HostSettingToggleListener(this, 4));
        micContainer.setOnClickListener(new HostSettingToggleListener(this, 5));

        // Clickability is set before the switches are seeded, so a non-host sees the values but
        // cannot change them.
        updateClickableState();

        // Study mode hides the waiting-room row and its divider. The waiting-room switch is still
        // wired and seeded.
        if (studyViewModel.isStudyMode()) {
            waitingRoomContainer.setVisibility(View.GONE);
            root.findViewById(ViewIds.divider_below_waiting_room).setVisibility(View.GONE);
        }

        // This guard matters because updateCheckedAllowChatSwitch calls requireContext, which
        // throws when the fragment is not attached.
        if (!isAdded()) {
            return;
        }

        // Seeds every switch from the current ConferenceInfo. Chat is set before direct message,
        // so the direct-message value read from ConferenceInfo is the last one applied to that
        // switch.
        updateCheckedLockSwitch(currentConferenceService.getConferenceInfo().isLocked());
        updateCheckedWaitingRoomSwitch(currentConferenceService.getConferenceInfo().isEnabledWaitingRoom());
        updateCheckedShareSwitch(currentConferenceService.getConferenceInfo().isEnabledShare());
        updateCheckedAllowChatSwitch(currentConferenceService.getConferenceInfo().isEnabledPublicChat());
        updateDirectMessageSwitch(currentConferenceService.getConferenceInfo().isEnabledDirectMessage());
        updateCheckedCameraSwitch(currentConferenceService.getConferenceInfo().isEnabledCamera());
        updateCheckedMicSwitch(currentConferenceService.getConferenceInfo().isEnabledMic());
    }

    /**
     * Invoked by the swipe container. Passing false closes through the parent without changing the
     * session.
     */
    @Override
    public final void close() {
        closeInstantFragment(false);
    }

    @Override
    public final int getViewType() {
        return ViewType.FULL;
    }

    @Override
    public final boolean canSwipeForClosing() {
        return true;
    }

    @Override
    public final boolean isDownSwipeForClosing() {
        return true;
    }

    @Override
    public final void onClick(View view) {

    }

    /**
     * Clickability is recomputed first. Then, if this user is no longer host, the panel closes
     * through the parent.
     */
    @Override
    public final void onHostUpdated(@NonNull List<WhaleOnMemberWrapper> memberWrapperList, WhaleOnMemberWrapper mine) {
        updateClickableState();
        if (!isCurrentUserHost()) {
            closeInstantFragment(false);
        }
    }

    public final void onUpdateRoomInfo(@NonNull ConferenceInfo conferenceInfo) {

    }

    /**
     * Does nothing unless the conference is created and this user is host. Otherwise it sends the
     * request and logs it; for example, study mode with allowed true logs "whaleOnStudy",
     * "setting.allow_share", "on".
     */
    public final void setShareAllowed(boolean allowed) {
        if (!currentConferenceService.isCreated() || !isCurrentUserHost()) {
            return;
        }

        hostSettingViewModel.enableShare(allowed);
        WorksOn.getEventReceiver().wLogEvent(
                "whale",
                studyViewModel.isStudyMode()
                        ? "whaleOnStudy"
                        : "whaleOn",
                "setting.allow_share",
                allowed ? "on" : "off"
        );
    }

    /**
     * This compare-then-set pattern is used by each update method here. setChecked is called only
     * on a real change, so an unchanged value does not re-enter the switch's change listener.
     */
    public final void updateDirectMessageSwitch(boolean enabled) {
        if (directMessageSwitch.isChecked() != enabled) {
            directMessageSwitch.setChecked(enabled);
        }
    }

    public final void updateCheckedLockSwitch(boolean isLocked) {
        if (lockSwitch.isChecked() != isLocked) {
            lockSwitch.setChecked(isLocked);
        }
    }

    /**
     * Returns early when ConferenceInfo already holds the value, so a no-op sends no request and
     * logs nothing. Like setShareAllowed, it checks again that the conference is created and the
     * user is host, because the turn-off arrives from a confirmation dialog.
     */
    public final void setWaitingRoomAllowed(boolean isAllowed) {
        if (!currentConferenceService.isCreated() || !isCurrentUserHost()) {
            return;
        }
        if (currentConferenceService.getConferenceInfo().isEnabledWaitingRoom() == isAllowed) {
            return;
        }

        hostSettingViewModel.enableWaitingRoom(isAllowed);
        WorksOn.getEventReceiver().wLogEvent(
                "whale",
                studyViewModel.isStudyMode()
                        ? "whaleOnStudy"
                        : "whaleOn",
                "setting.waitingroom",
                isAllowed ? "on" : "off"
        );
    }

    public final void updateCheckedWaitingRoomSwitch(boolean isAllowed) {
        if (waitingRoomSwitch.isChecked() != isAllowed) {
            waitingRoomSwitch.setChecked(isAllowed);
        }
    }

    public final void updateCheckedShareSwitch(boolean isEnabled) {
        if (sharingSwitch.isChecked() != isEnabled) {
            sharingSwitch.setChecked(isEnabled);
        }
    }

    /**
     * Public chat gates direct messages. Turning chat off forces the direct-message switch off,
     * sends allowDirectChat(false) even during initial seeding, and makes that row unclickable.
     * Turning chat on restores clickability only for the host. The title colour and the switch's
     * enabled state follow the chat value in both cases.
     */
    public final void updateCheckedAllowChatSwitch(boolean isEnabled) {
        if (allowChatSwitch.isChecked() != isEnabled) {
            allowChatSwitch.setChecked(isEnabled);
        }

        if (!isEnabled) {
            updateDirectMessageSwitch(false);
            hostSettingViewModel.allowDirectChat(false);
            directMessageSwitch.setClickable(false);
            directMessageContainer.setClickable(false);
        } else {
            directMessageSwitch.setClickable(isCurrentUserHost());
            directMessageContainer.setClickable(isCurrentUserHost());
        }

        directMessageTitle.setEnabled(isEnabled);
        directMessageTitle.setTextColor(
                isEnabled ?
                        requireContext().getColor(ColorResourceIds.works_on_room_setting_main_text_color) :
                        requireContext().getColor(ColorResourceIds.works_on_video_setting_button_disabled_color)
        );
        directMessageSwitch.setEnabled(isEnabled);
    }

    public final void updateCheckedCameraSwitch(boolean isEnabled) {
        if (cameraSwitch.isChecked() != isEnabled) {
            cameraSwitch.setChecked(isEnabled);
        }
    }

    public final void updateCheckedMicSwitch(boolean isEnabled) {
        if (micSwitch.isChecked() != isEnabled) {
            micSwitch.setChecked(isEnabled);
        }
    }

    /**
     * Sets all seven switches and all six containers to the same clickable value, based on host
     * status.
     */
    public final void updateClickableState() {
        if (isCurrentUserHost()) {
            lockSwitch.setClickable(true);
            waitingRoomSwitch.setClickable(true);
            sharingSwitch.setClickable(true);
            allowChatSwitch.setClickable(true);
            directMessageSwitch.setClickable(true);
            cameraSwitch.setClickable(true);
            micSwitch.setClickable(true);
            waitingRoomContainer.setClickable(true);
            sharingContainer.setClickable(true);
            allowChatContainer.setClickable(true);
            directMessageContainer.setClickable(true);
            cameraContainer.setClickable(true);
            micContainer.setClickable(true);
        } else {
            lockSwitch.setClickable(false);
            waitingRoomSwitch.setClickable(false);
            sharingSwitch.setClickable(false);
            allowChatSwitch.setClickable(false);
            directMessageSwitch.setClickable(false);
            cameraSwitch.setClickable(false);
            micSwitch.setClickable(false);
            waitingRoomContainer.setClickable(false);
            sharingContainer.setClickable(false);
            allowChatContainer.setClickable(false);
            directMessageContainer.setClickable(false);
            cameraContainer.setClickable(false);
            micContainer.setClickable(false);
        }
    }

    /**
     * A null current member counts as not host, so the panel stays read-only until a member with
     * host status is known.
     */
    public final boolean isCurrentUserHost() {
        return currentInConferenceService.getMe() != null && currentInConferenceService.getMe().isHost();
    }
}
