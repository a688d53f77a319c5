/*
 * Carries the three integer feature lists at version 8 and upgrades a version-7 instance. migrate
 * collects every index of feature 14 in the menu and removes one occurrence when there is more
 * than one, leaving both toolbar lists as copied.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV8 implements FeatureWriteData {
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV8(FeatureWriteDataV7 prev){
        menuFeatureList.addAll(prev.getMenuFeatureList());
        topToolbarFeatureList.addAll(prev.getTopToolbarFeatureList());
        bottomToolbarFeatureList.addAll(prev.getBottomToolbarFeatureList());
    }

    /**
     * 배열 안에 일치하는 아이템의 인덱스들
     * @return 해당 아이템 인덱스 배열
     */
    private List<Integer> getFeatureIndexes(List<Integer> featureList, int feature){
        // Returns all matching indexes in ascending order, or an empty list when there is no
        // match; unlike a first-match search, this lets the caller count duplicates.
        List<Integer> indexList = new ArrayList<>();
        for(int i=0;i<featureList.size();i++){
            if(featureList.get(i) == feature){
                indexList.add(i);
            }
        }
        return indexList;
    }

    @Override
    public int getVersion() {
        return 8;
    }

    public boolean migrate(boolean init) {
        List<Integer> menuFeatureList = getMenuFeatureList();
        // 14 기능이 중복으로 들어간 경우 하나 제거
        List<Integer> readerModeIndexList = getFeatureIndexes(menuFeatureList, 14);
        // Only the first occurrence is removed, so [14, 3, 14] becomes [3, 14], and three copies
        // would still leave two.
        if(readerModeIndexList.size()>1){
            // intValue() selects List.remove(int), which removes by position. Passing the Integer
            // would call remove(Object) instead and delete the first element equal to that index
            // value.
            menuFeatureList.remove(readerModeIndexList.get(0).intValue());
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

    @Override
    public void setBottomToolbarFeatureList(List<Integer> bottomToolbarList) {
        bottomToolbarFeatureList.clear();
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }

    public FeatureWriteDataV8(List<Integer> menuList, List<Integer> topToolbarList, List<Integer> bottomToolbarList){
        menuFeatureList.addAll(menuList);
        topToolbarFeatureList.addAll(topToolbarList);
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }
}
