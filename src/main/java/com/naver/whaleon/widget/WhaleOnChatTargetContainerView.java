/*
 * Shows a list of chat targets with tab buttons (all, direct, waiting room, extra) and an invite
 * action, taking all data and click handling from a TargetListener. setListener must come before
 * any list-building call, because buildTargetList and buildSingleTargetList use the listener
 * without a null check. Three lists share state: allTargets holds the full set, visibleTargets is
 * what the adapter reads, and pendingTargets holds targets that the current search text hides, so
 * applySearch can put them back in order. addTarget, removeTargets and applySearch edit
 * visibleTargets in place, while setTargets, collapse and the refresh methods replace it. Touch
 * tracking in onInterceptTouchEvent feeds canScrollUp.
 */
package com.naver.whaleon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whaleon.ProfileImageLoader;
import com.naver.whaleon.TextLinkifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ChatTarget;
import unnamed.ColorResolver;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.R;

public class WhaleOnChatTargetContainerView extends FrameLayout implements View.OnClickListener {
    /**
     * Same value as the literal threshold of 4 that updateListHeight and applySearch compare
     * against.
     */
    public static final int VISIBLE_ITEM_LIMIT = 4;

    public View loadingView;
    public View listContainer;
    public RecyclerView recyclerView;
    public TextView allTab;
    public TextView directTab;
    public TextView extraTab;
    public TextView actionView;
    public TextView waitingRoomTab;
    public TargetAdapter adapter;
    /**
     * Replaced by reference in setTargets, so it is the very list built by buildTargetList or
     * buildSingleTargetList, and addTarget and removeTargets edit that list.
     */
    public List<ChatTarget> allTargets = new ArrayList();
    /**
     * getItemCount and onBindViewHolder read this list directly, so every change to it has to be
     * matched by an adapter notification or a full reset.
     */
    public List<ChatTarget> visibleTargets = new ArrayList();
    /**
     * Targets in allTargets that the current searchText excludes; cleared whenever the full list
     * is restored.
     */
    public List<ChatTarget> pendingTargets = new ArrayList();
    /**
     * Expected to be "all", "direct" or "waitingRoom"; any other value leaves every tab in the
     * secondary color.
     */
    public String filter = "all";
    public String searchText = "";
    public TargetListener listener;
    /**
     * True from a down event until an up or cancel event seen by onInterceptTouchEvent.
     */
    public boolean touching = false;
    public boolean expanded = false;

    public WhaleOnChatTargetContainerView(@NonNull2 Context context) {
        super(context);
        initViews(context);
    }

