/*
 * A popup FrameLayout for choosing a chat target: everyone, the waiting room, a group, a breakout
 * notice, or one member for a direct message picked from a RecyclerView. Three lists stay in step:
 * members holds every candidate, displayedMembers holds the rows the adapter shows, and
 * excludedMembers holds those hidden by the current search. Connect, disconnect and search calls
 * edit these lists and send matching per-row adapter notifications, so the rows stay aligned with
 * displayedMembers. A ChatTargetContainerDelegate supplies conference state and receives clicks
 * and button tint changes. Several methods read the delegate without a null check, so
 * setChatTargetContainerDelegate must run before them.
 */
package com.naver.workson.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

public class WhaleOnChatTargetContainerView extends FrameLayout implements View.OnClickListener {

    public TextView breakoutNoticeView;
    public TextView toAllView;
    public TextView toWaitingView;
    public TextView toGroupView;
    public TextView directMessageView;

    public View categoryView;
    public View directMessageContainer;
    public RecyclerView directMessageRecyclerView;

    /**
     * Outside a search, displayedMembers holds the same members in the same order as members, and
     * excludedMembers is empty.
     */
    public ArrayList<WhaleOnMemberWrapper> members = new ArrayList<>();
    public ArrayList<WhaleOnMemberWrapper> displayedMembers = new ArrayList<>();
    /**
     * Declared final, so it is cleared in place rather than replaced; setMemberLists and
     * clearValues empty it.
     */
    public final ArrayList<WhaleOnMemberWrapper> excludedMembers = new ArrayList<>();

    /**
     * Compared with contains against each member's name after
     * WhaleOnViewStringUtils.getSpaceRemovedLowerCaseString; the keyword itself is not transformed
     * here.
     */
    public String searchKeyword = "";

    public ChatTargetListAdapter adapter;
    public ChatTargetContainerDelegate delegate;

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP, ACTION_CANCEL or onSwipeEnd; isScrolling reads
     * it.
     */
    public boolean touching = false;
    /**
     * Set by startDMTargetSearching and cleared by clearValues; while true, new members are
     * filtered by the keyword and closeContainer keeps the button tint.
     */
    public boolean searching = false;

    public WhaleOnChatTargetContainerView(Context context) {
        super(context);
        initViews(context);
    }

