/*
 * Exposes the badge bitmap of a TabCountIconBitmapCache as a BitmapDrawable that is tinted by view
 * state. The factory methods load the icon drawables, build the cache, draw the initial count and
 * record the secret flag and count on the new drawable. The setters compare against those recorded
 * values and ask the cache to redraw only on a change. The redraw lands in the same bitmap this
 * drawable wraps. Tinting is a SRC_IN colour filter, recomputed from the tint list on every state
 * change.
 */
package com.naver.whale.taboverview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public class TabCountIconCachedDrawable extends BitmapDrawable {
    public static class Default {
        /**
         * Text height as a fraction of the icon height; the margin and extra values are only
         * passed through to the cache.
         */
        public static final float DEFAULT_FONT_RATE_TO_HEIGHT = 0.47f;
        public static final RectF DEFAULT_MARGIN_RATE_TO_FONT = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        public static final float DEFAULT_EXTRA_RATE_TO_FONT = 0.8f;
        public static final RectF DEFAULT_EXTRA_MARGIN_RATE_TO_EXTRA = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public TabCountIconBitmapCache cache;
    public int tabCount;
    public boolean secret;
    public ColorStateList defaultTint;
    public ColorStateList tint;

    /**
     * tabCount and secret keep their defaults, 0 and false, here; the factory methods then set
     * them to what the cache drew. The setters compare against these fields before redrawing.
     */
    public TabCountIconCachedDrawable(Resources res, TabCountIconBitmapCache renderer) {
        // Wraps the cache's output bitmap itself, so later cache.draw calls change what this
        // drawable shows.
        super(res, renderer.getBitmap());
        cache = renderer;
        // defaultTint is kept as the fallback that applyTint uses when given null.
        tint = defaultTint = createDefaultTint();
        applyTint(defaultTint);
    }

    public static ColorStateList createDefaultTint() {
        // ColorStateList checks the specs in order and returns the colour of the first one the
        // current state matches. So an enabled state yields white, and a state without enabled
        // yields gray.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_pressed}
        };

        int[] colors = new int[]{
                Color.WHITE,
                Color.GRAY,
                Color.GREEN,
                Color.YELLOW
        };

        return new ColorStateList(states, colors);
    }

    public final int getCurrentColor() {
        // White is returned when no spec matches the current state.
        return tint.getColorForState(getState(), Color.WHITE);
    }

    /**
     * Factory method.
     */
    public static TabCountIconCachedDrawable createWithDefaults(
            Context context,
            @DrawableRes int resNormal,
            @DrawableRes int resSecret,
            int width,
            int height,
            boolean bold,
            boolean secret,
            int numberOfTabs) {
        // Uses the Default values for every text-layout rate.
        return createSecretCapable(context, resNormal, resSecret, width, height, bold,
                Default.DEFAULT_FONT_RATE_TO_HEIGHT, Default.DEFAULT_MARGIN_RATE_TO_FONT,
                Default.DEFAULT_EXTRA_RATE_TO_FONT, Default.DEFAULT_EXTRA_MARGIN_RATE_TO_EXTRA, secret, numberOfTabs);
    }

    /**
     * Factory method.
     */
    public static TabCountIconCachedDrawable createSecretCapable(
            Context context,
            @DrawableRes int idNormal,
            @DrawableRes int idSecret,
            int width,
            int height,
            boolean bold,
            float fontRateToHeight,
            RectF marginRateToFont,
            float extraRateToFont,
            RectF extraMarginRateToExtra,
            boolean secret,
            int tabCount) {
        Drawable normal = context.getDrawable(idNormal);
        Drawable secretDrawable = context.getDrawable(idSecret);
        // The two drawables are separate objects here, so the cache renders distinct normal and
        // secret icons.
        TabCountIconBitmapCache generator = new TabCountIconBitmapCache(normal, secretDrawable, width, height, bold, fontRateToHeight,
                marginRateToFont, extraRateToFont, extraMarginRateToExtra);
        // Drawing before the drawable is built means the bitmap already shows the count when it is
        // wrapped.
        generator.draw(secret, tabCount);

        TabCountIconCachedDrawable result = new TabCountIconCachedDrawable(context.getResources(), generator);
        result.secret = secret;
        result.tabCount = tabCount;
        return result;
    }

    /**
     * Factory method.
     */
    public static TabCountIconCachedDrawable createFromResourceWithDefaults(
            Context context,
            @DrawableRes int id,
            int width,
            int height,
            boolean bold,
            boolean secret,
            int tabCount) {
        return createFromResource(context, id, width, height, bold, Default.DEFAULT_FONT_RATE_TO_HEIGHT,
                Default.DEFAULT_MARGIN_RATE_TO_FONT, Default.DEFAULT_EXTRA_RATE_TO_FONT,
                Default.DEFAULT_EXTRA_MARGIN_RATE_TO_EXTRA, secret, tabCount);
    }

    /**
     * Factory method.
     */
    public static TabCountIconCachedDrawable createFromResource(
            Context context,
            @DrawableRes int id,
            int width,
            int height,
            boolean bold,
            float fontRateToHeight,
            RectF marginRateToFont,
            float extraRateToFont,
            RectF extraMarginRateToExtra,
            boolean secret,
            int numberOfTabs) {
        Drawable drawable = context.getDrawable(id);
        // Passing one drawable as both normal and secret makes the cache render a single bitmap
        // used for both modes.
        TabCountIconBitmapCache canvasGenerator = new TabCountIconBitmapCache(drawable, drawable, width, height, bold, fontRateToHeight,
                marginRateToFont, extraRateToFont, extraMarginRateToExtra);
        canvasGenerator.draw(secret, numberOfTabs);

        TabCountIconCachedDrawable result = new TabCountIconCachedDrawable(context.getResources(), canvasGenerator);
        result.secret = secret;
        result.tabCount = numberOfTabs;
        return result;
    }

    public int getTabCount() {
        return tabCount;
    }

    public boolean isSecret() {
        return secret;
    }

    public void setSecret(boolean secret) {
        if (this.secret != secret) {
            this.secret = secret;
            // Redraws with the current tabCount only when the flag actually changes.
            cache.draw(secret, tabCount);
        }
    }

    @Override
    public boolean isStateful() {
        // Reporting stateful makes the host view pass its state changes to onStateChange.
        return true;
    }

    public void setSecretAndTabCount(boolean secret, int tabCount) {
        // Updates both values with at most one redraw, where calling setSecret and then
        // setTabCount could redraw twice.
        if (this.secret == secret && this.tabCount == tabCount) {
            return;
        }

        this.secret = secret;
        this.tabCount = tabCount;

        cache.draw(secret, tabCount);
    }

    /**
     * 숫자들을 그린다.
     */
    public void setTabCount(int numberOfTabs) {
        if (tabCount != numberOfTabs) {
            tabCount = numberOfTabs;
            cache.draw(secret, numberOfTabs);
        }
    }

    public void applyTint(ColorStateList tint) {
        this.tint = tint;
        // A null tint list restores the default one.
        if (this.tint == null) {
            this.tint = defaultTint;
        }

        // SRC_IN keeps the bitmap's alpha and fills every visible pixel with the current state
        // colour.
        setColorFilter(getCurrentColor(), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // Recomputes the filter colour for the new state; returning true reports a visual change
        // so the drawable is redrawn.
        setColorFilter(getCurrentColor(), PorterDuff.Mode.SRC_IN);
        super.onStateChange(stateSet);
        return true;
    }
}
