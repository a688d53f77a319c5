/*
 * Carries three ordered lists of integer feature ids for the top toolbar, bottom toolbar and menu,
 * reports version 3, and upgrades a version-2 instance. The copying constructor moves the previous
 * version's lists into fresh ArrayLists, and migrate then edits those same lists in place through
 * the getters. migrate first makes sure features 22 and 23 are in the menu. When the homepage is
 * enabled and the homepage_newtab preference is set, it also swaps feature 15 out of a toolbar for
 * 22, and puts 15 into the menu slot that 22 held.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.homepage.HomepageManager;

@Keep
public class FeatureWriteDataV3 implements FeatureWriteData {
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    /**
     * Copies the elements rather than keeping prev's lists, so migrating this instance leaves the
     * version-2 object unchanged.
     */
    public FeatureWriteDataV3(FeatureWriteDataV2 prev){
        menuFeatureList.addAll(prev.getMenuFeatureList());
        topToolbarFeatureList.addAll(prev.getTopToolbarFeatureList());
        bottomToolbarFeatureList.addAll(prev.getBottomToolbarFeatureList());
    }

    /**
     * Returns the first position of feature 15 in the bottom toolbar, or -1; migrate only uses it
     * when the top toolbar has no 15.
     */
    private int findHomeFeatureIndexInBottomToolbar(){
        for(int i=0;i<bottomToolbarFeatureList.size();i++){
            if(bottomToolbarFeatureList.get(i) == 15){
                return i;
            }
        }
        return -1;
    }
    private boolean isCreateTabMode(){
        // True only when the homepage is enabled and the "homepage_newtab" preference is
        // set; a missing preference counts as false.
        if(HomepageManager.getInstance().isHomepageEnabled() && ContextUtils.getAppSharedPreferences().getBoolean("homepage_newtab", false)){
            return true;
        }
        return false;
    }
    private int findHomeFeatureIndexInTopToolbar(){
        for(int i=0;i<topToolbarFeatureList.size();i++){
            if(topToolbarFeatureList.get(i) == 15){
                return i;
            }
        }
        return -1;
    }
    /**
     * Linear search that returns the first index equal to feature, or -1 when the value is absent
     * or the list is empty; each Integer is unboxed, so values compare numerically.
     */
    private int getFeatureIndex(List<Integer> featureList, int feature){
        for(int i=0;i<featureList.size();i++){
            if(featureList.get(i) == feature){
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getVersion() {
        return 3;
    }

    public boolean migrate() {

        // These locals shadow the fields but are the same list objects the getters return, so
        // every edit below changes this instance's state.
        List<Integer> topToolbarFeatureList = getTopToolbarFeatureList();
        List<Integer> bottomToolbarFeatureList = getBottomToolbarFeatureList();
        List<Integer> menuFeatureList = getMenuFeatureList();

        // 메뉴에 22 기능이 없다면 추가
        int menuIndex = getFeatureIndex(menuFeatureList, 22);
        if(menuIndex<0){
            menuFeatureList.add(22);
            // The new 22 is the last entry, and 23 is appended behind it, so menuIndex still
            // points at 22 when the swap below uses it.
            menuIndex = menuFeatureList.size()-1;
        }

        // 메뉴에 23 기능이 없다면 추가
        if(getFeatureIndex(menuFeatureList, 23) < 0){
            menuFeatureList.add(23);
        }

        boolean topToolbar = true;
        int homeFeatureIndex = findHomeFeatureIndexInTopToolbar();
        // The top toolbar is searched first, so if 15 is in both toolbars only the top one is
        // swapped.
        if(homeFeatureIndex < 0){
            homeFeatureIndex = findHomeFeatureIndexInBottomToolbar();
            topToolbar = false;
        }

        // 탭 모드에서 홈버튼을 툴바에서 메뉴로 이동
        if(homeFeatureIndex >= 0 && isCreateTabMode()){
            // Swaps instead of moving, so no list changes size. Example: top [15, 3] and menu [5]
            // give menu [5, 22, 23] with menuIndex 1; in create-tab mode top becomes [22, 3] and
            // menu [5, 15, 23].
            List<Integer> toSetList = topToolbar ? topToolbarFeatureList : bottomToolbarFeatureList;
            toSetList.set(homeFeatureIndex, 22);
            menuFeatureList.set(menuIndex, 15);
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

    public FeatureWriteDataV3(List<Integer> menuList, List<Integer> topToolbarList, List<Integer> bottomToolbarList){
        menuFeatureList.addAll(menuList);
        topToolbarFeatureList.addAll(topToolbarList);
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }
}
