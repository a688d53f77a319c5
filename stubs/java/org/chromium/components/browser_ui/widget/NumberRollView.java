// Stand-in for Chromium's org.chromium.components.browser_ui.widget.NumberRollView (the selection
// toolbar's count): only the members the project reads; the count shows in its two text views.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NumberRollView extends FrameLayout {
    /** The count's text views (the obfuscated names its callers read). */
    public final TextView k;
    public final TextView u;

    public NumberRollView(Context context) {
        super(context);
        k = new TextView(context);
        u = new TextView(context);
        addView(k);
        addView(u);
    }

    public void setNumber(int number) {
        k.setText(String.valueOf(number));
        u.setText(String.valueOf(number));
    }
}
