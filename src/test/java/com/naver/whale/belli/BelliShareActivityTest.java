package com.naver.whale.belli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.startup.InitializationProvider;

import com.google.gson.JsonObject;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing to the scrapbook from another app: the share target hands the shared text to
 * ScrapbookShareWorker (WorkManager), which saves it for the signed-in account on the scrapbook
 * server stand-in, and the share closes with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class BelliShareActivityTest {
    private static final String VM = System.getProperty("java.vm.name");
    private WhaleApiServer server;

    /**
     * On Android, Retrofit hands its callbacks (the sign-in check's) to the main thread, where the share
     * observes its work; it knows Android by the VM's name.
     */
    @BeforeClass
    public static void onAndroidsVm() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVm() {
        System.setProperty("java.vm.name", VM);
    }

    @Before
    public void setUp() throws Exception {
        // WorkManager starts as at the app's start: the manifest's start-up provider runs its initializer.
        Robolectric.buildContentProvider(InitializationProvider.class).create();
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

    /** Shares text as another app does (the system picks the app's share target) and waits for the work. */
    private void share(String text) throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (text != null) send.putExtra(Intent.EXTRA_TEXT, text);
        share(send);
    }

    private void share(Intent send) throws Exception {
        List<ResolveInfo> targets = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(send, 0);
        assertEquals(1, targets.size());
        send.setClassName(targets.get(0).activityInfo.packageName, targets.get(0).activityInfo.name);
        BelliShareActivity activity =
                Robolectric.buildActivity(BelliShareActivity.class, send).setup().get();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    /** The sharing app's image, as its content provider hands it out. */
    public static class SharedImageProvider extends ContentProvider {
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {"photo.png"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aSharedImageIsUploadedAndSavedAsAPhoto() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        SharedImageProvider.image = File.createTempFile("shared", ".png");
        Files.write(SharedImageProvider.image.toPath(), png);
        Robolectric.setupContentProvider(SharedImageProvider.class, "com.example.photos");
        share(new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.photos/photo.png")));

        // The image went to photo infra under a session key, and its delivery address is saved as a photo.
        List<JsonObject> items = server.scrapbook.items("user1");
        assertEquals(1, items.size());
        assertEquals("PHOTO", items.get(0).get("contentType").getAsString());
        String imageUrl = items.get(0).get("imageUrl").getAsString();
        assertTrue(imageUrl, imageUrl.startsWith("http://127.0.0.1:18080/naver_photoinfra_delivery_url/"));
        try (okhttp3.Response delivered = new OkHttpClient().newCall(
                new Request.Builder().url(imageUrl).build()).execute()) {
            assertArrayEquals(png, delivered.body().bytes());
        }
        assertEquals("Saved to the scrapbook.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharedPageAndTextAreSavedSignedInOnly() throws Exception {
        share("https://example.org/shared");
        List<JsonObject> items = server.scrapbook.items("user1");
        assertEquals(1, items.size());
        assertEquals("https://example.org/shared", items.get(0).get("url").getAsString());
        assertEquals("Saved to the scrapbook.", ShadowToast.getTextOfLatestToast());

        share("https://example.org/shared");
        assertEquals(1, server.scrapbook.items("user1").size());
        assertEquals("This page is already in the scrapbook.", ShadowToast.getTextOfLatestToast());

        // Text that is no URL is saved as a memo.
        share("buy milk");
        items = server.scrapbook.items("user1");
        assertEquals(2, items.size());
        assertEquals("MEMO", items.get(0).get("contentType").getAsString());

        // A share with no text is refused: the share closes, saving nothing and saying nothing.
        int toasts = ShadowToast.shownToastCount();
        share((String) null);
        assertEquals(2, server.scrapbook.items("user1").size());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // Signed out, the share asks for the scrapbook's login first; a cancelled login ends it unsaved.
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        BelliShareActivity activity = Robolectric.buildActivity(BelliShareActivity.class,
                new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://example.org/later")).setup().get();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.naver.whale.belli.ScrapbookLoginActivity", login.getComponent().getClassName());
        assertEquals(3, login.getIntExtra("owner", 0));
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        assertEquals(2, server.scrapbook.items("user1").size());
    }
}
