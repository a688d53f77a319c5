/*
 * Holds the version 18 feature-list profile as ordered integer feature ids for the top toolbar,
 * the bottom toolbar and the main menu. It is filled from a version 17 profile or from three given
 * lists, and migrate makes sure the menu contains 13. The getters return the internal lists
 * themselves, while each setter clears its list and copies the given elements in.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;


/**
 * Feature Id Profile(FID Profile)에 대한 Data Class - 18
 */

@Keep
class FeatureWriteDataV18 implements FeatureWriteData {
    // 순서대로 <Top><Bottom><Main Menu> Feature List
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    /**
     * Copies each of V17's lists into this object's own list.
     */
    public FeatureWriteDataV18(FeatureWriteDataV17 v17) {
        this.menuFeatureList.addAll(v17.getMenuFeatureList());
        this.topToolbarFeatureList.addAll(v17.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(v17.getBottomToolbarFeatureList());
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
        return topToolbarFeatureList;
    }

    @Override
    public int getVersion() {
        return 18;
    }

    public boolean migrate(boolean forSimple) {
        // Scans for an existing 13 so that migrate never adds a second copy; the first match
        // returns at once and leaves the lists unchanged.
        for (Integer integer: menuFeatureList) {
            if (integer == 13) {
                return true;
            }
        }
        // Only reached when no 13 was found, and the new 13 goes at the end; for example, menu
        // [4,7] becomes [4,7,13]. migrate reports true in both cases.
        menuFeatureList.add(13);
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
        this.topToolbarFeatureList.clear();
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
    }

    /**
     * Builds the profile straight from the given lists; the arguments come in menu, top, bottom
     * order, which differs from the field order.
     */
    public FeatureWriteDataV18(List<Integer> menuFeatureList, List<Integer> topToolbarFeatureList,
                               List<Integer> bottomToolbarFeatureList) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }
}
