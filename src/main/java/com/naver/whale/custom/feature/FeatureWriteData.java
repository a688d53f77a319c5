/*
 * Versioned record of three ordered integer lists (menu, top toolbar and bottom toolbar), turned
 * into JSON by FeatureWriteDataBase.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface FeatureWriteData {
    /**
     * Builds a FeatureWriteDataV23 from menuItemIdList and bottomToolbarItemIdList.
     */
    static FeatureWriteData getLatestFeatureWriteData(
            List<Integer> menuItemIdList,
            List<Integer> topToolbarItemIdList,
            List<Integer> bottomToolbarItemIdList
    ) {
        return new FeatureWriteDataV23(menuItemIdList, bottomToolbarItemIdList);
    }

    List<Integer> getBottomToolbarFeatureList();

    List<Integer> getMenuFeatureList();

    List<Integer> getTopToolbarFeatureList();

    int getVersion();

    void setBottomToolbarFeatureList(List<Integer> feature);

    void setMenuFeatureList(List<Integer> feature);

    void setTopToolbarFeatureList(List<Integer> feature);
}
