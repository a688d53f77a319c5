/*
 * Drives a conference overlay page with two video slots, a large main video view and a small sub
 * video view inside an overlay container, plus a pin control with an animated name label and a top
 * notice bar. State comes in from shared view models and from the conference manager's member
 * list. Each observer is registered in onViewCreated and ignores events unless the view lifecycle
 * is resumed. Many paths end in updateVideoViews, which picks the member for each slot, and
 * bindVideo, which binds session and model and then recomputes overlay visibility. activeMember is
 * shared by slot choice, the pin logic and refreshSelectedVideo, which keeps it in step with the
 * manager's active member. Pause and page-unselect unbind both views, and resume and page-select
 * rebuild them through refreshLayout.
 */
package com.naver.whale.whaleon.content.conference.pager.pagerchild.memberupdatable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.viewmodel.AudioControlViewModel;
import com.naver.whale.whaleon.viewmodel.InConferenceCommonViewModel;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.viewmodel.StudyViewModel;
import com.naver.whale.whaleon.viewmodel.SubgroupViewModel;
import com.naver.whale.whaleon.viewmodel.VideoControlViewModel;
import com.naver.whale.whaleon.widget.WhaleOnTopNoticeView;
import com.naver.whale.whaleon.widget.video.WhaleOnVideoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResources;
import unnamed.Analytics;
import unnamed.ConferenceConfig;
import unnamed.ConferenceEventData;
import unnamed.ConferenceMainContract;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.PinLogValues;
import unnamed.ViewModelHelper;
import unnamed.Lifecycle;

public class WhaleOnConferenceMainOverlayFragment extends Fragment implements ConferenceMainContract.View2 {
    @NonNull
    public ConferenceConfig conferenceContext = ConferenceConfig.EMPTY;
    @NonNull
    public InConferenceService conferenceService = InConferenceService.sEmpty;
    /**
     * Receives taps, selections, long presses and notice actions from the views wired up in
     * onViewCreated.
     */
    public ConferenceMainContract.Presenter presenter;

    public View rootView;
    public WhaleOnVideoView mainVideoView;
    public WhaleOnVideoView subVideoView;
    public FrameLayout overlayContainer;
    public View pinAreaView;
    public LottieAnimationView pinLottieView;
    public View nameContainerView;
    public TextView nameTextView;
    public WhaleOnTopNoticeView topNoticeView;

    /**
     * Last orientation seen. onConfigurationChanged compares against it so that only a real
     * orientation change resizes the sub view and redraws the notice.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    @Nullable
    public ConferenceMember activeMember;
    /**
     * Built on first use by createPinShowAnimation and reused afterwards. hideAnimator is rebuilt
     * each time a show ends, so both are null until the first pin animation runs.
     */
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;

    @NonNull
    public AudioControlViewModel audioControlViewModel;
    @NonNull
    public VideoControlViewModel videoControlViewModel;
    @NonNull
    public ShareStateViewModel shareStateViewModel;
    @NonNull
    public MemberStateViewModel memberStateViewModel;
    @NonNull
    public SubgroupViewModel subgroupViewModel;
    @NonNull
    public InConferenceCommonViewModel commonViewModel;
    @NonNull
    public StudyViewModel studyViewModel;

