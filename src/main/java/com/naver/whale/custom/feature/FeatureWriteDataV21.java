/*
 * Holds the version 21 profile, which keeps only the bottom toolbar and menu lists; the top
 * toolbar list of a version 20 profile is not carried over. getTopToolbarFeatureList answers with
 * an empty list, and setTopToolbarFeatureList ignores its argument. Here migrate takes no argument
 * and leaves both lists unchanged; it only writes one boolean to the app's shared preferences.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.ContextUtils;

/**
 * Feature Id Profile(FID Profile)에 대한 Data Class - 21
 */

@Keep
class FeatureWriteDataV21 implements FeatureWriteData {
    // 순서대로 <Bottom><Main Menu> Feature List
    private final List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private final List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV21(FeatureWriteDataV20 v20) {
        this.menuFeatureList.addAll(v20.getMenuFeatureList());
        this.bottomToolbarFeatureList.addAll(v20.getBottomToolbarFeatureList());
    }

    @Override
    public List<Integer> getBottomToolbarFeatureList() {
        return bottomToolbarFeatureList;
    }

    @Override
    public List<Integer> getMenuFeatureList() {
        return menuFeatureList;
    }

    @Override
    public List<Integer> getTopToolbarFeatureList() {
        // Collections.emptyList is immutable, so adding to the returned list throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public int getVersion() {
        return 21;
    }

    public boolean migrate() {
        // Sets the flag to true each time migrate runs; apply updates the preferences in memory at
        // once and writes them to disk in the background.
        ContextUtils.getAppSharedPreferences()
                .edit()
                .putBoolean("need_to_show_one_line_recommendation_popup_when_start_up", true)
                .apply();
        return true;
    }

    @Override
    public void setBottomToolbarFeatureList(List<Integer> bottomToolbarFeatureList) {
        this.bottomToolbarFeatureList.clear();
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }

    @Override
    public void setMenuFeatureList(List<Integer> menuFeatureList) {
        this.menuFeatureList.clear();
        this.menuFeatureList.addAll(menuFeatureList);
    }

    @Override
    public void setTopToolbarFeatureList(List<Integer> topToolbarFeatureList) {
    }

    /**
     * Two-list constructor that takes the menu first, then the bottom toolbar, copying each
     * element by element.
     */
    public FeatureWriteDataV21(List<Integer> menuFeatureList,
                               List<Integer> bottomToolbarFeatureList) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }
}
