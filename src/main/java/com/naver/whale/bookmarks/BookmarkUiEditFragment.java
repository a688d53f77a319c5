/*
 * Shows and applies the edit page for a single bookmark or folder inside the bookmark container.
 * onViewCreated reads the item id from the arguments and looks it up in the profile's
 * BookmarkModel. It records the original title, URL and parent as a baseline, fills the fields and
 * wires every listener. Each title or URL edit and each folder pick calls updateSaveButtonState,
 * which compares the fields with that baseline. save and delete write through the model, or
 * through the main list, and then close the page via the container's edit helper. Theme and
 * configuration callbacks restyle views bound in onViewCreated, so they depend on it having run.
 */
package com.naver.whale.bookmarks;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import com.naver.whale.instantpanel.RoundedViewGroup;
import com.naver.whale.omnibox.UrlBarWhale;

import java.util.Collections;
import java.util.Optional;

import androidx.core.view.ViewCompat;

import com.naver.whale.util.WhaleAccessibilityUtils;

import android.text.Editable;
import android.text.TextWatcher;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.omnibox.UrlBar;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.url_formatter.UrlFormatter;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.ui.KeyboardVisibilityDelegate;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.widget.ChromeImageButton;
import org.chromium.url.GURL;

import unnamed.ContextMenuStrings;
import unnamed.FragmentColors;
import unnamed.BookmarkFeature;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.ContainerHelper;
import unnamed.LifecycleAware;
import unnamed.ContextMenuLayouts;

/**
 * Registers itself as a night-mode listener at the end of onViewCreated and unregisters in
 * onDestroyView, so onThemeChanged only runs while the views are bound.
 */
