/*
 * Version 11 of the feature record, made from a FeatureWriteDataV10 by copying its lists and then
 * extended by migrate.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV11 implements FeatureWriteData {

    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    /**
     * Takes the menu, top and bottom lists in that order and copies their elements into the fresh
     * ArrayLists.
     */
    public FeatureWriteDataV11(
            List<Integer> menuFeatureList,
            List<Integer> topToolbarFeatureList,
            List<Integer> bottomToolbarFeatureList
    ) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }

    /**
     * Copies the elements, so later changes to the FeatureWriteDataV10 do not reach this object.
     */
    public FeatureWriteDataV11(FeatureWriteDataV10 featureWriteDataV10) {
        this.menuFeatureList.addAll(featureWriteDataV10.getMenuFeatureList());
        this.topToolbarFeatureList.addAll(featureWriteDataV10.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(featureWriteDataV10.getBottomToolbarFeatureList());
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
        return 11;
    }

    /**
     * Appends 33 after any existing menu entries; for example, [3, 7] becomes [3, 7, 33]. There is
     * no duplicate check, so a second call adds another 33. Always returns true.
     */
    public boolean migrate(boolean isFromVersionBeforeV10) {
        menuFeatureList.add(33);
        return true;
    }

    /**
     * clear then addAll keeps the same list object, so a list obtained earlier from the getter
     * sees the new contents.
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
