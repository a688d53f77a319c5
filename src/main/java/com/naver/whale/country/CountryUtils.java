package com.naver.whale.country;

import java.util.Locale;

/**
 * Country groups that terms, updates and sign-in options depend on.
 */
public final class CountryUtils {
    /** ISO 3166-1 alpha-2 codes of the European Union's member states. */
    public static final String[] EUROPE_UNION_COUNTRIES = {"AT", "BE", "BG", "HR", "CY", "CZ", "DK",
            "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
            "RO", "SK", "SI", "ES", "SE"};

    private CountryUtils() {}

    /** Whether the two-letter code, in any case, is a European Union member state. */
    public static boolean isEuropeUnionCountry(String country) {
        if (country == null) return false;
        String code = country.toUpperCase(Locale.ROOT);
        for (String eu : EUROPE_UNION_COUNTRIES) {
            if (eu.equals(code)) return true;
        }
        return false;
    }

    /**
     * Whether the country is one that the account service's own sign-in treats apart: the EU's
     * member states (LoginManager offers the own-account login only where this is false).
     */
    public static boolean isSupportedCountry(String country) {
        return isEuropeUnionCountry(country);
    }
}
