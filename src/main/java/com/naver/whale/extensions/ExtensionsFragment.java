/*
 * Shows an extension sidebar item's web page in a tab, with an optional navigation toolbar.
 * newInstance stores the item id and toolbar type as arguments, and onViewCreated reads them back.
 * onViewCreated then looks up the item's URL, gets the item's tab from
 * ExtensionsTabLifeCycleHandler, attaches it to the content holder and loads the URL unless the
 * cached tab was reused. The tab observer records the first finished page in lastUrl, and
 * isUrlChanged compares the tab's URL against it to decide whether back and the back button act.
 * onDestroyView detaches the tab and clears sidebarTab, so later button clicks return early and
 * fullscreen events for the panel are ignored.
 */
package com.naver.whale.extensions;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.sidebar.item.SidebarItemManager;
import com.naver.whale.webview.ContentSurfaceViewHolder;

import com.naver.whale.webview.FloatingTab;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabObserver;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

import com.naver.whale.instantpanel.BackPressable;
import unnamed.ContentDelegate;
import unnamed.ContentDelegateImpl;
import unnamed.LifecycleAware;
import unnamed.R;

/**
 * Shows an extension item's page in a sidebar tab that ExtensionsTabLifeCycleHandler caches per item id, so
 * reopening the same item can reuse the page.
 */
