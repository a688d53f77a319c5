/*
 * Defines the contract between the menu customization screen and its presenter. The presenter owns
 * the feature lists, answers count, lookup and drop questions, and saves on confirm. The nested
 * PreferenceView lets the presenter push inserts, removals, replacements, guide text and exit
 * prompts back to the screen. Drag callbacks come through DragFeatureStateListenerDeliverer.
 */
package org.chromium.chrome.browser.preferences;

import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.Feature;

import java.util.List;

import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListenerDeliverer;

interface CustomMenuPreferencePresenter extends DragFeatureStateListenerDeliverer {
    void initialize(@NonNull PreferenceView view, @NonNull Context context, boolean tablet);

    void markCustomized();

    int getMenuCount();

    int findMenuPosition(int featureId);

    Feature getMenuFeature(int position);

    boolean onExit(boolean finish);

    int getItemBackground(int type, int position);

    void removePlaceholder();

    boolean onConfirmClicked();

    void saveFeatures(List<Feature> features);

    void loadFeatures();

    interface PreferenceView {
        void setGuideText(@NonNull String text);

        void finishEditing(boolean isDirty);

        void showAvailableFeatures(List<Feature> features);

        void notifyItemInserted(int type, int position);

        void refreshMenu();

        /**
         * The implementation in this package sizes its guide text from this list, and it compares
         * and saves the list returned by getCurrentFeatures.
         */
        List<Feature> getMenuFeatures();

        List<Feature> getCurrentFeatures();

        void notifyDataChanged();

        void notifyItemRemoved(int type, int position);

        void clearDragState();

        void replaceItem(int position, Feature feature);
    }
}
