/*
 * Runs the toolbar layout editor: it moves features between a menu list (type 4) and a toolbar
 * list (type 2) by drag and drop. Menu features are the defaults that are not already placed, and
 * toolbar features are the placed ones. startDrag and onDragStart begin a drag. Each onDragOver
 * removes and reinserts a placeholder feature (id 0) at a slot tracked by currentViewType and
 * currentPosition. onDragEnd, onDragAborted and onDragDismissed all call finishDrag, which writes
 * the dragged feature into that slot. The toolbar list is compared by id with a saved baseline to
 * decide whether confirming or exiting must save or prompt.
 */
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureResource;
import com.naver.whale.log.WLog;
import com.naver.whale.whaleon.WhaleOnManager;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.preferences.dragfeature.DraggingDataProvider;
import org.chromium.chrome.browser.toolbar.ToolbarModeStatusManager;

public class CustomFeaturePresenterImpl implements CustomFeaturePreferencePresenter {
    // Feature id 0 marks the placeholder slot.
    public static final Feature placeholderFeature = new Feature(0, FeatureResource.NONE);
    public PreferenceView view;
    public CustomFeatureManager featureManager;
    public DraggingDataProvider dragProvider;

    public List<Feature> availableFeatures;
    public List<Feature> savedFeatures;
    public List<Feature> menuFeatures;
    public List<Feature> toolbarFeatures;

    /**
     * True between a successful onDragStart and the end of the drag; while it is set, toolbar
     * items can take drop-target backgrounds.
     */
    public boolean dragging;
    /**
     * Records the list type the drag began in, as set by startDrag; finishDrag resets it to -1, so
     * onDragEnd reads it before that call.
     */
    public int dragFromType;
    public boolean dropPending;
    /**
     * Becomes true on the first loadToolbarFeatures, which fixes savedFeatures as the baseline;
     * until then hasUnsavedChanges is false.
     */
    public boolean initialized;
    /**
     * Together with currentPosition, locates the placeholder slot; removePlaceholder acts only
     * when the type is 2 or 4, and -1 means no position.
     */
    public int currentViewType = 0;
    public int currentPosition = -1;

    public boolean locationBarAtBottom;
    public boolean locationBarEmbedded;
    public boolean hasCustomLayout;
    public boolean tablet;

    public CustomFeaturePresenterImpl() {
        savedFeatures = new ArrayList<>();
        menuFeatures = new ArrayList<>();
        availableFeatures = new ArrayList<>();
        toolbarFeatures = new ArrayList<>();
    }

    @Override
    public void initialize(@NonNull PreferenceView view, @NonNull Context context,
            boolean locationBarAtBottom, boolean locationBarEmbedded,
            boolean tablet, @Nullable SharedPreferences sharedPreferences) {
        this.view = view;
        this.locationBarAtBottom = locationBarAtBottom;
        this.locationBarEmbedded = locationBarEmbedded;
        this.tablet = tablet;
        featureManager = new CustomFeatureManager(tablet);
    }

    @Override
    public void resetLayout() {
        // Adds the URL bar feature to the current toolbar list and saves it, then forces both
        // layout flags to true; the assignments inside the arguments update the fields before
        // notifyModeChanged reads them.
        CustomFeatureManager.addUrlBarFeature(toolbarFeatures);
        saveToolbarFeatures();
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(locationBarAtBottom = true);
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(locationBarEmbedded = true);
        ToolbarModeStatusManager.getInstance().notifyModeChanged(locationBarAtBottom, locationBarEmbedded, locationBarEmbedded);
        view.refreshMenu();
        view.refreshToolbar();
        view.updatePreview();
    }

    @Override
    public void loadMenuFeatures() {
        // With a custom layout the saved list is the base; otherwise the manager's current
        // features are used.
        List<Feature> defaultFeatures = featureManager.getDefaultFeatureList(tablet, locationBarEmbedded);
        List<Feature> savedFeatures = hasCustomLayout
                ? featureManager.getSavedFeatureList(tablet, locationBarEmbedded)
                : featureManager.getCurrentFeatures();

        // Feature 42 is left out when the ABI isn't supported.
        if (!WhaleOnManager.getInstance().isSupportedAbi()) {
            // The loop breaks right after the removal, so the for-each iterator never advances
            // over the changed list.
            for (Feature feature : defaultFeatures) {
                if (feature.getId() == 42) {
                    defaultFeatures.remove(feature);
                    break;
                }
            }
        }

        menuFeatures.clear();
        // The menu keeps only defaults whose ids are not placed; for example, default ids [1, 2,
        // 3, 4] with saved ids [2, 4] leave [1, 3].
        menuFeatures.addAll(subtractFeatures(defaultFeatures, savedFeatures));

        availableFeatures.clear();
        availableFeatures.addAll(savedFeatures);
        view.refreshMenu();
    }

