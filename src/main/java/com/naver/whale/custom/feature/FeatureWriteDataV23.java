/*
 * Holds the version 23 profile with bottom toolbar and menu lists, copied from a version 22
 * profile or given directly. The top toolbar is reported as an empty list, and setting it does
 * nothing. Its migrate makes sure the menu contains 51 and leaves the bottom toolbar alone.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Feature Id Profile(FID Profile)에 대한 Data Class - 23
 */

@Keep
class FeatureWriteDataV23 implements FeatureWriteData {
    // 순서대로 <Bottom><Main Menu> Feature List
    private final List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private final List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV23(FeatureWriteDataV22 v22) {
        this.menuFeatureList.addAll(v22.getMenuFeatureList());
        this.bottomToolbarFeatureList.addAll(v22.getBottomToolbarFeatureList());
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
        return Collections.emptyList();
    }

    @Override
    public int getVersion() {
        return 23;
    }

    public boolean migrate() {
        // The contains check keeps 51 from being added twice when migrate runs again. A new 51
        // goes at the end, so [4,8] becomes [4,8,51], while [51,4] stays as it is.
        if (!menuFeatureList.contains(51)) {
            menuFeatureList.add(51);
        }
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

    /**
     * There is no top toolbar list to fill, so any argument is discarded.
     */
    @Override
    public void setTopToolbarFeatureList(List<Integer> topToolbarFeatureList) {
    }

    /**
     * Takes the menu list first, then the bottom toolbar, and copies each element by element.
     */
    public FeatureWriteDataV23(List<Integer> menuFeatureList,
                               List<Integer> bottomToolbarFeatureList) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }
}
