package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.log.WLog;

import java.util.List;

import org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra;

/**
 * The toolbar editor's lists: the toolbar being edited (currentFeatures, against the one it was
 * opened with, initialFeatures) and the features that may join it (toolbarCandidates, the grid),
 * and the feature being dragged between them. A drag starts in the toolbar (type 2) or the grid
 * (type 4) and ends on a toolbar button (2) or the grid or its description (4, 5, 6).
 */
public class FeatureModel {
    public CustomFeaturePreferenceFragmentNewEra fragment;
    public CustomFeatureManager catalog;
    public boolean isTablet;
    public boolean locationBarAtBottom;
    public boolean locationBarEmbedded;
    public boolean initialized;
    public boolean resetRequested;

    public List<Feature> initialFeatures;
    public List<Feature> currentFeatures;
    public List<Feature> toolbarCandidates;
    public List<Feature> enabledFeatures;

    public int dragType;
    public int dragIndex;
    public Feature draggedFeature;
    public int dropType = -1;
    public int dropIndex = -1;

    /** The toolbar's buttons, the address bar not counted. */
    public int getFeatureCount() {
        int count = currentFeatures.size();
        for (Feature feature : currentFeatures) {
            if (feature.getId() == 31) return count - 1;
        }
        return count;
    }

    public boolean isURLBarAt(int index) {
        return currentFeatures.get(index).getId() == 31;
    }

    /** Four buttons beside an embedded bottom address bar, eight otherwise. */
    public int getMaxFeatureCount() {
        return locationBarAtBottom && locationBarEmbedded ? 4 : 8;
    }

    public boolean hasChanges() {
        if (!initialized) return false;
        if (initialFeatures.size() != currentFeatures.size()) return true;
        for (int i = 0; i < initialFeatures.size(); i++) {
            if (initialFeatures.get(i).getId() != currentFeatures.get(i).getId()) return true;
        }
        return false;
    }

    /** Saves the edited toolbar beside the menu in use; it becomes the new baseline. */
    public void applyChanges() {
        initialFeatures.clear();
        initialFeatures.addAll(currentFeatures);
        catalog.saveFeatures(catalog.getTabletToolbarFeatures(), currentFeatures);
    }

    /** Whether the dragged feature may end in the list of the given type. */
    public boolean canDropInto(int type) {
        if (draggedFeature == null) return false;
        int id = draggedFeature.getId();
        if (dragType == 2 && type != 2) {
            // The address bar, the menu, the tab list and the tablet's tab strip stay on the toolbar.
            return id != 20 && id != 31 && id != 37 && id != 21;
        }
        if (dragType == 4 && type == 2) {
            return getFeatureCount() < getMaxFeatureCount();
        }
        return true;
    }

    /** A toolbar button while dragging a feature that fits shows the drop slot, else its outline. */
    public Drawable getIconDrawable(Context context, int type, int index) {
        if (type == 2 && draggedFeature != null && dragType == 4 && canDropInto(2)) {
            return context.getDrawable(DrawableIds.new_era_feature_dragging_item_view_bg);
        }
        return new BitmapDrawable(context.getResources(), fragment.createDashedBitmap());
    }

    public boolean startDrag(int type, int index) {
        List<Feature> source = type == 2 ? currentFeatures : toolbarCandidates;
        if (index < 0 || index >= source.size()) return false;
        dragType = type;
        dragIndex = index;
        draggedFeature = source.get(index);
        dropType = -1;
        dropIndex = -1;
        return true;
    }

    public void dragOver(int type, int index) {
        dropType = type;
        dropIndex = index;
    }

    /** Moves the dragged feature to where it was last over; false when it may not go there. */
    public boolean drop() {
        boolean moved = false;
        if (draggedFeature != null && dropType != -1) {
            int target = dropType == 2 ? 2 : 4;
            if (canDropInto(target)) {
                List<Feature> source = dragType == 2 ? currentFeatures : toolbarCandidates;
                List<Feature> destination = target == 2 ? currentFeatures : toolbarCandidates;
                int index = target == 4 ? destination.size() : dropIndex;
                source.remove(dragIndex);
                if (source == destination && index > dragIndex) index--;
                destination.add(Math.max(0, Math.min(index, destination.size())), draggedFeature);
                enabledFeatures.clear();
                enabledFeatures.addAll(currentFeatures);
                moved = true;
                if (dragType == 2) {
                    WLog.logEvent("settings", "layout_editToolbar_toolbar", "drag");
                } else if (target == 2) {
                    WLog.logEvent("settings", "layout_editToolbar_optionList", "drag");
                }
            }
        }
        clearDrag();
        return moved;
    }

    public void clearDrag() {
        draggedFeature = null;
        dragType = 0;
        dragIndex = -1;
        dropType = -1;
        dropIndex = -1;
    }
}
