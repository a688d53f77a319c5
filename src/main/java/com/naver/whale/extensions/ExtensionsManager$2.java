/*
 * Builds the instant-panel fragment for one extension panel item, picking a toolbar type from the
 * item's id and passing both to ExtensionsFragment.newInstance.
 */
package com.naver.whale.extensions;

import com.naver.whale.instantpanel.InstantFragment;

import unnamed.BaseFragment2;
import unnamed.ExtensionPanelItem;

public class ExtensionsManager$2 extends InstantFragment.Builder {
    public final ExtensionPanelItem item;

    public ExtensionsManager$2(ExtensionPanelItem item) {
        this.item = item;
    }

    @Override
    public BaseFragment2 createFragment() {
        String itemId = this.item.itemId;
        int toolbarType = 0;
        String[] ids = ExtensionPanelItem.NO_TOOLBAR_ITEM_IDS;
        int length = ids.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                // Reached only when no listed id matched, so "green_dot" keeps type 0 and every
                // other unlisted id gets 1.
                if (!"green_dot".equals(itemId)) {
                    toolbarType = 1;
                }
                break;
            } else if (itemId != ids[index] && (itemId == null || !itemId.equals(ids[index]))) {
                index++;
            } else {
                // Any listed id gives 2, even "green_dot".
                toolbarType = 2;
                break;
            }
        }
        return ExtensionsFragment.newInstance(itemId, toolbarType);
    }
}
