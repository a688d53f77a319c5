/*
 * Placeholder view with a title, a description and an icon, inflated into this LinearLayout in
 * onFinishInflate, which also reads the bottom margin, swallows touches and sets the icon's
 * visibility. adjustTopMargin centers the view vertically within a given height once it is
 * measured. A configuration change resets the top margin to zero so the next adjustTopMargin call
 * recenters, and recomputes the icon's visibility. While attached, night mode callbacks recolor
 * the title and description.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.SwallowTouchListener;

public class EmptyView extends LinearLayout implements WhaleThemeManager.NightModeListener {
    public TextView titleView;
    public TextView descriptionView;
    public ImageView iconView;
    public int bottomMargin;
    /**
     * Zero marks both states adjustTopMargin checks: a zero top margin means not yet adjusted, a
     * zero measured height means not yet measured.
     */
    public static final int defaultValue = 0;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.empty_view_layout, this);
        titleView = findViewById(ContextMenuIds.empty_view_title);
        descriptionView = findViewById(ContextMenuIds.empty_description_view);
        iconView = findViewById(ContextMenuIds.empty_image_view);
        bottomMargin = getContext().getResources().getDimensionPixelSize(ContextMenuDimens.empty_margin_bottom);
        setOnTouchListener(new SwallowTouchListener());
        updateIconVisibility(getResources().getConfiguration());
    }

    @CallSuper
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
        // The layout params must already be MarginLayoutParams; a zero margin lets the next
        // adjustTopMargin call recenter for the new size.
        lp.topMargin = 0;
        updateIconVisibility(newConfig);
    }

    public final void setIconResource(int icResId) {
        Drawable drawable = getResources().getDrawable(icResId, null);
        iconView.setImageDrawable(drawable);
    }

    /**
     * Runs only while the top margin is still zero and the view has a height, so it adjusts once
     * per reset. Height 1000 with measured 300 gives (1000 - 300) / 2 = 350, and since 300 * 2.2 =
     * 660 is below 1000, half of bottomMargin is subtracted.
     */
    public final void adjustTopMargin(int height) {
        MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
        if (lp.topMargin == defaultValue) {
            int measuredHeight = getMeasuredHeight();
            if (measuredHeight != defaultValue) {
                int descriptionVisibility = descriptionView.getVisibility();
                // The description turns INVISIBLE, keeping its space, when the view is at least as
                // tall as the available height.
                int targetVisibility = measuredHeight >= height
                        ? INVISIBLE
                        : VISIBLE;
                if (descriptionVisibility != targetVisibility) {
                    descriptionView.setVisibility(targetVisibility);
                }
                int topMargin = (height - measuredHeight) / 2;
                // Only in space more than 2.2 times the view's height is it raised by half of
                // bottomMargin.
                if (measuredHeight * 2.2f < height) {
                    topMargin -= bottomMargin / 2;
                }
                if (lp.topMargin != topMargin) {
                    lp.topMargin = topMargin;
                    requestLayout();
                }
            }
        }
    }

    public final void updateIconVisibility(Configuration config) {
        // The icon is hidden only in landscape on a phone.
        boolean landscapeMode =
                !DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())
                && config.orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        iconView.setVisibility(landscapeMode ? GONE : VISIBLE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached; onDetachedFromWindow removes it.
        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public final void onNightModeChanged(boolean isNightMode) {
        // Colors are resolved from the context's resources each time rather than chosen by the
        // flag.
        titleView.setTextColor(
                getContext().getColor(ContextMenuColors.empty_title_text_color));
        descriptionView.setTextColor(
                getContext().getColor(ContextMenuColors.empty_description_text_color));
    }
}
