/*
 * Maps a fine-dust reading to one of four levels. Each level carries a status string, an emoji
 * drawable, and light and dark colour resources. The inclusive ranges run from Integer.MIN_VALUE
 * to Integer.MAX_VALUE without gaps, so every int belongs to exactly one level. fromFineDustString
 * checks that its text is all digits, parses it and hands the number to fromFineDustValue.
 */
package com.naver.whale.weather;

import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import gen.base_module.R;

public enum FineDustResource {
    /**
     * Both bounds are inclusive: 30 is GOOD, 31 is NORMAL, 150 is BAD and 151 is VERY_BAD.
     */
    GOOD(Integer.MIN_VALUE, 30, R.string.weather_widget_fine_dust_good, R.drawable.ic_emoji_good, R.color.ntp_weather_fine_dust_good_light, R.color.ntp_weather_fine_dust_good_dark),
    NORMAL(31, 80, R.string.weather_widget_fine_dust_normal, R.drawable.ic_emoji_normal, R.color.ntp_weather_fine_dust_normal_light, R.color.ntp_weather_fine_dust_normal_dark),
    BAD(81, 150, R.string.weather_widget_fine_dust_bad, R.drawable.ic_emoji_bad, R.color.ntp_weather_fine_dust_bad_light, R.color.ntp_weather_fine_dust_bad_dark),
    VERY_BAD(151, Integer.MAX_VALUE, R.string.weather_widget_fine_dust_very_bad, R.drawable.ic_emoji_verybad, R.color.ntp_weather_fine_dust_very_bad_light, R.color.ntp_weather_fine_dust_very_bad_dark);
    
    @ColorRes
    public int emojiDarkColorRes;
    @ColorRes
    public int emojiLightColorRes;
    @DrawableRes
    public int emojiRes;
    public int rangeFrom;
    public int rangeTo;
    @StringRes
    public int statusStringRes;

    FineDustResource(int fineDustValueRangeFrom, int fineDustValueRangeTo, @StringRes int statusStringResId, @DrawableRes int emojiResId, @ColorRes int emojiLightColorResId, @ColorRes int emojiDarkColorResId) {
        this.rangeFrom = fineDustValueRangeFrom;
        this.rangeTo = fineDustValueRangeTo;
        this.statusStringRes = statusStringResId;
        this.emojiRes = emojiResId;
        this.emojiLightColorRes = emojiLightColorResId;
        this.emojiDarkColorRes = emojiDarkColorResId;
    }

    /**
     * Returns a new array on each call, in the same order as values().
     */
    public static FineDustResource[] getAllLevels() {
        return new FineDustResource[]{GOOD, NORMAL, BAD, VERY_BAD};
    }

    @Nullable
    public static FineDustResource fromFineDustValue(int fineDustValue) {
        for (FineDustResource fineDustResource : values()) {
            if (fineDustResource.rangeFrom <= fineDustValue && fineDustResource.rangeTo >= fineDustValue) {
                return fineDustResource;
            }
        }
        return null;
    }

    @Nullable
    public static FineDustResource fromFineDustString(@Nullable String fineDustValue) {
        // Null, empty text and text with a sign such as "-5" fail these checks and give null. "0"
        // parses and gives GOOD. A digit string too large for int, such as "3000000000", throws
        // NumberFormatException and also gives null.
        if (!TextUtils.isEmpty(fineDustValue) && TextUtils.isDigitsOnly(fineDustValue)) {
            try {
                return fromFineDustValue(Integer.parseInt(fineDustValue));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public int getStatusStringRes() {
        return this.statusStringRes;
    }

    public int getEmojiRes() {
        return this.emojiRes;
    }

    public int getLightColorRes() {
        return this.emojiLightColorRes;
    }

    public int getDarkColorRes() {
        return this.emojiDarkColorRes;
    }
}
