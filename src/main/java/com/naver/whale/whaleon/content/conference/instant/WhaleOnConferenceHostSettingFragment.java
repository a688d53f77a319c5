/*
 * Shows a settings sheet for a conference host, with seven switches, and keeps them in step with
 * the conference state. onViewCreated binds the views, chooses a tablet or phone layout, sends
 * each switch's touch release to a toggle method and fills the switches through refreshSwitches.
 * Handlers passed to the view model values and onConferenceInfoChanged redraw switches from the
 * state read through conferenceSession. Each toggle checks that the user is joined and is host,
 * flips its switch at once, then asks HostSettingViewModel to apply the new value and logs it.
 * Turning the waiting room off, or turning share off while another member shares without
 * permission, first goes through a confirm dialog.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.content.conference.WhaleOnConferenceFragment;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.viewmodel.HostSettingViewModel;
import com.naver.whale.whaleon.viewmodel.StudyViewModel;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.Br0;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.DialogBuilder;
import unnamed.L83;
import unnamed.ListenerDefaults;
import unnamed.PinLogValues;
import unnamed.R;
import unnamed.ViewModelHelper;
import unnamed.lb3;
import unnamed.zp2;

/**
 * Sheet meant for hosts; onMemberListChanged hides it once the user stops being host. It is the
 * click listener for the two close controls and the swipe listener its container queries for swipe
 * rules, closing and repainting.
 */
