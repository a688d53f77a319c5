/*
 * Supplies the default tutorial behavior that concrete tutorials extend: the default type, the
 * shared dim color, no-op view binding and lifecycle hooks, and storage for the delegate and
 * hidden listener.
 */
package com.naver.whale.tutorial;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;

import gen.base_module.R;

public abstract class TutorialBaseImpl implements Tutorial {
    public OnHiddenListener hiddenListener;

    public TutorialDelegate delegate;

    @Override
    public int getType() {
        return TutorialType.DEFAULT;
    }

    @Override
    public void bindView(@NonNull View view) {
    }

    @Override
    public void setDelegate(TutorialDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getDimColor() {
        return R.color.tutorial_dim_color;
    }

    @Override
    public void setOnHiddenListener(OnHiddenListener listener) {
        hiddenListener = listener;
    }

    @Override
    public boolean onBackPressed() {
        // Does not claim the back press, but the manager hides the tutorial anyway.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Reports the hide to the listener set through setOnHiddenListener, and does nothing when none
     * is set. Subclasses that override this must call super to keep the notification.
     */
    @Override
    public void onHidden() {
        if (hiddenListener != null) {
            hiddenListener.onTutorialHidden(this);
        }
    }

    @Override
    public void onShown() {
    }
}
