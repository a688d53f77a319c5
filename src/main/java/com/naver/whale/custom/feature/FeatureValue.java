package com.naver.whale.custom.feature;

import gen.base_module.R;

/** What a feature's resources say of it. */
public final class FeatureValue {
    private FeatureValue() {}

    /** Whether the feature's icon is a colour drawable (drawn untinted). */
    public static boolean isColoredIcon(int featureId) {
        Feature feature = CustomFeatureManager.getFeature(featureId);
        if (feature == null) return false;
        int icon = feature.getIconId();
        return icon == R.drawable.toolbar_color_ic_bookmark
                || icon == R.drawable.toolbar_color_ic_scrapbook
                || icon == R.drawable.toolbar_color_ic_settings;
    }
}