public class BookmarkUiEditFragment extends BookmarkDefaultFragment
        implements LifecycleAware {

    /**
     * Set in onViewCreated from DeviceFormFactor; it picks the flat or rounded content layout and
     * whether phone-landscape IME flags apply.
     */
    public boolean isTablet;
    /**
     * Read from the arguments in onViewCreated and written back under the same key in
     * onSaveInstanceState.
     */
    public boolean isFromAddingOrModifying;
    /**
     * Only ever true for a non-folder item whose parent is the quickbar folder; such items also
     * have the folder row hidden, so they cannot be moved here.
     */
    public boolean isQuickbar; // 퀵바 항목은 툴바 제목과 삭제 문구가 다르다
    public View rootView;
    public Toolbar toolbar;
    public EditText titleEditText;
    public TextView deleteButton;
    public TextView folderTextView;
    public ChromeImageButton clearTitleButton;
    public ChromeImageButton clearUrlButton;
    public UrlBarWhale urlBarWhale;
    public TextView saveButton;
    public TextView toolbarTitleView;
    /**
     * The edited item; every model write in save and delete targets this id.
     */
    public BookmarkId bookmarkId;
    /**
     * Parent folder at load time; it never changes, so it stays the baseline for detecting a move.
     */
    public BookmarkId currentParentId;
    /**
     * Folder chosen in the folder selector, starting equal to the parent; when it differs from
     * currentParentId, Save is enabled and save moves the item.
     */
    public BookmarkId savedBookmarkId;
    public BookmarkModel bookmarkModel;
    /**
     * Baseline for both Save enabling and the write in save; the title is written only when the
     * field differs from it.
     */
    public String originalTitle;
    public String originalUrl; // 원래의 url
    /**
     * The container's edit helper; it opens the folder selector and closes this page after save,
     * delete, back, or a missing item.
     */
    public ContainerHelper bookmarkCallbacks;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // onConfigurationChanged can arrive before onViewCreated has bound the views, so nothing
        // is touched then.
        if (rootView == null) {
            return;
        }
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Tablets and portrait phones keep the IME in the field's window by setting both flags;
        // only a phone in landscape clears them, so the IME may open its full-screen extract
        // editor.
        if (isTablet || !isLandscape) {
            titleEditText.setImeOptions(
                    titleEditText.getImeOptions()
                            | (EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
            urlBarWhale.setImeOptions(
                    urlBarWhale.getImeOptions()
                            | (EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
        } else { // 가로모드, 스마트폰일 경우
            titleEditText.setImeOptions(
                    titleEditText.getImeOptions()
                            & ~(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
            urlBarWhale.setImeOptions(
                    urlBarWhale.getImeOptions()
                            & ~(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
            // 키보드가 떠 있으면 입력을 재시작해 전체화면 입력 설정을 반영한다.
            if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(getContext(), titleEditText)) {
                KeyboardVisibilityDelegate.getInstance().hideKeyboard(titleEditText);
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                // restartInput makes the IME re-read the changed imeOptions; the keyboard is
                // hidden first and shown again afterwards so the user keeps typing in the new
                // mode.
                inputMethodManager.restartInput(titleEditText);
                KeyboardVisibilityDelegate.getInstance().showKeyboard(titleEditText);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With the bookmark feature off, no layout is inflated and the fragment has no view.
        if (!BookmarkFeature.INSTANCE.enabled) {
            return null;
        }
        return inflater.inflate(ContextMenuLayouts.bookmark_ui_edit, container, false);
    }

    @Override
    public void onDestroyView() {
        // Mirrors the addNightModeListener call in onViewCreated, so theme changes stop reaching
        // views that are being torn down.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // urlBarWhale is bound only in onViewCreated, so a pause before that skips the keyboard
        // hide.
        if (urlBarWhale != null) {
            KeyboardVisibilityDelegate.getInstance().hideKeyboard(urlBarWhale);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Without an id nothing is stored; the keys match the argument keys read in onViewCreated.
        if (bookmarkId == null) {
            return;
        }
        outState.putString("com.naver.whale.bookmarks.Current.BookmarkId", bookmarkId.toString());
        outState.putBoolean("com.naver.whale.bookmarks.Current.IsFromAddingOrModifying",
                isFromAddingOrModifying);
    }

    @Override
    public void onThemeChanged(boolean isNightMode) {
        // Re-resolves every color through FragmentColors for the new mode; updateContentLayout
        // then resets the root and container backgrounds for the tablet or phone layout.
        rootView.setBackgroundColor(FragmentColors.getColor(ContextMenuColors.bookmark_bg_color, this));
        updateContentLayout(); // 전체 레이아웃 갱신.

        styleToolbarNavigation(toolbar);
        toolbarTitleView.setTextColor(FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
        saveButton.setTextColor(
                FragmentColors.getColorStateList(ContextMenuColors.new_era_sheet_text_button_color, this));
        ((TextView) rootView.findViewById(ContextMenuIds.bookmark_edit_name_desc)).setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
        styleEditText(titleEditText);
        rootView.findViewById(ContextMenuIds.bookmark_edit_name_divider).setBackgroundColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_separator_color, this));
        ((TextView) rootView.findViewById(ContextMenuIds.bookmark_edit_folder_desc)).setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
        folderTextView.setTextColor(FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
        folderTextView.setCompoundDrawableTintList(
                FragmentColors.getColorStateList(ContextMenuColors.bookmark_button_color, this));
        rootView.findViewById(ContextMenuIds.bookmark_edit_folder_divider).setBackgroundColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_separator_color, this));
        ((TextView) rootView.findViewById(ContextMenuIds.bookmark_edit_url_desc)).setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
        styleEditText(urlBarWhale);
        rootView.findViewById(ContextMenuIds.bookmark_edit_url_divider).setBackgroundColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_separator_color, this));
        deleteButton.setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_delete_toggle_color_selector, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured first because the close path below and every click listener go through it.
        this.bookmarkCallbacks = getContainerFragment().mEditHelper;
        this.bookmarkModel = BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile());

        // Get data from arguments (from the previous screen).
        this.bookmarkId =
                BookmarkId.getBookmarkIdFromString(getArguments().getString("com.naver.whale.bookmarks.Current.BookmarkId"));
        this.isFromAddingOrModifying =
                getArguments().getBoolean(
                        "com.naver.whale.bookmarks.Current.IsFromAddingOrModifying", false);

        Context context = getContext();
        // Decides the layout style in updateContentLayout and the IME flag handling at the end of
        // this method.
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context); // false면 스마트폰.(태블릿X)

        this.rootView = view;
        this.toolbar = (Toolbar) view.findViewById(ContextMenuIds.bookmark_edit_tool_bar);
        this.titleEditText = (EditText) view.findViewById(ContextMenuIds.title);
        this.deleteButton = (TextView) view.findViewById(ContextMenuIds.delete);
        this.urlBarWhale = (UrlBarWhale) view.findViewById(ContextMenuIds.favoriteUrl);
        this.folderTextView = (TextView) view.findViewById(ContextMenuIds.current_folder);
        this.clearTitleButton = view.findViewById(ContextMenuIds.clear_title);
        this.clearUrlButton = view.findViewById(ContextMenuIds.clear_url);
        // Styling and layout run before the item lookup, so the page is already styled even when
        // it closes immediately below.
        styleEditText(titleEditText);
        styleEditText(urlBarWhale);
        updateContentLayout();
        styleToolbarNavigation(toolbar);
        toolbar.setNavigationContentDescription(ContextMenuStrings.accessibility_toolbar_btn_back);
        final BookmarkItem currentBookmarkItem = bookmarkModel.getBookmarkById(this.bookmarkId); // 해당 북마크Item
        // Returning before any listener is attached leaves Save, delete and the field listeners
        // unwired for an item that no longer exists.
        if (currentBookmarkItem == null) { // 뭔가 삭제되면 해당 북마크를 찾을 수 없음.
            bookmarkCallbacks.close();
            return;
        }

        final GURL currentGurl = currentBookmarkItem.getUrl();
        String title = currentBookmarkItem.getTitle(); // 기존 이름
        BookmarkId parentId = currentBookmarkItem.getParentId(); // 기존 상위 폴더
        boolean isFolder = currentBookmarkItem.isFolder();
        // Folders are never treated as quickbar items, even when their parent is the quickbar
        // folder.
        this.isQuickbar = !isFolder && bookmarkModel.isQuickbarFolder(parentId);
        // Picks the toolbar title by priority: folder first, then quickbar, then regular bookmark.
        // For example, a bookmark under the quickbar folder gets modify_quickbar_name.
        int stringToInt = (isFolder ? ContextMenuStrings.whale_bookmark_folder_edit_fragment
                : isQuickbar ? ContextMenuStrings.modify_quickbar_name
                        : ContextMenuStrings.edit_bookmark_name);
        // The title and Save views are created in code and handed to setupToolbarViews, which
        // places them with the given string ids.
        toolbarTitleView = new TextView(getContext());
        saveButton = new TextView(getContext());
        setupToolbarViews(toolbar, toolbarTitleView, stringToInt, saveButton, ContextMenuStrings.whale_bookmark_save);
        ViewCompat.setAccessibilityHeading(this.toolbarTitleView, true); // 헤더객체는 접근성)탭으로 타이틀 인지 가능
        WhaleAccessibilityUtils.setAsButton(this.saveButton);
        WhaleAccessibilityUtils.setAsButton(this.deleteButton);
        WhaleAccessibilityUtils.setAsButton(this.clearTitleButton);
        WhaleAccessibilityUtils.setAsButton(this.clearUrlButton);

        this.originalTitle = title; // 원래의 이름.
        // getPossiblyInvalidSpec keeps the stored text even for an invalid URL, so it compares
        // directly with the URL bar text in updateSaveButtonState and save.
        this.originalUrl = currentGurl.getPossiblyInvalidSpec();
        this.currentParentId = parentId;
        // Starting equal to the parent means no move is pending, so Save begins disabled.
        this.savedBookmarkId = parentId;

        titleEditText.setText(title);
        titleEditText.setOnFocusChangeListener((v, hasFocus) -> updateClearButtons());
        // Clearing the title triggers TitleTextWatcher, which then disables Save because the title
        // is empty.
        clearTitleButton.setOnClickListener(v -> titleEditText.setText(""));

        // Folders hide the URL row, and quickbar items hide the folder row; only a regular
        // bookmark shows all three rows.
        if (isFolder) {
            this.deleteButton.setText(ContextMenuStrings.whale_bookmark_edit_folder_delete);
            view.findViewById(ContextMenuIds.bookmark_edit_url_row).setVisibility(View.GONE);
            view.findViewById(ContextMenuIds.bookmark_edit_url_divider).setVisibility(View.GONE);

        } else if (isQuickbar) {
            this.deleteButton.setText(ContextMenuStrings.delete_quickbar_name);
            view.findViewById(ContextMenuIds.bookmark_edit_folder_row).setVisibility(View.GONE);
            view.findViewById(ContextMenuIds.bookmark_edit_folder_divider).setVisibility(View.GONE);
        } else {
            this.deleteButton.setText(ContextMenuStrings.whale_bookmark_edit_bookmark_delete);
        }

        this.urlBarWhale.setDelegate(new EditUrlBarDelegate());
        // Drops any listener before setUrl loads the initial text; the save and clear handlers are
        // attached only after the field is filled.
        this.urlBarWhale.setTextChangeListener(null);
        this.urlBarWhale.optionalState = Optional.ofNullable(null);
        this.urlBarWhale.barType = 2;
        this.urlBarWhale.setUrl(currentGurl.getPossiblyInvalidSpec(), null);

        // INVISIBLE keeps the view's layout space; for a folder the whole URL row is already GONE
        // above.
        this.urlBarWhale.setVisibility(isFolder ? View.INVISIBLE : View.VISIBLE);
        this.urlBarWhale.setOnFocusChangeListener((v, hasFocus) -> updateClearButtons());
        // A URL edit re-evaluates Save and the URL clear button, the same as TitleTextWatcher does
        // for the title.
        this.urlBarWhale.setTextChangeListener(text -> {
            updateSaveButtonState();
            updateClearButtons();
        });

        this.clearUrlButton.setOnClickListener(v -> urlBarWhale.setText(""));

        this.titleEditText.addTextChangedListener(new TitleTextWatcher());
        // Shows the parent folder's title; this assumes the parent can be looked up, as it was
        // just read from the item.
        this.folderTextView.setText(bookmarkModel.getBookmarkById(this.savedBookmarkId).getTitle());
        // The selector opens at the current choice; its callback only records the folder, relabels
        // the row and re-checks Save. The actual move waits until save.
        this.folderTextView.setOnClickListener(v -> bookmarkCallbacks.openFolderSelector(savedBookmarkId, folderId -> {
            savedBookmarkId = folderId;
            folderTextView.setText(bookmarkModel.getBookmarkById(folderId).getTitle());
            updateSaveButtonState();
        }));
        // save receives the item loaded above, so its folder check uses the item's state at load
        // time.
        this.saveButton.setOnClickListener(v -> save(currentBookmarkItem, view));
        this.deleteButton.setOnClickListener(v -> delete(view));
        // Back closes without writing anything; unsaved edits are dropped.
        toolbar.setNavigationOnClickListener(v -> {
            KeyboardVisibilityDelegate.getInstance().hideKeyboard(view);
            bookmarkCallbacks.close();
        });
        WhaleThemeManager.getInstance().addNightModeListener(this);
        boolean isLandscape =
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Applies the phone-landscape IME rule at startup, since onConfigurationChanged only runs
        // on later changes.
        if (!isTablet && isLandscape) {
            titleEditText.setImeOptions(
                    titleEditText.getImeOptions()
                            & ~(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
            urlBarWhale.setImeOptions(
                    urlBarWhale.getImeOptions()
                            & ~(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
        }
        // With every field equal to its baseline, this first call leaves Save disabled.
        updateSaveButtonState();
    }

    /**
     * Enables Save only when something differs from the baseline and the required fields are not
     * empty.
     */
    public void updateSaveButtonState() {
        BookmarkItem bookmarkItem = bookmarkModel.getBookmarkById(bookmarkId);
        // If the item has disappeared, the button keeps its previous state.
        if (bookmarkItem == null) {
            return;
        }
        // True when the folder choice or the title differs from the originals.
        boolean isContentsUpdated = !(currentParentId.equals(savedBookmarkId)
                && TextUtils.equals(originalTitle, titleEditText.getText().toString()));
        boolean isTitleEmpty = TextUtils.isEmpty(titleEditText.getText().toString());
        if (!bookmarkItem.isFolder()) {
            boolean isUrlUnchanged = TextUtils.equals(originalUrl, urlBarWhale.getText().toString());
            boolean isUrlEmpty = TextUtils.isEmpty(urlBarWhale.getText().toString());
            // URL이 비어 있으면 저장할 수 없다.
            isContentsUpdated = !((!isContentsUpdated && isUrlUnchanged) || isUrlEmpty);
        }
        // An empty title always disables Save, for folders and bookmarks alike.
        isContentsUpdated = isContentsUpdated && !isTitleEmpty;
        saveButton.setEnabled(isContentsUpdated);
        // A disabled Save announces the unavailable string to accessibility services; enabling it
        // clears that description.
        ViewCompat.setStateDescription(saveButton,
                isContentsUpdated ? null : getString(ContextMenuStrings.accessibility_unavailable));
    }

    /**
     * A tablet gets a flat, transparent container on the bookmark background. A phone gets a
     * rounded container with the bookmark background, set on the instant-panel background. Both
     * get the same margins.
     */
    public void updateContentLayout() {
        RoundedViewGroup contentsContainer =
                rootView.findViewById(ContextMenuIds.contents_container);
        if (isTablet) {
            contentsContainer.setCornerRadius(0);
            contentsContainer.setBackgroundColor(
                    getResources().getColor(ContextMenuColors.transparent, null));
            rootView.setBackgroundColor(
                    getResources().getColor(ContextMenuColors.bookmark_bg_color, null));
        } else {
            int largeRadius =
                    getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_radius);
            contentsContainer.setCornerRadius(largeRadius);
            contentsContainer.setBackgroundColor(
                    getResources().getColor(ContextMenuColors.bookmark_bg_color, null));
            rootView.setBackgroundColor(
                    getResources().getColor(ContextMenuColors.bookmark_instant_bg_color, null));
        }

        // The cast requires the container's parent to use MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) contentsContainer.getLayoutParams();
        int dpQ8 =
                getContext().getResources().getDimensionPixelSize(ContextMenuDimens.whale_bookmark_list_margin_horizontal);
        int dp5 = getContext().getResources().getDimensionPixelSize(
                ContextMenuDimens.whale_bookmark_list_margin_top);
        int dpQ16 = getContext().getResources().getDimensionPixelSize(
                ContextMenuDimens.whale_bookmark_list_margin_bottom);
        marginLayoutParams.setMargins(dpQ8, dp5, dpQ8, dpQ16);
        contentsContainer.setLayoutParams(marginLayoutParams);
    }

    /** A clear button shows while its field is focused and not empty. */
    private void updateClearButtons() {
        // INVISIBLE keeps the button's space, so showing or hiding it does not shift the text
        // field.
        clearTitleButton.setVisibility(titleEditText.hasFocus()
                && !TextUtils.isEmpty(titleEditText.getText()) ? View.VISIBLE : View.INVISIBLE);
        clearUrlButton.setVisibility(urlBarWhale.hasFocus()
                && !TextUtils.isEmpty(urlBarWhale.getText()) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Saves what changed: the title, the address (a typed one is fixed up) and the folder; a
     * bookmark moved to another folder offers that folder in a snackbar. The page then closes.
     */
    private void save(BookmarkItem item, View view) {
        String title = titleEditText.getText().toString();
        // Each part is written only when it differs from the baseline, so an unchanged title makes
        // no model call.
        if (!TextUtils.equals(originalTitle, title)) bookmarkModel.setBookmarkTitle(bookmarkId, title);
        if (!item.isFolder()) {
            String url = urlBarWhale.getText().toString();
            if (!TextUtils.equals(originalUrl, url)) {
                // Only a changed URL is passed through UrlFormatter.fixupUrl before it is stored;
                // an unchanged URL keeps its original spec.
                bookmarkModel.setBookmarkUrl(bookmarkId, UrlFormatter.fixupUrl(url));
            }
        }
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(view);
        if (!currentParentId.equals(savedBookmarkId)) {
            // The index is the target folder's current child count, so the item goes to the end.
            // For example, a folder with 3 children receives it at index 3.
            bookmarkModel.moveBookmark(bookmarkId, savedBookmarkId,
                    bookmarkModel.getChildCount(savedBookmarkId));
            BookmarkItem folder = bookmarkModel.getBookmarkById(savedBookmarkId);
            getContainerFragment().showUndoSnackbar(
                    getString(ContextMenuStrings.whale_bookmark_moved, folder.getTitle()), 0, 0,
                    false, getString(ContextMenuStrings.whale_bookmark_open_folder), savedBookmarkId);
        }
        // The page closes on every path through save, whether or not anything was written.
        bookmarkCallbacks.close();
    }

    /** Deletes the item through the list, whose snackbar offers the undo; the page closes. */
    private void delete(View view) {
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(view);
        BookmarkUiMainFragment main = getContainerFragment().mMainFragment;
        // The main fragment's controller is nulled in its onDestroyView, so when the list is
        // unavailable the item is deleted directly through the model, without the list's snackbar.
        if (main != null && main.bookmarkLayoutController != null) {
            main.bookmarkLayoutController.deleteBookmarks(Collections.singletonList(bookmarkId));
        } else {
            bookmarkModel.deleteBookmark(bookmarkId);
        }
        // Closes after the delete so this page never shows a removed item.
        bookmarkCallbacks.close();
    }

    /** The title's edits: Save and the clear button follow them. */
    private final class TitleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Only the finished text matters, so both refreshes run after each change and the
            // other two callbacks do nothing.
            updateSaveButtonState();
            updateClearButtons();
        }
    }

    /** The address field's owner: the browser's current tab, if any. */
    private final class EditUrlBarDelegate implements UrlBar.UrlBarDelegate {
        @Override
        public Tab getTab() {
            // Outside a ChromeActivity the URL bar is given no tab.
            return getActivity() instanceof ChromeActivity
                    ? ((ChromeActivity) getActivity()).getActivityTab() : null;
        }

        @Override
        public void setUrlTextShown(boolean shown) {}
    }
}
