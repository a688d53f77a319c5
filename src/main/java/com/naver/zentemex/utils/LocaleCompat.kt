/*
 * Resolves two- or three-letter language codes, or tags such as "pt_BR", into LocaleCompat values
 * that pair a Locale with a display name and an optional variant label. Lookups try a fixed table
 * of custom entries first. They then fall back to the JVM's available locales or to a plainly
 * built Locale. The companion's maps are lazy, so the system locale scan runs only when a
 * conversion first needs it.
 */
package com.naver.zentemex.utils

import java.util.Locale

/**
 * By default the display name is the locale's name in its own language, with its first letter
 * titlecased under that locale.
 */
internal class LocaleCompat(
    val locale: Locale,
    val displayName: String = locale.getDisplayName(locale)
        .replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(locale) else it.toString()
        },
    val variant: String? = null
) {
    companion object {
        val thaiLocale = Locale("th", "TH")
        val hongKongLocale = Locale("zh", "HK")
        val singaporeLocale = Locale("zh", "SG")
        val spanishLocale = Locale("es", "ES")
        val indonesiaLocale = Locale("in", "ID")
        val malaysiaLocale = Locale("ms", "MY")
        val vietnamLocale = Locale("vi", "VN")
        val portugalLocale = Locale("pt", "PT")
        val brazilLocale = Locale("pt", "BR")
        val turkeyLocale = Locale("tr", "TR")
        val russianLocale = Locale("ru", "RU")

        // @formatter:off
        private val customLocaleCompatMap by lazy {
            // Order matters: mapOf keeps insertion order and findCustomLocaleEntry takes the first
            // match, so "zh" with no country resolves to "twn" and "fr" to "fre".
            mapOf(
                "eng" to LocaleCompat(Locale.US, displayName = "English"),
                "tha" to LocaleCompat(thaiLocale, displayName = "ไทย"),
                "twn" to LocaleCompat(Locale.TAIWAN, displayName = "中文", variant = "繁體"),
                "kor" to LocaleCompat(Locale.KOREA, displayName = "한국어"),
                "zhk" to LocaleCompat(hongKongLocale, displayName = "中文", variant = "香港"),
                "zcn" to LocaleCompat(Locale.CHINA, displayName = "中文", variant = "简体"),
                "zho" to LocaleCompat(Locale.CHINA, displayName = "中文", variant = "简体"),
                "jpn" to LocaleCompat(Locale.JAPAN, displayName = "日本語"),
                "spa" to LocaleCompat(spanishLocale, displayName = "Español", variant = "España"),
                "ind" to LocaleCompat(indonesiaLocale, displayName = "Indonesia"),
                "mys" to LocaleCompat(malaysiaLocale, displayName = "Malaysia"),
                "vie" to LocaleCompat(vietnamLocale, displayName = "Tiếng Việt"),
                "por" to LocaleCompat(portugalLocale, displayName = "Português"),
                "bra" to LocaleCompat(brazilLocale, displayName = "Português", variant = "Brasil"),
                "tur" to LocaleCompat(turkeyLocale, displayName = "Türkçe"),
                "ita" to LocaleCompat(Locale.ITALY, displayName = "Italiano"),
                "deu" to LocaleCompat(Locale.GERMANY, displayName = "Deutsch"),
                "rus" to LocaleCompat(russianLocale, displayName = "Русский"),
                "fre" to LocaleCompat(Locale.FRANCE, displayName = "Français"),
                "fra" to LocaleCompat(Locale.FRANCE, displayName = "Français"),
            )
        }
        // @formatter:on

        private val systemLanguageMap by lazy {
            // Maps each available locale's three-letter language code to its two-letter language;
            // locales whose isO3Language throws or gives nothing are skipped.
            Locale.getAvailableLocales()
                .mapNotNull { locale ->
                    runCatching { locale.isO3Language }
                        .getOrNull()?.emptyToNull()?.lowercaseUS()?.let { it to locale.language }
                }.toMap()
        }

        /**
         * Keyed by the whole tag with a hyphen, so "ms_ind" misses and is parsed as language "ms"
         * with country "ind".
         */
        private val additionalIsoLanguageReplacements by lazy {
            mapOf(
                // @formatter:off
                "ms-ind" to "in",
                "no-nob" to "nb",
                "no-nno" to "nn",
                "ak-twi" to "tw",
                "hbs-bos" to "bs",
                "hbs-hrv" to "hr",
                "hbs-srp" to "sr",
                // @formatter:on
            )
        }

        /**
         * Only when country is null does a bare language match suffice; the key is returned too,
         * for the ISO3 conversion.
         */
        private fun findCustomLocaleEntry(language: String, country: String?): Pair<String, LocaleCompat>? {
            if (language.isBlank()) return null
            val locale = createLocale(language, country)
            return customLocaleCompatMap.entries.firstOrNull {
                it.value.locale == locale || (country == null && it.value.locale.language == language)
            }?.let {
                it.key to it.value
            }
        }

        private fun findCustomLocaleCompat(language: String): LocaleCompat? {
            if (language.isBlank()) return null
            return customLocaleCompatMap[language.lowercase(Locale.US)]
        }

        fun createLocale(language: String, country: String? = null): Locale {
            return if (country.isNullOrBlank()) {
                Locale(language)
            } else {
                Locale(language, country)
            }
        }

        private fun parseLocaleCompat(languageTag: String): LocaleCompat? {
            // index stays -1 without a separator, and a leading separator gives 0; both build a
            // Locale from the whole tag.
            var index = -1
            for (i in languageTag.indices) {
                if (languageTag[i].let { it == '_' || it == '-' }) {
                    index = i
                    break
                }
            }
            return runCatching {
                if (index > 0) {
                    // A replacement is matched against custom entries by language only; otherwise
                    // "pt_BR" becomes Locale("pt", "BR") with a system-derived display name.
                    additionalIsoLanguageReplacements[languageTag]
                        ?.let { findCustomLocaleEntry(it, null)?.second }
                        ?: LocaleCompat(Locale(languageTag.substring(0, index), languageTag.substring(index + 1)))
                } else {
                    LocaleCompat(Locale(languageTag))
                }
            }.getOrNull()
        }

        @JvmStatic
        fun from(language: String?, country: String? = null): LocaleCompat? {
            // Example: from("en", "GB") matches no custom entry, and with a country given there is
            // no language fallback, so parsing "en" alone yields a result without the country.
            val locale = when (language?.length) {
                2 -> findCustomLocaleEntry(language, country)?.second
                3 -> findCustomLocaleCompat(language)
                else -> null
            } ?: language?.let(::parseLocaleCompat)
            return locale
        }

        @JvmStatic
        fun iso2LanguageToIso3Language(language: String, country: String? = null): String {
            // Custom keys win, so "zh" gives "twn"; otherwise the first system entry with a
            // matching value supplies the key, and unknown codes return unchanged.
            return if (language.length == 2) {
                findCustomLocaleEntry(language, country)?.first
                    ?: systemLanguageMap.entries
                        .firstOrNull { it.value == language }?.key ?: language
            } else {
                language
            }
        }

        @JvmStatic
        fun iso3LanguageToIso2Language(language: String): String {
            return if (language.length == 3) {
                // Not the inverse of the ISO2-to-ISO3 conversion: "fra" gives "fr", which maps
                // back to "fre".
                findCustomLocaleCompat(language)?.locale?.language ?: systemLanguageMap[language] ?: language
            } else {
                language
            }
        }

        @JvmStatic
        fun normalizeLanguageCode(language: String) =
            if (language.length == 3) iso3LanguageToIso2Language(language) else language
    }
}
