// Stand-in for Chromium's org.chromium.chrome.browser.firstrun.FirstRunPageDelegate (browser code
// that can't be had here): what a first-run page asks of its host activity, under the R8 names the
// project's first-run screen implements.
package org.chromium.chrome.browser.firstrun;

import android.os.Bundle;

import org.chromium.base.Promise;
import org.chromium.ui.base.WindowAndroid;

public interface FirstRunPageDelegate {
    void B(int index);
    void E();
    Bundle F0();
    void T();
    /** The first run is complete (completeFirstRunExperience). */
    void V0();
    void X(int tos);
    WindowAndroid b();
    boolean f0();
    int k();
    Promise<Void> q();
    void r(int tos);
    /** The first run is abandoned (abortFirstRunExperience). */
    void s1();
    void t(boolean show);
    boolean w();
}
