// Stand-in for Chromium's org.chromium.components.browser_ui.widget.BrowserUiListMenuUtils (browser
// UI code that can't be had here): a list menu's rows and menu. Only the members the project calls,
// under the names its callers use.
package org.chromium.components.browser_ui.widget;

import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.ui.listmenu.BasicListMenu;
import org.chromium.ui.listmenu.ListMenuItemProperties;
import org.chromium.ui.modelutil.MVCListAdapter;
import org.chromium.ui.modelutil.PropertyModel;

public class BrowserUiListMenuUtils {
    /** A row with this title (its icons are not drawn here; obfuscated name). */
    public static MVCListAdapter.ListItem d(String title, int startIconId, int endIconId,
            boolean enabled) {
        PropertyModel model = new PropertyModel.Builder(
                ListMenuItemProperties.TITLE, ListMenuItemProperties.ENABLED)
                .with(ListMenuItemProperties.TITLE, title)
                .with(ListMenuItemProperties.ENABLED, enabled)
                .build();
        return new MVCListAdapter.ListItem(0, model);
    }

    /** A menu of these rows; a tapped row's model goes to the callback (obfuscated name). */
    public static BasicListMenu k(Context context, MVCListAdapter.ModelList items,
            Callback<PropertyModel> onClick) {
        return new BasicListMenu(context, items, onClick);
    }
}
