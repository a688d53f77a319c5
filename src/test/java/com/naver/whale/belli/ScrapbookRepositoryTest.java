package com.naver.whale.belli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.BelliModifyRequest;
import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

/**
 * The scrapbook's repository against the scrapbook server stand-in (at the address the app's server
 * settings name), signed in by e-mail: what is saved comes back in the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookRepositoryTest {
    private WhaleApiServer server;
    private final ScrapbookRepository repository = new ScrapbookRepository();

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addAccount("NEO_SES=token-1", "user1");
        // The user picks e-mail sign-in; its page hands back the account's token.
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

    private BelliListResponse add(boolean memo, String text, String categoryId) throws Exception {
        CompletableFuture<BelliListResponse> result = new CompletableFuture<>();
        ScrapbookRepository.AddResult callback = new ScrapbookRepository.AddResult() {
            @Override
            public void onSuccess(BelliListResponse res) {
                result.complete(res);
            }

            @Override
            public void onFailed(String url) {
                result.complete(null);
            }
        };
        if (memo) {
            repository.addMemo(text, categoryId, callback);
        } else {
            repository.addShareUrl(text, callback);
        }
        return result.get(10, TimeUnit.SECONDS);
    }

    private List<ScrapbookItem> list(String category, String keyword) throws Exception {
        CompletableFuture<List<BelliListResponse>> result = new CompletableFuture<>();
        repository.getItemsByCategory(category, null, null, keyword, null, new ScrapbookRepository.ListResult() {
            @Override
            public void onSuccess(Call<List<BelliListResponse>> call, List<BelliListResponse> res,
                                  boolean showContinuousTab, String k) {
                result.complete(res);
            }

            @Override
            public void onError(Call<List<BelliListResponse>> call, Throwable t) {
                result.completeExceptionally(t);
            }
        });
        List<ScrapbookItem> items = new ArrayList<>();
        for (BelliListResponse response : result.get(10, TimeUnit.SECONDS)) {
            items.add(ScrapbookItemParser.parseResponse(response));
        }
        return items;
    }

    @Test
    public void savedPageAndMemoAreListedBack() throws Exception {
        CompletableFuture<ScrapbookCategoryResponse> created = new CompletableFuture<>();
        repository.addCategory("Trips", new ScrapbookRepository.AddCategoryResult() {
            @Override
            public void onError(Throwable t) {
                created.completeExceptionally(t);
            }

            @Override
            public void onSuccess(ScrapbookCategoryResponse res) {
                created.complete(res);
            }
        });
        String trips = created.get(10, TimeUnit.SECONDS).getId();

        assertEquals("https://example.org/page", add(false, "https://example.org/page", null).getUrl());
        assertEquals("MEMO", add(true, "pack the bag", trips).getContentType());
        // The same page twice is refused.
        assertNull(add(false, "https://example.org/page", null));

        List<ScrapbookItem> all = list("all", null);
        assertEquals(2, all.size());
        assertEquals(4, all.get(0).getViewType());
        assertEquals("pack the bag", all.get(0).getMemo());
        assertEquals("https://example.org/page", all.get(1).getUrl());

        List<ScrapbookItem> inTrips = list(trips, null);
        assertEquals(1, inTrips.size());
        assertEquals("pack the bag", inTrips.get(0).getMemo());
        assertTrue(list("all", "bag").size() == 1);
    }

    @Test
    public void memoIsEditedAndDeleted() throws Exception {
        String id = String.valueOf(add(true, "buy milk", "-1").getId());
        BelliModifyRequest edit = new BelliModifyRequest();
        edit.setMemo("buy oat milk");
        CompletableFuture<BelliListResponse> edited = new CompletableFuture<>();
        repository.modifyItemKeepExisting(id, edit, new ScrapbookRepository.ModifyResult() {
            @Override
            public void onSuccess(BelliListResponse res) {
                edited.complete(res);
            }

            @Override
            public void onFailed(String url) {
                edited.complete(null);
            }
        });
        assertEquals("buy oat milk", edited.get(10, TimeUnit.SECONDS).getMemo());
        assertEquals("buy oat milk", list("-1", null).get(0).getMemo());

        CompletableFuture<String> deleted = new CompletableFuture<>();
        repository.deleteItem(id, new ScrapbookRepository.DeleteResult() {
            @Override
            public void onSuccess(String uid) {
                deleted.complete(uid);
            }

            @Override
            public void onFailed(String uid) {
                deleted.complete(null);
            }
        });
        assertEquals(id, deleted.get(10, TimeUnit.SECONDS));
        assertTrue(list("all", null).isEmpty());
    }

    @Test
    public void categoryIsRenamedAndDeletedWithItsItems() throws Exception {
        CompletableFuture<ScrapbookCategoryResponse> created = new CompletableFuture<>();
        repository.addCategory("Recipes", new ScrapbookRepository.AddCategoryResult() {
            @Override
            public void onError(Throwable t) {
                created.completeExceptionally(t);
            }

            @Override
            public void onSuccess(ScrapbookCategoryResponse res) {
                created.complete(res);
            }
        });
        String id = created.get(10, TimeUnit.SECONDS).getId();
        add(true, "pancakes", id);
        add(false, "https://example.org/kept", null);

        CompletableFuture<String> renamed = new CompletableFuture<>();
        repository.modifyCategory(id, "Baking", new ScrapbookRepository.ModifyCategoryResult() {
            @Override
            public void onError(Throwable t) {
                renamed.complete(null);
            }

            @Override
            public void onSuccess(ScrapbookCategoryResponse res) {
                renamed.complete(res.getName() + "/" + res.getCount());
            }
        });
        assertEquals("Baking/1", renamed.get(10, TimeUnit.SECONDS));

        CompletableFuture<String> deleted = new CompletableFuture<>();
        repository.deleteCategory(id, true, new ScrapbookRepository.DeleteCategoryResult() {
            @Override
            public void onError(Throwable t) {
                deleted.complete(null);
            }

            @Override
            public void onSuccess(String uid) {
                deleted.complete(uid);
            }
        });
        assertEquals(id, deleted.get(10, TimeUnit.SECONDS));
        List<ScrapbookItem> left = list("all", null);
        assertEquals(1, left.size());
        assertEquals("https://example.org/kept", left.get(0).getUrl());
    }

    @Test
    public void signedOutRequestsAreRefused() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        assertNull(add(true, "a memo", "-1"));
        try {
            list("all", null);
            fail("a signed-out list is refused");
        } catch (ExecutionException expected) {
        }
        // A refused delete is answered as failed.
        CompletableFuture<String> deleted = new CompletableFuture<>();
        repository.deleteItem("1", new ScrapbookRepository.DeleteResult() {
            @Override
            public void onSuccess(String uid) {
                deleted.complete("deleted " + uid);
            }

            @Override
            public void onFailed(String uid) {
                deleted.complete("failed " + uid);
            }
        });
        assertEquals("failed 1", deleted.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void aCategoryListAnsweredWithNoBodyIsAnError() throws Exception {
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return request.getPath().endsWith("/categories") ? new MockResponse().setResponseCode(204)
                        : server.dispatch(request);
            }
        });
        CompletableFuture<Throwable> failed = new CompletableFuture<>();
        repository.getCategories(new ScrapbookRepository.CategoryListResult() {
            @Override
            public void onSuccess(List<ScrapbookCategoryResponse> categories) {
                failed.complete(null);
            }

            @Override
            public void onError(Throwable t) {
                failed.complete(t);
            }
        });
        assertNotNull(failed.get(10, TimeUnit.SECONDS));
    }
}
