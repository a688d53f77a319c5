/*
 * Shows a conference room's info panel: the room name (with a lock icon when locked), ID, private
 * label, password, an invite link with a copy icon, and share, settings and report buttons. Study
 * rooms also get a summary popup, study-mode and theme buttons, and a banner. onCreateView reads
 * the arguments, then onViewCreated binds views, subscribes to four view models and fills in the
 * details. Observer callbacks ignore updates until the view lifecycle is at least RESUMED. Text
 * that depends on measured widths is filled in by one-shot global layout listeners. The report
 * flow opens a ReportPopup, and onActivityResult hands the picked image back to that popup.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnMainActivity;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.api.room.StudyInfo;
import com.naver.whale.whaleon.viewmodel.HostCommandViewModel;
import com.naver.whale.whaleon.viewmodel.HostSettingViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.viewmodel.StudyViewModel;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.AppResources;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ConferenceViewModelProvider;
import unnamed.NonNullValue;
import unnamed.NullableValue;
import unnamed.ReportPopup;
import unnamed.ResourcesHelper;
import unnamed.StudyModeSelectDialog;
import unnamed.SwipeClosableListenerDefaults;
import unnamed.TextEllipsizer;
import unnamed.ViewLifecycle;
import unnamed.WhaleDialog;

/**
 * 회의 정보 표시 화면
 */