    public WhaleOnChatTargetContainerView(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WhaleOnChatTargetContainerView(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Rebuilds the targets at once, so the argument must be non-null; in direct mode only the
     * default target is kept. The direct tab is set to GONE (8) when no targets exist, and
     * addTarget shows it again when the first one arrives.
     */
    public void setListener(TargetListener targetListener) {
        listener = targetListener;
        setTargets(isDirectMode() ? buildSingleTargetList() : buildTargetList());
        if (allTargets.size() == 0) {
            directTab.setVisibility(8);
        }
        // Starts as GONE and switches to VISIBLE (0) only when the waiting room is enabled and the
        // room is active.
        int i = 8;
        actionView.setVisibility(listener.isRoomActive() && listener.canInvite() ? 0 : 8);
        TextView textView = waitingRoomTab;
        if (this.listener.isWaitingRoomEnabled() && this.listener.isRoomActive()) {
            i = 0;
        }
        textView.setVisibility(i);
    }

    /**
     * With 4 or more visible rows the container gets the fixed limit-height dimension, so the
     * RecyclerView scrolls inside it; with fewer it wraps its content (-2). Only the layout params
     * are changed here.
     */
    public final void updateListHeight() {
        if (visibleTargets.size() >= 4) {
            this.listContainer.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.wo_phone_target_item_container_limit_height);
        } else {
            this.listContainer.getLayoutParams().height = -2;
        }
    }

    /**
     * Resets all three tabs to the secondary color before highlighting the match, so exactly one
     * tab stays primary for a known filter. For example "direct" leaves directTab primary and the
     * other two secondary. extraTab is never recolored. The stored filter lets updateTabColors
     * reapply the same choice later.
     */
    public void setFilter(String str) {
        filter = str;
        allTab.setTextColor(ColorResolver.getColor(getContext(), R.attr.textColorSecondary));
        directTab.setTextColor(ColorResolver.getColor(getContext(), R.attr.textColorSecondary));
        waitingRoomTab.setTextColor(ColorResolver.getColor(getContext(), R.attr.textColorSecondary));
        switch (str) {
            case "all":
                allTab.setTextColor(ColorResolver.getColor(getContext(), R.attr.textColorPrimary));
                break;
            case "waitingRoom":
                waitingRoomTab.setTextColor(ColorResolver.getColor(getContext(), R.attr.textColorPrimary));
                break;
            case "direct":
                directTab.setTextColor(ColorResolver.getColor(getContext(), R.attr.textColorPrimary));
                break;
            default:
                break;
        }
    }

    /**
     * showExpanded makes the loading view visible and hides the list, and the next lines reverse
     * that. The net result is a visible list, a visible view and one listener message.
     */
    public void expand() {
        expanded = true;
        showExpanded();
        loadingView.setVisibility(8);
        listContainer.setVisibility(0);
        updateListHeight();
    }

    /**
     * The full list comes back only when the sizes differ, which is the case after a search has
     * moved targets into pendingTargets.
     */
    public void collapse() {
        expanded = false;
        pendingTargets.clear();
        if (visibleTargets.size() != allTargets.size()) {
            visibleTargets = new ArrayList<>(allTargets);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the no-target message only when not expanded and a listener is set.
     */
    public void hide() {
        setVisibility(8);
        if (!expanded && listener != null) {
            listener.showMessage(R.attr.wo_chat_no_target);
        }
    }

    /**
     * Returns an empty list when the listener has no default target, otherwise a list with one
     * element.
     */
    public final List<ChatTarget> buildSingleTargetList() {
        ArrayList<ChatTarget> arrayList = new ArrayList<>();
        ChatTarget defaultTarget = listener.getDefaultTarget();
        if (defaultTarget != null) {
            arrayList.add(defaultTarget);
        }
        return arrayList;
    }

    /**
     * Matches with isSameAs over visibleTargets and returns -1 when the target is not shown, so
     * the notify methods below skip rows that are hidden or filtered out.
     */
    public final int indexOfTarget(ChatTarget target) {
        for (int i = 0; i < visibleTargets.size(); i++) {
            ChatTarget visibleTarget = visibleTargets.get(i);
            if (visibleTarget != null && visibleTarget.isSameAs(target)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies the listener's list, drops the first hidden target, and then, for viewers who are not
     * the host, moves the host to the front. For example [A, H, B] with H as host gives [H, A, B].
     * If no host is present, [A, B] with default target D gives [D, A, B].
     */
    public final List<ChatTarget> buildTargetList() {
        ArrayList<ChatTarget> arrayList = new ArrayList<>(listener.getTargets());
        ChatTarget hostTarget = null;
        for (ChatTarget target : arrayList) {
            if (target.isHidden()) {
                arrayList.remove(target);
                // Leaving the for-each right after the removal keeps the iterator from running
                // over the changed list; only the first hidden target is dropped.
                break;
            }
        }
        // Also applies when getMe() returns null, so an unknown local user gets the host-first
        // ordering.
        if (listener.getMe() == null || !listener.getMe().isHost()) {
            int i = 0;
            while (true) {
                if (i >= arrayList.size()) {
                    break;
                } else if (arrayList.get(i).isHost()) {
                    ChatTarget candidate = arrayList.get(i);
                    // A host already at index 0 needs no reordering.
                    if (i == 0) {
                        return arrayList;
                    }
                    arrayList.remove(candidate);
                    hostTarget = candidate;
                    break;
                } else {
                    i++;
                }
            }
            // Falls back to the listener's default target when the list contains no host.
            if (hostTarget == null) {
                hostTarget = listener.getDefaultTarget();
            }
            if (hostTarget != null) {
                arrayList.add(0, hostTarget);
            }
        }
        return arrayList;
    }

    public boolean hasTargets() {
        return !allTargets.isEmpty();
    }

    /**
     * Sends no adapter notification; each caller decides between notifyDataSetChanged and no
     * refresh.
     */
    public final void setTargets(List<ChatTarget> list) {
        allTargets = list;
        visibleTargets = new ArrayList<>(allTargets);
        pendingTargets.clear();
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this FrameLayout; all five
     * buttons report to this view's onClick.
     */
    public final void initViews(Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.wo_chat_top_target, this, true);
        loadingView = findViewById(R.id.loadingView);
        listContainer = findViewById(R.id.listContainer);
        recyclerView = (RecyclerView) findViewById(R.id.itemViews);
        actionView = (TextView) findViewById(R.id.button_action);
        allTab = (TextView) findViewById(R.id.wo_button_all);
        waitingRoomTab = (TextView) findViewById(R.id.button_waiting_room);
        extraTab = (TextView) findViewById(R.id.button_extra);
        directTab = (TextView) findViewById(R.id.wo_button_direct);
        actionView.setOnClickListener(this);
        allTab.setOnClickListener(this);
        waitingRoomTab.setOnClickListener(this);
        extraTab.setOnClickListener(this);
        directTab.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context, 1, false));
        adapter = new TargetAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.o2(null);
    }

    /**
     * False while no listener is set. In direct mode addTarget and removeTargets ignore their
     * input.
     */
    public final boolean isDirectMode() {
        return listener != null && !listener.isRoomActive() && !listener.isDirectEnabled();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * -1 asks whether the list can still scroll toward its top; the answer counts only during an
     * active touch.
     */
    public boolean canScrollUp() {
        return touching && recyclerView.canScrollVertically(-1);
    }

    /**
     * Ignores a target whose id already exists in allTargets; TextUtils.equals lets null ids match
     * each other. When collapsed the new target is always shown. When expanded it is shown only if
     * its searchable name contains searchText, otherwise it waits in pendingTargets for
     * applySearch.
     */
    public void addTarget(ChatTarget target) {
        if (!isDirectMode()) {
            Iterator<ChatTarget> iterator = allTargets.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    allTargets.add(target);
                    if (!expanded) {
                        visibleTargets.add(target);
                        adapter.a(visibleTargets.size() - 1);
                    } else {
                        String searchable = TextLinkifier.toSearchableText(target.getName());
                        if (searchable != null && searchText != null && searchable.contains(searchText)) {
                            visibleTargets.add(target);
                            adapter.a(visibleTargets.size() - 1);
                        } else {
                            pendingTargets.add(target);
                        }
                    }
                    // A size of 1 right after the add means the list was empty before, so the
                    // direct tab that setListener or removeTargets hid is shown again.
                    if (allTargets.size() == 1) {
                        directTab.setVisibility(0);
                    }
                    return;
                } else if (TextUtils.equals(iterator.next().getId(), target.getId())) {
                    return;
                }
            }
        }
    }

    /**
     * Works on a copy of the ids so that matched ids can be dropped as they are used. While
     * canInvite is true a host target is never removed: with ids [x, y] and x as host, only y
     * goes. Each removed target is also dropped from visibleTargets and pendingTargets, matched
     * there by equals.
     */
    public void removeTargets(List<String> list, Runnable runnable) {
        if (!isDirectMode()) {
            ArrayList<String> arrayList = new ArrayList<>(list);
            Iterator<ChatTarget> iterator = allTargets.iterator();
            while (iterator.hasNext()) {
                ChatTarget target = iterator.next();
                Iterator<String> idIterator = arrayList.iterator();
                while (idIterator.hasNext()) {
                    String id = idIterator.next();
                    if (TextUtils.equals(target.getId(), id) && (!listener.canInvite() || !target.isHost())) {
                        int indexOf = visibleTargets.indexOf(target);
                        if (indexOf != -1) {
                            visibleTargets.remove(indexOf);
                            adapter.c(indexOf);
                        }
                        int indexOf2 = pendingTargets.indexOf(target);
                        if (indexOf2 != -1) {
                            pendingTargets.remove(indexOf2);
                        }
                        // Removing through the iterator lets allTargets shrink during the loop
                        // without a ConcurrentModificationException.
                        iterator.remove();
                        arrayList.remove(id);
                        break;
                    }
                }
            }
            updateListHeight();
            // The runnable runs only when no targets remain, so it must be non-null whenever that
            // can happen.
            if (allTargets.size() == 0) {
                directTab.setVisibility(8);
                runnable.run();
            }
            // Hides the whole view directly instead of calling hide(), so no message is sent.
            if (expanded && visibleTargets.size() == 0) {
                listContainer.setVisibility(8);
                setVisibility(8);
            }
        }
    }

    /**
     * All, waiting room and extra notify the listener and then hide the view; invite only
     * notifies; direct hides the view when there are no targets and otherwise shows the list.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_action) {
            TargetListener targetListener = listener;
            if (targetListener != null) {
                targetListener.onInviteClicked();
            }
        } else if (id == R.id.wo_button_all) {
            TargetListener targetListener2 = listener;
            if (targetListener2 != null) {
                targetListener2.onAllClicked();
            }
            hide();
        } else if (id == R.id.button_waiting_room) {
            TargetListener targetListener3 = listener;
            if (targetListener3 != null) {
                targetListener3.onWaitingRoomClicked();
            }
            hide();
        } else if (id == R.id.button_extra) {
            TargetListener targetListener4 = listener;
            if (targetListener4 != null) {
                targetListener4.onExtraClicked();
            }
            hide();
        } else if (id == R.id.wo_button_direct) {
            TargetListener targetListener5 = listener;
            if (targetListener5 != null) {
                targetListener5.onDirectClicked();
            }
            if (allTargets.isEmpty()) {
                hide();
            } else {
                loadingView.setVisibility(8);
                listContainer.setVisibility(0);
                updateListHeight();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            touching = true;
        } else if (actionMasked == 1 || actionMasked == 3) {
            touching = false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Unlike refreshVisibleTargets, the caller chooses the list here, regardless of isDirectMode.
     */
    public void refreshTargets(boolean needMe) {
        setTargets(needMe ? buildTargetList() : buildSingleTargetList());
        adapter.notifyDataSetChanged();
        updateListHeight();
    }

    /**
     * Payload 1 makes bind reload the image and name of the first list.size() rows.
     */
    public void notifyTargetsInserted(List<ChatTarget> list) {
        adapter.notifyItemRangeChanged(0, list.size(), 1);
    }

    /**
     * Does nothing outside direct mode.
     */
    public void refreshSingleTarget() {
        if (isDirectMode()) {
            setTargets(buildSingleTargetList());
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshVisibleTargets() {
        if (isDirectMode()) {
            setTargets(buildSingleTargetList());
        } else {
            setTargets(buildTargetList());
        }
        updateListHeight();
        adapter.notifyDataSetChanged();
    }

    /**
     * Payload 5 makes bind recolor only the names. The tabs are then recolored from the stored
     * filter, in the same way as in setFilter.
     */
    public void updateTabColors() {
        Context context = getContext();
        if (context != null) {
            adapter.notifyItemRangeChanged(0, visibleTargets.size(), 5);
            allTab.setTextColor(ColorResolver.getColor(context, filter.equals("all") ? R.attr.textColorPrimary : R.attr.textColorSecondary));
            directTab.setTextColor(ColorResolver.getColor(context, filter.equals("direct") ? R.attr.textColorPrimary : R.attr.textColorSecondary));
            waitingRoomTab.setTextColor(ColorResolver.getColor(context, filter.equals("waitingRoom") ? R.attr.textColorPrimary : R.attr.textColorSecondary));
        }
    }

    public void resetTouch() {
        touching = false;
    }

    /**
     * Payload 2 makes bind reload only the profile image.
     */
    public void notifyTargetAdded(ChatTarget item) {
        int indexOfTarget = indexOfTarget(item);
        if (indexOfTarget != -1) {
            adapter.notifyItemChanged(indexOfTarget, 2);
        }
    }

    /**
     * Payload 1 makes bind reload the image and the name.
     */
    public void notifyTargetChanged(ChatTarget item) {
        int indexOfTarget = indexOfTarget(item);
        if (indexOfTarget != -1) {
            adapter.notifyItemChanged(indexOfTarget, 1);
        }
    }

    /**
     * Makes the loading state visible; expand and the direct tab click later swap it for the list.
     */
    public void showExpanded() {
        loadingView.setVisibility(0);
        listContainer.setVisibility(8);
        setVisibility(0);
        if (listener != null) {
            listener.showMessage(R.attr.textColorPrimary);
        }
    }

    public void notifyDataChanged() {
        adapter.p0(0, visibleTargets.size());
    }

    /**
     * wasLimited is taken before any edits, so the list height is only recomputed when the row
     * count crosses the 4-row boundary. Empty text restores the full list. Otherwise allTargets is
     * walked in order: visible non-matches move to pendingTargets, and pending matches are put
     * back.
     */
    public void applySearch(String str) {
        searchText = str;
        boolean limited = true;
        boolean wasLimited = visibleTargets.size() >= 4;
        if (TextUtils.isEmpty(searchText)) {
            if (visibleTargets.size() != allTargets.size()) {
                visibleTargets = new ArrayList<>(allTargets);
                pendingTargets.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            for (int i = 0; i < allTargets.size(); i++) {
                ChatTarget target = allTargets.get(i);
                String searchable = TextLinkifier.toSearchableText(target.getName());
                if (TextUtils.isEmpty(searchable) || !searchable.contains(searchText)) {
                    int indexOf = visibleTargets.indexOf(target);
                    if (indexOf != -1) {
                        visibleTargets.remove(indexOf);
                        adapter.c(indexOf);
                        pendingTargets.add(target);
                    }
                } else if (pendingTargets.contains(target)) {
                    pendingTargets.remove(target);
                    // Insert right after the nearest preceding target that is still visible
                    int i2 = i - 1;
                    while (true) {
                        if (i2 < 0) {
                            i2 = 0;
                            break;
                        }
                        int indexOf2 = visibleTargets.indexOf(allTargets.get(i2));
                        if (indexOf2 != -1) {
                            i2 = indexOf2 + 1;
                            break;
                        }
                        i2--;
                    }
                    // Example: allTargets [A, B, C], visible [A], pending [B, C], and only C now
                    // matches. i2 starts at 1, B is not visible, A sits at 0, so C is inserted at
                    // 1. With no earlier visible target, the insert goes to 0.
                    visibleTargets.add(i2, target);
                    adapter.a(i2);
                }
            }
        }
        if (visibleTargets.size() < 4) {
            limited = false;
        }
        if (limited != wasLimited) {
            updateListHeight();
        }
        // A search with no results hides the whole view; any match shows it again.
        if (visibleTargets.size() == 0) {
            listContainer.setVisibility(8);
            setVisibility(8);
        } else {
            listContainer.setVisibility(0);
            setVisibility(0);
        }
    }

    /**
     * Keeps the bound target so that a click on the row reports it to the listener.
     */
    public class TargetViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public WhaleOnProfileImageView profileImage;
        public TextView nameText;
        public ChatTarget target;

        public TargetViewHolder(View view) {
            super(view);
            itemView = view;
            profileImage = (WhaleOnProfileImageView) view.findViewById(R.id.profile_image);
            nameText = (TextView) view.findViewById(R.id.name_text);
            profileImage.setImageSize(R.dimen.wo_phone_profile_image_size_32);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onItemClicked(view);
                }
            });
        }

        /**
         * Clicks are ignored until a target is bound and a listener is set.
         */
        private void onItemClicked(View view) {
            if (target != null && WhaleOnChatTargetContainerView.this.listener != null) {
                WhaleOnChatTargetContainerView.this.listener.onTargetSelected(target);
            }
        }

        /**
         * With no payloads the row is fully rebound. With payloads the checks run in the order 1,
         * then 2, then 5, and only the first match runs: a payload list [2, 5] reloads the image
         * but leaves the name color unchanged.
         */
        public void bind(ChatTarget chatTarget, @Nullable2 List<Object> list) {
            target = chatTarget;
            boolean contains = list != null && list.contains(1);
            boolean contains2 = list != null && list.contains(2);
            boolean contains3 = list != null && list.contains(5);
            if (list == null || list.isEmpty()) {
                // Hidden targets collapse to GONE so they take no space in the list.
                itemView.setVisibility(this.target.isHidden() ? 8 : 0);
                updateName();
                loadProfileImage();
                updateNameColor();
            } else if (contains) {
                loadProfileImage();
                updateName();
            } else if (contains2) {
                loadProfileImage();
            } else if (contains3) {
                updateNameColor();
            }
        }

        /**
         * Always applies the secondary color, whatever the target.
         */
        public final void updateNameColor() {
            Context context = WhaleOnChatTargetContainerView.this.getContext();
            if (context != null) {
                this.nameText.setTextColor(ColorResolver.getColor(context, R.attr.textColorSecondary));
            }
        }

        /**
         * Host names go through formatHostName; other names are shown as they are.
         */
        public final void updateName() {
            if (target != null) {
                if (target.isHost()) {
                    nameText.setText(TextLinkifier.formatHostName(nameText.getContext(), target.getName()));
                } else {
                    nameText.setText(target.getName());
                }
            }
        }

        /**
         * The loader gets the target's id, profile image and name together with the view to fill.
         */
        public final void loadProfileImage() {
            if (target != null) {
                ProfileImageLoader.getInstance().loadProfileImage(target.getId(), target.getProfileImage(), target.getName(), profileImage);
            }
        }
    }

    /**
     * Reads visibleTargets from the outer view on every call, so its count and rows always follow
     * that list.
     */
    public class TargetAdapter extends RecyclerView.Adapter<TargetViewHolder> {
        public TargetAdapter() {
        }

        @Override
        public TargetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new TargetViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wo_chat_top_target_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(TargetViewHolder targetViewHolder, int i) {
            // Passes a null payload, which makes bind do a full rebind.
            onBindViewHolder(targetViewHolder, i, null);
        }

        @Override
        public void onBindViewHolder(TargetViewHolder targetViewHolder, int i, List<Object> list) {
            targetViewHolder.bind(visibleTargets.get(i), list);
        }

        @Override
        public int getItemCount() {
            return visibleTargets.size();
        }
    }

    /**
     * Supplies the targets and the room state, and receives the tab, invite and row clicks.
     */
    public interface TargetListener {
        void onAllClicked();

        void onDirectClicked();

        void onExtraClicked();

        void onInviteClicked();

        void onTargetSelected(@NonNull2 ChatTarget target);

        void onWaitingRoomClicked();

        void showMessage(int l);

        @Nullable2
        ChatTarget getDefaultTarget();

        @Nullable2
        ChatTarget getMe();

        @NonNull2
        List<ChatTarget> getTargets();

        boolean canInvite();

        boolean isDirectEnabled();

        boolean isRoomActive();

        boolean isWaitingRoomEnabled();
    }
}
