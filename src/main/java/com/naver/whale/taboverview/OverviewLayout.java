/*
 * Shows the tab list as a full-screen popup overlay and mirrors the normal and incognito tab
 * models into two item lists, where index 0 holds normal tabs and index 1 holds incognito tabs.
 * preparePopupWindow must run before v0, because v0 reads popupWindow and tabItemLists without
 * null checks. v0 then creates the OverviewView, subscribes to its page, simple-mode and stick
 * streams, and redirects snackbars into it. A tab observer forwards adds, moves and removals into
 * the lists while a view exists. Closing runs selectTab, then x0, then dismissOverview, which
 * either animates into a captured tab bitmap or dismisses the popup. Its dismiss listener then
 * hides the view and restores the toolbar and status-bar state.
 */
package com.naver.whale.taboverview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.naver.whale.alert.AlertOverlayController;
import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.capture.CaptureContents;
import com.naver.whale.inappreview.WhaleInAppReviewScoreManager;
import com.naver.whale.log.WLog;
import com.naver.whale.media.WhaleMediaExtensionService;
import com.naver.whale.ntp.NewTabImageLoader;
import com.naver.whale.recentcontent.RecentContentView;
import com.naver.whale.recentcontent.RecentContentViewController;
import com.naver.whale.tab.thumbnail.ThumbnailCache;
import com.naver.whale.widget.IconSliderTabLayout;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.base.ThreadUtils;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerImpl;
import org.chromium.chrome.browser.compositor.layouts.LayoutRenderHost;
import org.chromium.chrome.browser.compositor.layouts.LayoutUpdateHost;
import org.chromium.chrome.browser.layouts.EventFilter;
import org.chromium.chrome.browser.ntp.NewTabPageViewWhaleHolder;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabClosureParams;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorTabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabModelUtils;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarParentUpdater;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * Serves as the OverviewView delegate, answering its navigation, lock and colour requests, and
 * exposes the snackbar manager that v0 takes from the activity.
 */
