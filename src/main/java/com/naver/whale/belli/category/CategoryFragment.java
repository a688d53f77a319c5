/*
 * Hosts the scrapbook category list in a fragment, pairing one CategoryListAdapter with a
 * CategoryPresenter that is given this fragment as its view. newInstance packs the selected
 * category, callback, selection flag and visibility controller into arguments. onViewCreated reads
 * them back, builds views and the adapter, routes adapter clicks and drag moves to the presenter,
 * then asks it to reload. The CategoryContract.CategoryView methods here mostly refresh the
 * adapter, show a toast, set a label or title, open the delete dialog, or set refreshOnDestroy.
 * onDestroyView hides the keyboard, closes any popup and dialog, stops theme listening and reports
 * to the callback.
 */
package com.naver.whale.belli.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.category.model.CategoryItem;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import com.naver.whale.util.FragmentResUtils;
import unnamed.ContextMenuColors;
import unnamed.DrawableRes;
import unnamed.ContextMenuIds;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.KeyboardVisibilityDelegate;
import unnamed.LifecycleAware;
import unnamed.ContextMenuLayouts;

/**
 * 스크랩북 카테고리 목록을 보여주고 편집할 수 있는 화면을 관리한다.
 */
public class CategoryFragment extends ScrapbookContentDefaultFragment implements LifecycleAware, CategoryContract.CategoryView {

    public View mainLayout;
    public PopupWindow popupWindow;
    public View titleDivider;
    public View closeContainer;
    public View goToEditContainer;
    public ImageView closeButton;
    public TextView goToEditText;
    public TextView pageTitleText;
    public RecyclerView categoryRecyclerView;
    /**
     * Same instance as adapter; both are assigned in onViewCreated.
     */
    public CategoryListAdapter categoryAdapter;
    public CategoryPresenter presenter;
    public ScrapbookContentMainFragment.CategoryFragmentCallback callback;

    /**
     * Defaults to the all category; onViewCreated replaces it with the argument, and
     * showRenameSuccess with the chosen category.
     */
    public CategoryItem selectedCategory = CategoryItem.createAllCategory();

    /**
     * Set by a category update, create or rename; it makes onDestroyView call
     * callback.onManageRequested.
     */
    public boolean refreshOnDestroy = false;
    /**
     * When true, onDestroyView calls callback.onAddRequested before any refresh request and the
     * close.
     */
    public boolean dismissOnDestroy = false;
    /**
     * Read from the arguments and passed to the presenter's constructor.
     */
    public boolean selectionMode = false;

    public CategoryListAdapter adapter;
    public View headerView;
    public View footerView;
    public View emptyView;
    public TextView actionText;
    public AppCompatRadioButton firstRadioButton;
    public AppCompatRadioButton secondRadioButton;
    public ItemTouchHelper itemTouchHelper;
    /**
     * The one open delete-choice dialog, or null; dismissDialog closes it and clears the field.
     */
    public AlertDialog deleteDialog;


