/*
 * OverviewTheme keeps one process-wide ThemePack of colors, drawables and color state lists for
 * the tab overview, and answers style queries by page mode (0 normal, 1 incognito) or by an
 * incognito flag. ThemePack is a bundle of final fields. Its Builder fills every light and dark
 * value from resource ids when it is constructed, lets callers override a few light values, and
 * then produces a light pack with build or a dark pack with buildDark. DEFAULT_LIGHT, DEFAULT_DARK
 * and any pack from fromJson are made this way, and setThemePack installs one. Every getter reads
 * the current pack at call time, so callers must query again after a swap.
 */
package com.naver.whale.taboverview;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import gen.base_module.R;

import org.chromium.base.ContextUtils;
import org.chromium.base.Log;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.ViewUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton holder of the active pack. Getters that take an int mode handle it in two ways:
 * switch-based getters throw for anything but 0 or 1, while if-based getters treat every value
 * other than 1 as the normal page.
 */
public class OverviewTheme {
    /**
     * Log tag used when fromJson fails.
     */
    public static final String TAG = "OverviewTheme";

    /**
     * The JVM initializes this nested class only on its first use, so INSTANCE is created lazily
     * and once, under class-initialization locking. Creating it runs the OverviewTheme
     * constructor, which first triggers OverviewTheme's own static initialization. DEFAULT_LIGHT
     * is therefore already built when the constructor reads it.
     */
    public static class LazyHolder {
        @NonNull
        public static OverviewTheme getInstance() {
            return INSTANCE;
        }

        @NonNull
        public static final OverviewTheme INSTANCE = new OverviewTheme();
    }

    /**
     * Current pack that every getter dereferences. The constructor sets it to DEFAULT_LIGHT and
     * setThemePack replaces it. It is never null unless a null is passed in, such as a failed
     * fromJson result.
     */
    public ThemePack themePack;

    /**
     * Final set of overview styling values, produced by Builder.build or Builder.buildDark. Most
     * properties come as a secret (incognito) and normal pair. The item borders, the handle color
     * and the two new-tab thumbnails are chosen without such a pair. The name is stored only as an
     * identifier, and none of the getters here read it.
     */
    public static class ThemePack {
        @NonNull
        public final String name;
        @NonNull
        public final Drawable secretBg;
        @NonNull
        public final Drawable normalBg;
        @ColorInt
        public final int secretBgColor;
        @ColorInt
        public final int normalBgColor;
        /**
         * Returned by getNewTabThumbnail for incognito tabs and in night mode.
         * normalNewTabThumbnail is used only otherwise.
         */
        @NonNull
        public final Drawable normalDarkNewTabThumbnail;
        @NonNull
        public final Drawable normalNewTabThumbnail;
        @NonNull
        public final Drawable itemBorder;
        @NonNull
        public final Drawable itemBorderLarge;
        @NonNull
        public final Drawable unselectedItemBorder;

        @ColorInt
        public final int secretItemBgColor;
        @ColorInt
        public final int normalItemBgColor;
        @ColorInt
        public final int secretItemTitleTextColor;
        @ColorInt
        public final int normalItemTitleTextColor;
        @ColorInt
        public final int secretItemCloseButtonColor;
        @ColorInt
        public final int normalItemCloseButtonColor;

        @ColorInt
        public final int secretNewTabOvalBgColor;
        @ColorInt
        public final int normalNewTabOvalBgColor;
        @ColorInt
        public final int secretNewTabIconColor;
        @ColorInt
        public final int normalNewTabIconColor;

        /**
         * Both build and buildDark pass the same toolbar button selector into the icon-tint slot
         * and the text-color slot. The two icon tints therefore hold the same objects as the two
         * text colors.
         */
        @NonNull
        public final ColorStateList secretIconTint;
        @NonNull
        public final ColorStateList normalIconTint;

        @ColorInt
        public final int handleColor;

        @NonNull
        public final ColorStateList secretTextColor;
        @NonNull
        public final ColorStateList normalTextColor;

        @NonNull
        public final Drawable secretTabLayoutSelectedBg;
        @NonNull
        public final Drawable normalTabLayoutSelectedBg;
        @ColorInt
        public final int secretTabLayoutBg;
        @ColorInt
        public final int normalTabLayoutBg;
        @ColorInt
        public final int secretBottomToolbarBgColor;
        @ColorInt
        public final int normalBottomToolbarBgColor;
        @ColorInt
        public final int secretDividerColor;
        @ColorInt
        public final int normalDividerColor;

