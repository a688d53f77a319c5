/*
 * Holds one piece of text in several languages, with hyphenated locale tags mapped to fields by
 * JsonKey, and picks the string for the device's default locale.
 */
package com.naver.whale.notice.new_feature;

import androidx.annotation.Keep;

import java.util.Locale;

import unnamed.JsonKey;

@Keep
public class WhatsNewData$LocalizedText {
    public String ko;
    public String en;
    @JsonKey("en-GB")
    public String enGB;
    @JsonKey("zh-CN")
    public String zhCN;
    @JsonKey("zh-HK")
    public String zhHK;
    @JsonKey("zh-TW")
    public String zhTW;
    public String ja;
    public String nl;
    public String ru;
    public String de;
    public String fr;
    public String it;
    public String hu;
    public String vi;
    public String pl;
    public String es;
    @JsonKey("pt-BR")
    public String ptBR;

    /**
     * Maps a locale tag, in the same form as the JSON keys, to its field; any other tag, such as
     * "ko-KR", gives null.
     */
    private String lookup(String key) {
        switch (key) {
            case "ko":
                return ko;
            case "en":
                return en;
            case "en-GB":
                return enGB;
            case "zh-CN":
                return zhCN;
            case "zh-HK":
                return zhHK;
            case "zh-TW":
                return zhTW;
            case "ja":
                return ja;
            case "nl":
                return nl;
            case "ru":
                return ru;
            case "de":
                return de;
            case "fr":
                return fr;
            case "it":
                return it;
            case "hu":
                return hu;
            case "vi":
                return vi;
            case "pl":
                return pl;
            case "es":
                return es;
            case "pt-BR":
                return ptBR;
            default:
                return null;
        }
    }

    /**
     * Tries language plus country, then language alone, then English, treating empty strings as
     * missing: for zh_TW it returns zhTW; for ko_KR "ko-KR" has no case, so ko is used; if every
     * step finds nothing it returns an empty string, never null.
     */
    public String getText() {
        String result = null;
        Locale locale = Locale.getDefault();
        String country = locale.getLanguage();
        String region = locale.getCountry();

        // 1. country + "-" + region 으로 시도한다.
        if (region != null && !region.isEmpty()) {
            String tag = country + "-" + region;
            result = lookup(tag);
        }

        // 2. country로 설정한다.
        if (result == null || result.isEmpty()) {
            result = lookup(country);
        }

        // 3. 영어로 설정한다.
        if (result == null || result.isEmpty()) {
            result = en;
        }

        return (result != null) ? result : "";
    }

    /**
     * Only Korean and English count here: a text with just ja set is still reported empty.
     */
    public boolean isEmpty() {
        return (ko == null || ko.isEmpty()) && (en == null || en.isEmpty());
    }
}
