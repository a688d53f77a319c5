/*
 * Resolves the pixel height of the bottom toolbar container, with or without its shadow, in a
 * normal and a large size. The outer class holds one provider per size and forwards each getter
 * with a hasShadow flag. getToolbarContainerHeight picks the size with the mutable useNormalHeight
 * flag and always includes the shadow. Each provider maps device form factor, toolbar preferences
 * and whether the Context is a DualScreenTabActivity to a dimension resource, then resolves it
 * through the Context's resources. Preferences are read on every call, so results follow the
 * current settings; only the dual-screen check is fixed at construction.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;

import com.naver.whale.dualscreen.DualScreenTabActivity;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import gen.base_module.R;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.ui.base.DeviceFormFactor;

public class BottomToolbarContainerHeightProvider {
    @NonNull
    public final Context context;

    public final ToolbarContainerDimensionProvider normalProvider;
    public final ToolbarContainerDimensionProvider largeProvider;
    /**
     * Defaults to the normal size; changing it affects only getToolbarContainerHeight, not the
     * explicit normal and large getters.
     */
    public boolean useNormalHeight = true;

    public BottomToolbarContainerHeightProvider(@NonNull Context context) {
        this.context = context;
        this.normalProvider = new NormalContainerHeightProvider(context);
        this.largeProvider = new LargeContainerHeightProvider(context);
    }

    public int getNormalContainerHeight() {
        // The provider's float always holds an int value here, so the cast only narrows the type
        // and loses nothing.
        return (int) normalProvider.getHeight(true);
    }

    public @DimenRes int getNormalContainerHeightRes() {
        return normalProvider.getHeightRes(true);
    }

    public int getNormalContainerHeightNoShadow() {
        return (int) normalProvider.getHeight(false);
    }

    public @DimenRes int getNormalContainerHeightResNoShadow() {
        return normalProvider.getHeightRes(false);
    }

    public int getLargeContainerHeight() {
        return (int) largeProvider.getHeight(true);
    }

    public @DimenRes int getLargeContainerHeightRes() {
        return largeProvider.getHeightRes(true);
    }

    public int getLargeContainerHeightNoShadow() {
        return (int) largeProvider.getHeight(false);
    }

    public @DimenRes int getLargeContainerHeightResNoShadow() {
        return largeProvider.getHeightRes(false);
    }

    public int getToolbarContainerHeight() {
        return useNormalHeight
                ? getNormalContainerHeight()
                : getLargeContainerHeight();
    }

    /**
     * Common contract of both size variants: getHeightRes names the dimension resource, and
     * getHeight resolves the same choice to pixels.
     */
    public interface ToolbarContainerDimensionProvider {
        float getHeight(boolean hasShadow);

        @DimenRes
        int getHeightRes(boolean hasShadow);
    }

    public static class NormalContainerHeightProvider
            implements ToolbarContainerDimensionProvider {
        public final Context context;
        public final boolean isDualScreen;

        public NormalContainerHeightProvider(@NonNull Context context) {
            this.context = context;
            // Captured once; in the non-tablet single-line branch it forces the one-line
            // dimensions.
            this.isDualScreen = context instanceof DualScreenTabActivity;
        }

        @Override
        public float getHeight(boolean hasShadow) {
            // Goes through getHeightRes so that getHeight and getHeightRes agree for the same
            // hasShadow and preference state.
            final int heightRes = getHeightRes(hasShadow);
            if (heightRes <= 0) return R.dimen.zero_dp;

            // getDimensionPixelOffset truncates the scaled dimension toward zero, e.g. 56.7px
            // becomes 56.
            return context.getResources().getDimensionPixelOffset(heightRes);
        }

        @DimenRes
        @Override
        public int getHeightRes(boolean hasShadow) {
            return resolveDimenRes(hasShadow);
        }

        /**
         * Decision order: tablet context first, then the single-line preference, then embedded
         * location bar or dual screen. Example: a phone with single-line enabled, location bar not
         * embedded, not dual screen and hasShadow false yields
         * whale_toolbar_bottom_container_two_line_height_no_shadow.
         */
        private @DimenRes int resolveDimenRes(boolean hasShadow) {
            // On tablets only the single-line preference matters; embedding and dual screen are
            // not consulted.
            if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)) {
                if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
                    return hasShadow
                            ? R.dimen.whale_toolbar_bottom_container_one_line_height
                            : R
                                            .dimen
                                            .whale_toolbar_bottom_container_one_line_height_no_shadow;
                } else {
                    // Tablets without the single-line preference resolve to R.dimen.zero_dp for
                    // both shadow choices.
                    return R.dimen.zero_dp;
                }
            }

            // Off tablets, the two-line container is chosen only when single-line is enabled, the
            // location bar is not embedded and the context is not dual screen.
            if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
                if (hasShadow) {
                    return WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar()
                                    || isDualScreen
                            ? R.dimen.whale_toolbar_bottom_container_one_line_height
                            : R.dimen.whale_toolbar_bottom_container_two_line_height;
                } else {
                    return WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar()
                                    || isDualScreen
                            ? R
                                            .dimen
                                            .whale_toolbar_bottom_container_one_line_height_no_shadow
                            : R
                                            .dimen
                                            .whale_toolbar_bottom_container_two_line_height_no_shadow;
                }
            } else {
                // With single-line disabled the one-line dimensions are used, whatever the
                // embedding or dual-screen state.
                return hasShadow
                        ? R.dimen.whale_toolbar_bottom_container_one_line_height
                        : R.dimen.whale_toolbar_bottom_container_one_line_height_no_shadow;
            }
        }
    }

    /**
     * Same decision tree as NormalContainerHeightProvider, mapped onto the _large dimension
     * resources.
     */
    public static class LargeContainerHeightProvider
            implements ToolbarContainerDimensionProvider {
        public final Context context;
        public final boolean isDualScreen;

        public LargeContainerHeightProvider(@NonNull Context context) {
            this.context = context;
            this.isDualScreen = context instanceof DualScreenTabActivity;
        }

        @Override
        public float getHeight(boolean hasShadow) {
            final int heightRes = getHeightRes(hasShadow);
            if (heightRes <= 0) return R.dimen.zero_dp;

            return context.getResources().getDimensionPixelOffset(heightRes);
        }

        @DimenRes
        @Override
        public int getHeightRes(boolean hasShadow) {
            return resolveDimenRes(hasShadow);
        }

        /**
         * Unlike in the normal variant, this is public and final, so callers can resolve the
         * resource directly.
         */
        public final @DimenRes int resolveDimenRes(boolean hasShadow) {
            if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)) {
                if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
                    return hasShadow
                            ? R.dimen.whale_toolbar_bottom_container_one_line_height_large
                            : R.dimen
                                    .whale_toolbar_bottom_container_one_line_height_large_no_shadow;
                } else {
                    return R.dimen.zero_dp;
                }
            }

            if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
                if (hasShadow) {
                    // Example: dual screen with single-line enabled and hasShadow true gives
                    // whale_toolbar_bottom_container_one_line_height_large, whatever the embedding
                    // preference says.
                    return WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar()
                                    || isDualScreen
                            ? R.dimen.whale_toolbar_bottom_container_one_line_height_large
                            : R.dimen.whale_toolbar_bottom_container_two_line_height_large;
                } else {
                    return WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar()
                                    || isDualScreen
                            ? R
                                            .dimen
                                            .whale_toolbar_bottom_container_one_line_height_large_no_shadow
                            : R
                                            .dimen
                                            .whale_toolbar_bottom_container_two_line_height_large_no_shadow;
                }
            } else {
                return hasShadow
                        ? R.dimen.whale_toolbar_bottom_container_one_line_height_large
                        : R
                                .dimen
                                .whale_toolbar_bottom_container_one_line_height_large_no_shadow;
            }
        }
    }
}
