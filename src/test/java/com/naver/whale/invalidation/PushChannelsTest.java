package com.naver.whale.invalidation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.sync.WhaleSyncConnectionManager;
import com.naver.whale.user.LoginManager;
import com.naver.workson.stub.SessionIoServer;

import J.N;

import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.components.sync.SyncService;
import org.chromium.components.sync.internal.SyncServiceImpl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PushSettings;

/**
 * The browser's two push channels against the socket.io channel stand-in: the enterprise policy
 * push (authenticated with the device's client id and DM token, its "reload-policy" messages go to
 * the native policy service; started by a managed account's sign-in, ended by its sign-out) and the
 * sync notifications (a session for this device's sync cache
 * GUID; another device's change asks the native sync service for a sync, this device's own does not).
 */
@RunWith(RobolectricTestRunner.class)
public class PushChannelsTest {
    private WhaleApiServer server;
    private SessionIoServer channel;
    private InvalidationServiceUtil util;
    private WhaleSyncConnectionManager syncConnection;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        channel = new SessionIoServer().start();
        N.policyMessages.clear();
        N.syncRequests.set(0);
    }

    @After
    public void tearDown() throws Exception {
        if (syncConnection != null) syncConnection.destroy();
        SyncServiceFactory.setInstanceForTesting(null);
        if (util != null) {
            util.stop();
            PushSettings.signInManager.removeObserver(util.stateObserver);
        }
        if (PushSettings.signInManager.isSignedIn()) PushSettings.signInManager.signOut();
        InvalidationServiceUtil.instance = null;
        N.policyClientId = null;
        N.policyDmToken = null;
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        channel.stop();
        server.server.shutdown();
    }

    @Test
    public void policyPushConnectsAndHandsOnReloadPolicy() throws Exception {
        server.addEnterpriseDevice("client-1", "dm-1", channel.url());
        N.policyClientId = "client-1";
        N.policyDmToken = "dm-1";

        // The engine creates the service at its start; an enrolled device starts policy push.
        util = InvalidationServiceUtil.createInstance();
        assertNotNull(util);
        await(() -> channel.connectedCount() == 1);

        channel.emit("reload-policy", "\"policy-v2\"");
        await(() -> N.policyMessages.contains("policy-v2"));
    }

    @Test
    public void aManagedAccountsSignInStartsPolicyPushAndItsSignOutEndsIt() throws Exception {
        server.addEnterpriseDevice("client-2", "dm-2", channel.url());
        util = InvalidationServiceUtil.createInstance();
        // Not enrolled at the start: no channel. A managed account signs in and the device is enrolled.
        N.policyClientId = "client-2";
        N.policyDmToken = "dm-2";
        PushSettings.signInManager.signIn(false);
        Thread.sleep(200);
        assertEquals(0, channel.connectedCount());
        PushSettings.signInManager.signOut();
        PushSettings.signInManager.signIn(true);
        await(() -> channel.connectedCount() == 1);

        PushSettings.signInManager.signOut();
        await(() -> channel.connectedCount() == 0);
    }

    @Test
    public void anotherDevicesChangeAsksForASync() throws Exception {
        server.setSyncSessionUrl(channel.url());
        // A signed-in account (its id number is the sync user) whose sync engine has started.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setUid("user5");
        WhaleLoginAccountManager.getInstance().setIdNo("id-5");
        WhaleLoginAccountManager.getInstance().setAccessToken("token-5");
        SyncService sync = new SyncServiceImpl();
        SyncServiceFactory.setInstanceForTesting(sync);
        sync.Ic(0);
        String guid = sync.g0();
        util = InvalidationServiceUtil.createInstance();

        syncConnection = new WhaleSyncConnectionManager();
        await(() -> channel.connectedCount() == 1);
        assertEquals(guid, server.syncSessions.get(0));

        channel.emit("sync", "{\"SOURCE_CLIENT_ID\":\"" + guid + "\",\"ACTION\":\"BOOKMARK\"}");
        channel.emit("sync", "{\"SOURCE_CLIENT_ID\":\"other%20device\",\"ACTION\":\"BOOKMARK\"}");
        await(() -> N.syncRequests.get() > 0);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The first notification was this device's own: only the other one asked for a sync.
        assertEquals(1, N.syncRequests.get());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
