package com.naver.whale.privacy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.whale.country.CountryUtils;

import gen.base_module.R;

import java.util.Locale;

public class PrivacyUrlSelector {
    // Function for privacy policy selector
    /** 국가, 전역에 대한 개인정보 처리 방침 URL 반환 */
    @NonNull
    public static String getPrivacyPolicyUrl(@NonNull Context context, @NonNull String country2C) {
        // Lowercasing with Locale.ROOT makes "KO" and "ko" match, independent of the device
        // locale.
        if (country2C.toLowerCase(Locale.ROOT).equals("ko")) {
            return context.getString(R.string.url_privacy_policy_in_korea);
        } else {
            return context.getString(R.string.url_privacy_policy);
        }
    }

    // Function for privacy whitepaper selector
    /** 국가에 따라 개인정보 보호 백서 URL 반환 */
    @NonNull
    public static String getPrivacyWhitepaperUrl(@NonNull Context context, @NonNull String country2C) {
        if (country2C.toLowerCase(Locale.ROOT).equals("ko")) {
            return context.getString(R.string.url_privacy_whitepaper_in_korea);
        } else {
            return context.getString(R.string.url_privacy_whitepaper);
        }
    }

    /** 국가, 전역에 사용자 약관 URL 반환 */
    @NonNull
    public static String getTermsOfServiceUrl(@NonNull Context context, @NonNull String country2C) {
        // Order matters. "ko" is checked first, then CountryUtils.isEuropeUnionCountry, then "us". Any other code
        // gets the others URL.
        if (country2C.toLowerCase(Locale.ROOT).equals("ko")) {
            return context.getString(R.string.url_terms_of_service);
        } else if (CountryUtils.isEuropeUnionCountry(country2C)) {
            return context.getString(R.string.url_terms_of_service_eu);
        } else if (country2C.toLowerCase(Locale.ROOT).equals("us")) {
            return context.getString(R.string.url_terms_of_service_us);
        } else {
            return context.getString(R.string.url_terms_of_service_others);
        }
    }
}
