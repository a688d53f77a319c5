/*
 * Builds and restyles the main bookmark list page inside the bookmark container. onCreateView
 * creates a BookmarkLayoutController for the last used regular profile and connects its mediator
 * to the container's main helper. In a ChromeActivity it also connects the mediator to the back
 * dispatcher, then opens the last visited bookmark URL and returns the controller's root view.
 * onViewCreated then applies the open parameters: open a folder, open the edit page, or start in
 * selection mode. Back presses go to the mediator's navigation handler, and theme changes restyle
 * the list, toolbar and rows. onDestroyView destroys the controller and nulls it, and the edit
 * page's delete checks for that null.
 */
package com.naver.whale.bookmarks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkListLayout;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.bookmarks.BookmarkToolbar;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.components.browser_ui.widget.NumberRollView;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ContextMenuStrings;
import unnamed.BookmarkLayoutController;
import unnamed.BookmarkUiPrefs;
import unnamed.ActivityFeatureBinding;
import unnamed.SelectionModeState;
import unnamed.BookmarkFeature;
import unnamed.NavigationHandler;
import unnamed.ProfileBookmarkHelper;
import unnamed.BookmarkMediator;
import unnamed.BookmarkUiDelegate;
import unnamed.ContextMenuColors;
import unnamed.BackHandler;
import unnamed.DrawableRes;
import unnamed.ToolbarHolder;
import unnamed.ContextMenuIds;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.ContainerHelper;
import unnamed.BookmarkOpenerDelegate;
import unnamed.LifecycleAware;
import androidx.appcompat.content.res.AppCompatResources;

public class BookmarkUiMainFragment extends BookmarkDefaultFragment implements BackHandler, LifecycleAware {

    /**
     * Taken from the mediator once the controller exists; handleBackPressed forwards every back
     * press to it.
     */
    public NavigationHandler navigationHandler;
    public BookmarkOpenerDelegate bookmarkDelegate;
    /**
     * Starts as DEFAULT and is replaced only by a non-null "open_params" argument, so it is never
     * null when onViewCreated reads it.
     */
    public BookmarkPageOpenParams openParams = BookmarkPageOpenParams.DEFAULT;
    /**
     * Null before onCreateView and after onDestroyView; onThemeChanged and the edit page's delete
     * both check for that.
     */
    public BookmarkLayoutController bookmarkLayoutController;
    /**
     * The container's main helper; it becomes the mediator's navigator and opens the edit page.
     */
    public ContainerHelper folderOpener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (!BookmarkFeature.INSTANCE.enabled) {
            return null;
        }
        this.folderOpener = getContainerFragment().mMainHelper;
        if (getArguments() != null) {
            openParams =
                    getArguments().getParcelable("open_params");
            // A missing or null parcelable falls back to DEFAULT.
            if (openParams == null) {
                openParams = BookmarkPageOpenParams.DEFAULT;
            }
        }

        Profile profile = ProfileManager.getLastUsedRegularProfile();
        // The model is reached through a supplier, so the delegate looks it up when needed rather
        // than holding one instance.
        bookmarkDelegate = new BookmarkOpenerDelegate(() -> BookmarkModel.getForProfile(profile),
                getActivity(), getActivity().getComponentName());
        BookmarkUiDelegate whaleBookmarkUIDelegate = new BookmarkUiDelegate();
        bookmarkLayoutController =
                new BookmarkLayoutController(getActivity(), false,
                        ((ChromeActivity) getActivity()).getSnackbarManager(),
                        profile, new BookmarkUiPrefs(ChromeSharedPreferences.getInstance()),
                        bookmarkDelegate, whaleBookmarkUIDelegate, new ProfileBookmarkHelper(profile));

        // The feature binding is attached only when the activity is the browser's. Otherwise
        // mediator.featureBinding is left as the controller set it.
        if (getActivity() instanceof ChromeActivity) {
            BookmarkMediator mediator = bookmarkLayoutController.mediator;
            mediator.featureBinding =
                    new ActivityFeatureBinding(getActivity().getOnBackPressedDispatcher(),
                    mediator::canGoBack, mediator.navigationHandler::handleBack);
        }

