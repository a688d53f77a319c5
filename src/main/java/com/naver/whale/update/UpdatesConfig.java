package com.naver.whale.update;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.play.core.install.model.AppUpdateType;
import com.naver.whale.country.CountryUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Update들의 목록.
 *
 * updates object(json) array를 {@link Update}로 파싱한 결과.
 */
public class UpdatesConfig {

    @NonNull
    public final List<Update> updates;

    public UpdatesConfig(JSONObject versionJsonObj) {
        updates = parseUpdatesFromJson(versionJsonObj);
    }

    public UpdatesConfig(String versionJsonStr) {
        updates = parseUpdates(versionJsonStr);
    }

    /**
     * Group of countries to which the update is applied.
     */
    public static class Countries {
        public static final String EUROPE_UNION = "EUROPE_UNION";
        public static final String INCLUDE = "include";
        public static final String EXCLUDE = "exclude";

        public Set<String> include;
        public Set<String> exclude;

        /**
         * Without a "countries" key, include and exclude stay null and isAllowed accepts every
         * country. An include array that is present but empty accepts none.
         */
        public Countries(@Nullable JSONObject updateJson) throws JSONException {
            if (!updateJson.has("countries")) {
                return;
            }

            JSONObject countriesJson = updateJson.getJSONObject("countries");
            if (countriesJson.has(INCLUDE)) {
                include = parseCountrySet(countriesJson, INCLUDE);
            }
            if (countriesJson.has(EXCLUDE)) {
                exclude = parseCountrySet(countriesJson, EXCLUDE);
            }
        }

        /**
         * Throws if the value is not an array. EUROPE_UNION matches case-insensitively and expands
         * to CountryUtils.EUROPE_UNION_COUNTRIES. Other entries are added as written, and
         * duplicates collapse in the set.
         */
        public static Set<String> parseCountrySet(JSONObject parentJson, String key)
                throws JSONException {
            JSONArray jsonArray = parentJson.getJSONArray(key);

            Set<String> countryCodes = new HashSet<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                // 국가 코드 설정에 EUROPE_UNION이 들어가 있으면, (대문자로 변환하여 비교)
                // EUROPE_UNION을 풀어서 국가코드들을 개별적으로 설정함.
                if (jsonArray.getString(i).toUpperCase(Locale.ROOT)
                        .equals(EUROPE_UNION)) {
                    countryCodes.addAll(Arrays.asList(CountryUtils.EUROPE_UNION_COUNTRIES));
                } else {
                    countryCodes.add(jsonArray.getString(i));
                }
            }

            return countryCodes;
        }

        /**
         * @return whether the {@param countryCode} is included or not by this countries.
         */
        public boolean isAllowed(String countryCode) {
            // Exclude wins over include. Example: with include {KR, EUROPE_UNION} and exclude
            // {DE}, "de" becomes "DE" and is rejected, while "kr" is accepted. A null countryCode
            // throws.
            String uppercaseCountry = countryCode.toUpperCase(Locale.ROOT);

            if (include == null) {
                if (exclude == null) {
                    return true;
                } else {
                    return !exclude.contains(uppercaseCountry);
                }
            } else {
                if (exclude == null) {
                    return include.contains(uppercaseCountry);
                } else {
                    return include.contains(uppercaseCountry)
                            && !exclude.contains(uppercaseCountry);
                }
            }
        }
    }

    /**
     * Framework of an update.
     */
    public static class Update {
        public final @AppUpdateType int type;
        public final long versionCode;
        public final Countries countries;

        /**
         * "type" and "version_code" are both required. A missing or non-numeric version_code
         * throws.
         */
        public Update(JSONObject updateJson) throws JSONException {
            type = parseType(updateJson);
            versionCode = updateJson.getLong("version_code");

            countries = new Countries(updateJson);
        }

        /**
         * Updates config에 정의된 update type을 파싱해서 리턴함.
         *
         * @return {@link AppUpdateType#FLEXIBLE}, {@link AppUpdateType#IMMEDIATE} 둘 중 하나.
         *
         * @throws JSONException 타입이 둘 중 하나가 아니면,
         */
        @AppUpdateType
        public static int parseType(JSONObject updateJson) throws JSONException {
            // The match is case-sensitive, so "Flexible" is rejected.
            String type = updateJson.getString("type");

            if (type.equals("flexible")) {
                return AppUpdateType.FLEXIBLE;
            } else if (type.equals("immediate")) {
                return AppUpdateType.IMMEDIATE;
            } else {
                throw new JSONException("update.type is invalid: " + orEmpty(type));
            }
        }

        /**
         * @return whether this update is available in {@param country} or not.
         */
        public boolean isAvailableIn(String country) {
            return countries.isAllowed(country);
        }

        public boolean isImmediate() {
            return type == AppUpdateType.IMMEDIATE;
        }
    } // class Update


    /**
     * @return {@param string} if it is not null, empty string otherwise.
     */
    public static String orEmpty(String str) {
        return nullToEmpty(str);
    }

    /**
     * Converts null to empty string.
     *
     * @return {@param string} if it is not null, empty string otherwise.
     */
    public static String nullToEmpty(String str) {
        return (str == null) ? "" : str;
    }

    /**
     * @param versionJsonStr JSON string contains update(s).
     * @return a non-null, immutable update list.
     */
    public static List<Update> parseUpdates(String versionJsonStr) {
        // Malformed JSON text is logged and gives an empty list instead of throwing.
        List<Update> newUpdates;
        try {
            newUpdates = parseUpdatesFromJson(new JSONObject(versionJsonStr));
        } catch (JSONException e) {
            e.printStackTrace();
            newUpdates = Collections.emptyList();
        }

        return newUpdates;
    }

    /**
     * @param versionJsonObj JSON object contains update(s).
     * @return a non-null, immutable update list.
     */
    public static List<Update> parseUpdatesFromJson(@NonNull JSONObject versionJsonObj) {
        List<Update> newUpdates;

        // A missing "updates" key is not an error and gives an empty list.
        if (!versionJsonObj.has("updates")) {
            return Collections.emptyList();
        }

        try {
            JSONArray updatesJson = versionJsonObj.getJSONArray("updates");

            newUpdates = new ArrayList<>(updatesJson.length());
            // One invalid entry throws out of this loop, so the whole list becomes empty and no
            // valid entries are kept.
            for (int i = 0; i < updatesJson.length(); ++i) {
                newUpdates.add(new Update(updatesJson.getJSONObject(i)));
            }

            // Wrapped so callers cannot change the list held in UpdatesConfig.updates.
            newUpdates = Collections.unmodifiableList(newUpdates);
        } catch (JSONException e) {
            e.printStackTrace();
            newUpdates = Collections.emptyList();
        }

        return newUpdates;
    }

} // class UpdatesConfig
