package com.naver.whale.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.custom.feature.Featurable;
import com.naver.whale.custom.feature.Feature;

import org.chromium.chrome.browser.widget.TintedImageButton;

import unnamed.ContextMenuIds;
import unnamed.FeatureHolder;

/**
 * Feature data lives in the view tag under setting_feature_data. The featureId field is not read
 * by these getters. As a Featurable it is the slot of a menu row (the app menu's rows hand it to
 * the feature-state update).
 */
public class FeatureTintedButton extends TintedImageButton implements FeatureHolder, Featurable {
    public int featureId = -1;
    public int toolbarType;
    public int owner = FEATURABLE_OWNER.OWNER_DEFAULT;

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

    @Override
    public Feature getFeature() {
        return getFeatureData();
    }

    @Override
    public void setFeature(@NonNull Feature feature) {
        setTag(ContextMenuIds.setting_feature_data, feature);
    }

    @Override
    public void setIconDrawable(@Nullable Drawable drawable) {
        setImageDrawable(drawable);
    }

    @Override
    public Drawable getIconDrawable() {
        return getDrawable();
    }

    @Override
    public void setIconBitmap(@Nullable Bitmap bm) {
        setImageBitmap(bm);
    }

    @Override
    public void setOwner(int owner) {
        this.owner = owner;
    }

    @Override
    public int getOwner() {
        return owner;
    }

    /** The slot's place among its parent's children (-1 when detached). */
    @Override
    public int getPosition() {
        return getParent() instanceof ViewGroup ? ((ViewGroup) getParent()).indexOfChild(this) : -1;
    }

    @Override
    public int getIndex() {
        return getPosition();
    }

    @Override
    public int getMinWidth() {
        return getMinimumWidth();
    }

    @Override
    public int getMinHeight() {
        return getMinimumHeight();
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
