// Stand-in for Chromium's org.chromium.chrome.browser.customtabs.CustomTabActivity (browser engine/UI code that can't be had here):
// only the members the project calls. A custom tab is the browser's host activity showing one tab
// (the page its intent names); its subclasses (the OAuth and education sign-in screens, the dual
// screen's tab) hook its start-up, menu actions, end and configuration changes under the names they
// override (Chromium's R8 names). An info page (help centre,
// terms) opens as a view intent of its URL, which the browser's own activities answer.
package org.chromium.chrome.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.toolbar.ToolbarMode;
import org.chromium.chrome.browser.toolbar.top.TopToolbarCoordinator;
import org.chromium.chrome.browser.tab.Tab;

public class CustomTabActivity extends ChromeActivity {
    /** The custom tab's tab provider: the one tab, once the activity has opened it. */
    public final TabProvider tabProvider = new TabProvider();

    public static class TabProvider {
        public Tab tab;
    }

    /** The root UI coordinator (Chromium's mRootUiCoordinator), made by createRootUiCoordinator; none by default. */
    public BaseCustomTabRootUiCoordinator tabDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        W4();
        super.onCreate(savedInstanceState);
        initializeState();
        tabProvider.tab = getActivityTab();
        tabDelegate = createRootUiCoordinator();
        if (tabDelegate != null) tabDelegate.V0();
        initializeToolbar(null, null);
        I3();
        E1();
    }

    @Override
    protected void onDestroy() {
        onDestroyInternal();
        super.onDestroy();
    }

    /** A menu or keyboard action (Chromium's onMenuOrKeyboardAction override). */
    @Override
    public boolean onMenuOrKeyboardAction(int id, boolean fromMenu) {
        return Z(id, fromMenu, null);
    }

    /** The browser's own handling of a menu action (ChromeActivity's). */
    public boolean Z(int id, boolean fromMenu, Object extras) {
        return super.onMenuOrKeyboardAction(id, fromMenu);
    }

    /** Whether the custom tab's tab is an incognito one. */
    public boolean isIncognito() {
        return getActivityTab() != null && getActivityTab().isIncognito();
    }

    /** Closes the custom tab (Chromium's finishAndClose). */
    public void finishAndClose(int reason, boolean warmupOnFinish) {
        finish();
    }

    /** The intent's state, read before the tab shows (Chromium's initializeState). */
    public void initializeState() {}

    /** Start-up once the root UI is made (Chromium's onInitialLayoutInflationComplete). */
    public void I3() {}

    /** The activity ends (Chromium's onDestroyInternal). */
    public void onDestroyInternal() {}

    /** The root UI coordinator (Chromium's createRootUiCoordinator); none by default. */
    public BaseCustomTabRootUiCoordinator createRootUiCoordinator() {
        return null;
    }

    /** The browser controls (Chromium's createBrowserControlsManager): the host's own. */
    public BrowserControlsManager createBrowserControlsManager() {
        return getBrowserControlsManager();
    }

    /**
     * The custom tab's toolbar (Chromium's initializeToolbar): its layout (getToolbarLayoutId)
     * inflated into the control container, after the host's own bar, and handed to the toolbar
     * manager; a custom toolbar shows the activity's tab. The control container's own layout
     * (getControlContainerLayoutId), the bottom container's height (o4) and whether the tab shows
     * its own bottom bar (q5) are the host's here, so nothing asks for them.
     */
    public void initializeToolbar(ToolbarMode toolbarMode, ViewGroup controlContainer) {
        if (controlContainer == null || getToolbarLayoutId() == 0) return;
        View toolbar = getLayoutInflater().inflate(getToolbarLayoutId(), controlContainer, false);
        controlContainer.addView(toolbar);
        if (toolbar instanceof CustomTabToolbar) {
            ((CustomTabToolbar) toolbar).tabSupplier = this::getActivityTab;
            ((CustomTabToolbar) toolbar).initialize();
        }
        getToolbarManager().setToolbar(new TopToolbarCoordinator(toolbar));
    }

    public int getToolbarLayoutId() {
        return 0;
    }

    public int getControlContainerLayoutId() {
        return 0;
    }

    public int o4() {
        return 0;
    }

    public boolean q5() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        G3(newConfig);
    }

    /** Start-up before the views inflate (Chromium's performPreInflationStartup). */
    public void W4() {}

    /**
     * The engine and the tab are ready (Chromium's finishNativeInitialization). Subclasses
     * override it under either name; E1 goes on to J3.
     */
    public void E1() {
        J3();
    }

    public void J3() {}

    /** The configuration changed (Chromium's performOnConfigurationChanged); G3 goes on to Z5. */
    public void G3(Configuration newConfig) {
        Z5(newConfig);
    }

    public void Z5(Configuration newConfig) {}

    /** Shows the page at url (a help or terms page) in the browser. */
    public static void showInfoPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
