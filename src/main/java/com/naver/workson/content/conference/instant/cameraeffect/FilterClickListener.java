/*
 * Handles a tap on a filter row. It reads the FilterData tagged on the row and finds the positions
 * of the current and tapped filters in the fragment's filters list by reference. When the
 * positions differ, it makes the tapped filter current, applies it through the virtual background
 * controller and saves its name in preferences. It then refreshes both rows so the selection
 * border moves.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.view.View;

import com.naver.workson.features.sdk.VirtualBackgroundController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.WhaleOnViewPreferenceManager;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ViewIds;

public final class FilterClickListener implements View.OnClickListener {
    public final WhaleOnCameraFilterFragment fragment;

    public FilterClickListener(WhaleOnCameraFilterFragment filterFragment) {
        fragment = filterFragment;
    }

    @Override
    public final void onClick(final View view) {
        final Object data = view.getTag(ViewIds.works_on_list_view_filter_data);
        if (data != null) {
            final FilterData nextSelectedData = (FilterData) data;
            WhaleOnCameraFilterFragment whaleOnCameraFilterFragment = this.fragment;
            final FilterData selectedData = whaleOnCameraFilterFragment.selectedFilter;
            final ArrayList dataList = whaleOnCameraFilterFragment.filters;
            // Both searches fall back to 0 when no element matches.
            int oldPosition = 0;
            for (int i = 0; i < dataList.size(); i++) {
                if (((FilterData) dataList.get(i)) == selectedData) {
                    oldPosition = i;
                    break;
                }
            }
            int nextPosition = 0;
            for (int i = 0; i < dataList.size(); i++) {
                if (((FilterData) dataList.get(i)) == nextSelectedData) {
                    nextPosition = i;
                    break;
                }
            }
            // Tapping the already selected filter does nothing. Because positions are compared, a
            // tap is also ignored whenever both searches end at the same index.
            if (oldPosition != nextPosition) {
                whaleOnCameraFilterFragment.selectedFilter = nextSelectedData;
                VirtualBackgroundController vbController = WorksOnFeatures.instance.getVirtualBackgroundController();
                // The filter name is the value both the controller and the saved preference
                // receive.
                final String filterType = nextSelectedData.filterName;
                vbController.setFilterEffect(filterType);
                WhaleOnViewPreferenceManager.setCameraFilterType(whaleOnCameraFilterFragment.requireContext(), filterType);
                FilterAdapter backgroundAdapter = whaleOnCameraFilterFragment.filterAdapter;
                backgroundAdapter.notifyItemChanged(oldPosition, Collections.singletonList(1));
                backgroundAdapter.notifyItemChanged(nextPosition, Collections.singletonList(1));
            }
        }
    }
}
