/*
 * Keeps one menu id list and one bottom toolbar id list in a static StaticFeatures that every
 * instance shares, filled from FeatureMigrationManagerSinceV21 data for the current tablet mode.
 * refresh() rebuilds the cache only when there is none or the provider's tablet flag differs from
 * the cached one, and reset() forces a rebuild. Before the first refresh the getters return new
 * empty lists.
 */
package com.naver.whale.custom.feature.loader;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.FeatureMigrationManagerSinceV21;
import com.naver.whale.custom.feature.FeatureWriteData;
import com.naver.whale.custom.feature.TabletModeProvider;

import java.util.ArrayList;
import java.util.List;

public class FeatureLoaderSinceV21 {
    /**
     * Static, so all instances read and replace the same cache; it is null until refresh runs.
     */
    public static StaticFeatures staticFeatures;
    public final TabletModeProvider tabletModeProvider;

    public FeatureLoaderSinceV21(@NonNull TabletModeProvider tabletModeProvider) {
        this.tabletModeProvider = tabletModeProvider;
    }

    public static class StaticFeatures {
        // Menu features
        public List<Integer> menuFeatures;
        // Features in the bottom toolbar
        public List<Integer> bottomToolbarFeatures;
        // Toolbar and menu are reloaded when the tablet mode changes.
        public boolean isTablet;

        public StaticFeatures(boolean tablet) {
            menuFeatures = new ArrayList<>();
            bottomToolbarFeatures = new ArrayList<>();
            isTablet = tablet;
        }
    }

    public List<Integer> getBottomToolbarFeatures() {
        // Returns the cached list itself rather than a copy, so a caller's edits change what later
        // callers see.
        return staticFeatures == null ? new ArrayList<>() : staticFeatures.bottomToolbarFeatures;
    }

    public List<Integer> getMenuFeatures() {
        return staticFeatures == null ? new ArrayList<>() : staticFeatures.menuFeatures;
    }

    public void refresh() {
        boolean isTablet = tabletModeProvider.isTablet();
        // An unchanged tablet mode keeps the existing lists, so repeated refresh calls do no
        // reloading.
        if (staticFeatures != null && staticFeatures.isTablet == isTablet) {
            return;
        }

        staticFeatures = new StaticFeatures(isTablet);

        FeatureWriteData featureData = new FeatureMigrationManagerSinceV21().getFeatureData(isTablet);
        staticFeatures.menuFeatures.addAll(featureData.getMenuFeatureList());
        staticFeatures.bottomToolbarFeatures.addAll(featureData.getBottomToolbarFeatureList());
    }

    public void reset() {
        staticFeatures = null;
        // Clearing the cache first means refresh cannot take its early return, so data reloads
        // even when the tablet mode is unchanged.
        refresh();
    }
}