        /**
         * All arguments are positional, and many are adjacent ints or Drawables, so the compiler
         * cannot catch a swapped pair. build and buildDark must follow this exact order. The
         * new-tab parameters are stored under shorter field names, for example
         * secretNewTabButtonOvalBgColor goes into secretNewTabOvalBgColor.
         */
        public ThemePack(
                @NonNull String name,
                @NonNull Drawable secretBg,
                @NonNull Drawable normalBg,
                @ColorInt int secretBgColor,
                @ColorInt int normalBgColor,
                @NonNull Drawable normalDarkNewTabThumbnail,
                @NonNull Drawable normalNewTabThumbnail,
                @NonNull Drawable itemBorder,
                @NonNull Drawable itemBorderLarge,
                @NonNull Drawable unselectedItemBorder,
                @ColorInt int secretItemBgColor,
                @ColorInt int normalItemBgColor,
                @ColorInt int secretItemTitleTextColor,
                @ColorInt int normalItemTitleTextColor,
                @ColorInt int secretItemCloseButtonColor,
                @ColorInt int normalItemCloseButtonColor,
                @ColorInt int secretNewTabButtonOvalBgColor,
                @ColorInt int normalNewTabButtonOvalBgColor,
                @ColorInt int secretNewTabButtonIconColor,
                @ColorInt int normalNewTabButtonIconColor,
                @NonNull ColorStateList secretIconTint,
                @NonNull ColorStateList normalIconTint,
                @ColorInt int handleColor,
                @NonNull ColorStateList secretTextColor,
                @NonNull ColorStateList normalTextColor,
                @NonNull Drawable secretTabLayoutSelectedBg,
                @NonNull Drawable normalTabLayoutSelectedBg,
                @ColorInt int secretTabLayoutBg,
                @ColorInt int normalTabLayoutBg,
                @ColorInt int secretBottomToolbarBgColor,
                @ColorInt int normalBottomToolbarBgColor,
                @ColorInt int secretDividerColor,
                @ColorInt int normalDividerColor
        ) {
            this.name = name;
            this.secretBg = secretBg;
            this.normalBg = normalBg;
            this.secretBgColor = secretBgColor;
            this.normalBgColor = normalBgColor;
            this.normalDarkNewTabThumbnail = normalDarkNewTabThumbnail;
            this.normalNewTabThumbnail = normalNewTabThumbnail;
            this.itemBorder = itemBorder;
            this.itemBorderLarge = itemBorderLarge;
            this.unselectedItemBorder = unselectedItemBorder;
            this.secretItemBgColor = secretItemBgColor;
            this.normalItemBgColor = normalItemBgColor;
            this.secretItemTitleTextColor = secretItemTitleTextColor;
            this.normalItemTitleTextColor = normalItemTitleTextColor;
            this.secretItemCloseButtonColor = secretItemCloseButtonColor;
            this.normalItemCloseButtonColor = normalItemCloseButtonColor;
            this.secretNewTabOvalBgColor = secretNewTabButtonOvalBgColor;
            this.normalNewTabOvalBgColor = normalNewTabButtonOvalBgColor;
            this.secretNewTabIconColor = secretNewTabButtonIconColor;
            this.normalNewTabIconColor = normalNewTabButtonIconColor;
            this.secretIconTint = secretIconTint;
            this.normalIconTint = normalIconTint;
            this.handleColor = handleColor;
            this.secretTextColor = secretTextColor;
            this.normalTextColor = normalTextColor;
            this.secretTabLayoutSelectedBg = secretTabLayoutSelectedBg;
            this.normalTabLayoutSelectedBg = normalTabLayoutSelectedBg;
            this.secretTabLayoutBg = secretTabLayoutBg;
            this.normalTabLayoutBg = normalTabLayoutBg;
            this.secretBottomToolbarBgColor = secretBottomToolbarBgColor;
            this.normalBottomToolbarBgColor = normalBottomToolbarBgColor;
            this.secretDividerColor = secretDividerColor;
            this.normalDividerColor = normalDividerColor;
        }

