package com.naver.whale.whale_space.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.CookieManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginInterface;
import com.naver.whale.user.LoginManager;
import com.naver.whale.user.LoginManager.LoginType;
import com.naver.whale.whale_space.account.WhaleSpaceLegacyAccountManager;

import gen.base_module.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.function.BooleanSupplier;

/**
 * The Whale Space (education) login as LoginManager opens it: the space's sign-in page in the
 * login screen's web view; at its redirect the space's session cookie signs the account in, its
 * profile comes from the API server stand-in, and the login manager then holds the account.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleSpaceLoginActivityTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addSpaceUser("NEO_SES=space-tok", "id7", "Kim Whale", "kim@school.example", "SCH01");
        // A device with a WebView: the space's sign-in page needs one.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
        // The account stays in the process-wide account store: the next test's device starts signed out.
        WhaleSpaceLegacyAccountManager.getInstance().clearAll();
    }

    @Test
    public void theSpaceSignInPageSignsTheAccountIn() {
        LoginManager login = LoginManager.getInstance();
        login.ensureInitialized();
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity caller = controller.get();
        ActivityResultLauncher<Intent> launcher = caller.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {});
        controller.start().resume();

        login.goLoginPageWithLauncher(caller, launcher, LoginType.WHALESPACE);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(WhaleSpaceLoginActivity.class.getName(), intent.getComponent().getClassName());
        WhaleSpaceLoginActivity screen =
                Robolectric.buildActivity(WhaleSpaceLoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(intent.getDataString(), shadowOf(screen.webView).getLastLoadedUrl());

        // The page signs in, sets the space's session cookie and goes to the redirect address.
        CookieManager.getInstance().setCookie(LegacySpacePresenter.WHALE_SPACE_URL, "NEO_SES=space-tok");
        shadowOf(screen.webView).getWebViewClient().onPageStarted(screen.webView,
                screen.getString(R.string.education_login_redirected_url_oauth) + "?state=done", null);
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        boolean[] signedIn = {false};
        login.processLoginResult(shadowOf(screen).getResultIntent(), Activity.RESULT_OK,
                new LoginInterface.LoginResultProcessListener() {
                    @Override
                    public void onSuccess() {
                        signedIn[0] = true;
                    }

                    @Override
                    public void onLoginIntent(Intent intent) {}

                    @Override
                    public void onFailed() {}
                });
        assertTrue(signedIn[0]);
        assertTrue(login.isLoggedIn());
        // A space account's id is its e-mail; its shown name is the profile's.
        assertEquals("kim@school.example", login.getUserId());
        assertEquals("Kim Whale", login.getEmail());
    }

    /** Runs the main looper while a request travels to the server and back. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
