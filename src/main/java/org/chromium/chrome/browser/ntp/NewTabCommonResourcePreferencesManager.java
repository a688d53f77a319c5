/*
 * Stores new tab page state in one private SharedPreferences file: which requester type to use,
 * banners and strips the user has hidden, a sakura particle setting, and a test event JSON. Banner
 * visibility is keyed by the raw banner id and reads either a PERMANENT marker or a yyyy.MM.dd
 * date string. The parseDate, formatDate and isSameDayAsToday helpers share that pattern, so only
 * values in that form are read back as dates. Strip hiding uses prefixed boolean keys instead. The
 * getTestEventResponse and getTestStripUrlData methods turn JSON fixtures into API model objects
 * with a lenient Gson parser. Every write uses apply(), so it is saved in the background after
 * memory is updated.
 */
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.naver.whale.api.model.NewTabEventResponse;
import com.naver.whale.api.model.NewTabStripResponse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.chromium.base.ContextUtils;

public class NewTabCommonResourcePreferencesManager {

    /**
     * Name of the MODE_PRIVATE preferences file; every key in this class, including raw banner
     * ids, shares it.
     */
    public static final String PREFS_NAME =
            "com.naver.whale.ntp_event_preferences";
    public static final String NEEDS_REQUESTER_TYPE_KEY = "ntp_event_needs_requester_type";
    public static final String TEST_JSON_KEY = "ntp_event_test_json";
    public static final String SAKURA_PARTICLE_TYPE_KEY = "ntp_sakura_particle_type";
    /**
     * Default test payload, returned by getTestJson when nothing is stored and written back by
     * resetTestJson.
     */
    public static final String SAKURA_EVENT_JSON = "{\n" +
            "     \"newTabEffects\": [\n" +
            "         {\n" +
            "             \"effectId\": \"sakura\",\n" +
            "             \"begin\": \"2025-03-24 00:00:00\",\n" +
            "             \"end\": \"2026-04-13 23:59:59\",\n" +
            "             \"region\": \"KR\"\n" +
            "         }\n" +
            "     ],\n" +
            "     \"newTabBanners\": [\n" +
            "         {\n" +
            "             \"bannerId\": \"qwjeifoj239823dtg3h123\",\n" +
            "             \"bannerType\": \"admin\",\n" +
            "             \"themeId\": \"c20ad4d76fe97759aa27a0c99bff6710\",\n" +
            "             \"thumbnailUrl\": \"https://cdn.example/image/144/2025/05/14/0001039453_001_20250514090414298.jpeg\",\n" +
            "             \"begin\": \"2025-03-24 00:00:00\",\n" +
            "             \"end\": \"2026-04-13 23:59:59\",\n" +
            "             \"region\": \"KR\",\n" +
            "             \"bannerTitle\": {\n" +
            "                 \"ko\": \"웨일 테마 설정\",\n" +
            "                 \"en\": \"Set Whale theme\",\n" +
            "                 \"de\": \"Set Whale thema\",\n" +
            "                 \"en-rGB\": \"Set Whale theme\",\n" +
            "                 \"es\": \"Establecer Whale tema\",\n" +
            "                 \"fr\": \"Set Whale thème\",\n" +
            "                 \"hu\": \"Set Whale téma\",\n" +
            "                 \"it\": \"Set Whale tema\",\n" +
            "                 \"ja\": \"セットWhaleテーマ\",\n" +
            "                 \"nl\": \"Set Whale thema\",\n" +
            "                 \"pt-rBR\": \"Set Whale tema\",\n" +
            "                 \"ru\": \"Установите Whale тема\",\n" +
            "                 \"zh-rCN\": \"设置Whale主题\",\n" +
            "                 \"zh-rTW\": \"設置Whale主題\",\n" +
            "                 \"zh-rHK\": \"設置Whale主題\",\n" +
            "                 \"pl\": \"Set Whale motyw\",\n" +
            "                 \"vi\": \"Đặt chủ đề Whale chủ đề\"\n" +
            "             },\n" +
            "             \"bannerDesc\": {\n" +
            "                 \"ko\": \"신규 테마를 만나보세요!\",\n" +
            "                 \"en\": \"Check out Spring Blossoms theme!\",\n" +
            "                 \"de\": \"Schauen Sie sich Frühlingsblüten thema!\",\n" +
            "                 \"en-rGB\": \"Check out Spring Blossoms theme!\",\n" +
            "                 \"es\": \"¡Mira el tema Bloses de primavera!\",\n" +
            "                 \"fr\": \"Consultez le thème du Blossoms du printemps!\",\n" +
            "                 \"hu\": \"Nézze meg a Tavaszi virágok témát!\",\n" +
            "                 \"it\": \"Dai un'occhiata a Blossoms primaveri tema!\",\n" +
            "                 \"ja\": \"春の花テーマをチェックしてください！\",\n" +
            "                 \"nl\": \"Bekijk Spring Blossoms thema!\",\n" +
            "                 \"pt-rBR\": \"Confira o tema Blossoms de primavera!\",\n" +
            "                 \"ru\": \"Проверьте Весенние цветы тема!\",\n" +
            "                 \"zh-rCN\": \"查看春季花主题！\",\n" +
            "                 \"zh-rTW\": \"查看春季花主題！\",\n" +
            "                 \"zh-rHK\": \"查看春季花主題！\",\n" +
            "                 \"pl\": \"Sprawdź motyw Spring Blossoms!\",\n" +
            "                 \"vi\": \"Kiểm tra chủ đề Blossoms mùa xuân!\"\n" +
            "             }\n" +
            "         }\n" +
            "     ]\n" +
            "}";
    /**
     * Strip fixture that getTestStripUrlData parses directly, without reading preferences.
     */
    public static final String TEST_STRIP_JSON = "{\n" +
            "    \"id\":\"u0001\",\n" +
            "    \"url\":\"https://m.portal.example\",\n" +
            "    \"locale\":\"kr\",\n" +
            "    \"begin\":\"2024-09-09 00:00:00\",\n" +
            "    \"end\":\"2025-04-09 00:00:00\",\n" +
            "    \"title\": {\n" +
            "        \"ko\": \"테스트 스트립 타이틀\",\n" +
            "        \"en\": \"Test strip title\",\n" +
            "        \"de\": \"Test strip title de\",\n" +
            "        \"en-rGB\": \"Test strip title en rGB\",\n" +
            "        \"es\": \"Test strip title es\",\n" +
            "        \"fr\": \"Test strip title fr\",\n" +
            "        \"hu\": \"Test strip title hu\",\n" +
            "        \"it\": \"Test strip title it\",\n" +
            "        \"ja\": \"Test strip title ja\",\n" +
            "        \"nl\": \"Test strip title nl\",\n" +
            "        \"pt-rBR\": \"Test strip title pt rBR\",\n" +
            "        \"ru\": \"Test strip title ru\",\n" +
            "        \"zh-rCN\": \"Test strip title zh rCN\",\n" +
            "        \"zh-rTW\": \"Test strip title zh rTW\",\n" +
            "        \"zh-rHK\": \"Test strip title zh rHK\",\n" +
            "        \"pl\": \"Test strip title pl\",\n" +
            "        \"vi\": \"Test strip title vi\"\n" +
            "    }\n" +
            "}";
    /**
     * Marker stored under a banner id to mean the banner is never shown again.
     */
    public static final String PERMANENT_VALUE = "PERMANENT";
    public static final String DATE_PATTERN = "yyyy.MM.dd";
    /**
     * Strip keys get this prefix so they cannot collide with banner ids, which are stored without
     * one.
     */
    public static final String HIDING_STRIP_KEY_PREFIX = "hiding_strip_id_";

