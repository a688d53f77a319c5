/*
 * Hosts an instant panel whose content is a child fragment, adding a drag handle and a layout that
 * differs by form factor. On phones the panel spans the width, slides vertically and shows a
 * header. On tablets it sits beside the side bar, slides horizontally and floats with rounded
 * corners in portrait. onCreateView inflates the layout and keeps the phone or tablet views;
 * onViewCreated and onResume place them and fill the tablet's item menu. updateLayoutParams,
 * updateFragmentBackground and onThemeChanged redo sizes, corners and colours after configuration,
 * theme or item changes, guided by isTablet and lastConfiguration, which onCreateView sets first.
 * Collapsing slides the panel, fades it and then dismisses it.
 */
package com.naver.whale.instantpanel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Property;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.widget.SwipeDetectingLayout;

import java.util.List;
import java.util.Objects;

import org.chromium.ui.base.DeviceFormFactor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.naver.whale.instantpanel.AnimatorManager.SlideIngredient;
import com.naver.whale.sidebar.item.SidebarItem;
import com.naver.whale.sidebar.item.SidebarItemManager;

import unnamed.ContextMenuStrings;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import org.chromium.chrome.browser.app.ChromeActivity;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.DrawableRes;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.ContextMenuIds;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.ContextMenuLayouts;

/**
 * {@code InstantPanelContainer}의 구현체로 핸들이 추가된 인스턴트패널입니다.
 */
public class HandleInstantPanelContainer extends InstantPanelContainer {
    /**
     * The panel itself inside the full-screen container: it is what slides and fades, what
     * getPanelView returns, and whose margins and gravity place it.
     */
    public View panelContainer2;
    /**
     * Set once in onCreateView from the activity's form factor; it chooses between the phone and
     * tablet paths everywhere below.
     */
    public boolean isTablet;
    public View outerDivider;
    public View innerDivider;
    public View sideBarContainer;

    public View headerContainer;
    public TextView titleView;
    public ImageView iconView;
    /**
     * Snapshot of the last configuration seen; onConfigurationChanged compares the next one
     * against it to tell theme changes from other changes.
     */
    public Configuration lastConfiguration;

    /**
     * Drawable resource for the handle's background; 0 or a negative value (onCreateView's default
     * is -1) makes updateHandleBackground use the stock handle drawable.
     */
    public int handleBackgroundResId = 0;
    public View headerView2;
    public View handleContainer;
    public ImageView handleImage;
    public View blankView;
    public RoundedViewGroup panelContent;
    /**
     * Kept so onDestroyView can unregister the same callbacks it registered in onCreateView.
     */
    public FragmentManager.FragmentLifecycleCallbacks fragmentListener;
    /**
     * Only read by updateBottomMargins: a positive value makes a quick search panel take the side
     * bar's bottom edge as its bottom margin.
     */
    public int pendingOffset;

    /**
     * The tablet's four item entries, built in onResume only when the side bar is off and the host
     * is a ChromeActivity; null otherwise, which updateMenuColors and onThemeChanged check.
     */
    public View[] menuViews;

    /**
     * Read from preferences once per view creation, so a change to the setting takes effect only
     * when the view is created again.
     */
    public boolean sidebarEnabled;
    /**
     * A locked panel blocks the back action and never reports itself as shown to its content.
     */
    public boolean isLocked;

