/*
 * Draws a horizontal row of page dots centered in the view. The selected page is filled as a
 * rounded rectangle and every other page as a circle. Each constructor resets the count and
 * selection, then loadResources reads colors and pixel sizes and marks the view ready; draw paints
 * nothing of its own until then. setCount and setSelectedIndex store the new value and request a
 * redraw, and each draw recomputes the whole layout from the current fields.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.R;

/**
 * A view used as the page indicator of the app menu. It renders a set
 * of round dots, with the selected page drawn as a rounded rectangle.
 */
public class AppMenuIndicator extends View {
    public int selectedWidth;
    public int selectedHeight;
    public int dotSpacing;
    public int selectedColor;
    public int unselectedColor;
    public int dotRadius;
    public int selectedIndex;
    public int cornerRadius;
    public int count;
    /**
     * Set to true only at the end of loadResources, so draw skips painting until every size and
     * color field holds a resource value.
     */
    public boolean initialized;
    public final Paint paint;

    public AppMenuIndicator(@NonNull Context context) {
        super(context);
        initialized = false;
        count = 0;
        selectedIndex = 0;
        paint = new Paint();
        loadResources(context);
    }

    public AppMenuIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialized = false;
        count = 0;
        selectedIndex = 0;
        paint = new Paint();
        loadResources(context);
    }

    public AppMenuIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialized = false;
        count = 0;
        selectedIndex = 0;
        paint = new Paint();
        loadResources(context);
    }

    /**
     * Reads all sizes as whole pixels and sets the paint to filled anti-aliased shapes, so circles
     * and the rounded rectangle share one paint and only its color changes per dot.
     */
    public final void loadResources(Context context) {
        selectedColor = ContextCompat.getColor(context, R.color.menu_indicator_active_color);
        unselectedColor = ContextCompat.getColor(context, R.color.tab_switcher_background_color);
        dotRadius = context.getResources().getDimensionPixelSize(R.dimen.app_menu_indicator_size);
        dotSpacing = context.getResources().getDimensionPixelSize(R.dimen.app_menu_indicator_spacing);
        selectedWidth = context.getResources().getDimensionPixelSize(R.dimen.app_menu_indicator_active_width);
        selectedHeight = context.getResources().getDimensionPixelSize(R.dimen.app_menu_indicator_active_height);
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.app_menu_indicator_corner_radius);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        initialized = true;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        invalidate();
    }

    public void setCount(int count) {
        // Redraws only when the count really changes, while setSelectedIndex redraws on every
        // call, even for the same index.
        if (count == this.count) return;
        this.count = count;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!initialized) return;

        // Total row width is one selected shape plus each other dot and its gap; with count 3,
        // selectedWidth 24, dotSpacing 8 and dotRadius 4 it is 24 + 2*8 + 2*8 = 56.
        final float width = selectedWidth + (count - 1) * dotSpacing + (count - 1) * dotRadius * 2;
        // Starts half the row width left of the view center, so the row is centered horizontally;
        // y is the vertical center line.
        float x = getWidth() / 2f - width / 2f;
        float y = getHeight() / 2f;

        // With count 0 the loop never runs and no dots are drawn. If selectedIndex is outside 0 to
        // count minus 1, every dot is drawn as a circle.
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                paint.setColor(selectedColor);
                // The rectangle's top sits at y - dotRadius, level with the circle tops, and it
                // extends selectedHeight downward from there.
                canvas.drawRoundRect(x, y - dotRadius, x + selectedWidth,
                        y + selectedHeight - dotRadius, cornerRadius, cornerRadius, paint);
                // Advances past the wider selected shape, so the dots after it keep the same gap
                // as the dots before it.
                x += selectedWidth + dotSpacing;
            } else {
                paint.setColor(unselectedColor);
                canvas.drawCircle(x + dotRadius, y, dotRadius, paint);
                x += 2 * dotRadius + dotSpacing;
            }
        }
    }
}
