/*
 * Shows one page of up to four conference participants in a fixed grid of four video tiles. The
 * host calls showPage with a 1-based page number; the fragment stores it zero-based, unbinds and
 * hides every tile, and layoutMembers then takes a four-member slice of the participant list, has
 * the presenter bind new members to tiles, and hides or blanks the unused tiles. Member, name,
 * audio, video and reaction events go to whichever tile holds the matching user. The tiles are
 * looked up in onViewCreated and the presenter comes from setPresenter, so layout does nothing
 * until both exist. Double-tapping a tile pins its participant and rebuilds the pager.
 */
package com.naver.whale.whaleon.content.conference.pagerchild;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.linecorp.planetkit.session.PlanetKitUser;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;
import com.naver.whale.whaleon.content.conference.WhaleOnConferenceFragment;
import com.naver.whale.whaleon.widget.WhaleOnVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.BaseFragment2;
import unnamed.ConferenceController;
import unnamed.ConferenceMember;
import unnamed.ConferencePresenter;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ReactionCatalog;
import unnamed.ReactionClickListener;
import unnamed.StringRes;
import unnamed.ToastMaker;

/**
 * 4개의 비디오 뷰로 참가자를 페이지 단위로 보여주는 그리드
 */
public class WhaleOnConferenceSmallGridFragment extends WhaleOnConferenceViewChild {

    /**
     * Resource ids of the four tiles, in the order they are stored in videoViews; index i here
     * pairs with GRID_INDEXES[i].
     */
    public static final List<Integer> VIDEO_IDS =
            Arrays.asList(IdRes.whale_on_small_grid_video_1, IdRes.whale_on_small_grid_video_2,
                    IdRes.whale_on_small_grid_video_3, IdRes.whale_on_small_grid_video_4);

    /**
     * View mode given to each tile by position; the array length of 4 is also the page size used
     * by layoutMembers.
     */
    public static final int[] GRID_INDEXES = {1, 2, 3, 4};

    /**
     * Set through setPresenter; the methods that bind, unbind or resume video cast it to
     * ConferencePresenter, and layoutMembers returns early while it is null.
     */
    public ConferenceController presenter;

    /**
     * Zero-based page shown by this fragment; for example, showPage(list, 2) stores 1, so members
     * 4 to 7 are shown.
     */
    public int pageIndex = 0;

    /**
     * Filled in grid order in onViewCreated and emptied in onDestroyView; while it is empty, every
     * loop over the tiles does nothing.
     */
    public final List<WhaleOnVideoView> videoViews = new ArrayList<>();

    /**
     * Kept so that each tile's single-tap handler forwards to the same listener as the root view.
     */
    public View.OnClickListener itemClickListener;

    public View rootView;

