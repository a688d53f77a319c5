// Stand-in for Chromium's org.chromium.ui.widget.Toast (toasts anchored to a view): only the members the project calls.
package org.chromium.ui.widget;

import android.content.Context;
import android.view.View;

public class Toast {
    public static final int LENGTH_SHORT = android.widget.Toast.LENGTH_SHORT;

    private final android.widget.Toast mToast;

    private Toast(android.widget.Toast toast) {
        mToast = toast;
    }

    /** A toast of a text for a duration, shown by show(). */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return new Toast(android.widget.Toast.makeText(context, text, duration));
    }

    public void show() {
        mToast.show();
    }

    /** Shows a short toast of a text near a view; true when it was shown. */
    public static boolean showAnchoredToast(Context context, View view, CharSequence text) {
        if (context == null || text == null) return false;
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
        return true;
    }
}
