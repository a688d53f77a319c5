/*
 * Draws a horizontal row of filled dots, one for each page of a ViewPager, and paints the current
 * page's dot in the selected colour. Every constructor calls init, which loads the colours and
 * sizes from resources and creates the paint before any draw. setViewPager reads the page count
 * once and registers a listener that stores each newly selected position and redraws. draw centres
 * the row in the view and steps from dot to dot.
 */
package com.naver.whale.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import gen.base_module.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TipDetailPageIndicator extends View {
    public int pageCount = 0;
    public int currentPage = 0;

    public Paint paint;

    public int selectedColor = 0xFF00FF00;
    public int unselectedColor = 0xFF888888;
    public int radius;
    public int spacing;

    public ViewPager viewPager;

    public TipDetailPageIndicator(@NonNull Context context) {
        super(context);

        init(context);
    }

    public TipDetailPageIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public TipDetailPageIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * The resource colours replace the field defaults, so those defaults never reach the screen.
     */
    public final void init(Context context) {
        selectedColor = context.getColor(R.color.tip_page_indicator_selected);
        unselectedColor = context.getColor(R.color.tip_page_indicator_unselected);

        radius = context.getResources().getDimensionPixelSize(R.dimen.tip_page_indicator_radius);
        spacing = context.getResources().getDimensionPixelSize(R.dimen.tip_page_indicator_spacing);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only the unselected colour is reloaded from the given context; the selected colour and the
     * sizes keep their init values.
     */
    public void refreshUnselectedColor(Context context) {
        unselectedColor = context.getColor(R.color.tip_page_indicator_unselected);
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // A pager without an adapter is ignored, so pageCount stays 0 and draw paints nothing.
        if (viewPager.getAdapter() == null) {
            return;
        }

        this.viewPager = viewPager;
        // The count is read only here, so the dot count changes only if setViewPager is called
        // again, and each call adds one more listener.
        this.pageCount = viewPager.getAdapter().getCount();

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPage stays 0 until the first selection event.
                currentPage = position;
                invalidate();
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (pageCount <= 0) {
            return;
        }

        float centerWidth;
        if (pageCount == 1) {
            centerWidth = getWidth() / 2.0F;
        } else {
            // The dot positions come from this width. For example, 3 pages with radius 4 and
            // spacing 6 give 3*8 + 2*6 = 36. In a 100px view the centres land at 36, 50 and 64.
            int contentWidth = pageCount * radius * 2 + (pageCount - 1) * spacing;
            centerWidth = getWidth() / 2.0F - contentWidth / 2.0F + radius;
        }

        float centerHeight = getHeight() / 2.0F;

        for (int i = 0; i < pageCount; i++) {
            // If currentPage is not below pageCount, no dot gets the selected colour.
            if (i == currentPage) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(unselectedColor);
            }

            canvas.drawCircle(centerWidth, centerHeight, radius, paint);

            // Each step adds one diameter plus the spacing, so with radius 4 and spacing 6 the
            // centre moves 14px.
            centerWidth += radius * 2;
            centerWidth += spacing;
        }
    }
}
