/*
 * Holds the one fixed table of feature ids and their FeatureResource values, filled when the class
 * loads and handed out by getFeatureResources. CustomFeatureManager.getFeature looks ids up here,
 * so an id without an entry yields no Feature.
 */
package com.naver.whale.custom.feature;

import java.util.HashMap;

public class AvailableFeatureCreator implements AvailableFeature {
    /**
     * Filled by an instance initializer of an anonymous HashMap subclass. Insertion order has no
     * effect on lookups, so 13 before 12 or 27 before 26 works the same as numeric order. Ids 24,
     * 33, 40, 41 and 48 have no entry in the 0 to 49 range.
     */
    public static final HashMap<Integer, FeatureResource> featureResources =
            new HashMap<Integer, FeatureResource>() {
                {
                    put(1, FeatureResource.ADD_BOOKMARK);
                    put(2, FeatureResource.BOOKMARK_LIST);
                    put(3, FeatureResource.SHARE);
                    put(4, FeatureResource.CAPTURE);
                    put(5, FeatureResource.TRANSLATION);
                    put(6, FeatureResource.READER_MODE);
                    put(7, FeatureResource.DOWNLOAD_LIST);
                    put(8, FeatureResource.FIND_IN_PAGE);
                    put(9, FeatureResource.OPEN_HISTORY);
                    put(10, FeatureResource.DAY_NIGHT_MODE);
                    put(11, FeatureResource.ADD_TO_HOMESCREEN);
                    put(13, FeatureResource.ADD_TO_QUICK_BAR);
                    put(12, FeatureResource.DESKTOP_MOBILE_TOGGLE);
                    put(14, FeatureResource.CUSTOMER_QNA);
                    put(15, FeatureResource.GO_TO_HOME);
                    put(16, FeatureResource.QUICK_SEARCH);
                    put(17, FeatureResource.BACKWARD);
                    put(18, FeatureResource.FORWARD);
                    put(19, FeatureResource.INSTANT_BELLY);
                    put(29, FeatureResource.SCRAPBOOK);

                    put(20, FeatureResource.MENU);
                    put(21, FeatureResource.TAB_LIST);
                    put(22, FeatureResource.CREATE_TAB);
                    put(23, FeatureResource.CLOSE_TAB);
                    put(25, FeatureResource.THEME);
                    put(27, FeatureResource.SETTING);
                    put(26, FeatureResource.EXIT_APP);
                    put(28, FeatureResource.REFRESH);
                    put(30, FeatureResource.DUAL_SCREEN);
                    put(31, FeatureResource.URL_BAR);
                    put(32, FeatureResource.EXTRA_TOOLS);
                    put(34, FeatureResource.TAB_MODE_CHANGE);
                    put(35, FeatureResource.ADD_SCRAPBOOK);
                    put(36, FeatureResource.SEND_TAB_TO_MAIN);
                    put(37, FeatureResource.OPEN_INSTANT_PANEL);

                    put(38, FeatureResource.AD_BLOCK);
                    put(39, FeatureResource.GO_TO_MAIN_TAB);

                    put(42, FeatureResource.WHALE_ON);
                    put(43, FeatureResource.POST_HANDOFF);
                    put(45, FeatureResource.GENERATE_QR_CODE);
                    put(44, FeatureResource.WEB_SETTING);
                    put(46, FeatureResource.RECENT_TABS);
                    put(47, FeatureResource.FONT_SIZE);

                    put(49, FeatureResource.TAB_ALARM_SETTING);

                    // Id 0 maps to NONE, so 0 resolves to a real Feature rather than null.
                    put(0, FeatureResource.NONE);
                }
            };

    /**
     * Returns the shared static map itself, so any change a caller makes to it is seen by every
     * later lookup.
     */
    @Override
    public HashMap<Integer, FeatureResource> getFeatureResources() {
        return featureResources;
    }
}
