package org.chromium.chrome.browser.ntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.shortcut.WhaleShortcutManager;

import gen.base_module.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import org.chromium.components.bookmarks.BookmarkId;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The new-tab pages share one view (NewTabPageViewWhaleHolder): a shortcut tapped on it goes to the
 * page that took the view last, back first leaves the shortcuts' edit mode, and the view goes only
 * when the last page lets it go.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTabPageViewTest {
    private ComponentActivity activity;

    /** What a page does with the view's requests: here, it notes the URLs to load. */
    private static class Page implements NewTabPageRenewalViewWhale.NewTabPageRenewalViewDelegate {
        final List<String> loaded = new ArrayList<>();
        final List<Integer> modes = new ArrayList<>();

        @Override public void onShortcutModeChanged(int mode) { modes.add(mode); }
        @Override public void search(String query) {}
        @Override public void openUrlInNewTab(String url, boolean incognito, boolean background) {}
        @Override public void openBookmarkEditor() {}
        @Override public void focusOmnibox() {}
        @Override public StatusBarColorController getStatusBarController() { return null; }
        @Override public void addOrEditShortcut(BookmarkId bookmarkId) {}
        @Override public void loadUrl(String url) { loaded.add(url); }
    }

    @Before
    public void setUp() {
        LibraryLoader.getInstance().ensureInitialized();
        ObservableSupplierImpl<BookmarkModel> models = new ObservableSupplierImpl<>();
        models.set(new BookmarkModel());
        WhaleShortcutManager.getInstance().setModelSupplier(models);
        WhaleShortcutManager.getInstance().addShortcut("Site", "https://site.example/");
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /** The shared view outlives a test (the main screen's new-tab page holds it too): each starts without it. */
    @Before
    @After
    public void tearDown() {
        NewTabPageViewWhaleHolder.destroyView();
        NewTabPageViewWhaleHolder.openCount = 0;
    }

    private View shortcut(NewTabPageRenewalViewWhale view, String url) {
        RecyclerView grid = view.shortcutPage.shortcutsView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 500, 800);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (url.equals(item.getTag(unnamed.IdRes.new_tab_shortcut_item_tag_url))) return item;
        }
        throw new AssertionError("no shortcut " + url);
    }

    @Test
    public void aTapGoesToThePageThatHoldsTheSharedView() {
        Page first = new Page();
        NewTabPageRenewalViewWhale view = NewTabPageViewWhaleHolder.obtainView(1, activity, first);
        NewTabPageViewWhaleHolder.acquire();
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertTrue(view.isContentVisible());
        shortcut(view, "https://site.example/").performClick();
        assertEquals(List.of("https://site.example/"), first.loaded);

        Page second = new Page();
        assertSame(view, NewTabPageViewWhaleHolder.obtainView(2, activity, second));
        NewTabPageViewWhaleHolder.acquire();
        assertTrue(NewTabPageViewWhaleHolder.isTabChanged(1));
        ShadowLooper.idleMainLooper();
        shortcut(view, "https://site.example/").performClick();
        assertEquals(List.of("https://site.example/"), second.loaded);
        assertEquals(1, first.loaded.size());

        // Back leaves the shortcuts' edit mode, and the page hears of each change.
        view.shortcutPage.setEditMode(true);
        assertTrue(view.onBackPressed());
        assertFalse(view.onBackPressed());
        assertEquals(List.of(NewTabShortcutPage.MODE_EDIT, NewTabShortcutPage.MODE_NORMAL),
                second.modes);

        // One page closing keeps the view for the other; the last one lets it go.
        NewTabPageViewWhaleHolder.release(false);
        assertSame(view, NewTabPageViewWhaleHolder.view);
        NewTabPageViewWhaleHolder.release(false);
        assertNull(NewTabPageViewWhaleHolder.view);
        assertNull(view.getParent());
    }

    @Test
    public void anOrderDraggedInEditModeIsStoredWhenBackLeavesIt() {
        WhaleShortcutManager.getInstance().addShortcut("Later", "https://later.example/");
        ShadowLooper.idleMainLooper();
        NewTabPageRenewalViewWhale view = NewTabPageViewWhaleHolder.obtainView(1, activity, new Page());
        NewTabPageViewWhaleHolder.acquire();
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        NewTabShortcutPage page = view.shortcutPage;
        RecyclerView grid = page.shortcutsView;
        RecyclerView.ViewHolder later =
                grid.getChildViewHolder(shortcut(view, "https://later.example/"));
        RecyclerView.ViewHolder site =
                grid.getChildViewHolder(shortcut(view, "https://site.example/"));
        assertTrue(site.getAdapterPosition() < later.getAdapterPosition());

        // A drag starts edit mode and moves the later site before the other.
        NewTabShortcutPage.ShortcutDragCallback drag = page.new ShortcutDragCallback();
        assertTrue(drag.getMovementFlags(grid, later) != 0);
        assertEquals(NewTabShortcutPage.MODE_EDIT, page.mode);
        assertTrue(drag.onMove(grid, later, site));
        assertTrue(view.onBackPressed());
        ShadowLooper.idleMainLooper();

        List<String> stored = new ArrayList<>();
        for (com.naver.whale.shortcut.model.Shortcut s :
                WhaleShortcutManager.getInstance().getShortcuts()) {
            stored.add(s.getUrl());
        }
        assertTrue(stored.indexOf("https://later.example/") >= 0);
        assertTrue(stored.indexOf("https://later.example/") < stored.indexOf("https://site.example/"));
    }

    private static final String EVENTS = "{\"newTabBanners\":["
            + "{\"bannerId\":\"winter\",\"bannerType\":\"admin\",\"region\":\"ALL\","
            + "\"begin\":\"2020-01-01 00:00:00\",\"end\":\"2020-02-01 00:00:00\","
            + "\"bannerTitle\":{\"en\":\"Winter sale\"},\"bannerDesc\":{\"en\":\"Over\"}},"
            + "{\"bannerId\":\"spring\",\"bannerType\":\"admin\",\"region\":\"ALL\","
            + "\"begin\":\"2020-01-01 00:00:00\",\"end\":\"2099-12-31 00:00:00\","
            + "\"bannerTitle\":{\"en\":\"Spring sale\",\"ko\":\"봄 세일\"},"
            + "\"bannerDesc\":{\"en\":\"Everything must go\"}}]}";

    @Test
    public void theServersEventBannerShowsInItsDatesUntilItIsClosed() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().endsWith("/common/newtab-event-v2.json")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody(EVENTS);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 18080);
        try {
            // The banner needs the browser's activity (its actions open the browser's pages).
            ChromeTabbedActivity browser =
                    Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
            NewTabPageRenewalViewWhale view =
                    NewTabPageViewWhaleHolder.obtainView(1, browser, new Page());
            NewTabPageViewWhaleHolder.acquire();
            for (int i = 0; i < 250 && view.bannerContainer.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(20);
                org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, view.bannerContainer.getVisibility());
            assertEquals("Spring sale", ((TextView) view.findViewById(R.id.ntp_event_banner_title))
                    .getText().toString());
            assertEquals("Everything must go",
                    ((TextView) view.findViewById(R.id.ntp_event_banner_desc)).getText().toString());

            view.findViewById(R.id.ntp_event_banner_close_button).performClick();
            assertEquals(View.GONE, view.bannerContainer.getVisibility());

            // A closed banner stays closed on the next new-tab view.
            NewTabPageViewWhaleHolder.release(false);
            view = NewTabPageViewWhaleHolder.obtainView(2, browser, new Page());
            NewTabPageViewWhaleHolder.acquire();
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.GONE, view.bannerContainer.getVisibility());
        } finally {
            server.shutdown();
        }
    }
}