    /**
     * Creates the fragment with an empty argument bundle; the presenter and the click listener are
     * supplied afterwards.
     */
    public static WhaleOnConferenceSmallGridFragment newInstance() {
        Bundle args = new Bundle();
        WhaleOnConferenceSmallGridFragment fragment = new WhaleOnConferenceSmallGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showPage(List<ConferenceMember> participants, int pageIndex) {
        //pageIndex는 1부터 시작하므로 -1
        this.pageIndex = pageIndex - 1;
        // Before the fragment is attached, only the page index is recorded and nothing is laid
        // out.
        if (isAdded()) {
            // Every tile is unbound and hidden first, so the new page starts from empty tiles.
            clearViews();
            layoutMembers(participants);
        }
    }

    @Override
    public void onMembersChanged(List<PlanetKitConferenceMember> list) {

    }

    @Override
    public void onMembersUpdated(List<PlanetKitConferenceMember> list) {

    }

    @Override
    public void setPresenter(ConferenceController presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public void setViewClickListener(View.OnClickListener listener) {
        // The listener is stored only once the root view exists, so a call made before
        // onViewCreated is dropped and single taps on tiles then forward to nothing.
        if (isAdded() && rootView != null) {
            rootView.setOnClickListener(listener);
            itemClickListener = listener;
        }
    }

    @Override
    public void updateMembers(List<ConferenceMember> participants) {
        // Unlike showPage, this neither clears tiles nor checks isAdded, so a tile that already
        // shows the same user keeps its binding.
        layoutMembers(participants);
    }

    @Override
    public void updateNames(List<ConferenceMember> list) {
        // The list argument is not read; each tile that holds a participant refreshes its own name
        // text.
        for (int i = 0; i < videoViews.size(); i++) {
            WhaleOnVideoView itemView = videoViews.get(i);
            if (itemView.participant != null) {
                itemView.updateNameText();
            }
        }
    }

    @Override
    public void hideViews() {
        if (isAdded()) {
            clearViews();
            for (WhaleOnVideoView itemView : videoViews) {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void resumeVideos() {
        if (!isAdded()) {
            return;
        }
        // Asks the presenter to resume video for each member currently on a tile; empty tiles are
        // skipped.
        for (int i = 0; i < videoViews.size(); i++) {
            WhaleOnVideoView itemView = videoViews.get(i);
            ConferenceMember participant = itemView.participant;
            if (participant != null) {
                ((ConferencePresenter) presenter).resumeVideo(participant.user);
            }
        }
    }

    @Override
    public void updateMicIcons() {
        if (!isAdded()) {
            return;
        }
        // Only tiles that hold a participant refresh their mic icon.
        for (WhaleOnVideoView itemView : videoViews) {
            if (itemView.participant == null) {
                continue;
            }
            itemView.updateMicIcon(false);
        }
    }

    @Override
    public void onParticipantChanged(ConferenceMember member) {
        if (!isAdded()) {
            return;
        }
        // Stops at the first tile whose user matches the member.
        for (WhaleOnVideoView videoView : videoViews) {
            PlanetKitUser user = videoView.getUser();
            if (user != null && user.isSameMember(member.user)) {
                videoView.refreshParticipant();
                break;
            }
        }
    }

    @Override
    public void refreshMember(ConferenceMember member) {
        // Unlike onParticipantChanged, this refreshes every matching tile, not just the first.
        for (WhaleOnVideoView itemView : videoViews) {
            if (itemView.participant != null && itemView.isSameUser(member)) {
                itemView.refreshMemberView();
            }
        }
    }

    @Override
    public void refreshAllViews(ConferenceMember member) {
        // The member argument is ignored; every tile refreshes, including empty ones.
        for (WhaleOnVideoView itemView : videoViews) {
            itemView.refreshView();
        }
    }

    @Override
    public void onReaction(ReactionCatalog reaction) {
        // New and updated reactions are shown the same way.
        dispatchReaction(reaction);
    }

    @Override
    public void onReactionUpdated(ReactionCatalog reaction) {
        dispatchReaction(reaction);
    }

    @Override
    public void onAudioStateChanged(int type, ConferenceMember user) {
        // Ignored until a presenter is set and the fragment is attached; only the first matching
        // tile updates its mic icon.
        if (presenter == null || !isAdded()) {
            return;
        }
        for (WhaleOnVideoView itemView : videoViews) {
            PlanetKitUser planetKitUser = itemView.getUser();
            if (planetKitUser != null && planetKitUser.isSameMember(user.user)) {
                itemView.updateMicIcon(false);
                break;
            }
        }
    }

    @Override
    public void onVideoStateChanged(int type, ConferenceMember user) {
        if (presenter == null || !isAdded()) {
            return;
        }
        for (WhaleOnVideoView itemView : videoViews) {
            if (itemView.isSameUser(user)) {
                itemView.updateVideoVisibility();
                break;
            }
        }
    }

    @Override
    public void resetViews() {
        clearViews();
    }

    @Override
    public void onMemberUpdated(ConferenceMember data) {

    }

    /**
     * Shows the reaction on each tile whose user id equals the sender id; tiles with no user are
     * skipped before the ids are compared.
     */
    public final void dispatchReaction(ReactionCatalog reactionCatalog) {
        for (WhaleOnVideoView listItemView : videoViews) {
            if (listItemView.getUser() != null && TextUtils
                    .equals(listItemView.getUser().getUserId(), reactionCatalog.senderId)) {
                listItemView.showReaction(reactionCatalog);
            }
        }
    }

    public final void layoutMembers(List<ConferenceMember> participants) {
        if (presenter == null) {
            return;
        }
        // With 10 participants and pageIndex 2, the start is 8 and the end of 12 is clamped to 10,
        // so tiles 0 and 1 get members 8 and 9 and tiles 2 and 3 are emptied. With pageIndex 3,
        // the start of 12 is pulled down to 10 and the page is empty.
        int size = participants.size();
        int startIndex = pageIndex * GRID_INDEXES.length;
        int endIndex = (pageIndex + 1) * GRID_INDEXES.length;
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (endIndex > size) {
            endIndex = size;
        }
        if (startIndex > endIndex) {
            startIndex = endIndex;
        }
        // subList is a view backed by participants, so the list must not change structurally while
        // the loop below reads it.
        List<ConferenceMember> paged = participants.subList(startIndex, endIndex);
        for (int i = 0; i < videoViews.size(); i++) {
            WhaleOnVideoView itemView = videoViews.get(i);
            boolean isAvailable = i < paged.size();
            if (isAvailable) {
                ConferenceMember participant = paged.get(i);
                // The presenter binds only when the tile is empty or shows another user, so an
                // unchanged tile keeps its existing video binding.
                boolean bind =
                        itemView.participant == null || !itemView.isSameUser(participant);
                if (bind) {
                    ((ConferencePresenter) presenter).bindMember(participant, itemView, false, false);
                }
                itemView.setVisibility(View.VISIBLE);
                // Runs whether or not the tile was rebound, so the tile always reflects the
                // current member data.
                itemView.applyParticipant(participant);
            } else {
                ((ConferencePresenter) presenter).unbindView(itemView, false);
                //첫 page에 데이터가 없을 경우 gone 처리.
                if (pageIndex == 0) {
                    itemView.setVisibility(View.GONE);
                } else {
                    // Empty slots on later pages become INVISIBLE and keep their space, so the
                    // remaining tiles keep their size; on the first page they are GONE and
                    // collapse.
                    itemView.setVisibility(View.INVISIBLE);
                }
            }
        }
        // The resize below touches the third tile (index 2), so at least three tiles must exist.
        if (videoViews.size() < GRID_INDEXES.length - 1) {
            return;
        }
        // With exactly three participants in total, the third tile is fixed at half the root width
        // with weight 0 (for example, 1080 px gives 540); otherwise it goes back to width 0 and
        // weight 1 so that it shares its row by weight.
        WhaleOnVideoView item = videoViews.get(2);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
        //3명일 때는 세 번째 뷰를 화면 너비의 절반으로 고정
        if (participants.size() == 3) {
            int width = rootView.getMeasuredWidth();
            // A width of 0 means the root has not been measured yet, and the params are then left
            // unchanged.
            if (width != 0) {
                params.width = width / 2;
                params.weight = 0;
            }
        } else {
            params.width = 0;
            params.weight = 1;
        }
        item.setLayoutParams(params);
    }

    /**
     * Unbinds each tile only when a presenter exists, but hides each tile in either case.
     */
    public final void clearViews() {
        for (WhaleOnVideoView itemView : videoViews) {
            if (presenter != null) {
                ((ConferencePresenter) presenter).unbindView(itemView, false);
            }
            itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateMemberName(ConferenceMember data) {
        for (WhaleOnVideoView itemView : videoViews) {
            // Renames only the tiles that show this member.
            if (itemView.participant != null && itemView.isSameUser(data)) {
                itemView.updateNameText();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.whale_on_fragment_conference_small_grid_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the click listener and for width measurements during layout.
        rootView = view;
        // Cleared so that a recreated view does not keep tiles from the previous one.
        videoViews.clear();
        // A single reaction listener is shared by all four tiles.
        ReactionClickListener reactionClickListener =
                new ReactionClickListener(WhaleOnConferenceSmallGridFragment.this);
        for (int i = 0; i < GRID_INDEXES.length; i++) {
            WhaleOnVideoView itemView = rootView.findViewById(VIDEO_IDS.get(i));
            videoViews.add(itemView);
            itemView.setViewMode(GRID_INDEXES[i]);
            itemView.reactionListener = reactionClickListener;
        }
        for (WhaleOnVideoView itemView : videoViews) {
            itemView.setVisibility(View.GONE);
            // A long press acts only on a tile that shows a screen share, where it asks the parent
            // conference fragment to reveal its bottom bar; it returns false in every case, so the
            // press is never consumed.
            itemView.longClickListener = v -> {
                ConferenceMember member = itemView.participant;
                if (member == null) {
                    return false;
                }
                if (!member.screenSharing) {
                    return false;
                }
                BaseFragment2 parentFragment = getParentFragment();
                WhaleOnConferenceFragment fragment = null;
                if (parentFragment instanceof WhaleOnConferenceFragment) {
                    fragment = (WhaleOnConferenceFragment) parentFragment;

                }
                if (fragment != null) {
                    fragment.revealBottomBar();
                }
                return false;
            };

            GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true from onDown lets the detector go on to report taps and double
                    // taps.
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (presenter == null) {
                        return true;
                    }
                    ConferenceMember participant = itemView.participant;
                    if (participant == null) {
                        return true;
                    }
                    ConferencePresenter confPresenter = (ConferencePresenter) presenter;
                    ConferenceMember pinnedMember = confPresenter.getPinnedMember();
                    // A screen-sharing tile, or the member who is already pinned, is not pinned
                    // again.
                    if (participant.screenSharing || (pinnedMember != null
                            && pinnedMember.user.isSameMember(participant.user))) {
                        return true;
                    }
                    // While a screen share id is set, pinning is refused and a long toast is
                    // shown.
                    if (!TextUtils.isEmpty(confPresenter.pinState.screenShareId)) {
                        ToastMaker.makeText(AppContextHolder.context,
                                StringRes.whale_on_alert_not_support_pin_when_screen_share,
                                Toast.LENGTH_LONG).toast.show();
                        return true;
                    }
                    // The previous member's pinned flag is cleared before this participant is
                    // marked; then the pinned user id is stored and the pager is reset so the
                    // layout follows the new pin.
                    if (pinnedMember != null) {
                        pinnedMember.pinned = false;
                    }
                    participant.pinned = true;
                    confPresenter.pinState.pinnedUserId = participant.user.getUserId();
                    confPresenter.conferenceFragment.resetPager();
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // A single tap is confirmed only after the double-tap timeout passes, so a
                    // double tap does not also fire the click listener.
                    if (itemClickListener != null) {
                        itemClickListener.onClick(itemView);
                    }
                    return true;
                }
            };
            itemView.gestureDetector = new GestureDetector(itemView.getContext(), listener);
        }
    }

    @Override
    public void onDestroyView() {
        this.calledSuper = true;
        // Empties the tile list so that later callbacks find no tiles to update.
        videoViews.clear();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // If the fourth tile is visible, the third tile's size is left as it is.
        WhaleOnVideoView item = videoViews.get(GRID_INDEXES.length - 1);
        if (item.getVisibility() == View.VISIBLE) {
            return;
        }
        // Otherwise, after the next layout pass the third tile is set to half of the new root
        // width; the listener removes itself so it runs only once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                WhaleOnVideoView item = videoViews.get(GRID_INDEXES.length - 2);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                int width = rootView.getMeasuredWidth();
                if (width != 0) {
                    params.width = width / 2;
                    params.weight = 0;
                }
                item.setLayoutParams(params);
            }
        });
    }

}
