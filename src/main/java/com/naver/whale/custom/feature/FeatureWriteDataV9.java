/*
 * Carries the three integer feature lists at version 9 and upgrades a version-8 instance by
 * padding the bottom toolbar list with zeros to a fixed length that depends on autoHide.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV9 implements FeatureWriteData {
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV9(FeatureWriteDataV8 prev){
        menuFeatureList.addAll(prev.getMenuFeatureList());
        topToolbarFeatureList.addAll(prev.getTopToolbarFeatureList());
        bottomToolbarFeatureList.addAll(prev.getBottomToolbarFeatureList());
    }

    @Override
    public int getVersion() {
        return 9;
    }

    public boolean migrate(boolean autoHide) {
        // The getter returns the field itself, so appending to this local grows this instance's
        // bottom toolbar.
        List<Integer> bottomToolbarList = getBottomToolbarFeatureList();
        // 하단 툴바 목록을 목표 크기까지 0으로 채움
        int fillingListTargetSize = autoHide ? 6 : 8;
        while(bottomToolbarList.size() < fillingListTargetSize) {
            bottomToolbarList.add(0);
        }

        return true;
    }

    /*
    Feature List 에 Getter Setter
     */
    @Override
    public List<Integer> getMenuFeatureList() {
        return menuFeatureList;
    }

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

    /**
     * Clears and refills the existing list, so references from getBottomToolbarFeatureList keep
     * reflecting the new contents.
     */
    @Override
    public void setBottomToolbarFeatureList(List<Integer> bottomToolbarList) {
        bottomToolbarFeatureList.clear();
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }

    public FeatureWriteDataV9(List<Integer> menuList, List<Integer> topToolbarList, List<Integer> bottomToolbarList){
        menuFeatureList.addAll(menuList);
        topToolbarFeatureList.addAll(topToolbarList);
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }
}
