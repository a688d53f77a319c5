package com.naver.whale.belli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Call;

/**
 * A saved page's title and category edited on a phone, as the scrapbook's list opens the editor
 * (BelliUtils.showScrapbookEditItem, its wrapper activity under request code 103): the category is
 * picked from the account's list, the server stand-in keeps both, and the screen answers with the
 * edited item and the new category.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookEditItemTest {
    private static final String VM = System.getProperty("java.vm.name");
    private WhaleApiServer server;
    private FragmentActivity host;

    /** Retrofit hands its callbacks to the main thread as on Android (the share test's JVM). */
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
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(host, host.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.categoryName);
            if (title != null && name.contentEquals(title.getText())) return row;
        }
        return null;
    }

    @Test
    public void aSavedPageIsRetitledAndMovedToACategory() throws Exception {
        ScrapbookRepository repository = new ScrapbookRepository();
        CompletableFuture<BelliListResponse> saved = new CompletableFuture<>();
        repository.addShareUrl("https://example.com/trip", new ScrapbookRepository.AddResult() {
            @Override
            public void onSuccess(BelliListResponse res) {
                saved.complete(res);
            }

            @Override
            public void onFailed(String url) {
                saved.complete(null);
            }
        });
        waitFor(saved::isDone);
        ScrapbookItem page = ScrapbookItemParser.parseResponse(saved.get(10, TimeUnit.SECONDS));
        CompletableFuture<ScrapbookCategoryResponse> trips = new CompletableFuture<>();
        repository.addCategory("Trips", new ScrapbookRepository.AddCategoryResult() {
            @Override
            public void onError(Throwable t) {
                trips.complete(null);
            }

            @Override
            public void onSuccess(ScrapbookCategoryResponse res) {
                trips.complete(res);
            }
        });
        waitFor(trips::isDone);
        assertNotNull(trips.get());

        BelliUtils.showScrapbookEditItem(host, host.getSupportFragmentManager(), 0, page, null, false);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(103, started.requestCode);
        ScrapbookEditItemFragmentWrapperActivity editor = Robolectric.buildActivity(
                ScrapbookEditItemFragmentWrapperActivity.class, started.intent).setup().get();
        ScrapbookEditItemFragment fragment = (ScrapbookEditItemFragment) editor.getSupportFragmentManager()
                .getFragments().get(0);
        waitFor(() -> fragment.editable);

        ((EditText) editor.findViewById(R.id.titleInput)).setText("  Summer trip ");
        editor.findViewById(R.id.myMenuContainer).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView categories = editor.findViewById(R.id.categoryList);
        waitFor(() -> {
            categories.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            categories.layout(0, 0, 480, 800);
            return rowNamed(categories, "Trips") != null;
        });
        rowNamed(categories, "Trips").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Trips", ((TextView) editor.findViewById(R.id.selectedCategoryText)).getText().toString());

        fragment.onRightClick();
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        ScrapbookItem edited = result.getParcelableExtra("item");
        assertEquals("Summer trip", edited.getTitle());
        assertEquals("Trips", edited.getCategory().getName());
        assertNotNull(result.getParcelableExtra("selected_category"));

        CompletableFuture<List<BelliListResponse>> listed = new CompletableFuture<>();
        repository.getItemsByCategory(edited.getCategory().getId(), null, null, null, null,
                new ScrapbookRepository.ListResult() {
                    @Override
                    public void onSuccess(Call<List<BelliListResponse>> call, List<BelliListResponse> res,
                            boolean showContinuousTab, String keyword) {
                        listed.complete(res);
                    }

                    @Override
                    public void onError(Call<List<BelliListResponse>> call, Throwable t) {
                        listed.complete(null);
                    }
                });
        waitFor(listed::isDone);
        assertEquals("Summer trip", listed.get().get(0).getTitle());

        // Reopened and turned, while the category list can't be had: one editor answers, and a new
        // title keeps the item's category.
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return request.getPath().endsWith("/categories") ? new MockResponse().setResponseCode(500)
                        : server.dispatch(request);
            }
        });
        BelliUtils.showScrapbookEditItem(host, host.getSupportFragmentManager(), 0, edited, null, false);
        ActivityController<ScrapbookEditItemFragmentWrapperActivity> again = Robolectric.buildActivity(
                ScrapbookEditItemFragmentWrapperActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().recreate();
        List<Fragment> editors = again.get().getSupportFragmentManager().getFragments();
        assertEquals(1, editors.size());
        ScrapbookEditItemFragment reopened = (ScrapbookEditItemFragment) editors.get(0);
        waitFor(() -> reopened.editable);
        ((EditText) again.get().findViewById(R.id.titleInput)).setText("Winter trip");
        reopened.onRightClick();
        waitFor(again.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again.get()).getResultCode());
        edited = shadowOf(again.get()).getResultIntent().getParcelableExtra("item");
        assertEquals("Winter trip", edited.getTitle());
        assertEquals("Trips", edited.getCategory().getName());
    }
}
