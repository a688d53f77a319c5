/*
 * Version 10 of the feature record. It is built from a FeatureWriteDataV9 by copying that object's
 * lists, after which migrate rewrites the bottom toolbar and menu lists in place.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public class FeatureWriteDataV10 implements FeatureWriteData {
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV10(
            List<Integer> menuFeatureList,
            List<Integer> topToolbarFeatureList,
            List<Integer> bottomToolbarFeatureList
    ) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }

    /**
     * Copies the elements, so this object and the FeatureWriteDataV9 never share a list.
     */
    public FeatureWriteDataV10(FeatureWriteDataV9 featureWriteDataV9) {
        this.menuFeatureList.addAll(featureWriteDataV9.getMenuFeatureList());
        this.topToolbarFeatureList.addAll(featureWriteDataV9.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(featureWriteDataV9.getBottomToolbarFeatureList());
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
        return 10;
    }

    /**
     * Iterator.remove deletes entries during the walk; removing through the list inside a for-each
     * loop would throw ConcurrentModificationException. Example: bottom [0, 5, 28, 7, 9] becomes
     * [5, 7, 9], or [5, 7, 31, 9] when isV9Migration is true. Returns true in every case.
     */
    public boolean migrate(boolean isV9Migration) {
        Iterator<Integer> it = bottomToolbarFeatureList.iterator();
        while (it.hasNext()) {
            int next = it.next().intValue();
            if (next == 0 || next == 28) {
                it.remove();
            }
        }

        if (isV9Migration) {
            // Runs after the removals, so index 2 counts only the surviving entries. The list
            // needs at least two of them, or add throws IndexOutOfBoundsException.
            bottomToolbarFeatureList.add(2, 31);
        }

        // Only 28 is removed from the menu list; 0 stays there, and the top toolbar list is not
        // touched.
        it = menuFeatureList.iterator();
        while (it.hasNext()) {
            if (it.next().intValue() == 28) {
                it.remove();
            }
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

    @Override
    public void setTopToolbarFeatureList(List<Integer> topToolbarFeatureList) {
        this.topToolbarFeatureList.clear();
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
    }
}