    /**
     * 선택된 카테고리와 callback 등을 인자로 설정한 새로운 CategoryFragment를 생성한다.
     */
    public static CategoryFragment newInstance(CategoryItem item, ScrapbookContentMainFragment.CategoryFragmentCallback callback, ScrapbookContentDefaultFragment.VisibilityController listener, boolean selectionMode) {
        // callback and listener go in as Parcelables, so both must implement Parcelable; the keys
        // "selected_category", "callback" and "is_selection_mode" must match those read in
        // onViewCreated.
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("selected_category", item);
        bundle.putParcelable("callback", callback);
        bundle.putBoolean("is_selection_mode", selectionMode);
        bundle.putParcelable("visibility_controller", listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void unsubscribeCategories() {
        // Only hides the keyboard from rootView; both showLoading and onDestroyView call it.
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(rootView);
    }

    /**
     * 현재 모드에 따라 이전 모드로 돌아간다.
     * @return 처리했으면 true
     */
    public final boolean handleBackPressed() {
        // Reports the presenter's edit mode without changing anything, so the caller gets true
        // exactly while edit mode is on.
        return presenter.isEditMode();
    }

    public final void setGoToEditLabel(int resId) {
        // Id 0 hides the edit link; any other id sets its text and shows it. showErrorMessage
        // passes its id here.
        if (resId == 0) {
            goToEditContainer.setVisibility(View.GONE);
        }
        else {
            goToEditText.setText(resId);
            goToEditContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void setPageTitle(int resId) {
        // Receives the message ids that showMessage passes.
        pageTitleText.setText(resId);
    }

    /**
     * 레이아웃을 설정한다.
     * @param layoutInflater 레이아웃을 생성하기 위한 객체.
     * @param container 레이아웃을 붙일 ViewGroup 객체.
     * @param savedInstanceState 레이아웃을 복원하기 위한 번들 객체
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the returned view to the container.
        return layoutInflater.inflate(ContextMenuLayouts.scrapbook_category_layout, container, false);
    }

    /**
     * 뷰가 제거될 때 팝업을 닫고 리스너를 해제한 뒤 callback에 알린다.
     */
    @Override
    public final void onDestroyView() {
        // Order: keyboard, popup, dialog and theme listener are released before the callback is
        // told.
        unsubscribeCategories();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        dismissDialog();
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        if (callback != null) {
            // With a callback, onAddRequested and onManageRequested may both fire, in that order,
            // and onClose always follows.
            if (dismissOnDestroy) {
                callback.onAddRequested();
            }
            if (refreshOnDestroy) {
                callback.onManageRequested();
            }
            callback.onClose();
        }
        super.onDestroyView();
    }

    /**
     * 레이아웃 생성이 완료된 후 인자를 읽고 뷰, 어댑터, presenter를 설정한다.
     * @param view 레이아웃 객체
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CategoryItem category = null;
        if (getArguments() != null) {
            // Each argument is read only when present, so a missing key keeps the field default; a
            // missing category falls back to the all category below.
            if (getArguments().get("callback") != null) {
                callback = (ScrapbookContentMainFragment.CategoryFragmentCallback) getArguments().get("callback");
            }
            if (getArguments().get("selected_category") != null) {
                category = (CategoryItem) getArguments().get("selected_category");
            }
            if (getArguments().get("is_selection_mode") != null) {
                // Unboxes the stored Boolean.
                selectionMode = (boolean) getArguments().get("is_selection_mode");
            }
        }
        selectedCategory = category != null ? category : CategoryItem.createAllCategory();

        mainLayout = view.findViewById(ContextMenuIds.categoryMainLayout);
        titleDivider = view.findViewById(ContextMenuIds.categoryTitleDivider);

        closeContainer = view.findViewById(ContextMenuIds.closeCategoryContainer);
        goToEditContainer = view.findViewById(ContextMenuIds.goToCategoryEditContainer);
        goToEditText = view.findViewById(ContextMenuIds.goToCategoryEdit);
        closeButton = view.findViewById(ContextMenuIds.closeCategory);
        // Close is reported through the callback alone; without a callback the tap does nothing.
        closeContainer.setOnClickListener(v -> {
            if (callback != null) callback.onClose();
        });
        // The edit link is handled by presenter.onMoreClick.
        goToEditContainer.setOnClickListener(v -> presenter.onMoreClick(v));
        pageTitleText = view.findViewById(ContextMenuIds.categoryPageTitle);

        categoryRecyclerView = view.findViewById(ContextMenuIds.categoryList);
        getContext();
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Fields are filled before setAdapter. adapter and categoryAdapter hold the same instance,
        // which is both the presenter's model and its view.
        CategoryListAdapter adapter = new CategoryListAdapter();
        // The list starts with no rows.
        adapter.items = new ArrayList<>();
        this.adapter = adapter;
        categoryAdapter = adapter;

        // A row or the all/unassigned row selects its category; the create row adds one; a row's
        // delete icon (the adapter's row listener) asks to delete it; its edit icon offers rename
        // and delete; names typed in place rename or create.
        adapter.setRowClickListener(v -> presenter.onAllCategoryClick(v));
        adapter.setHeaderClickListener(v -> presenter.onCancelClick(v));
        adapter.setCreateItemClickListener(v -> presenter.onEditClick(v));
        adapter.setMoreClickListener(v -> showCategoryMenu(v));
        adapter.setTitleModifyListener((row, newName) -> presenter.renameCategory(row, newName));
        adapter.setCategoryCreateListener(name -> presenter.onCategoryNameChanged(name));
        adapter.setUserInfoSupplier(stateHolder);
        categoryRecyclerView.setAdapter(adapter);

        // Rows are dragged into a new order in move mode.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                    @NonNull RecyclerView.ViewHolder to) {
                // Each step of a drag reports the pair of adapter positions: dragging row 2 up one
                // calls onItemMoved(2, 1). Returning true tells ItemTouchHelper the move happened.
                presenter.onItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            // Swipe directions are 0, so no swipe is ever reported here.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press drag is on only while the presenter's view type is 1; in any other
                // type a long press does not start a drag.
                return presenter.getViewType() == 1;
            }
        });
        itemTouchHelper.attachToRecyclerView(categoryRecyclerView);

        boolean selectionMode = this.selectionMode;
        CategoryPresenter categoryPresenter = new CategoryPresenter(this, selectionMode);
        presenter = categoryPresenter;
        // The same adapter is attached twice, once as model and once as view.
        categoryPresenter.attachAdapterModel(categoryAdapter);
        categoryPresenter.attachAdapterView(this.adapter);
        // Set before reloadCategories runs, so the presenter starts with the fragment's current
        // selection.
        categoryPresenter.selectedItem = selectedCategory;

        // The fetch is requested before the mode is set. Selection mode starts in mode 4,
        // otherwise mode 0; the rows are built when the categories arrive.
        categoryPresenter.reloadCategories();
        // Registered last and removed in onDestroyView, so each created view adds one listener and
        // drops it again.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onThemeChanged(boolean dark) {
        // Every themed color and the close icon are re-read from resources for the current mode
        // rather than chosen from the flag.
        mainLayout.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_bg_color_1));
        titleDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_1));
        closeButton.setImageDrawable(FragmentResUtils.getDrawable(this, DrawableRes.sb_ic_close));
        goToEditText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color));
        pageTitleText.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_color));

        // Marks the list's item decorations for layout and redraw so they are drawn again with the
        // new theme.
        categoryRecyclerView.invalidateItemDecorations();

    }


    /** A row's more button: rename the category in place, or delete it. */
    public final void showCategoryMenu(View anchor) {
        // Item ids 1 and 2 are local to this menu; the anchor row view is passed on to the
        // presenter for either choice.
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.getMenu().add(0, 1, 0, R.string.scrapbook_category_rename_text);
        menu.getMenu().add(0, 2, 1, R.string.scrapbook_category_delete_text);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                presenter.onCreateClick(anchor);
            } else {
                // Any item other than 1, here only id 2, goes to onAllCategoryClick.
                presenter.onAllCategoryClick(anchor);
            }
            // Returning true marks the menu click as handled.
            return true;
        });
        menu.show();
    }

    @Override
    public void showCategoryList(List<CategoryAdapterContract.CategoryItemBase> categoryList) {
        // Refreshes every row of the adapter at once.
        adapter.refreshAll();
    }

    @Override
    public void showCategoryResponses(List<ScrapbookCategoryResponse> categoryList) {
        // A list of raw responses makes the presenter reload instead of showing it here.
        presenter.reload();
    }

    @Override
    public void showLoading() {
        // Starting a load only hides the keyboard, and hideLoading does nothing.
        unsubscribeCategories();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoadError(Throwable error) {
        // Load, create, rename and delete errors all show the same short toast through showError.
        showError();
    }

    @Override
    public void showEmptyView() {
        // An empty result only closes any open delete dialog.
        dismissDialog();
    }

    @Override
    public void showErrorMessage(int messageId) {
        setGoToEditLabel(messageId);
    }

    @Override
    public void showMessage(int messageId) {
        setPageTitle(messageId);
    }

    @Override
    public void showCategoryUpdated(CategoryItem updatedCategory) {
        // These successes only mark that the opener should refresh when the view is destroyed.
        refreshOnDestroy = true;
    }

    /** Asks whether the category goes alone (its items stay, unassigned) or with its items. */
    @Override
    public void showCategoryDeleted(CategoryItem deletedCategory) {
        // Any previous dialog is closed first, so at most one is open.
        dismissDialog();
        // Delete only goes to onCategoryClick, delete with contents goes to onCategoryEdit, and
        // cancel just closes; requireContext throws IllegalStateException if the fragment is
        // detached.
        deleteDialog = new AlertDialog.Builder(requireContext())
                .setTitle(deletedCategory.getDisplayName())
                .setMessage(R.string.scrapbook_category_delete_text)
                .setPositiveButton(R.string.scrapbook_category_delete_only_text,
                        (d, w) -> presenter.onCategoryClick(deletedCategory))
                .setNeutralButton(R.string.scrapbook_category_delete_with_contents_text,
                        (d, w) -> presenter.onCategoryEdit(deletedCategory))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showCategoryCreated(CategoryItem updatedCategory) {
        refreshOnDestroy = true;
    }

    @Override
    public void showCreateError(Throwable error) {
        showError();
    }

    @Override
    public void showRenameError(Throwable error) {
        showError();
    }

    @Override
    public void showRenameResult(CategoryItem category) {
        refreshOnDestroy = true;
    }

    @Override
    public void showDeleteError(Throwable error) {
        showError();
    }

    @Override
    public void showCategorySelection(List<ScrapbookCategoryResponse> categoryList, CategoryItem selectedCategory) {
        presenter.reload();
    }

    @Override
    public void dismissDialog() {
        // The field is cleared after dismissing, so repeated calls do nothing.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    /** A chosen category goes to the screen that opened the list. */
    @Override
    public void showRenameSuccess(CategoryItem currentCategory) {
        // The selection is stored before the callback runs, so a read of selectedCategory from
        // inside the callback sees the new category.
        selectedCategory = currentCategory;
        if (callback != null) {
            callback.onCategorySelected(currentCategory);
        }
    }

    public final void showError() {
        // Skips the toast when detached, since getContext is then null.
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.scrapbook_category_change_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
