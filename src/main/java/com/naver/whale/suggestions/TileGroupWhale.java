package com.naver.whale.suggestions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.suggestions.SiteSuggestion;
import org.chromium.chrome.browser.suggestions.mostvisited.MostVisitedSites;
import org.chromium.components.browser_ui.widget.RoundedIconGenerator;
import org.chromium.components.favicon.LargeIconBridge;
import org.chromium.url.GURL;

/**
 * Represents the group of tiles that are displayed as "Most Visited". This class builds the
 * tiles from the suggestions of {@link MostVisitedSites}, notifies its {@link Observer} about
 * changes and loads the tile icons, with generated fallbacks where no icon is available.
 */
public class TileGroupWhale implements MostVisitedSites.Observer {
    public static final String TAG = "TileGroup";
    /**
     * Upper bound in pixels for the favicon size requested from LargeIconBridge.
     */
    public static final int MAX_ICON_SIZE = 48;

    public static final int ICON_CORNER_RADIUS = 20;
    public static final int DEFAULT_INDEX = 0;

    public final Context context;
    public final Delegate delegate;
    public final Observer observer;
    public final int tileIconSize;
    public final int faviconSize;
    public final RoundedIconGenerator iconGenerator;
    public final LargeIconBridge largeIconBridge;

    public TileWhale[] currentTiles = new TileWhale[0];

    // While the TileGroup is being built, the list of tiles is cached for updating all at once.
    @Nullable public List<TileWhale> tiles;

    // The latest suggestions received, used to rebuild the tiles.
    public List<SiteSuggestion> siteSuggestions = new ArrayList<>();

    // URLs waiting to be reconciled with the suggestions received from MostVisitedSites.
    // pendingUrl is reset when it no longer appears among them, secondaryUrl once it appears.
    @Nullable public GURL pendingUrl;
    @Nullable public GURL secondaryUrl;

    public boolean tilesLoaded;

    public TileGroupWhale(Context context, Delegate tileGroupDelegate, Observer observer) {
        this.context = context;
        this.delegate = tileGroupDelegate;
        this.observer = observer;

        Resources res = context.getResources();
        tileIconSize = res.getDimensionPixelSize(R.dimen.tile_view_icon_size);
        // For example, a 64 px tile icon requests a 48 px favicon, and a 40 px one requests 40 px.
        faviconSize = Math.min(tileIconSize, MAX_ICON_SIZE);

        // The RoundedIconGenerator is responsible for converting a favicon's URL into a rounded
        // colour or icon to be used when the actual favicon could not be fetched.
        float iconSizeDp = Math.round((float) tileIconSize / res.getDisplayMetrics().density);
        int iconColor = ContextCompat.getColor(context, R.color.default_favicon_background_color);
        iconGenerator =
                new RoundedIconGenerator(
                        context.getResources(),
                        (int) iconSizeDp,
                        (int) iconSizeDp,
                        0, // No icon.
                        iconColor,
                        ICON_CORNER_RADIUS);

        // Created once per group and tied to the profile returned here.
        largeIconBridge = new LargeIconBridge(ProfileManager.getLastUsedRegularProfile().g());
    }



