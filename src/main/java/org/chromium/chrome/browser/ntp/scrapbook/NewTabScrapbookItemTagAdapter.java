/*
 * Shows a list of tag strings as RecyclerView rows, each prefixed with "#" and coloured from
 * NewTabPageColorProvider according to the current WhaleThemeManager state. A full bind sets the
 * text and applies the theme. A partial bind with the theme-change payload from
 * NewTabScrapbookAdapterModel only re-applies the colours. Each holder looks up its two views on
 * first use and then reuses them.
 */
package org.chromium.chrome.browser.ntp.scrapbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.chromium.chrome.browser.ntp.NewTabPageColorProvider;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.jetbrains.annotations.NotNull;

public final class NewTabScrapbookItemTagAdapter extends RecyclerView.Adapter<NewTabScrapbookItemTagAdapter.TagViewHolder> {

    @NotNull
    public final NewTabPageColorProvider colorProvider;
    @NotNull
    public final List<String> tags;

    public NewTabScrapbookItemTagAdapter(@NotNull NewTabPageColorProvider colorProvider,
                                         @NotNull List<String> tags) {
        this.colorProvider = colorProvider;
        // The list reference is kept as passed; the item count and binding read it directly.
        this.tags = tags;
    }

    @NotNull
    @Override
    public TagViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.ntp_scrapbook_tag_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull TagViewHolder holder, int position) {
        holder.bind(tags.get(position));
    }

    @Override
    public void onBindViewHolder(@NotNull TagViewHolder holder, int position, @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
            return;
        }
        // Other payloads are ignored, leaving the holder unchanged.
        if (payloads.contains(NewTabScrapbookAdapterModel.PAYLOAD_THEME_CHANGED)) {
            /* update theme */
            holder.applyTheme();
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final Lazy bgViewLazy;
        @NotNull
        public final Lazy textViewLazy;

        public TagViewHolder(@NotNull View view) {
            super(view);

            // Each lookup runs on the first call to its getter, and the result is cached for the
            // holder's lifetime.
            this.bgViewLazy = LazyKt.lazy(() -> itemView.findViewById(R.id.ntp_scrapbook_tag_bg));
            this.textViewLazy = LazyKt.lazy(() -> (TextView) itemView.findViewById(R.id.ntp_scrapbook_tag_text));
        }

        public final View getBackgroundView() {
            return (View) bgViewLazy.getValue();
        }

        public final TextView getTextView() {
            return (TextView) textViewLazy.getValue();
        }

        public final void bind(@NotNull String tag) {
            // E.g. the tag "travel" is shown as "#travel".
            getTextView().setText("#" + tag);
            // Applying the theme on every bind keeps recycled holders from showing the colours of
            // an earlier theme.
            applyTheme();
        }

        public final void applyTheme() {
            // Theme state is read fresh on each call rather than cached, so a repaint picks up the
            // latest settings.
            boolean isDefaultTheme = WhaleThemeManager.getInstance().isDefaultThemeSelected();
            boolean isNightMode = WhaleThemeManager.getInstance().isNightModeEnabled();
            boolean isNtpBackgroundTranslucentSelected = WhaleThemeManager.getInstance().isNtpBackgroundTranslucentSelected();

            getBackgroundView().setBackground(colorProvider.getScrapbookTagBackground(isDefaultTheme, isNightMode, isNtpBackgroundTranslucentSelected));
            // Text colour depends only on the default-theme and night-mode flags; the
            // translucent-background flag affects only the background.
            getTextView().setTextColor(colorProvider.getScrapbookTagTextColor(isDefaultTheme, isNightMode));
        }
    }
}