    /**
     * Fade progress driven by translationProperty, from 0 (fully visible) to 1 (fully
     * transparent).
     */
    public float translationProgress = 0f;
    /**
     * A floating panel's outline: its rounded rectangle, so it clips and casts its shadow round.
     */
    public final ViewOutlineProvider floatingOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            // The corner radius is re-read from resources on each outline query, so it follows
            // configuration changes.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                    view.getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_radius));
        }
    };

    /**
     * The fade of a panel whose content asked to be hidden: from 0 (shown) to 1 (gone), the panel
     * fades out with it.
     */
    public final Property<HandleInstantPanelContainer, Float> translationProperty =
            new Property<HandleInstantPanelContainer, Float>(Float.class, "translationProgress") {
        @Override
        public Float get(HandleInstantPanelContainer container) {
            return container.translationProgress;
        }

        @Override
        public void set(HandleInstantPanelContainer container, Float progress) {
            container.translationProgress = progress;
            if (container.panelContainer2 != null) {
                // Alpha is the inverse of progress: 0.25 progress gives alpha 0.75, and 1 makes
                // the panel invisible.
                container.panelContainer2.setAlpha(1.0F - progress);
            }
        }
    };

    /**
     * The manager's way to make a panel: the builder's choices go into the arguments (its handle's
     * background too), the manager's lifecycle listener and offset observer into the panel.
     */
    public static HandleInstantPanelContainer newInstance(InstantFragment.Builder builder,
            OnLifeCycleChangeListener lifeCycleListener,
            InstantPanelOffsetObserver offsetObserver) {
        // Arguments are set before the fragment is attached, so onCreateView can read the handle
        // background from them.
        HandleInstantPanelContainer container = new HandleInstantPanelContainer();
        Bundle args = createArguments(builder);
        args.putInt("handle_background_resource_id", builder.handleBackgroundResId);
        container.setArguments(args);
        container.lifeCycleListener = lifeCycleListener;
        container.offsetObserver = offsetObserver;
        return container;
    }

    /**
     * The address bar's focus: the panel steps aside while the bar has it, and comes back after.
     */
    public final void onUrlFocusChange(boolean hasFocus) {
        // Before the view exists there is nothing to hide, and a closing panel must not be shown
        // again.
        if (panelContainer == null || closing) return;
        setPanelHidden(hasFocus);
    }

    /**
     * The tab switcher covers the screen: the panel hides while it shows, and comes back after.
     */
    public final void setTabSwitcherShowing(boolean showing) {
        // Same guards as onUrlFocusChange: no view yet, or the panel is on its way out.
        if (panelContainer == null || closing) return;
        setPanelHidden(showing);
    }

    /**
     * Shows another item in this panel: the builder's item and fragment take the place of the
     * current ones (the panel stays), then the manager's callback runs.
     */
    public final void replaceFragment(InstantFragment.Builder builder, Runnable onReplaced) {
        // New builder values are merged over the existing arguments, so a recreated fragment comes
        // back with the replacement item and not the first one.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putAll(createArguments(builder));
        args.putInt("handle_background_resource_id", builder.handleBackgroundResId);
        sidebarItemId = builder.getItemId();
        handleBackgroundResId = builder.handleBackgroundResId;
        Fragment content = createContentFragment(lifeCycleListener, offsetObserver);
        // Without attachment the child fragment manager is not usable; the swap is then skipped,
        // while the callback below still runs.
        if (content != null && isAdded()) {
            // commitNow makes the new fragment findable right away, which getCurrentFragment
            // relies on in updateFragmentBackground just after.
            getChildFragmentManager().beginTransaction()
                    .replace(ContextMenuIds.instant_panel, content).commitNow();
            WhalePreferenceManager.getInstance().setSidebarSelectedItemId(sidebarItemId);
            updateHandleBackground();
            updateFragmentBackground();
        }
        // The callback runs whether or not the content was replaced.
        if (onReplaced != null) {
            onReplaced.run();
        }
    }

    /**
     * The system's bottom inset (the navigation bar's) over this panel, 0 before it is laid out.
     */
    public final int getSystemBottomInset() {
        View view = getView();
        WindowInsetsCompat insets = view == null ? null : ViewCompat.getRootWindowInsets(view);
        return insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
    }

    @Override
    public final boolean isBackBlocked() {
        // While locked, back presses go no further than this panel.
        return isLocked;
    }

    /**
     * Callers check that panelContainer exists; this hides or shows the whole container and tells
     * the content.
     */
    public final void setPanelHidden(boolean hidden) {
        panelContainer.setVisibility(hidden ? View.GONE : View.VISIBLE);
        notifyFragmentVisibility(!hidden);
    }

    @Override
    public final Fragment getCurrentFragment() {
        // getChildFragmentManager cannot be used on a fragment that is not attached, so there is
        // no current content before then.
        if (!isAdded()) {
            return null;
        }
        return getChildFragmentManager().findFragmentById(ContextMenuIds.instant_panel);
    }

    /**
     * Phones relayout through onConfigurationChanged instead; here only tablets react, and the new
     * size is not used directly.
     */
    public final void onLayoutChanged(int w, int h) {
        if (isTablet) {
            updateLayoutParams();
        }
    }

    /**
     * The inset values themselves are not used: tablets recompute bottom margins from the side bar
     * and the system inset.
     */
    public final void onInsetsChanged(int l, int t, int r, int b, boolean imeShown, boolean statusBarShown, boolean navigationBarShown, boolean cutoutExists) {
        if (isTablet) {
            updateBottomMargins(true);
        }
    }

    /**
     * updateNow is true when insets change and false from updateLayoutParams; for quick search it
     * decides whether a bottom bar of items takes the bottom edge or the system inset counts.
     */
    public final void updateBottomMargins(boolean updateNow) {
        if (panelContainer == null) {
            return;
        }
        // Only tablets hosted in a ChromeActivity place the panel by the side bar.
        if (!isTablet || !(getContext() instanceof ChromeActivity)) {
            return;
        }
        // Without the side bar the bar of items is at the bottom.
        final boolean isBottomSidebar = !WhalePreferenceManager.getInstance().isSidebarEnabled();

        // The host has no scroller of the side bar: both edges stay 0.
        int topEdge = 0;
        int bottomEdge = 0;
        // The shadow height is added only to a positive edge, so the toolbar's shadow does not
        // overlap the panel; a zero edge stays 0.
        int topMargin = topEdge > 0
                ? topEdge + getResources().getDimensionPixelSize(ContextMenuDimens.toolbar_shadow_height)
                : topEdge;
        ((FrameLayout.LayoutParams) panelContainer.getLayoutParams())
                .topMargin = (isBottomSidebar ? 0 : topMargin);

        int bottomMargin = 0;
        if ("quick_search".equals(sidebarItemId)) {
            // && binds tighter than ||: the side bar's edge is used when (updateNow and the bar of
            // items is at the bottom) or when an offset is pending.
            if (updateNow && isBottomSidebar || pendingOffset > 0) {
                ((FrameLayout.LayoutParams) panelContainer.getLayoutParams())
                        .bottomMargin = bottomEdge;
            } else {
                // The system's bottom inset; 0 before the panel is laid out.
                bottomMargin = getSystemBottomInset();
                ((FrameLayout.LayoutParams) panelContainer.getLayoutParams())
                        .bottomMargin = Math.max(bottomMargin, bottomEdge);
            }
        } else {
            ((FrameLayout.LayoutParams) panelContainer.getLayoutParams())
                    .bottomMargin = (isBottomSidebar ? bottomEdge : bottomMargin);
        }
        // Changing layout params alone does not relayout; the request applies the new margins.
        panelContainer.requestLayout();
    }

    /**
     * Recomputes size, position and corners for the current orientation and item; phones return
     * early, tablets continue below.
     */
    public final void updateLayoutParams() {
        if (panelContainer == null) {
            return;
        }
        if (!isTablet) {
            Configuration displayState = getResources().getConfiguration();
            // A long screen of at least large size counts as wide-and-large and keeps the portrait
            // layout even in landscape.
            boolean isWideLarge = (displayState.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK)
                    == Configuration.SCREENLAYOUT_LONG_YES
                    && (displayState.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE;
            // Portrait (or wide-and-large): full width at the top below a top margin, with square
            // corners.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT || isWideLarge) {
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()).topMargin = getResources()
                .getDimensionPixelSize(ContextMenuDimens.instant_panel_top_margin);
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()).bottomMargin = 0;
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()).rightMargin = 0;
                panelContainer2.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((FrameLayout.LayoutParams) panelContainer2.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
                panelContent.setCornerRadius(0f);
                updateFragmentBackground();
            } else {
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()).topMargin = 0;
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()).bottomMargin = 0;
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()).rightMargin = getResources()
                        .getDimensionPixelSize(ContextMenuDimens.instant_panel_landscape_end_margin);
                ((FrameLayout.LayoutParams) panelContainer2.getLayoutParams()).width =
                        getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_landscape_width);
                ((FrameLayout.LayoutParams) panelContainer2.getLayoutParams()).gravity = Gravity.TOP | Gravity.END;
                panelContent.setCornerRadius(0f);
                updateFragmentBackground();
            }
            return;
        }
        // Tablet width: the floating width in portrait, the docked width otherwise.
        panelContainer2.getLayoutParams().width = getResources().getDimensionPixelSize(
                isFloating() ? ContextMenuDimens.instant_panel_floating_width : ContextMenuDimens.instant_panel_width);
        applyFloatingStyle(isFloating());
        // Only a ChromeActivity host gets side bar margins and rounded content; other hosts keep
        // width and floating style only.
        if (getContext() instanceof ChromeActivity) {
            updateBottomMargins(false);
            int bottomMargin =
                    getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_bottom_margin_on_sidebar);
            ((ViewGroup.MarginLayoutParams) panelContent.getLayoutParams())
                    .topMargin = 0;
            // Quick search and scrap book fill the panel edge to edge; other items get side
            // margins, and all but the extra tools get a bottom margin as well.
            if ("quick_search".equals(sidebarItemId) || "scrap_book".equals(sidebarItemId)) {
                ((ViewGroup.MarginLayoutParams) panelContent.getLayoutParams())
                        .leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) panelContent.getLayoutParams())
                        .rightMargin = 0;
                ((ViewGroup.MarginLayoutParams) panelContent.getLayoutParams())
                        .bottomMargin = 0;
            } else {
                int horizontalMargin =
                        getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_horizontal_margin_on_sidebar);
                ((ViewGroup.MarginLayoutParams) panelContent.getLayoutParams())
                        .leftMargin = horizontalMargin;
                ((ViewGroup.MarginLayoutParams) panelContent.getLayoutParams())
                        .rightMargin = horizontalMargin;
                if ("extra_tools".equals(sidebarItemId)) {
                    ((ViewGroup.MarginLayoutParams) panelContent.getLayoutParams())
                            .bottomMargin = 0;
                } else {
                    ((ViewGroup.MarginLayoutParams) panelContent.getLayoutParams())
                            .bottomMargin = bottomMargin;
                }
            }
            panelContent.setCornerRadius(getResources()
                    .getDimensionPixelSize(ContextMenuDimens.instant_panel_radius));
            float radius = getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_radius);
            panelContent.setCornerRadius(radius);
            // Corners changed, so the content is told again with the matching radius and colour.
            updateFragmentBackground();
            panelContainer.requestLayout();
        }
    }

    /**
     * Switches the panel between floating (margins, background, stroke, rounded clip, elevation,
     * shadow colours) and docked (none of these, outer divider shown).
     */
    public final void applyFloatingStyle(boolean enableFloating) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams();
        if (outerDivider != null) {
            outerDivider.setVisibility(enableFloating ? View.GONE : View.VISIBLE);
        }
        if (!enableFloating) {
            // Docked panels undo every floating setting, so toggling back and forth leaves no
            // leftover margin, drawable or shadow.
            params.topMargin = 0;
            params.bottomMargin = 0;
            panelContainer2.setBackground(null);
            panelContainer2.setForeground(null);
            panelContainer2.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            panelContainer2.setClipToOutline(false);
            panelContainer2.setElevation(0f);
            return;
        }
        params.topMargin = getResources()
                .getDimensionPixelSize(ContextMenuDimens.instant_panel_floating_margin);
        // Equal top and bottom margins centre the floating card vertically in its container.
        params.bottomMargin = params.topMargin;
        panelContainer2.setBackground(getContext().getDrawable(DrawableRes.instant_panel_floating_bg));
        panelContainer2.setForeground(getContext().getDrawable(DrawableRes.instant_panel_floating_stroke));
        // The rounded outline plus clipping keeps content, background and shadow inside the card's
        // corners.
        panelContainer2.setOutlineProvider(floatingOutline);
        panelContainer2.setClipToOutline(true);
        panelContainer2.setElevation(getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_floating_elevation));
        // The shadow colour setters exist only from API 28 (P); older systems keep default shadow
        // colours.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        panelContainer2.setOutlineAmbientShadowColor(getContext().getColor(
                ContextMenuColors.instant_panel_floating_shadow_ambient));
        panelContainer2.setOutlineSpotShadowColor(getContext().getColor(
                ContextMenuColors.instant_panel_floating_shadow_spot));
    }

    /**
     * Floating means a tablet in portrait; phones never float.
     */
    public final boolean isFloating() {
        final Resources resources = getResources();
        return isTablet && resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Hands the current content the corner radius and background colour it should draw with; it
     * does nothing unless the content is an InstantFragment and a context exists.
     */
    public final void updateFragmentBackground() {
        final Fragment fragment = getCurrentFragment();
        final Context context = getContext();
        if (!(fragment instanceof InstantFragment) || context == null) {
            return;
        }
        final Resources resources = getResources();
        // Phones get square corners; tablets get the sheet radius in portrait (floating) and the
        // panel radius otherwise.
        final float radius = !isTablet
                ? 0 : resources.getDimensionPixelSize(
                isTablet && resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        ? ContextMenuDimens.new_era_sheet_radius : ContextMenuDimens.instant_panel_radius);
        // A floating tablet panel draws its own background, so the content gets a transparent
        // colour; elsewhere it gets the tab background colour.
        int containerColor = isTablet && context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT
                ? Color.TRANSPARENT : context.getColor(ContextMenuColors.instant_panel_tab_bg);
        ((InstantFragment) fragment).onPanelSlide(radius, containerColor);
    }

    @Override
    public final SlideIngredient createOpenAnimation() {
        // Tablets slide sideways by the panel's width; getPanelWidth includes the floating margin
        // when floating, so the card clears the screen edge.
        if (isTablet) {
            int width = getPanelWidth();
            // Side bar position 0 is the left side (as in onResume), where the width is negated;
            // otherwise it is positive.
            if (WhalePreferenceManager.getInstance().getSidebarPosition() == 0) {
                return new SlideIngredient(panelContainer2, 0f, -width, 1.5f);
            } else {
                return new SlideIngredient(panelContainer2, 0f, width, 1.5f);
            }
        } else {
            return super.createOpenAnimation();
        }
    }

    @Override
    public final SlideIngredient createSwipeAnimation(float startOffset, float startFlickSpeed) {
        // Tablets start from the swipe's offset, negated when the side bar is on the left, and end
        // at 0; the flick speed is only passed on for phones.
        if (isTablet) {
            if (WhalePreferenceManager.getInstance().getSidebarPosition() == 0) {
                return new SlideIngredient(panelContainer2, -startOffset, 0f);
            } else {
                return new SlideIngredient(panelContainer2, startOffset, 0f);
            }
        } else {
            return super.createSwipeAnimation(startOffset, startFlickSpeed);
        }
    }

    @Override
    public final SlideIngredient createDragAnimation(float y, float flickSpeed) {
        // Dragging behaves as in the base container for both form factors.
        return super.createDragAnimation(y, flickSpeed);
    }

    public final void notifyFragmentVisibility(boolean visible) {
        // A locked panel never reports being shown, but it still reports being hidden.
        if (isLocked && visible) {
            return;
        }
        // A content that follows the panel hears it shown or hidden.
        if (visible) {
            getPanelController().onPanelShown();
        } else {
            getPanelController().onPanelHidden();
        }
    }

    /**
     * Tablets put the background on the handle container, phones on the whole panel; uses
     * panelContainer's context, so it needs the view to exist.
     */
    public final void updateHandleBackground() {
        View backgroundView = isTablet ? handleContainer : panelContainer2;
        // Only a positive resource id counts; the -1 default from the arguments falls back to the
        // stock handle drawable.
        if (handleBackgroundResId > 0) {
            backgroundView.setBackground(
                    panelContainer.getContext().getDrawable(handleBackgroundResId));
        } else {
            backgroundView.setBackground(
                    panelContainer.getContext().getDrawable(DrawableRes.instant_panel_handle_bg)
            );
        }
    }

    /**
     * Reapplies text colour and icon background to each tablet menu entry, so they follow a theme
     * change; no menu or no context does nothing.
     */
    public final void updateMenuColors() {
        if (menuViews != null && getContext() != null) {
            for (View view : menuViews) {
                ((TextView) view.findViewById(ContextMenuIds.text))
                        .setTextColor(getContext().getColor(ContextMenuColors.new_era_text_1));
                ((FrameLayout) view.findViewById(ContextMenuIds.icon_container))
                        .setBackground(getContext().getDrawable(DrawableRes.new_era_menu_top_icon_bg));
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only the night bits of uiMode are compared, so other uiMode changes do not count as a
        // theme change.
        int uiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // False when there is no earlier snapshot. lastConfiguration holds the configuration of
        // the previous change, or the one the view was created with.
        boolean uiModeChanged = lastConfiguration != null
                && (lastConfiguration.uiMode & Configuration.UI_MODE_NIGHT_MASK) != uiMode;
        if (isTablet) {
            // diff returns a bit mask of the fields that changed; a rotation, for example, makes
            // it nonzero.
            int diff = lastConfiguration != null ? lastConfiguration.diff(newConfig) : 0;
            lastConfiguration = new Configuration(newConfig);
            // A tablet panel placed for the old configuration is dismissed instead of relaid; a
            // change that includes the theme only repaints.
            if (diff != 0 && !uiModeChanged) {
                // dismiss panel
                dismissPanel(true);
                return;
            } else if (uiModeChanged) {
                onThemeChanged(WhaleThemeManager.getInstance().isNightModeEnabled());
            }
        } else {
            // Phones keep the panel, repaint on a theme change, and always relayout for the new
            // orientation.
            lastConfiguration = new Configuration(newConfig);
            if (uiModeChanged) {
                onThemeChanged(WhaleThemeManager.getInstance().isNightModeEnabled());
            }
            updateLayoutParams();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final Activity activity = getActivity();
        // The form factor and configuration snapshot are taken before anything else, since the
        // layout and onConfigurationChanged depend on them.
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity);
        Configuration configuration = activity.getResources().getConfiguration();
        lastConfiguration = new Configuration(configuration);

        super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The default -1 makes updateHandleBackground fall back to the stock handle drawable
            // when the builder set none.
            handleBackgroundResId = args.getInt("handle_background_resource_id", -1);
        }

        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        // The side bar setting is read straight from preferences and decides whether onResume
        // builds the tablet's item menu.
        sidebarEnabled = features.preferences.getBoolean("whale_sidebar_enabled", false);

        int layoutId = ContextMenuLayouts.instant_panel_layout;

        // The inflated container is also stored in the base class, which uses panelContainer and
        // swipeLayout itself.
        super.panelContainer = (FrameLayout) inflater.inflate(layoutId, container, false);
        super.swipeLayout = (SwipeDetectingLayout) super.panelContainer.findViewById(ContextMenuIds.swipe_detecting_container);

        panelContainer2 = super.panelContainer.findViewById(ContextMenuIds.instant_panel_container);
        headerView2 = super.panelContainer.findViewById(ContextMenuIds.header_view);
        handleContainer = super.panelContainer.findViewById(ContextMenuIds.instant_panel_handle_container);
        handleImage = super.panelContainer.findViewById(ContextMenuIds.instant_panel_handle);
        blankView = super.panelContainer.findViewById(ContextMenuIds.blank_view);
        panelContent = super.panelContainer.findViewById(ContextMenuIds.instant_panel);
        // Phones build a header with title, icon and close button. Tablets use dividers and the
        // sidebar container. Fields for the other form factor stay null, which is why onThemeChanged
        // checks them.
        if (!isTablet) {
            // The phone container is transparent; the tablet's dims the page behind only when the
            // panel is docked.
            super.panelContainer.setBackgroundColor(
                    getResources().getColor(ContextMenuColors.transparent, null));
            headerContainer = super.panelContainer.findViewById(ContextMenuIds.instant_panel_header_container);
            titleView = super.panelContainer.findViewById(ContextMenuIds.instant_panel_title);
            iconView = super.panelContainer.findViewById(ContextMenuIds.instant_panel_icon);
            ImageView closeButton = super.panelContainer.findViewById(ContextMenuIds.instant_panel_close);
            // The close button dismisses the panel with its animation.
            closeButton.setOnClickListener(v -> dismissPanel(true));
            // An empty listener makes the header clickable, so taps on it are consumed instead of
            // falling through.
            headerContainer.setOnClickListener(v -> {});
        } else {
            super.panelContainer.setBackgroundColor(
                    getResources().getColor(isFloating()
                                            ? ContextMenuColors.transparent
                                            : ContextMenuColors.instant_transparent_bg_color,
                                    null));
            outerDivider = super.panelContainer.findViewById(ContextMenuIds.instant_panel_outer_divider);
            innerDivider = super.panelContainer.findViewById(ContextMenuIds.instant_panel_inner_divider);
            sideBarContainer = super.panelContainer.findViewById(ContextMenuIds.side_bar_container);
            // The side bar container is made visible when the side bar setting is off; the
            // tablet's item menu is placed there.
            if (!sidebarEnabled) {
                sideBarContainer.setVisibility(View.VISIBLE);
            }
            innerDivider.setVisibility(View.GONE);
        }

        updateHandleBackground();
        // Taps on the container outside the panel go to this fragment's click handling; the header
        // is handled the same way, and the handle swallows its taps.
        super.panelContainer.setOnClickListener(this);
        headerView2.setOnClickListener(this);
        handleContainer.setOnClickListener(v -> {});
        super.panelContainer.setOnTouchListener((v, event) -> {
            // The manager hears a touch go down on the panel; the touch goes on.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && lifeCycleListener != null) {
                lifeCycleListener.onTouchDown();
            }
            // Returning false leaves the touch to normal handling, so clicks and swipes still
            // work.
            return false;
        });
        FragmentManager fm = getChildFragmentManager();
        // The panel's content takes the panel's corners and colour once its view is up.
        FragmentManager.FragmentLifecycleCallbacks childListener =
                new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager manager,
                    @NonNull Fragment fragment, @NonNull View view, Bundle savedState) {
                updateFragmentBackground();
            }
        };
        fragmentListener = childListener;
        // false limits the callbacks to direct children, i.e. the content fragment in the panel
        // slot.
        fm.registerFragmentLifecycleCallbacks(childListener, false);
        return super.panelContainer;
    }

    @Override
    public final void onDestroyView() {
        // Releases the portrait lock onViewCreated may have set, unless the activity is already
        // gone.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            getActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // Drop the child listener so callbacks stop once the view is gone.
        if (fragmentListener != null) {
            FragmentManager fm = getChildFragmentManager();
            fm.unregisterFragmentLifecycleCallbacks(fragmentListener);
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Tablets rebuild the item menu on each resume, then store the current item as the
        // selected side bar item.
        if (isTablet) {
            if (!sidebarEnabled && getActivity() instanceof ChromeActivity) {
                menuViews = new View[]{
                        super.panelContainer.findViewById(ContextMenuIds.bookmark_list_menu_id),
                        super.panelContainer.findViewById(ContextMenuIds.scrapbook_menu_id),
                        super.panelContainer.findViewById(ContextMenuIds.quick_search_menu_id),
                        super.panelContainer.findViewById(ContextMenuIds.extension_tool_menu_id)
                };
                // ids, iconIds and titles line up with menuViews by index: entry i gets tag, icon
                // and title i.
                String[] ids = new String[]{
                        "book_mark",
                        "scrap_book",
                        "quick_search",
                        "extra_tools"
                };

                int[] iconIds = new int[]{
                        DrawableRes.toolbar_color_ic_bookmark,
                        DrawableRes.toolbar_color_ic_scrapbook,
                        DrawableRes.toolbar_color_ic_quicksearch,
                        DrawableRes.toolbar_color_ic_toolbox
                };
                int[] titles = new int[]{
                        ContextMenuStrings.bookmark_list_name,
                        ContextMenuStrings.scrapbook_name,
                        ContextMenuStrings.quick_search_name,
                        ContextMenuStrings.extra_tools_name
                };

                for (int i = 0; i < menuViews.length; i++) {
                    menuViews[i].setTag(ids[i]);
                    String title = getResources().getString(titles[i]);
                    ((TextView) menuViews[i].findViewById(ContextMenuIds.text)).setText(title);
                    ImageView iconImageView = menuViews[i].findViewById(ContextMenuIds.icon);
                    iconImageView.setImageResource(iconIds[i]);
                    iconImageView.setContentDescription(title);
                    // Copied into a final local so each click listener keeps its own item id.
                    final String itemId = ids[i];
                    // Only items the side bar manager knows open; a missing item makes the tap do
                    // nothing.
                    menuViews[i].setOnClickListener(v -> {
                        // The item's panel opens as the side bar's item does: the activity's menu
                        // action.
                        if (getActivity() instanceof ChromeActivity
                                && SidebarItemManager.getInstance().hasItem(itemId)) {
                            ((ChromeActivity) getActivity()).onMenuOrKeyboardAction(
                                    SidebarItemManager.getInstance().getItem(itemId).getMenuId(), true);
                        }
                    });

                    View iconContainer = menuViews[i].findViewById(ContextMenuIds.shadow_container);
                    if (iconContainer != null) {
                        // Each icon container gets a fresh rounded drawable; colours are applied
                        // afterwards by updateMenuColors.
                        float radius = getResources().getDimension(
                                ContextMenuDimens.new_era_menu_top_button_icon_container_bg_radius);
                        GradientDrawable background = new GradientDrawable();
                        background.setCornerRadius(radius);
                        iconContainer.setBackground(background);
                    }
                }

                updateMenuColors();
            }
            WhalePreferenceManager features = WhalePreferenceManager.getInstance();
            String id = sidebarItemId;
            features.preferences.edit().putString("whale_sidebar_selected_item_id", id).apply();
        }

        // Places the panel next to the side bar: the margin equals the side bar's width when it is
        // enabled, plus the floating margin when floating; with a 56 px side bar and a 16 px
        // margin, it is 72 px.
        if (isTablet) {
            sidebarPosition = WhalePreferenceManager.getInstance().getSidebarPosition();
            int minimumSidebarMargin = getResources()
                    .getDimensionPixelSize(ContextMenuDimens.instant_panel_divider_width);
            int sidebarWidth =
                    sidebarEnabled ? getResources().getDimensionPixelSize(ContextMenuDimens.sidebar_width) : 0;
            if (isFloating()) {
                sidebarWidth += getResources()
                        .getDimensionPixelSize(ContextMenuDimens.instant_panel_floating_margin);
            }
            if (sidebarPosition == 0 /* left */) {
                ((FrameLayout.LayoutParams) panelContainer2.getLayoutParams()
                ).gravity = Gravity.START;
                // The divider-width padding sits on the side away from the side bar, where the
                // outer divider is placed.
                panelContent.setPadding(0, 0, minimumSidebarMargin, 0);
                if (outerDivider != null) {
                    ((FrameLayout.LayoutParams) outerDivider.getLayoutParams()
                    ).gravity = Gravity.END;
                }
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()
                ).leftMargin = sidebarWidth;
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()
                ).rightMargin = 0;
            } else /* right */ {
                ((FrameLayout.LayoutParams) panelContainer2.getLayoutParams()
                ).gravity = Gravity.END;
                panelContent.setPadding(minimumSidebarMargin, 0, 0, 0);
                if (outerDivider != null) {
                    ((FrameLayout.LayoutParams) outerDivider.getLayoutParams()
                    ).gravity = Gravity.START;
                }
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()
                ).leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) panelContainer2.getLayoutParams()
                ).rightMargin = sidebarWidth;
            }
            panelContainer2.requestLayout();
        }
        // Both form factors then get orientation-dependent sizes; phones stop after this.
        updateLayoutParams();
        if (!isTablet) {
            return;
        }

        boolean isNightMode = WhaleThemeManager.getInstance().isNightModeEnabled();
        // The page behind dims only in day mode and only when the panel is docked.
        boolean dimmable = !isNightMode;
        dimmable = dimmable && !isFloating();
        super.dimmable = dimmable;
        super.panelContainer.setBackgroundColor(getResources().getColor(
                dimmable ? ContextMenuColors.instant_transparent_bg_color : ContextMenuColors.transparent));
        // In night mode the container neither handles clicks nor takes focus, so taps outside the
        // panel are no longer handled by it.
        super.panelContainer.setOnClickListener(
                !isNightMode ? HandleInstantPanelContainer.this : null);
        super.panelContainer.setClickable(!isNightMode);
        super.panelContainer.setFocusable(!isNightMode);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity pivotActivity = getActivity();
        // On phones the extra tools and quick search panels lock the activity to portrait;
        // onDestroyView releases the lock.
        if (pivotActivity instanceof ChromeActivity) {
            if (("extra_tools".equals(sidebarItemId) || "quick_search".equals(sidebarItemId)) &&
                    !isTablet) {
                pivotActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
        if (!isTablet) {
            String sidebarItemId = this.sidebarItemId;
            // Extra tools gets a header even when the side bar manager does not know it; getItem
            // can then return null, hence the null checks below.
            if (SidebarItemManager.getInstance().hasItem(sidebarItemId) || "extra_tools".equals(sidebarItemId)) {
                // Quick search shows the drag handle and no header; other items show a header with
                // the item's panel title and icon.
                if (Objects.equals(HandleInstantPanelContainer.this.sidebarItemId, "quick_search")) {
                    handleContainer.setVisibility(View.VISIBLE);
                    if (headerContainer != null) {
                        headerContainer.setVisibility(View.GONE);
                    }
                } else {
                    handleContainer.setVisibility(View.GONE);
                    if (headerContainer != null) {
                        headerContainer.setVisibility(View.VISIBLE);
                    }
                    SidebarItem info =
                            SidebarItemManager.getInstance().getItem(HandleInstantPanelContainer.this.sidebarItemId);
                    if (titleView != null && info != null) {
                        titleView.setText(info.getPanelTitle());
                    }
                    if (iconView != null && info != null) {
                        iconView.setImageResource(info.getPanelIconRes());
                    }
                }
            }
        }
        // Brings the activity's night mode in line with the theme manager once the view is
        // created.
        if (pivotActivity instanceof ChromeBaseAppCompatActivity) {
            WhaleThemeManager.getInstance().syncActivityNightMode((AppCompatActivity) pivotActivity);
        }
    }

    @Override
    public final void onPanelOffsetChanged(float offset) {
        // The blank area shows only on a phone in portrait while the offset is negative.
        final int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT && !isTablet) {
            blankView.setVisibility(offset < 0.0f ? View.VISIBLE : View.GONE);
        } else {
            blankView.setVisibility(View.GONE);
        }

        final int handleResId;
        // The expansion handle appears only in panel state 2 and after a pull beyond the touch
        // slop: with an 8 px slop, an offset of -12 switches the image and -5 keeps the plain one.
        if (super.panelState == 2 &&
                offset < 0.0f && Math.abs(offset) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            handleResId = DrawableRes.instant_handle_expansion;
        } else {
            handleResId = DrawableRes.instant_handle;
        }
        handleImage.setImageResource(handleResId);
    }

    /**
     * Collapse runs a slide, then a fade, then dismisses the panel, telling the content at each
     * end.
     */
    @Override
    public final void onPanelCollapsed() {
        final PanelStateObserver panelFragment = getPanelController();
        // The swipe handler is cleared before the animations start, so the swipe layout has none
        // while the panel collapses.
        super.swipeLayout.swipeHandler = null;

        final int headerHeight = headerView2.getHeight();
        final float panelTranslationY = panelContainer2.getTranslationY();

        final long slideDuration = (long) 250f;
        // Slides from the current translation to minus the header's height; the later setDuration
        // call makes it 300 ms.
        final ObjectAnimator hideSlideAnimation = ObjectAnimator.ofFloat(panelContainer2,
                super.animatorHolder.property, panelTranslationY, -headerHeight);
        hideSlideAnimation.setInterpolator(new DecelerateInterpolator());
        hideSlideAnimation.setDuration(slideDuration < 0 ? 0 : slideDuration);
        hideSlideAnimation.setDuration(300);
        hideSlideAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Slid away: the content hears the panel collapsed.
                panelFragment.onPanelCollapsed();
            }
        });

        // Reset first, because an animator given only an end value reads its start from the
        // property: the fade runs from 0 to 1.
        translationProgress = 0f;
        final ObjectAnimator hideFadeAnimation = ObjectAnimator.ofFloat(HandleInstantPanelContainer.this,
                                                                  translationProperty, 1f);
        hideFadeAnimation.setInterpolator(new FastOutSlowInInterpolator());
        hideFadeAnimation.setDuration(450);
        hideFadeAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Faded out: the panel goes.
                panelFragment.onPanelHidden();
                // false dismisses without another animation, since the panel has already faded.
                dismissPanel(false);
            }
        });

        // When the page behind is dimmed, the dim is removed together with the slide; in both
        // cases the fade plays after the slide.
        if (super.dimmable) {
            final Animator dimRemoveAnimation = super.animatorHolder.createToTransparentAnimator(
                    super.panelContainer);
            super.animatorHolder.playAnimator(hideSlideAnimation)
                    .with(dimRemoveAnimation).before(hideFadeAnimation);
        } else {
            super.animatorHolder.playAnimator(hideSlideAnimation).before(hideFadeAnimation);
        }

        // The holder's set may be null, in which case nothing starts.
        final AnimatorSet animatorSet = super.animatorHolder.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    @Override
    public final View getPanelView() {
        return panelContainer2;
    }

    @Override
    public final int getHeaderHeight() {
        // Header height minus the handle image's height and the header's bottom margin; for
        // example 48 - 20 - 4 leaves 24.
        ViewGroup.LayoutParams params = headerView2.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) headerView2.getLayoutParams();
        return params.height - handleImage.getHeight() - margins.bottomMargin;
    }

    @Override
    public final int getPanelWidth() {
        // Floating panels add one floating margin to the floating width, so for example 360 + 16
        // gives 376 px to slide.
        if (!isFloating()) {
            return super.getPanelWidth();
        }
        return getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_floating_width)
                + getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_floating_margin);
    }

    @Override
    public final Property<View, Float> getTranslationProperty() {
        // Tablet panels move sideways, phone panels up and down.
        return isTablet ? View.TRANSLATION_X : View.TRANSLATION_Y;
    }

    @Override
    public final void onThemeChanged(boolean nightMode) {
        // Runs only while attached; each view is checked because phone and tablet leave different
        // fields null.
        if (getContext() == null) {
            return;
        }
        // Floating drawables and shadow colours are reloaded so they resolve against the new
        // theme.
        if (isFloating()) {
            applyFloatingStyle(true);
        }
        updateFragmentBackground();
        updateHandleBackground();
        // The handle image is reset to the plain drawable, dropping any expansion image set by
        // onPanelOffsetChanged.
        handleImage.setImageDrawable(getContext().getDrawable(DrawableRes.instant_handle));
        if (panelContent != null) {
            panelContent.setBackground(getContext().getDrawable(DrawableRes.instant_panel_content_bg));
        }
        if (outerDivider != null) {
            outerDivider.setBackgroundColor(getContext().getColor(ContextMenuColors.instant_panel_divider_color_new_era));
        }
        if (innerDivider != null) {
            innerDivider.setBackgroundColor(getContext().getColor(ContextMenuColors.instant_panel_divider_color_new_era));
        }
        // menuViews is set only on tablets in a ChromeActivity with the sidebar off.
        if (menuViews != null && sideBarContainer != null) {
            sideBarContainer.setBackgroundColor(getContext().getColor(ContextMenuColors.instant_panel_tab_bg));
        }
        if (headerContainer != null) {
            headerContainer.setBackground(getContext().getDrawable(DrawableRes.instant_panel_handle_bg));
        }
        if (titleView != null) {
            titleView.setTextColor(
                    getContext().getColor(ContextMenuColors.text_5));
        }
        if (iconView != null) {
            iconView.getDrawable().setTint(
                    getContext().getColor(ContextMenuColors.text_5));
        }
        updateMenuColors();
    }
}
