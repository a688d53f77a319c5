package org.chromium.chrome.browser.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.ui.base.WindowAndroid;

/**
 * The browser's host activity: it runs the engine's start-up, holds the window, the tabs and the
 * main screen's controllers, and opens the tab that its intent asks for (the new-tab page when
 * it names no URL).
 */
public abstract class ChromeActivity extends AppCompatActivity {
    public static final String NTP_URL = "chrome-native://newtab/";

    private WindowAndroid mWindowAndroid;
    private TabModelSelector mTabModelSelector;
    private FrameLayout mContentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibraryLoader.getInstance().ensureInitialized();
        ProfileManager.onProfileAdded();
        mWindowAndroid = new WindowAndroid(this);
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

    public WindowAndroid getWindowAndroid() {
        return mWindowAndroid;
    }

    /** The view the main screen's parts are added to. */
    public FrameLayout getContentContainer() {
        return mContentContainer;
    }
}
