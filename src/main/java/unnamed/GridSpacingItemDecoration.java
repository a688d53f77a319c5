package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid of the given column count. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int horizontalSpace;
    public final int verticalSpace;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
        this.spanCount = spanCount;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spanCount;
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        if (position >= spanCount) outRect.top = verticalSpace;
    }
}
