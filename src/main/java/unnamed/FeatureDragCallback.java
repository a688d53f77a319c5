package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra;

/** The toolbar editor's side of a drag: what a view is, its picture, and showing changed lists. */
public class FeatureDragCallback {
    public final CustomFeaturePreferenceFragmentNewEra fragment;

    public FeatureDragCallback(CustomFeaturePreferenceFragmentNewEra fragment) {
        this.fragment = fragment;
    }

    /** 2 a toolbar button, 4 a grid feature, 5 the description, 6 the grid; 0 anything else. */
    public int viewType(View view) {
        Object type = view.getTag(ContextMenuIds.setting_feature_view_type);
        return type instanceof Integer ? (Integer) type : 0;
    }

    public Bitmap snapshot(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void onFeaturesChanged() {
        fragment.rebuildToolbarViews();
        fragment.updateGuideText();
        fragment.featureAdapter.notifyDataSetChanged();
    }
}
