package org.chromium.chrome.browser.contextmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.url.GURL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gen.base_module.R;

/**
 * The context menu on a link: the engine's long press (its params, handed to the context-menu
 * helper as the engine does) opens the app's menu view over the browser with the link's items.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextMenuContainerTest {
    private static final String LINK = "https://example.com/news/1";

    private ChromeTabbedActivity activity;
    private Tab tab;
    private Dialog dialog;

    /** A menu left open is closed, so that it leaves the theme manager's listeners. */
    @After
    public void closeMenu() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private Dialog longPressOnLink() {
        activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        tab = activity.getActivityTab();
        ContextMenuParams params = new ContextMenuParams(tab.getUrl(), new GURL(LINK), "The news",
                GURL.emptyGURL(), false);
        dialog = ContextMenuHelper.create(0, tab.getWebContents())
                .showContextMenu(params, null, activity.getContentContainer(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void tapItem(ContextMenuContainer menu, int position) {
        ListAdapter items = menu.listView.getAdapter();
        View row = items.getView(position, null, menu.listView);
        menu.listView.performItemClick(row, position, items.getItemId(position));
    }

    @Test
    public void longPressOnALinkOpensTheMenuAndOpenInNewTabOpensTheLinkBehind() {
        Dialog dialog = longPressOnLink();
        int tabs = activity.getTabModelSelector().getTotalTabCount();

        assertTrue(dialog.isShowing());
        ContextMenuContainer menu = dialog.findViewById(R.id.context_menu_layout);
        assertEquals(LINK, menu.headerText.getText().toString());
        ListAdapter items = menu.listView.getAdapter();
        assertEquals(4, items.getCount());
        assertEquals("Open in new tab",
                ((TextView) items.getView(0, null, menu.listView)).getText().toString());
        assertEquals("Copy link address", items.getItem(2));

        tapItem(menu, 0);

        assertEquals(tabs + 1, activity.getTabModelSelector().getTotalTabCount());
        assertSame(tab, activity.getActivityTab());
        assertSame(tab, activity.getActivityTabProvider().get());
        Tab opened = activity.getCurrentTabModel().getTabAt(tabs);
        assertEquals(LINK, opened.getUrl().getSpec());
        assertFalse(opened.isIncognito());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void copyLinkAddressPutsTheLinkOnTheClipboard() {
        Dialog dialog = longPressOnLink();
        ContextMenuContainer menu = dialog.findViewById(R.id.context_menu_layout);

        tapItem(menu, 2);

        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aChangeOfTheDarkThemeClosesTheOpenMenu() {
        Dialog dialog = longPressOnLink();

        WhaleThemeManager.getInstance().notifyNightModeListeners(
                !WhaleThemeManager.getInstance().isNightModeEnabled());

        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void onATabletTheLinksPreviewLoadsBesideTheItemsAndItsButtonFoldsIt() {
        Dialog dialog = longPressOnLink();
        ContextMenuContainer menu = dialog.findViewById(R.id.context_menu_layout);

        assertEquals(LINK, menu.previewTab.getUrl().getSpec());
        assertEquals(View.VISIBLE, menu.webViewContainer.getVisibility());
        assertEquals(View.VISIBLE, menu.headerText.getVisibility());
        assertEquals(ContextMenuContainer.HORIZONTAL, menu.getOrientation());

        menu.headerButton.performClick();

        assertEquals(View.GONE, menu.webViewContainer.getVisibility());
        assertEquals(View.VISIBLE, menu.hiddenLayout.getVisibility());
        assertFalse(WhalePreferenceManager.getInstance().isTabularContextMenuPreview());
    }
}
