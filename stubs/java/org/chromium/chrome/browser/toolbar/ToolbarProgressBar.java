// Stand-in for Chromium's org.chromium.chrome.browser.toolbar.ToolbarProgressBar (browser engine/UI code that can't be had here):
// only the members the project calls. The page-load progress the engine would draw is not drawn.
package org.chromium.chrome.browser.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ToolbarProgressBar extends ImageView {
    /** Where the bar sits (obfuscated name; the bottom toolbar's location bar sets 2). */
    public int L;
    /** Whether the tab switcher shows, which hides the bar (obfuscated name). */
    public boolean M;

    public ToolbarProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bar unless the tab switcher shows (obfuscated name of its visibility update). */
    public void k() {
        setVisibility(M ? GONE : VISIBLE);
    }
}