    @Override
    public void a(List<SiteSuggestion> suggestions) {
        // Loading, setup local variables.
        siteSuggestions = suggestions;
        // Starts true only when a URL is pending, and is cleared once that URL appears with source
        // 1.
        boolean isPendingNeedToReset = pendingUrl != null;
        boolean isSecondaryNeedToReset = secondaryUrl == null;
        tiles = new ArrayList<>();
        int index = DEFAULT_INDEX;
        for (SiteSuggestion siteSuggestion : suggestions) {
            // Creating tiles while the gathered suggestions are being processed.
            tiles.add(new TileWhale(siteSuggestion.title, siteSuggestion.url.r(), index,
                    siteSuggestion.source, false));

            // Checking whether the pending URLs are reflected in the received suggestions.
            if (siteSuggestion.sectionType == 1) {
                // Only suggestions of section 1 count. equals(null) is false, so a null pending or
                // secondary URL never matches.
                if (siteSuggestion.url.equals(pendingUrl)) isPendingNeedToReset = false;
                if (siteSuggestion.url.equals(secondaryUrl)) isSecondaryNeedToReset = true;
            }
            ++index;
        }

        // The flag ends true only when a non-null secondaryUrl was found among the suggestions.
        isSecondaryNeedToReset &= secondaryUrl != null;
        if (pendingUrl != null && isPendingNeedToReset) pendingUrl = null;
        if (secondaryUrl != null && isSecondaryNeedToReset) secondaryUrl = null;

        // If the tiles are not loaded or a pending URL has been reset, the tiles are refreshed.
        if (!tilesLoaded || isPendingNeedToReset || isSecondaryNeedToReset) {
            // Consumes the tiles list built above and sets tilesLoaded.
            notifyTilesChanged();
        }
    }

    @Override
    public void b(GURL url) {
        // Check if the tile is still around. If not, do nothing.
        if (findTileByUrl(url) == null) return;

        // A targetIndex of -1 means no preferred slot, so the callback uses the first tile with
        // this URL.
        LargeIconCallbackImpl impl = new LargeIconCallbackImpl(url, false, -1);

        largeIconBridge.j(url, faviconSize, impl);
    }

    @Nullable
    public final TileWhale findTileByUrl(GURL url) {
        // Returns the first match. With duplicate URLs, later tiles are reached only through
        // targetIndex.
        for (TileWhale tile : currentTiles) {
            if (tile.getUrl().equals(url)) return tile;
        }
        return null;
    }

    /**
     * Sets a loaded icon, or a generated fallback icon, on the tile with the given URL.
     */
    public class LargeIconCallbackImpl implements LargeIconBridge.LargeIconCallback {
        public final GURL siteUrl;
        public final boolean trackLoadTask;
        public final int targetIndex;

        public LargeIconCallbackImpl(GURL siteUrl, boolean trackLoadTask, int targetIndex) {
            this.siteUrl = siteUrl;
            this.trackLoadTask = trackLoadTask;
            this.targetIndex = targetIndex;
        }

        // LargeIconCallback 구현
        @Override
        public void onLargeIconAvailable(@Nullable Bitmap icon, int fallbackColor,
                                         boolean isFallbackColorDefault, int iconType) {
            // Looked up again because currentTiles may have been replaced while the icon was
            // loading.
            TileWhale tile = findTileByUrl(siteUrl);
            if (tile == null) return; // The tile no longer exists, do not do anything.

            // Prefer the tile at the target index if it has the same URL.
            if (targetIndex != -1 && targetIndex < currentTiles.length) {
                TileWhale currentTile = currentTiles[targetIndex];

                // URLs are compared as u() strings rather than through GURL equality.
                if (currentTile != null && TextUtils.equals(tile.getUrl().u(),
                        currentTile.getUrl().u())) {
                    tile = currentTile;
                }
            }

            if (icon == null) {
                // The fallback colour is set on the shared generator before generating. It stays
                // set for later calls.
                iconGenerator.h(fallbackColor);
                Bitmap bitmap = iconGenerator.b(siteUrl.r());
                tile.setIcon(new BitmapDrawable(context.getResources(),bitmap));
                tile.setIconType(0);
            } else {
                // Compute the corner radius scaling proportionally to the bitmap size.
                RoundedBitmapDrawable roundedIcon =
                        RoundedBitmapDrawableFactory.create(context.getResources(),
                                icon);
                // With a base radius of 0, the scaled radius is always 0, whatever the bitmap
                // width.
                float cornerRadiusScaledToCurrentDensity =
                        0.0f * context.getResources().getDisplayMetrics().density;
                float scaledCornerRadius =
                        cornerRadiusScaledToCurrentDensity * icon.getWidth() / tileIconSize;
                roundedIcon.m(Math.round(scaledCornerRadius));
                roundedIcon.k(true);
                roundedIcon.setFilterBitmap(true);

                tile.setIcon(roundedIcon);
                tile.setIconType(0);
            }
            // Receives -1 as the index for icons requested through b.
            observer.onIconUpdated(tile, targetIndex);
        }
    }

