package unnamed;

import org.chromium.chrome.browser.appmenu.AppMenuAdapterContract;
import org.chromium.chrome.browser.appmenu.AppMenuListContainerNewEra;
import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;

/**
 * Builds the menu editor's menu preview: the app menu's own grid list, set up in its custom type
 * (2) at the page's width, without a menu delegate; the list's item model is the editor's
 * feature list.
 */
public class FeatureAdapterFactory {
    public AppMenuAdapterContract.AdapterModel create(
            CustomMenuFeaturePreferenceNewEra editor, int width) {
        AppMenuListContainerNewEra list = editor.menuListContainer;
        int height = editor.getResources().getDimensionPixelSize(
                ContextMenuDimens.new_era_menu_list_container_height_in_custom);
        int heightWithArrow = editor.getResources().getDimensionPixelSize(
                ContextMenuDimens.new_era_menu_list_container_height_with_arrow_in_custom);
        list.setupMenu(width, height, heightWithArrow, false, 2, null, null, editor.dragLayout, null);
        editor.preferenceScreen = list.menuAdapter;
        return list.menuItemsModel;
    }
}
