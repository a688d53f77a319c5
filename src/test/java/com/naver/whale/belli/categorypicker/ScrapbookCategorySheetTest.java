package com.naver.whale.belli.categorypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sheet shown after a save, on the browser's screen: it lists the account's categories from the
 * scrapbook server stand-in, and a picked one gets the saved item.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookCategorySheetTest {
    private static final String VM = System.getProperty("java.vm.name");
    private final ScrapbookRepository repository = new ScrapbookRepository();
    private WhaleApiServer server;
    private ChromeTabbedActivity browser;

    /** On Android, Retrofit answers on the main thread, where the sheet binds the answers. */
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
        server = new WhaleApiServer(18080);
        server.addAccount("NEO_SES=token-1", "user1");
        LibraryLoader.getInstance().ensureInitialized();
        browser = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().visible().get();
        LoginManager.getInstance().goLoginPageWithLauncher(browser, browser.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private String addCategory(String name) throws Exception {
        CompletableFuture<ScrapbookCategoryResponse> created = new CompletableFuture<>();
        repository.addCategory(name, new ScrapbookRepository.AddCategoryResult() {
            @Override
            public void onSuccess(ScrapbookCategoryResponse res) {
                created.complete(res);
            }

            @Override
            public void onError(Throwable t) {
                created.completeExceptionally(t);
            }
        });
        waitFor(created::isDone);
        return created.get(0, TimeUnit.SECONDS).getId();
    }

    private View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.scrapbook_category_item_name);
            if (name.contentEquals(label.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theSavedSheetListsTheCategoriesAndAPickFilesTheItem() throws Exception {
        String trips = addCategory("Trips");
        addCategory("Recipes");
        CompletableFuture<BelliListResponse> saved = new CompletableFuture<>();
        repository.addShareUrl("https://example.org/page", new ScrapbookRepository.AddResult() {
            @Override
            public void onSuccess(BelliListResponse res) {
                saved.complete(res);
            }

            @Override
            public void onFailed(String url) {
                saved.completeExceptionally(new AssertionError(url));
            }
        });
        waitFor(saved::isDone);

        new ScrapbookCategorySheet(browser).showCategories(saved.get());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.scrapbook_category_list);
        waitFor(() -> row(list, "Recipes") != null && row(list, "Trips") != null);

        // A finger on the row's middle, sent to the sheet's window; the row shows whole.
        View pick = row(list, "Trips");
        Rect shown = new Rect();
        assertTrue(pick.getGlobalVisibleRect(shown));
        assertTrue(shown.width() > 0 && shown.height() == pick.getHeight());
        int[] at = new int[2];
        pick.getLocationInWindow(at);
        float x = at[0] + pick.getWidth() / 2f;
        float y = at[1] + pick.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View window = sheet.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));

        waitFor(() -> server.scrapbook.items("user1").get(0).get("category").isJsonObject());
        JsonObject category = server.scrapbook.items("user1").get(0).getAsJsonObject("category");
        assertEquals(trips, category.get("id").getAsString());
        waitFor(() -> !sheet.isShowing());
        assertFalse(sheet.isShowing());
    }
}
