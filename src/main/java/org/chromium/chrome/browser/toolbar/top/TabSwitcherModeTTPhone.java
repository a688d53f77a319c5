/*
 * Runs the phone tab switcher toolbar. It shows or hides the new-tab views and the tab stack
 * button, swaps in an incognito toggle inflated from a stub, fades itself in or out, and re-tints
 * its icons to contrast with the background. setTabSwitcherController registers it for incognito
 * and tab switcher callbacks, and these feed updateTintColors and updateIncognitoToggle. Taps on
 * the new-tab views disable them until animateVisibility(true) enables them again. The last
 * background color and tint darkness are cached in fields, so repeated updates skip unchanged
 * work.
 */
package org.chromium.chrome.browser.toolbar.top;

import J.N;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import org.chromium.chrome.browser.flags.FeatureUtilities;
import org.chromium.chrome.browser.toolbar.IncognitoToggleTabLayout;
import org.chromium.chrome.browser.toolbar.MenuButton;
import org.chromium.chrome.browser.toolbar.NewTabButton;
import org.chromium.ui.widget.OptimizedFrameLayout;

import unnamed.AnimationInterpolators;
import unnamed.AnimatorEndListener;
import unnamed.ButtonAccessibilityDelegate;
import unnamed.ButtonTouchListener;
import unnamed.ColorRes;
import unnamed.ColorUtils;
import unnamed.ContextColors;
import unnamed.DeviceUtils;
import androidx.core.widget.ImageViewCompat;
import unnamed.ExperimentConfig;
import unnamed.IdRes;
import unnamed.TabCountProvider;
import unnamed.TabLayoutListener;
import unnamed.TabSwitcherController;
import unnamed.ToolbarColorUtils;

/**
 * Toolbar shown in tab switcher mode on phones.
 */
public class TabSwitcherModeTTPhone extends OptimizedFrameLayout implements View.OnClickListener, TabSwitcherController.TabSwitcherListener {
	public NewTabButton newTabButton;
    public ToggleTabStackButton tabStackButton;
    public MenuButton menuButton;
    public boolean newTabVisible;
    public boolean darkTint;
    public boolean incognito;
    public ColorStateList standardTint;
    public ColorStateList tintOnDark;
    /**
     * Picks which of the two new-tab views updateNewTabViews may show: true favors newTabView,
     * false favors newTabButton. onIncognitoStateChanged resets it to false.
     */
    public boolean hideNewTab;
    /**
     * Holds the last color applied by updateTintColors. It starts at 0, the same value phones
     * compute, so the first phone update sets no background.
     */
    public int backgroundColor;
    public TabCountProvider tabCountProvider;
    public TabLayoutListener tabLayoutListener;
    public ObjectAnimator alphaAnimator;
    public IncognitoToggleTabLayout incognitoTabLayout;
    public TabSwitcherController tabSwitcherController;
    public View.OnClickListener clickListener;
    public View newTabView;

    public TabSwitcherModeTTPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuTouchListener(ButtonTouchListener buttonTouchListener) {
        if (menuButton == null) {
            return;
        }
        menuButton.mMenuImageButton.setOnTouchListener(buttonTouchListener);
        // The listener is cast to ButtonAccessibilityDelegate, so it must implement both types or
        // a ClassCastException follows. Before inflation menuButton is null and the call does
        // nothing.
        menuButton.mMenuImageButton.setAccessibilityDelegate((ButtonAccessibilityDelegate) buttonTouchListener);
    }

    public void updateTabSwitcherVisibility(boolean hasTabStack) {
        boolean hideNewTab = true;
        if (hasTabStack) {
        	FeatureUtilities.d();
        	FeatureUtilities.d();
        	if (ExperimentConfig.getVariant().equals("NewTabSearchShare")) {
        		hideNewTab = false;
        	}
        }
        // The local flag is stored in newTabVisible and passed on. It allows the new-tab views
        // unless a tab stack exists and the experiment variant is exactly "NewTabSearchShare".
        newTabVisible = hideNewTab;
        updateNewTabViews(hideNewTab);

        boolean showTabStackButtonForSwipeAnimation = ExperimentConfig.isEnabled();
        // The tab stack button is changed only when ExperimentConfig.isEnabled() is true and
        // isTabSwitcherEnabled() is false; it is then hidden whenever a tab stack exists.
        if (showTabStackButtonForSwipeAnimation && !isTabSwitcherEnabled()) {
            tabStackButton.setVisibility(hasTabStack ? GONE : VISIBLE);
        }
    }

