/*
 * A BitmapDrawable that colours its bitmap from a ColorStateList. The colour for the drawable's
 * current state is applied as an SRC_IN color filter, which keeps the bitmap's alpha shape but
 * replaces its colours. Because isStateful returns true, each state change applies the colour
 * again. The tint defaults to the whale_tint_00_default list from the application context.
 */
package com.naver.whale.widget;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.naver.whale.util.BitmapUtils;

import gen.base_module.R;

import org.chromium.base.ContextUtils;

public class WhaleTintedDrawable extends BitmapDrawable {

    /**
     * Field initializers run after the BitmapDrawable super constructor returns, so this default
     * is set before the constructor body calls applyTint.
     */
    public ColorStateList tint = AppCompatResources.getColorStateList(ContextUtils.getApplicationContext(), R.color.whale_tint_00_default);

    @DrawableRes
    public int drawableResId;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WhaleTintedDrawable(
        @NonNull Resources res,
        @DrawableRes int drawableResId
    ) {
        this(res, BitmapUtils.drawableResToBitmap(ContextUtils.getApplicationContext(), drawableResId));

        // Only this constructor records the resource ID; drawables from createFromResource,
        // createTinted and create report 0.
        this.drawableResId = drawableResId;
    }

    public static WhaleTintedDrawable createFromResource(
            Resources res,
            int resId
        ) {
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId);
        return new WhaleTintedDrawable(res, bitmap);
    }

    public static WhaleTintedDrawable createTinted(
            Resources res,
            int resId,
            int colorResId) {
        WhaleTintedDrawable drawable = createFromResource(res, resId);
        drawable.setTint(AppCompatResources.getColorStateList(ContextUtils.getApplicationContext(), colorResId));
        return drawable;
    }

    public static WhaleTintedDrawable create(Resources res, Bitmap icon) {
        return new WhaleTintedDrawable(res, icon);
    }

    @DrawableRes
    public int getDrawableResId() {
        return drawableResId;
    }

    public ColorStateList getTint() {
        return tint;
    }

    public void setTint(ColorStateList tint) {
        // Compares references, so passing the same ColorStateList object skips applying it again.
        if (this.tint == tint) {
            return;
        }

        this.tint = tint;
        applyTint();
    }

    public final boolean applyTint() {
        if (tint == null) {
            return false;
        }

        // Uses transparent when the tint list has no colour for the current state.
        setColorFilter(tint.getColorForState(getState(), Color.TRANSPARENT), PorterDuff.Mode.SRC_IN);
        return true;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // Reports a change whenever a tint exists, so the framework redraws with the new state
        // colour.
        boolean tintChanged = applyTint();
        super.onStateChange(stateSet);
        return tintChanged;
    }

    public WhaleTintedDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
        applyTint();
    }
}
