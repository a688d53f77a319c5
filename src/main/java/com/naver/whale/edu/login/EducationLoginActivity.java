/*
 * Runs a login page in a custom tab and turns its session cookie into a signed-in account,
 * finishing with RESULT_OK or RESULT_CANCELED. J3 registers a page-load observer and then loads
 * the login page. When a finished load's URL starts with the login start URL, the observer hides
 * the tab and calls fetchCookies, which passes the cookies for HOME_URL to handleCookies.
 * handleCookies stores the NEO_SES value as the access token, requests the profile, and stores it
 * on success. A missing cookie, empty value, unsuccessful response, null body or network failure
 * each end in cancelLogin.
 */
package com.naver.whale.edu.login;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatDelegate;

import com.naver.whale.api.RequestorWhaleSpace;
import com.naver.whale.api.model.WhaleSpaceProfile;
import com.naver.whale.whale_space.account.WhaleSpaceLegacyAccountManager;

import org.chromium.base.Callback;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.cookies.CanonicalCookie;
import org.chromium.chrome.browser.cookies.CookiesFetcher;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabHidingType;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.url.GURL;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import unnamed.ResourceIds;

public class EducationLoginActivity extends CustomTabActivity {
    public static final String TAG = "ELA";
    public static final String HOME_URL = "https://whalespace.io";
    public static final String SESSION_COOKIE_NAME = "NEO_SES";

    /**
     * Read from the application context when the class is initialized, so that context must
     * already be set by then. The value is both the argument to the login page format string and
     * the prefix that triggers cookie reading.
     */
    public static final String LOGIN_START_URL = ContextUtils
            .getApplicationContext().getString(ResourceIds.StringResources.education_login_start_url);

    public final void fetchCookies(@NonNull String url) {
        CookiesFetcher.fetchCookies(this, url, new Callback<CanonicalCookie[]>() {
            @Override
            public void onResult(CanonicalCookie[] cookies) {
                handleCookies(cookies);
            }
        });
    }

    public final void cancelLogin() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * A null or empty array cancels. The first cookie named NEO_SES (case-insensitive) wins: for
     * cookies A=1 and neo_ses=xyz, the token is "xyz".
     */
    public final void handleCookies(CanonicalCookie[] cookies) {
        if (cookies == null || cookies.length == 0) {
            cancelLogin();
            return;
        }

        String userId = null;

        for (CanonicalCookie cookie : cookies) {
            if (SESSION_COOKIE_NAME.equalsIgnoreCase(cookie.getName())) {
                userId = cookie.getValue();
                break;
            }
        }

        if (TextUtils.isEmpty(userId)) {
            cancelLogin();
            return;
        }

        // The token is stored before the profile request is sent.
        WhaleSpaceLegacyAccountManager.getInstance().setAccessToken(userId);

        new RequestorWhaleSpace().fetchProfile(new retrofit2.Callback<WhaleSpaceProfile>() {
            @Override
            public void onResponse(Call<WhaleSpaceProfile> call, Response<WhaleSpaceProfile> response) {
                // Only a successful response with a non-null body stores the profile and returns
                // RESULT_OK. Every other outcome cancels.
                if (!response.isSuccessful()) {
                    cancelLogin();
                    return;
                }

                WhaleSpaceProfile profile = response.body();
                if (profile == null) {
                    cancelLogin();
                    return;
                }

                WhaleSpaceLegacyAccountManager.getInstance().setProfile(profile);

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Call<WhaleSpaceProfile> call, Throwable o) {
                cancelLogin();
            }
        });
    }

    @Override
    public void W4() {
        // Switches local night mode to YES only when the theme manager reports night mode and the
        // delegate is not already set to YES, so applyDayNight runs only on an actual change.
        if (org.chromium.chrome.browser.theme.WhaleThemeManager.getInstance().isNightModeEnabled()
                && getDelegate().getLocalNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            getDelegate().applyDayNight();
        }
        super.W4();
    }

    @CallSuper
    @Override
    public void Z5(Configuration newConfig) {
        // Night mode is applied again before the configuration change is passed to the superclass.
        org.chromium.chrome.browser.theme.WhaleThemeManager.getInstance().applyNightModeToActivity(this, true, false, false, null);
        super.Z5(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button counts as a cancelled login.
            case android.R.id.home:
                cancelLogin();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void J3() {
        super.J3();

        // The observer is added before loadUrl, so the first finished load is already observed.
        getActivityTab().addObserver(new EmptyTabObserver() {
            @Override
            public void onPageLoadFinished(Tab tab, GURL url) {
                super.onPageLoadFinished(tab, url);

                // 로그인 후 이동하는 주소에 도달하면 세션 쿠키를 읽는다.
                if (url.getSpec().startsWith(getLoginStartUrl())) {
                    // This check runs on every finished load, so each matching load hides the tab
                    // and starts another cookie fetch.
                    getActivityTab().hide(TabHidingType.ACTIVITY_HIDDEN);
                    fetchCookies(HOME_URL);
                }
            }
        });

        // 설정에 따라 로그인 페이지 주소 형식을 고른다.
        String url;
        if (org.chromium.chrome.browser.preferences.WhalePreferenceManager.getInstance().isGlobalUserAgentToDesktop()) {
            // Both format strings take LOGIN_START_URL as their single argument.
            url = getString(ResourceIds.StringResources.education_login_desktop_url, LOGIN_START_URL);
        } else {
            url = getString(ResourceIds.StringResources.education_login_mobile_url, LOGIN_START_URL);
        }

        getActivityTab().loadUrl(new LoadUrlParams(url));
    }

    public static String getLoginStartUrl() {
        return LOGIN_START_URL;
    }
}
