/*
 * Declares the contract of the bottom toolbar: its view, lifecycle callbacks, one-time wiring
 * through initialize and setters, show and hide, visibility, theming, progress and page-change
 * listeners. It extends ToolbarProgressWhale, so the progress methods declared there belong to it
 * as well. Collaborators such as the sidebar controller, the instant panel manager, the feature
 * delegate and the toolbar delegate may be null. The container height provider and controls
 * manager passed to initialize are marked @NonNull.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.custom.feature.Featurable;
import com.naver.whale.custom.feature.FeatureDelegate;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.sidebar.BottomSidebarController;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerImpl;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.omnibox.LocationBarDataProvider;
import org.chromium.chrome.browser.omnibox.UrlBarData;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;
import org.chromium.chrome.browser.toolbar.ToolbarMode;
import org.chromium.chrome.browser.toolbar.ToolbarProgressWhale;
import org.chromium.chrome.browser.toolbar.ToolbarTabController;
import org.chromium.components.browser_ui.widget.gesture.SwipeGestureListener;
import org.chromium.components.offline_items_collection.ContentId;

public interface WhaleBottomToolbar extends ToolbarProgressWhale {
    /**
     * Source-retention page numbers used by OnControlPageChangedListener; nothing enforces them at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Page {
        int PAGE_MAIN = 1;
        int PAGE_SECONDARY = 2;
        int PAGE_TERTIARY = 3;
    }

    View getView();

    void onStart();

    void onStop();

    void onResume();

    void setEditMode(boolean enabled);

    void initialize(
            SwipeGestureListener.SwipeHandler swipeHandler,
            int swipeThreshold,
            ToolbarDataProvider toolbarDataProvider,
            LocationBarDataProvider locationBarDataProvider,
            ToolbarTabController tabController,
            @Nullable ObserverList<Featurable> features,
            @NonNull BottomToolbarContainerHeightProvider containerHeightProvider,
            @NonNull BrowserControlsManager controlsManager);

    void setLayoutManager(LayoutManagerImpl layoutManager);

    void setOnMenuClickListener(View.OnClickListener listener);

    void show();

    void hide();

    void refreshButtons();

    void updateTheme();

    void setFullscreen(boolean fullscreen);

    void setProgressVisible(boolean visible);

    void setDelegate(@Nullable BottomToolbarPhoneWhale.BottomToolbarDelegate delegate);

    void setButtonEnabled(int button, boolean enabled);

    void onScroll();

    void onLayoutChanged();

    void setSidebarController(@Nullable BottomSidebarController sidebarController);

    void setInstantPanelManager(@Nullable InstantPanelManager instantPanelManager);

    void setContentProgress(ContentId contentId, float ratio, boolean animate);

    void setUrlBarData(UrlBarData urlBarData);

    void setCurrentContent(ContentId item);

    void setFeatureDelegate(@Nullable FeatureDelegate delegate);

    void addHeightChangedListener(BottomToolbarPhoneWhale.HeightChangedListener listener);

    void onPause();

    void onTabSwitched();

    void onNewTab();

    void onNavigationFinished();

    void clearToolbarFocus();

    void addOnControlPageChangedListener(@NonNull OnControlPageChangedListener listener);

    void removeOnControlPageChangedListener(@NonNull OnControlPageChangedListener listener);

    void setToolbarMode(@Nullable ToolbarMode mode);

    void reset();

    void destroy();

    void updateTabCount();

    /**
     * Three separate flags, so the toolbar, its container and the bottom sidebar can each be shown
     * or hidden in a single call.
     */
    void setVisibilityState(
            boolean visible, boolean showToolbarContainer, boolean showBottomSidebar);

    void setCurrentTab(Tab tab);

    void clearProgress();

    /**
     * May return null, so callers must check the result before use.
     */
    @Nullable
    View findToolbarViewById(int id);

    interface OnControlPageChangedListener {
        void onControlPageChanged(@Page int page, @Page int page2);
    }
}
