/*
 * Shows the conference participant panel: a pager with a joined-members page and, only when the
 * local member is host of a room with the waiting room enabled, a second waiting-members page
 * reached through a tab bar. onViewCreated fetches the view models, subscribes to their streams,
 * finds the views and builds the pager. Each subscribed callback returns early unless the view
 * lifecycle check against RESUMED passes, then forwards the event to the joined or waiting page
 * through getJoinedFragment and getWaitingFragment. The children list is shared by the pager
 * adapter and those lookups, so its order fixes which page sits at which index. Swipe-to-close
 * depends on canSwipe, which reads the touchActive flag set by the swipe area.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i;
import androidx.viewpager.widget.ViewPager;

import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.content.conference.instant.participantschild.WhaleOnParticipantsJoinedUserFragment;
import com.naver.whale.whaleon.content.conference.instant.participantschild.WhaleOnParticipantsViewChild;
import com.naver.whale.whaleon.content.conference.instant.participantschild.WhaleOnParticipantsWaitingUserFragment;
import com.naver.whale.whaleon.viewmodel.AudioControlViewModel;
import com.naver.whale.whaleon.viewmodel.HostCommandViewModel;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.viewmodel.VideoControlViewModel;
import com.naver.whale.whaleon.widget.WhaleOnParticipantsViewPager;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseMember;
import unnamed.Br0;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.L83;
import unnamed.R;
import unnamed.ViewModelHelper;
import unnamed.WhaleLog;
import unnamed.lb3;
import unnamed.zp2;

public class WhaleOnConferenceParticipantsFragment extends WhaleOnConferenceInstantFragment implements View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeListener {
    public View rootView;
    public ImageView closeButton;
    public View swipeArea;
    public View headerDivider;

    public View tabBar;
    public View joinedTabBackground;
    public TextView joinedTitle;
    public View joinedTabIndicator;
    public TextView waitingTitle;
    public View waitingTabIndicator;
    public View joinedTab;
    public View waitingTab;

    public TextView titleText;
    public TextView subtitleText;

    /**
     * Pages in pager order: the joined page at PAGE_JOINED, then the waiting page at PAGE_WAITING
     * once it is added. The adapter holds this same list, so adding to it changes what the adapter
     * reports.
     */
    public List<WhaleOnParticipantsViewChild> children = new ArrayList<>();

    public WhaleOnParticipantsViewPager viewPager;
    public ParticipantsPagerAdapter pagerAdapter;
    @L83
    public ParticipantsListener listener;

    /**
     * True from a down event on the swipe area until the matching up or cancel, or until
     * onTouchRelease; while set, canSwipe allows swiping even over a scrolled list.
     */
    public boolean touchActive = false;

    public Context context;
    /**
     * Set in onViewCreated and used to pick the second page, the tab bar and which title form
     * updateTitles writes.
     */
    public boolean hasWaitingRoom = false;
    /**
     * Read from the arguments in onCreateView and used once in onViewCreated to start on the
     * waiting page.
     */
    public boolean openWaitingPage = false;

    public static final String KEY_OPEN_WAITING_PAGE = "open_waiting_page";

    public static final String TAG_PARTICIPANTS = "participants";

    /**
     * Label followed by a count in default-locale digits, for example "Participants 5".
     */
    public static final String COUNT_FORMAT = "%s %d";

    /**
     * These indices match positions in children, so they are also the lookup indices in
     * getJoinedFragment and getWaitingFragment.
     */
    public static final int PAGE_JOINED = 0;
    public static final int PAGE_WAITING = 1;

    @L83
    public VideoControlViewModel videoControlViewModel;
    @L83
    public AudioControlViewModel audioControlViewModel;
    @L83
    public MemberStateViewModel memberStateViewModel;
    @L83
    public HostCommandViewModel hostCommandViewModel;
    @L83
    public ShareStateViewModel shareStateViewModel;

    /**
     * The page flag goes into the arguments bundle and is read back in onCreateView. The listener
     * is only stored in a field, not in the bundle.
     */
    public static WhaleOnConferenceParticipantsFragment newInstance(boolean openWaitingPage,
                                                                    @L83 ParticipantsListener listener) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_OPEN_WAITING_PAGE, openWaitingPage);

        WhaleOnConferenceParticipantsFragment fragment = new WhaleOnConferenceParticipantsFragment();
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    @lb3
    @Override
    public View onCreateView(@L83 LayoutInflater inflater, @lb3 ViewGroup container, @lb3 Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With no arguments, openWaitingPage keeps its default of false and the joined page is
        // shown first.
        if (bundle != null) {
            openWaitingPage = bundle.getBoolean(KEY_OPEN_WAITING_PAGE);
        }
        return inflater.inflate(R.layout.whaleon_conference_participants_fragment, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        // The models are fetched before the observe calls because each observe method dereferences
        // its model field. The member-state model comes from getActivityViewModel; the other four
        // come from getViewModel.
        audioControlViewModel = ViewModelHelper.getViewModel(getActivity(), getConferenceHost(), AudioControlViewModel.class);
        videoControlViewModel = ViewModelHelper.getViewModel(getActivity(), getConferenceHost(), VideoControlViewModel.class);
        hostCommandViewModel = ViewModelHelper.getViewModel(getActivity(), getConferenceHost(), HostCommandViewModel.class);
        memberStateViewModel = ViewModelHelper.getActivityViewModel(getActivity(), getConferenceHost(), MemberStateViewModel.class);
        shareStateViewModel = ViewModelHelper.getViewModel(getActivity(), getConferenceHost(), ShareStateViewModel.class);
        // Every observer is registered against getViewLifecycleOwner, so the subscriptions follow
        // the view's lifecycle, not the fragment's.
        observeAudioState();
        observeVideoState();
        observeMemberState();
        observeHostCommands();
        observeShareState();

        context = rootView.getContext();

        swipeArea = view.findViewById(R.id.participants_swipe_area);
        titleText = view.findViewById(R.id.participants_title_text);
        subtitleText = view.findViewById(R.id.participants_subtitle_text);
        closeButton = view.findViewById(R.id.participants_close_button);
        closeButton.setOnClickListener(this);
        swipeArea.setOnTouchListener((v, event) -> handleSwipeTouch(v, event));
        headerDivider = view.findViewById(R.id.participants_header_divider);

        tabBar = view.findViewById(R.id.participants_tab);
        joinedTabBackground = view.findViewById(R.id.participants_joined_tab_background);
        joinedTab = view.findViewById(R.id.participants_joined_tab);
        waitingTab = view.findViewById(R.id.participants_waiting_tab);
        joinedTitle = view.findViewById(R.id.participants_joined_title);
        waitingTitle = view.findViewById(R.id.participants_waiting_title);
        waitingTabIndicator = view.findViewById(R.id.participants_waiting_tab_indicator);
        joinedTabIndicator = view.findViewById(R.id.participants_joined_tab_indicator);
        viewPager = view.findViewById(R.id.participants_view_pager);

        // The joined page is always added first so that it sits at PAGE_JOINED. The adapter is
        // built around the same list object, not a copy.
        children.add(WhaleOnParticipantsJoinedUserFragment.newInstance(getConferenceHost(), getConferenceService()));
        pagerAdapter = new ParticipantsPagerAdapter(getChildFragmentManager(), children);
        viewPager.Z(pagerAdapter);

        // If getMe() returns null, the local member counts as not being host, and no waiting page
        // is built.
        boolean isHost = getConferenceService().getMe() != null && getConferenceService().getMe().isHost();
        boolean entryWaitingRoomFlag = getConferenceHost().getRoomInfo().isEnabledWaitingRoom();
        hasWaitingRoom = isHost && entryWaitingRoomFlag;

        // The waiting page is appended to the list the adapter already holds, which makes index
        // PAGE_WAITING valid for getWaitingFragment. In this mode the tab bar replaces the header
        // divider and the subtitle.
        if (hasWaitingRoom) {
            children.add(WhaleOnParticipantsWaitingUserFragment.newInstance(getConferenceHost(), getConferenceService()));
            pagerAdapter.o();

            headerDivider.setVisibility(View.GONE);
            tabBar.setVisibility(View.VISIBLE);
            subtitleText.setVisibility(View.GONE);

            joinedTab.setOnClickListener(this);
            waitingTab.setOnClickListener(this);

            // Sets the initial waiting-tab label from the service's current waiting count.
            updateWaitingCount();

            // Only the position callback does work. Position 0 highlights the joined title and
            // shows the joined indicator; any other position highlights the waiting title and
            // shows the waiting indicator.
            viewPager.c(new ViewPager.j() {
                @Override
                public void a(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void d(int position) {
                    boolean isWaiting = position == PAGE_JOINED;
                    joinedTitle.setTextColor(Br0.f(context, isWaiting ? R.color.whaleon_tab_text_selected : R.color.whaleon_tab_text_normal));
                    waitingTitle.setTextColor(Br0.f(context, isWaiting ? R.color.whaleon_tab_text_normal : R.color.whaleon_tab_text_selected));
                    waitingTabIndicator.setVisibility(isWaiting ? View.GONE : View.VISIBLE);
                    joinedTabIndicator.setVisibility(isWaiting ? View.VISIBLE : View.GONE);
                }

                @Override
                public void b(int state) {

                }
            });

            // This runs after the second page is added and the listener is registered, so the tab
            // colors follow the requested start page.
            if (openWaitingPage) {
                viewPager.a0(PAGE_WAITING);
            }
        }

        // Called in both modes and only after hasWaitingRoom is set, because updateTitles branches
        // on that flag.
        updateTitles();
    }

    /**
     * Returns false so the touch is not consumed and the view's own touch handling still runs. The
     * method only records whether a gesture is in progress.
     */
    private boolean handleSwipeTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchActive = false;
                break;
        }
        return false;
    }

    public final void setListener(ParticipantsListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateBackground() {
        if (WhaleOnUtils.isLargeScreen() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rootView.setBackground(Br0.i(rootView.getContext(), R.drawable.whaleon_participants_background_horizontal));
        } else {
            rootView.setBackground(Br0.i(rootView.getContext(), R.drawable.whaleon_participants_background_vertical));
        }
    }

    /**
     * The isAdded guard matters because getResources throws when the fragment is not attached.
     * With a waiting room, the joined tab shows the label plus the joined-member count, so 4
     * joined members give "label 4". Without one, the title is the plain label and the subtitle
     * shows the participant-count string.
     */
    public final void updateTitles() {
        if (!isAdded()) return;
        if (hasWaitingRoom) {
            int count = getConferenceService().getJoinedMembers().size();
            joinedTitle.setText(String.format(Locale.getDefault(), COUNT_FORMAT, getResources().getString(R.string.whaleon_participants_title), count));
        } else {
            joinedTitle.setText(getResources().getString(R.string.whaleon_participants_title));
            subtitleText.setText(getWaitingCountText(context));
        }
    }

    /**
     * An empty waiting list shows the plain label and three waiting members show "label 3". The
     * label is written even when the tab bar is hidden.
     */
    public void updateWaitingCount() {
        if (!isAdded()) return;
        int count = getConferenceService().getWaitingMembers().size();
        String countText = count == 0
                ? getResources().getString(R.string.whaleon_waiting_title)
                : String.format(Locale.getDefault(), COUNT_FORMAT, getResources().getString(R.string.whaleon_waiting_title), count);
        waitingTitle.setText(countText);
    }

    @Override
    public void updateColors(boolean useDarkMode) {
        Context context = getContext();
        if (context == null) return;

        updateBackground();

        titleText.setTextColor(Br0.f(context, R.color.whaleon_title_text));
        subtitleText.setTextColor(Br0.f(context, R.color.whaleon_subtitle_text));
        headerDivider.setBackgroundColor(Br0.f(context, R.color.whaleon_divider));

        if (useDarkMode) {
            closeButton.setColorFilter(Br0.f(context, R.color.whaleon_icon_tint));
        } else {
            closeButton.clearColorFilter();
        }

        if (tabBar.getVisibility() == View.VISIBLE) {
            boolean isWaiting = viewPager.x() == 0;
            joinedTitle.setTextColor(Br0.f(context, isWaiting ? R.color.whaleon_tab_text_selected : R.color.whaleon_tab_text_normal));
            waitingTitle.setTextColor(Br0.f(context, isWaiting ? R.color.whaleon_tab_text_normal : R.color.whaleon_tab_text_selected));
            joinedTabBackground.setBackgroundColor(Br0.f(context, R.color.whaleon_divider));
        }

        // Each child page recolors itself only if it exists; the waiting page is absent unless
        // hasWaitingRoom was set.
        WhaleOnParticipantsJoinedUserFragment joinedFragment = getJoinedFragment();
        if (joinedFragment != null) joinedFragment.applyColors(useDarkMode);
        WhaleOnParticipantsWaitingUserFragment waitingFragment = getWaitingFragment();
        if (waitingFragment != null) waitingFragment.applyColors(useDarkMode);
    }

    @Override
    public void onClick(View v) {
        if (!isAdded()) return;
        int id = v.getId();
        if (id == R.id.participants_close_button) {
            setFragmentVisible(true);
        } else if (id == R.id.participants_joined_tab) {
            viewPager.a0(PAGE_JOINED);
        } else if (id == R.id.participants_waiting_tab) {
            viewPager.a0(PAGE_WAITING);
        }
    }

    /**
     * The titles are refreshed first so the count reflects the service's current list. The new ids
     * then go to the joined page, if it exists.
     */
    public final void notifyJoinedUsersAdded(@L83 List<String> participantIdList) {
        updateTitles();
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) fragment.addMembers(participantIdList);
    }

    /**
     * The ids of members who left are passed, with their state list, to the joined page's
     * removeMembers.
     */
    public final void notifyJoinedUsersUpdated(List<String> userIdList, @L83 List<Integer> stateList) {
        updateTitles();
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) fragment.removeMembers(userIdList, stateList);
    }

    /**
     * Events that are not a ConferenceMember are ignored. Waiting members go to the waiting page,
     * which exists only in waiting-room mode; every other member updates its profile on the joined
     * page.
     */
    public final void handleMemberEvent(BaseMember event) {
        if (event instanceof ConferenceMember) {
            final ConferenceMember user = (ConferenceMember) event;
            if (user.isWaiting()) {
                WhaleOnParticipantsWaitingUserFragment fragment = getWaitingFragment();
                if (fragment != null) fragment.updateMember(user);
            } else {
                WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
                if (fragment != null) fragment.updateMemberProfile(user);
            }
        }
    }

    public final void notifyMemberNameChanged(ConferenceMember user) {
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) fragment.updateMemberName(user);
    }

    public final void refreshLectureMode() {
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) fragment.refreshLectureState();
    }

    public final void refreshJoinedUsers(List<ConferenceMember> participants) {
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) fragment.refreshMembers(participants);
    }

    public void updateMemberView(ConferenceMember user) {
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) fragment.updateMemberAudio(user);
    }

    public void updateMemberVideo(ConferenceMember user) {
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) fragment.updateMemberVideo(user);
    }

    /**
     * Finds the smallest index, in a copy of the manager's waiting list, of any given id, and asks
     * the waiting page to insert from there to the end. For example, with list [a,b,c,d] and ids
     * [d,b], d matches at 3 and then b at 1, so the start is 1 and the length is 4-1=3.
     */
    public final void updateWaitingPosition(@L83 List<String> requestMemberListInQueue) {
        updateWaitingCount();

        // 가장 상위에 있는 유저를 찾는다.
        List<ConferenceMember> list = new ArrayList<>(ConferenceManager.getInstance().getWaitingList());
        int startPosition = -1;
        for (int i = 0; i < requestMemberListInQueue.size(); i++) {
            String userIdInWaitingList = requestMemberListInQueue.get(i);
            for (int j = 0; j < list.size(); j++) {
                if (TextUtils.equals(userIdInWaitingList, list.get(j).getId())) {
                    if (startPosition < 0 || j < startPosition) {
                        startPosition = j;
                        break;
                    }
                }
            }
        }
        // If no id matched, insertion starts at 0 and covers the whole list. The length uses a
        // fresh getWaitingList() call, not the copy.
        if (startPosition < 0) startPosition = 0;
        int length = ConferenceManager.getInstance().getWaitingList().size() - startPosition;

        WhaleOnParticipantsWaitingUserFragment fragment = getWaitingFragment();
        if (fragment != null) fragment.insertWaitingMembers(startPosition, length);
    }

    public void refreshContent() {
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) fragment.refresh();
    }

    /**
     * The count label is updated from the service first, then the admitted ids are removed from
     * the waiting page.
     */
    public final void removeWaitingUsers(List<String> localIdListToRemove) {
        updateWaitingCount();
        WhaleOnParticipantsWaitingUserFragment fragment = getWaitingFragment();
        if (fragment != null) fragment.removeWaitingMembers(localIdListToRemove);
    }

    /**
     * 참여자 목록 새로고침
     * (방장 정보가 변경될 경우 호출된다)
     */
    public final void refreshAllJoined() {
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) fragment.refreshAll();
    }

    @Override
    public void onMemberListChanged(List<ConferenceMember> participants, @lb3 ConferenceMember user) {
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) {
            if ((user != null && user.isSelf()) || (getConferenceService().getMe() != null && getConferenceService().getMe().isHost())) {
                boolean isWaiting = viewPager != null && viewPager.x() == PAGE_WAITING;
                listener.onPageSelected(isWaiting);
            } else {
                fragment.updateHost(participants, user);
            }
        }
    }

    /**
     * This is a no-op before the view exists, because viewPager is still null.
     */
    public void setPagingEnabled(boolean enable) {
        if (viewPager == null) {
            return;
        }
        viewPager.setSwipeEnabled(enable);
    }

    public void refreshJoinedView() {
        WhaleOnParticipantsJoinedUserFragment fragment = getJoinedFragment();
        if (fragment != null) {
            fragment.refreshHandState();
        }
    }

    @Override
    public boolean canSwipe() {
        boolean canSwipe = true;
        if (isVertical()) {
            WhaleOnParticipantsViewChild child = getCurrentChild();
            canSwipe = touchActive || child == null || !child.isListScrolled();
        }
        return canSwipe;
    }

    @Override
    public boolean isVertical() {
        return !WhaleOnUtils.isLargeScreen();
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    public void close() {
        listener.onCloseRequested(false);
    }

    @Override
    public void onTouchRelease() {
        touchActive = false;
    }

    public ParticipantsListener getListener() {
        return listener;
    }

    /**
     * Callbacks the owner of this panel supplies. In this class only onCloseRequested and
     * onPageSelected are called.
     */
    public interface ParticipantsListener {
        void onFinish();

        void onCloseRequested(boolean animate);

        void onPageSelected(boolean isWaiting);

        void onTouchLockChanged(boolean lock);
    }

    /**
     * y returns the page at the given position from the shared list, and h returns the list size.
     * Because the list is shared with the fragment, the page added in onViewCreated shows up here.
     */
    public static class ParticipantsPagerAdapter extends i {
        public List<WhaleOnParticipantsViewChild> pages;

        public ParticipantsPagerAdapter(FragmentManager fm, List<WhaleOnParticipantsViewChild> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public Fragment y(int position) {
            return pages.get(position);
        }

        @Override
        public int h() {
            return pages.size();
        }
    }

    /**
     * Returns null before the view exists, when the pager's index is past the end of children, or
     * when that child is not visible.
     */
    public final WhaleOnParticipantsViewChild getCurrentChild() {
        if (viewPager == null) {
            return null;
        }
        int currentItem = viewPager.x();
        if (children.size() > currentItem && children.get(currentItem).isVisible()) {
            return children.get(currentItem);
        }
        return null;
    }

    /**
     * Returns null for an empty list, or when the first entry is not a joined page.
     */
    public final WhaleOnParticipantsJoinedUserFragment getJoinedFragment() {
        if (children.size() == 0) return null;
        WhaleOnParticipantsViewChild fragment = children.get(PAGE_JOINED);
        return fragment instanceof WhaleOnParticipantsJoinedUserFragment
                ? (WhaleOnParticipantsJoinedUserFragment) fragment
                : null;
    }

    /**
     * A list holding only the joined page gives null, which is the case whenever hasWaitingRoom is
     * false.
     */
    public final WhaleOnParticipantsWaitingUserFragment getWaitingFragment() {
        if (children.size() == 1) return null;
        WhaleOnParticipantsViewChild fragment = children.get(PAGE_WAITING);
        return fragment instanceof WhaleOnParticipantsWaitingUserFragment
                ? (WhaleOnParticipantsWaitingUserFragment) fragment
                : null;
    }

    /**
     * Formats the subtitle resource with the participant count taken from the conference service.
     */
    public final String getWaitingCountText(Context context) {
        return context.getString(R.string.whaleon_participants_subtitle,
                getConferenceService().getParticipantCount());
    }

    /**
     * Both audio streams feed updateMemberView, which updates a member's audio row on the joined
     * page.
     */
    public final void observeAudioState() {
        audioControlViewModel.getMyMicMuted().j(
                getViewLifecycleOwner(), this::onMyMicMutedChanged);
        audioControlViewModel.getMemberMicMuted().j(
                getViewLifecycleOwner(), this::onMemberMicMutedChanged);
    }

    /**
     * Your own mute change refreshes your own row, taken from ConferenceManager.getMyself().
     */
    private void onMyMicMutedChanged(Boolean mute) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        updateMemberView(ConferenceManager.getInstance().getMyself());
    }

    /**
     * Looks up the member by memberMuteState.getName() through findParticipantById, and skips the
     * update when no member matches.
     */
    private void onMemberMicMutedChanged(AudioControlViewModel.MemberMuteState memberMuteState) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        ConferenceMember conferenceMember = findParticipantById(memberMuteState.getName());
        if (conferenceMember != null) {
            updateMemberView(conferenceMember);
        }
    }

    /**
     * Both video streams feed updateMemberVideo on the joined page.
     */
    public final void observeVideoState() {
        videoControlViewModel.getMemberVideoState().j(
                getViewLifecycleOwner(), this::onMemberVideoChanged);
        videoControlViewModel.getMyVideoPaused().j(
                getViewLifecycleOwner(), this::onMyVideoPausedChanged);
    }

    /**
     * The peer id is matched without regard to case; an unknown peer is skipped.
     */
    private void onMemberVideoChanged(VideoControlViewModel.MemberVideoState memberVideoState) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        ConferenceMember conferenceMember = findParticipantById(memberVideoState.getPeerId());
        if (conferenceMember != null) {
            updateMemberVideo(conferenceMember);
        }
    }

    private void onMyVideoPausedChanged(Boolean pause) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        updateMemberVideo(ConferenceManager.getInstance().getMyself());
    }

    /**
     * Routes hand, host, name, profile and membership events to the handlers below, each guarded
     * by the same lifecycle check.
     */
    public final void observeMemberState() {
        memberStateViewModel.getRaisingHandState().j(
                getViewLifecycleOwner(), this::onRaisingHandChanged);
        memberStateViewModel.getHostChanged().j(
                getViewLifecycleOwner(), this::onHostChanged);
        memberStateViewModel.getHostInfoReceived().j(
                getViewLifecycleOwner(), this::onHostInfoReceived);
        memberStateViewModel.getMemberNameChanged().j(
                getViewLifecycleOwner(), this::onMemberNameChanged);
        memberStateViewModel.getMemberProfileUrlChanged().j(
                getViewLifecycleOwner(), this::onMemberProfileChanged);
        memberStateViewModel.getMemberUpdate().j(
                getViewLifecycleOwner(), this::onMemberUpdate);
        memberStateViewModel.getWaitingMemberUpdate().j(
                getViewLifecycleOwner(), this::onWaitingMemberUpdate);
    }

    /**
     * Any hand change refreshes the hand state of every row, not just the member who changed.
     */
    private void onRaisingHandChanged(MemberStateViewModel.RaisingHandEvent handEvent) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        refreshJoinedView();
    }

    /**
     * Events that fail the lifecycle check are logged and dropped. When the local member is the
     * new host, the whole joined page is refreshed; otherwise it is refreshed from the manager's
     * member list. onMemberListChanged then runs only if the named member is found.
     */
    private void onHostChanged(MemberStateViewModel.HostInfo hostInfo) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            // 첫 변경은 무시
            WhaleLog.debug(TAG_PARTICIPANTS, "participants : Ignore first onChanged "
                    + getViewLifecycleOwner().getLifecycle().b());
            return;
        }
        List<ConferenceMember> participants = ConferenceManager.getInstance().getMembers();
        if (hostInfo.getSelf()) {
            refreshAllJoined();
        } else {
            refreshJoinedUsers(participants);
        }
        ConferenceMember member = ConferenceManager.getInstance().findMember(hostInfo.getName());
        if (member != null) {
            onMemberListChanged(participants, member);
        }
    }

    /**
     * Receiving host info always triggers a full refresh of the joined page.
     */
    private void onHostInfoReceived(MemberStateViewModel.HostInfo hostInfo) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        refreshAllJoined();
    }

    /**
     * The member is looked up by id in ConferenceManager; a name change for an unknown id is
     * dropped.
     */
    private void onMemberNameChanged(MemberStateViewModel.MemberNameChange memberNameChange) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        ConferenceMember conferenceMember =
                ConferenceManager.getInstance().findMember(memberNameChange.getId());
        if (conferenceMember != null) {
            notifyMemberNameChanged(conferenceMember);
        }
    }

    /**
     * The member object from the stream is passed straight to handleMemberEvent, which picks the
     * page from isWaiting().
     */
    private void onMemberProfileChanged(ConferenceMember conferenceMember) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        handleMemberEvent(conferenceMember);
    }

    /**
     * The joined and left members are turned into id lists. Joined ids are added first, then left
     * ids are removed with their states, and finally the joined page is refreshed from the
     * manager's full member list. Both notify calls also refresh the titles.
     */
    private void onMemberUpdate(MemberStateViewModel.MemberUpdate memberUpdate) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }

        List<ConferenceMember> joinedList = memberUpdate.getJoinedMembers();
        List<ConferenceMember> leftList = memberUpdate.getLeftMembers();
        List<Integer> updatedStates = memberUpdate.getUpdatedStates();

        List<String> joinedUserList = new ArrayList<>(joinedList.size());
        List<String> leftUserList = new ArrayList<>(leftList.size());
        for (ConferenceMember user : joinedList) {
            joinedUserList.add(user.getId());
        }
        for (ConferenceMember user : leftList) {
            leftUserList.add(user.getId());
        }

        notifyJoinedUsersAdded(joinedUserList);
        notifyJoinedUsersUpdated(leftUserList, updatedStates);
        refreshJoinedUsers(ConferenceManager.getInstance().getMembers());
    }

    /**
     * Only non-empty id lists are forwarded. Waiting positions are updated before admitted members
     * are removed, and each call refreshes the waiting count.
     */
    private void onWaitingMemberUpdate(MemberStateViewModel.WaitingMemberUpdate waitingMemberUpdate) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }

        List<ConferenceMember> requestList = waitingMemberUpdate.getWaitingMembers();
        List<ConferenceMember> responseList = waitingMemberUpdate.getAdmittedMembers();

        List<String> idListRequest = new ArrayList<>(requestList.size());
        List<String> idListResponse = new ArrayList<>(responseList.size());

        for (ConferenceMember user : requestList) {
            idListRequest.add(user.getId());
        }

        for (ConferenceMember user : responseList) {
            idListResponse.add(user.getId());
        }

        if (!idListRequest.isEmpty()) {
            updateWaitingPosition(idListRequest);
        }

        if (!idListResponse.isEmpty()) {
            removeWaitingUsers(idListResponse);
        }
    }

    /**
     * The host command stream shares refreshJoinedView with the raised-hand stream.
     */
    public final void observeHostCommands() {
        hostCommandViewModel.getHostAllHandDown().j(
                getViewLifecycleOwner(), this::onHostAllHandDown);
    }

    private void onHostAllHandDown(Boolean allHandsDown) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        refreshJoinedView();
    }

    /**
     * The mode and lecturer streams both lead to the same refreshLectureMode call on the joined
     * page.
     */
    public final void observeShareState() {
        shareStateViewModel.getLectureModeState().j(
                getViewLifecycleOwner(), this::onLectureModeChanged);
        shareStateViewModel.getLecturer().j(
                getViewLifecycleOwner(), this::onLecturerChanged);
    }

    private void onLectureModeChanged(ShareStateViewModel.LectureModeState lectureModeState) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        refreshLectureMode();
    }

    private void onLecturerChanged(ShareStateViewModel.LecturerState lecturerState) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        refreshLectureMode();
    }

    /**
     * Scans the manager's current member list in order and returns the first member whose id
     * equals the given id ignoring case, or null when none does.
     */
    @lb3
    public final ConferenceMember findParticipantById(@L83 String id) {
        List<ConferenceMember> participants = ConferenceManager.getInstance().getMembers();
        for (int i = 0; i < participants.size(); i++) {
            if (id.equalsIgnoreCase(participants.get(i).getId())) {
                return participants.get(i);
            }
        }
        return null;
    }

}