        /**
         * Each call returns a fresh Builder that loads every resource again, so packs from
         * separate builders do not share Builder state.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Holds both light and dark values in public fields. build reads the light set and
         * buildDark reads the dark set. The setters change only fields that build reads. Of those,
         * itemBorder and darkNewTabThumbnail are also read by buildDark.
         */
        public static class Builder {
            //region Fields: Declarations
            @NonNull
            public Drawable secretBg;
            @NonNull
            public Drawable normalBg;
            @ColorInt
            public int secretBgColor;
            @ColorInt
            public int normalBgColor;
            @NonNull
            public Drawable darkSecretBg;
            @NonNull
            public Drawable darkNormalBg;
            @ColorInt
            public int darkSecretBgColor;
            @ColorInt
            public int darkNormalBgColor;
            @NonNull
            public Drawable darkNewTabThumbnail;
            @NonNull
            public Drawable newTabThumbnail;
            @NonNull
            public Drawable itemBorder;
            @NonNull
            public Drawable itemBorderLarge;
            @NonNull
            public Drawable unselectedItemBorder;
            @NonNull
            public Drawable darkUnselectedItemBorder;

            @ColorInt
            public int secretItemBgColor;
            @ColorInt
            public int normalItemBgColor;
            @ColorInt
            public int darkSecretItemBgColor;
            @ColorInt
            public int darkNormalItemBgColor;
            @ColorInt
            public int secretItemTitleColor;
            @ColorInt
            public int darkSecretItemTitleColor;
            @ColorInt
            public int normalItemTitleColor;
            @ColorInt
            public int darkNormalItemTitleColor;
            @ColorInt
            public int secretItemCloseColor;
            @ColorInt
            public int darkSecretItemCloseColor;
            @ColorInt
            public int normalItemCloseColor;
            @ColorInt
            public int darkNormalItemCloseColor;

            @ColorInt
            public int secretNewTabOvalColor;
            @ColorInt
            public int darkSecretNewTabOvalColor;
            @ColorInt
            public int normalNewTabOvalColor;
            @ColorInt
            public int darkNormalNewTabOvalColor;
            @ColorInt
            public int secretNewTabIconColor;
            @ColorInt
            public int darkSecretNewTabIconColor;
            @ColorInt
            public int normalNewTabIconColor;
            @ColorInt
            public int darkNormalNewTabIconColor;

            @ColorInt
            public int handleColor;
            @ColorInt
            public int darkHandleColor;
            @NonNull
            public ColorStateList secretToolbarButtonSelector;
            @NonNull
            public ColorStateList normalToolbarButtonSelector;
            @NonNull
            public ColorStateList darkSecretToolbarButtonSelector;
            @NonNull
            public ColorStateList darkNormalToolbarButtonSelector;

            @NonNull
            public Drawable secretTabSelectedBg;
            @NonNull
            public Drawable normalTabSelectedBg;
            @NonNull
            public Drawable darkTabSelectedBg;
            @ColorInt
            public int secretTabLayoutBg;
            @ColorInt
            public int normalTabLayoutBg;
            @ColorInt
            public int darkTabLayoutBg;

            @ColorInt
            public int secretBottomToolbarBg;
            @ColorInt
            public int darkSecretBottomToolbarBg;
            @ColorInt
            public int normalBottomToolbarBg;
            @ColorInt
            public int darkNormalBottomToolbarBg;

            @ColorInt
            public int secretDividerColor;
            @ColorInt
            public int darkSecretDividerColor;
            @ColorInt
            public int normalDividerColor;
            @ColorInt
            public int darkNormalDividerColor;
            //endregion

