/*
 * Base class for the bookmark panel's child pages. It supplies shared styling for edit texts and
 * toolbars, and keeps accessibility services on the topmost page only. onViewCreated records the
 * content view and picks mActiveHelper, the helper of the page underneath: a folder selector takes
 * the add-folder page when one exists, and other pages take the main list. The main list takes
 * none. onStart hides that lower page from accessibility and exposes this one, and onStop reverses
 * both. Every page must be a child of BookmarkContainerFragment.
 */
package com.naver.whale.bookmarks;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

import org.chromium.chrome.browser.bookmarks.BookmarkFolderSelectorFragment;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.DrawableRes;
import unnamed.FragmentColors;
import unnamed.FragmentHelper;

import org.chromium.ui.UiUtils;

public class BookmarkDefaultFragment extends Fragment {

    /**
     * Other pages keep this helper as their mActiveHelper and reach this page through its
     * ownerFragment.
     */
    public final FragmentHelper mHelper = new FragmentHelper(this);
    /**
     * Helper of the page underneath; null for the main list or when no such page is found.
     */
    public FragmentHelper mActiveHelper;
    /**
     * Subclasses that declare their own mContentView hide this field, and the methods here read
     * only this one.
     */
    public View mContentView;

    /**
     * With restoreImportant, the page underneath is exposed to accessibility again. In every case
     * this page's whole subtree is then hidden. For example, an edit page stopping re-exposes the
     * main list and hides itself.
     */
    public final void updateAccessibilityImportance(boolean restoreImportant) {
        if (mContentView == null) return;

        if (restoreImportant && mActiveHelper != null
                && mActiveHelper.ownerFragment.mContentView != null) {
                mActiveHelper.ownerFragment.mContentView.setImportantForAccessibility(
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        mContentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public final void styleEditText(EditText editText) {
        // Colors come through FragmentColors for this fragment, so calling again after a theme
        // change updates them.
        editText.setHintTextColor(
                FragmentColors.getColor(ContextMenuColors.shortcut_input_text_hint_color, this));
        editText.setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
        editText.setHighlightColor(FragmentColors.getColor(
                ContextMenuColors.omnibox_text_selection_color, this));

        // From API 29, the cursor and selection handles take the cursor color. mutate keeps the
        // tint from reaching other views that share the same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable textCursorDrawable = editText.getTextCursorDrawable();
            Drawable textSelectHandle = editText.getTextSelectHandle();
            Drawable textSelectHandleLeft = editText.getTextSelectHandleLeft();
            Drawable textSelectHandleRight = editText.getTextSelectHandleRight();

            int textCursorColor = FragmentColors.getColor(
                    ContextMenuColors.omnibox_text_cursor_color, this);

            if (textCursorDrawable != null) {
                textCursorDrawable.mutate().setTint(textCursorColor);
            }
            if (textSelectHandle != null) {
                textSelectHandle.mutate().setTint(textCursorColor);
            }
            if (textSelectHandleLeft != null) {
                textSelectHandleLeft.mutate().setTint(textCursorColor);
            }
            if (textSelectHandleRight != null) {
                textSelectHandleRight.mutate().setTint(textCursorColor);
            }
        }
    }

    public final void styleToolbarNavigation(Toolbar toolbar) {
        // onThemeChanged calls this again, because the arrow's tint is fixed when the drawable is
        // made.
        toolbar.setNavigationIcon(
                UiUtils.getTintedDrawable(getContext(),
                        DrawableRes.new_era_sheet_ic_arrow_back,
                        ContextMenuColors.download_primary_2_color));
    }

    public final void setupToolbarViews(Toolbar toolbar,
            TextView inputTitle, int titleResId, TextView actionButton, int actionResId) {
        // Pads the toolbar and zeroes its content insets, so the title and the button place
        // themselves through their own margins and padding.
        int horizontalPadding = getResources().getDimensionPixelSize(
                ContextMenuDimens.whale_bookmark_toolbar_horizontal_padding);
        toolbar.setPadding(horizontalPadding, toolbar.getPaddingTop(), horizontalPadding,
                toolbar.getPaddingBottom());

        toolbar.setContentInsetsAbsolute(0, 0);

        // The toolbar must sit in a parent that gives MarginLayoutParams; its top margin is
        // changed in place.
        ViewGroup.MarginLayoutParams toolbarParams =
                (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbarParams.topMargin = toolbar.getResources().getDimensionPixelSize(
                ContextMenuDimens.instant_panel_content_top_margin_on_sidebar);

        // Set `inputTitle` - LayoutParams start
        Toolbar.LayoutParams inputTitleLayoutParams =
                new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        inputTitleLayoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;

        int titleStartMargin;
        // With a navigation icon, the title has a fixed start margin. Without one, the margin is
        // the start inset minus the toolbar's start padding, floored at 0: an inset of 16 px with
        // 24 px of padding gives 0, and an inset of 40 px gives 16. The icon must therefore be set
        // before this call.
        if (toolbar.getNavigationIcon() != null) {
            titleStartMargin = getResources().getDimensionPixelSize(
                    ContextMenuDimens.new_era_sheet_toolbar_title_start_margin);
        } else {
            titleStartMargin = Math.max(0,
                    getResources().getDimensionPixelSize(
                            ContextMenuDimens.new_era_sheet_toolbar_title_start_inset)
                            - toolbar.getPaddingStart());
        }
        inputTitleLayoutParams.setMarginStart(titleStartMargin);
        // Set `inputTitle` - LayoutParams end

        inputTitle.setFocusable(true);
        inputTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(ContextMenuDimens.whale_bookmark_toolbar_title_text_size));
        inputTitle.setTypeface(null, Typeface.BOLD);
        inputTitle.setTextColor(
                FragmentColors.getColor(ContextMenuColors.bookmark_button_color, this));
        inputTitle.setText(titleResId);
        toolbar.addView(inputTitle, inputTitleLayoutParams);

        // A null action button leaves the toolbar with only the title.
        if (actionButton == null) return;

        // Set `actionButton` - LayoutParams start
        Toolbar.LayoutParams actionButtonLayoutParams =
                new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT);
        // Pinned to the toolbar's end at full toolbar height. The color state list lets a disabled
        // button look different.
        actionButtonLayoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // Set `actionButton` - LayoutParams end

        actionButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(ContextMenuDimens.whale_bookmark_toolbar_button_text_size));
        actionButton.setTypeface(
                Typeface.create("sans-serif-medium", Typeface.NORMAL));
        actionButton.setTextColor(FragmentColors.getColorStateList(
                ContextMenuColors.new_era_sheet_text_button_color, this));
        actionButton.setText(actionResId);
        actionButton.setGravity(Gravity.CENTER_VERTICAL);

        int verticalPadding = getResources().getDimensionPixelSize(
                ContextMenuDimens.whale_bookmark_toolbar_button_vertical_padding);
        // Reuses horizontalPadding, now for the button's own padding rather than the toolbar's.
        horizontalPadding = getResources().getDimensionPixelSize(
                ContextMenuDimens.new_era_sheet_toolbar_text_button_horizontal_padding);
        actionButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding,
                verticalPadding);

