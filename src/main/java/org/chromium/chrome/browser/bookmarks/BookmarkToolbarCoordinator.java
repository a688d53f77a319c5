package org.chromium.chrome.browser.bookmarks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.naver.whale.annotations.Whale;

import gen.base_module.R;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.base.supplier.Supplier;
import org.chromium.build.annotations.NullMarked;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.browser_ui.widget.dragreorder.DragReorderableRecyclerViewAdapter;
import org.chromium.components.browser_ui.widget.selectable_list.SelectableListLayout;
import org.chromium.components.browser_ui.widget.selectable_list.SelectableListToolbar;
import org.chromium.components.browser_ui.widget.selectable_list.SelectionDelegate;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.modaldialog.ModalDialogManager;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.modelutil.PropertyModelChangeProcessor;

/** Coordinator for the bookmark toolbar in the bookmark page. */
@NullMarked
public class BookmarkToolbarCoordinator {
    public final PropertyModel mModel;
    public final BookmarkToolbar mToolbar;

    /**
     * Construct the coordinator for bookmark toolbar.
     * @param context The current {@link Context}.
     * @param profile The current {@link Profile}.
     * @param selectableListLayout The layout holding the toolbar.
     * @param selectionDelegate The selection delegate specialized for BookmarkId.
     * @param searchDelegate The delegate to handle search based actions.
     * @param dragReorderableRecyclerViewAdapter The bookmark drag adapter to control drag state.
     * @param isDialogUi Whether the bookmark manager is presented as a dialog UI.
     * @param delegateSupplier Supplying interfaces connecting clicks to open action.
     * @param bookmarkModel The underlying bookmark model.
     * @param bookmarkOpener Where to open the bookmarks.
     * @param bookmarkUiPrefs The preference storages for bookmark UI.
     * @param endSearchRunnable The runnable executed when the search mode is ended.
     * @param incognitoEnabledSupplier Supplies whether the incognito mode is managed to be enabled
     *     or not.
     * @param bookmarkManagerOpener The opener of the bookmark manager.
     * @param nextFocusableView The next {@link View} that user could move focus to.
     */
    public BookmarkToolbarCoordinator(
            Context context,
            Profile profile,
            SelectableListLayout<BookmarkId> selectableListLayout,
            SelectionDelegate<BookmarkId> selectionDelegate,
            SelectableListToolbar.SearchDelegate searchDelegate,
            DragReorderableRecyclerViewAdapter dragReorderableRecyclerViewAdapter,
            boolean isDialogUi,
            OneshotSupplier<BookmarkDelegate> delegateSupplier,
            BookmarkModel bookmarkModel,
            BookmarkOpener bookmarkOpener,
            BookmarkUiPrefs bookmarkUiPrefs,
            ModalDialogManager modalDialogManager,
            Runnable endSearchRunnable,
            BooleanSupplier incognitoEnabledSupplier,
            BookmarkManagerOpener bookmarkManagerOpener,
            View nextFocusableView) {
        // The toolbar must be created first, because every later step reads its resources, layout
        // params or passes it to the change processor.
        mToolbar =
                (BookmarkToolbar)
                        selectableListLayout.C(
                                R.layout.bookmark_toolbar,
                                selectionDelegate,
                                0,
                                R.id.normal_menu_group,
                                R.id.selection_mode_menu_group,
                                null,
                                isDialogUi);

        mToolbar.G1(
                searchDelegate, R.string.bookmark_toolbar_search, R.id.search_menu_id);

        int toolbarTopMargin =
                mToolbar.getResources()
                        .getDimensionPixelSize(
                                R.dimen.instant_panel_content_top_margin_on_sidebar);
        ((ViewGroup.MarginLayoutParams) mToolbar.getLayoutParams()).topMargin = toolbarTopMargin;

        // The result only picks which of the two background colors the toolbar edge gets.
        boolean isSideBySide = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
        int edgeColor =
                context.getResources()
                        .getColor(
                                isSideBySide
                                        ? R.color.bookmark_bg_color
                                        : R.color.bookmark_instant_bg_color,
                                /* theme= */ null);
        mToolbar.setBackgroundColor(edgeColor);

        // These initial values are set before the mediator is built, so the mediator can read them
        // in its constructor.
        mModel = new PropertyModel.Builder(BookmarkToolbarProperties.D).build();
        mModel.set(BookmarkToolbarProperties.a, selectionDelegate);
        mModel.set(BookmarkToolbarProperties.c, 1);
        mModel.set(BookmarkToolbarProperties.e, isDialogUi);
        mModel.set(BookmarkToolbarProperties.f, false);
        mModel.set(BookmarkToolbarProperties.y, nextFocusableView);

        var mediator =
                new BookmarkToolbarMediator(
                        context,
                        profile,
                        mModel,
                        dragReorderableRecyclerViewAdapter,
                        delegateSupplier,
                        selectionDelegate,
                        bookmarkModel,
                        bookmarkOpener,
                        bookmarkUiPrefs,
                        new BookmarkAddNewFolderCoordinator(
                                context, modalDialogManager, bookmarkModel),
                        endSearchRunnable,
                        incognitoEnabledSupplier,
                        bookmarkManagerOpener);
        // The model holds the only reference to the mediator shown here, so the mediator lives as
        // long as the model does.
        mModel.set(BookmarkToolbarProperties.A, mediator);
        // Created last so the initial bind sees every property set above. The processor is not
        // stored, and it stays attached to the model for the toolbar's lifetime.
        PropertyModelChangeProcessor.create(mModel, mToolbar, BookmarkToolbarViewBinder::a);
    }

    @Whale
    public void setSearchEnabled(boolean active) {
        // Forwarded straight to the toolbar and not stored in the model, so a later rebind does
        // not restore this state.
        mToolbar.q2(active);
    }

    public BookmarkToolbar getToolbar() {
        return mToolbar;
    }

    @Whale
    public void reset() {
        // Only this one property is cleared; the selection, dialog flag and other values set in
        // the constructor are left unchanged.
        mModel.set(BookmarkToolbarProperties.d, false);
    }

    @Whale
    public void setEditDelegate(SelectableListToolbar.EditDelegate editDelegate) {
        mToolbar.v2(editDelegate);
    }

    @Whale
    public boolean isInSelectionMode() {
        return mToolbar.J1();
    }

    @Whale
    public void hideSearchView() {
        mToolbar.w2();
    }

    @Whale
    public void setBookmarkModelSupplier(Supplier<BookmarkModel> bookmarkModelSupplier) {
        // Stored in the model rather than on the toolbar, so it reaches the view through the view
        // binder.
        mModel.set(BookmarkToolbarProperties.z, bookmarkModelSupplier);
    }

    @Whale
    public void setSearchQuery(String query) {
        mToolbar.a2(query);
    }

    @Whale
    public void setToolbarVisible(boolean visible) {
        // Goes through the model so the view binder applies the change, unlike the setters that
        // call the toolbar directly.
        mModel.set(BookmarkToolbarProperties.g, visible);
    }

    @Whale
    public void setSelectedItems(List<BookmarkId> selectedItems) {
        mToolbar.c3(selectedItems);
    }
}
