/*
 * Shows one page of up to four conference members in a fixed grid of four video views and keeps
 * those views in step with the conference view models. On view creation it looks up the view
 * models and registers handlers for audio, video, member, share and common values, plus study
 * values only in study mode. It then finds the four views in layout order and wires their tap,
 * double-tap and listener callbacks to the presenter. Rendering always goes through renderMembers,
 * which slices the manager's member list by pageIndex, binds or unbinds each view, sets visibility
 * and sizes the third view. Pause, page hiding and resume release every view first; resume and
 * page selection then render again. A render requested before the fragment is added is recorded in
 * renderPending and replayed in onViewCreated.
 */
package com.naver.whale.whaleon.content.conference.pager.pagerchild.memberupdatable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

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
import com.naver.whale.whaleon.widget.video.WhaleOnVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppResources;
import unnamed.ConferenceConfig;
import unnamed.ConferenceEventData;
import unnamed.ConferenceMainContract;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.L83;
import unnamed.MediaDefaults;
import unnamed.ViewModelHelper;
import unnamed.lb3;
import unnamed.zp2;

public class WhaleOnConferenceGridFragment extends Fragment implements ConferenceMainContract.View2 {
    /**
     * Indexes into videoViews. LAST_INDEX is the one slot that study mode hides with GONE while
     * the others stay INVISIBLE.
     */
    public static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;
    public static final int THIRD_INDEX = 2;
    public static final int LAST_INDEX = 3;
    /**
     * One page holds PAGE_SIZE members, and paginateMembers uses it to cut the member list, so
     * pageIndex 1 shows members 4 to 7.
     */
    public static final int PAGE_SIZE = 4;
    /**
     * Order matters here: the view at list index i is looked up by VIEW_IDS.get(i), so the i-th
     * member of the page lands in that layout id.
     */
    public static final List<Integer> VIEW_IDS = Arrays.asList(AppResources.id.grid_video_view_1, AppResources.id.grid_video_view_2, AppResources.id.grid_video_view_3, AppResources.id.grid_video_view_4);
    /**
     * One-based slot numbers passed to each view's initialize call, matched to VIEW_IDS by index.
     */
    public static final int[] VIEW_POSITIONS = {1, 2, 3, 4};
    /**
     * Set when refreshPageOnResume runs before the fragment is added. onViewCreated then renders
     * once, and renderMembers clears the flag.
     */
    public boolean renderPending = false;
    /**
     * Zero-based grid page, set from the pager position minus one in onPageSelected. Negative
     * values are clamped by paginateMembers.
     */
    public int pageIndex = FIRST_INDEX;
    @L83
    public ConferenceConfig conferenceInfo = ConferenceConfig.DEFAULT;
    @L83
    public VideoControlViewModel videoControlViewModel;
    @L83
    public ShareStateViewModel shareStateViewModel;
    @L83
    public AudioControlViewModel audioControlViewModel;
    @L83
    public SubgroupViewModel subgroupViewModel;
    @L83
    public MemberStateViewModel memberStateViewModel;
    @L83
    public StudyViewModel studyViewModel;
    @L83
    public InConferenceCommonViewModel inConferenceCommonViewModel;
    /**
     * Starts as InConferenceService.sEmpty until newInstance copies the config's service. The
     * video listener and renderMembers read it for the recording controller.
     */
    @L83
    public InConferenceService conferenceService = InConferenceService.sEmpty;
    public View rootView;
    public ImageView screenShareButton;
    /**
     * Holds exactly the four grid views after onViewCreated, in VIEW_IDS order. It is emptied in
     * onDestroyView, so the loops over it do nothing once the view is gone.
     */
    public final List<WhaleOnVideoView> videoViews = new ArrayList<>();
    /**
     * May be null. The click, gesture and pin paths check it before calling into it.
     */
    public ConferenceMainContract.Presenter presenter;

    public static WhaleOnConferenceGridFragment newInstance(ConferenceConfig conferenceInfo, @L83 ConferenceMainContract.Presenter presenter) {
        // The arguments Bundle stays empty. Config, service and presenter are assigned to fields
        // directly, so they are not part of the fragment's arguments, and a fragment built by the
        // no-arg constructor keeps the field defaults.
        Bundle args = new Bundle();
        WhaleOnConferenceGridFragment fragment = new WhaleOnConferenceGridFragment();
        fragment.setArguments(args);
        fragment.conferenceInfo = conferenceInfo;
        fragment.conferenceService = conferenceInfo.getConferenceService();
        fragment.presenter = presenter;
        return fragment;
    }

