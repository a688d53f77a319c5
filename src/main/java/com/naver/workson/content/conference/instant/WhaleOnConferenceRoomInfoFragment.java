/*
 * Drives the room info instant panel of a conference: room name with lock icon, room ID,
 * own-channel label, password, a copyable share link, and buttons for sharing, host settings and
 * reporting the meeting. In study mode with study info present it also shows a study row, whose
 * select button is shown to the creator and kept enabled only while no screen, whiteboard, YouTube
 * or video party share is active. onViewCreatedWithSession fetches view models, binds views and
 * attaches LiveData observers, and ends by filling the room fields. onClick routes every button by
 * view ID.
 */
package com.naver.workson.content.conference.instant;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.HostSettingViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ThemeStudyViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;
import com.naver.workson.widget.dialog.StudyModeSelectDialog;
import com.naver.workson.widget.dialog.WhaleOnReportDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import gen.base_module.R;
import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnConferenceRoomInfoFragment extends WhaleOnConferenceInstantFragment
        implements View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeDelegate, WhaleOnReportDialog.Delegate {

    /**
     * Set only through newInstance; it is used to open web pages and to reopen this panel when the
     * host changes.
     */
    public Delegate delegate;

    public View rootView;
    public View infoContainer;
    public TextView titleView;
    public ImageView hostSettingButton;

    public TextView roomIdTitleView;
    public TextView roomIdView;
    public TextView ownChannelView;

    public TextView passwordTitleView;
    public TextView passwordView;
    public TextView linkTitleView;
    public TextView linkView;
    public TextView linkShareButton;
    public TextView reportMeetingButton;
    /**
     * Built lazily on the first study info tap and reused after that; it is dismissed on
     * configuration change and on destroy.
     */
    public PopupWindow studySchedulePopup;
    public View studySchedulePopupView;
    public TextView schedulePopupScheduleView;
    public TextView schedulePopupCloseButton;
    public View lockView;
    public TextView studyModeTypeView;
    public View studyModeSpace;
    public TextView studyModeSelectButton;
    /** A theme study's creator opens the theme picker with it. */
    public TextView studyThemeChangeButton;
    /**
     * The three containers are bound only in the study block, so they stay null outside study
     * mode; relayoutStudyContainers uses that as its guard.
     */
    public ViewGroup studyContainerFirst;
    public ViewGroup studyContainerSecond;
    public ViewGroup studyContainerThird;
    /**
     * Both margins are read from dimension resources in onViewCreatedWithSession and reapplied
     * whenever the study containers are re-laid out.
     */
    public int secondContainerBottomMargin;
    public int firstContainerEndMargin;
    public HostSettingViewModel hostSettingViewModel;
    public HostCommandViewModel hostCommandViewModel;
    public StudyViewModel studyViewModel;

    /**
     * Filled in onViewCreatedWithSession and cleared in onDestroy so the lists drop their view
     * references.
     */
    public final ArrayList<TextView> titleViews = new ArrayList<>();
    public final ArrayList<View> valueViews = new ArrayList<>();

    /**
     * At most one is kept: opening a new report dismisses the previous one, and a picked
     * screenshot is attached to this one.
     */
    public WhaleOnReportDialog reportDialog;
    /**
     * Registered at the end of onViewCreatedWithSession; its result goes to addScreenshotWith.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> activityResultLauncher;
    public ShareStateViewModel shareStateViewModel;

    public static WhaleOnConferenceRoomInfoFragment newInstance(
            Delegate delegate) {
        final WhaleOnConferenceRoomInfoFragment fragment = new WhaleOnConferenceRoomInfoFragment();
        fragment.delegate = delegate;
        fragment.hasSession = true;
        return fragment;
    }

    @Override
    public final void close() {
        closeInstantFragment(false);
    }

    /**
     * Dims the button to 30% alpha when disabled; this is a no-op before the study views are
     * bound.
     */
    public final void setStudyModeEnabled(boolean enabled) {
        if (studyModeSelectButton == null) {
            return;
        }
        studyModeSelectButton.setAlpha(enabled ? 1f : 0.3f);
        studyModeSelectButton.setEnabled(enabled);
    }

    @Override
    public final int getViewType() {
        // 3 identifies this panel type among instant fragments; the translate panel returns 1.
        return 3;
    }

    public final String getRoomShareUrl() {
        // For example, in study mode with study info, the study's share URL is returned; in study
        // mode without info, or outside study mode, the conference invite URL is used.
        return studyViewModel.isStudyMode() && studyViewModel.getStudyInfo() != null ?
                studyViewModel.getStudyInfo().getShareUrl() :
                conferenceService.getConferenceInfo().getInviteUrl();
    }

    public final void relayoutStudyContainers() {
        if (studyContainerFirst == null) {
            return;
        }

        // All three containers are emptied first because the select button may sit in the first or
        // the second one, and addView throws while it still has a parent.
        studyContainerFirst.removeAllViews();
        studyContainerSecond.removeAllViews();
        studyContainerThird.removeAllViews();
        // This places the button in the first container; StudyContainerLayoutListener may later
        // move it to the second.
        studyContainerFirst.addView(studyModeSelectButton);
        ((LinearLayout.LayoutParams) studyContainerFirst.getLayoutParams())
                .setMarginEnd(firstContainerEndMargin);
        ((LinearLayout.LayoutParams) studyContainerSecond.getLayoutParams()).bottomMargin =
                secondContainerBottomMargin;
    }

    public final void updateStudySchedule() {

    }

    public final void updateRoomInfo() {
        final ConferenceInfo info = conferenceService.getConferenceInfo();

        // The shared empty sentinel is compared by reference, and it leaves every field untouched.
        if (info == ConferenceInfo.sEmpty) {
            return;
        }

        updateRoomNameWithLock();
        roomIdView.setText(WhaleOnViewStringUtils.formatRoomId(info.getConferenceId()));
        if (info.isPrivate()) {
            ownChannelView.setText(StringResourceIds.works_on_own_channel);
        } else {
            ownChannelView.setText("");
        }

        passwordView.setText(info.getPassword());

        // The link text is set after the next layout, when linkView has a measured width; each
        // call adds a new one-shot RoomLinkCopyListener.
        final String url = getRoomShareUrl();
        linkView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new RoomLinkCopyListener(this, url));
    }

    @Override
    public final void onAddScreenshotClicked() {
        // Only the main activity carries the PiP flag; other hosts skip the picker entirely.
        if (!(requireActivity() instanceof WhaleOnMainActivity)) {
            return;
        }
        final FragmentActivity activity = requireActivity();
        if (activity instanceof WhaleOnMainActivity) {
            ((WhaleOnMainActivity) activity).needsToPreventPip = true;
        }
        final ActivityResultLauncher<PickVisualMediaRequest> launcher = activityResultLauncher;
        // The request is for a single image.
        launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    @Override
    public final void startWebActivity(String url) {
        delegate.startWebActivity(url);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The popup was placed under the old configuration, so it is closed rather than left where
        // it was.
        if (studySchedulePopup != null && studySchedulePopup.isShowing()) {
            studySchedulePopup.dismiss();
        }

        if (infoContainer != null) {
            final ViewGroup.LayoutParams params = infoContainer.getLayoutParams();
            // The width is read again from the resource so that a configuration-specific value
            // applies after the change.
            params.width = getResources().getDimensionPixelSize(
                    DimenResourceIds.works_on_instant_width_regular);
            infoContainer.setLayoutParams(params);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The popup and the report dialog are dismissed here so their windows do not outlive the
        // fragment.
        if (studySchedulePopup != null && studySchedulePopup.isShowing()) {
            studySchedulePopup.dismiss();
        }
        titleViews.clear();
        valueViews.clear();
        if (reportDialog != null) {
            reportDialog.dismiss();
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater
                .inflate(LayoutResources.works_on_fragment_instant_room_info_layout, container,
                        false);
        return rootView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onViewCreatedWithSession(@NonNull View view) {
        // View models come first because the observers, the host check and the study block below
        // all read them.
        hostSettingViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                conferenceService, HostSettingViewModel.class);
        hostCommandViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                conferenceService, HostCommandViewModel.class);
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                conferenceService, StudyViewModel.class);
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                conferenceService, ShareStateViewModel.class);
        // These margins are used by relayoutStudyContainers and StudyContainerLayoutListener.
        secondContainerBottomMargin = getResources().getDimensionPixelSize(
                DimenResourceIds.works_on_study_info_second_container_not_theme_change_bottom_margin);
        firstContainerEndMargin = getResources().getDimensionPixelSize(
                DimenResourceIds.works_on_study_info_first_container_mode_change_end_margin);

        infoContainer = view.findViewById(ViewIds.works_on_info_container);
        titleView = view.findViewById(ViewIds.works_on_room_info_title);
        lockView = view.findViewById(ViewIds.works_on_room_info_lock);
        hostSettingButton = view.findViewById(ViewIds.works_on_room_info_host_setting);
        roomIdView = view.findViewById(ViewIds.works_on_room_info_id);
        ownChannelView = view.findViewById(ViewIds.works_on_room_info_own);
        passwordView = view.findViewById(ViewIds.works_on_room_info_password);
        linkView = view.findViewById(ViewIds.works_on_room_info_link);
        linkShareButton = view.findViewById(ViewIds.works_on_room_info_link_share);
        reportMeetingButton = view.findViewById(ViewIds.report_meeting);
        roomIdTitleView = view.findViewById(ViewIds.works_on_room_info_id_title);
        passwordTitleView = view.findViewById(ViewIds.works_on_room_info_pw_title);
        linkTitleView = view.findViewById(ViewIds.works_on_room_info_link_title);
        linkShareButton.setOnClickListener(this);
        reportMeetingButton.setOnClickListener(this);
        // Title views are grouped in the order ID, password, link; the report button and, in study
        // mode, the mode type view also join the value list.
        titleViews.add(roomIdTitleView);
        titleViews.add(passwordTitleView);
        titleViews.add(linkTitleView);
        valueViews.add(roomIdView);
        valueViews.add(passwordView);
        valueViews.add(linkView);
        valueViews.add(reportMeetingButton);
        // Each stream is wrapped by ViewModelUtils.skipFirst before observing, and every observer
        // is tied to the view lifecycle so it stops with the view.
        ViewModelUtils.skipFirst(hostSettingViewModel.getLocked())
                .observe(getViewLifecycleOwner(), makeLockObserver());
        ViewModelUtils.skipFirst(hostSettingViewModel.getStudyMode())
                .observe(getViewLifecycleOwner(), makeStudyModeObserver());
        ViewModelUtils.skipFirst(hostCommandViewModel.getLockStateConference())
                .observe(getViewLifecycleOwner(), makeConferenceLockObserver());

        ViewModelUtils.skipFirst(shareStateViewModel.getMyScreenShareState())
                .observe(getViewLifecycleOwner(), makeMyShareStateObserver());
        ViewModelUtils.skipFirst(shareStateViewModel.getMyWhiteBoardShareState())
                .observe(getViewLifecycleOwner(), makeMyWhiteBoardShareStateObserver());
        ViewModelUtils.skipFirst(shareStateViewModel.getMyYoutubeShareState())
                .observe(getViewLifecycleOwner(), makeMyYoutubeShareStateObserver());

        ViewModelUtils.skipFirst(shareStateViewModel.getMemberScreenShareState())
                .observe(getViewLifecycleOwner(), makeShareStateObserver());
        ViewModelUtils.skipFirst(shareStateViewModel.getMemberWhiteBoardShareState())
                .observe(getViewLifecycleOwner(), makeWhiteBoardShareStateObserver());
        ViewModelUtils.skipFirst(shareStateViewModel.getMemberVideoPartyState())
                .observe(getViewLifecycleOwner(), makeVideoPartyShareStateObserver());

        // Only the current host gets the host setting button shown and clickable.
        if (inConferenceService.getMe() != null && inConferenceService.getMe().isHost()) {
            hostSettingButton.setVisibility(View.VISIBLE);
            hostSettingButton.setOnClickListener(this);
        }

        // Signed-out users do not see the report button.
        if (!WhaleOnViewUtils.isLoggedIn()) {
            reportMeetingButton.setVisibility(View.GONE);
        }

        ImageView studyInfoIcon = null;
        ViewGroup studyModeRowLayout = null;
        final StudyInfo info = studyViewModel.getStudyInfo();
        // The study block runs only when study mode is on and study info is present at the same
        // time.
        if (studyViewModel.isStudyMode() && info != null) {

            studyInfoIcon = view.findViewById(ViewIds.works_on_room_info_study_info);
            studyModeRowLayout = view.findViewById(ViewIds.works_on_room_info_study_mode_row);
            studyInfoIcon.setVisibility(View.VISIBLE);
            studyModeRowLayout.setVisibility(View.VISIBLE);
            studyInfoIcon.setOnClickListener(this);

            // Removed before rebinding so the list holds only the current mode type view, which is
            // re-added below.
            if (studyModeTypeView != null) {
                valueViews.remove(studyModeTypeView);
            }

            studyModeTypeView = view.findViewById(ViewIds.works_on_room_info_study_mode_type);
            studyContainerFirst =
                    view.findViewById(ViewIds.works_on_room_info_study_container_first);
            studyContainerSecond =
                    view.findViewById(ViewIds.works_on_room_info_study_container_second);
            studyContainerThird =
                    view.findViewById(ViewIds.works_on_room_info_study_container_third);
            studyModeSelectButton = view.findViewById(ViewIds.works_on_room_info_study_select_mode);
            studyModeSpace = view.findViewById(ViewIds.works_on_room_info_study_mode_space);
            final boolean isCreator = ViewMemberManager.instance.getMe().member
                    .isCreator();
            // Both branches relayout the containers; the creator also gets the select button, the
            // spacer and, for theme studies, the theme change button.
            if (isCreator) {
                relayoutStudyContainers();
                studyModeSelectButton.setVisibility(View.VISIBLE);
                studyModeSelectButton.setOnClickListener(this);
                studyModeSpace.setVisibility(View.VISIBLE);
                if (ThemeStudyViewModel.isThemeStudy()) {
                    studyThemeChangeButton = view.findViewById(R.id.works_on_room_info_study_theme_change);
                    studyThemeChangeButton.setVisibility(View.VISIBLE);
                    studyThemeChangeButton.setOnClickListener(this);
                }

                // Sets the initial enabled state; the share observers keep it current afterwards.
                setStudyModeEnabled(!isAnyShareActive());
            } else {
                relayoutStudyContainers();
                studyModeSelectButton.setVisibility(View.GONE);
                studyModeSpace.setVisibility(View.GONE);
            }

            valueViews.add(studyModeTypeView);

            // Fills the mode text from the current value directly rather than waiting for the
            // observer.
            updateStudyModeType(studyViewModel.getStudyMode());

            // In study mode the ID, link and share labels switch to study wording.
            roomIdTitleView.setText(
                    getResources().getText(
                            StringResourceIds.whale_on_study_conference_channel_info_id));
            linkTitleView.setText(
                    getResources().getText(
                            StringResourceIds.whale_on_study_conference_channel_info_link));
            linkShareButton.setText(
                    getResources().getText(
                            StringResourceIds.whale_on_study_conference_channel_info_share));

            // Only the creator path makes the spacer visible, so only creators get the layout
            // check that may move the select button.
            if (studyModeSpace != null &&
                    studyModeSpace.getVisibility() == View.VISIBLE) {
                studyModeSpace.getViewTreeObserver().addOnGlobalLayoutListener(
                        new StudyContainerLayoutListener(this));
            }
        }

        // Runs after the study block so that getRoomShareUrl sees the study state and all views
        // are bound before the link listener is added.
        updateRoomInfo();

        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                this::addScreenshotWith
        );
    }

    /**
     * Only "GROUP" and "WITH_ME" map to labels; any other string leaves the previous text
     * unchanged.
     */
    public final void updateStudyModeType(String studyModeType) {
        if (studyModeTypeView != null) {
            switch (studyModeType) {
                case "GROUP":
                    studyModeTypeView.setText(StringResourceIds.whale_on_study_conference_channel_info_mode_type_group);
                    break;
                case "WITH_ME":
                    studyModeTypeView.setText(StringResourceIds.whale_on_study_conference_channel_info_mode_type_with_me);
                    break;
            }
        }
    }

    public final void updateRoomNameWithLock() {
        if (conferenceService.getConferenceInfo() == null) {
            return;
        }
        // Lock icon visibility follows the shared conference info's isLocked flag, which the lock
        // observers write.
        if (conferenceService.getConferenceInfo().isLocked()) {
            lockView.setVisibility(View.VISIBLE);
        } else {
            lockView.setVisibility(View.GONE);
        }
        titleView.setText(conferenceService.getConferenceInfo().getConferenceName());
    }

    @Override
    public final void onClick(View v) {
        // Clicks that arrive after the fragment is detached are dropped, because the branches
        // below need resources, the context and the activity.
        if (!isAdded()) {
            return;
        }
        final int viewId = v.getId();
        if (viewId == ViewIds.works_on_room_info_link_share) {
            final ConferenceInfo info = conferenceService.getConferenceInfo();
            // The share URL is checked as well as info, so an empty URL also shows the error toast
            // instead of sharing.
            if (info != null && !TextUtils.isEmpty(getRoomShareUrl())) {
                String roomInfo = WhaleOnViewStringUtils.getFullRoomInfo(
                        v.getContext(),
                        info.getConferenceName(),
                        info.getConferenceId(),
                        info.getPassword(),
                        getRoomShareUrl());
                WhaleOnViewUtils.shareText(v.getContext(), roomInfo);
            } else {
                Toast.makeText(
                        v.getContext(),
                        StringResourceIds.works_on_alert_error,
                        Toast.LENGTH_LONG)
                        .show();
            }
            // Logged whether sharing succeeded or not, with the study tag chosen by the current
            // mode.
            WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), "info.share", "tap");
        } else if (viewId == ViewIds.works_on_room_info_host_setting) {
            final WhaleOnConferenceHostSettingFragment fragment =
                    WhaleOnConferenceHostSettingFragment.newInstance();
            // The host setting panel opens only when this fragment sits inside a
            // WhaleOnConferenceFragment; otherwise the tap only logs.
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof WhaleOnConferenceFragment) {
                @Nullable final WhaleOnConferenceFragment parentRoot =
                        (WhaleOnConferenceFragment) parentFragment;
                if (parentRoot != null) {
                    parentRoot.openInstantFragment(fragment);
                }
            }
            WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), "info.setting", "tap");
        } else if (viewId == ViewIds.works_on_room_info_study_info) {
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "info.summary", "tap");
            // The popup view is inflated without a parent, its width comes from a dimension and
            // its height wraps content; the description is read only when the popup is built.
            if (studySchedulePopup == null) {
                studySchedulePopupView = getLayoutInflater().inflate(
                        LayoutResources.works_on_study_schedule_popup_layout, null);
                studySchedulePopup = new PopupWindow(studySchedulePopupView, getResources()
                        .getDimensionPixelOffset(DimenResourceIds.works_on_study_schedule_popup_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                schedulePopupCloseButton = studySchedulePopupView
                        .findViewById(ViewIds.works_on_study_schedule_popup_close);
                schedulePopupScheduleView = studySchedulePopupView
                        .findViewById(ViewIds.works_on_study_schedule_popup_schedule);
                schedulePopupCloseButton.setOnClickListener(dismissListener);
                schedulePopupScheduleView
                        .setText(studyViewModel.getStudyInfo() != null ?
                                studyViewModel.getStudyInfo().getDescription() :
                                "");
                studySchedulePopup.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // A focusable popup takes key focus, so Back dismisses it.
                studySchedulePopup.setFocusable(true);
                studySchedulePopup.update();
            }
            // The width is reapplied on every show so the current dimension value is used.
            studySchedulePopup.setWidth(
                    getResources()
                            .getDimensionPixelOffset(
                                    DimenResourceIds.works_on_study_schedule_popup_width));
            studySchedulePopup.showAtLocation(getParentFragment().getView(), Gravity.CENTER, 0, 0);
        } else if (viewId == ViewIds.works_on_room_info_study_select_mode) {
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "info.mode", "tap");
            String mode = studyViewModel.getStudyMode();
            // No dialog opens when the fragment has no context or the mode string is empty.
            if (getContext() != null && !TextUtils.isEmpty(mode)) {
                final StudyModeSelectDialog dialog =
                        new StudyModeSelectDialog(getContext(),
                                mode,
                                roomInfoDelegate);
                dialog.show();
            }
        } else if (viewId == R.id.works_on_room_info_study_theme_change) {
            if (getParentFragment() instanceof WhaleOnConferenceFragment) {
                ((WhaleOnConferenceFragment) getParentFragment()).openInstantFragment(
                        WhaleOnConferenceStudyThemeSelectFragment.newInstance(null));
            }
        } else if (viewId == ViewIds.report_meeting) {
            final String evtParam = studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn";
            WorksOn.getEventReceiver().wLogEvent("whale", evtParam,"info.report","tap");
            // Only one report dialog is kept: the previous one is closed before a new one is
            // created.
            if (null != reportDialog) {
                reportDialog.dismiss();
            }
            reportDialog = new WhaleOnReportDialog(
                    requireActivity(),
                    conferenceService.getConferenceInfo().getConferenceId(),
                    ViewMemberManager.instance.getMe().member.getClientId(),
                    this,
                    popupDismissListener);
            // Sets the same PiP flag as the screenshot picker; popupDismissListener resets it.
            if (requireActivity() instanceof WhaleOnMainActivity) {
                ((WhaleOnMainActivity) requireActivity()).needsToPreventPip = true;
            }
            reportDialog.show(requireActivity().getWindow().getDecorView());
        }
    }

    private boolean isAnyShareActive() {
        // True if any of the six share sources is active, three of the user's own and three of
        // other members.
        return shareStateViewModel.isMyScreenSharing() ||
                shareStateViewModel.isMyWhiteBoardSharing() ||
                shareStateViewModel.isMyYoutubeSharing() ||
                shareStateViewModel.isOtherScreenSharing() ||
                shareStateViewModel.isOtherWhiteBoardSharing() ||
                shareStateViewModel.isOtherVideoPartySharing();
    }

    /**
     * Reacts only for the creator. Each share source recomputes the enabled state from all share
     * sources together, so one share ending does not re-enable the button while another runs. The
     * YouTube and member observers take Object: their values are state models, not Booleans.
     */
    private final Observer<Boolean> makeMyShareStateObserver() {
        return aBoolean -> {
            boolean isCreator = ViewMemberManager.instance.getMe().member.isCreator();
            if (isCreator) {
                setStudyModeEnabled(!isAnyShareActive());
            }
        };
    }

    private final Observer<Boolean> makeMyWhiteBoardShareStateObserver() {
        return aBoolean -> {
            boolean isCreator = ViewMemberManager.instance.getMe().member.isCreator();
            if (isCreator) {
                setStudyModeEnabled(!isAnyShareActive());
            }
        };
    }

    private final Observer<Object> makeMyYoutubeShareStateObserver() {
        // The Object-typed observers ignore their value and only trigger the recomputation.
        return state -> {
            boolean isCreator = ViewMemberManager.instance.getMe().member.isCreator();
            if (isCreator) {
                setStudyModeEnabled(!isAnyShareActive());
            }
        };
    }

    private final Observer<Object> makeShareStateObserver() {
        return state -> {
            boolean isCreator = ViewMemberManager.instance.getMe().member.isCreator();
            if (isCreator) {
                setStudyModeEnabled(!isAnyShareActive());
            }
        };
    }

    private final Observer<Object> makeWhiteBoardShareStateObserver() {
        return state -> {
            boolean isCreator = ViewMemberManager.instance.getMe().member.isCreator();
            if (isCreator) {
                setStudyModeEnabled(!isAnyShareActive());
            }
        };
    }

    private final Observer<Object> makeVideoPartyShareStateObserver() {
        return state -> {
            boolean isCreator = ViewMemberManager.instance.getMe().member.isCreator();
            if (isCreator) {
                setStudyModeEnabled(!isAnyShareActive());
            }
        };
    }

    private final Observer<String> makeStudyModeObserver() {
        // Each new mode refreshes the mode text and then the schedule.
        return studyMode -> {
            updateStudyModeType(studyMode);
            updateStudySchedule();
        };
    }

    private final Observer<Boolean> makeLockObserver() {
        return aBoolean -> {
            // The locked flag is copied into the shared conference info before redrawing, because
            // updateRoomNameWithLock reads isLocked from there.
            final ConferenceInfo info = conferenceService.getConferenceInfo();
            if (info != ConferenceInfo.sEmpty) {
                conferenceService.getConferenceInfo().setIsLocked(aBoolean);
                updateRoomNameWithLock();
            }
        };
    }

    private final Observer<Boolean> makeConferenceLockObserver() {
        return isLocked -> {
            // Makes the same write as the host setting lock stream, but is fed by host commands;
            // whichever fires last decides the icon.
            final ConferenceInfo info = conferenceService.getConferenceInfo();
            if (info != ConferenceInfo.sEmpty) {
                conferenceService.getConferenceInfo()
                        .setIsLocked(isLocked);
                updateRoomNameWithLock();
            }
        };
    }

    public final void onUpdateRoomInfo(ConferenceInfo info) {
        // The passed info is not used; updateRoomInfo reads the current info from
        // conferenceService.
        updateRoomInfo();
    }

    @Override
    public final void onHostUpdated(List<WhaleOnMemberWrapper> members,
                              WhaleOnMemberWrapper hostWrapper) {
        // && binds before ||, so this is true when the new host is this user or when this user is
        // host per inConferenceService. For example, another member becoming host while this user
        // is not host gives false, and nothing reopens.
        final boolean hostChannelChanged =
                hostWrapper != null && hostWrapper.member.isMe() ||
                inConferenceService.getMe() != null && inConferenceService.getMe().isHost();
        if (hostChannelChanged) {
            delegate.openConferenceRoomInfoFragment();
        }
    }

    /**
     * Callbacks to the owner that created this panel through newInstance.
     */
    public interface Delegate {
        void startWebActivity(String url);

        void openConferenceRoomInfoFragment();
    }


    /**
     * One delegate is shared by every StudyModeSelectDialog opened from this fragment.
     */
    private final StudyModeSelectDialog.Delegate roomInfoDelegate = new RoomInfoDelegate(this);

    private void addScreenshotWith(final Uri imageUri) {
        // The picker yields a null Uri when closed without a choice; nothing is attached then, nor
        // when no report dialog exists.
        if (imageUri != null && reportDialog != null) {
            reportDialog.addAttachedFile(imageUri);
        }
    }

    private final View.OnClickListener dismissListener =
            (view) -> studySchedulePopup.dismiss();

    private final PopupWindow.OnDismissListener popupDismissListener =
            () -> {
                if (requireActivity() instanceof WhaleOnMainActivity) {
                    ((WhaleOnMainActivity) requireActivity()).needsToPreventPip = false;
                }
            };
}
