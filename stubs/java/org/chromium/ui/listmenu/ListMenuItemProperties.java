// Stand-in for Chromium's org.chromium.ui.listmenu.ListMenuItemProperties (UI code that can't be had
// here): the keys of a list menu row's model that the menus here read.
package org.chromium.ui.listmenu;

import org.chromium.ui.modelutil.PropertyModel;

public class ListMenuItemProperties {
    public static final PropertyModel.WritableObjectPropertyKey<CharSequence> TITLE =
            new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableBooleanPropertyKey ENABLED =
            new PropertyModel.WritableBooleanPropertyKey();
}
