// Stand-in for Chromium's org.chromium.chrome.browser.ui.widget.listmenu.ListMenuButton (an image button that can show a list menu): only the members the project calls.
package org.chromium.chrome.browser.ui.widget.listmenu;

import android.content.Context;
import android.util.AttributeSet;
import org.chromium.ui.widget.ChromeImageButton;

public class ListMenuButton extends ChromeImageButton {
    public ListMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
