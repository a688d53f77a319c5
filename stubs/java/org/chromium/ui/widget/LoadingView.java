// Stand-in for Chromium's org.chromium.ui.widget.LoadingView (a spinner shown while a list loads;
// browser UI code that can't be had here): only the members the project calls.
package org.chromium.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the spinner (at once; the engine's delay before it shows is not kept). */
    public void showLoadingUI(boolean skipDelay) {
        setVisibility(View.VISIBLE);
    }

    public void hideLoadingUI() {
        setVisibility(View.GONE);
    }
}
