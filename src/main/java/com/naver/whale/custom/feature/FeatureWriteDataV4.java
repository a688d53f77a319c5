/*
 * Carries the same three integer feature lists at version 4 and upgrades a version-3 instance. It
 * copies the previous lists, and migrate then appends feature 25 to the menu when it is missing,
 * leaving both toolbar lists as copied.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV4 implements FeatureWriteData {
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    /**
     * Copies the elements into this instance's own lists, so migrate does not alter the version-3
     * object.
     */
    public FeatureWriteDataV4(FeatureWriteDataV3 prev){
        menuFeatureList.addAll(prev.getMenuFeatureList());
        topToolbarFeatureList.addAll(prev.getTopToolbarFeatureList());
        bottomToolbarFeatureList.addAll(prev.getBottomToolbarFeatureList());
    }

    /**
     * 배열 안에 아이템이 있는지 확인
     * @return 인덱스
     */
    private int getFeatureIndex(List<Integer> featureList, int feature){
        // Scans in order and returns the first matching index, or -1; an empty list gives -1.
        for(int i=0;i<featureList.size();i++){
            if(featureList.get(i) == feature){
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getVersion() {
        return 4;
    }

    public boolean migrate() {
        List<Integer> menuFeatureList = getMenuFeatureList();

        // 메뉴에 25 기능이 없다면 추가
        if(getFeatureIndex(menuFeatureList, 25) < 0){
            // The presence check lets migrate run twice without adding a second copy: menu [3]
            // becomes [3, 25] and then stays [3, 25].
            menuFeatureList.add(25);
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

    /**
     * Refills the existing list instead of replacing it, so references obtained from the getters
     * keep seeing the current contents.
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

    public FeatureWriteDataV4(List<Integer> menuList, List<Integer> topToolbarList, List<Integer> bottomToolbarList){
        menuFeatureList.addAll(menuList);
        topToolbarFeatureList.addAll(topToolbarList);
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }
}
