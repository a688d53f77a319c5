package com.naver.whale.belli;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The share service (the manifest's JobIntentService) handles a share handed to it as the system
 * does, on its worker thread: a shared page is saved on the scrapbook server stand-in and a toast
 * says so, the same page again says it is already there, and a text that is no web address is
 * left unsaved and unsaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BelliShareIntentServiceTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addAccount("NEO_SES=token-1", "user1");
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    private static void share(BelliShareIntentService service, String text) {
        service.onHandleWork(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSharedPageIsSavedOnceAndPlainTextIsLeft() {
        BelliShareIntentService service = Robolectric.buildService(BelliShareIntentService.class).create().get();
        share(service, "https://example.org/service");
        assertEquals(1, server.scrapbook.items("user1").size());
        assertEquals("https://example.org/service", server.scrapbook.items("user1").get(0).get("url").getAsString());
        assertEquals("Saved to the scrapbook.", ShadowToast.getTextOfLatestToast());

        share(service, "https://example.org/service");
        assertEquals(1, server.scrapbook.items("user1").size());
        assertEquals("This page is already in the scrapbook.", ShadowToast.getTextOfLatestToast());

        share(service, "buy milk");
        assertEquals(1, server.scrapbook.items("user1").size());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
