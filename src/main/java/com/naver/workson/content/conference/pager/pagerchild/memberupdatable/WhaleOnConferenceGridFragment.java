/*
 * Shows one page of up to six conference members in a grid of video views and keeps those views in
 * step with audio, video, member, share, time and study events. newInstance stores the services
 * and a page index reduced by one. Once the view exists with a session, observers are registered,
 * the six slots are looked up and reset, and bindMembersToVideoViews takes this page's slice of
 * the shared ViewMemberManager list, sets the grid spacers and places members in slots through
 * remapVideoIndex. videoViews and videoContainers are parallel lists indexed by slot. Pausing or
 * hiding clears the slots, resuming or showing binds them again, and a change of orientation or
 * tablet class reinflates the layout and rebinds.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.video.WhaleOnVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ViewIds;
import unnamed.LayoutResources;

/**
 * Needs hasSession to be true, which only newInstance sets here; without it onConfigurationChanged
 * returns at once.
 */
public class WhaleOnConferenceGridFragment extends WhaleOnConferencePagerChildFragment {

    /**
     * hideVideoSlots compares the page index, not a slot index, with this value, so it also marks
     * the first page.
     */
    public static final int FIRST_VIDEO_VIEW_INDEX = 0;
    public static final int SECOND_VIDEO_VIEW_INDEX = 1;

    /**
     * Index of the sixth and last slot; hideVideoSlots always makes this slot GONE.
     */
    public static final int LAST_VIDEO_VIEW_INDEX = 5;

    /**
     * Container ids in slot order; entry i here and entry i in videoIds belong to the same slot,
     * and initVideoViews relies on that pairing.
     */
    public static final List<Integer> videoContainerIds = Arrays.asList(
            ViewIds.works_on_small_grid_video_container_1,
            ViewIds.works_on_small_grid_video_container_2,
            ViewIds.works_on_small_grid_video_container_3,
            ViewIds.works_on_small_grid_video_container_4,
            ViewIds.works_on_small_grid_video_container_5,
            ViewIds.works_on_small_grid_video_container_6);

    public static final List<Integer> videoIds = Arrays.asList(
            ViewIds.works_on_small_grid_video_1,
            ViewIds.works_on_small_grid_video_2,
            ViewIds.works_on_small_grid_video_3,
            ViewIds.works_on_small_grid_video_4,
            ViewIds.works_on_small_grid_video_5,
            ViewIds.works_on_small_grid_video_6);

    /**
     * Filled by initVideoViews in slot order, so videoViews.get(i) lives inside
     * videoContainers.get(i); every slot lookup indexes both lists with the same value.
     */
    public final ArrayList<WhaleOnVideoView> videoViews = new ArrayList<>();

    public final ArrayList<ConstraintLayout> videoContainers = new ArrayList<>();

    /**
     * Number of slots, and so the number of members shown per page; bindMembersToVideoViews
     * multiplies the page index by it to find the slice start.
     */
    public static final int VIDEO_VIEW_SIZE = 6;

    public VideoControlViewModel videoControlViewModel;

    public MemberStateViewModel memberStateViewModel;

    public AudioControlViewModel audioControlViewModel;

    public ShareStateViewModel shareStateViewModel;

    public InConferenceCommonViewModel inConferenceCommonViewModel;

    public StudyViewModel studyViewModel;

    /**
     * Snapshot taken in initVideoViews; onConfigurationChanged compares it with the current value
     * to decide whether the layout must be rebuilt.
     */
    public boolean isTablet;

    // Init when view created
    public View rootView;

    public WhaleOnConferencePagerChild.PagerChildClient pagerChildClient;

    /**
     * Holds the constructor argument minus one, so a caller's 1 becomes 0 and the slice starts at
     * member 0.
     */
    public int pageIndex = 0;

    /**
     * Defaults to the sEmpty instances so the fields are never null before newInstance replaces
     * them.
     */
    public ConferenceService conferenceService = ConferenceService.sEmpty;

    public InConferenceService inConferenceService = InConferenceService.sEmpty;

