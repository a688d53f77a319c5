/*
 * Builds NewTabPageBanner objects from two sources: a local banner id, resolved through switch
 * lookups in LocalBannerFactory, and a server event banner response, from which EventBannerFactory
 * derives type, localized texts, icon and click behaviour. The two top-level create methods only
 * collect these parts and pass them to the NewTabPageBanner constructor. Clicking an event banner
 * opens the new tab page theme settings with a value taken from the banner's theme id.
 */
package org.chromium.chrome.browser.ntp;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.naver.whale.api.model.NewTabEventResponse;

import java.util.Locale;
import java.util.Map;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.theme.WhaleThemeUtils;
import org.chromium.chrome.browser.theme.setting.ThemeSettingPageModel;

public class NewTabPageBannerFactory {

    /**
     * Builds a LOCAL banner with empty title and description strings and no theme id. The local id
     * becomes the banner id.
     */
    public static NewTabPageBanner createLocalBanner(String localBannerId, ChromeActivity activity) {
        @Nullable @StringRes Integer titleRes = LocalBannerFactory.resolveTitleRes(localBannerId);
        @Nullable @StringRes Integer descRes = LocalBannerFactory.resolveDescRes(localBannerId);
        @DrawableRes int themeRes = LocalBannerFactory.resolveThemeRes(localBannerId);
        // themeRes is boxed, so resId is non-null here even when the lookup gives 0.
        NewTabPageBanner.BannerIcon icon = new NewTabPageBanner.BannerIcon(Integer.valueOf(themeRes), null);
        @Nullable NewTabPageBannerManager.OnClickBannerListener listener =
                LocalBannerFactory.resolveClickListener(activity, localBannerId);
        return new NewTabPageBanner(NewTabPageBanner.Type.LOCAL, "", "", localBannerId, null, icon, listener);
    }

    public static NewTabPageBanner createEventBanner(NewTabEventResponse.NewTabBanner matchedNewTabBanner, ChromeActivity activity) {
        String id = matchedNewTabBanner.getBannerId();
        int type = NewTabPageBanner.Type.DEFAULT;
        // Only a banner type equal to "admin", ignoring case, makes an ADMIN banner, and any other
        // value stays DEFAULT. A null banner type throws NullPointerException here.
        if (matchedNewTabBanner.getBannerType().equalsIgnoreCase("admin")) {
            type = NewTabPageBanner.Type.ADMIN;
        }

        @NonNull String title = EventBannerFactory.getTitle(matchedNewTabBanner);
        String desc = EventBannerFactory.getDesc(matchedNewTabBanner);
        // Since type is only DEFAULT or ADMIN at this point, exactly one icon source is filled.
        // DEFAULT gets a drawable chosen by theme id, ADMIN gets the formatted thumbnail URL, and
        // the other argument is null.
        NewTabPageBanner.BannerIcon icon = new NewTabPageBanner.BannerIcon(
                type == NewTabPageBanner.Type.DEFAULT ? EventBannerFactory.getThemeIconRes(matchedNewTabBanner) : null,
                type == NewTabPageBanner.Type.ADMIN ? EventBannerFactory.resolveThumbnailUrl(matchedNewTabBanner.getThumbnailUrl()) : null);
        @NonNull NewTabPageBannerManager.OnClickBannerListener listener = EventBannerFactory.createClickListener(activity);
        // The theme id is kept on the banner because the click listener reads it from there, not
        // from the response.
        return new NewTabPageBanner(type, title, desc, id, matchedNewTabBanner.getThemeId(), icon, listener);
    }

    /**
     * Each resolve method forwards to a lookup method that switches on the local banner id. For
     * NONE and for every other id the lookups give null, or 0 for the drawable.
     */
    public static class LocalBannerFactory {
        @Nullable
        public static NewTabPageBannerManager.OnClickBannerListener resolveClickListener(ChromeActivity activity, String id) {
            return lookupClickListener(activity, id);
        }

        @Nullable
        @StringRes
        public static Integer resolveTitleRes(String id) {
            return lookupTitleRes(id);
        }

        @Nullable
        @StringRes
        public static Integer resolveDescRes(String id) {
            return lookupDescRes(id);
        }

        @DrawableRes
        public static int resolveThemeRes(String id) {
            return lookupThemeRes(id);
        }

        @Nullable
        @StringRes
        public static Integer lookupTitleRes(String id) {
            // A switch on a String throws NullPointerException when id is null; the other lookups
            // share this.
            switch (id) {
            case NewTabPageBannerManager.LocalBannerId.NONE:
                return null;
            default:
                return null;
            }
        }

        @Nullable
        @StringRes
        public static Integer lookupDescRes(String id) {
            switch (id) {
            case NewTabPageBannerManager.LocalBannerId.NONE:
                return null;
            default:
                return null;
            }
        }

        @DrawableRes
        public static int lookupThemeRes(String id) {
            switch (id) {
            case NewTabPageBannerManager.LocalBannerId.NONE:
                return 0;
            default:
                return 0;
            }
        }

