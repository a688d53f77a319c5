/*
 * Static helpers that resolve a color, a color state list, a drawable or the Resources object for
 * a Fragment. Each one uses the fragment's own Context while getContext() is non-null, that is
 * while the fragment is attached to a host. Otherwise it falls back to the application context
 * from ContextUtils, so callers still get a value after detachment, but it then reflects the
 * application's configuration and theme rather than the host's.
 */
package com.naver.whale.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.chromium.base.ContextUtils;

public class FragmentResUtils {
    @ColorInt
    public static int getColor(@NonNull Fragment fragment, @ColorRes int colorId) {
        if (fragment.getContext() != null)
            return ContextCompat.getColor(fragment.getContext(), colorId);
        return ContextCompat.getColor(ContextUtils.getApplicationContext(), colorId);
    }

    public static ColorStateList getColorStateList(@NonNull Fragment fragment, @ColorRes int colorStateListId) {
        if (fragment.getContext() != null)
            return ContextCompat.getColorStateList(fragment.getContext(), colorStateListId);
        return ContextCompat.getColorStateList(ContextUtils.getApplicationContext(), colorStateListId);
    }

    public static Drawable getDrawable(@NonNull Fragment fragment, @DrawableRes int drawableId) {
        if (fragment.getContext() != null)
            return ContextCompat.getDrawable(fragment.getContext(), drawableId);
        return ContextCompat.getDrawable(ContextUtils.getApplicationContext(), drawableId);
    }

    /**
     * Unlike the other helpers, this returns the Resources object itself, taken from the
     * application when the fragment is detached.
     */
    public static Resources getResources(@NonNull Fragment fragment) {
        if (fragment.getContext() != null)
            return fragment.getContext().getResources();
        return ContextUtils.getApplicationResources();
    }
}
