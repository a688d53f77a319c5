/*
 * Holds the version 22 profile with bottom toolbar and menu lists, copied from a version 21
 * profile or given directly, and reports an empty top toolbar. Its migrate replaces the first 9 in
 * the menu with 48 at the same position, or drops that 9 when 48 is already listed. The bottom
 * toolbar is left unchanged.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Feature Id Profile(FID Profile)에 대한 Data Class - 22
 */

@Keep
class FeatureWriteDataV22 implements FeatureWriteData {
    // 순서대로 <Bottom><Main Menu> Feature List
    private final List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private final List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV22(FeatureWriteDataV21 v21) {
        this.menuFeatureList.addAll(v21.getMenuFeatureList());
        this.bottomToolbarFeatureList.addAll(v21.getBottomToolbarFeatureList());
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
        return 22;
    }

    public boolean migrate() {
        // indexOf finds only the first 9, so any later copies stay in place. With no 9, the menu
        // is untouched.
        int index = menuFeatureList.indexOf(9);
        if (index < 0) {
            return true;
        }

        // 이미 있으면 새로 추가하지 않고 기존 거 그대로 둠.
        if (menuFeatureList.contains(48)) {
            // index is an int, so this calls remove by position rather than remove by value; for
            // example, [3,9,48] becomes [3,48].
            menuFeatureList.remove(index);
        } else {
            // Keeps the slot; for example, [3,9,5] becomes [3,48,5].
            menuFeatureList.set(index, 48);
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
    }

    public FeatureWriteDataV22(List<Integer> menuFeatureList,
                               List<Integer> bottomToolbarFeatureList) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }
}
