/*
 * Subclass of Layout that only forwards its context and two hosts to the superclass and answers
 * five overridden methods with constants: true for S and T, null for O and J, and 2 for M.
 */
package com.naver.whale.taboverview;

import android.content.Context;

import org.chromium.chrome.browser.compositor.layouts.Layout;
import org.chromium.chrome.browser.compositor.layouts.LayoutRenderHost;
import org.chromium.chrome.browser.compositor.layouts.LayoutUpdateHost;
import org.chromium.chrome.browser.layouts.EventFilter;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;

/**
 * Provide empty implementation for {@link Layout}
 */
class OverviewLayoutBase extends Layout {
    public OverviewLayoutBase(Context context, LayoutUpdateHost updateHost,
            LayoutRenderHost renderHost) {
        super(context, updateHost, renderHost);
    }

    @Override
    public boolean S() {
        return true;
    }

    @Override
    public boolean T() {
        return true;
    }
    @Override
    public SceneLayer O() {
        return null;
    }

    @Override
    public int M() {
        return 2;
    }

    @Override
    public EventFilter J() {
        return null;
    }
}
