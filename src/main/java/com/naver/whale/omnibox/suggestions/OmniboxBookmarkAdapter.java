/*
 * Shows bookmark items as rows in a RecyclerView, each with either a folder icon or a site icon,
 * plus a title. The adapter keeps the caller's list by reference, so whoever owns that list fills
 * it and then calls notifyDataSetChanged. onCreateViewHolder inflates a row and the holder looks
 * up its child views once. onBindViewHolder then passes the item, the icon loader supplier and the
 * delegate to bind. Tapping a row either opens a folder or loads a URL through the delegate, then
 * logs a tap event with the row position.
 */
package com.naver.whale.omnibox.suggestions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.log.WLog;

import gen.base_module.R;

import java.util.List;

import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale;
import org.chromium.components.bookmarks.BookmarkItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A null delegate is allowed: rows still render with normal colors, and taps only send the log
 * event.
 */
public final class OmniboxBookmarkAdapter extends RecyclerView.Adapter<OmniboxBookmarkAdapter.OmniboxBookmarkViewHolder> {
    @NotNull
    public final List<BookmarkItem> bookmarks;
    @Nullable
    public final OmniboxDelegateWhale delegate;
    @NotNull
    public final OneshotSupplier<IconLoader> iconLoaderSupplier;

    /**
     * Finds the folder icon, site icon and title once per inflated row, so rebinding a reused row
     * needs no further view lookups.
     */
    public static final class OmniboxBookmarkViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View folderIcon;
        @NotNull
        public final ImageView siteIcon;
        @NotNull
        public final TextView siteTitle;

        public OmniboxBookmarkViewHolder(@NotNull View view) {
            super(view);
            View folderIconView = this.itemView.findViewById(R.id.whale_suggestion_bookmark_folder_icon);
            this.folderIcon = folderIconView;
            View siteIconView = this.itemView.findViewById(R.id.whale_suggestion_bookmark_item_site_icon);
            this.siteIcon = (ImageView) siteIconView;
            View siteTitleView = this.itemView.findViewById(R.id.whale_suggestion_bookmark_item_site_title);
            this.siteTitle = (TextView) siteTitleView;
        }

        /**
         * Both branches set the visibility of both icons because holders are recycled; a row that
         * last showed a folder must hide that icon when it is reused for a site. The position i is
         * used only in the tap log.
         */
        public final void bind(int i, @NotNull BookmarkItem bookmarkItem, @NotNull OneshotSupplier<IconLoader> iconLoaderSupplier, @Nullable OmniboxDelegateWhale omniboxDelegateWhale) {
            if (bookmarkItem.isFolder()) {
                this.folderIcon.setVisibility(View.VISIBLE);
                this.siteIcon.setVisibility(View.GONE);
            } else {
                this.folderIcon.setVisibility(View.GONE);
                this.siteIcon.setVisibility(View.VISIBLE);
                IconLoader iconLoader = iconLoaderSupplier.get();
                if (iconLoader == null) {
                    // The icon loader may not be ready yet; load the icon once it becomes available.
                    iconLoaderSupplier.onAvailable(loader -> loader.loadIcon(bookmarkItem.getUrl().getSpec(), this.siteIcon));
                } else {
                    iconLoader.loadIcon(bookmarkItem.getUrl().getSpec(), this.siteIcon);
                }
            }
            this.siteTitle.setText(bookmarkItem.getTitle());
            // Incognito picks the secret text color; a missing delegate counts as not incognito.
            this.siteTitle.setTextColor(ContextCompat.getColor(this.itemView.getContext(), (omniboxDelegateWhale == null || !omniboxDelegateWhale.isIncognito()) ? R.color.omnibox_suggestion_text_color : R.color.omnibox_suggestion_text_color_secret));
            // A new listener replaces the previous one on each bind, so a recycled row acts on its
            // current item and position, not an earlier one.
            this.itemView.setOnClickListener(view -> {
                if (bookmarkItem.isFolder()) {
                    if (omniboxDelegateWhale != null) {
                        // A folder is opened by the string form of its id, while a site is opened
                        // by its URL spec.
                        omniboxDelegateWhale.openBookmarkFolder(bookmarkItem.getId().toString());
                    }
                } else if (omniboxDelegateWhale != null) {
                    omniboxDelegateWhale.loadUrl(bookmarkItem.getUrl().getSpec());
                }
                // The event is sent even when there is no delegate, and it is filed under
                // "omnibox_content" in that case.
                WLog.sendEventWithValue(omniboxDelegateWhale != null && omniboxDelegateWhale.isQuickSearch() ? "quickSearch" : "omnibox_content", "suggestion_bookmarks", "tap", String.valueOf(i));
            });
        }
    }

    public OmniboxBookmarkAdapter(@NotNull OneshotSupplier<IconLoader> iconLoaderSupplier, @NotNull List<? extends BookmarkItem> bookmarks, @Nullable OmniboxDelegateWhale omniboxDelegateWhale) {
        this.iconLoaderSupplier = iconLoaderSupplier;
        // The list is cast without copying, so the owner can clear and refill it in place and the
        // adapter sees the new contents.
        this.bookmarks = (List<BookmarkItem>) bookmarks;
        this.delegate = omniboxDelegateWhale;
    }

    @Override
    public void onBindViewHolder(@NotNull OmniboxBookmarkViewHolder omniboxBookmarkViewHolder, int i) {
        omniboxBookmarkViewHolder.bind(i, this.bookmarks.get(i), this.iconLoaderSupplier, this.delegate);
    }

    @Override
    @NotNull
    public OmniboxBookmarkViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.whale_suggestion_bookmark_item, viewGroup, false);
        return new OmniboxBookmarkViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Read on every call, so the count follows the shared list as it changes.
        return this.bookmarks.size();
    }
}
