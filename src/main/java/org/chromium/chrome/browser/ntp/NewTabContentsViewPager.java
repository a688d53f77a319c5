/*
 * A pager view based on SwipeDisableViewPager that adds a way to set its layout height directly in
 * pixels.
 */
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.widget.SwipeDisableViewPager;

public class NewTabContentsViewPager extends SwipeDisableViewPager {

    public NewTabContentsViewPager(@NonNull Context context) {
        this(context, null);
    }

    public NewTabContentsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeight(int height) {
        // This needs layout params to exist, so the view must already be attached to a parent;
        // calling setLayoutParams again makes the new height take effect.
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = height;
        this.setLayoutParams(layoutParams);
    }
}