            public Builder() {
                //region Fields: Background Setting
                secretBg = ResUtils.getDrawable2(R.drawable.tablist_secret_bg);
                normalBg = ResUtils.getDrawable2(R.drawable.tablist_normal_bg);
                secretBgColor = ResUtils.getColor2(R.color.overview_incognito_bg);
                normalBgColor = ResUtils.getColor2(R.color.overview_normal_bg);
                // The dark incognito background uses the same drawable resource and color as the
                // light one. Only the normal page background differs between the light and dark
                // sets.
                darkSecretBg = ResUtils.getDrawable2(R.drawable.tablist_secret_bg);
                darkNormalBg = ResUtils.getDrawable2(R.drawable.tablist_dark_bg);
                darkSecretBgColor = ResUtils.getColor2(R.color.overview_incognito_bg);
                darkNormalBgColor = ResUtils.getColor2(R.color.overview_dark_bg);
                // darkNewTabThumbnail fills the first thumbnail slot in build and both slots in
                // buildDark. newTabThumbnail is used only by build.
                darkNewTabThumbnail = ResUtils.getDrawable2(R.drawable.whale_charactor_newtab_dark);
                newTabThumbnail = ResUtils.getDrawable2(R.drawable.whale_charactor_newtab);
                itemBorder = ResUtils.getDrawable2(R.drawable.grid_tab_overview_item_border);
                itemBorderLarge = ResUtils.getDrawable2(R.drawable.grid_tab_overview_item_border_large);
                unselectedItemBorder = ResUtils.getDrawable2(R.drawable.grid_tab_overview_item_border_unselected);
                // Only the unselected border has a dark variant. itemBorder and itemBorderLarge
                // are shared by both builds.
                darkUnselectedItemBorder = ResUtils.getDrawable2(
                        R.drawable.grid_tab_overview_item_border_unselected_dark
                );
                //endregion
                //region Fields: Items Settings
                secretItemBgColor = ResUtils.getColor2(R.color.overview_secret_item_bg);
                normalItemBgColor = ResUtils.getColor2(R.color.overview_normal_item_bg);
                darkSecretItemBgColor = ResUtils.getColor2(R.color.overview_secret_item_bg_dark);
                darkNormalItemBgColor = ResUtils.getColor2(R.color.overview_normal_item_bg_dark);
                // The incognito title color comes from the same resource in both sets. The normal
                // title color has separate light and dark resources.
                secretItemTitleColor = ResUtils.getColor2(R.color.overview_secret_default_text_color);
                darkSecretItemTitleColor = ResUtils.getColor2(R.color.overview_secret_default_text_color);
                normalItemTitleColor = ResUtils.getColor2(R.color.overview_normal_default_text_color);
                darkNormalItemTitleColor = ResUtils.getColor2(R.color.overview_normal_default_text_color_dark);
                secretItemCloseColor = ResUtils.getColor2(R.color.overview_new_tab_close_button_color);
                darkSecretItemCloseColor = ResUtils.getColor2(R.color.overview_new_tab_close_button_color_dark);
                normalItemCloseColor = ResUtils.getColor2(R.color.overview_new_tab_close_button_color);
                darkNormalItemCloseColor = ResUtils.getColor2(R.color.overview_new_tab_close_button_color_dark);
                // The incognito new-tab oval uses the dark oval resource in both sets. Only the
                // normal oval changes between light and dark.
                secretNewTabOvalColor = ResUtils.getColor2(R.color.overview_new_tab_oval_bg_dark);
                darkSecretNewTabOvalColor = ResUtils.getColor2(R.color.overview_new_tab_oval_bg_dark);
                normalNewTabOvalColor = ResUtils.getColor2(R.color.overview_new_tab_oval_bg);
                darkNormalNewTabOvalColor = ResUtils.getColor2(R.color.overview_new_tab_oval_bg_dark);
                // The incognito new-tab icon color is also the same resource in both sets.
                secretNewTabIconColor = ResUtils.getColor2(R.color.overview_new_tab_icon_color_secret);
                darkSecretNewTabIconColor = ResUtils.getColor2(R.color.overview_new_tab_icon_color_secret);
                normalNewTabIconColor = ResUtils.getColor2(R.color.overview_new_tab_icon_color);
                darkNormalNewTabIconColor = ResUtils.getColor2(R.color.overview_new_tab_icon_color_dark);
                //endregion
                //region Fields: Others
                handleColor = ResUtils.getColor2(R.color.overview_handle);
                // The handle color has one light and one dark value and no incognito variant.
                darkHandleColor = ResUtils.getColor2(R.color.overview_handle_dark);
                // These selectors later fill both the icon-tint and the text-color slots of a
                // pack, as shown in build and buildDark.
                secretToolbarButtonSelector =
                        ResUtils.getColorStateList(R.color.overview_toolbar_button_selector_secret);
                normalToolbarButtonSelector =
                        ResUtils.getColorStateList(R.color.overview_toolbar_button_selector_normal);
                darkSecretToolbarButtonSelector =
                        ResUtils.getColorStateList(R.color.overview_toolbar_button_selector_secret_dark);
                darkNormalToolbarButtonSelector =
                        ResUtils.getColorStateList(R.color.overview_toolbar_button_selector_normal_dark);
                // Only normal has a dark selected-tab background. buildDark reuses
                // secretTabSelectedBg and secretTabLayoutBg for incognito.
                secretTabSelectedBg = ResUtils.getDrawable2(R.drawable.tabitem_rounded_bg_secret);
                normalTabSelectedBg = ResUtils.getDrawable2(R.drawable.tabitem_rounded_bg);
                darkTabSelectedBg = ResUtils.getDrawable2(R.drawable.tabitem_rounded_bg_dark);
                secretTabLayoutBg = ResUtils.getColor2(R.color.overview_tab_layout_bg_secret);
                normalTabLayoutBg = ResUtils.getColor2(R.color.overview_tab_layout_bg);
                darkTabLayoutBg = ResUtils.getColor2(R.color.overview_tab_layout_bg_dark);
                // The bottom toolbar and the divider have all four variants: light and dark, each
                // for incognito and normal.
                secretBottomToolbarBg = ResUtils.getColor2(R.color.overview_secret_bottom_toolbar_bg);
                darkSecretBottomToolbarBg = ResUtils.getColor2(R.color.overview_secret_bottom_toolbar_bg_dark);
                normalBottomToolbarBg = ResUtils.getColor2(R.color.overview_normal_bottom_toolbar_bg);
                darkNormalBottomToolbarBg = ResUtils.getColor2(R.color.overview_normal_bottom_toolbar_bg_dark);
                secretDividerColor = ResUtils.getColor2(R.color.overview_secret_divider_color);
                darkSecretDividerColor = ResUtils.getColor2(R.color.overview_secret_divider_color_dark);
                normalDividerColor = ResUtils.getColor2(R.color.overview_normal_divider_color);
                darkNormalDividerColor = ResUtils.getColor2(R.color.overview_normal_divider_color_dark);
                //endregion
            }

