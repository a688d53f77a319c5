// Stand-in for Chromium's org.chromium.chrome.browser.ui.BottomContainer (the view under the page that holds the bottom bars): only the members the project calls.
package org.chromium.chrome.browser.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomContainer extends FrameLayout {
    public BottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