    public WhaleOnChatTargetContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WhaleOnChatTargetContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Keeps the passed list itself as members, so later adds and removes change the caller's list.
     * displayedMembers gets its own copy so the two can differ during a search. The adapter is not
     * notified here, so callers must do that.
     */
    public final void setMemberLists(ArrayList<WhaleOnMemberWrapper> memberWrappers) {
        this.members = memberWrappers;
        this.displayedMembers = new ArrayList<>(this.members);
        this.excludedMembers.clear();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so
     * findViewById can resolve them right after.
     */
    public final void initViews(Context context) {
        String inflater = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(inflater);
        li.inflate(LayoutResources.works_on_fragment_instant_chat_target_conatiner_layout, this, true);

        categoryView = findViewById(ViewIds.works_on_chat_target_category);
        directMessageContainer = findViewById(ViewIds.works_on_chat_direct_message_container);
        directMessageRecyclerView = findViewById(ViewIds.works_on_chat_direct_message_recyclerview);

        breakoutNoticeView = findViewById(ViewIds.works_on_chat_target_breakout_notice);
        toAllView = findViewById(ViewIds.works_on_chat_target_to_all);
        toWaitingView = findViewById(ViewIds.works_on_chat_target_to_waiting);
        toGroupView = findViewById(ViewIds.works_on_chat_target_to_group);
        directMessageView = findViewById(ViewIds.works_on_chat_target_direct_message);
        
        breakoutNoticeView.setOnClickListener(this);
        toAllView.setOnClickListener(this);
        toWaitingView.setOnClickListener(this);
        toGroupView.setOnClickListener(this);
        directMessageView.setOnClickListener(this);

        directMessageRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false));
        adapter = new ChatTargetListAdapter(this);
        directMessageRecyclerView.setAdapter(adapter);
        // With no item animator, the insert and remove notifications take effect at once, without
        // animation.
        directMessageRecyclerView.setItemAnimator(null);
    }

    /**
     * False when no delegate is set. When true, a non-host may only message the host, so the list
     * is limited to the host and connect and disconnect events are ignored.
     */
    public final boolean isDirectMessageRestricted() {
        return delegate != null && !delegate.amIHost() && !delegate.getEnabledDirectMessage();
    }

    /**
     * With 4 or more rows, the list is capped at a fixed dimension and scrolls; with fewer, it
     * wraps its rows.
     */
    public final void updateContainerHeight() {
        if (displayedMembers.size() >= 4) {
            directMessageContainer.getLayoutParams().height =
                    getResources().getDimensionPixelSize(DimenResourceIds.works_on_dm_target_scroll_view_maximum_height);
        } else {
            directMessageContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Checks the full list, not the search result, so the check holds during a search.
     */
    public final boolean hasMemberToDM() {
        return !members.isEmpty();
    }

    public final boolean isInDMTargetSearching() {
        return searching;
    }

    /**
     * True only while a finger is down and the list is not at its top, since
     * canScrollVertically(-1) asks whether it can scroll up.
     */
    public final boolean isScrolling() {
        return touching && directMessageRecyclerView.canScrollVertically(-1);
    }

    @Override
    public final void onClick(View v) {
        // The three target buttons close the popup after telling the delegate. The breakout notice
        // leaves it open. The DM button swaps the category view for the member list, or closes the
        // popup when there are no members.
        int id = v.getId();
        if (id == ViewIds.works_on_chat_target_breakout_notice) {
            if(delegate != null) delegate.onClickBreakoutNoticeButton();

        } else if (id == ViewIds.works_on_chat_target_to_all) {
            if(delegate != null) delegate.onClickToAllButton();
            closeContainer();

        } else if (id == ViewIds.works_on_chat_target_to_waiting) {
            if(delegate != null) delegate.onClickToWaitingButton();
            closeContainer();

        } else if (id == ViewIds.works_on_chat_target_to_group) {
            if(delegate != null) delegate.onClickToGroupButton();
            closeContainer();

        } else if (id == ViewIds.works_on_chat_target_direct_message) {
            if(delegate != null) delegate.onClickDMButton();

            if (!members.isEmpty()) {
                categoryView.setVisibility(GONE);
                directMessageContainer.setVisibility(VISIBLE);
                updateContainerHeight();
            } else {
                closeContainer();
            }
        }
    }

    public final void onConnectedMember(WhaleOnMemberWrapper member) {
        // A restricted list holds only the host, so other arrivals must not join it.
        if (isDirectMessageRestricted()) return;

        // Duplicates by client id are dropped, so a repeated connect event adds nothing.
        for (WhaleOnMemberWrapper existingMember : members) {
            if (TextUtils.equals(existingMember.member.getClientId(), member.member.getClientId())) {
                return;
            }
        }

        members.add(member);

        // While searching, a newcomer is shown only if its name contains the keyword; otherwise it
        // is parked in excludedMembers so a later search can reinsert it. Either way it is
        // appended at the end of the displayed rows.
        if (!isInDMTargetSearching()) {
            displayedMembers.add(member);
            adapter.notifyItemInserted(displayedMembers.size() - 1);
        } else {
            String userName = WhaleOnViewStringUtils.getSpaceRemovedLowerCaseString(member.member.getUserName());
            if (userName != null && searchKeyword != null && userName.contains(searchKeyword)) {
                displayedMembers.add(member);
                adapter.notifyItemInserted(displayedMembers.size() - 1);
            } else {
                excludedMembers.add(member);
            }
        }

        // The first member arriving makes the DM button reappear after it was hidden for an empty
        // list.
        if (members.size() == 1) {
            directMessageView.setVisibility(VISIBLE);
        }
    }

    public final void onDisconnectedMembers(List<String> clientIds, Runnable onNoMember) {
        if (isDirectMessageRestricted()) return;

        // A copy is made so matched ids can be struck off, shortening the inner loop for later
        // members without touching the caller's list.
        ArrayList<String> disconnectedClientIds = new ArrayList<>(clientIds);

        for (final Iterator<WhaleOnMemberWrapper> itr = members.iterator(); itr.hasNext();) {
            WhaleOnMemberWrapper member = itr.next();
            for (String clientId : disconnectedClientIds) {
                if (TextUtils.equals(member.member.getClientId(), clientId)) {
                    // The host stays selectable in breakout rooms
                    if (delegate.isBreakoutRoomMode() && member.member.isHost()) {
                        // The host stays in all three lists; the remaining ids are still compared
                        // against it.
                        continue;
                    }
                    int indexOfDisplayedMember = displayedMembers.indexOf(member);
                    if (indexOfDisplayedMember != -1) {
                        displayedMembers.remove(indexOfDisplayedMember);
                        adapter.notifyItemRemoved(indexOfDisplayedMember);
                    }

                    int indexOfExcludedMember = excludedMembers.indexOf(member);
                    if (indexOfExcludedMember != -1) {
                        excludedMembers.remove(indexOfExcludedMember);
                    }

                    // Removing through the iterator lets members shrink while it is being walked.
                    itr.remove();
                    // Removing from the list being looped over is only valid because the break
                    // follows at once, ending that loop before its iterator is used again.
                    disconnectedClientIds.remove(clientId);

                    break;
                }
            }
        }
        // Called on every pass, so the height follows a drop below 4 rows.
        updateContainerHeight();

        // onNoMember runs only when every candidate is gone. A search that merely leaves no
        // matches hides the whole popup instead.
        if (members.size() == 0) {
            directMessageView.setVisibility(GONE);
            onNoMember.run();
        }
        if (isInDMTargetSearching() && displayedMembers.size() == 0) {
            directMessageContainer.setVisibility(GONE);
            setVisibility(GONE);
        }
    }

    public final void onEnableDirectMessageChanged(boolean enabled) {
        // The lists are rebuilt from the delegate and replaced wholesale, so the adapter needs a
        // full data set change.
        setMemberLists(
                enabled ? buildMemberListWithHost() : buildHostOnlyList()
        );
        adapter.notifyDataSetChanged();
        updateContainerHeight();
    }

    public final void onGetUserName(List<WhaleOnMemberWrapper> members) {
        // Uses the size of the passed list, starting at row 0, with payload 1, the same payload
        // onUpdatedUserName sends for a name change.
        adapter.notifyItemRangeChanged(0, members.size(), 1);
    }

    public final void onHostUpdated() {
        // Only a host-only list depends on who the host is, so an unrestricted list is left as is.
        // The height is not updated here.
        if (isDirectMessageRestricted()) {
            setMemberLists(buildHostOnlyList());
            adapter.notifyDataSetChanged();
        }

    }

    public final void onHostUpdatedInBreakoutRoom() {
        // In breakout rooms the list is rebuilt in both cases, and the height and the adapter
        // follow.
        if (isDirectMessageRestricted()) {
            setMemberLists(buildHostOnlyList());
        } else {
            setMemberLists(buildMemberListWithHost());
        }
        updateContainerHeight();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only watches the gesture to keep touching current; the result still comes from
        // FrameLayout, so child scrolling is unaffected.
        switch (ev.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public final void onSwipeEnd() {
        touching = false;
    }

    public final void onUpdatedProfileImage(WhaleOnMemberWrapper member) {
        // Matched with isSameMember rather than by reference, so a different wrapper for the same
        // member still finds its row. Payload 2 marks an image change.
        int indexOfDisplayedMember = indexOfDisplayedMember(member);
        if (indexOfDisplayedMember != -1) {
            adapter.notifyItemChanged(indexOfDisplayedMember, 2);
        }
    }

    public final void onUpdatedUserName(WhaleOnMemberWrapper member) {
        int indexOfDisplayedMember = indexOfDisplayedMember(member);
        if (indexOfDisplayedMember != -1) {
            adapter.notifyItemChanged(indexOfDisplayedMember, 1);
        }
    }

    public final void openContainer() {
        // Always opens on the category view, even if the DM list was showing last time.
        categoryView.setVisibility(VISIBLE);
        directMessageContainer.setVisibility(GONE);
        setVisibility(VISIBLE);

        if(delegate != null) delegate.setTargetButtonColor(ColorResourceIds.works_on_always_accent_color);
    }

    public final void closeContainer() {
        setVisibility(View.GONE);

        // During a search the popup is still in use, so the accent tint set by openContainer is
        // kept.
        if (!isInDMTargetSearching()) {
            if(delegate != null) delegate.setTargetButtonColor(ColorResourceIds.works_on_button_color_selector);
        }
    }

    public final void clearValues() {
        searching = false;

        excludedMembers.clear();
        // displayedMembers is a subset of members, so equal sizes mean nothing was hidden, and the
        // full notify is skipped.
        if (displayedMembers.size() != members.size()) {
            displayedMembers = new ArrayList<>(members);
            adapter.notifyDataSetChanged();
        }
    }

    public final ArrayList<WhaleOnMemberWrapper> buildMemberListWithHost() {
        // Needs a non-null delegate. For example, [A, Host, Me] seen by a non-host becomes [A,
        // Host] after dropping Me, then [Host, A].
        ArrayList<WhaleOnMemberWrapper> membersWithHost = new ArrayList<>(delegate.getMembers());

        // Only the first isMe wrapper is removed; the break ends the loop right after the removal.
        for (WhaleOnMemberWrapper member : membersWithHost) {
            if (member.member.isMe()) {
                membersWithHost.remove(member);
                break;
            }
        }

        // For a non-host user the host is put at the top of the list
        if ((delegate.getMe() == null || !delegate.getMe().member.isHost())
                && !membersWithHost.isEmpty() && !membersWithHost.get(0).member.isHost()) {
            // If no listed member passes HostMemberPredicate, the delegate's host wrapper is
            // inserted at the top instead. An empty list gets no host added, because of the
            // isEmpty check above.
            Optional<WhaleOnMemberWrapper> hostMemberWrapperOptional =
                    membersWithHost.stream().filter(new HostMemberPredicate()).findFirst();
            if (hostMemberWrapperOptional.isPresent()) {
                membersWithHost.remove(hostMemberWrapperOptional.get());
                membersWithHost.add(0, hostMemberWrapperOptional.get());
            } else if(delegate.getHostMember() != null){
                membersWithHost.add(0, delegate.getHostMember());
            }
        }
        return membersWithHost;
    }

    /**
     * Empty when the delegate reports no host.
     */
    public final ArrayList<WhaleOnMemberWrapper> buildHostOnlyList() {
        ArrayList<WhaleOnMemberWrapper> membersWithHostOnly = new ArrayList<>();
        WhaleOnMemberWrapper hostMember = delegate.getHostMember();
        if(hostMember != null)
            membersWithHostOnly.add(hostMember);

        return membersWithHostOnly;
    }

    /**
     * Null entries are skipped, and -1 is returned when no row matches.
     */
    public final int indexOfDisplayedMember(WhaleOnMemberWrapper member) {
        for (int i = 0; i < displayedMembers.size(); i++) {
            WhaleOnMemberWrapper wrapper = displayedMembers.get(i);
            if (wrapper != null && wrapper.isSameMember(member)) {
                return i;
            }
        }
        return -1;
    }

    public final void rebindAllParticipants() {
        // Passes no payload, so every visible row is rebound in full.
        adapter.notifyItemRangeChanged(0, displayedMembers.size());
    }

    public final void setChatTargetContainerDelegate(ChatTargetContainerDelegate chatTargetFragmentDelegate) {
        // Assigned first, because isDirectMessageRestricted and the list builders read it.
        this.delegate = chatTargetFragmentDelegate;

        setMemberLists(
                isDirectMessageRestricted() ? buildHostOnlyList() : buildMemberListWithHost()
        );

        if (members.size() == 0) {
            directMessageView.setVisibility(GONE);
        }

        // The breakout notice appears only for the host in breakout mode. The waiting room button
        // appears only for the host with the waiting room on.
        breakoutNoticeView.setVisibility(
                delegate.amIHost() && delegate.isBreakoutRoomMode() ? VISIBLE : GONE
        );
        toWaitingView.setVisibility(
                delegate.isWaitingRoomEnabled() && delegate.amIHost() ? VISIBLE : GONE
        );
    }

    /**
     * Must not be null, since a switch on a null String throws NullPointerException. All three
     * labels are reset first, so an unknown type leaves none highlighted. The group label is never
     * recolored.
     */
    public final void setTargetType(String targetType) {
        toAllView.setTextColor(getContext().getColor(ColorResourceIds.works_on_default_text_color));
        directMessageView.setTextColor(getContext().getColor(ColorResourceIds.works_on_default_text_color));
        toWaitingView.setTextColor(getContext().getColor(ColorResourceIds.works_on_default_text_color));

        switch (targetType) {
            case "all":
                toAllView.setTextColor(getContext().getColor(ColorResourceIds.works_on_always_accent_color));
                break;
            case "waitingRoom":
                toWaitingView.setTextColor(getContext().getColor(ColorResourceIds.works_on_always_accent_color));
                break;
            case "direct":
                directMessageView.setTextColor(getContext().getColor(ColorResourceIds.works_on_always_accent_color));
                break;
        }
    }

    public final void searchDMTarget(String keyword) {
        searchKeyword = keyword;

        // The row count before filtering lets the height be recomputed only when the count crosses
        // 4.
        final int displayedMemberCount = displayedMembers.size();
        final boolean needToResetHeight = displayedMemberCount >= 4;
        // An empty keyword restores the full list, but only if something was hidden.
        if (TextUtils.isEmpty(searchKeyword)) {
            if (displayedMembers.size() != members.size()) {
                displayedMembers = new ArrayList<>(members);
                excludedMembers.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            // Members are walked in list order. A match that was excluded is reinsertion; a
            // non-match that is shown is removed and excluded. Matches already shown stay put, and
            // an empty name never matches.
            for (int i = 0; i < members.size(); i++) {
                final WhaleOnMemberWrapper member = members.get(i);
                final String userName = WhaleOnViewStringUtils.getSpaceRemovedLowerCaseString(member.member.getUserName());
                if (!TextUtils.isEmpty(userName) && userName.contains(searchKeyword)) {
                    if (excludedMembers.contains(member)) {
                        excludedMembers.remove(member);

                        // Reinsert right after the nearest preceding member that is still displayed
                        int insertIndex = 0;
                        // For example, with members [A, B, C, D] and displayed [A, D], C matching
                        // gives j=1 (B not shown), then j=0 (A at 0), so insertIndex=1 and
                        // displayed becomes [A, C, D], keeping members' order.
                        for (int j = i - 1; j >= 0; j--) {
                            int index = displayedMembers.indexOf(members.get(j));
                            if (index != -1) {
                                insertIndex = index + 1;
                                break;
                            }
                        }
                        displayedMembers.add(insertIndex, member);
                        adapter.notifyItemInserted(insertIndex);
                    }
                } else {
                    int index = displayedMembers.indexOf(member);
                    if (index != -1) {
                        displayedMembers.remove(index);
                        adapter.notifyItemRemoved(index);
                        excludedMembers.add(member);
                    }
                }
            }
        }

        // For example, 5 rows before and 2 after switches to wrap content, while 2 before and 4
        // after switches to the capped height. If both counts are on the same side of 4, the
        // height is left alone.
        if (displayedMembers.size() < 4) {
            if (needToResetHeight) {
                updateContainerHeight();
            }
        } else if (!needToResetHeight) {
            updateContainerHeight();
        }

        // No match hides the whole popup; any match shows the list and the popup again.
        if (displayedMembers.size() == 0) {
            directMessageContainer.setVisibility(GONE);
            setVisibility(GONE);
        } else {
            directMessageContainer.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    public final void startDMTargetSearching() {
        // openContainer shows the category view and tints the button; both lines after it then
        // replace the category view with the member list.
        searching = true;
        openContainer();
        categoryView.setVisibility(GONE);
        directMessageContainer.setVisibility(VISIBLE);

        updateContainerHeight();
    }

    /**
     * Click callbacks and setTargetButtonColor run on user actions. The data methods are read when
     * lists are built and when buttons are shown or hidden.
     */
    public interface ChatTargetContainerDelegate {
        void setTargetButtonColor(int resId);

        void onClickToAllButton();
        void onClickToWaitingButton();
        void onClickToGroupButton();
        void onClickDMButton();
        void onClickBreakoutNoticeButton();
        void onClickDMTarget(WhaleOnMemberWrapper member);

        // data definitions
        boolean isWaitingRoomEnabled();
        boolean isBreakoutRoomMode();
        boolean amIHost();

        WhaleOnMemberWrapper getMe();
        WhaleOnMemberWrapper getHostMember();
        List<WhaleOnMemberWrapper> getMembers();

        boolean getEnabledDirectMessage();
    }
}
