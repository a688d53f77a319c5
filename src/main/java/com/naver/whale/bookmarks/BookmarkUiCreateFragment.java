/*
 * Fragment with a form for creating a bookmark: a title field, a URL field, a folder row and a
 * toolbar with save and either a cancel text button or a back icon. newInstance packs the
 * callback, starting title and URL and a mode flag into arguments, which onViewCreated reads
 * before binding views and wiring listeners; the folder starts at the model's default folder.
 * Picking a folder is handed to the callback, which answers through setSelectedFolder. Saving
 * checks both fields, appends the bookmark to the chosen folder, logs which fields differ from
 * their starting values, then hides the keyboard and closes through the callback. The fragment
 * joins the night mode listeners in onViewCreated and leaves in onDestroyView, and onThemeChanged
 * restyles the views bound in between.
 */
package com.naver.whale.bookmarks;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.naver.whale.belli.ScrapbookContentDefaultFragment.VisibilityController;
import com.naver.whale.instantpanel.RoundedViewGroup;
import com.naver.whale.log.WLog;
import com.naver.whale.omnibox.UrlBarWhale;

import java.util.Optional;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.omnibox.UrlBar;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.url_formatter.UrlFormatter;
import org.chromium.ui.KeyboardVisibilityDelegate;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.widget.ChromeImageButton;

import unnamed.FragmentColors;
import unnamed.LifecycleAware;
import unnamed.R;

/**
 * The styling helpers called unqualified but not defined here (styleEditText,
 * styleToolbarNavigation, addStartTextButton, setupToolbarViews) are inherited.
 */
public class BookmarkUiCreateFragment extends BookmarkDefaultFragment implements LifecycleAware {
    /**
     * These keys are written both into the arguments by newInstance and into the saved state by
     * onSaveInstanceState, but onViewCreated reads them only from the arguments.
     */
    public static final String KEY_TITLE = "com.naver.whale.bookmarks.Current.Title";
    public static final String KEY_URL = "com.naver.whale.bookmarks.Current.Url";
    public static final String KEY_IS_FROM_ADDING_OR_MODIFYING =
            "com.naver.whale.bookmarks.Current.IsFromAddingOrModifying";

    /**
     * Looked up once in the constructor for the last used regular profile; every bookmark this
     * form adds goes to this model.
     */
    public final BookmarkModel bookmarkModel;

    @VisibleForTesting
    public View contentView;
    public EditText titleEditText;
    public UrlBarWhale urlBar;
    /**
     * Set in onViewCreated; it picks the container styling in updateContainerLayout and the IME
     * flags in onViewCreated and onConfigurationChanged.
     */
    public boolean isTablet;

    public TextView saveButton;
    public TextView titleLabel;
    public TextView deleteButton;
    public TextView folderLabel;

    public TextView cancelButton;

    public Toolbar toolbar;
    public ChromeImageButton clearTitleButton;
    public ChromeImageButton clearUrlButton;

    /**
     * The starting title and URL from the arguments; they never follow the user's edits and serve
     * only as the baseline for the change events logged on save.
     */
    public String originalTitle;
    public String originalUrl;
    /**
     * True gives a cancel text button at the toolbar start and the add-to-bookmark toast text;
     * false gives the navigation back icon and the added toast text.
     */
    public boolean isFromAddingOrModifying;
    /**
     * Both start at the model's default folder; only selectedFolderId moves, through
     * setSelectedFolder, and a difference at save time logs a folder change.
     */
    public BookmarkId originalFolderId;
    public BookmarkId selectedFolderId;

    /**
     * Taken from the arguments; it receives folder selection requests, toasts and the close
     * request.
     */
    public BookmarkContainerFragment.NewBookmarkFragmentCallback newBookmarkCallback;

