/*
 * Refreshes the ViewConfigurationHelper when the device configuration changes. It fetches
 * ViewConfiguration for the application context. When that is a different instance from helper.a,
 * it stores it, records the display density in helper.b, and passes the helper's fling, slop and
 * scaling values with the helper to J.N.VFFFFFO.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.ViewConfiguration;

import org.chromium.ui.gfx.ViewConfigurationHelper;

public final class ViewConfigurationUpdater implements ComponentCallbacks {
    public final ViewConfigurationHelper helper;

    public ViewConfigurationUpdater(ViewConfigurationHelper viewConfigurationHelper) {
        this.helper = viewConfigurationHelper;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ViewConfigurationHelper helper = this.helper;
        // Throws NullPointerException early if the helper is null.
        helper.getClass();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(AppContextHolder.applicationContext);
        // Compared by reference, so the update and the call below run only when a different
        // instance comes back.
        if (helper.a != viewConfiguration) {
            helper.a = viewConfiguration;
            helper.b = AppContextHolder.applicationContext.getResources().getDisplayMetrics().density;
            J.N.VFFFFFO(helper.getMaximumFlingVelocity(), helper.getMinimumFlingVelocity(), helper.getTouchSlop(), helper.getDoubleTapSlop(), helper.getMinScalingSpan(), helper);
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {}
}
