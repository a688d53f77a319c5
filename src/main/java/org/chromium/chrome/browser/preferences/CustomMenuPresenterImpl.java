/*
 * Runs the menu editor with the same placeholder drag scheme as the toolbar presenter, but only
 * list type 4 takes part. loadFeatures fills menuFeatures with the available features that are not
 * saved, hands the saved list to the view, and keeps that list as the baseline on the first load.
 * During a drag, onDragOver removes and reinserts a placeholder (id 0) at the slot in
 * currentViewType and currentPosition, and finishDrag writes the dragged feature there. Unsaved
 * changes are found by comparing the baseline with the view's current order by id, and saving
 * stores the view's list through CustomFeatureManager.
 */
package org.chromium.chrome.browser.preferences;

import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureResource;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.preferences.dragfeature.DraggingDataProvider;

public class CustomMenuPresenterImpl implements CustomMenuPreferencePresenter {
    // Feature id 0 marks the placeholder slot.
    public static final Feature placeholderFeature = new Feature(0, FeatureResource.NONE);

    public PreferenceView view;
    public CustomFeatureManager featureManager;
    public DraggingDataProvider dragProvider;

    public List<Feature> savedFeatures;
    public List<Feature> menuFeatures;
    /**
     * minimumGuideText shows while the view lists 8 or fewer menu features and guideText shows
     * above that; initialize reads both.
     */
    public String minimumGuideText;
    public String guideText;
    public boolean hasCustomLayout;
    /**
     * Set on the first loadFeatures, which fixes savedFeatures as the baseline for
     * hasUnsavedChanges.
     */
    public boolean initialized = false;

    /**
     * Placeholder slot; only type 4 is ever recorded as a live slot, and -1 means none.
     */
    public int currentViewType = 0;
    public int currentPosition = -1;

    public CustomMenuPresenterImpl() {
        savedFeatures = new ArrayList<>();
        menuFeatures = new ArrayList<>();
    }

    @Override
    public void initialize(@NonNull PreferenceView view, @NonNull Context context,
            boolean tablet) {
        this.view = view;

        featureManager = new CustomFeatureManager(tablet);

        minimumGuideText = context.getString(R.string.prefs_custom_menu_minimum_guide);
        guideText = context.getString(R.string.prefs_custom_menu_guide);
    }

    @Override
    public void loadFeatures() {
        List<Feature> defaultFeatures = featureManager.getAvailableMenuFeatures();
        // A custom layout reads the saved menu features; otherwise the manager's tablet toolbar
        // features serve as the saved list.
        List<Feature> savedFeatures = hasCustomLayout ? featureManager.getSavedMenuFeatures() : featureManager.getTabletToolbarFeatures();

        if (savedFeatures.isEmpty()) {
            savedFeatures = new ArrayList<>();
        }

        menuFeatures.clear();
        // For example, available ids [1, 2, 3] with saved ids [3] leave [1, 2] in menuFeatures.
        menuFeatures.addAll(subtractFeatures(defaultFeatures, savedFeatures));

        if (!initialized) {
            this.savedFeatures.clear();
            this.savedFeatures.addAll(savedFeatures);
            initialized = true;
        }

        // The view receives the saved list itself, not menuFeatures.
        view.showAvailableFeatures(savedFeatures);
        view.notifyDataChanged();
        view.refreshMenu();
        updateGuide();
    }

    @Override
    public void markCustomized() {
        hasCustomLayout = true;
    }

    @Override
    public void onDragEnd() {
        finishDrag();
        updateGuide();
    }

    @Override
    public int getMenuCount() {
        return menuFeatures.size();
    }