    /**
     * Runs whenever the fragment is instantiated, including framework recreation, so the model is
     * looked up before any view exists.
     */
    public BookmarkUiCreateFragment() {
        bookmarkModel = BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile());
    }

    /**
     * TextUtils.isEmpty only checks for length zero, so whitespace counts as text: a title of " "
     * with any URL enables save.
     */
    private void updateSaveButtonEnabled() {
        saveButton.setEnabled(!TextUtils.isEmpty(titleEditText.getText().toString())
                && !TextUtils.isEmpty(urlBar.getText().toString()));
    }

    /**
     * Both parameters are unused; the button state is recomputed from the field's current focus
     * and text.
     */
    public final void onTitleFocusChanged(View v, boolean hasFocus) {
        updateClearTitleButton();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout, so the field does not
     * shift as the button toggles.
     */
    public final void updateClearTitleButton() {
        clearTitleButton.setVisibility(titleEditText.hasFocus()
                && !TextUtils.isEmpty(titleEditText.getText()) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Losing focus, for example when onFolderClicked clears it, hides the keyboard bound to the
     * URL bar.
     */
    public final void onUrlFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardVisibilityDelegate.getInstance().showKeyboard(v);
        } else {
            KeyboardVisibilityDelegate.getInstance().hideKeyboard(urlBar);
        }
        updateClearUrlButton();
    }

    /**
     * Registered as the URL bar's text change listener in onViewCreated; the text argument is
     * unused and both helpers read the bar directly.
     */
    public final void onUrlChanged(String text) {
        updateSaveButtonEnabled();
        updateClearUrlButton();
    }

    public final void updateClearUrlButton() {
        clearUrlButton.setVisibility(urlBar.hasFocus() && !TextUtils.isEmpty(urlBar.getText())
                ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The title TextWatcher then fires, which disables save and hides this button again.
     */
    private void onClearTitleClicked(View v) {
        titleEditText.setText("");
    }

    public final void onClearUrlClicked(View v) {
        urlBar.setText("");
    }

    /**
     * Before handing off, the keyboard is hidden, each selection collapses to a caret at its start
     * and focus is dropped, so neither field keeps an active edit while the folder chooser is
     * shown.
     */
    public final void onFolderClicked(View v) {
        if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(getContext(), titleEditText)) {
            KeyboardVisibilityDelegate.getInstance().hideKeyboard(titleEditText);
        }
        if (titleEditText.hasSelection()) {
            titleEditText.setSelection(titleEditText.getSelectionStart());
        }
        if (urlBar.hasSelection()) {
            urlBar.setSelection(urlBar.getSelectionStart());
        }
        if (titleEditText.hasFocus()) {
            titleEditText.clearFocus();
        }
        if (urlBar.hasFocus()) {
            urlBar.clearFocus();
        }
        // The current choice goes out with the request; the chosen folder returns through
        // setSelectedFolder.
        newBookmarkCallback.onFolderSelectionRequested(selectedFolderId);
    }

    /**
     * The URL is checked before the title, so with both empty only the empty URL toast appears;
     * error toasts pass 2 and the success toast passes 1 to showToast.
     */
    public final void onSaveClicked(View rootView, View v) {
        String url = urlBar.getText().toString();
        if (TextUtils.isEmpty(url)) {
            newBookmarkCallback.showToast(getText(R.string.whale_bookmark_empty_url), 2);
            return;
        }
        String title = titleEditText.getText().toString();
        if (TextUtils.isEmpty(title)) {
            newBookmarkCallback.showToast(getText(R.string.whale_bookmark_empty_title), 2);
            return;
        }

        final CharSequence message = getText(isFromAddingOrModifying ? R.string.whale_bookmark_add_to_bookmark_text
                : R.string.whale_bookmark_added_text);
        // Passing the child count as the index appends the bookmark last: a folder with 3 children
        // receives it at index 3. Only the stored URL passes through fixupUrl; the comparisons
        // below use the raw text.
        bookmarkModel.addBookmark(selectedFolderId,
                bookmarkModel.getChildCount(selectedFolderId), title, UrlFormatter.fixupUrl(url));

        // TextUtils.equals treats two nulls as equal, so a null starting title compared with a
        // non-empty title logs add_name.
        if (!TextUtils.equals(originalTitle, title)) {
            WLog.sendEvent("bookmarks", "add_name", "tap");
        }
        if (!TextUtils.equals(originalUrl, url)) {
            WLog.sendEvent("bookmarks", "add_url", "tap");
        }
        if (!originalFolderId.equals(selectedFolderId)) {
            WLog.sendEvent("bookmarks", "add_folder", "tap");
        }

        // Both cancel paths below do the same as this tail: the keyboard of the root view hides, then
        // the callback closes.
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(rootView);
        newBookmarkCallback.close();
        // The toast text comes from resources and is shown only if non-empty, after close has been
        // requested.
        if (!TextUtils.isEmpty(message)) {
            newBookmarkCallback.showToast(message, 1);
        }
    }

    /**
     * Attached as the toolbar navigation handler in both modes; in adding mode the toolbar shows
     * the cancel text button instead of the styled back icon.
     */
    public final void onNavigationCancelClicked(View rootView, View v) {
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(rootView);
        newBookmarkCallback.close();
    }

    public final void onCancelButtonClicked(View rootView, View v) {
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(rootView);
        newBookmarkCallback.close();
    }

    /**
     * On phones the container is a rounded card on the instant panel background; on tablets it is
     * square and transparent on the plain bookmark background. The margins are the same in both
     * cases.
     */
    private void updateContainerLayout() {
        RoundedViewGroup containerView = contentView.findViewById(R.id.contents_container);
        if (!isTablet) {
            containerView.setCornerRadius(
                    getResources().getDimensionPixelSize(R.dimen.instant_panel_radius));
            containerView.setBackgroundColor(getResources().getColor(
                    R.color.bookmark_bg_color, null));
            contentView.setBackgroundColor(getResources().getColor(
                    R.color.bookmark_instant_bg_color, null));
        } else {
            containerView.setCornerRadius(0);
            containerView.setBackgroundColor(getResources().getColor(
                    R.color.transparent, null));
            contentView.setBackgroundColor(getResources().getColor(
                    R.color.bookmark_bg_color, null));
        }

        // The cast requires the container's parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) containerView.getLayoutParams();
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.whale_bookmark_list_margin_horizontal);
        params.setMargins(margin,
                getContext().getResources().getDimensionPixelSize(R.dimen.whale_bookmark_list_margin_top),
                margin,
                getContext().getResources().getDimensionPixelSize(R.dimen.whale_bookmark_list_margin_bottom));
        containerView.setLayoutParams(params);
    }

    /**
     * Called through the night mode listener registered in onViewCreated; colors are read again
     * through FragmentColors so the new theme applies.
     */
    @Override
    public void onThemeChanged(boolean dark) {
        contentView.setBackgroundColor(FragmentColors.getColor(R.color.bookmark_bg_color, this));
        // updateContainerLayout sets contentView's background again, so its choice replaces the
        // one set just above.
        updateContainerLayout();

        // The branch mirrors onViewCreated: cancelButton exists only in adding mode, otherwise the
        // navigation icon is restyled.
        if (isFromAddingOrModifying) {
            cancelButton.setTextColor(FragmentColors.getColorStateList(R.color.bookmark_toggle_color_selector, this));
        } else {
            styleToolbarNavigation(toolbar);
        }
        titleLabel.setTextColor(FragmentColors.getColor(R.color.bookmark_button_color, this));
        saveButton.setTextColor(FragmentColors.getColorStateList(R.color.bookmark_toggle_color_selector, this));

        ((TextView)contentView.findViewById(R.id.bookmark_edit_name_desc))
                .setTextColor(FragmentColors.getColor(R.color.bookmark_button_color, this));
        styleEditText(titleEditText);
        contentView.findViewById(R.id.bookmark_edit_name_divider)
                .setBackgroundColor(FragmentColors.getColor(R.color.bookmark_separator_color, this));

        ((TextView)contentView.findViewById(R.id.bookmark_edit_folder_desc))
                .setTextColor(FragmentColors.getColor(R.color.bookmark_button_color, this));
        folderLabel.setTextColor(FragmentColors.getColor(R.color.bookmark_button_color, this));
        folderLabel.setCompoundDrawableTintList(FragmentColors.getColorStateList(R.color.bookmark_button_color, this));
        contentView.findViewById(R.id.bookmark_edit_folder_divider)
                .setBackgroundColor(FragmentColors.getColor(R.color.bookmark_separator_color, this));

        ((TextView)contentView.findViewById(R.id.bookmark_edit_url_desc))
                .setTextColor(FragmentColors.getColor(R.color.bookmark_button_color, this));
        styleEditText(urlBar);
        contentView.findViewById(R.id.bookmark_edit_url_divider)
                .setBackgroundColor(FragmentColors.getColor(R.color.bookmark_separator_color, this));

        // The delete button stays GONE on this form but is still recolored.
        deleteButton.setTextColor(FragmentColors.getColor(R.color.bookmark_delete_toggle_color_selector, this));
    }

    /**
     * The folder title is read from the model at once, so the id must name a bookmark the model
     * knows.
     */
    public void setSelectedFolder(@NonNull BookmarkId selectedFolderId) {
        this.selectedFolderId = selectedFolderId;
        folderLabel.setText(bookmarkModel.getBookmarkById(selectedFolderId).getTitle());
        updateSaveButtonEnabled();
    }

    /**
     * On tablets or in portrait both fields get NO_EXTRACT_UI and NO_FULLSCREEN; on phones in
     * landscape they are cleared. OR adds the flags and AND with the complement removes them, so
     * repeating either branch changes nothing.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        boolean landscapeMode =
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isTablet || !landscapeMode) {
            titleEditText.setImeOptions(titleEditText.getImeOptions()
                    | (EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
            urlBar.setImeOptions(urlBar.getImeOptions()
                    | (EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
        } else {
            titleEditText.setImeOptions(titleEditText.getImeOptions()
                    & ~(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
            urlBar.setImeOptions(urlBar.getImeOptions()
                    & ~(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));

            // Restart the input so the keyboard picks up the changed IME options.
            if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(getContext(), titleEditText)) {
                KeyboardVisibilityDelegate.getInstance().hideKeyboard(titleEditText);
                ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .restartInput(titleEditText);
                KeyboardVisibilityDelegate.getInstance().showKeyboard(titleEditText);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.bookmark_ui_edit, container, false);
    }

    @Override
    public void onDestroyView() {
        // Removed before the view goes away, because onThemeChanged writes to the view fields.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        super.onDestroyView();
    }

    /**
     * urlBar is null until onViewCreated has bound it, hence the check before hiding the keyboard.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (urlBar != null) {
            KeyboardVisibilityDelegate.getInstance().hideKeyboard(urlBar);
        }
    }

    /**
     * The callback and starting values go into the saved state, yet onViewCreated rebuilds them
     * from the arguments rather than from savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("com.naver.whale.bookmarks.NewBookmarkFragmentCallback",
                newBookmarkCallback);
        outState.putString(KEY_TITLE, originalTitle);
        outState.putString(KEY_URL, originalUrl);
        outState.putBoolean(KEY_IS_FROM_ADDING_OR_MODIFYING, isFromAddingOrModifying);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is dereferenced directly, so the fragment must be created with arguments,
        // as newInstance does.
        originalTitle = getArguments().getString(KEY_TITLE);
        originalUrl = getArguments().getString(KEY_URL);
        isFromAddingOrModifying = getArguments().getBoolean(
                KEY_IS_FROM_ADDING_OR_MODIFYING, false);

        // Must be known before updateContainerLayout and the IME flag check below.
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext());
        contentView = view;
        toolbar = view.findViewById(R.id.bookmark_edit_tool_bar);
        titleEditText = view.findViewById(R.id.title);
        deleteButton = view.findViewById(R.id.delete);
        urlBar = view.findViewById(R.id.favoriteUrl);
        folderLabel = view.findViewById(R.id.current_folder);
        clearTitleButton = view.findViewById(R.id.clear_title);
        clearUrlButton = view.findViewById(R.id.clear_url);

        styleEditText(titleEditText);
        styleEditText(urlBar);

        updateContainerLayout();

        // cancelButton is created only in adding mode and otherwise stays null, which the check
        // further down relies on.
        if (isFromAddingOrModifying) {
            cancelButton = new TextView(getContext());
            addStartTextButton(toolbar, cancelButton, R.string.cancel);
        } else {
            styleToolbarNavigation(toolbar);
            toolbar.setNavigationContentDescription(R.string.accessibility_toolbar_btn_back);
        }
        // The title label and save button are built in code and placed into the toolbar by
        // setupToolbarViews.
        titleLabel = new TextView(getContext());
        saveButton = new TextView(getContext());
        setupToolbarViews(toolbar, titleLabel,
                R.string.add_bookmark_name,
                saveButton, R.string.whale_bookmark_save);

        newBookmarkCallback = (BookmarkContainerFragment.NewBookmarkFragmentCallback)getArguments()
                .getParcelable("com.naver.whale.bookmarks.NewBookmarkFragmentCallback");

        // The chained assignment gives both fields the same default folder id, so an unchanged
        // folder logs nothing on save.
        originalFolderId = selectedFolderId = bookmarkModel.getDefaultFolderId();

        // The title is filled before its TextWatcher is added, so this does not touch the save
        // button; the final updateSaveButtonEnabled call sets its first state.
        titleEditText.setText(originalTitle);
        titleEditText.setOnFocusChangeListener(this::onTitleFocusChanged);
        clearTitleButton.setOnClickListener(this::onClearTitleClicked);

        deleteButton.setVisibility(View.GONE);

        // On phones the divider under the URL field is hidden.
        if (!isTablet) {
            view.findViewById(R.id.bookmark_edit_url_divider).setVisibility(View.GONE);
        }
        // The delegate reports no tab and ignores setUrlTextShown.
        urlBar.setDelegate(new UrlBar.UrlBarDelegate() {
            @Override
            @Nullable
            public Tab getTab() {
                return null;
            }

            @Override
            public void setUrlTextShown(boolean shown) {
            }
        });
        // With the listener cleared, any change notice from the initial setUrl reaches no handler;
        // onUrlChanged is attached only after the URL is set.
        urlBar.setTextChangeListener(null);
        urlBar.optionalState = Optional.ofNullable(null);
        urlBar.barType = 2;
        urlBar.setUrl(originalUrl, null);
        urlBar.setVisibility(View.VISIBLE);
        urlBar.setOnFocusChangeListener(this::onUrlFocusChanged);
        urlBar.setTextChangeListener(this::onUrlChanged);
        clearUrlButton.setOnClickListener(this::onClearUrlClicked);

        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonEnabled();
                updateClearTitleButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Shows the default folder's title until setSelectedFolder replaces it.
        folderLabel.setText(bookmarkModel.getBookmarkById(selectedFolderId).getTitle());

        folderLabel.setOnClickListener(this::onFolderClicked);
        // The handlers capture the inflated root view, whose keyboard they hide.
        saveButton.setOnClickListener(v -> onSaveClicked(view, v));
        toolbar.setNavigationOnClickListener(v -> onNavigationCancelClicked(view, v));

        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> onCancelButtonClicked(view, v));
        }

        // Paired with the removal in onDestroyView, so onThemeChanged only runs while the bound
        // views exist.
        WhaleThemeManager.getInstance().addNightModeListener(this);

        // On phones in landscape, allow the IME to use its fullscreen extract UI.
        boolean landscapeMode =
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!isTablet && landscapeMode) {
            titleEditText.setImeOptions(titleEditText.getImeOptions()
                    & ~(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
            urlBar.setImeOptions(urlBar.getImeOptions()
                    & ~(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN));
        }
        // Sets the save button's first state once both fields hold their starting text.
        updateSaveButtonEnabled();
    }

    /**
     * Builds the argument bundle that onViewCreated reads; the callback and visibility controller
     * must be Parcelable to be stored in it.
     */
    public static BookmarkUiCreateFragment newInstance(
            BookmarkContainerFragment.NewBookmarkFragmentCallback callback,
            String title,
            String url,
            VisibilityController visibilityController,
            boolean isFromAddingOrModifying) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("com.naver.whale.bookmarks.NewBookmarkFragmentCallback",
                callback);
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_URL, url);
        arguments.putBoolean(KEY_IS_FROM_ADDING_OR_MODIFYING, isFromAddingOrModifying);
        arguments.putParcelable("visibility_controller", visibilityController);
        BookmarkUiCreateFragment fragment = new BookmarkUiCreateFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
