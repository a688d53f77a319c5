package com.naver.whale.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.user.LoginManager;
import com.naver.whale.user.NaverLoginSdkWrapper;
import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.base.network.NidRetrofit;
import com.navercorp.nid.login.normal.NidLoginActivity;
import com.navercorp.nid.preference.NidLoginPreferenceManager;

import gen.base_module.R;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.NidLoginServer;

/**
 * The account sign-in screen as LoginManager opens it: its login choices for the device's country;
 * the own account's choice, once the account-info consent is accepted, opens the login SDK's screen
 * (against the login server stand-in), and the account settings then show the signed-in account;
 * their sign-out signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleAccountSignInActivityTest {
    private NidLoginServer server;
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        forgetStoredAccounts();
        server = new NidLoginServer("whaleuser", "secret-pw");
        NidRetrofit.setNID_BASE_URL(server.baseUrl());
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
        NaverLoginSdkWrapper.INSTANCE.initSdk(RuntimeEnvironment.getApplication(), "whale", "001", true);
        NidLoginPreferenceManager.INSTANCE.setRSAKey(server.keyName(), server.exponentHex(), server.modulusHex(),
                System.currentTimeMillis() / 1000);
        LoginManager.getInstance().ensureInitialized();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        forgetStoredAccounts();
    }

    /**
     * The login SDK keeps the first application's AccountManager in a static; each test's device
     * (a new application) starts with its own, without stored accounts.
     */
    private static void forgetStoredAccounts() throws ReflectiveOperationException {
        Field cached = NidAccountManager.class.getDeclaredField("accountManager");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @Test
    public void signInScreenListsTheChoicesAndSignsInWithTheOnePicked() {
        LoginManager.getInstance().startLoginPage(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(WhaleAccountSignInActivity.class.getName(), intent.getComponent().getClassName());
        WhaleAccountSignInActivity screen =
                Robolectric.buildActivity(WhaleAccountSignInActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Outside Korea (the test's US locale): Google, the own account and education, in that order.
        RecyclerView rows = screen.findViewById(R.id.loginButtons);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.accountTypeText)).getText().toString());
        }
        assertEquals(Arrays.asList(screen.getString(R.string.on_boarding_login_with_google_id),
                screen.getString(R.string.on_boarding_login_with_naver_id),
                screen.getString(R.string.on_boarding_login_with_education_id)), labels);

        signInWithTheOwnAccount(screen);

        // The account settings show the account.
        WhaleAccountManageFragment page = (WhaleAccountManageFragment) openAccountSettings().getMainFragment();
        assertEquals("whaleuser", page.accountName.getText().toString());
    }

    @Test
    public void accountSettingsSignOut() {
        LoginManager.getInstance().startLoginPage(caller);
        WhaleAccountSignInActivity screen = Robolectric.buildActivity(WhaleAccountSignInActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        signInWithTheOwnAccount(screen);
        // The login's token and its web session.
        assertEquals(2, server.sessionCount());

        // The account page's sign-out opens the sign-out page (the profile has a sync service), whose
        // button signs out on the login server and closes the settings.
        SettingsActivity settings = openAccountSettings();
        settings.getMainFragment().getView().findViewById(R.id.sign_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WhaleAccountSignOutFragment signOut = (WhaleAccountSignOutFragment) settings.getMainFragment();
        signOut.getView().findViewById(R.id.sign_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The login SDK asks whether to log out or also forget the stored id; log out is preset.
        ShadowDialog.getLatestDialog().findViewById(R.id.nid_custom_popup_positive).performClick();
        waitFor(settings::isFinishing);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // The web session ended; the token stays with the id kept for simple login.
        assertEquals(1, server.sessionCount());
    }

    /**
     * The own account's row asks for consent first; accepting opens its login screen, where the
     * account signs in; the sign-in screen then closes with the account signed in.
     */
    private void signInWithTheOwnAccount(WhaleAccountSignInActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.loginButtons);
        rows.getChildAt(1).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ((androidx.appcompat.app.AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(NidLoginActivity.class.getName(), login.getComponent().getClassName());

        NidLoginActivity nid = Robolectric.buildActivity(NidLoginActivity.class, login).setup().get();
        ((TextView) nid.findViewById(R.id.idText)).setText("whaleuser");
        ((TextView) nid.findViewById(R.id.passwordText)).setText("secret-pw");
        nid.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog keep = ShadowAlertDialog.getLatestAlertDialog();
        keep.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(nid::isFinishing);
        shadowOf(screen).receiveResult(login, shadowOf(nid).getResultCode(), shadowOf(nid).getResultIntent());
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(LoginManager.getInstance().isNaverLogin());
    }

    private SettingsActivity openAccountSettings() {
        LoginManager.getInstance().startAccountSettings(caller);
        return Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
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
