/*
 * Carries the three integer feature lists at version 6 and upgrades a version-5 instance. migrate
 * does nothing when init is true. Otherwise it moves feature 20 to the end of the bottom toolbar
 * and then replaces feature 14 with 26: in the bottom toolbar if 14 is there, otherwise in the
 * menu. migrate never edits the top toolbar list.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FeatureWriteDataV6 implements FeatureWriteData {
    private List<Integer> topToolbarFeatureList = new ArrayList<>();
    private List<Integer> bottomToolbarFeatureList = new ArrayList<>();
    private List<Integer> menuFeatureList = new ArrayList<>();

    public FeatureWriteDataV6(FeatureWriteDataV5 prev){
        menuFeatureList.addAll(prev.getMenuFeatureList());
        topToolbarFeatureList.addAll(prev.getTopToolbarFeatureList());
        bottomToolbarFeatureList.addAll(prev.getBottomToolbarFeatureList());
    }

    /**
     * Returns the first index of feature, or -1; the callers below act only on that first
     * occurrence.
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
        return 6;
    }

    public boolean migrate(boolean init) {
        if(!init) {
            // move feature 20 to the end of the bottom list
            int settingFeatureIndex = getFeatureIndex(this.bottomToolbarFeatureList, 20);
            // Removing before appending keeps a single copy: bottom [20, 14, 3] becomes [14, 3,
            // 20].
            if(settingFeatureIndex >= 0) {
                this.bottomToolbarFeatureList.remove(settingFeatureIndex);
                this.bottomToolbarFeatureList.add(20);
            }

            // find feature 14
            int bottomSleepModeFeatureIndex = getFeatureIndex(this.bottomToolbarFeatureList, 14);
            // Both indexes are taken after 20 has moved, so the bottom index matches the reordered
            // list. The menu is not edited before the else branch reads its index.
            int menuSleepModeFeatureIndex = getFeatureIndex(this.menuFeatureList, 14);

            // replace feature 14 with feature 26
            if(bottomSleepModeFeatureIndex >= 0){

                // replace in bottom list and remove 26 from menu
                this.bottomToolbarFeatureList.set(bottomSleepModeFeatureIndex, 26);
                // Replacing in place keeps the toolbar's size, and any 26 already in the menu is
                // then removed. Continuing the example, bottom [14, 3, 20] and menu [26, 7] give
                // bottom [26, 3, 20] and menu [7].
                int menuFocusModeFeatureIndex = getFeatureIndex(this.menuFeatureList, 26);
                if(menuFocusModeFeatureIndex >= 0){
                    this.menuFeatureList.remove(menuFocusModeFeatureIndex);
                }
            }else{
                // remove 14 from menu and add 26 if missing
                if(menuSleepModeFeatureIndex >= 0){
                    // When 14 is in neither list nothing changes. Otherwise menu [14, 9] becomes
                    // [9, 26]: 26 is appended rather than placed in 14's old slot, and it is never
                    // added twice.
                    this.menuFeatureList.remove(menuSleepModeFeatureIndex);
                    if(getFeatureIndex(this.menuFeatureList, 26) < 0 ) {
                        this.menuFeatureList.add(26);
                    }
                }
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

    public FeatureWriteDataV6(List<Integer> menuList, List<Integer> topToolbarList, List<Integer> bottomToolbarList){
        menuFeatureList.addAll(menuList);
        topToolbarFeatureList.addAll(topToolbarList);
        bottomToolbarFeatureList.addAll(bottomToolbarList);
    }
}
