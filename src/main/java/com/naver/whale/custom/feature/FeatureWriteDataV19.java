/*
 * Holds the version 19 feature-list profile: three ordered lists of integer feature ids for the
 * top toolbar, the bottom toolbar and the main menu, copied from a version 18 profile or from
 * three given lists. Its migrate step changes nothing, so a profile comes through this version
 * with the same lists as its version 18 input, and only the reported version number differs. The
 * getters expose the internal lists directly, and the setters clear and refill them.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature Id Profile(FID Profile)에 대한 Data Class - 19
 */

@Keep
class FeatureWriteDataV19 implements FeatureWriteData {
    // 순서대로 <Top><Bottom><Main Menu> Feature List
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV19(FeatureWriteDataV18 v18) {
        this.menuFeatureList.addAll(v18.getMenuFeatureList());
        this.topToolbarFeatureList.addAll(v18.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(v18.getBottomToolbarFeatureList());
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
        return 19;
    }

    public boolean migrate(boolean forSimple) {
        // Leaves all three lists as they are and always reports success, so the step from version
        // 18 to 19 only raises the version.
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
     * The argument order is menu, top, bottom, and each list is copied element by element into
     * this object's own list.
     */
    public FeatureWriteDataV19(List<Integer> menuFeatureList, List<Integer> topToolbarFeatureList,
                               List<Integer> bottomToolbarFeatureList) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }
}
