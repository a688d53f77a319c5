/*
 * A ListView whose width is its widest row, never narrower than a resource minimum and never wider
 * than its parent, measured exactly at that width. The constructor updates the context's UI mode
 * through the theme manager.
 */
package org.chromium.chrome.browser.contextmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ContextMenuDimens;

public class ContextMenuListView extends ListView {

    /**
     * Widest row width, cached after the first measure; while it stays 0, every measure pass
     * re-measures all rows.
     */
    public int maxItemWidth = 0;

    public ContextMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        WhaleThemeManager.getInstance().updateContextUiMode(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxItemWidth == 0) {
            for (int i = 0; i < getAdapter().getCount(); ++i) {
                View view = getAdapter().getView(i, null, this);
                view.measure(MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED));
                maxItemWidth = Math.max(maxItemWidth, view.getMeasuredWidth());
            }
        }

        int width = Math.max(maxItemWidth, getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_list_width));

        View parent = (View) getParent();
        int parentWidth = parent == null ? 0 : parent.getMeasuredWidth();
        // If the parent has not been measured, its layout width is used instead; negative values
        // such as MATCH_PARENT become 0, which means no cap.
        if (parentWidth <= 0 && parent != null && parent.getLayoutParams() != null) {
            parentWidth = Math.max(0, parent.getLayoutParams().width);
        }

        width = parentWidth > 0 ? Math.min(width, parentWidth) : width;

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
