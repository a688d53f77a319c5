/*
 * Drives a scrapbook category list screen by keeping an adapter model and adapter view in step
 * with repository calls that fetch, add, rename, delete and reorder categories, and by telling a
 * CategoryView what to show after each call. A numeric view type, set through applyMode, decides
 * which helper rows are present: a CategoryCreateItem row and an unassigned-category row are added
 * or removed per mode. categoryList caches only the real categories, without the all and
 * unassigned rows, and is recomputed from the adapter after each successful change.
 * attachAdapterModel and attachAdapterView must run before any method that touches the adapter.
 */
package com.naver.whale.belli.category;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.category.model.CategoryCreateItem;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.log.WLog;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryPresenter implements CategoryContract.Presenter {
    public CategoryAdapterContract.AdapterModel adapterModel;
    public CategoryAdapterContract.AdapterView adapterView;
    public ScrapbookRepository repository = new ScrapbookRepository();
    /**
     * Fixed at construction; it picks mode 4 or 5 instead of 0, 1 or 3 in several places below.
     */
    public boolean selectionMode = false;
    @Nullable
    public List<CategoryAdapterContract.CategoryItemBase> categoryList;
    @NonNull
    public CategoryContract.CategoryView view;
    /**
     * Static, so every presenter shares this one instance; selectedItem starts out pointing to it.
     */
    public static CategoryItem defaultItem = CategoryItem.createAllCategory();
    public CategoryItem selectedItem = defaultItem;
    /**
     * Holds the last mode passed to applyViewType, and 0 before any call.
     */
    public int viewType = 0;
    /**
     * Built once by getDeleteCallback and then reused for every delete request.
     */
    public ScrapbookRepository.DeleteCategoryResult deleteCallback;

    public CategoryPresenter(@NonNull CategoryContract.CategoryView view, boolean selectionMode) {
        this.view = view;
        this.selectionMode = selectionMode;
    }

    @Override
    public void attachAdapterModel(CategoryAdapterContract.AdapterModel model) {
        this.adapterModel = model;
    }

    @Override
    public void onEditClick(View v) {
        applyMode(selectionMode ? 5 : 3);
        view.showErrorMessage(R.string.scrapbook_category_editmode_cancel_text);
        WLog.logEvent("scrapbook", "category_edit_add", "tap");
    }

    @Override
    public void onAllCategoryClick(View v) {
        // The clicked view's tag must hold a CategoryItem, or the cast throws ClassCastException.
        CategoryItem absSheetRow = (CategoryItem) v.getTag();
        view.showCategoryDeleted(absSheetRow);
    }

    @Override
    public void onUnassignedClick() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCategoryClick(@NonNull CategoryItem categoryItem) {
        // Passes false as the second flag, while onCategoryEdit passes true; both results go to
        // the shared delete callback.
        repository.deleteCategory(categoryItem.getId(), false, getDeleteCallback());
        view.showEmptyView();
    }

    /**
     * On success the callback scans the rows for a CategoryItem whose id matches ignoring case,
     * removes only the first match, notifies the adapter and recomputes categoryList; if no row
     * matches, nothing changes.
     */
    public final ScrapbookRepository.DeleteCategoryResult getDeleteCallback() {
        if (deleteCallback == null) {
            deleteCallback = new ScrapbookRepository.DeleteCategoryResult() {
                @Override
                public void onError(Throwable throwable) {
                    view.showRenameError(throwable);
                }

                @Override
                public void onSuccess(@NonNull String id) {
                    for (int i = 0; i < adapterModel.size(); i++) {
                        // Skips the create row and any other entry that is not a CategoryItem.
                        if (!(adapterModel.get(i) instanceof CategoryItem)) {
                            continue;
                        }
                        CategoryItem item = (CategoryItem) adapterModel.get(i);
                        if (item.getId().equalsIgnoreCase(id)) {
                            adapterModel.remove(i);
                            adapterView.notifyItemRemoved(i);
                            // Recomputed after the removal so getCategoryCount and saveOrder see
                            // the reduced set.
                            categoryList = fetchVisibleItems();
                            view.showRenameResult(item);
                            break;
                        }
                    }
                }
            };
        }
        return deleteCallback;
    }
    @Override
    public void onCategoryLongClick(@NonNull CategoryItem categoryItem) {
        repository.deleteCategory(categoryItem.getId(), false, getDeleteCallback());
        view.showEmptyView();
    }

    @Override
    public void onCategoryDelete(@NonNull CategoryItem categoryItem) {
        selectedItem = categoryItem;
    }

    @Override
    public void onCategoryEdit(@NonNull CategoryItem categoryItem) {
        repository.deleteCategory(categoryItem.getId(), true, getDeleteCallback());
        view.showEmptyView();
    }

    @Override
    public boolean renameCategory(@NonNull CategoryItem categoryItem, @NonNull String changedTitle) {
        changedTitle = changedTitle.trim();
        if (TextUtils.isEmpty(changedTitle)) {
            return true;
        }

        // The comparison ignores case, so renaming "Work" to "work" counts as unchanged: the row
        // is rebound and the screen returns to mode 1 without a request.
        if (categoryItem.getDisplayName().equalsIgnoreCase(changedTitle)) {
            adapterView.notifyItemChanged(indexOfItem(categoryItem));
            view.showLoading();
            applyMode(1);
            return false;
        }
        // Checks every row, including the all and unassigned rows; on a case-insensitive match the
        // edited row gets a partial update with payload 1 and no request is sent.
        for (int i = 0; i < adapterModel.size(); i++) {
            CategoryAdapterContract.CategoryItemBase item = adapterModel.get(i);
            if (changedTitle.equalsIgnoreCase(item.getDisplayName())) {
                int index = indexOfItem(categoryItem);
                //인덱스 못찾으면 리턴을 한다.
                if (index < 0) {
                    return true;
                }
                adapterView.notifyItemChanged(index, 1);
                return true;
            }
        }

        repository.modifyCategory(categoryItem.getId(), changedTitle,
                new ScrapbookRepository.ModifyCategoryResult() {
                    @Override
                    public void onError(Throwable throwable) {
                        view.showCreateError(throwable);
                    }

                    @Override
                    public void onSuccess(@NonNull ScrapbookCategoryResponse categoryResponse) {
                        // This local hides the method parameter; the response's id is used to find
                        // the row to replace.
                        CategoryItem categoryItem = CategoryItem.fromResponse(categoryResponse);

                        for (int i = 0; i < adapterModel.size(); i++) {
                            CategoryAdapterContract.CategoryItemBase item = adapterModel.get(i);
                            if (item.getId().equalsIgnoreCase(categoryItem.getId())) {
                                adapterModel.setItem(i, categoryItem);
                                adapterView.notifyItemChanged(i);
                                view.showCategoryUpdated(categoryItem);
                                view.showLoading();
                                categoryList = fetchVisibleItems();
                                break;
                            }
                        }
                        // Runs even when no row matched the returned id.
                        applyMode(1);
                    }
                });

        // Returned before the modify result arrives; callers learn the outcome only through the
        // view callbacks.
        return false;
    }

    @Override
    public void onCancelClick(View v) {
        // The position comes from a second tag key and is logged only when it is an Integer.
        CategoryItem item = (CategoryItem) v.getTag();
        selectedItem = item;
        adapterView.setSelectedItem(item);
        view.showRenameSuccess(item);
        Object object = v.getTag(R.id.scrapbook_category_item_position);
        if (object instanceof Integer) {
            WLog.logEventValue("scrapbook", "category_list", "tap", ((Integer) object).toString());
        }
    }

    @Override
    public void onCategoryNameChanged(String categoryName) {
        // TextUtils.isEmpty also accepts null, so this check keeps trim from running on null; the
        // second check after trim rejects whitespace-only names.
        if (TextUtils.isEmpty(categoryName)) {
            return;
        }
        categoryName = categoryName.trim();
        if (TextUtils.isEmpty(categoryName)) {
            return;
        }

        // A duplicate of any row name, ignoring case, flags the create row with payload 1; if
        // there is no create row, the call just returns.
        for (int i = 0; i < adapterModel.size(); i++) {
            CategoryAdapterContract.CategoryItemBase item = adapterModel.get(i);
            if (categoryName.equalsIgnoreCase(item.getDisplayName())) {
                int index = findCreateItemIndex();
                if (index < 0) {
                    return;
                }
                adapterView.notifyItemChanged(index, 1);
                return;
            }
        }

        repository.addCategory(categoryName, new ScrapbookRepository.AddCategoryResult() {
            @Override
            public void onError(Throwable throwable) {
                view.showDeleteError(throwable);
            }

            @Override
            public void onSuccess(@NonNull ScrapbookCategoryResponse categoryResponse) {
                CategoryItem categoryItem = CategoryItem.fromResponse(categoryResponse);
                // The new row goes before the unassigned row, else before the create row, else at
                // the end. For rows [All, A, B, Unassigned, Create], the unassigned row is at 3,
                // so the new item is inserted at 3.
                int insertIndex = findDefaultItemIndex();
                if (insertIndex < 0) {
                    insertIndex = findCreateItemIndex();
                    if (insertIndex < 0) {
                        insertIndex = adapterModel.size();
                    }
                }
                adapterModel.insertItem(insertIndex, categoryItem);
                adapterView.notifyItemInserted(insertIndex);
                categoryList = fetchVisibleItems();
                view.showCategoryCreated(categoryItem);
                applyMode(selectionMode ? 4 : 1);
            }
        });
    }

    @Override
    public void onAddClick() {
        // Only the adapter rows are cleared; categoryList keeps its contents.
        adapterModel.clear();
        adapterView.refreshAll();
    }

    @Override
    public void attachAdapterView(CategoryAdapterContract.AdapterView view) {
        adapterView = view;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public int getCategoryCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    @Override
    public void onMoreClick(View v) {
        // Modes 0, 2 and 3 go to edit mode 1, mode 1 saves the order, and mode 5 returns to 4; in
        // mode 4 nothing happens.
        if (viewType == 0 || viewType == 3 || viewType == 2) {
            applyMode(1);
            view.showLoading();
        } else if (viewType == 1) {
            saveOrder();
        } else if (viewType == 5) {
            applyMode(4);
            view.showLoading();
        }
    }

    @Override
    public void onPositionSelected(int position) {

    }

    @Override
    public boolean isEditMode() {
        // Handles a back step inside the screen: it returns true after changing mode from 1, 2, 3
        // or 5, and returns false with no change in modes 0 and 4.
        if (viewType == 3 || viewType == 2) {
            applyMode(1);
            return true;
        } else if (viewType == 1) {
            applyMode(0);
            // Rebuilding from categoryList drops any drag order that was not saved.
            adapterModel.clear();
            addDefaultItems();
            return true;
        } else if (viewType == 5) {
            applyMode(4);
            return true;
        }
        return false;
    }

    @Override
    public void onCreateClick(View view) {
        CategoryItem item = (CategoryItem) view.getTag();
        adapterView.setChangingItem(item);
        applyMode(2);
        this.view.showErrorMessage(R.string.scrapbook_category_editmode_cancel_text);
    }

    @Override
    public void onBackPressed() {
        reload();
    }

    @Override
    public void loadCategories() {
        reload();
    }

    /**
     * The rows are rebuilt from the cached categoryList before applyMode, so the mode adds or
     * removes its helper rows on top of the fresh list.
     */
    public final void reload() {
        adapterModel.clear();
        adapterView.setSelectedItem(selectedItem);
        addDefaultItems();
        applyMode(selectionMode ? 4 : 0);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // The model moves first so the rows are already in place when the view is told about the
        // same positions.
        adapterModel.moveItem(fromPosition, toPosition);
        adapterView.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onCreateCategory() {
        view.showEmptyView();
    }

    @Override
    public void reloadCategories() {
        ScrapbookRepository.CategoryListResult categoryListResult = new ScrapbookRepository.CategoryListResult() {
            @Override
            public void onError(Throwable throwable) {
                view.dismissDialog();
                view.showLoadError(throwable);
            }

            @Override
            public void onSuccess(List<ScrapbookCategoryResponse> categoryResponses) {
                // Copied into an ArrayList so that saveOrder can clear and refill it later; the
                // adapter rows are not rebuilt here.
                categoryList = new ArrayList<>(CategoryItem.fromResponseList(categoryResponses));
                view.showCategoryResponses(categoryResponses);
            }
        };
        repository.getCategories(categoryListResult);
        // Called right after the request is issued, not from the callbacks.
        applyMode(selectionMode ? 4 : 0);
    }

    /**
     * Adds an unassigned row only when none exists, placing it before the create row or at the
     * end.
     */
    public final void ensureDefaultItem() {
        int idx = findDefaultItemIndex();
        if (idx >= 0) {
            return;
        }
        int insertIndex = findCreateItemIndex();
        if (insertIndex < 0) {
            insertIndex = adapterModel.size();
        }
        adapterModel.insertItem(insertIndex, CategoryItem.createUnassignedCategory());
        adapterView.notifyItemInserted(insertIndex);
    }

    /**
     * Builds the rows as: All row (left out in selection mode), then categoryList, then an
     * unassigned row. selectedItem falls back to this new All row only when it is null.
     */
    public final void addDefaultItems() {
        CategoryItem showAllCategoryItem = CategoryItem.createAllCategory();
        if (!selectionMode) {
            adapterModel.addItem(showAllCategoryItem);
        }
        adapterModel.addAll(categoryList);
        CategoryItem add = CategoryItem.createUnassignedCategory();
        adapterModel.addItem(add);
        if (selectedItem == null) {
            selectedItem = showAllCategoryItem;
        }
        adapterView.refreshAll();
    }

    public final void saveOrder() {
        // Compares the current row order with the cached list id by id. For cached [3, 7, 9] and
        // rows [7, 3, 9], position 0 differs, so [7, 3, 9] is sent. If categoryList is null or the
        // sizes differ, nothing is sent and the mode stays as it was.
        List<CategoryAdapterContract.CategoryItemBase> items = fetchVisibleItems();
        if (categoryList != null && categoryList.size() == items.size()) {
            boolean needUpdate = false;
            for (int i = 0; i < items.size(); i++) {
                if (!TextUtils.equals(categoryList.get(i).getId(), items.get(i).getId())) {
                    needUpdate = true;
                    break;
                }
            }
            if (needUpdate) {
                ScrapbookRepository.ChangeOrderCategoryResult result = new ScrapbookRepository.ChangeOrderCategoryResult() {
                    @Override
                    public void onError(Throwable throwable) {
                        view.showLoadError(throwable);
                    }

                    @Override
                    public void onSuccess() {
                        // applyMode(0) runs first, so the create row is already gone when
                        // categoryList is refilled in place from the remaining rows.
                        applyMode(0);
                        List<CategoryAdapterContract.CategoryItemBase> list = new ArrayList<>();
                        for (int i = 0; i < adapterModel.size(); i++) {
                            CategoryAdapterContract.CategoryItemBase item = adapterModel.get(i);
                            if (item == null) {
                                continue;
                            }
                            if (CategoryItem.isAllCategory(item)
                                    || CategoryItem.isUnassignedCategory(item)) {
                                continue;
                            }
                            list.add(item);
                        }
                        categoryList.clear();
                        categoryList.addAll(list);
                        view.showCategoryList(list);
                    }
                };
                // getVisibleIds parses each id with Integer.parseInt, so an id that is not numeric
                // throws NumberFormatException.
                repository.changeCategoryOrder(this.getVisibleIds(), result);
            } else {
                applyMode(0);
            }
        }
    }

    public final void removeCreateItem() {
        if (adapterModel.isEmpty()) {
            return;
        }
        int idx = findCreateItemIndex();
        if (idx >= 0) {
            adapterView.notifyItemRemoved(idx);
            adapterModel.remove(idx);
        }
        // Every row is then rebound with an empty payload list so it can redraw for the new view
        // type.
        adapterView.notifyItemRangeChanged(0, adapterModel.size(), Collections.emptyList());
    }

    public final void ensureCreateItem() {
        // The create row is always appended at the end, and only when none is present.
        if (adapterModel.isEmpty() || findCreateItemIndex() < 0) {
            adapterModel.addItem(new CategoryCreateItem());
            adapterView.notifyItemInserted(adapterModel.size() - 1);
        }
        adapterView.notifyItemRangeChanged(0, adapterModel.size(), Collections.emptyList());
    }

    /**
     * Returns the index of the first unassigned-category row, or -1.
     */
    public final int findDefaultItemIndex() {
        for (int i = 0, size = adapterModel.size(); i < size; i++) {
            CategoryAdapterContract.CategoryItemBase categoryItem = adapterModel.get(i);
            if (CategoryItem.isUnassignedCategory(categoryItem)) {
                return i;
            }
        }
        return -1;
    }

    public final int findCreateItemIndex() {
        for (int i = 0, size = adapterModel.size(); i < size; i++) {
            CategoryAdapterContract.CategoryItemBase categoryItem = adapterModel.get(i);
            if (categoryItem instanceof CategoryCreateItem) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches ids ignoring case and returns the first match, or -1.
     */
    public final int indexOfItem(@NonNull CategoryItem item) {
        for (int i = 0; i < adapterModel.size(); i++) {
            CategoryAdapterContract.CategoryItemBase target = adapterModel.get(i);
            if (item.getId().equalsIgnoreCase(target.getId())) {
                return i;
            }
        }
        return -1;
    }

    public final void removeDefaultItem() {
        int index = findDefaultItemIndex();
        if (index < 0) {
            return;
        }
        adapterView.notifyItemRemoved(index);
        adapterModel.remove(index);
    }

    public final void applyViewType(int mode) {
        this.viewType = mode;
        // Before an adapter view is attached, only the field is updated.
        if (adapterView != null) {
            adapterView.setViewType(mode);
        }
    }

    // 0: move, 1: edit, 2: rename, 3/5: add (edit/selection), 4: selection
    public final void applyMode(int mode) {
        // Modes 0 and 2 remove the create row, and only mode 0 also ensures the unassigned row.
        // Mode 1 adds the create row and removes the unassigned row. Modes 3 and 5 just rebind the
        // rows, and mode 4 ensures both helper rows. Any other value changes nothing, not even
        // viewType.
        switch (mode) {
            case 0:
            case 2:
                applyViewType(mode);
                removeCreateItem();
                if (mode == 0) {
                    view.showMessage(R.string.scrapbook_category_move_title);
                    view.showErrorMessage(R.string.scrapbook_category_editmode_text);
                    ensureDefaultItem();
                } else {
                    view.showMessage(R.string.scrapbook_category_edit_title);
                    view.showErrorMessage(R.string.scrapbook_category_editmode_complete_text);
                }
                break;
            case 1:
                applyViewType(1);
                ensureCreateItem();
                removeDefaultItem();
                view.showMessage(R.string.scrapbook_category_edit_title);
                view.showErrorMessage(R.string.scrapbook_category_editmode_complete_text);
                WLog.logEvent("scrapbook", "category_edit", "tap");
                break;
            case 3:
            case 5:
                applyViewType(mode);
                adapterView.notifyItemRangeChanged(0, adapterModel.size(), Collections.emptyList());
                if (mode == 3) {
                    view.showMessage(R.string.scrapbook_category_edit_title);
                    view.showErrorMessage(R.string.scrapbook_category_editmode_complete_text);
                } else {
                    view.showMessage(R.string.scrapbook_category_selection_title);
                    view.showErrorMessage(R.string.scrapbook_category_editmode_cancel_text);
                }
                break;
            case 4:
                applyViewType(4);
                ensureCreateItem();
                ensureDefaultItem();
                view.showMessage(R.string.scrapbook_category_selection_title);
                // Passes 0 in place of a string resource id.
                view.showErrorMessage(0);
                break;

        }
    }

    /**
     * Keeps only the real categories: it drops the all and unassigned rows and any row whose id is
     * empty.
     */
    public final List<CategoryAdapterContract.CategoryItemBase> fetchVisibleItems() {
        List<CategoryAdapterContract.CategoryItemBase> list = new ArrayList<>(adapterModel.size());
        for (int i = 0; i < adapterModel.size(); i++) {
            CategoryAdapterContract.CategoryItemBase item = adapterModel.get(i);
            String id = item.getId();
            if (!CategoryItem.isAllCategory(item) && !CategoryItem.isUnassignedCategory(item)
                    && !TextUtils.isEmpty(id)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Uses the same filter as fetchVisibleItems, so the ids sent follow the current row order.
     */
    public final List<Integer> getVisibleIds() {
        List<Integer> ids = new ArrayList<>(adapterModel.size());
        for (int i = 0; i < adapterModel.size(); i++) {
            CategoryAdapterContract.CategoryItemBase item = adapterModel.get(i);
            String itemId = item.getId();
            if (!CategoryItem.isAllCategory(item) && !CategoryItem.isUnassignedCategory(item)
                    && !TextUtils.isEmpty(itemId)) {
                ids.add(Integer.parseInt(itemId));
            }
        }
        return ids;
    }
}
