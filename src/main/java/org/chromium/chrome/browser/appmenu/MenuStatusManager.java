/*
 * Decides whether the app menu shows a badge and pushes that decision to a single listener. The
 * shared instance holds the activity, bottom layout controller, instant panel manager and badge
 * listener, all filled in by setters. Until these are set, the tab queries return false, and
 * updateBadgeStatus does nothing without a listener. The reader mode listener records whether
 * reader mode is possible and recomputes the badge, and refreshBadgeStatus recomputes it on
 * demand. showTabForTranslate opens the translate bottom layout for the activity's tab.
 */
package org.chromium.chrome.browser.appmenu;

import androidx.annotation.Nullable;

import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.bottomlayout.translate.TranslateBottomLayout;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.instantpanel.InstantPanelManager;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.dom_distiller.ReaderModeManager;
import org.chromium.chrome.browser.infobar.TranslateCompactInfoBar;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.dom_distiller.core.DomDistillerUrlUtils;

public class MenuStatusManager {

    public interface OnBadgeStatusChangeListener {
        void onBadgeStatusChanged(boolean badgeShown);
    }

    public ChromeTabbedActivity tabbedActivity;
    public BottomLayoutController bottomLayoutController;
    public InstantPanelManager instantPanelManager;
    public OnBadgeStatusChangeListener badgeStatusListener;
    public ReaderModeManager.OnReaderModeChangeListener readerModeListener;

    public boolean refreshPending;
    public boolean readerModeActive;

    /**
     * Created eagerly, so getInstance never returns null, and state set on it is seen by every
     * caller.
     */
    public static MenuStatusManager instance = new MenuStatusManager();

    public static MenuStatusManager getInstance() {
        return instance;
    }

    public void refreshBadgeStatus() {
        updateBadgeStatus();
    }

    public BottomLayoutController getBottomLayoutController() {
        return bottomLayoutController;
    }

    public ReaderModeManager.OnReaderModeChangeListener getReaderModeChangeListener() {
        // Built once and cached, so each call hands back the same listener object.
        if (readerModeListener == null) {
            readerModeListener = new ReaderModeManager.OnReaderModeChangeListener() {
                @Override
                public void a(int status) {
                    // Status POSSIBLE turns reader mode on and any other value turns it off. The badge is
                    // recomputed after each change.
                    setReaderModeActive(status == ReaderModeManager.POSSIBLE);
                    notifyBadgeStatusChanged();
                }
            };
        }
        return readerModeListener;
    }

    public boolean isReaderModeActive() {
        return readerModeActive;
    }

    public boolean hasTranslateInfoBar() {
        // The bottom layout controller's tab is tried first. The activity's tab is used only when
        // there is no controller or it has no tab, and having no tab at all gives false.
        Tab tab = bottomLayoutController != null ? bottomLayoutController.getCurrentTab() : null;
        if (tab == null) {
            if (tabbedActivity == null) return false;
            tab = tabbedActivity.getActivityTab();
            if (tab == null) return false;
        }
        // A non-null a0 result for the tab is what counts as an infobar being present.
        if (TranslateCompactInfoBar.a0(tab) != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isDistilledPage() {
        // A bottom layout controller is required even though only the activity tab's URL is
        // checked, so without one the page is never treated as distilled.
        if (bottomLayoutController == null || tabbedActivity == null || tabbedActivity.getActivityTab() == null)
            return false;
        return DomDistillerUrlUtils.isDistilledPage(tabbedActivity.getActivityTab().getUrl());
    }

    public boolean isTranslateLayoutActive() {
        // A true J2 on the activity tab settles it at once. Otherwise the controller's current
        // layout must be a TranslateBottomLayout, and the controller's current tab decides through
        // c2.
        if (tabbedActivity != null && tabbedActivity.getActivityTab() != null && tabbedActivity.getActivityTab().J2()) return true;

        if (bottomLayoutController == null
                || bottomLayoutController.getCurrentTab() == null
                || bottomLayoutController.getCurrentBottomLayout() == null
                || !(bottomLayoutController.getCurrentBottomLayout() instanceof TranslateBottomLayout)) {
            return false;
        }
        return bottomLayoutController.getCurrentTab().c2();
    }

    private void setReaderModeActive(boolean readerModeActive) {
        this.readerModeActive = readerModeActive;
    }

    public final void updateBadgeStatus() {
        if (badgeStatusListener == null) {
            return;
        }
        // 번역중이거나 리더모드에서는 뱃지기능 비활성화
        boolean shown = !isDistilledPage() && !isTranslateLayoutActive();
        // Example: with reader mode possible on a normal page, shown ends true. On a distilled
        // page it stays false whatever readerModeActive holds, and with neither reader mode nor an
        // infobar it ends false.
        if (shown) {
            shown = readerModeActive || hasTranslateInfoBar();
        }
        badgeStatusListener.onBadgeStatusChanged(shown);
    }

    private void notifyBadgeStatusChanged() {
        updateBadgeStatus();
    }

    public void showTabForTranslate(TranslateCompactInfoBar caller) {
        if (bottomLayoutController != null && tabbedActivity != null) {
            bottomLayoutController.getCurrentBottomLayout();
            Tab currentTab = tabbedActivity.getActivityTab();
            // Acts only when a0 for the activity tab returns this caller, or when dual screen is
            // on. u2(true) is called on the tab before the layout is shown.
            if (currentTab != null && (TranslateCompactInfoBar.a0(currentTab) == caller || DualScreenMediator.getInstance().isDualScreenOn())) {
                currentTab.u2(true);
                bottomLayoutController.showTranslateLayout(currentTab, false, false);
            }
        }
    }

    public void setActivity(ChromeTabbedActivity activity) {
        this.tabbedActivity = activity;
    }

    public void setBottomLayoutController(@Nullable BottomLayoutController bottomLayoutController) {
        this.bottomLayoutController = bottomLayoutController;
    }

    public void setInstantPanelManager(@Nullable InstantPanelManager instantPanelManager) {
        this.instantPanelManager = instantPanelManager;
    }

    public void setBadgeStatusListener(@Nullable OnBadgeStatusChangeListener listener) {
        this.badgeStatusListener = listener;
    }
}
