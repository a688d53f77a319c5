/*
 * Builds and drives the tablet browser toolbar. After inflation it looks up the buttons and panel
 * wrappers, tags each feature button with a FeatureData record, and attaches wrapper click
 * listeners. setupButtonListeners then wires navigation clicks, long clicks and the keyboard focus
 * chain. State from other components arrives through the ToolbarInterface setters (loading,
 * bookmark, cancel menu, app menu, instant panel), which change visibility, tint and enabled
 * flags. onMeasure hides or shows back and forward when the width crosses a threshold. Shared
 * fields tie these together, and onFinishInflate must run before the other methods, because they
 * dereference the views it assigns.
 */
package org.chromium.chrome.browser.toolbar.top;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.naver.whale.omnibox.LocationBarPhoneWhale;
import com.naver.whale.widget.FeatureTintedButton;

import java.util.ArrayList;

import org.chromium.base.metrics.RecordUserAction;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.toolbar.HomeButton;

import unnamed.ToolbarColorUtils;
import unnamed.ToastMaker;
import unnamed.LayoutDirectionUtils;
import unnamed.ExpandAnimatorListener;
import unnamed.ActivityStateMonitor;
import unnamed.CollapseAnimatorListener;
import unnamed.ThemeColors;
import unnamed.DisplayAndroid;
import androidx.core.widget.ImageViewCompat;
import unnamed.TabLayoutListener;
import unnamed.TabInfo;
import unnamed.ButtonTouchListener;
import unnamed.ButtonAccessibilityDelegate;
import unnamed.ToolbarPopupMenu;
import unnamed.AccessibilityUtils;
import unnamed.HomepageManager;
import unnamed.ContextResources;
import unnamed.ColorResources;
import unnamed.DimenResources;
import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.ObserverList;
import unnamed.IntegerResources;
import unnamed.ToolbarLayout;
import unnamed.FeatureFlags;
import unnamed.ToolbarInterface;
import unnamed.FocusNavigation;
import unnamed.StringUtils;
import unnamed.ContextColors;
import unnamed.LocationBar;
import unnamed.ResPlural;
import unnamed.TabModel;
import unnamed.TabCountProvider;
import unnamed.ReloadStopBase;
import unnamed.ReloadStopDelegate;
import unnamed.UrlCancelMenuClickListener;
import unnamed.UrlBarMenuClickListener;
import unnamed.SpacePanelClickListener;
import unnamed.InstantPanelClickListener;
import unnamed.TabListClickListener;
import unnamed.MenuClickListener;
import unnamed.HomeLongClickListener;
import unnamed.TabListLongClickListener;
import unnamed.CleanWebClickListener;
import unnamed.Analytics;
import unnamed.AppPrefs;
import unnamed.FeatureView;
import unnamed.FeatureData;
import unnamed.ToolbarState;
import unnamed.AnalyticsUtils;
import unnamed.AnimatedDrawable;
import unnamed.TintUtils;
import unnamed.FeatureType;
import unnamed.StringResources;

/**
 * Layout for the browser controls on tablet sized screens.
 */
