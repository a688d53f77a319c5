/*
 * Hosts the camera filter grid. When its view is created, it fills a five-column RecyclerView with
 * a copy of DefaultAssets.filterAssets and picks the initial selection from the filter name saved
 * in preferences. The delegate arrives through newInstance and is kept in a field. The adapter and
 * the click listener both receive this fragment, alongside the filters list and selectedFilter it
 * holds.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.content.conference.instant.WhaleOnConferenceCameraEffectFragment;
import com.naver.workson.manager.WhaleOnViewPreferenceManager;

import java.util.ArrayList;

import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnCameraFilterFragment extends Fragment {
    public WhaleOnConferenceCameraEffectFragment.WhaleOnBackgroundSelectDelegate backgroundSelectDelegate;

    public FilterAdapter filterAdapter;

    public RecyclerView filterRecyclerView;

    public FilterClickListener filterObserver;

    /**
     * Stays null until onViewCreated picks the saved or default filter.
     */
    public FilterData selectedFilter;

    public final ArrayList<FilterData> filters = new ArrayList<>();

    public static WhaleOnCameraFilterFragment newInstance(boolean autoAdjusted, int userStartedAutoAdjust, WhaleOnConferenceCameraEffectFragment.WhaleOnBackgroundSelectDelegate backgroundSelectDelegate) {
        WhaleOnCameraFilterFragment instance = new WhaleOnCameraFilterFragment();
        instance.backgroundSelectDelegate = backgroundSelectDelegate;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_pager_camera_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        filterRecyclerView = view.findViewById(ViewIds.filter_list);
        // Cleared before refilling because onViewCreated runs again whenever the view is
        // recreated, while the fragment instance and this list persist.
        filters.clear();
        filters.addAll(DefaultAssets.filterAssets);
        filterAdapter = new FilterAdapter(this, filters);
        filterRecyclerView.setAdapter(filterAdapter);
        RecyclerView recyclerView = filterRecyclerView;
        // The span count of 5 matches the column count passed to SpaceDecoration below.
        RecyclerView.LayoutManager manager = new GridLayoutManager(requireContext(), 5);
        recyclerView.setLayoutManager(manager);
        RecyclerView recyclerView1 = filterRecyclerView;
        // The item margin comes from a dimension resource in pixels and is applied through
        // SpaceDecoration.
        int mg = getResources().getDimensionPixelSize(DimenResourceIds.works_on_virtual_background_list_item_margin);
        recyclerView1.addItemDecoration(new SpaceDecoration(mg, 5));

        // Falls back to the first entry, "None", when no filter type is saved or the saved name
        // matches no filterName. For example, a saved "Pastel" selects the sixth entry.
        FilterData temp = filters.get(0);
        String defaultType = WhaleOnViewPreferenceManager.getCameraFilterType(requireContext());
        if (!TextUtils.isEmpty(defaultType)) {
            for (FilterData each: filters) {
                if (TextUtils.equals(each.filterName, defaultType)) {
                    temp = each;
                    break;
                }
            }
        }
        selectedFilter = temp;
        // Created last, after selectedFilter already holds the initial choice.
        filterObserver = new FilterClickListener(this);
    }
}
