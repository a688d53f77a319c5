/*
 * Forwards device configuration changes to the virtual background controller as a portrait flag;
 * every orientation other than portrait, including undefined, is passed as false, and low memory
 * is ignored.
 */
package com.naver.workson.features.service;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class OrientationCallbacks implements ComponentCallbacks {
    public final VirtualBackgroundControllerImpl controller;

    @Override
    public final void onLowMemory() {
    }

    public OrientationCallbacks(VirtualBackgroundControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.controller.updateOrientation(configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
    }
}
