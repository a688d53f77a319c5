/*
 * Builds and drives a tablet browser toolbar. After inflation it looks up the navigation buttons,
 * the location bar views and the feature-button wrappers, wires their listeners, and registers
 * listeners with TranslateManager that feed a translate and reader-mode indicator inside the url
 * bar menu area. Theme and incognito state from the toolbar data source flow through updateTheme
 * and applyFocusStyle, which recolor the buttons, the hairline and the location bar background.
 * Focusing the url bar hides the navigation and feature buttons, keeping their earlier
 * visibilities in a shared map so they can be restored on blur. onMeasure switches the back and
 * forward frames with the available width, and destroy removes the translate listeners that
 * onFinishInflate registered.
 */
package org.chromium.chrome.browser.toolbar.top;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.naver.whale.omnibox.TranslationMotionView;
import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.widget.FeatureTintedButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.chromium.chrome.browser.omnibox.a;
import org.chromium.chrome.browser.omnibox.e;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.LocationBarModel;
import org.chromium.chrome.browser.toolbar.ToolbarProgressBar;
import org.chromium.chrome.browser.toolbar.download.DownloadStatusView;
import org.chromium.chrome.browser.widget.TintedImageButton;

import unnamed.AccessibilityToasts;
import unnamed.AccessibilityUtils;
import unnamed.AccountState;
import unnamed.AccountStateHolder;
import unnamed.ActionModeHandler;
import unnamed.BadgeFlags;
import unnamed.BaseActivity;
import unnamed.ButtonSpringAnimator;
import unnamed.ChromeFeatures;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.DialogManagerSupplier;
import unnamed.DimenRes;
import unnamed.DisplayHelper;
import unnamed.DisplayUnits;
import unnamed.DistillerUiHandler;
import unnamed.DrawableLoader;
import unnamed.DrawableRes;
import unnamed.EnabledItemCounter;
import unnamed.FeatureBadgeStore;
import unnamed.FeatureButton;
import unnamed.FeatureClickHandler;
import unnamed.FeatureData;
import unnamed.FullHistoryEntry;
import unnamed.HomeButtonIcon;
import unnamed.HomeIconLoader;
import unnamed.HomepageState;
import unnamed.HomepageUrls;
import unnamed.IntegerRes;
import unnamed.InternalUrls;
import unnamed.MenuBadgeManager;
import unnamed.MenuBadgeRegistry;
import unnamed.MenuBadgeView;
import unnamed.MenuDotDrawer;
import unnamed.MenuDotPolicy;
import unnamed.NavigationHistoryPopup;
import unnamed.NewTabPageUrls;
import unnamed.OverlayPanelHandler;
import unnamed.PromoState;
import unnamed.ReaderModeHandler;
import unnamed.ReaderModeIcons;
import unnamed.ShowFullHistoryHandler;
import unnamed.SpringAnimationConfig;
import unnamed.StringRes;
import unnamed.TabThemeColorSource;
import unnamed.TabletLocationBarConfig;
import unnamed.ThemeColorListener;
import unnamed.TintLists;
import unnamed.ToolbarButtonList;
import unnamed.ToolbarControlsHandler;
import unnamed.ToolbarDataSource;
import unnamed.ToolbarDrawState;
import unnamed.ToolbarFeature;
import unnamed.ToolbarLocationBar;
import unnamed.ToolbarTabletCallbacks;
import unnamed.ToolbarTabletClickListener;
import unnamed.ToolbarTabletKeyListener;
import unnamed.ToolbarTabletLongClickListener;
import unnamed.ToolbarTabletUpdateListener;
import unnamed.ToolbarViewUtils;
import unnamed.TranslateManager;
import unnamed.TranslateModeListener;
import unnamed.TranslateStateListener;
import unnamed.TranslateTabObserver;
import unnamed.UrlBarMenuLayoutListener;
import unnamed.UrlFocusAnimator;
import unnamed.UrlFocusTask;
import unnamed.UserActionRecorder;
import unnamed.WhaleLocationBar;
import unnamed.WhaleToolbarBase;
import unnamed.WidthAnimatorListener;
import unnamed.XmlRes;

/**
 * Tablet toolbar with navigation buttons, a location bar and feature buttons for the instant
 * panel, the tab list and the menu.
 */
