package org.chromium.chrome.browser.ntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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

import java.util.concurrent.TimeUnit;

import unnamed.IdRes;

/**
 * The new-tab page's shortcut grid over the shortcut store: the stored sites in order with the add
 * tile last, a change in the store shown at once, the add tile opening the shortcut screen, in
 * edit mode a site's delete badge removing it from the store, and a site held and dragged moving.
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
        ShadowLooper.idleMainLooper();
        WhaleShortcutManager.getInstance().addShortcut("One", "https://one.example/");
        WhaleShortcutManager.getInstance().addShortcut("Two", "https://two.example/");
        ShadowLooper.idleMainLooper();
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

    /** Where a site's tile stands in the grid, by its title; -1 if it has none. */
    private int indexOf(String title) {
        for (int i = 0; i < page.shortcuts.size(); i++) {
            if (title.equals(page.shortcuts.get(i).title)) return i;
        }
        return -1;
    }

    private View tile(int position) {
        layout();
        View item = grid.getLayoutManager().findViewByPosition(position);
        if (item == null) throw new AssertionError("no tile at " + position);
        return item;
    }

    private String title(int position) {
        return ((TextView) tile(position).findViewById(IdRes.shortcutText)).getText().toString();
    }

    @Test
    public void showsTheStoredShortcutsThenTheAddTile() {
        int one = indexOf("One");
        int two = indexOf("Two");
        assertTrue(one >= 0 && two > one);
        assertEquals("One", title(one));
        assertEquals("Two", title(two));
        int last = grid.getAdapter().getItemCount() - 1;
        assertEquals(page.shortcuts.size() - 1, last);
        assertEquals("", title(last));

        WhaleShortcutManager.getInstance().addShortcut("Three", "https://three.example/");
        ShadowLooper.idleMainLooper();
        int three = indexOf("Three");
        assertTrue(three > two);
        assertEquals("Three", title(three));
        // The add tile stays last and opens the shortcut screen with no page to fill in.
        last = grid.getAdapter().getItemCount() - 1;
        assertTrue(last > three);
        tile(last).performClick();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals("com.naver.whale.shortcut.ShortcutAddActivity",
                started.getComponent().getClassName());
    }

    @Test
    public void deleteBadgeRemovesASiteInEditModeOnly() {
        int two = indexOf("Two");
        assertTrue(two >= 0);
        View badge = tile(two).findViewById(IdRes.shortcutDeleteContainer);
        assertFalse(badge.getVisibility() == View.VISIBLE);
        int count = grid.getAdapter().getItemCount();

        page.setEditMode(true);
        ShadowLooper.idleMainLooper();
        // The add tile leaves the grid while editing.
        assertEquals(count - 1, grid.getAdapter().getItemCount());
        badge = tile(two).findViewById(IdRes.shortcutDeleteContainer);
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.performClick();
        ShadowLooper.idleMainLooper();
        for (Shortcut s : WhaleShortcutManager.getInstance().getShortcuts()) {
            assertFalse("https://two.example/".equals(s.getUrl()));
        }
        assertEquals(-1, indexOf("Two"));
        // The store's reload leaves the add tile out while editing.
        assertEquals(count - 2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aSiteHeldAndDraggedOntoAnotherTakesItsPlace() {
        int one = indexOf("One");
        int two = indexOf("Two");
        View from = tile(two);
        View onto = tile(one);
        float x = from.getLeft() + from.getWidth() / 2f;
        float y = from.getTop() + from.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200,
                TimeUnit.MILLISECONDS);
        assertEquals(NewTabShortcutPage.MODE_EDIT, page.mode);
        layout();
        // The finger moves in steps till it stands over the other site's tile.
        float step = (onto.getLeft() - from.getLeft() - from.getWidth() / 4f) / 4;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 4; i++) {
            x += step;
            grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(one, indexOf("Two"));
        assertEquals(two, indexOf("One"));
    }
}