    /**
     * Last orientation seen; initVideoViews and bindMembersToVideoViews both refresh it from the
     * current configuration.
     */
    public int orientation = 0;

    public static WhaleOnConferenceGridFragment newInstance(final ConferenceService conferenceService,
                                                            final WhaleOnConferencePagerChild.PagerChildClient pagerChildClient,
                                                            final int pageIndex) {
        // The Bundle is empty; services and page index live only in fields, so a fragment
        // recreated by the system from its arguments gets the sEmpty services and hasSession stays
        // false.
        final Bundle bundle = new Bundle();
        final WhaleOnConferenceGridFragment fragment = new WhaleOnConferenceGridFragment();
        fragment.setArguments(bundle);
        fragment.conferenceService = conferenceService;
        fragment.inConferenceService = conferenceService.getInConferenceService();
        fragment.pagerChildClient = pagerChildClient;
        // Example: 1 gives 0, so members 0 to 5; 2 gives 1, so members 6 to 11. Passing 0 gives
        // -1, which bindMembersToVideoViews clamps to the same first six members.
        fragment.pageIndex = pageIndex - 1;
        fragment.hasSession = true;
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // getView() is still null while onCreateView runs, so the layout is inflated without a
        // parent and its own root view is returned.
        return inflater.inflate(LayoutResources.works_on_fragment_conference_small_grid_layout, (ViewGroup) getView());
    }

