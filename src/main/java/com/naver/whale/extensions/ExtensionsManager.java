/*
 * Tracks which sidebar extensions item is selected and opens an instant panel whose fragment is
 * built from that id and a toolbar type derived from it. The id arrives through
 * onExtensionItemSelected, so openExtensionsPanel works with whatever id was stored last.
 * Fullscreen enter and exit events reach the extensions fragment only when the instant panel's
 * current fragment is one; otherwise they are dropped. The observer is kept in a field so
 * unregisterObserver can pass that same instance to the fullscreen manager.
 */
package com.naver.whale.extensions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.sidebar.SidebarController;
import com.naver.whale.sidebar.item.SidebarItemManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

/**
 * ExtensionsManager
 * 사이드바의 extensions 아이템을 선택 중인 상태를 가지고 있다.
 * 아이템이 변경될 때마다 interface method를 통해 새로운 아이템이 선택되었음을 전달받는다.
 * 또한 ExtensionsFragment에 선택된 아이템과 해당 아이템의 툴바 타입을 전달하고
 * 전체화면 상태의 변화를 전달해준다.
 */
public class ExtensionsManager implements SidebarController.ExtensionsMenuItemObserver {

    /**
     * Ids that getItemRank maps to EXPANDED; matching is exact and case-sensitive.
     */
    public static final String[] menuItemIds = {
            "book_mark", "scrap_book", "quick_search", "extra_tools", "papago"
    };

    /**
     * When null, findExtensionsFragment returns null and openExtensionsPanel does nothing.
     */
    @Nullable
    public final InstantPanelManager instantPanelManager;

    /**
     * Last id passed to onExtensionItemSelected; null until the first selection.
     */
    public String selectedItemId;

    @NonNull
    public final FullscreenManager fullscreenManager;

    @NonNull
    public final FullscreenManager.Observer fullscreenObserver;

    public ExtensionsManager(@Nullable InstantPanelManager instantPanelManager,
            @NonNull FullscreenManager fullscreenManager) {
        this.instantPanelManager = instantPanelManager;
        this.fullscreenManager = fullscreenManager;
        // Each callback looks up the fragment when the event fires instead of caching it, so a
        // panel shown after construction still receives events.
        this.fullscreenObserver = new FullscreenManager.Observer() {
            @Override
            public void onEnterFullscreen(Tab tab, FullscreenOptions options) {
                ExtensionsFragment extensionsFragment = findExtensionsFragment();
                if (extensionsFragment == null) return;
                extensionsFragment.onEnterFullscreen(tab, options);
            }

            @Override
            public void onExitFullscreen(Tab tab) {
                ExtensionsFragment extensionsFragment = findExtensionsFragment();
                if (extensionsFragment == null) return;
                extensionsFragment.onExitFullscreen(tab);
            }
        };
        fullscreenManager.b(fullscreenObserver);
    }

    @Override
    public void onExtensionItemSelected(String itemId) {
        // Only stores the id; nothing opens until openExtensionsPanel is called.
        this.selectedItemId = itemId;
    }

    public void unregisterObserver() {
        fullscreenManager.f(fullscreenObserver);
    }

    /**
     * Callers get null both when there is no panel manager and when some other fragment is
     * showing.
     */
    public final ExtensionsFragment findExtensionsFragment() {
        if (instantPanelManager == null) return null;
        Fragment fragment = instantPanelManager.getCurrentFragment();
        return (fragment instanceof ExtensionsFragment) ? (ExtensionsFragment) fragment : null;
    }

    /**
     * Three-way mapping: ids in menuItemIds give EXPANDED, "green_dot" gives TYPE_DEFAULT,
     * anything else, including null, gives COMPACT. For example "papago" yields 2, "green_dot"
     * yields 0 and "memo" yields 1.
     */
    public final int getItemRank(String menuItem) {
        for (String id : menuItemIds) {
            if (id.equals(menuItem)) return ToolbarType.EXPANDED;
        }

        return "green_dot".equals(menuItem) ? ToolbarType.TYPE_DEFAULT : ToolbarType.COMPACT;
    }

    public void openExtensionsPanel() {
        if (instantPanelManager == null) return;
        // Skips opening when the sidebar item list does not contain the stored id.
        if (!SidebarItemManager.getInstance().hasItem(selectedItemId)) return;

        // createFragment reads selectedItemId when it runs, not when the builder is made, while
        // setItemId takes the id now; the panel is cancelable and not draggable.
        instantPanelManager.showPanel(new InstantFragment.Builder() {
            @NonNull
            @Override
            public Fragment createFragment() {
                return ExtensionsFragment.newInstance(selectedItemId, getItemRank(selectedItemId));
            }
        }.setCancelable(true).setDraggable(false).setItemId(selectedItemId));
    }

    /**
     * Source-only int constants returned by getItemRank and passed to
     * ExtensionsFragment.newInstance.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToolbarType {
        int NONE = -1;
        int TYPE_DEFAULT = 0;
        int COMPACT = 1;
        int EXPANDED = 2;
    }
}
