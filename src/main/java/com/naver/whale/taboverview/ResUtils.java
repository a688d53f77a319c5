/*
 * Static helpers that read colours, dimensions, strings and drawables from the application's
 * resources rather than from a caller's context, plus builders for a rounded rectangle background
 * and for the display size.
 */
package com.naver.whale.taboverview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;

import org.chromium.base.ContextUtils;

public final class ResUtils {
    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private ResUtils() {
        throw new UnsupportedOperationException("Do not create instances!");
    }

    public static int getColor2(@ColorRes int id) {
        return ContextUtils.getApplicationResources().getColor(id);
    }

    public static ColorStateList getColorStateList(@ColorRes int id) {
        // Goes through AppCompatResources, which can inflate colour state list resources on older
        // platform versions too.
        return AppCompatResources.getColorStateList(ContextUtils.getApplicationContext(), id);
    }

    public static int getDimensionPixelSize2(@DimenRes int id) {
        return ContextUtils.getApplicationResources().getDimensionPixelSize(id);
    }

    public static String getString3(@StringRes int id) {
        return ContextUtils.getApplicationResources().getString(id);
    }

    public static Drawable getDrawable2(@DrawableRes int id) {
        // Passing a null theme means theme attributes inside the drawable are not resolved.
        return ContextUtils.getApplicationResources().getDrawable(id, null);
    }

    public static GradientDrawable createRoundedBackground(@ColorInt int color, int radius) {
        GradientDrawable headerBackgroundShape = new GradientDrawable();
        headerBackgroundShape.setShape(GradientDrawable.RECTANGLE);
        headerBackgroundShape.setColor(color);
        // The single radius applies to all four corners.
        headerBackgroundShape.setCornerRadius(radius);
        return headerBackgroundShape;
    }

    public static Pair<Integer, Integer> getDisplaySize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Sizes come from the default display's metrics, so width and height swap when the
        // orientation changes.
        wm.getDefaultDisplay().getMetrics(metrics);
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }
}
