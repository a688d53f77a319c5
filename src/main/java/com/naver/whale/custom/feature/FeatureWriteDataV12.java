/*
 * Version 12 of the feature record, made from a FeatureWriteDataV11 by copying its lists and then
 * extended by migrate.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV12 implements FeatureWriteData {

    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    /**
     * Takes the menu, top and bottom lists in that order and copies their elements, so the caller
     * keeps sole ownership of its lists.
     */
    public FeatureWriteDataV12(
            List<Integer> menuFeatureList,
            List<Integer> topToolbarFeatureList,
            List<Integer> bottomToolbarFeatureList
    ) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }

    /**
     * Copies the elements, so later changes to the FeatureWriteDataV11 do not reach this object.
     */
    public FeatureWriteDataV12(FeatureWriteDataV11 featureWriteDataV11) {
        this.menuFeatureList.addAll(featureWriteDataV11.getMenuFeatureList());
        this.topToolbarFeatureList.addAll(featureWriteDataV11.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(featureWriteDataV11.getBottomToolbarFeatureList());
    }

    /**
     * Returns the live internal list, not a copy, so edits through it change this object's state
     * and its serialized JSON.
     */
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
        return 12;
    }

    /**
     * Appends 34 to the end of the menu list; for example, [3, 33] becomes [3, 33, 34]. There is
     * no duplicate check, so each call adds one more 34. Always returns true.
     */
    public boolean migrate(boolean isFromVersionBeforeV12) {
        menuFeatureList.add(34);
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
}
