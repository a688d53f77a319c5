// Stand-in for Chromium's BasicNativePage: a native page around one view, given by the subclass.
package org.chromium.chrome.browser.ui.native_page;

import android.view.View;

public abstract class BasicNativePage implements NativePage {
    private View mView;

    protected BasicNativePage(NativePageHost host) {}

    protected void initWithView(View view) {
        mView = view;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public String getUrl() {
        return "chrome-native://" + getHost() + "/";
    }

    @Override
    public void destroy() {}
}