            /**
             * Light pack. The toolbar button selectors fill both the icon-tint and the text-color
             * slots, and darkNewTabThumbnail and newTabThumbnail fill the two thumbnail slots.
             */
            public ThemePack build(@NonNull String name) {
                // Each argument must line up with the constructor position. For example, the
                // toolbar selectors appear twice, at the icon-tint slots after the new-tab icon
                // colors and again at the text-color slots after handleColor.
                return new ThemePack(
                        name,
                        secretBg,
                        normalBg,
                        secretBgColor,
                        normalBgColor,
                        darkNewTabThumbnail,
                        newTabThumbnail,
                        itemBorder,
                        itemBorderLarge,
                        unselectedItemBorder,
                        secretItemBgColor,
                        normalItemBgColor,
                        secretItemTitleColor,
                        normalItemTitleColor,
                        secretItemCloseColor,
                        normalItemCloseColor,
                        secretNewTabOvalColor,
                        normalNewTabOvalColor,
                        secretNewTabIconColor,
                        normalNewTabIconColor,
                        secretToolbarButtonSelector,
                        normalToolbarButtonSelector,
                        handleColor,
                        secretToolbarButtonSelector,
                        normalToolbarButtonSelector,
                        secretTabSelectedBg,
                        normalTabSelectedBg,
                        secretTabLayoutBg,
                        normalTabLayoutBg,
                        secretBottomToolbarBg,
                        normalBottomToolbarBg,
                        secretDividerColor,
                        normalDividerColor
                );
            }

