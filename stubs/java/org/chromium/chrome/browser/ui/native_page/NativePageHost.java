// Stand-in for Chromium's NativePageHost: what a native page is shown in (its context).
package org.chromium.chrome.browser.ui.native_page;

import android.content.Context;

public interface NativePageHost {
    Context getContext();
}
