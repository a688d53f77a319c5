package com.naver.whale.belli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        WhalePreferenceManager.getInstance().setLastLoginDomain(LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
        LoginManager.getInstance().ensureInitialized();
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
}
