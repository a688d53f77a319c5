// Stand-in for Chromium's org.chromium.ui.base.ViewUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.ui.base;

import android.content.Context;

public class ViewUtils {
    /** Pixels for a length in dp on this context's display. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
