package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceHostSettingFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.manager.WhaleOnHistoryManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.BreakoutRoomsViewModel;
import com.naver.workson.viewmodel.ChatViewModel;
import com.naver.workson.viewmodel.ErrorStateViewModel;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.HostSettingViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnPagerIndicator;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;
import com.naver.workson.widget.video.WhaleOnVideoView;

import gen.base_module.R;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// This file is an excerpt: one section of the conference fragment class. It covers view binding,
// starting the view model observers, the conference join and menu callbacks, dragging the sub video
// overlay, and the transition that opens an instant fragment. The members it uses that are
// declared elsewhere in the class are:
//   private void observeBreakoutRooms()
//   private void observeHostShare()
//   public static void refreshLayoutAfterConfigurationChange(WhaleOnConferenceFragment fragment)
//   public static void finishLayoutAfterConfigurationChange(WhaleOnConferenceFragment fragment)
//   public static InConferenceCommonViewModel getInConferenceViewModel(WhaleOnConferenceFragment fragment)
//   public static View getMemberListView(WhaleOnConferenceFragment fragment)
//   public static View getPanelView(WhaleOnConferenceFragment fragment)
//   public static int getPageIndex(WhaleOnConferenceFragment fragment)
//   private void setNeedsToPreventPip2(boolean toPreventPip)
//   public final void updateMyScreenSize(int width, int height)
//   public final void updateSubVideoLayout()
//   public final void updateVideoOrientation(int orientation)
//   public final void observeAudioControl()
//   public final void observeChatData()
//   public final void observeHostSettings()
//   public final void observeConferenceState()
//   public final void observeMemberState()
//   public final void observeShareState()
//   public final void observeStudyState()
//   public final void observeViewModels()
//   public final void hideInstantFragment(int viewType)
//   public final void onLectureModeChanged(boolean isInLectureMode)
//   public void clearPages()
//   public void closeInstantFragment(boolean needsToAnimate)
//   public void closeMenuContent()
//   public final void bindViews(View view)
//   public WhaleOnConferenceInstantFragment getCurrentInstantFragment()
//   public void hideNetworkProgressView()
//   public void hideRaisingHandToast()
//   public final void openRoomInfo()
//   public final void hideMainVideo()
//   public final FrameLayout getContainer(int viewType)
//   public final int getContainerId(int viewType)
//   public void openMenuContent()
//   public final void leaveAfterJoinFailure()
//   public final void updateFooterVisibility()
//   public void setEnableSubVideo(boolean enable)
//   public void setMemberCount(int memberCount)
//   public void setRaisingHandToast(@NonNull String firstRaisingHandUserName, int raisingHandCnt)
//   public void showNetworkProgressView()
//   public final void startClockTimer()
//   public void updateBreakoutCallHostViewVisibility()
//   public void updateMicToggleButton()
//   public void updateShareButtons()
//   public void updateVideoToggleButton()
//   public final void onJoinedPlanetKit(Context context, Task task)
//   public static class InitParameters implements Parcelable
//   by name only: setupDebounceSubscription, onScreenCaptureResult, createSnackbar,
//   initVideoViewDelegate, setUpViewListeners
public class WhaleOnConferenceFragment extends WhaleOnContentFragment implements
        WhaleOnConferencePagerView.PagerViewClient, WhaleOnConferencePagerChild.PagerChildClient,
        View.OnClickListener, WhaleOnConferenceContract.View,
        WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient, View.OnTouchListener,
        WhaleOnConferenceRoomInfoFragment.Delegate {
    /**
     * Starts from builder defaults so it is never null. onCreateView replaces it only when the
     * arguments carry init parameters.
     */
    @NonNull
    public InitParameters mInitParameters = new InitParameters.Builder().build();

    /**
     * Bound to the main looper so that posted runnables can touch views.
     */
    public Handler mMainHandler = new Handler(Looper.getMainLooper());
    public Runnable mCloseMenuRunnable = new Runnable() {
        @Override
        public void run() {
            WhaleOnConferenceFragment.this.closeMenuContent();
        }
    };

    @NonNull public HostSettingViewModel mHostSettingViewModel;
    @NonNull public ChatViewModel mChatViewModel;
    @NonNull public VideoControlViewModel mVideoControlViewModel;
    @NonNull public AudioControlViewModel mAudioControlViewModel;
    @NonNull public ShareStateViewModel mShareStateViewModel;
    @NonNull public MemberStateViewModel mMemberStateViewModel;
    @NonNull public InConferenceCommonViewModel mInConferenceViewModel;
    @NonNull public StudyViewModel mStudyViewModel;
    @NonNull public BreakoutRoomsViewModel mBreakoutRoomsViewModel;
    @NonNull public HostCommandViewModel mHostCommandViewModel;

    public int mViewType = 0;
    public WhaleOnConferencePagerView mPagerView;
    public boolean mIsInstantFragmentOpen = false;
    @Nullable public Timer mClockTimer;
    @Nullable public TimerTask mClockTimerTask;
    public List<OnMenuContentOpenListener> mOnMenuContentOpenListeners = new ArrayList<>();

    public WhaleOnConferenceContract.Presenter mPresenter;

    public WhaleOnVideoView mSubVideoView;
    public WhaleOnStudyProfilePopupView mStudyProfilePopup;
    public WhaleOnConferenceBottomView mBottomView;
    public WhaleOnConferenceMemberMenuView mMemberMenuView;
    public boolean mCanCloseMenu = true;
    public View mContentFrameView;
    public View mHandRaiseView;
    public View mBottomButton;
    public View mMicView;
    public View mBottomInnerContainer;
    public View mBottomBarView2;

    public CompositeDisposable mDisposables;
    public ActivityResultLauncher<Intent> mActivityResultLauncher;
    public View mProgressOverlayView;

    public ViewGroup mContentContainer;
    public int mOrientation = 0;
    public View mImeAnchorView;
    public View mDimView;
    public int mOverlayBottomOffset;
    public int mCurrentPage;
    public int mIndicatorMarginWithMenu;
    /**
     * The card position at the last touch-down.
     */
    public float mPipStartX = 0;
    /**
     * Card position minus raw pointer position, captured on touch-down.
     */
    public float mOffsetX = 0, mOffsetY = 0;
    public float mPipStartY = 0;

    public boolean mEnableReaction = false;
    public boolean isDragging = false;
    public boolean isPanelOpen = false;
    public float mDragStart = 0;
    public float mDragOffset = 0;
    public boolean isRequestedCamera = false;

    public interface OnMenuContentOpenListener {
        void onConferenceMenuOpened();

        void onConferenceMenuClosed();
    }

    /**
     * It may stay null. onDestroyView removes it together with the close-menu runnable.
     */
    public Runnable mPendingRunnable = null;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateVideoOrientation(newConfig.orientation);

        // The refresh waits for the next global layout pass, so the panel and container sizes it
        // reads are measured for the new configuration.
        mImeAnchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getPanelView(WhaleOnConferenceFragment.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Refresh runs before finish, and the instant fragment background is updated in
                // between only while that fragment is still attached.
                refreshLayoutAfterConfigurationChange(WhaleOnConferenceFragment.this);

                Fragment currentInstantFragment = getCurrentInstantFragment();
                if (currentInstantFragment != null && currentInstantFragment.isAdded()) {
                    getCurrentInstantFragment().updateBackground();
                }

                finishLayoutAfterConfigurationChange(WhaleOnConferenceFragment.this);
            }
        });

        mPagerView.updateIndicatorVisibility();

        if (mOrientation != newConfig.orientation) {
            mOrientation = newConfig.orientation;
        }

        updateFooterVisibility();

        updateMyScreenSize(newConfig.screenWidthDp, newConfig.screenHeightDp);

        // The footer margins are re-read from resources on each change, since the dimension can
        // resolve differently for the new configuration.
        if (mBottomInnerContainer != null) {
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) mBottomInnerContainer.getLayoutParams();
            params.leftMargin =
                    getResources()
                            .getDimensionPixelSize(
                                    R.dimen.works_on_conference_footer_container_horizontal_padding);
            params.rightMargin =
                    getResources()
                            .getDimensionPixelSize(
                                    R.dimen.works_on_conference_footer_container_horizontal_padding);
            mBottomInnerContainer.setLayoutParams(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        InitParameters initParameters = args.getParcelable("init_parameters");

        if (initParameters != null) {
            mInitParameters = initParameters;
        }

        return inflater.inflate(R.layout.works_on_fragment_conferences_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSubVideoView.resetMemberToVideoView(mVideoControlViewModel, false);
        mPresenter.onDestroy();
        hideNetworkProgressView();
        closeInstantFragment(true);
        // Pending posts are removed so that none of them runs against the destroyed view.
        mMainHandler.removeCallbacks(mCloseMenuRunnable);

        mMainHandler.removeCallbacks(mPendingRunnable);

        // The timer is cancelled, purged and nulled so that a later start creates a fresh one.
        if (mClockTimer != null) {
            mClockTimer.cancel();
            mClockTimer.purge();
            mClockTimer = null;
            mClockTimerTask = null;
        }

        clearPages();

        if (mOnMenuContentOpenListeners != null) {
            mOnMenuContentOpenListeners.clear();
            // The listener list is nulled here, so any use after the view is destroyed must check
            // for null.
            mOnMenuContentOpenListeners = null;
        }

        if (mStudyProfilePopup != null) {
            mStudyProfilePopup.destroy();
        }

        if (mDisposables != null) {
            // After dispose the composite rejects new disposables, so a recreated view needs a new
            // instance.
            mDisposables.clear();
            mDisposables.dispose();
        }
    }

    @Override
    public void onConferenceInfoArrived(boolean isFirstTry, @NonNull ConferenceInfo conferenceInfo) {
        // New room info is forwarded only to a room info or host setting fragment that is
        // currently attached.
        Fragment instantFragment = getCurrentInstantFragment();
        if (instantFragment instanceof WhaleOnConferenceRoomInfoFragment
                && instantFragment.isAdded()) {
            ((WhaleOnConferenceRoomInfoFragment) instantFragment).onUpdateRoomInfo(conferenceInfo);
        } else if (instantFragment instanceof WhaleOnConferenceHostSettingFragment
                && instantFragment.isAdded()) {
            ((WhaleOnConferenceHostSettingFragment) instantFragment).onUpdateRoomInfo(conferenceInfo);
        }
        // History is saved only for the first load and only for a logged-in user, so later reloads
        // do not add duplicate entries.
        if (isFirstTry && WhaleOnViewUtils.isLoggedIn()) {
            WhaleOnHistoryManager.get()
                    .saveNewRoomInfoForHistory(
                            conferenceInfo.getConferenceName(), conferenceInfo.getConferenceId(), conferenceInfo.getPassword());
        }
    }

    @Override
    public void onError(final String msg) {
    }

    @Override
    public void onFailedJoiningOnPlanetKit() {
        hideNetworkProgressView();
        leaveAfterJoinFailure();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideMainVideo();
    }

    @Override
    public void onRaisingHandStateChanged(boolean isRaisingHand) {
        mInConferenceViewModel.setRaisingHandState(isRaisingHand);

        hideRaisingHandToast();
    }

    @Override
    public void onReceiveChatMsg(final Chat msg) {
        // Chat is forwarded to the bottom view only while mCanCloseMenu is false and no instant
        // fragment is open.
        if (isAdded() && !mCanCloseMenu && !mIsInstantFragmentOpen) {
            mBottomView.onReceiveChatMsg(msg);
        }
    }

    @Override
    public void onRemovedWaitingMembers(final List<String> removedWaitingMemberIds) {
        // The removed ids are not used; the bottom view always gets the full current waiting list.
        mBottomView.onRemovedWaitingMembers(ViewMemberManager.get().getWaitingMembers());
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mIsTablet) {
            ThemeUtil.setStatusBarTransparent(requireActivity(), false);
        }

        // Mic, video and orientation are re-synced on resume because they may have changed while
        // the fragment was paused.
        updateMicToggleButton();
        updateVideoToggleButton();
        final int orientation =
                getResources().getConfiguration().orientation;
        updateVideoOrientation(orientation);
        // Queued mic or video requests are shown once the fragment is visible again.
        mPresenter.showRequestMicVideoAlertIfQueueExist();

        if (mEnableReaction) {
            setEnableSubVideo(true);
        }
    }

    @Override
    public void onSuccessJoiningOnPlanetKit(boolean isReconnect) {
        // The services are handed to the manager before the presenter initializes the conference.
        WhaleOnConferenceManager.getInstance().setConferenceService(getConferenceService());
        WhaleOnConferenceManager.getInstance().setInConferenceService(getInConferenceService());

        // Falls back to the root view's context when the fragment is already detached from its
        // context.
        Context context = getContext() != null ? getContext() : mImeAnchorView.getContext();
        mPresenter.initConference(
                context, InitParameters.getVideoOn(mInitParameters), InitParameters.getUseFrontCamera(mInitParameters));
        // The mute flag is the inverse of the micOn parameter. Silent audio additionally selects
        // no audio device.
        mAudioControlViewModel.setMyMicMute(!InitParameters.getMicOn(mInitParameters));
        if (InitParameters.getSilentAudio(mInitParameters)) {
            mAudioControlViewModel.setAudioDevice(AppRTCAudioManager.AudioDevice.NONE);
        }

        // Passing true marks this as the first load, which lets onConferenceInfoArrived save the
        // room to history. onJoinedPlanetKit runs only after the info arrives.
        mPresenter.loadConferenceInfo(true,
                task -> onJoinedPlanetKit(context, task));

        mBottomView.initConference(getViewLifecycleOwner(), getConferenceService());
        mMemberMenuView.initConference(getConferenceService());
        updateBreakoutCallHostViewVisibility();
    }

    // Drags the sub video card; on release it snaps to the nearest corner, or docks at the side
    // it was dropped past.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.works_on_conference_overlay_sub_video_frame) {
            float defaultMargin =
                    getResources().getDimensionPixelSize(R.dimen.works_on_video_pip_margin);
            View parent = (View) v.getParent();
            int width = parent.getWidth();
            int height = parent.getHeight();
            int maxX = width - v.getWidth();
            int maxY = height - v.getHeight();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Offsets hold the card position minus the raw pointer position, so raw plus
                // offset during a move keeps the card under the same grab point instead of jumping
                // its corner to the finger.
                mOffsetX = v.getX() - event.getRawX();
                mOffsetY = v.getY() - event.getRawY();
                mPipStartX = v.getX();
                mPipStartY = v.getY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float viewWidth = v.getWidth();
                v.getWidth();

                // The first move after a docked release brings the card view back and hides the
                // docked-side views again.
                if (mHandRaiseView.getVisibility() == View.INVISIBLE) {
                    mMicView.setVisibility(View.INVISIBLE);
                    mBottomButton.setVisibility(View.INVISIBLE);
                    mHandRaiseView.setVisibility(View.VISIBLE);
                }
                // X may run one card width past either edge so the card can be pushed partly off
                // screen; Y stays inside the parent. With a 1080 px parent and a 300 px card, maxX
                // is 780 and X is clamped to -300..1080.
                float newX =
                        Math.min(
                                maxX + viewWidth, Math.max(0 - viewWidth, event.getRawX() + mOffsetX));
                float newY = Math.min(maxY, Math.max(0, event.getRawY() + mOffsetY));
                v.setX(newX);
                v.setY(newY);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // The side and half are decided from the released position against half the free
                // range, using integer division. With maxX 781, a release left of 390 counts as
                // the left half, and a release above maxY / 2 counts as the top half.
                isDragging = v.getX() < maxX / 2;
                isPanelOpen = v.getY() < maxY / 2;
                float newX;
                float newY;
                if (isDragging) {
                    // Released past the left edge, the card docks at 0, shows the mic view, hides
                    // the card view and drops the content frame touch listener. Inside the edge,
                    // it snaps to the margin instead.
                    if (v.getX() < (float) 0) {
                        newX = 0;
                        mMicView.setVisibility(View.VISIBLE);
                        mHandRaiseView.setVisibility(View.INVISIBLE);
                        mContentFrameView.setOnTouchListener(null);
                    } else {
                        newX = defaultMargin + 0;
                    }
                } else {
                    newX = maxX;
                    // Past the right edge is the mirror case: it docks at maxX and shows the
                    // bottom button. Otherwise it snaps to maxX minus the margin.
                    if (v.getX() > maxX) {
                        newX = maxX;
                        mBottomButton.setVisibility(View.VISIBLE);
                        mHandRaiseView.setVisibility(View.INVISIBLE);
                        mContentFrameView.setOnTouchListener(null);
                    } else {
                        newX = maxX - defaultMargin;
                    }
                }

                // Vertical snapping adds mDragStart at the top and mDragOffset at the bottom, so
                // those values shift the resting corners.
                if (isPanelOpen) {
                    newY = defaultMargin + 0 + mDragStart;
                } else {
                    newY = mDragOffset + (maxY - defaultMargin);
                }

                v.animate().x(newX).y(newY).setDuration(300).start();
            } else {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public void onUpdatedMembers(final List<WhaleOnMemberWrapper> members) {
        final Context context = getContext();

        if (isAdded() && context != null) {
            setMemberCount(members.size());
            updateBreakoutCallHostViewVisibility();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSubVideoView = view.findViewById(R.id.works_on_conference_overlay_sub_video);
        mContentFrameView = view.findViewById(R.id.works_on_conference_overlay_sub_video_frame);
        mHandRaiseView = view.findViewById(R.id.works_on_conference_overlay_sub_video_card);
        mBottomButton = view.findViewById(R.id.works_on_sub_video_left);
        mMicView = view.findViewById(R.id.works_on_sub_video_right);
        FrameLayout bottomContainer = view.findViewById(R.id.works_on_conference_bottom_container);
        bottomContainer.setOnTouchListener(new BottomContainerTouchListener());

        // View models are obtained per activity and conference service, so other fragments of the
        // same activity that ask with the same service share these instances.
        mHostSettingViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), HostSettingViewModel.class);
        mChatViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), ChatViewModel.class);
        mVideoControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), VideoControlViewModel.class);
        mAudioControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), AudioControlViewModel.class);
        mShareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), ShareStateViewModel.class);
        mMemberStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), MemberStateViewModel.class);
        mInConferenceViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), InConferenceCommonViewModel.class);
        mStudyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), StudyViewModel.class);
        mBreakoutRoomsViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), BreakoutRoomsViewModel.class);
        mHostCommandViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), HostCommandViewModel.class);

        ErrorStateViewModel errorStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(),
                getConferenceService(), ErrorStateViewModel.class);

        // Share state is initialized before the observers attach, so they start from that state.
        mShareStateViewModel.initializeMemberShareState();

        observeHostSettings();
        observeChatData();
        observeViewModels();
        observeAudioControl();
        observeShareState();
        observeMemberState();
        observeBreakoutRooms();
        observeStudyState();
        observeConferenceState();
        observeHostShare();

        mOverlayBottomOffset =
                getResources().getDimensionPixelOffset(R.dimen.works_on_reaction_overlay_full_bottom_margin);
        mCurrentPage =
                getResources()
                        .getDimensionPixelOffset(R.dimen.works_on_conference_indicator_origin_margin);
        mIndicatorMarginWithMenu =
                getResources()
                        .getDimensionPixelOffset(R.dimen.works_on_conference_indicator_margin_with_menu);

        mImeAnchorView = view;

        final WorksOnInitParameter params = WhaleOnConferenceManager.getInstance().getInitParameters();
        final String launcher = params != null ? params.getLaunchedFrom() : "whale";
        // The camera is requested unless the launch came from "works_on" or study mode is on.
        // Without init parameters the launcher counts as "whale", which still requests it.
        isRequestedCamera = !TextUtils.equals(launcher, "works_on")
                && !mStudyViewModel.isStudyMode();

        bindViews(view);

        // With no room id the view leaves right away. The presenter, pager, progress view and
        // clock timer below are only set up when a room id is present.
        if (TextUtils.isEmpty(InitParameters.getRoomId(mInitParameters))) {
            WhaleOnViewUtils.sendLogToNelo(getConferenceService() != null ? getConferenceService().getConferenceInfo() : null,
                    null,
                    new Pair<>("class", "WhaleOnConferencePresenter"),
                    new Pair<>("method", "onViewCreated"),
                    new Pair<>("message", "mInitParameters.roomId is empty")
            );

            leaveAfterJoinFailure();
            return;
        }

        // The presenter must exist before the pager, which takes it as a dependency.
        mPresenter =
                new WhaleOnConferencePresenter(
                        this,
                        mAudioControlViewModel,
                        mVideoControlViewModel,
                        mHostCommandViewModel,
                        errorStateViewModel,
                        mMemberStateViewModel,
                        mShareStateViewModel,
                        mBreakoutRoomsViewModel,
                        mInConferenceViewModel,
                        InitParameters.getRoomId(mInitParameters),
                        getPhoneStateMonitorDelegate(),
                        getConferenceService(),
                        getInConferenceService());

        FrameLayout pageContainer = view.findViewById(R.id.works_on_conference_pager_view_frame);

        WhaleOnPagerIndicator indicator = view.findViewById(R.id.works_on_pager_indicator);

        mPagerView =
                new WhaleOnConferencePagerView(
                        getChildFragmentManager(),
                        getLifecycle(),
                        view.getContext(),
                        mPresenter,
                        getConferenceService(),
                        this,
                        indicator);

        pageContainer.addView(mPagerView);

        updateSubVideoLayout();

        // The progress view shown here is hidden again when joining fails in
        // onFailedJoiningOnPlanetKit.
        showNetworkProgressView();

        mPresenter.startConference(getContext(), InitParameters.getStartBreakoutRoom(mInitParameters));
        mPresenter.setRaisingHandToast();

        startClockTimer();
        initVideoViewDelegate();
        setUpViewListeners();
        setupDebounceSubscription();
        createSnackbar();
        updateShareButtons();

        if (getInConferenceService().isInLectureMode()) {
            onLectureModeChanged(true);
        }

        // Activity result launchers must be registered before the fragment reaches STARTED. Moving
        // this after onStart makes registration throw.
        mActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onScreenCaptureResult(result)
        );
    }

    @Override
    public void openBreakoutRoomLoadingFragment(@Nullable String breakoutRoomName) {
        // PiP is prevented while the breakout loading screen is shown, and cleared again by the
        // conference open methods below.
        setNeedsToPreventPip2(true);

        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.openBreakoutRoomsLoadingFragment(breakoutRoomName);
        }
    }

    @Override
    public void openConferenceFragment(
            boolean videoOn,
            boolean micOn,
            boolean useFrontCamera,
            boolean silentAudio) {
        WhaleOnMainFragment mainFragment = getMainFragment();

        // The open request reuses the current conference id, while the breakout variant passes the
        // breakout room id and sets the last flag.
        setNeedsToPreventPip2(false);

        if (mainFragment != null) {
            mainFragment.openConferenceFragment(
                    videoOn,
                    micOn,
                    useFrontCamera,
                    silentAudio,
                    getConferenceService().getConferenceInfo().getConferenceId(),
                    false,
                    false,
                    false);
        }
    }

    @Override
    public void openConferenceFragmentWithBreakoutRoom(
            @NonNull String breakoutRoomId,
            boolean videoOn,
            boolean micOn,
            boolean useFrontCamera,
            boolean silentAudio) {
        WhaleOnMainFragment mainFragment = getMainFragment();

        setNeedsToPreventPip2(false);

        if (mainFragment != null) {
            mainFragment.openConferenceFragment(
                    videoOn,
                    micOn,
                    useFrontCamera,
                    silentAudio,
                    breakoutRoomId,
                    false,
                    false,
                    true);
        }
    }

    @Override
    public void openConferenceRoomInfoFragment() {
        openRoomInfo();
    }

    @Override
    public void openInstantFragment(WhaleOnConferenceInstantFragment fragment) {
        if (isAdded()) {
            // The previous instant fragment is hidden using the old mViewType before it is
            // overwritten below.
            if (mIsInstantFragmentOpen) {
                hideInstantFragment(mViewType);
            }

            // A pending close-menu post is dropped so it cannot close the menu this open is about
            // to show.
            mMainHandler.removeCallbacks(mCloseMenuRunnable);

            // mViewType changes even when no container exists for it, and in that case the open
            // flag stays as it was.
            mViewType = fragment.getViewType();

            boolean isTranslationX = fragment.isTranslationX(getContext());

            FrameLayout container = getContainer(mViewType);

            if (container != null) {

                container.setVisibility(View.VISIBLE);

                int containerId = getContainerId(mViewType);

                WhaleOnSwipeClosableContainer swipableContainer =
                        mImeAnchorView.findViewById(containerId);

                if (fragment instanceof WhaleOnSwipeClosableContainer.SwipeDelegate) {
                    if (swipableContainer != null) {
                        swipableContainer.setSwipeDelegate((WhaleOnSwipeClosableContainer.SwipeDelegate) fragment);
                    }
                }

                getChildFragmentManager().w().y(containerId, fragment).n();

                // The container starts offset by the full measured size, so it begins off screen.
                // If the container has not been measured yet, both are 0 and there is no slide.
                int width = mContentContainer.getMeasuredWidth();
                int height = mContentContainer.getMeasuredHeight();

                if (isTranslationX) {
                    container.setTranslationX(width);
                    container.setTranslationY(0);
                } else {
                    container.setTranslationX(0);
                    container.setTranslationY(height);
                }

                ObjectAnimator animContainer =
                        isTranslationX
                                ? ObjectAnimator.ofFloat(container, "translationX", width, 0)
                                : ObjectAnimator.ofFloat(container, "translationY", height, 0);

                ObjectAnimator animDim = ObjectAnimator.ofFloat(mDimView, "alpha", 0, 1);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(200);
                animatorSet.addListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // This runs when the 200 ms animation starts, not when it ends, so
                                // the menu content is open during the slide.
                                super.onAnimationStart(animation);
                                getMemberListView(WhaleOnConferenceFragment.this).setVisibility(View.VISIBLE);
                                openMenuContent();
                                getInConferenceViewModel(WhaleOnConferenceFragment.this)
                                        .setOverlayFullReactionBottomMargin(getPageIndex(WhaleOnConferenceFragment.this));
                            }
                        });
                animatorSet.playTogether(animContainer, animDim);
                animatorSet.start();

                // The flag is set once the animation starts, so onReceiveChatMsg stops forwarding
                // chat right away.
                mIsInstantFragmentOpen = true;
            }
        }
    }

}
