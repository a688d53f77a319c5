package com.naver.whale.sidebar;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.sidebar.item.SidebarItemManager;

import gen.base_module.R;

import org.chromium.chrome.browser.app.ChromeActivity;

/**
 * Bottom sidebar: extension items open inside the instant panel instead of going through the
 * activity menu.
 */
public class BottomSidebarController extends SidebarController {

        public BottomSidebarController(@NonNull Context context,
                @NonNull InstantPanelManager instantPanelManager,
                @NonNull ExtensionsMenuItemObserver extensionsManager) {
        super(context, instantPanelManager, extensionsManager);
    }

    /* Should call release() method when context is released
     */
    @Override
    public void release() {
        // No extra resources to release beyond the base class.
        super.release();
    }

    @Override
    public void onItemClicked(String itemId) {
        //Ignore request for no exists or not install item
        if (!SidebarItemManager.getInstance().hasItem(itemId)) return;
        // createFragment reads selectedItemId when it runs, not the itemId of this click.
        this.selectedItemId = itemId;
        // The hasItem check above guarantees getItem finds the item.
        int menuId = SidebarItemManager.getInstance().getItem(this.selectedItemId).getMenuId();
        if (menuId == R.id.extensions_menu_id) {
            Fragment intstantPanel = instantPanelManager.getCurrentFragment();
            if (isExtraToolsFragment(intstantPanel)) {
                // 이미 확장 도구 메인 패널이 열려있는 경우, 타겟 확장 도구 확장 패널로 진입한다.
                Fragment fragment = intstantPanel;
                // Reuses the panel that is already open rather than stacking a new one.
                callExtraTools(fragment, "showExtensionPanel", itemId);
            } else {
                InstantFragment.Builder instantPanelBuilder = new InstantFragment.Builder() {
                    @NonNull
                    @Override
                    public Fragment createFragment() {
                        return (Fragment) callExtraTools(null, "newInstance", selectedItemId);
                    }
                }.setCancelable(true).setDraggable(true).setItemId(itemId);
                instantPanelManager.showPanel(instantPanelBuilder);
            }
            // Extension items stop here. Every other menu id goes to the activity, so context must
            // be a ChromeActivity or the cast throws.
            return;
        }
        ((ChromeActivity) context).onMenuOrKeyboardAction(menuId, true);
    }

    // A cut out of the extra tools' fragments (unbuilt), to undo when they build: the panel's
    // extra-tools fragment is told and called by its class name, as the instant panel manager does.
    static final String EXTRA_TOOLS_FRAGMENT = "com.naver.whale.extratools.ExtraToolsMainFragment";

    static boolean isExtraToolsFragment(Fragment fragment) {
        return fragment != null && EXTRA_TOOLS_FRAGMENT.equals(fragment.getClass().getName());
    }

    static Object callExtraTools(Object fragment, String method, String itemId) {
        try {
            return Class.forName(EXTRA_TOOLS_FRAGMENT).getMethod(method, String.class)
                    .invoke(fragment, itemId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no extra tools in this build", e);
        }
    }

    public void openSidebarSettings() {
        // Only persists the current item order.
        SidebarItemManager.getInstance().saveOrder();
    }



}
