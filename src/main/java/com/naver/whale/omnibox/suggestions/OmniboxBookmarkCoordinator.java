/*
 * Runs the bookmark section of the omnibox suggestions: it decides between a hidden, loading,
 * locked, empty or filled state, and loads up to five bookmarks into a list shared with the
 * adapter. initView has to run first, because it creates the adapter and obtains the bookmark
 * model; until then load does nothing. attach records the lock state and starts load when the
 * section can show data. load shows the loading state and waits for the model, and
 * refreshBookmarks then fills the list, sizes the RecyclerView and notifies the adapter. detach
 * clears the attached flag, so a refresh that finishes later is dropped.
 */
package com.naver.whale.omnibox.suggestions;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.log.WLog;
import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OmniboxBookmarkCoordinator {
    /**
     * Stays null until initView, so refresh and refreshBookmarks check it before notifying.
     */
    @Nullable
    public OmniboxBookmarkAdapter adapter;
    @NotNull
    public final TextView loadingView;
    @NotNull
    public final TextView title;
    @NotNull
    public final TextView seeAllView;
    @NotNull
    public final TextView headerTitle;
    @NotNull
    public OneshotSupplier<IconLoader> iconLoaderSupplier;
    @NotNull
    public final TextView emptyView;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place and
     * never replaced.
     */
    @NotNull
    public List<BookmarkItem> bookmarkItems;
    @Nullable
    public OmniboxDelegateWhale delegate;
    /**
     * Null until a profile is available; it may be set inside initView or later, when the profile
     * supplier delivers.
     */
    @Nullable
    public BookmarkModel bookmarkModel;
    @NotNull
    public final RecyclerView recyclerView;
    @NotNull
    public final View lockView;
    @NotNull
    public final View container;
    @NotNull
    public final View background;
    @NotNull
    public final OneshotSupplier<Profile> profileSupplier;
    @Nullable
    public OmniboxItemDividerDecorator itemDivider;
    /**
     * The three flags drive updateVisibility. locked is set in attach from browser-lock settings,
     * loading spans a pending model load, and attached tells refreshBookmarks whether its result
     * is still wanted.
     */
    public boolean locked;
    public boolean loading;
    public boolean attached;

    public OmniboxBookmarkCoordinator(@NotNull OneshotSupplier<IconLoader> iconLoaderSupplier, @NotNull OneshotSupplier<Profile> profileSupplier, @NotNull View container, @NotNull TextView title, @NotNull TextView seeAllView, @NotNull View background, @NotNull RecyclerView recyclerView, @NotNull TextView emptyView, @NotNull View lockView, @NotNull TextView headerTitle, @NotNull TextView loadingView) {
        this.iconLoaderSupplier = iconLoaderSupplier;
        this.profileSupplier = profileSupplier;
        this.container = container;
        this.title = title;
        this.seeAllView = seeAllView;
        this.background = background;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.lockView = lockView;
        this.headerTitle = headerTitle;
        this.loadingView = loadingView;
        this.bookmarkItems = new ArrayList<>();
    }

    /**
     * Clears loading first so that updateVisibility below chooses between the list and the empty
     * view rather than the loading view. If the section was detached while the model loaded, the
     * result is ignored.
     */
    public final void refreshBookmarks(@NotNull BookmarkModel model) {
        this.loading = false;
        if (this.attached) {
            BookmarkItem folder = model.getBookmarkById(model.getDefaultFolderId());
            if (folder != null) {
                List<BookmarkId> childIds = model.getChildIds(folder.getId());
                this.bookmarkItems.clear();
                // Only ids the model still reports as existing are kept, and the first five of
                // those are shown. For example, seven children with one missing leave six ids, and
                // the first five are used.
                if (!childIds.isEmpty()) {
                    List<BookmarkItem> list = this.bookmarkItems;
                    Collection<BookmarkId> shownIds = new ArrayList<>();
                    for (BookmarkId id : childIds) {
                        if (model.doesBookmarkExist(id)) {
                            shownIds.add(id);
                        }
                    }
                    // At most five bookmarks are shown.
                    List<BookmarkId> firstIds = CollectionsKt.take(shownIds, 5);
                    Collection<BookmarkItem> firstItems = new ArrayList<>(firstIds.size());
                    for (BookmarkId id : firstIds) {
                        firstItems.add(model.getBookmarkById(id));
                    }
                    list.addAll(firstItems);
                }
                updateVisibility(this.bookmarkItems.isEmpty());
                // The height is the row height times the item count, so three items give three row
                // heights and an empty list gives zero.
                this.recyclerView.getLayoutParams().height = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.omnibox_history_bookmark_item_height) * this.bookmarkItems.size();
                this.recyclerView.requestLayout();
                OmniboxBookmarkAdapter omniboxBookmarkAdapter = this.adapter;
                if (omniboxBookmarkAdapter != null) {
                    omniboxBookmarkAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Must run before attach or load can have any effect, since it creates the adapter and asks
     * for the bookmark model.
     */
    public final void initView(@Nullable OmniboxDelegateWhale omniboxDelegateWhale) {
        this.delegate = omniboxDelegateWhale;
        RecyclerView list = this.recyclerView;
        Context context = list.getContext();
        // The list is sized to its items, so it never scrolls by itself.
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter receives bookmarkItems itself, which is why refreshBookmarks mutates that
        // list instead of assigning a new one.
        this.adapter = new OmniboxBookmarkAdapter(this.iconLoaderSupplier, this.bookmarkItems, this.delegate);
        this.recyclerView.setAdapter(this.adapter);
        // Kept in a field so applyColors can recolor the dividers when the incognito state
        // changes.
        OmniboxItemDividerDecorator omniboxItemDividerDecorator = this.itemDivider = new OmniboxItemDividerDecorator(this.recyclerView.getResources().getDimensionPixelSize(R.dimen.omnibox_item_divider_height));
        this.recyclerView.addItemDecoration(omniboxItemDividerDecorator);
        Profile profile = this.profileSupplier.get();
        if (profile == null) {
            // If the profile is not ready yet, bookmarkModel stays null and any load before that
            // point is a no-op.
            this.profileSupplier.onAvailable(availableProfile -> this.bookmarkModel = BookmarkModel.getForProfile(availableProfile));
        } else {
            this.bookmarkModel = BookmarkModel.getForProfile(profile);
        }
        ViewCompat.setAccessibilityHeading(this.title, true);
        WhaleAccessibilityUtils.setAsButton(this.seeAllView);
        TextView textView = this.seeAllView;
        // The spoken label joins the bookmark string and the "see all" string with a space.
        textView.setContentDescription(textView.getContext().getString(R.string.accessibility_bookmark) + " " + this.seeAllView.getContext().getString(R.string.accessibility_see_all));
        // The delegate is read when the click happens, so it follows whatever initView last
        // stored. A null argument is passed to openBookmarkFolder here, whereas rows pass a folder
        // id.
        this.seeAllView.setOnClickListener(view -> {
            OmniboxDelegateWhale current = this.delegate;
            if (current != null) {
                current.openBookmarkFolder(null);
            }
            OmniboxDelegateWhale latest = this.delegate;
            WLog.sendEvent(latest != null && latest.isQuickSearch() ? "quickSearch" : "omnibox_content", "suggestion_bookmarks_showAll", "tap");
        });
    }

    /**
     * Clears the list and sets loading before updateVisibility, so the loading view replaces any
     * stale rows while the model loads asynchronously.
     */
    public final void load() {
        BookmarkModel model = this.bookmarkModel;
        if (model != null) {
            this.loading = true;
            this.bookmarkItems.clear();
            updateVisibility(this.bookmarkItems.isEmpty());
            model.runAfterBookmarkModelLoaded(() -> refreshBookmarks(model));
        }
    }

    /**
     * Each view picks its normal or secret resource from the delegate's incognito state; a null
     * delegate counts as normal. Rows are colored separately in the adapter's bind.
     */
    public final void applyColors() {
        Context context = this.title.getContext();
        OmniboxItemDividerDecorator omniboxItemDividerDecorator = this.itemDivider;
        if (omniboxItemDividerDecorator != null) {
            OmniboxDelegateWhale omniboxDelegateWhale = this.delegate;
            omniboxItemDividerDecorator.updateColor(context, omniboxDelegateWhale != null && omniboxDelegateWhale.isIncognito());
        }
        this.title.setTextColor(ContextCompat.getColor(context, (this.delegate == null || !this.delegate.isIncognito()) ? R.color.omnibox_suggestion_text_color : R.color.omnibox_suggestion_text_color_secret));
        this.seeAllView.setTextColor(ContextCompat.getColor(context, (this.delegate == null || !this.delegate.isIncognito()) ? R.color.omnibox_suggestion_desc_color : R.color.omnibox_suggestion_desc_color_secret));
        this.background.setBackground(ContextCompat.getDrawable(context, (this.delegate == null || !this.delegate.isIncognito()) ? R.drawable.omnibox_suggestion_round_corner_bg : R.drawable.omnibox_suggestion_round_corner_bg_secret));
        this.emptyView.setTextColor(ContextCompat.getColor(context, (this.delegate == null || !this.delegate.isIncognito()) ? R.color.omnibox_suggestion_desc_color : R.color.omnibox_suggestion_desc_color_secret));
        this.headerTitle.setTextColor(ContextCompat.getColor(context, (this.delegate == null || !this.delegate.isIncognito()) ? R.color.omnibox_suggestion_text_color : R.color.omnibox_suggestion_text_color_secret));
        this.loadingView.setTextColor(ContextCompat.getColor(context, (this.delegate == null || !this.delegate.isIncognito()) ? R.color.omnibox_suggestion_desc_color : R.color.omnibox_suggestion_desc_color_secret));
    }

    // Returns whether the section is loading or showing its list.
    public final boolean updateVisibility(boolean isEmpty) {
        // The preference is read again on every call, so switching it off hides the whole
        // container the next time visibility is updated.
        boolean showBookmarks = WhalePreferenceManager.getInstance().isBookmarkSuggestionEnabled();
        this.container.setVisibility(showBookmarks ? View.VISIBLE : View.GONE);
        if (!showBookmarks) {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.lockView.setVisibility(View.GONE);
            this.loadingView.setVisibility(View.GONE);
            this.seeAllView.setVisibility(View.GONE);
        } else if (this.loading) {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.lockView.setVisibility(View.GONE);
            this.loadingView.setVisibility(View.VISIBLE);
            this.seeAllView.setVisibility(View.GONE);
        } else if (this.locked) {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.lockView.setVisibility(View.VISIBLE);
            this.loadingView.setVisibility(View.GONE);
            this.seeAllView.setVisibility(View.VISIBLE);
        } else if (isEmpty) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.lockView.setVisibility(View.GONE);
            this.loadingView.setVisibility(View.GONE);
            this.seeAllView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.lockView.setVisibility(View.GONE);
            this.loadingView.setVisibility(View.GONE);
            this.seeAllView.setVisibility(View.VISIBLE);
        }
        return this.loading || this.recyclerView.getVisibility() == View.VISIBLE;
    }

    public final void attach() {
        // locked is true only when browser lock is enabled and bookmark check lock mode is also
        // on.
        boolean z = true;
        this.attached = true;
        if (!BrowserLock.isBrowserLockEnable() || !BrowserLock.isBookmarkCheckLockMode()) {
            z = false;
        }
        this.locked = z;
        // Passing false for isEmpty means that, when the section is unlocked and idle, the list
        // counts as visible and load starts. When locked or disabled, attached is reset so that no
        // refresh applies. A load that is already running is not restarted.
        if (updateVisibility(false)) {
            if (!this.loading) {
                load();
            }
        } else {
            this.attached = false;
        }
        applyColors();
    }

    /**
     * Clearing attached makes a pending refreshBookmarks drop its result.
     */
    public final void detach() {
        this.attached = false;
        this.loading = false;
    }

    /**
     * Rebinding lets every row re-read the incognito state for its text color, in step with the
     * section colors applied just before.
     */
    public final void refresh() {
        applyColors();
        OmniboxBookmarkAdapter omniboxBookmarkAdapter = this.adapter;
        if (omniboxBookmarkAdapter != null) {
            omniboxBookmarkAdapter.notifyDataSetChanged();
        }
    }
}
