// Stand-in for Chromium's org.chromium.ui.widget.Toast (toasts anchored to a view): only the members the project calls.
package org.chromium.ui.widget;

import android.content.Context;
import android.view.View;

public class Toast {
    /** Shows a short toast of a text near a view; true when it was shown. */
    public static boolean showAnchoredToast(Context context, View view, CharSequence text) {
        if (context == null || text == null) return false;
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
        return true;
    }
}
