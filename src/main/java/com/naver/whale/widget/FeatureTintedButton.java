package com.naver.whale.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.naver.whale.custom.feature.Feature;

import org.chromium.chrome.browser.widget.TintedImageButton;

import unnamed.ContextMenuIds;
import unnamed.FeatureHolder;

/**
 * Feature data lives in the view tag under setting_feature_data. The featureId field is not read
 * by these getters.
 */
public class FeatureTintedButton extends TintedImageButton implements FeatureHolder {
    public int featureId = -1;
    public int toolbarType;

    public FeatureTintedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
    }

    /**
     * Returns -1 without a tag. A tag of any other type than Feature throws
     * ClassCastException.
     */
    public final int getFeatureId() {
        Object feature = getTag(ContextMenuIds.setting_feature_data);
        if (feature == null) return -1;
        return ((Feature) feature).getId();
    }

    public final Feature getFeatureData() {
        Object feature = getTag(ContextMenuIds.setting_feature_data);
        if (feature == null) return null;
        return (Feature) feature;
    }

    /**
     * These call the superclass directly for the internal state updates.
     */
    public final void setImageDrawableInternal(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    public final void setEnabledInternal(boolean enabled) {
        super.setEnabled(enabled);
    }

    public final void setSelectedInternal(boolean enabled) {
        super.setSelected(enabled);
    }
}
