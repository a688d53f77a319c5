package com.naver.whale.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.CookieManager;

import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.login.oauth.WhaleOauthActivity;

import gen.base_module.R;

import org.chromium.base.ContextUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The email login: its login intent opens the OAuth tab on the login page; when the page
 * redirects to the login's redirect URL, the tab takes the token cookie the page set, and the
 * manager then counts the account as signed in. Without the cookie the tab gives up.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {
    private Context context;
    private EmailLoginManager manager;
    private final int[] outcome = {0};

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ContextUtils.initApplicationContext(context);
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        manager = new EmailLoginManager(null, new LoginManager.NotificationUi() {
            @Override
            public void showAccountExpiredSnackbar() {}

            @Override
            public void showAlertDialog(int title, int description, int positive,
                    DialogInterface.OnClickListener positiveClick, int negative,
                    DialogInterface.OnClickListener negativeClick) {}
        });
        manager.initialize(context);
    }

    private WhaleOauthActivity openLoginTab() {
        Intent intent = manager.createLoginIntent(context);
        WhaleOauthActivity activity =
                Robolectric.buildActivity(WhaleOauthActivity.class, intent).setup().get();
        assertTrue(activity.tabProvider.tab.getUrl().getSpec().startsWith(
                "https://account.example/login?"));
        assertFalse(activity.isFinishing());
        return activity;
    }

    private void processResult(WhaleOauthActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        manager.processLoginResult(shadow.getResultIntent(), shadow.getResultCode(),
                new LoginInterface.LoginResultProcessListener() {
                    @Override
                    public void onSuccess() {
                        outcome[0] = 1;
                    }

                    @Override
                    public void onLoginIntent(Intent intent) {}

                    @Override
                    public void onFailed() {
                        outcome[0] = -1;
                    }
                });
    }

    @Test
    public void theRedirectWithTheTokenCookieSignsIn() {
        WhaleOauthActivity activity = openLoginTab();
        String tokenKey = context.getString(R.string.neo_id_token_key_name);
        CookieManager.getInstance().setCookie(
                context.getString(R.string.whale_email_login_cookie_domain), tokenKey + "=tok-1");

        activity.tabProvider.tab.loadUrl(
                context.getString(R.string.whale_email_login_redirected_url_oauth) + "?state=done");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("tok-1", WhaleLoginAccountManager.getInstance().getAccessToken());
        processResult(activity);
        assertEquals(1, outcome[0]);
        assertTrue(manager.isLoggedIn());
    }

    @Test
    public void theRedirectWithoutTheCookieCancels() {
        CookieManager.getInstance().removeAllCookies(removed -> {});
        WhaleOauthActivity activity = openLoginTab();

        activity.tabProvider.tab.loadUrl(
                context.getString(R.string.whale_email_login_redirected_url_oauth));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("", WhaleLoginAccountManager.getInstance().getAccessToken());
        processResult(activity);
        assertEquals(-1, outcome[0]);
    }
}
