/*
 * Supplies the app-specific behavior that the location bar coordinator calls into. This covers
 * copying the URL, locating suggestion views by searching from the view tree's root, a theme-based
 * color provider, and factories for omnibox views, suggestion generators and the search-engine
 * controller. It also opens URLs in dual screen, quick search, history, bookmark folders and
 * find-in-page, and forwards analytics events to WLog. The only state is owner, the tablet flag
 * and the color provider, all fixed at construction.
 */
package com.naver.whale.omnibox;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.bookmarks.BookmarkPageOpenParams;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.log.WLog;
import com.naver.whale.omnibox.suggestions.OmniboxBubbleSuggestionGeneratorImpl;
import com.naver.whale.omnibox.suggestions.OmniboxViewWhaleImpl;
import com.naver.whale.quicksearch.QuickSearchMainFragment;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.findinpage.FindToolbarManager;
import org.chromium.chrome.browser.history.HistoryManagerUtils;
import org.chromium.chrome.browser.omnibox.LocationBarColorProvider;
import org.chromium.chrome.browser.omnibox.LocationBarCoordinator;
import org.chromium.chrome.browser.omnibox.LocationBarCoordinatorDelegate;
import org.chromium.chrome.browser.omnibox.LocationBarLayout;
import org.chromium.chrome.browser.omnibox.LocationBarSearchEngineController;
import org.chromium.chrome.browser.omnibox.OmniboxBubbleSuggestionGenerator;
import org.chromium.chrome.browser.omnibox.OmniboxViewWhale;
import org.chromium.chrome.browser.omnibox.UrlBarCoordinator;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.ui.base.WindowAndroid;

public class LocationBarCoordinatorDelegateImpl implements LocationBarCoordinatorDelegate {
    /**
     * Source-retained int constants for the owner value; nothing checks them at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationBarOwner {
        int LOCATION_BAR_OWNER_ONE = 1;
        int LOCATION_BAR_OWNER_TWO = 2;
        int LOCATION_BAR_OWNER_THREE = 3;
    }

    public final int owner;
    public final boolean tablet;
    @NonNull
    public final LocationBarColorProvider colorProvider;

    public LocationBarCoordinatorDelegateImpl(int owner, boolean tablet) {
        this.owner = owner;
        this.tablet = tablet;
        // The color is read from the theme manager on every call, so theme changes show up without
        // creating a new delegate.
        this.colorProvider = new LocationBarColorProvider() {
            @Override
            public int b() {
                return WhaleThemeManager.getInstance().getCurrentToolbarBgColor();
            }
        };
    }

    @Override
    public void A(UrlBarCoordinator mUrlCoordinator, ClipboardManager clipboard, boolean isQuick) {
        if (clipboard != null) {
            // Copies the text from j().a as plain text, or null text when a is null; z is then
            // called on the coordinator and the copy is logged under quickSearch or
            // omnibox_keyboard, depending on isQuick.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", mUrlCoordinator.j().a == null ? null : mUrlCoordinator.j().a.u()));
        }
        mUrlCoordinator.z();
        WLog.logEvent(isQuick ? "quickSearch" : "omnibox_keyboard", "keyboard_address_copy", "tap");
    }

    @Override
    public ViewGroup B(LocationBarLayout rootView) {
        // The search starts from the root view, so the container can sit outside the location bar
        // layout.
        return rootView.getRootView().findViewById(R.id.whale_suggestion_container);
    }

    @NonNull
    @Override
    public LocationBarColorProvider C() {
        return colorProvider;
    }

    @Override
    public OmniboxBubbleSuggestionGenerator D() {
        // A new generator is created on each call; none is cached.
        return new OmniboxBubbleSuggestionGeneratorImpl();
    }

    @Override
    public void E(@NonNull Activity activity, @NonNull String url, boolean isIncognito) {
        // Does nothing when dual screen is disabled.
        if (DualScreenMediator.getInstance().isEnabled()) {
            DualScreenMediator.getInstance().openUrl(activity, url, isIncognito);
        }
    }

    @Override
    public void F(Activity activity, WindowAndroid windowAndroid) {
        QuickSearchMainFragment.show(activity, windowAndroid);
    }

    @Override
    public void G(Activity activity, Tab currentTab) {
        // History is opened for the current tab's profile.
        HistoryManagerUtils.b(activity, currentTab, currentTab.getProfile());
    }

    @Override
    public void a(String appName, String screen, String category, String action) {
        // appName is not passed on; only screen, category and action are logged.
        WLog.logEvent(screen, category, action);
    }

    /**
     * Scroll changes are ignored.
     */
    @Override
    public void p(int scrollY) {
    }

    @Override
    public OmniboxViewWhale u(Context mContext) {
        return new OmniboxViewWhaleImpl(mContext);
    }

    @Nullable
    @Override
    public ViewStub v(LocationBarLayout rootView) {
        // A ViewStub removes itself from the tree once inflated, so later lookups return null.
        return rootView.getRootView().findViewById(R.id.whale_omnibox_results_container_stub);
    }

    @Override
    public LocationBarSearchEngineController w(Context mContext, View mUrlBar, LocationBarCoordinator locationBarCoordinatorTablet, LocationBarLayout mLocationBarLayout, ImageView mSearchEngineIcon, boolean mIncognito, boolean mQuick) {
        // mUrlBar must be a UrlBarWhale or the cast throws.
        return new LocationBarSearchEngineControllerImpl(mContext, locationBarCoordinatorTablet, (UrlBarWhale) mUrlBar, mLocationBarLayout, mSearchEngineIcon, mIncognito, mQuick);
    }

    @Override
    public void x(String appName, String screen, String category, String action, String value) {
        // As with a, appName is dropped from the logged event.
        WLog.logEventWithValue(screen, category, action, value);
    }

    @Override
    public void y(Activity activity, Tab currentTab, boolean isTablet, @Nullable String toOpenFolderId) {
        // Only a ChromeActivity can open the bookmark page; other activities are ignored.
        if (activity instanceof ChromeActivity) {
            BookmarkId folderId = BookmarkId.getBookmarkIdFromString(toOpenFolderId);
            ((ChromeActivity) activity).Q7().h(BookmarkPageOpenParams.openFolder(folderId));
        }
    }

    @Override
    public void z(Activity activity, @Nullable String query) {
        // Needs a ChromeActivity and a non-null query; the find toolbar is then given the query
        // through j and i, in that order.
        if (activity instanceof ChromeActivity && query != null) {
            FindToolbarManager toolbarManager = ((ChromeActivity) activity).getFindToolbarManager();
            toolbarManager.j();
            toolbarManager.i(query);
        }
    }
}
