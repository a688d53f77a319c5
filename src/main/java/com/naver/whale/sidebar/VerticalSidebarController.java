/*
 * Drives the vertical sidebar view. It inflates the sidebar layout from a ViewStub into a
 * SidebarContainer and links that container to browser controls, the instant panel manager and URL
 * focus changes. The container is hidden while the URL bar has focus or fullscreen is active, and
 * is shown again only while the sidebar preference is on. Panel callbacks keep the container's
 * selected item matched to the shown panel. Item clicks toggle the current panel and then dispatch
 * a menu action, and release undoes the constructor's registrations.
 */
package com.naver.whale.sidebar;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.extensions.ExtensionsManager;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.sidebar.item.SidebarItemManager;

import gen.base_module.R;

import java.util.Objects;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.omnibox.UrlFocusChangeListener;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.toolbar.ToolbarManager;

/**
 * 사이드바를 관리하는 클래스
 */
public class VerticalSidebarController extends SidebarController {

    @NonNull public SidebarContainer sidebarContainer;
    @NonNull public BrowserControlsManager browserControlsManager;
    public ToolbarManager toolbarManager;
    public boolean hwpVisible = false;
    @Nullable public HwpVisibilityObserver hwpVisibilityObserver;
    public UrlFocusChangeListener urlFocusListener;

    public VerticalSidebarController(@NonNull Context context,
            @NonNull ViewStub sidebarStub,
            @NonNull BrowserControlsManager browserControlsManager,
            @NonNull InstantPanelManager instantPanelManager,
            @NonNull ExtensionsManager extensionsManager,
            @NonNull ToolbarManager toolbarManager) {

        super(context, instantPanelManager, extensionsManager);

        // Sidebar view 생성
        sidebarStub.setLayoutResource(R.layout.sidebar_layout);
        this.browserControlsManager = browserControlsManager;
        this.extensionsMenuObserver = extensionsManager;
        this.toolbarManager = toolbarManager;
        // inflate needs the layout resource set above, and it puts the returned SidebarContainer
        // in the stub's place.
        sidebarContainer = (SidebarContainer) sidebarStub.inflate();
        sidebarContainer.setController(this);

        WhalePreferenceManager pm = WhalePreferenceManager.getInstance();
        if (pm.isSidebarEnabled()) {
            sidebarContainer.setVisibility(View.VISIBLE);
        }

        browserControlsManager.addObserver(this);

        // panelStateListener and animationObserver are field initializers that run before this
        // constructor body, so both are non-null when they are added here.
        instantPanelManager.addPanelStateListener(panelStateListener);
        sidebarContainer.addAnimationObserver(animationObserver);

        urlFocusListener = new UrlFocusChangeListener() {
            @Override
            public void onUrlFocusChange(boolean hasFocus) {
                // URL focus hides the sidebar; losing focus shows it again only if the preference
                // is still on.
                if (hasFocus) {
                    sidebarContainer.setVisibility(View.GONE);
                } else if (WhalePreferenceManager.getInstance().isSidebarEnabled()) {
                    sidebarContainer.setVisibility(View.VISIBLE);
                }
            }
        };
        toolbarManager.K1(urlFocusListener);
    }

    @Override
    public void a2(int topOffset, int topControlsMinHeightOffset, boolean topControlsMinHeightChanged, int bottomOffset, int bottomControlsMinHeightOffset, boolean bottomControlsMinHeightChanged, boolean requestNewFrame, boolean isVisibilityForced) {
        // Each offset change is forwarded to the container's onControlsOffsetChanged; none of the
        // offset values are passed on.
        sidebarContainer.onControlsOffsetChanged();
    }

    @Override
    public void t0(boolean isFullscreenMode) {
        // Entering fullscreen hides the sidebar, and leaving it restores the sidebar only when the
        // preference allows.
        if (isFullscreenMode) {
            sidebarContainer.setVisibility(View.GONE);
        } else if (WhalePreferenceManager.getInstance().isSidebarEnabled()) {
            sidebarContainer.setVisibility(View.VISIBLE);
        }
    }

    /* Should call release() method when context is released
     */
    @Override
    public void release() {
        super.release();
        // Clearing instantPanelManager, panelStateListener and urlFocusListener lets a repeated
        // release skip those removal steps.
        if (browserControlsManager != null) {
            browserControlsManager.removeObserver(this);
        }
        if (instantPanelManager != null) {
            instantPanelManager.removePanelStateListener(panelStateListener);
            panelStateListener = null;
            instantPanelManager = null;
        }

        if (urlFocusListener != null) {
            toolbarManager.j4(urlFocusListener);
            urlFocusListener = null;
        }

        sidebarContainer.removeAnimationObserver(animationObserver);
    }