    /**
     * Copies the config, its conference service and the presenter straight into fields; nothing is
     * put into the fragment arguments.
     */
    public static WhaleOnConferenceMainOverlayFragment newInstance(@NonNull ConferenceConfig context,
                                                                   @NonNull ConferenceMainContract.Presenter presenter) {
        WhaleOnConferenceMainOverlayFragment fragment = new WhaleOnConferenceMainOverlayFragment();
        fragment.conferenceContext = context;
        fragment.conferenceService = context.getConferenceService();
        fragment.presenter = presenter;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutIds.conference_main_overlay_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        this.rootView = rootView;
        // Seeding lastOrientation here means a later configuration change with the same
        // orientation returns early instead of resizing.
        lastOrientation = getResources().getConfiguration().orientation;

        // The view models must exist before the observe calls below read them.
        // memberStateViewModel and commonViewModel come from the activity-level helper; the rest
        // come from obtainViewModel.
        videoControlViewModel = ViewModelHelper.obtainViewModel(getActivity(), conferenceContext, VideoControlViewModel.class);
        shareStateViewModel = ViewModelHelper.obtainViewModel(getActivity(), conferenceContext, ShareStateViewModel.class);
        audioControlViewModel = ViewModelHelper.obtainViewModel(getActivity(), conferenceContext, AudioControlViewModel.class);
        subgroupViewModel = ViewModelHelper.obtainViewModel(getActivity(), conferenceContext, SubgroupViewModel.class);
        memberStateViewModel = ViewModelHelper.obtainActivityViewModel(getActivity(), conferenceContext, MemberStateViewModel.class);
        commonViewModel = ViewModelHelper.obtainActivityViewModel(getActivity(), conferenceContext, InConferenceCommonViewModel.class);
        studyViewModel = ViewModelHelper.obtainViewModel(getActivity(), conferenceContext, StudyViewModel.class);

        // LiveData sends no callbacks to these observers until the view lifecycle is at least
        // started, so the findViewById assignments below complete before any observer touches a
        // view.
        observeAudioState();
        observeVideoState();
        observeMicState();
        observeGroupMembers();
        observeMemberState();
        observeShareState();
        observeInConferenceState();

        mainVideoView = rootView.findViewById(AppResources.ViewIds.main_video_view);
        subVideoView = rootView.findViewById(AppResources.ViewIds.sub_video_view);
        overlayContainer = rootView.findViewById(AppResources.ViewIds.overlay_container);

        pinAreaView = rootView.findViewById(AppResources.ViewIds.pin_area);
        pinLottieView = rootView.findViewById(AppResources.ViewIds.pin_lottie);
        nameTextView = rootView.findViewById(AppResources.ViewIds.pin_name_text);
        nameContainerView = rootView.findViewById(AppResources.ViewIds.pin_name_container);
        topNoticeView = rootView.findViewById(AppResources.ViewIds.top_notice_view);
        // The notice view calls back with action clicks, which are forwarded to the presenter, and
        // asks for the width it may use, which is the root view's measured width.
        topNoticeView.setPolicy(new WhaleOnTopNoticeView.NoticeCallback() {
            @Override
            public void onActionClicked() {
                presenter.onNoticeActionClicked();
            }

            @Override
            public int getAvailableWidth() {
                return rootView.getMeasuredWidth();
            }
        });

        // One listener is shared by both slots, so taps, selections and recording events behave
        // the same in either view. Events go straight to the conference service's recording
        // controller.
        WhaleOnVideoView.VideoListener videoListener = new WhaleOnVideoView.VideoListener() {
            @Override
            public boolean isStudy() {
                return studyViewModel.isStudyMode();
            }

            @Override
            public void onEvent(ConferenceEventData event) {
                conferenceService.getRecordingController().handleEvent(event);
            }

            @Override
            public void onModelLongPress(ConferenceMember model) {
                // Only a long press on the user's own video reaches the presenter; null models and
                // other members are ignored.
                if (model == null) {
                    return;
                }
                if (model.isSelf()) {
                    presenter.onSelfVideoLongPress();
                }
            }

            @Override
            public void onVideoClicked() {
                presenter.onVideoTapped();
            }

            @Override
            public void onModelSelected(ConferenceMember member) {
                presenter.onVideoSelected(member);
            }
        };

        mainVideoView.initialize(videoListener, 6);
        subVideoView.initialize(videoListener, 7);

        // Initial fill from the manager's current list. sizeChanged is false, so bindVideo's
        // availability rule applies.
        List<ConferenceMember> members = getMembers();
        updateVideoViews(members, false);

        // In study mode the pin click and animation listener are never wired. updatePinVisibility
        // and resetPinAnimation also return early in study mode, so the pin area stays as
        // inflated.
        if (!studyViewModel.isStudyMode()) {
            pinLottieView.setOnClickListener(v -> onOverlayClick(v));
            // The adapter passed to c builds showAnimator on its first start if needed. It then
            // makes the name container visible and opaque and starts showAnimator from its own
            // onAnimationStart callback.
            pinLottieView.c(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (showAnimator == null) {
                        createPinShowAnimation();
                    }
                    nameContainerView.setVisibility(View.VISIBLE);
                    nameContainerView.setAlpha(1);
                    showAnimator.start();
                }
            });
            updatePinVisibility();
        }
    }

    /**
     * A tap toggles the pin on the main slot's current member and restarts the pin animation from
     * that member's pinned state; with an empty main slot the tap does nothing.
     */
    private void onOverlayClick(View v) {
        ConferenceMember member = mainVideoView.getModel();
        if (member != null) {
            togglePin(member);
            resetPinAnimation(member.isPinned());
        }
    }

    /**
     * Observers drop events while not resumed, so onResume rebuilds the layout from the current
     * state and reapplies the latest top menu offset. This picks up changes that arrived while
     * paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        topNoticeView.showMessage(shareStateViewModel.isInLectureMode());
        refreshLayout();
        InConferenceCommonViewModel.TopMenuTranslation trs = commonViewModel.getTopMenuTranslationY().getValue();
        if (trs != null) {
            applyTopMenuTranslation(trs.getTranslationY(), trs.getDurationMs());
        }
    }

    /**
     * Unbinds both sessions and hides the views; refreshLayout in onResume or onPageSelected binds
     * them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideVideoViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes that keep the orientation stop here, so the sub view is not
        // resized for them.
        if (lastOrientation == newConfig.orientation) {
            return;
        }

        lastOrientation = newConfig.orientation;

        updateSubVideoSize();
        topNoticeView.showMessage(shareStateViewModel.isInLectureMode());
    }

    /**
     * Same rebuild as onResume, run when the pager brings this page back; onPageUnselected mirrors
     * onPause.
     */
    @Override
    public void onPageSelected(int position) {
        refreshLayout();
        InConferenceCommonViewModel.TopMenuTranslation trs = commonViewModel.getTopMenuTranslationY().getValue();
        if (trs != null) {
            applyTopMenuTranslation(trs.getTranslationY(), trs.getDurationMs());
        }
    }

    @Override
    public void onPageUnselected() {
        hideVideoViews();
    }

    /**
     * Every observer in these methods begins with the same check. Unless the view lifecycle is at
     * least RESUMED the event is dropped, not queued, and its state is only picked up by later
     * refreshes such as refreshLayout.
     */
    public final void observeAudioState() {
        audioControlViewModel.getMemberMicMuted().observe(getViewLifecycleOwner(), state -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            // The member is looked up by the state's name; a name the manager does not know yields
            // null and the event is ignored.
            ConferenceMember member = ConferenceManager.getInstance().findMember(state.getName());
            if (member != null) {
                muteVideoOf(member);
            }
        });
        audioControlViewModel.getMyMicMuted().observe(getViewLifecycleOwner(), state -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            muteVideoOf(ConferenceManager.getInstance().getSelfMember());
        });
        // A new active-volume member is bound into the main slot unless it is the user. The main
        // view is then muted if it holds a model.
        audioControlViewModel.getActiveVolumeMember().observe(getViewLifecycleOwner(), state -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            playSubVideoIfVisible(state);
            playMainVideo();
        });
    }

    public final void observeVideoState() {
        // Any change to the user's own paused flag refreshes whichever slot shows the user. It is
        // skipped while there is no self member.
        videoControlViewModel.getMyVideoPaused().observe(getViewLifecycleOwner(), o -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            if (ConferenceManager.getInstance().getSelfMember() == null) {
                return;
            }
            refreshVideoState(ConferenceManager.getInstance().getSelfMember());
        });
        videoControlViewModel.getMemberVideoState().observe(getViewLifecycleOwner(), state -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            // Looked up by peer id; members the manager no longer knows are ignored.
            ConferenceMember member = ConferenceManager.getInstance().findMember(state.getPeerId());
            if (member != null) {
                refreshVideoState(member);
            }
        });
    }

    public final void observeMicState() {
        // Mutes whichever slot currently shows the user each time the own mic state changes.
        audioControlViewModel.getMyMicMuted().observe(getViewLifecycleOwner(), b -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            muteVideoOf(ConferenceManager.getInstance().getSelfMember());
        });
    }

    public final void observeShareState() {
        shareStateViewModel.getLectureModeState().observe(getViewLifecycleOwner(), state -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            onLectureModeChanged();
        });
        shareStateViewModel.getMemberScreenShareState().observe(getViewLifecycleOwner(), state -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            // The looked-up member may be null; onScreenShareChanged accepts null and rebuilds
            // both slots with sizeChanged set.
            onScreenShareChanged(ConferenceManager.getInstance().findMember(state.getMemberId()));
        });

        shareStateViewModel.getLecturer().observe(getViewLifecycleOwner(), lecturer -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            onLecturerChanged();
        });
    }

    public final void observeGroupMembers() {
        subgroupViewModel.getGroupMemberVideoUpdated().observe(getViewLifecycleOwner(), members -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            // Re-requests peer video only for updated members currently shown in one of the two
            // slots.
            requestVideoForMembers(members);
        });
    }

    public final void observeInConferenceState() {
        commonViewModel.getTopMenuTranslationY()
                .observe(getViewLifecycleOwner(), trs -> {
                    if (!getViewLifecycleOwner().getLifecycle()
                            .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        return;
                    }
                    // A top offset moves the overlay, the pin area and the notice. A bottom offset
                    // moves only the main view's own overlay.
                    applyTopMenuTranslation(trs.getTranslationY(), trs.getDurationMs());
                });
        commonViewModel.getBottomMenuTranslationY()
                .observe(getViewLifecycleOwner(), y -> {
                    if (!getViewLifecycleOwner().getLifecycle()
                            .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        return;
                    }
                    applyBottomMenuTranslation(y);
                });
        commonViewModel.getVideoOrientationChangedMemberId()
                .observe(getViewLifecycleOwner(), memberId -> {
                    if (!getViewLifecycleOwner().getLifecycle()
                            .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        return;
                    }
                    // Only a slot whose current member id matches resyncs its orientation.
                    resetVideoForMember(memberId);
                });
        commonViewModel.getInfoAnimationState().observe(getViewLifecycleOwner(), visible -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            onInfoAnimationChanged(visible);
        });
        commonViewModel.getOverlayFullReactionBottomMargin().observe(getViewLifecycleOwner(), bottom -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            applyReactionBottomMargin(bottom);
        });
        // A locally selected reaction goes to both views, while reactions received from others go
        // to the main view only.
        commonViewModel.getSelectedReaction().observe(getViewLifecycleOwner(), e -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            onReactionSelected(e);
        });
        // Hand-raising changes from the common view model and from the member-state view model
        // both only recompute the two overlays.
        commonViewModel.getRaisingHandState().observe(getViewLifecycleOwner(), e -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            refreshVideoPlayback();
        });
    }

    public final void observeMemberState() {
        memberStateViewModel.getReactionData().observe(getViewLifecycleOwner(), event -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            String from = event.getId();
            ConferenceEventData data = event.getReaction();

            String currentMyID = conferenceService.getDisplayName();
            if (currentMyID.equals(from)) {
                // Don't handle self data.
                return;
            }

            onReactionReceived(data);
        });

        memberStateViewModel.getHostChanged().observe(getViewLifecycleOwner(), info -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            // When the host change concerns the user, the slots are reassigned. In every case the
            // main view is prepared again if it shows a listed member.
            if (info.getSelf()) {
                refreshMemberVideos(ConferenceManager.getInstance().getMemberList());
            }
            refreshVideosOf(ConferenceManager.getInstance().getMemberList());
        });
        memberStateViewModel.getHostInfoReceived().observe(getViewLifecycleOwner(), info -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            // One snapshot of the list drives both the slot reassignment and the main view
            // refresh.
            List<ConferenceMember> members = ConferenceManager.getInstance().getMemberList();
            refreshMemberVideos(members);
            refreshVideosOf(members);
        });
        memberStateViewModel.getMemberNameChanged().observe(getViewLifecycleOwner(), change -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            ConferenceMember member = ConferenceManager.getInstance().findMember(change.getId());
            if (member != null) {
                refreshMemberVideo(member);
            }
        });
        memberStateViewModel.getPinData().observe(getViewLifecycleOwner(), event -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            // Only unpin events act here: the pin animation is reset without replay. Pin events
            // make no change in this observer.
            if (!event.getPinned()) {
                hidePinView();
            }
        });
        memberStateViewModel.getMemberProfileUrlChanged().observe(getViewLifecycleOwner(), member -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            // A profile URL change pauses the main view if it shows that member; the sub view
            // keeps running.
            pauseVideoOf(member);
        });
        memberStateViewModel.getMemberOverlayFrameChanged().observe(getViewLifecycleOwner(), member -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            if (member == null) {
                return;
            }
            onVideoFrameChanged(member);
        });
        memberStateViewModel.getRaisingHandState().observe(getViewLifecycleOwner(), e -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            refreshVideoPlayback();
        });
        // Order matters. Departed members are handled first, so refreshSelectedVideo can clear a
        // stale activeMember before updateVideoViews uses it to seed the main slot. Shown members
        // then re-request video, and the slots, main view and overlays are rebuilt.
        memberStateViewModel.getMemberUpdate().observe(getViewLifecycleOwner(), update -> {
            if (!getViewLifecycleOwner().getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            List<ConferenceMember> leftMembers = update.getLeftMembers();
            List<ConferenceMember> updatedMembers = update.getUpdatedMembers();
            // Ids are collected even when nobody left, but handleRemovedMembers runs only for a
            // non-empty list.
            List<String> leftMemberIds = new ArrayList<>(leftMembers.size());
            for (ConferenceMember leftMember : leftMembers) {
                leftMemberIds.add(leftMember.getId());
            }
            if (leftMembers.size() != 0) {
                handleRemovedMembers(leftMemberIds);
            }
            if (updatedMembers.size() != 0) {
                requestDisplayedVideos();
            }

            refreshMemberVideos(ConferenceManager.getInstance().getMemberList());
            refreshVideosOf(ConferenceManager.getInstance().getMemberList());
            refreshVideoPlayback();
        });
    }

    @NonNull
    public final List<ConferenceMember> getMembers() {
        return ConferenceManager.getInstance().getMemberList();
    }

    @Nullable
    public final ConferenceMember getMe() {
        return ConferenceManager.getInstance().getSelfMember();
    }

    /**
     * sizeChanged is passed through to bindVideo, where true forces a rebind even when the
     * availability rule would keep the current main member. The user's own sub binding in the
     * normal layout always passes false. An empty list changes nothing.
     */
    public final void updateVideoViews(@NonNull List<ConferenceMember> members, boolean sizeChanged) {
        int memberCount = members.size();

        if (memberCount == 0) {
            return;
        }

        ConferenceMember me = getMe();
        boolean screenShared = shareStateViewModel.isScreenSharing();
        boolean lectureMode = shareStateViewModel.isInLectureMode();
        ConferenceMember lecturer = ConferenceManager.getInstance().findMember(shareStateViewModel.getLecturerId());

        // The normal layout is used unless lecture mode has a known lecturer, more than one member
        // and no screen share. Without a self member it binds nothing and returns.
        if (memberCount <= 1 || screenShared || !lectureMode || lecturer == null) {
            if (me != null) {
                // With the user alone, the sub view is unbound and the user fills the main slot.
                // With one peer, the user goes to sub and the peer to main, and the peer also
                // becomes the manager's active member if none was set.
                if (memberCount == 1) {
                    // 자기만 있으면 크게
                    resetSubVideo();
                    bindVideo(true, me, false);
                } else if (memberCount == 2) {
                    // 자기 + 상대
                    bindVideo(false, me, false);
                    for (ConferenceMember member : members) {
                        if (!member.isSelf()) {
                            bindVideo(true, member, sizeChanged);
                            if (ConferenceManager.getInstance().getActiveMember() == null) {
                                ConferenceManager.getInstance().setActiveMember(member);
                            }
                            return;
                        }
                    }
                } else {
                    // With three or more members the user takes the sub slot. The manager's
                    // focused member takes main if the manager finds it; otherwise the search
                    // below picks one.
                    bindVideo(false, me, false);

                    ConferenceMember member = ConferenceManager.getInstance()
                            .findMember(ConferenceManager.getInstance().getFocusedMemberId());
                    if (member != null) {
                        bindVideo(true, member, sizeChanged);
                        return;
                    }
                }

                // Main view: a speaking member, else the previous main member, else any other member.
                ConferenceMember sample = activeMember;
                for (ConferenceMember member : members) {
                    if (member.isSpeaking() && !member.isSelf()) {
                        sample = member;
                        break;
                    }
                }
                if (sample == null) {
                    for (ConferenceMember member : members) {
                        if (!member.isSelf()) {
                            sample = member;
                            break;
                        }
                    }
                }
                if (sample != null) {
                    bindVideo(true, sample, sizeChanged);
                }
            }
            return;
        }

        // The lecturer always takes the main slot. When the lecturer is someone else, the user is
        // added to sub only if the sub slot is still empty, so an existing sub member is kept.
        if (lecturer.isSelf()) {
            bindVideo(true, lecturer, sizeChanged);
        } else {
            bindVideo(true, lecturer, sizeChanged);
            // 빅은 강연자
            // 서브는 나
            if (subVideoView.getModel() == null && me != null) {
                bindVideo(false, me, sizeChanged);
            }
        }
    }

    /**
     * Does nothing once the fragment is detached; otherwise mutes the main view's audio if it
     * holds a model.
     */
    public final void playMainVideo() {
        if (!isAdded()) {
            return;
        }

        if (mainVideoView.getModel() != null) {
            mainVideoView.setAudioMuted(true);
        }
    }

    /**
     * Binds a non-self member into the main slot, only while added and resumed; the user is
     * ignored.
     */
    public final void playSubVideoIfVisible(@NonNull ConferenceMember member) {
        if (!isAdded() || !isResumed()) {
            return;
        }

        if (!member.isSelf()) {
            bindVideo(true, member, false);
        }
    }

    /**
     * isMain picks the slot. The session and model are bound only when the availability rule
     * passes or sizeChanged is true. Any call that gets past isAdded resizes the sub view for
     * sub-slot binds and recomputes overlay visibility every time.
     */
    public final void bindVideo(boolean isMain,
                                @NonNull ConferenceMember model,
                                boolean sizeChanged) {
        final WhaleOnVideoView targetView = isMain ? mainVideoView : subVideoView;

        if (!isAdded()) {
            return;
        }

        final boolean isStudy = studyViewModel.isStudyMode();
        if (!isStudy) {
            // Outside study mode the pin control hides when the user goes into the main slot, and
            // shows for every other call, including sub-slot binds.
            pinLottieView.setVisibility(isMain && model.isSelf() ? View.GONE : View.VISIBLE);
        }

        // A member without video replaces the main view only if the current one has no video, pin or screen share.
        boolean available = true;
        // Example: camera-off B is offered to main while A is shown with video. otherHasVideo is
        // true, so available is false and A stays unless sizeChanged. If A had no video but was
        // pinned, a non-sharing B is refused while a screen-sharing B replaces A. An empty slot
        // accepts anyone.
        if (isMain && !model.isVideoOn()) {
            ConferenceMember otherModel = targetView.getModel();
            boolean otherHasVideo = otherModel != null && otherModel.isVideoOn();
            boolean otherIsPinned = otherModel != null && otherModel.isPinned();
            boolean otherIsScreenoon = otherModel != null && otherModel.isScreenSharing();
            if (!model.isScreenSharing()) {
                available = !otherHasVideo && !otherIsPinned && !otherIsScreenoon;
            } else {
                // A screen-sharing member only yields to a member with video.
                available = !otherHasVideo;
            }
        }

        if (available || sizeChanged) {
            targetView.bindSession(conferenceService.getRecordingController(), videoControlViewModel,
                    model, model.isVideoOn(), sizeChanged);
            targetView.bindModel(model);

            // shouldUpdatePin runs before activeMember is reassigned, so it compares the new
            // member against the previous main member.
            if (targetView == mainVideoView) {
                if (!model.isSelf()) {
                    if (shouldUpdatePin(model)) {
                        resetPinAnimation(model.isPinned());
                    }
                    activeMember = model;
                }
            }
        }

        if (!isMain) {
            updateSubVideoSize();
        }
        updateOverlayVisibility();
    }

    /**
     * Unbinds the sub session and removes the whole overlay container from layout. The sub model
     * only supplies the video-on flag, false when the slot is empty.
     */
    public final void resetSubVideo() {
        if (!isAdded()) {
            return;
        }

        subVideoView.unbindSession(videoControlViewModel, subVideoView.getModel() != null
                && subVideoView.getModel().isVideoOn());
        overlayContainer.setVisibility(View.GONE);
    }

    /**
     * The sub overlay shows only when main holds neither the user sharing their screen nor another
     * member with video, no whiteboard or video party share runs, and a sub member exists without
     * video disabled. Example: user in sub, camera-off peer in main, nothing shared gives visible;
     * the peer turning the camera on hides it.
     */
    public final void updateOverlayVisibility() {
        ConferenceMember mainModel = mainVideoView.getModel();
        ConferenceMember subModel = subVideoView.getModel();
        boolean isMainSelfScreenShare = mainModel != null && mainModel.isSelf()
                && mainModel.isScreenSharing();
        boolean isMainVideoOn = mainModel != null && !mainModel.isSelf() && mainModel.isVideoOn();
        boolean isStudy = shareStateViewModel.isWhiteBoardSharing();
        boolean isVideoPartySharing = shareStateViewModel.isVideoPartySharing();

        boolean canOverlayShare = isMainSelfScreenShare || isMainVideoOn
                || isStudy || isVideoPartySharing;
        if (!canOverlayShare) {
            if (subModel != null && !subModel.isVideoDisabled()) {
                overlayContainer.setVisibility(View.VISIBLE);
            } else {
                overlayContainer.setVisibility(View.GONE);
            }
        } else {
            overlayContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Outside study mode the pin area shows only with no video party share, no whiteboard share,
     * no lecture mode, and a main member with video off or no main member.
     */
    public final void updatePinVisibility() {
        final boolean isStudy = studyViewModel.isStudyMode();
        if (isStudy) {
            // We don't show 'pin' view for study.
            return;
        }

        ConferenceMember mainModel = mainVideoView.getModel();
        boolean canOverlayShare = shareStateViewModel.isVideoPartySharing();
        boolean inLecture = shareStateViewModel.isInLectureMode();
        boolean inVideoShare = mainModel != null && mainModel.isVideoOn();
        boolean inWhiteboardShare = shareStateViewModel.isWhiteBoardSharing();

        if (!canOverlayShare && !inVideoShare && !inWhiteboardShare && !inLecture) {
            pinAreaView.setVisibility(View.VISIBLE);
        } else {
            pinAreaView.setVisibility(View.GONE);
        }
    }

    public final void refreshMemberVideos(List<ConferenceMember> members) {
        updateVideoViews(members, false);
    }

    /**
     * Each update's user id is compared with the ids of both shown members, and peer video is
     * re-requested for every match.
     */
    public final void requestVideoForMembers(@NonNull List<PlanetKitConferenceMember> updates) {
        if (!isAdded()) {
            return;
        }
        for (PlanetKitConferenceMember update : updates) {
            if (mainVideoView.getModel() != null
                    && mainVideoView.getModel().getId().equals(update.getUserId())) {
                requestPeerVideo(mainVideoView.getModel().getId());
            }
            if (subVideoView.getModel() != null
                    && subVideoView.getModel().getId().equals(update.getUserId())) {
                requestPeerVideo(subVideoView.getModel().getId());
            }
        }
    }

    public final void requestDisplayedVideos() {
        if (!isAdded()) {
            return;
        }
        if (mainVideoView.getModel() != null) {
            requestPeerVideo(mainVideoView.getModel().getId());
        }
        if (subVideoView.getModel() != null) {
            requestPeerVideo(subVideoView.getModel().getId());
        }
    }

    /**
     * Prepares the main view once if any listed member is its current model; the sub view is not
     * touched.
     */
    public final void refreshVideosOf(List<ConferenceMember> members) {
        for (int i = 0; i < members.size(); i++) {
            if (mainVideoView.isCurrentModel(members.get(i))) {
                mainVideoView.prepareView();
                break;
            }
        }
    }

    /**
     * The main session is unbound and activeMember revalidated before the slots are chosen again
     * from the manager's list. resetScale runs only when that rebinding left the main view with a
     * session.
     */
    public final void refreshLayout() {
        if (!isAdded()) {
            return;
        }
        mainVideoView.setVisibility(View.VISIBLE);
        mainVideoView.unbindSession(
                videoControlViewModel,
                mainVideoView.getModel() != null && mainVideoView.getModel().isVideoOn());
        refreshSelectedVideo();

        List<ConferenceMember> members = ConferenceManager.getInstance().getMemberList();
        updateVideoViews(members, false);
        updatePinVisibility();
        topNoticeView.showMessage(shareStateViewModel.isInLectureMode());

        if (mainVideoView.hasSession()) {
            mainVideoView.resetScale();
        }
    }

    /**
     * INVISIBLE keeps the main view's place in the layout while the overlay container is removed
     * from layout; refreshLayout makes the main view visible again.
     */
    public final void hideVideoViews() {
        if (!isAdded()) {
            return;
        }
        mainVideoView.unbindSession(videoControlViewModel, mainVideoView.getModel() != null
                && mainVideoView.getModel().isVideoOn());
        subVideoView.unbindSession(videoControlViewModel, subVideoView.getModel() != null
                && subVideoView.getModel().isVideoOn());

        mainVideoView.setVisibility(View.INVISIBLE);
        overlayContainer.setVisibility(View.GONE);
    }

    /**
     * The sub view is refreshed, with overlay visibility recomputed first, only when it shows the
     * user; other members in the sub slot are not refreshed here.
     */
    public final void refreshVideoState(@NonNull ConferenceMember model) {
        if (mainVideoView.isCurrentModel(model)) {
            mainVideoView.refreshVideo();
        }
        if (subVideoView.isCurrentModel(model) && model.isSelf()) {
            updateOverlayVisibility();
            subVideoView.refreshVideo();
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches an empty slot.
     */
    public final void resetVideoForMember(String memberId) {
        String subViewMemberId = subVideoView.getModel() == null ? null
                : subVideoView.getModel().getId();
        if (TextUtils.equals(subViewMemberId, memberId)) {
            subVideoView.syncOrientation();
        }
        String mainViewMemberId = mainVideoView.getModel() == null ? null
                : mainVideoView.getModel().getId();
        if (TextUtils.equals(mainViewMemberId, memberId)) {
            mainVideoView.syncOrientation();
        }
    }

    public final void muteVideoOf(@NonNull ConferenceMember model) {
        if (mainVideoView.isCurrentModel(model)) {
            mainVideoView.setAudioMuted(true);
        }
        if (subVideoView.isCurrentModel(model)) {
            subVideoView.setAudioMuted(true);
        }
    }

    /**
     * A portrait sub video uses the short side as width and the long side as height, and landscape
     * swaps them. Example: sides of 90 and 160 px give 90x160 or 160x90. Skipped with no context,
     * a GONE sub view or an empty sub slot.
     */
    public final void updateSubVideoSize() {
        Context context = getContext();
        if (context == null || subVideoView.getVisibility() == View.GONE
                || subVideoView.getModel() == null) {
            return;
        }

        int width;
        int height;
        if (subVideoView.isPortrait()) {
            width = context.getResources().getDimensionPixelOffset(
                    AppResources.DimenIds.sub_video_short_side);
            height = context.getResources().getDimensionPixelOffset(
                    AppResources.DimenIds.sub_video_long_side);
        } else {
            width = context.getResources().getDimensionPixelOffset(
                    AppResources.DimenIds.sub_video_long_side);
            height = context.getResources().getDimensionPixelOffset(
                    AppResources.DimenIds.sub_video_short_side);
        }
        ViewGroup.LayoutParams layoutParams = subVideoView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        subVideoView.requestLayout();
    }

    /**
     * With sizeChanged true, main-slot bindings made here ignore the availability rule, so a share
     * starting or stopping replaces the main content even when the rule would keep it.
     */
    public final void onScreenShareChanged(@Nullable ConferenceMember member) {
        mainVideoView.refreshVideo();
        updateVideoViews(getMembers(), true);
        mainVideoView.refreshContent();
        updatePinVisibility();
        topNoticeView.showMessage(shareStateViewModel.isInLectureMode());
    }

    /**
     * updateOverlayVisibility also runs inside bindVideo; this extra call still updates the
     * overlay when no bind happens, such as for an empty list or no self member.
     */
    public final void onLectureModeChanged() {
        updateVideoViews(getMembers(), false);
        updatePinVisibility();
        topNoticeView.showMessage(shareStateViewModel.isInLectureMode());
        updateOverlayVisibility();
    }

    public final void onLecturerChanged() {
        updateVideoViews(getMembers(), false);
        updateOverlayVisibility();
    }

    /**
     * Received reactions are drawn only on the main view and only while resumed.
     */
    public final void onReactionReceived(@NonNull ConferenceEventData eventData) {
        if (!isResumed()) {
            return;
        }

        mainVideoView.handlePendingEvent(eventData);
    }

    public final void onReactionSelected(@NonNull ConferenceEventData eventData) {
        if (!isResumed()) {
            return;
        }

        mainVideoView.handlePendingEvent(eventData);
        subVideoView.handlePendingEvent(eventData);
    }

    /**
     * Each slot shows or hides its overlay from its own model's isOverlayVisible; an empty slot
     * hides its overlay.
     */
    public final void refreshVideoPlayback() {
        if (mainVideoView.getModel() != null && mainVideoView.getModel().isOverlayVisible()) {
            mainVideoView.showOverlay();
        } else {
            mainVideoView.hideOverlay();
        }
        if (subVideoView.getModel() != null && subVideoView.getModel().isOverlayVisible()) {
            subVideoView.showOverlay();
        } else {
            subVideoView.hideOverlay();
        }
    }

    /**
     * isSameMember compares the changed member with each slot's model, and each matching view
     * resets its controller.
     */
    public final void onVideoFrameChanged(@NonNull ConferenceMember member) {
        ConferenceMember mainModel = mainVideoView.getModel();
        if (mainModel != null && member.isSameMember(mainModel)) {
            mainVideoView.resetController();
        }
        ConferenceMember subModel = subVideoView.getModel();
        if (subModel != null && member.isSameMember(subModel)) {
            subVideoView.resetController();
        }
    }

    public final void hidePinView() {
        resetPinAnimation(false);
    }

    /**
     * The overlay and pin area jump to the offset at once; only the notice view receives the
     * duration.
     */
    public final void applyTopMenuTranslation(float offsetY, float duration) {
        overlayContainer.setTranslationY(offsetY);
        pinAreaView.setTranslationY(offsetY);
        topNoticeView.applyOffset(offsetY, duration);
    }

    public final void applyBottomMenuTranslation(float y) {
        mainVideoView.setOverlayTranslationY(y);
    }

    /**
     * Skipped during a video party share or when detached. When info is shown, the notice appears
     * only if the main member's video is on or lecture mode is on. When info is hidden, the notice
     * is always hidden.
     */
    public final void onInfoAnimationChanged(boolean infoShown) {
        boolean canOverlayShare = shareStateViewModel.isVideoPartySharing();
        if (canOverlayShare || !isAdded()) {
            return;
        }

        ConferenceMember mainModel = mainVideoView.getModel();
        boolean inWhiteboardShare = mainModel != null && mainModel.isVideoOn();
        boolean inLectureMode = shareStateViewModel.isInLectureMode();

        if (infoShown) {
            if (inWhiteboardShare || inLectureMode) {
                topNoticeView.show();
            }
        } else {
            topNoticeView.hide();
        }
    }

    public final void applyReactionBottomMargin(int bottom) {
        mainVideoView.setBottomMargin(bottom);
    }

    /**
     * activeMember is kept only if the manager's active member is still listed, and it stores the
     * manager's object. Otherwise the local field and the manager's active member are both
     * cleared, and updateVideoViews falls back to a speaker or the first other member.
     */
    public final void refreshSelectedVideo() {
        ConferenceMember selectedMember
                = ConferenceManager.getInstance().getActiveMember();
        if (selectedMember != null) {
            for (ConferenceMember member : getMembers()) {
                if (member.isSameMember(selectedMember)) {
                    activeMember = selectedMember;
                    return;
                }
            }
        }

        activeMember = null;
        ConferenceManager.getInstance().setActiveMember(null);
    }

    public final void pauseVideoOf(@NonNull ConferenceMember member) {
        if (mainVideoView.isCurrentModel(member)) {
            mainVideoView.pauseView();
        }
    }

    public final void refreshMemberVideo(@NonNull ConferenceMember model) {
        if (mainVideoView.isCurrentModel(model)) {
            mainVideoView.prepareView();
        }
        if (subVideoView.isCurrentModel(model)) {
            subVideoView.prepareView();
        }
        topNoticeView.showMessage(shareStateViewModel.isInLectureMode());
    }

    /**
     * Nothing happens unless the current activeMember is among the removed ids; one match is
     * enough to revalidate.
     */
    public final void handleRemovedMembers(List<String> removedIds) {
        if (activeMember == null) {
            return;
        }
        for (String id : removedIds) {
            if (TextUtils.equals(id, activeMember.getId())) {
                refreshSelectedVideo();
                break;
            }
        }
    }

    /**
     * Every peer video request in this class goes through here with the same request constant.
     */
    public final void requestPeerVideo(@NonNull String peerId) {
        videoControlViewModel.requestPeerVideo(peerId, WhaleOnUtils.VIDEO_REQUEST_PEER);
    }

    /**
     * A pinned member is unpinned by setting no pin member, and an unpinned one becomes the pin
     * member. The logged value reads isPinned after setPinMember returns.
     */
    public final void togglePin(@NonNull ConferenceMember member) {
        if (member.isPinned()) {
            memberStateViewModel.setPinMember(null);
        } else {
            memberStateViewModel.setPinMember(member);
        }
        Analytics.sendEvent("whale", "whaleOn",
                "in_channel.pin",
                member.isPinned() ? PinLogValues.Values.unpin() : PinLogValues.Values.pin());
    }

    /**
     * In study mode nothing happens. Otherwise the method calls s0 with 0f and o on the Lottie
     * view, then cancels both name animators.
     */
    public final void resetPinAnimation(boolean showAnimation) {
        final boolean isStudy = studyViewModel.isStudyMode();
        if (isStudy) {
            return;
        }

        pinLottieView.s0(0f);
        pinLottieView.o();
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        // Cancelling a started animator runs its cancel callback and then its end callback.
        // Cancelling showAnimator can therefore assign and start a new hideAnimator, and this
        // check reads the field afterwards, so that one is cancelled too.
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        // With true the view is made visible and M is called; with false nothing is replayed.
        if (showAnimation) {
            pinLottieView.setVisibility(View.VISIBLE);
            pinLottieView.M();
        }
    }

    /**
     * Returns the label to its collapsed state: text and container transparent, container at its
     * minimum width.
     */
    public final void resetNameViews() {
        nameTextView.setAlpha(0);
        nameContainerView.setAlpha(0);
        nameContainerView.getLayoutParams().width
                = getResources().getDimensionPixelOffset(AppResources.DimenIds.pin_name_container_min_width);
        nameContainerView.requestLayout();
    }

    /**
     * Widths are measured when the animators are first built and reused on later starts. newWidth
     * is the growth from minimum to text width: a 40 px minimum and 120 px text give 80, so at
     * value 0.5 the container is 40 + 40 = 80 px. The text slides from displacement to 0, e.g. 24
     * px, then 12 px halfway.
     */
    public final void createPinShowAnimation() {
        final FloatEvaluator floatEvaluator = new FloatEvaluator();
        final int oldWidth = getResources().getDimensionPixelOffset(AppResources.DimenIds.pin_name_container_min_width);
        final int textWidth = nameTextView.getMeasuredWidth();
        final int newWidth = textWidth - oldWidth;
        final int displacement = getResources().getDimensionPixelOffset(AppResources.DimenIds.pin_name_text_offset);

        showAnimator = ValueAnimator.ofObject(floatEvaluator, 0f, 1f);
        // The show animation runs from 0 to 1 over 250 ms.
        showAnimator.setDuration(250);
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                nameTextView.setAlpha(value);
                nameTextView.setTranslationX(displacement * (1 - value));
                nameContainerView.setAlpha(value);
                nameContainerView.getLayoutParams().width = oldWidth + (int) (newWidth * value);
                nameContainerView.requestLayout();
            }
        });
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                nameContainerView.setVisibility(View.VISIBLE);
                nameContainerView.setAlpha(1);
                nameTextView.setTranslationX(displacement);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                nameTextView.setTranslationX(0);
                // Each finished show schedules a fresh hide animator that waits 1000 ms and then
                // runs from 1 to 0 over 250 ms. The field is replaced each time, so only the
                // latest hide can be cancelled through it.
                hideAnimator = ValueAnimator.ofObject(floatEvaluator, 1f, 0f);
                hideAnimator.setDuration(250);
                hideAnimator.setStartDelay(1000);
                hideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        resetNameViews();
                    }
                });
                hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // Text alpha is max(0, 2v - 1), so the text fades in the first half: 0.5
                        // at v = 0.75 and 0 from v = 0.5 down. Width returns from textWidth to the
                        // minimum: with 120 and 80, v = 0.5 gives 120 - 40 = 80.
                        nameTextView.setAlpha(Math.max(0f, value * 2 - 1));
                        nameContainerView.setAlpha(value);
                        ViewGroup.LayoutParams lp = nameContainerView.getLayoutParams();
                        lp.width = textWidth - (int) (newWidth * (1 - value));
                        nameContainerView.requestLayout();
                    }
                });
                hideAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled show collapses the label; the end callback above still follows a
                // cancel.
                resetNameViews();
            }
        });
    }

    /**
     * Called before bindVideo reassigns activeMember, and a null activeMember counts as a
     * different member. A() returning nonzero counts as playing. Example: same member, pinned, A()
     * at 0f gives true, so resetPinAnimation(true) runs; same member unpinned with A() at 0f gives
     * false.
     */
    public final boolean shouldUpdatePin(ConferenceMember member) {
        final boolean isSame = activeMember != null
                && activeMember.isSameMember(member);
        final boolean playing = pinLottieView.A() != 0f;
        final boolean shouldPlay = member.isPinned();
        final boolean needsUpdate = !isSame || (shouldPlay != playing);
        return needsUpdate;
    }
}
