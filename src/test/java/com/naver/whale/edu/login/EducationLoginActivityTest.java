package com.naver.whale.edu.login;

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
import com.naver.whale.user.LoginManager;
import com.naver.whale.whale_space.account.WhaleSpaceLegacyAccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.function.BooleanSupplier;

/**
 * The education login tab, opened while the login manager is on the Whale Space backend: its
 * sign-in page loads in the tab; once the page reaches the start address, the space's session
 * cookie and the profile that the API server stand-in gives for it sign the account in. Without
 * the cookie the login is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class EducationLoginActivityTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addSpaceUser("NEO_SES=edu-tok", "id8", "Park Edu", "park@school.example", "SCH02");
        CookieManager.getInstance().removeAllCookies(null);
        // A device with a WebView: the space's login needs one.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // The login manager on the space backend (the education accounts' backend), as the
        // space login's entry leaves it.
        LoginManager login = LoginManager.getInstance();
        login.ensureInitialized();
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class).create();
        ActivityResultLauncher<Intent> launcher = controller.get().registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {});
        controller.start().resume();
        login.goLoginPageWithLauncher(controller.get(), launcher, LoginManager.LoginType.WHALESPACE);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
        WhaleSpaceLegacyAccountManager.getInstance().clearAll();
    }

    private EducationLoginActivity openTab() {
        EducationLoginActivity tab = Robolectric.buildActivity(EducationLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EducationLoginActivity.class)).setup().get();
        assertEquals("http://127.0.0.1:18080/education/login?mode=mobile&url="
                        + EducationLoginActivity.getLoginStartUrl(),
                tab.tabProvider.tab.getUrl().getSpec());
        return tab;
    }

    @Test
    public void theSessionCookieAndTheProfileSignIn() {
        EducationLoginActivity tab = openTab();

        CookieManager.getInstance().setCookie(EducationLoginActivity.HOME_URL, "NEO_SES=edu-tok");
        tab.tabProvider.tab.loadUrl(EducationLoginActivity.getLoginStartUrl() + "?done=1");
        waitFor(tab::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(tab).getResultCode());
        assertEquals("edu-tok", WhaleSpaceLegacyAccountManager.getInstance().getAccessToken());
        assertEquals("Park Edu", WhaleSpaceLegacyAccountManager.getInstance().getFullName());
        assertEquals("park@school.example", WhaleSpaceLegacyAccountManager.getInstance().getPrimaryEmail());
    }

    @Test
    public void withoutTheSessionCookieTheLoginIsCancelled() {
        EducationLoginActivity tab = openTab();

        tab.tabProvider.tab.loadUrl(EducationLoginActivity.getLoginStartUrl());

        assertTrue(tab.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tab).getResultCode());
    }

    /** Runs the main looper while the profile request travels to the server and back. */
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