    @Override
    public void J1(boolean isNightModeEnabled) {
        sidebarContainer.updateTheme();
    }

    @Override
    public boolean isShown() {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both return false.
        return sidebarContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isAnimating() {
        return sidebarContainer.isAnimating();
    }

    @Override
    public void showSidebar(boolean animate) {
        if (animate) {
            sidebarContainer.slideIn(false);
        } else {
            sidebarContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void collapse() {
        sidebarContainer.collapse();
    }

    @Override
    public boolean isHwpVisible() {
        return hwpVisible;
    }

    @Override
    public void setHwpVisible(boolean visibility) {
        hwpVisible = visibility;
        // The observer is called on every set, even when the value stays the same.
        if (hwpVisibilityObserver != null) {
            hwpVisibilityObserver.onHwpVisibilityChanged();
        }
    }

    @Override
    public void setHwpVisibilityObserver(HwpVisibilityObserver oderObserver) {
        hwpVisibilityObserver = oderObserver;
    }

    /**
     * 선택된 사이드바 아이템을 오픈한다.
     * @param itemId 사용자가 선택한 사이드바 아이템 id
     */
    @Override
    public void onItemClicked(String itemId) {

        //Ignore request for no exists or not install item
        if (!SidebarItemManager.getInstance().hasItem(itemId) || !(context instanceof ChromeActivity)) return;

        // Clicking the item that is already selected while a panel fragment exists works as a
        // toggle. If the container is not active, the panel closes with animation and the method
        // stops. If it is active, the panel is hidden and the item reopens through the menu action
        // below. For example, with item a selected and its panel inactive, a second click on a
        // just closes it, while a click on item b skips this block.
        if (Objects.equals(this.selectedItemId, itemId) && instantPanelManager.getCurrentFragment() != null) {
            if (!instantPanelManager.isContainerActive()) {
                instantPanelManager.closePanelAnimated();
                return;
            } else {
                instantPanelManager.hidePanel();
            }
        }

        this.selectedItemId = itemId;
        int menuId = SidebarItemManager.getInstance().getItem(this.selectedItemId).getMenuId();
        // An extension item first tells the extension observer which one was chosen, and then
        // still goes through the same menu action as other items.
        if (menuId == R.id.extensions_menu_id) {
            extensionsMenuObserver.onExtensionItemSelected(this.selectedItemId);
        }
        ((ChromeActivity)context).onMenuOrKeyboardAction(menuId, true);
    }

    @Override
    public void onResetLayout() {
        sidebarContainer.resetLayout();
    }

    @Override
    public void onHideRequested() {
        // The container handles the request first and is then set to GONE.
        sidebarContainer.onHideRequested();
        sidebarContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideSidebar(boolean animate) {
        if (animate) {
            sidebarContainer.slideOut(false);
        } else {
            sidebarContainer.setVisibility(View.GONE);
        }
    }

    public InstantPanelManager.OnPanelStateListener panelStateListener = new InstantPanelManager.OnPanelStateListener() {
        @Override
        public void onPanelShown(String itemId) {
            // Showing or restoring the hwp_viewer panel sets the HWP flag and notifies its
            // observer; in every case the container's selection follows the panel's item id.
            if ("hwp_viewer".equals(itemId)) {
                setHwpVisible(true);
            }

            sidebarContainer.setSelectedItemId(itemId);
        }

        @Override
        public void onPanelHidden() {
            // A hidden panel clears the container's selection by setting INVALID_ITEM_ID.
            sidebarContainer.setSelectedItemId(INVALID_ITEM_ID);
        }

        @Override
        public void onPanelRestored(String itemId) {
            if ("hwp_viewer".equals(itemId)) {
                setHwpVisible(true);
            }

            sidebarContainer.setSelectedItemId(itemId);
        }

        @Override
        public void onPanelAttached() {
        }
    };

    public SidebarContainer.AnimationObserver animationObserver = new SidebarContainer.AnimationObserver() {
        @Override
        public void onAnimationStart(boolean animation) {
            // Passes the container's animation flag to browserControlsManager when a slide starts
            // and again when it ends.
            browserControlsManager.O0(animation);
        }

        @Override
        public void onAnimationEnd(boolean animation) {
            browserControlsManager.Q0(animation);
        }
    };
}
