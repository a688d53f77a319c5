/*
 * Draws a colored bar under the selected tab of an attached TabLayout, sized to that tab's
 * measured width plus tabPadding on each side. attachToTabLayout registers a layout-change
 * listener, a tab-selection listener and one one-shot global layout listener per tab. The layout
 * paths call updateIndicator, which caches each tab's width in tabWidths and, for the selected
 * tab, sets the bar's width and translation directly. Selecting a tab calls animateToTab instead,
 * which animates translationX from the current spot and takes the width from the cache.
 * onFinishInflate must run before any of these, since it creates the bar view.
 */
package com.naver.whale.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;


/**
 * Indicator view that follows the selected tab of a TabLayout,
 * sized to the measured width of the tab content plus padding on both sides.
 */
public class TabLayoutShortIndicator extends FrameLayout {

    /**
     * Per-position tab widths filled by updateIndicator and read by animateToTab; cleared on
     * configuration change so they are measured again.
     */
    public final SparseIntArray tabWidths = new SparseIntArray();
    public final int animationDuration = 200;
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            animateToTab(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {}

        @Override
        public void onTabReselected(TabLayout.Tab tab) {}
    };

    public TabLayout tabLayout;
    public FrameLayout indicatorView;
    public ValueAnimator translationAnimator;

    /**
     * Becomes true after the first direct placement; until then, color changes are stored but not
     * applied, and the bar keeps the color it got in onFinishInflate.
     */
    public boolean positioned = false;
    public int tabPadding = 0;

    // A relayout of the TabLayout re-measures the selected tab and moves the indicator under it.
    public final OnLayoutChangeListener layoutChangeListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                // getSelectedTabPosition returns -1 when nothing is selected, so that case is
                // skipped before getTabAt.
                int selected = tabLayout.getSelectedTabPosition();
                TabLayout.Tab tab = selected < 0 ? null : tabLayout.getTabAt(selected);
                if (tab != null) updateIndicator(tab.view, selected);
            };

    public int indicatorColor = Color.TRANSPARENT;

    public TabLayoutShortIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Caches the tab's width. When position equals tabLayout.getSelectedTabPosition(), it also sizes the indicator and
     * moves it under the tab.
     */
    public final void updateIndicator(View tabView, int position) {
        if (tabView == null) {
            return;
        }

        int tabWidth = tabView.getMeasuredWidth();

        // Tab views may not have been laid out yet if first measure/layout pass
        if (tabLayout.getMeasuredWidth() == 0) {
            return;
        }

        tabWidths.put(position, tabWidth);

        if (tabLayout.getSelectedTabPosition() != position) {
            return;
        }

        // Example: a 60 px tab with tabPadding 8 gives a 76 px bar. Params are reset only when the
        // width is nonzero and differs, which avoids a needless relayout.
        int newWidth = tabWidth + tabPadding * 2;
        ViewGroup.LayoutParams indicatorLp = indicatorView.getLayoutParams();
        if (newWidth != 0 && newWidth != indicatorLp.width) {
            indicatorLp.width = newWidth;
            indicatorView.setLayoutParams(indicatorLp);
        }

        if (tabLayout.getSelectedTabPosition() != position) {
            return;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(position);
        int[] indicatorLoc = new int[2];
        int[] tabLoc = new int[2];
        tab.view.getLocationOnScreen(indicatorLoc);
        getLocationOnScreen(tabLoc);
        // Offset is the tab's screen x minus this view's screen x, shifted left by tabPadding; a
        // tab at x 120 in a view at x 20 with padding 8 gives 92.
        int newPadding = indicatorLoc[0] - tabLoc[0] - tabPadding;

        indicatorView.setTranslationX(newPadding);
        positioned = true;
    }

    public final void animateToTab(int newPosition) {
        int tabLayoutWidth = tabLayout.getMeasuredWidth();
        int tabCount = tabLayout.getTabCount();

        // indicator without tabView creates invisible indicator
        // there is possibility of this code to call before tabLayout gets inflated
        if (tabLayoutWidth == 0 || tabCount == 0) {
            return;
        }

        // A position with no cached width yields 0 from SparseIntArray, so the bar becomes 2 *
        // tabPadding wide.
        int startWidth = tabWidths.get(newPosition);
        int startX = (int) indicatorView.getTranslationX();
        TabLayout.Tab tab = tabLayout.getTabAt(newPosition);

        int[] indicatorLoc = new int[2];
        int[] tabLoc = new int[2];
        tab.view.getLocationOnScreen(indicatorLoc);
        getLocationOnScreen(tabLoc);
        int targetX = indicatorLoc[0] - tabLoc[0] - tabPadding;

        // Cancelling first keeps two animators from writing translationX at once; startX already
        // holds wherever the cancelled one stopped.
        if (translationAnimator != null) {
            translationAnimator.cancel();
        }

        // animate tab
        translationAnimator = ValueAnimator.ofInt(startX, targetX);
        translationAnimator.addUpdateListener(
                animation -> indicatorView.setTranslationX((int) animation.getAnimatedValue()));

        // set width
        ViewGroup.LayoutParams lp = indicatorView.getLayoutParams();
        lp.width = startWidth + tabPadding * 2;
        indicatorView.setLayoutParams(lp);

        translationAnimator.setDuration(animationDuration);
        translationAnimator.start();
    }

    public final void setIndicatorColor(int color) {
        indicatorColor = color;
        if (positioned) {
            indicatorView.setBackgroundColor(indicatorColor);
        }
    }

    public final void attachToTabLayout(TabLayout tabLayout, int tabPadding) {
        if (this.tabLayout != null) {
            this.tabLayout.removeOnLayoutChangeListener(layoutChangeListener);
            this.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        this.tabLayout = tabLayout;
        this.tabPadding = tabPadding;

        this.tabLayout.addOnLayoutChangeListener(layoutChangeListener);

        // Removing before adding keeps the listener from being registered twice when the same
        // TabLayout is attached again.
        this.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        this.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Tabs are counted at attach time; each gets a listener that caches its width after the
        // next layout.
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            this.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                measureOnLayout(i));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (tabLayout == null) {
            return;
        }

        // Widths depend on the new configuration, so the cache is emptied and refilled by fresh
        // one-shot listeners.
        tabWidths.clear();

        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            this.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                measureOnLayout(i));
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        indicatorView = new FrameLayout(getContext());
        // The bar starts zero wide and fills this view's height, so it shows nothing until
        // updateIndicator or animateToTab sets a width.
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(0,
            ViewGroup.LayoutParams.MATCH_PARENT);
        indicatorView.setLayoutParams(p);
        addView(indicatorView);

        indicatorView.setBackgroundColor(indicatorColor);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (positioned) {
            indicatorView.setBackgroundColor(indicatorColor);
        }
    }

    /** A one-shot layout callback: measures tab position once the TabLayout is laid out. */
    public final ViewTreeObserver.OnGlobalLayoutListener measureOnLayout(int position) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes each listener fire once, on the first global layout
                // after it is added.
                tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null) updateIndicator(tab.view, position);
            }
        };
    }
}
