/*
 * Holds one current bottom layout (translate bar, capture mode or font size) in a container
 * inflated from a view stub, and keeps it placed as the browser controls, find bar, instant panel
 * and preferences change. Every show path goes through attachLayout, which dismisses the old
 * layout, adds the new view and increments layoutCount; showCurrentLayout then fades the container
 * in and springs the content up. closeCurrentLayout removes the view at once when the container is
 * already hidden, or after a fade-out otherwise. When capture mode replaces a translate bar, that
 * bar is kept in previousTranslateLayout and brought back when capture mode closes. While an
 * always-show preference is on, a gesture listener on the tab's web contents turns scroll deltas
 * into a 0..1 panelProgress that slides the translate bar. hasLayoutSupplier mirrors whether a
 * layout is held and serves as the back-press changed supplier.
 */
package com.naver.whale.bottomlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;

import com.naver.whale.bottomlayout.capture.CaptureModeBottomLayout;
import com.naver.whale.bottomlayout.fontsize.FontSizeBottomLayout;
import com.naver.whale.bottomlayout.translate.TranslateBottomLayout;
import com.naver.whale.imagecrop.ImageCropManager;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.interaction.SpringAnimator;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;

import org.chromium.base.Callback;
import org.chromium.base.ObserverList;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.browser_controls.BrowserControlsStateProvider;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.findinpage.FindToolbarManager;
import org.chromium.chrome.browser.findinpage.FindToolbarObserver;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.infobar.TranslateCompactInfoBar;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.layouts.LayoutManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.ToolbarMode;
import org.chromium.chrome.browser.toolbar.ToolbarModeStatusManager;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;
import org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeController;
import org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgePadAdjustForWhale;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;
import org.chromium.content_public.browser.GestureListenerManager;
import org.chromium.content_public.browser.GestureStateListener;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;

/**
 * Listens to instant panel state, browser controls offsets and back presses, and forwards each to
 * the current layout.
 */
