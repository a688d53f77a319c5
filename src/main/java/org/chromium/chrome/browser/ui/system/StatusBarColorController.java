/*
 * Keeps the window's status bar color in step with browser state. Tab events, theme color, URL
 * focus, scrim, incognito, toolbar mode and overview color are recorded in fields, and most of
 * these events then call updateStatusBarColor. That method picks a target through
 * computeToolbarColor and getToolbarBaseColor. animateStatusBarColor then fades from mCurrentColor
 * to the target with a ValueAnimator, painting each frame through setStatusBarColor. A separate
 * chain, getTargetColor, combines computeBaseColor with the reported toolbar color, the tablet
 * overlay, the overview color and the scrim, and records mLastComputedColor. A static flag shared
 * by all instances can block updates, and static helpers paint any window without an instance.
 */
package org.chromium.chrome.browser.ui.system;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import com.naver.whale.annotations.Whale;
import com.naver.whale.recentcontent.RecentContentColorProvider;
import com.naver.whale.taboverview.OverviewUiBarColorProvider;
import com.naver.whale.util.SmoothColor;

import gen.base_module.R;

import org.chromium.base.Callback;
import org.chromium.base.CallbackController;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.layouts.LayoutManager;
import org.chromium.chrome.browser.layouts.LayoutStateProvider;
import org.chromium.chrome.browser.layouts.LayoutType;
import org.chromium.chrome.browser.lifecycle.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.lifecycle.DestroyObserver;
import org.chromium.chrome.browser.lifecycle.TopResumedActivityChangedObserver;
import org.chromium.chrome.browser.ntp.NewTabPage;
import org.chromium.chrome.browser.omnibox.UrlFocusChangeListener;
import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdownScrollListener;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.status_indicator.StatusIndicatorCoordinator;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tasks.tab_management.TabUiThemeUtil;
import org.chromium.chrome.browser.theme.SurfaceColorUpdateUtils;
import org.chromium.chrome.browser.theme.TopUiThemeColorProvider;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.ToolbarManager;
import org.chromium.chrome.browser.toolbar.ToolbarMode;
import org.chromium.chrome.browser.toolbar.ToolbarModeStatusManager;
import org.chromium.chrome.browser.toolbar.top.TopToolbarCoordinator;
import org.chromium.chrome.browser.ui.desktop_windowing.AppHeaderUtils;
import org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeUtils;
import org.chromium.chrome.browser.ui.native_page.NativePage;
import org.chromium.components.browser_ui.desktop_windowing.DesktopWindowStateManager;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeManager;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeSystemBarColorHelper;
import org.chromium.ui.UiUtils;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.util.ColorUtils;
import org.chromium.url.GURL;

/**
 * Most observer callbacks below only store their argument in a field and request a repaint. The
 * exceptions are e(), which does nothing, and K4, which acts only on tablets under a condition.
 */
