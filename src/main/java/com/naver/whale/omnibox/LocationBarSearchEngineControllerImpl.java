/*
 * Manages the address bar's search engine icon and the popup for choosing an engine. It keeps a
 * cached engine type in which 0 means unresolved; `b()` and `e()` re-read the default engine while
 * the cache is still 0. The search type comes from `searchTypeProvider`, set through `f()`; until
 * it is set, `b()`, `d()` and `e()` do nothing or return null. `b()` builds a `PopupWindow`
 * holding a `LocationBarSearchEngineSelector` whose row clicks call back into `onEngineItemClick`
 * and `onSettingsClick`. Every path that dismisses the popup also clears `popupWindow`.
 * `logRaceEvent` writes a diagnostic line when the template URL service is not loaded yet or the
 * engine type is still unresolved.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.naver.whale.log.WLog;

import gen.base_module.R;

import java.util.List;

import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.omnibox.LocationBarCoordinator;
import org.chromium.chrome.browser.omnibox.LocationBarSearchEngineController;
import org.chromium.chrome.browser.omnibox.LocationBarSearchTypeProvider;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.chrome.browser.search_engines.settings.SearchEngineSettings;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider;
import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;

/**
 * 주소창의 검색 엔진 아이콘과 검색 엔진 선택 팝업을 관리한다.
 */
public class LocationBarSearchEngineControllerImpl implements LocationBarSearchEngineController {
    public static final String LOG_TAG = "OmniboxSearchEngineRace";
    public static final String RACE_ENTRY_EVENT = "race_entry";
    public static final String ICON_CACHE_MISS_EVENT = "icon_cache_miss";
    public static final String POPUP_CACHE_MISS_EVENT = "popup_cache_miss";
    public static final String NULL_KEYWORD = "null";
    /**
     * The four placeholders are filled by `logRaceEvent` in the order event, isLoaded, dseKeyword,
     * isQuickSearch, e.g. "event=race_entry isLoaded=false dseKeyword=null quickSearch=true".
     */
    public static final String LOG_FORMAT = "event=%s isLoaded=%b dseKeyword=%s quickSearch=%b";

    /**
     * The value `AutocompleteMatch.M` returns for an engine keyword; 0 means not yet resolved. It
     * is set by `updateEngineType`, lazily by `b()` and `e()`, and by `onEngineItemClick` from the
     * tapped row's tag.
     */
    public int engineType = 0;

    public final Context context;
    public final LocationBarCoordinator locationBarCoordinator;
    @Nullable
    public LocationBarSearchTypeProvider searchTypeProvider;
    public final UrlBarWhale urlBar;

    public boolean isIncognito;
    public boolean isQuickSearch;

    @Nullable
    public View searchEngineLayout;
    @Nullable
    public ImageView searchEngineIcon;
    /**
     * Only one popup is kept; `b()` dismisses any previous one, and every dismissal path sets this
     * back to null.
     */
    public PopupWindow popupWindow;

    public LocationBarSearchEngineControllerImpl(
            Context context, LocationBarCoordinator coordinator, UrlBarWhale urlBar, View searchEngineLayout, ImageView searchEngineIconView, boolean isIncognito, boolean isQuickSearch) {
        this.context = context;
        this.locationBarCoordinator = coordinator;
        this.urlBar = urlBar;
        this.isIncognito = isIncognito;
        this.isQuickSearch = isQuickSearch;
        this.searchEngineLayout = searchEngineLayout;
        this.searchEngineIcon = searchEngineIconView;

        // Records a race entry if the template URL service is missing or not loaded when the
        // controller is created.
        logSearchEngineLoadState();
    }

    /**
     * Reloads the default search engine and refreshes the icon and the url bar search type.
     */
    @Override
    public void a() {
        // The engine type is refreshed first so that `c()`, through `e()`, draws the icon for the
        // new engine; then `d()` pushes the search type to the url bar.
        updateEngineType();
        c(isIncognito);
        d();
        locationBarCoordinator.l1();
    }

    /**
     * Shows the search engine selector popup below the search engine icon.
     */
    @Override
    public void b() {
        if (searchEngineLayout == null || searchEngineIcon == null) {
            return;
        }

        if (searchTypeProvider == null) {
            return;
        }
        int searchType = searchTypeProvider.getSearchType();
        // The selector opens only if the url bar allows it or the search type is 1, which is the
        // type for which `e()` draws the engine icon.
        if (!urlBar.canShowSearchEngineSelector() && searchType != 1) {
            return;
        }
        int[] iconLocation = {0, 0};
        searchEngineIcon.getLocationOnScreen(iconLocation);
        int iconHeight = searchEngineIcon.getHeight();
        // Dismissing the old popup also runs its `onPopupDismissed` listener, so the field is
        // cleared before the new popup is built.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        // Resolves the engine type lazily; if it is still 0 afterwards, the popup opens anyway
        // with current type 0, so no row with a nonzero type gets the check mark.
        if (engineType == 0) {
            TemplateUrl url =
                    TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).getDefaultSearchEngineTemplateUrl();
            if (url != null) {
                engineType = AutocompleteMatch.M(url.getKeyword());
            }
            if (engineType == 0) {
                logRaceEvent(POPUP_CACHE_MISS_EVENT);
            }
        }

