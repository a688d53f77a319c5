/*
 * Hosts a ViewPager2 of conference pages and keeps its page list in step with joining, sharing,
 * study mode and the member count. Page 0 holds an overlay page, which is the main overlay or the
 * overlay members page in solo study, or else an instant page for screen share, whiteboard or
 * video party. An instant page replaces a main overlay or is inserted in front of it. Grid pages
 * of up to six members follow. Most page moves and grid changes are posted to the pager as
 * runnables, so they run after the current frame, in the order they were posted. onSuccessJoining
 * must run first: it sets the joined flag, adds the first page, attaches the adapter and unblocks
 * updateGridPages.
 */
package com.naver.workson.content.conference.pager;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.workson.content.conference.WhaleOnConferenceContract;
import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceScreenShareFragment;
import com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceVideoPartyFragment;
import com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceWhiteBoardFragment;
import com.naver.workson.content.conference.pager.pagerchild.memberupdatable.WhaleOnConferenceGridFragment;
import com.naver.workson.content.conference.pager.pagerchild.memberupdatable.WhaleOnConferenceMainOverlayFragment;
import com.naver.workson.content.conference.pager.pagerchild.memberupdatable.WhaleOnConferenceOverlayMembersFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnPagerIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnConferencePagerView extends FrameLayout {
    public static final int FIRST_PAGE_INDEX = 0;
    /**
     * The inflated layout, attached to this frame; it is also the source of the tree observer used
     * while joining.
     */
    public final View rootView;
    public final ViewPager2 viewPager;
    /**
     * Holds the fragment and item id lists that several methods here read and edit directly,
     * keeping both in the same order.
     */
    public final WhaleOnConferencePagerAdapter childPager;
    public final WhaleOnPagerIndicator pagerIndicator;

    public final WhaleOnConferenceContract.Presenter presenter;
    public final ConferenceService conferenceService;
    /**
     * Both client fields hold the same fragment. This one receives the view-level calls, and
     * childPagerClient is passed into each page fragment.
     */
    public final WhaleOnConferenceFragment pagerViewClient;
    public final WhaleOnConferenceFragment childPagerClient;

    public final ShareStateViewModel shareStateModel;
    public final StudyViewModel studyModel;

    /**
     * Reused, so repeated blocked swipes replace the text of one toast instead of stacking new
     * ones.
     */
    public Toast toast;
    /**
     * False until onSuccessJoining; updateGridPages returns early while it is false.
     */
    public boolean joined;
    /**
     * Set by a move gesture while swiping is disabled and cleared on up or cancel, so a toast
     * appears once per blocked drag and not on a simple tap.
     */
    public boolean swipeInProgress;
    /**
     * showInstantChild sets this to INSTANT and clearPages resets it to NONE.
     */
    public String currentChildType = "NONE";
    /**
     * Created on the first openWhiteBoard and reused for every later whiteboard page.
     */
    public WhiteBoardDelegate whiteBoardCallback;

    public WhaleOnConferencePagerView(FragmentManager fragmentManager, Lifecycle pLifecycle,
                                      Context context, WhaleOnConferenceContract.Presenter pPresenter,
                                      ConferenceService requiredService, WhaleOnConferenceFragment pPagerClient,
                                      WhaleOnPagerIndicator indicator) {
        super(context);
        this.joined = false;
        this.swipeInProgress = false;

        rootView = LayoutInflater.from(context).inflate(LayoutResources.works_on_conferences_pager_fragment_layout, this, true);

        presenter = pPresenter;
        conferenceService = requiredService;
        pagerViewClient = pPagerClient;
        childPagerClient = pPagerClient;
        pagerIndicator = indicator;
        viewPager = rootView.findViewById(ViewIds.works_on_conference_pager);
        // Turns off the over-scroll effect on the pager's first child view, so edge swipes show no
        // glow.
        viewPager.getChildAt(FIRST_PAGE_INDEX).setOverScrollMode(OVER_SCROLL_NEVER);

        // The context must be an Activity, because the view models are scoped through it; any
        // other context throws here.
        Activity activity = (Activity) context;
        shareStateModel = ViewModelLayer.getViewModelWithConference(activity, requiredService, ShareStateViewModel.class);
        MemberStateViewModel memberStateModel = ViewModelLayer.getViewModelWithConference(activity, requiredService, MemberStateViewModel.class);
        studyModel = ViewModelLayer.getViewModelWithConference(activity, requiredService, StudyViewModel.class);
        VideoControlViewModel videoControlModel = ViewModelLayer.getViewModelWithConference(activity, requiredService, VideoControlViewModel.class);

        // Observers are bound to the client's view lifecycle, so they stop when that view is
        // destroyed.
        ViewModelUtils.skipFirst(shareStateModel.getMyYoutubeShareState()).observe(pPagerClient.getViewLifecycleOwner(),
                new PagerStateObserver(this, PagerStateObserver.MY_VIDEO_PARTY_STATUS));
        ViewModelUtils.skipFirst(memberStateModel.getPinData()).observe(pPagerClient.getViewLifecycleOwner(),
                new PagerStateObserver(this, PagerStateObserver.PIN_STATUS));
        ViewModelUtils.skipFirst(memberStateModel.getMemberOrderUpdate()).observe(pPagerClient.getViewLifecycleOwner(),
                new PagerStateObserver(this, PagerStateObserver.UPDATED_MEMBERS));

        // The adapter is built here but is set on the pager only in onSuccessJoining.
        childPager = new WhaleOnConferencePagerAdapter(fragmentManager, pLifecycle, viewPager, indicator);

        viewPager.registerOnPageChangeCallback(new PageChangeListener(this));
    }

    /**
     * Maps a page fragment to the type string used by the getters; null and any class not listed
     * give NONE.
     */
    public static String childTypeOf(Fragment pFragment) {
        if (pFragment instanceof WhaleOnConferenceGridFragment) {
            return "GRID";
        }
        if (pFragment instanceof WhaleOnConferenceMainOverlayFragment) {
            return "OVERLAY";
        }
        if (pFragment instanceof WhaleOnConferenceOverlayMembersFragment) {
            return "OVERLAY_MEMBERS";
        }
        if (pFragment instanceof WhaleOnConferenceScreenShareFragment
                || pFragment instanceof WhaleOnConferenceVideoPartyFragment
                || pFragment instanceof WhaleOnConferenceWhiteBoardFragment) {
            return "INSTANT";
        }
        return "NONE";
    }

    /**
     * Takes an instant page off page 0. In solo study it is removed outright, leaving the overlay
     * members page. Otherwise a new main overlay takes its slot, and group study also moves to
     * page 1. Sub video is enabled again either way, undoing showInstantChild.
     */
    public final void showPagerChild(WhaleOnConferencePagerChildFragment pPagerChild) {
        if (studyModel.isStudyMode() && !studyModel.isGroupStudy()) {
            childPager.removeFragment(pPagerChild);
        } else {
            WhaleOnConferenceMainOverlayFragment mainOverlay = WhaleOnConferenceMainOverlayFragment.newInstance(conferenceService, childPagerClient);
            childPager.replaceFragment(pPagerChild, mainOverlay);
            if (studyModel.isGroupStudy()) {
                scrollToPage(1);
                childPager.notifyDataSetChanged();
            }
        }
        updateIndicatorVisibility();
        pagerViewClient.setEnableSubVideo(true);
    }

    /**
     * openType is 1 from initializeYoutubeView and 2 from startYoutubeSubscribing. Nothing happens
     * if a video party page is already at page 0.
     */
    public final void showVideoParty(int openType, String videoId) {
        if (childPager.getFragmentAt(FIRST_PAGE_INDEX) instanceof WhaleOnConferenceVideoPartyFragment) {
            return;
        }
        final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Converts the menu height from pixels to dp; for example, 144 px at density 3.0 gives 48.
        int bottomMenuHeight = (int) (pagerViewClient.getBottomMenuHeight() / metrics.density);
        VideoPartyDelegate onVideoPartyClosedCallback = new VideoPartyDelegate(this);
        WhaleOnConferenceVideoPartyFragment videoPartyFragment =
                WhaleOnConferenceVideoPartyFragment.newInstance(conferenceService, openType, videoId, bottomMenuHeight, childPagerClient, onVideoPartyClosedCallback);
        final boolean otherYoutubeShare = shareStateModel.getOthersVideoPartySharingMember() != null;
        String ownerId = otherYoutubeShare ? shareStateModel.getOthersVideoPartySharingMember().getUserId() : null;
        showInstantChild(videoPartyFragment);
    }

    /**
     * The type resets at once, but the page removal is posted and runs later.
     */
    public final void clearPages() {
        currentChildType = "NONE";
        viewPager.post(new ClearPagesRunnable(this));
    }

    /**
     * The whiteboard's menu listener, added in openWhiteBoard, is removed before the page goes.
     * The menu translations are refreshed even when page 0 is not a whiteboard.
     */
    public final void closeWhiteBoard() {
        Fragment fragment = childPager.getFragmentAt(FIRST_PAGE_INDEX);
        if (fragment instanceof WhaleOnConferenceWhiteBoardFragment) {
            WhaleOnConferenceWhiteBoardFragment whiteBoard = (WhaleOnConferenceWhiteBoardFragment) fragment;
            pagerViewClient.removeOnMenuContentOpenListener(whiteBoard);
            showPagerChild(whiteBoard);
        }
        pagerViewClient.updateTopMenuTranslation();
        pagerViewClient.updateBottomMenuTranslation();
    }

    public final void closeYoutubeView() {
        Fragment fragment = childPager.getFragmentAt(FIRST_PAGE_INDEX);
        if (fragment instanceof WhaleOnConferenceVideoPartyFragment) {
            WhaleOnConferenceVideoPartyFragment videoPartyFragment = (WhaleOnConferenceVideoPartyFragment) fragment;
            showPagerChild(videoPartyFragment);
        }
        pagerViewClient.updateTopMenuTranslation();
        pagerViewClient.updateBottomMenuTranslation();
    }

    /**
     * When page 0 is a main overlay it is replaced in place. Otherwise the instant page is
     * inserted in front, and the adapter's fragment list, its id list (keyed by the fragment's
     * hashCode), the item insert notice and the indicator size are all updated by hand before
     * scrolling to page 0.
     */
    public final void showInstantChild(WhaleOnConferencePagerChildFragment pInstantChild) {
        currentChildType = "INSTANT";
        Fragment current = childPager.getFragmentAt(FIRST_PAGE_INDEX);
        if (current instanceof WhaleOnConferenceMainOverlayFragment) {
            childPager.replaceFragment(current, pInstantChild);
        } else {
            childPager.fragments.add(0, pInstantChild);
            childPager.itemIds.add(Long.valueOf(pInstantChild.hashCode()));
            childPager.notifyItemInserted(0);
            childPager.indicator.updateViewPagerSize(childPager.fragments.size());
            scrollToPage(FIRST_PAGE_INDEX);
        }
        updateIndicatorVisibility();
        pagerViewClient.setEnableSubVideo(false);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only a disabled pager is checked; the event is passed to super in every case.
        if (!viewPager.isUserInputEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                swipeInProgress = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (swipeInProgress) {
                    swipeInProgress = false;
                    int messageId = 0;
                    // Lecture mode takes priority. Video party sharing by the user or by others
                    // gives the same message. With no reason found, messageId stays 0 and no toast
                    // is shown.
                    if (shareStateModel.isInLectureMode()) {
                        messageId = StringResourceIds.works_on_alert_lecture_mode_swipe_disabled;
                    } else if (shareStateModel.isMyYoutubeSharing()) {
                        messageId = StringResourceIds.works_on_disabled_grid_view_by_video_party;
                    } else if (shareStateModel.isOtherVideoPartySharing()) {
                        messageId = StringResourceIds.works_on_disabled_grid_view_by_video_party;
                    }
                    if (messageId != 0) {
                        if (toast == null) {
                            toast = Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT);
                        } else {
                            toast.setText(messageId);
                        }
                        toast.show();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Posted so the move runs after pending adapter changes already queued on the pager.
     */
    public final void scrollToPage(int pIndex) {
        viewPager.post(new SetCurrentPageRunnable(this, pIndex));
    }

    /**
     * Returns to page 1 only when that page is a grid or overlay members page.
     */
    public final void exitSharePage() {
        if (childPager.fragments.size() > 1) {
            Fragment fragment = childPager.getFragmentAt(1);
            boolean containsSharePageInternal = fragment instanceof WhaleOnConferenceGridFragment
                    || fragment instanceof WhaleOnConferenceOverlayMembersFragment;
            if (containsSharePageInternal) {
                scrollToPage(1);
            }
        }
    }

    /**
     * Keeps the grid pages matching the member count and treats every page after the first as a
     * grid page.
     */
    public final void updateGridPages(List<?> pMembers) {
        if (!joined) {
            return;
        }
        if (studyModel.isStudyMode() && !studyModel.isGroupStudy()) {
            return;
        }
        int currentPagePosition = viewPager.getCurrentItem();
        int pageCount = childPager.fragments.size();
        int gridFragmentCount = pageCount - 1;
        // six members per grid page
        int targetPageCount = (pMembers.size() - 1) / 6 + 1;

        boolean changed = false;
        boolean noOverlayMembers = false;
        // Group study's threshold of 0 is always met; other modes need at least 2 members. The
        // first grid page is added synchronously, at index pageCount.
        if (gridFragmentCount == 0 && pMembers.size() >= (studyModel.isGroupStudy() ? 0 : 2)) {
            WhaleOnConferencePagerChildFragment fragment = WhaleOnConferenceGridFragment.newInstance(conferenceService, childPagerClient, pageCount);
            childPager.addFragment(fragment);
            // In study mode, once two pages exist, a move to page 1 is posted 200 ms later.
            noOverlayMembers = studyModel.isStudyMode() && childPager.fragments.size() >= 2;
            changed = true;
            gridFragmentCount = pageCount;
        }

        boolean removed = false;
        // Never true in group study. In other modes, fewer than 2 members posts removal of every
        // grid page; the loop walks a copy, so iterator.remove leaves the adapter's list alone.
        if (pMembers.size() < (studyModel.isGroupStudy() ? 0 : 2)) {
            Iterator<?> iterator = new ArrayList<>(childPager.fragments).iterator();
            while (iterator.hasNext()) {
                Fragment fragment = (Fragment) iterator.next();
                if (fragment instanceof WhaleOnConferenceGridFragment) {
                    viewPager.post(new RemoveFragmentRunnable(this, (WhaleOnConferenceGridFragment) fragment, 0));
                    iterator.remove();
                    removed = true;
                }
            }
        } else {
            if (gridFragmentCount < targetPageCount) {
                // Posts one add per missing page with its index; for example, 1 grid page and a
                // target of 3 posts indices 1 and 2.
                while (gridFragmentCount < targetPageCount) {
                    viewPager.post(new AddGridFragmentRunnable(this, gridFragmentCount));
                    gridFragmentCount++;
                    changed = true;
                }
            } else if (gridFragmentCount > targetPageCount) {
                // Removes from the highest index downward; for example, 3 grid pages and a target
                // of 1 posts removals at indices 3 and 2.
                for (; gridFragmentCount > targetPageCount; --gridFragmentCount) {
                    Fragment fragment = childPager.getFragmentAt(gridFragmentCount);
                    if (fragment instanceof WhaleOnConferenceGridFragment) {
                        viewPager.post(new RemoveFragmentRunnable(this, (WhaleOnConferenceGridFragment) fragment, 1));
                        removed = true;
                    }
                }
            }
        }
        // Non-short-circuit OR. The size read here does not yet include posted additions or
        // removals.
        if (changed | removed) {
            pagerIndicator.updateViewPagerSize(childPager.fragments.size());
        }
        // If the current page is past the end of the list, the pager is moved to the last page.
        if (removed && currentPagePosition >= childPager.fragments.size()) {
            scrollToPage(childPager.fragments.size() - 1);
        }
        if (noOverlayMembers) {
            postDelayed(new PagerActionRunnable(this, PagerActionRunnable.TO_OVERLAY_MEMBERS), 200);
        }
    }

    public final String getCurrentChildType() {
        return currentChildType;
    }

    /**
     * Returns NONE for a negative position or a missing fragment, and otherwise the type from
     * childTypeOf.
     */
    public final String getCurrentPageChildType() {
        int currentPagePosition = viewPager.getCurrentItem();
        if (currentPagePosition < 0) {
            return "NONE";
        }
        Fragment fragment = childPager.getFragmentAt(currentPagePosition);
        if (fragment == null) {
            return "NONE";
        }
        return childTypeOf(fragment);
    }

    /**
     * Scrolls only when page 0 is an instant page.
     */
    public final void goToSharePage() {
        if (childPager.fragments.size() > 0) {
            Fragment fragment = childPager.getFragmentAt(FIRST_PAGE_INDEX);
            if (fragment instanceof WhaleOnConferenceScreenShareFragment
                    || fragment instanceof WhaleOnConferenceWhiteBoardFragment
                    || fragment instanceof WhaleOnConferenceVideoPartyFragment) {
                scrollToPage(FIRST_PAGE_INDEX);
            }
        }
    }

    public final void initializeYoutubeView() {
        showVideoParty(1, null);
    }

    /**
     * Lecture mode hides the indicator and disables swiping through updateIndicatorVisibility,
     * then moves the pager to page 0.
     */
    public final void onLectureModeChanged(boolean inLectureMode) {
        updateIndicatorVisibility();
        if (inLectureMode) {
            scrollToPage(FIRST_PAGE_INDEX);
        }
    }

    /**
     * When sharing starts, a screen share page is inserted unless one is already at page 0. When
     * it stops, that page is removed if present, and the menu translations are always refreshed.
     */
    public final void onScreenShared(WhaleOnMemberWrapper pMember, boolean pShared) {
        Fragment fragment = childPager.getFragmentAt(FIRST_PAGE_INDEX);
        if (pShared) {
            if (fragment instanceof WhaleOnConferenceScreenShareFragment) {
                return;
            }
            WhaleOnConferenceScreenShareFragment screenShareFragment =
                    WhaleOnConferenceScreenShareFragment.newInstance(conferenceService, pMember, childPagerClient);
            String sharerUserId = pMember.getUserId();
            showInstantChild(screenShareFragment);
        } else {
            if (fragment instanceof WhaleOnConferenceScreenShareFragment) {
                showPagerChild((WhaleOnConferenceScreenShareFragment) fragment);
            }
            pagerViewClient.updateTopMenuTranslation();
            pagerViewClient.updateBottomMenuTranslation();
        }
    }

    /**
     * Both runnables are posted to the same pager queue, so the clear runs before the rebuild.
     */
    public final void onStudyModeChanged() {
        clearPages();
        viewPager.post(new PagerActionRunnable(this, PagerActionRunnable.TOGGLE_STUDY_MODE));
    }

    public final void onSuccessJoining() {
        // Set first so that the updateGridPages call at the end is not skipped.
        joined = true;
        if (shareStateModel.isWhiteBoardSharing()) {
            // An ongoing whiteboard waits for the next global layout before opening. Another
            // member's screen share waits for a change in the adapter's data.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new OpenWhiteBoardOnLayoutListener(this));
        } else {
            if (shareStateModel.isOtherScreenSharing()) {
                String screenSharedUserId = shareStateModel.getScreenShareMemberId();
                WhaleOnMemberWrapper screenSharedMember = ViewMemberManager.instance.getMemberByUserId(screenSharedUserId);
                childPager.registerAdapterDataObserver(new ShareStartObserver(this, screenSharedMember));
            }
        }
        if (studyModel.isStudyMode() && !studyModel.isGroupStudy()) {
            childPager.addFragment(WhaleOnConferenceOverlayMembersFragment.newInstance(conferenceService, childPagerClient));
        } else {
            childPager.addFragment(WhaleOnConferenceMainOverlayFragment.newInstance(conferenceService, childPagerClient));
        }
        // The adapter is attached only after its first page is added.
        viewPager.setAdapter(childPager);
        scrollToPage(FIRST_PAGE_INDEX);
        updateGridPages(presenter.getMembers());
    }

    /**
     * Returns false when a whiteboard is already at page 0, and true after a new one is shown. The
     * fragment is registered as a menu content listener, which closeWhiteBoard removes.
     */
    public final boolean openWhiteBoard() {
        if (childPager.getFragmentAt(FIRST_PAGE_INDEX) instanceof WhaleOnConferenceWhiteBoardFragment) {
            return false;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int bottomMenuHeight = (int) (pagerViewClient.getBottomMenuHeight() / metrics.density);
        String conferenceId = conferenceService.getConferenceInfo().getConferenceId();
        if (whiteBoardCallback == null) {
            whiteBoardCallback = new WhiteBoardDelegate(this);
        }
        WhiteBoardDelegate callback = whiteBoardCallback;
        WhaleOnConferenceWhiteBoardFragment newWhiteBoardFragment =
                WhaleOnConferenceWhiteBoardFragment.newInstance(conferenceService, bottomMenuHeight, conferenceId, childPagerClient, callback);
        pagerViewClient.addOnMenuContentOpenListener(newWhiteBoardFragment);
        showInstantChild(newWhiteBoardFragment);
        return true;
    }

    public final void setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
    }

    public final void startYoutubeSubscribing() {
        showVideoParty(2, null);
    }

    public final void tryToStartYoutubeSharing() {
        WhaleOnMemberWrapper displayedVideoParty = shareStateModel.getOthersVideoPartySharingMember();
        // False when getMe returns null.
        boolean amIOwner = presenter.getMe() != null && presenter.getMe().member.isHost();
        // Any share of the user's own brings an alert to stop it. A non-host, or no other video
        // party, goes through stopOthersIfPossibleAndStartMyShare with the URL dialog action. A
        // host facing another member's video party gets an alert to stop it.
        if (shareStateModel.isMyScreenSharing()) {
            pagerViewClient.alertStopMyShare();
        } else if (shareStateModel.isMyWhiteBoardSharing()) {
            pagerViewClient.alertStopMyShare();
        } else if (shareStateModel.isMyYoutubeSharing()) {
            pagerViewClient.alertStopMyShare();
        } else if (!amIOwner || displayedVideoParty == null) {
            pagerViewClient.stopOthersIfPossibleAndStartMyShare(new PagerActionRunnable(this, PagerActionRunnable.START_YOUTUBE_SHARE));
        } else {
            pagerViewClient.showAlertToStopOtherSharing(displayedVideoParty);
        }
        // The tap is logged in every branch, with study or channel labels chosen by study mode.
        WorksOn.getEventReceiver().wLogEvent("whale", studyModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyModel.isStudyMode() ? "in_study.more_youtube_on" : "in_channel.more_youtube_on",
                "tap");
    }

    public final void updateIndicatorBottomMargin(int pBottomMargin) {
        // Assumes the indicator's layout params are MarginLayoutParams; otherwise the cast throws.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) pagerIndicator.getLayoutParams();
        lp.bottomMargin = pBottomMargin;
        pagerIndicator.requestLayout();
    }

    public final void updateIndicatorVisibility() {
        // Hidden in lecture mode, during any video party share, or in solo study with no screen or
        // whiteboard share. Swiping is disabled in exactly the same cases, which is what
        // dispatchTouchEvent checks.
        boolean shouldBeInvisible = shareStateModel.isInLectureMode()
                || shareStateModel.isVideoPartySharing()
                || (studyModel.isStudyMode() && !studyModel.isGroupStudy() && !shareStateModel.isScreenSharing() && !shareStateModel.isWhiteBoardSharing());
        pagerIndicator.setVisibility(shouldBeInvisible ? GONE : VISIBLE);
        setUserInputEnabled(!shouldBeInvisible);
    }

    /**
     * Callbacks a hosting fragment offers the pager: menu content, menu translations, sharing
     * alerts, sub video and page scrolling control.
     */
    public interface PagerViewClient {
        void addOnMenuContentOpenListener(WhaleOnConferenceFragment.OnMenuContentOpenListener listener);

        void removeOnMenuContentOpenListener(WhaleOnConferenceFragment.OnMenuContentOpenListener listener);

        void closeMenuContent();

        void openMenuContent();

        boolean isMenuInInitialShowing();

        void updateBottomMenuTranslation();

        void updateTopMenuTranslation();

        int getBottomMenuHeight();

        LifecycleOwner getViewLifecycleOwner();

        void setEnableSubVideo(boolean isEnable);

        void setEnabledPageScrolling(boolean enable);

        void alertStopMyShare();

        void showAlertToStopOtherSharing(WhaleOnMemberWrapper stopSharingMember);

        void stopOthersIfPossibleAndStartMyShare(Runnable pAction);

        void toastShort(int messageId);

        void updateStatusRelatedWithVideoShare();

        void openOrCloseMenuContent();
    }
}
