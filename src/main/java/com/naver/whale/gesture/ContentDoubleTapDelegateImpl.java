/*
 * Handles a double tap on web content by opening the given URL somewhere other than the tapped
 * tab. When dual screen is active, the URL goes to the launcher side or to the dual tab, depending
 * on which activity received the tap. Otherwise a quick search is started through the quick search
 * manager of the tab's activity. Returns true when the tap is taken and false when it is refused;
 * in one refusal case a snackbar tells the user why.
 */
package com.naver.whale.gesture;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.quicksearch.QuickSearchManager;
import com.naver.whale.webview.FloatingTab;
import com.naver.whale.whaleon.WhaleOnManager;

import gen.base_module.R;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tabmodel.TabClosureParams;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

public class ContentDoubleTapDelegateImpl implements ContentDoubleTapDelegate
{
    @Override
    public boolean handleDoubleTap(@Nullable Activity associatedActivity, @Nullable Tab tab, String alternateUrl) {
        // Returns false for a null activity, a tab that is not a TabImpl, or when
        // tabImpl.getWebContents() is null or its Fj() is false.
        if (associatedActivity == null) return false;
        if (!(tab instanceof TabImpl)) return false;
        TabImpl tabImpl = (TabImpl) tab;
        if (tabImpl.getWebContents() == null || !tabImpl.getWebContents().Fj()) return false;

        // In the dual screen branch the method returns true unless the tap came from the dual tab
        // activity while isRunningActivity reports true.
        if (DualScreenMediator.getInstance().isDualScreenActive()) {
            tabImpl.getWebContents().LI(false);

            // A tap in the dual tab activity sends the URL to the launcher; a tap anywhere else
            // opens it in the dual tab, keeping the tab's incognito state.
            if (DualScreenMediator.getInstance().isDualTabActivity(associatedActivity)) {
                if (WhaleOnManager.getInstance().isRunningActivity()) return false;

                DualScreenMediator.getInstance().openUrlInLauncher(associatedActivity, alternateUrl);

                if (tabImpl.I2()) {
                    tabImpl.Z().u(TabClosureParams.b(tabImpl).a(false).b(), false);
                }
            } else {
                DualScreenMediator.getInstance().openUrlInDualTab(associatedActivity, alternateUrl, tabImpl.isIncognito());

                if (tabImpl.I2()) {
                    tabImpl.Z().u(TabClosureParams.b(tabImpl).a(false).b(), false);
                }
            }
        } else {
            Context context = tabImpl.getContext();

            boolean isWingSupported = WingScreenMediator.isWingSupportedDevice();

            // On wing-capable devices that cannot start a wing task now, the tap is refused. The
            // explaining snackbar appears only when the tab's context can manage snackbars.
            if (isWingSupported && !WingScreenMediator.getInstance().canStartWingTask()) {
                if (context instanceof SnackbarManager.SnackbarManageable) {
                    ((SnackbarManager.SnackbarManageable) context)
                            .getSnackbarManager()
                            .showSnackbar(Snackbar.make(context.getText(R.string.wing_disable_quick_search_text),
                                    null));
                    return false;
                } else {
                    return false;
                }
            }

            // A quick search manager is looked up only when the tab's context is a ChromeActivity;
            // any other context leaves it null, and the tap is refused.
            ChromeActivity chromeActivity = null;

            if (context instanceof ChromeActivity) {
                chromeActivity = (ChromeActivity) context;
            }

            QuickSearchManager quickSearchManager =
                    chromeActivity != null ?
                            chromeActivity.getQuickSearchManager() :
                            null;

            // Floating tabs never start a quick search and return false. For other tabs the search
            // starts with the double-tap URL and returns true when I2 is false; otherwise control
            // falls through to the final return true without starting a search.
            if (quickSearchManager != null && !(tabImpl instanceof FloatingTab)) {
                if (!tabImpl.I2()) {
                    //  quicksearch 활성화
                    quickSearchManager.startSearch(16, alternateUrl);
                    return true;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