    /** Returns a defensive copy of the current tiles. */
    public TileWhale[] copyTiles() {
        // The copy is shallow: the array is new, but the TileWhale objects are shared.
        return Arrays.copyOf(currentTiles, currentTiles.length);
    }

    /**
     * Notifies about changes in the tiles list.
     * Observers are notified by calling {@link Observer#onTilesChanged} if the layout has to be
     * recreated, and {@link Observer#onTilesInitialized} if any tile has changed.
     */
    public final void notifyTilesChanged() {
        // The layout is recreated on the first load or when the tile count changes. For example,
        // going from 8 to 7 tiles recreates it.
        boolean recreateLayout = !tilesLoaded || (currentTiles.length != tiles.size());

        // Determine whether anything below the top-level TileGroup changes, or not.
        boolean childrenChanged = recreateLayout;
        for (TileWhale tile : tiles) {
            // Searches the old currentTiles, so this has to run before they are replaced below.
            TileWhale currentTile = findTileByUrl(tile.getUrl());
            if (tile.updateFrom(currentTile)) childrenChanged = true;
        }
        currentTiles = tiles.toArray(new TileWhale[tiles.size()]);
        // tiles must be non-null on entry. After this, calling again without rebuilding would
        // throw at tiles.size().
        tiles = null;

        tilesLoaded = true;
        // tilesLoaded is already true here, so later calls with an unchanged count do not force a
        // recreate.
        if (!childrenChanged) return;
        if (recreateLayout) observer.onTilesChanged();
        observer.onTilesInitialized();
    }

    /**
     * Rebuilds local tiles from latest SiteSuggestions.
     */
    public void rebuildTiles() {
        // Rebuilds from the last received suggestions. Icons and offline IDs carry over through
        // updateFrom.
        tiles = new ArrayList<>();
        int index = 0;
        for (SiteSuggestion siteSuggestion : siteSuggestions) {
            tiles.add(new TileWhale(siteSuggestion.title, siteSuggestion.url.r(), index,
                    siteSuggestion.source, false));
            index++;
        }
        notifyTilesChanged();
    }

    /**
     * Passes the current tiles to the given tile grid layout.
     * @param tileContainer The GridLayout that is being updated with the tile views.
     */
    public void updateLayoutTiles(ViewGroup tileContainer) {
        // tileContainer must be a TileGridLayoutWhale, or the cast throws ClassCastException.
        TileGridLayoutWhale tileGridLayout = ((TileGridLayoutWhale) tileContainer);
        tileGridLayout.setTiles(Arrays.asList(currentTiles));
    }

    /** Sets the pending url, used to determine if the tiles should be restored or not. */
    public void setPendingUrl(GURL pendingUrl) {
        this.pendingUrl = pendingUrl;
    }

    public void requestSites(int maxResults) {
        // Hands this group to the delegate as the MostVisitedSites observer.
        delegate.setMostVisitedSitesObserver(this, maxResults);
    }

    /** Delegate of the tile group. */
    public interface Delegate {

        void setMostVisitedSitesObserver(MostVisitedSites.Observer observer, int maxResults);

        void refreshSuggestions();

        void reorderTile(int tileId, TileWhale tile);

        void fetchTileIcon(TileWhale tile, Callback<GURL> callback);

        void destroy();

        boolean isIncognito();
    }

    /** Observer pattern to notify updates to the tile list. */
    public interface Observer {
        /** Called after the current tiles have been updated and at least one of them changed. */
        void onTilesInitialized();

        /**
         * Called before {@link #onTilesInitialized} when the tile layout has to be recreated.
         */
        void onTilesChanged();

        /** Called once the icon of a tile has changed. */
        void onIconUpdated(TileWhale tile, int index);
    }
}
