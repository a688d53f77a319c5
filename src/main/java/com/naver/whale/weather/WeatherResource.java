/*
 * Maps a numeric weather condition code from 0 to 42 to an animated icon drawable and a display
 * string. Several codes share one string; for example, every rain variant uses
 * weather_widget_rain. Each code except NONE has its own drawable. Codes 1–30 already include some
 * night forms (2, 4 and 6), and codes 31–42 are further night forms declared beside their day
 * counterparts, so declaration order differs from code order. fromCodeString parses text and
 * delegates to fromCode, turning blank or non-digit text into NONE rather than null.
 */
package com.naver.whale.weather;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import gen.base_module.R;

public enum WeatherResource {
    /**
     * 0 is never a valid Android resource id, so NONE carries no icon and no text; check for it
     * before loading either resource.
     */
    NONE(0, 0, 0),
    SUNNY(1, R.drawable.ico_animation_wt1, R.string.weather_widget_sunny),
    SUNNY_NIGHT(2, R.drawable.ico_animation_wt2, R.string.weather_widget_sunny),
    CLOUD_FEW(3, R.drawable.ico_animation_wt3, R.string.weather_widget_little_cloudy),
    CLOUD_FEW_NIGHT(4, R.drawable.ico_animation_wt4, R.string.weather_widget_little_cloudy),
    CLOUD_FULLY(5, R.drawable.ico_animation_wt5, R.string.weather_widget_cloudy),
    CLOUD_FULLY_NIGHT(6, R.drawable.ico_animation_wt6, R.string.weather_widget_cloudy),
    CLOUD(7, R.drawable.ico_animation_wt7, R.string.weather_widget_cloudy),
    RAIN_LIGHT(8, R.drawable.ico_animation_wt8, R.string.weather_widget_rain),
    RAIN(9, R.drawable.ico_animation_wt9, R.string.weather_widget_rain),
    RAIN_STRONG(10, R.drawable.ico_animation_wt10, R.string.weather_widget_rain),
    SNOW_LIGHT(11, R.drawable.ico_animation_wt11, R.string.weather_widget_snow),
    SNOW(12, R.drawable.ico_animation_wt12, R.string.weather_widget_snow),
    SNOW_STRONG(13, R.drawable.ico_animation_wt13, R.string.weather_widget_snow),
    SLEET(14, R.drawable.ico_animation_wt14, R.string.weather_widget_sleet),
    RAIN_SHOWER(15, R.drawable.ico_animation_wt15, R.string.weather_widget_shower),
    /**
     * Code 42 sits beside RAIN_SHOWER rather than in numeric order. fromCode matches on the code
     * field, so position does not affect lookup.
     */
    RAIN_SHOWER_NIGHT(42, R.drawable.ico_animation_wt42, R.string.weather_widget_shower),
    SNOW_SHOWER(16, R.drawable.ico_animation_wt16, R.string.weather_widget_snow),
    FOG(17, R.drawable.ico_animation_wt17, R.string.weather_widget_foggy),
    FOG_NIGHT(40, R.drawable.ico_animation_wt40, R.string.weather_widget_foggy),
    LIGHTNING(18, R.drawable.ico_animation_wt18, R.string.weather_widget_lightning),
    HAIL(19, R.drawable.ico_animation_wt19, R.string.weather_widget_hail),
    YELLOW_DUST(20, R.drawable.ico_animation_wt20, R.string.weather_widget_yellow_dust),
    YELLOW_DUST_NIGHT(41, R.drawable.ico_animation_wt41, R.string.weather_widget_yellow_dust),
    RAIN_OR_SNOW(21, R.drawable.ico_animation_wt21, R.string.weather_widget_rain_or_snow),
    RAIN_SOMETIME(22, R.drawable.ico_animation_wt22, R.string.weather_widget_rain),
    RAIN_SOMETIME_NIGHT(31, R.drawable.ico_animation_wt31, R.string.weather_widget_rain),
    SNOW_SOMETIME(23, R.drawable.ico_animation_wt23, R.string.weather_widget_snow),
    SNOW_SOMETIME_NIGHT(32, R.drawable.ico_animation_wt32, R.string.weather_widget_snow),
    RAIN_OR_SNOW_SOMETIME(24, R.drawable.ico_animation_wt24, R.string.weather_widget_rain_or_snow),
    RAIN_OR_SNOW_SOMETIME_NIGHT(33, R.drawable.ico_animation_wt33, R.string.weather_widget_rain_or_snow),
    SUNNY_AFTER_CLOUDY(25, R.drawable.ico_animation_wt25, R.string.weather_widget_cloudy),
    SUNNY_AFTER_CLOUDY_NIGHT(34, R.drawable.ico_animation_wt34, R.string.weather_widget_cloudy),
    SUNNY_AFTER_LIGHTNING(26, R.drawable.ico_animation_wt26, R.string.weather_widget_lightning),
    SUNNY_AFTER_LIGHTNING_NIGHT(35, R.drawable.ico_animation_wt35, R.string.weather_widget_lightning),
    SUNNY_AFTER_RAIN(27, R.drawable.ico_animation_wt27, R.string.weather_widget_rain),
    SUNNY_AFTER_RAIN_NIGHT(36, R.drawable.ico_animation_wt36, R.string.weather_widget_rain),
    SUNNY_AFTER_SNOW(28, R.drawable.ico_animation_wt28, R.string.weather_widget_snow),
    SUNNY_AFTER_SNOW_NIGHT(37, R.drawable.ico_animation_wt37, R.string.weather_widget_snow),
    CLOUD_AFTER_RAIN(29, R.drawable.ico_animation_wt29, R.string.weather_widget_rain),
    CLOUD_AFTER_RAIN_NIGHT(38, R.drawable.ico_animation_wt38, R.string.weather_widget_rain),
    CLOUD_AFTER_SNOW(30, R.drawable.ico_animation_wt30, R.string.weather_widget_snow),
    CLOUD_AFTER_SNOW_NIGHT(39, R.drawable.ico_animation_wt39, R.string.weather_widget_snow);
    
