/*
 * Drives the favorites shortcut section of the omnibox suggestions: it links a shortcut page to
 * the omnibox delegate, switches between placeholder, empty and list views, and keeps an expanded
 * or collapsed state that is stored in preferences. bind stores the delegate and installs a page
 * delegate, which URL loading, incognito colors and event logging then read. reloadPreferences
 * reads the saved state and the enabled setting, then calls updateContent. updateContent picks
 * placeholder or content from the shortcut manager status and reapplies the expanded state without
 * animation. Once the page reports loaded items, the page delegate clears the placeholder flag and
 * recomputes empty versus list visibility.
 */
package com.naver.whale.omnibox.suggestions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.log.WLog;
import com.naver.whale.shortcut.WhaleShortcutManager;
import com.naver.whale.shortcut.WhaleShortcutPage;
import com.naver.whale.util.WhaleAccessibilityViewExtKt;

import gen.base_module.R;

import java.util.List;

import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OmniboxShortcutCoordinator {
    @NotNull
    public final ImageView toggleIcon;
    @NotNull
    public final TextView moreText;
    @NotNull
    public final TextView emptyView;
    @NotNull
    public final TextView placeholderView;
    @NotNull
    public final View container;
    @NotNull
    public final RecyclerView recyclerView;
    @NotNull
    public final TextView titleView;
    @NotNull
    public final WhaleShortcutPage shortcutPage;
    /**
     * Null until bind runs; every reader null-checks it, so an unbound coordinator loads no URLs,
     * uses regular colors and logs as omnibox_content.
     */
    @Nullable
    public OmniboxDelegateWhale omniboxDelegate;
    /**
     * Starts true in the constructor, is set from the manager status in updateContent and is
     * cleared by onItemsLoaded; while true, updateVisibility shows only the placeholder whatever
     * the item count.
     */
    public boolean placeholderShown;
    /**
     * Mirrors the stored preference and only changes when the page accepts a state change in
     * setExpanded.
     */
    public boolean expanded;

    /**
     * Non-static inner class, so each callback reads the coordinator's current omniboxDelegate at
     * call time rather than the one present when it was created.
     */
    public final class ShortcutPageDelegate implements WhaleShortcutPage.ShortcutPageDelegate {
        @Override
        public void onUrlSelected(@Nullable String url) {
            // Null URLs are dropped, and nothing loads while no delegate is bound.
            if (url != null) {
                OmniboxDelegateWhale delegate = omniboxDelegate;
                if (delegate != null) {
                    delegate.loadUrl(url);
                }
            }
        }

        @Override
        public boolean isIncognito() {
            OmniboxDelegateWhale delegate = omniboxDelegate;
            return delegate != null && delegate.isIncognito();
        }

        @Override
        public void onItemsLoaded(@NotNull List<WhaleShortcutPage.ShortcutItem> list) {
            // The flag must be cleared before applyEmptyState; otherwise updateVisibility would
            // return early and keep the placeholder on screen.
            OmniboxShortcutCoordinator.setPlaceholderShown(OmniboxShortcutCoordinator.this, false);
            OmniboxShortcutCoordinator.applyEmptyState(OmniboxShortcutCoordinator.this, list.isEmpty());
        }
    }

    public OmniboxShortcutCoordinator(
            @NotNull View container,
            @NotNull TextView titleView,
            @NotNull TextView moreText,
            @NotNull ImageView toggleIcon,
            @NotNull WhaleShortcutPage shortcutPage,
            @NotNull RecyclerView recyclerView,
            @NotNull TextView emptyView,
            @NotNull TextView placeholderView) {
        this.container = container;
        this.titleView = titleView;
        this.moreText = moreText;
        this.toggleIcon = toggleIcon;
        this.shortcutPage = shortcutPage;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.placeholderView = placeholderView;
        this.placeholderShown = true;
        // Only read here; it reaches the page and the toggle label once setExpanded runs, for
        // example through updateContent.
        this.expanded = WhalePreferenceManager.getInstance().isFavoriteShortcutExpanded();
    }

    public final void dismissPageIfOpen() {
        // Dismisses only when the page state equals 2; updateContent makes the same check.
        if (shortcutPage.getPageState() == 2) {
            shortcutPage.dismissPage();
        }
    }

    /**
     * Does nothing, and logs nothing, when every item already fits the collapsed state; for
     * example, 4 items against a collapsed capacity of 8 returns at once.
     */
    public final void toggleExpanded() {
        int totalCount = shortcutPage.getItemCount();
        int defaultCount = shortcutPage.getItemCountForState(0);
        if (totalCount <= defaultCount) {
            return;
        }
        OmniboxDelegateWhale delegate = omniboxDelegate;
        String source = delegate != null && delegate.isQuickSearch() ? "quickSearch" : "omnibox_content";
        // The action names the change about to happen: while expanded, the tap is logged as
        // showLess.
        String action = expanded ? "suggestion_favorites_showLess" : "suggestion_favorites_showAll";
        WLog.logEvent(source, action, "tap");
        // Animates and flips the current state; the preference is written inside setExpanded.
        setExpanded(true, !expanded);
    }

    public final void bind(@Nullable OmniboxDelegateWhale delegate) {
        omniboxDelegate = delegate;
        // Quick search uses display mode 3, and every other case, including a null delegate, uses
        // 2.
        int mode = delegate != null && delegate.isQuickSearch() ? 3 : 2;
        shortcutPage.setDisplayMode(mode);
        // Each call installs a fresh page delegate, replacing the previous one.
        shortcutPage.setDelegate(new ShortcutPageDelegate());
        ViewCompat.J1(titleView, true);
        ViewParent parent = moreText.getParent();
        // The clickable toggle target is moreText's parent; if that parent is not a View, it gets
        // no button role, click handling or accessibility text.
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            WhaleAccessibilityViewExtKt.setButtonRole$default(parentView, false, false, 3, null);
        }
        if (parentView != null) {
            // Hides the keyboard before toggling, then runs the same steps as onToggleClick.
            parentView.setOnClickListener(view -> {
                if (omniboxDelegate != null) {
                    omniboxDelegate.setKeyboardVisible(false);
                }
                OmniboxShortcutCoordinator.this.toggleExpanded();
            });
        }
        Context context = moreText.getContext();
        if (parentView != null) {
            // The description joins the favorite label, a space and the action label (shrink when
            // expanded, see all when collapsed); setExpanded writes the same text, so the two stay
            // consistent.
            parentView.setContentDescription(context.getString(R.string.accessibility_favorite) + ' ' + context.getString(expanded ? R.string.accessibility_label_shrink : R.string.accessibility_see_all));
        }
        if (parentView != null) {
            ViewCompat.B2(parentView, context.getString(expanded ? R.string.accessibility_label_expanded : R.string.accessibility_label_shrinked));
        }
    }

    public final void onDestroy() {
    }

    public final void reloadPreferences() {
        // Re-read before updateContent so that its setExpanded call applies the saved state, not a
        // stale field.
        expanded = WhalePreferenceManager.getInstance().isFavoriteShortcutExpanded();
        boolean shortcutsEnabled = WhalePreferenceManager.getInstance().isFavoriteSuggestionEnabled();
        int visibility = shortcutsEnabled ? View.VISIBLE : View.GONE;
        container.setVisibility(visibility);
        shortcutPage.setVisibility(visibility);
        // When disabled, the container and the page are both GONE and the content is not
        // refreshed, but colors are still updated.
        if (shortcutsEnabled) {
            updateContent(null);
        }
        updateColors();
    }

    /**
     * A null totalCount means the page's own item count is used.
     */
    public final void updateContent(Integer totalCount) {
        int status = WhaleShortcutManager.getInstance().getStatus();
        // Any status other than 2 keeps the placeholder.
        boolean isPlaceholder = status != 2;
        placeholderShown = isPlaceholder;
        // Reapplies the current state without animation, which also rewrites the preference, the
        // label, the description and the icon.
        setExpanded(false, expanded);
        if (shortcutPage.getPageState() == 2) {
            shortcutPage.dismissPage();
        }
        // The count is read before updateItems, so the empty or list choice reflects the caller's
        // count or the page's count before this refresh.
        int count = totalCount != null ? totalCount.intValue() : shortcutPage.getItemCount();
        boolean isEmpty = count == 0;
        updateVisibility(isEmpty);
        shortcutPage.updateItems();
        // The toggle is only shown when there are more items than fit in the collapsed state.
        boolean shouldExpandMode = !placeholderShown && shortcutPage.getItemCount() > shortcutPage.getItemCountForState(0);
        ViewParent parent = moreText.getParent();
        if (parent instanceof View) {
            ((View) parent).setVisibility(shouldExpandMode ? View.VISIBLE : View.GONE);
        }
        shortcutPage.notifyItemsChanged();
    }

    // Default-argument bridge: bit 0 of the mask means totalCount was omitted.
    public static void updateContent$default(OmniboxShortcutCoordinator this_, Integer num, int i, Object obj) {
        // For example, a mask of 1 passes null even if a number was given, and a mask of 0 passes
        // num through.
        if ((i & 1) != 0) {
            num = null;
        }
        this_.updateContent(num);
    }

    /**
     * Repaints only: colors are recomputed and items redrawn, with no status check and no item
     * reload.
     */
    public final void refresh() {
        updateColors();
        shortcutPage.notifyItemsChanged();
    }

    public final void setExpanded(boolean animate, boolean expand) {
        // State 1 expands and state 0 collapses; no page-closing flag is passed.
        boolean changed = expand
                ? shortcutPage.changeState(1, animate, false)
                : shortcutPage.changeState(0, animate, false);
        // The field changes only when the page accepts the change; a refused request leaves the
        // old value, and the steps below then re-store and redisplay that old value.
        if (changed) {
            expanded = expand;
        }
        WhalePreferenceManager.getInstance().setFavoriteShortcutExpanded(expanded);
        moreText.setText(expanded ? R.string.suggestion_shrink : R.string.suggestion_more);
        ViewParent parent = moreText.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        Context context = moreText.getContext();
        if (parentView != null) {
            parentView.setContentDescription(context.getString(R.string.accessibility_favorite) + ' ' + context.getString(expanded ? R.string.accessibility_label_shrink : R.string.accessibility_see_all));
        }
        if (parentView != null) {
            ViewCompat.B2(parentView, context.getString(expanded ? R.string.accessibility_label_expanded : R.string.accessibility_label_shrinked));
        }
        // The icon shows the action available next: shrink while expanded, expand while collapsed.
        Drawable icon = ContextCompat.getDrawable(moreText.getContext(), expanded ? R.drawable.common_ic_shrink : R.drawable.common_ic_expand);
        toggleIcon.setImageDrawable(icon);
    }

    /**
     * Exactly one of the placeholder, empty text and list is visible afterwards, and the
     * placeholder takes priority over isEmpty.
     */
    public final void updateVisibility(boolean isEmpty) {
        if (placeholderShown) {
            placeholderView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return;
        }

        placeholderView.setVisibility(View.GONE);
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void updateColors() {
        // Incognito is decided on each call from the bound delegate, so it is called again after
        // bind and on reload to follow the current mode.
        Context context = titleView.getContext();
        titleView.setTextColor(ContextCompat.getColor(
                context,
                (omniboxDelegate != null && omniboxDelegate.isIncognito())
                        ? R.color.omnibox_suggestion_text_color_secret
                        : R.color.omnibox_suggestion_text_color
        ));
        moreText.setTextColor(ContextCompat.getColor(
                context,
                (omniboxDelegate != null && omniboxDelegate.isIncognito())
                        ? R.color.omnibox_suggestion_desc_color_secret
                        : R.color.omnibox_suggestion_desc_color
        ));
        shortcutPage.setBackground(ContextCompat.getDrawable(
                context,
                (omniboxDelegate != null && omniboxDelegate.isIncognito())
                        ? R.drawable.omnibox_suggestion_round_corner_bg_secret
                        : R.drawable.omnibox_suggestion_round_corner_bg
        ));
        // The empty and placeholder texts share the description color that moreText uses.
        emptyView.setTextColor(ContextCompat.getColor(
                context,
                (omniboxDelegate != null && omniboxDelegate.isIncognito())
                        ? R.color.omnibox_suggestion_desc_color_secret
                        : R.color.omnibox_suggestion_desc_color
        ));
        placeholderView.setTextColor(ContextCompat.getColor(
                context,
                (omniboxDelegate != null && omniboxDelegate.isIncognito())
                        ? R.color.omnibox_suggestion_desc_color_secret
                        : R.color.omnibox_suggestion_desc_color
        ));
    }

    public static final void applyEmptyState(OmniboxShortcutCoordinator this_, boolean isEmpty) {
        this_.updateVisibility(isEmpty);
    }

    /**
     * Writes the flag only; views change on the next updateVisibility call.
     */
    public static final void setPlaceholderShown(OmniboxShortcutCoordinator this_, boolean shown) {
        this_.placeholderShown = shown;
    }

    /**
     * Same steps as the click listener installed in bind.
     */
    public static final void onToggleClick(OmniboxShortcutCoordinator this_, View v) {
        OmniboxDelegateWhale delegate = this_.omniboxDelegate;
        if (delegate != null) {
            delegate.setKeyboardVisible(false);
        }
        this_.toggleExpanded();
    }

    public static final OmniboxDelegateWhale getOmniboxDelegate(OmniboxShortcutCoordinator this_) {
        return this_.omniboxDelegate;
    }
}
