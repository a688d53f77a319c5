/*
 * Holds the version 15 feature-list profile as three ordered lists of integer feature ids, one
 * each for the top toolbar, the bottom toolbar and the main menu. An instance is filled either by
 * copying a version 14 profile's lists or from three given lists. migrate then applies this
 * version's change to the menu list. The getters hand out the live internal lists, so edits made
 * through them change this object, while the setters replace a list's contents by copying.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature Id Profile(FID Profile)에 대한 Data Class - 15
 */
@Keep
public class FeatureWriteDataV15 implements FeatureWriteData {
    // 순서대로 <Top><Bottom><Main Menu> Feature List
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV15(FeatureWriteDataV14 v14) {
        // Copies the elements instead of sharing the list objects, so later changes here leave the
        // version 14 instance untouched.
        this.menuFeatureList.addAll(v14.getMenuFeatureList());
        this.topToolbarFeatureList.addAll(v14.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(v14.getBottomToolbarFeatureList());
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
        return 15;
    }

    public boolean migrate(boolean forSimple) {
        // Appends 42 at the end of the menu without checking whether it is already there, so a
        // menu that already holds 42 ends up with two entries; for example, [3,5] becomes
        // [3,5,42].
        this.menuFeatureList.add(42);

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

    public FeatureWriteDataV15(List<Integer> menuFeatureList, List<Integer> topToolbarFeatureList,
                               List<Integer> bottomToolbarFeatureList) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }
}