            /**
             * Dark pack. darkNewTabThumbnail fills both thumbnail slots, so getNewTabThumbnail
             * returns the dark image whatever the night-mode check says. Incognito reuses the
             * light selected-tab background and tab layout color, and the item borders are shared
             * with the light set.
             */
            public ThemePack buildDark(@NonNull String name) {
                return new ThemePack(
                        name,
                        darkSecretBg,
                        darkNormalBg,
                        darkSecretBgColor,
                        darkNormalBgColor,
                        darkNewTabThumbnail,
                        darkNewTabThumbnail,
                        itemBorder,
                        itemBorderLarge,
                        darkUnselectedItemBorder,
                        darkSecretItemBgColor,
                        darkNormalItemBgColor,
                        darkSecretItemTitleColor,
                        darkNormalItemTitleColor,
                        darkSecretItemCloseColor,
                        darkNormalItemCloseColor,
                        darkSecretNewTabOvalColor,
                        darkNormalNewTabOvalColor,
                        darkSecretNewTabIconColor,
                        darkNormalNewTabIconColor,
                        darkSecretToolbarButtonSelector,
                        darkNormalToolbarButtonSelector,
                        darkHandleColor,
                        darkSecretToolbarButtonSelector,
                        darkNormalToolbarButtonSelector,
                        secretTabSelectedBg,
                        darkTabSelectedBg,
                        secretTabLayoutBg,
                        darkTabLayoutBg,
                        darkSecretBottomToolbarBg,
                        darkNormalBottomToolbarBg,
                        darkSecretDividerColor,
                        darkNormalDividerColor
                );
            }

            /**
             * Setters return the builder for chaining. Those for item colors write only the light
             * fields, so they affect build and not buildDark.
             */
            public Builder setSecretItemBgColor(@ColorInt int secretItemBgColor) {
                this.secretItemBgColor = secretItemBgColor;
                return this;
            }

            public Builder setNormalItemBgColor(@ColorInt int normalItemBgColor) {
                this.normalItemBgColor = normalItemBgColor;
                return this;
            }

            /**
             * Writes secretItemTitleColor, which build passes as the incognito item title color.
             */
            public Builder setSecretItemTextColor(@ColorInt int secretItemTextColor) {
                this.secretItemTitleColor = secretItemTextColor;
                return this;
            }

            public Builder setNormalItemTextColor(@ColorInt int normalItemTextColor) {
                this.normalItemTitleColor = normalItemTextColor;
                return this;
            }

            /**
             * Replaces the resource border with a GradientDrawable stroked 3 dp wide in the given
             * color. The width is converted to pixels with the application context, e.g. 6 px at
             * density 2. build and buildDark both read itemBorder, so the new border appears in
             * either pack. itemBorderLarge is not changed.
             */
            public Builder setItemBorderColor(@ColorInt int color) {
                GradientDrawable gradient = new GradientDrawable();
                gradient.setStroke(ViewUtils.dpToPx(
                        ContextUtils.getApplicationContext(), 3.0f), color);
                this.itemBorder = gradient;
                return this;
            }

            /**
             * Creates a two-stop gradient running from startColor at the top to endColor at the
             * bottom. secretBgColor is set to startColor, so getPageBackgroundColor matches the
             * top edge of the gradient. Only build reads these fields.
             */
            public Builder setSecretBackgroundGradient(int startColor, int endColor) {
                GradientDrawable gradient = new GradientDrawable();
                gradient.setColors(new int[]{startColor, endColor});
                gradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                this.secretBg = gradient;
                this.secretBgColor = startColor;
                return this;
            }

            /**
             * Same as the incognito version, for the normal page. fromJson uses this for its
             * bg_gradient entry.
             */
            public Builder setNormalBackgroundGradient(int startColor, int endColor) {
                GradientDrawable gradient = new GradientDrawable();
                gradient.setColors(new int[]{startColor, endColor});
                gradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                this.normalBg = gradient;
                this.normalBgColor = startColor;
                return this;
            }

            /**
             * Also changes buildDark output, since that build uses darkNewTabThumbnail for both
             * thumbnail slots.
             */
            public Builder setDarkNewTabThumbnail(Drawable darkNewTabThumbnail) {
                this.darkNewTabThumbnail = darkNewTabThumbnail;
                return this;
            }

            public Builder setNewTabThumbnail(Drawable newTabThumbnail) {
                this.newTabThumbnail = newTabThumbnail;
                return this;
            }
        }
    }

    /**
     * Built during class initialization from its own builder, so its resource drawables are
     * separate instances from those in DEFAULT_DARK.
     */
    public static final ThemePack DEFAULT_LIGHT = ThemePack
            .newBuilder()
            .build("default_light");

    /**
     * Dark counterpart. It is never installed by the code here, so a caller must pass it to
     * setThemePack.
     */
    public static final ThemePack DEFAULT_DARK = ThemePack
            .newBuilder()
            .buildDark("default_dark");


    /**
     * Public, so extra instances apart from the singleton can exist. Each one starts on the light
     * default and changes only through its own setThemePack.
     */
    public OverviewTheme() {
        themePack = DEFAULT_LIGHT;
    }

