/*
 * Version 14 of the feature record, made from a FeatureWriteDataV13 by copying its lists and then
 * extended by migrate.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV14 implements FeatureWriteData {

    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    /**
     * Takes the menu, top and bottom lists in that order and copies their elements, so later edits
     * by the caller are not seen here.
     */
    public FeatureWriteDataV14(
            List<Integer> menuFeatureList,
            List<Integer> topToolbarFeatureList,
            List<Integer> bottomToolbarFeatureList
    ) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }

    /**
     * Copies the elements, so later changes to the FeatureWriteDataV13 do not reach this object.
     */
    public FeatureWriteDataV14(FeatureWriteDataV13 featureWriteDataV13) {
        this.menuFeatureList.addAll(featureWriteDataV13.getMenuFeatureList());
        this.topToolbarFeatureList.addAll(featureWriteDataV13.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(featureWriteDataV13.getBottomToolbarFeatureList());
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
        return 14;
    }

    /**
     * Appends 38 at the end of the menu list; for example, [3, 40] becomes [3, 40, 38]. Because
     * entries are appended, the list follows migration order rather than numeric order. Always
     * returns true.
     */
    public boolean migrate(boolean isFromVersionBeforeV14) {
        menuFeatureList.add(38);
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
