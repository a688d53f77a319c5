/*
 * Declares the roles a menu adapter plays. AdapterModel holds the feature list, AdapterUpdater and
 * its list variant receive change notices, and AdapterView is told when items are ready.
 * AppMenuDualTabPresenter calls clearFeatures, then setItems, then onItemsReady, and reads its
 * count through getItemCount2. Default methods let implementers skip optional hooks.
 */
package org.chromium.chrome.browser.appmenu;

import com.naver.whale.custom.feature.Feature;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public interface AppMenuAdapterContract {

    public interface AdapterModel{

        default int getHeaderCount2() { return 0; }

        default void addFeature(Feature feature) {}
        /**
         * Returns the shared immutable empty list, so callers must not add to it.
         */
        default List<Feature> getFeatures() { return Collections.EMPTY_LIST;}

        int getFeatureCount();
        void setFeatures(List<Feature> features, Set<Integer> changedPositions);
        void setItems(List<Feature> menuItems);
        void clearFeatures();

        int getItemCount2();
    }

    public interface AdapterUpdater {

        default void onItemInserted(int viewType, int viewPosition) {}
        default void onItemChanged(int position) {}
        default void onItemRemoved(int viewType, int viewPosition) {}

        boolean isEmpty();
        void clearItems();
        void notifyDataSetChanged();
    }

    interface AdapterUpdaterList extends AppMenuAdapterContract.AdapterUpdater {

        void onDataChanged();
        void onSelectionChanged();
        void onItemsReset();

        boolean isAnimating();
        boolean canUpdate();

    }

    interface AdapterView {

        default void onAttached() {}

        void onItemsReady();
    }
}