    /**
     * Every declared code lies within 0–42, and fromCode's range check relies on that. A new code
     * outside this range would not be found by fromCode unless that bound were raised.
     */
    @IntRange(from = 0, to = 42)
    public int code;
    @DrawableRes
    public int drawableRes;
    @StringRes
    public int stringRes;

    /**
     * The third argument is stored as the display string id, and several constants pass the same
     * id.
     */
    WeatherResource(int weatherCode, @DrawableRes int weatherDrawableResId, @StringRes int weatherEnglishStrResId) {
        this.code = weatherCode;
        this.drawableRes = weatherDrawableResId;
        this.stringRes = weatherEnglishStrResId;
    }

    public static WeatherResource[] getAllWeather() {
        // Lists the 43 constants in declaration order, the same order values() returns, as a new
        // array on each call.
        return new WeatherResource[]{NONE, SUNNY, SUNNY_NIGHT, CLOUD_FEW, CLOUD_FEW_NIGHT, CLOUD_FULLY, CLOUD_FULLY_NIGHT, CLOUD, RAIN_LIGHT, RAIN, RAIN_STRONG, SNOW_LIGHT, SNOW, SNOW_STRONG, SLEET, RAIN_SHOWER, RAIN_SHOWER_NIGHT, SNOW_SHOWER, FOG, FOG_NIGHT, LIGHTNING, HAIL, YELLOW_DUST, YELLOW_DUST_NIGHT, RAIN_OR_SNOW, RAIN_SOMETIME, RAIN_SOMETIME_NIGHT, SNOW_SOMETIME, SNOW_SOMETIME_NIGHT, RAIN_OR_SNOW_SOMETIME, RAIN_OR_SNOW_SOMETIME_NIGHT, SUNNY_AFTER_CLOUDY, SUNNY_AFTER_CLOUDY_NIGHT, SUNNY_AFTER_LIGHTNING, SUNNY_AFTER_LIGHTNING_NIGHT, SUNNY_AFTER_RAIN, SUNNY_AFTER_RAIN_NIGHT, SUNNY_AFTER_SNOW, SUNNY_AFTER_SNOW_NIGHT, CLOUD_AFTER_RAIN, CLOUD_AFTER_RAIN_NIGHT, CLOUD_AFTER_SNOW, CLOUD_AFTER_SNOW_NIGHT};
    }

    @Nullable
    public static WeatherResource fromCode(int weatherCode) {
        // Only codes 0 through 42 are searched, including the night codes 31–42 declared above.
        // Any other value returns null. For example, 7 returns CLOUD and 35 returns
        // SUNNY_AFTER_LIGHTNING_NIGHT.
        if (weatherCode >= 0 && weatherCode <= 42) {
            // The 43 codes are unique and cover 0–42 without gaps, so every in-range code finds
            // exactly one match in this linear scan.
            for (WeatherResource weatherResource : values()) {
                if (weatherCode == weatherResource.getCode()) {
                    return weatherResource;
                }
            }
        }
        return null;
    }

    @Nullable
    public static WeatherResource fromCodeString(@Nullable String weatherCode) {
        int parseInt;
        // Trace: null, "" or "-3" skip parsing and fall back to code 0, giving NONE. "15" gives
        // RAIN_SHOWER. "43" parses but is out of range, so it gives null. A digit string beyond
        // int range, such as "99999999999", throws during parsing and gives null.
        if (!TextUtils.isEmpty(weatherCode) && TextUtils.isDigitsOnly(weatherCode)) {
            try {
                parseInt = Integer.parseInt(weatherCode);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            parseInt = 0;
        }
        return fromCode(parseInt);
    }

    @IntRange(from = 0, to = 42)
    public int getCode() {
        return this.code;
    }

    @DrawableRes
    public int getDrawableRes() {
        return this.drawableRes;
    }

    @StringRes
    public int getStringRes() {
        return this.stringRes;
    }
}
