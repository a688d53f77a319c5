/*
 * Version 13 of the feature record, made from a FeatureWriteDataV12 by copying its lists. Its
 * migrate adds a menu entry only for records coming from before version 13.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV13 implements FeatureWriteData {

    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    /**
     * Takes the menu, top and bottom lists in that order and copies their elements into the fresh
     * ArrayLists.
     */
    public FeatureWriteDataV13(
            List<Integer> menuFeatureList,
            List<Integer> topToolbarFeatureList,
            List<Integer> bottomToolbarFeatureList
    ) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }

    /**
     * Copies the elements, so this object and the FeatureWriteDataV12 never share a list.
     */
    public FeatureWriteDataV13(FeatureWriteDataV12 featureWriteDataV12) {
        this.menuFeatureList.addAll(featureWriteDataV12.getMenuFeatureList());
        this.topToolbarFeatureList.addAll(featureWriteDataV12.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(featureWriteDataV12.getBottomToolbarFeatureList());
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
        return 13;
    }

    /**
     * Adds 40 only when isFromVersionBeforeV13 is true: [3, 34] becomes [3, 34, 40], while false
     * leaves the list unchanged. True is returned either way.
     */
    public boolean migrate(boolean isFromVersionBeforeV13) {
        if (isFromVersionBeforeV13) {
            // There is no duplicate check, so a list that already holds 40 gains a second copy.
            menuFeatureList.add(40);
        }
        return true;
    }

    /**
     * clear then addAll keeps the same list object, so references handed out by the getter see the
     * replaced contents.
     */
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
