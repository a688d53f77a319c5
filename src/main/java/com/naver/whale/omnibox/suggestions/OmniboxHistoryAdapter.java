/*
 * Shows browsing history entries in a RecyclerView inside the omnibox, each row with an icon, a
 * title and a URL. The adapter holds the history list, an icon loader supplier and an optional
 * delegate, and hands them to each view holder on bind. Binding loads the icon at once or waits
 * for the loader, picks text colours by incognito state and installs a click handler that loads
 * the URL and logs the tap with the row position.
 */
package com.naver.whale.omnibox.suggestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.log.WLog;

import gen.base_module.R;

import java.util.List;

import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale;
import org.chromium.components.browser_ui.widget.RoundedCornerImageView;
import org.chromium.url.GURL;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The adapter does not copy or observe the list, so it shows whatever historyItems holds when
 * RecyclerView asks for a count or a row.
 */
public final class OmniboxHistoryAdapter extends RecyclerView.Adapter<OmniboxHistoryAdapter.OmniboxHistoryViewHolder> {
    @NotNull
    public final OneshotSupplier<IconLoader> iconLoaderSupplier;
    @NotNull
    public final List<HistoryItem> historyItems;

    @Nullable
    public final OmniboxDelegateWhale delegate;

    public OmniboxHistoryAdapter(@NotNull OneshotSupplier<IconLoader> iconLoaderSupplier, @NotNull List<? extends HistoryItem> historyItems, @Nullable OmniboxDelegateWhale delegate) {
        this.iconLoaderSupplier = iconLoaderSupplier;
        // Unchecked cast from the wildcard list; the adapter only reads from the list, so the
        // element type is never widened by writes.
        this.historyItems = (List<HistoryItem>) historyItems;
        this.delegate = delegate;
    }

    @Override
    public void onBindViewHolder(@NotNull OmniboxHistoryViewHolder holder, int position) {
        // Every bind passes the shared supplier and delegate, so all rows use the same icon loader
        // and the same incognito state.
        holder.bindView(position, this.historyItems.get(position), this.iconLoaderSupplier, this.delegate);
    }

    @Override
    @NotNull
    public OmniboxHistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        return new OmniboxHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.whale_suggestion_history_item_site, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.historyItems.size();
    }

    /**
     * Caches the three child views of one history row so binding does not look them up again.
     */
    public static final class OmniboxHistoryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final RoundedCornerImageView iconView;
        @NotNull
        public final TextView titleView;
        @NotNull
        public final TextView urlView;

        /**
         * The layout must contain all three ids; if one is missing its field is null and the first
         * bind that touches it throws.
         */
        public OmniboxHistoryViewHolder(@NotNull View itemView) {
            super(itemView);
            this.iconView = (RoundedCornerImageView) itemView.findViewById(R.id.whale_suggestion_history_item_site_icon);
            this.titleView = (TextView) itemView.findViewById(R.id.whale_suggestion_history_item_site_title);
            this.urlView = (TextView) itemView.findViewById(R.id.whale_suggestion_history_item_site_url);
        }

        /**
         * Runs once the loader is supplied, loading the captured URL into the icon of the captured
         * holder.
         */
        public static final void loadIconWhenReady(String url, OmniboxHistoryViewHolder holder, IconLoader loader) {
            loader.loadIcon(url, holder.iconView);
        }

        /**
         * The logged position is the one captured at bind time, not the holder's current adapter
         * position.
         */
        public static final void onItemClick(String url, OmniboxDelegateWhale delegate, int position, View v) {
            // An empty URL makes the tap do nothing at all, including no log event.
            if (url.length() > 0) {
                if (delegate != null) {
                    delegate.loadUrl(url);
                }
                // Without a delegate nothing is loaded, but the tap is still logged under the
                // omnibox_content page.
                String page = (delegate == null || !delegate.isQuickSearch()) ? "omnibox_content" : "quickSearch";
                WLog.logEvent(page, "suggestion_history", "tap", String.valueOf(position));
            }
        }

        /**
         * Fills one row from a history entry; must run on each rebind because it replaces the
         * click listener and text colours set for the previous item.
         */
        public final void bindView(int position, @NotNull HistoryItem history, @NotNull OneshotSupplier<IconLoader> iconLoaderSupplier, @Nullable OmniboxDelegateWhale delegate) {
            Context context;
            int titleColor;
            int urlColor;
            GURL gurl = history.u();
            // Falls back to an empty string when u() is null or its spec is null, which also
            // disables the click handler through the length check in onItemClick.
            String url = (gurl != null ? gurl.getSpec() : null) != null ? gurl.getSpec() : "";
            IconLoader loader = iconLoaderSupplier.get();
            // When the loader is not yet available the load is queued on the supplier instead of
            // being skipped, so the icon appears later.
            if (loader == null) {
                // Load the icon once the loader becomes available.
                iconLoaderSupplier.onAvailable(readyLoader -> loadIconWhenReady(url, this, readyLoader));
            } else {
                loader.loadIcon(url, this.iconView);
            }
            this.titleView.setText(history.g());
            TextView titleText = this.titleView;
            Context titleContext = this.itemView.getContext();
            // Incognito needs a non-null delegate; with no delegate the normal colours are used.
            if (delegate != null && delegate.isIncognito()) {
                context = titleContext;
                titleColor = R.color.omnibox_suggestion_text_color_secret;
            } else {
                context = titleContext;
                titleColor = R.color.omnibox_suggestion_text_color;
            }
            titleText.setTextColor(ContextCompat.getColor(context, titleColor));
            this.urlView.setText(url);
            TextView urlText = this.urlView;
            Context urlContext = this.itemView.getContext();
            // Same incognito test as the title, written in negated form, so title and URL always
            // switch colours together.
            if (delegate == null || !delegate.isIncognito()) {
                context = urlContext;
                urlColor = R.color.omnibox_suggestion_desc_color;
            } else {
                context = urlContext;
                urlColor = R.color.omnibox_suggestion_desc_color_secret;
            }
            urlText.setTextColor(ContextCompat.getColor(context, urlColor));
            // The listener captures url and position from this bind, which is why bindView must
            // run again whenever the row shows a different item.
            this.itemView.setOnClickListener(v -> onItemClick(url, delegate, position, v));
        }
    }
}