        popupWindow = new PopupWindow(context, null, 0, R.style.NavigationPopupDialog);
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it, and
        // INPUT_METHOD_NOT_NEEDED keeps the popup from interacting with the soft keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        popupWindow.setOutsideTouchable(true);

        if (SysUtils.isLowEndDevice()) {
            // Animation style 0 turns off the popup's show and hide animations on low-end devices.
            popupWindow.setAnimationStyle(0);
        }

        List<TemplateUrl> userSelectedTemplateUrls =
                TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).p();

        int width = this.context.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_popup_width);
        // Example: with 3 user-selected engines the height is 4 item heights plus the title height
        // plus the bottom margin. The extra row matches the settings row the adapter adds after
        // the engines.
        int height =
                this.context.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_popup_item_height) * (userSelectedTemplateUrls.size() + 1) // extra 1 for settings item
                        + this.context.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_popup_title_height)
                        + this.context.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_popup_margin_bottom);

        popupWindow.setWidth(width);
        popupWindow.setHeight(height);

        LocationBarSearchEngineSelector selector = new LocationBarSearchEngineSelector(isIncognito, context, null,
                this::dismissPopupOnClick);

        popupWindow.setContentView(selector);
        selector.setOutlineProvider(new RoundedCornerOutlineProvider(context.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_popup_radius)));
        selector.setClipToOutline(true);

        if (isIncognito) {
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.search_engine_bg_secret_mode));
        } else {
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.search_engine_bg));
        }
        // Converts 2dp to pixels, e.g. 6px at a display density of 3.0.
        popupWindow.setElevation(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
        // Clears the field on any dismissal, including an outside touch that bypasses the click
        // handlers.
        popupWindow.setOnDismissListener(this::onPopupDismissed);

        // Each engine row gets `onEngineItemClick`, which reads the engine type from the row's
        // tag; the trailing row gets `onSettingsClick`.
        selector.bindEngines(engineType, userSelectedTemplateUrls, this::onEngineItemClick, this::onSettingsClick);

        int xOffset = this.context.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_popup_x_off) ;
        int yOffset;
        // Quick search always uses the standard y offset; otherwise the single-line toolbar
        // setting picks the bottom variant.
        if (isQuickSearch) {
            yOffset = this.context.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_popup_y_off);
        } else {
            if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
                yOffset = this.context.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_popup_y_off_bottom);
            } else {
                yOffset = this.context.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_popup_y_off);
            }
        }

        popupWindow.showAsDropDown(searchEngineIcon, xOffset, yOffset);
    }

    /**
     * Updates the incognito state and the search engine icon.
     */
    @Override
    public void c(boolean isIncognito) {
        // The flag is stored before `e()` runs because `e()` picks its tint color from it.
        this.isIncognito = isIncognito;
        if (searchEngineIcon != null) {
            searchEngineIcon.setImageDrawable(e());
        }
    }

    /**
     * Passes the current search type to the url bar.
     */
    @Override
    public void d() {
        if (searchTypeProvider != null) {
            urlBar.setSearchType(searchTypeProvider.getSearchType());
        }
    }

    /**
     * Returns the icon for the current search type.
     */
    @Nullable
    @Override
    public Drawable e() {
        if (searchTypeProvider == null) return null;
        Drawable drawable = null;
        int searchType = searchTypeProvider.getSearchType();

        // Type 1 returns the engine's own untinted icon, or null while the engine type is still 0.
        // Types 0 and 2 return tinted generic icons, and any other type returns null.
        if (searchType == 1) {
            if (engineType == 0) {
                TemplateUrl url =
                        TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).getDefaultSearchEngineTemplateUrl();
                if (url != null) {
                    engineType = AutocompleteMatch.M(url.getKeyword());
                }
                if (engineType == 0) {
                    logRaceEvent(ICON_CACHE_MISS_EVENT);
                }
            }
            int resId = LocationBarSearchEngineSelector.getEngineIconRes(engineType);
            if (resId != 0) return ContextCompat.getDrawable(context, resId);
            return null;
        }

        if (searchType == 0) {
            drawable = ContextCompat.getDrawable(context, R.drawable.toolbar_ic_search);
        } else if (searchType == 2) {
            drawable = ContextCompat.getDrawable(context, R.drawable.toolbar_ic_browser);
        }

        if (drawable != null) {
            if (isIncognito) {
                drawable.setTint(ContextCompat.getColor(context, R.color.new_era_icon_5_light));
            } else {
                drawable.setTint(ContextCompat.getColor(context, R.color.icon_5));
            }
        }

        return drawable;
    }

    /**
     * Sets the provider of the current search type.
     */
    @Override
    public void f(LocationBarSearchTypeProvider searchTypeProvider) {
        this.searchTypeProvider = searchTypeProvider;
    }

    public final String getSourceName() {
        // Used as the first argument of every `WLog.logEvent` call in this class.
        return isQuickSearch ? "quickSearch" : "omnibox_keyboard";
    }

    public final void dismissPopupOnClick(View view) {
        popupWindow.dismiss();
        popupWindow = null;
    }

    public final void onPopupDismissed() {
        popupWindow = null;
    }

    public final void logSearchEngineLoadState() {
        // Any Throwable is swallowed so that diagnostic logging can never break construction.
        try {
            TemplateUrlService templateUrlService =
                    TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());
            if (templateUrlService == null || !templateUrlService.isLoaded()) {
                logRaceEvent(RACE_ENTRY_EVENT);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void onEngineItemClick(View v) {
        Object tag = v.getTag();
        // Engine rows carry an Integer tag set by `bindEngine`. For any other tag the method only
        // dismisses the popup at the end.
        if (tag instanceof Integer) {
            int selectedEngineType = (int) tag;

            // Tapping the engine that is already current just closes the popup, without writing
            // anything to the service.
            if (engineType == selectedEngineType) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return;
            }
            engineType = selectedEngineType;
            c(isIncognito);
            d();
            List<TemplateUrl> userSelectedTemplateUrls =
                    TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile())
                            .p();
            // The loops use 1-based positions. First `A` is called for positions 1 to n; then the
            // tapped engine is moved to the front of the list; then `G` receives each position
            // with the keyword of the reordered list. Example: list [x, y, z] with z tapped
            // becomes [z, x, y], giving G(1, z), G(2, x), G(3, y).
            for (int i = 0; i < userSelectedTemplateUrls.size(); i++) {
                TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).A(i + 1);
            }
            for (int i = 0; i < userSelectedTemplateUrls.size(); i++) {
                TemplateUrl selectedTemplateUrl = userSelectedTemplateUrls.get(i);
                // This local shadows the field; only the first engine whose keyword maps to the
                // tapped type is moved.
                int engineType = AutocompleteMatch.M(selectedTemplateUrl.getKeyword());
                if (engineType == selectedEngineType) {
                    // The `break` is needed because the list has just been modified while being
                    // indexed.
                    userSelectedTemplateUrls.remove(i);
                    userSelectedTemplateUrls.add(0, selectedTemplateUrl);
                    break;
                }
            }
            for (int i = 0; i < userSelectedTemplateUrls.size(); i++) {
                TemplateUrl templateUrl = userSelectedTemplateUrls.get(i);
                TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).G(i + 1, templateUrl.getKeyword());
            }
            locationBarCoordinator.l1();
            WLog.logEvent(getSourceName(), "addressArea_searchEngine_list", "tap");
        }

        // Reached for both a new selection and a non-Integer tag, so the popup always closes after
        // a row tap.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public final void onSettingsClick(View v) {
        Intent intent = SettingsNavigationFactory.createSettingsNavigation().createSettingsIntent(context, SearchEngineSettings.class);
        context.startActivity(intent);
        WLog.logEvent(getSourceName(), "addressArea_searchEngine_settings", "tap");
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public final void logRaceEvent(String event) {
        try {
            TemplateUrlService templateUrlService =
                    TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());
            // isLoaded is false when there is no service, and the keyword stays "null" unless a
            // default engine with a non-empty keyword exists.
            boolean isLoaded = templateUrlService != null && templateUrlService.isLoaded();
            String dseKeyword = NULL_KEYWORD;

            if (templateUrlService != null) {
                TemplateUrl defaultTemplateUrl = templateUrlService.getDefaultSearchEngineTemplateUrl();
                if (defaultTemplateUrl != null
                        && defaultTemplateUrl.getKeyword() != null
                        && !defaultTemplateUrl.getKeyword().isEmpty()) {
                    dseKeyword = defaultTemplateUrl.getKeyword();
                }
            }
            WLog.log(LOG_TAG, String.format(LOG_FORMAT, event, isLoaded, dseKeyword, isQuickSearch), null);
        } catch (Throwable ignored) {
        }
    }

    // 기본 검색 엔진의 엔진 타입을 다시 읽어 저장한다.
    public void updateEngineType() {
        // If there is no default engine, the previously cached type is kept.
        TemplateUrl url = TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).getDefaultSearchEngineTemplateUrl();
        if (url != null) {
            engineType = AutocompleteMatch.M(url.getKeyword());
        }
    }
}
