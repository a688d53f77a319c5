package org.chromium.chrome.browser.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;

/**
 * The browser's host activity: after the engine's start-up (its base) it holds the tabs and the
 * main screen's controllers, and opens the tab that its intent asks for (the new-tab page when
 * it names no URL).
 */
public abstract class ChromeActivity extends AsyncInitializationActivity {
    public static final String NTP_URL = "chrome-native://newtab/";

    private TabModelSelector mTabModelSelector;
    private FrameLayout mContentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabModelSelector = new TabModelSelector();
        mContentContainer = new FrameLayout(this);
        setContentView(mContentContainer);
        openTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openTab(intent);
    }

    /** Opens the intent's URL in a new tab, or the new-tab page when it has none. */
    private void openTab(Intent intent) {
        String url = intent != null && intent.getDataString() != null ? intent.getDataString() : NTP_URL;
        TabImpl tab = new TabImpl(this, false);
        tab.loadUrl(url);
        mTabModelSelector.addTab(tab, true);
    }

    public Tab getActivityTab() {
        return mTabModelSelector.getCurrentTab();
    }

    public TabModelSelector getTabModelSelector() {
        return mTabModelSelector;
    }

    public TabModel getCurrentTabModel() {
        return mTabModelSelector.getCurrentModel();
    }

    /** The view the main screen's parts are added to. */
    public FrameLayout getContentContainer() {
        return mContentContainer;
    }
}
