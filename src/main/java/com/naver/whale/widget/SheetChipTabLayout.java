/*
 * Re-measures the TabLayout's single inner strip after the normal measure so that, outside
 * MODE_FIXED, the tabs span at least the width between the paddings.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class SheetChipTabLayout extends TabLayout {

    public SheetChipTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // chip tab layout must fit to parent width
        // This rule does not apply in MODE_FIXED
        if (getTabMode() == MODE_FIXED || getChildCount() != 1) {
            return;
        }

        final int parentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (parentWidth <= 0) return;

        final View tabStrip = getChildAt(0);
        final int height = MeasureSpec.makeMeasureSpec(tabStrip.getMeasuredHeight(), MeasureSpec.EXACTLY);
        // The first pass, with an UNSPECIFIED width, finds the strip's natural width; the height
        // stays pinned to its measured value.
        tabStrip.measure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.UNSPECIFIED), height);

        // Only a strip narrower than the space is re-measured with an EXACTLY spec; a wider strip
        // keeps its natural width.
        if (tabStrip.getMeasuredWidth() < parentWidth) {
            tabStrip.measure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY), height);
        }
    }
}