        toolbar.addView(actionButton, actionButtonLayoutParams);
    }

    /** A text button at the toolbar's start, where a page without the back arrow has its cancel. */
    public final void addStartTextButton(Toolbar toolbar, TextView button, int textResId) {
        // Only the size and text are set here; color and typeface are left to the caller.
        Toolbar.LayoutParams params =
                new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(ContextMenuDimens.whale_bookmark_toolbar_button_text_size));
        button.setText(textResId);
        button.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.addView(button, params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every subclass must call this, since mContentView and mActiveHelper are set only here.
        mContentView = view;
        BookmarkContainerFragment container = getContainerFragment();

        FragmentHelper helper = null;
        // The main list is the bottom page, so it gets no helper.
        if (!(this instanceof BookmarkUiMainFragment)) {
            if (this instanceof BookmarkFolderSelectorFragment) {
                // The add-folder page is looked up by tag first. If a later fragment has replaced
                // it in the shared slot, the container's field is used instead.
                Fragment addFolderFragment =
                        container.getChildFragmentManager().findFragmentByTag(BookmarkContainerFragment.FRAGMENT_ADD_FOLDER);
                if (!(addFolderFragment instanceof BookmarkAddFolderFragment)) {
                    addFolderFragment = container.mAddFolderFragment;
                }

                if (addFolderFragment != null) {
                    helper = ((BookmarkAddFolderFragment) addFolderFragment).mHelper;
                }
            }

            // Any other page, or a selector with no add-folder page, falls back to the main list,
            // found the same way by id and then by field.
            if (helper == null) {
                Fragment mainFragment =
                        container.getChildFragmentManager().findFragmentById(ContextMenuIds.bookmark_main_fragment);
                if (!(mainFragment instanceof BookmarkUiMainFragment)) {
                    mainFragment = container.mMainFragment;
                }

                if (mainFragment != null) {
                    helper = ((BookmarkUiMainFragment) mainFragment).mHelper;
                }
            }
        }

        mActiveHelper = helper;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A page with no view, such as an add-folder page created while the feature is off,
        // changes nothing.
        if (mContentView == null) return;

        if (mActiveHelper != null) {
            // The page underneath is hidden together with its descendants, then this page is
            // exposed.
            mActiveHelper.ownerFragment.updateAccessibilityImportance(false);
        }
        mContentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Restores the page underneath and hides this one.
        updateAccessibilityImportance(true);
    }

    public final BookmarkContainerFragment getContainerFragment() {
        // Throws when there is no parent fragment, and throws IllegalStateException when the
        // parent is not a BookmarkContainerFragment.
        Fragment parent = requireParentFragment();
        if (!(parent instanceof BookmarkContainerFragment)) {
            throw new IllegalStateException("Parent fragment must implement BookmarkFragmentHost");
        }

        return (BookmarkContainerFragment) parent;
    }
}
