package com.naver.whale.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.shortcut.WhaleShortcutManager;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkFolderSelectorFragment;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.url.GURL;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewIds;

/**
 * The bookmark panel as the user works it: the list of a folder, opening a folder and going back,
 * editing a bookmark, adding a folder, deleting with undo, and opening a bookmark in the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkContainerFragmentTest {
    private ChromeTabbedActivity mActivity;
    private BookmarkModel mModel;
    private BookmarkContainerFragment mPanel;
    private BookmarkId mWork;
    private BookmarkId mNews;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        mModel = BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile());
        // The new-tab page's shortcut store (which the host hands the profile's bookmarks) keeps
        // its folder elsewhere here: these tests list the user's own folders.
        ObservableSupplierImpl<BookmarkModel> shortcutBookmarks = new ObservableSupplierImpl<>();
        shortcutBookmarks.set(new BookmarkModel());
        WhaleShortcutManager.getInstance().setModelSupplier(shortcutBookmarks);
        mModel.removeAllUserBookmarks();
        BookmarkId mobile = mModel.getMobileFolderId();
        mWork = mModel.addFolder(mobile, 0, "Work");
        mModel.addBookmark(mWork, 0, "Docs", new GURL("https://docs.example.com/"));
        mNews = mModel.addBookmark(mobile, 1, "News", new GURL("https://news.example.com/"));
        mPanel = open(BookmarkPageOpenParams.DEFAULT);
    }

    private BookmarkContainerFragment open(BookmarkPageOpenParams params) {
        BookmarkContainerFragment panel = BookmarkContainerFragment.newInstance(params);
        mActivity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, panel).commitNow();
        idle();
        return panel;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        RecyclerView list = mPanel.mMainFragment.bookmarkLayoutController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The titles the list shows, in order. */
    private List<String> rows() {
        RecyclerView list = list();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(title(list.getChildAt(i)));
        return titles;
    }

    private static String title(View row) {
        ViewGroup texts = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        return ((TextView) texts.getChildAt(0)).getText().toString();
    }

    private View row(String title) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(title(list.getChildAt(i)))) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + rows());
    }

    private BookmarkUiEditFragment editPage(String title) {
        row(title).performLongClick();
        idle();
        return mPanel.mEditFragment;
    }

    @Test
    public void listOpensFolderAndBackGoesUp() {
        assertEquals(List.of("Work", "News"), rows());

        row("Work").performClick();
        assertEquals(List.of("Docs"), rows());
        assertEquals("Work",
                mPanel.mMainFragment.bookmarkLayoutController.toolbarHolder.toolbar.Q0.getText().toString());

        assertTrue(mPanel.onBackPressed());
        assertEquals(List.of("Work", "News"), rows());
        // At the top folder the press is left to the panel.
        assertFalse(mPanel.onBackPressed());
    }

    @Test
    public void editPageSavesTitleAndAddress() {
        BookmarkUiEditFragment edit = editPage("News");
        assertEquals("News", edit.titleEditText.getText().toString());
        // Nothing changed yet, and an empty title can't be saved.
        assertFalse(edit.saveButton.isEnabled());
        edit.titleEditText.setText("");
        assertFalse(edit.saveButton.isEnabled());

        edit.titleEditText.setText("World News");
        edit.urlBarWhale.setText("world.example.com");
        assertTrue(edit.saveButton.isEnabled());
        edit.saveButton.performClick();
        idle();

        BookmarkItem saved = mModel.getBookmarkById(mNews);
        assertEquals("World News", saved.getTitle());
        assertEquals("http://world.example.com", saved.getUrl().getSpec());
        assertNull(mPanel.getChildFragmentManager().findFragmentById(ViewIds.bookmark_edit_fragment));
        assertEquals(List.of("Work", "World News"), rows());
    }

    @Test
    public void editPageMovesToPickedFolderAndOffersIt() {
        BookmarkUiEditFragment edit = editPage("News");
        edit.folderTextView.performClick();
        idle();
        BookmarkFolderSelectorFragment picker = (BookmarkFolderSelectorFragment)
                mPanel.getChildFragmentManager().findFragmentById(ViewIds.bookmark_folder_selector_fragment);
        clickText(picker.getView(), "Work");
        idle();
        assertEquals("Work", edit.folderTextView.getText().toString());

        edit.saveButton.performClick();
        idle();
        assertEquals(mWork, mModel.getBookmarkById(mNews).getParentId());
        assertEquals(List.of("Work"), rows());

        Snackbar snackbar = mActivity.getSnackbarManager().getCurrentSnackbar();
        snackbar.getController().onAction(snackbar.getActionData());
        assertEquals(List.of("Docs", "News"), rows());
    }

    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void newFolderIsAddedToTheShownFolder() {
        mPanel.mMainFragment.bookmarkLayoutController.toolbarHolder.toolbar.getMenu()
                .performIdentifierAction(ViewIds.create_new_folder_menu_id, 0);
        idle();
        BookmarkAddFolderFragment add = mPanel.mAddFolderFragment;
        assertEquals("Mobile bookmarks", add.mParentName.getText().toString());
        assertFalse(add.mActionButton.isEnabled());

        add.mNameInput.setText("Reading");
        assertTrue(add.mActionButton.isEnabled());
        add.mActionButton.performClick();
        idle();

        assertEquals(List.of("Work", "News", "Reading"), rows());
        BookmarkId reading = mModel.getChildIds(mModel.getMobileFolderId()).get(2);
        assertTrue(mModel.getBookmarkById(reading).isFolder());
        assertEquals(0, mPanel.getChildFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void deleteRemovesAndUndoBringsBack() {
        BookmarkUiEditFragment edit = editPage("Work");
        // A folder's page has no address row.
        assertEquals(View.GONE, edit.rootView.findViewById(ViewIds.bookmark_edit_url_row).getVisibility());
        edit.deleteButton.performClick();
        idle();
        assertEquals(List.of("News"), rows());
        assertFalse(mModel.doesBookmarkExist(mWork));

        Snackbar snackbar = mActivity.getSnackbarManager().getCurrentSnackbar();
        assertNotNull(snackbar);
        snackbar.getController().onAction(snackbar.getActionData());
        assertEquals(List.of("Work", "News"), rows());
        BookmarkId work = mModel.getChildIds(mModel.getMobileFolderId()).get(0);
        assertEquals("Docs", mModel.getBookmarksForFolder(work).get(0).getTitle());
    }

    @Test
    public void selectionModeDeletesPickedItems() {
        mPanel.mMainFragment.bookmarkLayoutController.mediator.setSelectionMode(true);
        row("News").performClick();
        org.chromium.chrome.browser.bookmarks.BookmarkListLayout layout =
                (org.chromium.chrome.browser.bookmarks.BookmarkListLayout)
                        mPanel.mMainFragment.bookmarkLayoutController.contentView;
        assertEquals(View.VISIBLE, layout.S.getVisibility());
        assertTrue(layout.V.isEnabled());
        layout.V.performClick();
        assertEquals(List.of("Work"), rows());
        assertEquals(View.GONE, layout.S.getVisibility());
    }

    @Test
    public void bookmarkOpensInTheCurrentTab() {
        row("News").performClick();
        assertEquals("https://news.example.com/", mActivity.getActivityTab().getUrl().getSpec());
    }

    @Test
    public void editRequestOpensTheEditPageAndBackLeavesThePanel() {
        mActivity.getSupportFragmentManager().beginTransaction().remove(mPanel).commitNow();
        mPanel = open(BookmarkPageOpenParams.editItem(mNews));
        assertNotNull(mPanel.mEditFragment);
        EditText title = mPanel.mEditFragment.titleEditText;
        assertEquals("News", title.getText().toString());
        assertFalse(mPanel.onBackPressed());
        idle();
        assertNull(mPanel.getChildFragmentManager().findFragmentById(ViewIds.bookmark_edit_fragment));
    }

    @Test
    public void searchListsMatchesFromEveryFolderAndBackLeavesIt() {
        org.chromium.chrome.browser.bookmarks.BookmarkToolbar toolbar =
                mPanel.mMainFragment.bookmarkLayoutController.toolbarHolder.toolbar;
        toolbar.getMenu().performIdentifierAction(ViewIds.search_menu_id, 0);
        assertEquals(View.VISIBLE, toolbar.v0.getVisibility());

        toolbar.w0.setText("DOC");
        assertEquals(List.of("Docs"), rows());
        toolbar.w0.setText("nothing like it");
        assertEquals(List.of(), rows());
        org.chromium.chrome.browser.bookmarks.BookmarkListLayout layout =
                (org.chromium.chrome.browser.bookmarks.BookmarkListLayout)
                        mPanel.mMainFragment.bookmarkLayoutController.contentView;
        assertEquals("No bookmarks found", layout.v.getText().toString());

        assertTrue(mPanel.onBackPressed());
        assertEquals(View.GONE, toolbar.v0.getVisibility());
        assertEquals(List.of("Work", "News"), rows());
    }

    @Test
    public void themeChangeRepaintsTheListAndTheEditPage() {
        mPanel.mMainFragment.onNightModeChanged(true);
        org.chromium.chrome.browser.bookmarks.BookmarkToolbar toolbar =
                mPanel.mMainFragment.bookmarkLayoutController.toolbarHolder.toolbar;
        assertEquals(mActivity.getColor(unnamed.ColorResourceIds.bookmark_instant_bg_color), toolbar.J0);
        org.chromium.chrome.browser.bookmarks.BookmarkListLayout layout =
                (org.chromium.chrome.browser.bookmarks.BookmarkListLayout)
                        mPanel.mMainFragment.bookmarkLayoutController.contentView;
        TextView tabTitle = layout.O.getTabAt(0).view.findViewById(ViewIds.bookmark_title);
        assertEquals(mActivity.getColor(unnamed.ColorResourceIds.bookmark_tab_title_color),
                tabTitle.getCurrentTextColor());
        assertEquals(List.of("Work", "News"), rows());

        BookmarkUiEditFragment edit = editPage("News");
        edit.onNightModeChanged(true);
        assertEquals("News", edit.titleEditText.getText().toString());
    }

    /**
     * The new-bookmark page, opened in the panel by a caller with its callback (nothing in the
     * browser opens it): the caller's title and address, the default folder; Save stays off
     * without a title, and saves the bookmark in that folder, closes and tells it.
     */
    @Test
    public void createPageSavesTheBookmarkInTheDefaultFolder() {
        List<CharSequence> toasts = new ArrayList<>();
        boolean[] closed = {false};
        BookmarkContainerFragment.NewBookmarkFragmentCallback caller =
                new BookmarkContainerFragment.NewBookmarkFragmentCallback() {
                    @Override
                    public void onFolderSelectionRequested(BookmarkId currentFolderId) {}

                    @Override
                    public void showToast(CharSequence text, int duration) {
                        toasts.add(text);
                    }

                    @Override
                    public void close() {
                        closed[0] = true;
                    }
                };
        BookmarkUiCreateFragment page =
                BookmarkUiCreateFragment.newInstance(caller, "Maps", "maps.example.com", null, false);
        mPanel.getChildFragmentManager().beginTransaction()
                .replace(ViewIds.bookmark_edit_fragment, page).commitNow();
        assertEquals("Maps", page.titleEditText.getText().toString());
        assertEquals("maps.example.com", page.urlBar.getText().toString());
        BookmarkId folder = mModel.getDefaultFolderId();
        assertEquals(mModel.getBookmarkById(folder).getTitle(), page.folderLabel.getText().toString());
        assertTrue(page.saveButton.isEnabled());
        page.titleEditText.setText("");
        assertFalse(page.saveButton.isEnabled());

        page.titleEditText.setText("City Maps");
        page.saveButton.performClick();
        assertTrue(closed[0]);
        List<BookmarkItem> items = mModel.getBookmarksForFolder(folder);
        BookmarkItem saved = items.get(items.size() - 1);
        assertEquals("City Maps", saved.getTitle());
        assertEquals("http://maps.example.com", saved.getUrl().getSpec());
        assertEquals(List.of(mActivity.getText(unnamed.R.string.whale_bookmark_added_text)), toasts);
    }
}
