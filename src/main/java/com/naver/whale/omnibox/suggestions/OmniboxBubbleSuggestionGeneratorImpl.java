/*
 * Builds omnibox bubble suggestion entries that run a search for the typed text on one or two
 * search engines, plus a plain URL entry. Engine matches start from the template URL list of the
 * last used regular profile, and each entry's engine type is the value AutocompleteMatch.M returns
 * for that entry's c(). getSearchUrl and getEngineName turn that type into a formatted search URL
 * and a display label, which createEngineMatch and createDualEngineMatch pack into
 * AutocompleteMatch objects of type 6 before stamping engine data on them with J, K and L.
 * generateSuggestions returns one match per listed engine and, when the dual screen and dual
 * search mode are both on, a trailing dual-engine match built from a saved preference. The class
 * keeps no fields, so each call reads the profile services and preferences afresh.
 */
package com.naver.whale.omnibox.suggestions;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.dualscreen.DualScreenMediator;

import gen.base_module.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.omnibox.LocationBarSearchTypeProvider;
import org.chromium.chrome.browser.omnibox.OmniboxBubbleSuggestionGenerator;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.components.omnibox.SuggestTemplateInfoProto;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.url.GURL;

/**
 * Stateless implementation of the generator interface; every public method can be called
 * repeatedly and in any order because nothing is cached between calls.
 */
public class OmniboxBubbleSuggestionGeneratorImpl implements OmniboxBubbleSuggestionGenerator {

    @Override
    @Nullable
    public AutocompleteMatch createDefaultEngineMatch(@NonNull Resources res, @NonNull String searchText) {
        // The list is fetched on every call from the last used regular profile, so a change to the
        // template URLs shows up on the next call.
        List<TemplateUrl> searchEngines =
                    TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).getTemplateUrls();

        // With no template URLs there is no default engine to describe, so null is returned;
        // callers must handle this, unlike createEngineTypeMatch, which always returns a match.
        if (searchEngines.isEmpty()) return null;