    @Override
    public void onIncognitoStateChanged(boolean incognito) {
        this.incognito = incognito;
        updateTintColors();
        FeatureUtilities.f();
        hideNewTab = false;
    }

    public final void updateNewTabViews(boolean newTabVisible) {
        if (newTabView != null) {
            // Each view is shown only while the caller allows new-tab views, and hideNewTab then
            // chooses between them, so at most one is visible. Example: hideNewTab false and
            // newTabVisible true show newTabButton and hide newTabView.
            newTabView.setVisibility(hideNewTab && newTabVisible ? VISIBLE : GONE);
        }
        if (newTabButton != null) {
            newTabButton.setVisibility(!hideNewTab && newTabVisible ? VISIBLE : GONE);
        }
    }

    public void animateVisibility(final boolean visible) {
        // A running fade is cancelled first, so two animators never drive alpha at once.
        if (alphaAnimator != null) {
        	alphaAnimator.cancel();
        }
        setVisibility(VISIBLE);
        // Alpha starts at the opposite end, so each call fades fully from 0 to 1 or from 1 to 0
        // whatever the current alpha.
        setAlpha(visible ? 0.f : 1.f);
        FeatureUtilities.f();
        alphaAnimator = ObjectAnimator.ofFloat(this, ALPHA, visible ? 1.f : 0.f);
        alphaAnimator.setDuration(200);
        alphaAnimator.setInterpolator(AnimationInterpolators.interpolator);
        if (!visible) {
            if (incognitoTabLayout != null) {
            	// The incognito toggle cannot be tapped while fading out; the end listener makes
            	// it clickable again.
            	incognitoTabLayout.setClickable(false);
            }
        } else {
            if (newTabButton != null) {
            	// Showing re-enables the new-tab views that onClick disabled.
            	newTabButton.setEnabled(true);
            }
            if (newTabView != null) {
            	newTabView.setEnabled(true);
            }
        }
        alphaAnimator.addListener(new AnimatorEndListener() {
            @Override
            public void onEnd(Animator animation) {
            	// Alpha returns to 1 after either direction. A hidden toolbar is therefore GONE
            	// rather than transparent, and it appears opaque when next made visible.
            	setAlpha(1.0f);
                if (!visible) {
                	setVisibility(View.GONE);
                }
                if (incognitoTabLayout != null) {
                	incognitoTabLayout.setClickable(true);
                }
                alphaAnimator = null;
            }
        });
        alphaAnimator.start();
        if (DeviceUtils.isTablet()) {
        	// On tablets the fade jumps straight to its final alpha.
        	alphaAnimator.end();
        }
    }

