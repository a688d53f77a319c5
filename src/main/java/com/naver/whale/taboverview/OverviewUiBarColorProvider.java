/*
 * Chooses the system bar colour for the overview from the current OverviewTheme and
 * OverviewStatus, both replaceable through setters. With no theme set, it falls back to no colour,
 * white, or a light bar.
 */
package com.naver.whale.taboverview;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class OverviewUiBarColorProvider {
    @Nullable
    private OverviewTheme theme;
    private OverviewStatus status;

    public OverviewUiBarColorProvider(OverviewStatus initOverviewStatus) {
        status = initOverviewStatus;
    }

    public void setTheme(OverviewTheme theme) {
        this.theme = theme;
    }

    public void setStatus(OverviewStatus status) {
        this.status = status;
    }

    @ColorInt
    @Nullable
    public Integer getBarColor() {
        // Null means no colour override. A colour needs a theme and a status that both asks for
        // the overview colour and is stuck.
        if (theme == null
                || !status.isToOverviewColor()
                || !status.isOverviewStick()) return null;

        return status.isRecentViewShown()
                ? theme.getPageBackgroundColor(status.getPage())
                : theme.getBottomToolbarColor(status.getPage());
    }

    @ColorInt
    public int getBarColorValue() {
        if (theme == null) return Color.WHITE;

        // Unlike getBarColor, this always returns a value, chosen by scroll position instead of by
        // the recent view.
        return status.isScrollTop()
                ? theme.getPageBackgroundColor(status.getPage())
                : theme.getStuckBottomToolbarColor(
                status.getPage(),
                false,
                true);
    }

    public boolean hasValidStatus() {
        return status != null && status.isOverviewStick();
    }

    public boolean shouldUseDarkBar() {
        if (theme == null) return false;

        return status.isToOverviewColor();
    }
}