    /**
     * Cached by getInstance; the constructor is public too, so other instances reading the same
     * file can exist.
     */
    public static NewTabCommonResourcePreferencesManager instance;
    public final SharedPreferences preferences;

    /**
     * Source retention: the annotation only guides lint checks on setNeedsRequesterType and is
     * absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NeedsRepositoryType.REQUESTER_TYPE_0,
            NeedsRepositoryType.REQUESTER_TYPE_1,
            NeedsRepositoryType.REQUESTER_TYPE_2
    })

    public @interface NeedsRepositoryType {
        int REQUESTER_TYPE_0 = 0;
        int REQUESTER_TYPE_1 = 1;
        int REQUESTER_TYPE_2 = 2;
    }


    /**
     * Creates the instance on the first call and returns the cached one afterwards; the
     * constructor needs the application context to be set already.
     */
    public static NewTabCommonResourcePreferencesManager getInstance() {
        if (instance == null) {
            instance = new NewTabCommonResourcePreferencesManager();
        }
        return instance;
    }

    public NewTabCommonResourcePreferencesManager() {
        preferences = ContextUtils.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getNeedsRequesterType() {
        // An unset key returns 2, which is REQUESTER_TYPE_2.
        return preferences.getInt(NEEDS_REQUESTER_TYPE_KEY, 2);
    }

    public void setNeedsRequesterType(@NeedsRepositoryType int needsRepositoryType) {
        preferences.edit().putInt(NEEDS_REQUESTER_TYPE_KEY, needsRepositoryType).apply();
    }

    /**
     * Overwrites any date stored under this id, so isBannerVisible returns false from then on
     * until clear2 runs.
     */
    public void setBannerPermanent(@NonNull String bannerId) {
        preferences.edit().putString(bannerId, PERMANENT_VALUE).apply();
    }

    public void hideStrip(@NonNull String stripId) {
        preferences.edit().putBoolean(HIDING_STRIP_KEY_PREFIX + stripId, true).apply();
    }

    // A banner stays hidden if it was dismissed permanently or dismissed today.
    public boolean isBannerVisible(@NonNull String bannerId) {
        // A key holding a non-string value (for example, a banner id equal to another key in this
        // file) throws ClassCastException, and the banner is then treated as visible.
        String value;
        try {
            value = preferences.getString(bannerId, "");
        } catch (ClassCastException e) {
            return true;
        }
        if (value == null) return true;

        if (value.equals(PERMANENT_VALUE)) {
            return false;
        }
        // An empty or unparsable value gives null here, which counts as not dismissed.
        Date date = parseDate(value);
        if (date == null) {
            return true;
        }
        return !isSameDayAsToday(date);
    }

    public boolean isStripVisible(@NonNull String stripId) {
        return !preferences.getBoolean(HIDING_STRIP_KEY_PREFIX + stripId, false);
    }

    /**
     * Compares day strings in the default time zone, so a Date at 23:59 compared just after
     * midnight gives different strings and returns false.
     */
    public final boolean isSameDayAsToday(Date inputDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        String todayString = simpleDateFormat.format(Calendar.getInstance().getTime());
        return todayString.equals(simpleDateFormat.format(inputDate));
    }

    @Nullable
    public final Date parseDate(@Nullable String value) {
        if (value == null) return null;
        DateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        try {
            return simpleDateFormat.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    @NonNull
    public final String formatDate(@NonNull Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date);
    }

    public String getTestJson() {
        return preferences.getString(TEST_JSON_KEY, SAKURA_EVENT_JSON);
    }

    public void setTestJson(String json) {
        // Passing null removes the key under SharedPreferences rules, so getTestJson falls back to
        // the default payload.
        preferences.edit().putString(TEST_JSON_KEY, json).apply();
    }

    /**
     * Removes every key, including permanent banner dismissals and hidden strips; afterwards each
     * getter returns its default (requester type 2, particle type 0, default test JSON).
     */
    public void clear2() {
        preferences.edit().clear().apply();
    }

    // Cycles the particle type 0 -> 1 -> 2 -> 0.
    public void cycleSakuraParticleType() {
        int currentType = getSakuraParticleType();
        int nextType;
        switch (currentType) {
            case 0:
                nextType = 1;
                break;
            case 1:
                nextType = 2;
                break;
            case 2:
            // Any stored value outside 0 to 2 also resets to 0, so a stored 5 becomes 0.
            default:
                nextType = 0;
                break;
        }
        preferences.edit().putInt(SAKURA_PARTICLE_TYPE_KEY, nextType).apply();
    }

    public int getSakuraParticleType() {
        return preferences.getInt(SAKURA_PARTICLE_TYPE_KEY, 0);
    }

    public NewTabEventResponse getTestEventResponse() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept slightly malformed JSON written through setTestJson; input
        // that still cannot be parsed makes fromJson throw.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        return gson.fromJson(getTestJson(), NewTabEventResponse.class);
    }

    public NewTabStripResponse.StripUrlData getTestStripUrlData() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        return gson.fromJson(TEST_STRIP_JSON, NewTabStripResponse.StripUrlData.class);
    }

    public void resetTestJson() {
        // Writes the default back explicitly, which getTestJson returns just as it would for a
        // missing key.
        preferences.edit().putString(TEST_JSON_KEY, SAKURA_EVENT_JSON).apply();
    }
}
