package org.chromium.chrome.browser.ntp.scrapbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.ntp.NewTabPageColorProvider;
import org.chromium.chrome.browser.ntp.NewTabPageRenewalViewWhale;
import org.chromium.chrome.browser.ntp.NewTabPageViewWhaleHolder;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-tab page's scrapbook panel: the main screen's new-tab page lists the account's items from
 * the scrapbook server stand-in, newest first, and a tap opens an item's page in the tab and marks it
 * read. The panel's rules (paging, the empty, offline and signed-out states, photos) run on a
 * coordinator set up as the page sets it up.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTabScrapbookCoordinatorTest {
    private static final String VM = System.getProperty("java.vm.name");
    private WhaleApiServer server;
    private ComponentActivity activity;
    private FrameLayout page;
    private final List<String> opened = new ArrayList<>();
    private final List<Integer> notices = new ArrayList<>();
    private final List<String> images = new ArrayList<>();

    /** On Android, Retrofit answers the list's calls on the main thread, where the panel binds them. */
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
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
        page = new FrameLayout(activity);
        activity.setContentView(page);
    }

    @After
    public void tearDown() throws Exception {
        NewTabPageViewWhaleHolder.destroyView();
        NewTabPageViewWhaleHolder.openCount = 0;
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    private NewTabScrapbookCoordinator panel(boolean loggedIn) {
        NewTabScrapbookCoordinator coordinator = new NewTabScrapbookCoordinator(page,
                new NewTabScrapbookCoordinator.Delegate() {
                    @Override
                    public void onNotification(int errorState) {
                        notices.add(errorState);
                    }

                    @Override
                    public void openUrl(String url) {
                        opened.add(url);
                    }

                    @Override
                    public void openCategory(ScrapbookItem item, CategoryItem category) {}

                    @Override
                    public void openItem(ScrapbookItem item, String url) {}

                    @Override
                    public void openImage(BelliImageItem belliImageItem) {
                        images.add(belliImageItem.getUrl());
                    }
                }, new NewTabPageColorProvider(activity));
        coordinator.setTablet(false);
        coordinator.setLoggedIn(loggedIn);
        return coordinator;
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void save(boolean memo, String text) throws Exception {
        CompletableFuture<BelliListResponse> saved = new CompletableFuture<>();
        ScrapbookRepository.AddResult callback = new ScrapbookRepository.AddResult() {
            @Override
            public void onSuccess(BelliListResponse res) {
                saved.complete(res);
            }

            @Override
            public void onFailed(String url) {
                saved.completeExceptionally(new AssertionError(url));
            }
        };
        if (memo) {
            new ScrapbookRepository().addMemo(text, "-1", callback);
        } else if (text.endsWith(".png")) {
            new ScrapbookRepository().addShareImage(text, callback);
        } else {
            new ScrapbookRepository().addShareUrl(text, callback);
        }
        waitFor(saved::isDone);
        saved.get(1, TimeUnit.SECONDS);
    }

    /** The row of the item at the list's position, laid out. */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theNewTabPageListsTheAccountsItemsAndATapOpensOneInTheTab() throws Exception {
        save(false, "https://example.org/page/1");
        save(true, "pack the bag");
        LibraryLoader.getInstance().ensureInitialized();
        ChromeTabbedActivity browser =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        NewTabPageRenewalViewWhale page =
                (NewTabPageRenewalViewWhale) browser.getCurrentNewTabPage().getView();
        NewTabScrapbookCoordinator coordinator = page.scrapbookCard;
        RecyclerView list = coordinator.scrapbookView.contentRecycler;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, coordinator.scrapbookView.loginLayout.getVisibility());

        // Newest first: the memo (no title), then the page with its site.
        assertEquals("No title", text(row(list, 0), R.id.ntp_scrapbook_title));
        View pageRow = row(list, 1);
        assertEquals("https://example.org/page/1", text(pageRow, R.id.ntp_scrapbook_title));
        assertEquals("example.org", text(pageRow, R.id.ntp_scrapbook_url_or_size_text));

        pageRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/page/1", browser.getActivityTab().getUrl().getSpec());
        waitFor(() -> readCount("https://example.org/page/1") == 1);
    }

    @Test
    public void aPhotoOpensAsAnImage() throws Exception {
        String photo = "http://127.0.0.1:18080/naver_photoinfra_delivery_url/belli/s/photo.png";
        save(false, photo);
        NewTabScrapbookCoordinator coordinator = panel(true);
        RecyclerView list = coordinator.scrapbookView.contentRecycler;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertEquals(List.of(photo), images);
        assertTrue(opened.isEmpty());
        waitFor(() -> readCount(photo) == 1);
    }

    @Test
    public void theNextPageLoadsAsTheListNearsItsEnd() throws Exception {
        for (int i = 1; i <= 31; i++) save(false, "https://example.org/paged/" + i);
        NewTabScrapbookCoordinator coordinator = panel(true);
        RecyclerView list = coordinator.scrapbookView.contentRecycler;
        // The server answers a page of 30; the oldest page waits until the list is scrolled near its end.
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        row(list, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, list.getAdapter().getItemCount());
        row(list, 29);
        waitFor(() -> list.getAdapter().getItemCount() == 31);
        assertEquals("https://example.org/paged/1", text(row(list, 30), R.id.ntp_scrapbook_title));
    }

    @Test
    public void emptyOfflineAndSignedOutStates() throws Exception {
        // An account with nothing saved gets the empty notice instead of the list.
        NewTabScrapbookCoordinator empty = panel(true);
        String notice = activity.getString(R.string.scrapbook_center_empty_list_notification_empty);
        waitFor(() -> notice.equals(empty.scrapbookView.errorTitle.getText().toString()));
        assertEquals(View.VISIBLE, empty.scrapbookView.errorContainer.getVisibility());
        assertEquals(View.GONE, empty.scrapbookView.contentRecycler.getVisibility());
        empty.destroy();

        save(false, "https://example.org/page/2");
        NewTabScrapbookCoordinator coordinator = panel(true);
        RecyclerView list = coordinator.scrapbookView.contentRecycler;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View pageRow = row(list, 0);

        // Offline, a page is not opened: the page's owner is told instead.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        pageRow.performClick();
        assertTrue(opened.isEmpty());
        assertEquals(List.of(1), notices);
        assertEquals(0, readCount("https://example.org/page/2"));

        // Signed out, the list is emptied and the login prompt shows; its button opens the login.
        coordinator.setLoggedIn(false);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, coordinator.scrapbookView.loginLayout.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        coordinator.scrapbookView.loginButton.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    private int readCount(String url) {
        for (JsonObject item : server.scrapbook.items("user1")) {
            if (url.equals(item.get("url").getAsString())) return item.get("readCount").getAsInt();
        }
        return -1;
    }
}