        @Nullable
        public static NewTabPageBannerManager.OnClickBannerListener lookupClickListener(final ChromeActivity activity, String id) {
            switch (id) {
            case NewTabPageBannerManager.LocalBannerId.NONE:
                return null;
            default:
                return null;
            }
        }

    }

    /**
     * Derives event banner parts from a server response: localized texts through pickLocalized, a
     * bundled drawable chosen by theme id, a thumbnail URL built from a string resource, and a
     * click listener.
     */
    public static class EventBannerFactory {
        public static @NonNull String getTitle(@NonNull NewTabEventResponse.NewTabBanner newTabEvent) {
            return getLocalizedTitle(newTabEvent);
        }

        public static @Nullable String getDesc(@NonNull NewTabEventResponse.NewTabBanner newTabEvent) {
            return getLocalizedDesc(newTabEvent);
        }

        public static String resolveThumbnailUrl(String urlTail) {
            return formatThumbnailUrl(urlTail);
        }

        @DrawableRes
        public static int getThemeIconRes(@NonNull NewTabEventResponse.NewTabBanner newTabEvent) {
            return lookupThemeIconRes(newTabEvent);
        }

        /**
         * The listener does nothing when the banner's theme id is null or empty. For DEFAULT
         * banners it normalizes the id by substring, checked in order: "winter_christmas_2"
         * becomes "christmas" and "blossom_spring" becomes "sakura". An id matching none of the
         * substrings, and any ADMIN id, is passed on unchanged.
         */
        public static @Nullable NewTabPageBannerManager.OnClickBannerListener createClickListener(final ChromeActivity activity) {
            return banner -> {
                String value = banner.getThemeId();
                if (TextUtils.isEmpty(value)) return;

                if (banner.getType() == NewTabPageBanner.Type.DEFAULT) {
                    if (value.contains("christmas")) {
                        value = "christmas";
                    } else if (value.contains("blossom")) {
                        value = "sakura";
                    } else if (value.contains("newyear")) {
                        value = "newyear";
                    }
                }
                // The resulting value is handed to the theme page inside a bounce payload.
                WhaleThemeUtils.showNewTabPageWithPayload(
                        activity, ThemeSettingPageModel.Payload.createBounce(value, false));
            };
        }
        /**
         * Keys are a lowercase language, or a language plus "-r" plus an uppercase country, as in
         * Android resource qualifiers. With default locale ko_KR it tries "ko-rKR", then "ko",
         * then "en". A missing or empty entry moves on to the next key, and if all three fail it
         * returns "" rather than null.
         */
        public static @Nullable String pickLocalized(@NonNull Map<String, String> themeBannerMap) {
            Locale locale = Locale.getDefault();
            // Case conversion uses Locale.ENGLISH so that a default locale with special casing
            // rules, such as Turkish, cannot change the ASCII keys.
            String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
            String country = locale.getCountry().toUpperCase(Locale.ENGLISH);

            // Falls back from "lang-rCOUNTRY" to "lang", then to English.
            String langWithCountry = lang + "-r" + country;
            String bestMatch = themeBannerMap.get(langWithCountry);
            if (TextUtils.isEmpty(bestMatch)) {
                bestMatch = themeBannerMap.get(lang);
            }
            if (TextUtils.isEmpty(bestMatch)) {
                bestMatch = themeBannerMap.get("en");
            }

            return TextUtils.isEmpty(bestMatch) ? "" : bestMatch;
        }

        /**
         * getBannerTitle must return a non-null map, because pickLocalized calls get on it
         * directly; getLocalizedDesc has the same need for getBannerDesc.
         */
        public static @Nullable String getLocalizedTitle(@NonNull NewTabEventResponse.NewTabBanner newTabEvent) {
            return pickLocalized(newTabEvent.getBannerTitle());
        }

        public static @Nullable String getLocalizedDesc(@NonNull NewTabEventResponse.NewTabBanner newTabEvent) {
            return pickLocalized(newTabEvent.getBannerDesc());
        }

        @DrawableRes
        public static int lookupThemeIconRes(@NonNull NewTabEventResponse.NewTabBanner newTabEvent) {
            // Matches the whole theme id ignoring case, unlike the listener's substring checks.
            // isEligibleBanner lets non-admin banners through only with these three ids, so
            // through showMatchingBanner the 0 branch is not reached.
            if (newTabEvent.getThemeId().equalsIgnoreCase("christmas")) {
                return gen.base_module.R.drawable.christmas_img_thum;
            } else if (newTabEvent.getThemeId().equalsIgnoreCase("blossom")) {
                return gen.base_module.R.drawable.cherryblossom_img_thum;
            } else if (newTabEvent.getThemeId().equalsIgnoreCase("newyear")) {
                return gen.base_module.R.drawable.newyear_img_thum;
            } else {
                return 0;
            }
        }

        /**
         * Inserts the tail into a format string resource with Context.getString. A null tail gives
         * "", which loadBannerIcon treats as no thumbnail and answers by hiding the icon.
         */
        public static String formatThumbnailUrl(@Nullable String tail) {
            if(tail == null) return "";
            return ContextUtils.getApplicationContext().getString(gen.base_module.R.string.theme_admin_thumbnail_url, tail);
        }
    }

}
