/*
 * Routes show, hide, back-press and permission-rationale requests from the browser UI to a
 * tutorial manager, a startup-notice manager and a lazily built featured-item manager. All three
 * report into one shared noticeShownSupplier, which n1 exposes. Each showing or resuming path
 * except the rationale first asks skipSupplier and returns early when it yields true. Back presses
 * are offered to the three managers in a fixed order. The tutorial and startup managers come from
 * factories at construction and may be null. The featured-item manager can be released and rebuilt
 * on the next showFeaturedItem.
 */
package com.naver.whale.notice;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.notice.featured_item.FeaturedItemAction;
import com.naver.whale.notice.new_feature.NewFeatureManager;
import com.naver.whale.notice.startup.StartupNoticeManager;
import com.naver.whale.notice.tutorial.TutorialNoticeManager;
import com.naver.whale.notice.tutorial.TutorialPopupLayout;
import com.naver.whale.util.UpdatedUserDecision;
import com.naver.whale.version.VersionUpdateChecker;

import org.chromium.base.Callback;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.notifications.NotificationUmaTracker;
import org.chromium.chrome.browser.notifications.permissions.NotificationPermissionController;
import org.chromium.chrome.browser.toolbar.ToolbarManager;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;

/**
 * Coordinates tutorial popups, startup notices and featured item dialogs.
 */
public class NoticeManager implements NotificationPermissionController.RationaleDelegate, BackPressHandler {

    /**
     * Evaluated once when the class loads, so the value stays fixed for the process; it is passed
     * to the tutorial factory and also gates showStartupNoticeIfUpdated.
     */
    public static final boolean isNotUpdatedUser = !UpdatedUserDecision.isAppUpdated();

    public final Context context;

    /**
     * Passed to every sub-manager so they share one signal, and returned as this same instance
     * from n1.
     */
    @NonNull
    public final ObservableSupplierImpl<Boolean> noticeShownSupplier = new ObservableSupplierImpl<>();
    @Nullable
    public final StartupNoticeManager startupNoticeManager;
    @Nullable
    public final TutorialNoticeManager tutorialNoticeManager;
    @Nullable public NewFeatureManager newFeatureManager;
    @Nullable public Supplier<Boolean> skipSupplier;
    @Nullable public Supplier<Boolean> backPressSkipSupplier;
    public final FeaturedItemAction featuredItemAction;

    public NoticeManager(@NonNull Context context,
                         @NonNull ViewGroup parentView,
                         @Nullable FragmentManager fragmentManager,
                         @NonNull FeaturedItemAction featuredItemAction) {
        this.context = context;
        // Either factory may return null. Later uses check for null, and onItemAction depends on
        // being reached only from tutorial callbacks.
        tutorialNoticeManager = TutorialNoticeManager.create(isNotUpdatedUser, context, parentView, noticeShownSupplier);
        startupNoticeManager = StartupNoticeManager.create(fragmentManager, noticeShownSupplier);
        this.featuredItemAction = featuredItemAction;
    }

    /**
     * @param shouldSkipSupplier whether all notices should be skipped
     */
    public void setSkipSupplier(@Nullable Supplier<Boolean> shouldSkipSupplier) {
        this.skipSupplier = shouldSkipSupplier;
    }

    /**
     * @param shouldSkipSupplier whether only back presses should be skipped
     */
    public void setBackPressSkipSupplier(@Nullable Supplier<Boolean> shouldSkipSupplier) {
        this.backPressSkipSupplier = shouldSkipSupplier;
    }

    @Override
    public boolean c() {
        // A null supplier yields false; otherwise the supplier's current value is read on every
        // call.
        return backPressSkipSupplier != null && backPressSkipSupplier.get();
    }

    public void setOverlayListener(ToolbarManager.OverlayViewStateListener overlayViewStateListener) {
        if (startupNoticeManager != null)
            startupNoticeManager.setOverlayListener(overlayViewStateListener);
    }

    public void showFeaturedItem(@Nullable Integer toShowFeaturedId) {
        // The skip check runs before lazy creation, so a skipped call never builds a
        // NewFeatureManager.
        if (shouldSkipNotices())
            return;
        if (newFeatureManager == null) {
            newFeatureManager = new NewFeatureManager(featuredItemAction, noticeShownSupplier);
        }
        // A null id is passed on as -1.
        newFeatureManager.showDialog(2, context, null, toShowFeaturedId != null ? toShowFeaturedId : -1);
    }

