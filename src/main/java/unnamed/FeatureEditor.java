package unnamed;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;

import java.util.List;

import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;

/**
 * The menu editor's state: the menu as opened (savedItems), the features it does not hold
 * (candidateItems), the last drag's places, and the guide texts.
 */
public class FeatureEditor {
    public CustomMenuFeaturePreferenceNewEra owner;
    public CustomFeatureManager featureManager;
    public List<Feature> savedItems;
    public List<Feature> candidateItems;
    public boolean initialized;
    public boolean resetRequested;
    public int mode;
    public int fromIndex;
    public int toIndex;
    /** The placeholder feature (id 0) of a drag. */
    public Feature defaultValue;
    public String minimumGuideText;
    public String guideText;

    private List<Feature> editedItems() {
        return owner.featureAdapter.getFeatures();
    }

    /** Whether the edited menu differs from the one opened (its features or their order). */
    public boolean hasChanges() {
        if (owner.featureAdapter == null) return false;
        List<Feature> edited = editedItems();
        if (edited.size() != savedItems.size()) return true;
        for (int i = 0; i < edited.size(); i++) {
            if (edited.get(i).getId() != savedItems.get(i).getId()) return true;
        }
        return false;
    }

    /** The place of the feature in the edited menu, -1 when the menu does not hold it. */
    public int indexOf(int featureId) {
        if (owner.featureAdapter == null) return -1;
        List<Feature> edited = editedItems();
        for (int i = 0; i < edited.size(); i++) {
            if (edited.get(i).getId() == featureId) return i;
        }
        return -1;
    }

    /** The guide follows the menu: with a single feature left it says the menu keeps one. */
    public void refresh() {
        if (owner.guideText == null || owner.featureAdapter == null) return;
        owner.guideText.setText(editedItems().size() <= 1 ? minimumGuideText : guideText);
    }
}
