/*
 * Maps play types and page modes onto the screen and view modes that analytics properties store.
 */
package com.naver.zentemex.analytics;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsPropertiesKt {
    @Nullable
    public static final ScreenMode toScreenMode(@NotNull PlayType type) {
        // Only POPUP has a screen mode; any other play type gives null, which callers must accept.
        return type == PlayType.POPUP ? ScreenMode.POPUP : null;
    }

    @NotNull
    public static final ViewMode toViewMode(@NotNull PageMode mode) {
        switch (mode) {
            case FEED:
                return ViewMode.FEED;
            case END:
                return ViewMode.END;
            default:
                // A page mode other than FEED or END ends up here and throws instead of returning
                // a view mode.
                throw new NoWhenBranchMatchedException();
        }
    }
}