    public void releaseNewFeatureManager() {
        if (newFeatureManager != null) {
            newFeatureManager.dismissDialog();
            // Clearing the field lets the next showFeaturedItem build a fresh manager.
            newFeatureManager = null;
        }
    }

    @Override
    public ObservableSupplier<Boolean> n1() {
        return noticeShownSupplier;
    }

    public void showStartupNoticeIfUpdated() {
        if (shouldSkipNotices())
            return;
        boolean updatePending = VersionUpdateChecker.INSTANCE.isUpdatePending();
        // Refreshes only when both are true. For example, isNotUpdatedUser false with an update
        // pending does nothing.
        if (isNotUpdatedUser && updatePending) {
            if (startupNoticeManager != null) {
                startupNoticeManager.refresh();
            }
        }
    }

    public boolean tryShowTutorial(int id) {
        if (tutorialNoticeManager == null || shouldSkipNotices())
            return false;
        // The result is whatever showItem reports, and the callback routes a chosen item through
        // onItemAction with the same id.
        return tutorialNoticeManager.showItem(id, () -> onItemAction(id));
    }

    /**
     * @return whether the current tutorial belongs to the given id
     */
    public boolean isTutorialItemShowing(int id) {
        return tutorialNoticeManager != null && tutorialNoticeManager.containsItem(id);
    }

    public boolean isTutorialVisible() {
        return tutorialNoticeManager != null && tutorialNoticeManager.isPopupShowing();
    }

    public void hideTutorial() {
        if (tutorialNoticeManager != null)
            tutorialNoticeManager.dismissPopup();
    }

    public void resumeTutorial() {
        if (shouldSkipNotices())
            return;
        if (tutorialNoticeManager != null)
            tutorialNoticeManager.restorePopup();
    }

    // Returns 0 when a notice consumed the back press, 1 otherwise.
    @Override
    public int k() {
        // The tutorial is asked first, then the startup notice, then the featured-item dialog. The
        // first one that consumes the press ends the chain, so later managers never see it.
        if (tutorialNoticeManager != null && tutorialNoticeManager.handleBackPress())
            return 0;
        if (startupNoticeManager != null && startupNoticeManager.onBackPressed())
            return 0;
        if (newFeatureManager != null && newFeatureManager.onBackPressed2())
            return 0;
        return 1;
    }


    // Shows the notification permission rationale as tutorial item 0.
    @Override
    public void a(Callback<Integer> callback) {
        // With no tutorial manager this returns without ever invoking the callback.
        if (tutorialNoticeManager == null)
            return;
        tutorialNoticeManager.showItem(0, new TutorialPopupLayout.ActionListener() {

            @Override
            public void onConfirm() {
                // The item action and tap log run before the result is reported.
                onItemAction(0);
                reportResult(1);
            }

            @Override
            public void onOutsideTouch() {
                reportResult(7);
            }

            @Override
            public void onCloseClicked() {
                reportResult(2);
            }

            // Maps the rationale result to a tracker code and a callback value. Confirm (1) gives
            // 0 and 0. Close (2) gives 1 and 1. Outside touch or back (7) gives 2 and 1.
            public final void reportResult(int result) {
                int trackingResult;
                if (result == 1) {
                    trackingResult = 0;
                } else if (result == 2) {
                    trackingResult = 1;
                } else {
                    trackingResult = 2;
                }
                NotificationUmaTracker.getInstance().recordNotificationPermissionRationaleResult(trackingResult);

                callback.onResult(result == 1 ? 0 : 1);
            }

            @Override
            public void onBackPressed() {
                reportResult(7);
            }
        });
    }

    public void destroy() {
        // Dismisses the tutorial popup and the featured-item dialog if either is showing.
        if (tutorialNoticeManager != null)
            tutorialNoticeManager.dismissIfShowing();
        if (newFeatureManager != null)
            newFeatureManager.dismissIfShowing();
    }

    public final boolean shouldSkipNotices() {
        // A null supplier means notices are not skipped.
        return skipSupplier != null && skipSupplier.get();
    }

    public final void onItemAction(int id) {
        // The action runs before the tap log. Within this class the method is called only from
        // callbacks registered on tutorialNoticeManager, where that field is already known to be
        // non-null.
        featuredItemAction.onActionSelected(id);
        tutorialNoticeManager.logItemTap(id);
    }
}
