package com.naver.whale.belli.category;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The category list's edit mode against the scrapbook server stand-in, as the category screen
 * drives it: once a category is made, the same name again (other case, spaces around) is refused
 * without a request. (Making, renaming and deleting through the screen: CategoryFragmentTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryPresenterTest {
    private WhaleApiServer server;
    private CategoryPresenter presenter;
    private CategoryListAdapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addAccount("NEO_SES=token-1", "user1");
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
        adapter = new CategoryListAdapter();
        adapter.items = new ArrayList<>();
        presenter = new CategoryPresenter(new RecordingView(), false);
        presenter.attachAdapterModel(adapter);
        presenter.attachAdapterView(adapter);
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    @Test
    public void aNameTheUserHasIsRefusedWithoutARequest() throws Exception {
        presenter.reloadCategories();
        waitFor(() -> events.contains("loaded"));
        assertEquals("[all, -1]", ids());

        presenter.onMoreClick(null);
        assertEquals(1, presenter.getViewType());
        assertEquals("[all, create]", ids());

        presenter.onCategoryNameChanged("Trips");
        waitFor(() -> events.contains("created"));
        assertEquals(3, adapter.size());
        assertEquals("Trips", adapter.get(1).getDisplayName());

        presenter.onCategoryNameChanged(" trips ");
        assertEquals(3, adapter.size());
        assertEquals(1, events.stream().filter("created"::equals).count());
    }

    private String ids() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) {
            ids.add(adapter.get(i) instanceof CategoryItem ? adapter.get(i).getId() : "create");
        }
        return ids.toString();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** The category screen's part: it rebuilds the rows when the categories arrive. */
    private class RecordingView implements CategoryContract.CategoryView {
        @Override public void showCategoryList(List<CategoryAdapterContract.CategoryItemBase> list) {}
        @Override public void showCategoryResponses(List<ScrapbookCategoryResponse> list) {
            presenter.reload();
            events.add("loaded");
        }
        @Override public void showLoading() {}
        @Override public void hideLoading() {}
        @Override public void showLoadError(Throwable error) {}
        @Override public void showEmptyView() {}
        @Override public void showErrorMessage(int messageId) {}
        @Override public void showMessage(int messageId) {}
        @Override public void showCategoryUpdated(CategoryItem category) { events.add("updated"); }
        @Override public void showCategoryDeleted(CategoryItem category) {}
        @Override public void showCategoryCreated(CategoryItem category) { events.add("created"); }
        @Override public void showCreateError(Throwable error) { events.add("error"); }
        @Override public void showRenameError(Throwable error) { events.add("error"); }
        @Override public void showRenameResult(CategoryItem category) { events.add("deleted"); }
        @Override public void showDeleteError(Throwable error) { events.add("error"); }
        @Override public void showCategorySelection(List<ScrapbookCategoryResponse> list, CategoryItem selected) {}
        @Override public void dismissDialog() {}
        @Override public void showRenameSuccess(CategoryItem category) {}
    }
}
