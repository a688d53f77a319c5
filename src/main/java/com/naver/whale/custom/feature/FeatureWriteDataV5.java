/*
 * Carries the three integer feature lists at version 5 and upgrades a version-4 instance. migrate
 * either resets the lists from the default toolbar and menu loaders, or empties the top toolbar.
 * In the second case the first top entry goes into the bottom toolbar and the second into the
 * menu. After that move, a feature 1 found in the bottom toolbar is replaced by the menu's first
 * entry; otherwise feature 1 is dropped from the menu.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.naver.whale.custom.feature.loader.menu.DefaultMenuFeatureLoader;
import com.naver.whale.custom.feature.loader.toolbar.DefaultToolbarFeatureLoader;

@Keep
public class FeatureWriteDataV5 implements FeatureWriteData {
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV5(FeatureWriteDataV4 prev){
        menuFeatureList.addAll(prev.getMenuFeatureList());
        topToolbarFeatureList.addAll(prev.getTopToolbarFeatureList());
        bottomToolbarFeatureList.addAll(prev.getBottomToolbarFeatureList());
    }

    /**
     * 배열 안에 아이템이 있는지 확인
     * @return 인덱스
     */
    private int getFeatureIndex(List<Integer> featureList, int feature){
        // Returns the first matching index, or -1 when the value is absent.
        for(int i=0;i<featureList.size();i++){
            if(featureList.get(i) == feature){
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getVersion() {
        return 5;
    }

    public boolean migrate(boolean onlyDefault, boolean isCustomMenu) {

        // The default branch returns early, so none of the moves below run on the loaders' output.
        if(onlyDefault) {
            this.topToolbarFeatureList = Collections.emptyList();
            this.bottomToolbarFeatureList =
                    new ArrayList<>(new DefaultToolbarFeatureLoader(true, false).loadFeatures());
            this.menuFeatureList = new ArrayList<>(new DefaultMenuFeatureLoader().loadFeatures());
            return true;
        }

        int BOTTOM_FEATURE_FAVORITE_INDEX = 2;
        int MENU_FEATURE_FAVORITE_INDEX = 0;

        // 상단 툴바 설정 변경 : top -> bottom, menu
        Integer topFavoriteFeature = this.topToolbarFeatureList.get(0);
        // Requires at least two top entries and at least two bottom entries, because get(1) and
        // add at index 2 throw IndexOutOfBoundsException otherwise. Entry 0 is inserted at bottom
        // position 2, which shifts later entries right.
        Integer bottomFavoriteFeature = this.topToolbarFeatureList.get(1);
        this.bottomToolbarFeatureList.add(BOTTOM_FEATURE_FAVORITE_INDEX, topFavoriteFeature);
        this.menuFeatureList.add(bottomFavoriteFeature);
        this.topToolbarFeatureList.clear();

        // 1 기능이 하단 툴바에 있으면 메뉴 첫 기능과 교체, 없으면 메뉴에서 제거
        int bottomBookmarkFeatureIndex = getFeatureIndex(this.bottomToolbarFeatureList, 1);
        // The menu cannot be empty here because an entry was just appended to it. Example: top [8,
        // 9], bottom [1, 4, 6] and menu [5] give bottom [1, 4, 8, 6] and menu [5, 9], then bottom
        // [5, 4, 8, 6] and menu [9].
        if(bottomBookmarkFeatureIndex >= 0){
            Integer changeFeature = this.menuFeatureList.get(MENU_FEATURE_FAVORITE_INDEX);
            this.bottomToolbarFeatureList.set(bottomBookmarkFeatureIndex, changeFeature);
            this.menuFeatureList.remove(MENU_FEATURE_FAVORITE_INDEX);
        }else{
            // When feature 1 is not in the bottom toolbar, only its first menu occurrence is
            // removed, and the menu's first entry stays in place.
            int menuBookmarkFeatureIndex = getFeatureIndex(this.menuFeatureList, 1);
            if(menuBookmarkFeatureIndex >= 0){
                this.menuFeatureList.remove(menuBookmarkFeatureIndex);
            }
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

    public FeatureWriteDataV5(List<Integer> menuList, List<Integer> topToolbarList, List<Integer> bottomToolbarList){
        menuFeatureList.addAll(menuList);
        topToolbarFeatureList.addAll(topToolbarList);
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }
}
