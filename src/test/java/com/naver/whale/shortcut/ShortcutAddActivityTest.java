package com.naver.whale.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.shortcut.model.Shortcut;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.components.bookmarks.BookmarkItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shortcut add and edit screen, started as the browser starts it (ShortcutUtils): a page's
 * title and address become a shortcut, a shortcut's title is changed, and a page from the history
 * tab fills the fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutAddActivityTest {
    private ComponentActivity host;
    private BookmarkModel model;

    @Before
    public void setUp() {
        LibraryLoader.getInstance().ensureInitialized();
        ShortcutUtils.lastLaunchTime = 0;
        // A model of its own: the store's shortcut folder is made afresh in its default folder.
        model = new BookmarkModel();
        ObservableSupplierImpl<BookmarkModel> models = new ObservableSupplierImpl<>();
        models.set(model);
        // As the browser's host hands the shortcut store its bookmark model.
        WhaleShortcutManager.getInstance().setModelSupplier(models);
        host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    private ShortcutAddActivity open(Intent intent) {
        assertEquals(ShortcutAddActivity.class.getName(), intent.getComponent().getClassName());
        ShortcutAddActivity screen =
                Robolectric.buildActivity(ShortcutAddActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private void save(ShortcutAddActivity screen) {
        screen.pageTitleLayout.rightContainer.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addsTheCurrentPageAsAShortcut() {
        ShortcutUtils.startAddShortcutWithPage(host, "Example page", "https://example.com/page");
        ShortcutAddActivity screen = open(Shadows.shadowOf(host).getNextStartedActivity());
        assertEquals("Example page", screen.titleEditText.getText().toString());
        assertEquals("https://example.com/page", screen.urlBar.getText().toString());
        assertTrue(screen.pageTitleLayout.rightText.isEnabled());

        save(screen);
        assertTrue(screen.isFinishing());
        Shortcut added = null;
        for (Shortcut s : WhaleShortcutManager.getInstance().getShortcuts()) {
            if ("https://example.com/page".equals(s.getUrl())) added = s;
        }
        assertNotNull(added);
        assertEquals("Example page", added.getText());
    }

    @Test
    public void editsAShortcutsTitleAndAddress() {
        Shortcut shortcut = WhaleShortcutManager.getInstance().addShortcut("Old", "https://old.example/");
        ActivityResultLauncher<Intent> launcher = host.getActivityResultRegistry().register(
                "edit", new ActivityResultContracts.StartActivityForResult(), result -> {});
        ShortcutUtils.launchForBookmark(host, shortcut.getBookmarkId(), launcher);
        ShortcutAddActivity screen =
                open(Shadows.shadowOf(host).getNextStartedActivityForResult().intent);
        assertEquals("Old", screen.titleEditText.getText().toString());
        assertEquals("https://old.example/", screen.urlBar.getText().toString());

        screen.titleEditText.setText("New");
        screen.urlBar.setText("new.example");
        save(screen);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        BookmarkItem item = model.getBookmarkById(shortcut.getBookmarkId());
        assertEquals("New", item.getTitle());
        assertEquals("http://new.example", item.getUrl().getSpec());
    }

    @Test
    public void aPageFromTheHistoryTabFillsTheFields() {
        TabImpl tab = new TabImpl(host, false);
        tab.loadUrl("https://history.example/visited");
        ShortcutUtils.startAddShortcut(host);
        ShortcutAddActivity screen = open(Shadows.shadowOf(host).getNextStartedActivity());
        // Nothing to save while a field is empty.
        assertFalse(screen.pageTitleLayout.rightText.isEnabled());
        save(screen);
        assertFalse(screen.isFinishing());

        screen.historyTab.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.sitePager.getCurrentItem());
        assertTrue(screen.historyTab.isSelected());
        RecyclerView list = screen.historyPage.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            SiteItem item = (SiteItem) child.getTag();
            if ("https://history.example/visited".equals(item.getSiteUrl())) row = child;
        }
        assertNotNull(row);
        row.performClick();
        assertEquals("https://history.example/visited", screen.titleEditText.getText().toString());
        assertEquals("https://history.example/visited", screen.urlBar.getText().toString());
        assertTrue(screen.pageTitleLayout.rightText.isEnabled());
    }
}
