package com.navercorp.nid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.user.LoginManager;
import com.naver.whale.user.NaverLoginSdkWrapper;
import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.browser.NidWebBrowserActivity;
import com.navercorp.nid.browser.plugin.NidLoginPlugin;
import com.navercorp.nid.base.network.NidRetrofit;
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack;
import com.navercorp.nid.login.api.model.LoginResult;
import com.navercorp.nid.login.api.model.ResponseData;
import com.navercorp.nid.login.callback.LogoutEventCallback;
import com.navercorp.nid.login.callback.SSOLoginCallback;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.login.info.NidLoginInfoActivity;
import com.navercorp.nid.login.network.repository.NidRepository;
import com.navercorp.nid.login.normal.NidLoginActivity;
import com.navercorp.nid.login.otn.ui.NidOneTimeNumberActivity;
import com.navercorp.nid.login.simple.NidSimpleIdAddActivity;
import com.navercorp.nid.login.simple.NidSimpleLoginActivity;
import com.navercorp.nid.login.ui.activity.NidModalViewActivity;
import com.navercorp.nid.login.ui.modal.NidSimpleLoginModalView;
import com.navercorp.nid.preference.NidLoginPreferenceManager;

import gen.base_module.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.NidLoginServer;

/**
 * ID/password login as the browser runs it: the SDK initialised through NaverLoginSdkWrapper, the
 * login screen started by NidLoginManager for a result, the user types and taps login, and the
 * request goes to the login server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NidLoginTest {
    private static final int REQUEST_LOGIN = 7;

    private NidLoginServer server;
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        server = new NidLoginServer("whaleuser", "secret-pw");
        NidRetrofit.setNID_BASE_URL(server.baseUrl());
        // A device with a WebView: the SDK keeps its cookies in the WebView's store.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
        NaverLoginSdkWrapper.INSTANCE.initSdk(RuntimeEnvironment.getApplication(), "whale", "001", true);
        // The key the server encrypts with, as the SDK stores a key it was handed.
        NidLoginPreferenceManager.INSTANCE.setRSAKey(server.keyName(), server.exponentHex(), server.modulusHex(),
                System.currentTimeMillis() / 1000);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // The SDK keeps the account manager it first got for the whole process: the accounts a
        // test stored go, so the next test starts with none.
        java.util.List<String> ids = NidAccountManager.getAccountList();
        for (String id : ids == null ? java.util.List.<String>of() : ids) {
            NidAccountManager.removeAccount(caller, id, false);
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void passwordLoginSignsInAndReturnsTheResult() {
        NidLoginActivity screen = openLoginScreen();

        // A wrong password: the screen shows the server's message and stays open.
        signIn(screen, "whaleuser", "wrong-pw");
        TextView error = screen.findViewById(R.id.error_text);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("The ID or password is wrong.", error.getText().toString());
        assertFalse(screen.isFinishing());
        assertFalse(NidLoginManager.INSTANCE.isLoggedIn());

        signIn(screen, "whaleuser", "secret-pw");
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("isLoginSuccess", false));
        assertTrue(NidLoginManager.INSTANCE.isLoggedIn());
        assertEquals("whaleuser", NidLoginManager.INSTANCE.getEffectiveId());
        assertTrue(NidCookieManager.getInstance().getAllNidCookie().contains("NID_SES="));

        // A cookie refresh renews the session cookie.
        String cookie = NidCookieManager.getInstance().getAllNidCookie();
        assertTrue(NidLoginManager.INSTANCE.refreshCookie(caller, LoginDefine.TIMEOUT));
        assertNotEquals(cookie, NidCookieManager.getInstance().getAllNidCookie());
        assertTrue(NidLoginManager.INSTANCE.isLoggedIn());
        // The login screens read the refresh's answer from its callback: a signed-in one.
        ResponseData[] refreshed = {null};
        NidRepository.refreshCookie(caller, null, false, "start_activity", LoginDefine.TIMEOUT,
                new CommonConnectionCallBack() {
                    @Override
                    public void onResult(ResponseData responseData) {
                        refreshed[0] = responseData;
                    }
                });
        waitFor(() -> refreshed[0] != null);
        LoginResult answer = new LoginResult();
        answer.setResponseData(refreshed[0]);
        assertTrue(answer.isLoginSuccess());

        // With the session cookies gone (a new start), SSO signs in again with the stored token.
        CookieManager.getInstance().removeAllCookies(null);
        assertFalse(NidLoginManager.INSTANCE.isLoggedIn());
        Boolean[] sso = {null};
        NidLoginManager.INSTANCE.nonBlockingSsoLogin(caller, new SSOLoginCallback() {
            @Override
            public void onSSOLoginStarted() {}

            @Override
            public void onSSOLoginFinished(boolean success, LoginResult result) {
                sso[0] = success;
            }
        });
        waitFor(() -> sso[0] != null);
        assertTrue(sso[0]);
        assertTrue(NidLoginManager.INSTANCE.isLoggedIn());

        // Logout ends the session on the server and here.
        Boolean[] loggedOut = {null};
        NidLoginManager.INSTANCE.nonBlockingLogout(caller, false, new LogoutEventCallback() {
            @Override
            public void onLogoutStart() {}

            @Override
            public void onLogoutResult(boolean isSuccess) {
                loggedOut[0] = isSuccess;
            }
        });
        waitFor(() -> loggedOut[0] != null);
        assertTrue(loggedOut[0]);
        assertFalse(NidLoginManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void browserNaverLoginOpensTheSdkLoginScreen() {
        // The browser's sign-in page hands a NAVER login to LoginManager, whose NAVER backend is
        // NaverLoginManager over this SDK.
        LoginManager.getInstance().goLoginPageForResult(caller, REQUEST_LOGIN, LoginManager.LoginType.NAVER);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(NidLoginActivity.class.getName(), intent.getComponent().getClassName());
        NidLoginActivity screen = Robolectric.buildActivity(NidLoginActivity.class, intent).setup().get();
        View login = screen.findViewById(R.id.login_button);
        assertEquals(View.VISIBLE, login.getVisibility());

    }

    @Test
    public void emptyIdOrPasswordShowsTheScreensMessage() {
        NidLoginActivity screen = openLoginScreen();
        TextView id = screen.findViewById(R.id.idText);
        TextView password = screen.findViewById(R.id.passwordText);
        View login = screen.findViewById(R.id.login_button);

        // The empty fields say what to enter, and the login button stays off.
        assertEquals("Enter your ID", id.getContentDescription().toString());
        assertEquals("Enter your password", password.getContentDescription().toString());
        assertFalse(login.isEnabled());
        id.setText("whaleuser");
        assertEquals("whaleuser", id.getContentDescription().toString());
        assertFalse(login.isEnabled());
        password.setText("secret-pw");
        assertEquals("Password entered", password.getContentDescription().toString());
        assertTrue(login.isEnabled());
        password.setText("");
        assertEquals("Enter your password", password.getContentDescription().toString());
        assertFalse(login.isEnabled());
    }

    @Test
    public void simpleLoginListShowsTheStoredAccountAndSignsIn() {
        signIn(openLoginScreen(), "whaleuser", "secret-pw");
        waitFor(NidLoginManager.INSTANCE::isLoggedIn);
        // A new start: the session cookies are gone, the stored account and its token stay.
        CookieManager.getInstance().removeAllCookies(null);
        assertFalse(NidLoginManager.INSTANCE.isLoggedIn());

        NidLoginManager.INSTANCE.startLoginActivityForResult(caller, REQUEST_LOGIN, null, null);
        Intent next = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(NidSimpleLoginActivity.class.getName(), next.getComponent().getClassName());
        NidSimpleLoginActivity simple = Robolectric.buildActivity(NidSimpleLoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = simple.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView account = simple.findViewById(R.id.nid_simple_login_id_view);
        assertEquals("whaleuser", account.getText().toString());
        simple.findViewById(R.id.nid_simple_login_id_layout).performClick();
        waitFor(simple::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(simple).getResultCode());
        assertTrue(NidLoginManager.INSTANCE.isLoggedIn());
        assertEquals("whaleuser", NidLoginManager.INSTANCE.getEffectiveId());
    }

    @Test
    public void oneTimeNumberScreenShowsTheServersNumber() {
        signIn(openLoginScreen(), "whaleuser", "secret-pw");
        waitFor(NidLoginManager.INSTANCE::isLoggedIn);

        NLoginGlobalUIManager.startOtnViewActivity(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(NidOneTimeNumberActivity.class.getName(), intent.getComponent().getClassName());
        NidOneTimeNumberActivity otn = Robolectric.buildActivity(NidOneTimeNumberActivity.class, intent).setup().get();
        TextView number = otn.findViewById(R.id.nid_activity_one_time_number_otn);
        waitFor(() -> server.lastNumber != null
                && number.getText().toString().replaceAll("[^0-9]", "").equals(server.lastNumber));
        // It names the account it signs in, and counts down the number's time.
        TextView description = otn.findViewById(R.id.nid_activity_one_time_number_description);
        assertEquals("Enter this number on the other device to log in there as whaleuser.",
                description.getText().toString());
        TextView time = otn.findViewById(R.id.nid_activity_one_time_number_time);
        waitFor(() -> time.getText().toString().matches("Time left: [0-9]+"));
    }

    @Test
    public void modalLoginPageOpensTheSheetAndSignsIn() {
        // A page in the in-app browser links to the login page as a modal; the login plugin hands
        // the link on and the modal screen opens with the login sheet (no account is stored yet).
        new NidLoginPlugin(caller).processUrl(false, "https://nid.naver.com/nidlogin.login?type=modal", null);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(NidModalViewActivity.class.getName(), intent.getComponent().getClassName());
        NidModalViewActivity modal = Robolectric.buildActivity(NidModalViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = modal.getSupportFragmentManager().findFragmentByTag(NidModalViewActivity.TAG);
        View form = sheet.requireView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.idText).getVisibility());

        // The login button is on only once both fields hold text.
        assertFalse(form.findViewById(R.id.button).isEnabled());
        ((TextView) form.findViewById(R.id.idText)).setText("whaleuser");
        ((TextView) form.findViewById(R.id.passwordText)).setText("secret-pw");
        assertTrue(form.findViewById(R.id.button).isEnabled());
        form.findViewById(R.id.button).performClick();
        waitFor(modal::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modal).getResultCode());
        assertTrue(NidLoginManager.INSTANCE.isLoggedIn());
        assertEquals("whaleuser", NidLoginManager.INSTANCE.getEffectiveId());

        // With the account stored, the next modal opens the simple-login sheet listing it; a tap
        // outside the sheet closes the modal.
        new NidLoginPlugin(caller).processUrl(false, "https://nid.naver.com/nidlogin.login?type=modal", null);
        intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        modal = Robolectric.buildActivity(NidModalViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        sheet = modal.getSupportFragmentManager().findFragmentByTag(NidModalViewActivity.TAG);
        assertTrue(sheet instanceof NidSimpleLoginModalView);
        RecyclerView accounts = sheet.requireView().findViewById(R.id.recyclerView);
        assertEquals(1, accounts.getAdapter().getItemCount());
        modal.findViewById(R.id.outside).performClick();
        assertTrue(modal.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(modal).getResultCode());

        // With the session gone, tapping the stored account signs in again with its token.
        CookieManager.getInstance().removeAllCookies(null);
        assertFalse(NidLoginManager.INSTANCE.isLoggedIn());
        new NidLoginPlugin(caller).processUrl(false, "https://nid.naver.com/nidlogin.login?type=modal", null);
        intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        NidModalViewActivity again = Robolectric.buildActivity(NidModalViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        accounts = again.getSupportFragmentManager().findFragmentByTag(NidModalViewActivity.TAG).requireView()
                .findViewById(R.id.recyclerView);
        accounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        accounts.layout(0, 0, 1080, accounts.getMeasuredHeight());
        accounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(NidLoginManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void addIdScreenStoresTheAccount() {
        NidSimpleIdAddActivity screen = Robolectric.buildActivity(NidSimpleIdAddActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.idText)).setText("whaleuser");
        ((TextView) screen.findViewById(R.id.passwordText)).setText("secret-pw");
        screen.findViewById(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No authenticator keeps accounts on this device: the screen offers to just log in; the
        // token-only login stores the account and its token.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        assertEquals("The ID was added.", ShadowToast.getTextOfLatestToast());
        assertTrue(NidAccountManager.getAccountList().contains("whaleuser"));
    }

    @Test
    public void privacyPageOpensInTheInAppBrowser() {
        NidLoginManager.INSTANCE.openPrivacyPage(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        NidWebBrowserActivity browser = Robolectric.buildActivity(NidWebBrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = findWebView(browser.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://nid.naver.com/user2/private/auth/setup?"));
    }

    @Test
    public void snsJoinThatAsksForAnUpdateEndsTheInAppBrowserAsFinished() {
        Intent intent = NidWebBrowserActivity.Companion.newIntent(caller, "https://nid.naver.com/user2/IDPJoin",
                false, false, null, null);
        NidWebBrowserActivity browser = Robolectric.buildActivity(NidWebBrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = findWebView(browser.getWindow().getDecorView());

        // The join is done; the page moves on to ask for an update of the account's details.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://nid.naver.com/com.nhn.login_global/inweb/join.requestupdate");
        assertTrue(browser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
    }

    @Test
    public void aLinkWhoseQueryNamesAnIntentAddressStaysInTheInAppBrowser() {
        Intent intent = NidWebBrowserActivity.Companion.newIntent(caller, "https://nid.naver.com/user2/help",
                false, false, null, null);
        NidWebBrowserActivity browser = Robolectric.buildActivity(NidWebBrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = findWebView(browser.getWindow().getDecorView());

        // A search for the words "intent://" is a page like any other, not a result to hand back.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://m.search.naver.com/search.naver?query=intent://");
        assertFalse(browser.isFinishing());
    }

    @Test
    public void loginInfoRowMenuLogsOutAndNoEmptyRowIsListedAfter() {
        signIn(openLoginScreen(), "whaleuser", "secret-pw");
        waitFor(NidLoginManager.INSTANCE::isLoggedIn);

        // The login info screen lists the account; its row's menu offers logout, delete and the
        // account page, and its logout, confirmed, ends the session and closes the screen.
        NidLoginInfoActivity info = openLoginInfo();
        RecyclerView list = info.findViewById(R.id.recycler_view);
        assertEquals(List.of("whaleuser"), rows(list));
        list.getChildAt(0).findViewById(R.id.nid_simple_login_id_action_view).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.delete).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.account).getVisibility());
        menu.findViewById(R.id.logout).performClick();
        // The id logged in with a token: the logout popup asks, logout preselected.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.nid_custom_popup_positive).performClick();
        waitFor(info::isFinishing);
        assertFalse(NidLoginManager.INSTANCE.isLoggedIn());

        // Opened again, it offers the simple login over the list of stored accounts, with no row
        // for the id logged out.
        info = openLoginInfo();
        assertEquals(NidSimpleLoginActivity.class.getName(),
                shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(List.of("whaleuser"), rows(info.findViewById(R.id.recycler_view)));
    }

    @Test
    public void anUpgradeCopiesTheOldLoginData() {
        // The start's own migration stamps the version first; then an old version and old data.
        waitFor(() -> NidLoginPreferenceManager.INSTANCE.getPrefDataVersion() == 530);
        NidLoginPreferenceManager.INSTANCE.setPrefDataVersion(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("NaverLoginPreferenceData", 0).edit()
                .putString("LAST_LOGIN_SUCCESS_ID", "olduser").commit();
        NidLoginPreferenceManager.INSTANCE.checkNeedMigration(null);
        assertEquals("olduser", NidLoginPreferenceManager.INSTANCE.getLastLoginSuccessId());
        assertEquals(530, NidLoginPreferenceManager.INSTANCE.getPrefDataVersion());
    }

    private NidLoginInfoActivity openLoginInfo() {
        NidLoginManager.INSTANCE.startLoginInfoActivity(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        NidLoginInfoActivity info = Robolectric.buildActivity(NidLoginInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return info;
    }

    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ids.add(((TextView) list.getChildAt(i).findViewById(R.id.nid_simple_login_id_view)).getText().toString());
        }
        return ids;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private NidLoginActivity openLoginScreen() {
        NidLoginManager.INSTANCE.startLoginActivityForResult(caller, REQUEST_LOGIN, null, null);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(NidLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NidLoginActivity.class, intent).setup().get();
    }

    private static void signIn(Activity screen, String id, String password) {
        ((TextView) screen.findViewById(R.id.idText)).setText(id);
        ((TextView) screen.findViewById(R.id.passwordText)).setText(password);
        screen.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The browser registers no account authenticator: the screen offers to log in without
        // keeping the account, and the user accepts.
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Runs the main looper while the request travels to the server and back. */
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
