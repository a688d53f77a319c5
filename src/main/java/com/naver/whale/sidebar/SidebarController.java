/*
 * Base sidebar controller. It stores the context, the instant panel manager, the extension menu
 * observer and the selected item id, and it stays registered with the theme manager until release.
 * Most methods are empty or return false, so subclasses supply the real showing, hiding, click and
 * layout behavior by overriding them.
 */
package com.naver.whale.sidebar;

import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.sidebar.item.SidebarItemAdapter;
import com.naver.whale.sidebar.item.SidebarItemManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.chromium.chrome.browser.browser_controls.BrowserControlsStateProvider;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

public class SidebarController implements WhaleThemeManager.NightModeListener, SidebarItemAdapter.SidebarItemObserver,
        BrowserControlsStateProvider.Observer {
    /**
     * Marks that no item is selected; selectedItemId starts with this value.
     */
    protected static final String INVALID_ITEM_ID = "invalid_id";

    @NonNull public ExtensionsMenuItemObserver extensionsMenuObserver;
    public Context context;
    public String selectedItemId = INVALID_ITEM_ID;

    @NonNull
    public InstantPanelManager instantPanelManager;

    public SidebarController(@NonNull Context context, @NonNull InstantPanelManager instantPanelManager, @NonNull ExtensionsMenuItemObserver extensionsManager) {
        this.context = context;
        this.instantPanelManager = instantPanelManager;
        // The ExtensionsManager (an ExtensionsMenuItemObserver) is stored as the extension menu
        // observer.
        this.extensionsMenuObserver = extensionsManager;
        // The theme manager singleton keeps a reference to this controller until release removes
        // it.
        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);
    }

    /* Should call release() method when context is released
     */
    public void release() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    public List<String> getSidebarItemIds() {
        // Returns the order SidebarItemManager keeps, passing this controller to getItemOrder.
        return SidebarItemManager.getInstance().getItemOrder(this);
    }


    @Override
    public void a2(int topOffset, int topControlsMinHeightOffset, boolean topControlsMinHeightChanged, int bottomOffset, int bottomControlsMinHeightOffset, boolean bottomControlsMinHeightChanged, boolean requestNewFrame, boolean isVisibilityForced) {
    }

    public boolean isHwpVisible() {
        return false;
    }

    public boolean isAnimating() {
        return false;
    }

    public void collapse() {

    }
    public boolean isShown() {
        return false;
    }

    public void setHwpVisible(boolean visibility) {

    }

    public void setHwpVisibilityObserver(HwpVisibilityObserver oderObserver) {

    }

    @Override
    public void onItemClicked(String itemId) {

    }

    @Override
    public void t0(boolean isFullscreenMode) {

    }

    public void onResetLayout() {

    }

    public void onHideRequested() {

    }

    @Override
    public void onNightModeChanged(boolean isNightModeEnabled) {

    }

    public void showSidebar(boolean animate) {

    }

    public void hideSidebar(boolean animate) {

    }

    /**
     * Source-retained int constants for the sidebar side: 0 for left and 1 for right.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Position {
        int LEFT = 0;
        int RIGHT = 1;
    }

    /**
     * Called by setHwpVisible in the vertical controller after the flag is stored.
     */
    public interface HwpVisibilityObserver {
        void onHwpVisibilityChanged();
    }

    /**
     * Receives the id of the extension item chosen in the sidebar.
     */
    public interface ExtensionsMenuItemObserver {
        void onExtensionItemSelected(String selectedItemId);
    }
}