public class BottomLayoutController implements InstantPanelManager.OnPanelStateListener,
        BrowserControlsStateProvider.Observer, BackPressHandler {
    /**
     * Container fade lengths: fade-out is used by hideLayout and closeCurrentLayout, fade-in by
     * showContainerWithSpring. TRANSLATE_ANIMATION_DURATION_MS is the length of the settle
     * animation in animateTranslation.
     */
    public static final int FADE_OUT_DURATION_MS = 150;
    public static final int FADE_IN_DURATION_MS = 120;
    public static final int TRANSLATE_ANIMATION_DURATION_MS = 200;

    /**
     * Contract for each panel. The controller drives visibility, offsets and translation through
     * it, and the layout reports back through ControllerDelegate.
     */
    public interface BottomLayout {
        /**
         * Set on each layout in attachLayout. onLayoutClosed makes the controller close and drop
         * the layout; onLayoutOpened re-broadcasts capture mode.
         */
        interface ControllerDelegate {
            void onLayoutClosed();

            void onLayoutOpened();
        }

        void setControllerDelegate(ControllerDelegate delegate);

        /**
         * The view that the spring and translation animations move. getView stays the view that is
         * added to and removed from the container.
         */
        default View getContentView() {
            return getView();
        }

        View getView();

        boolean isInteractive();

        void setVisibilityAnimated(boolean visible);

        boolean isVisible();

        /**
         * Checked when an ACTION_UP reaches the container's touch listener; true makes it call
         * hideLayout.
         */
        boolean canHide();

        // Returns whether handled or not
        boolean handleBackPress();

        Tab getTab();

        /**
         * Receives getInstantPanelOffset(), which is 0 except on landscape tablets.
         */
        void setTopOffset(int offset);

        void onClose();

        void refreshState();

        /**
         * Receives the bottom toolbar container height, plus the find bar height while that bar
         * shows outside a non-multi-display tablet context. Layouts that don't override it ignore
         * it.
         */
        default void setBottomMargin(int bottomMargin) {
        }

        float getTranslationY();

        /**
         * Set by onBottomControlsHeightChanged to the negated excess of the bottom controls over
         * the toolbar container.
         */
        void setTranslationY(float y);

        // translation progress
        void setTranslationFraction(float progress);

        /**
         * Called by dismissLayout right before closeCurrentLayout.
         */
        void cancel();
    }

    /**
     * Gets capture-mode updates whenever a layout is shown or opens, and hide notices from
     * hideLayout and restoreHiddenLayout.
     */
    public interface BottomLayoutObserver {
        void onCaptureModeChanged(boolean captureMode);

        default void onBottomLayoutHidden() {
        }
    }

    /**
     * Slides the content up in showContainerWithSpring. resetLayoutAnimations cancels and clears
     * it only while it is running.
     */
    @Nullable private SpringAnimator springAnimator;
    /**
     * Settle animation for panelProgress. There is at most one, because animateTranslation cancels
     * the previous one first.
     */
    @Nullable private ValueAnimator translationAnimator;
    /**
     * Scroll listener and the web contents it is registered on, kept as a pair so
     * detachScrollListener unregisters from the same contents. Both are null while detached.
     */
    @Nullable private GestureStateListener gestureListener;
    @Nullable private WebContents webContents;

    private final ObserverList<BottomLayoutObserver> observers = new ObserverList<>();

    /**
     * Source-only int codes that getTabLayoutType returns.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BOTTOM_LAYOUT_TYPE {
        int TYPE_NONE = 0;
        int TYPE_TRANSLATE = 1;
        int TYPE_CAPTURE_MODE = 2;
    }

    /**
     * Current layout, or null; most methods return early on null. closeCurrentLayout nulls it
     * before the fade-out ends, so the faded view can still sit in the container.
     */
    private BottomLayout bottomLayout;
    /**
     * Inflated from containerStub on the first attachLayout and null before that.
     */
    private BottomLayoutContainer container;
    private ViewStub containerStub;

    private ChromeActivity activity;
    @Nullable private WindowAndroid windowAndroid;
    private ObservableSupplier<BrowserControlsManager> browserControlsManagerSupplier;
    @Nullable private EdgeToEdgePadAdjustForWhale edgeToEdgePadAdjust;
    @Nullable private ObservableSupplier<EdgeToEdgeController> edgeToEdgeControllerSupplier;

    /**
     * Counts layout views added to the container but not yet removed, so a view that is still
     * fading out is included. The container goes GONE when the count reaches 0.
     */
    private int layoutCount;
    /**
     * Set by refreshLayoutState to bottomLayout != null and returned from
     * getHandleBackPressChangedSupplier.
     */
    @NonNull private ObservableSupplierImpl<Boolean> hasLayoutSupplier = new ObservableSupplierImpl<>();

    @NonNull private BottomToolbarContainerHeightProvider toolbarHeightProvider;

    /**
     * Scroll-driven slide fraction, clamped to 0..1 and reset to 0 when a listener attaches.
     * settleTranslation animates any value strictly between 0 and 1 to an end.
     */
    private float panelProgress;
    /**
     * -1 means there is no baseline yet, so the next scroll update only records its offset.
     */
    private int lastScrollOffset;
    @Nullable private ImageCropManager imageCropManager;
    @Nullable private FindToolbarManager findToolbarManager;
    private final Supplier<SnackbarManager> snackbarManagerSupplier;

    // restore TranslateBottomLayout when CaptureModeBottomLayout closed, null for no restore
    @Nullable private TranslateBottomLayout previousTranslateLayout = null;
    // to avoid unwanted animation when restored
    private boolean restoringLayout = false;
    /**
     * Kept in a field so destroy can remove the same observer instance.
     */
    @NonNull private ToolbarMode toolbarMode;
    @Nullable private FindToolbarObserver findToolbarObserver;
    /**
     * One delegate instance shared by every attached layout.
     */
    private BottomLayout.ControllerDelegate controllerDelegate;
    /**
     * Stored so destroy removes the same lambda instance that was added.
     */
    @NonNull private WhalePreferenceManager.SharedPreferenceChangeListener preferenceListener;

    public BottomLayoutController(ViewStub bottomContainerViewStub,
            @NonNull BottomToolbarContainerHeightProvider bottomToolbarContainerHeightProvider,
            @Nullable FindToolbarManager findToolbarManager,
            Supplier<SnackbarManager> snackbarManagerSupplier) {
        containerStub = bottomContainerViewStub;
        // Only the resource is set here; inflation waits for the first attachLayout.
        bottomContainerViewStub.setLayoutResource(R.layout.bottom_layout_container);
        toolbarHeightProvider = bottomToolbarContainerHeightProvider;
        this.findToolbarManager = findToolbarManager;
        this.snackbarManagerSupplier = snackbarManagerSupplier;

        // Only setLocationBarPosition is overridden: any location bar move resets the current
        // layout's bottom margin to the toolbar container height.
        toolbarMode = new ToolbarMode.EmptyToolbarMode() {
            @Override
            public void setLocationBarPosition(
                    boolean isLocationBarAtBottom, boolean isEmbeddedInToolbar, boolean forceChange) {
                if (bottomLayout != null) {
                    bottomLayout.setBottomMargin(toolbarHeightProvider.getToolbarContainerHeight());
                }
            }
        };
        ToolbarModeStatusManager.getInstance().addObserver(toolbarMode);

        if (null != findToolbarManager) {
            findToolbarObserver = new FindToolbarObserver() {
                @Override
                public void onFindToolbarShown() {
                    // The find bar height is added only outside a non-multi-display tablet
                    // context; for example, a 56px toolbar container and a 48px find bar give a
                    // margin of 104.
                    if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity) && bottomLayout != null) {
                        int findBarHeight = bottomLayout.getView().getResources().getDimensionPixelOffset(
                                R.dimen.whale_find_in_page_height);
                        bottomLayout.setBottomMargin(
                                toolbarHeightProvider.getToolbarContainerHeight() + findBarHeight);
                    }
                }

                @Override
                public void onFindToolbarHidden() {
                    if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity) && bottomLayout != null) {
                        bottomLayout.setBottomMargin(
                                toolbarHeightProvider.getToolbarContainerHeight());
                    }
                }
            };

            findToolbarManager.addObserver(findToolbarObserver);
        }

        // Closing drops the layout through closeCurrentLayout; opening re-broadcasts capture mode.
        // Both then refresh the has-layout supplier.
        controllerDelegate = new BottomLayout.ControllerDelegate() {
            @Override
            public void onLayoutClosed() {
                closeCurrentLayout();
                refreshLayoutState();
            }

            @Override
            public void onLayoutOpened() {
                notifyObserversCaptureMode();
                refreshLayoutState();
            }
        };

        preferenceListener = key -> onPreferenceChanged(key);
        WhalePreferenceManager.getInstance().addListener(preferenceListener);
    }

    /**
     * True only for a translate layout whose selector is visible. Every scroll callback bails out
     * in that case, so scrolling neither moves nor settles the bar while the selector is open.
     */
    private boolean isCurrentTranslateLayout() {
        return bottomLayout instanceof TranslateBottomLayout
                && ((TranslateBottomLayout) bottomLayout).isSelectorVisible();
    }

    /**
     * Toggling either always-show preference rebuilds the scroll listener: it is always detached,
     * and reattached only if that preference is now on. attachScrollListener still returns early
     * unless shouldShowTranslateBar holds for the current device form.
     */
    private void onPreferenceChanged(String key) {
        if (TextUtils.equals(key, "whale_toolbar_always_show_enabled")) {
            detachScrollListener();
            if (WhalePreferenceManager.getInstance().isToolbarAlwaysShowEnabled()) {
                attachScrollListener();
            }
        } else if (TextUtils.equals(key, "whale_tab_bar_always_show_enabled")) {
            detachScrollListener();
            if (WhalePreferenceManager.getInstance().isTabBarAlwaysShowEnabled()) {
                attachScrollListener();
            }
        }
    }

    /**
     * Called after the show, hide, close and back-press paths, so that back-press routing follows
     * whether a layout is held.
     */
    private void refreshLayoutState() {
        hasLayoutSupplier.set(bottomLayout != null);
    }

    /**
     * Snaps a partial slide to the nearer end: 0.7 animates to 1, while 0.3 and exactly 0.5
     * animate to 0. Values of 0 and 1 are left alone.
     */
    private void settleTranslation() {
        if (panelProgress > 0.0f && panelProgress < 1.0f) {
            animateTranslation(panelProgress > 0.5f ? 1.0f : 0.0f);
        }
    }

    /**
     * Re-applies the instant panel offset. Used when the panel attaches or hides on landscape
     * tablets, and from a4.
     */
    public void refreshLayoutOffset() {
        if (bottomLayout == null) return;

        bottomLayout.setTopOffset(getInstantPanelOffset());
        bottomLayout.refreshState();
    }

    public void addObserver(BottomLayoutObserver observer) {
        observers.addObserver(observer);
    }

    /**
     * Animates panelProgress from its current value to target, and onTranslationAnimationUpdate
     * pushes each frame to the layout. Does nothing when the value is already at target.
     */
    private void animateTranslation(float target) {
        if (panelProgress == target) {
            return;
        }

        cancelTranslationAnimator();

        translationAnimator = ValueAnimator.ofFloat(panelProgress, target);
        translationAnimator.setDuration(TRANSLATE_ANIMATION_DURATION_MS);

        translationAnimator.addUpdateListener(this::onTranslationAnimationUpdate);
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            // Animator.cancel also fires onAnimationEnd, so this flag stops a cancelled run from
            // jumping panelProgress to a target it never reached; the last animated value stays.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    panelProgress = target;
                }
            }
        });

        translationAnimator.start();
    }

    /**
     * The shouldShowTranslateBar check guarantees that bottomLayout, its tab and its web contents
     * are non-null before they are dereferenced below. A listener already on the same contents is
     * kept, so repeated calls from showTranslateLayout don't reset the progress.
     */
    private void attachScrollListener() {
        if (!shouldShowTranslateBar()) {
            return;
        }
        WebContents newWebContents = bottomLayout.getTab().getWebContents();

        if (gestureListener != null && webContents == newWebContents) {
            return;
        }
        detachScrollListener();
        gestureListener = createScrollListener();
        // A new registration starts at progress 0 with no scroll baseline, and the layout is reset
        // to fraction 0 to match.
        panelProgress = 0.0f;
        lastScrollOffset = -1;
        webContents = newWebContents;
        GestureListenerManager gestureListenerManager =
                GestureListenerManager.fromWebContents(webContents);
        if (gestureListenerManager != null) {
            gestureListenerManager.addListener(gestureListener);
        }
        bottomLayout.setTranslationFraction(0);
    }

    /**
     * Because of the canceled flag in animateTranslation, panelProgress keeps the last value the
     * animator set.
     */
    private void cancelTranslationAnimator() {
        if (null != translationAnimator) {
            translationAnimator.cancel();
            translationAnimator = null;
        }
    }

    /**
     * Stops a running spring and puts the current content back at translationY 0.
     */
    private void resetLayoutAnimations() {
        if ((springAnimator != null) && (springAnimator.isRunning())) {
            springAnimator.cancel();
            springAnimator = null;
        }

        if (null != bottomLayout) {
            bottomLayout.getContentView().setTranslationY(0.0f);
        }
    }

    /**
     * Shows or updates the translate bar when getTabLayoutType picks it for this tab; any other
     * result dismisses the current layout, whatever its kind.
     */
    @UiThread
    public void onTabUrlChanged(@NonNull Tab tab, @NonNull String newUrl, boolean checkHidden) {
        if (getTabLayoutType(tab, newUrl) == BOTTOM_LAYOUT_TYPE.TYPE_TRANSLATE) {
            showTranslateLayout(tab, false, checkHidden);
        } else {
            dismissLayout();
        }
    }

    /**
     * Every callback first rechecks shouldShowTranslateBar and isCurrentTranslateLayout, because
     * the preferences, the tab and the selector can change while the listener stays registered.
     */
    private GestureStateListener createScrollListener() {
        return new GestureStateListener() {

            @Override
            public void c(int offsetY, int heightApplyingOffset, boolean topChanged) {
                if (shouldShowTranslateBar() && !isCurrentTranslateLayout()) {
                    cancelTranslationAnimator();
                    lastScrollOffset = offsetY;
                }
            }

            @Override
            public void b(int offsetY, int heightApplyingOffset) {
                if (shouldShowTranslateBar() && !isCurrentTranslateLayout()) {
                    settleTranslation();
                }
            }

            @Override
            public void l(int offsetY, int heightApplyingOffset) {
                if (shouldShowTranslateBar() && !isCurrentTranslateLayout()) {
                    settleTranslation();
                }
            }

            @Override
            public void n(int offsetY, int heightApplyingOffset, boolean topChanged) {
                if (shouldShowTranslateBar() && !isCurrentTranslateLayout()) {
                    lastScrollOffset = offsetY;
                    cancelTranslationAnimator();
                }
            }

            @Override
            public void m(int offsetY, int heightApplyingOffset) {
                if (!shouldShowTranslateBar() || isCurrentTranslateLayout()) {
                    return;
                }

                // The first update after attach only records the baseline, instead of jumping by
                // the whole page offset.
                if (lastScrollOffset < 0) {
                    lastScrollOffset = offsetY;
                    return;
                }

                int scrollDelta = offsetY - lastScrollOffset;
                lastScrollOffset = offsetY;
                if (scrollDelta == 0) {
                    return;
                }

                // getBottomLayoutHeight never returns 0, so this division always has a non-zero
                // divisor.
                float progressChange = (float) scrollDelta / getBottomLayoutHeight();

                panelProgress = Math.max(0, Math.min(1, panelProgress + progressChange));

                if (null != bottomLayout) {
                    bottomLayout.setTranslationFraction(panelProgress);
                }
            }
        };
    }

    /**
     * Works when nothing is attached: it stops the settle animation, unregisters only when both
     * fields are set, then clears both.
     */
    private void detachScrollListener() {
        cancelTranslationAnimator();
        if (null != gestureListener && null != webContents) {
            GestureListenerManager gestureListenerManager = GestureListenerManager.fromWebContents(webContents);
            if (gestureListenerManager != null) {
                gestureListenerManager.removeListener(gestureListener);
            }
        }
        gestureListener = null;
        webContents = null;
    }

    public BottomLayout getCurrentBottomLayout() {
        return bottomLayout;
    }

    public Tab getCurrentTab() {
        return null != bottomLayout ? bottomLayout.getTab() : null;
    }

    private int getTabLayoutType(@NonNull Tab tab, @NonNull String newUrl) {
        if (tab.c2()) {
            return BOTTOM_LAYOUT_TYPE.TYPE_TRANSLATE;
        }

        // restore to closed status when url changed
        return BOTTOM_LAYOUT_TYPE.TYPE_NONE;
    }

    /**
     * Measured content height, or 1 when there is no layout or it is not yet measured. With the
     * fallback, one pixel of scroll moves progress by a full 1.
     */
    private int getBottomLayoutHeight() {
        if (bottomLayout != null) {
            int height = bottomLayout.getContentView().getHeight();
            if (height > 0) {
                return height;
            }
        }

        return 1;
    }

    /**
     * Half the sum of the top and bottom controls' min heights, floored at 0, and only on
     * landscape tablets. Integer division applies: 40 + 24 gives 32, and 41 + 24 also gives 32.
     */
    private int getInstantPanelOffset() {
        if (!InstantPanelManager.isLandscapeTablet(activity)) {
            return 0;
        }

        int controlsHeight = 0;
        BrowserControlsManager controlsManager = browserControlsManagerSupplier.get();

        if (null != controlsManager) {
            controlsHeight = controlsManager.getTopControlsMinHeight() + controlsManager.getBottomControlsMinHeight();
            if (controlsHeight < 0) {
                controlsHeight = 0;
            }
        }

        return controlsHeight / 2;
    }

    /**
     * Fades the container out and leaves it INVISIBLE with the content one height down, but keeps
     * bottomLayout attached so onTabSelected can show it again. Observers are notified right away,
     * not when the fade ends.
     */
    public void hideLayout() {
        if (container == null || bottomLayout == null) {
            return;
        }

        resetLayoutAnimations();

        bottomLayout.refreshState();
        View content = bottomLayout.getContentView();
        // Unmeasured content (height 0) uses the screen height, so it still ends up fully below
        // the view.
        int contentHeight = content.getHeight() > 0
                ? content.getHeight()
                : ((AppCompatActivity) activity).getResources().getDisplayMetrics().heightPixels;

        container.animate()
                .alpha(0.0f)
                .setDuration(FADE_OUT_DURATION_MS)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (container == null) {
                            return;
                        }

                        container.setVisibility(View.INVISIBLE);
                        content.setTranslationY(contentHeight);
                        // The container's ViewPropertyAnimator keeps its listener across later
                        // animations, so the listener is cleared to stop this end logic from
                        // running again.
                        container.animate().setListener(null);
                    }
                })
                .start();

        for (BottomLayoutObserver observer : observers) {
            observer.onBottomLayoutHidden();
        }

        refreshLayoutState();
    }

    /**
     * Expected to run before any show method: activity, window, the controls supplier and the
     * edge-to-edge supplier are read by getInstantPanelOffset, attachLayout and the show paths.
     */
    public void initialize(ChromeActivity chromeActivity,
            ObservableSupplier<BrowserControlsManager> browserControlsManagerSupplier,
            @Nullable ImageCropManager imageCropManager,
            @NonNull
            ObservableSupplier<EdgeToEdgeController> edgeToEdgeControllerObservableSupplier) {
        activity = chromeActivity;
        windowAndroid = ((AsyncInitializationActivity) chromeActivity).getWindowAndroid();
        this.browserControlsManagerSupplier = browserControlsManagerSupplier;
        edgeToEdgeControllerSupplier = edgeToEdgeControllerObservableSupplier;

        // Registers as a controls observer now if a manager exists, or else when one is supplied.
        // The callback removes itself, so the registration happens once.
        if (browserControlsManagerSupplier.hasValue()) {
            browserControlsManagerSupplier.get().addObserver(this);
        } else {
            browserControlsManagerSupplier.addObserver(new Callback<BrowserControlsManager>() {
                @Override
                public void onResult(BrowserControlsManager browserControlsManager) {
                    BottomLayoutController.this.browserControlsManagerSupplier.removeObserver(this);
                    browserControlsManager.addObserver(BottomLayoutController.this);
                }
            });
        }

        this.imageCropManager = imageCropManager;
    }

    /**
     * True only for a translate layout with a tab and web contents, and only with the always-show
     * preference that fits the device form: the tab bar one in a non-multi-display tablet context,
     * the toolbar one elsewhere.
     */
    private boolean shouldShowTranslateBar() {
        boolean useTabBar = DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity);
        return bottomLayout instanceof TranslateBottomLayout
                && ((!useTabBar && WhalePreferenceManager.getInstance().isToolbarAlwaysShowEnabled())
                           || (useTabBar && WhalePreferenceManager.getInstance().isTabBarAlwaysShowEnabled()))
                && bottomLayout.getTab() != null && bottomLayout.getTab().getWebContents() != null;
    }

    /**
     * Lifts the layout by the amount the bottom controls exceed the toolbar container: an offset
     * of 180 over a 140 container gives translationY -40, and equal values give 0.
     */
    @Override
    public void onBottomControlsHeightChanged(int bottomControlsOffset, int bottomControlsMinHeight) {
        if (bottomLayout == null) {
            return;
        }

        int bottomControlsHeight = bottomControlsOffset - toolbarHeightProvider.getToolbarContainerHeight();
        bottomLayout.setTranslationY(-bottomControlsHeight);
    }

    /**
     * Returns false when the activity is null or the layout manager is not a LayoutManagerChrome.
     * Otherwise it tests isLayoutVisible(2), and with checkHidden it also requires x(2) to return
     * false.
     */
    private boolean isOtherLayoutActive(boolean checkHidden) {
        if (activity != null) {
            LayoutManager layoutManager = activity.getLayoutManagerSupplier().get();

            if (layoutManager instanceof LayoutManagerChrome) {
                LayoutManagerChrome layoutManagerChrome = (LayoutManagerChrome) layoutManager;
                if (!checkHidden) {
                    return layoutManagerChrome.isLayoutVisible(2);
                } else {
                    return layoutManagerChrome.isLayoutVisible(2)
                            && !layoutManagerChrome.x(2);
                }
            }
        }

        return false;
    }

    public boolean isLayoutShowing() {
        return null == bottomLayout ? false : bottomLayout.isVisible();
    }

    private void onTranslationAnimationUpdate(ValueAnimator animation) {
        panelProgress = (float) animation.getAnimatedValue();
        if (null != bottomLayout) {
            bottomLayout.setTranslationFraction(panelProgress);
        }
    }

    /**
     * If the translate bar should follow scrolling, this only makes sure a listener is attached.
     * Otherwise it drops any listener and sets the fraction from the controls: bottom offset over
     * bottom height when C0() holds, else top offset over top height when D0() holds, else 0. An
     * offset of 60 over 120 gives 0.5.
     */
    @Override
    public void a2(int topControlsOffsetY, int topControlsMinHeightOffset,
            boolean topControlsMinHeightChanged, int bottomControlsOffset,
            int bottomControlsMinHeightOffset, boolean bottomControlsMinHeightChanged,
            boolean requestNewFrame, boolean topControlsAnimationRunning) {
        if (bottomLayout == null) {
            return;
        }

        if (shouldShowTranslateBar()) {
            // update scroll listener if required
            if (gestureListener == null) {
                attachScrollListener();
            }
        } else {
            if (gestureListener != null) {
                detachScrollListener();
            }

            float fraction = 0;
            BrowserControlsManager controlsManager = browserControlsManagerSupplier.get();

            if (null != controlsManager) {
                // The zero-height checks keep the float division from yielding NaN or infinity.
                if (controlsManager.C0() && controlsManager.getBottomControlsHeight() != 0) {
                    fraction = bottomControlsOffset / (float) controlsManager.getBottomControlsHeight();
                } else if (controlsManager.D0() && controlsManager.getTopControlsHeight() != 0) {
                    fraction = topControlsOffsetY / (float) controlsManager.getTopControlsHeight();
                }
            }

            bottomLayout.setTranslationFraction(fraction);
            bottomLayout.refreshState();

            // A translate layout held behind capture mode follows the same fraction, so it is
            // already in place when restored.
            if (previousTranslateLayout != null) {
                previousTranslateLayout.setTranslationFraction(fraction);
                previousTranslateLayout.refreshState();
            }
        }
    }

    @Override
    public void a4(boolean reduced) {
        refreshLayoutOffset();
    }

    /**
     * Runs through container.post from showCurrentLayout, after the container was made VISIBLE at
     * alpha 0. Clearing the listener keeps an end handler left by hideLayout or closeCurrentLayout
     * from hiding the container or removing a view when this fade-in ends.
     */
    private void showContainerWithSpring(View content) {
        if (bottomLayout == null || container == null) {
            return;
        }

        int contentHeight = content.getHeight() > 0
                ? content.getHeight()
                : ((AppCompatActivity) activity).getResources().getDisplayMetrics().heightPixels;

        content.setTranslationY(contentHeight);

        // Spring parameters come from a resource array; the range moves the content from one
        // height down to 0.
        springAnimator = SpringAnimator.Factory.create(content, R.array.bottomsheet_spring_properties);
        springAnimator.setRange(contentHeight, 0.0f);
        springAnimator.start();

        container.animate()
                .setListener(null)
                .alpha(1.0f)
                .setDuration(FADE_IN_DURATION_MS)
                .start();
    }

    /**
     * On landscape tablets the layout stays and only its top offset is refreshed; elsewhere it is
     * hidden while the panel is attached, and onPanelHidden reverses this.
     */
    @Override
    public void onPanelAttached() {
        if (bottomLayout == null) {
            return;
        }

        if (InstantPanelManager.isLandscapeTablet(activity)) {
            refreshLayoutOffset();
            return;
        }

        bottomLayout.setVisibilityAnimated(false);
    }

    @Override
    public void onPanelHidden() {
        if (bottomLayout == null) {
            return;
        }

        if (InstantPanelManager.isLandscapeTablet(activity)) {
            refreshLayoutOffset();
            return;
        }

        bottomLayout.setVisibilityAnimated(true);
    }

    /**
     * A translate-eligible tab shows or updates the bar. Otherwise, if nothing is attached or the
     * container is visible with non-zero alpha, the layout is dismissed. If neither holds, a
     * layout that hideLayout left invisible or transparent is shown again with animation.
     */
    @UiThread
    public void onTabSelected(@NonNull Tab newTab, @NonNull String url) {
        if (getTabLayoutType(newTab, url) == BOTTOM_LAYOUT_TYPE.TYPE_TRANSLATE) {
            showTranslateLayout(newTab, false, false);
        } else if (bottomLayout == null || container == null
                || container.getVisibility() == View.VISIBLE && container.getAlpha() != 0.0f) {
            dismissLayout();
        } else {
            showCurrentLayout(true);
            setLayoutShown(true);
        }
    }

    /**
     * Undoes the setup work: the scroll listener, animations, observers, constructor
     * registrations, the controls observer and the edge-to-edge adjuster.
     */
    public void destroy() {
        detachScrollListener();
        resetLayoutAnimations();

        if (container != null) {
            container.animate().cancel();
        }

        observers.clear();

        // The controls observer is removed only when the supplier already holds a manager.
        if (browserControlsManagerSupplier != null
                && browserControlsManagerSupplier.hasValue()) {
            Supplier<BrowserControlsManager> supplier = browserControlsManagerSupplier;
            supplier.get().removeObserver(this);
        }

        ToolbarModeStatusManager.getInstance().removeObserver(toolbarMode);
        if (findToolbarManager != null && findToolbarObserver != null) {
            findToolbarManager.removeObserver(findToolbarObserver);
        }

        if (edgeToEdgePadAdjust != null) {
            edgeToEdgePadAdjust.stopFollowingController();
            edgeToEdgePadAdjust = null;
        }
        WhalePreferenceManager.getInstance().removeListener(preferenceListener);
    }

    /**
     * Called once a closing layout's view is removed. It tells observers the layout is hidden,
     * then makes a saved translate layout that still has a tab current again. It replays
     * onTabUrlChanged with restoringLayout set, so showTranslateLayout shows the layout without
     * its entrance animation.
     */
    private void restoreHiddenLayout(@Nullable TranslateBottomLayout toRestoreLayout) {
        BottomLayoutObserver observer;
        // The call sits in the for-update clause, so it runs after each next(), once for each
        // observer.
        for (Iterator<BottomLayoutObserver> iterator = observers.iterator();
                iterator.hasNext(); observer.onBottomLayoutHidden()) {
            observer = iterator.next();
        }

        // Reassigning bottomLayout directly when the view still has a parent avoids addView, which
        // rejects a child that already has a parent.
        if (toRestoreLayout != null) {
            Tab tab = toRestoreLayout.getTab();
            if (tab != null) {
                // Its view went at once when capture mode opened over a hidden bar: it is added
                // again. A view whose fade-out the capture layout cut short is still in place.
                if (toRestoreLayout.getView().getParent() == null) {
                    attachLayout(toRestoreLayout);
                } else {
                    bottomLayout = toRestoreLayout;
                }
                restoringLayout = true;
                onTabUrlChanged(tab, tab.getUrl().getSpec(), false);
            }
        }
    }

    /**
     * Broadcasts whether the current layout is the capture layout; false when there is none, as
     * after a close.
     */
    private void notifyObserversCaptureMode() {
        boolean captureMode = bottomLayout instanceof CaptureModeBottomLayout;
        BottomLayoutObserver observer;
        for (Iterator<BottomLayoutObserver> iterator = observers.iterator();
                iterator.hasNext(); observer.onCaptureModeChanged(captureMode)) {
            observer = iterator.next();
        }
    }

    /**
     * The layout gets the first chance to consume the press; otherwise it is closed and dismissed,
     * and the press goes on to the next handler (a translate bar in view lets the page go back).
     * The finally block refreshes the has-layout supplier on every exit, including the early
     * returns.
     */
    @UiThread
    public boolean onBackPressed() {
        try {
            if (bottomLayout == null) {
                return false;
            }

            if (bottomLayout.handleBackPress()) {
                return true;
            }

            closeCurrentLayout();
            dismissLayout();
        } finally {
            refreshLayoutState();
        }
        return false;
    }

    /**
     * Maps the result to 0 when the layout consumed the press and 1 otherwise.
     */
    @Override
    public int handleBackPress() {
        return !onBackPressed() ? 1 : 0;
    }

    /**
     * Does nothing when there is no layout or layoutCount is 0. The layout is told to close and
     * bottomLayout is nulled before any fade, so show calls made meanwhile don't see the closing
     * layout.
     */
    private void closeCurrentLayout() {
        if (null != bottomLayout && layoutCount != 0) {
            detachScrollListener();
            resetLayoutAnimations();
            View layoutView = bottomLayout.getView();
            View contentView = bottomLayout.getContentView();
            boolean closingCaptureMode = bottomLayout instanceof CaptureModeBottomLayout;
            bottomLayout.onClose();
            bottomLayout = null;
            // Captured now, because the end handler runs later: on the last layout it sets the
            // count to 0 instead of decrementing.
            boolean lastLayout = layoutCount - 1 == 0;
            // Taken out of the field here, so a2 stops updating it and only this close restores
            // it.
            TranslateBottomLayout toRestoreLayout = previousTranslateLayout;
            previousTranslateLayout = null;

            // When the container is already hidden or transparent there is nothing to fade, so the
            // view is removed and the saved layout restored at once.
            if (container.getVisibility() != View.VISIBLE || container.getAlpha() == 0.0) {
                container.removeView(layoutView);
                if (--layoutCount == 0) {
                    container.setVisibility(View.GONE);
                }

                restoreHiddenLayout(toRestoreLayout);
                return;
            }

            int contentHeight;
            if (contentView.getHeight() > 0) {
                contentHeight = contentView.getHeight();
            } else {
                contentHeight =
                        ((AppCompatActivity) activity).getResources().getDisplayMetrics().heightPixels;
            }

            // A capture layout drops out of view at once while the container fades; other layouts
            // fade in place and move down only at the end.
            if (closingCaptureMode) {
                contentView.setTranslationY(contentHeight);
            }
            container.animate()
                    .alpha(0.0f)
                    .setDuration(FADE_OUT_DURATION_MS)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (container == null) {
                                return;
                            }
                            container.removeView(layoutView);
                            if (lastLayout) {
                                container.setVisibility(View.GONE);
                                layoutCount = 0;
                            } else {
                                layoutCount--;
                            }

                            // Leaves the content one height down, the same start position
                            // showContainerWithSpring uses.
                            contentView.setTranslationY(contentHeight);
                            restoreHiddenLayout(toRestoreLayout);
                            container.animate().setListener(null);
                        }
                    })
                    .start();
        }
    }

    public void removeObserver(BottomLayoutObserver observer) {
        observers.removeObserver(observer);
    }

    @Override
    public ObservableSupplier<Boolean> getHandleBackPressChangedSupplier() {
        return hasLayoutSupplier;
    }

    public void dismiss() {
        dismissLayout();
    }

    /**
     * Stops scrolling, spring and container fades, then hides, cancels and closes the layout. With
     * no layout, it only clears listeners and animations and refreshes the supplier.
     */
    @UiThread
    public void dismissLayout() {
        detachScrollListener();
        resetLayoutAnimations();

        // Cancelling first leaves alpha and visibility where the fade stopped, and
        // closeCurrentLayout reads them to choose between immediate and faded removal.
        if (container != null) {
            container.animate().cancel();
        }

        if (bottomLayout != null) {
            bottomLayout.setVisibilityAnimated(false);
            bottomLayout.cancel();
            closeCurrentLayout();
        }

        refreshLayoutState();
    }

    /**
     * Returns early when the layout is already current. Otherwise the new view is added with the
     * container INVISIBLE, so a show call must follow for it to appear.
     */
    @UiThread
    private void attachLayout(@NonNull BottomLayout layout) {
        if (bottomLayout == layout) {
            return;
        }

        if (container == null) {
            container = (BottomLayoutContainer) containerStub.inflate();
            container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (bottomLayout == null) {
                        return false;
                    }

                    // ACTION_DOWN is never consumed here.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        bottomLayout.isInteractive();
                        return false;
                    }

                    // An ACTION_UP that reaches this listener is consumed whether or not the
                    // layout allows hiding.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (bottomLayout.canHide()) {
                            hideLayout();
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Created once with the container; destroy stops it and clears it.
            edgeToEdgePadAdjust =
                    new EdgeToEdgePadAdjustForWhale(container, edgeToEdgeControllerSupplier, windowAndroid);
        }
        dismissLayout();
        layout.setControllerDelegate(controllerDelegate);
        bottomLayout = layout;

        container.setVisibility(View.INVISIBLE);

        container.addView(bottomLayout.getView());
        layoutCount++;
    }

    /**
     * Capture mode replaces whatever layout is current and is shown with animation.
     */
    public void showCaptureMode() {
        TranslateBottomLayout prevLayout =
                (getCurrentBottomLayout() instanceof TranslateBottomLayout)
                ? (TranslateBottomLayout) getCurrentBottomLayout()
                : null;

        CaptureModeBottomLayout layout = new CaptureModeBottomLayout(activity);

        layout.initialize(imageCropManager, snackbarManagerSupplier.get());
        attachLayout(layout);
        showCurrentLayout(true);

        // Set only after attachLayout, because its dismiss path runs closeCurrentLayout, which
        // takes and clears previousTranslateLayout and would otherwise restore the translate bar
        // straight away.
        previousTranslateLayout = prevLayout;
    }

    public void setLayoutShown(boolean shown) {
        if (bottomLayout != null) {
            bottomLayout.setVisibilityAnimated(shown);
        }
        refreshLayoutState();
    }

    /**
     * Expects bottomLayout and container as attachLayout leaves them. Without animation everything
     * is set at once; with animation the container becomes VISIBLE at alpha 0 and the spring and
     * fade-in are posted.
     */
    private void showCurrentLayout(boolean animate) {
        resetLayoutAnimations();

        // Matches onPanelAttached: while the instant panel shows, the layout stays hidden except
        // on landscape tablets.
        boolean addToHierarchy = !InstantPanelManager.isPanelVisible()
                || InstantPanelManager.isLandscapeTablet(activity);

        if (!animate) {
            bottomLayout.getContentView().setTranslationY(0);
            container.setAlpha(1.0f);
            container.setVisibility(View.VISIBLE);
            bottomLayout.setVisibilityAnimated(addToHierarchy);
            notifyObserversCaptureMode();
            refreshLayoutState();
            return;
        }

        container.setAlpha(0.0f);
        container.setVisibility(View.VISIBLE);

        View contentView = bottomLayout.getContentView();
        // The content view is captured now, so the posted animation moves this view even if
        // bottomLayout changes before it runs.
        container.post(() -> showContainerWithSpring(contentView));
        bottomLayout.setVisibilityAnimated(addToHierarchy);
        notifyObserversCaptureMode();
        refreshLayoutState();
    }

    /**
     * Initialized with the last used regular profile and the toolbar height provider, and given
     * the panel offset before it is attached and animated in.
     */
    public void showFontSizeLayout() {
        FontSizeBottomLayout layout = new FontSizeBottomLayout(activity, null);

        layout.init(ProfileManager.getLastUsedRegularProfile(), toolbarHeightProvider);
        layout.setTopOffset(getInstantPanelOffset());

        attachLayout(layout);
        showCurrentLayout(true);
    }

    /**
     * Ignored while capture mode is current. It proceeds when TranslateCompactInfoBar.a0 gives an
     * info bar or another layout is active; otherwise it shows only a not-supported snackbar. An
     * existing translate layout is updated in place, and a new or restored one is attached.
     */
    public void showTranslateLayout(
            @NonNull Tab tab, boolean needTranslation, boolean checkHidden) {
        if (bottomLayout instanceof CaptureModeBottomLayout) {
            return;
        }

        TranslateCompactInfoBar infoBar = TranslateCompactInfoBar.a0(tab);
        boolean otherLayoutActive = isOtherLayoutActive(checkHidden);

        if ((infoBar != null) || otherLayoutActive) {
            // Read once and reset here, so only the replay from restoreHiddenLayout skips the
            // animation.
            boolean wasRestoringLayout = restoringLayout;
            restoringLayout = false;

            TranslateBottomLayout layout;

            if (getCurrentBottomLayout() != null
                    && (getCurrentBottomLayout() instanceof TranslateBottomLayout)) {
                layout = (TranslateBottomLayout) getCurrentBottomLayout();
                layout.setupTranslation(tab, infoBar, needTranslation);
                // Outside a restore, the bar is re-shown with animation if the container is hidden
                // or transparent; if it is already in view, only observers are re-notified.
                if (!wasRestoringLayout) {
                    boolean isAnimation =
                            (container == null) || (container.getVisibility() != View.VISIBLE)
                            || (container.getAlpha() == 0.0f);

                    layout.setTopOffset(getInstantPanelOffset());

                    if (isAnimation) {
                        showCurrentLayout(true);
                        setLayoutShown(true);
                    } else {
                        notifyObserversCaptureMode();
                    }

                    attachScrollListener();
                    return;
                }
            } else {
                layout = new TranslateBottomLayout(activity, tab, infoBar, needTranslation);
            }

            layout.setTopOffset(getInstantPanelOffset());

            attachLayout(layout);

            // When another layout is active the bar is attached but not shown here.
            if (!otherLayoutActive) {
                showCurrentLayout(!wasRestoringLayout);
                setLayoutShown(true);
            }

            attachScrollListener();
            return;
        }

        // The snackbar needs a manager, so nothing is shown when the supplier yields none.
        SnackbarManager snackbarManager = snackbarManagerSupplier.get();
        if (snackbarManager != null) {
            snackbarManager.showSnackbar(Snackbar.make(activity.getText(R.string.translate_not_support), null));
        }
    }
}
