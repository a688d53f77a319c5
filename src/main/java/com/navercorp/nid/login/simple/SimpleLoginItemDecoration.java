/*
 * Spaces out rows of a RecyclerView by setting a bottom offset on each row's rect, in device
 * pixels converted from density-independent units.
 */
package com.navercorp.nid.login.simple;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class SimpleLoginItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter the rect keeps only what the superclass set.
        if (adapter != null) {
            // every item except the last one gets a 10dp bottom gap
            if (parent.getChildAdapterPosition(view) != adapter.getItemCount() - 1) {
                // applyDimension turns 10dp into pixels for the screen density, e.g. 30px at
                // density 3.0.
                outRect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, view.getContext().getResources().getDisplayMetrics());
            }
        }
    }
}
