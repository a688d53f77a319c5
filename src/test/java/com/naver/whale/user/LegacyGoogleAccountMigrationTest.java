package com.naver.whale.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.naver.neoidsdk.NeoIdCredential;
import com.naver.neoidsdk.NeoIdManager;
import com.naver.neoidsdk.NeoIdUserInfo;
import com.naver.whale.login.LegacyGoogleAccountMigrationActivity;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.NeoIdServer;
import unnamed.R;
import unnamed.ServiceUrlManager;

/**
 * The legacy Google account's migration screen (started directly: nothing in the browser starts
 * it): once started it offers its button; the button opens Google's sign-in, whose answer signs in
 * through the login manager (against the NeoId stand-in), and the migration ends.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyGoogleAccountMigrationTest {
    private NeoIdServer server;

    @Before
    public void setUp() throws Exception {
        server = new NeoIdServer("neo", "secret-pw", "sns-token", "google-code");
        Context context = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("com.naver.neoidsdk.ConsumerKey", "whale-consumer");
        metaData.putString("com.naver.neoidsdk.NEOIDSDKDomain", server.baseUrl());
        metaData.putString("com.naver.whale.google.api.secret", "test-secret");
        GoogleLoginModule.tokenUrl = server.googleTokenUrl();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        NeoIdManager.instance = null;
        NeoIdCredential.instance = null;
        NeoIdUserInfo.instance = null;
        ServiceUrlManager.instance = null;
    }

    /** The account's session stays in the NeoId SDK's singletons: the next test starts signed out. */
    @After
    public void tearDown() throws Exception {
        server.stop();
        NeoIdManager.instance = null;
        NeoIdCredential.instance = null;
        NeoIdUserInfo.instance = null;
        ServiceUrlManager.instance = null;
    }

    @Test
    public void signingInWithGoogleEndsTheMigration() {
        WhalePreferenceManager.getInstance().setLegacyGoogleAccountMigrationDone(false);
        LegacyGoogleAccountMigrationActivity screen =
                Robolectric.buildActivity(LegacyGoogleAccountMigrationActivity.class).setup().get();
        TextView start = screen.findViewById(R.id.start_login);
        assertTrue(start.isEnabled());
        assertEquals(screen.getString(R.string.legacy_google_account_migration_start_login), start.getText().toString());

        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "neo@example.com")
                .putExtra(GoogleSignIn.EXTRA_SERVER_AUTH_CODE, "google-code"));
        long end = System.currentTimeMillis() + 30_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(screen.isFinishing());
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals(1, server.sessionCount());
        assertTrue(WhalePreferenceManager.getInstance().isLegacyGoogleAccountMigrationDone());
    }
}
