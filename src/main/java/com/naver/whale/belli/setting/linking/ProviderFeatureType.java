package com.naver.whale.belli.setting.linking;

import androidx.annotation.StringRes;

import gen.base_module.R;

/**
 * Maps feature ids to UI title strings. Both constants hold the same value, so they match the same
 * feature.
 */
public class ProviderFeatureType {
    /**
     * BooksmarkAdd를 식별하기 위한 feature 값
     */
    public static final String featureBookmarkAdd = "bookmark_add";
    /**
     * BooksmarkAdd를 식별하기 위한 feature 값
     */
    public static final String featureBookmarkAddAlt = "bookmark_add";

    /**
     * feature에 매칭되는 UI 문자열 리소스를 가져옴
     *
     * @param feature feature 아이디
     *
     * @return feature에 매칭되는 UI 문자열
     */
    @StringRes
    public static int getFeatureTitle(String feature) {
        // feature must not be null, and matching ignores case.
        if (feature.equalsIgnoreCase(featureBookmarkAdd)) {
            return R.string.scrapbook_setting_channel_naver_keep;
        }

        if (feature.equalsIgnoreCase(featureBookmarkAdd)) {
            return R.string.scrapbook_setting_channel_naver_keep;
        }

        // Any feature that does not match returns 0 instead of a string resource id.
        return 0;
    }

    public static final String naverProviderName = "naver";
}