        // Only the first template URL is used, so whatever engine the service lists at index 0 is
        // what this method treats as the default.
        return createEngineMatch(res, AutocompleteMatch.M(searchEngines.get(0).c()),
                searchText);
    }

    /**
     * Thin pass-through for callers that already know the engine type; an unknown type still
     * yields a match, because getSearchUrl and getEngineName fall back to their initial values.
     */
    @Override
    @NonNull
    public AutocompleteMatch createEngineTypeMatch(
            @NonNull Resources res, int engineType, String searchText) {
        return createEngineMatch(res, engineType, searchText);
    }

    @Override
    @NonNull
    public AutocompleteMatch createUrlMatch(@NonNull String url) {
        // Type 0 with allowed set to false, and the URL used both as the inline autocompletion and
        // as the match URL; the display text is left empty.
        return createMatch(0, false, url, "", url);
    }

    @Override
    @NonNull
    public List<AutocompleteMatch> generateSuggestions(
            @NonNull Resources res,
            @Nullable LocationBarSearchTypeProvider locationBarSearchTypeSupplier,
            boolean engineControllerIsEnable,
            @NonNull String searchText) {
        // Matches are appended in template URL order, so the caller receives engines in the same
        // order the service lists them.
        List<AutocompleteMatch> engineMatchList = new ArrayList<>();
        List<TemplateUrl> searchEngines =
                    TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).getTemplateUrls();
        // Index-based loop because the skip rule below needs to know whether the current engine is
        // the first one.
        for (int i = 0; i < searchEngines.size(); i++) {
            // The first engine is left out when search type 1 is active and the engine controller is enabled.
            if (i != 0 || locationBarSearchTypeSupplier == null
                    || locationBarSearchTypeSupplier.getSearchType() != 1
                    || !engineControllerIsEnable) {
                // Each engine gets its own match with the same search text; for two engines this
                // yields two matches before any dual entry is considered.
                engineMatchList.add(
                        createEngineMatch(res,
                                AutocompleteMatch.M(searchEngines.get(i).c()),
                                searchText));
            }
        }

        // Both conditions must hold; with dual screen active but dual search mode off, or the
        // reverse, no dual entry is added and the list holds only single-engine matches.
        if (DualScreenMediator.getInstance().isDualScreenActive()
                && WhalePreferenceManager.getInstance().isDualSearchMode()) {
            // The saved selection is expected to be two engine keys joined by one comma; each part
            // is passed to AutocompleteMatch.M in the same way the loop above passes c().
            String dualSearchSavedKeyword = WhalePreferenceManager.getInstance().getDualSearchSelected();
            // String.split drops trailing empty strings, so a saved value such as "a," splits into
            // one part and is ignored by the length check below.
            String[] dualEngineTypeList = dualSearchSavedKeyword.split(",");
            // Anything other than exactly two parts is skipped silently: "a" gives 1 and "a,b,c"
            // gives 3, so no dual entry is added; "a,b" gives 2 and one is added.
            if (dualEngineTypeList.length == 2) {
                int firstEngineType = AutocompleteMatch.M(dualEngineTypeList[0]);
                int secondEngineType = AutocompleteMatch.M(dualEngineTypeList[1]);
                // The dual match always goes last, after every single-engine match.
                engineMatchList.add(createDualEngineMatch(res, firstEngineType,
                        secondEngineType, searchText));
            }
        }
        // May be empty when the profile has no template URLs and no dual entry applies.
        return engineMatchList;
    }

    /**
     * Shared builder for plain matches; only type, allowed, inline autocompletion, display text
     * and URL vary, and every other constructor argument is a fixed value.
     */
    public final AutocompleteMatch createMatch(
            int type, boolean allowed, String inlineAutocompletion, String displayText,
            String url) {
        // One empty list is passed for both classification arguments, so the two refer to the same
        // instance.
        ArrayList<AutocompleteMatch.MatchClassification> classifications = new ArrayList<>();
        // The second GURL is always GURL.emptyGURL(); only the first one is built from the url
        // argument.
        return new AutocompleteMatch(type,
                null, allowed,
                SuggestTemplateInfoProto.SuggestTemplateInfo.IconType.ICON_TYPE_UNSPECIFIED.getNumber(),
                1,
                inlineAutocompletion, classifications, displayText, classifications,
                null, 0,
                null, new GURL(url), GURL.emptyGURL(),
                null,
                false, null, null, -1,
                null,
                false, null, false,
                null, null, null
        );
    }

    /**
     * Maps an engine type to a display label by inserting an engine name into the
     * R.string.omnibox_search format string with the default locale.
     */
    public final String getEngineName(Resources res, int engineType) {
        // Preset to the label used for any type the switch below does not change; it is also the
        // result for type 1.
        String searchEngine = String.format(Locale.getDefault(),
                res.getString(R.string.omnibox_search), "NAVER");
        // Explicit cases cover 2 to 16 and 34; every other type goes to the default branch.
        switch (engineType) {
            case 2:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "GOOGLE");
                break;
            case 3:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "DAUM");
                break;
            case 4:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "YOUTUBE");
                break;
            case 5:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "DUCKDUCKGO");
                break;
            case 6:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "BING");
                break;
            case 7:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "TWITTER");
                break;
            case 8:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "Nate");
                break;
            case 34:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "Yahoo");
                break;
            case 9:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "Baidu");
                break;
            case 10:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "Sogou");
                break;
            case 11:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "So360");
                break;
            case 12:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "qwant");
                break;
            case 13:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "naver shopping");
                break;
            case 14:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "naver dic");
                break;
            case 15:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "mail ru");
                break;
            case 16:
                searchEngine = String.format(Locale.getDefault(),
                        res.getString(R.string.omnibox_search), "yandex ru");
                break;
            default:
                // Types 26, 28, 30 and 47 get the same engine name as case 34, so five types share
                // that label; any type not listed in the switch or here, such as 17 or 99, keeps
                // the preset label.
                if (engineType == 26
                        || engineType == 28
                        || engineType == 30
                        || engineType == 47) {
                    searchEngine = String.format(Locale.getDefault(),
                            res.getString(R.string.omnibox_search), "Yahoo");
                } else if (engineType == 101) {
                    searchEngine = String.format(Locale.getDefault(),
                            res.getString(R.string.omnibox_search), "ChatGPT");
                } else if (engineType == 102) {
                    searchEngine = String.format(Locale.getDefault(),
                            res.getString(R.string.omnibox_search), "Perplexity");
                } else if (engineType == 103) {
                    searchEngine = String.format(Locale.getDefault(),
                            res.getString(R.string.omnibox_search), "Claude");
                }
                break;
        }
        // Never null as long as the resource lookup succeeds, because every path leaves a
        // formatted string in place.
        return searchEngine;
    }

    /**
     * Builds the search URL for an engine type by formatting the matching resource template with
     * the URL-encoded search text as its only argument.
     */
    public final String getSearchUrl(Resources res, int engineType, String searchText) {
        // Preset to the template used when the type has no case; it is also the result for type 1.
        // URLEncoder.encode(String) uses the platform default charset and turns a space into '+',
        // so "a b" is inserted as "a+b".
        String searchUrl = String.format(
                res.getString(R.string.naver_search_engin_url),
                URLEncoder.encode(searchText));
        // Cases 2 to 49 each pick their own template, so this method covers more types with a
        // distinct URL than getEngineName covers with a distinct label; for example type 17 gets
        // its own URL but the preset label.
        switch (engineType) {
            case 2:
                searchUrl = String.format(
                        res.getString(R.string.google_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 3:
                searchUrl = String.format(
                        res.getString(R.string.daum_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 4:
                searchUrl = String.format(
                        res.getString(R.string.youtube_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 5:
                searchUrl = String.format(
                        res.getString(R.string.duckduckgo_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 6:
                searchUrl = String.format(
                        res.getString(R.string.bing_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 7:
                searchUrl = String.format(
                        res.getString(R.string.twitter_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 8:
                searchUrl = String.format(
                        res.getString(R.string.nate_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 9:
                searchUrl = String.format(
                        res.getString(R.string.baidu_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 10:
                searchUrl = String.format(
                        res.getString(R.string.sogou_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 11:
                searchUrl = String.format(
                        res.getString(R.string.so360_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 12:
                searchUrl = String.format(
                        res.getString(R.string.qwant_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 13:
                searchUrl = String.format(
                        res.getString(R.string.naver_search_shopping_url),
                        URLEncoder.encode(searchText));
                break;
            case 14:
                searchUrl = String.format(
                        res.getString(R.string.naver_search_dic_url),
                        URLEncoder.encode(searchText));
                break;
            case 15:
                searchUrl = String.format(
                        res.getString(R.string.mail_ru_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 16:
                searchUrl = String.format(
                        res.getString(R.string.yandex_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 17:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 18:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_ar_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 19:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_at_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 20:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_au_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 21:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_br_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 22:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_ca_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 23:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_ch_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 24:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_cl_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 25:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_co_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 26:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_de_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 27:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_dk_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 28:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_es_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 29:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_fi_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 30:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_fr_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 31:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_hk_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 32:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_id_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 33:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_in_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 34:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_jp_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 35:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_mx_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 36:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_my_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 37:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_nl_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 38:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_nz_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 39:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_pe_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 40:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_ph_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 41:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_qc_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 42:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_se_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 43:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_sg_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 44:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_th_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 45:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_tr_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 46:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_tw_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 47:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_uk_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 48:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_ve_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            case 49:
                searchUrl = String.format(
                        res.getString(R.string.yahoo_vn_search_engin_url),
                        URLEncoder.encode(searchText));
                break;
            default:
                // Only 101, 102 and 103 are handled past 49; any other type, such as 50 or 100,
                // keeps the preset URL.
                if (engineType == 101) {
                    searchUrl = String.format(
                            res.getString(R.string.chat_gpt_search_engin_url),
                            URLEncoder.encode(searchText));
                } else if (engineType == 102) {
                    searchUrl = String.format(
                            res.getString(R.string.perplexity_search_engin_url),
                            URLEncoder.encode(searchText));
                } else if (engineType == 103) {
                    searchUrl = String.format(
                            res.getString(R.string.claude_search_engin_url),
                            URLEncoder.encode(searchText));
                }
                break;
        }
        // The search text is encoded once per call, so an empty search text yields the template
        // with an empty argument rather than an error.
        return searchUrl;
    }

    /**
     * Builds one match that carries two engines: the first engine supplies the match URL and the
     * display label, while the second engine's URL is passed to L.
     */
    public final AutocompleteMatch createDualEngineMatch(Resources res,
            int firstEngineType, int secondEngineType, String searchText) {
        // The first engine's URL becomes the GURL that the match opens.
        String url = getSearchUrl(res, firstEngineType, searchText);
        // Only the first engine's name is shown as the display text; the second engine's name is
        // never computed here.
        String searchEngin = getEngineName(res, firstEngineType);
        // The second engine's URL is computed with the same search text so that both engines
        // search for the same query.
        String urlEngin = getSearchUrl(res, secondEngineType, searchText);
        ArrayList<AutocompleteMatch.MatchClassification> classifications = new ArrayList<>();
        // Mirrors createMatch with type 6, allowed true and the search text as inline
        // autocompletion, but calls the constructor directly.
        AutocompleteMatch match = new AutocompleteMatch(
                6,
                null, true,
                SuggestTemplateInfoProto.SuggestTemplateInfo.IconType.ICON_TYPE_UNSPECIFIED.getNumber(),
                1,
                searchText, classifications, searchEngin, classifications,
                null, 0,
                null, new GURL(url), GURL.emptyGURL(),
                null,
                false, null, null, -1,
                null,
                false, null, false,
                null, null, null
        );

        // J and K receive both engine types and L the second URL; createEngineMatch passes 0 and
        // an empty string in the same K and L slots.
        match.J(firstEngineType);
        match.K(secondEngineType);
        match.L(urlEngin);

        return match;
    }

    /**
     * Single-engine counterpart of createDualEngineMatch, used for every entry of the
     * generateSuggestions loop and by both default and type-based creation.
     */
    public final AutocompleteMatch createEngineMatch(
            Resources res, int engineType, String searchText) {
        String url = getSearchUrl(res, engineType, searchText);
        String searchEngin = getEngineName(res, engineType);
        // Type 6 and allowed true, with the search text as inline autocompletion and the engine
        // label as display text.
        AutocompleteMatch match = createMatch(
                6,
                true, searchText, searchEngin, url);
        // K(0) and L("") fill the slots that createDualEngineMatch uses for the second engine, so
        // a single-engine match always has a zero type and an empty URL there.
        match.J(engineType);
        match.K(0);
        match.L("");
        return match;
    }

}
