/*
 * Sets edge and inner horizontal spacing between the tab views of a Material TabLayout by editing
 * each tab's padding, minimum width and margins.
 */
package com.naver.whale.taboverview;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtils {
    /**
     * Writes start/end and left/right alike, so the values are present both before and after the
     * params resolve their layout direction.
     */
    public static void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int start, int end) {
        marginLayoutParams.setMarginStart(start);
        marginLayoutParams.setMarginEnd(end);
        marginLayoutParams.leftMargin = start;
        marginLayoutParams.rightMargin = end;
    }

    public static void applyTabMargins(TabLayout tabLayout, int mExternalMargin, int mInternalMargin) {
        // Expects the tab views inside the TabLayout's first child; if that child is not a
        // ViewGroup, nothing changes and no layout is requested.
        View slidingTabIndicator = ((ViewGroup) tabLayout).getChildAt(0);
        if (slidingTabIndicator instanceof ViewGroup) {
            ViewGroup slidingTabIndicatorViewGroup = (ViewGroup) slidingTabIndicator;

            int childCount = slidingTabIndicatorViewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = slidingTabIndicatorViewGroup.getChildAt(i);
                // Clearing minimum width and horizontal padding leaves the margins as the only
                // horizontal spacing.
                childAt.setMinimumWidth(0);
                childAt.setPadding(0, childAt.getPaddingTop(), 0, childAt.getPaddingBottom());

                if (childAt.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                    // Edge tabs get the external margin on their outer side. With external 16 and
                    // internal 4, three tabs get 16|4, 4|4 and 4|16, and a single tab takes this
                    // first branch and gets 16|4.
                    if (i == 0) {
                        setMargins(marginLayoutParams, mExternalMargin, mInternalMargin);
                    } else if (i == childCount - 1) {
                        setMargins(marginLayoutParams, mInternalMargin, mExternalMargin);
                    } else {
                        setMargins(marginLayoutParams, mInternalMargin, mInternalMargin);
                    }
                }
            }

            tabLayout.requestLayout();
        }
    }
}
