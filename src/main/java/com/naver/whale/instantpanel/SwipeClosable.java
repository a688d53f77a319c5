/*
 * Contract for content that can be closed by swiping the panel. Only canCloseOnSwipe must be
 * implemented. By default the content is dismissible, reports no overlap views and takes its
 * overlap height from a dimension resource.
 */
package com.naver.whale.instantpanel;

import android.view.View;

import gen.base_module.R;

import java.util.Collections;
import java.util.List;

import org.chromium.base.ContextUtils;

public interface SwipeClosable {

    boolean canCloseOnSwipe();

    default boolean isSwipeDismissible() {
        return true;
    }

    default List<View> getOverlapViews() {
        return Collections.emptyList();
    }

    default int getTopHeightForOverlap() {
        // Converted to whole pixels for the current display density.
        return ContextUtils.getApplicationResources().getDimensionPixelSize(R.dimen.instant_panel_top_height_for_overlap);
    }
}
