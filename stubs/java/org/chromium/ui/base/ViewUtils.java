// Stand-in for Chromium's org.chromium.ui.base.ViewUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class ViewUtils {
    /** Density-independent pixels to pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The bitmap as a drawable with rounded corners of this radius (obfuscated name). */
    public static RoundedBitmapDrawable b(Resources res, Bitmap bitmap, int cornerRadius) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(res, bitmap);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
