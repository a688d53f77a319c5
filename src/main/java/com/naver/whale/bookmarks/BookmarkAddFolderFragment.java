/*
 * Builds the page where a user names a new bookmark folder, picks its parent, and adds the folder
 * to the bookmark model. onViewCreated reads the parent from the arguments, then wires the
 * toolbar, the name input, the clear button and the parent picker. Each edit refreshes the save
 * button and the clear button. Save runs createFolder, which appends the folder and closes the
 * page through the container's add-folder helper. The keyboard is shown or hidden by runnables
 * posted 200 ms later on mHandler; onDestroyView cancels them before dropping the views, and
 * night-mode changes reach onThemeChanged while the page is registered.
 */
package com.naver.whale.bookmarks;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.core.view.ViewCompat;

import com.naver.whale.instantpanel.RoundedViewGroup;
import com.naver.whale.util.WhaleAccessibilityUtils;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.ui.KeyboardVisibilityDelegate;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.widget.ChromeImageButton;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.BookmarkFeature;
import unnamed.ContainerHelper;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.FragmentColors;
import unnamed.LifecycleAware;

public class BookmarkAddFolderFragment extends BookmarkDefaultFragment implements LifecycleAware {

    /**
     * Model of the last used regular profile, looked up in onViewCreated; it supplies folder
     * titles and receives the new folder.
     */
    public BookmarkModel mModel;

    public View mContentView;
    public Toolbar mToolbar;
    public TextView mInputTitle;
    public TextView mActionButton;
    public TextView mParentName;
    public EditText mNameInput;
    public ChromeImageButton mClearButton;

    /**
     * The container's add-folder helper, taken in onViewCreated; dismissing it closes this page,
     * both from the back arrow and after saving.
     */
    public ContainerHelper mDialogHelper;
    /**
     * Folder the new folder goes into. It is read from the arguments only while null, so a folder
     * picked through the selector survives recreation of this fragment's view; null at save time
     * means the model's default folder.
     */
    public BookmarkId mParent;

    /**
     * True for a tablet-form-factor context. It picks the flat container layout, keeps the name
     * divider, and requests the keyboard at start in any orientation.
     */
    public boolean mIsTablet;
    /**
     * Runs the keyboard runnables 200 ms after they are posted; onDestroyView removes both, so
     * neither runs after the views are dropped.
     */
    public final Handler mHandler = new Handler();
    /**
     * Both runnables read mNameInput when they run, not when they are created, so they see
     * whatever the field holds at that moment.
     */
    public final Runnable mShowIme = () -> KeyboardVisibilityDelegate.getInstance().showKeyboard(mNameInput);
    public final Runnable mHideIme = () -> KeyboardVisibilityDelegate.getInstance().hideKeyboard(mNameInput);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getContainerFragment throws IllegalStateException unless the parent fragment is a
        // BookmarkContainerFragment.
        mDialogHelper = getContainerFragment().mAddFolderHelper;

