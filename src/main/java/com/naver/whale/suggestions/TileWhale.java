package com.naver.whale.suggestions;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import org.chromium.chrome.browser.suggestions.OfflinableSuggestion;
import org.chromium.chrome.browser.suggestions.SiteSuggestion;
import org.chromium.url.GURL;

/**
 * A most visited tile shown in the UI.
 */
public class TileWhale implements OfflinableSuggestion {
    public final String title;
    public final GURL url;

    public final int index;
    public final int source;
    public @Nullable Drawable icon;
    public int iconType = 0;
    @Nullable public Long offlineId;
    public final boolean readOnly;

    public TileWhale(String title, String url, int index, int source, boolean readOnly) {
        this.title = title;
        // The URL string is parsed into a GURL once, at construction.
        this.url = new GURL(url);
        this.index = index;
        this.source = source;
        this.readOnly = readOnly;
    }
    /* OfflinableSuggestion */

    @Override
    public boolean a() {
        // Always false for tiles.
        return false;
    }
    @Override
    public @Nullable Long b() {
        return offlineId;
    }
    @Override
    public void c(@Nullable Long offlineId) {
        this.offlineId = offlineId;
    }

    /* end of OfflinableSuggestion */

    public @Nullable Drawable getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    public int getSource() {
        return source;
    }

    public SiteSuggestion toSiteSuggestion() {
        // Index and readOnly are not carried into the suggestion.
        return new SiteSuggestion(title, url, 3, source, iconType);
    }

    @Override
    public GURL getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getIconType() {return iconType; }

    /**
     * Copies the icon and offline state from the current tile with the same URL.
     * @param previousTile The current tile with the same URL, or null if there is none
     * @return true if this tile differs from it
     */
    public boolean updateFrom(@Nullable TileWhale previousTile) {
        // With no previous tile, the tile counts as changed, and its icon, type and offline ID
        // stay as set.
        if (previousTile == null) return true;
        iconType = previousTile.getIconType();
        icon = previousTile.getIcon();
        offlineId = previousTile.offlineId;
        // URLs are not compared, since the caller matches by URL. A tile still without an icon
        // counts as changed. For example, same title, same index and a null icon gives true.
        return !previousTile.getTitle().equals(title) ||
                previousTile.getIndex() != index ||
                icon == null;
    }

    /**
     * @return Whether this tile has an associated offline ID.
     */
    public boolean hasOfflineId() {
        // Goes through b(), so it reflects the stored offline ID.
        return b() != null;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Called when an icon is determined for this tile.
     */
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }
}
