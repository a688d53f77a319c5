package com.naver.whale.notice.new_feature;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

/**
 * WhatsNew 데이터 모델 클래스.
 *
 * <p>assets의 JSON 데이터를 파싱하여 WhatsNew 화면 표시에 필요한 이미지, 문구 및 로깅 정보를 관리한다.
 */
public class WhatsNewData {

    /**
     * JSON 루트 구조를 나타내는 클래스.
     *
     * <p>안드로이드용 버전 아이템 목록을 포함한다.
     */
    @Keep
    public static class Root {
        /** 안드로이드용 버전별 아이템 목록 */
        public List<VersionItem> android;
    }

    /**
     * 버전별 아이템을 나타내는 모델 클래스.
     *
     * <p>하나의 버전에 포함된 스트립과 컨텐츠 목록을 관리한다.
     */
    @Keep
    public static class VersionItem {
        /** 버전 정보 */
        public Version version;

        /** 스트립 정보 */
        public Strip strip;

        /** 버전에 해당하는 소개 텍스트 */
        public LocalizedText introduce;

        /** 버전에 포함된 컨텐츠 아이템 목록 */
        public List<Content> contents;
    }

    /**
     * 스트립 정보를 나타내는 모델 클래스.
     */
    @Keep
    public static class Strip {
        /** 스트립 ID */
        public String id;

        /** 스트립 제목 */
        public LocalizedText title;
    }

    /**
     * 버전 정보를 나타내는 모델 클래스.
     */
    @Keep
    public static class Version {
        /** 버전 값 */
        public String value;

        /** 버전 제목 */
        public LocalizedText title;
    }

    /**
     * 컨텐츠 정보를 나타내는 모델 클래스.
     *
     * <p>개별 WhatsNew 아이템의 고유 ID, 리소스, 텍스트, 로깅 정보를 관리한다.
     */
    @Keep
    public static class Content {
        /** 컨텐츠 고유 ID */
        public String id;

        /** 스트립 ID */
        public String stripId;

        /** 리소스 이미지 및 애니메이션 정보 */
        public Resources resources;

        /** 컨텐츠 제목 */
        public LocalizedText title;

        /** 컨텐츠 설명 */
        public LocalizedText description;

        /** 버튼 제목 */
        public LocalizedText buttonTitle;

        /** 로깅 정보 */
        public Logging logging;

        /** 헤드 텍스트 */
        public LocalizedText head;
    }

    /**
     * 로깅 정보를 나타내는 모델 클래스.
     */
    @Keep
    public static class Logging {
        /** 헤드 로깅 값 */
        public String head;

        /** 버튼 로깅 값 */
        public String button;
    }

    /**
     * 이미지 리소스 이름을 나타내는 모델 클래스.
     *
     * <p>일반 이미지, 애니메이션 Lottie, head 이미지를 관리한다. 로컬 리소스의 파일명 값과 매칭된다.
     */
    @Keep
    public static class Resources {
        /** 일반 이미지 파일 이름 */
        public String normalImageName;

        /** 애니메이션 이미지 파일 이름 */
        public String animationImageName;

        /** 헤드 이미지 파일 이름 */
        public String headImageName;

        /**
         * An empty name counts as no animation, the same as a missing one.
         */
        public boolean hasLottie() {
            return animationImageName != null && !animationImageName.isEmpty();
        }
    }

    /**
     * 다국어 지원 텍스트를 나타내는 모델 클래스.
     *
     * <p>여러 언어별 텍스트를 관리하며, 현재 언어에 맞는 텍스트를 반환한다.
     */
    @Keep
    public static class LocalizedText {
        /**
         * Field names are the JSON keys Gson reads, so renaming one stops that language from
         * loading. Keys with a hyphen are mapped through SerializedName.
         */
        public String ko, en, ja, vi, nl, fr, de, hu, pl, ru, it, es;
        @SerializedName("pt-BR") public String ptBR;
        @SerializedName("en-GB") public String enGB;
        @SerializedName("zh-CN") public String zhCN;
        @SerializedName("zh-HK") public String zhHK;
        @SerializedName("zh-TW") public String zhTW;

        /**
         * Picks text for the default locale: language-country first, then the language alone, then
         * en. Empty strings count as missing at each step. Example: zh_TW uses zhTW, en_US falls
         * to en, and pt_PT matches neither "pt-PT" nor "pt", so it falls to en. Never returns
         * null; with no en text it returns an empty string.
         */
        public String getText() {
            Locale locale = Locale.getDefault();
            String lang    = locale.getLanguage();
            String country = locale.getCountry();

            String value = null;
            if (country != null && !country.isEmpty()) {
                value = lookup(lang + "-" + country);
            }
            if (value == null || value.isEmpty()) {
                value = lookup(lang);
            }

            // 최종 폴백: en
            if (value == null || value.isEmpty()) {
                value = en;
            }

            return value != null ? value : "";
        }

        /**
         * Only ko and en are checked, so a text filled only in other languages still reports
         * empty.
         */
        public boolean isEmpty() {
            return (ko == null || ko.isEmpty()) && (en == null || en.isEmpty());
        }

        /**
         * Keys must match the form built in getText: lowercase language, a hyphen, then uppercase
         * country. Unknown keys return null so getText falls through to the next step.
         */
        private String lookup(String key) {
            switch (key) {
                case "ko":    return ko;
                case "en":    return en;
                case "ja":    return ja;
                case "vi":    return vi;
                case "nl":    return nl;
                case "fr":    return fr;
                case "de":    return de;
                case "hu":    return hu;
                case "pl":    return pl;
                case "ru":    return ru;
                case "it":    return it;
                case "es":    return es;
                case "pt-BR": return ptBR;
                case "en-GB": return enGB;
                case "zh-CN": return zhCN;
                case "zh-HK": return zhHK;
                case "zh-TW": return zhTW;
                default:      return null;
            }
        }
    }

    /**
     * assets 폴더에서 WhatsNew 데이터를 로드한다.
     *
     * <p>assets/WhatsNewData.json 파일을 읽어서 Root 객체로 파싱하여 반환한다.
     *
     * @param context 시스템 접근을 위한 컨텍스트
     * @return 파싱된 WhatsNew 루트 데이터 또는 실패 시 null
     */
    @Nullable
    public static Root loadRoot(Context context) {
        // Returns null when the asset cannot be opened or read. Gson also returns null for an
        // empty file.
        try {
            InputStream is = context.getAssets().open("WhatsNewData.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder jsonBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators. Valid JSON allows this, since line breaks
                // only appear as whitespace between tokens.
                jsonBuilder.append(line);
            }
            reader.close();
            is.close();

            return new Gson().fromJson(jsonBuilder.toString(), Root.class);
        } catch (IOException e) {
            return null;
        }
    }
}
