package com.naver.whale.omnibox.suggestions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

/**
 * Draws a divider line of the given height under each row of an omnibox suggestion list but the
 * last, in the normal or the incognito divider colour.
 */
public final class OmniboxItemDividerDecorator extends RecyclerView.ItemDecoration {
    private final int mHeight;
    private final Paint mPaint = new Paint();

    public OmniboxItemDividerDecorator(int height) {
        mHeight = height;
    }

    public void updateColor(Context context, boolean incognito) {
        mPaint.setColor(ContextCompat.getColor(context,
                incognito ? R.color.omnibox_suggestion_divider_secret
                          : R.color.omnibox_suggestion_divider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, isLast(parent, position) ? 0 : mHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, parent.getChildAdapterPosition(child))) continue;
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                    child.getBottom() + mHeight, mPaint);
        }
    }

    private static boolean isLast(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == adapter.getItemCount() - 1;
    }
}