public class WhaleOnConferenceHostSettingFragment
    extends WhaleOnConferenceInstantFragment
    implements View.OnClickListener,
    WhaleOnSwipeClosableContainer.SwipeListener {

  // 구독하는 모든 view model
  @L83
  public HostSettingViewModel hostSettingViewModel;
  @L83
  public StudyViewModel studyViewModel;

  // 모든 이벤트에 유효한 객체들
  public View rootView;
  /**
   * On tablets this title gets new margins, centred gravity and a resource text size in
   * onViewCreated.
   */
  public TextView titleText;

  public ImageView closeImage;
  public TextView closeText;
  /**
   * canSwipe asks this view whether it can still scroll up.
   */
  public View scrollContentView;
  public View dividerView;
  /**
   * Checked state mirrors isLocked.
   */
  public Switch lockSwitch;
  public TextView lockHint;
  /**
   * Hidden in study mode together with setting row 2.
   */
  public View studyHiddenView;
  /**
   * Checked state mirrors isEnabledWaitingRoom.
   */
  public Switch waitingRoomSwitch;
  public TextView waitingRoomLabel;
  /**
   * Checked state mirrors isAutoStart.
   */
  public Switch shareSwitch;
  /**
   * Checked state mirrors isScheduled; direct chat is usable only while that value is true.
   */
  public Switch allowChatSwitch;
  public TextView shareLabel;
  public TextView chatLabel;
  /**
   * Checked state mirrors isAnonymous; enabled only while isScheduled is true.
   */
  public Switch directChatSwitch;
  public TextView directChatLabel;
  public TextView directChatHint;
  /**
   * Checked state mirrors isMuted.
   */
  public Switch micSwitch;
  public TextView micLabel;
  public TextView micHint;
  /**
   * Checked state mirrors isRecording.
   */
  public Switch cameraSwitch;
  public TextView cameraLabel;
  public TextView cameraHint;
  public TextView studyHint;
  public TextView shareHint;
  /**
   * Set in onViewCreated from getConferenceHost(); every refresh and toggle reads the conference
   * state through it, so none of them may run before the view is created.
   */
  @L83
  public ConferenceConfig conferenceSession;
  /**
   * Supplies the current member for isHost2 and the host command controller used by
   * removeParticipant.
   */
  @L83
  public InConferenceService conferenceService2;

  /**
   * Filled in onViewCreated in settingRowIds order; updateColors paints each entry with the row
   * color.
   */
  public List<View> settingRows = new ArrayList<>();
  /**
   * Six row ids; the second one is also hidden directly in study mode.
   */
  public final int[] settingRowIds = new int[]{
      R.id.host_setting_row_1,
      R.id.host_setting_row_2,
      R.id.host_setting_row_3,
      R.id.host_setting_row_4,
      R.id.host_setting_row_5,
      R.id.host_setting_row_6
  };

  /**
   * Use this factory method to create a new instance of this fragment.
   *
   * @return A new instance of fragment WhaleOnConferenceHostSettingFragment.
   */
  public static WhaleOnConferenceHostSettingFragment newInstance() {
    // The argument bundle stays empty; the fragment reads its conference objects from
    // getConferenceHost and getConferenceService when the view is created.
    Bundle args = new Bundle();
    WhaleOnConferenceHostSettingFragment fragment = new WhaleOnConferenceHostSettingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @lb3
  @Override
  public View onCreateView(@L83 LayoutInflater inflater,
                           @lb3 ViewGroup container,
                           @lb3 Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    int layout = R.layout.fragment_host_setting;
    // attachToRoot is false so the fragment machinery attaches the view itself.
    View view = inflater.inflate(layout, container, false);
    return view;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The service must be stored before observeViewModel runs, since its isHost2 check reads
    // conferenceService2.
    conferenceSession = getConferenceHost();
    conferenceService2 = getConferenceService();
    hostSettingViewModel =
        ViewModelHelper.getViewModel(getActivity(), getConferenceHost(), HostSettingViewModel.class);
    studyViewModel =
        ViewModelHelper.getViewModel(getActivity(), getConferenceHost(), StudyViewModel.class);
    // Non-hosts get no handlers here, so their switches change only through refreshSwitches.
    observeViewModel();
    rootView = view;
    titleText = view.findViewById(R.id.host_setting_title);
    closeText = view.findViewById(R.id.host_setting_close_text);
    closeImage = view.findViewById(R.id.host_setting_close_image);
    scrollContentView = view.findViewById(R.id.host_setting_scroll);

    dividerView = view.findViewById(R.id.host_setting_divider);

    lockSwitch = view.findViewById(R.id.host_setting_lock_switch);
    studyHiddenView = view.findViewById(R.id.host_setting_study_hidden);

    waitingRoomSwitch = view.findViewById(R.id.host_setting_waiting_room_switch);
    waitingRoomLabel = view.findViewById(R.id.host_setting_waiting_room_label);
    lockHint = view.findViewById(R.id.host_setting_lock_hint);

    shareSwitch = view.findViewById(R.id.host_setting_share_switch);
    allowChatSwitch = view.findViewById(R.id.host_setting_chat_switch);
    shareLabel = view.findViewById(R.id.host_setting_share_label);
    chatLabel = view.findViewById(R.id.host_setting_chat_label);

    directChatHint = view.findViewById(R.id.host_setting_direct_chat_hint);
    directChatSwitch = view.findViewById(R.id.host_setting_direct_chat_switch);
    directChatLabel = view.findViewById(R.id.host_setting_direct_chat_label);

    micHint = view.findViewById(R.id.host_setting_mic_hint);
    shareHint = view.findViewById(R.id.host_setting_share_hint);
    micSwitch = view.findViewById(R.id.host_setting_mic_switch);
    micLabel = view.findViewById(R.id.host_setting_mic_label);

    cameraHint = view.findViewById(R.id.host_setting_camera_hint);
    cameraSwitch = view.findViewById(R.id.host_setting_camera_switch);
    cameraLabel = view.findViewById(R.id.host_setting_camera_label);
    studyHint = view.findViewById(R.id.host_setting_study_hint);

    for (int i = 0; i < settingRowIds.length; i++) {
      settingRows.add(view.findViewById(settingRowIds[i]));
    }

    // On tablets the text close button replaces the icon and the title is re-margined and centred.
    // The same layout params object is cast to both MarginLayoutParams and
    // FrameLayout.LayoutParams, so the title's parent must give FrameLayout params or the cast
    // throws.
    if (WhaleOnUtils.isTablet()) {
      closeImage.setVisibility(View.GONE);
      closeText.setVisibility(View.VISIBLE);
      closeText.setOnClickListener(this);
      final int topMargin =
          getResources().getDimensionPixelSize(R.dimen.host_setting_title_margin_top);
      final int bottomMargin =
          getResources().getDimensionPixelSize(R.dimen.host_setting_title_margin_bottom);
      // An integer resource passed to setTextSize, which reads it in scaled pixels.
      final float textSize = getResources().getInteger(R.integer.host_setting_title_text_size);
      ((ViewGroup.MarginLayoutParams) titleText.getLayoutParams())
          .setMargins(0, topMargin, 0, bottomMargin);
      ((FrameLayout.LayoutParams) titleText.getLayoutParams())
          .gravity = Gravity.CENTER_HORIZONTAL;
      titleText.setTextSize(textSize);
    } else {
      // Phones keep the icon as the only close control.
      closeImage.setOnClickListener(this);
    }

    // Study mode uses its own lock text; the label is set once and not changed later.
    lockSwitch.setText(studyViewModel.isStudyMode()
        ? R.string.host_setting_lock_study
        : R.string.host_setting_lock);

    // Returning true consumes every touch, so the Switch never flips itself. Only ACTION_UP
    // reaches toggleLock, which sets the checked state itself; a cancelled gesture does nothing.
    // The six listeners below follow the same pattern.
    lockSwitch.setOnTouchListener((v, e) -> {
      if (e.getAction() == MotionEvent.ACTION_UP) {
        toggleLock();
      }
      return true;
    });
    waitingRoomSwitch.setOnTouchListener((v, e) -> {
      if (e.getAction() == MotionEvent.ACTION_UP) {
        toggleWaitingRoom();
      }
      return true;
    });
    shareSwitch.setOnTouchListener((v, e) -> {
      if (e.getAction() == MotionEvent.ACTION_UP) {
        toggleShare();
      }
      return true;
    });
    allowChatSwitch.setOnTouchListener((v, e) -> {
      if (e.getAction() == MotionEvent.ACTION_UP) {
        toggleChat();
      }
      return true;
    });
    // Direct chat uses the same pattern, but toggleDirectChat ignores the release while
    // isScheduled is false.
    directChatSwitch.setOnTouchListener((v, e) -> {
      if (e.getAction() == MotionEvent.ACTION_UP) {
        toggleDirectChat();
      }
      return true;
    });
    micSwitch.setOnTouchListener((v, e) -> {
      if (e.getAction() == MotionEvent.ACTION_UP) {
        toggleMic();
      }
      return true;
    });
    cameraSwitch.setOnTouchListener((v, e) -> {
      if (e.getAction() == MotionEvent.ACTION_UP) {
        toggleCamera();
      }
      return true;
    });
    // 스터디 모드에선 Study Mode 숨김
    if (studyViewModel.isStudyMode()) {
      studyHiddenView.setVisibility(View.GONE);
      view.findViewById(R.id.host_setting_row_2).setVisibility(View.GONE);
    }
    // Switches are filled before adjustTabletLayout waits for the first layout pass to measure the
    // root.
    refreshSwitches();
    adjustTabletLayout();
  }

  public final void observeViewModel() {
    // isHost2 is read once here, and only onViewCreated calls this method, so a member who becomes
    // host later gets no handlers until the view is created again.
    if (!isHost2()) {
      return;
    }
    // Each value gets its own handler with the view lifecycle owner. The handlers ignore the
    // Boolean they receive and redraw from conferenceSession instead.
    hostSettingViewModel.getLocked().j(getViewLifecycleOwner(), this::onLockedChanged);
    hostSettingViewModel.getWaitingRoomEnabled()
        .j(getViewLifecycleOwner(), this::onWaitingRoomChanged);
    hostSettingViewModel.getSharedEnabled().j(getViewLifecycleOwner(), this::onSharedChanged);
    hostSettingViewModel.getAllowingChat().j(getViewLifecycleOwner(), this::onAllowingChatChanged);
    hostSettingViewModel.getAllowingDirectChat()
        .j(getViewLifecycleOwner(), this::onAllowingDirectChatChanged);
    hostSettingViewModel.getEnabledMic().j(getViewLifecycleOwner(), this::onEnabledMicChanged);
    hostSettingViewModel.getEnabledCamera()
        .j(getViewLifecycleOwner(), this::onEnabledCameraChanged);
  }

  private void onLockedChanged(Boolean isLocked) {
    // Skips the redraw unless the view lifecycle passes the check against RESUMED; the switch then
    // keeps its shown state until another refresh.
    if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
      return;
    }
    refreshLockSwitch();
  }

  private void onWaitingRoomChanged(Boolean isEnabledWaitingRoom) {
    if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
      return;
    }
    refreshWaitingRoomSwitch();
  }

  private void onSharedChanged(Boolean isSharedEnabled) {
    if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
      return;
    }
    refreshShareSwitch();
  }

  private void onAllowingChatChanged(Boolean isAllowingChat) {
    if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
      return;
    }
    // Unlike refreshSwitches, this passes true so the direct chat label and switch are enabled or
    // disabled to match the new chat value.
    refreshChatSwitch(true);
  }

  private void onAllowingDirectChatChanged(Boolean isAllowingDirectChat) {
    if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
      return;
    }
    refreshDirectChatSwitch();
  }

  private void onEnabledMicChanged(Boolean isEnabledMic) {
    if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
      return;
    }
    refreshMicSwitch();
  }

  private void onEnabledCameraChanged(Boolean isEnabledCamera) {
    if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
      return;
    }
    refreshCameraSwitch();
  }

  /**
   * {@link WhaleOnSwipeClosableContainer.SwipeListener} *
   */
  @Override
  public int getLayoutType() {
    // Tablets report layout type 3 and phones 1, the same isTablet split used by isVertical and
    // updateBackground.
    return WhaleOnUtils.isTablet()
        ? 3
        : 1;
  }

  @Override
  public boolean canSwipe() {
    // On phones the sheet may swipe closed only when the scroll content is at its top, so a drag
    // inside scrolled content does not close it. On tablets swiping is always allowed.
    return isVertical() ? !scrollContentView.canScrollVertically(-1) : true;
  }

  @Override
  public boolean isVertical() {
    return !WhaleOnUtils.isTablet();
  }

  @Override
  public boolean isInstantMode() {
    return false;
  }

  @Override
  public void close() {
    // Swipe close and loss of host status pass false to hideInstantFragment, while the close
    // buttons pass true.
    hideInstantFragment(false);
  }

  /**
   * {@link WhaleOnSwipeClosableContainer.SwipeListener} *
   */

  @Override
  public void updateColors(boolean lightTheme) { /* color는 theme에 따라 변경 가능하게 */
    // Returns early when detached, since every color below is resolved from the context.
    final Context context = getContext();
    if (context == null) {
      return;
    }

    final int backgroundColor =
        Br0.f(context,
            R.color.cellColor); /* theme에 따라 color 값 가져옴 */
    final int dividerColor = Br0.f(context,
        R.color.dividerColor); /* theme에 따라 color 값 가져옴 */
    final int settingRowColor = Br0.f(context,
            R.color.listCellColor); /* theme에 따라 color 값 가져옴 */
    final int titleColor = Br0.f(context,
        R.color.titleTextColor); /* theme에 따라 color 값 가져옴 */
    final int textColor = Br0.f(context,
        R.color.primaryTextColor);
    final int subTextColor = Br0.f(context,
        R.color.secondaryTextColor);
    final int imageColor = Br0.f(context,
        R.color.iconColor);
    // The background is chosen by device and orientation before the colors are applied.
    updateBackground();
    titleText.setTextColor(titleColor);
    closeText.setTextColor(titleColor);

    closeImage.setColorFilter(imageColor);

    scrollContentView.setBackgroundColor(backgroundColor);
    dividerView.setBackgroundColor(dividerColor);

    // Tracks follow each switch's shown checked state, except for direct chat, which follows the
    // conference state.
    lockSwitch.setTrackResource(lockSwitch.isChecked()
        ? R.drawable.switch_track_on
        : R.drawable.switch_track_off);
    lockSwitch.setTextColor(textColor);

    waitingRoomSwitch.setTrackResource(waitingRoomSwitch.isChecked()
        ? R.drawable.switch_track_on
        : R.drawable.switch_track_off);
    waitingRoomLabel.setTextColor(textColor);

    shareSwitch.setTrackResource(shareSwitch.isChecked()
        ? R.drawable.switch_track_on
        : R.drawable.switch_track_off);
    shareLabel.setTextColor(textColor);

    allowChatSwitch.setTrackResource(allowChatSwitch.isChecked()
        ? R.drawable.switch_track_on
        : R.drawable.switch_track_off);
    chatLabel.setTextColor(textColor);

    // On only when both isScheduled and isAnonymous are true. refreshDirectChatState then sets the
    // same track again together with the label color and enabled state, which is why
    // directChatLabel gets no color here.
    directChatSwitch.setTrackResource(conferenceSession.getConferenceState().isScheduled()
        && conferenceSession.getConferenceState().isAnonymous()
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
    refreshDirectChatState();

    micSwitch.setTrackResource(micSwitch.isChecked()
        ? R.drawable.switch_track_on
        : R.drawable.switch_track_off);
    micLabel.setTextColor(textColor);

    cameraSwitch.setTrackResource(cameraSwitch.isChecked()
        ? R.drawable.switch_track_on
        : R.drawable.switch_track_off);
    cameraLabel.setTextColor(textColor);

    // All hint texts share the secondary color.
    lockHint.setTextColor(subTextColor);
    micHint.setTextColor(subTextColor);
    studyHint.setTextColor(subTextColor);
    shareHint.setTextColor(subTextColor);
    directChatHint.setTextColor(subTextColor);
    cameraHint.setTextColor(subTextColor);
    // Each stored row gets the row color, hidden ones included.
    for (View settingRow : settingRows) {
      settingRow.setBackgroundColor(settingRowColor);
    }
  }

  @Override
  public void updateBackground() {
    // Three backgrounds: a rounded dialog on tablets, and on phones a landscape or portrait
    // variant chosen from the current configuration.
    if (WhaleOnUtils.isTablet()) {
      rootView.setBackground(
          Br0.i(rootView.getContext(), R.drawable.DialogSettingRoundBackgroundRes));
    } else {
      int orientation = getResources().getConfiguration().orientation;
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) { /* 가로모드 */
        rootView.setBackground(
            Br0.i(rootView.getContext(), R.drawable.DialogSettingLandscapeBackgroundRes));
      } else {
        rootView.setBackground(
            Br0.i(rootView.getContext(), R.drawable.DialogSettingPortraitBackgroundRes));
      }
    }
  }

  @Override
  public void onMemberListChanged(List<ConferenceMember> memberList,
                                  @L83 ConferenceMember changedMember) {
    // Every member change re-checks host status; once the user is no longer host the sheet hides
    // itself.
    if (!isHost2()) {
      hideInstantFragment(false);
    }
  }

  public void onConferenceInfoChanged(@L83 ConferenceInfo conferenceInfo) {
    // Redraws every switch from the latest state; refreshSwitches does nothing while the fragment
    // isn't added.
    refreshSwitches();
  }

  @Override
  public void onClick(View v) {
    // Clicks that arrive after detach are ignored.
    if (!isAdded()) {
      return;
    }
    int vid = v.getId();
    // Only the two close controls use this listener, one for each device type.
    if (vid == R.id.host_setting_close_text || vid == R.id.host_setting_close_image) {
      hideInstantFragment(true);
    }
  }

  /**
   * 회의 모든 설정 리프레시
   */
  public final void refreshSwitches() {
    // Guards against redraws while the fragment is detached.
    if (!isAdded()) {
      return;
    }
    refreshLockSwitch();
    refreshWaitingRoomSwitch();
    refreshShareSwitch();
    // Passes false, so the direct chat label color and enabled state are left as they are;
    // refreshDirectChatSwitch still sets its checked state and track.
    refreshChatSwitch(false);
    refreshDirectChatSwitch();
    refreshMicSwitch();
    refreshCameraSwitch();
  }

  public void refreshLockSwitch() {
    // Checked state and track both come from isLocked, so the switch shows the conference value
    // even if a toggle drew something else.
    lockSwitch.setChecked(conferenceSession.getConferenceState().isLocked());
    lockSwitch.setTrackResource(conferenceSession.getConferenceState().isLocked()
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
  }

  public void refreshWaitingRoomSwitch() {
    waitingRoomSwitch.setChecked(conferenceSession.getConferenceState().isEnabledWaitingRoom());
    waitingRoomSwitch.setTrackResource(conferenceSession.getConferenceState().isEnabledWaitingRoom()
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
  }

  public void refreshShareSwitch() {
    shareSwitch.setChecked(conferenceSession.getConferenceState().isAutoStart());
    shareSwitch.setTrackResource(conferenceSession.getConferenceState().isAutoStart()
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
  }

  /**
   * When needDirectState is true, refreshDirectChatState also runs, because direct chat is usable
   * only while isScheduled holds.
   */
  public void refreshChatSwitch(boolean needDirectState) {
    allowChatSwitch.setChecked(conferenceSession.getConferenceState().isScheduled());
    allowChatSwitch.setTrackResource(conferenceSession.getConferenceState().isScheduled()
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
    if (needDirectState) {
      refreshDirectChatState();
    }
  }

  public void refreshDirectChatSwitch() {
    // Checked follows isAnonymous alone, but the track is on only when isScheduled is also true.
    // With isScheduled false and isAnonymous true, the switch is checked yet drawn with the off
    // track.
    directChatSwitch.setChecked(conferenceSession.getConferenceState().isAnonymous());
    directChatSwitch.setTrackResource(conferenceSession.getConferenceState().isScheduled()
        && conferenceSession.getConferenceState().isAnonymous()
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
  }

  /**
   * The mic switch mirrors isMuted and the camera switch below mirrors isRecording; the track
   * always matches the checked state.
   */
  public void refreshMicSwitch() {
    micSwitch.setChecked(conferenceSession.getConferenceState().isMuted());
    micSwitch.setTrackResource(conferenceSession.getConferenceState().isMuted()
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
  }

  public void refreshCameraSwitch() {
    cameraSwitch.setChecked(conferenceSession.getConferenceState().isRecording());
    cameraSwitch.setTrackResource(conferenceSession.getConferenceState().isRecording()
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
  }

  /**
   * 잠금 토글
   */
  public final void toggleLock() {
    // Must be joined and host. Any other tap does nothing and, because the touch was consumed,
    // leaves the switch as it was.
    if (!getConferenceHost().isJoined()) {
      return;
    }
    if (!isHost2()) {
      return;
    }
    // Worked case: isLocked false gives targetState true. The switch is drawn checked with the on
    // track, the state still reads false, so lockConference(true) is sent and the log records on.
    boolean targetState = !conferenceSession.getConferenceState().isLocked();
    // 스위치 토글 반응성을 위한 즉시 상태 변경
    lockSwitch.setChecked(targetState);
    lockSwitch.setTrackResource(
        targetState ? R.drawable.switch_track_on : R.drawable.switch_track_off);
    // The second read equals targetState only if isLocked flipped after the first read. The switch
    // is then redrawn from that state, and nothing is sent or logged.
    if (conferenceSession.getConferenceState().isLocked() == targetState) {
      // 만약 리스너에 의해 상태가 바뀌면 상태 복구
      refreshLockSwitch();
      return;
    }
    hostSettingViewModel.lockConference(targetState);
    // The second field picks the study label when the host is in study mode. The third names the
    // setting and the last records the new value.
    Analytics.logPin(
        "whale",
        getConferenceHost().isStudyMode() ? "whaleOnStudy" : "whaleOn",
        "setting.lock",
        targetState ? PinLogValues.Toggle.on()
            : PinLogValues.Toggle.off());
  }

  /**
   * 대기실 토글
   */
  public final void toggleWaitingRoom() {
    if (!conferenceSession.isJoined()) {
      return;
    }
    if (!isHost2()) {
      return;
    }
    // Only turning the waiting room off asks for confirmation; turning it on applies at once. With
    // no conference fragment the tap is dropped and the switch keeps its state.
    if (conferenceSession.getConferenceState().isEnabledWaitingRoom()) {
      // 대기실을 끄기 전에 확인 다이얼로그 표시
      final WhaleOnConferenceFragment conferenceFragment = getConferenceFragment();
      if (conferenceFragment != null) {
        conferenceFragment.showDialog(new DialogBuilder.Builder()
            .setTitle(R.string.host_setting_waiting_room_disable_title)
            .setPositiveButton(R.string.dialog_confirm,
                (dialog, which) -> {
                  // applyWaitingRoom reads the state again when the user confirms, so its target
                  // comes from the value at that moment, not at the tap.
                  applyWaitingRoom();
                  dialog.dismiss();
                })
            .setCancelButton(R.string.dialog_cancel)
            .build(false));
      }
    } else {
      applyWaitingRoom();
    }
  }

  public final void applyWaitingRoom() {
    // The joined and host checks are repeated because this also runs later from the dialog, when
    // either may have changed.
    if (!conferenceSession.isJoined()) {
      return;
    }
    if (!isHost2()) {
      return;
    }
    // Same flip, redraw, recheck and send steps as toggleLock, using enableWaitingRoom.
    boolean targetState = !conferenceSession.getConferenceState().isEnabledWaitingRoom();
    // 스위치 토글 반응성을 위한 즉시 상태 변경
    waitingRoomSwitch.setChecked(targetState);
    waitingRoomSwitch.setTrackResource(targetState
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
    if (conferenceSession.getConferenceState().isEnabledWaitingRoom() == targetState) {
      // 만약 리스너에 의해 상태가 바뀌면 상태 복구
      refreshWaitingRoomSwitch();
      return;
    }
    hostSettingViewModel.enableWaitingRoom(targetState);
    Analytics.logPin(
        "whale",
        getConferenceHost().isStudyMode() ? "whaleOnStudy" : "whaleOn",
        "setting.waitingroom",
        targetState ? PinLogValues.Toggle.on()
            : PinLogValues.Toggle.off());
  }

  /**
   * 공유 토글
   */
  public final void toggleShare() {
    if (!conferenceSession.isJoined()) {
      return;
    }
    if (!isHost2()) {
      return;
    }
    // 공유를 끌 때, 공유 중인 다른 참가자가 있으면 확인 후 처리
    final ConferenceConfig conference = conferenceSession;
    // Only turning share off is checked. The loop takes the first member, other than me, who is
    // sharing a screen, a file or a whiteboard.
    if (conference.getConferenceState().isAutoStart()) {
      ConferenceMember speakingMember = null;
      for (ConferenceMember member : ConferenceManager.getInstance().getMembers()) {
        if (!member.isMe() && member.isScreenSharing()
            || !member.isMe() && member.isFileSharing()
            || !member.isMe() && member.isWhiteboardSharing()) {
          speakingMember = member;
          break;
        }
      }

      // A dialog appears only if that member lacks share permission. A sharer with permission, or
      // no sharer at all, lets the change apply at once. With no conference fragment nothing
      // happens.
      if (speakingMember != null && !speakingMember.hasSharePermission()) {
        final WhaleOnConferenceFragment conferenceFragment = getConferenceFragment();
        if (conferenceFragment != null) {
          // The message is formatted with the sharer's nickname.
          String noticeString =
              getContext().getString(R.string.host_setting_share_disable_message,
                  speakingMember.getNickname());
          final ConferenceMember speaking = speakingMember;
          conferenceFragment.showDialog(new DialogBuilder.Builder()
              .setMessage(noticeString)
              .setPositiveButton(R.string.dialog_confirm,
                  (dialog, which) -> {
                    // On confirm the share change is applied first, and then the removal command
                    // is sent for that member.
                    applyShare();
                    removeParticipant(speaking);
                    dialog.dismiss();
                  })
              .setNegativeButton(R.string.dialog_cancel,
                  WhaleOnConferenceHostSettingFragment::onDialogDismissed)
              .build(false));
        }
      } else {
        applyShare();
      }
    } else {
      applyShare();
    }
  }

  /**
   * Cancel button handler for the share dialog: it only dismisses, leaving the switch and the
   * state as they were.
   */
  public static void onDialogDismissed(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  public final void applyShare() {
    if (!conferenceSession.isJoined()) {
      return;
    }
    if (!isHost2()) {
      return;
    }
    // Same steps as toggleLock, using enableShare.
    boolean targetState = !conferenceSession.getConferenceState().isAutoStart();
    // 스위치 토글 반응성을 위한 즉시 상태 변경
    shareSwitch.setChecked(targetState);
    shareSwitch.setTrackResource(
        targetState ? R.drawable.switch_track_on : R.drawable.switch_track_off);
    if (conferenceSession.getConferenceState().isAutoStart() == targetState) {
      // 만약 리스너에 의해 상태가 바뀌면 상태 복구
      refreshShareSwitch();
      return;
    }
    hostSettingViewModel.enableShare(targetState);
    Analytics.logPin(
        "whale",
        getConferenceHost().isStudyMode() ? "whaleOnStudy" : "whaleOn",
        "setting.allow_share",
        targetState ? PinLogValues.Toggle.on()
            : PinLogValues.Toggle.off());
  }

  /**
   * 채팅 토글
   */
  public final void toggleChat() {
    if (!conferenceSession.isJoined()) {
      return;
    }
    if (!isHost2()) {
      return;
    }
    // The chat switch follows isScheduled, so its target is the inverse of that value; allowChat
    // receives it.
    boolean targetState = !conferenceSession.getConferenceState().isScheduled();
    // 스위치 토글 반응성을 위한 즉시 상태 변경
    allowChatSwitch.setChecked(targetState);
    allowChatSwitch.setTrackResource(
        targetState ? R.drawable.switch_track_on : R.drawable.switch_track_off);
    if (conferenceSession.getConferenceState().isScheduled() == targetState) {
      // 만약 리스너에 의해 상태가 바뀌면 상태 복구
      refreshChatSwitch(true);
      return;
    }
    hostSettingViewModel.allowChat(targetState);
    Analytics.logPin(
        "whale",
        getConferenceHost().isStudyMode() ? "whaleOnStudy" : "whaleOn",
        "setting.allow_chat",
        targetState ? PinLogValues.Toggle.on()
            : PinLogValues.Toggle.off());
  }

  /**
   * 1:1 채팅 토글
   */
  public final void toggleDirectChat() {
    if (!conferenceSession.isJoined()) {
      return;
    }
    if (!isHost2()) {
      return;
    }
    // Direct chat can't be changed while isScheduled is false. refreshDirectChatState disables the
    // switch then, and this check also covers a release that still arrives.
    if (!conferenceSession.getConferenceState().isScheduled()) {
      return;
    }
    boolean targetState = !conferenceSession.getConferenceState().isAnonymous();
    // 스위치 토글 반응성을 위한 즉시 상태 변경
    directChatSwitch.setChecked(targetState);
    // The instant track needs isScheduled together with targetState, matching
    // refreshDirectChatSwitch.
    directChatSwitch.setTrackResource(conferenceSession.getConferenceState().isScheduled()
        && targetState ? R.drawable.switch_track_on : R.drawable.switch_track_off);
    if (conferenceSession.getConferenceState().isAnonymous() == targetState) {
      // 만약 리스너에 의해 상태가 바뀌면 상태 복구
      refreshDirectChatSwitch();
      return;

    }
    hostSettingViewModel.allowDirectChat(targetState);
    Analytics.logPin(
        "whale",
        getConferenceHost().isStudyMode() ? "whaleOnStudy" : "whaleOn",
        "setting.allow_dm",
        targetState ? PinLogValues.Toggle.on()
            : PinLogValues.Toggle.off());
  }

  /**
   * 마이크 토글
   */
  public final void toggleMic() {
    if (!conferenceSession.isJoined()) {
      return;
    }
    if (!isHost2()) {
      return;
    }
    // The mic switch follows isMuted, so turning it on sends enableMic(true).
    boolean targetState = !conferenceSession.getConferenceState().isMuted();
    // 스위치 토글 반응성을 위한 즉시 상태 변경
    micSwitch.setChecked(targetState);
    micSwitch.setTrackResource(targetState ? R.drawable.switch_track_on : R.drawable.switch_track_off);
    if (conferenceSession.getConferenceState().isMuted() == targetState) {
      // 만약 리스너에 의해 상태가 바뀌면 상태 복구
      refreshMicSwitch();
      return;
    }
    hostSettingViewModel.enableMic(targetState);
    Analytics.logPin(
        "whale",
        getConferenceHost().isStudyMode() ? "whaleOnStudy" : "whaleOn",
        "setting.allow_mic_on",
        targetState ? PinLogValues.Toggle.on()
            : PinLogValues.Toggle.off());
  }

  /**
   * 카메라 토글
   */
  public final void toggleCamera() {
    if (!conferenceSession.isJoined()) {
      return;
    }
    if (!isHost2()) {
      return;
    }
    // The camera switch follows isRecording, so turning it on sends enableCamera(true).
    boolean targetState = !conferenceSession.getConferenceState().isRecording();
    // 스위치 토글 반응성을 위한 즉시 상태 변경
    cameraSwitch.setChecked(targetState);
    cameraSwitch.setTrackResource(
        targetState ? R.drawable.switch_track_on : R.drawable.switch_track_off);
    if (conferenceSession.getConferenceState().isRecording() == targetState) {
      // 만약 리스너에 의해 상태가 바뀌면 상태 복구
      refreshCameraSwitch();
      return;
    }
    hostSettingViewModel.enableCamera(targetState);
    Analytics.logPin(
        "whale",
        getConferenceHost().isStudyMode() ? "whaleOnStudy" : "whaleOn",
        "setting.allow_camera_on",
        targetState ? PinLogValues.Toggle.on()
            : PinLogValues.Toggle.off());
  }

  /**
   * 태블릿일때 팝업이 화면보다 크면 화면 크기에 맞게 줄임
   */
  public final void adjustTabletLayout() {
    // Phones skip the size check and keep their layout.
    if (!WhaleOnUtils.isTablet()) {
      return;
    }
    // The listener removes itself on its first call, so the root is measured only once, after the
    // first layout pass.
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            getRootView(WhaleOnConferenceHostSettingFragment.this)
                .getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int width =
                getRootView(WhaleOnConferenceHostSettingFragment.this).getMeasuredWidth();
            int height =
                getRootView(WhaleOnConferenceHostSettingFragment.this).getMeasuredHeight();
            int maxHeight =
                getResources().getDisplayMetrics().heightPixels;
            int maxWidth =
                getResources().getDisplayMetrics().widthPixels;
            boolean isFullScreen = false;
            // Each side is clamped only when it reaches the screen size plus 8. With a 1200 px
            // wide screen, a measured width of 1210 meets 1208 and becomes 1192, while 1205 stays
            // as it is.
            if (width >= maxWidth + 8) { /* 예외상황으로 추가 offset(8) 값도 고려 */
              width = maxWidth - 8;
              isFullScreen = true;
            }
            if (height >= maxHeight + 8) {
              height = maxHeight - 8;
              isFullScreen = true;
            }
            // New LinearLayout params replace the root's params only when a side was clamped; the
            // other side keeps its measured size as a fixed value.
            if (isFullScreen) {
              LinearLayout.LayoutParams changedParams =
                  new LinearLayout.LayoutParams(width, height);
              getRootView(WhaleOnConferenceHostSettingFragment.this)
                  .setLayoutParams(changedParams);
            }
          }
        });
  }

  /**
   * Static accessor the anonymous layout listener uses to reach rootView.
   */
  public static View getRootView(WhaleOnConferenceHostSettingFragment fragment) {
    return fragment.rootView;
  }

  @Override
  public void onBackStart() {
    // The swipe callbacks pass this fragment to the shared defaults.
    ListenerDefaults.onBackStart(this);
  }

  @Override
  public void onCloseStart() {
    ListenerDefaults.onCloseStart(this);
  }

  @Override
  public void onTouchRelease() {
    ListenerDefaults.onTouchRelease(this);
  }

  public final void refreshDirectChatState() {
    // Label and switch are enabled only while isScheduled is true; the disabled label uses the
    // HDarkMode color.
    directChatLabel.setEnabled(conferenceSession.getConferenceState().isScheduled());
    directChatLabel.setTextColor(conferenceSession.getConferenceState().isScheduled()
        ? Br0.f(getContext(),
            R.color.primaryTextColor)
        : Br0.f(getContext(),
            R.color.HDarkMode));
    directChatSwitch.setEnabled(conferenceSession.getConferenceState().isScheduled());
    directChatSwitch.setTrackResource(conferenceSession.getConferenceState().isScheduled()
        && conferenceSession.getConferenceState().isAnonymous()
        ? R.drawable.switch_track_on : R.drawable.switch_track_off);
  }

  /**
   * 호스트 여부를 반환합니다.
   *
   * @return 호스트 여부
   */
  public final boolean isHost2() {
    // False when getMe returns null, so a missing current member counts as not host.
    return conferenceService2.getMe() != null && conferenceService2.getMe().isHost();
  }

  /**
   * 공유 중인 참석자에 대해 호스트 명령을 보냅니다.
   *
   * @param member 대상 참석자
   */
  public final void removeParticipant(@L83 final ConferenceMember member) {
    // Sends the removal command only if the member is still sharing a screen, a file or a
    // whiteboard when this runs, which may be long after the dialog opened.
    if (member.isScreenSharing()
        || member.isFileSharing()
        || member.isWhiteboardSharing()) {
      conferenceService2.getHostCommandUserController().removeUser(member.getId());
    }
  }
}
