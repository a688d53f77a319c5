package org.chromium.chrome.browser;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.browserlock.BrowserLockUtil;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.ntp.NewTabPageAnimatorProvider;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.preferences.WhaleDeveloperOptionsPreference;
import org.chromium.chrome.browser.toolbar.ToolbarCapturer;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

/** The browser's main activity, with tabs: the launcher hands its intents on to it. */
public class ChromeTabbedActivity extends ChromeActivity {
    /** Loaded by name on a background thread at start-up, so that its class is ready early. */
    public static class Preload {}

    /** Tells the dual screen's mediator of each layout of this window while it is started. */
    private ViewTreeObserver.OnGlobalLayoutListener mDualScreenLayoutListener;

    /**
     * The dual screen's mediator hears of the browser's window: its start (the displays' state,
     * read again and watched), each of its layouts (its wide mode) and its stop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        DualScreenMediator.getInstance().onMainActivityStarted(this);
        View decorView = getWindow().getDecorView();
        mDualScreenLayoutListener =
                () -> DualScreenMediator.getInstance().onTabbedLayoutChanged(decorView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mDualScreenLayoutListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(mDualScreenLayoutListener);
        mDualScreenLayoutListener = null;
        DualScreenMediator.getInstance().onMainActivityStopped(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DualScreenMediator.getInstance().onConfigurationChanged(getWindow().getDecorView(), newConfig);
    }

    /**
     * With the browser lock's launch check on, the lock screen asks first whenever the browser
     * comes to the front while the lock is armed (at the start, and after the app was left); its
     * answer goes to the lock mediator (ChromeActivity.onActivityResult).
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (BrowserLock.isAppLaunchLockMode() && BrowserLockUtil.isEnabled()) {
            BrowserLock.startBrowserLock(this, BrowserLock.LockedFeature.APPLAUNCH);
        }
    }

    /**
     * The developer options' tab commands (add tabs, add new-tab pages) open their tabs here, one
     * at a time; any other intent opens its tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (!WhaleDeveloperOptionsPreference.isDevOptionIntent(intent)) {
            super.onNewIntent(intent);
            return;
        }
        int count = intent.getIntExtra(WhaleDeveloperOptionsPreference.tab_counts, 0);
        if (WhaleDeveloperOptionsPreference.add_ntp_tabs.equals(
                    intent.getStringExtra(WhaleDeveloperOptionsPreference.cmd_type))) {
            WhaleDeveloperOptionsPreference.addNewTabPages(this, count);
        } else {
            WhaleDeveloperOptionsPreference.addOverviewTestTabs(this, count);
        }
    }

    /** Opens a URL in a new tab of the current model, selected (callers' R8 names Hf, Wg). */
    public Tab openNewTab(String url, int launchType) {
        return getCurrentTabCreator().launchUrl(url, launchType);
    }

    /**
     * Opens a URL in a new tab of a given model (callers' R8 name Yg); selected, or in the
     * background.
     */
    public Tab openNewTab(String url, int launchType, boolean selected, TabModel model) {
        Tab previous = getActivityTab();
        Tab tab = getTabCreator(model.isIncognito()).launchUrl(url, launchType);
        if (!selected && previous != null) {
            TabModel previousModel = getTabModelSelector().getModel(previous.isIncognito());
            getTabModelSelector().selectModel(previous.isIncognito());
            previousModel.setIndex(previousModel.indexOf(previous));
            getActivityTabProvider().set(previous);
        }
        return tab;
    }

    /** Opens the new-tab page in a new tab of the current model, selected. */
    public void launchNtp() {
        openNewTab(NTP_URL, 0);
    }

    /** The toolbars' pictures for the tab overview's cards: none, the toolbars take none yet. */
    public ToolbarCapturer getToolbarCapturer() {
        return null;
    }

    /** The new-tab page's running animation, shared with the tab overview's cards. */
    public NewTabPageAnimatorProvider getNewTabPageAnimatorProvider() {
        return mNewTabPageAnimatorProvider;
    }

    private final NewTabPageAnimatorProvider mNewTabPageAnimatorProvider = new NewTabPageAnimatorProvider();
    private final ObservableSupplierImpl<Integer> mW8 = new ObservableSupplierImpl<>();
    public ObservableSupplierImpl<Integer> w8() { return mW8; }

    /** Shows the incognito or the regular tabs. */
    public void onIncognitoToggled(boolean incognito) {
        getTabModelSelector().selectModel(incognito);
        getActivityTabProvider().set(getActivityTab());
    }
}
