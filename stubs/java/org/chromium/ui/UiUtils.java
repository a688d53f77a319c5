// Stand-in for Chromium's org.chromium.ui.UiUtils (UI helpers): only the members the project calls.
package org.chromium.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

public class UiUtils {
    /** A drawable tinted by a colour resource (a colour state list). */
    public static Drawable getTintedDrawable(Context context, int drawableId, int tintColorId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        if (drawable == null) return null;
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(drawable, AppCompatResources.getColorStateList(context, tintColorId));
        return drawable;
    }

    /** Dark or light status-bar icons, for a light or dark status bar. */
    public static void setStatusBarIconColor(View rootView, boolean useDarkIcons) {
        int flags = rootView.getSystemUiVisibility();
        flags = useDarkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                             : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        rootView.setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }
}