    @Override
    public void loadToolbarFeatures() {
        List<Feature> savedFeatures = hasCustomLayout
                ? featureManager.getSavedFeatureList(tablet, locationBarEmbedded)
                : featureManager.getCurrentFeatures();

        toolbarFeatures.clear();
        toolbarFeatures.addAll(savedFeatures);

        // Only the first load records the baseline for hasUnsavedChanges, so later reloads keep
        // the original one.
        if (!initialized) {
            this.savedFeatures.clear();
            this.savedFeatures.addAll(savedFeatures);
            initialized = true;

            if (locationBarAtBottom && !locationBarEmbedded) {
                // With the location bar at the bottom and not embedded, the guide shows when the
                // trailing index is 4 or less; see getTrailingInsertIndex for how id 31 affects
                // that index.
                int insertPosition = getTrailingInsertIndex();
                if (insertPosition <= 4) {
                    view.showToolbarGuide();
                }
            }
        }
        view.refreshToolbar();
        view.updatePreview();
    }

    /**
     * Decides whether the current drag may enter list dropToType given dragFromType; it fails when
     * there is no provider or the provider holds the default feature.
     */
    public final boolean canDropInto(int dropToType) {
        if (dragProvider == null) {
            return false;
        }
        if (dragProvider.getFeature().getId() == DraggingDataProvider.DEFAULT_FEATURE.getId()) {
            return false;
        }
        int dropState = dragFromType;
        Feature dragFeature = dragProvider.getFeature();
        int position = getTrailingInsertIndex();
        int maxToolbarSize = getMaxToolbarSize();
        // Only three source and target pairs are checked; every other pair, including a move
        // within one list, is allowed.
        if (dropState == 2 && (dropToType == 4 || dropToType == 1)) {
            // These features can't leave the toolbar.
            if (dragFeature.getId() == 20
                    || dragFeature.getId() == 31
                    || dragFeature.getId() == 37
                    || dragFeature.getId() == 21) {
                return false;
            }
        } else if ((dropState == 4 || dropState == 1) && dropToType == 2) {
            // Entering a full toolbar is allowed only if a placeholder (id 0) is already in it.
            // For example, with a maximum of 4, a trailing index of 4 and no id 0, this returns
            // false.
            if (position >= maxToolbarSize) {
                boolean addButtonFound = false;
                for (Feature feature : toolbarFeatures) {
                    if (feature.getId() == 0) {
                        addButtonFound = true;
                        break;
                    }
                }
                if (!addButtonFound) {
                    return false;
                }
            }
        } else if ((dropState == 4 || dropState == 2) && (dropToType == 5 || dropToType == 6)) {
            dropPending = false;
            if (dragFeature.getId() == 20
                    || dragFeature.getId() == 31
                    || dragFeature.getId() == 37
                    || dragFeature.getId() == 21) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean canDrop(int dropToType, int targetPosition) {
        if (!canDropInto(dropToType)) {
            return false;
        }
        if (targetPosition < 0) {
            return false;
        }
        if (dragProvider == null) {
            return false;
        }
        if (dragProvider.getFeature().getId() == DraggingDataProvider.DEFAULT_FEATURE.getId()) {
            return false;
        }

        // Target type 4 reads menuFeatures and every other type reads toolbarFeatures, so
        // targetPosition must be in range for that list.
        Feature targetFeature = dropToType == 4 ? menuFeatures.get(targetPosition) : toolbarFeatures.get(targetPosition);
        // A drop onto an item is refused when the item has the dragged feature's resource, when it
        // is the placeholder, or when both it and the dragged feature have id 31.
        if (dropToType == 4 || dropToType == 2) {
            if (targetFeature.getResource() == dragProvider.getFeature().getResource()) {
                return false;
            }
            if (targetFeature.getId() == 0) {
                return false;
            }
            if (targetFeature.getId() == 31 && dragProvider.getFeature().getId() == 31) {
                return false;
            }
        } else {
            // For other target types, the drop is refused while the menu list already ends with
            // the placeholder.
            if (menuFeatures.get(menuFeatures.size() - 1).getId() == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemBackground(int type, int position) {
        // Toolbar items get drop-target backgrounds only while a drag is active and may enter list
        // 2; otherwise they use the menu's normal background.
        if (type == 2) {
            if (dragging && canDropInto(2)) {
                if (toolbarFeatures.get(position).getId() == 0) {
                    return R.drawable.feature_dragging_item_view_bg;
                }
                return R.drawable.feature_toolbar_item_bg_normal;
            }
            return R.drawable.feature_menu_item_bg_normal;
        } else if (type == 4) {
            if (menuFeatures.get(position).getId() == 0) {
                return R.drawable.feature_dragging_item_view_bg;
            }
            return R.drawable.feature_menu_item_bg_normal;
        } else {
            // Unknown types return 0 instead of a resource id.
            return 0;
        }
    }

    @Override
    @Nullable
    public Drawable getItemDrawable(@NonNull Context context, int type, int position) {
        // Toolbar items draw the view's toolbar snapshot, or null when it has none; the
        // placeholder gets the dragging background only during a drag that may enter list 2.
        if (type == 2) {
            if (dragging && canDropInto(2)) {
                if (toolbarFeatures.get(position).getId() == 0) {
                    return ContextCompat.getDrawable(context, R.drawable.new_era_feature_dragging_item_view_bg);
                }
                Bitmap snapshot = view.getToolbarSnapshot();
                return snapshot == null ? null : new BitmapDrawable(context.getResources(), snapshot);
            } else {
                Bitmap snapshot = view.getToolbarSnapshot();
                return snapshot == null ? null : new BitmapDrawable(context.getResources(), snapshot);
            }
        } else if (type == 4) {
            if (menuFeatures.get(position).getId() == 0) {
                return ContextCompat.getDrawable(context, R.drawable.new_era_feature_dragging_item_view_bg);
            } else {
                return ContextCompat.getDrawable(context, R.drawable.new_era_feature_menu_item_bg_normal);
            }
        } else {
            return null;
        }
    }

    @Override
    public int getMenuCount() {
        return menuFeatures.size();
    }

    @Override
    public int getToolbarCount() {
        return toolbarFeatures.size();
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
    public Feature getToolbarFeature(int position) {
        return toolbarFeatures.get(position);
    }

    @Override
    public Feature getMenuFeature(int position) {
        return menuFeatures.get(position);
    }

    @Override
    public void setDragProvider(DraggingDataProvider provider) {
        dragProvider = provider;
    }

    @Override
    public Feature startDrag(int type, int position) {
        Feature feature;
        // Only lists 4 and 2 can start a drag; other types return DEFAULT_FEATURE, which
        // canDropInto, canDrop and finishDrag treat as nothing being dragged.
        if (type == 4) {
            feature = menuFeatures.get(position);
            // Only the view item is swapped for the placeholder here; the slot recorded below lets
            // the first onDragOver remove this list entry through removePlaceholder.
            view.replaceMenuItem(position, placeholderFeature);
        } else if (type == 2) {
            feature = toolbarFeatures.get(position);
            view.replaceToolbarItem(position, placeholderFeature);
        } else {
            return DraggingDataProvider.DEFAULT_FEATURE;
        }

        dragFromType = type;
        currentViewType = type;
        currentPosition = position;

        return feature;
    }

    @Override
    public boolean onDragOver(int toType, int targetPosition, float localTop) {
        // Types 5 and 6 are treated as a drop at the end of the menu list.
        if (toType == 5 || toType == 6) {
            toType = 4;
            targetPosition = menuFeatures.size();
        }
        // Hovering over the slot the placeholder already holds changes nothing and returns false.
        if (currentViewType == toType && currentPosition == targetPosition) {
            return false;
        }
        view.clearDragState();
        // Removal comes before insertion, so targetPosition indexes the list without the old
        // placeholder. For example, a placeholder at 1 with a target of 3 removes index 1 and then
        // inserts at 3 in the shorter list.
        removePlaceholder();
        DraggingDataProvider provider = dragProvider;
        if (provider != null) {
            insertPlaceholder(toType, targetPosition, provider.getFeature().getId() == 31);
        }
        view.onPlaceholderMoved();
        return true;
    }

    @Override
    public boolean isToolbarFull() {
        // For example, with the location bar at the bottom and embedded the limit is 4, so toolbar
        // ids [5, 31, 6, 7, 8] give an index of 4 and count as full.
        int size = getTrailingInsertIndex();
        int max = getMaxToolbarSize();
        return size >= max;
    }

    public final int getMaxToolbarSize() {
        return locationBarAtBottom && locationBarEmbedded ? 4 : 8;
    }

    @Override
    public int getTrailingInsertIndex() {
        // Returns the toolbar size, or one less when id 31 is being dragged or is in the list; for
        // example, a size of 5 containing id 31 gives 4.
        DraggingDataProvider provider = dragProvider;
        if (provider != null && provider.getFeature().getId() == 31) {
            return toolbarFeatures.size() - 1;
        }
        for (Feature feature : toolbarFeatures) {
            if (feature.getId() == 31) {
                return toolbarFeatures.size() - 1;
            }
        }
        return toolbarFeatures.size();
    }

    @Override
    public void onDragAborted() {
        // Ends the drag like onDragEnd but without logging or the guide check.
        dragging = false;
        finishDrag();
        view.updatePreview();
        view.refreshMenu();
    }

    @Override
    public void onDragDismissed() {
        dragging = false;
        finishDrag();
        view.updatePreview();
        view.refreshMenu();
    }

    @Override
    public boolean onDragStart(int type) {
        boolean canPickUpForDrag = true;
        // Types 5 and 6 can't start a drag, and the menu (type 4) can't start one while the
        // toolbar is full.
        if (type == 5 || type == 6) {
            canPickUpForDrag = false;
        } else if (isToolbarFull() && type == 4) {
            canPickUpForDrag = false;
        }
        if (canPickUpForDrag) {
            dragging = true;
            view.updateDragState();
            view.clearDragState();
        }
        return canPickUpForDrag;
    }

    @Override
    public void onDragEnd() {
        // Both values are read before finishDrag, which resets dragFromType and currentViewType to
        // -1.
        boolean fromToolbar = dragFromType == 2;
        boolean toMenu = currentViewType == 4;
        logDragLayout(dragFromType, currentViewType);
        dragging = false;
        finishDrag();
        view.updatePreview();
        view.refreshMenu();
        if (fromToolbar && toMenu) {
            int position = getTrailingInsertIndex();
            // After a move from the toolbar to the menu, the guide shows when the trailing index
            // is exactly 4 with the location bar at the bottom and not embedded.
            if (locationBarAtBottom && !locationBarEmbedded && position == 4) {
                view.showToolbarGuide();
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean onConfirmClicked() {
        // Saves only when the toolbar differs from the baseline, and reports whether it saved.
        if (hasUnsavedChanges()) {
            saveToolbarFeatures();
            return true;
        }
        return false;
    }

    @Override
    public boolean onExit(boolean finish) {
        // With changes pending, the view is told to finish editing and true is returned; otherwise
        // the caller handles the exit.
        if (hasUnsavedChanges()) {
            view.finishEditing(finish);
            return true;
        }
        return false;
    }

    public final boolean hasUnsavedChanges() {
        return initialized && !sameFeatureOrder(savedFeatures, toolbarFeatures);
    }

    /**
     * Compares ids position by position, so the same features in another order differ; for
     * example, [1, 2] and [2, 1] do not match.
     */
    public final boolean sameFeatureOrder(@NonNull List<Feature> original, @NonNull List<Feature> current) {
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

    private void insertPlaceholder(int type, int position, boolean isUrlBar) {
        if (type == 2) {
            // A position past the end appends, and the recorded position becomes the real last
            // index.
            if (position < toolbarFeatures.size()) {
                toolbarFeatures.add(position, placeholderFeature);
            } else {
                toolbarFeatures.add(placeholderFeature);
                position = toolbarFeatures.size() - 1;
            }
        } else if (type == 4) {
            if (position < menuFeatures.size()) {
                menuFeatures.add(position, placeholderFeature);
            } else {
                menuFeatures.add(placeholderFeature);
                position = menuFeatures.size() - 1;
            }
        } else {
            return;
        }
        // The view is notified and the slot is recorded for the next removePlaceholder or
        // finishDrag.
        if (position >= 0) {
            view.notifyItemInserted(type, position, isUrlBar);
            currentViewType = type;
            currentPosition = position;
        }
    }

    @Override
    public boolean isDraggedItem(int position) {
        // While id 31 is dragged, the dragged item is the placeholder slot at currentPosition;
        // otherwise it is a toolbar item with id 31.
        if (dragProvider == null) {
            return false;
        }
        if (dragProvider.getFeature().getId() == 31) {
            return currentPosition == position;
        }
        return toolbarFeatures.get(position).getId() == 31;
    }

    @Override
    public int findDraggedPosition() {
        // Returns the first toolbar index that isDraggedItem accepts, or -1.
        for (int i = 0; i < toolbarFeatures.size(); i++) {
            if (isDraggedItem(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isLocationBarEmbedded() {
        return locationBarEmbedded;
    }

    @Override
    public boolean isLocationBarAtBottom() {
        return locationBarAtBottom;
    }

    private void removePlaceholder() {
        // Removes the entry at the recorded slot and clears the record; with no recorded list it
        // returns without notifying the view.
        if (currentViewType == 4) {
            if (currentPosition >= 0) {
                menuFeatures.remove(currentPosition);
            }
        } else if (currentViewType == 2) {
            if (currentPosition >= 0) {
                toolbarFeatures.remove(currentPosition);
            }
        } else {
            return;
        }
        view.notifyItemRemoved(currentViewType, currentPosition);
        currentViewType = 0;
        currentPosition = -1;
    }

    /**
     * Returns a new list of the features in from whose ids appear nowhere in remove, keeping the
     * order of from.
     */
    public final List<Feature> subtractFeatures(List<Feature> from, List<Feature> remove) {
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

    @Override
    public void saveToolbarFeatures() {
        // The manager's tablet toolbar list is saved along with toolbarFeatures, which also
        // becomes the new baseline, so hasUnsavedChanges turns false.
        List<Feature> menuFeatures = featureManager.getTabletToolbarFeatures();
        savedFeatures.clear();
        savedFeatures.addAll(toolbarFeatures);
        featureManager.saveFeatures(menuFeatures, toolbarFeatures);
    }

    private void finishDrag() {
        try {
            // Writes the dragged feature over the placeholder at the recorded slot, in both the
            // list and the view; a DEFAULT_FEATURE drag writes nothing.
            if (currentPosition >= 0 && dragProvider != null) {
                if (dragProvider.getFeature().getId() == DraggingDataProvider.DEFAULT_FEATURE.getId()) {
                    return;
                }
                if (currentViewType == 4) {
                    menuFeatures.set(currentPosition, dragProvider.getFeature());
                    view.replaceMenuItem(currentPosition, dragProvider.getFeature());
                } else if (currentViewType == 2) {
                    toolbarFeatures.set(currentPosition, dragProvider.getFeature());
                    view.replaceToolbarItem(currentPosition, dragProvider.getFeature());
                }
            }
        } finally {
            // The finally block resets the slot, the drag source and the provider on every path
            // through the try, including the early return.
            currentViewType = -1;
            currentPosition = -1;
            dragProvider.clear();
            dragFromType = -1;
            view.updateDragState();
            dropPending = false;
        }
    }

    public final void logDragLayout(int fromType, int toType) {
        // Drags from the toolbar (to the menu or the toolbar) and drags from the menu to the
        // toolbar log different events; other pairs log nothing.
        if ((fromType == 2 && toType == 4) || (fromType == 2 && toType == 2)) {
            WLog.logEvent("settings", "layout_editToolbar_toolbar", "drag");
        } else if (fromType == 4 && toType == 2) {
            WLog.logEvent("settings", "layout_editToolbar_optionList", "drag");
        }
    }

    @Override
    public void markCustomized() {
        // Later loads read the manager's saved list instead of its current features.
        hasCustomLayout = true;
    }
}
