/*
 * Holds the version 20 feature-list profile, three ordered lists copied from a version 19 profile
 * or given directly, and its migrate rewrites the menu and the bottom toolbar. The menu pass drops
 * a fixed set of ids, puts 42 back at the front, then appends 46, 47 and, if it is missing, 32.
 * The bottom pass always drops 40 and drops 31 outside simple mode, then appends 21 when 21 is
 * absent and the list has fewer than eight entries. Both passes remove through the iterator so
 * that the list can shrink during the walk.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Feature Id Profile(FID Profile)에 대한 Data Class - 20
 */

@Keep
class FeatureWriteDataV20 implements FeatureWriteData {
    // 순서대로 <Top><Bottom><Main Menu> Feature List
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();


    public FeatureWriteDataV20(FeatureWriteDataV19 v19) {
        this.menuFeatureList.addAll(v19.getMenuFeatureList());
        this.topToolbarFeatureList.addAll(v19.getTopToolbarFeatureList());
        this.bottomToolbarFeatureList.addAll(v19.getBottomToolbarFeatureList());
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
        return 20;
    }

    public boolean migrate(boolean forSimple) {
        boolean isBottomFeatureListLimitedReached = false;
        boolean containQuickSearchMenu = false;
        // Removing through Iterator.remove avoids the ConcurrentModificationException that
        // list.remove would raise inside this loop. Null entries are skipped and stay in the list.
        for (Iterator<Integer> menuIterator = menuFeatureList.listIterator(); menuIterator.hasNext();) {
            Integer integer = menuIterator.next();

            if(integer == null)
                continue;

            if(integer == 1
                    || integer == 19
                    || integer == 29
                    || integer == 27) {
                menuIterator.remove();
                continue;
            }

            // 42 항목은 반복이 끝난 뒤 메뉴 맨 앞에 다시 넣음
            if(integer == 42) {
                // Dropping every 42 here and inserting a single one at index 0 afterwards leaves
                // exactly one 42, first in the menu.
                menuIterator.remove();
                continue;
            }

            if(integer == 32) {
                containQuickSearchMenu = true;
            }
        }

        // For example, menu [1,42,8,32] loses 1 and 42, giving [8,32]; since 32 was seen, the
        // result is [42,8,32,46,47]. 46 and 47 are appended without checking whether they are
        // already present.
        menuFeatureList.add(0, 42);
        menuFeatureList.add(46);
        menuFeatureList.add(47);
        if(!containQuickSearchMenu) {
            menuFeatureList.add(32);
        }

        for (Iterator<Integer> bottomFeatureIterator = bottomToolbarFeatureList.listIterator(); bottomFeatureIterator.hasNext();) {
            Integer integer = bottomFeatureIterator.next();
            if(integer == null)
                continue;


            // In simple mode, 31 stays on the bottom toolbar.
            if(integer == 31 && !forSimple) {
                bottomFeatureIterator.remove();
                continue;
            }

            if (integer == 40) {
                bottomFeatureIterator.remove();
                continue;
            }

            if(integer == 21) {
                isBottomFeatureListLimitedReached = true;
            }
        }

        // 하단 툴바가 8개 미만이면 21 항목을 추가
        if(!isBottomFeatureListLimitedReached && bottomToolbarFeatureList.size() < 8) {
            bottomToolbarFeatureList.add(21);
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

    public FeatureWriteDataV20(List<Integer> menuFeatureList, List<Integer> topToolbarFeatureList,
                               List<Integer> bottomToolbarFeatureList) {
        this.menuFeatureList.addAll(menuFeatureList);
        this.topToolbarFeatureList.addAll(topToolbarFeatureList);
        this.bottomToolbarFeatureList.addAll(bottomToolbarFeatureList);
    }
}
