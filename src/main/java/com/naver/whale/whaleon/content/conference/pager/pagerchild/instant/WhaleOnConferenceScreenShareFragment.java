/*
 * Displays one conference member in a single video view, with a top notice showing that member's
 * display name and a floating button offered in study mode. newInstance injects the conference,
 * member and presenter. onViewCreated then fetches six view models through ViewModelHelper,
 * registers LiveData observers and wires the views, so none of these are usable before that point.
 * Every observer except the name-change one drops updates unless the view lifecycle is at least
 * RESUMED, and each accepted update goes to setMember, the menu offset setters or the video
 * request methods. onResume and onShow bind and show the video, and onPause and onHide unbind and
 * hide it.
 */
package com.naver.whale.whaleon.content.conference.pager.pagerchild.instant;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.viewmodel.InConferenceCommonViewModel;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.viewmodel.StudyViewModel;
import com.naver.whale.whaleon.viewmodel.SubgroupViewModel;
import com.naver.whale.whaleon.viewmodel.VideoControlViewModel;
import com.naver.whale.whaleon.widget.WhaleOnTopNoticeView;
import com.naver.whale.whaleon.widget.video.WhaleOnVideoView;

import java.util.List;

import unnamed.AppResources;
import unnamed.ConferenceConfig;
import unnamed.ConferenceMainContract;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ViewModelHelper;

/**
 * Implementing ConferenceMainContract.View2 lets the owner call onHide and onShow to toggle the
 * video without a lifecycle change.
 */