    public final void updateTintColors() {
        int backgroundColor;
        if (!DeviceUtils.isTablet()) {
            FeatureUtilities.f();
            backgroundColor = 0;
        } else {
            backgroundColor = ToolbarColorUtils.getBackgroundColor(getResources(), incognito);
        }
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor;
            setBackgroundColor(backgroundColor);
        }
        // With a transparent phone background, darkness is judged from the toolbar background
        // color. The incognito variant is used only when isHorizontalSwitcherEnabled() is true.
        boolean isDark = backgroundColor == 0 ? ColorUtils.isDarkColor(ToolbarColorUtils.getBackgroundColor(getResources(), isHorizontalSwitcherEnabled() && incognito)) : ColorUtils.isDarkColor(backgroundColor);
        // Tints are reapplied only when darkness flips. darkTint starts false, so a first call
        // that finds a light background changes nothing.
        if (darkTint == isDark) {
            return;
        }
        darkTint = isDark;
        if (tintOnDark == null) {
        	tintOnDark = ContextColors.getColorStateList(getContext(), ColorRes.tint_on_dark_bg);
            standardTint = ContextColors.getColorStateList(getContext(), ColorRes.standard_mode_tint);
        }
        ColorStateList tintList = isDark ? tintOnDark : standardTint;
        if (menuButton != null) {
        	ImageViewCompat.setImageTintList(menuButton.mMenuImageButton, tintList);
        }
        if (tabStackButton != null) {
        	// The tab stack icon swaps to the incognito drawable on dark backgrounds rather than
        	// being tinted.
        	tabStackButton.setImageDrawable(isDark ? tabStackButton.incognitoDrawable : tabStackButton.normalDrawable);
        }
    }

    public final boolean isHorizontalSwitcherEnabled() {
        // Always false on tablets; on phones the result depends on N.MPiSwAE4 for the
        // HorizontalTabSwitcherAndroid name.
        return !DeviceUtils.isTablet() && N.MPiSwAE4("HorizontalTabSwitcherAndroid");
    }
    
    @Override
    public void onClick(View view) {
        if (newTabButton == view || newTabView == view) {
            // Disabling the tapped view blocks repeated taps until animateVisibility(true) enables
            // it again.
            view.setEnabled(false);
            if (clickListener != null) {
            	clickListener.onClick(view);
            }
        }
    }
    
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        newTabButton = findViewById(IdRes.new_tab_button);
        newTabView = findViewById(IdRes.new_tab_view);
        menuButton = findViewById(IdRes.menu_button_wrapper);
        tabStackButton = findViewById(IdRes.tab_switcher_mode_tab_switcher_button);
        // Both views are dereferenced here, so the inflated layout must contain new_tab_button and
        // new_tab_view.
        newTabButton.setOnClickListener(this);
        newTabView.setOnClickListener(this);
        boolean tabSwitcherEnabled = isTabSwitcherEnabled();
        updateIncognitoToggle(tabSwitcherEnabled);
    }

    public void setTabSwitcherController(TabSwitcherController tabSwitcherController) {
        this.tabSwitcherController = tabSwitcherController;
        tabSwitcherController.listener.register(this);
        // The current incognito state is pushed at once, so tints and views match before the first
        // callback.
        onIncognitoStateChanged(tabSwitcherController.isIncognito());
        if (newTabButton != null) {
        	newTabButton.mTabSwitcherController = this.tabSwitcherController;
            this.tabSwitcherController.listener.register(newTabButton);
            // The new tab button gets the same controller and registration and is synced the same
            // way.
            newTabButton.onIncognitoStateChanged(this.tabSwitcherController.isIncognito());
        }
    }
    
    public final boolean isTabSwitcherEnabled() {
        // Returns true only when isHorizontalSwitcherEnabled() and N.M$3vpOHw() both return true.
        if (!isHorizontalSwitcherEnabled()) {
        	FeatureUtilities.f();
        } else if (N.M$3vpOHw()) {
        	return true;
        }
        return false;
    }

    public void onTabSwitcherStateChanged(boolean inTabSwitcherMode) {
        if (newTabButton != null) {
        	newTabButton.refreshState();
        }
        // When both checks hold, the incognito toggle is shown only outside tab switcher mode.
        if (N.MPiSwAE4("HorizontalTabSwitcherAndroid") && N.M$3vpOHw()) {
            updateIncognitoToggle(!inTabSwitcherMode);
        }
        updateTintColors();
    }

    public final void updateIncognitoToggle(boolean show) {
        if (!FeatureUtilities.k()) {
            if (incognitoTabLayout == null) {
                if (show) {
                	// The toggle is inflated from its stub on the first call with show true. Calls
                	// with show false before then inflate nothing.
                	incognitoTabLayout = (IncognitoToggleTabLayout) ((ViewStub) findViewById(IdRes.incognito_tabs_stub)).inflate();
                    if (tabCountProvider != null) {
                    	// The count provider and layout listener are attached only at inflation,
                    	// so they must be assigned before then to reach the toggle.
                    	incognitoTabLayout.mTabCountProvider = tabCountProvider;
                    	tabCountProvider.addTabCountListener(incognitoTabLayout);
                    }
                    if (tabLayoutListener != null) {
                    	incognitoTabLayout.setTabLayoutListener(tabLayoutListener);
                    }
                }
            } else {
            	incognitoTabLayout.setVisibility(show ? VISIBLE : GONE);
            }
        }
        boolean hide = !show;
        if (tabStackButton != null) {
        	// The tab stack button is shown exactly when the incognito toggle is not requested, so
        	// the two take turns.
        	tabStackButton.setVisibility(hide ? VISIBLE : GONE);
        }
    }
}
