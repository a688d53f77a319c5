/*
 * A linear layout that swallows every touch aimed at itself or its children while the public
 * touchEnabled flag is false, and otherwise handles touches as a normal LinearLayout.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class BrowsingModeBottomToolbarLinearLayout extends LinearLayout {
    public boolean touchEnabled;
    
    public BrowsingModeBottomToolbarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchEnabled = true;
    }

    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!this.touchEnabled) {
            // Returning true intercepts the event so that no child receives it.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!this.touchEnabled) {
            // Consumes the event without acting on it.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
