package org.chromium.chrome.browser.ntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.shortcut.ShortcutAddActivity;
import com.naver.whale.shortcut.ShortcutUtils;
import com.naver.whale.shortcut.WhaleShortcutManager;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen shows the new-tab page on a new tab: its shortcuts load in the tab. */
@RunWith(RobolectricTestRunner.class)
public class NewTabPageWhaleTest {
    @Before
    public void setUp() {
        LibraryLoader.getInstance().ensureInitialized();
        ObservableSupplierImpl<BookmarkModel> models = new ObservableSupplierImpl<>();
        // The profile's bookmarks, which the host hands the shortcut store.
        models.set(BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile()));
        WhaleShortcutManager.getInstance().setModelSupplier(models);
        WhaleShortcutManager.getInstance().addShortcut("Site", "https://site.example/");
    }

    @After
    public void tearDown() {
        NewTabPageViewWhaleHolder.destroyView();
        NewTabPageViewWhaleHolder.openCount = 0;
    }

    @Test
    public void newTabShowsTheNewTabPageAndAShortcutLoadsInTheTab() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Tab tab = activity.getActivityTab();
        assertEquals(ChromeActivity.NTP_URL, tab.getUrl().getSpec());
        NewTabPageWhale page = activity.getCurrentNewTabPage();
        assertNotNull(page);
        assertSame(tab, page.tab);
        // The tab shows it as its native page.
        assertSame(page, tab.getNativePage());
        NewTabPageRenewalViewWhale view = (NewTabPageRenewalViewWhale) page.getView();
        assertTrue(view.isShown());

        RecyclerView grid = view.shortcutPage.shortcutsView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 500, 800);
        View site = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if ("https://site.example/".equals(item.getTag(unnamed.IdRes.new_tab_shortcut_item_tag_url))) site = item;
        }
        assertNotNull(site);
        site.performClick();
        ShadowLooper.idleMainLooper();
        // The tab left the new-tab page, which is gone from the screen.
        assertEquals("https://site.example/", tab.getUrl().getSpec());
        assertNull(activity.getCurrentNewTabPage());
        assertNull(tab.getNativePage());
        assertNull(view.getParent());
    }

    /** The page's shortcut grid, laid out; the tile of a site's address, or null. */
    private static View tile(RecyclerView grid, String url) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 500, 2000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            Object tag = item.getTag(unnamed.IdRes.new_tab_shortcut_item_tag_url);
            if (url == null ? i == grid.getChildCount() - 1 : String.valueOf(tag).contains(url)) return item;
        }
        return null;
    }

    @Test
    public void theAddTileAddsAShortcutThatThePageShows() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NewTabPageRenewalViewWhale view =
                (NewTabPageRenewalViewWhale) activity.getCurrentNewTabPage().getView();
        RecyclerView grid = view.shortcutPage.shortcutsView;
        assertNull(tile(grid, "added.example"));

        // The add tile (the grid's last) opens the shortcut screen; a title and an address saved.
        ShortcutUtils.lastLaunchTime = 0;
        tile(grid, null).performClick();
        Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        ShortcutAddActivity screen =
                Robolectric.buildActivity(ShortcutAddActivity.class, started).setup().visible().get();
        ShadowLooper.idleMainLooper();
        screen.titleEditText.setText("Added");
        screen.urlBar.setText("https://added.example/");
        screen.pageTitleLayout.rightContainer.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());

        assertNotNull(tile(grid, "added.example"));
    }
}