        Context context = getContext();
        // Must be set before updateContainerLayout, which branches on it.
        mIsTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);

        // The key matches the one showAddFolderFragment writes. getArguments must be non-null here
        // whenever no parent is held yet.
        if (mParent == null) mParent = BookmarkId.getBookmarkIdFromString(
                getArguments().getString("com.naver.whale.bookmarks.Current.BookmarkId"));
        mModel = BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile());

        // This class declares its own mContentView, which hides the base class field of the same
        // name; super.onViewCreated filled the base one, and this line fills the copy that
        // updateContainerLayout and onThemeChanged read.
        mContentView = view;

        mToolbar = mContentView.findViewById(ContextMenuIds.bookmark_tool_bar);
        mParentName = mContentView.findViewById(ContextMenuIds.parent_folder);
        mNameInput = mContentView.findViewById(ContextMenuIds.new_folder_name);
        mClearButton = mContentView.findViewById(ContextMenuIds.clear_folder_name);

        // Theme colors for the input; onThemeChanged repeats this call.
        styleEditText(mNameInput);
        updateContainerLayout();
        styleToolbarNavigation(mToolbar);
        mToolbar.setNavigationContentDescription(ContextMenuStrings.accessibility_toolbar_btn_back);
        // The back arrow hides the keyboard before dismissing, so it does not stay open over the
        // page underneath.
        mToolbar.setNavigationOnClickListener(v -> {
            hideKeyboard();
            mDialogHelper.dismiss();
        });

        // The title and the save button are built in code and added to the toolbar by
        // setupToolbarViews, which reads the navigation icon set just above to choose the title
        // margin.
        mInputTitle = new TextView(getContext());
        mActionButton = new TextView(getContext());
        setupToolbarViews(mToolbar, mInputTitle, ContextMenuStrings.whale_bookmark_add_folder,
                mActionButton, ContextMenuStrings.whale_bookmark_save);

        ViewCompat.setAccessibilityHeading(mInputTitle, true);
        WhaleAccessibilityUtils.setAsButton(mActionButton);
        WhaleAccessibilityUtils.setAsButton(mClearButton);
        WhaleAccessibilityUtils.setAsButton(mParentName);

        mActionButton.setOnClickListener(v -> createFolder());

        // Posted to run after the current pass, so the caret lands after any text the input
        // already holds.
        mNameInput.post(() -> mNameInput.setSelection(mNameInput.length()));
        mNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one from the clear button, refreshes both buttons.
                updateSaveButtonState();
                updateClearButtonVisibility();
            }
        });
        // Focus changes also refresh the clear button, which shows only while the input has focus.
        mNameInput.setOnFocusChangeListener((v, hasFocus) -> updateClearButtonVisibility());
        mClearButton.setOnClickListener(v -> mNameInput.setText(""));

        // Phones hide the divider below the folder name.
        if (!mIsTablet) {
            mContentView.findViewById(ContextMenuIds.new_folder_folder_divider).setVisibility(View.GONE);
        }

        // The selector opens at the current parent. Its callback stores the picked folder and
        // shows its title, so the picked id must resolve in the model.
        mParentName.setOnClickListener(v -> mDialogHelper.openFolderSelector(mParent, folderId -> {
            mParent = folderId;
            mParentName.setText(mModel.getBookmarkById(folderId).getTitle());
        }));

        // With no parent, the label keeps the text from the layout.
        if (mParent != null) mParentName.setText(mModel.getBookmarkById(mParent).getTitle());

        boolean isLandscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        // Tablets and portrait phones focus the input and show the keyboard after 200 ms.
        // Landscape phones get no focus and instead lose the no-fullscreen and no-extract flags,
        // so the IME may take the full screen.
        if (mIsTablet || !isLandscape) {
            mNameInput.requestFocus();
            mHandler.postDelayed(mShowIme, 200L);
        } else {
            mNameInput.setImeOptions(mNameInput.getImeOptions()
                    & ~(EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_FLAG_NO_EXTRACT_UI));
        }

        // Sets the starting state: with an empty name, save is disabled and marked unavailable,
        // and the clear button is hidden.
        updateSaveButtonState();
        updateClearButtonVisibility();

        // Registers this page for onThemeChanged; onDestroyView unregisters it.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can arrive before the view exists or after onDestroyView has
        // cleared it.
        if (mContentView == null) return;

        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        // Tablets and portrait phones forbid fullscreen and extract-UI IMEs; the flags are ORed
        // in, leaving other options unchanged.
        if (mIsTablet || !isLandscape) {
            mNameInput.setImeOptions(mNameInput.getImeOptions()
                    | (EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_FLAG_NO_EXTRACT_UI));
        } else {
            mNameInput.setImeOptions(mNameInput.getImeOptions()
                    & ~(EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_FLAG_NO_EXTRACT_UI));

            getContext();
            // An open keyboard does not pick up new IME options by itself. So focus is cleared, a
            // hide is posted, the input connection is restarted, focus returns, and a show is
            // posted. Both runnables use the same 200 ms delay, and the hide, posted first, runs
            // first.
            if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(getContext(), mNameInput)) {
                mNameInput.clearFocus();
                mHandler.postDelayed(mHideIme, 200L);

                InputMethodManager imm =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.restartInput(mNameInput);
                mNameInput.requestFocus();

                mHandler.postDelayed(mShowIme, 200L);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the bookmark feature off, no view is made, and the framework then skips
        // onViewCreated.
        if (!BookmarkFeature.INSTANCE.enabled) return null;
        return inflater.inflate(ContextMenuLayouts.bookmark_add_folder, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Order matters: the listener goes first, the keyboard is hidden while mNameInput still
        // exists, and pending runnables are removed before the views are dropped.
        WhaleThemeManager.getInstance().removeNightModeListener(this);

        if (mNameInput != null) KeyboardVisibilityDelegate.getInstance().hideKeyboard(mNameInput);
        mHandler.removeCallbacks(mShowIme);
        mHandler.removeCallbacks(mHideIme);

        // updateSaveButtonState, updateClearButtonVisibility and onThemeChanged read these fields,
        // so they only work between onViewCreated and this point.
        mContentView = mToolbar = null;
        mInputTitle = mActionButton = mParentName = null;
        mNameInput = null;
        mClearButton = null;
    }

    @Override
    public final void onThemeChanged(boolean isDark) {
        // updateContainerLayout, called next, sets mContentView's background again by form factor,
        // so the color that stays is the one it chooses.
        mContentView.setBackgroundColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_bg_color, this));

        updateContainerLayout();
        styleToolbarNavigation(mToolbar);

        mInputTitle.setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
        mActionButton.setTextColor(FragmentColors.getColorStateList(
                ContextMenuColors.new_era_sheet_text_button_color, this));

        // Labels from the layout are looked up on each theme change, because no field holds them.
        TextView newFolderNameDescText = mContentView.findViewById(ContextMenuIds.new_folder_name_desc_text);
        newFolderNameDescText.setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));

        styleEditText(mNameInput);

        mContentView.findViewById(ContextMenuIds.new_folder_name_divider).setBackgroundColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_separator_color, this));

        TextView parentFolderDescText = mContentView.findViewById(ContextMenuIds.parent_folder_text_desc);
        parentFolderDescText.setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
        mParentName.setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
    }

    public final void updateContainerLayout() {
        // Phones get a rounded card in the bookmark color on the instant-panel background. Tablets
        // get a square, transparent container on the plain bookmark background. The margins are
        // the same either way.
        RoundedViewGroup contentContainer = mContentView.findViewById(ContextMenuIds.contents_container);

        if (!mIsTablet) {
            contentContainer.setCornerRadius(getResources().getDimensionPixelSize(
                    ContextMenuDimens.instant_panel_radius));
            contentContainer.setBackgroundColor(
                    getResources().getColor(ContextMenuColors.bookmark_bg_color, null));
            mContentView.setBackgroundColor(getResources().getColor(
                    ContextMenuColors.bookmark_instant_bg_color, null));
        } else {
            contentContainer.setCornerRadius(0f);
            contentContainer.setBackgroundColor(
                    getResources().getColor(ContextMenuColors.transparent, null));
            mContentView.setBackgroundColor(
                    getResources().getColor(ContextMenuColors.bookmark_bg_color, null));
        }

        // The cast requires the container's parent to give it MarginLayoutParams; setLayoutParams
        // applies the changed margins.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) contentContainer.getLayoutParams();
        int horizontal = getContext().getResources().getDimensionPixelSize(
                ContextMenuDimens.whale_bookmark_list_margin_horizontal);
        int top = getContext().getResources().getDimensionPixelSize(
                ContextMenuDimens.whale_bookmark_list_margin_top);
        int bottom = getContext().getResources().getDimensionPixelSize(
                ContextMenuDimens.whale_bookmark_list_margin_bottom);
        params.setMargins(horizontal, top, horizontal, bottom);
        contentContainer.setLayoutParams(params);
    }

    public final void updateSaveButtonState() {
        String title = mNameInput.getText().toString();
        // Only a zero-length name counts as invalid; a name of spaces, such as " ", enables save.
        boolean isFormNotValid = TextUtils.isEmpty(title);

        mActionButton.setEnabled(!isFormNotValid);

        // Accessibility services hear the button as unavailable while it is disabled; null removes
        // that description again.
        ViewCompat.setStateDescription(mActionButton, isFormNotValid
                        ? getString(ContextMenuStrings.accessibility_unavailable) : null);
    }

    public final void updateClearButtonVisibility() {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the input does not
        // shift when it appears.
        mClearButton.setVisibility(mNameInput.hasFocus()
                && !TextUtils.isEmpty(mNameInput.getText())
                ? View.VISIBLE : View.INVISIBLE);
    }

    public final void hideKeyboard() {
        try {
            // Hides whatever keyboard belongs to the content view's window. A failing cast is
            // swallowed and a null manager is skipped, so this call never throws for either.
            InputMethodManager imm = (InputMethodManager) mContentView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mContentView.getWindowToken(), 0);
            }
        } catch (ClassCastException ignore) {
        }
    }

    /** Adds the folder at the end of its parent (the default folder when none was given). */
    public final void createFolder() {
        // The index is the parent's current child count, so a parent with 3 children gets the
        // folder at index 3. The title is the raw input text; only the save button's enabled state
        // keeps it non-empty.
        BookmarkId parent = mParent != null ? mParent : mModel.getDefaultFolderId();
        mModel.addFolder(parent, mModel.getChildCount(parent), mNameInput.getText().toString());
        // The keyboard is hidden while the view still exists, before the dismiss.
        hideKeyboard();
        mDialogHelper.dismiss();
    }
}
