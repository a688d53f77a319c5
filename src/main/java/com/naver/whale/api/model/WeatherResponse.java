/*
 * Holds a parsed weather reply and exposes the current reading of its first item. Each public
 * getter walks itemList[0].weatherNow.nowWeatherList[0] through getWeatherNowItem and falls back
 * to a default when any link in that chain is missing.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

@Keep
public class WeatherResponse {
    String count;
    List<WeatherItem> itemList;
    String pkid;

    /**
     * Returns null when itemList or nowWeatherList is null or empty, or when the first item has no
     * weatherNow; later entries are never read.
     */
    @Nullable
    private WeatherNowItem getWeatherNowItem() {
        if (itemList != null && itemList.size() > 0) {
            WeatherNow now = itemList.get(0).weatherNow;
            if (now != null && now.nowWeatherList != null && now.nowWeatherList.size() > 0) {
                return now.nowWeatherList.get(0);
            }
        }
        return null;
    }

    @Keep
    public static class WeatherItem {
        WeatherNow weatherNow;
    }

    @Keep
    public static class WeatherNow {
        List<WeatherNowItem> nowWeatherList;
    }

    @Keep
    public static class WeatherNowItem {
        String wetrCd;
        String wetrTxt;
        String tmpr;
    }

    public String getTemperature() {
        WeatherNowItem item = getWeatherNowItem();
        return item != null ? item.tmpr : "";
    }

    public int getWeatherCode() {
        WeatherNowItem item = getWeatherNowItem();
        if (item != null) {
            String wetrCd = item.wetrCd;
            // A null, empty or non-numeric wetrCd makes parseInt throw, so the method returns 0,
            // the same value as when no reading exists.
            try {
                return Integer.parseInt(wetrCd);
            } catch (NumberFormatException ignored) {
                // do nothing.....
            }
        }
        return 0;
    }

    public String getWeatherText() {
        WeatherNowItem item = getWeatherNowItem();
        return item != null ? item.wetrTxt : "";
    }
}
