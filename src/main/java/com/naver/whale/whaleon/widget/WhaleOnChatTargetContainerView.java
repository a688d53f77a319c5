/*
 * Shows a panel for choosing who a chat message goes to. The panel holds filter tabs, send and
 * remove buttons, and a RecyclerView of conference members. A Listener supplies the members,
 * permissions and default target, and receives the button and row clicks. allTargets holds the
 * current member set, and visibleTargets holds the rows the adapter renders, kept in allTargets
 * order. hiddenTargets holds members a search has filtered out. setListener must run before the
 * list methods, which read the listener; a search runs startSearch, then applySearchQuery per
 * query change, then resetSearch, while addTarget and removeTargets keep the three lists and
 * adapter notifications in step.
 */
package com.naver.whale.whaleon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.whaleon.WhaleOnFormatUtils;
import com.naver.whale.whaleon.WhaleOnImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.TraceEvent;

import unnamed.ConferenceMember;
import unnamed.ContextCompat;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.R;

public class WhaleOnChatTargetContainerView extends FrameLayout
        implements View.OnClickListener {

    /**
     * Callbacks for the buttons and rows, plus the queries the view uses to decide which controls
     * appear and which members are listed.
     */
    public interface Listener {
        void onDirectClicked();
        void onSendClicked();
        void onAllClicked();
        void onWaitingRoomClicked();
        void onRemoveAllClicked();
        void setStatusColor(int color);
        boolean isOwner();
        boolean isDirectEnabled();
        boolean isWaitingRoomEnabled();
        boolean isInviteDisabled();
        @Nullable ConferenceMember getMe();
        @NonNull List<ConferenceMember> getTargets();
        void onTargetSelected(@NonNull ConferenceMember target);
        @Nullable ConferenceMember getDefaultTarget();
    }

    /**
     * Row count at or above which the list container is capped to a fixed height instead of
     * wrapping its content.
     */
    public static final int MAX_VISIBLE = 4;

    public TextView allFilterTab;
    public TextView directFilterTab;
    public TextView removeButton;
    public RecyclerView recyclerView;
    public TextView waitingRoomFilterTab;
    public TextView sendButton;
    public View listContainer;
    public View placeholderView;
    public Listener listener;
    /**
     * Replaced wholesale by setTargets and then mutated in place by addTarget and removeTargets,
     * so it is the very list that was passed to setTargets.
     */
    public List<ConferenceMember> allTargets = new ArrayList<>();
    /**
     * Must stay an ordered subset of allTargets; the adapter reads positions from it directly, so
     * every change here needs the matching notify call.
     */
    public List<ConferenceMember> visibleTargets = new ArrayList<>();
    /**
     * Members of allTargets that a search took out of visibleTargets; cleared whenever the list is
     * rebuilt or the search is reset.
     */
    public List<ConferenceMember> hiddenTargets = new ArrayList<>();
    public TargetAdapter adapter;
    /**
     * One of "all", "direct" or "waitingRoom", compared as a string in setFilter and
     * updateFilterColors.
     */
    public String filter = "all";
    public String searchQuery = "";
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL, so it is true only while a
     * gesture over this view is in progress.
     */
    public boolean touching = false;
    public boolean searchActive = false;

    public WhaleOnChatTargetContainerView(@NonNull Context context) {
        super(context);

        initViews(context);
    }

    public WhaleOnChatTargetContainerView(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    public WhaleOnChatTargetContainerView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);

        initViews(context);
    }

    /**
     * Inflates the layout with this view as parent, looks up the children and routes all five
     * buttons to onClick. The item animator is set to null, so inserts and removals appear without
     * animation.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.whaleon_chat_target_container, this, true);

        placeholderView = findViewById(R.id.targetPlaceholder);
        listContainer = findViewById(R.id.targetListContainer);
        recyclerView = findViewById(R.id.targetRecyclerView);
        sendButton = findViewById(R.id.sendButton);
        allFilterTab = findViewById(R.id.allFilterTab);
        waitingRoomFilterTab = findViewById(R.id.waitingRoomFilterTab);
        removeButton = findViewById(R.id.removeButton);
        directFilterTab = findViewById(R.id.directFilterTab);

        sendButton.setOnClickListener(this);
        allFilterTab.setOnClickListener(this);
        waitingRoomFilterTab.setOnClickListener(this);
        removeButton.setOnClickListener(this);
        directFilterTab.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(
                context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter = new TargetAdapter());
        recyclerView.setItemAnimator(null);
    }

    /**
     * When canShowTargets is true the list holds only the default target; otherwise it holds the
     * members from buildVisibleTargets. The direct tab is hidden when that list is empty. The send
     * button needs owner plus waiting room enabled, while the waiting-room tab needs owner plus
     * direct enabled. The listener is dereferenced without a check, so it must be non-null.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
        setTargets(canShowTargets() ? buildSelfOnlyList() : buildVisibleTargets());

        if (allTargets.size() == 0) {
            directFilterTab.setVisibility(View.GONE);
        }

        sendButton.setVisibility(
                this.listener.isOwner() && this.listener.isWaitingRoomEnabled()
                        ? VISIBLE : GONE);
        waitingRoomFilterTab.setVisibility(
                this.listener.isDirectEnabled() && this.listener.isOwner()
                        ? VISIBLE : GONE);
    }

    /**
     * Only records touch state; returning the superclass result leaves interception itself
     * unchanged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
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

    public void resetTouch() {
        touching = false;
    }

    /**
     * True only while a finger is down and the list is not at its top, since
     * canScrollVertically(-1) checks for content above.
     */
    public boolean canScrollList() {
        return touching && recyclerView.canScrollVertically(-1);
    }

    /**
     * Each button forwards to the listener when one is set. The all, waiting-room and remove
     * actions then collapse the panel. The direct tab instead swaps the placeholder for the list,
     * or hides the panel when there are no members to pick.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.sendButton) {
            if (listener != null) {
                listener.onSendClicked();
            }
        } else if (viewId == R.id.allFilterTab) {
            if (listener != null) {
                listener.onAllClicked();
            }

            hide();
        } else if (viewId == R.id.waitingRoomFilterTab) {
            if (listener != null) {
                listener.onWaitingRoomClicked();
            }

            hide();
        } else if (viewId == R.id.removeButton) {
            if (listener != null) {
                listener.onRemoveAllClicked();
            }

            hide();
        } else if (viewId == R.id.directFilterTab) {
            if (listener != null) {
                listener.onDirectClicked();
            }

            if (allTargets.isEmpty()) {
                hide();
            } else {
                placeholderView.setVisibility(GONE);
                listContainer.setVisibility(VISIBLE);
                updateListHeight();
            }
        }
    }

    /**
     * Rebinds every visible row with the filter-color payload, which bind handles by resetting
     * only the name color. It then whitens the tab matching filter and dims the others.
     */
    public void updateFilterColors() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        adapter.notifyItemRangeChanged(0, visibleTargets.size(), TargetAdapter.PAYLOAD_FILTER_COLOR);

        allFilterTab.setTextColor(ContextCompat.getColor(context,
                filter.equals("all")
                        ? R.color.WOn_white : R.color.WOn_f5f5f5));

        directFilterTab.setTextColor(ContextCompat.getColor(context,
                filter.equals("direct")
                        ? R.color.WOn_white : R.color.WOn_f5f5f5));

        waitingRoomFilterTab.setTextColor(ContextCompat.getColor(context,
                filter.equals("waitingRoom")
                        ? R.color.WOn_white : R.color.WOn_f5f5f5));
    }

    /**
     * Ignored in self-only mode. A member whose id matches an existing entry is dropped, so a
     * repeated add does nothing. During a search, the new member becomes visible only if its
     * search text contains the query; otherwise it waits in hiddenTargets. The direct tab
     * reappears when the set goes from zero members to one.
     */
    public void addTarget(ConferenceMember target) {
        if (canShowTargets()) return;

        for (ConferenceMember member : allTargets) {
            if (TextUtils.equals(member.getId(), target.getId())) {
                return;
            }
        }

        allTargets.add(target);

        if (!this.searchActive) {
            visibleTargets.add(target);
            adapter.notifyItemInserted(visibleTargets.size() - 1);
        } else {
            String pattern = WhaleOnFormatUtils.toSearchText(target.getName());
            // A null search text or null query counts as no match, so the member is parked in
            // hiddenTargets.
            if (pattern == null || searchQuery == null || !pattern.contains(searchQuery)) {
                hiddenTargets.add(target);
            } else {
                visibleTargets.add(target);
                adapter.notifyItemInserted(visibleTargets.size() - 1);
            }
        }

        if (allTargets.size() == 1) {
            directFilterTab.setVisibility(VISIBLE);
        }
    }

    /**
     * Removes each listed id at most once and drops the member from all three lists. The listener
     * must be set, and onNoMore must be non-null whenever the last member goes.
     */
    public void removeTargets(List<String> targetIds, Runnable onNoMore) {
        if (canShowTargets()) return;

        // Copied because matched ids are removed from it as they are consumed; the caller's list
        // is left untouched.
        targetIds = new ArrayList<>(targetIds);
        for (Iterator<ConferenceMember> it = allTargets.iterator(); it.hasNext(); ) {
            ConferenceMember target = it.next();
            for (String id : targetIds) {
                if (TextUtils.equals(target.getId(), id)) {
                    // With the waiting room enabled a host is kept in every list; otherwise any
                    // matching member is removed.
                    if (!listener.isWaitingRoomEnabled() || !target.isHost()) {
                        int index = visibleTargets.indexOf(target);
                        if (index != -1) {
                            visibleTargets.remove(index);
                            adapter.notifyItemRemoved(index);
                        }

                        index = hiddenTargets.indexOf(target);
                        if (index != -1) {
                            hiddenTargets.remove(index);
                        }

                        it.remove();
                        // Removing from the list being iterated works only because the break
                        // leaves that loop at once.
                        targetIds.remove(id);
                        break;
                    }
                }
            }
        }

        // Recomputed after each removal batch, since the row count may have crossed MAX_VISIBLE.
        updateListHeight();

        if (allTargets.size() == 0) {
            directFilterTab.setVisibility(GONE);
            onNoMore.run();
        }

        // During a search an empty result hides both the list and the whole panel.
        if (searchActive) {
            if (visibleTargets.size() == 0) {
                listContainer.setVisibility(GONE);
                setVisibility(GONE);
            }
        }
    }

    /**
     * Rebinds name and avatar for rows 0 through targets.size() minus one; the count comes from
     * the argument, not from visibleTargets.
     */
    public void notifyTargetsChanged(List<ConferenceMember> targets) {
        adapter.notifyItemRangeChanged(0, targets.size(), TargetAdapter.PAYLOAD_INFO);
    }

    /**
     * Rows are found by isSameAs in visibleTargets, so a member hidden by a search gets no update.
     */
    public void refreshTargetAvatar(ConferenceMember target) {
        int changedIndex = indexOfTarget(target);
        if (changedIndex != -1) {
            adapter.notifyItemChanged(changedIndex, TargetAdapter.PAYLOAD_AVATAR);
        }
    }

    public void refreshTargetInfo(ConferenceMember target) {
        int changedIndex = indexOfTarget(target);
        if (changedIndex != -1) {
            adapter.notifyItemChanged(changedIndex, TargetAdapter.PAYLOAD_INFO);
        }
    }

    /**
     * Acts only in self-only mode, rebuilding the one-entry list and redrawing every row.
     */
    public void showDefaultTargets() {
        if (canShowTargets()) {
            setTargets(buildSelfOnlyList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilding through setTargets also clears hiddenTargets and shows every member, while
     * searchActive keeps its value.
     */
    public void reloadTargets() {
        if (canShowTargets()) {
            setTargets(buildSelfOnlyList());
        } else {
            setTargets(buildVisibleTargets());
        }

        updateListHeight();
        adapter.notifyDataSetChanged();
    }

    /**
     * Passing true lists members through buildVisibleTargets; false lists only the default target,
     * whatever canShowTargets says.
     */
    public void applyTargetList(boolean all) {
        setTargets(all ? buildVisibleTargets() : buildSelfOnlyList());
        adapter.notifyDataSetChanged();
        updateListHeight();
    }

    /**
     * Opens in the placeholder state with the list collapsed; startSearch and the direct tab
     * switch to the list afterwards.
     */
    public void show() {
        placeholderView.setVisibility(VISIBLE);
        listContainer.setVisibility(GONE);

        setVisibility(VISIBLE);

        if (listener != null) {
            listener.setStatusColor(R.color.WOn_white);
        }
    }

    /**
     * The status color is left alone during a search, so it stays the white that show set.
     */
    public void hide() {
        setVisibility(GONE);

        if (!searchActive && listener != null) {
            listener.setStatusColor(R.color.WOn_blue);
        }
    }

    /**
     * Since visibleTargets is a subset of allTargets, equal sizes mean nothing is filtered out.
     * With 5 members and 2 visible, the list is rebuilt and fully redrawn; with 5 of 5, nothing is
     * redrawn.
     */
    public void resetSearch() {
        searchActive = false;

        hiddenTargets.clear();
        if (visibleTargets.size() != allTargets.size()) {
            visibleTargets = new ArrayList<>(allTargets);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Dims all three tabs, then whitens only the one named by filter, so an unrecognized value
     * leaves all three dim. Unlike updateFilterColors, it does not touch the rows.
     */
    public void setFilter(String filter) {
        this.filter = filter;

        allFilterTab.setTextColor(ContextCompat.getColor(getContext(), R.color.WOn_f5f5f5));
        directFilterTab.setTextColor(ContextCompat.getColor(getContext(), R.color.WOn_f5f5f5));
        waitingRoomFilterTab.setTextColor(ContextCompat.getColor(getContext(), R.color.WOn_f5f5f5));

        switch (filter) {
            case "all":
                allFilterTab.setTextColor(ContextCompat.getColor(getContext(), R.color.WOn_white));
                break;

            case "direct":
                directFilterTab.setTextColor(ContextCompat.getColor(getContext(), R.color.WOn_white));
                break;

            case "waitingRoom":
                waitingRoomFilterTab.setTextColor(ContextCompat.getColor(getContext(), R.color.WOn_white));
                break;
        }
    }

    /**
     * show must run first because it resets the placeholder to visible and the list to gone; the
     * next two lines override that for search.
     */
    public void startSearch() {
        this.searchActive = true;

        show();
        placeholderView.setVisibility(GONE);
        listContainer.setVisibility(VISIBLE);

        updateListHeight();
    }

    /**
     * Walks allTargets in order and matches each member's search text against the raw query.
     * Matching members that were hidden are reinserted, and non-matching visible members move to
     * hiddenTargets, each with its own adapter notification. An empty query restores the full
     * list. The height is recomputed only when the row count crosses MAX_VISIBLE, and the panel is
     * hidden when no row remains.
     */
    public void applySearchQuery(String query) {
        final boolean maxVisible = visibleTargets.size() >= MAX_VISIBLE;

        this.searchQuery = query;

        if (!TextUtils.isEmpty(searchQuery)) {
            for (int i = 0 ; i < allTargets.size(); ++i) {
                ConferenceMember target = allTargets.get(i);
                String name = WhaleOnFormatUtils.toSearchText(target.getName());
                if (!TextUtils.isEmpty(name) && name.contains(searchQuery)) {
                    if (hiddenTargets.contains(target)) {
                        hiddenTargets.remove(target);

                        // 앞쪽에서 가장 가까운 표시 중인 멤버 바로 뒤에 삽입
                        int index = 0;
                        // For allTargets [A, B, C, D] with visible [A, D], a matching B finds A at
                        // position 0 and is inserted at 1, giving [A, B, D]. If no earlier member
                        // is visible, it goes to position 0, so visibleTargets keeps allTargets
                        // order.
                        for (int j = i - 1 ; j >= 0; --j) {
                            int previousIndex = visibleTargets.indexOf(allTargets.get(j));
                            if (previousIndex != -1) {
                                index = previousIndex + 1;
                                break;
                            }
                        }
                        visibleTargets.add(index, target);
                        adapter.notifyItemInserted(index);
                    }
                } else {
                    // A member with an empty or null search text also lands here, so any non-empty
                    // query hides it.
                    int index = visibleTargets.indexOf(target);
                    if (index != -1) {
                        visibleTargets.remove(index);
                        adapter.notifyItemRemoved(index);

                        hiddenTargets.add(target);
                    }
                }
            }
        } else if (visibleTargets.size() != allTargets.size()) {
            // An empty query needs a full rebuild only when something was filtered out.
            visibleTargets = new ArrayList<>(allTargets);
            hiddenTargets.clear();
            adapter.notifyDataSetChanged();
        }

        // Going from 5 rows to 3 switches from the capped height to wrap content, while going from
        // 3 rows to 2 keeps the current height.
        final boolean nextMaxVisible = visibleTargets.size() >= MAX_VISIBLE;
        if (nextMaxVisible != maxVisible) {
            updateListHeight();
        }

        if (visibleTargets.size() == 0) {
            listContainer.setVisibility(GONE);
            setVisibility(GONE);
        } else {
            listContainer.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    public boolean isSearching() {
        return this.searchActive;
    }

    public boolean hasTargets() {
        return !allTargets.isEmpty();
    }

    public void clearRecyclerItems() {
        // Announces the removal of all current rows to the adapter; visibleTargets itself is not
        // changed here.
        adapter.notifyItemRangeRemoved(0, visibleTargets.size());
    }

    /**
     * Returns a fresh copy of the listener's members with the hidden ones dropped. When the local
     * member is not host, the first host found is moved to index 0, or the default target is put
     * there if no member is host. For [A, H, B] with H the host, the result is [H, A, B].
     */
    public final List<ConferenceMember> buildVisibleTargets() {
        List<ConferenceMember> targetList = new ArrayList<>(listener.getTargets());

        // 숨겨진 멤버는 드랍
        for (Iterator<ConferenceMember> it = targetList.iterator(); it.hasNext(); ) {
            // Every hidden member is removed through the iterator, so the loop stays valid.
            if (it.next().isHidden()) {
                it.remove();
            }
        }

        // me가 host라면 추가 조건은 없다.
        if (listener.getMe() != null && listener.getMe().isHost()) {
            return targetList;
        }

        // host 조건의 멤버를 찾아서 0번째 index에 넣는다.
        ConferenceMember host = null;
        for (int i = 0, size = targetList.size(); i < size; ++i) {
            ConferenceMember member = targetList.get(i);
            if (member.isHost()) {
                // host의 index가 이미 첫 번째면 패스.
                if (i == 0) {
                    return targetList;
                }

                // remove(Object) inside the index loop is harmless here because the loop exits
                // right after.
                targetList.remove(member);
                host = member;
                break;
            }
        }

        // host 멤버가 없으면 default target을 사용
        if (host == null) {
            host = listener.getDefaultTarget();
        }

        // host 멤버가 있다면 0번째 index에 추가
        if (host != null) {
            targetList.add(0, host);
        }

        return targetList;
    }

    /**
     * Holds the default target alone, or nothing when the listener returns null.
     */
    public final List<ConferenceMember> buildSelfOnlyList() {
        List<ConferenceMember> list = new ArrayList<>();
        ConferenceMember target = listener.getDefaultTarget();
        if (target != null) {
            list.add(target);
        }
        return list;
    }

    /**
     * Linear search over the rendered rows using isSameAs rather than equals; null entries are
     * skipped, and -1 means the member is not shown.
     */
    public final int indexOfTarget(ConferenceMember target) {
        for (int i = 0; i < visibleTargets.size(); ++i) {
            ConferenceMember item = visibleTargets.get(i);
            if (item != null && item.isSameAs(target)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Keeps the given list itself as allTargets and gives visibleTargets its own copy, so search
     * edits to one do not reach the other. Adapter notification is left to the caller.
     */
    public final void setTargets(List<ConferenceMember> targets) {
        this.allTargets = targets;
        this.visibleTargets = new ArrayList<>(this.allTargets);
        this.hiddenTargets.clear();
    }

    /**
     * True only with a listener set, the local user not the owner and inviting not disabled. In
     * that state the list shows only the default target, and addTarget and removeTargets do
     * nothing.
     */
    public final boolean canShowTargets() {
        return this.listener != null
                && !this.listener.isOwner() && !this.listener.isInviteDisabled();
    }

    /**
     * Four or more rows cap the container at the max-height dimension so the list scrolls inside
     * it; fewer rows wrap their content.
     */
    public final void updateListHeight() {
        if (visibleTargets.size() >= MAX_VISIBLE) {
            listContainer.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.WOn_target_list_max_height);
        } else {
            listContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Adapter over visibleTargets; partial updates pass one of the payload constants, which
     * ItemViewHolder.bind checks.
     */
    public class TargetAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        public static final int PAYLOAD_INFO = 1;
        public static final int PAYLOAD_AVATAR = 2;
        public static final int PAYLOAD_FILTER_COLOR = 6;

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.whaleon_chat_target_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Routed with null, which bind treats like an empty payload list: a full rebind.
            onBindViewHolder(holder, position, null);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, List<Object> payloads) {
            holder.bind(visibleTargets.get(position), payloads);
        }

        @Override
        public int getItemCount() {
            return visibleTargets.size();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public WhaleOnProfileImageView avatarView;
        public TextView nameView;
        public ConferenceMember target;

        public ItemViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            avatarView = itemView.findViewById(R.id.avatarView);
            nameView = itemView.findViewById(R.id.nameView);

            avatarView.setImageSize(R.dimen.WOn_avatar_size);
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        /**
         * Clicks that arrive before the first bind, when no member is attached, are ignored.
         */
        private void onItemClick(View v) {
            if (target == null) return;

            if (listener != null) {
                listener.onTargetSelected(target);
            }
        }

        /**
         * A full bind also sets row visibility from isHidden. A partial bind runs only the first
         * matching branch, in the order info, avatar, filter color. So if RecyclerView merges INFO
         * and FILTER_COLOR payloads for one row, only the name and avatar are rebound.
         */
        public void bind(
                ConferenceMember target, @Nullable List<Object> payloads) {
            this.target = target;

            boolean updatesInfo = payloads != null && payloads.contains(TargetAdapter.PAYLOAD_INFO);
            boolean updatesAvatar = payloads != null && payloads.contains(TargetAdapter.PAYLOAD_AVATAR);
            boolean updatesFilterColor = payloads != null && payloads.contains(TargetAdapter.PAYLOAD_FILTER_COLOR);

            if (payloads == null || payloads.isEmpty()) {
                itemView.setVisibility(this.target.isHidden() ? GONE : VISIBLE);
                bindName();
                bindAvatar();
                bindNameColor();
            } else if (updatesInfo) {
                bindAvatar();
                bindName();
            } else if (updatesAvatar) {
                bindAvatar();
            } else if (updatesFilterColor) {
                bindNameColor();
            }
        }

        /**
         * Passes the id, avatar URL and name to the shared image loader, which fills avatarView.
         */
        public final void bindAvatar() {
            if (target == null) return;

            WhaleOnImageLoader.getInstance().loadAvatar(
                    target.getId(), target.getAvatarUrl(), target.getName(), avatarView);
        }

        /**
         * Host names go through formatDisplayName; all other names are shown as is.
         */
        public final void bindName() {
            if (target == null) return;

            if (target.isHost()) {
                nameView.setText(WhaleOnFormatUtils.formatDisplayName(
                        nameView.getContext(), target.getName()));
            } else {
                nameView.setText(target.getName());
            }
        }

        public final void bindNameColor() {
            // getContext here is the enclosing view's; the name color set below is the same
            // whatever the filter.
            Context c = getContext();
            if (c == null) return;

            nameView.setTextColor(ContextCompat.getColor(c, R.color.WOn_f5f5f5));
        }
    }

    /**
     * These three overrides wrap the superclass call in TraceEvent begin and end spans, so
     * drawing, layout and measuring appear in traces.
     */
    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("WhaleOnChatTargetContainerView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnChatTargetContainerView.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("WhaleOnChatTargetContainerView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("WhaleOnChatTargetContainerView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnChatTargetContainerView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnChatTargetContainerView.onMeasure");
    }
}