    @Override
    public int findMenuPosition(int featureId) {
        for (int i = 0; i < menuFeatures.size(); i++) {
            if (menuFeatures.get(i).getId() == featureId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Feature getMenuFeature(int position) {
        return menuFeatures.get(position);
    }

    @Override
    public boolean onExit(boolean finish) {
        if (hasUnsavedChanges()) {
            view.finishEditing(finish);
            return true;
        }
        return false;
    }

    @Override
    public boolean canDrop(int toType, int targetPosition) {
        // Rejects negative positions and a missing provider. For list 4 it rejects a target with
        // the dragged resource or the placeholder. Type 7 and an empty list always pass.
        if (targetPosition < 0) {
            return false;
        }
        if (dragProvider == null) {
            return false;
        }
        if (toType == 4) {
            Feature targetFeature = menuFeatures.get(targetPosition);
            if (targetFeature.getResource() == dragProvider.getFeature().getResource()) {
                return false;
            }
            if (targetFeature.getId() == 0) {
                return false;
            }
        } else if (toType != 7 && menuFeatures.size() != 0) {
            // Reject when the list already ends with a placeholder.
            if (menuFeatures.get(menuFeatures.size() - 1).getId() == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemBackground(int type, int position) {
        if (type == 4) {
            if (menuFeatures.get(position).getId() == 0) {
                return R.drawable.new_era_feature_dragging_item_view_bg;
            } else {
                return R.drawable.new_era_feature_menu_item_bg_normal;
            }
        } else {
            return 0;
        }
    }

    @Override
    public boolean onDragStart(int type) {
        // Only list 4 can start a drag; unlike the toolbar presenter, this one keeps no dragging
        // flag.
        if (type != 4) {
            return false;
        }
        view.clearDragState();
        return true;
    }

    @Override
    public boolean onDragOver(int toType, int targetPosition, float localTop) {
        // Types 5 and 6 map to appending at the end of the menu list.
        if (toType == 5 || toType == 6) {
            toType = 4;
            targetPosition = menuFeatures.size();
        }
        if (currentViewType == toType && currentPosition == targetPosition) {
            return false;
        }
        view.clearDragState();

        // Removal comes before insertion, so targetPosition indexes the list without the old
        // placeholder; a type other than 4 leaves no placeholder afterward.
        removePlaceholder();
        insertPlaceholder(toType, targetPosition);
        return true;
    }

    private void insertPlaceholder(int type, int position) {
        if (type == 4) {
            if (position >= menuFeatures.size()) {
                menuFeatures.add(placeholderFeature);
                position = menuFeatures.size() - 1;
            } else {
                menuFeatures.add(position, placeholderFeature);
            }
        } else {
            return;
        }
        if (position >= 0) {
            view.notifyItemInserted(type, position);
            currentViewType = type;
            currentPosition = position;
        }
    }

    @Override
    public void removePlaceholder() {
        // Only a type 4 record removes an entry and notifies the view; either way the record is
        // not cleared otherwise.
        if (currentViewType == 4) {
            if (currentPosition >= 0) {
                menuFeatures.remove(currentPosition);
            }
        } else {
            return;
        }
        view.notifyItemRemoved(currentViewType, currentPosition);
        currentViewType = 0;
        currentPosition = -1;
    }

    @Override
    public boolean onConfirmClicked() {
        if (hasUnsavedChanges()) {
            // The view's current order is saved, not menuFeatures.
            saveFeatures(view.getCurrentFeatures());
            return true;
        }
        return false;
    }

    @Override
    public void onDragAborted() {
        finishDrag();
        updateGuide();
    }

    @Override
    public void onDragDismissed() {
        finishDrag();
        updateGuide();
    }

    @Override
    public void setDragProvider(DraggingDataProvider provider) {
        dragProvider = provider;
    }

    @Override
    public Feature startDrag(int type, int position) {
        Feature feature;
        if (type == 4) {
            feature = menuFeatures.get(position);
            // The view item becomes the placeholder, and the first onDragOver removes this slot's
            // entry from menuFeatures.
            view.replaceItem(position, placeholderFeature);
        } else {
            return DraggingDataProvider.DEFAULT_FEATURE;
        }

        currentViewType = type;
        currentPosition = position;

        return feature;
    }

    @Override
    public void saveFeatures(List<Feature> features) {
        savedFeatures.clear();
        savedFeatures.addAll(features);
        // savedFeatures becomes the new baseline before it is stored, so hasUnsavedChanges turns
        // false.
        featureManager.saveMenuFeatures(savedFeatures);
    }

    private boolean sameFeatureOrder(@NonNull List<Feature> original, @NonNull List<Feature> current) {
        if (original.size() != current.size()) {
            return false;
        }
        for (int i = 0; i < original.size(); i++) {
            Feature oldFeature = original.get(i);
            Feature newFeature = current.get(i);
            if (oldFeature.getId() != newFeature.getId()) {
                return false;
            }
        }
        return true;
    }

    private boolean hasUnsavedChanges() {
        // Compares against the view's current list rather than menuFeatures.
        return initialized && !sameFeatureOrder(savedFeatures, view.getCurrentFeatures());
    }

    private void updateGuide() {
        // For example, 8 menu items show the minimum guide and 9 show the normal one.
        if (view.getMenuFeatures().size() <= 8) {
            view.setGuideText(minimumGuideText);
        } else {
            view.setGuideText(guideText);
        }
    }

    /**
     * Returns a new list of the features in from whose ids appear nowhere in remove, keeping the
     * order of from.
     */
    private List<Feature> subtractFeatures(List<Feature> from, List<Feature> remove) {
        List<Feature> result = new ArrayList<>();
        result.addAll(from);

        Iterator<Feature> iterator = result.iterator();
        while (iterator.hasNext()) {
            int id = iterator.next().getId();
            for (Feature f : remove) {
                if (id == f.getId()) {
                    iterator.remove();
                }
            }
        }

        return result;
    }

    private void finishDrag() {
        try {
            // Without a recorded slot or a provider nothing is written; the provider is cleared
            // only after a real feature was placed, and the finally block resets the slot on every
            // path.
            if (currentPosition < 0 || dragProvider == null) {
                return;
            }
            if (dragProvider.getFeature().getId() != DraggingDataProvider.DEFAULT_FEATURE.getId()) {
                menuFeatures.set(currentPosition, dragProvider.getFeature());
                view.replaceItem(currentPosition, dragProvider.getFeature());
                dragProvider.clear();
            }
        } finally {
            currentViewType = -1;
            currentPosition = -1;
        }
    }
}