        // Folder navigation requested by the mediator goes through the container's helper.
        bookmarkLayoutController.mediator.navigator = folderOpener;

        String bookmarkUrl = BookmarkUiDelegate.getLastVisitedUrl();
        if (TextUtils.isEmpty(bookmarkUrl)
                || TextUtils.equals("chrome-native://bookmarks/folder/0", bookmarkUrl)) {
            bookmarkUrl = "chrome://bookmarks/";
        }
        bookmarkLayoutController.openUrl(bookmarkUrl);

        // Read after openUrl so handleBackPressed uses the handler the controller's mediator
        // created.
        navigationHandler = bookmarkLayoutController.mediator.navigationHandler;
        WhaleThemeManager.getInstance().addNightModeListener(this);

        return bookmarkLayoutController.rootView;
    }

    @Override
    public boolean handleBackPressed() {
        return navigationHandler.handleBack();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the controller is destroyed, so no theme callback reaches
        // it midway.
        WhaleThemeManager.getInstance().removeNightModeListener(this);

        if (bookmarkLayoutController != null) {
            bookmarkLayoutController.destroy();
            // Nulling it lets onThemeChanged and the edit page's delete see that the list is gone.
            bookmarkLayoutController = null;
        }
        if (bookmarkDelegate != null) {
            // Empties the delegate's entries along with the view.
            bookmarkDelegate.entries.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BookmarkModel bridge = BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile());

        // The folder is opened only if the id resolves to an existing folder; otherwise the page
        // stays on the URL opened in onCreateView.
        BookmarkId openFolderId = openParams.toOpenFolderId;
        if (openFolderId != null) {
            BookmarkItem bookmark = bridge.getBookmarkById(openFolderId);
            if (bookmark != null && bookmark.isFolder()) {
                bookmarkLayoutController.mediator.openFolder(openFolderId);
            }
        }

        // Edit Bookmark
        BookmarkId editBookmarkId = openParams.editItemId;
        // The edit page opens only on a fresh creation, not on recreation from saved state, and
        // only for an item that still exists.
        if (savedInstanceState == null && editBookmarkId != null
                && bridge.getBookmarkById(editBookmarkId) != null) {
            folderOpener.openEditPage(editBookmarkId);
        }

        // Starting in edit mode enables the selection state and notifies its listeners.
        if (openParams.startInEditMode) {
            if (bookmarkLayoutController != null) {
                SelectionModeState dialog = bookmarkLayoutController.selectionModeState;
                dialog.enabled = true;
                dialog.notifyStateChanged();
            }
        }
    }

    @Override
    public void onThemeChanged(boolean isNightMode) {
        // Runs only while a controller exists, that is between onCreateView and onDestroyView.
        if (bookmarkLayoutController == null) {
            return;
        }

        // Bookmark 메인화면.
        View bookmarkLayout = bookmarkLayoutController.contentView;
        // Only a BookmarkListLayout content view is restyled here; the toolbar, header and rows
        // below are updated for any content view.
        if (bookmarkLayout instanceof BookmarkListLayout) {

            BookmarkListLayout bookmarkList = (BookmarkListLayout) bookmarkLayout;

            bookmarkList.findViewById(ContextMenuIds.divider)
                    .setBackground(bookmarkList.getContext()
                            .getDrawable(DrawableRes.bookmark_shadow_normal));

            // Each tab's container background and title color are reloaded, and setSelected is
            // re-applied so the selector drawable reflects the current selection.
            for (int i = 0; i < bookmarkList.O.getTabCount(); i++) {
                TabLayout.Tab bookmarkTab = bookmarkList.O.getTabAt(i);

                if (bookmarkTab != null && bookmarkTab.view != null) {
                    View tabTitleContainer =
                            bookmarkTab.view.findViewById(ContextMenuIds.bookmark_title_container);
                    tabTitleContainer.setBackground(bookmarkList.getContext()
                            .getDrawable(DrawableRes.bookmark_tab_bg_selector));
                    tabTitleContainer.setSelected(bookmarkTab.isSelected());

                    TextView tabTitle =
                            bookmarkTab.view.findViewById(ContextMenuIds.bookmark_title);
                    int tabTitleColor = bookmarkList.getContext()
                            .getColor(ContextMenuColors.bookmark_tab_title_color);
                    tabTitle.setTextColor(tabTitleColor);
                }
            }

            if (bookmarkList.j0 != null) {
                Drawable emptyIcon =
                        bookmarkList.getContext().getDrawable(DrawableRes.empty_bookmark);

                // For this ui mode D is called; otherwise the empty-state title and description
                // texts are set again. The icon and colors below apply in both cases.
                if (bookmarkList.j0.getCurrentUiMode() == 3) {
                    bookmarkList.D();
                } else {
                    String emptyTitle = bookmarkList.getResources()
                            .getString(ContextMenuStrings.whale_bookmark_empty);
                    bookmarkList.v.setText(emptyTitle);

                    String emptyDescription = bookmarkList.getResources()
                            .getString(ContextMenuStrings.whale_bookmark_empty_desc);
                    bookmarkList.w.setText(emptyDescription);
                }

                bookmarkList.y.setImageDrawable(emptyIcon);
                bookmarkList.v.setTextColor(
                        bookmarkList.getContext().getColor(ContextMenuColors.empty_title_text_color));
                bookmarkList.w.setTextColor(bookmarkList.getContext()
                        .getColor(ContextMenuColors.empty_description_text_color));
            }

            bookmarkList.S.setBackground(bookmarkList.getContext()
                    .getDrawable(DrawableRes.bookmark_sheet_bottom_bar_bg));

            Context context = bookmarkList.getContext();
            // One button color list is shared by x0, T and U before L runs.
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, ContextMenuColors.new_era_sheet_text_button_color);
            bookmarkList.x0.setTextColor(colorStateList);
            bookmarkList.T.setTextColor(colorStateList);
            bookmarkList.U.setTextColor(colorStateList);
            bookmarkList.L();

            bookmarkList.V.setImageTintList(AppCompatResources.getColorStateList(context, ContextMenuColors.new_era_sheet_delete_button_color));
            bookmarkList.F();

            // Rebuilds the list after its views were restyled.
            bookmarkLayoutController.refreshList();
        }

        ToolbarHolder toolbarHolder = bookmarkLayoutController.toolbarHolder;
        if (toolbarHolder != null) {
            BookmarkToolbar bookmarkToolbar = toolbarHolder.toolbar;
            boolean isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(bookmarkToolbar.getContext());

            // The toolbar background uses the bookmark background on tablets and the instant
            // background on phones; the search field below uses the reverse pairing for its tint.
            if (bookmarkToolbar.e1) {
                bookmarkToolbar.J0 = bookmarkToolbar.getContext().getColor(
                        isTablet ? ContextMenuColors.bookmark_bg_color
                                : ContextMenuColors.bookmark_instant_bg_color);
                bookmarkToolbar.setBackgroundColor(bookmarkToolbar.J0);

                Drawable drawableIcon =
                        bookmarkToolbar.getContext().getDrawable(DrawableRes.bm_ic_newfolder);
                Menu m = bookmarkToolbar.getMenu();
                MenuItem newFolderMenuItem =
                        m.findItem(ContextMenuIds.create_new_folder_menu_id);
                newFolderMenuItem.setIcon(drawableIcon);
                TextView titleView = bookmarkToolbar.Q0;
                if (titleView != null) {
                    titleView.setTextColor(bookmarkToolbar.getContext()
                            .getColor(ContextMenuColors.instant_panel_title_text_color));
                }

                Context context = bookmarkToolbar.getContext();
                ColorStateList backButtonColorStateList =
                        AppCompatResources.getColorStateList(context, ContextMenuColors.bookmark_back_button_selector);
                bookmarkToolbar.K0 = backButtonColorStateList;
                bookmarkToolbar.U(bookmarkToolbar.D0);
                bookmarkToolbar.j1 = bookmarkToolbar.j1;
                bookmarkToolbar.h0(bookmarkToolbar.Z0);
                ColorStateList menuTextColor = AppCompatResources.getColorStateList(bookmarkToolbar.getContext(), ContextMenuColors.new_era_sheet_text_button_color);
                // Action menu items are walked child by child; only those rendered as TextView get
                // the new text color, and icon items keep their drawables.
                for (int i = 0; i < bookmarkToolbar.getChildCount(); i++) {
                    if (bookmarkToolbar.getChildAt(i) instanceof ActionMenuView) {
                        ActionMenuView amv = (ActionMenuView) bookmarkToolbar.getChildAt(i);
                        for (int j = 0; j < amv.getChildCount(); j++) {
                            View actionMenuItemView = amv.getChildAt(j);
                            if (actionMenuItemView instanceof TextView) {
                                ((TextView) actionMenuItemView).setTextColor(menuTextColor);
                            }
                        }
                    }
                }
            }

            if (bookmarkToolbar.f1) {
                bookmarkToolbar.d1.setBackground(bookmarkToolbar.getContext()
                        .getDrawable(DrawableRes.new_era_sheet_search_bar_bg));
                boolean isTablet2 = DeviceFormFactor.isNonMultiDisplayContextOnTablet(bookmarkToolbar.getContext());
                bookmarkToolbar.d1.setBackgroundTintList(AppCompatResources.getColorStateList(
                        bookmarkToolbar.getContext(),
                        isTablet2 ? ContextMenuColors.bookmark_instant_bg_color
                                : ContextMenuColors.bookmark_bg_color));

                bookmarkToolbar.w0.setTextColor(bookmarkToolbar.getContext()
                        .getColor(ContextMenuColors.download_search_text_color));
                bookmarkToolbar.w0.setHintTextColor(bookmarkToolbar.getContext()
                        .getColor(ContextMenuColors.download_search_hint_text_color));
                bookmarkToolbar.w0.setBackground(null);

                ImageView searchIconView =
                        bookmarkToolbar.v0.findViewById(ContextMenuIds.search_icon);
                Context context = bookmarkToolbar.getContext();
                searchIconView.setImageTintList(AppCompatResources.getColorStateList(context, ContextMenuColors.download_primary_2_color));
                ImageView clearButton =
                        (ImageView) bookmarkToolbar.v0.findViewById(
                        ContextMenuIds.clear_text_button);
                clearButton.setImageTintList(AppCompatResources.getColorStateList(bookmarkToolbar.getContext(), ContextMenuColors.new_era_sheet_clear_icon_color));
            }

            if (bookmarkToolbar.g1) {
                NumberRollView menuCountView = bookmarkToolbar.B0;
                Context context = bookmarkToolbar.getContext();
                ColorStateList colorStateList =
                        AppCompatResources.getColorStateList(context, ContextMenuColors.history_title_color);
                menuCountView.k.setTextColor(colorStateList);
                menuCountView.u.setTextColor(colorStateList);
            }
        }

        View actionBarBackground =
                bookmarkLayoutController.rootView.findViewById(ContextMenuIds.action_bar_bg);
        // The action bar background view is optional in the root layout, so it is recolored only
        // when present.
        if (actionBarBackground != null) {
            actionBarBackground.setBackgroundColor(
                    bookmarkLayout.getResources()
                            .getColor(ContextMenuColors.bookmark_bg_color, null));
        }

        // The header is refreshed separately from the rows, which are rebound below through
        // notifyDataSetChanged.
        bookmarkLayoutController.mediator.refreshHeader();
        // 각각의 Holder 컬러 갱신.
        RecyclerView recyclerView = bookmarkLayoutController.recyclerView;
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
