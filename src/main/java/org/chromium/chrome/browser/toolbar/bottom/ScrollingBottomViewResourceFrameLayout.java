/*
 * Bottom toolbar frame whose b() returns a new ScrollingBottomResourceAdapter built on this view,
 * and which finds its top shadow view after inflation. mShadowHeight rounds the shadow dimension
 * up to whole pixels, so 2.5 becomes 3; mShadowBounds is allocated once in the constructor.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import org.chromium.components.browser_ui.widget.ViewResourceFrameLayout;

import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ResourceAdapter;
import unnamed.ScrollingBottomResourceAdapter;

public class ScrollingBottomViewResourceFrameLayout extends ViewResourceFrameLayout {
    public Object mViewDelegate;
    public Object mContentObserver;
    public View mTopShadow;
    public final Rect mShadowBounds;
    public final int mShadowHeight;

    public ScrollingBottomViewResourceFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadowBounds = new Rect();
        mShadowHeight = (int) Math.ceil(getResources().getDimension(ContextMenuDimens.whale_toolbar_bottom_shadow_height));
    }

    @Override
    public final ResourceAdapter b() {
        return new ScrollingBottomResourceAdapter(this, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Null when the inflated layout has no view with that id.
        mTopShadow = findViewById(ContextMenuIds.bottom_container_top_shadow);
    }
}
