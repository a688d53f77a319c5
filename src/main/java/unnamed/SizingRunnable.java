package unnamed;

import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;

/**
 * Sizes and fills the menu editor once its page is laid out: the menu preview at the page's
 * scale (a phone's from the page's width less the side margins), the list of the features the
 * menu does not hold, the drag that reorders the preview, and both lists' items.
 */
public class SizingRunnable implements Runnable {
    public final CustomMenuFeaturePreferenceNewEra editor;
    public final int mode;

    public SizingRunnable(CustomMenuFeaturePreferenceNewEra editor, int mode) {
        this.editor = editor;
        this.mode = mode;
    }

    @Override
    public void run() {
        Resources resources = editor.getResources();
        DefaultState state = editor.defaultState;
        float designWidth = resources.getDimensionPixelSize(
                ContextMenuDimens.new_era_setting_menu_list_container_width);
        if (state.scale == 0) {
            float margin = resources.getDimension(
                    ContextMenuDimens.new_era_setting_menu_list_container_horizontal_margin);
            state.applyScale(resources, (editor.rootView.getWidth() - margin * 2.0f) / designWidth);
        }
        int width = (int) (designWidth * state.scale);

        editor.featureAdapter = state.featureFactory.create(editor, width);
        editor.guideAdapter = state.guideFactory.create(editor);
        editor.featureList.setLayoutManager(new GridLayoutManager(editor.getContext(), 4));
        editor.itemDecoration = new GridSpacingItemDecoration(4,
                resources.getDimensionPixelSize(ContextMenuDimens.new_era_setting_menu_item_horizontal_space),
                resources.getDimensionPixelSize(ContextMenuDimens.new_era_setting_menu_item_vertical_space));
        editor.featureList.addItemDecoration(editor.itemDecoration);
        editor.featureList.setAdapter(editor.guideAdapter);
        editor.itemTouchHelper = new ItemTouchHelperWrapper(editor);
        editor.itemTouchHelper.attachToRecyclerView(editor.menuListContainer.menuRecyclerView);

        editor.resetFeatureList();
        editor.menuListContainer.refreshLayout();
    }
}
