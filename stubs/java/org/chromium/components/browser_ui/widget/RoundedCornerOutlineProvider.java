// Stand-in for Chromium's org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider (rounds a view's outline): only the members the project calls.
package org.chromium.components.browser_ui.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundedCornerOutlineProvider extends ViewOutlineProvider {
    private int mRadius;

    public RoundedCornerOutlineProvider() {}

    public RoundedCornerOutlineProvider(int radius) {
        mRadius = radius;
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
