// Stand-in for Chromium's org.chromium.components.browser_ui.share.ShareParams: what a share hands
// the share sheet (the window it starts from, a title, a text and a URL).
package org.chromium.components.browser_ui.share;

import org.chromium.ui.base.WindowAndroid;

public class ShareParams {
    public final WindowAndroid window;
    public final String title;
    public final String text;
    public final String url;

    public ShareParams(WindowAndroid window, String title, String text, String url) {
        this.window = window;
        this.title = title;
        this.text = text;
        this.url = url;
    }
}
