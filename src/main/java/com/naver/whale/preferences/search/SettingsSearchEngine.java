/*
 * Searches the settings catalog for entries whose title or summary contains the query. Both sides
 * are lower-cased with the default locale and stripped of all whitespace before comparing. Entries
 * not visible for the given activity are skipped, title hits are placed before summary hits, and
 * the combined list is cut to MAX_RESULTS.
 */
package com.naver.whale.preferences.search;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SettingsSearchEngine {
    public static final int MAX_RESULTS = 50;
    @NotNull
    public static final SettingsSearchEngine INSTANCE = new SettingsSearchEngine();
    @NotNull
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

    @NotNull
    public final String normalizeQuery(@NotNull String input) {
        Locale locale = Locale.getDefault();
        String lowerCase = input.toLowerCase(locale);
        // Removing whitespace lets "dark mode" match "Darkmode"; the results adapter reuses this
        // normalization to highlight hits.
        return WHITESPACE_REGEX.replace(lowerCase, "");
    }

    @NotNull
    public final List<SettingsSearchEntry> search(@NotNull Activity activity, @NotNull String query) {
        CharSequence normalizeQuery = normalizeQuery(query);
        // A query of only spaces normalizes to empty and returns no results instead of matching
        // every entry.
        if (normalizeQuery.length() == 0) {
            return CollectionsKt.emptyList();
        }

        SettingsSearchCatalog catalog = SettingsSearchCatalog.INSTANCE;
        List<SettingsSearchEntry> allEntries = catalog.getEntries();
        if (allEntries.isEmpty()) {
            return CollectionsKt.emptyList();
        }

        List titleMatches = new ArrayList();
        List summaryMatches = new ArrayList();

        for (SettingsSearchEntry settingsSearchEntry : allEntries) {
            if (settingsSearchEntry.isVisible().invoke(activity)) {
                CharSequence normalizeQuery2 = normalizeQuery(settingsSearchEntry.getTitleText(activity));
                boolean titleMatched = StringsKt.contains(normalizeQuery2, normalizeQuery, false);
                // An entry matched by title is not tested against its summary, so it appears at
                // most once.
                if (titleMatched) {
                    titleMatches.add(settingsSearchEntry);
                } else {
                    boolean summaryMatched = StringsKt.contains(normalizeQuery(settingsSearchEntry.getSummaryText(activity)), normalizeQuery, false);
                    if (summaryMatched) {
                        summaryMatches.add(settingsSearchEntry);
                    }
                }
            }
        }

        if (titleMatches.isEmpty() && summaryMatches.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Example: 40 title hits and 20 summary hits give the 40 titles followed by the first 10
        // summary hits.
        return CollectionsKt.take(CollectionsKt.plus((java.util.Collection) titleMatches, (Iterable) summaryMatches), MAX_RESULTS);
    }
}