public class WhaleOnConferenceScreenShareFragment extends Fragment implements
    ConferenceMainContract.View2 {

  /**
   * Starts as ConferenceConfig.EMPTY so it is never null. A fragment recreated by the framework
   * through the no-argument constructor keeps these defaults, because newInstance passes nothing
   * through arguments.
   */
  @NonNull
  public ConferenceConfig conference = ConferenceConfig.EMPTY;

  @NonNull
  public InConferenceService conferenceService = InConferenceService.sEmpty;

  /**
   * This and the other view model fields are annotated NonNull but stay null until onViewCreated
   * assigns them, so methods that read them, such as updateFloatingButton, must not run earlier.
   */
  @NonNull
  public VideoControlViewModel videoControlViewModel;

  @NonNull
  public ShareStateViewModel shareStateViewModel;

  @NonNull
  public SubgroupViewModel subgroupViewModel;

  @NonNull
  public InConferenceCommonViewModel inConferenceCommonViewModel;

  @NonNull
  public MemberStateViewModel memberStateViewModel;

  @NonNull
  public StudyViewModel studyViewModel;

  public View rootView;
  public WhaleOnTopNoticeView topNoticeView;
  public WhaleOnVideoView videoView;
  public ImageView floatingButton;
  public ConferenceMainContract.Presenter presenter;

  /**
   * setMember accepts a Nullable value, so code reading this field should expect null after a
   * share-state update.
   */
  @NonNull
  public ConferenceMember member;

  /**
   * Seeded from resources in onViewCreated so that onConfigurationChanged reacts only to an
   * orientation flip. For example, portrait to landscape refreshes the notice, while a change that
   * keeps the same orientation does not.
   */
  public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

  public static WhaleOnConferenceScreenShareFragment newInstance(
      @NonNull ConferenceConfig conference,
      @NonNull ConferenceMember member,
      @NonNull ConferenceMainContract.Presenter presenter) {

    WhaleOnConferenceScreenShareFragment fragment = new WhaleOnConferenceScreenShareFragment();

    fragment.conference = conference;
    // Derived from the conference here; updateVideoView later takes the recording controller from
    // it.
    fragment.conferenceService = conference.getInConferenceService();
    fragment.presenter = presenter;
    fragment.member = member;

    return fragment;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(AppResources.LayoutIds.fragment_conference_screen_share, container,
        false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // All six view models must be assigned before the observers below are registered and before
    // updateFloatingButton or the video listener read them.
    videoControlViewModel =
        ViewModelHelper.getViewModel(getActivity(), conference, VideoControlViewModel.class);
    shareStateViewModel =
        ViewModelHelper.getViewModel(getActivity(), conference, ShareStateViewModel.class);
    subgroupViewModel =
        ViewModelHelper.getViewModel(getActivity(), conference, SubgroupViewModel.class);
    inConferenceCommonViewModel =
        ViewModelHelper.getViewModel(getActivity(), conference, InConferenceCommonViewModel.class);
    memberStateViewModel =
        ViewModelHelper.getViewModel(getActivity(), conference, MemberStateViewModel.class);
    studyViewModel =
        ViewModelHelper.getViewModel(getActivity(), conference, StudyViewModel.class);

    // Observers are registered before the views are looked up. This works because LiveData
    // dispatches only once the view lifecycle reaches STARTED, which is after onViewCreated
    // returns.
    observeMemberScreenShare();
    observeGroupMemberVideo();
    observeMenuStates();
    observeMemberState();

    rootView = view;
    Resources resources = getResources();
    lastOrientation = resources.getConfiguration().orientation;
    videoView = view.findViewById(AppResources.Ids.view_conference_video);
    topNoticeView = view.findViewById(AppResources.Ids.top_notice_view);

    // The available width is read from rootView's measured width, which is 0 until the first
    // measure pass.
    topNoticeView.initViews(new WhaleOnTopNoticeView.NoticeCallback() {
      @Override
      public int getAvailableWidth() {
        return rootView.getMeasuredWidth();
      }

      @Override
      public void onActionClicked() {
        presenter.onActionClicked();
      }
    });

    // The listener reports the view as disabled unconditionally, and it reads study mode from
    // studyViewModel afresh on each call.
    WhaleOnVideoView.VideoListener videoListener = new WhaleOnVideoView.VideoListener() {
      @Override
      public boolean isDisabled() {
        return true;
      }

      @Override
      public boolean isStudy() {
        return studyViewModel.isStudyMode();
      }

      @Override
      public void onVideoClicked() {
        presenter.onVideoClicked();
      }
    };

    videoView.initialize(
        videoListener,
        6);

    floatingButton = view.findViewById(AppResources.Ids.iv_floating_share);
    floatingButton.setOnClickListener(v -> {
      presenter.onFloatingButtonClicked();
    });
    // Both refreshes run once here because observer values arrive only later, and
    // updateFloatingButton needs floatingButton already assigned.
    updateFloatingButton();

    updateVideoView();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (lastOrientation != newConfig.orientation) {
      lastOrientation = newConfig.orientation;
      // Re-renders the notice with the current display name, so it is laid out again against the
      // width that getAvailableWidth reports after rotation.
      topNoticeView.showWarning(getNoticeText());
    }
  }

  /**
   * A menu-opened value of false hides the button outright. A value of true, or null when nothing
   * has been posted yet, falls through to the study rule: study mode on and not sharing gives
   * VISIBLE, while study mode on and sharing gives GONE.
   */
  public final void updateFloatingButton() {
    boolean isMyScreenShareOn = shareStateViewModel.isMyWhiteBoardSharing();
    boolean isStudyMode = studyViewModel.isStudyMode();
    Boolean isTopBottomMenuOpened = inConferenceCommonViewModel.getTopBottomMenuOpened().getValue();
    if (isTopBottomMenuOpened != null && !inConferenceCommonViewModel
        .getTopBottomMenuOpened().getValue()) {
      floatingButton.setVisibility(View.GONE);
      return;
    }
    floatingButton.setVisibility((isStudyMode && !isMyScreenShareOn) ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both showWarning here and showVideo's own call run on every resume, so the notice is set
    // twice with the same text.
    topNoticeView.showWarning(getNoticeText());
    showVideo();
  }

  @Override
  public void onPause() {
    super.onPause();
    hideVideo();
  }

  @Override
  public void onHide() {
    hideVideo();
  }

  @Override
  public void onShow(int remoteSubgroup) {
    // remoteSubgroup is ignored; showing always rebinds the current member field.
    showVideo();
  }

  /**
   * Requests video only when the displayed model's id matches a userId in the list, once per
   * matching entry. A list naming the same user twice therefore causes two requests, and with no
   * model bound every entry is skipped.
   */
  public final void requestMembersVideo(@NonNull List<PlanetKitConferenceMember> list) {
    if (!isAdded()) {
      return;
    }
    for (PlanetKitConferenceMember member : list) {

      if (videoView.getModel() == null) {
        continue;
      }

      if (videoView.getModel().getId().equals(member.getUserId())) {
        requestVideo(videoView.getModel().getId());
      }
    }
  }

  public final void requestCurrentMemberVideo() {
    // Unlike requestMembersVideo, this requests video for the displayed member without checking
    // which members changed.
    if (!isAdded() || null == videoView.getModel()) {
      return;
    }
    requestVideo(videoView.getModel().getId());
  }

  public final void showVideo() {
    if (!isAdded()) {
      return;
    }
    // The view is made visible before rebinding; the notice is then refreshed from the new model,
    // and the zoom is reset last.
    videoView.setVisibility(View.VISIBLE);
    updateVideoView();
    topNoticeView.showWarning(getNoticeText());
    videoView.resetScale();
  }

  public final void hideVideo() {
    if (!isAdded()) {
      return;
    }
    // The second argument is true only when a model is bound and that member is disconnected; with
    // no model it is false.
    videoView.unbindSession(videoControlViewModel,
        null != videoView.getModel() && videoView.getModel().isDisconnected());
    videoView.setVisibility(View.INVISIBLE);
  }

  public final void setMember(@Nullable ConferenceMember member) {
    this.member = member;
    // refreshVideo runs before rebinding and refreshContent after it. The notice is refreshed last
    // because getNoticeText reads the model from videoView after bindModel.
    videoView.refreshVideo();
    updateVideoView();
    videoView.refreshContent();
    topNoticeView.showWarning(getNoticeText());
  }

  /**
   * 미팅 뷰의 상단 메뉴의 모습을 변경한다.
   */
  public final void setMenuTranslationY(float offset, float duration) {
    // The notice and the floating button move by the same offset, but the button jumps immediately
    // without the duration.
    topNoticeView.applyOffset(offset, duration);
    floatingButton.setTranslationY(offset);
  }

  /**
   * 미팅 뷰의 하단 메뉴의 모습을 변경한다.
   */
  public final void setBottomMenuTranslationY(float offset) {
    videoView.setOverlayTranslationY(offset);
  }

  /**
   * 상단 알림 뷰를 보이거나 감춘다.
   */
  public final void setInfoVisible(boolean show) {
    if (!isAdded()) {
      return;
    }
    // Showing takes effect only for a bound, disconnected member; a connected or absent member
    // leaves the notice unchanged, while hiding is unconditional.
    if (show) {
      ConferenceMember videoMember = videoView.getModel();
      boolean isDisconnected = videoMember != null && videoMember.isDisconnected();
      if (isDisconnected) {
        topNoticeView.show();
      }
    } else {
      topNoticeView.hide();
    }
  }

  public final void setOverlayBottomMargin(int bottomMargin) {
    videoView.setBottomMargin(bottomMargin);
  }

  public final String getNoticeText() {
    // Returns null when no model is bound, and showWarning then receives null.
    return videoView.getModel() != null ? videoView.getModel().getDisplayName() : null;
  }

  public final String getMemberId() {
    return videoView.getModel() != null ? videoView.getModel().getId() : null;
  }

  public final void updateVideoView() {
    // Both the session and the model are bound from the member field, with the session bound
    // first.
    videoView.bindSession(conferenceService.getRecordingController(),
        videoControlViewModel, member, true, true);
    videoView.bindModel(member);
  }

  public final void requestVideo(@NonNull String memberId) {
    videoControlViewModel.requestPeerVideo(memberId, WhaleOnUtils.PEER_VIDEO_QUALITY);
  }

  /**
   * == [ observers ] ================================================================
   */

  /**
   * 그룹원 비디오 리스너
   */
  public final void observeGroupMemberVideo() {
    subgroupViewModel.getGroupMemberVideoUpdated()
        .observe(getViewLifecycleOwner(), this::onGroupMemberVideoUpdated);
  }

  /**
   * LiveData does not redeliver when the lifecycle moves from STARTED to RESUMED, so a value
   * dropped by this check waits for the next change. The same applies to the other gated handlers
   * below.
   */
  private void onGroupMemberVideoUpdated(List<PlanetKitConferenceMember> list) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(
        Lifecycle.State.RESUMED)) {
      return;
    }
    requestMembersVideo(list);
  }

  /**
   * 유저 스크린 쉐어링 상태 변화 발생시 멤버와 notice text update.
   */
  public final void observeMemberScreenShare() {
    shareStateViewModel.getMemberScreenShareState()
        .observe(getViewLifecycleOwner(), this::onMemberScreenShareChanged);
  }

  private void onMemberScreenShareChanged(ShareStateViewModel.MemberScreenShareState update) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(
        Lifecycle.State.RESUMED)) {
      return;
    }
    // The member is looked up by id in the ConferenceManager singleton, and the display is
    // switched to it via setMember.
    ConferenceMember newMember =
        ConferenceManager.getInstance().getMember(update.getMemberId());
    setMember(newMember);
  }

  /**
   * 메뉴 등장 / 퇴장 여부 감지
   */
  public final void observeMenuStates() {
    inConferenceCommonViewModel.getTopMenuTranslationY()
        .observe(getViewLifecycleOwner(), this::onTopMenuTranslationChanged);

    inConferenceCommonViewModel.getBottomMenuTranslationY()
        .observe(getViewLifecycleOwner(), this::onBottomMenuTranslationChanged);

    inConferenceCommonViewModel.getInfoAnimationState()
        .observe(getViewLifecycleOwner(), this::onInfoAnimationStateChanged);

    inConferenceCommonViewModel.getOverlayFullReactionBottomMargin()
        .observe(getViewLifecycleOwner(), this::onOverlayBottomMarginChanged);

    inConferenceCommonViewModel.getTopBottomMenuOpened()
        .observe(getViewLifecycleOwner(), this::onTopBottomMenuOpenedChanged);

    inConferenceCommonViewModel.getRaisingHandState()
        .observe(getViewLifecycleOwner(), this::onRaisingHandChanged);
  }

  private void onTopMenuTranslationChanged(InConferenceCommonViewModel.TopMenuTranslation state) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(
        Lifecycle.State.RESUMED)) {
      return;
    }

    setMenuTranslationY(state.getTranslationY(), state.getDurationMs());
  }

  private void onBottomMenuTranslationChanged(Float offset) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(
        Lifecycle.State.RESUMED)) {
      return;
    }

    setBottomMenuTranslationY(offset);
  }

  private void onInfoAnimationStateChanged(Boolean isInfoVisible) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(
        Lifecycle.State.RESUMED)) {
      return;
    }

    setInfoVisible(isInfoVisible);
  }

  private void onOverlayBottomMarginChanged(Integer margin) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(
        Lifecycle.State.RESUMED)) {
      return;
    }

    setOverlayBottomMargin(margin);
  }

  private void onTopBottomMenuOpenedChanged(Boolean isTopBottomMenuOpened) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(
        Lifecycle.State.RESUMED)) {
      return;
    }
    // The delivered value is ignored; updateFloatingButton rereads the same LiveData.
    updateFloatingButton();
  }

  private void onRaisingHandChanged(Boolean isRaisingHandOn) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(
        Lifecycle.State.RESUMED)) {
      return;
    }
    // The delivered flag is ignored; updateVideoMode checks the displayed model's isHandRaised
    // instead.
    updateVideoMode();
  }

  /**
   * 그룹원 변화를 감지해서 비디오를 다시 요청하고, 이름 변화 시 상단 알림을 업데이트 한다.
   */
  public final void observeMemberState() {
    memberStateViewModel.getMemberUpdate()
        .observe(getViewLifecycleOwner(), this::onMemberUpdate);

    // 멤버 이름 변화가 있을 때 새 이름을 적용(replace)한다.
    memberStateViewModel.getMemberNameChanged()
        .observe(getViewLifecycleOwner(), this::onMemberNameChanged);
  }

  private void onMemberUpdate(MemberStateViewModel.MemberUpdate update) {
    if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(
        Lifecycle.State.RESUMED)) {
      return;
    }
    // Any non-empty update re-requests video for the displayed member, whichever members changed.
    if (update.getUpdatedMembers().size() != 0) {
      requestCurrentMemberVideo();
    }
  }

  private void onMemberNameChanged(MemberStateViewModel.MemberNameChange change) {
    // This handler is not gated on RESUMED, so names update while the fragment is paused too. It
    // acts only for the displayed member, and a null getMemberId never matches.
    if (change.getId().equals(getMemberId())) {
      topNoticeView.showWarning(getNoticeText());
    }
  }

  public final void updateVideoMode() {
    // Raised-hand state follows the displayed model only; with no model bound the indicator is
    // hidden.
    if (videoView.getModel() != null && videoView.getModel().isHandRaised()) {
      videoView.showRaisedHand();
    } else {
      videoView.hideRaisedHand();
    }
  }
}