@SuppressLint("Instantiatable")
public class ToolbarTablet extends ToolbarLayout
        implements View.OnClickListener, View.OnLongClickListener, TabCountProvider.TabCountObserver,
        ToolbarInterface {

    public HomeButton mHomeButton;
    public ImageButton mBackButton;
    public ImageButton mForwardButton;
    public ImageButton mRefreshButton;
    public ImageButton mBookmarkButton;
    public ImageButton mSaveOfflineButton;
    /**
     * Holds back and forward only. It is built at the end of onFinishInflate and used by onMeasure
     * to show or hide both buttons before the first layout.
     */
    public ImageButton[] mNavigationButtons;
    public ToggleTabStackButton mTabSwitcherButton;
    public OnClickListener mBookmarkClickListener;
    public ImageButton mExperimentalButton;
    public ToolbarPopupMenu mPopupMenu;
    /**
     * Set only by setLoadingState. While true, setBackEnabled and setForwardEnabled keep both
     * buttons disabled whatever argument they receive.
     */
    public boolean mIsLoading;
    /**
     * Computed in onFinishInflate and in updateTabSwitcherVisibility. It decides whether the tab
     * switcher button is visible and whether setLoadingState disables navigation during a load.
     */
    public boolean mAccessibilityTabSwitcherEnabled;
    public LocationBarPhoneWhale mLocationBar;
    public ToolbarState mToolbarState;

    public FeatureTintedButton mExtraMenuButton;
    public FeatureTintedButton mSpacePanelButton;
    public FeatureTintedButton mInstantPanelButton;
    public FeatureTintedButton mTabListButton;
    public FeatureTintedButton mAppMenuButton;

    public TextView mCancelMenu;
    public View mUrlCancelMenuWrapper;
    public View mUrlBarMenuWrapper;

    public View mSpacePanelWrapper;
    public View mInstantPanelWrapper;
    public View mTabListWrapper;
    public View mMenuWrapper;
    public View mMenuDivider;
    /**
     * These two flags are remembered so that applyTheme does not replace the white selected tint
     * of the instant panel or app menu button with the theme tint while it is selected.
     */
    public boolean mInstantPanelSelected;
    public boolean mAppMenuSelected;
    public ImageView mCleanWebButton;
    /**
     * Dismissed and set to null on a configuration change and when the clean web button is hidden,
     * so a later check sees null instead of a stale window.
     */
    public PopupWindow mPopupWindow;
    public TabLayoutListener mDelegate;

    /**
     * Holds the most recent width-change animator set. It is cancelled before a new one is
     * created, so an expand and a collapse never run at the same time.
     */
    public AnimatorSet mToolbarAnimator;
    public ImageView mToolbarShadow;
    /**
     * Stays false until the first onLayout. onMeasure uses it to choose between animating a width
     * change and applying it directly.
     */
    public boolean mHasLayout;
    /**
     * Starts true in onFinishInflate, so a first measure narrower than the threshold flips it and
     * runs the collapse branch, hiding back and forward.
     */
    public boolean mIsWideScreen;
    /**
     * Written by setCancelMenuVisible and read by updateUrlBarMenu. While true, the URL bar menu
     * wrapper stays hidden.
     */
    public boolean mIsCancelMenuVisible = false;

    /**
     * The start padding is used by updateHorizontalPadding while buttons occupy the start edge,
     * and the edge padding otherwise. Field initializers run after the super constructor returns,
     * so getResources is available here.
     */
    public final int mStartPadding =
            getResources().getDimensionPixelOffset(DimenResources.tablet_toolbar_start_padding);
    public final int mEdgePadding =
            getResources().getDimensionPixelOffset(DimenResources.toolbar_edge_padding);

    /**
     * Replaced only when the data provider returns a non-null model, so it keeps the last known
     * model across null results.
     */
    public TabModel mCurrentTabData;

    public ToolbarTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Registers this toolbar as a tab count observer. It also gives the provider to the tab
     * switcher button and adds that button as a listener, so both receive count changes.
     */
    @Override
    public void attachTabSwitcher(TabCountProvider provider) {
        provider.observers.addObserver(this);
        mTabSwitcherButton.tabCountProvider = provider;
        provider.addListener(mTabSwitcherButton);
    }

    @Override
    public void updateTabSwitcherVisibility(boolean prevTabSwitcherVisibility) {
        // The button becomes visible only when the caller passes true and the feature flag
        // (default true) is on. Otherwise it is GONE, which also stops setLoadingState from
        // disabling navigation.
        if (prevTabSwitcherVisibility && FeatureFlags.instance.isEnabled("accessibility_tab_switcher", true)) {
            mAccessibilityTabSwitcherEnabled = true;
        } else {
            mAccessibilityTabSwitcherEnabled = false;
        }

        // The baseline tab switcher visibility state depends on accessibility.
        mTabSwitcherButton.setVisibility(mAccessibilityTabSwitcherEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTabSwitcherClickListener(OnClickListener listener) {
        mTabSwitcherButton.clickListener = listener;
    }

    @Override
    public View getExperimentalButton() {
        return mExperimentalButton;
    }

    @Override
    public LocationBar getLocationBar() {
        return mLocationBar;
    }

    @Override
    public void setExtraMenuSelected(boolean selected) {
        // When selected, the button gets a white tint over the selected wrapper background. When
        // deselected, it gets the state monitor's tint and no background. setInstantPanelSelected
        // and setAppMenuOpen follow the same pattern.
        if (selected) {
            mExtraMenuButton.setSelectedTint(ColorStateList.valueOf(Color.WHITE));
            mExtraMenuButton.setBackground(ContextResources.getDrawable(getContext(), DrawableResources.toolbar_button_wrapper_selected_bg));
        } else {
            mExtraMenuButton.setTint(ActivityStateMonitor.getInstance().getTintList());
            mExtraMenuButton.setBackground(null);
        }
    }

    @Override
    public View getUrlBarMenuWrapper() {
        // Looks the view up on each call instead of returning the cached mUrlBarMenuWrapper field.
        return findViewById(IdResources.url_bar_menu_wrapper);
    }

    @Override
    public ImageButton getAppMenuButton() {
        return mAppMenuButton;
    }

    @Override
    public View getMenuWrapper() {
        return findViewById(IdResources.menu_wrapper);
    }

    @Override
    public int getTabStripHeight() {
        // Returns zero when the preference hides the tab strip, so callers reserve no space for
        // it; otherwise returns the tab strip height dimension in pixels.
        return AppPrefs.instance.isTabStripHidden() ? 0 :
                getResources().getDimensionPixelSize(DimenResources.tab_strip_height);
    }

    @Override
    public boolean canShowTabStrip() {
        // Reads the inherited mTabStripHidden field, not the AppPrefs preference that
        // getTabStripHeight reads.
        return !mTabStripHidden;
    }

    @Override
    public void setBackEnabled(boolean enabled) {
        // For example, enabled=true while mIsLoading is true gives false. Focusability is kept in
        // step with enablement because the focus-chain callbacks in setupButtonListeners test
        // isFocusable to skip disabled buttons.
        boolean enableButton = enabled && !mIsLoading;
        mBackButton.setEnabled(enableButton);
        mBackButton.setFocusable(enableButton);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The shadow view belongs to the window's view tree rather than to this toolbar, so it is
        // looked up from the root view once attached. Its color follows dark mode, and then its
        // top margin is aligned with the current tab strip state.
        View v = getRootView();
        mToolbarShadow = (ImageView) v.findViewById(IdResources.toolbar_shadow);
        if (mToolbarShadow != null) {
            mToolbarShadow.setBackgroundColor(ActivityStateMonitor.getInstance().isDarkMode()
                  ? ContextResources.getColor(getContext(), ColorResources.toolbar_shadow_init_dark_color)
                  : ContextResources.getColor(getContext(), ColorResources.toolbar_shadow_init_daily_color));

            updateShadowMargin();
        }
    }

    @Override
    public void onClick(View v) {
        // Home, back, forward and refresh each prepare the location bar for navigation and clear
        // URL bar focus before asking the action handler to act.
        if (mHomeButton == v) {
            getLocationBar().prepareForNavigation();
            if (getLocationBar() != null) {
                getLocationBar().setUrlBarFocus(false, null, 12);
            }
            if (mActionHandler != null) mActionHandler.openHomepage();
        } else if (mBackButton == v) {
            getLocationBar().prepareForNavigation();
            if (getLocationBar() != null) {
                getLocationBar().setUrlBarFocus(false, null, 12);
            }
            // Returns early, skipping both the metric and onToolbarButtonClicked, when there is no
            // handler or back() returns null.
            if (!(mActionHandler != null && mActionHandler.back() != null)) return;
            RecordUserAction.record("MobileToolbarBack");
        } else if (mForwardButton == v) {
            getLocationBar().prepareForNavigation();
            if (getLocationBar() != null) {
                getLocationBar().setUrlBarFocus(false, null, 12);
            }
            if (mActionHandler != null) mActionHandler.forward();
            RecordUserAction.record("MobileToolbarForward");
        } else if (mRefreshButton == v) {
            getLocationBar().prepareForNavigation();
            if (getLocationBar() != null) {
                getLocationBar().setUrlBarFocus(false, null, 12);
            }
            if (mActionHandler != null) mActionHandler.stopOrReloadCurrentTab();
        } else if (mBookmarkButton == v) {
            // The bookmark action is delegated to the listener set through
            // setBookmarkClickListener. Without a listener, nothing happens and no metric is
            // recorded.
            if (mBookmarkClickListener != null) {
                mBookmarkClickListener.onClick(mBookmarkButton);
                RecordUserAction.record("MobileToolbarToggleBookmark");
            }
        } else if (mSaveOfflineButton == v) {
            // Downloads the current tab as an offline page, using the tab from the data provider.
            DownloadUtils.downloadOfflinePage(getContext(), mDataProvider.getTab());
            RecordUserAction.record("MobileToolbarDownloadPage");
        }

        // Reached by every click except a back click that returned early above, so the location
        // bar is notified of bookmark and save-offline clicks too.
        mLocationBar.onToolbarButtonClicked();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open popup window is dismissed and dropped when the configuration changes, so it does
        // not survive a rotation or resize.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Order matters below: each wrapper must be found before the button looked up inside it,
        // and updatePanelVisibility and the listener setup further down need the wrappers
        // assigned.
        mLocationBar = (LocationBarPhoneWhale) findViewById(IdResources.location_bar);
        mHomeButton = (HomeButton) findViewById(IdResources.home_button);
        mBackButton = (ImageButton) findViewById(IdResources.back_button);
        mForwardButton = (ImageButton) findViewById(IdResources.forward_button);
        mRefreshButton = (ImageButton) findViewById(IdResources.refresh_button);
        // The reload drawable is tinted before it is set. onLongClick reads its level to tell the
        // reload state from the stop state.
        final Drawable reloadDrawable = ContextColors.getDrawable(getContext(), DrawableResources.toolbar_omnibox_reload_or_cancel);
        reloadDrawable.setTintList(ActivityStateMonitor.getInstance().getTintList());
        mRefreshButton.setImageDrawable(reloadDrawable);
        // The initial state needs both accessibility services on and the feature flag enabled.
        // Later changes go through updateTabSwitcherVisibility.
        mAccessibilityTabSwitcherEnabled = AccessibilityUtils.isAccessibilityEnabled() && FeatureFlags.instance.isEnabled("accessibility_tab_switcher", true);
        mTabSwitcherButton = (ToggleTabStackButton) findViewById(IdResources.tab_switcher_button);
        mTabSwitcherButton.setVisibility(mAccessibilityTabSwitcherEnabled ? View.VISIBLE : View.GONE);
        mBookmarkButton = (ImageButton) findViewById(IdResources.bookmark_button);

        mUrlCancelMenuWrapper = findViewById(IdResources.url_cancel_menu_wrapper);
        mUrlBarMenuWrapper = findViewById(IdResources.url_bar_menu_wrapper);
        mMenuDivider = findViewById(IdResources.toolbar_tablet_menu_divider);
        mSpacePanelWrapper = findViewById(IdResources.space_panel_wrapper);
        mInstantPanelWrapper = findViewById(IdResources.instant_panel_wrapper);
        mTabListWrapper = findViewById(IdResources.tab_list_wrapper);
        mMenuWrapper = findViewById(IdResources.menu_wrapper);

        mCleanWebButton = (ImageView) findViewById(IdResources.clean_web_button);
        mCancelMenu = (TextView) findViewById(IdResources.cancel_menu);

        mExtraMenuButton = (FeatureTintedButton) findViewById(IdResources.extra_menu_in_location_bar);
        mSpacePanelButton = (FeatureTintedButton) mSpacePanelWrapper.findViewById(IdResources.space_panel);
        mInstantPanelButton = (FeatureTintedButton) mInstantPanelWrapper.findViewById(IdResources.instant_panel);
        mTabListButton = (FeatureTintedButton) mTabListWrapper.findViewById(IdResources.featureButton);
        mAppMenuButton = (FeatureTintedButton) mMenuWrapper.findViewById(IdResources.app_menu);

        mExtraMenuButton.setTint(ThemeColors.instance.getTintList());
        mSpacePanelButton.setImageResource(FeatureType.SPACE.iconRes);
        mInstantPanelButton.setImageResource(FeatureType.OPEN_INSTANT_PANEL.iconRes);
        mTabListButton.setImageResource(FeatureType.TAB_LIST.iconRes);
        mAppMenuButton.setImageResource(FeatureType.MENU.iconRes);

        mExtraMenuButton.itemIndex = 2;
        mSpacePanelButton.itemIndex = 2;
        mInstantPanelButton.itemIndex = 2;
        mTabListButton.itemIndex = 2;
        mAppMenuButton.itemIndex = 2;

        // Each button is tagged under the setting_feature_data key with a number and a
        // FeatureType. The 21 given to the tab list button is the same number getTabListView
        // matches.
        mBackButton.setTag(IdResources.setting_feature_data, new FeatureData(17, FeatureType.BACKWARD));
        mForwardButton.setTag(IdResources.setting_feature_data, new FeatureData(18, FeatureType.FORWARD));
        mHomeButton.setTag(IdResources.setting_feature_data, new FeatureData(15, FeatureType.GO_TO_HOME));
        mSpacePanelButton.setTag(IdResources.setting_feature_data, new FeatureData(41, FeatureType.SPACE));
        mInstantPanelButton.setTag(IdResources.setting_feature_data, new FeatureData(37, FeatureType.OPEN_INSTANT_PANEL));
        mTabListButton.setTag(IdResources.setting_feature_data, new FeatureData(21, FeatureType.TAB_LIST));
        mAppMenuButton.setTag(IdResources.setting_feature_data, new FeatureData(20, FeatureType.MENU));
        mExtraMenuButton.setTag(IdResources.setting_feature_data, new FeatureData(40, FeatureType.ADDING_PAGE_MENU));
        // The extra menu button neither takes clicks nor takes keyboard focus itself.
        mExtraMenuButton.setClickable(false);
        mExtraMenuButton.setFocusable(false);

        // Applies the tab-strip and space-panel preferences to the wrappers found above.
        updatePanelVisibility();

        mUrlCancelMenuWrapper.setOnClickListener(new UrlCancelMenuClickListener(this));
        mUrlBarMenuWrapper.setOnClickListener(new UrlBarMenuClickListener(this));
        mSpacePanelWrapper.setOnClickListener(new SpacePanelClickListener(this));
        mInstantPanelWrapper.setOnClickListener(new InstantPanelClickListener(this));
        mTabListWrapper.setOnClickListener(new TabListClickListener(this));
        mMenuWrapper.setOnClickListener(new MenuClickListener(this));
        mHomeButton.setOnLongClickListener(new HomeLongClickListener(this));
        mTabListWrapper.setOnLongClickListener(new TabListLongClickListener(this));

        // Registers this toolbar as an observer of the location bar found at the top of this
        // method.
        mLocationBar.observers.addObserver(this);
        // Handles the reload/stop control for the location bar. It calls stopOrReloadCurrentTab,
        // then reads isLoading on the current tab to pick the event label: a tab loading after the
        // call logs "reloadBT", one that stopped logs "loadCancelBT". Without a handler or a tab,
        // no event is sent.
        class ReloadStopHandler extends ReloadStopBase implements ReloadStopDelegate.Listener {
            @Override
            public void onReloadStopClicked() {
                if (mActionHandler != null) {
                    mActionHandler.stopOrReloadCurrentTab();
                    final Tab currentTab = mDataProvider.getTab();
                    if (currentTab != null) {
                        final String url = currentTab.isLoading() ? "reloadBT" : "loadCancelBT";
                        Analytics.sendEvent("whale", AnalyticsUtils.buildLabel(false, 2), url, "tap");
                    }
                }
            }
        }
        // Hands the handler to the location bar, so its reload/stop control calls back into this
        // toolbar.
        mLocationBar.reloadStopHandler = new ReloadStopHandler();

        mCleanWebButton.setOnClickListener(new CleanWebClickListener(this));


        mSaveOfflineButton = (ImageButton) findViewById(IdResources.save_offline_button);

        mHasLayout = false;
        mIsWideScreen = true;
        // Built last because back and forward must already be assigned. It is only read by
        // onMeasure.
        mNavigationButtons = new ImageButton[] {mBackButton, mForwardButton};
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Set before super.onLayout, so any width change measured from now on takes the animated
        // path in onMeasure.
        mHasLayout = true;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onLongClick(View v) {
        Context context = getContext();
        Resources resources = context.getResources();
        CharSequence description = null;

        // For refresh, the drawable's current level is compared with the reload level integer. If
        // they are equal the tooltip says refresh, otherwise stop. Views other than the three
        // handled here pass a null description to showTooltip.
        if (v == mRefreshButton) {
            Drawable reloadDrawable = mRefreshButton.getDrawable();
            boolean reloadVisible = reloadDrawable.getLevel() ==
                    resources.getInteger(IntegerResources.reload_button_level_reload);
            description = reloadVisible
                    ? resources.getString(StringResources.menu_refresh)
                    : resources.getString(StringResources.menu_stop_refresh);
        } else if (v == mBookmarkButton) {
            description = resources.getString(StringResources.menu_bookmark);
        } else if (v == mSaveOfflineButton) {
            description = resources.getString(StringResources.menu_download);
        }

        return ToastMaker.showTooltip(context, v, description);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The threshold is 600 dp, converted to pixels with rounding. At density 2.0, 600 * 2.0 +
        // 0.5 = 1200.5 truncates to 1200, so a width of 1199 px counts as narrow and 1200 px as
        // wide.
        final float minWidth = 600;
        boolean wideEnough = MeasureSpec.getSize(widthMeasureSpec) >=
                (int) (minWidth * DisplayAndroid.getInstance(getContext()).density + 0.5f);

        // Acts only when the wide/narrow state flips, so repeated measures at the same width do
        // nothing here.
        if (mIsWideScreen != wideEnough) {
            mIsWideScreen = wideEnough;
            if (mHasLayout) {
                // Any running width animation is cancelled before the new set is created and
                // started with an expand or collapse listener that receives this toolbar.
                if (mToolbarAnimator != null) mToolbarAnimator.cancel();

                AnimatorSet animatorSet;
                if (wideEnough) {
                    ArrayList<Animator> animators = new ArrayList<>();
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animators);
                    animatorSet.addListener(new ExpandAnimatorListener(this));
                } else {
                    ArrayList<Animator> animators = new ArrayList<>();
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animators);
                    animatorSet.addListener(new CollapseAnimatorListener(this));
                }
                mToolbarAnimator = animatorSet;

                mToolbarAnimator.start();
            } else {
                // Before the first layout there is nothing to animate, so back and forward are
                // shown or hidden directly and the start padding is updated to match.
                for (ImageButton button : mNavigationButtons) {
                    button.setVisibility(wideEnough ? View.VISIBLE : View.GONE);
                }

                updateHorizontalPadding(wideEnough);
            }
        }

        // Always called last, so visibility and padding changed above take effect in this same
        // measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Regaining window focus dismisses the back/forward history menu opened by showPopupMenu
        // and drops the reference.
        if (hasWindowFocus) {
            if (mPopupMenu != null) {
                mPopupMenu.popupWindow.dismiss();
                mPopupMenu = null;
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void setCleanWebButtonVisible(boolean visible) {
        // Null-checked because the button may be missing from the layout. Hiding it also dismisses
        // any popup window that is still showing.
        if (mCleanWebButton != null) {
            mCleanWebButton.setVisibility(visible ? VISIBLE : GONE);
        }

        if (!visible) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }
    }

    @Override
    public void setupButtonListeners() {
        // After the base listeners, each navigation button gets a click handler and a
        // FocusNavigation key handler. The forward focus chain runs home, back, forward, refresh,
        // URL bar. The backward chain skips back or forward when they are not focusable and home
        // when it is hidden, ending at the menu button.
        super.setupButtonListeners();

        mLocationBar.setupListeners();
        mHomeButton.setOnClickListener(this);
        mHomeButton.setOnKeyListener(new FocusNavigation() {
            @Override
            public View getNextFocusBackward() {
                return findViewById(IdResources.menu_button);
            }

            @Override
            public View getNextFocusForward() {
                // Moves forward to the first focusable of back and forward, falling back to
                // refresh, which is always offered.
                if (mBackButton.isFocusable()) return findViewById(IdResources.back_button);
                if (mForwardButton.isFocusable()) return findViewById(IdResources.forward_button);
                return findViewById(IdResources.refresh_button);
            }
        });
        mBackButton.setOnClickListener(this);
        mBackButton.setLongClickable(true);
        mBackButton.setOnKeyListener(new FocusNavigation() {
            @Override
            public View getNextFocusBackward() {
                // A hidden home button is skipped, so focus moves backward to the menu button
                // instead.
                return mHomeButton.getVisibility() == View.VISIBLE
                        ? findViewById(IdResources.home_button)
                        : findViewById(IdResources.menu_button);
            }

            @Override
            public View getNextFocusForward() {
                if (mForwardButton.isFocusable()) return findViewById(IdResources.forward_button);
                return findViewById(IdResources.refresh_button);
            }
        });
        mForwardButton.setOnClickListener(this);
        mForwardButton.setLongClickable(true);
        mForwardButton.setOnKeyListener(new FocusNavigation() {
            @Override
            public View getNextFocusBackward() {
                // Back is checked for focusability first, then home for visibility, then the menu
                // button is used.
                if (mBackButton.isFocusable()) return mBackButton;
                if (mHomeButton.getVisibility() == View.VISIBLE) {
                    return findViewById(IdResources.home_button);
                }
                return findViewById(IdResources.menu_button);
            }

            @Override
            public View getNextFocusForward() {
                return findViewById(IdResources.refresh_button);
            }
        });
        mRefreshButton.setOnClickListener(this);
        mRefreshButton.setOnLongClickListener(this);
        mRefreshButton.setOnKeyListener(new FocusNavigation() {
            @Override
            public View getNextFocusBackward() {
                // Walks backward through forward, back and home, taking the first that can take
                // focus, with the menu button as the last resort.
                if (mForwardButton.isFocusable()) return mForwardButton;
                if (mBackButton.isFocusable()) return mBackButton;
                if (mHomeButton.getVisibility() == View.VISIBLE) {
                    return findViewById(IdResources.home_button);
                }
                return findViewById(IdResources.menu_button);
            }

            @Override
            public View getNextFocusForward() {
                return findViewById(IdResources.url_bar);
            }
        });
        mBookmarkButton.setOnClickListener(this);
        mBookmarkButton.setOnLongClickListener(this);

        mAppMenuButton.setOnKeyListener(new FocusNavigation() {
            @Override
            public View getNextFocusBackward() {
                return findViewById(IdResources.url_bar);
            }

            @Override
            public View getNextFocusForward() {
                // Forward focus leaves the toolbar for the current tab's view, or returns null
                // when there is no tab.
                Tab tab = mDataProvider.getTab();
                if (tab != null) return tab.getView();
                return null;
            }

            @Override
            public boolean handleEnterKeyPress() {
                // Enter is routed through the inherited mMenuButton's touch listener, cast to
                // ButtonAccessibilityDelegate. It returns false when there is no menu button or no
                // listener.
                ButtonTouchListener onTouchListener = mMenuButton == null ? null : mMenuButton.touchListener;
                if (onTouchListener == null) return false;
                return ((ButtonAccessibilityDelegate) onTouchListener).onEnterKeyPress(
                        mAppMenuButton, false);
            }
        });

        // Home is only ever made visible here, never hidden.
        if (HomepageManager.isHomepageEnabled()) mHomeButton.setVisibility(View.VISIBLE);

        mSaveOfflineButton.setOnClickListener(this);
        mSaveOfflineButton.setOnLongClickListener(this);
    }

    @Override
    public void updateCurrentTabData() {
        super.updateCurrentTabData();

        // A null model leaves mCurrentTabData unchanged.
        final TabModel tabData = mDataProvider.getTabModel();
        if (tabData != null) mCurrentTabData = tabData;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // Back and forward are long-clickable, so a long press reaches this method. Back opens the
        // history menu with isForward false and forward with true, and any other view falls
        // through to the superclass.
        if (mBackButton == originalView) {
            showPopupMenu(false, mBackButton);
            return true;
        } else if (mForwardButton == originalView) {
            showPopupMenu(true, mForwardButton);
            return true;
        }
        return super.showContextMenuForChild(originalView);
    }

    @Override
    public void resetTabState() {
        // Only delegates to the superclass.
        super.resetTabState();
    }

    @Override
    public void updateUrlBarMenu() {
        // The location bar refreshes its own menu first. The wrapper is then hidden when the URL
        // is blank (an absent data provider counts as "") or the cancel menu is showing. For
        // example, a non-blank URL with the cancel menu showing gives GONE.
        mLocationBar.updateUrlBarMenu();
        final String currentUrl = mDataProvider != null ? mDataProvider.getCurrentUrl() : "";

        mUrlBarMenuWrapper.setVisibility(
                StringUtils.isBlank(currentUrl) || mIsCancelMenuVisible ? View.GONE : View.VISIBLE);
    }

    public void updatePanelVisibility() {
        // All panel wrappers follow the tab-strip preference. The space panel also needs its own
        // preference: with the strip shown and the space panel disabled, the space wrapper is GONE
        // and the others are VISIBLE.
        final int visibility = AppPrefs.instance.isTabStripHidden() ? View.GONE : View.VISIBLE;

        mSpacePanelWrapper.setVisibility(AppPrefs.instance.isSpacePanelEnabled() ? visibility : View.GONE);
        mInstantPanelWrapper.setVisibility(visibility);
        mTabListWrapper.setVisibility(visibility);
        mMenuWrapper.setVisibility(visibility);
        mMenuDivider.setVisibility(visibility);
    }

    public void updateShadowMargin() {
        if (mToolbarShadow == null) return;

        final ViewGroup.MarginLayoutParams toolbarShadowLp =
                (ViewGroup.MarginLayoutParams) mToolbarShadow.getLayoutParams();

        // The margin is the toolbar height alone when the tab strip is hidden, and the combined
        // strip and toolbar height otherwise. Layout params are reapplied only when the value
        // changes, which avoids needless layout requests.
        final int toolbarShadowTopMargin = getResources().getDimensionPixelSize(AppPrefs.instance.isTabStripHidden()
                ? DimenResources.whale_toolbar_height_no_shadow
                : DimenResources.tab_strip_and_toolbar_height);
        if (toolbarShadowLp.topMargin != toolbarShadowTopMargin) {
            toolbarShadowLp.topMargin = toolbarShadowTopMargin;
            mToolbarShadow.setLayoutParams(toolbarShadowLp);
        }
    }

    @Override
    public void setInstantPanelSelected(boolean selected) {
        // Recorded so that applyTheme leaves the white selected tint in place while the panel is
        // selected.
        mInstantPanelSelected = selected;
        if (selected) {
            mInstantPanelButton.setSelectedTint(ColorStateList.valueOf(Color.WHITE));
            mInstantPanelButton.setBackground(ContextResources.getDrawable(getContext(), DrawableResources.toolbar_button_wrapper_selected_bg));
        } else {
            mInstantPanelButton.setTint(ActivityStateMonitor.getInstance().getTintList());
            mInstantPanelButton.setBackground(null);
        }
    }

    @Override
    public void setCancelMenuVisible(boolean isVisible) {
        // Stored for updateUrlBarMenu. For a non-blank URL, the cancel wrapper and the URL bar
        // menu wrapper are shown mutually exclusively. A blank URL hides the URL bar menu wrapper
        // whatever the argument is.
        mIsCancelMenuVisible = isVisible;
        mUrlCancelMenuWrapper.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        final String currentUrl = mDataProvider != null ? mDataProvider.getCurrentUrl() : "";
        if (StringUtils.isBlank(currentUrl)) mUrlBarMenuWrapper.setVisibility(View.GONE);
        else mUrlBarMenuWrapper.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setAppMenuOpen(boolean isOpen) {
        // Recorded so that applyTheme does not overwrite the selected tint. The opening or closing
        // animator drawable is chosen by the new state. If it cannot be created, the static menu
        // icon is set instead, with no animation.
        mAppMenuSelected = isOpen;

        final AnimatedDrawable animatedDrawable;

        if (isOpen) {
            mAppMenuButton.setSelectedTint(ColorStateList.valueOf(Color.WHITE));
            mAppMenuButton.setBackground(ContextResources.getDrawable(getContext(), DrawableResources.toolbar_button_wrapper_selected_bg));
            animatedDrawable = AnimatedDrawable.create(getContext(), DrawableResources.menu_button_opening_animator);
        } else {
            mAppMenuButton.setTint(ActivityStateMonitor.getInstance().getTintList());
            mAppMenuButton.setBackground(null);
            animatedDrawable = AnimatedDrawable.create(getContext(), DrawableResources.menu_button_closing_animator);
        }

        if (animatedDrawable == null) {
            mAppMenuButton.setImageResource(FeatureType.MENU.iconRes);
        } else {
            mAppMenuButton.setImageDrawable(animatedDrawable);
            animatedDrawable.start();
        }
    }

    public final void showPopupMenu(boolean isForward, View anchorView) {
        // Requires a tab with web contents. The tab is cast to TabImpl to get its profile, and
        // direction code 2 means forward while 1 means back. The menu is kept in mPopupMenu so
        // onWindowFocusChanged can dismiss it.
        Tab currentTab = mDataProvider.getTab();
        if (currentTab == null || currentTab.getWebContents() == null) return;

        mPopupMenu = new ToolbarPopupMenu(((TabImpl) currentTab).getProfile(), getContext(),
                currentTab.getWebContents().getNavigationController(),
                isForward ? 2 : 1);
        mPopupMenu.show(anchorView);
    }

    @Override
    public void setBookmarkState(boolean isBookmarked, boolean editingAllowed) {
        // A bookmarked page gets the filled star, with the default tint only when a bookmark
        // bridge exists and asks for it, and the blue tint otherwise. Enablement follows
        // editingAllowed regardless of bookmark state.
        if (isBookmarked) {
            mBookmarkButton.setImageResource(DrawableResources.btn_star_filled);
            ImageViewCompat.setImageTintList(mBookmarkButton,
                    mBookmarkBridge != null && mBookmarkBridge.shouldUseDefaultTint()
                            ? getTint() : ContextColors.getColor(getContext(), ColorResources.blue_mode_tint));
            mBookmarkButton.setContentDescription(getContext().getString(StringResources.edit_bookmark));
        } else {
            mBookmarkButton.setImageResource(DrawableResources.btn_star);
            ImageViewCompat.setImageTintList(mBookmarkButton, getTint());
            mBookmarkButton.setContentDescription(
                    getContext().getString(StringResources.accessibility_menu_bookmark));
        }
        mBookmarkButton.setEnabled(editingAllowed);
    }

    /**
     * Uses the wider start padding while the navigation buttons or the home button are shown.
     */
    public final void updateHorizontalPadding(boolean wideEnough) {
        // For example, a narrow width with home hidden gives mEdgePadding. Top, bottom and end
        // padding are kept as they are.
        boolean hasVisibleButtons = wideEnough || mHomeButton.getVisibility() == View.VISIBLE;
        int leftPadding = hasVisibleButtons ? mStartPadding : mEdgePadding;
        setPaddingRelative(leftPadding, getPaddingTop(), LayoutDirectionUtils.getPaddingEnd(this),
                getPaddingBottom());
    }

    @Override
    public void applyTint(ColorStateList tintList, boolean isIncognito) {
        // Icon buttons take the tint list directly, while the tab switcher swaps between its
        // incognito and normal drawables. The bookmark button is not touched here;
        // setBookmarkState tints it.
        ImageViewCompat.setImageTintList(mHomeButton, tintList);
        ImageViewCompat.setImageTintList(mBackButton, tintList);
        ImageViewCompat.setImageTintList(mForwardButton, tintList);
        ImageViewCompat.setImageTintList(mSaveOfflineButton, tintList);
        ImageViewCompat.setImageTintList(mRefreshButton, tintList);
        mTabSwitcherButton.setImageDrawable(isIncognito ?
                mTabSwitcherButton.incognitoDrawable : mTabSwitcherButton.normalDrawable);
    }

    @Override
    public void setTabSwitcherCount(int tabCount, boolean isIncognito) {
        // Only the content description changes. The plural form is chosen by tabCount, and
        // tabCount is also substituted into the text.
        mTabSwitcherButton.setContentDescription(getResources()
                .getQuantityString(ResPlural.accessibility_toolbar_btn_tabswitcher_toggle,
                        tabCount, tabCount));
    }

    @Override
    public void setToolbarColor(int newColor, boolean useDarkStatusIcon) {
        setBackgroundColor(newColor);
        ToolbarColorUtils.getTextBoxColor(getResources(), newColor, isIncognito());
    }

    @Override
    public void setExperimentalButtonIcon(Drawable icon) {
        mExperimentalButton.setImageDrawable(icon);
    }

    @Override
    public void setForwardEnabled(boolean enabled) {
        // Same rule as setBackEnabled: a load in progress overrides enabled, and focusability
        // tracks enablement for the focus chain.
        boolean enableButton = enabled && !mIsLoading;
        mForwardButton.setEnabled(enableButton);
        mForwardButton.setFocusable(enableButton);
    }

    @Override
    public View getTabListView(int itemId) {
        // Matches the 21 stored in the tab list button's FeatureData tag in onFinishInflate. Any
        // other id returns null.
        if (itemId == 21) return findViewById(IdResources.tab_list_wrapper);

        return null;
    }

    @Override
    public void setLoadingState(boolean isLoading, boolean insideOverview, boolean activeObserver) {
        // Navigation is disabled only when the accessibility tab switcher is enabled and a load
        // starts. The location bar becomes INVISIBLE, so it keeps its space in the layout.
        if (mAccessibilityTabSwitcherEnabled && isLoading) {
            // Disable navigation buttons when page is loading and TabSwitcher button is enabled.
            mIsLoading = true;
            mBackButton.setEnabled(false);
            mForwardButton.setEnabled(false);
            mRefreshButton.setEnabled(false);
            mLocationBar.setVisibility(View.INVISIBLE);

            if (mMenuButton != null) {
                mMenuButton.disabled = true;
                mMenuButton.disable(false);
            }
        } else {
            // Refresh, the menu button and the location bar are restored here, but back and
            // forward are not. They stay as they are until the next setBackEnabled or
            // setForwardEnabled call, which then sees mIsLoading false.
            mIsLoading = false;
            mRefreshButton.setEnabled(true);
            mLocationBar.setVisibility(View.VISIBLE);

            if (mMenuButton != null) {
                mMenuButton.disabled = false;
                mMenuButton.enable(false);
            }
        }
    }

    @Override
    public void setBookmarkClickListener(OnClickListener listener) {
        mBookmarkClickListener = listener;
    }

    @Override
    public void showExperimentalButton(OnClickListener listener, Drawable icon, int contentDescriptionRes) {
        // The stub is inflated only on the first call; later calls reuse the inflated button and
        // just update its listener, icon and description.
        if (mExperimentalButton == null) {
            ViewStub stub = (ViewStub) findViewById(IdResources.experimental_button_stub);
            mExperimentalButton = (ImageButton) stub.inflate();
        }
        mExperimentalButton.setOnClickListener(listener);
        mExperimentalButton.setImageDrawable(icon);
        mExperimentalButton.setContentDescription(getContext().getResources().getString(contentDescriptionRes));
        mExperimentalButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExperimentalButton() {
        // Does nothing when the button was never inflated or is already GONE.
        if (mExperimentalButton != null && mExperimentalButton.getVisibility() != View.GONE) {
            mExperimentalButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDelegate(TabLayoutListener delegate) {
        mDelegate = delegate;
    }

    @Override
    public void updateLayoutState(boolean inTabSwitcherMode, boolean appMenuShowing) {
        // Both helpers read the tab-strip preference, so calling this after that preference
        // changes brings the shadow margin and the panel wrappers back in line.
        updateShadowMargin();
        updatePanelVisibility();
    }

    @Override
    public void onOverlayChanged(boolean isOverlay) {}

    @Override
    public void onSecondaryFlagChanged(boolean enabled) {}

    @Override
    public void onSecondaryTabChanged(boolean incognito) {}

    @Override
    public boolean isToolbarEnabled() {
        // This toolbar always reports itself as enabled.
        return true;
    }

    @Override
    public void collectFeatureButtons(ObserverList<FeatureView> decorators) {
        // Back, forward and home are added only if their runtime type implements FeatureView. The
        // four panel buttons are FeatureTintedButton fields and are always added.
        if (mBackButton instanceof FeatureView) decorators.addObserver((FeatureView) mBackButton);
        if (mForwardButton instanceof FeatureView) decorators.addObserver((FeatureView) mForwardButton);
        if (mHomeButton instanceof FeatureView) decorators.addObserver((FeatureView) mHomeButton);

        decorators.addObserver(mSpacePanelButton);
        decorators.addObserver(mInstantPanelButton);
        decorators.addObserver(mTabListButton);
        decorators.addObserver(mAppMenuButton);
    }

    @Override
    public void applyTheme(boolean themeEnabled) {
        // The background comes from the state monitor and the tint from ThemeColors. Home gets an
        // incognito-aware tint only when a current tab exists.
        setBackgroundColor(ActivityStateMonitor.getInstance().getBackgroundColor());

        final ColorStateList tintList = ThemeColors.instance.getTintList();
        if (mBackButton instanceof FeatureTintedButton) {
            ((FeatureTintedButton) mBackButton).setTint(tintList);
        }
        if (mForwardButton instanceof FeatureTintedButton) {
            ((FeatureTintedButton) mForwardButton).setTint(tintList);
        }

        final TabInfo currentTab = mDataProvider.getTab();
        if (currentTab != null) {
            mHomeButton.updateTint(TintUtils.getTint(getContext(), currentTab.isIncognito()));
        }

        if (mRefreshButton != null) {
            mRefreshButton.setImageTintList(tintList);
        }

        // The app menu and instant panel keep their white tint while selected. The tab list and
        // extra menu buttons are tinted unconditionally.
        if (!mAppMenuSelected) mAppMenuButton.setTint(tintList);
        mTabListButton.setTint(tintList);
        if (!mInstantPanelSelected) mInstantPanelButton.setTint(tintList);

        mExtraMenuButton.setTint(tintList);
        // The shadow and the cancel text switch to their fixed theme colors, each guarded against
        // a missing view.
        if (mToolbarShadow != null) {
            mToolbarShadow.setBackgroundColor(ContextResources.getColor(getContext(), ColorResources.toolbar_shadow_color));
        }
        if (mCancelMenu != null) {
            mCancelMenu.setTextColor(ContextResources.getColor(getContext(), ColorResources.toolbar_cancel_button_text_color));
        }
    }
}
