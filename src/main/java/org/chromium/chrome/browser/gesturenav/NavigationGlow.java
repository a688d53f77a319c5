/*
 * Abstract base for edge glow effects tied to a parent ViewGroup, whose subclasses handle pull,
 * scroll progress, reset, release and destruction and report whether they are active.
 */
package org.chromium.chrome.browser.gesturenav;

import android.view.ViewGroup;

import org.chromium.build.annotations.NullMarked;

/**
 * This is the base class of navigation edge glow.
 */
@NullMarked
abstract class NavigationGlow {
    public final ViewGroup parentView;

    public NavigationGlow(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public abstract boolean isActive();

    public abstract void reset();

    public abstract void release();

    public abstract void onPull(float startX);

    public abstract void onScroll(float progress, float startX);

    public abstract void destroy();
}