    /**
     * The return type names this same class with its full package. The call forces LazyHolder
     * initialization on first use.
     */
    public static com.naver.whale.taboverview.OverviewTheme getInstance() {
        return LazyHolder.getInstance();
    }

    public ThemePack getThemePack() {
        return themePack;
    }

    // Page modes: 0 is the normal page, 1 is the incognito page.
    public Drawable getPageBackground(int overviewMode) {
        switch (overviewMode) {
            case 0:
                return themePack.normalBg;
            case 1:
                return themePack.secretBg;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Solid color paired with getPageBackground. For a gradient pack, this is the gradient's start
     * color.
     */
    public int getPageBackgroundColor(int overviewMode) {
        switch (overviewMode) {
            case 0:
                return themePack.normalBgColor;
            case 1:
                return themePack.secretBgColor;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns the bottom toolbar color only when the list is scrolled away from the top and the
     * stick flag is set. For example, (isScrollTop=false, isOverviewStick=true) returns the mode's
     * color, and every other combination returns Color.TRANSPARENT.
     */
    @ColorInt
    public int getStuckBottomToolbarColor(int overviewMode, boolean isScrollTop,
            boolean isOverviewStick) {
        if (!isScrollTop && isOverviewStick) {
            return getBottomToolbarColor(overviewMode);
        } else {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Any mode other than 1 falls back to the normal color, e.g. mode 2 returns
     * normalBottomToolbarBgColor instead of throwing.
     */
    @ColorInt
    public int getBottomToolbarColor(int overviewMode) {
        if (overviewMode == 1) {
            return themePack.secretBottomToolbarBgColor;
        }
        return themePack.normalBottomToolbarBgColor;
    }

    /**
     * Uses the selector's default color, which is its color when no state-specific entry matches.
     * This is the same selector the pack uses for icon tint.
     */
    @ColorInt
    public int getPageTextColor(int overviewMode) {
        if (overviewMode == 1) {
            return themePack.secretTextColor.getDefaultColor();
        }
        return themePack.normalTextColor.getDefaultColor();
    }

    /**
     * As with the bottom toolbar, only mode 1 selects the incognito value.
     */
    @ColorInt
    public int getDividerColor(int overviewMode) {
        if (overviewMode == 1) {
            return themePack.secretDividerColor;
        }

        return themePack.normalDividerColor;
    }

    /**
     * The same in both modes. It changes only between light and dark packs.
     */
    @ColorInt
    public int getHandleColor() {
        return themePack.handleColor;
    }

    /**
     * Throws for modes other than 0 or 1, like getPageBackground. The result is the same object
     * the pack uses as its text color.
     */
    public ColorStateList getIconTint(int overviewMode) {
        switch (overviewMode) {
            case 0:
                return themePack.normalIconTint;
            case 1:
                return themePack.secretIconTint;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Item colors are chosen by a boolean, not by page mode, so a caller can style an item by its
     * own incognito state.
     */
    @ColorInt
    public int getItemBgColor(boolean isIncognito) {
        return isIncognito ? themePack.secretItemBgColor : themePack.normalItemBgColor;
    }

    /**
     * The three border getters return one drawable per pack for incognito and normal alike. Every
     * caller receives the same instance.
     */
    @NonNull
    public Drawable getItemBorder() {
        return themePack.itemBorder;
    }

    @NonNull
    public Drawable getItemBorderLarge() {
        return themePack.itemBorderLarge;
    }

    @NonNull
    public Drawable getUnselectedItemBorder() {
        return themePack.unselectedItemBorder;
    }

    /**
     * Chosen by the item's incognito flag, as with the background and title colors.
     */
    @ColorInt
    public int getItemCloseButtonColor(boolean isIncognito) {
        return isIncognito ? themePack.secretItemCloseButtonColor : themePack.normalItemCloseButtonColor;
    }

    @ColorInt
    public int getItemTitleTextColor(boolean isIncognito) {
        return isIncognito ? themePack.secretItemTitleTextColor : themePack.normalItemTitleTextColor;
    }

    /**
     * Any mode other than 1 yields the normal icon color.
     */
    public int getNewTabIconColor(int overviewMode) {
        if (overviewMode == 1) {
            return themePack.secretNewTabIconColor;
        }
        return themePack.normalNewTabIconColor;
    }

    /**
     * Any mode other than 1 yields the normal oval color.
     */
    public int getNewTabOvalBgColor(int overviewMode) {
        if (overviewMode == 1) {
            return themePack.secretNewTabOvalBgColor;
        }
        return themePack.normalNewTabOvalBgColor;
    }

    /**
     * The order of checks decides the image. Incognito always gets the dark thumbnail. Otherwise,
     * night mode from WhaleThemeManager gets the dark one, and only a normal tab in day mode gets
     * normalNewTabThumbnail. For example, with DEFAULT_LIGHT in night mode a normal tab gets
     * darkNewTabThumbnail. With DEFAULT_DARK both fields hold the same drawable, so the night
     * check makes no difference.
     */
    public Drawable getNewTabThumbnail(boolean isIncognito) {
        if (isIncognito) {
            return themePack.normalDarkNewTabThumbnail;
        }
        if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
            return themePack.normalDarkNewTabThumbnail;
        }
        return themePack.normalNewTabThumbnail;
    }

    /**
     * Throws for modes other than 0 or 1.
     */
    @ColorInt
    public int getTabLayoutBgColor(int overviewMode) {
        switch (overviewMode) {
            case 0:
                return themePack.normalTabLayoutBg;
            case 1:
                return themePack.secretTabLayoutBg;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Throws for modes other than 0 or 1. Under buildDark, incognito still gets the light
     * incognito background.
     */
    @NonNull
    public Drawable getTabLayoutSelectedBg(int overviewMode) {
        switch (overviewMode) {
            case 0:
                return themePack.normalTabLayoutSelectedBg;
            case 1:
                return themePack.secretTabLayoutSelectedBg;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Later getter calls read the new pack. Values and drawables handed out earlier are not
     * updated, so views must re-query to restyle.
     */
    public void setThemePack(@NonNull ThemePack themePack) {
        this.themePack = themePack;
    }

    /**
     * Builds a light pack from a JSON config, overriding only normal-page values on top of
     * resource defaults. "id" is required and becomes the pack name. Every other key is optional.
     * Any failure, such as a missing id, a short gradient array or an unparseable color string, is
     * caught and produces null. Callers must check the result before passing it to setThemePack.
     */
    public static ThemePack fromJson(@NonNull JSONObject config) {
        try {
            ThemePack.Builder builder = OverviewTheme.ThemePack.newBuilder();
            // getString throws JSONException when "id" is absent, so the whole config is rejected.
            String id = config.getString("id");


            // Only the first two entries are read, and extra entries are ignored. A one-entry
            // array makes getString(1) throw, and Color.parseColor throws IllegalArgumentException
            // for strings it cannot parse. Both cases end in the catch block.
            JSONArray bgGradient = config.optJSONArray("bg_gradient");
            if (bgGradient != null) {
                String startColorHex = bgGradient.getString(0);
                String endColorHex = bgGradient.getString(1);
                int startColor = Color.parseColor(startColorHex);
                int endColor = Color.parseColor(endColorHex);
                builder.setNormalBackgroundGradient(startColor, endColor);
            }

            // The thumbnail entry is read but not applied.
            config.optString("item_thumbnail");

            // optString returns an empty string when the key is missing, so an absent key keeps
            // the resource default. A present but malformed value throws in parseColor.
            String itemBorderColor = config.optString("item_border_color");
            if (!itemBorderColor.isEmpty()) {
                builder.setItemBorderColor(Color.parseColor(itemBorderColor));
            }

            // Overrides the normal item background only. The incognito item color keeps its
            // resource value.
            String itemBgColor = config.optString("item_bg_color");
            if (!itemBgColor.isEmpty()) {
                builder.setNormalItemBgColor(Color.parseColor(itemBgColor));
            }

            // Sets the normal item title color through setNormalItemTextColor.
            String titleTextColor = config.optString("item_title_text_color");
            if (!titleTextColor.isEmpty()) {
                builder.setNormalItemTextColor(Color.parseColor(titleTextColor));
            }

            // Always the light build. Dark-set fields are loaded by the builder but unused here.
            return builder.build(id);
        } catch (Throwable e) {
            e.printStackTrace();
            Log.b(TAG, e + "");
            return null;
        }
    }

}