public class StatusBarColorController
        implements DestroyObserver, TopToolbarCoordinator.UrlExpansionObserver,
                   StatusIndicatorCoordinator.StatusIndicatorObserver, UrlFocusChangeListener,
                   OmniboxSuggestionsDropdownScrollListener, TopToolbarCoordinator.ToolbarColorObserver,
                   TopResumedActivityChangedObserver {
    /**
     * computeBaseColor calls this first, passing mCurrentTab, which may be null.
     * NEAR_TRANSPARENT_BLACK makes it return getFocusedBaseColor, NO_COLOR makes it continue with
     * its own checks, and any other value is returned as is.
     */
    public interface StatusBarColorProvider {
        /**
         * @return The desired status bar color for the given tab, {@link #NEAR_TRANSPARENT_BLACK}
         *         to follow the default coloring scheme, or {@link #NO_COLOR} if no color is
         *         desired.
         */
        @ColorInt
        int getColorForTab(Tab tab);
    }

    /**
     * Equal to 0, so it also serves as the "nothing set" value for mToolbarColor, mScrimColor,
     * mOverlayColor and mCurrentColor.
     */
    @ColorInt
    public static final int NO_COLOR = Color.TRANSPARENT;

    /** Duration of the status bar color animation. */
    @Whale
    public static final int DEFAULT_ANIMATION_DURATION = 200;

    @Whale
    public static final int UNSET_COLOR_VALUE = -1;

    @Whale
    public static final int INVALID_VALUE = -1;

    /**
     * Near transparent black provided by the StatusBarColorProvider indicates that status bar
     * should follow default coloring scheme.
     */
    @ColorInt
    public static final int NEAR_TRANSPARENT_BLACK = Color.argb(1, 0, 0, 0);

    /**
     * getBaseColor returns DARK_SURFACE_COLOR or DARK_TOOLBAR_COLOR in night mode.
     * getToolbarBaseColor returns BRAND_COLOR in incognito, and LIGHT_SURFACE_COLOR for a focused
     * URL bar in light mode.
     */
    @Whale
    public static final int DARK_SURFACE_COLOR = Color.rgb(24, 24, 24);
    @Whale
    public static final int LIGHT_SURFACE_COLOR = Color.rgb(243, 245, 246);
    @Whale
    public static final int DARK_TOOLBAR_COLOR = Color.rgb(25, 25, 25);
    @Whale
    public static final int BRAND_COLOR = Color.rgb(37, 52, 91);

    /**
     * Static, so suppressing updates affects every controller in the process, not just one.
     */
    @Whale
    public static boolean sUpdatesSuppressed;

    /**
     * The window whose bar is painted; computeBaseColor also takes its context for the tablet
     * color.
     */
    public final Window mWindow;
    // Whether the current activity is in tablet mode.
    public final boolean mIsTablet;

    /** The default surface color for the status bar. */
    @ColorInt
    public final int mDefaultSurfaceColor;

    /** The default surface color for the status bar in incognito. */
    @ColorInt
    public final int mSurfaceColorDark;
    /** The color for the status bar while the NTP is shown. */
    @ColorInt
    public final int mHomeSurfaceBackgroundColor;
    /**
     * A color reported through {@link #d(int)} that replaces the computed base color when set.
     */
    @ColorInt
    public int mToolbarColor;

    /**
     * getFocusedBaseColor picks from these four colors while the URL bar is focused: the dropdown
     * colors without a scrim, the scrimmed or scrolled colors with one.
     */
    @ColorInt
    public final int mDropdownBackgroundColor;
    @ColorInt
    public final int mIncognitoDropdownBackgroundColor;
    @ColorInt
    public final int mScrimmedColor;
    @ColorInt
    public final int mIncognitoScrolledBackgroundColor;

    /**
     * Set by the tab observer, and cleared when the tab is destroyed or detached from its window.
     */
    @Nullable
    public Tab mCurrentTab;

    // Whether or not {@link #mCustomColor} has been set.
    public boolean mCustomColorSet;

    /**
     * Created in the constructor and destroyed in onDestroy.
     */
    public final ActivityTabProvider.ActivityTabTabObserver mActivityTabObserver;
    public final Callback<TabModel> mTabModelCallback;

    /**
     * An override color that is specified by calling {@link #a(int)}. This may
     * not be used if {@link #mCustomColorSet} is false.
     */
    @ColorInt
    public int mCustomColor;

    /** Color of the scrim currently shown over the screen */
    @ColorInt
    public int mScrimColor = NO_COLOR;

    public final StatusBarColorProvider mColorProvider;

    /**
     * When this is non-null and EdgeToEdgeUtils.n() is true, colors go to helper.p and the window
     * flags and icon appearance are left untouched.
     */
    public final EdgeToEdgeSystemBarColorHelper mEdgeToEdgeColorHelper;

    /**
     * Holds at most one animation; each new call to animateStatusBarColor cancels the previous one
     * first.
     */
    @Whale
    @Nullable
    public ValueAnimator mColorAnimator;

    /** A provider for the current toolbar color. */
    public final TopUiThemeColorProvider mTopUiThemeColorProvider;

    @Nullable
    public TabModelSelector mTabModelSelector;
    /**
     * False from construction. Until setAllowToolbarColorOnTablets(true) is called, setOverlay and
     * setTabStripHiddenOnTablet do nothing, and a() does nothing on tablets.
     */
    public boolean mAllowTabletToolbarColor;
    public boolean mTabStripHidden;
    public boolean mIncognito;
    @ColorInt
    public int mOverlayColor = NO_COLOR;
    /**
     * Starts at 0, so blendOverlay leaves colors unchanged until setOverlay stores a positive
     * alpha.
     */
    public float mOverlayAlpha;
    public boolean mUrlBarFocused;
    public boolean mScrimVisible;
    public boolean mOnNtp;
    /**
     * Passed to TabUiThemeUtil.p for the tablet color; set from the desktop window state manager
     * and by K4.
     */
    public boolean mTopResumed;
    public DesktopWindowStateManager mDesktopWindowStateManager;

    /** The last color returned by {@link #computeBaseColor()}. */
    @ColorInt
    public int mLastComputedColor;

    // Overview Related
    public final ObservableSupplier<Integer> mOverviewColorSupplier;
    /**
     * Kept in a field so the same instance can be removed in onDestroy. The supplied value is
     * ignored, because the update re-reads the supplier.
     */
    public final Callback<Integer> mOverviewColorCallback =
            ((integer)->{onOverviewColorChanged(integer);});

    // LayoutStateProvider Related
    @Nullable
    public LayoutStateProvider mLayoutStateProvider;
    /**
     * Wraps the layout manager observer registered in the constructor; released and set to null in
     * onDestroy.
     */
    public CallbackController mCallbackController = new CallbackController();

    public final LayoutStateProvider.LayoutStateObserver mLayoutStateObserver =
            new LayoutStateProvider.LayoutStateObserver() {
        @Override
        public void onFinishedShowing(int layoutType) {
            // Only the tab switcher layout triggers a recompute; other layout changes leave the
            // bar as it is.
            switch (layoutType) {
                case LayoutType.TAB_SWITCHER:
                    updateStatusBarColor();
                    break;
                default:
                    break;
            }
        }
    };
    @Whale
    @Nullable
    public RecentContentColorProvider mRecentContentColorProvider;

    /** The last color set by {@link #animateStatusBarColor}. */
    @Whale
    @ColorInt
    public int mCurrentColor = NO_COLOR;

    /**
     * Checked first by computeToolbarColor and can override every other rule there.
     */
    @Whale
    @Nullable
    public OverviewUiBarColorProvider mOverviewColorProvider;
    /**
     * Its isUrlBarFocused result is used alongside mUrlBarFocused in getToolbarBaseColor and
     * getBaseColor; cleared in onDestroy.
     */
    @Whale
    @Nullable
    public ToolbarManager mToolbarManager;

    @Whale
    public static boolean isUpdatesSuppressed() {
      return sUpdatesSuppressed;
    }

    /**
     * Suppression blocks only updateStatusBarColor. Callbacks still update fields, so the next
     * update after resumeUpdates paints the latest state, but resuming does not repaint by itself.
     * Direct calls to animateStatusBarColor or setStatusBarColor are not blocked.
     */
    @Whale
    public static void suppressUpdates() {
        sUpdatesSuppressed = true;
    }

    @Whale
    public static void resumeUpdates() {
        sUpdatesSuppressed = false;
    }

    /**
     * Sets a color overlay on the status bar when on a tablet device.
     * The overlay is applied only while its alpha is above 0.
     */
    public void setOverlay(@ColorInt int color, float alpha) {
        // When tablet color is not allowed, the arguments are dropped rather than stored for
        // later.
        if (!mAllowTabletToolbarColor) return;

        mOverlayColor = color;
        mOverlayAlpha = alpha;
        updateStatusBarColor();
    }

    /** Set whether the tab strip is hidden on tablet. */
    public void setTabStripHiddenOnTablet(boolean hidden) {
        if (!mAllowTabletToolbarColor) return;
        // No repaint here; the new value takes effect at the next update, and only
        // computeBaseColor reads it.
        mTabStripHidden = hidden;
    }

    public static void applyStatusBarColor(@Nullable EdgeToEdgeSystemBarColorHelper helper,
            Window window, @ColorInt int statusBarColor) {
        View decorView = window.getDecorView();
        View rootView = decorView.getRootView();
        // True when the color is light enough that dark foreground icons are wanted.
        boolean isStatusTextDark = !ColorUtils.shouldUseLightForegroundOnBackground(statusBarColor);

        // In the edge-to-edge branch only the color is handed over; icon color is set only in the
        // window branch.
        if (EdgeToEdgeUtils.n() && helper != null) {
            helper.p(statusBarColor);
        } else {
            // Icon appearance is set before the color, using the rootView of the decor view.
            UiUtils.setStatusBarIconColor(rootView, isStatusTextDark);
            UiUtils.setStatusBarColor(window, statusBarColor);
        }
    }

    @Whale
    public static void applyStatusBarColorWithManager(
            @Nullable EdgeToEdgeManager edgeToEdgeManager, Window window, @ColorInt int statusBarColor) {
        // A null manager makes the helper null, so the color goes to the window directly.
        applyStatusBarColor(
                edgeToEdgeManager != null ? edgeToEdgeManager.d() : null, window, statusBarColor);
    }

    @Whale
    public static void applyDefaultStatusBarColor(
            @Nullable EdgeToEdgeManager edgeToEdgeManager, Window window, boolean isTablet) {
        // Uses the unfocused base color; for example, a phone in night mode gets rgb(25, 25, 25).
        applyStatusBarColorWithManager(edgeToEdgeManager, window, getBaseColor(isTablet, false));
    }

    private void onOverviewColorChanged(Integer integer){
        updateStatusBarColor();
    }

    /**
     * Create a StatusBarColorController instance.
     * @param window The current activity window.
     * @param isTablet Whether the current activity is in tablet mode.
     * @param context Context that will be used to get base color.
     * @param statusBarColorProvider The {@link StatusBarColorProvider} to query for status bar
     *                               colors for a specific {@link Tab}.
     * @param layoutManagerSupplier The LayoutManager to observe Layout state changes.
     */
    public StatusBarColorController(Window window, boolean isTablet,
            Context context, StatusBarColorProvider statusBarColorProvider,
            ObservableSupplier<LayoutManager> layoutManagerSupplier,
            ActivityLifecycleDispatcher lifecycleDispatcher, ActivityTabProvider tabProvider,
            TopUiThemeColorProvider topUiThemeColorProvider,
            EdgeToEdgeSystemBarColorHelper edgeToEdgeColorHelper,
            OneshotSupplier<DesktopWindowStateManager> desktopWindowStateManagerSupplier,
            ObservableSupplier<Integer> overviewColorSupplier){
        mWindow = window;
        mIsTablet = isTablet;
        mColorProvider = statusBarColorProvider;
        // Tablets start without toolbar color until setAllowToolbarColorOnTablets(true).
        mAllowTabletToolbarColor = false;

        mOverviewColorSupplier = overviewColorSupplier;

        // Compute relevant default colors.
        mDefaultSurfaceColor = SurfaceColorUpdateUtils.c(context, false);
        // These colors are final and are read once from the context here, so they do not follow
        // later resource changes.
        mSurfaceColorDark = SurfaceColorUpdateUtils.c(context, true);
        mHomeSurfaceBackgroundColor = ContextCompat.getColor(context,
                R.color.home_surface_background_color);

        // NO_COLOR means applyContentColor passes the base color through until d() reports a
        // toolbar color.
        mToolbarColor = NO_COLOR;
        mDropdownBackgroundColor = ContextCompat.getColor(
                context, R.color.omnibox_suggestion_dropdown_bg);
        mIncognitoDropdownBackgroundColor =
                context.getColor(R.color.omnibox_dropdown_bg_incognito);
        mScrimmedColor = SurfaceColorUpdateUtils.h(context, false);
        mIncognitoScrolledBackgroundColor =
                context.getColor(R.color.omnibox_scrolled_bg_incognito);

        // Most tab events repaint, but detaching and destroying only clear state without
        // repainting.
        mActivityTabObserver = new ActivityTabProvider.ActivityTabTabObserver(tabProvider) {
            @Override
            public void onDidChangeThemeColor(Tab tab, @ColorInt int color) {
                updateStatusBarColor();
            }

            @Override
            public void onActivityAttachmentChanged(Tab tab, @Nullable WindowAndroid window) {
                // Only detaching (a null window) clears the tab; mOnNtp is left as it was.
                if (window == null) mCurrentTab = null;
            }

            @Override
            public void onPageLoadStarted(Tab tab, GURL url) {
                updateStatusBarColor();
            }

            @Override
            public void onObservingDifferentTab(Tab tab, boolean hint) {
                // The tab and NTP flag are updated before the null check, so a null tab clears
                // them but skips the repaint.
                mCurrentTab = tab;
                mOnNtp = isNtpTab();
                if (tab == null) {
                    return;
                }
                updateStatusBarColor();
            }

            @Override
            public void onDestroyed(Tab tab) {
                mCurrentTab = null;
                mOnNtp = false;
            }

            @Override
            public void onShown(Tab tab, int type) {
                updateStatusBarColor();
            }

            @Override
            public void onContentChanged(Tab tab) {
                // Repaints when entering, leaving or staying on the NTP. For example, going from
                // the NTP to a web page finds mOnNtp true, repaints, then stores false.
                boolean onNtpNow = isNtpTab();
                if (mOnNtp || onNtpNow) {
                    updateStatusBarColor();
                }
                mOnNtp = onNtpNow;
            }
        };

        // Stored in a field so the identical callback can be removed from the supplier in
        // onDestroy.
        mTabModelCallback = (TabModel tabModel) -> {
            onTabModelSelected(tabModel);
        };

        // The supplier may be null. The lambda is passed through mCallbackController.e before
        // registration, and mCallbackController.c() is called in onDestroy.
        if (layoutManagerSupplier != null) {
            layoutManagerSupplier.addObserver(mCallbackController.e((layoutManager) -> {
                onLayoutManagerAvailable(layoutManager);
            }));
        }

        // Any change of location bar position triggers a repaint; the three arguments are ignored.
        mToolbarModeObserver = new ToolbarMode.EmptyToolbarMode() {
            @Override
            public void setLocationBarPosition(
                    boolean isLocationBarAtBottom, boolean isEmbeddedInToolbar, boolean forceChange) {
                updateStatusBarColor();
            }
        };

        // Both registrations are undone or ended through onDestroy, which this lifecycle
        // registration makes run.
        ToolbarModeStatusManager.getInstance().addObserver(mToolbarModeObserver);
        lifecycleDispatcher.register(this);

        mTopUiThemeColorProvider = topUiThemeColorProvider;
        mCustomColorSet = false;
        mEdgeToEdgeColorHelper = edgeToEdgeColorHelper;

        // Runs once the desktop window state manager is available, and sets mTopResumed before the
        // first repaint that depends on it.
        desktopWindowStateManagerSupplier.onAvailable(
                (windowStateManager) -> { onDesktopWindowStateChanged(windowStateManager); });

        // Override the defined status bar color for any overview page that defines a particular
        // color value.
        overviewColorSupplier.addObserver(mOverviewColorCallback);
    }
    public final void onLayoutManagerAvailable(LayoutManager layoutManager) {
        mLayoutStateProvider = layoutManager;
        layoutManager.removeObserver(mLayoutStateObserver);
    }

    public final void onDesktopWindowStateChanged(DesktopWindowStateManager desktopWindowStateManager) {
        mDesktopWindowStateManager = desktopWindowStateManager;
        // mTopResumed is the negation of the manager's d() result.
        mTopResumed = !desktopWindowStateManager.d();

        updateStatusBarColor();
    }

    /**
     * Sets status bar color on Tablet.
     * @param allow Whether tablet status bar is allowed to show color.
     */
    public void setAllowToolbarColorOnTablets(boolean allow) {
        mAllowTabletToolbarColor = allow;
    }

    /**
     * Sets the color provider for the overview page.
     */
    @Whale
    public void setOverviewColorProvider(@Nullable OverviewUiBarColorProvider provider){
        mOverviewColorProvider = provider;
    }

    /**
     * Sets the color provider for the recent content page.
     */
    @Whale
    public void setRecentContentColorProvider(RecentContentColorProvider provider){
        mRecentContentColorProvider = provider;
    }

    @Whale
    public void setToolbarManager(ToolbarManager toolbarManager) {
        mToolbarManager = toolbarManager;
    }

    /** Uses the given toolbar color unless tablets may not show a toolbar color. */
    @Override
    public void a(@ColorInt int color) {
        // Phones always accept the color. On a tablet it is ignored while mAllowTabletToolbarColor
        // is false, which is the default, so mCustomColorSet stays false.
        if (mIsTablet && !mAllowTabletToolbarColor) return;
        mCustomColorSet = true;
        mCustomColor = color;
        updateStatusBarColor();
    }

    @Override
    public void K4(boolean isTopResumedActivity) {
        // Ignored unless this is a tablet and AppHeaderUtils.d returns true for the stored desktop
        // state manager.
        if (mIsTablet && AppHeaderUtils.d(mDesktopWindowStateManager)) {
            mTopResumed = isTopResumedActivity;
            updateStatusBarColor();
        }
    }

    public void setScrimColor(@ColorInt int color) {
        mScrimColor = color;
        updateStatusBarColor();
    }

    /**
     * Sets currently used tab model selector.
     */
    public void setTabModelSelector(TabModelSelector tabModelSelector) {
        mTabModelSelector = tabModelSelector;
        // A null selector is stored, but no observer is added and no repaint happens.
        if (tabModelSelector != null) {
            tabModelSelector.getCurrentTabModelSupplier().addObserver(mTabModelCallback);
            mIncognito = mTabModelSelector.isIncognitoSelected();
            updateStatusBarColor();
        }
    }

    @VisibleForTesting
    @ColorInt
    public int getTargetColor() {
        // Order matters: base, then the reported toolbar color, then the tablet overlay, then the
        // overview color, with the scrim last so it covers everything. For example, on a phone
        // with no toolbar color reported, the base color passes unchanged to the overview blend.
        mLastComputedColor = computeBaseColor();
        // Blend in the overview color, then apply the scrim.
        int overviewColor = mOverviewColorSupplier.get();
        @ColorInt
        int blendedColor = ColorUtils.overlayColor(blendOverlay(applyContentColor(mLastComputedColor)), overviewColor);
        return applyScrim(blendedColor);
    }

    @Override
    public void f() {
        // mScrimVisible only changes the result of getFocusedBaseColor while the URL bar is
        // focused.
        mScrimVisible = true;
        updateStatusBarColor();
    }

    @Override
    public void i() {
        mScrimVisible = false;
        updateStatusBarColor();
    }

    @Override
    public void d(@ColorInt int newColor) {
        // mToolbarColor is read only by applyContentColor, which getTargetColor uses.
        mToolbarColor = newColor;
        updateStatusBarColor();
    }

    @Override
    public void e() {
    }

    @Override
    public void onUrlFocusChange(boolean isFocused) {
        mUrlBarFocused = isFocused;
        updateStatusBarColor();
    }

    public void updateStatusBarColor() {
        // Returns before any color is computed, so no animation is cancelled or started.
        if (sUpdatesSuppressed) return;

        @ColorInt
        int defaultToolbarColor = computeToolbarColor();
        animateStatusBarColor(defaultToolbarColor, DEFAULT_ANIMATION_DURATION);
    }

    /**
     * @param toolbarColor The color the status bar should be.
     * @param duration The color change duration.
     */
    @Whale
    public final void animateStatusBarColor(@ColorInt int toolbarColor, int duration) {
        // Cancelling a running animator calls its onAnimationCancel, which stores the intermediate
        // color in mCurrentColor, so the new fade starts from the color actually on screen.
        if (mColorAnimator != null) mColorAnimator.cancel();

        // On the first call, NO_COLOR means nothing has been painted yet. The base color is
        // painted at once so the fade has a real starting color.
        if (mCurrentColor == NO_COLOR) {
            mCurrentColor = getBaseColor(mIsTablet, false);
            setStatusBarColor(mCurrentColor);
        }

        // Setting the color draws the status bar icons using a transparent background. Explicitly
        // change to the right icon color based on the color.
        if (!EdgeToEdgeUtils.n() || mEdgeToEdgeColorHelper == null) {
            // The window must draw the system bar background itself, and must not be translucent,
            // for the set color to show.
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // The icon appearance is set once for the target color, not per frame. For example,
            // fading from white to a dark color switches the icons to light right at the start.
            boolean isDark = ColorUtils.shouldUseLightForegroundOnBackground(toolbarColor);
            WindowCompat.getInsetsController(mWindow, mWindow.getDecorView())
                    .setAppearanceLightStatusBars(!isDark);
        }

        // When the target already equals the current color, no animator is created; any earlier
        // one was already cancelled above.
        if (mCurrentColor == toolbarColor) {
            mCurrentColor = toolbarColor;
            return;
        }

        // Captures the start and end colors; each frame calls blend with the animated fraction
        // from 0 to 1.
        SmoothColor smoothColor = new SmoothColor(mCurrentColor, toolbarColor);
        mColorAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        mColorAnimator.addUpdateListener(x -> onAnimatorUpdate(smoothColor, x));

        mColorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                ValueAnimator updatedAnimator = (ValueAnimator) animation;
                float prop = (float) updatedAnimator.getAnimatedValue();
                mCurrentColor = smoothColor.blend(prop);
            }
        });

        mColorAnimator.start();
        // Set to the target straight after starting, so readers such as getCurrentColorOrDefault
        // see the target. A later cancel overwrites it with the intermediate color.
        mCurrentColor = toolbarColor;
    }

    /**
     * Each frame only paints the color; the window flags and icon appearance were already set in
     * animateStatusBarColor.
     */
    public final void onAnimatorUpdate(SmoothColor smoothColor, ValueAnimator updatedAnimator) {
        float prop = (float) updatedAnimator.getAnimatedValue();
        setStatusBarColor(smoothColor.blend(prop));
    }

    @Whale
    public final void setStatusBarColor(@ColorInt int color) {
        // The helper path replaces the window call entirely rather than adding to it.
        if (EdgeToEdgeUtils.n() && mEdgeToEdgeColorHelper != null) {
            mEdgeToEdgeColorHelper.p(color);
            return;
        }
        UiUtils.setStatusBarColor(mWindow, color);
    }

    /**
     * Returns the color of the scrim, or {@link #NO_COLOR} if no scrim is shown.
     */
    public @ColorInt int getScrimColor() {
        return mScrimColor;
    }

    @ColorInt
    public int getLastComputedColor() {
        return mLastComputedColor;
    }

    /**
     * Helper method to pick the default status bar color.
     */
    @Whale
    @ColorInt
    public static int getDefaultColor(boolean isTablet) {
        return getBaseColor(isTablet, false);
    }

    @Whale
    @ColorInt
    public int getCurrentColorOrDefault() {
        // Before the first animation, mCurrentColor is still NO_COLOR, so the unfocused base color
        // is returned.
        return mCurrentColor == NO_COLOR ? getBaseColor(mIsTablet, false) : mCurrentColor;
    }

    public final void onTabModelSelected(TabModel tabModel) {
        // Takes the incognito flag from the newly selected model, then repaints.
        mIncognito = tabModel.isIncognito();
        updateStatusBarColor();
    }

    @Override
    public void onDestroy() {
        mActivityTabObserver.destroy();

        if (mLayoutStateProvider != null) {
            mLayoutStateProvider.addObserver(mLayoutStateObserver);
        }

        if (mTabModelSelector != null) {
            mTabModelSelector.getCurrentTabModelSupplier().removeObserver(mTabModelCallback);
        }

        // Set to null after release, so a second onDestroy skips this block.
        if (mCallbackController != null) {
            mCallbackController.c();
            mCallbackController = null;
        }
        mOverviewColorSupplier.removeObserver(mOverviewColorCallback);
        // Cancelling fires the cancel listener, which updates mCurrentColor before the animator is
        // dropped.
        if (mColorAnimator != null) {
            mColorAnimator.cancel();
            mColorAnimator = null;
        }
        mToolbarManager = null;
        ToolbarModeStatusManager.getInstance().removeObserver(mToolbarModeObserver);
    }

    @Whale
    public final ToolbarMode mToolbarModeObserver;

    @ColorInt
    public final int applyContentColor(@ColorInt int defaultColor) {
        // A reported color fully replaces the base. For example, after d(Color.RED) this returns
        // red whatever the base color was.
        return (mToolbarColor == NO_COLOR ? defaultColor : mToolbarColor);
    }

    @ColorInt
    public final int applyScrim(@ColorInt int statusBarColor) {
        // With the default NO_COLOR scrim, this is passed NO_COLOR as the overlay.
        return ColorUtils.overlayColor(statusBarColor, mScrimColor);
    }

    /** Applies the tablet overlay color, if any, to the given color. */
    @ColorInt
    public final int blendOverlay(@ColorInt int color) {
        // Only tablets with a positive overlay alpha are changed; phones always get the color back
        // unchanged.
        if (mIsTablet && mOverlayAlpha > 0f) {
            color = ColorUtils.getColorWithOverlay(color, mOverlayColor, mOverlayAlpha);
        }
        return color;
    }

    @Whale
    @ColorInt
    public static int blendColors(@ColorInt int bottomColor, @ColorInt int overlay) {
        // Only the overlay's alpha weights the mix; the bottom color's alpha is ignored and the
        // result is always opaque.
        int alphaTop = Color.alpha(overlay);
        if (alphaTop >= 255) {
            // A fully opaque overlay hides the bottom layer.
            return overlay;
        }
        if (alphaTop == 0) {
            // If the overlay has a perfect 0 alpha then return the bottom layer
            return bottomColor;
        }
        // Example: a white bottom and black at alpha 128 give a top weight of 128/255. Red is 255
        // × 127/255 = 127, so the result is rgb(127, 127, 127).
        float percentageTop = alphaTop / 255f;
        float percentageBottom = 1 - percentageTop;

        float r = Color.red(bottomColor) * percentageBottom + Color.red(overlay) * percentageTop;
        float g = Color.green(bottomColor) * percentageBottom + Color.green(overlay) * percentageTop;
        float b = Color.blue(bottomColor) * percentageBottom + Color.blue(overlay) * percentageTop;
        return Color.rgb(Math.round(r), Math.round(g), Math.round(b));
    }

    @Whale
    @ColorInt
    public final int computeToolbarColor() {
        // The overview provider wins only when it is non-null, wants a dark bar and reports a
        // valid status; otherwise getToolbarBaseColor decides.
        int statusBarColor = (mOverviewColorProvider != null && mOverviewColorProvider.shouldUseDarkBar() &&
                mOverviewColorProvider.hasValidStatus())
                ? mOverviewColorProvider.getBarColorValue()
                : getToolbarBaseColor();
        // Dimming applies to whichever color was chosen above, including the overview color.
        statusBarColor = (mRecentContentColorProvider != null && mRecentContentColorProvider.getShown())
                ? mRecentContentColorProvider.withDim(statusBarColor)
                : statusBarColor;
        return statusBarColor;
    }

    @Whale
    @ColorInt
    public final int getToolbarBaseColor() {
        // In both branches a focused URL bar gives BRAND_COLOR in incognito and
        // LIGHT_SURFACE_COLOR when WhaleThemeManager.getInstance().isNightModeEnabled() is false. Otherwise focus falls
        // through to the checks below.
        if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
            // In night mode outside incognito, a focused URL bar matches neither early return and
            // falls through to the final checks at the end.
            if (mUrlBarFocused) {
                if (mIncognito) return BRAND_COLOR;
                if (!WhaleThemeManager.getInstance().isNightModeEnabled()) return LIGHT_SURFACE_COLOR;
            } else if (mToolbarManager != null && !mToolbarManager.isUrlBarFocused()) {
                // With a tab present, the NTP-type page supplies its own theme color and other
                // tabs use getNativeTabColor. A null tab falls through to the final checks.
                if (mCurrentTab != null) {
                    NativePage nativePage = mCurrentTab.getNativePage();
                    if (nativePage instanceof org.chromium.chrome.browser.ntp.NewTabPageWhale) {
                        return ((org.chromium.chrome.browser.ntp.NewTabPageWhale) nativePage).getThemeColor();
                    } else {
                        return getNativeTabColor();
                    }
                }
            }
        } else {
            if (mUrlBarFocused) {
                if (mIncognito) return BRAND_COLOR;
                if (!WhaleThemeManager.getInstance().isNightModeEnabled()) return LIGHT_SURFACE_COLOR;
            }
        }
        // Reached whenever no earlier rule returned, so incognito always ends with BRAND_COLOR
        // here.
        if (mIncognito) return BRAND_COLOR;
        // The focus argument comes from the toolbar manager, not from mUrlBarFocused.
        return getBaseColor(
                mIsTablet, mToolbarManager != null && mToolbarManager.isUrlBarFocused());
    }

    @Whale
    @ColorInt
    public final int getNativeTabColor() {
        // Without a tab, the result is the default color for the device type.
        if (mCurrentTab == null) return getDefaultColor(mIsTablet);
        int themeColor = mCurrentTab.getThemeColor();
        int backgroundColor = mCurrentTab.getBackgroundColor();
        // Two layers: the tab background over the default color, then the theme color over that.
        // For example, a theme color with alpha 0 leaves the blended background unchanged.
        backgroundColor =
                StatusBarColorController.blendColors(getDefaultColor(mIsTablet), backgroundColor);
        return StatusBarColorController.blendColors(backgroundColor, themeColor);
    }

    public final boolean isNtpTab() {
        // Checks for NewTabPage, a different class from the one getToolbarBaseColor checks.
        return mCurrentTab != null && mCurrentTab.getNativePage() instanceof NewTabPage;
    }

    @ColorInt
    public final int getFocusedBaseColor() {
        // Unfocused returns the surface color. Focused with a scrim returns the scrimmed or
        // scrolled color, and focused without one returns the dropdown background; incognito picks
        // the dark variant of each.
        if (!mUrlBarFocused) {
            return mIncognito ? mSurfaceColorDark : mDefaultSurfaceColor;
        } else if (mScrimVisible) {
            return mIncognito ? mIncognitoScrolledBackgroundColor : mScrimmedColor;
        } else {
            return mIncognito ? mIncognitoDropdownBackgroundColor : mDropdownBackgroundColor;
        }
    }

    /** Computes the status bar color before the content color, overlay, overview and scrim. */
    @ColorInt
    public final int computeBaseColor() {
        // The provider answer comes first. The checks that follow apply only when it returns
        // NO_COLOR.
        int color = mColorProvider.getColorForTab(mCurrentTab);
        if (color == NEAR_TRANSPARENT_BLACK) {
            return getFocusedBaseColor();
        }
        if (color != NO_COLOR) {
            return color;
        }
        // Tablets return before the URL focus, NTP and custom color checks apply.
        if (mIsTablet) {
            if (mTabStripHidden) {
                return mCustomColor;
            }
            return TabUiThemeUtil.p(mWindow.getContext(), mIncognito,
                    AppHeaderUtils.d(mDesktopWindowStateManager), mTopResumed);
        }
        // On phones a focused URL bar prefers a custom color set through a(), then the focused
        // base color.
        if (mUrlBarFocused) {
            if (mCustomColorSet) {
                return mCustomColor;
            }
            return getFocusedBaseColor();
        }
        // The NTP check comes before the unfocused custom color, so on a phone a custom color
        // never applies on the NTP while the URL bar is unfocused.
        if (isNtpTab()) {
            return mHomeSurfaceBackgroundColor;
        }
        if (mCustomColorSet) {
            return mCustomColor;
        }
        // Last fallback: the theme color provider receives the tab and the focused base color.
        return mTopUiThemeColorProvider.x(mCurrentTab, getFocusedBaseColor());
    }

    @Whale
    @ColorInt
    public static int getBaseColor(boolean isTablet, boolean urlBarFocused) {
        // Only an unfocused tablet with WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled() false gets the surface
        // color, and in light mode both branches give white. In night mode the two differ by one
        // step: rgb(25, 25, 25) versus rgb(24, 24, 24).
        boolean nightMode = WhaleThemeManager.getInstance().isNightModeEnabled();
        // A phone always takes the first branch, whatever the focus; for example, a phone in light
        // mode gets white.
        if (!isTablet
                || WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled() || urlBarFocused) {
            return nightMode ? DARK_TOOLBAR_COLOR : Color.WHITE;
        } else {
            return nightMode ? DARK_SURFACE_COLOR : Color.WHITE;
        }
    }

}
