/*
 * Carries the three integer feature lists at version 7 and upgrades a version-6 instance by
 * copying its lists and then appending feature 14 to the menu.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV7 implements FeatureWriteData {
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    /**
     * The elements are copied, so edits here leave the version-6 object unchanged.
     */
    public FeatureWriteDataV7(FeatureWriteDataV6 prev){
        menuFeatureList.addAll(prev.getMenuFeatureList());
        topToolbarFeatureList.addAll(prev.getTopToolbarFeatureList());
        bottomToolbarFeatureList.addAll(prev.getBottomToolbarFeatureList());
    }

    @Override
    public int getVersion() {
        return 7;
    }

    /**
     * Appends without a presence check and whatever init is, so a menu that already holds 14 gets
     * a second copy: [14, 3] becomes [14, 3, 14]. FeatureWriteDataV8.migrate, whose constructor
     * takes this class, removes the first of such a pair.
     */
    public boolean migrate(boolean init) {
        // 메뉴에 14 기능 추가
        menuFeatureList.add(14);
        return true;
    }

    /*
    Feature List 에 Getter Setter
     */
    @Override
    public List<Integer> getMenuFeatureList() {
        return menuFeatureList;
    }

    /**
     * Clears and refills the same list object, so lists returned earlier by the getter stay in
     * step with it.
     */
    @Override
    public void setMenuFeatureList(List<Integer> menuList) {
        menuFeatureList.clear();
        menuFeatureList.addAll(menuList);
    }

    @Override
    public List<Integer> getTopToolbarFeatureList() {
        return topToolbarFeatureList;
    }

    @Override
    public void setTopToolbarFeatureList(List<Integer> topToolbarList) {
        topToolbarFeatureList.clear();
        topToolbarFeatureList.addAll(topToolbarList);
    }

    @Override
    public List<Integer> getBottomToolbarFeatureList() {
        return bottomToolbarFeatureList;
    }

    @Override
    public void setBottomToolbarFeatureList(List<Integer> bottomToolbarList) {
        bottomToolbarFeatureList.clear();
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }

    public FeatureWriteDataV7(List<Integer> menuList, List<Integer> topToolbarList, List<Integer> bottomToolbarList){
        menuFeatureList.addAll(menuList);
        topToolbarFeatureList.addAll(topToolbarList);
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }
}
