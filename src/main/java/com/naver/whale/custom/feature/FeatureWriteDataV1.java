/*
 * Version 1 of the feature record, keeping each list in its own private ArrayList that is filled
 * by copying.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV1 implements FeatureWriteData {
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    /**
     * Arguments come in menu, top, bottom order. Elements are copied, so later edits to the
     * caller's lists are not seen here, and a null list makes addAll throw.
     */
    public FeatureWriteDataV1(
            List<Integer> menuFeatureList,
            List<Integer> topToolbarFeatureList,
            List<Integer> bottomToolbarFeatureList
    ) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }

    /**
     * Getters hand out the internal list itself, so changes made through it alter this object and
     * the JSON it later serializes to.
     */
    public List<Integer> getBottomToolbarFeatureList() {
        return bottomToolbarFeatureList;
    }

    public List<Integer> getMenuFeatureList() {
        return menuFeatureList;
    }

    public List<Integer> getTopToolbarFeatureList() {
        return topToolbarFeatureList;
    }

    public int getVersion() {
        return 1;
    }

    /**
     * clear then addAll keeps the same list object. Passing the list this object's own getter
     * returned leaves it empty, since clear empties that source too.
     */
    public void setBottomToolbarFeatureList(List<Integer> bottomToolbarFeatureList) {
        this.bottomToolbarFeatureList.clear();
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }

    public void setMenuFeatureList(List<Integer> menuFeatureList) {
        this.menuFeatureList.clear();
        this.menuFeatureList.addAll(menuFeatureList);
    }

    public void setTopToolbarFeatureList(List<Integer> topToolbarFeatureList) {
        this.topToolbarFeatureList.clear();
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
    }
}