public class ExtensionsFragment extends InstantFragment implements BackPressable,
        View.OnClickListener, LifecycleAware {
    /**
     * Stays -1 until the arguments are read; onViewCreated and onExitFullscreen show the toolbar
     * only for the value 1.
     */
    public int toolbarType = -1;
    public String itemId = "invalid_id";
    /**
     * The item's page from SidebarItemManager, or null when the item is unknown; then nothing
     * loads and the home button does nothing.
     */
    public String itemUrl;
    public ContentSurfaceViewHolder contentView;
    public FloatingTab sidebarTab;
    /**
     * Spec of the first page that finished loading since the view was created; isUrlChanged
     * compares the tab's URL against it.
     */
    public String lastUrl;

    /**
     * Both bubble buttons in onClick dismiss it when it is set.
     */
    public PopupWindow popupWindow;
    public View rootView;
    public View toolbarView;
    public View toolbarDivider;
    /**
     * The five toolbar buttons, so the click listener and the theme tint can be applied in one
     * loop.
     */
    public TintedImageButton[] toolbarButtons;


    public final Handler handler = new Handler();

    /** The panel of the extension item itemId, with its toolbar of type toolbarType. */
    public static ExtensionsFragment newInstance(String itemId, int toolbarType) {
        // These keys must match the ones onViewCreated reads; a missing item id leaves itemId as
        // getString's result.
        Bundle args = new Bundle();
        args.putString("item_id", itemId);
        args.putInt("toolbar_type", toolbarType);
        ExtensionsFragment fragment = new ExtensionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the sidebar tab's current URL as a browser tab and then asks the panel to close.
     * Nothing happens outside a ChromeTabbedActivity or once onDestroyView has cleared the tab.
     */
    public void openCurrentUrlInTab() {
        if (getContext() instanceof ChromeTabbedActivity) {
            if (sidebarTab != null) {
                ChromeTabbedActivity browserActivity = (ChromeTabbedActivity) getContext();
                String url = sidebarTab.getUrl().getSpec();
                browserActivity.openNewTab(url, 2);
                if (panelDelegate != null) {
                    panelDelegate.onPanelDismissRequested(false);
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back stays inside the panel only while the page differs from the first loaded one; on
        // that page it returns false and the host handles back.
        if (isUrlChanged(sidebarTab)) {
            sidebarTab.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both bubble buttons dismiss the popup; the positive one first opens the page in a
        // browser tab.
        if (id == R.id.bubble_positive_button) {
            openCurrentUrlInTab();
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else if (id == R.id.bubble_negative_button) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is not attached to the container here because the fragment manager adds the
        // returned view itself.
        return inflater.inflate(R.layout.extensions_content_layout, container, false);
    }

    /**
     * The tab is detached but stays with its handler, so the next view for this item can reuse
     * it.
     */
    @Override
    public void onDestroyView() {
        if (sidebarTab != null) {
            sidebarTab.setContentVisible(false);
            sidebarTab.removeObserver(tabObserver);
            sidebarTab.detachSurfaceHolder();
            // With the field cleared, the toolbar listener returns early and fullscreen callbacks
            // no longer match any tab.
            sidebarTab = null;
        }

        // Pairs with the listener added at the end of onViewCreated.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        super.onDestroyView();
    }

    /** The toolbar's buttons: the page's back, forward, home (the item's page), reload, and "open in a tab". */
    public final View.OnClickListener buttonClickListener = view -> {
        if (sidebarTab == null) return;
        if (view == this.backButton) {
            sidebarTab.goBack();
        } else if (view == this.forwardButton) {
            sidebarTab.goForward();
        } else if (view == this.homeButton) {
            if (!TextUtils.isEmpty(itemUrl)) sidebarTab.loadUrl(new LoadUrlParams(itemUrl, 0));
        } else if (view == this.reloadButton) {
            sidebarTab.reload();
        } else if (view == this.toTabButton) {
            openCurrentUrlInTab();
        }
    };

    public TintedImageButton backButton;
    public TintedImageButton forwardButton;
    public TintedImageButton homeButton;
    public TintedImageButton reloadButton;
    public TintedImageButton toTabButton;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;
        toolbarView = view.findViewById(R.id.sidebar_toolbar);
        toolbarDivider = view.findViewById(R.id.sidebar_toolbar_divider);
        backButton = (TintedImageButton) view.findViewById(R.id.sidebar_toolbar_back);
        forwardButton = (TintedImageButton) view.findViewById(R.id.sidebar_toolbar_forward);
        homeButton = (TintedImageButton) view.findViewById(R.id.sidebar_toolbar_home);
        reloadButton = (TintedImageButton) view.findViewById(R.id.sidebar_toolbar_reload);
        toTabButton = (TintedImageButton) view.findViewById(R.id.sidebar_toolbar_totab);
        // The order here matches the order of the toolbar's buttons, and onThemeChanged tints them
        // in a single loop.
        toolbarButtons = new TintedImageButton[] {
                backButton, forwardButton, homeButton, reloadButton, toTabButton};

        for(TintedImageButton button:toolbarButtons) button.setOnClickListener(buttonClickListener);

        // Each new view starts with a fresh baseline, so the first load after it becomes the page
        // where back stops.
        itemUrl = null;
        lastUrl = null;

        if (getArguments() != null) {
            itemId = getArguments().getString("item_id");
            // itemUrl is filled only when the manager knows the item; otherwise it stays null.
            if (SidebarItemManager.getInstance().hasItem(itemId)) {
                itemUrl = SidebarItemManager.getInstance().getItem(itemId).url;
            }
            toolbarType = getArguments().getInt("toolbar_type");
        }

        // Any other value hides the toolbar, including -1 when there are no arguments.
        if(toolbarType != 1) {
            toolbarView.setVisibility(View.GONE);
        }
        ExtensionsTabLifeCycleHandler controller = ExtensionsTabLifeCycleHandler.getInstance();
        // The cached tab is read before openFloatingTab so that reuse can be decided by comparing
        // identity afterwards.
        FloatingTab cachedTab = controller.getTab(itemId);

        contentView = (ContentSurfaceViewHolder) view.findViewById(R.id.content);
        // The holder is attached to the activity before its windowAndroid is read for the tab.
        contentView.attachToActivity(getActivity(), false);
        ChromeActivity activity = (ChromeActivity) getActivity();
        WindowAndroid window = contentView.windowAndroid;
        // The handler keeps one tab per item id, made with the sidebar's user agent; a cached tab
        // of the other (incognito or not) profile is thrown away and made again.
        FloatingTab tab = controller.openFloatingTab(
                activity, window, activity.getCurrentTabModel().isIncognito(), itemId);
        // Only the cached tab itself is reused: one made again loads its page below.
        boolean reuse = cachedTab != null && cachedTab == tab;
        sidebarTab = tab;

        sidebarTab.Q(true);
        sidebarTab.U0(true);

        sidebarTab.setSurfaceHolder(contentView);
        sidebarTab.addObserver(tabObserver);

        sidebarTab.setContentVisible(true);

        // A reused tab already holds its page and shows at once; a new one stays invisible until
        // onPageLoadFinished shows it.
        contentView.setVisibility(reuse ? View.VISIBLE : View.INVISIBLE);

        ContentView webView = sidebarTab.d();
        if (webView != null) {
            // Turn off the overscroll handling of the page view.
            webView.setOverscrollHandler(null);
            ContentDelegate contentDelegate = webView.delegate;
            if (contentDelegate != null) {
                ((ContentDelegateImpl) contentDelegate).horizontalOverscroll = false;
            }
            if(contentDelegate != null){
                ((ContentDelegateImpl) contentDelegate).verticalOverscroll = false;
            }
        }

        if (sidebarTab != null) {
            // On a reused tab lastUrl is still null here, so isUrlChanged returns false and back
            // starts disabled. Because no load runs on reuse, the next page that finishes becomes
            // the baseline.
            boolean isbtnBackEnabled = isUrlChanged(sidebarTab);
            backButton.setEnabled(isbtnBackEnabled);
            backButton.setFocusable(isbtnBackEnabled);
        }

        if (sidebarTab != null) {
            boolean isbtnForwardEnabled = sidebarTab.canGoForward();
            forwardButton.setEnabled(isbtnForwardEnabled);
            forwardButton.setFocusable(isbtnForwardEnabled);
        }

        // Only a tab that is not reused loads the item's page, so a reused tab keeps the page it
        // already shows.
        if (!reuse) {
            String url = itemUrl;
            if (sidebarTab != null && !TextUtils.isEmpty(url)) {
                sidebarTab.loadUrl(new LoadUrlParams(url, 0));
            }
        }

        // The listener is added only after the toolbar views exist, because onThemeChanged uses
        // toolbarView and toolbarButtons.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public void onThemeChanged(boolean isSplitMode) {
        // Without a context (the fragment is detached) no colors can be resolved, so nothing is
        // restyled.
        if(getContext() != null) {
            toolbarView.setBackgroundColor(getContext().getColor(R.color.default_bg_color));
            toolbarDivider.setBackgroundColor(getContext().getColor(R.color.instant_panel_divider_color));
            ColorStateList iconColorStateList = WhaleThemeManager.getInstance().getIconColorList();
            for(TintedImageButton button:toolbarButtons) button.setTint(iconColorStateList);
        }
    }

    /**
     * A page that loads shows; the first one the tab shows here is where back stops, and the
     * toolbar's back and forward follow the tab's history.
     */
    public final TabObserver tabObserver = new EmptyTabObserver() {
        @Override
        public void onPageLoadFinished(Tab tab, GURL url) {
            // For example, the item page A loads and lastUrl becomes A. Navigating to B makes
            // isUrlChanged true and enables back; going back to A makes it false again.
            if (lastUrl == null) lastUrl = url.getSpec();
            if (contentView != null) contentView.setVisibility(View.VISIBLE);
            // The buttons are null only before onViewCreated has found them.
            if (backButton == null) return;
            boolean canGoBack = isUrlChanged(tab);
            backButton.setEnabled(canGoBack);
            backButton.setFocusable(canGoBack);
            boolean canGoForward = tab.canGoForward();
            forwardButton.setEnabled(canGoForward);
            forwardButton.setFocusable(canGoForward);
        }
    };

    /** A page of this panel that goes fullscreen (a video) takes the whole panel: its toolbar hides. */
    public void onEnterFullscreen(Tab tab, FullscreenOptions options) {
        // Events for other tabs are ignored, and so is any event that arrives before the view
        // exists.
        if (tab != sidebarTab || toolbarView == null) return;
        toolbarView.setVisibility(View.GONE);
    }

    /** Back from fullscreen, the toolbar shows again (for toolbar type 1, as onViewCreated shows it). */
    public void onExitFullscreen(Tab tab) {
        if (tab != sidebarTab || toolbarView == null) return;
        toolbarView.setVisibility(toolbarType == 1 ? View.VISIBLE : View.GONE);
    }

    public boolean isUrlChanged(Tab tab) {
        // The result compares URLs only when tab.j() holds and both URLs are known; otherwise it
        // is false, for example before any page has finished loading.
        if (tab.j()) {
            String currentUrl = tab.getUrl().getPossiblyInvalidSpec();
            if (lastUrl != null && currentUrl != null) {
                return !lastUrl.equals(currentUrl);
            }
        }
        return false;
    }
}
