/*
 * Holds the version 2 feature-list profile and, in migrate, carries an older stored toolbar choice
 * over into the lists. migrate reads a string from the app's shared preferences, picking the
 * simple or the default key by forSimple. If that string is non-empty, it swaps feature ids
 * between the bottom toolbar, the menu and, in one case, the top toolbar. getFeatureIndex finds
 * the first position of an id so that each swap rewrites the same slots. The lists are copied from
 * a version 1 profile and changed in place, because the getters return the fields themselves.
 */
package com.naver.whale.custom.feature;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.ContextUtils;

/**
 * Feature Id Profile(FID Profile)에 대한 Data Class - 2
 */
@Keep
public class FeatureWriteDataV2 implements FeatureWriteData {

    /**
     * These values are compared case-insensitively against the stored string in migrate to choose
     * which swap to make.
     */
    private static final String custom_toolbar_home_key = "home";
    private static final String custom_toolbar_bookmark_list_key = "bookmark_list";
    private static final String custom_toolbar_belly_key = "belly";
    private static final String custom_toolbar_quick_search_key = "quick_search";

    // 순서대로 <Top><Bottom><Main Menu> Feature List
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV2(FeatureWriteDataV1 v1) {
        this.topToolbarFeatureList.addAll(v1.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(v1.getBottomToolbarFeatureList());
        this.menuFeatureList.addAll(v1.getMenuFeatureList());
    }

    // feature id가 리스트에서 차지하는 위치를 반환하고 해당하는 항목이 없는 경우 -1 return
    private int getFeatureIndex(List<Integer> list, int featureId) {
        // A linear scan that returns only the first match; for the list [4,9,9] and id 9 it
        // returns 1.
        for(int i = 0; i < list.size(); i++) {
            int typeId = list.get(i);
            if (typeId == featureId)
                return i;
        }
        return -1;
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
        return 2;
    }

    public boolean migrate(boolean forSimple) {
        String prefCustomToolbar;
        // The two modes read separate preference keys; a missing key yields "", and then the whole
        // swap is skipped.
        if (forSimple) {
            prefCustomToolbar = ContextUtils.getAppSharedPreferences().getString("simple_toolbar_custom_feature", "");
        } else {
            prefCustomToolbar = ContextUtils.getAppSharedPreferences().getString("default_toolbar_custom_feature", "");
        }

        if (!TextUtils.isEmpty(prefCustomToolbar)) {
            // These locals are the same list objects as the fields, so the set calls below edit
            // the profile directly.
            List<Integer> topToolbarFeatureList = getTopToolbarFeatureList();
            List<Integer> bottomToolbarFeatureList = getBottomToolbarFeatureList();
            List<Integer> menuFeatureList = getMenuFeatureList();

            if(forSimple) {
                // Simple mode keys off 19 in the bottom toolbar; when 19 is absent, or the stored
                // choice is "belly", nothing changes.
                int quickSearchBottomIndex = getFeatureIndex(bottomToolbarFeatureList, 19);

                // 사용자가 고른 툴바 항목을 하단 툴바에 두고 메뉴 항목과 맞바꿈
                if(quickSearchBottomIndex >= 0 && (!prefCustomToolbar.equalsIgnoreCase(custom_toolbar_belly_key))) {
                    if(prefCustomToolbar.equalsIgnoreCase(custom_toolbar_quick_search_key)) {
                        int quickSearchMenuIndex = getFeatureIndex(menuFeatureList, 16);

                        if(quickSearchMenuIndex >= 0) {
                            // Swaps the two ids in place; for example, bottom [5,19,7] and menu
                            // [16,3] become [5,16,7] and [19,3]. If 16 is absent from the menu,
                            // both lists stay as they were.
                            bottomToolbarFeatureList.set(quickSearchBottomIndex, 16);
                            menuFeatureList.set(quickSearchMenuIndex, 19);
                        }
                    } else if(prefCustomToolbar.equalsIgnoreCase(custom_toolbar_bookmark_list_key)) {
                        int bookmarkListMenuIndex = getFeatureIndex(menuFeatureList, 2);

                        if(bookmarkListMenuIndex >= 0) {
                            bottomToolbarFeatureList.set(quickSearchBottomIndex, 2);
                            menuFeatureList.set(bookmarkListMenuIndex, 19);
                        }
                    } else if(prefCustomToolbar.equalsIgnoreCase(custom_toolbar_home_key)) {
                        int homeMenuIndex = getFeatureIndex(menuFeatureList, 15);

                        if(homeMenuIndex >= 0) {
                            bottomToolbarFeatureList.set(quickSearchBottomIndex, 15);
                            menuFeatureList.set(homeMenuIndex, 19);
                        }
                    }
                }
            } else {
                // Default mode keys off 16 in the bottom toolbar instead and is skipped when the
                // stored choice is "quick_search"; a "belly" choice matches no branch below, so it
                // also changes nothing.
                int quickSearchBottomIndex = getFeatureIndex(bottomToolbarFeatureList, 16);
                if(quickSearchBottomIndex >= 0 && (!prefCustomToolbar.equalsIgnoreCase(custom_toolbar_quick_search_key))) {
                    if(prefCustomToolbar.equalsIgnoreCase(custom_toolbar_bookmark_list_key)) {
                        int bookmarkListMenuIndex = getFeatureIndex(menuFeatureList, 2);
                        if(bookmarkListMenuIndex >= 0) {
                            bottomToolbarFeatureList.set(quickSearchBottomIndex, 2);
                            menuFeatureList.set(bookmarkListMenuIndex, 16);
                        }
                    } else if(prefCustomToolbar.equalsIgnoreCase(custom_toolbar_home_key)) {
                        // Home needs 1 in the menu and 15 in the top toolbar, and both must be
                        // found before any slot is written, so the lists are never left
                        // half-rotated.
                        int homeMenuIndex=  getFeatureIndex(menuFeatureList, 1);
                        int homeTopIndx =  getFeatureIndex(topToolbarFeatureList, 15);
                        if ( homeMenuIndex >=0 && homeTopIndx >=0) {
                            // Rotates three ids: the menu slot of 1 gets 16, the top slot of 15
                            // gets 1, and the bottom slot of 16 gets 15. For example, top [15],
                            // bottom [16] and menu [1] become top [1], bottom [15] and menu [16].
                            menuFeatureList.set(homeMenuIndex, 16);
                            topToolbarFeatureList.set(homeTopIndx, 1);
                            bottomToolbarFeatureList.set(quickSearchBottomIndex, 15);
                        }
                    }
                }
            }
        }
        // Returns true whether or not anything was swapped.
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