    @lb3
    @Override
    public View onCreateView(@L83 LayoutInflater inflater, @lb3 ViewGroup container, @lb3 Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment machinery adds the
        // returned view itself.
        View view = inflater.inflate(AppResources.layout.fragment_conference_grid, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Four view models come from getSharedViewModel and three from getViewModel, all keyed by
        // conferenceInfo. They must be assigned before the observe calls and study-mode checks
        // below.
        videoControlViewModel = ViewModelHelper.getSharedViewModel(getActivity(), conferenceInfo, VideoControlViewModel.class);
        shareStateViewModel = ViewModelHelper.getSharedViewModel(getActivity(), conferenceInfo, ShareStateViewModel.class);
        audioControlViewModel = ViewModelHelper.getSharedViewModel(getActivity(), conferenceInfo, AudioControlViewModel.class);
        subgroupViewModel = ViewModelHelper.getSharedViewModel(getActivity(), conferenceInfo, SubgroupViewModel.class);
        memberStateViewModel = ViewModelHelper.getViewModel(getActivity(), conferenceInfo, MemberStateViewModel.class);
        inConferenceCommonViewModel = ViewModelHelper.getViewModel(getActivity(), conferenceInfo, InConferenceCommonViewModel.class);
        studyViewModel = ViewModelHelper.getViewModel(getActivity(), conferenceInfo, StudyViewModel.class);
        // Handlers are registered with getViewLifecycleOwner, so this must run in or after
        // onViewCreated. Study values are hooked up only if study mode is on at this moment.
        observeAudioState();
        observeVideoState();
        observeMyMicState();
        observeGroupVideoUpdates();
        observeMemberState();
        observeShareState();
        observeCommonState();
        if (studyViewModel.isStudyMode()) {
            observeStudyState();
        }
        rootView.setOnClickListener(this::onRootClick);

        // Clearing first keeps the list at four entries when the view is recreated, so indexes 0
        // to 3 always match VIEW_IDS.
        videoViews.clear();
        // One listener instance is shared by all four views. It forwards recording events to the
        // conference service, and menu, selection and self long-press actions to the presenter.
        final WhaleOnVideoView.VideoListener videoListener = new WhaleOnVideoView.VideoListener() {
            @Override
            public void onEvent(ConferenceEventData eventData) {
                WhaleOnConferenceGridFragment.getConferenceService(WhaleOnConferenceGridFragment.this).getRecordingController().sendEvent(eventData);
            }

            @Override
            public void onModelLongPress(ConferenceMember conferenceMember) {
                if (conferenceMember == null || presenter == null) {
                    return;
                }

                // Long presses on other members are ignored; only the local member's tile reaches
                // onSelfLongPress.
                if (conferenceMember.isSelf()) {
                    WhaleOnConferenceGridFragment.getPresenter(WhaleOnConferenceGridFragment.this).onSelfLongPress();
                }
            }

            @Override
            public void onVideoClicked() {
                if (presenter == null) {
                    return;
                }
                WhaleOnConferenceGridFragment.getPresenter(WhaleOnConferenceGridFragment.this).toggleMenu();
            }

            @Override
            public void onModelSelected(ConferenceMember conferenceMember) {
                if (presenter == null) {
                    return;
                }
                WhaleOnConferenceGridFragment.getPresenter(WhaleOnConferenceGridFragment.this).onMemberSelected(conferenceMember);
            }

            @Override
            public boolean isStudy() {
                // Read on each call rather than captured, so it follows the study view model's
                // current mode.
                return getStudyViewModel(WhaleOnConferenceGridFragment.this).isStudyMode();
            }

            // Delegates to the listener's shared default implementation.
            @Override
            public boolean isDisabled() {
                return MediaDefaults.isDisabled(this);
            }
        };

        // Outside study mode all four views start GONE and become visible only when renderMembers
        // binds a member. In study mode they keep their layout visibility until the first release
        // or render.
        final boolean isStudyMode = studyViewModel.isStudyMode();
        for (int index = 0; index < PAGE_SIZE; ++index) {
            final WhaleOnVideoView videoView = rootView.findViewById(VIEW_IDS.get(index));
            videoViews.add(videoView);
            if (!isStudyMode) {
                videoView.setVisibility(View.GONE);
            }
            videoView.initialize(videoListener, VIEW_POSITIONS[index]);
            // GestureDetector reports onSingleTapConfirmed only when no second tap follows. A
            // single tap therefore toggles the menu, and a double tap pins without also toggling
            // it.
            videoView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (presenter != null) {
                        WhaleOnConferenceGridFragment.getPresenter(WhaleOnConferenceGridFragment.this).toggleMenu();
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Empty tiles have no model, so double-tapping them does nothing.
                    if (videoView.getModel() != null) {
                        pinMemberOnDoubleTap(videoView.getModel());
                    }
                    return true;
                }
            });
        }
        screenShareButton = rootView.findViewById(AppResources.id.screen_share_button);
        screenShareButton.setOnClickListener(this::onShareButtonClick);