    /**
     * Rebuilds the grid by hand instead of letting the activity be recreated, so slots and
     * bindings follow the new orientation or screen class.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int currentOrientation = newConfig.orientation;
        // Does nothing without a session or a view, or when neither the orientation nor the tablet
        // classification has changed since initVideoViews last ran.
        if (!hasSession || getView() == null || (this.orientation == currentOrientation && isTablet == WhaleOnViewUtils.isTablet(this))) {
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(requireActivity());
        final ViewGroup parent = (ViewGroup) requireView();

        // Must run before the old views are dropped: it resets the members of the views still in
        // videoViews, which initVideoViews is about to clear.
        hideVideoSlots();
        parent.removeAllViewsInLayout();
        // Inflating with a parent attaches the layout to it and returns the parent, so rootView
        // becomes the fragment's root and findViewById searches the new layout beneath it.
        final View root = inflater.inflate(LayoutResources.works_on_fragment_conference_small_grid_layout, parent);
        initVideoViews(root);

        bindMembersToVideoViews(ViewMemberManager.instance.members);
    }

    @Override
    public void onViewCreatedWithSession(final View root) {
        // All six view models come from ViewModelLayer with the same activity and conference
        // service.
        videoControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, VideoControlViewModel.class);
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ShareStateViewModel.class);
        audioControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, AudioControlViewModel.class);
        memberStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, MemberStateViewModel.class);
        inConferenceCommonViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, InConferenceCommonViewModel.class);
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, StudyViewModel.class);

        // Every observer is bound to the view lifecycle owner, so it stops when this view is
        // destroyed. Each gets a GridMemberEventHandler with its own integer code.
        ViewModelUtils.skipFirst(audioControlViewModel.getMemberMicMuted()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 9));
        ViewModelUtils.skipFirst(audioControlViewModel.getMyMicMuted()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 11));
        ViewModelUtils.skipFirst(audioControlViewModel.getActiveVolumeMember()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 12));
        ViewModelUtils.skipFirst(audioControlViewModel.getNoActiveVolumeMember()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 13));

        ViewModelUtils.skipFirst(videoControlViewModel.getMyVideoPaused()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 7));
        ViewModelUtils.skipFirst(videoControlViewModel.getMemberVideoState()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 8));

        ViewModelUtils.skipFirst(memberStateViewModel.getReactionData()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 0));
        ViewModelUtils.skipFirst(memberStateViewModel.getHostChanged()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 1));
        ViewModelUtils.skipFirst(memberStateViewModel.getHostInfoReceived()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 2));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 3));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberProfileUrlChanged()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 4));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberOverlayFrameChanged()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 5));
        ViewModelUtils.skipFirst(memberStateViewModel.getRaisingHandState()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 6));

        ViewModelUtils.skipFirst(shareStateViewModel.getMemberScreenShareState()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 21));

        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getCurrentTime()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 16));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getTopMenuTranslationY()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 17));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getVideoOrientationChangedMemberId()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 18));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getSelectedReaction()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 19));
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getRaisingHandState()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 20));

        // Study observers are added only if study mode is on when the view is created; turning
        // study mode on later adds none.
        if (studyViewModel.isStudyMode()) {
            ViewModelUtils.skipFirst(studyViewModel.getMemberStatusMessages()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 10));
            ViewModelUtils.skipFirst(studyViewModel.getMyStudyTimeChanged()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 14));
            ViewModelUtils.skipFirst(studyViewModel.getMemberStudyTimeChanged()).observe(getViewLifecycleOwner(), new GridMemberEventHandler(this, 15));
        }

        // Slots are looked up and bound only after the observers are registered.
        initVideoViews(root);
        bindMembersToVideoViews(ViewMemberManager.instance.members);
    }

    /**
     * Finds the six slots in the given root, resets them and stores them in slot order; callers
     * must run it before any bind, since bindMembersToVideoViews reads rootView and both slot
     * lists.
     */
    public final void initVideoViews(final View root) {
        orientation = getResources().getConfiguration().orientation;
        isTablet = WhaleOnViewUtils.isTablet(this);

        rootView = root;
        rootView.setOnClickListener(new GridMenuClickListener(this));

        // Both lists are cleared first so reinflation in onConfigurationChanged replaces the slots
        // instead of adding six more.
        videoViews.clear();
        videoContainers.clear();

        final GridVideoViewDelegate videoViewDelegate = new GridVideoViewDelegate(this);
        // Every container starts GONE; only bindMembersToVideoViews makes a slot visible again.
        for (int i = 0; i < VIDEO_VIEW_SIZE; i++) {
            final WhaleOnVideoView videoView = rootView.findViewById(videoIds.get(i));
            final ConstraintLayout videoContainer = rootView.findViewById(videoContainerIds.get(i));
            videoViews.add(videoView);
            videoContainers.add(videoContainer);
            videoContainer.setVisibility(View.GONE);
            videoView.init(videoViewDelegate, 0);
            videoView.setGestureDetector(new VideoViewGestureListener(this, videoView));
            // In landscape only slots 3 to 5 get the name on top; in portrait no slot does.
            videoView.setNameTop(i > 2 && orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Matches by client id with TextUtils.equals, which treats two nulls as equal and a single
     * null as different; only the first matching view is updated.
     */
    public final void updateMemberMicState(final WhaleOnMemberWrapper member) {
        if (!isAdded()) {
            return;
        }

        for (final WhaleOnVideoView videoView : videoViews) {
            // Empty slots are skipped, and member and member.member must be non-null or this
            // comparison throws.
            if (videoView.member != null && TextUtils.equals(videoView.member.member.getClientId(),
                    member.member.getClientId())) {
                videoView.updateMicState(false);
                return;
            }
        }
    }

    /**
     * Matches with isSameUser, refreshes the paused state and the overlay frame of the first
     * matching slot, then stops.
     */
    public final void updateMemberVideoState(final WhaleOnMemberWrapper member) {
        if (!isAdded()) {
            return;
        }

        for (final WhaleOnVideoView videoView : videoViews) {
            if (videoView.isSameUser(member)) {
                videoView.updateVideoPauseResume();
                videoView.updateOverlayFrame();
                break;
            }
        }
    }

    /**
     * Refreshes the mic icon of every slot that holds a member; does nothing while the fragment is
     * detached.
     */
    public final void updateAllMicStates() {
        if (!isAdded()) {
            return;
        }
        for (final WhaleOnVideoView videoView : videoViews) {
            if (videoView.member != null) {
                videoView.updateMicState(false);
            }
        }
    }

    /**
     * Shows or hides the raised hand on each bound slot from the member's own flag; unlike the mic
     * updates it does not check isAdded.
     */
    public final void updateRaisedHands() {
        for (final WhaleOnVideoView videoView : videoViews) {
            if (videoView.member == null) {
                continue;
            }

            if (videoView.member.member.isRaiseHand()) {
                videoView.showHand();
            } else {
                videoView.hideHand();
            }
        }
    }

    /**
     * Asks every bound slot to redraw its user name; empty slots are skipped.
     */
    public final void updateVideoUserNames() {
        for (int i = 0; i < videoViews.size(); i++) {
            final WhaleOnVideoView videoView = videoViews.get(i);
            if (videoView.member != null) {
                videoView.updateUserName();
            }
        }
    }

    /**
     * Rebinds from the shared member list, then refreshes names and raised hands on all bound
     * slots.
     */
    public final void onUpdatedMembers(final boolean isMemberChanged) {
        final List<WhaleOnMemberWrapper> members = ViewMemberManager.instance.members;
        bindMembersToVideoViews(members);

        updateVideoUserNames();
        updateRaisedHands();
    }

    /**
     * Paired with onShown: hiding this page clears its slots, showing it binds them again from the
     * current member list.
     */
    @Override
    public void onHidden() {
        hideVideoSlots();
    }

    @Override
    public void onShown() {
        bindMembersToVideoViews(ViewMemberManager.instance.members);
    }

    /**
     * onResume and onPause mirror onShown and onHidden, so slots are bound only while the fragment
     * is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        bindMembersToVideoViews(ViewMemberManager.instance.members);
    }

    /**
     * Slots are cleared before super.onPause runs.
     */
    @Override
    public void onPause() {
        hideVideoSlots();
        super.onPause();
    }

    /**
     * Resets each slot's member with the video view model, then empties videoViews so later update
     * calls loop over nothing.
     */
    @Override
    public void onDestroyViewWithSession() {
        for (int i = 0; i < videoViews.size(); i++) {
            videoViews.get(i).resetMemberToVideoView(videoControlViewModel, false);
        }
        videoViews.clear();
    }

    /**
     * Clears every slot while the fragment is attached. Example: on page index 0 all six
     * containers become GONE; on other pages slots 0 to 4 become INVISIBLE and slot 5 GONE.
     */
    public final void hideVideoSlots() {
        if (isAdded()) {
            final int lastIndex = LAST_VIDEO_VIEW_INDEX;
            for (int i = 0; i < videoViews.size(); i++) {
                int visibility = (i == lastIndex || pageIndex == FIRST_VIDEO_VIEW_INDEX) ? View.GONE : View.INVISIBLE;
                clearVideoSlot(i, visibility);
            }
        }
    }

    /**
     * Sets the container's visibility, hides any reaction and resets the member only if one is
     * bound, so an empty slot only changes visibility.
     */
    public final void clearVideoSlot(final int index, final int visibility) {
        final WhaleOnVideoView videoView = videoViews.get(index);
        final ConstraintLayout videoContainer = videoContainers.get(index);
        videoContainer.setVisibility(visibility);
        videoView.hideReaction();
        if (videoView.member != null) {
            videoView.resetMemberToVideoView(videoControlViewModel, false);
        }
    }

    /**
     * Fills this page's slots from allMembers. Sizes the grid from lastIndex, the total number of
     * slots the layout should show, then runs two passes over the slots: first pausing views that
     * lose or change their member, then binding the new members and clearing the rest.
     */
    public final void bindMembersToVideoViews(final List<WhaleOnMemberWrapper> allMembers) {
        final int memberCount = allMembers.size();
        // Example: 14 members on page index 2 give fromIndex 12 and toIndex 18, cut to 14, so this
        // page shows members 12 and 13.
        int fromIndex = pageIndex * (VIDEO_VIEW_SIZE);
        int toIndex = Math.max(fromIndex, 0) + (VIDEO_VIEW_SIZE);

        // A page index of -1 gives fromIndex -6; toIndex was already built from max(fromIndex, 0),
        // so after clamping the page shows members 0 to 5.
        if (fromIndex < 0) {
            fromIndex = 0;
        }
        if (toIndex > memberCount) {
            toIndex = memberCount;
        }

        // A page past the end gives an empty list instead of an exception. Example: 5 members on
        // page index 1 give fromIndex 6 and toIndex 5.
        final List<WhaleOnMemberWrapper> members = fromIndex > toIndex
                ? Collections.emptyList() : allMembers.subList(fromIndex, toIndex);
        int lastIndex;
        int memberSize;
        orientation = requireContext().getResources().getConfiguration().orientation;
        final boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        final boolean isTablet = WhaleOnViewUtils.isTablet(this);

        memberSize = members.size();
        // Compares the total of all members, not this page's slice, with six.
        boolean hasMorePages = allMembers.size() > VIDEO_VIEW_SIZE;
        // In both orientations lastIndex is six when the total exceeds six, otherwise the number
        // of members on this page; with more pages every page, even a short last one, is laid out
        // as a full grid.
        if (isPortrait) {
            if (hasMorePages) {
                lastIndex = VIDEO_VIEW_SIZE;
            } else {
                lastIndex = memberSize;
            }
        } else {
            if (hasMorePages) {
                lastIndex = VIDEO_VIEW_SIZE;
            } else {
                lastIndex = memberSize;
            }
        }

        // In portrait the grid holds up to three rows; the row and column spacers are switched by
        // lastIndex.
        if (isPortrait) {
            final TableRow secondRow = rootView.findViewById(ViewIds.works_on_small_row_2);
            final View secondRowVerticalSpace = rootView.findViewById(ViewIds.works_on_small_row_space_1);

            final View firstRowFirstColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_0_0);
            final View firstRowSecondColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_0_1);
            final View firstRowThirdColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_0_2);

            final View secondRowFirstColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_1_0);
            final View secondRowSecondColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_1_1);
            final View secondRowThirdColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_1_2);

            final View thirdRowFirstColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_2_0);
            final View thirdRowSecondColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_2_1);
            final View thirdRowThirdColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_2_2);

            // The second row and the space above it appear only for five or six slots.
            secondRow.setVisibility(lastIndex > 4 ? View.VISIBLE : View.GONE);

            secondRowVerticalSpace.setVisibility(lastIndex > 4 ? View.VISIBLE : View.GONE);

            // Up to two slots: the middle spacers are hidden, the outer spacers of the first two
            // rows show only on tablets, and the third row's spacers are hidden.
            if (lastIndex < 3) {
                // only 1 row
                firstRowSecondColumnSpace.setVisibility(View.GONE);
                secondRowSecondColumnSpace.setVisibility(View.GONE);
                firstRowFirstColumnSpace.setVisibility(isTablet ? View.VISIBLE : View.GONE);
                firstRowThirdColumnSpace.setVisibility(isTablet ? View.VISIBLE : View.GONE);
                secondRowFirstColumnSpace.setVisibility(isTablet ? View.VISIBLE : View.GONE);
                secondRowThirdColumnSpace.setVisibility(isTablet ? View.VISIBLE : View.GONE);
                thirdRowFirstColumnSpace.setVisibility(View.GONE);
                thirdRowSecondColumnSpace.setVisibility(View.GONE);
                thirdRowThirdColumnSpace.setVisibility(View.GONE);
            } else {
                // Three to six slots: the first row shows only its middle spacer.
                firstRowFirstColumnSpace.setVisibility(View.GONE);
                firstRowSecondColumnSpace.setVisibility(View.VISIBLE);
                firstRowThirdColumnSpace.setVisibility(View.GONE);
                // For three or four slots the second row's spacers follow parity: three shows the
                // two outer spacers, four shows only the middle one. The third row's spacers are
                // hidden.
                if (lastIndex < 5) {
                    // only 2 rows
                    secondRowFirstColumnSpace.setVisibility((lastIndex % 2 == 0) ? View.GONE : View.VISIBLE);
                    secondRowSecondColumnSpace.setVisibility(lastIndex % 2 == 0 ? View.VISIBLE : View.GONE);
                    secondRowThirdColumnSpace.setVisibility((lastIndex % 2 == 0) ? View.GONE : View.VISIBLE);
                    thirdRowFirstColumnSpace.setVisibility(View.GONE);
                    thirdRowSecondColumnSpace.setVisibility(View.GONE);
                    thirdRowThirdColumnSpace.setVisibility(View.GONE);
                } else {
                    // 3 rows
                    secondRowFirstColumnSpace.setVisibility(View.GONE);
                    secondRowSecondColumnSpace.setVisibility(View.VISIBLE);
                    secondRowThirdColumnSpace.setVisibility(View.GONE);
                    // Five or six slots apply the same parity rule to the third row: five shows
                    // the outer spacers, six the middle one, while the second row keeps only its
                    // middle spacer.
                    thirdRowFirstColumnSpace.setVisibility((lastIndex % 2 == 0) ? View.GONE : View.VISIBLE);
                    thirdRowSecondColumnSpace.setVisibility(lastIndex % 2 == 0 ? View.VISIBLE : View.GONE);
                    thirdRowThirdColumnSpace.setVisibility((lastIndex % 2 == 0) ? View.GONE : View.VISIBLE);
                }
            }
        } else {
            // LANDSCAPE
            final View firstRowFirstColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_0_0);
            final View firstRowSecondColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_0_1);
            final View secondRowFirstColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_1_0);
            final View secondRowSecondColumnSpace = rootView.findViewById(ViewIds.works_on_small_column_space_1_1);
            final View firstRow = rootView.findViewById(ViewIds.works_on_small_row_1);
            final View verticalSpace = rootView.findViewById(ViewIds.works_on_small_row_space_0);
            // Two slots in landscape: a tablet shows row 1, its vertical space and all four column
            // spacers; a phone hides all of them.
            if (lastIndex == 2) {
                if (isTablet) {
                    firstRow.setVisibility(View.VISIBLE);
                    verticalSpace.setVisibility(View.VISIBLE);
                    firstRowFirstColumnSpace.setVisibility(View.VISIBLE);
                    firstRowSecondColumnSpace.setVisibility(View.VISIBLE);
                    secondRowFirstColumnSpace.setVisibility(View.VISIBLE);
                    secondRowSecondColumnSpace.setVisibility(View.VISIBLE);
                } else {
                    firstRow.setVisibility(View.GONE);
                    verticalSpace.setVisibility(View.GONE);
                    firstRowFirstColumnSpace.setVisibility(View.GONE);
                    firstRowSecondColumnSpace.setVisibility(View.GONE);
                    secondRowFirstColumnSpace.setVisibility(View.GONE);
                    secondRowSecondColumnSpace.setVisibility(View.GONE);
                }
            } else if (lastIndex == 3 || lastIndex == 5) {
                // Three or five slots keep row 1 and show only the second row's column spacers.
                firstRow.setVisibility(View.VISIBLE);
                verticalSpace.setVisibility(View.VISIBLE);
                firstRowFirstColumnSpace.setVisibility(View.GONE);
                firstRowSecondColumnSpace.setVisibility(View.GONE);
                secondRowFirstColumnSpace.setVisibility(View.VISIBLE);
                secondRowSecondColumnSpace.setVisibility(View.VISIBLE);
            } else {
                // Any other count, such as 0, 1, 4 or 6, shows row 1 with no column spacers.
                firstRow.setVisibility(View.VISIBLE);
                verticalSpace.setVisibility(View.VISIBLE);
                firstRowFirstColumnSpace.setVisibility(View.GONE);
                firstRowSecondColumnSpace.setVisibility(View.GONE);
                secondRowFirstColumnSpace.setVisibility(View.GONE);
                secondRowSecondColumnSpace.setVisibility(View.GONE);
            }
        }

        final ArrayList<WhaleOnVideoView> localVideoViews = videoViews;
        int targetIndex = 0;
        // remapVideoIndex only swaps or rotates slot numbers, so this loop and the next each visit
        // every slot exactly once. This pass ends before any binding, so every view that loses or
        // changes its member is paused before any view is given a member.
        for (int i = localVideoViews.size() - 1; i >= 0; i--) {
            targetIndex = remapVideoIndex(i, isTablet, isPortrait, memberSize, hasMorePages);
            WhaleOnVideoView videoView = localVideoViews.get(targetIndex);
            // A slot keeps its video running only when the member arriving at this position is the
            // one it already shows; an empty slot is paused too.
            if (i < memberSize) {
                final WhaleOnMemberWrapper member = members.get(i);
                if (videoView.member != null && !member.isSameMember(videoView.member)) {
                    videoView.pauseVideo(videoControlViewModel, false);
                }
            } else  {
                videoView.pauseVideo(videoControlViewModel, false);
            }
        }

        int viewIndex = 0;
        // Binding pass: member i goes to slot remapVideoIndex(i). A view gets a new member only
        // when it is empty or holds a different user, and only while the fragment is attached.
        for (int i = 0; i < localVideoViews.size(); i++) {
            viewIndex = remapVideoIndex(i, isTablet, isPortrait, memberSize, hasMorePages);
            WhaleOnVideoView videoView = localVideoViews.get(viewIndex);
            final ConstraintLayout videoContainer = videoContainers.get(viewIndex);
            if (i < memberSize) {
                final WhaleOnMemberWrapper member = members.get(i);
                if (videoView.member == null || !videoView.isSameUser(member)) {
                    if (isAdded()) {
                        videoView.setMemberToVideoView(inConferenceService.getReactionController(), videoControlViewModel, member, false, true);
                    }
                }
                // The container becomes visible and onBind runs for every placed member, even one
                // whose slot already held that same user.
                videoContainer.setVisibility(View.VISIBLE);
                videoView.onBind(member);
            } else {
                // Slots past the member count are cleared; with more than six members in total
                // they stay VISIBLE, otherwise they become GONE.
                clearVideoSlot(viewIndex, hasMorePages ? View.VISIBLE : View.GONE);
            }
        }

        // In study mode, status messages are requested only for the members on this page.
        if (studyViewModel.isStudyMode()) {
            studyViewModel.requestMemberStatusMessageWithMembers(members);
        }
    }

    // Maps a member position to the video slot it is shown in, depending on the grid layout
    public static int remapVideoIndex(int index, boolean isTablet, boolean isPortrait, int memberSize, boolean hasMorePages) {
        // With more than six members in total, or in portrait with any count but two, positions
        // map straight to slots.
        if (hasMorePages) {
            return index;
        }
        // Portrait with two members swaps positions 1 and 2, so the members go to slots 0 and 2.
        if (isPortrait) {
            if (memberSize != 2) {
                return index;
            }
            if (index == 1) {
                return 2;
            }
            if (index == 2) {
                return 1;
            }
            return index;
        }
        // Landscape on a tablet with two members swaps 1 and 3, so the members go to slots 0 and
        // 3; a landscape phone with two members keeps slots 0 and 1.
        if (isTablet && memberSize == 2) {
            if (index == 1) {
                return 3;
            }
            if (index == 3) {
                return 1;
            }
            return index;
        }
        // Landscape with three members swaps 2 and 3, so the members go to slots 0, 1 and 3.
        if (memberSize == 3) {
            if (index == 2) {
                return 3;
            }
            if (index == 3) {
                return 2;
            }
            return index;
        }
        // Landscape with four members rotates 2 to 3, 3 to 4 and 4 to 2, so the members go to
        // slots 0, 1, 3 and 4 and empty position 4 clears slot 2.
        if (memberSize == 4) {
            if (index == 2) {
                return 3;
            }
            if (index == 3) {
                return 4;
            }
            if (index == 4) {
                return 2;
            }
            return index;
        }
        return index;
    }
}
