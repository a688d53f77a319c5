/*
 * Adapts an AnalyticsProperties instance to a setter-style surface and pairs it with a function
 * that supplies the playback position. Each setter hands its value straight to the wrapped
 * properties and keeps no state of its own. setTag writes the current page, and setViewportSize
 * packs its width and height into a Size.
 */
package com.naver.zentemex.analytics;

import com.naver.zentemex.utils.Size;
import com.naver.zentemex.video.DisplayMode;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsPropertiesCompat {

    public AnalyticsPropertiesCompat(@NotNull AnalyticsProperties properties, @NotNull Function0<Long> position) {
        this.properties = properties;
        this.positionProvider = position;
    }

    @NotNull
    public final AnalyticsProperties properties;

    @NotNull
    public final Function0<Long> positionProvider;

    /**
     * Calls the supplied function on every read, so the result follows the live position rather
     * than a stored value; a null from the function would throw when unboxed.
     */
    public final long getPosition() {
        return positionProvider.invoke().longValue();
    }

    public final void setTag(@NotNull String value) {
        properties.setCurrentPage(value);
    }

    public final void setDisplayMode(@NotNull DisplayMode value) {
        properties.setDisplayMode(value);
    }

    public final void setPortrait(boolean value) {
        properties.setPortrait(value);
    }

    public final void setPlayAction(@NotNull PlayAction value) {
        properties.setPlayAction(value);
    }

    public final void setPlayMode(@Nullable PlayMode value) {
        properties.setPlayMode(value);
    }

    public final void setScreenMode(@Nullable ScreenMode value) {
        properties.setScreenMode(value);
    }

    public final void setViewMode(@Nullable ViewMode value) {
        properties.setViewMode(value);
    }

    /**
     * Width and height pass through unchecked, so negative or zero sizes reach the properties as
     * given.
     */
    public final void setViewportSize(int width, int height) {
        properties.setViewportSize(new Size(width, height));
    }
}