        // Replays a render that refreshPageOnResume could not do while the fragment was not yet
        // added.
        if (renderPending) {
            renderMembers(ConferenceManager.getInstance().getMembers());
        }
    }

    private void onRootClick(View view) {
        if (presenter == null) {
            return;
        }
        presenter.toggleMenu();
    }

    private void onShareButtonClick(View view) {
        if (presenter == null) {
            return;
        }
        presenter.onShareClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Release-then-render rebinds the current page from scratch each time the fragment
        // resumes.
        refreshPageOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinds and clears every view while the fragment is paused; onResume binds them again.
        releaseVideoViews();
    }

    @Override
    public void onPageSelected(int position) {
        // Pager position 1 maps to pageIndex 0 (members 0 to 3), and position 3 maps to pageIndex
        // 2 (members 8 to 11).
        pageIndex = position - 1;
        refreshPageOnResume();
    }

    @Override
    public void onPageHidden() {
        // A hidden page releases its views just as on pause. onPageSelected renders them again.
        releaseVideoViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoViews.clear();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The last slot is visible only when the page holds four members. Otherwise the third view
        // may need its half-width layout recomputed for the new root width, which is known only
        // after the next layout pass.
        if (videoViews.get(LAST_INDEX).getVisibility() != View.VISIBLE) {
            waitForLayoutThenRefresh();
        }
    }

    public void refreshGrid(boolean force) {
        // Peer video requests go to the members bound before this render, because
        // requestAllPeerVideos reads the current models. The render, view refresh and overlay
        // update follow in that order.
        if (force) {
            requestAllPeerVideos();
        }
        renderMembers(ConferenceManager.getInstance().getMembers());
        refreshActiveViews();
        refreshVideoControls();
    }

    public final void requestVideosForMembers(@L83 List<PlanetKitConferenceMember> memberList) {
        if (!isAdded()) {
            return;
        }

        // Cost is the member count times four views. For each member whose user id matches a bound
        // view, that peer's video is requested at DEFAULT_VIDEO_QUALITY.
        for (PlanetKitConferenceMember conferenceMember : memberList) {
            final String userId = conferenceMember.getUserId();
            for (int index = 0; index < videoViews.size(); ++index) {
                final WhaleOnVideoView videoView = videoViews.get(index);
                if (videoView.getModel() != null && videoView.getModel().getId().equals(userId)) {
                    videoControlViewModel.requestPeerVideo(videoView.getModel().getId(), WhaleOnUtils.DEFAULT_VIDEO_QUALITY);
                }
            }
        }
    }

    public final void requestAllPeerVideos() {
        if (!isAdded()) {
            return;
        }

        // Requests video for every bound slot on this page, one request per bound view; empty
        // slots are skipped.
        for (int index = 0; index < videoViews.size(); ++index) {
            final WhaleOnVideoView videoView = videoViews.get(index);
            if (videoView.getModel() != null) {
                videoControlViewModel.requestPeerVideo(videoView.getModel().getId(), WhaleOnUtils.DEFAULT_VIDEO_QUALITY);
            }
        }
    }

    public final void refreshActiveViews() {
        // Calls prepareView on every bound view; empty slots are skipped.
        for (int index = 0; index < videoViews.size(); ++index) {
            final WhaleOnVideoView videoView = videoViews.get(index);
            if (videoView.getModel() != null) {
                videoView.prepareView();
            }
        }
    }

    public final void stopVideoForMember(ConferenceMember member) {
        // Checks all four views, so a member bound in more than one slot is prepared in each.
        for (WhaleOnVideoView video : videoViews) {
            if (video.getModel() != null && video.isCurrentModel(member)) {
                video.prepareView();
            }
        }
    }

    public final void resumeVideoForMember(ConferenceMember member) {
        // Calls pauseView on each view whose model matches the given member, across all four
        // slots.
        for (WhaleOnVideoView video : videoViews) {
            if (video.getModel() != null && video.isCurrentModel(member)) {
                video.pauseView();
            }
        }
    }

    public final void hideVideoOverlays() {
        if (!isAdded()) {
            return;
        }

        // Clears the audio-muted state on every bound view, whichever member the triggering event
        // names.
        for (WhaleOnVideoView videoView : videoViews) {
            if (videoView.getModel() != null) {
                videoView.setAudioMuted(false);
            }
        }
    }

    public final void refreshPageOnResume() {
        // When not added, the render is only marked pending; onViewCreated performs it later.
        if (isAdded()) {
            releaseVideoViews();
            renderMembers(ConferenceManager.getInstance().getMembers());
        } else {
            renderPending = true;
        }
    }

    public final void releaseVideoViews() {
        if (!isAdded()) {
            return;
        }
        int visibility;
        // Study mode keeps slots 0 to 2 INVISIBLE so they still take layout space, while slot 3
        // becomes GONE. Outside study mode every slot becomes GONE. Each view is unbound from the
        // video view model and cleared.
        boolean isStudyMode = studyViewModel.isStudyMode();
        for (int index = 0; index < videoViews.size(); ++index) {
            final WhaleOnVideoView videoView = videoViews.get(index);
            videoView.unbindSession(videoControlViewModel, false);
            visibility = View.GONE;
            if (isStudyMode && index != LAST_INDEX) {
                visibility = View.INVISIBLE;
            }
            videoView.setVisibility(visibility);
            videoView.clearView();
        }
    }

    public final void startVideoForMember(ConferenceMember member) {
        if (!isAdded()) {
            return;
        }
        // Stops at the first view whose model matches, so only one slot is refreshed.
        // isCurrentModel is called on empty views too.
        for (WhaleOnVideoView video : videoViews) {
            if (video.isCurrentModel(member)) {
                video.refreshVideo();
                break;
            }
        }
    }

    public final void stopVideoForMemberId(String peerId) {
        if (!isAdded()) {
            return;
        }
        for (WhaleOnVideoView video : videoViews) {
            ConferenceMember model = video.getModel();
            if (model == null) {
                continue;
            }
            // TextUtils.equals compares null-safely. The first view showing the peer id has its
            // orientation synced, and the loop ends.
            if (TextUtils.equals(model.getId(), peerId)) {
                video.syncOrientation();
                break;
            }
        }

    }

    public final void resetMemberVideo(ConferenceMember member) {
        if (!isAdded()) {
            return;
        }
        for (WhaleOnVideoView video : videoViews) {
            ConferenceMember model = video.getModel();
            if (model == null) {
                continue;
            }
            // The member must be non-null because its id is read directly. Only the first matching
            // view has its audio-muted state set to false.
            if (TextUtils.equals(model.getId(), member.getId())) {
                video.setAudioMuted(false);
                break;
            }
        }
    }

    public final void refreshAllVideoViews() {
        // Runs on every view, including empty ones.
        for (WhaleOnVideoView videoView : videoViews) {
            videoView.refreshContent();
        }
    }

    public final void dispatchEventIfResumed(@L83 ConferenceEventData eventData) {
        // Events that arrive while the fragment is not resumed are dropped here, not queued.
        if (!isResumed()) {
            return;
        }
        dispatchEventToViews(eventData);
    }

    public final void dispatchStatusIfResumed(@L83 ConferenceEventData messageData) {
        // Same gate and path as dispatchEventIfResumed; it is used for the selected-reaction
        // value.
        if (!isResumed()) {
            return;
        }
        dispatchEventToViews(messageData);
    }

    public final void refreshVideoControls() {
        for (WhaleOnVideoView video : videoViews) {
            if (video.getModel() == null) {
                continue;
            }

            // The overlay follows the model's video flag: it is shown when video is on and hidden
            // when off. Empty slots are left untouched.
            if (video.getModel().isVideoOn()) {
                video.showOverlay();
            } else {
                video.hideOverlay();
            }
        }
    }

    public final void updateViewsForMember(@L83 ConferenceMember conferenceMember) {
        for (WhaleOnVideoView videoView : videoViews) {
            final ConferenceMember model = videoView.getModel();
            if (model == null) {
                continue;
            }
            // Matches with isSameAs and updates the overlay frame on every view that holds that
            // member.
            if (conferenceMember.isSameAs(model)) {
                videoView.updateOverlayFrame();
            }
        }
    }

    public final void updateElapsedTime(long elapsedMillis) {
        for (WhaleOnVideoView videoView : videoViews) {
            // Every view receives the same elapsed time, bound or not.
            videoView.seekTo(elapsedMillis);
        }
    }

    public final void setTopMenuOffset(float offset) {
        final WhaleOnVideoView firstVideoView = videoViews.get(FIRST_INDEX);
        final WhaleOnVideoView secondVideoView = videoViews.get(SECOND_INDEX);
        // Only the first two views and the share button shift by the top menu offset; the third
        // and fourth views stay put.
        firstVideoView.setOverlayTranslationY(offset);
        secondVideoView.setOverlayTranslationY(offset);
        screenShareButton.setTranslationY(offset);
    }

    // Returns the members shown on the current page.
    public final List<ConferenceMember> paginateMembers(List<ConferenceMember> members) {
        int count = members.size();
        // Worked example: pageIndex 1 with 6 members gives start 4 and end 8, trimmed to 6, so
        // subList(4, 6) returns two members. The result is a subList view of the given list.
        int startIndex = PAGE_SIZE * pageIndex;
        int endIndex = PAGE_SIZE * (pageIndex + 1);
        // pageIndex -1 gives start -4, clamped to 0, and end 0, so the result is empty.
        if (startIndex < FIRST_INDEX) {
            startIndex = FIRST_INDEX;
        }
        if (endIndex > count) {
            endIndex = count;
        }
        // pageIndex 2 with 6 members gives start 8 and end 6. An empty list is returned here
        // before subList would throw on start greater than end.
        if (startIndex > endIndex) {
            return Collections.emptyList();
        }
        return members.subList(startIndex, endIndex);
    }

    // With exactly three members, the third view takes half of the root width.
    public final void updateThirdViewLayout(List<ConferenceMember> members) {
        // At least three views must exist before THIRD_INDEX can be read.
        if (videoViews.size() < 3) {
            return;
        }

        final WhaleOnVideoView thirdVideoView = videoViews.get(THIRD_INDEX);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thirdVideoView.getLayoutParams();
        if (members.size() == 3) {
            // With a measured root width of 1080, the third view gets width 540 and weight 0, so
            // it no longer stretches. Before the first layout the width is 0, and the work is
            // retried after layout.
            int rootWidth = rootView.getMeasuredWidth();
            if (rootWidth != 0) {
                layoutParams.width = rootWidth / 2;
                layoutParams.weight = 0;
            } else {
                waitForLayoutThenRefresh();
            }
        } else {
            // Any other member count returns the view to weight 1 with zero width, so it shares
            // the free space of its LinearLayout by weight.
            layoutParams.width = 0;
            layoutParams.weight = 1;
        }
        // Applied even on the retry path, where the params are still unchanged until the listener
        // fires.
        thirdVideoView.setLayoutParams(layoutParams);
    }

    public final void waitForLayoutThenRefresh() {
        // The listener removes itself on its first callback, so each call recomputes the third
        // view once, using the current page slice of the manager's members. Each call adds its own
        // listener.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WhaleOnConferenceGridFragment.getRootView(WhaleOnConferenceGridFragment.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateThirdViewLayout(paginateMembers(ConferenceManager.getInstance().getMembers()));
            }
        });
    }

    public final void renderMembers(List<ConferenceMember> members) {
        // Cleared first, because any render satisfies a pending one.
        renderPending = false;
        List<ConferenceMember> memberList = paginateMembers(members);
        for (int index = 0; index < videoViews.size(); ++index) {
            final WhaleOnVideoView videoView = videoViews.get(index);
            if (index < memberList.size()) {
                ConferenceMember model = memberList.get(index);
                // The session is rebound only for an empty view or a different member, so a member
                // who stays in the same slot is not rebound. bindModel still runs every time to
                // refresh the tile.
                if (videoView.getModel() == null || !videoView.isCurrentModel(model)) {
                    videoView.bindSession(conferenceService.getRecordingController(), videoControlViewModel, model, false, false);
                }
                videoView.setVisibility(View.VISIBLE);
                videoView.bindModel(model);
            } else {
                // Unused slots are unbound. In study mode slot 3 becomes GONE and the others
                // INVISIBLE. Otherwise the first page uses GONE and later pages use INVISIBLE,
                // which keeps their layout space. Example: 3 members on page 0 outside study mode
                // bind slots 0 to 2 and make slot 3 GONE.
                videoView.unbindSession(videoControlViewModel, false);
                if (studyViewModel.isStudyMode()) {
                    videoView.setVisibility(index == LAST_INDEX ? View.GONE : View.INVISIBLE);
                } else {
                    videoView.setVisibility(pageIndex == FIRST_INDEX ? View.GONE : View.INVISIBLE);
                }
            }
        }
        // Runs after the visibility changes, so the third view is sized for this page's member
        // count.
        updateThirdViewLayout(memberList);
        if (studyViewModel.isStudyMode()) {
            studyViewModel.requestMemberStatusMessageWithMembers(memberList);
        }
    }

    public final void dispatchEventToViews(ConferenceEventData eventData) {
        for (WhaleOnVideoView videoView : videoViews) {
            videoView.handlePendingEvent(eventData);
        }
    }

    public final void pinMemberOnDoubleTap(@L83 ConferenceMember member) {
        // Pinning by double tap is turned off in study mode.
        if (studyViewModel.isStudyMode()) {
            return;
        }

        // The pinned member is looked up by id and may be null when nothing is pinned.
        final ConferenceMember pinMember = ConferenceManager.getInstance().getMember(ConferenceManager.getInstance().getPinnedMemberId());
        // The local member and the member already pinned are ignored silently.
        if (member.isSelf() ||
            (pinMember != null && pinMember.isSameAs(member))) {
            return;
        }

        // Sharing is checked before lecture mode, so at most one message is shown, and neither
        // case sets a pin.
        if (shareStateViewModel.isScreenSharing() || shareStateViewModel.isWhiteBoardSharing()) {
            if (presenter != null) {
                presenter.showMessage(AppResources.string.pin_unavailable_while_sharing);
            }
        } else if (shareStateViewModel.isInLectureMode()){
            if (presenter != null) {
                presenter.showMessage(AppResources.string.pin_unavailable_in_lecture_mode);
            }
        } else {
            // Only this branch changes the pin and records the analytics event.
            memberStateViewModel.setPinMember(member);
            Analytics.track("whale", "whaleOn", "in_channel.pin", "doubleTap");
        }
    }

    public final void updateShareIndicator() {
        // A menu value of false hides the button outright. A null value is treated like an open
        // menu and falls through to the sharing check.
        if (inConferenceCommonViewModel.getTopBottomMenuOpened().f() != null &&
            !inConferenceCommonViewModel.getTopBottomMenuOpened().f()) {
            screenShareButton.setVisibility(View.GONE);
            return;
        }

        if (shareStateViewModel.isScreenSharing() || shareStateViewModel.isWhiteBoardSharing()) {
            screenShareButton.setVisibility(View.VISIBLE);
        } else {
            screenShareButton.setVisibility(View.GONE);
        }
    }

    public final void observeShareState() {
        shareStateViewModel.getMemberScreenShareState()
            .j(getViewLifecycleOwner(), this::onScreenShareChanged);

        shareStateViewModel.getMemberWhiteBoardShareState()
            .j(getViewLifecycleOwner(), this::onWhiteBoardShareChanged);
    }

    /**
     * Like every handler below except onTopMenuTranslationChanged, this one first checks the view
     * lifecycle's state against zp2.c.RESUMED and returns early when the check fails.
     */
    private void onScreenShareChanged(ShareStateViewModel.MemberScreenShareState state) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // Screen-sharing changes refresh every tile's content and then the indicator; whiteboard
        // changes touch only the indicator.
        refreshAllVideoViews();
        updateShareIndicator();
    }

    private void onWhiteBoardShareChanged(ShareStateViewModel.WhiteBoardShareState state) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        updateShareIndicator();
    }

    public final void observeStudyState() {
        studyViewModel.getMemberStatusMessages()
            .j(getViewLifecycleOwner(), this::onStudyStatusMessages);

        studyViewModel.getMyStudyTimeChanged()
            .j(getViewLifecycleOwner(), this::onMyStudyTimeChanged);

        studyViewModel.getMemberStudyTimeChanged()
            .j(getViewLifecycleOwner(), this::onMemberStudyTimeChanged);
    }

    private void onStudyStatusMessages(List<Pair<String, String>> memberStatusMessages) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // Every pair is checked for every view, so when one id appears twice, the later message is
        // the one left on the tile.
        for (WhaleOnVideoView videoView : videoViews) {
            for (Pair<String, String> statusMessage : memberStatusMessages) {
                String peerId = statusMessage.first;
                String message = statusMessage.second;
                if (videoView.getModel() != null && videoView.getModel().getId().equals(peerId)) {
                    videoView.setStatusText(message);
                }
            }
        }
    }

    private void onMyStudyTimeChanged(Boolean toggleStudyTimerResult) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // The Boolean is not read. The first view holding the local member restarts from the
        // current wall-clock time.
        for (WhaleOnVideoView videoView : videoViews) {
            if (videoView.getModel() != null && videoView.getModel().isSelf()) {
                videoView.seekAndPlay(System.currentTimeMillis());
                break;
            }
        }
    }

    private void onMemberStudyTimeChanged(List<String> peerIdList) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // A copy is consumed, so each id drives at most one view and the caller's list is left
        // alone. The break right after remove leaves the inner loop before its iterator is used
        // again, which avoids a ConcurrentModificationException.
        List<String> remainingPeerIdList = new ArrayList<>(peerIdList);
        for (WhaleOnVideoView videoView : videoViews) {
            if (videoView.getModel() == null) {
                continue;
            }
            for (String peerId : remainingPeerIdList) {
                if (TextUtils.equals(videoView.getModel().getId(), peerId)) {
                    videoView.seekAndPlay(System.currentTimeMillis());
                    remainingPeerIdList.remove(peerId);
                    break;
                }
            }
        }
    }

    public final void observeAudioState() {
        audioControlViewModel.getMemberMicMuted()
            .j(getViewLifecycleOwner(), this::onMemberMicMuted);

        audioControlViewModel.getMyMicMuted()
            .j(getViewLifecycleOwner(), this::onMyMicMutedChanged);

        audioControlViewModel.getActiveVolumeMember()
            .j(getViewLifecycleOwner(), this::onActiveVolumeChanged);
    }

    private void onMemberMicMuted(AudioControlViewModel.MemberMuteState muteState) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // The mute state's name is used as the member id for the lookup, and unknown ids are
        // ignored.
        final ConferenceMember member = ConferenceManager.getInstance().getMember(muteState.getName());
        if (member != null) {
            resetMemberVideo(member);
        }
    }

    private void onMyMicMutedChanged(Boolean muted) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        resetMemberVideo(ConferenceManager.getInstance().getSelfMember());
    }

    private void onActiveVolumeChanged(ConferenceMember conferenceMember) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // The member passed in is not read; all bound views are affected.
        hideVideoOverlays();
    }

    public final void observeVideoState() {
        videoControlViewModel.getMyVideoPaused()
            .j(getViewLifecycleOwner(), this::onMyVideoPausedChanged);

        videoControlViewModel.getMemberVideoState()
            .j(getViewLifecycleOwner(), this::onMemberVideoStateChanged);
    }

    private void onMyVideoPausedChanged(Boolean paused) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }

        // Skips when the manager has no local member yet.
        if (ConferenceManager.getInstance().getSelfMember() == null) {
            return;
        }
        startVideoForMember(ConferenceManager.getInstance().getSelfMember());
    }

    private void onMemberVideoStateChanged(VideoControlViewModel.MemberVideoState videoState) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }

        // Only members known to the manager are refreshed; an unknown peer id is ignored.
        ConferenceMember conferenceMember = ConferenceManager.getInstance().getMember(videoState.getPeerId());
        if (conferenceMember != null) {
            startVideoForMember(conferenceMember);
        }
    }

    public final void observeMyMicState() {
        audioControlViewModel.getMyMicMuted()
            .j(getViewLifecycleOwner(), this::onMyMicMutedRefresh);
    }

    private void onMyMicMutedRefresh(Boolean muted) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        resetMemberVideo(ConferenceManager.getInstance().getSelfMember());
    }

    public final void observeGroupVideoUpdates() {
        subgroupViewModel.getGroupMemberVideoUpdated()
            .j(getViewLifecycleOwner(), this::onGroupMemberVideoUpdated);
    }

    private void onGroupMemberVideoUpdated(List<PlanetKitConferenceMember> members) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        requestVideosForMembers(members);
    }

    public final void observeCommonState() {
        inConferenceCommonViewModel.getCurrentTime()
            .j(getViewLifecycleOwner(), this::onCurrentTimeChanged);

        inConferenceCommonViewModel.getTopMenuTranslationY()
            .j(getViewLifecycleOwner(), this::onTopMenuTranslationChanged);

        inConferenceCommonViewModel.getVideoOrientationChangedMemberId()
            .j(getViewLifecycleOwner(), this::onVideoOrientationChanged);

        inConferenceCommonViewModel.getSelectedReaction()
            .j(getViewLifecycleOwner(), this::onSelectedReactionChanged);

        inConferenceCommonViewModel.getRaisingHandState()
            .j(getViewLifecycleOwner(), this::onRaisingHandChanged);

        inConferenceCommonViewModel.getTopBottomMenuOpened()
            .j(getViewLifecycleOwner(), this::onTopBottomMenuChanged);
    }

    private void onCurrentTimeChanged(Long currentTime) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        updateElapsedTime(currentTime);
    }

    private void onTopMenuTranslationChanged(InConferenceCommonViewModel.TopMenuTranslation translation) {
        // There is no lifecycle check here, so the top-row offset is applied even while the
        // fragment is not resumed.
        setTopMenuOffset(translation.getTranslationY());
    }

    private void onVideoOrientationChanged(String peerId) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        stopVideoForMemberId(peerId);
    }

    private void onSelectedReactionChanged(ConferenceEventData eventData) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // The event passes two gates: the view lifecycle check above and isResumed inside
        // dispatchStatusIfResumed.
        dispatchStatusIfResumed(eventData);
    }

    private void onRaisingHandChanged(Boolean raised) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        refreshVideoControls();
    }

    private void onTopBottomMenuChanged(Boolean flag) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        updateShareIndicator();
    }

    public final void observeMemberState() {
        memberStateViewModel.getReactionData()
            .j(getViewLifecycleOwner(), this::onReactionDataChanged);

        memberStateViewModel.getHostChanged()
            .j(getViewLifecycleOwner(), this::onHostChanged);

        memberStateViewModel.getHostInfoReceived()
            .j(getViewLifecycleOwner(), this::onHostInfoReceived);

        memberStateViewModel.getMemberNameChanged()
            .j(getViewLifecycleOwner(), this::onMemberNameChanged);

        memberStateViewModel.getMemberProfileUrlChanged()
            .j(getViewLifecycleOwner(), this::onMemberProfileUrlChanged);

        memberStateViewModel.getMemberOverlayFrameChanged()
            .j(getViewLifecycleOwner(), this::onMemberOverlayFrameChanged);

        memberStateViewModel.getRaisingHandState()
            .j(getViewLifecycleOwner(), this::onMemberRaisingHandChanged);
    }

    private void onReactionDataChanged(MemberStateViewModel.ReactionEvent reactionEvent) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        final String peerId = reactionEvent.getId();
        final ConferenceEventData eventData = reactionEvent.getReaction();
        // Reactions whose id equals the local display name are skipped. Other reactions go to
        // every view.
        if (conferenceService.getDisplayName().equals(peerId)) {
            return;
        }
        dispatchEventIfResumed(eventData);
    }

    private void onHostChanged(MemberStateViewModel.HostInfo hostInfo) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // A full render happens only when the host change concerns the local member; active views
        // are refreshed either way.
        if (hostInfo.getSelf()) {
            renderMembers(ConferenceManager.getInstance().getMembers());
        }
        refreshActiveViews();
    }

    private void onHostInfoReceived(MemberStateViewModel.HostInfo hostInfo) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // Host info always triggers a full render followed by a refresh of the bound views.
        renderMembers(ConferenceManager.getInstance().getMembers());
        refreshActiveViews();
    }

    private void onMemberNameChanged(MemberStateViewModel.MemberNameChange nameChange) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // Name changes for members the manager does not know are ignored. Known members go through
        // stopVideoForMember, which prepares each tile that holds them.
        final ConferenceMember member = ConferenceManager.getInstance().getMember(nameChange.getId());
        if (member != null) {
            stopVideoForMember(member);
        }
    }

    private void onMemberProfileUrlChanged(ConferenceMember conferenceMember) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }

        // resumeVideoForMember calls pauseView on each tile showing this member.
        resumeVideoForMember(conferenceMember);
    }

    private void onMemberOverlayFrameChanged(ConferenceMember conferenceMember) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // Null values are dropped before matching with isSameAs.
        if (conferenceMember == null) {
            return;
        }
        updateViewsForMember(conferenceMember);
    }

    private void onMemberRaisingHandChanged(MemberStateViewModel.RaisingHandEvent raisingHandEvent) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // Raised-hand changes redraw only the video overlays, based on each model's video flag.
        refreshVideoControls();
    }

    /**
     * These static accessors let the anonymous listener classes above reach fields and methods
     * through an explicit fragment reference.
     */
    public static View getRootView(WhaleOnConferenceGridFragment whaleOnConferenceGridFragment) {
        return whaleOnConferenceGridFragment.rootView;
    }

    public static void forwardPinMember(WhaleOnConferenceGridFragment whaleOnConferenceGridFragment, ConferenceMember conferenceMember) {
        whaleOnConferenceGridFragment.pinMemberOnDoubleTap(conferenceMember);
    }

    public static List forwardPaginateMembers(WhaleOnConferenceGridFragment whaleOnConferenceGridFragment, List list) {
        return whaleOnConferenceGridFragment.paginateMembers(list);
    }

    public static void forwardThirdViewLayout(WhaleOnConferenceGridFragment whaleOnConferenceGridFragment, List list) {
        whaleOnConferenceGridFragment.updateThirdViewLayout(list);
    }

    public static ConferenceMainContract.Presenter getPresenter(WhaleOnConferenceGridFragment whaleOnConferenceGridFragment) {
        return whaleOnConferenceGridFragment.presenter;
    }

    public static InConferenceService getConferenceService(WhaleOnConferenceGridFragment whaleOnConferenceGridFragment) {
        return whaleOnConferenceGridFragment.conferenceService;
    }

    public static StudyViewModel getStudyViewModel(WhaleOnConferenceGridFragment whaleOnConferenceGridFragment) {
        return whaleOnConferenceGridFragment.studyViewModel;
    }
}