public class OverviewLayout extends OverviewLayoutBase implements
        OverviewView.Delegate,
        SnackbarManager.SnackbarManageable {
    public static final boolean DEBUG_LOGGING = false;
    public static final boolean ENABLE_TAB_IDS = false;
    public static final String LOG_TAG = "OverviewLayout";

    public final TabModelSelector tabModelSelector;
    public final TabModelSelectorTabModelObserver tabModelObserver;
    /**
     * Taken from the content manager at construction and shared by every TabItemImpl for thumbnail
     * loads and update streams.
     */
    public final ThumbnailCache thumbnailCache;
    /**
     * Cast from the constructor context, so construction throws ClassCastException unless the
     * context is a ChromeTabbedActivity.
     */
    public final ChromeTabbedActivity activity;

    /**
     * Receives each OverviewStatus built by updateOverviewStatus, including the initial one
     * published from the constructor.
     */
    public ObservableSupplierImpl<OverviewStatus> overviewStatusSupplier;
    /**
     * Indexed by page; initDrawableProviders fills slots 0 and 1, and getPageDrawableProvider
     * returns whatever a slot holds, including null.
     */
    public final IconSliderTabLayout.DrawableProvider[] drawableProviders =
            new IconSliderTabLayout.DrawableProvider[3];
    public CounterDrawableProvider counterDrawableProvider;
    /**
     * Rebuilt from the current models on each preparePopupWindow and handed to the next
     * OverviewView.
     */
    public List<OverviewModels.TabItemList> tabItemLists;
    @Nullable
    public OverviewView overviewView;
    /**
     * True while hideMenuWithAnimation's exit slide runs, so a second hide request during the
     * slide returns early; v0 resets it.
     */
    public boolean animating = false;
    /**
     * -1 means no pending tab; selectTab sets it, x0 passes it to dismissOverview, and
     * clearPendingTab consumes it.
     */
    public int pendingTabId = -1;
    /**
     * 0 for the normal page and 1 for the incognito page; v0 sets it from the current model and
     * the page stream updates it.
     */
    public int selectedTabType;
    public boolean overlayDimmed;
    public boolean scrollTop;
    @Nullable
    public Runnable pendingHideAction;
    public OverviewUiBarColorProvider uiBarColorProvider = WhaleThemeManager.getInstance().getOverviewUiBarColorProvider();
    public SnackbarManager snackbarManager;
    /**
     * Reused as the target of each getCapturedBitmap capture and recycled in destroy.
     */
    public Bitmap capturedBitmap;
    /**
     * Simple-mode flag; it picks the popup animation style and suppresses toolbar recolouring on
     * page changes in setSelectedTabType.
     */
    public boolean bottomUpAnimation;
    /**
     * Holds the three view-stream subscriptions; subscribeToViewEvents replaces it with a fresh
     * set.
     */
    public CompositeDisposable disposables;
    /**
     * Read only when v0 builds the view; preparePopupWindow resets it to 0, so setEnterType must
     * come after that call and before v0.
     */
    public int enterType = 0;
    @Nullable
    public Bitmap snapshotBitmap;
    public OverviewPopupWindow popupWindow;
    public boolean hasPendingShow;
    @Nullable
    public Supplier<Integer> edgeToEdgeInsetSupplier;

    /**
     * Creates an {@link OverviewLayout}.
     *
     * @param context                The {@link ChromeTabbedActivity} hosting the layout.
     * @param updateHost             The host that updates the layout.
     * @param renderHost             The host that renders the layout.
     * @param tabModelSelector       A {@link TabModelSelector} instance.
     * @param tabContentManager      Provides the thumbnail cache.
     * @param overviewStatusSupplier Receives every {@link OverviewStatus} change.
     */
    public OverviewLayout(Context context, LayoutUpdateHost updateHost,
                          LayoutRenderHost renderHost, TabModelSelector tabModelSelector,
                          TabContentManager tabContentManager,
                          ObservableSupplierImpl<OverviewStatus> overviewStatusSupplier) {
        super(context, updateHost, renderHost);
        this.overviewStatusSupplier = overviewStatusSupplier;
        activity = (ChromeTabbedActivity) context;
        this.tabModelSelector = tabModelSelector;
        this.thumbnailCache = tabContentManager.z();
        // Initial read only; v0 reads the preference again so a change made between showings takes
        // effect.
        bottomUpAnimation = WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
        // Publishes a first status before any view exists, so its recent-content flag is false.
        updateOverviewStatus(false);

        // Routes model events into the item lists through runWithTabItemList, which does nothing
        // while overviewView is null.
        tabModelObserver = new TabModelSelectorTabModelObserver(tabModelSelector) {
            // F, L0 and m2 ignore events while V() is false; q1 and v1 have no such check.
            @Override
            public void F(Tab tab) {
                if (!OverviewLayout.this.V()) return;
                onTabAdded(LayoutManagerImpl.r1(), tab.getId(), tab.isIncognito());
            }

            @Override
            public void L0(Tab tab, int newIndex, int curIndex) {
                if (!OverviewLayout.this.V()) return;
                onTabMoved(tab, newIndex, curIndex);
            }

            // Finds the list index from the tab id; for an unlisted tab the index is -1,
            // removeItem returns false, and the view is not notified.
            public final void removeFromList(Tab tab, TabModel tabModel, OverviewModels.TabItemList tabItemList, int tabIndex) {
                final int itemIndex = tabItemList.getItemIdAt(tab.getId());
                if (tabItemList.removeItem(itemIndex)) {
                    overviewView.onTabItemRemoved(tabIndex, itemIndex, tabModel.getCount());
                    logTabModel(tabModel);
                    logItemList(tabItemList);
                }
            }

            public final void removeFromTabModel(boolean incognito, @NonNull Tab tab) {
                runWithTabItemList(incognito, (tabModel, tabItemList, tabIndex) -> removeFromList(tab, tabModel, tabItemList, tabIndex));
            }

            @Override
            public void m2(Tab tab) {
                if (!OverviewLayout.this.V()) return;
                onTabClosureCommitted2(tab);
            }

            @Override
            public void q1(Tab tab) {
                // q1 handles only normal tabs and v1 only incognito tabs, so each removal goes to
                // the list for the model that owned the tab.
                if (tab.isIncognito()) return;
                removeFromTabModel(false, tab);
            }

            @Override
            public void v1(Tab tab) {
                if (!tab.isIncognito()) return;
                removeFromTabModel(true, tab);
            }
        };

        // The provider gets the theme before it is registered, so the status-bar controller never
        // queries it without one.
        uiBarColorProvider.setTheme(OverviewTheme.getInstance());
        activity.getStatusBarColorController().setOverviewColorProvider(uiBarColorProvider);

        // Runs last because the counter provider needs the context and is subscribed later in
        // preparePopupWindow.
        initDrawableProviders(context);
    }

    /**
     * Keeps the counter provider in its own field as well, because preparePopupWindow subscribes
     * it to the normal list and destroy releases it separately.
     */
    public final void initDrawableProviders(Context context) {
        drawableProviders[0] = counterDrawableProvider = new CounterDrawableProvider(context);
        drawableProviders[1] = new IconSliderTabLayout.SimpleDrawableProvider(context, R.drawable.tablist_ic_secret);
    }

    /**
     * Dismiss listener of the popup; it hides without animation, and hideOverview also re-applies
     * the page's tab model.
     */
    public final void onPopupDismissed() {
        hideOverview(false);
    }

    /**
     * 팝업 내용을 아래로 내리는 애니메이션이 끝나면 popupWindow 를 닫는다.
     */
    public final void hideMenuWithAnimation() {
        // Returns while an overview-to-tab animation runs or a previous slide is still in
        // progress, so only one exit runs at a time.
        if ((overviewView != null && overviewView.hasOverviewToTabAnimator()) || animating) {
            return;
        }
        Animation animation =
                AnimationUtils.loadAnimation(I(), R.anim.menu_exit_from_bottom_down);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
                // Fades the window dim over the menu enter-animation duration, in parallel with
                // the slide-down.
                int animateTime = I().getResources().getInteger(
                        R.integer.app_menu_enter_animation_duration);
                // The animator is null when the window has no dim, and then only the slide runs.
                @Nullable Animator animator = createDimAnimator(popupWindow, animateTime);
                if (animator != null) {
                    animator.start();
                }
                setToolbarOverviewColor(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                // The popup closes only after the slide ends, so the content stays visible while
                // it moves.
                popupWindow.dismissWindow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        popupWindow.getContentView().startAnimation(animation);
    }

    /**
     * Animates the popup window's dimAmount from its current value to 0, writing it back through
     * WindowManager each frame; from night-mode dim 0.6 it fades to 0.0 over the given duration.
     */
    @Nullable
    public final Animator createDimAnimator(PopupWindow popupWindow, long duration) {
        WindowManager windowManager = (WindowManager) I().getSystemService(Context.WINDOW_SERVICE);
        View rootView = popupWindow.getContentView().getRootView();
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) rootView.getLayoutParams();
        float dimAmount = layoutParams.dimAmount;
        // Returns null when there is nothing to fade, and callers skip starting an animator.
        if (dimAmount <= 0.0F) {
            return null;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(dimAmount, 0.0F);
        valueAnimator.addUpdateListener(animation -> {
            // Cancels itself once the popup is no longer showing, because updateViewLayout needs
            // the root view still attached to the window manager.
            if (popupWindow.isShowing()) {
                layoutParams.dimAmount = (float) animation.getAnimatedValue();
                windowManager.updateViewLayout(rootView, layoutParams);
            } else {
                valueAnimator.cancel();
            }
        });
        valueAnimator.setDuration(duration);
        return valueAnimator;
    }

    @Override
    public SnackbarManager getSnackbarManager() {
        return snackbarManager;
    }

    public final void restoreLayoutManager() {
        // Acts only when the activity's layout manager supplier holds a LayoutManagerChrome.
        if (activity != null
                && activity.getLayoutManagerSupplier().hasValue()
                && activity.getLayoutManagerSupplier().get() instanceof LayoutManagerChrome) {
            LayoutManagerChrome layoutManagerChrome =
                    (LayoutManagerChrome) ((ChromeActivity) activity).getLayoutManagerSupplier().get();
            if (layoutManagerChrome != null) {
                layoutManagerChrome.P1();
            }
        }
    }

    /**
     * 사용자 선택 탭을 띄운다.
     */
    public final void showTabWithBitmap(boolean tryCapture, Tab tabToBeSelected, OverviewToTabAnimator.Delegate delegate, Bitmap bitmap, int reason) {
        if (popupWindow.isShowing()) {
            if (overviewView != null) {
                clearPendingTab();
                overviewView.startOverviewToTabAnimation(tryCapture, bitmap, tabToBeSelected, delegate);
            } else if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismissWindow();
            }
        }
    }

    /**
     * A capture that finishes after the animation started without a bitmap is handed to the
     * running view here.
     */
    public final void updateCapturedBitmap(Bitmap bitmap, int reason) {
        if (popupWindow.isShowing()) {
            if (overviewView != null) {
                overviewView.updateCapturedBitmap(bitmap);
            }
        }
    }

    public final void dismissOverviewView() {
        if (overviewView != null) {
            overviewView.requestDismiss();
        }
    }

    @Override
    public EventFilter J() {
        return null;
    }

    @Override
    public int M() {
        return 2;
    }

    @Override
    public boolean S() {
        super.S();
        return true;
    }

    @Override
    public boolean T() {
        super.T();
        return true;
    }

    @Override
    public boolean a0() {
        super.a0();
        return false;
    }

    @Override
    public void setToolbarOverviewColor(boolean overviewColor) {
        updateOverviewStatus(overviewColor);
        activity.getStatusBarColorController().updateStatusBarColor();
    }

    public void updateOverviewStatus(boolean overviewColor) {
        // One status object goes to both the colour provider and the supplier, so both always see
        // the same five values.
        OverviewStatus overviewStatus =
                new OverviewStatus(overviewColor, selectedTabType, overlayDimmed,
                        overviewView != null && overviewView.isRecentContentShowing(),
                        scrollTop);
        uiBarColorProvider.setStatus(overviewStatus);
        overviewStatusSupplier.set(overviewStatus);
    }

    @Override
    public int getHeight() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        return appCompatActivity.findViewById(R.id.fullpage_opentab).getMeasuredHeight();
    }

    public final Runnable createHideRunnable() {
        // Given to the popup window as its hide action, so hiding from the popup goes through the
        // animated exit.
        return () -> hideMenuWithAnimation();
    }

    /**
     * 탭 목록과 오버뷰를 담을 popupWindow 를 준비한다.
     *
     * @param container
     */
    @Override
    public void preparePopupWindow(ViewGroup container) {
        // Fresh lists taken from the current models, so a new view never starts from stale items.
        tabItemLists = createTabItemLists(tabModelSelector);
        // The counter badge follows the normal list at index 0 only.
        counterDrawableProvider.subscribeTabList(tabItemLists.get(0));
        enterType = 0;
        hasPendingShow = true;
        // Caches the current tab's thumbnail so its card has an image when the overview opens.
        Tab selectedTab = tabModelSelector.getCurrentTab();
        if (selectedTab != null) {
            thumbnailCache.cacheThumbnail(selectedTab.getId());
        }

        Runnable hideMenuRunnable = createHideRunnable();
        popupWindow = new OverviewPopupWindow(
                container.getContext(),
                hideMenuRunnable);
        // Full-screen, focusable, with outside touches off and no input method; the transparent
        // ColorDrawable gives v0 a non-null background for getPadding.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        popupWindow.setOnDismissListener(this::onPopupDismissed);

        // Registered here and removed in onOverviewClosed.
        AlertOverlayController.INSTANCE.addOverlayLayout(AlertOverlayController.OverlayLayoutType.OVERVIEW);
    }

    @Override
    public void v0(long time, boolean animate) {
        super.v0(time, animate);

        TabModel model = tabModelSelector.getCurrentModel();
        // Any pending tab from a previous showing is dropped.
        pendingTabId = -1;

        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        ViewGroup targetParentView = (ViewGroup) appCompatActivity.findViewById(R.id.fullpage_opentab);

        bottomUpAnimation = WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
        // The initial page follows the current model, for example 1 when incognito is selected.
        selectedTabType = model.isIncognito() ? 1 : 0;
        boolean pipActive = WhaleMediaExtensionService.isPipActive();
        // With picture-in-picture active, the popup height is limited to the container's measured
        // height and anchored with Gravity.BOTTOM below.
        if (pipActive) {
            popupWindow.setHeight(targetParentView.getMeasuredHeight());
        }

        overviewView = new OverviewView(
                I(),
                tabItemLists,
                selectedTabType,
                this,
                enterType,
                WhalePreferenceManager.getInstance().getCustomOverviewDirection(),
                snapshotBitmap,
                activity.getToolbarCapturer(),
                activity.getNewTabPageAnimatorProvider()
        );

        // Copied to a local so the check and the call use the same reference.
        @Nullable Supplier<Integer> edgeToEdgeInsetSupplier = this.edgeToEdgeInsetSupplier;
        if (edgeToEdgeInsetSupplier != null) {
            overviewView.setEdgeToEdgeBottomInsetSupplier(edgeToEdgeInsetSupplier);
        }

        snapshotBitmap = null;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        overviewView.setLayoutParams(layoutParams);

        Rect popupWindowBgPadding = new Rect();
        Drawable background = popupWindow.getBackground();
        background.getPadding(popupWindowBgPadding);
        popupWindow.setContentView(overviewView);
        // Simple mode slides the popup up; otherwise no window animation is used.
        popupWindow.setAnimationStyle(bottomUpAnimation ? R.style.OverflowMenuAnimBottomUp : R.style.OverflowMenuAnimNull);
        int gravity = pipActive ? Gravity.BOTTOM : Gravity.NO_GRAVITY;
        popupWindow.showAtLocation(targetParentView, gravity, 0, 0);
        animating = false;
        // Dimming goes through WindowManager.updateViewLayout, so it must follow showAtLocation.
        setPopupDim(popupWindow, true);
        // Subscriptions come after the view exists, because the streams are taken from it.
        subscribeToViewEvents();
        // Snackbars go to the view's own container until A pops this entry from the override
        // stack.
        overviewView.showOverview(targetParentView, animate);

        snackbarManager = activity.getSnackbarManager();
        snackbarManager.pushParentViewToOverrideStack(new SnackbarParentUpdater() {
            // -1 means no restore token is held.
            public int pendingToken = -1;

            @Override
            public ViewGroup getParentView() {
                return overviewView.getSnackbarContainer();
            }

            @Override
            public boolean hasRestoreToken() {
                return pendingToken != -1;
            }

            @Override
            public void setRestoreToken(int restoreToken) {
                pendingToken = restoreToken;
            }

            @Override
            public int consumeRestoreToken() {
                // Returns the token and resets it, so each stored token is used at most once.
                int token = pendingToken;
                pendingToken = -1;
                return token;
            }
        });

        activity.onOverviewShown();
        WLog.logScreen("tabList");
    }

    @Override
    public void x0() {
        dismissOverview(false, true, pendingTabId);
        super.x0();
    }

    @Override
    public void f0(int sourceTabId) {
        super.f0(sourceTabId);
    }

    @Override
    public void e0(long time, int tabId, int tabIndex,
                   int sourceTabId, boolean newIsIncognito, boolean background,
                   float originX, float originY) {
        super.e0(time, tabId, tabIndex, sourceTabId, newIsIncognito, background, originX, originY);
        runWithTabItemList(newIsIncognito, this::onTabListUpdated);
    }

    /**
     * Ignores its arguments: it marks exit type 1 when a view exists and closes without any
     * animation.
     */
    public final void onTabListUpdated(TabModel tabModel,
                                       OverviewModels.TabItemList tabItemList, int tabIndex) {
        if (overviewView != null) {
            setExitType(1);
        }
        dismissOverview(false, false, pendingTabId);
    }

    /**
     * 애니메이션 없이 오버뷰를 닫고 대기 중인 탭 상태를 정리한다.
     */
    @Override
    public void A() {
        clearPendingTab();
        super.A();
        hideOverview(false);
        snackbarManager.popParentViewFromOverrideStack();
        pendingTabId = -1;
    }

    /**
     * Returns the view's hide duration, or 0 with no view; refreshTabType runs in both cases,
     * while restoreLayoutManager is passed to ThreadUtils.m only when a view exists.
     */
    public final long hideOverview(boolean animate) {
        refreshTabType(selectedTabType);
        if (overviewView == null) {
            return 0;
        }
        long result = overviewView.hideOverview(animate);
        ThreadUtils.m(this::restoreLayoutManager, result);

        return result;
    }

    public final void onTabClosureCommitted2(@NonNull Tab tab) {
        // Logging only; the list is updated through q1 and v1 instead.
        logDebug("onTabClosureCommitted(id: %d)", tab.getId());
    }

    /**
     * Moves the card for the tab to newIndex; with ids [7,8,9] and tab 9 moved to 0, getItemIdAt
     * gives 2, swapItems(2, 0) yields [9,7,8], and the view is told.
     */
    public final void onTabMoved(@NonNull Tab tab, int newIndex, int curIndex) {
        runWithTabItemList(tab.isIncognito(), (tabModel, tabItemList, tabIndex) -> {
            logDebug("onDidMoveTab(id: %d, new: %d, cur: %d)",
                    tab.getId(), newIndex, curIndex);
            logTabModel(tabModel);
            if (overviewView != null) {
                int itemId = tabItemList.getItemIdAt(tab.getId());
                if (tabItemList.swapItems(itemId, newIndex)) {
                    overviewView.onTabItemMoved(tabIndex, itemId, newIndex);
                }
            }
        });
    }

    /**
     * The time and id are unused; the whole list for the model is re-synced instead, which also
     * picks up any other new tabs.
     */
    public void onTabAdded(long time, int id, boolean incognito) {
        runWithTabItemList(incognito, this::syncTabItems);
    }

    /**
     * An id of -1 means return to the current tab with exit type 0; a real id uses exit type 2.
     * Either way, x0 closes toward pendingTabId.
     */
    public void selectTab(int tabId) {
        if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
            WhaleInAppReviewScoreManager.getInstance().reportScore(com.naver.whale.inappreview.Action.SIMPLE_MODE_TAB_LIST);
        }
        if (tabId == -1) {
            tabId = tabModelSelector.getCurrentTabId();
            setExitType(0);
        } else {
            setExitType(2);
        }
        pendingTabId = tabId;
        x0();
    }

    /**
     * Does nothing unless the popup is showing; with no view it just closes the window.
     */
    @Override
    public void dismissOverview(boolean dismissAnimate,
                                boolean tabShowingAnimate, @Nullable Integer toShowTabId) {
        if (popupWindow == null || !popupWindow.isShowing()) return;

        if (overviewView == null) {
            popupWindow.dismissWindow();
            return;
        }

        if (tabShowingAnimate) {
            // A null id falls back to the current tab; -1 or an unknown id means there is nothing
            // to animate into, so the popup is dismissed.
            if (toShowTabId == null) toShowTabId = tabModelSelector.getCurrentTabId();
            if (toShowTabId == -1) {
                popupWindow.dismiss();
                return;
            }
            final Tab tab = tabModelSelector.getTabById(toShowTabId);
            if (tab == null) {
                popupWindow.dismiss();
                return;
            }

            showTabFromOverview(tab);

        } else {
            // While an overview-to-tab animation runs, closing is left to that animation's
            // delegate.
            if (overviewView.hasOverviewToTabAnimator()) {
                return;
            }
            if (dismissAnimate) {
                popupWindow.dismiss();
            } else {
                popupWindow.dismissWindow();
            }
        }
    }

    /**
     * Subscriber for the simple-mode stream; the throws clause matches the RxJava consumer
     * signature.
     */
    public final void setBottomUpAnimation(Boolean bottomUpAnimation) throws Exception {
        this.bottomUpAnimation = bottomUpAnimation;
        setToolbarOverviewColor(true);
    }

    /**
     * Subscriber for the stick stream; the popup dim is the inverse of the flag, so true removes
     * the dim and false restores it.
     */
    public final void setOverlayDimmed(Boolean overlayDimmed) throws Exception {
        this.overlayDimmed = overlayDimmed;
        setToolbarOverviewColor(true);
        if (popupWindow != null) {
            setPopupDim(popupWindow, !overlayDimmed);
        }
    }

    /**
     * 선택된 탭 타입에 맞춰 일반/시크릿 탭 모델을 선택한다.
     *
     * @param selectedTabType
     * @throws Exception
     */
    public final void setSelectedTabType(Integer selectedTabType) throws Exception {
        // Page 0 selects the normal model. Page 1 switches to incognito only when that model has
        // tabs, so an empty incognito page leaves the model unchanged. Other values only update
        // the field.
        this.selectedTabType = selectedTabType;
        if (!bottomUpAnimation) {
            setToolbarOverviewColor(true);
        }
        switch (selectedTabType) {
            case 0:
                setIncognitoTabMode(false);
                break;
            case 1:
                if (tabModelSelector.getModel(true).getCount() > 0
                ) {
                    setIncognitoTabMode(true);
                }
                break;
        }
    }

    /**
     * Persists the start-incognito preference along with the model choice, so the two stay in
     * step.
     */
    public final void setIncognitoTabMode(boolean enabled) {
        WhalePreferenceManager.getInstance().setStartIncognito(enabled);
        tabModelSelector.selectModel(enabled);
    }

    /**
     * Tells the view the browser is unlocked, closes the popup and starts the secret-tab lock
     * prompt.
     */
    public final void lockSecretBrowser() {
        if (overviewView != null) {
            overviewView.postBrowserUnlocked();
        }
        popupWindow.dismissWindow();
        BrowserLock.startBrowserLock(activity, BrowserLock.LockedFeature.SECRET);
    }

    @Override
    public void showBrowserLockPrompt() {
        popupWindow.dismissWindow();
        BrowserLock.startBrowserLock(activity, BrowserLock.LockedFeature.SECRET);
    }

    public final void clearPendingTab() {
        // Returns early with no pending tab; otherwise it hands the id to TabModelUtils.s and
        // resets it, so each pending id is handled once.
        if (pendingTabId == -1) {

            return;
        }
        TabModelUtils.s(tabModelSelector, pendingTabId, 3);
        pendingTabId = -1;
    }

    public void setSnapshotBitmap(@Nullable Bitmap bitmap) {
        snapshotBitmap = bitmap;
    }

    /**
     * Returns false once a view exists, because the value is read only when v0 constructs the
     * view.
     */
    public boolean setEnterType(int enterType) {
        if (overviewView != null) {
            return false;
        }
        this.enterType = enterType;
        return true;
    }

    /**
     * Returns false with no view, so callers can tell whether the exit type was applied.
     */
    public boolean setExitType(int exitType) {
        OverviewView overviewView = this.overviewView;
        if (overviewView == null) {
            return false;
        }
        overviewView.setExitType(exitType);
        return true;
    }

    public final void subscribeToViewEvents() {
        // Disposes the previous subscriptions so repeated showings do not stack handlers on old
        // views.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        disposables.add(overviewView.getPageObservable().subscribe(this::setSelectedTabType));
        disposables.add(overviewView.getSimpleModeObservable().subscribe(this::setBottomUpAnimation));
        disposables.add(overviewView.getStickObservable().subscribe(this::setOverlayDimmed));
    }

    @Override
    public void selectPage(int pageIndex) {
        setExitType(1);

        setToolbarOverviewColor(false);
        if (pageIndex == 1 && !tabModelSelector.isIncognitoSelected()) {
            setIncognitoTabMode(true);
        }
        if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
            WhaleInAppReviewScoreManager.getInstance().reportScore(com.naver.whale.inappreview.Action.SIMPLE_MODE_TAB_LIST);
        }
        activity.launchNtp();
        dismissOverview(false, false, null);
    }

    @Override
    public void closeAllTabs() {
        // Acts on whichever model is current, which setSelectedTabType keeps in step with the
        // visible page.
        TabModel tabModel = tabModelSelector.getCurrentModel();
        tabModel.w().b(TabClosureParams.a().d(false).b(), false);
    }

    /**
     * Called from hideOverview with selectedTabType, so leaving from the incognito page keeps
     * incognito selected; it then tells the activity the overview is hidden.
     */
    public final void refreshTabType(int pageIndex) {
        if (pageIndex == 1 && !tabModelSelector.isIncognitoSelected()) {
            setIncognitoTabMode(true);
        }
        activity.onOverviewHidden();
    }

    @Override
    public void destroy() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (snackbarManager != null) {
            snackbarManager = null;
        }

        if (counterDrawableProvider != null) {
            counterDrawableProvider.destroy();
            counterDrawableProvider = null;
        }

        activity.getStatusBarColorController().setOverviewColorProvider(null);
        tabModelObserver.d();
        if (capturedBitmap != null) {
            // Both bitmaps are owned here and recycled, and then nulled so they are not reused.
            capturedBitmap.recycle();
            capturedBitmap = null;
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }

        destroyDrawableProviders();
        overviewView = null;

        if (snapshotBitmap != null) {
            snapshotBitmap.recycle();
            snapshotBitmap = null;
        }
        edgeToEdgeInsetSupplier = null;

        super.destroy();
    }

    public final void destroyDrawableProviders() {
        // Skips empty slots, so slot 2 and slots already cleared are passed over.
        for (int i = 0; i < drawableProviders.length; i++) {
            if (drawableProviders[i] != null) {
                drawableProviders[i].destroy();
                drawableProviders[i] = null;
            }
        }
    }

    @Override
    public void onOverviewClosed() {
        AlertOverlayController.INSTANCE.removeOverlayLayout(AlertOverlayController.OverlayLayoutType.OVERVIEW);
    }

    @Override
    public void onEnterCompleted() {
        if (pendingHideAction != null) {
            pendingHideAction.run();
            pendingHideAction = null;
        }
    }

    @Override
    @Nullable
    public PointF getTouchPoint() {
        View view = activity.getTabSwitcherButton();
        if (view == null) return null;

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = location[0];
        float y = location[1];
        x += view.getPivotX();
        y += view.getPivotY();
        return new PointF(x, y);
    }

    /*
     * 진입 애니메이션이 끝났으면 바로 닫고, 아니면 끝난 뒤에 닫도록 예약한다.
     */
    public void requestDelayedHide() {
        if (overviewView != null && overviewView.isOverviewEntered()) {
            overviewView.requestDismiss();
        } else {
            // Only one deferred action is kept; a second call before entry completes overwrites
            // the first.
            pendingHideAction = () -> dismissOverviewView();
        }
    }

    /**
     * Maps incognito to index 1 and normal to 0, and passes the view's list for that index with
     * the matching model; it does nothing without a view.
     */
    public final void runWithTabItemList(boolean incognito, Action action) {
        if (overviewView == null) {
            return;
        }
        OverviewModels.TabItemList tabItemList = overviewView.getTabItemList(incognito ? 1 : 0);
        int tabIndex = incognito ? 1 : 0;
        TabModel tabModel = tabModelSelector.getModel(incognito);
        action.run(tabModel, tabItemList, tabIndex);
    }

    /**
     * Rebuilds the list in model order, reusing items by tab id and creating items for new tabs.
     * With list [A(5), B(6)] and model [5, 7, 6], the result is [A, new(7), B] and the view hears
     * of an addition at 1 with count 3. Listed tabs missing from the model are dropped.
     */
    public final void syncTabItems(TabModel tabModel,
                                   OverviewModels.TabItemList tabItemList, int tabIndex) {
        List<Integer> newItemIds = new ArrayList<>();
        List<OverviewModels.TabItem> tabItems = new ArrayList<>(tabModel.getCount());
        for (int i = 0; i < tabModel.getCount(); i++) {
            final Tab tab = tabModel.getTabAt(i);
            OverviewModels.TabItem tabItem = tabItemList.getItemAt(tab.getId());
            boolean isNewItem = false;
            if (tabItem == null) {
                tabItem = new TabItemImpl(tabModel, tab);
                isNewItem = true;
            }
            tabItems.add(tabItem);
            if (isNewItem) {
                logDebug("onTabClosureCancelled(id: %d)", tab.getId());
                newItemIds.add(i);
            }
        }
        // 기존 항목을 모두 비운 뒤 탭 모델 순서대로 다시 채운다.
        tabItemList.isEmpty();
        tabItemList.addAll(tabItems);

        if (overviewView != null) {
            for (Integer itemId : newItemIds) {
                overviewView.onTabItemAdded(tabIndex, itemId, tabModel.getCount());
            }
        }
    }

    /**
     * Pre-filled with two nulls so that set(0) and set(1) are valid; index 0 is normal and index 1
     * is incognito.
     */
    public final List<OverviewModels.TabItemList> createTabItemLists(TabModelSelector tabModelSelector) {
        ArrayList<OverviewModels.TabItemList> lists = new ArrayList<OverviewModels.TabItemList>() {
            {
                add(null);
                add(null);
            }
        };
        lists.set(0, new TabItemListImpl(tabModelSelector.getModel(false)));
        lists.set(1, new TabItemListImpl(tabModelSelector.getModel(true)));
        return lists;
    }

    @Override
    public IconSliderTabLayout.DrawableProvider getPageDrawableProvider(int index) {
        return drawableProviders[index];
    }

    @Override
    public Bitmap getCapturedBitmap() {
        capturedBitmap = SnapshotUtils.captureViewReusing(activity.findViewById(R.id.coordinator),
                capturedBitmap);
        return capturedBitmap;
    }

    @Override
    public void onScrollTopChanged(boolean scrollTop) {
        this.scrollTop = scrollTop;
        setToolbarOverviewColor(true);
    }

    /**
     * The logging helpers have empty bodies, so these calls have no effect beyond evaluating their
     * arguments.
     */
    public static void logItemList(OverviewModels.TabItemList tabItemList) {
        logItemListWithPrefix(tabItemList, "");
    }

    public static void logItemListWithPrefix(OverviewModels.TabItemList tabItemList, String prefix) {}

    public static void logTabModel(TabModel tabModel) {
        logTabModelWithPrefi(tabModel, "");
    }

    public static void logTabModelWithPrefi(TabModel tabModel, String prefix) {}

    private static void logDebug(String format, Object... args) {}

    @Override
    public void q0(@NonNull Supplier<Integer> edgeToEdgeBottomInsetSupplier) {
        super.q0(edgeToEdgeBottomInsetSupplier);
        this.edgeToEdgeInsetSupplier = edgeToEdgeBottomInsetSupplier;
        @Nullable OverviewView overviewView = this.overviewView;
        if (overviewView != null) {
            overviewView.setEdgeToEdgeBottomInsetSupplier(edgeToEdgeBottomInsetSupplier);
        }
    }

    @Nullable
    public OverviewUiBarColorProvider getUiBarColorProvider() {
        return uiBarColorProvider;
    }

    /**
     * Dimming sets FLAG_DIM_BEHIND with 0.6 in night mode or 0.4 otherwise; undimming clears the
     * flag and sets 0.0. Both go through updateViewLayout, so the popup must be showing.
     */
    public final void setPopupDim(PopupWindow popupWindow, boolean dim) {
        View rootView = popupWindow.getContentView().getRootView();
        WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) rootView.getLayoutParams();

        if (dim) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
                layoutParams.dimAmount = 0.6f;
            } else {
                layoutParams.dimAmount = 0.4f;
            }
        } else {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.0f;
        }

        wm.updateViewLayout(rootView, layoutParams);
    }

    /**
     * On a tablet outside a multi-display context there is no animation: the pending tab is
     * cleared and the popup closed.
     */
    public final void showTabFromOverview(@NonNull Tab tabToBeSelected) {
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext())) {
            if (popupWindow != null && popupWindow.isShowing()) {
                clearPendingTab();
                popupWindow.dismissWindow();
            }
            return;
        }

        // Removes the dim when expansion starts, restores the toolbar colour when it ends, and
        // closes the popup when the animator is destroyed.
        OverviewToTabAnimator.Delegate delegate = new OverviewToTabAnimator.Delegate() {
            @Override
            public void onExpandStart() {
                setPopupDim(popupWindow, false);
            }

            @Override
            public void onExpandEnd() {
                setToolbarOverviewColor(false);
            }

            @Override
            public void destroy() {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismissWindow();
                }
            }
        };

        // When the holder reports the tab as changed, the new-tab image loader is asked for
        // another iteration and the view is told to try a capture.
        boolean tryCapture = NewTabPageViewWhaleHolder.isTabChanged(tabToBeSelected.getId());
        if (tryCapture) {
            NewTabImageLoader.getInstance().requestIteration();
        }

        // When D1() is false, the animation starts at once without a bitmap and a later capture is
        // fed in. Otherwise it waits for the capture callback, falling back to no bitmap if
        // captureTab returns false.
        if (!tabToBeSelected.D1()) {
            if (overviewView != null) {
                overviewView.startOverviewToTabAnimation(tryCapture, null, tabToBeSelected, delegate);
            }
            CaptureContents captureContents = new CaptureContents(I());
            captureContents.captureTab(tabToBeSelected, (bitmap2, reason2) -> updateCapturedBitmap(bitmap2, reason2));
        } else {
            CaptureContents captureContents = new CaptureContents(I());
            if (!captureContents.captureTab(tabToBeSelected, (bitmap, reason) -> showTabWithBitmap(tryCapture, tabToBeSelected, delegate, bitmap, reason))) {
                if (overviewView != null) {
                    overviewView.startOverviewToTabAnimation(tryCapture, null, tabToBeSelected, delegate);
                }
            }
        }
    }

    @Override
    public void showRecentContent(RecentContentViewController recentContentViewController,
                                  ViewGroup rootView) {
        recentContentViewController.show(activity, rootView, tabModelSelector,
                new RecentContentView.Delegate() {
                    @Override
                    public boolean isAvailable() {
                        return selectedTabType == 1 || tabModelSelector.isIncognitoSelected();
                    }

                    @Override
                    public void loadUrl(String url) {
                        recentContentViewController.dismissIfShown();
                        openUrl(url);
                    }
                });
    }

    @Override
    public void openUrl(String url) {
        if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
            WhaleInAppReviewScoreManager.getInstance().reportScore(com.naver.whale.inappreview.Action.SIMPLE_MODE_TAB_LIST);
        }
        TabModel tabModel = tabModelSelector.getModel(
                selectedTabType == 1);
        activity.openNewTab(url,
                2,
                true,
                tabModel);
        dismissOverview(false, false, null);
    }

    @Override
    public void onLockedPageSwiped() {
        // Posted to the UI thread, so the lock starts after the current swipe handling returns.
        ThreadUtils.postOnUiThread(this::lockSecretBrowser);
    }

    @Override
    public boolean isBrowserUnlocked() {
        if (activity.getCurrentTabModel().isIncognito()) {
            return true;
        }
        if (!BrowserLock.isBrowserLockEnable()) {
            return true;
        }
        return !BrowserLock.isSecretLaunchLockMode();
    }

    @Override
    public boolean u0() {
        Tab tabToBeSelected = tabModelSelector.getCurrentTab();
        if (tabToBeSelected == null) return false;
        return tabToBeSelected.isNativePage();
    }

    /**
     * Callback for runWithTabItemList, receiving the model, its item list and the page index 0 or
     * 1.
     */
    public interface Action {
        void run(TabModel tabModel, OverviewModels.TabItemList tabItemList, int tabIndex);
    }

    /**
     * Ordered cards for one model, keyed by tab id through TabItem.getPosition. Each change in
     * size emits the new count on changeSubject.
     */
    public class TabItemListImpl implements OverviewModels.TabItemList {
        public final TabModel tabModel;
        public final ArrayList<OverviewModels.TabItem> items;
        /**
         * A BehaviorSubject replays the latest count to each new subscriber of
         * observeCurrentPosition.
         */
        public final BehaviorSubject<Integer> changeSubject = BehaviorSubject.create();

        public TabItemListImpl(TabModel tabModel) {
            this.tabModel = tabModel;
            this.items = new ArrayList<>(tabModel.getCount());
            // The initial count is emitted before the loop; it equals the final size because the
            // loop adds one item per tab.
            changeSubject.onNext(tabModel.getCount());
            for (int i = 0; i < tabModel.getCount(); i++) {
                items.add(new TabItemImpl(this.tabModel, tabModel.getTabAt(i)));
            }
        }

        @Override
        public boolean isIncognito() {
            return tabModel.isIncognito();
        }

        @Override
        public void addItem(OverviewModels.TabItem tabItem) {
            logDebug("addItem(id: %d, at: %d)", tabItem.getPosition(), items.size());
            items.add(tabItem);
            notifyCountChanged();
        }

        @Override
        public void insertItem(int position, OverviewModels.TabItem tabItem) {
            logDebug("addItem(id: %d, at: %d)", tabItem.getPosition(), position);
            // Appends when position equals the size, so inserting at the end takes the plain add
            // path.
            if (items.size() == position) {
                items.add(tabItem);
            } else {
                items.add(position, tabItem);
            }
            notifyCountChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public OverviewModels.TabItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public OverviewModels.TabItem getItemAt(int tabId) {
            for (OverviewModels.TabItem item : items) {
                if (item.getPosition() == tabId) {
                    return item;
                }
            }
            return null;
        }

        @Override
        public int getItemIdAt(int tabId) {
            int idx = 0;
            for (OverviewModels.TabItem item : items) {
                if (item.getPosition() == tabId) {
                    return idx;
                }
                idx++;
            }
            return -1;
        }

        @Override
        public boolean removeTabItem(OverviewModels.TabItem tabItem) {
            logDebug("addItem(id: %d)", tabItem.getPosition());
            if (items.remove(tabItem)) {
                notifyCountChanged();
                return true;
            }
            return false;
        }

        @Override
        public boolean removeItem(int position) {
            if (!isValidPosition(position)) {
                return false;
            }
            logDebug("addItem(id: %d, at: %d)", items.get(position).getPosition(), position);
            items.remove(position);
            notifyCountChanged();
            return true;
        }

        @Override
        public boolean isItemSelected(int position) {
            if (isInRange(position, 0, tabModel.getCount() - 1)) {
                Tab tab = tabModel.getTabAt(position);
                if (tab != null) {
                    logDebug("removeTab(id: %d, at: %d)", tab.getId(), position);
                    tabModel.w().b(
                            TabClosureParams.b(tab).d(false).a(true).b(), false);
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean isEmpty() {
            if (!items.isEmpty()) {
                logDebug("removeAllItems(size: %d)", items.size());
                items.clear();
                notifyCountChanged();
                return true;
            }
            return false;
        }

        @Override
        public void addAll(Collection<OverviewModels.TabItem> tabItems) {
            logDebug("addItems(size: %d, at: %d)", tabItems.size(), items.size());
            items.addAll(tabItems);
            notifyCountChanged();
        }

        @Override
        public boolean swapItems(int fromPosition, int toPosition) {
            if (!isValidPosition(fromPosition)) return false;
            if (!isInRange(toPosition, 0, items.size() - 1)) return false;

            boolean moved = false;
            OverviewModels.TabItem tabItem = items.get(fromPosition);
            logItemListWithPrefix(this, "before: ");
            if (fromPosition != toPosition) {
                items.remove(tabItem);
                items.add(toPosition, tabItem);
                moved = true;
            }
            if (moved) {
                logDebug("moveItem(id: %d, from: %d, to: %d)", tabItem.getPosition(), fromPosition, toPosition);
                logItemListWithPrefix(this, "after: ");
            }
            return moved;
        }

        @Override
        public boolean canMoveItem(int fromPosition, int toPosition) {
            if (!isInRange(fromPosition, 0, tabModel.getCount() - 1)) {
                return false;
            }
            if (!isInRange(toPosition, 0, tabModel.getCount())) {
                return false;
            }

            Tab tab = tabModel.getTabAt(fromPosition);
            logDebug("moveTab(id: %d, from: %d, to: %d)", tab.getId(), fromPosition, toPosition);
            tabModel.b(tab.getId(), toPosition);
            return true;
        }

        @Override
        public int getCurrentPosition() {
            Tab tab = TabModelUtils.d(tabModel);
            if (tab != null) {
                return getItemIdAt(tab.getId());
            }
            return -1;
        }

        @Override
        public Observable<Integer> observeCurrentPosition() {
            return changeSubject;
        }

        /**
         * Inclusive at both ends; for an empty list the end is -1, so no position is valid.
         */
        public final boolean isInRange(int index, int start, int end) {
            return start <= index && index <= end;
        }

        public final boolean isValidPosition(int position) {
            return isInRange(position, 0, items.size() - 1);
        }

        public final void notifyCountChanged() {
            changeSubject.onNext(items.size());
        }
    }

    /**
     * Card for one tab, identified by its tab id. A destroyed tab yields empty strings and no
     * image.
     */
    public class TabItemImpl implements OverviewModels.TabItem {
        public final @NonNull
        Tab tab;
        public final TabModel tabModel;

        public TabItemImpl(TabModel tabModel, @NonNull Tab tab) {
            this.tabModel = tabModel;
            this.tab = tab;
        }

        @Override
        @Nullable
        public Disposable loadFaviconRx(ImageView faviconView) {
            if (tab.isDestroyed()) {
                faviconView.setImageDrawable(null);
                return null;
            }
            thumbnailCache.loadThumbnail(tab.getId(), tab.getUrl().getSpec(), faviconView, false);
            Disposable disposable = thumbnailCache.getThumbnailUpdates().filter(
                    (tabId1) -> tabId1 == tab.getId())
                    .subscribe(
                            (tabId) -> updateThumbnail(faviconView, tabId),
                            throwable -> {
                            }
                    );
            OverviewModels.logDebug("subscribe(%d)", System.identityHashCode(disposable));
            return disposable;
        }

        @Override
        public void loadFavicon(ImageView faviconView) {
            if (tab.isDestroyed()) {
                faviconView.setImageDrawable(null);
                return;
            }
            thumbnailCache.loadThumbnail(tab.getId(), tab.getUrl().getSpec(), faviconView, false);
        }

        public final void updateThumbnail(ImageView thumbnailView,
                                          Integer tabId) throws Exception {
            OverviewModels.logDebug("thumbnail changed(self: %d, changed: %d)", tab.getId(), tabId);
            thumbnailCache.loadThumbnail(tabId, tab.getUrl().getSpec(), thumbnailView, true);
        }

        @Override
        public String getTitle() {
            if (tab.isDestroyed()) {
                return "";
            }
            return tab.getTitle();
        }

        @Override
        public String getUrl() {
            if (tab.isDestroyed()) {
                return "";
            }
            return tab.getUrl().getSpec();
        }

        @Override
        public int getPosition() {
            return tab.getId();
        }

        @Override
        public void deselect() {
            if (!tab.isInitialized()) {
                return;
            }
            selectTab(tab.getId());
        }

        @Override
        public boolean isIncognito() {
            return tab.isIncognito();
        }

        @Override
        public void select() {
            // New-tab URLs are skipped.
            if (NewTabPageWhale.isNewTabUrl(tab.getUrl().getSpec())) return;
            activity.w8().set(4);
        }

        @Override
        public void close() {
            // Returns without closing when tabModel.a gives null for this tab's id; otherwise that
            // tab is closed.
            final Tab tabToBeSelected = tabModel.a(tab.getId());
            if (tabToBeSelected == null) {
                return;
            }
            tabModel.w().b(
                    TabClosureParams.b(tabToBeSelected).d(false).a(true).b(), false);
        }

        @Override
        public boolean isSelected() {
            // Compares by reference against the tab that TabModelUtils.d returns for this model.
            return TabModelUtils.d(tabModel) == tab;
        }
    }
}
