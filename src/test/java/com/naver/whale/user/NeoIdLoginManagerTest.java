package com.naver.whale.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.naver.neoidsdk.NeoIdCredential;
import com.naver.neoidsdk.NeoIdManager;
import com.naver.neoidsdk.NeoIdUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.NeoIdServer;
import unnamed.ServiceUrlManager;

/**
 * The browser's Google account login (LoginManager's GOOGLE type): NeoIdLoginManager hands the
 * Google access token to the NeoId server stand-in and keeps the NeoId session it answers with.
 */
@RunWith(RobolectricTestRunner.class)
public class NeoIdLoginManagerTest {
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

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void googleTokenSignsInToNeoIdAndLogsOut() {
        Context context = RuntimeEnvironment.getApplication();
        int[] accountChanges = {0};
        NeoIdLoginManager manager = new NeoIdLoginManager(statusListener(accountChanges), context);
        assertTrue(manager.initialize(context));
        assertFalse(manager.isLoggedIn());

        Boolean[] signedIn = {null};
        manager.loginByToken2("sns-token", "neo@example.com", listener(signedIn));
        waitFor(() -> signedIn[0] != null);
        assertTrue(signedIn[0]);
        assertTrue(manager.isLoggedIn());
        assertEquals("NEO_SES=" + NeoIdManager.getInstance().getCredential().getAccessToken(),
                manager.getSessionCookie());
        assertEquals(1, server.sessionCount());
        int changesAfterLogin = accountChanges[0];
        assertTrue(changesAfterLogin >= 1);

        Boolean[] loggedOut = {null};
        manager.logout2(context, false, 0, isSuccess -> loggedOut[0] = isSuccess);
        waitFor(() -> loggedOut[0] != null);
        assertTrue(loggedOut[0]);
        assertFalse(manager.isLoggedIn());
        assertEquals(0, server.sessionCount());
        assertEquals(changesAfterLogin + 1, accountChanges[0]);
    }

    /** What LoginManager runs with Google's sign-in screen's answer: its auth code is traded at the token endpoint. */
    @Test
    public void googleSignInResultIsTradedForATokenThatSignsIn() {
        Context context = RuntimeEnvironment.getApplication();
        NeoIdLoginManager manager = new NeoIdLoginManager(statusListener(new int[1]), context);
        assertTrue(manager.initialize(context));

        // A code the token endpoint refuses: no token, no NeoId login.
        Boolean[] refused = {null};
        manager.processLoginResult(signInResult("stale-code"), 0, listener(refused));
        waitFor(() -> refused[0] != null);
        assertFalse(refused[0]);
        assertFalse(manager.isLoggedIn());

        Boolean[] signedIn = {null};
        manager.processLoginResult(signInResult("google-code"), 0, listener(signedIn));
        waitFor(() -> signedIn[0] != null);
        assertTrue(signedIn[0]);
        assertTrue(manager.isLoggedIn());
        assertEquals(1, server.sessionCount());
        // The account's address, as shown in settings, is the Google account's email.
        assertEquals("neo@example.com", manager.getEmail2());
    }

    /** Google's sign-in screen's answer for the account, with its one-time auth code. */
    private static Intent signInResult(String authCode) {
        return new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "neo@example.com")
                .putExtra(GoogleSignIn.EXTRA_SERVER_AUTH_CODE, authCode);
    }

    private static LoginManager.LoginStatusChangedListener statusListener(int[] accountChanges) {
        return new LoginManager.LoginStatusChangedListener() {
            @Override
            public void onLoginStatusChanged(boolean isChanged, int whichDataType) {}

            @Override
            public void onAccountsChanged(boolean isChanged) {
                accountChanges[0]++;
            }

            @Override
            public void onSignOutRequested() {}
        };
    }

    private static LoginInterface.LoginResultProcessListener listener(Boolean[] result) {
        return new LoginInterface.LoginResultProcessListener() {
            @Override
            public void onSuccess() {
                result[0] = true;
            }

            @Override
            public void onLoginIntent(@NonNull Intent intent) {}

            @Override
            public void onFailed() {
                result[0] = false;
            }
        };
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
