/*
 * Draws grouped-card styling behind a RecyclerView's rows. Each visible child gets a filled
 * background whose corners are rounded only at the two ends of the whole list, plus a thin divider
 * line along its bottom edge. Because this happens in onDraw, both layers are painted before the
 * children draw themselves, so they sit underneath. Positions come from the adapter, so the first
 * and last items get their rounding even when the rows between them are off screen.
 */
package com.naver.whale.bookmarks;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class BookmarkItemDecoration extends RecyclerView.ItemDecoration {

    @NotNull
    public Paint backgroundPaint;
    @NotNull
    public Paint dividerPaint;
    /**
     * Corner radius in pixels, applied to the outer corners of the first and last items only.
     */
    public final float radius;
    public final float dividerThickness;
    /**
     * Horizontal inset in pixels, cut from both ends of each divider.
     */
    public final float dividerInset;
    public final boolean drawLastDivider;

    public BookmarkItemDecoration(int backgroundColor, int dividerColor, float radius, float dividerThickness, float dividerInset, boolean drawLastDivider) {
        this.backgroundPaint = new Paint();
        this.dividerPaint = new Paint();
        this.radius = radius;
        this.dividerThickness = dividerThickness;
        this.dividerInset = dividerInset;
        this.drawLastDivider = drawLastDivider;

        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);

        dividerPaint.setColor(dividerColor);
        // With the default fill style, drawRect ignores the stroke width. The divider's height
        // comes from dividerThickness in the rectangle itself.
        dividerPaint.setStrokeWidth(dividerThickness);
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        final int childCount = ((ViewGroup) parent).getChildCount();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter there is no item count to find the list's ends, so nothing is drawn.
        if (adapter == null) return;
        final int itemCount = adapter.getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = ((ViewGroup) parent).getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            // Children with no adapter position, such as ones being removed, get no background or
            // divider.
            if (position == RecyclerView.NO_POSITION) continue;

            // The child's bounds feed both layers. For example, a row from x 0 to 1080 with bottom
            // 200, inset 48 and thickness 2 gets a divider from x 48 to 1032 and y 198 to 200,
            // just inside its bottom edge.
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            Path backgroundPath = new Path();
            RectF rectF = new RectF(left, top, right, bottom);
            float[] backRadius;
            // The radii array holds x/y pairs clockwise from the top-left. For instance, radius 8
            // for the first of several items gives {8,8,8,8,0,0,0,0}, rounding only the top two
            // corners. A single item is both first and last, so all four corners are rounded.
            if (position == 0) {
                if (itemCount == 1) {
                    // only one item;
                    // top-left, top-right, bottom-right, bottom-left
                    backRadius = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                } else {
                    // first item;
                    // top-left, top-right, bottom-right, bottom-left
                    backRadius = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
                }
            } else if (position == itemCount - 1) {
                // last item;
                // top-left, top-right, bottom-right, bottom-left
                backRadius = new float[]{0f, 0f, 0f, 0f, radius, radius, radius, radius};
            } else {
                // middle item;
                // top-left, top-right, bottom-right, bottom-left
                backRadius = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
            }
            backgroundPath.addRoundRect(rectF, backRadius, Path.Direction.CW);
            c.drawPath(backgroundPath, backgroundPaint);

            // the last item gets no divider unless its divider is wanted
            if (position == itemCount - 1 && !drawLastDivider) {
                // Skipping here still leaves the last item's background drawn; only its divider is
                // left out.
                continue;
            }

            // draw divider
            c.drawRect(left + dividerInset,
                    bottom - dividerThickness,
                    right - dividerInset,
                    bottom,
                    dividerPaint);
        }
    }

}
