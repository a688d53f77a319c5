package org.chromium.chrome.browser.ntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.shortcut.ShortcutUtils;
import com.naver.whale.shortcut.WhaleShortcutManager;
import com.naver.whale.shortcut.model.Shortcut;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.IdRes;

/**
 * The new-tab page's shortcut grid over the shortcut store: the stored sites in order with the add
 * tile last, a change in the store shown at once, the add tile opening the shortcut screen, and in
 * edit mode a site's delete badge removing it from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTabShortcutPageTest {
    private ComponentActivity host;
    private NewTabShortcutPage page;
    private RecyclerView grid;

    @Before
    public void setUp() {
        LibraryLoader.getInstance().ensureInitialized();
        ShortcutUtils.lastLaunchTime = 0;
        ObservableSupplierImpl<BookmarkModel> models = new ObservableSupplierImpl<>();
        models.set(new BookmarkModel());
        WhaleShortcutManager.getInstance().setModelSupplier(models);
        WhaleShortcutManager.getInstance().addShortcut("One", "https://one.example/");
        WhaleShortcutManager.getInstance().addShortcut("Two", "https://two.example/");
        host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // As its layout inflates it: the page with its grid, then onFinishInflate.
        page = new NewTabShortcutPage(host, null);
        grid = new RecyclerView(host);
        grid.setId(IdRes.newTabShortcuts);
        page.addView(grid);
        page.onFinishInflate();
        host.setContentView(page);
        ShadowLooper.idleMainLooper();
        layout();
    }

    private void layout() {
        grid.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 500, 800);
    }

    private String title(int position) {
        View item = grid.getLayoutManager().findViewByPosition(position);
        return ((TextView) item.findViewById(IdRes.shortcutText)).getText().toString();
    }

    @Test
    public void showsTheStoredShortcutsThenTheAddTile() {
        int sites = WhaleShortcutManager.getInstance().getShortcuts().size();
        assertEquals(sites + 1, grid.getAdapter().getItemCount());
        assertEquals("One", title(sites - 2));
        assertEquals("Two", title(sites - 1));

        WhaleShortcutManager.getInstance().addShortcut("Three", "https://three.example/");
        ShadowLooper.idleMainLooper();
        layout();
        assertEquals(sites + 2, grid.getAdapter().getItemCount());
        assertEquals("Three", title(sites));

        // The add tile opens the shortcut screen with no page to fill in.
        grid.getLayoutManager().findViewByPosition(sites + 1).performClick();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals("com.naver.whale.shortcut.ShortcutAddActivity",
                started.getComponent().getClassName());
    }

    @Test
    public void deleteBadgeRemovesASiteInEditModeOnly() {
        int sites = WhaleShortcutManager.getInstance().getShortcuts().size();
        View two = grid.getLayoutManager().findViewByPosition(sites - 1);
        View badge = two.findViewById(IdRes.shortcutDeleteContainer);
        assertFalse(badge.getVisibility() == View.VISIBLE);

        page.setEditMode(true);
        ShadowLooper.idleMainLooper();
        layout();
        // The add tile leaves the grid while editing.
        assertEquals(sites, grid.getAdapter().getItemCount());
        badge = grid.getLayoutManager().findViewByPosition(sites - 1)
                .findViewById(IdRes.shortcutDeleteContainer);
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.performClick();
        ShadowLooper.idleMainLooper();
        for (Shortcut s : WhaleShortcutManager.getInstance().getShortcuts()) {
            assertFalse("https://two.example/".equals(s.getUrl()));
        }
        assertTrue(WhaleShortcutManager.getInstance().getShortcuts().size() == sites - 1);
    }
}
