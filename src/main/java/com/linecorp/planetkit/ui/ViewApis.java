/*
 * Contract for render view settings: clearing with a reset color, and getting or setting the blur
 * factor and scale type.
 */
package com.linecorp.planetkit.ui;

import androidx.annotation.Keep;

@Keep
public interface ViewApis {
    void clearView(int resetColor);

    int getBlurFactor();

    PlanetKitViewScaleType getScaleType();

    void setBlurFactor(int factor);

    void setScaleType(PlanetKitViewScaleType scaleType);
}
