/*
 * Public scale choices, each mapped one-to-one to a renderer scale type that AndromedaRenderView
 * passes to its rotation controller.
 */
package com.linecorp.planetkit.ui;

import androidx.annotation.Keep;

import unnamed.RendererScaleType;

/**
 * View scale types
 */
@Keep
public enum PlanetKitViewScaleType {
    CenterCrop(RendererScaleType.CenterCrop),
    FitCenter(RendererScaleType.FitCenter),
    ;

    public final RendererScaleType scaleType;

    PlanetKitViewScaleType(RendererScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