@SuppressLint("Instantiatable")
public class ToolbarTabletWhale extends WhaleToolbarBase
    implements View.OnClickListener, View.OnLongClickListener, ThemeColorListener {
  /** The MenuButton that contains the menu icon along with the updated decoration.*/
  public FeatureTintedButton menuButton;

  /**
   * Holds the extra menu button and, once onFinishInflate has run, the translation indicator and
   * the download status view. It is shown only while the url bar is unfocused and the current url
   * is non-empty, not a new tab page and not internal.
   */
  public View urlBarMenuWrapper;
  public View instantPanelWrapper;
  public View tabListWrapper;
  public View menuWrapper;
  public FeatureTintedButton tabListButton;
  public FeatureTintedButton instantPanelButton;
  public FeatureTintedButton extraMenuButton;
  public ImageButton homeButton;
  public ImageButton backButton;
  public ImageButton forwardButton;
  public ImageButton bookmarkButton;
  /**
   * Reference into the inflated layout; onUrlFocusChange uses it to show or hide the action
   * buttons.
   */
  public WhaleLocationBar locationBar;
  /**
   * Set by setLocationBar. destroy, onTabOrModelChanged, updateUrlBarMenuVisibility,
   * onUrlFocusChange, onThemeColorChanged and setToolbarHidden all use it without a null check, so
   * setLocationBar has to run before any of them.
   */
  public a locationBarController;

  /**
   * Carries the rounded location bar drawable; its outline clips the children and its elevation
   * gives the focused shadow.
   */
  public View locationBarBackground;
  public View locationBarContainer;
  public UrlBarWhale urlBar;
  public ImageView cancelButton;
  public View urlActionDivider;

  public View backButtonFrame;
  public View forwardButtonFrame;
  /**
   * Set for the latest narrow/wide switch. It is cancelled when another switch arrives, and
   * destroy strips its listeners before cancelling it.
   */
  public AnimatorSet widthAnimator;
  /**
   * Starts true in onFinishInflate, so the first measure narrower than the threshold hides the
   * back and forward frames.
   */
  public boolean isWideLayout;
  /**
   * The back and forward frames, which are visible only in the wide layout.
   */
  public View[] animatedViews;
  /** Start padding used when the wide layout or the home button is shown. */
  public final int tabletStartPadding;
  /**
   * Start padding for the narrow layout when the home button is not visible.
   */
  public final int edgePadding;
  /** Whether a layout pass has happened since inflation. */
  public boolean hasLayout;
  
  public View.OnClickListener bookmarkClickListener;
  public ImageButton refreshButton;
  
  /**
   * Null until the first onTabOrModelChanged call, after which it mirrors the data source's
   * incognito flag.
   */
  public Boolean cachedIncognito;
  /**
   * Mirrors the url bar focus; it selects the focus style in updateTheme and keeps the url bar
   * menu hidden while focused.
   */
  public boolean isUrlFocused = false;
  /**
   * Set by setToolbarHidden. While true the hairline is invisible and the forward button cannot be
   * enabled or focused.
   */
  public boolean isHidden;
  public ImageView hairline;
  
  /**
   * Created on the first url focus change and reused after that.
   */
  public ButtonSpringAnimator springAnimator;  
  public FeatureClickHandler featureClickHandler;
  /**
   * Remembers the instant panel selection so updateTheme can reapply the selected background after
   * a theme change.
   */
  public boolean wrapperSelected;
  /**
   * Maps each hidden button view to the Integer visibility it had before the url bar took focus.
   * It is filled on focus and cleared after restoring on blur.
   */
  public final HashMap savedVisibilities = new HashMap();
  /**
   * Integer.MIN_VALUE means nothing is saved. Otherwise it holds the start padding the toolbar had
   * before the focus style replaced it.
   */
  public int savedStartPadding = Integer.MIN_VALUE;  
  public TranslateModeListener modeListener;
  public TranslateStateListener stateListener;
  /**
   * Created only when urlBarMenuWrapper is a ViewGroup; updateReaderModeButton does nothing while
   * it is null.
   */
  public TranslationMotionView translationView;
  /**
   * Kept only while the popup's show call reports success.
   */
  public NavigationHistoryPopup historyPopup;
  public DownloadStatusView downloadStatusView;
  /**
   * Created in the constructor, added in onFinishInflate and removed in destroy.
   */
  public final TranslateTabObserver tabObserver;
  /**
   * Reader-mode inputs for updateReaderModeButton. isReaderable comes from TranslateManager for
   * the current tab, and isLoadingPage from TranslateManager.isInProgress.
   */
  public boolean isReaderable;
  public boolean isLoadingPage;
  public boolean readerModeActive;
  /**
   * Id of the tab seen by the last onTabOrModelChanged; it starts at 0.
   */
  public int lastTabId;
  
  /**
   * Mode value passed to ToolbarTabletCallbacks when a navigation popup is created.
   */
  public static final int DEFAULT_INT = 0;

  /**
   * Constructs a ToolbarTabletWhale object.
   * @param context The Context in which this View object is created.
   * @param attrs The AttributeSet that was specified with this View.
   */
  public ToolbarTabletWhale(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The observer is created here because the field is final; it is registered with
    // TranslateManager later, in onFinishInflate.
    tabObserver = new TranslateTabObserver(this);
    // Both paddings are read once as pixel offsets, and updateStartPadding chooses between them.
    tabletStartPadding = ((View) this).getResources().getDimensionPixelOffset(DimenRes.tablet_toolbar_start_padding);
    edgePadding = ((View) this).getResources().getDimensionPixelOffset(DimenRes.toolbar_edge_padding);
  }

  /**
   * Chooses the incognito tint or the default tint from the current account state. Every
   * button-tinting path in this class goes through it, so incognito switches reach all buttons
   * together.
   */
  public final ColorStateList getIconTintList() {
    return super.toolbarDataSource.isIncognito()
        ? AccountStateHolder.current.getIncognitoTint()
        : AccountStateHolder.current.getDefaultTint();
  }

  /**
   * Calls g on the location bar controller with an empty string, 12 and false. It does nothing
   * before setLocationBar has set the controller; onClick calls it after handling a click.
   */
  public final void resetOmnibox() {
    if (locationBarController != null) {
      locationBarController.g("", 12, false);
    }
  }

  /**
   * Restyles the toolbar and the location bar for the url focus state. Unfocused uses the regular
   * or incognito background, no elevation and the saved padding. Focused saves the padding once,
   * widens it and adds a shadow.
   */
  public final void applyFocusStyle(boolean isFocused) {
    if (!isFocused) {
      int color = super.toolbarDataSource.isIncognito()
          ? AccountState.getColor(ContextMenuColors.new_era_secret_bg_2)
          : AccountStateHolder.current.palette.getBackgroundColor();
      ((View) this).setBackgroundColor(color);
      // Unfocused, the location bar drawable depends only on incognito; the focused branch below
      // also takes night mode into account.
      Drawable bg = ((View) this).getContext().getDrawable(
              super.toolbarDataSource.isIncognito()
                      ? DrawableRes.location_bar_bg_new_era_secret_mode
                      : DrawableRes.location_bar_bg_new_era);
      locationBarBackground.setBackground(bg);
      // urlBar holds locationBarBackground as its backgroundView (see onFinishInflate), so its
      // corner radius is refreshed after each background swap.
      if (urlBar != null) {
        urlBar.updateCornerRadius();
      }

      // Removes the shadow that the focused branch adds.
      locationBarBackground.setElevation(0);

      // Padding is restored only when a value was saved. The start value goes to both the start
      // and end sides, and resetting the sentinel keeps a later unfocused call from touching the
      // padding again.
      if (savedStartPadding != Integer.MIN_VALUE) {
        WeakHashMap viewCache = AccessibilityUtils.viewMap;
        ((View) this).setPaddingRelative(
                savedStartPadding,
                ((View) this).getPaddingTop(),
                savedStartPadding,
                ((View) this).getPaddingBottom());
        savedStartPadding = Integer.MIN_VALUE;
      }
    } else {
      // Padding is saved only once per focus, so a repeat focused call from updateTheme does not
      // store the widened value in place of the original.
      if (savedStartPadding == Integer.MIN_VALUE) {
        WeakHashMap viewCache = AccessibilityUtils.viewMap;
        savedStartPadding = ((View) this).getPaddingStart();

        float density = ((View) this).getResources().getDisplayMetrics().density;
        // 46 dp converted to pixels and rounded. For example, density 2.0 gives 92 px and density
        // 1.5 gives 69 px, applied to both the start and end sides.
        int targetPadding = Math.round(46 * density);

        ((View) this).setPaddingRelative(
                targetPadding,
                ((View) this).getPaddingTop(),
                targetPadding,
                ((View) this).getPaddingBottom());
      }
      // The focused background is the secret omnibox color in incognito. Otherwise it is bg_10 at
      // night and bg_6_light by day.
      boolean isNightMode = AccountStateHolder.current.isNightMode();
      int baseColor =
              isNightMode
                      ? ContextMenuColors.new_era_bg_10
                      : ContextMenuColors.new_era_bg_6_light;
      ((View) this)
          .setBackgroundColor(
              ((View) this)
                  .getContext()
                  .getColor(
                      super.toolbarDataSource.isIncognito()
                          ? ContextMenuColors.omnibox_bg_secret
                          : baseColor));
      // In incognito the focused drawable is the secret-mode one. Otherwise night mode uses the
      // regular drawable and day mode uses a dedicated focus drawable.
      int activeBgRes =
                super.toolbarDataSource.isIncognito()
                        ? DrawableRes.location_bar_bg_new_era_secret_mode
                        : (isNightMode ? DrawableRes.location_bar_bg_new_era :   DrawableRes.location_bar_bg_new_era_top_toolbar_on_focus_for_day);

        Drawable urlBarBackground =
                ((View) this).getContext().getDrawable(activeBgRes);
        locationBarBackground.setBackground(urlBarBackground);
      if (urlBar != null) {
        urlBar.updateCornerRadius();
      }

      // Outline shadow colors exist only from API 28. Below that, focusing changes the background
      // but adds no elevation.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          int shadowColor = ((View) this).getContext().getColor(ContextMenuColors.black_opa08);
          int elevation =
                  ((View) this)
                          .getResources()
                          .getDimensionPixelSize(DimenRes.omnibox_container_elevation);
        locationBarBackground.setElevation(elevation);
        locationBarBackground.setOutlineAmbientShadowColor(shadowColor);
        locationBarBackground.setOutlineSpotShadowColor(shadowColor);
      }
    }
  }

  @Override
  public final void destroy() {
    // The base class is torn down first, then the translate listeners, the width animator and the
    // controller link.
    super.destroy();

    if (stateListener != null) {
      // stateListeners is a map keyed by the listener that onFinishInflate put in, so removing the
      // key also drops its ToolbarTabletCallbacks value.
      TranslateManager.INSTANCE.stateListeners.remove(stateListener);
      stateListener = null;
    }
    
    TranslateManager runtime = TranslateManager.INSTANCE;
    TranslateTabObserver observer = tabObserver;
    if (observer != null) {
        runtime.tabObservers.removeObserver(observer);
    }
    
    if (modeListener != null) {
        TranslateManager.INSTANCE.removeModeListener(modeListener);
        modeListener = null;
    }
    // Listeners are removed before cancel, because cancel on an AnimatorSet delivers cancel and
    // end callbacks to any attached listeners.
    if (widthAnimator != null) {
        widthAnimator.removeAllListeners();
        widthAnimator.cancel();
        widthAnimator = null;
    }
    // Reads D from the controller without a null check, so setLocationBar must have run; p is then
    // called with this toolbar when D is non-null.
    e tabletController = locationBarController.D;
    if (tabletController != null) {
        tabletController.p(this);
    }
  }

  /**
   * Does nothing until onAttachedToWindow has found the hairline in the root view.
   */
  public final void updateHairlineColor() {
    if (hairline == null) return;
    if (!super.toolbarDataSource.isIncognito()) {
        hairline.setBackgroundColor(AccountStateHolder.current.getHairlineColor());
    } else {
        hairline.setBackgroundColor(AccountState.getColor(ContextMenuColors.toolbar_shadow_color_in_secret_mode));
    }
  }

  @Override
  public final void updateHairlineVisibility() {
    // The visibility is written only when it differs, so repeated calls do not touch the view.
    int visibility = isHidden ? View.INVISIBLE : View.VISIBLE;
    if (hairline != null && hairline.getVisibility() != visibility) {
      hairline.setVisibility(visibility);
    }
  }

  @Override
  public final void setInstantPanelSelected(boolean selected) {
    // While the instant panel is selected, the toolbar and all its descendants are hidden from
    // accessibility services; deselecting makes the toolbar important again.
    if (selected) ((View) this).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    else ((View) this).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    // Stored before styling so updateTheme can restore the selected background after a recolor.
    wrapperSelected = selected;
    instantPanelButton.setTint(getIconTintList());
    if (selected) {
      ((View) instantPanelButton).setBackground(super.toolbarDataSource.isIncognito() 
              ? ((View) this).getContext().getDrawable(DrawableRes.toolbar_button_wrapper_selected_bg_secret_mode)
              : ((View) this).getContext().getDrawable(DrawableRes.toolbar_button_wrapper_selected_bg));
    } else {
      ((View) instantPanelButton).setBackground(null);
    }
  }

  @Override
  public final void setExtraMenuSelected(boolean selected) {
    // Retints before the background swap so the icon matches the current incognito state either
    // way.
    extraMenuButton.setTint(getIconTintList());
    if (selected) {
      ((View) extraMenuButton).setBackground(super.toolbarDataSource.isIncognito() 
              ? ((View) this).getContext().getDrawable(DrawableRes.toolbar_button_wrapper_selected_bg_secret_mode)
              : ((View) this).getContext().getDrawable(DrawableRes.toolbar_button_wrapper_selected_bg));
    } else {
      ((View) extraMenuButton).setBackground(null);
    }
  }

  @Override
  public final void setLocationBar(a lbController) {
    locationBarController = lbController;
    locationBarController.z(new TabletLocationBarConfig());
    
    UrlFocusAnimator tabletIc = new UrlFocusAnimator(urlBar, locationBarContainer);
    // A new animator that starts focused is cleared and gets task mode 4 posted, so it begins in
    // the unfocused state that matches a fresh toolbar.
    if (tabletIc.focused) {
        tabletIc.focused = false;
        tabletIc.post(new UrlFocusTask(tabletIc, 4));
    }
    
    // Stored on D as j0, where onTabOrModelChanged resets it on tab switches and onUrlFocusChange
    // updates its focus.
    locationBarController.D.j0 = tabletIc;
    locationBarController.b(this);
  }

  @Override
  public final int getToolbarBackgroundColor(boolean incognito) {
    // The same colors that applyFocusStyle uses for the unfocused toolbar background.
    return incognito ? AccountState.getColor(ContextMenuColors.new_era_secret_bg_2)
                     : AccountStateHolder.current.palette.getBackgroundColor();
  }

  @Override
  public final int getToolbarShadowColor() {
    return super.toolbarDataSource.isIncognito() ? AccountState.getColor(ContextMenuColors.toolbar_shadow_color_in_secret_mode)
                     : AccountStateHolder.current.getHairlineColor();
  }

  @Override
  public final boolean isTabletToolbar() {
    return true;
  }

  @Override
  public final List getFeatureButtons() {
    // Six buttons in a fixed order: back, forward, home, instant panel, tab list and menu. The
    // bookmark, refresh and extra menu buttons are not included.
    List buttons = new ToolbarButtonList();
    buttons.add(backButton);
    buttons.add(forwardButton);
    buttons.add(homeButton);
    buttons.add(instantPanelButton);
    buttons.add(tabListButton);
    buttons.add(menuButton);
    return buttons;
  }

  @Override
  public final void onNativeLibraryReady() {
    // The click listeners for home, the navigation frames and bookmark are attached only here, so
    // before this runs those views do not reach onClick.
    super.nativeLibraryReady = true;
    homeButton.setOnClickListener(this);
    // Each key listener gets its own mode: 0 for home, 1 for the back frame and 2 for the forward
    // frame.
    homeButton.setOnKeyListener(new ToolbarTabletKeyListener(this, 0));
    backButtonFrame.setOnClickListener(this);
    // A long press on a long-clickable view without its own long-click listener goes up to
    // showContextMenuForChild, which opens the history popup.
    backButtonFrame.setLongClickable(true);
    backButtonFrame.setOnKeyListener(new ToolbarTabletKeyListener(this, 1));
    forwardButtonFrame.setOnClickListener(this);
    forwardButtonFrame.setLongClickable(true);
    forwardButtonFrame.setOnKeyListener(new ToolbarTabletKeyListener(this, 2));
    bookmarkButton.setOnClickListener(this);
    // Long presses on bookmark and refresh go to onLongClick, which chooses the description for an
    // accessibility toast.
    bookmarkButton.setOnLongClickListener(this);
    refreshButton.setOnLongClickListener(this);
  }

  @Override
  public final void updateButtonVisibility(boolean haveTabs) {
    super.updateButtonVisibility(haveTabs);

    // The minimal toolbar mode hides all three feature wrappers; otherwise they are shown.
    int visibility = ChromeFeatures.instance.isMinimalToolbar() ? View.GONE : View.VISIBLE;
    instantPanelWrapper.setVisibility(visibility);
    tabListWrapper.setVisibility(visibility);
    menuWrapper.setVisibility(visibility);

    EnabledItemCounter enabledItemCounter = MenuBadgeRegistry.itemCounter;
    // The badge count is pushed again after the visibility change, so minimal mode also hides any
    // existing badge.
    updateMenuBadge(MenuBadgeManager.getInstance().getBadgeCount());
  }

  @Override
  public final void setMenuButtonHighlight(boolean highlight) {
    // Uses the same selected-background rule as the instant panel and the extra menu.
    if (highlight) {
      ((View) menuButton).setBackground(super.toolbarDataSource.isIncognito() 
              ? ((View) this).getContext().getDrawable(DrawableRes.toolbar_button_wrapper_selected_bg_secret_mode)
              : ((View) this).getContext().getDrawable(DrawableRes.toolbar_button_wrapper_selected_bg));
    } else {
      ((View) menuButton).setBackground(null);
    }
  }

  @Override
  public final void onFinishInflate() {
    // Looks up child views, styles them, adds the translation and download views to the url bar
    // menu, registers the translate listeners, tags the feature buttons and wires the wrapper
    // listeners.
    super.onFinishInflate();
    homeButton = (ImageButton) ((View) this).findViewById(ContextMenuIds.home_button);
    backButtonFrame = ((View) this).findViewById(ContextMenuIds.back_button_frame);
    backButton = (ImageButton) ((View) this).findViewById(ContextMenuIds.back_button);
    forwardButtonFrame = ((View) this).findViewById(ContextMenuIds.forward_button_frame);
    forwardButton = (ImageButton) ((View) this).findViewById(ContextMenuIds.forward_button);
    refreshButton = (ImageButton) ((View) this).findViewById(
                    ContextMenuIds.refresh_button);
    // Both start disabled; updateForwardButtonState later enables the forward button from
    // navigation state.
    backButton.setEnabled(false);
    forwardButton.setEnabled(false);

    Context context = ((View) this).getContext();
    // A null drawable leaves whatever image the layout gave the refresh button.
    Drawable reloadButtonDrawable = DrawableLoader.load(
                    DrawableRes.toolbar_omnibox_reload_or_cancel, context);
    if (reloadButtonDrawable != null) {
      reloadButtonDrawable.setTintList(AccountStateHolder.current.getDefaultTint());
      refreshButton.setImageDrawable(reloadButtonDrawable);
    }

    bookmarkButton = (ImageButton) ((View) this).findViewById(
                    ContextMenuIds.bookmark_button);
    locationBar = (WhaleLocationBar) ((View) this).findViewById(
                    ContextMenuIds.location_bar);
    urlBar = (UrlBarWhale) ((View) this).findViewById(ContextMenuIds.url_bar);
    locationBarBackground = ((View) this).findViewById(
                    ContextMenuIds.toolbar_tablet_location_bar_container_for_bg);
    locationBarContainer = ((View) this).findViewById(
                    ContextMenuIds.toolbar_tablet_location_bar_container);
    cancelButton = (ImageView) ((View) this).findViewById(ContextMenuIds.cancel_location_bar);
    urlActionDivider = ((View) this).findViewById(ContextMenuIds.url_action_divider);
    urlBarMenuWrapper = ((View) this).findViewById(ContextMenuIds.url_bar_menu_wrapper);
    instantPanelWrapper = ((View) this).findViewById(ContextMenuIds.instant_panel_wrapper);
    tabListWrapper = ((View) this).findViewById(
                    ContextMenuIds.tab_list_wrapper);
    menuWrapper = ((View) this).findViewById(ContextMenuIds.menu_wrapper);
    
    // The menu badge is drawn outside the wrapper bounds.
    if (menuWrapper instanceof ViewGroup) {
        ((ViewGroup) menuWrapper).setClipChildren(false);
        ((ViewGroup) menuWrapper).setClipToPadding(false);
    }

    // The parent of the menu wrapper and this toolbar also stop clipping, so a badge that spills
    // past the wrapper is not cut off at any of these levels.
    ViewParent buttonParent = menuWrapper != null ? menuWrapper.getParent() : null;
    if (buttonParent instanceof ViewGroup) {
        ((ViewGroup) buttonParent).setClipChildren(false);
        ((ViewGroup) buttonParent).setClipToPadding(false);
    }

    ((ViewGroup) this).setClipChildren(false);
    ((ViewGroup) this).setClipToPadding(false);

    extraMenuButton =
                  (FeatureTintedButton) ((View) this).findViewById(
                          ContextMenuIds.extra_menu_in_location_bar);
    // The instant panel button is found inside its own wrapper.
    instantPanelButton =
                    (FeatureTintedButton) instantPanelWrapper.findViewById(ContextMenuIds.instant_panel);
    instantPanelButton.setContentDescription(
                    ((View) this).getResources().getString(StringRes.open_instant_panel_text));
    // The tab list and menu buttons share the id featureButton, so each one has to be looked up
    // inside its own wrapper rather than from the toolbar.
    tabListButton =
                    (FeatureTintedButton) tabListWrapper.findViewById(ContextMenuIds.featureButton);
    tabListButton.setContentDescription(
            ((View) this).getResources().getString(StringRes.accessibility_label_tab_list));
    menuButton =
                    (FeatureTintedButton) menuWrapper.findViewById(ContextMenuIds.featureButton);
    menuButton.setContentDescription(
            ((View) this).getResources().getString(StringRes.menu_name));

    // Clipping to the background outline keeps the children inside the rounded drawable shape.
    locationBarBackground.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
    locationBarBackground.setClipToOutline(true);
    // Gives the url bar its background view so updateCornerRadius can match it; applyFocusStyle
    // calls updateCornerRadius again after each background change.
    urlBar.backgroundView = locationBarBackground;
    urlBar.updateCornerRadius();

    extraMenuButton.setTint(getIconTintList());
    
    instantPanelButton.setImageResource(ToolbarFeature.OPEN_INSTANT_PANEL.iconRes);
    tabListButton.setImageResource(ToolbarFeature.TAB_LIST.iconRes);
    // Hidden until updateUrlBarMenuVisibility or onUrlFocusChange decides the current url
    // qualifies.
    urlBarMenuWrapper.setVisibility(View.GONE);
    urlBarMenuWrapper.addOnLayoutChangeListener(new UrlBarMenuLayoutListener(this));
    // With the wrapper gone this clears any touch delegate on the location bar container.
    updateTouchDelegate();
    menuButton.setImageResource(ToolbarFeature.MENU.iconRes);
    updateFeatureBadge(menuButton);

    // The translation and download views are added only when the wrapper can hold children; the
    // later code that touches translationView checks for null.
    if (urlBarMenuWrapper instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) urlBarMenuWrapper;
        // One dimension is used as both the width and the height of the two centered views.
        int iconHeight =
                ((View) this)
                        .getResources()
                        .getDimensionPixelSize(DimenRes.location_bar_download_status_view_size);

        // Starts hidden and not clickable, so taps on it fall through to the wrapper's click
        // listener.
        translationView = new TranslationMotionView(((View) this).getContext());
        translationView.setImageResource(DrawableRes.toolbar_ic_translate);
        ((View) translationView).setBackground(null);
        ((View) translationView).setClickable(false);
        ((View) translationView).setVisibility(View.GONE);
        ((View) translationView).setContentDescription(((View) this).getResources().getString(StringRes.accessibility_label_more));

        viewGroup.addView(
                translationView,
                new FrameLayout.LayoutParams(iconHeight, iconHeight, Gravity.CENTER));

        downloadStatusView = new DownloadStatusView(((View) this).getContext());
        downloadStatusView.setClickable(false);
        downloadStatusView.setVisibility(View.GONE);
        viewGroup.addView(
                downloadStatusView,
                new FrameLayout.LayoutParams(iconHeight, iconHeight, Gravity.CENTER));

        downloadStatusView.C = new ToolbarTabletUpdateListener(this);

        stateListener = new TranslateStateListener(this);
        TranslateManager runtime = TranslateManager.INSTANCE;
        // Keyed by the state listener so destroy can remove the pair with that key alone.
        runtime.stateListeners.put(stateListener, new ToolbarTabletCallbacks(this, 1));
        
        TranslateTabObserver observer = tabObserver;
            if (observer != null) {
                runtime.tabObservers.addObserver(observer);
            }
            // The data source may not be set this early, so the tab lookups pass null when it is
            // missing.
            if (runtime.isTranslated(super.toolbarDataSource != null ? super.toolbarDataSource.getTab() : null)) {
                translationView.showTranslated();
            }
            isReaderable = TranslateManager.isReaderable(
                    super.toolbarDataSource != null ? super.toolbarDataSource.getTab() : null);
            // The indicator is refreshed after each flag, so it reflects first the readerable
            // state and then the loading state.
            updateReaderModeButton();
            isLoadingPage = runtime.isInProgress();
            updateReaderModeButton();
            TranslateModeListener listener = new TranslateModeListener(this);
            modeListener = listener;
            // Registered with the incognito flag of the moment; onTabOrModelChanged later passes
            // the current flag through updateModeListener.
            runtime.addModeListener(listener, super.toolbarDataSource.isIncognito());
    
    }

    // All four feature buttons get featureId 2.
    extraMenuButton.featureId = 2;
    instantPanelButton.featureId = 2;
    tabListButton.featureId = 2;
    menuButton.featureId = 2;

    // Each navigation and feature button carries a FeatureData tag under setting_feature_data,
    // holding a number and its ToolbarFeature.
    backButton.setTag(ContextMenuIds.setting_feature_data,
            new FeatureData(17, ToolbarFeature.BACKWARD));
    forwardButton.setTag(ContextMenuIds.setting_feature_data,
            new FeatureData(18, ToolbarFeature.FORWARD));
    homeButton.setTag(ContextMenuIds.setting_feature_data,
            new FeatureData(15, ToolbarFeature.GO_TO_HOME));
    instantPanelButton.setTag(ContextMenuIds.setting_feature_data,
            new FeatureData(37, ToolbarFeature.OPEN_INSTANT_PANEL));
    tabListButton.setTag(ContextMenuIds.setting_feature_data,
            new FeatureData(21, ToolbarFeature.TAB_LIST));
    menuButton.setTag(ContextMenuIds.setting_feature_data,
            new FeatureData(20, ToolbarFeature.MENU));

    // Not clickable and not focusable, so taps and keyboard focus go to urlBarMenuWrapper, which
    // has click listener mode 1.
    extraMenuButton.setClickable(false);
    extraMenuButton.setFocusable(false);
    // Same minimal-toolbar rule as updateButtonVisibility, applied at inflation.
    int visibility = ChromeFeatures.instance.isMinimalToolbar() ? View.GONE : View.VISIBLE;
    instantPanelWrapper.setVisibility(visibility);
    tabListWrapper.setVisibility(visibility);
    menuWrapper.setVisibility(visibility);
    // Click listener modes: 0 cancel, 1 url bar menu, 2 instant panel, 3 tab list, 4 menu.
    // Long-click modes: 1 url bar menu, 2 home, 0 tab list.
    cancelButton.setOnClickListener(new ToolbarTabletClickListener(this, 0));
    urlBarMenuWrapper.setOnClickListener(new ToolbarTabletClickListener(this, 1));
    urlBarMenuWrapper.setOnLongClickListener(new ToolbarTabletLongClickListener(this, 1));
    instantPanelWrapper.setOnClickListener(new ToolbarTabletClickListener(this, 2));
    tabListWrapper.setOnClickListener(new ToolbarTabletClickListener(this, 3));
    menuWrapper.setOnClickListener(new ToolbarTabletClickListener(this, 4));
    homeButton.setOnLongClickListener(new ToolbarTabletLongClickListener(this, 2));
    tabListWrapper.setOnLongClickListener(new ToolbarTabletLongClickListener(this, 0));
    // Until the first onLayout, a width change in onMeasure is applied at once instead of being
    // animated.
    this.hasLayout = false;
    this.isWideLayout = true;
      this.animatedViews =
              new View[] {backButtonFrame, forwardButtonFrame};
    tabListWrapper.setBackground(null);
    menuWrapper.setBackground(null);
}

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The hairline is outside this view's subtree, so it can only be found through the root view
    // once the view is attached.
    View root = ((View) this).getRootView();
    hairline = (ImageView) root.findViewById(ContextMenuIds.toolbar_hairline);
    if (hairline != null) updateHairlineColor();
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    // Only forwards to the base class.
    super.onConfigurationChanged(configuration);
  }

  @Override
  public final void updateControllerState() {
    super.toolbarDataSource.getStateController().update();
  }

  @Override
  public final void onTabOrModelChanged() {
    boolean incognito = super.toolbarDataSource.isIncognito();
    Boolean previousIncognito = cachedIncognito;
    // Writes the cache only when it is unset or when the incognito state changed.
    if (previousIncognito == null || previousIncognito.booleanValue() != incognito) {
      cachedIncognito = Boolean.valueOf(incognito);
    }
    Tab tab = super.toolbarDataSource.getTab();
    if (tab != null) {
      int currentTabId = tab.getId();
      // On a tab switch the url focus animator stored on D is reset; lookups for the same tab
      // leave it alone.
      if (lastTabId != currentTabId) {
        lastTabId = currentTabId;
        UrlFocusAnimator urlIcon = locationBarController.D.j0;
        if (urlIcon != null) urlIcon.reset();
      }
    }
    // Recolors everything for the possibly changed incognito state, using the current night mode.
    updateTheme(AccountStateHolder.current.isNightMode());
    TranslateManager r = TranslateManager.INSTANCE;
    // The state is refreshed before isInProgress is read, so the loading flag reflects the new
    // tab.
    r.refreshState();
    isLoadingPage = r.isInProgress();
    updateReaderModeButton();
    // Passes the current incognito flag to the mode listener registered in onFinishInflate.
    r.updateModeListener(modeListener, super.toolbarDataSource.isIncognito());
  }

  @Override
  public final void onTranslateStateChanged() {
      TranslateManager r = TranslateManager.INSTANCE;
      r.refreshState();
      isLoadingPage = r.isInProgress();
      updateReaderModeButton();
  }

  @Override
  public final void updateBookmarkButton(boolean isBookmarked, boolean editingAllowed) {
    if (isBookmarked) {
      bookmarkButton.setImageResource(DrawableRes.btn_star_filled);
      int bookmarkColor =
              super.toolbarDataSource.isIncognito()
                      ? ContextMenuColors.default_icon_color_blue_light
                      : ContextMenuColors.default_icon_color_accent1_tint_list;
      bookmarkButton.setImageTintList(
          TintLists.getTintList(
              bookmarkColor,
              ((View) this).getContext()));
      bookmarkButton.setContentDescription(
              ((View) this).getContext().getString(StringRes.edit_bookmark));
    } else {
      bookmarkButton.setImageResource(DrawableRes.star_outline_24dp);
      bookmarkButton.setImageTintList(((WhaleToolbarBase) this).getButtonTint());
      bookmarkButton.setContentDescription(
              ((View) this).getContext().getString(StringRes.accessibility_menu_bookmark));
    }

    // Enablement follows editingAllowed alone, whatever the bookmark state.
    bookmarkButton.setEnabled(editingAllowed);
  }

  @Override
  public final void updateUrlBarMenuVisibility() {
    // A missing data source gives a null tab and an empty url, which keeps the menu hidden.
    Tab tab = super.toolbarDataSource != null ? super.toolbarDataSource.getTab() : null;
    String url = super.toolbarDataSource != null ? super.toolbarDataSource.getCurrentUrl() : "";
    // For example, a new tab page url or an internal url counts as empty, so the menu stays gone
    // even while unfocused.
    boolean isEmptyUrl =
            tab == null || TextUtils.isEmpty(url) || NewTabPageUrls.isNewTabPageUrl(url) || InternalUrls.isInternalUrl(url);
    if (!isEmptyUrl && !isUrlFocused) {
        urlBarMenuWrapper.setVisibility(View.VISIBLE);
    } else {
        urlBarMenuWrapper.setVisibility(View.GONE);
    }
    // The touch delegate depends on the wrapper's visibility, so it is rebuilt after each change;
    // H on the controller follows.
    updateTouchDelegate();
    locationBarController.H();
  }

  @Override
  public final boolean updateFeatureBadge(FeatureButton featureData) {
    FeatureTintedButton button = (FeatureTintedButton) featureData;
    int featureId = button.getFeatureId();
    if (featureId == 20) {
      ((TintedImageButton) menuButton).setImageResource(ToolbarFeature.MENU.iconRes);
      int promoState = PromoState.getState();
      boolean useRampPromo = promoState == 2 || promoState == 1;
      if (useRampPromo || MenuDotPolicy.instance.shouldShowOrangeDot()) {
        // Tinting is turned off before a dot is drawn, so the dot drawer's tinted icon is not
        // overwritten.
        menuButton.setTintEnabled(false);
        return MenuDotDrawer.applyDot(
                ((View) this).getContext(),
                menuButton,
                getIconTintList(),
                DrawableRes.orange_dot);
      }
      BadgeFlags sharedFlags = FeatureBadgeStore.flags;
      if (!FeatureBadgeStore.hasNewBadge(1, Integer.toString(featureId))) {
          menuButton.setTintEnabled(true);
          return false;
      }
      menuButton.setTintEnabled(false);
      return MenuDotDrawer.applyDot(
              ((View) this).getContext(),
              menuButton,
              getIconTintList(),
              DrawableRes.menu_dot);
    }
    return false;
  }

  @Override
  public final boolean showContextMenuForChild(View originalView) {
    // Long presses on the navigation frames open the history popup, with isForward true only for
    // the forward frame; other children fall back to the base class.
    if (backButtonFrame == originalView) {
        showNavigationPopup(backButton, false);
      return true;
    } else if (forwardButtonFrame == originalView) {
        showNavigationPopup(forwardButton, true);
      return true;
    }
    return super.showContextMenuForChild(originalView);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width comes from the measure spec and is compared with 600 dp converted for the current
    // display. For example, if the threshold were 1200 px, a spec width of 1000 would give the
    // narrow layout.
    int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    // The navigation buttons are shown only from 600dp on.
    int targetWidth = DisplayUnits.dpToPx(DisplayHelper.getDisplay(((View) this).getContext()), 600);
    
    boolean newIsWideLayout = availableWidth >= targetWidth;
    
    // Work is done only when the layout kind changes, so a measure at the same width class does
    // nothing here.
    if (isWideLayout != newIsWideLayout) {
      isWideLayout = newIsWideLayout;
      // After the first layout the change is animated: any running set is cancelled, and a new set
      // gets a WidthAnimatorListener with mode 1 for widening and 0 for narrowing.
      if (hasLayout) {
        if (widthAnimator != null) widthAnimator.cancel();
        AnimatorSet set;
        if (newIsWideLayout) {
          ArrayList<Animator> animators = new ArrayList<>();
          set = new AnimatorSet();
          set.playTogether(animators);
          set.addListener(new WidthAnimatorListener(this, 1));
        } else {
          ArrayList<Animator> animators = new ArrayList<>();
          set = new AnimatorSet();
          set.playTogether(animators);
          set.addListener(new WidthAnimatorListener(this, 0));
        }
        widthAnimator = set;
        set.start();
      } else {
        // Before the first layout the frames and the padding switch at once.
        View[] views = animatedViews;
        for (View view : views) {
            view.setVisibility(newIsWideLayout ? View.VISIBLE : View.GONE);
        }
        updateStartPadding(newIsWideLayout);
      }
    }
    // The base measure runs after any visibility change, so that change counts in this pass.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public final void updateStartPadding(boolean isWideLayout) {
    // Wide layout or a visible home button gives tabletStartPadding; otherwise edgePadding. Only
    // the start side changes, and top, end and bottom are kept.
    int newStartPadding = (isWideLayout || homeButton.getVisibility() == View.VISIBLE) ? tabletStartPadding : edgePadding;
    int paddingTop = ((View) this).getPaddingTop();
    WeakHashMap viewCache = AccessibilityUtils.viewMap;
    ((View) this).setPaddingRelative(
            newStartPadding,
            paddingTop,
            ((View) this).getPaddingEnd(),
            ((View) this).getPaddingBottom());
  }

  @Override
  public final void onLayout(boolean firstChange, int left, int top, int right, int bottom) {
    // Set before the base layout, so every onMeasure after the first layout animates width
    // switches.
    hasLayout = true;
    super.onLayout(firstChange, left, top, right, bottom);
  }

  @Override
  public final void onClick(View viewThatWasClicked) {
    // Back tries the feature click handler first when the back button carries FeatureData with id
    // 24; otherwise it navigates back. Forward navigates and records its action, and bookmark
    // hands off to the listener set through setBookmarkClickHandler.
    boolean isClickHandled = false;
    if (viewThatWasClicked == null) {
      ((WhaleToolbarBase) this).beforeNavigation();
      super.navigationController.openHomepage();
    } else if (backButtonFrame == viewThatWasClicked) {
        ((WhaleToolbarBase) this).beforeNavigation();
        FeatureClickHandler handler = featureClickHandler;
        if (handler != null && (backButton instanceof FeatureButton)) {
            ImageButton button = backButton;
            FeatureData featureData = ((FeatureTintedButton) (FeatureButton) button).getFeatureData();
            if (featureData != null && featureData.featureId == 24) {
                isClickHandled = featureClickHandler.handleClick(backButton, featureData, 2);
            }
        }
        if (!isClickHandled) {
            // When goBack reports failure the method returns here, skipping the action record and
            // the omnibox reset below.
            if (!super.navigationController.goBack()) return;
            UserActionRecorder.record("MobileToolbarBack");
        }
    } else if (forwardButtonFrame == viewThatWasClicked) {
      ((WhaleToolbarBase) this).beforeNavigation();
      super.navigationController.goForward();
      UserActionRecorder.record("MobileToolbarForward");
    } else if (bookmarkButton == viewThatWasClicked) {
      if (bookmarkClickListener != null) {
          bookmarkClickListener.onClick(bookmarkButton);
        UserActionRecorder.record("MobileToolbarToggleBookmark");
      }
    }

      // Runs for every click that reaches this point, before the home check below.
      resetOmnibox();
      // Home clicks pass through the chain above unmatched and are handled here after the omnibox
      // reset.
      if (homeButton == viewThatWasClicked) {
          ((WhaleToolbarBase) this).beforeNavigation();
          super.navigationController.openHomepage();
      }
  }

  @Override
  public final void updateTheme(boolean isNight) {
    // Reapplies the focus or unfocused style first, so backgrounds match the incognito state
    // before the icons are tinted.
    applyFocusStyle(isUrlFocused);
    ColorStateList iconTintList = getIconTintList();
    if (backButton instanceof FeatureTintedButton) {
        ((FeatureTintedButton) backButton).setTint(iconTintList);
    }
    if (forwardButton instanceof FeatureTintedButton) {
        ((FeatureTintedButton) forwardButton).setTint(iconTintList);
    }
    Tab tab = super.toolbarDataSource.getTab();

    // The home icon is rebuilt in incognito and whenever a tab exists. In incognito it always gets
    // the icon tint; otherwise the tint depends on the page, night mode and the homepage url.
    if (homeButton instanceof FeatureTintedButton) {
        FeatureTintedButton homeFeatureButton = (FeatureTintedButton) homeButton;
        if (super.toolbarDataSource.isIncognito()) {
            Context context = ((View) this).getContext();
            int iconSize = HomeButtonIcon.getIconSize();
            Bitmap iconBitmap = HomeIconLoader.loadBitmap(iconSize, context);
            HomeButtonIcon homeActionWrapper = new HomeButtonIcon(context, iconBitmap);
            homeActionWrapper.size = iconSize;
            homeFeatureButton.setHomeIcon(homeActionWrapper);
            homeFeatureButton.setTint(iconTintList);
        } else if (tab != null) {
            Context context = ((View) this).getContext();
            int iconSize = HomeButtonIcon.getIconSize();
            Bitmap iconBitmap = HomeIconLoader.loadBitmap(iconSize, context);
            HomeButtonIcon homeActionWrapper = new HomeButtonIcon(context, iconBitmap);
            homeActionWrapper.size = iconSize;
            homeFeatureButton.setHomeIcon(homeActionWrapper);
            boolean isNewTabPage = tab.isNativePage();
            AccountState accountState = AccountStateHolder.current;
            boolean hasPartnerIcon = false;
            
            // hasPartnerIcon ends up true when the homepage is enabled and its url is empty or
            // contains none of the known homepage strings. If a known string is found, the loop
            // exits with false; a disabled homepage also gives false.
            if (!HomepageState.getInstance().isEnabled()) {
                hasPartnerIcon = false;
            } else {
                String homeUrl = HomepageUrls.getHomepageUrl();
                if (TextUtils.isEmpty(homeUrl)) {
                    hasPartnerIcon = true;
                } else {
                    Iterator iter = HomeButtonIcon.knownHomepages.iterator();
                    do {
                        if (!iter.hasNext()) {
                            hasPartnerIcon = true;
                            break;
                        }
                    } while (!homeUrl.contains((String) ((Pair) iter.next()).first));
                }
            }
            
            // The home tint is cleared only on a non-native page in day mode with hasPartnerIcon
            // false. For example, a web page by day with a homepage matching a known entry keeps
            // the icon's own colors.
            homeFeatureButton.setTint(!isNewTabPage && !accountState.isNightMode() && !hasPartnerIcon
                    ? null
                    : AccountState.toTintList(accountState.palette.getHomeIconColor()));
        }
    }

    ImageView refresh = refreshButton;
    if (refresh != null) {
        refresh.setImageTintList(iconTintList);
    }

    menuButton.setTint(iconTintList);
    updateFeatureBadge(menuButton);
    tabListButton.setTint(iconTintList);
    instantPanelButton.setTint(iconTintList);
    
    // The selected instant panel background is redrawn, since incognito may have changed which
    // drawable applies.
    if (wrapperSelected) {
      instantPanelButton.setBackground(super.toolbarDataSource.isIncognito() 
              ? ((View) this).getContext().getDrawable(DrawableRes.toolbar_button_wrapper_selected_bg_secret_mode)
              : ((View) this).getContext().getDrawable(DrawableRes.toolbar_button_wrapper_selected_bg));
    }
    extraMenuButton.setTint(iconTintList);
    
    updateHairlineColor();
    boolean isIncognito = super.toolbarDataSource.isIncognito();
    if (cancelButton != null) {
        int tintColor = isIncognito 
                ? ((View) this).getContext().getColor(ContextMenuColors.whale_toolbar_cancel_button_color_secret)
                : ((View) this).getContext().getColor(ContextMenuColors.whale_toolbar_cancel_button_color);
        cancelButton.setImageTintList(ColorStateList.valueOf(tintColor));
    }
    
    if (urlActionDivider != null) {
        int dividerColor = isIncognito 
                ? ((View) this).getContext().getColor(ContextMenuColors.whale_toolbar_action_divider_color_secret)
                : ((View) this).getContext().getColor(ContextMenuColors.whale_toolbar_action_divider_color);
        urlActionDivider.setBackgroundColor(dividerColor);
    }
    // Outside incognito, when the night flag passed in disagrees with the configuration's uiMode,
    // the account state's night mode is applied to the hosting BaseActivity.
    if (!isIncognito) {
      boolean currentDarkMode = ((((View) this).getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
          == Configuration.UI_MODE_NIGHT_YES);
      // Re-apply the night mode to the activity when it no longer matches the configuration.
      if (isNight != currentDarkMode) {
          Context currentContext = ((View) this).getContext();
          if (currentContext instanceof BaseActivity) {
              AccountStateHolder.current.applyNightMode((BaseActivity) currentContext);
          }
      }
    }
  }

  @Override
  public final void onTintChanged(ColorStateList tint, ColorStateList activityFocusTint, int brandedColorScheme) {
  }

  @Override
  public final void onThemeColorChanged(int color, boolean shouldAnimate) {
    // r is called on the controller first, then the hairline follows the new theme.
    locationBarController.r();
    updateHairlineColor();
  }

  @Override
  public final View getUrlBarMenuWrapper() {
    // Looks the wrapper up by id on each call instead of returning the stored field.
    return ((View) this).findViewById(ContextMenuIds.url_bar_menu_wrapper);
  }

  @Override
  public final ToolbarLocationBar getLocationBar() {
    return locationBarController;
  }

  @Override
  public final View getHomeButton() {
    return homeButton;
  }

  @Override
  public final View getMenuButtonWrapper() {
    return menuWrapper;
  }

  @Override
  public final void updateTabCount(int count) {
    throw null;
  }

  @Override
  public final void updateForwardButtonState(boolean b) {
      // The button is enabled and focusable only when navigation allows it and the toolbar is not
      // hidden.
      forwardButton.setEnabled(b && !isHidden);
      forwardButton.setFocusable(b && !isHidden);
  }

  @Override
  public final void refreshTheme() {
      // Re-runs the full theme pass with the current night mode.
      boolean isNightMode = AccountStateHolder.current.isNightMode();
      updateTheme(isNightMode);
  }

  @Override
  public final void initialize(LocationBarModel locationBarModel,
          ActionModeHandler actionModeController,
          DistillerUiHandler domDistillerUiHandler,
          OverlayPanelHandler overlayPanelManager,
          ReaderModeHandler readerModeManager,
          ToolbarControlsHandler controlsHandler,
          DialogManagerSupplier modalDialogManagerSupplier,
          ToolbarProgressBar progressBar,
          TabThemeColorSource tabThemeColorProvider) {
    super.initialize(locationBarModel,
            actionModeController,
            domDistillerUiHandler,
            overlayPanelManager,
            readerModeManager,
            controlsHandler,
            modalDialogManagerSupplier,
            progressBar,
            tabThemeColorProvider);
    // The distiller handler is notified only after the base class has finished its setup.
    domDistillerUiHandler.onToolbarInitialized();
  }

  /**
   * Shows the count badge on the menu wrapper and creates it only when needed. Minimal mode hides
   * any existing badge. With no badge present, a count of 0 or less does nothing, while an
   * existing badge receives every count, including 0.
   */
  public final void updateMenuBadge(int count) {
    View wrapper = menuWrapper;
    if (!(wrapper instanceof ViewGroup)) return;
    ViewGroup viewGroup = (ViewGroup) wrapper;
    if (ChromeFeatures.instance.isMinimalToolbar()) {
        View badge = viewGroup.findViewById(ContextMenuIds.menu_badge_count);
        if (badge != null) {
          badge.setVisibility(View.GONE);
        }
        return;
    }
    MenuBadgeView badge = (MenuBadgeView) viewGroup.findViewById(ContextMenuIds.menu_badge_count);
    if (badge == null) {
        if (count <= 0) return;
      // The new badge gets the menu_badge_count id, so later calls find it instead of adding a
      // second one.
      badge = new MenuBadgeView(((View) this).getContext(), 0);
      ((View) badge).setId(ContextMenuIds.menu_badge_count);
        badge.attachTo(viewGroup);
    }
    badge.setCount(count);
}

    @Override
  public final boolean onLongClick(View v) {
      Context context = ((View) this).getContext();
      Resources resources = context.getResources();
      String description = null;
      if (v == refreshButton) {
          description = refreshButton.getDrawable().getLevel() == resources.getInteger(IntegerRes.reload_button_level_reload)
                  ? resources.getString(StringRes.refresh)
                  : resources.getString(StringRes.menu_stop_refresh);
      } else if (v == bookmarkButton) {
          description = resources.getString(StringRes.menu_bookmark);
      }
      return AccessibilityToasts.showIfNeeded(context, v, description);
  }

  @Override
  public final ToolbarDrawState getDrawState() {
      // All three numbers are 0; the last flag is true unless drawing is suppressed in the base
      // class.
      return new ToolbarDrawState(0, 0, 0, !super.drawSuppressed);
  }

  @Override
  public final void setBookmarkClickHandler(View.OnClickListener listener) {
    bookmarkClickListener = listener;
  }

  @Override
  public final void refreshViewState() {
    ToolbarViewUtils.refresh(this);
  }

  /**
   * Opens the back or forward history popup for the current tab. It returns quietly when there is
   * no context, no tab, a null d() or a tab that is not interactable.
   */
  public final void showNavigationPopup(View view, boolean isForward) {
      Context currentContext = ((View) this).getContext();
      if (currentContext == null) return;
      Tab currentTab = super.toolbarDataSource.getTab();
      if (currentTab == null || currentTab.d() == null || !currentTab.isUserInteractable()) return;
      Profile profile = Profile.fromWebContents(currentTab.d());
      // The dismiss callback uses mode DEFAULT_INT, which keeps it apart from the mode 1 callbacks
      // registered for translate state.
      ToolbarTabletCallbacks dismissCallback = new ToolbarTabletCallbacks(this, DEFAULT_INT);
      historyPopup = new NavigationHistoryPopup(currentContext, view, profile, dismissCallback);
      historyPopup.historyEntry = new FullHistoryEntry(
              currentTab,
              new ShowFullHistoryHandler(this),
              currentContext.getResources().getString(StringRes.show_full_history));
      // A popup that fails to show is dropped, so historyPopup refers only to a popup that was
      // shown.
      if (!historyPopup.show(isForward)) {
          historyPopup = null;
      }
  }

  public final void updateReaderModeButton() {
    // Both views are required, so this does nothing before onFinishInflate has created the
    // translation view.
    if (extraMenuButton == null || translationView == null) return;
    translationView.setIncognito(super.toolbarDataSource.isIncognito());
    // Active reader mode hides the extra menu and the translation indicator alike.
    if (readerModeActive) {
        ((View) extraMenuButton).setVisibility(View.INVISIBLE);
        ((View) translationView).setVisibility(View.GONE);
        return;
    }
    // The indicator replaces the extra menu when the page is translated, readerable or still
    // loading. Only untranslated pages change its icon, which is the tab's reader-mode icon or the
    // default reader icon when the page is not readerable.
    if (TranslateManager.INSTANCE.isTranslated(super.toolbarDataSource != null ? super.toolbarDataSource.getTab() : null)
            || isReaderable || isLoadingPage) {
      if (!TranslateManager.INSTANCE.isTranslated(super.toolbarDataSource != null ? super.toolbarDataSource.getTab() : null)) {
        int id = ReaderModeIcons.getIconRes(super.toolbarDataSource != null ? super.toolbarDataSource.getTab() : null);
        if (!isReaderable) id = DrawableRes.omnibox_ic_reader_mode;
        // The icon is always recorded as pending but applied at once only when the view is neither
        // active nor fading out.
        translationView.pendingImageRes = id;
        if (!translationView.isActive && !translationView.isFadingOut) {
          translationView.setImageResource(id);
        }
      }
      ((View) extraMenuButton).setVisibility(View.INVISIBLE);
      ((View) translationView).setVisibility(View.VISIBLE);
    } else {
      ((View) extraMenuButton).setVisibility(View.VISIBLE);
      ((View) translationView).setVisibility(View.GONE);
    }
}

    public final void updateTouchDelegate() {
    // Without both views nothing is changed.
    if (urlBarMenuWrapper == null || locationBarContainer == null) return;
    if (urlBarMenuWrapper.getVisibility() != View.VISIBLE) {
      locationBarContainer.setTouchDelegate(null);
    } else {
      // Extend the touch area of the menu wrapper over its margins and the container height.
      ViewGroup.MarginLayoutParams lp =
              (ViewGroup.MarginLayoutParams) urlBarMenuWrapper.getLayoutParams();
      Rect delegateArea = new Rect();
      urlBarMenuWrapper.getHitRect(delegateArea);
      // For example, a hit rect from 500 to 548 with 8 px margins on each side becomes 492 to 556,
      // stretched from 0 to the container height.
      delegateArea.left -= lp.leftMargin;
      delegateArea.right += lp.rightMargin;
      delegateArea.top = 0;
      delegateArea.bottom = locationBarContainer.getHeight();
      locationBarContainer.setTouchDelegate(
          new TouchDelegate(delegateArea, urlBarMenuWrapper));
    }
  }

  @Override
  public final void onUrlFocusChange(boolean hasFocus) {
    // Records the focus, toggles the action buttons and the url bar menu, hides or restores the
    // side buttons, restyles, updates the focus animator and runs the spring animation.
    isUrlFocused = hasFocus;
    locationBar.setActionButtonsVisibility(hasFocus ? View.VISIBLE : View.GONE);
    String url = super.toolbarDataSource != null ? super.toolbarDataSource.getCurrentUrl() : "";
    Tab tab = super.toolbarDataSource != null ? super.toolbarDataSource.getTab() : null;
    if (tab != null && !TextUtils.isEmpty(url)
            && !NewTabPageUrls.isNewTabPageUrl(url) && !InternalUrls.isInternalUrl(url)) {
      // The menu follows focus only for urls that qualify; other urls keep it gone.
      urlBarMenuWrapper.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
    } else {
      urlBarMenuWrapper.setVisibility(View.GONE);
    }
    updateTouchDelegate();
    // Selecting all text on focus lets typing replace the whole url.
    if (hasFocus) {
      ((EditText) urlBar).selectAll();
    }
    // Buttons are hidden while the url bar has focus and restored to their previous visibility.
    View[] views = {backButtonFrame, forwardButtonFrame, homeButton, instantPanelWrapper, tabListWrapper, menuWrapper};
    HashMap visibilities = savedVisibilities;
    if (hasFocus) {
      // On focus each existing view's visibility is recorded before it is hidden. Clearing first
      // drops entries left over from an earlier focus.
      visibilities.clear();
      for (int i = 0; i < views.length; i++) {
        View view = views[i];
        if (view != null) {
          visibilities.put(view, view.getVisibility());
          view.setVisibility(View.GONE);
        }
      }
    } else {
      for (int i = 0; i < views.length; i++) {
        View view = views[i];
        if (view != null) {
          Integer savedVisibility = (Integer) visibilities.get(view);
          // A view with no saved entry becomes VISIBLE. For example, a home button that was GONE
          // before focus is saved as GONE and restored as GONE.
          view.setVisibility(savedVisibility != null ? savedVisibility.intValue() : View.VISIBLE);
        }
      }
      visibilities.clear();
    }
    // Applied after the buttons are hidden or restored, so the padding saved on focus is the
    // pre-focus value.
    applyFocusStyle(hasFocus);
    UrlFocusAnimator urlIcon = locationBarController.D.j0;
    // Task mode 2 is posted only when the focus really changed.
    if (urlIcon != null && hasFocus != urlIcon.focused) {
      urlIcon.focused = hasFocus;
      urlIcon.post(new UrlFocusTask(urlIcon, 2));
    }
    // Built once around the cancel button and the url bar menu wrapper, with a
    // ToolbarTabletUpdateListener called at the end; later focus changes restart the same
    // animator.
    if (springAnimator == null) {
      SpringAnimationConfig config = new SpringAnimationConfig(
              XmlRes.omnibox_buttons_spring_properties, cancelButton, urlBarMenuWrapper);
      config.endListener = new ToolbarTabletUpdateListener(this);
      springAnimator = new ButtonSpringAnimator(config);
    }
    springAnimator.start();
  }

  @Override
  public final void setToolbarHidden(boolean inLayoutTransition) {
    // The hidden flag feeds updateHairlineVisibility and updateForwardButtonState. The
    // controller's B receives the opposite value.
    isHidden = inLayoutTransition;
    int importance = inLayoutTransition
            ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
    locationBarController.B(!inLayoutTransition);
    // The accessibility importance and the content-changed event are sent only when the importance
    // actually changes.
    if (((View) this).getImportantForAccessibility() != importance) {
        ((View) this).setImportantForAccessibility(importance);
        ((View) this).sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
      }
  }
}