public class WhaleOnConferenceRoomInfoFragment extends WhaleOnConferenceInstantFragment implements View.OnClickListener,
    WhaleOnSwipeClosableContainer.SwipeClosableListener {

  /**
   * Request code for the image picker started by launchImagePicker; onActivityResult handles only
   * results carrying this code.
   */
  public static final int REQUEST_CODE_PICK_IMAGE = 1000;

  /**
   * Argument keys written by newInstance and read back in onCreateView.
   */
  public static final String ARG_IS_STUDY = "is_study";
  public static final String ARG_LOCK_VISIBILITY = "lock_visibility";
  public static final String ARG_ROOM_INFO = "room_info";
  /**
   * When true, the study views are set up, study background drawables are used, and updateColors
   * does nothing.
   */
  public boolean isStudy;
  /**
   * When true, the settings button is shown even if the local member is not the host.
   */
  public boolean lockVisibility;

  public View rootView;
  public TextView conferenceNameView;
  public ImageView settingButton;
  public TextView conferenceIdView;
  public TextView privateLabelView;
  public TextView passwordView;
  public TextView inviteUrlView;
  public TextView shareButton;
  public TextView reportButton;
  // 스터디 모드
  public TextView studyModeView;
  /**
   * Filled once in onViewCreated and recolored by applyStudyTheme; cleared in onDestroy.
   */
  public List<TextView> topTextViews = new ArrayList<>(); // 스터디 정보 라벨 글씨
  /**
   * initStudyViews removes its own two entries before adding them again, so repeated calls leave
   * one entry per view.
   */
  public List<TextView> dimmableTextViews = new ArrayList<>(); // 스터디 테마에서 색을 바꿀 정보 글씨
  public ViewGroup themeContainer;
  public TextView studyModeButton;
  public ViewGroup firstContainer;
  public ViewGroup secondContainer;
  public ViewGroup thirdContainer;
  public View studyBannerView;
  public TextView firstStudyLabel;
  public TextView secondStudyLabel;
  public TextView thirdStudyLabel;
  public TextView studyGroupView;
  /**
   * Built lazily on the first showSummaryPopup and reused after that; dismissed on configuration
   * change and in onDestroy.
   */
  public PopupWindow summaryPopup;
  public View summaryPopupView;
  public TextView popupCloseButton;
  public TextView summaryDescriptionView;
  /**
   * These four pixel sizes are read once in onViewCreated. They are applied by arrangeThemeViews,
   * arrangeDefaultViews and the banner fallback in updateStudyBanner.
   */
  public int themeBottomMargin;
  public int defaultBottomMargin;
  public int themeEndMargin;
  public int defaultEndMargin;

  /**
   * Comes from the arguments or from updateConferenceInfo. While it is null, the name, details and
   * report flow return without doing anything.
   */
  public ConferenceInfo conferenceInfo;

  @NonNullValue public HostSettingViewModel hostSettingViewModel;
  @NonNullValue public HostCommandViewModel hostCommandViewModel;
  @NonNullValue public StudyViewModel studyViewModel;
  @NonNullValue public ShareStateViewModel shareStateViewModel;

  /**
   * Holds the report popup opened most recently. startImageAttachment replaces it, and
   * onActivityResult passes the picked image to it.
   */
  @NullableValue public ReportPopup imageAttachController;

  /**
   * @param isStudy 참여 중인 페이지가 스터디인지
   */
  public static WhaleOnConferenceRoomInfoFragment newInstance(boolean isStudy, boolean lockVisibility, ConferenceInfo roomInfo) {
    // Packs the study flag, the lock-visibility flag and the room info into arguments.
    // onMemberListChanged also calls this to build a fresh copy of the screen.
    Bundle args = new Bundle();
    args.putBoolean(ARG_IS_STUDY, isStudy);
    args.putBoolean(ARG_LOCK_VISIBILITY, lockVisibility);
    args.putParcelable(ARG_ROOM_INFO, roomInfo);
    WhaleOnConferenceRoomInfoFragment fragment = new WhaleOnConferenceRoomInfoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NullableValue
  @Override
  public View onCreateView(@NonNullValue LayoutInflater inflater, @NullableValue ViewGroup container, @NullableValue Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args != null) {
      // Missing keys default to true. If there are no arguments at all, both flags stay false and
      // conferenceInfo stays null.
      isStudy = args.getBoolean(ARG_IS_STUDY, true);
      lockVisibility = args.getBoolean(ARG_LOCK_VISIBILITY, true);
      conferenceInfo = args.getParcelable(ARG_ROOM_INFO);
    }
    rootView = inflater.inflate(AppResources.LayoutIds.fragment_conference_room_info, container, false);
    return rootView;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onViewCreated(@NonNullValue View view, @NullableValue Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Each view model is looked up by the activity and the conference host.
    hostSettingViewModel = ConferenceViewModelProvider.get(getActivity(), getConferenceHost(), HostSettingViewModel.class);
    hostCommandViewModel = ConferenceViewModelProvider.get(getActivity(), getConferenceHost(), HostCommandViewModel.class);
    studyViewModel = ConferenceViewModelProvider.get(getActivity(), getConferenceHost(), StudyViewModel.class);
    shareStateViewModel = ConferenceViewModelProvider.get(getActivity(), getConferenceHost(), ShareStateViewModel.class);
    themeBottomMargin = getResources().getDimensionPixelSize(AppResources.DimenIds.study_theme_bottom_margin);
    defaultBottomMargin = getResources().getDimensionPixelSize(AppResources.DimenIds.study_default_bottom_margin);
    themeEndMargin = getResources().getDimensionPixelSize(AppResources.DimenIds.study_theme_end_margin);
    defaultEndMargin = getResources().getDimensionPixelSize(AppResources.DimenIds.study_default_end_margin);

    conferenceNameView = view.findViewById(AppResources.ViewIds.conference_name);
    settingButton = view.findViewById(AppResources.ViewIds.setting_button);
    conferenceIdView = view.findViewById(AppResources.ViewIds.conference_id);
    privateLabelView = view.findViewById(AppResources.ViewIds.private_label);
    passwordView = view.findViewById(AppResources.ViewIds.password);
    inviteUrlView = view.findViewById(AppResources.ViewIds.invite_url);
    shareButton = view.findViewById(AppResources.ViewIds.share_button);
    reportButton = view.findViewById(AppResources.ViewIds.report_button);
    firstStudyLabel = view.findViewById(AppResources.ViewIds.first_label);
    secondStudyLabel = view.findViewById(AppResources.ViewIds.second_label);
    thirdStudyLabel = view.findViewById(AppResources.ViewIds.third_label);

    // Only share and report are wired here. The settings, summary, study-mode and theme listeners
    // are attached later, and only when those controls are shown.
    shareButton.setOnClickListener(this);
    reportButton.setOnClickListener(this);

    // 스터디 정보 라벨
    topTextViews.add(firstStudyLabel);
    topTextViews.add(secondStudyLabel);
    topTextViews.add(thirdStudyLabel);

    // 스터디 테마에서 색을 바꿀 정보 텍스트들
    dimmableTextViews.add(conferenceIdView);
    dimmableTextViews.add(passwordView);
    dimmableTextViews.add(inviteUrlView);
    dimmableTextViews.add(reportButton);

    // The observers are registered after every view field is bound, because their callbacks write
    // to those views.
    observeHostSettings();
    observeCommands();
    observeShareStates();

    // The settings button is shown when lockVisibility is set or the local member is the host.
    // Otherwise it keeps the visibility it has in the layout.
    if (lockVisibility || (getConferenceService().getMe() != null && getConferenceService().getMe().isHost())) {
      settingButton.setVisibility(View.VISIBLE);
      settingButton.setOnClickListener(this);
    }

    if (!WhaleOnUtils.isReportEnabled()) {
      reportButton.setVisibility(View.GONE);
    }
    // Both calls return early when their data is missing: study info for the first, conferenceInfo
    // for the second.
    setupStudyViews(view);
    updateConferenceDetails();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @NullableValue Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Canceled picks and other request codes are ignored.
    if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
      if (data == null) {
        return;
      }

      Uri imageUri = null;
      ClipData clipData = data.getClipData();
      // When the result carries ClipData, the URI of its last item is used. For example, with 3
      // items the URI at index 2 is taken.
      if (clipData != null) {
        imageUri = clipData.getItemAt(clipData.getItemCount() - 1).getUri();
      } else {
        imageUri = data.getData();
      }
      if (imageUri == null) {
        return;
      }

      // Reads the field into a local once, so the null check and the call use the same popup.
      ReportPopup controller = imageAttachController;
      if (controller != null) {
        controller.setImage(imageUri);
      }
    }
  }

  public final void observeHostSettings() {
    // Bound to the view lifecycle owner, so these observers stop when the view is destroyed.
    hostSettingViewModel.getLocked().observe(getViewLifecycleOwner(), this::onLockedChanged);
    hostSettingViewModel.getStudyMode().observe(getViewLifecycleOwner(), this::onStudyModeChanged);
  }

  private void onLockedChanged(Boolean isLocked) {
    // Emissions that arrive before the view is resumed are dropped. The redraw reads
    // conferenceInfo.isLocked() rather than the value that was emitted.
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(ViewLifecycle.State.RESUMED)) {
      return;
    }

    updateConferenceName(WhaleOnUtils.isDarkMode());
  }

  private void onStudyModeChanged(String studyMode) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(ViewLifecycle.State.RESUMED)) {
      return;
    }
    // The mode string is mapped to a label in updateStudyModeLabel.
    updateStudyModeLabel(studyMode);
  }

  public final void observeCommands() {
    hostCommandViewModel.getLockStateConference().observe(getViewLifecycleOwner(), this::onLockStateChanged);
  }

  private void onLockStateChanged(Boolean isLocked) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(ViewLifecycle.State.RESUMED)) {
      return;
    }

    // Same redraw as onLockedChanged, driven by the host command stream instead of the host
    // setting.
    updateConferenceName(WhaleOnUtils.isDarkMode());
  }

  public final void observeShareStates() {
    shareStateViewModel.getMyScreenShareState().observe(getViewLifecycleOwner(), this::onMyScreenShareChanged);
    shareStateViewModel.getMyWhiteBoardShareState().observe(getViewLifecycleOwner(), this::onMyWhiteBoardChanged);
    shareStateViewModel.getMyYoutubeShareState().observe(getViewLifecycleOwner(), this::onMyYoutubeChanged);
    shareStateViewModel.getMemberScreenShareState().observe(getViewLifecycleOwner(), this::onMemberScreenShareChanged);
    shareStateViewModel.getMemberWhiteBoardShareState().observe(getViewLifecycleOwner(), this::onMemberWhiteBoardChanged);
    shareStateViewModel.getMemberVideoPartyState().observe(getViewLifecycleOwner(), this::onMemberVideoPartyChanged);
  }


  private void onMyScreenShareChanged(Boolean isSharing) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(ViewLifecycle.State.RESUMED)) {
      return;
    }

    // Each share source recomputes the enabled state from all share sources together.
    updateSharingControls();
  }

  /**
   * Disables both controls if any of the six sources reports sharing. For example, if only another
   * member's whiteboard is shared, isSharing is true and both controls drop to alpha 0.3 and
   * become disabled. initStudyViews repeats the same check for the initial state.
   */
  private void updateSharingControls() {
    boolean isSharing = shareStateViewModel.isMyScreenSharing() || shareStateViewModel.isMyWhiteBoardSharing()
        || shareStateViewModel.isMyYoutubeSharing() || shareStateViewModel.isOtherScreenSharing()
        || shareStateViewModel.isOtherWhiteBoardSharing() || shareStateViewModel.isOtherVideoPartySharing();
    setThemeEnabled(!isSharing);
    setStudyModeEnabled(!isSharing);
  }

  private void onMyWhiteBoardChanged(Boolean isSharing) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(ViewLifecycle.State.RESUMED)) {
      return;
    }

    updateSharingControls();
  }

  /**
   * The emitted state is not used; updateSharingControls reads every source from the view model
   * again.
   */
  private void onMyYoutubeChanged(ShareStateViewModel.YoutubeShareState state) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(ViewLifecycle.State.RESUMED)) {
      return;
    }

    updateSharingControls();
  }

  private void onMemberScreenShareChanged(ShareStateViewModel.MemberScreenShareState state) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(ViewLifecycle.State.RESUMED)) {
      return;
    }

    updateSharingControls();
  }

  private void onMemberWhiteBoardChanged(ShareStateViewModel.WhiteBoardShareState state) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(ViewLifecycle.State.RESUMED)) {
      return;
    }

    updateSharingControls();
  }

  private void onMemberVideoPartyChanged(ShareStateViewModel.VideoPartyState state) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(ViewLifecycle.State.RESUMED)) {
      return;
    }

    updateSharingControls();
  }

  /**
   * Study rooms return early because applyStudyTheme sets their colors. This path recolors only
   * the standard info screen.
   */
  @Override
  public void updateColors(boolean isDarkMode) {
    Context context = getContext();
    if (context == null || isStudy) {
      return;
    }

    int textColor = ResourcesHelper.getColor(context, AppResources.ColorIds.info_text);
    int darkTextColor = ResourcesHelper.getColor(context, AppResources.ColorIds.info_label_text);

    updateBackground();
    conferenceNameView.setTextColor(ResourcesHelper.getColor(context, AppResources.ColorIds.info_title_text));
    conferenceIdView.setTextColor(textColor);
    passwordView.setTextColor(textColor);
    inviteUrlView.setTextColor(textColor);
    firstStudyLabel.setTextColor(darkTextColor);
    secondStudyLabel.setTextColor(darkTextColor);
    thirdStudyLabel.setTextColor(darkTextColor);
    shareButton.setBackground(ResourcesHelper.getDrawable(context, AppResources.DrawableIds.info_button_background));
    reportButton.setBackground(ResourcesHelper.getDrawable(context, AppResources.DrawableIds.info_button_background));

    // The name is redrawn last because the lock icon's tint depends on dark mode.
    updateConferenceName(isDarkMode);
  }

  /**
   * Rebuilds the screen by adding a new instance with the service's current conference info,
   * rather than updating these views in place.
   */
  @Override
  public void onMemberListChanged(List<ConferenceMember> memberList, @NonNullValue ConferenceMember changedMember) {
    // 내 정보가 바뀌었거나 내가 호스트일 때 화면을 갱신
    if ((changedMember != null && changedMember.isMe()) || (getConferenceService().getMe() != null && getConferenceService().getMe().isHost())) {
      // 변경된 정보 반영해서 화면 다시 그리기
      addInstantFragment(newInstance(isStudy, lockVisibility, getConferenceService().getConferenceInfo()));
    }
  }

  @Override
  public void updateBackground() {
    int backgroundId;
    // Tablets and portrait phones use the regular drawables; landscape phones use the landscape
    // variants. Each case picks the study or standard drawable based on isStudy, giving four
    // possible backgrounds.
    if (WhaleOnUtils.isTablet() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      backgroundId = isStudy ? AppResources.DrawableIds.room_info_study_background : AppResources.DrawableIds.room_info_background;
    } else {
      backgroundId = isStudy ? AppResources.DrawableIds.room_info_study_background_landscape : AppResources.DrawableIds.room_info_background_landscape;
    }
    rootView.setBackground(ResourcesHelper.getDrawable(rootView.getContext(), backgroundId));
  }

  @Override
  public void onClick(View view) {
    // Clicks that arrive after the fragment is detached are ignored.
    if (!isAdded()) {
      return;
    }

    int id = view.getId();
    // Dispatches on the view id. Share, settings and report log under the study or standard
    // category. Summary, mode and theme only exist in study rooms, so they always log under the
    // study category.
    if (id == AppResources.ViewIds.share_button) {
      // 참여자 초대
      if (conferenceInfo != null && !TextUtils.isEmpty(getShareUrl())) {
        // The invite text is built from the name, ID, password and share URL. In study mode the
        // URL is the study launch URL.
        String shareMessage = FormatUtils.buildInviteMessage(view.getContext(), conferenceInfo.getConferenceName(),
            conferenceInfo.getConferenceId(), conferenceInfo.getPassword(), getShareUrl());
        WhaleOnUtils.shareText(view.getContext(), shareMessage);
      } else {
        // Uses the application context for the toast, not the view's context.
        Toast.makeText(AppContextHolder.getContext(), AppResources.StringIds.invite_url_unavailable, Toast.LENGTH_LONG).show();
      }
      Analytics.sendEvent("whale", getConferenceHost().isStudyConference() ? "whaleOnStudy" : "whaleOn", "info.share", "tap");
    } else if (id == AppResources.ViewIds.setting_button) {
      // 참여자 설정 화면
      addInstantFragment(WhaleOnConferenceHostSettingFragment.newInstance());
      Analytics.sendEvent("whale", getConferenceHost().isStudyConference() ? "whaleOnStudy" : "whaleOn", "info.setting", "tap");
    } else if (id == AppResources.ViewIds.summary_button) {
      // 요약 보기, 스터디 모드만 노출
      Analytics.sendEvent("whale", "whaleOnStudy", "info.summary", "tap");
      showSummaryPopup();
    } else if (id == AppResources.ViewIds.study_mode_button) {
      // 스터디 모드 변경
      Analytics.sendEvent("whale", "whaleOnStudy", "info.mode", "tap");
      showStudyModeDialog();
    } else if (id == AppResources.ViewIds.theme_container) {
      // 테마 변경
      Analytics.sendEvent("whale", "whaleOnStudy", "info.theme_change", "tap");
      // Opened with false and no callback here; onStudyModeSelected opens the same screen with
      // true and a completion callback.
      addInstantFragment(WhaleOnConferenceStudyThemeSelectFragment.newInstance(false, null));
    } else if (id == AppResources.ViewIds.report_button) {
      Analytics.sendEvent("whale", getConferenceHost().isStudyConference() ? "whaleOnStudy" : "whaleOn", "info.report", "tap");
      startImageAttachment();
    }
  }

  @Override
  public void close() {
    // Closing only hides this fragment through setFragmentVisible.
    setFragmentVisible(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dismisses the popup and clears both view lists so no view references outlive the fragment.
    if (summaryPopup != null && summaryPopup.isShowing()) {
      summaryPopup.dismiss();
    }
    topTextViews.clear();
    dimmableTextViews.clear();

    ReportPopup controller = imageAttachController;
    if (controller != null) {
      controller.dismiss();
    }
  }

  @Override
  public void onConfigurationChanged(@NonNullValue Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The popup is dismissed on configuration changes. showSummaryPopup sets the width again from
    // resources on every show.
    if (summaryPopup != null && summaryPopup.isShowing()) {
      summaryPopup.dismiss();
    }
  }

  /**
   * Stores the new info and redraws every detail field from it.
   */
  public void updateConferenceInfo(@NonNullValue ConferenceInfo conferenceInfo) {
    this.conferenceInfo = conferenceInfo;
    updateConferenceDetails();
  }

  public void updateConferenceName(boolean isDarkMode) {
    if (conferenceInfo == null) {
      return;
    }

    // A locked name needs the view's measured width to ellipsize before the lock icon is appended,
    // so the work waits for the next layout pass. The listener removes itself, so it runs once per
    // call. In light mode the tint argument is 0.
    if (conferenceInfo.isLocked()) {
      // 회의 제목 잠금 아이콘 표시하기
      conferenceNameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          conferenceNameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

          SpannableStringBuilder spannable = FormatUtils.buildIconText(conferenceNameView.getContext(), conferenceNameView,
              TextEllipsizer.ellipsize(conferenceInfo.getConferenceName(),
                  conferenceNameView.getMeasuredWidth(),
                  conferenceNameView.getPaint()),
              AppResources.DrawableIds.ic_lock, isDarkMode ? AppResources.ColorIds.lock_icon_tint : 0,
              1, null);
          conferenceNameView.setText(spannable);
        }
      });
      // Forces a layout pass so the pending listener actually fires.
      conferenceNameView.requestLayout();
    } else {
      // Unlocked names need no measuring and are set directly.
      conferenceNameView.setText(conferenceInfo.getConferenceName());
    }
  }

  /**
   * Does nothing when studyModeView has not been bound, as in non-study rooms. Any mode other than
   * GROUP, THEME or WITH_ME leaves the current text unchanged.
   */
  public void updateStudyModeLabel(String mode) {
    if (studyModeView != null) {
      switch (mode) {
        case "GROUP":
          studyModeView.setText(AppResources.StringIds.study_mode_group);
          break;
        case "THEME":
          studyModeView.setText(AppResources.StringIds.study_mode_theme);
          break;
        case "WITH_ME":
          studyModeView.setText(AppResources.StringIds.study_mode_with_me);
          break;
      }
    }
  }

  /**
   * 회의 정보
   */
  public final void updateConferenceDetails() {
    if (conferenceInfo == null) {
      return;
    }
    // 회의 이름
    updateConferenceName(WhaleOnUtils.isDarkMode());
    // 회의 번호
    conferenceIdView.setText(FormatUtils.formatConferenceId(conferenceInfo.getConferenceId()));
    // Private (optional)
    if (conferenceInfo.isPrivate()) {
      privateLabelView.setText(AppResources.StringIds.private_conference);
    } else {
      // Cleared explicitly so a room that stops being private does not keep the old label.
      privateLabelView.setText("");
    }
    // 비밀번호
    passwordView.setText(conferenceInfo.getPassword());
    // 회의 초대 링크
    String shareUrl = getShareUrl();
    // Like the locked name, the URL is ellipsized to the measured width and gets a copy icon after
    // layout. The URL is captured when this method is called.
    inviteUrlView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        inviteUrlView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        SpannableStringBuilder spannable = FormatUtils.buildIconText(inviteUrlView.getContext(), inviteUrlView,
            TextEllipsizer.ellipsize(shareUrl,
                inviteUrlView.getMeasuredWidth(),
                inviteUrlView.getPaint()),
            AppResources.DrawableIds.ic_copy, 0,
            1, v -> copyUrl(shareUrl, v));
        inviteUrlView.setText(spannable);
      }

      // Called from the copy icon's click handler. It copies the captured URL and logs the tap.
      private void copyUrl(String shareUrl, View view) {
        FormatUtils.copyToClipboard(view.getContext(), shareUrl);
        Analytics.sendEvent("whale", getConferenceHost().isStudyConference() ? "whaleOnStudy" : "whaleOn", "info.copy_url", "tap");
      }
    });
  }

  /**
   * 테마명, 모드명
   */
  public final void initStudyViews(View parent) {
    // Removes the previous entries before looking the views up again, so a second call leaves no
    // stale references in the list.
    if (studyModeView != null) {
      dimmableTextViews.remove(studyModeView);
    }
    if (studyGroupView != null) {
      dimmableTextViews.remove(studyGroupView);
    }

    studyModeView = parent.findViewById(AppResources.ViewIds.study_mode);
    firstContainer = parent.findViewById(AppResources.ViewIds.first_container);
    secondContainer = parent.findViewById(AppResources.ViewIds.second_container);
    thirdContainer = parent.findViewById(AppResources.ViewIds.third_container);
    studyGroupView = parent.findViewById(AppResources.ViewIds.study_group);
    studyModeButton = parent.findViewById(AppResources.ViewIds.study_mode_button);
    themeContainer = parent.findViewById(AppResources.ViewIds.theme_container);
    studyBannerView = parent.findViewById(AppResources.ViewIds.study_banner);

    // Users allowed to change the study mode get the mode button and the banner. If the study is a
    // theme study, they also get a clickable theme container placed first.
    if (ConferenceManager.getInstance().getUser().canChangeStudyMode()) {
      // 테마 스터디
      if (studyViewModel.isThemeStudy()) {
        arrangeThemeViews();
        themeContainer.setOnClickListener(this);
      } else {
        arrangeDefaultViews();
      }
      studyModeButton.setVisibility(View.VISIBLE);
      studyModeButton.setOnClickListener(this);
      studyBannerView.setVisibility(View.VISIBLE);

      // 화면 공유 혹은 화이트보드 공유 중일 경우 비활성화 설정
      boolean isSharing = shareStateViewModel.isMyScreenSharing() || shareStateViewModel.isMyWhiteBoardSharing()
          || shareStateViewModel.isMyYoutubeSharing() || shareStateViewModel.isOtherScreenSharing()
          || shareStateViewModel.isOtherWhiteBoardSharing() || shareStateViewModel.isOtherVideoPartySharing();
      // Sets the starting enabled state; later changes arrive through updateSharingControls.
      setThemeEnabled(!isSharing);
      setStudyModeEnabled(!isSharing);
    } else {
      // Other users get the default arrangement with the mode button and banner hidden.
      arrangeDefaultViews();
      studyModeButton.setVisibility(View.GONE);
      studyBannerView.setVisibility(View.GONE);
    }

    // Added after lookup so applyStudyTheme recolors these two views as well.
    dimmableTextViews.add(studyModeView);
    dimmableTextViews.add(studyGroupView);
  }

  public final void setupStudyViews(View parent) {
    StudyInfo study = studyViewModel.getStudyInfo();
    // Runs only for study rooms whose study info is available.
    if (!isStudy || study == null) {
      return;
    }

    ImageView summaryButton = parent.findViewById(AppResources.ViewIds.summary_button);
    ViewGroup summaryContainer = parent.findViewById(AppResources.ViewIds.summary_container);
    summaryButton.setVisibility(View.VISIBLE);
    summaryContainer.setVisibility(View.VISIBLE);
    summaryButton.setOnClickListener(this);
    // The order matters. initStudyViews binds the views and fills the dimmable list before
    // applyStudyTheme colors it. updateStudyBanner runs last because it reads the banner
    // visibility set in initStudyViews.
    initStudyViews(parent);
    updateStudyModeLabel(studyViewModel.getStudyMode());
    applyStudyTheme();
    updateStudyBanner();
  }

  public final void applyStudyTheme() {
    int topTextColor = getResources().getColor(AppResources.ColorIds.study_label_text);
    int normalTextColor = getResources().getColor(AppResources.ColorIds.study_text);

    conferenceNameView.setTextColor(normalTextColor);
    for (TextView topTextView : topTextViews) {
      topTextView.setTextColor(topTextColor);
    }
    for (TextView v : dimmableTextViews) {
      v.setTextColor(normalTextColor);
    }
    // Only the first and third labels are replaced; the second keeps the text from the layout.
    firstStudyLabel.setText(getResources().getText(AppResources.StringIds.study_first_label));
    thirdStudyLabel.setText(getResources().getText(AppResources.StringIds.study_third_label));
    // Because isStudy is true on this path, the study background drawable is chosen.
    updateBackground();
    studyModeButton.setBackgroundResource(AppResources.DrawableIds.study_button_background);
    shareButton.setBackgroundResource(AppResources.DrawableIds.study_button_background);
    reportButton.setBackgroundResource(AppResources.DrawableIds.study_button_background);
  }


  public final void showSummaryPopup() {
    // The popup view, close handler and description text are built only on the first call. The
    // description is read from the study info at that moment.
    if (summaryPopup == null) {
      summaryPopupView = getLayoutInflater().inflate(AppResources.LayoutIds.popup_study_summary, null);
      summaryPopup = new PopupWindow(
          summaryPopupView,
          getResources().getDimensionPixelOffset(AppResources.DimenIds.study_summary_popup_width),
          ViewGroup.LayoutParams.WRAP_CONTENT
      );
      popupCloseButton = summaryPopupView.findViewById(AppResources.ViewIds.popup_close_button);
      summaryDescriptionView = summaryPopupView.findViewById(AppResources.ViewIds.summary_description);
      popupCloseButton.setOnClickListener(view -> dismissSummaryPopup(view));
      summaryDescriptionView.setText(studyViewModel.getStudyInfo() == null ? "" : studyViewModel.getStudyInfo().getDescription());

      summaryPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // Focusable, so the popup takes input focus while it is shown.
      summaryPopup.setFocusable(true);
      summaryPopup.update();
    }

    // The width is reapplied on every show, so a size resource that changes with configuration
    // takes effect on the next open.
    summaryPopup.setWidth(getResources().getDimensionPixelOffset(AppResources.DimenIds.study_summary_popup_width));
    // Shown centered over the parent fragment's view.
    summaryPopup.showAtLocation(getParentFragment().getView(), Gravity.CENTER, 0, 0);
  }

  private void dismissSummaryPopup(View view) {
    summaryPopup.dismiss();
  }

  public final void showStudyModeDialog() {
    String currentMode = studyViewModel.getStudyMode();
    // No dialog is shown without a context or when the current mode is empty.
    if (getContext() == null || TextUtils.isEmpty(currentMode)) {
      return;
    }

    new StudyModeSelectDialog(getContext(), currentMode, this::onStudyModeSelected)
        .show();
  }

  private void onStudyModeSelected(String selectedMode) {
    // Choosing THEME opens theme selection, which calls back when it finishes. Any other mode
    // first asks for confirmation, then applies the change in onStudyModeConfirmed.
    if ("THEME".equals(selectedMode)) {
      addInstantFragment(WhaleOnConferenceStudyThemeSelectFragment.newInstance(true, this::onThemeSelectionDone));
    } else {
      new WhaleDialog.Builder()
          .setMessage(AppResources.StringIds.study_mode_change_confirm)
          .setPositiveButton(AppResources.StringIds.confirm, (dialog, which) -> onStudyModeConfirmed(selectedMode, dialog, which))
          .setNegativeButton(AppResources.StringIds.cancel, WhaleOnConferenceRoomInfoFragment::onStudyModeCancelled)
          .create(rootView.getContext())
          .show();
    }
  }

  /**
   * After a theme is picked, the theme arrangement is restored and the banner layout is checked
   * again.
   */
  private void onThemeSelectionDone() {
    arrangeThemeViews();
    updateStudyBanner();
  }

  /**
   * Rearranges the local views and the banner first, then sends the chosen mode to the host
   * settings view model.
   */
  private void onStudyModeConfirmed(String selectedMode, DialogInterface dialog, int which) {
    arrangeDefaultViews();
    updateStudyBanner();
    hostSettingViewModel.setStudyMode(selectedMode);
    dialog.dismiss();
  }

  /**
   * Static because it only closes the dialog.
   */
  public static void onStudyModeCancelled(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * Does nothing without conferenceInfo, since the popup needs the conference ID. Any earlier
   * popup is dismissed before a new one replaces it.
   */
  public final void startImageAttachment() {
    if (conferenceInfo == null) {
      return;
    }
    ReportPopup existingController = imageAttachController;
    if (existingController != null) {
      existingController.dismiss();
    }

    ReportPopup controller = new ReportPopup(
        requireActivity(),
        conferenceInfo.getConferenceId(),
        ConferenceManager.getInstance().getUser().getId(),
        this::launchImagePicker,
        this::onImageAttachClosed
    );
    imageAttachController = controller;
    // The main activity is blocked while the popup is open; onImageAttachClosed unblocks it.
    if (requireActivity() instanceof WhaleOnMainActivity) {
      ((WhaleOnMainActivity) requireActivity()).setBlocked(true);
    }
    // Anchored to the activity's decor view, so it is placed over the whole window.
    controller.show(requireActivity().getWindow().getDecorView());
  }

  private void launchImagePicker() {
    // The picker is launched only when hosted by the main activity.
    if (!(requireActivity() instanceof WhaleOnMainActivity)) {
      return;
    }

    // Asks the system document picker for an openable image. The result comes back through
    // onActivityResult with REQUEST_CODE_PICK_IMAGE.
    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("image/*");
    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
  }

  private void onImageAttachClosed() {
    if (requireActivity() instanceof WhaleOnMainActivity) {
      ((WhaleOnMainActivity) requireActivity()).setBlocked(false);
    }
  }

  public final String getShareUrl() {
    // Share 링크 공유(스터디 모드라면 스터디 실행 URL)
    if (studyViewModel.isStudyMode() && studyViewModel.getStudyInfo() != null) {
      return studyViewModel.getStudyInfo().getLaunchUrl();
    }
    return conferenceInfo.getInviteUrl();
  }

  public final void setThemeEnabled(boolean enabled) {
    if (themeContainer == null) {
      return;
    }
    // Disabled controls are drawn at 30% alpha. Returns early until initStudyViews has bound the
    // container.
    themeContainer.setAlpha(enabled ? 1f : 0.3f);
    themeContainer.setEnabled(enabled);
  }

  public final void setStudyModeEnabled(boolean enabled) {
    if (studyModeButton == null) {
      return;
    }
    // Same dimming as setThemeEnabled, applied to the mode button.
    studyModeButton.setAlpha(enabled ? 1f : 0.3f);
    studyModeButton.setEnabled(enabled);
  }

  /**
   * Theme layout: the theme container goes in the first slot and the mode button in the second,
   * using the theme margins. Returns early until initStudyViews has bound the containers.
   */
  public final void arrangeThemeViews() {
    if (firstContainer == null) {
      return;
    }
    // All three containers are emptied first, so the moved views are detached from their old
    // container before addView. Android rejects adding a child that still has a parent.
    firstContainer.removeAllViews();
    secondContainer.removeAllViews();
    thirdContainer.removeAllViews();
    firstContainer.addView(themeContainer);
    secondContainer.addView(studyModeButton);
    ((LinearLayout.LayoutParams) firstContainer.getLayoutParams()).setMarginEnd(themeEndMargin);
    ((LinearLayout.LayoutParams) secondContainer.getLayoutParams()).bottomMargin = themeBottomMargin;
  }

  /**
   * Default layout: only the mode button, in the first slot, using the default margins.
   */
  public final void arrangeDefaultViews() {
    if (firstContainer == null) {
      return;
    }
    firstContainer.removeAllViews();
    secondContainer.removeAllViews();
    thirdContainer.removeAllViews();
    firstContainer.addView(studyModeButton);
    ((LinearLayout.LayoutParams) firstContainer.getLayoutParams()).setMarginEnd(defaultEndMargin);
    ((LinearLayout.LayoutParams) secondContainer.getLayoutParams()).bottomMargin = defaultBottomMargin;
  }

  public final void updateStudyBanner() {
    if (studyBannerView == null) {
      return;
    }
    // Works only while the banner is visible, and waits one layout pass so its measured width is
    // known.
    if (studyBannerView.getVisibility() == View.VISIBLE) {
      studyBannerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          studyBannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          // The third slot is hidden unless the fallback below fills it.
          thirdContainer.setVisibility(View.GONE);

          /* 배너가 안뜰 경우 기본 셋팅으로 */
          if (studyBannerView.getMeasuredWidth() > 0) return;
          // If the banner measured 0 wide, the buttons are rearranged with theme margins. For a
          // theme study, the theme container goes in the second slot and the mode button in the
          // visible third slot. Otherwise the mode button goes in the second slot.
          firstContainer.removeAllViews();
          secondContainer.removeAllViews();
          thirdContainer.removeAllViews();
          ((LinearLayout.LayoutParams) firstContainer.getLayoutParams()).setMarginEnd(themeEndMargin);
          ((LinearLayout.LayoutParams) secondContainer.getLayoutParams()).bottomMargin = themeBottomMargin;
          if (studyViewModel.isThemeStudy()) {
            secondContainer.addView(themeContainer);
            thirdContainer.addView(studyModeButton);
            thirdContainer.setVisibility(View.VISIBLE);
          } else {
            secondContainer.addView(studyModeButton);
          }
        }
      });
    }
  }

  @Override
  public void onSwipeStarted() {
    // Every swipe callback delegates to the shared SwipeClosableListenerDefaults with this
    // fragment.
    SwipeClosableListenerDefaults.onSwipeStarted(this);
  }

  @Override
  public boolean isSwipeClosable() {
    return SwipeClosableListenerDefaults.isSwipeClosable(this);
  }

  @Override
  public boolean interceptSwipe() {
    return SwipeClosableListenerDefaults.interceptSwipe(this);
  }

  @Override
  public int getLayoutType() {
    return 2;
  }

  @Override
  public void onSwipeCanceled() {
    SwipeClosableListenerDefaults.onSwipeCanceled(this);
  }

  @Override
  public void onSwipeEnded() {
    SwipeClosableListenerDefaults.onSwipeEnded(this);
  }

  /**
   * Refreshing does nothing on this screen.
   */
  public void refresh() {}
}
