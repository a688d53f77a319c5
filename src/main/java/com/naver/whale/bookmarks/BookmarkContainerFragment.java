/*
 * Hosts the bookmark panel page and manages its child fragments: the main list, the edit page, and
 * a back-stacked slot shared by the folder selector and the add-folder page. Open params arrive in
 * the arguments through newInstance or later through openBookmarkPage, and each new main fragment
 * receives them in its own arguments. Four ContainerHelper instances are made with each view;
 * child pages reach them through getContainerFragment. Back presses are resolved layer by layer in
 * onBackPressed and handleBackPressed. showUndoSnackbar routes messages to the activity's
 * SnackbarManager. Every transaction commits while allowing state loss.
 */
package com.naver.whale.bookmarks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.naver.whale.instantpanel.BackPressable;
import com.naver.whale.instantpanel.InstantFragment;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkListLayout;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.bookmarks.BookmarkId;

import unnamed.BackHandler;
import unnamed.BookmarkLayoutController;
import unnamed.ContainerHelper;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.OpenFolderListener;
import unnamed.UndoListener;

public class BookmarkContainerFragment extends InstantFragment
        implements BackPressable, BackHandler {

    /**
     * Key for the open params, both in this fragment's arguments and in each main fragment's
     * arguments.
     */
    public static final String ARGUMENT_OPEN_PARAMS = "open_params";

    /** What the new-bookmark page asks of the one that opens it; it travels in the page's arguments. */
    public interface NewBookmarkFragmentCallback extends Parcelable {
        void onFolderSelectionRequested(BookmarkId currentFolderId);

        void showToast(CharSequence text, int duration);

        void close();

        /**
         * The default parcel methods report no special contents and write no fields.
         */
        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {}
    }

    /**
     * Serves as both the fragment tag and the back-stack name of the add-folder page. It is
     * package-visible so BookmarkDefaultFragment can find that page.
     */
    static final String FRAGMENT_ADD_FOLDER = "addFolder";
    public BookmarkUiMainFragment mMainFragment;
    public BookmarkUiEditFragment mEditFragment;
    public BookmarkAddFolderFragment mAddFolderFragment;

    /**
     * Never null, because every assignment falls back to DEFAULT.
     */
    public BookmarkPageOpenParams mParams = BookmarkPageOpenParams.DEFAULT;
    public ContainerHelper mFolderSelectorHelper;
    public ContainerHelper mEditHelper;
    public ContainerHelper mMainHelper;
    /**
     * Null until onViewCreated; the add-folder page takes it in its own onViewCreated.
     */
    public ContainerHelper mAddFolderHelper;

    /** The page as the panel shows it: opened with the caller's params. */
    public static BookmarkContainerFragment newInstance(BookmarkPageOpenParams params) {
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_OPEN_PARAMS, params);
        BookmarkContainerFragment fragment = new BookmarkContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** A new request to a page already shown: its child pages go and the list opens anew. */
    public final void openBookmarkPage(BookmarkPageOpenParams params) {
        // Pops one back-stack entry, such as the folder selector or the add-folder page. It then
        // removes the edit page and swaps in a fresh main list built with the new params.
        mParams = params != null ? params : BookmarkPageOpenParams.DEFAULT;
        getChildFragmentManager().popBackStack();
        hideEditFragment();
        showMainFragment();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The parent's onCreateView runs for its side effects only; its return value is not used.
        return inflater.inflate(
                ContextMenuLayouts.bookmark_container_fragment, container, false);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // When arguments exist, they reset mParams each time the view is created.
        if (getArguments() != null) {
            BookmarkPageOpenParams params = getArguments().getParcelable(ARGUMENT_OPEN_PARAMS);
            mParams = params != null ? params : BookmarkPageOpenParams.DEFAULT;
        }

        mFolderSelectorHelper = new ContainerHelper(this);
        mEditHelper = new ContainerHelper(this);
        mMainHelper = new ContainerHelper(this);
        mAddFolderHelper = new ContainerHelper(this);

        FragmentManager fm = getChildFragmentManager();
        // After recreation, the manager restores the child fragments; they are found again by
        // container id or tag, so the fields point to live instances.
        Fragment f = fm.findFragmentById(ContextMenuIds.bookmark_main_fragment);
        if (f instanceof BookmarkUiMainFragment) {
            mMainFragment = (BookmarkUiMainFragment) f;
        }
        f = fm.findFragmentById(ContextMenuIds.bookmark_edit_fragment);
        if (f instanceof BookmarkUiEditFragment) {
            mEditFragment = (BookmarkUiEditFragment) f;
        }
        f = fm.findFragmentByTag(FRAGMENT_ADD_FOLDER);
        if (f instanceof BookmarkAddFolderFragment) {
            mAddFolderFragment = (BookmarkAddFolderFragment) f;
        }

        // A new main list is made only when none was restored.
        if (mMainFragment == null) showMainFragment();
    }

    /**
     * Pops the child back stack at most once, and only while it holds an entry.
     */
    public final void popChildFragments() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
    }

    @Override
    public final void onDestroyView() {
        // Removes the main list and the edit page, then pops twice, each pop taking at most one
        // entry. The fields are cleared so nothing holds the old children.
        Fragment f = getChildFragmentManager().findFragmentById(ContextMenuIds.bookmark_main_fragment);
        if (f != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(f);
            transaction.commitAllowingStateLoss();
            mMainFragment = null;
        }
        hideEditFragment();
        popChildFragments();
        popChildFragments();
        mAddFolderFragment = null;

        // super runs last, after the child transactions are queued.
        super.onDestroyView();
    }

    @Override
    public final boolean onBackPressed() {
        // Checked in order: the child back stack, then the edit fragment, then the main list.
        FragmentManager childFM = getChildFragmentManager();
        // Popping a selector or add-folder entry uses up the press.
        if (childFM.getBackStackEntryCount() > 0) {
            childFM.popBackStack();
            return true;
        }

        // The open edit page is dismissed through its helper. The press counts as handled only
        // when the page was not opened for one specific item (editItemId null); a null helper
        // falls through to the main list.
        if (mEditFragment != null && mEditFragment.isAdded()) {
            if (mEditHelper != null) {
                mEditHelper.dismiss();
                return mParams.editItemId == null;
            }
        }

        // The controller check guards the call, which goes to the main fragment's
        // navigationHandler.
        if (mMainFragment != null && mMainFragment.bookmarkLayoutController != null) {
            return mMainFragment.navigationHandler.handleBack();
        }

        return false;
    }

    @Override
    public final boolean handleBackPressed() {
        // Lets the topmost visible child fragment handle back first.
        Fragment topFragment = null;
        // Ordered from top to bottom, so the first visible fragment wins. Only a child
        // implementing BackHandler can consume the press; null fails the instanceof test and gives
        // false.
        int[] containerIds = {
                ContextMenuIds.bookmark_folder_selector_fragment,
                ContextMenuIds.bookmark_edit_fragment,
                ContextMenuIds.bookmark_main_fragment
        };
        for (int containerId : containerIds) {
            Fragment fragment = getChildFragmentManager().findFragmentById(containerId);
            if (fragment != null && fragment.isVisible()) {
                topFragment = fragment;
                break;
            }
        }
        return topFragment instanceof BackHandler
                && ((BackHandler) topFragment).handleBackPressed();
    }

    public final void showMainFragment() {
        // Always makes a new main fragment from the current mParams and replaces whatever is in
        // the slot. It is not added to the back stack, so back does not undo it.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        BookmarkPageOpenParams params = mParams;
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_OPEN_PARAMS, params);

        BookmarkUiMainFragment fragment = new BookmarkUiMainFragment();
        fragment.setArguments(args);
        mMainFragment = fragment;
        transaction.replace(ContextMenuIds.bookmark_main_fragment, mMainFragment, null);
        transaction.commitAllowingStateLoss();
    }

    public final void hideEditFragment() {
        // Does nothing when the edit slot is empty.
        Fragment f = getChildFragmentManager().findFragmentById(ContextMenuIds.bookmark_edit_fragment);
        if (f == null) return;

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(f);
        transaction.commitAllowingStateLoss();
        mEditFragment = null;
    }

    public static void showEditFragment(BookmarkContainerFragment fragment, BookmarkId bookmarkId) {
        // Does nothing until a main list exists.
        if (fragment.mMainFragment == null) return;

        FragmentManager fm = fragment.getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        boolean fromAdding = fragment.mParams.isFromAddingOrModifying;
        Bundle args = new Bundle();
        // The edit page gets the bookmark id as a string plus the add-or-modify flag from the
        // current params.
        args.putString("com.naver.whale.bookmarks.Current.BookmarkId", bookmarkId.toString());
        args.putBoolean("com.naver.whale.bookmarks.Current.IsFromAddingOrModifying", fromAdding);

        BookmarkUiEditFragment editFragment = new BookmarkUiEditFragment();
        editFragment.setArguments(args);
        fragment.mEditFragment = editFragment;
        // Replaces the edit slot without the back stack, so back reaches it only through
        // onBackPressed's edit branch.
        transaction.replace(ContextMenuIds.bookmark_edit_fragment, editFragment, null);
        transaction.commitAllowingStateLoss();
    }

    public final void showFolderSelectorFragment(Fragment fragment, String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Each page shown here goes on the back stack under its tag, so one pop, whether from back
        // or from popChildFragments, removes it.
        transaction.replace(ContextMenuIds.bookmark_folder_selector_fragment, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    public static void showAddFolderFragment(BookmarkContainerFragment fragment, BookmarkId parentId) {
        if (fragment.mMainFragment == null) return;

        Bundle args = new Bundle();
        // A null parent is sent as an empty string, which the add-folder page parses in its
        // onViewCreated.
        String parentIdStr = parentId == null ? "" : parentId.toString();
        args.putString("com.naver.whale.bookmarks.Current.BookmarkId", parentIdStr);

        BookmarkAddFolderFragment addFolderFragment = new BookmarkAddFolderFragment();
        addFolderFragment.setArguments(args);

        // Kept in a field because anything that later replaces this page in the shared slot takes
        // it out of the manager, and findFragmentByTag stops finding it. BookmarkDefaultFragment
        // then falls back to this field.
        fragment.mAddFolderFragment = addFolderFragment;
        fragment.showFolderSelectorFragment(addFolderFragment, FRAGMENT_ADD_FOLDER);
    }

    public final void showUndoSnackbar(CharSequence text, int duration,
            int type, boolean show, String actionText, BookmarkId id) {
        // Without a ChromeActivity host, nothing is shown.
        FragmentActivity activity = getActivity();
        ChromeActivity browserActivity =
                activity instanceof ChromeActivity ? (ChromeActivity) activity : null;
        if (browserActivity == null) return;

        SnackbarManager navigator = browserActivity.getSnackbarManager();
        BookmarkModel model = BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile());
        // Requires mMainFragment to be non-null; the controller it holds may be null, which is
        // checked below.
        BookmarkLayoutController controller = mMainFragment.bookmarkLayoutController;

        Snackbar snackbar = null;
        // Type 1 shows an undo action with the given duration. Otherwise, an action text and an id
        // together give an open-folder action with duration 0. Anything else is a plain
        // notification.
        if (type == 1) {
            UndoListener listener = new UndoListener(this, model, controller, navigator);
            snackbar = Snackbar.make(text, listener, Snackbar.TYPE_ACTION, 0);
            snackbar.setAction(getResources().getString(ContextMenuStrings.undo), null);
            snackbar.setDuration(duration);
        } else if (actionText != null && id != null) {
            OpenFolderListener listener = new OpenFolderListener(this, browserActivity);
            snackbar = Snackbar.make(text, listener, Snackbar.TYPE_ACTION, 0);
            // The id travels as the action's data and is handed to OpenFolderListener when the
            // action fires.
            snackbar.setAction(actionText, id);
            snackbar.setDuration(0);
        } else {
            // Plain message without an action
            snackbar = Snackbar.make(text, null, Snackbar.TYPE_NOTIFICATION, 0);
            snackbar.setDuration(duration);
        }

        // Chromium's snackbar has no show of its own (the decompiled holder's `show` flag): the
        // manager below shows it.

        if (navigator != null) {
            navigator.showSnackbar(snackbar);
        }

        // Only type 0 calls K(0) on the list layout. The active tab goes to the controller's
        // mediator for every type.
        if (controller != null) {
            if (type == 0) {
                ((BookmarkListLayout) controller.contentView).K(0);
            }

            Tab tab = browserActivity.getActivityTab();
            controller.mediator.updateActiveTab(tab);
        }
    }
}
