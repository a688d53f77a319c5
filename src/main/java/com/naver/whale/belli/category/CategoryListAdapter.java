/*
 * Shows the category list in a RecyclerView while also acting as both halves of
 * CategoryAdapterContract. The presenter changes items through AdapterModel methods, none of which
 * notify, and then calls the notify methods or refreshAll through AdapterView. getItemViewType
 * sorts each row into All, Unassigned, plain category or create, and each has its own layout and
 * holder. Listeners stored by the setters are handed to holders when they are created, so they
 * must be set before the RecyclerView creates rows. Text edits from rows pass through the proxies,
 * which update currentTitle and isDuplicateName, and later binds read both.
 */
package com.naver.whale.belli.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.belli.category.model.CategoryCreateItem;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.category.viewholder.CategoryAllOrUnassignedViewHolder;
import com.naver.whale.belli.category.viewholder.CategoryCreateItemViewHolder;
import com.naver.whale.belli.category.viewholder.CategoryViewHolder;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.supplier.ObservableSupplierImpl;

public class CategoryListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements CategoryAdapterContract.AdapterModel, CategoryAdapterContract.AdapterView {
    /**
     * Equals VIEW_TYPE.TYPE_CATEGORY (1) through categoryRowType. It serves both as a row type and
     * as the mode value checked in setViewType.
     */
    public static final int TYPE_CATEGORY = CategoryAdapterContract.categoryRowType;
    public static final int TYPE_ALL = CategoryAdapterContract.VIEW_TYPE.TYPE_ALL;
    public static final int TYPE_UNASSIGNED = CategoryAdapterContract.VIEW_TYPE.TYPE_UNASSIGNED;
    public static final int TYPE_CREATE = CategoryAdapterContract.VIEW_TYPE.TYPE_CREATE;

    // data
    // 카테고리 항목 리스트
    public ArrayList<CategoryAdapterContract.CategoryItemBase> items;
    /**
     * The screen mode passed into every bind. It differs from the per-row type; onBindViewHolder
     * shadows it with a local, hence this.viewType there.
     */
    public int viewType;
    /**
     * Matched against each row by id, ignoring case, during bind.
     */
    public CategoryAdapterContract.CategoryItemBase selectedItem;
    public CategoryAdapterContract.CategoryItemBase changingItem;
    /**
     * Null until setUserInfoSupplier is called. Binds then pass -1L as the user id.
     */
    public @Nullable
    ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier;
    public CategoryAdapterContract.OnCategoryTitleModifyClickListener titleModifyListener;
    /**
     * Set by checkDuplicateName and cleared on every text change. Both category and create rows
     * get it at bind.
     */
    public boolean isDuplicateName;
    /**
     * Null until the first edit or until setViewType switches to TYPE_CATEGORY, which sets it to
     * "".
     */
    public String currentTitle;

    // listener
    public View.OnClickListener headerClickListener;
    public View.OnClickListener rowClickListener;
    public View.OnClickListener createClickListener;
    public View.OnClickListener moreClickListener;
    public View.OnTouchListener touchListener;
    public CategoryAdapterContract.OnCategoryCreateClickListener categoryCreateListener;

    @Override
    public void setItem(int position, CategoryAdapterContract.CategoryItemBase item) {
        // Replaces the element without notifying, and throws IndexOutOfBoundsException for a
        // position outside the list.
        items.set(position, item);
    }

    /**
     * 카테고리 텍스트 Watcher 람다 함수 프록시
     */
    public interface CategoryTextWatcher {
        void onTextChanged(CharSequence s, int start, int before, int count, int after);
    }

    /**
     * One instance is shared by every category and create holder, so a keystroke in any row
     * overwrites currentTitle.
     */
    public CategoryTextWatcher textWatcherProxy = (CharSequence sequence, int start, int before, int count, int after) -> {
        onNameTextChanged(sequence, start, before, count, after);
    };

    public final void onNameTextChanged(CharSequence sequence, int start, int before, int count, int after) {
        currentTitle = sequence.toString();
        // Clears the flag so a result from an earlier check does not carry over to newly typed
        // text.
        isDuplicateName = false;
    }

    /**
     * Category holders get this proxy, so a rename passes through onTitleModify before reaching
     * titleModifyListener.
     */
    public CategoryAdapterContract.OnCategoryTitleModifyClickListener titleModifyProxy = (CategoryItem category, String newName) -> {
        return onTitleModify(category, newName);
    };

    public final boolean onTitleModify(CategoryItem category, String newName) {
        boolean result = false;
        currentTitle = newName;
        // The flag is set before the listener runs. The scan includes the row being renamed, so
        // renaming "Travel" to "travel" counts as a duplicate.
        checkDuplicateName(newName);
        if (titleModifyListener != null) {
            result = titleModifyListener.onCategoryTitleModifyClick(category, newName);
        }
        // Returns false when no listener is set.
        return result;
    }

    public CategoryAdapterContract.OnCategoryCreateClickListener createProxy = (String categoryName) -> {
        onCategoryCreate(categoryName);
    };

    public final void onCategoryCreate(String categoryName) {
        // The name is forwarded to the listener even when it is a duplicate; only the flag records
        // the match.
        checkDuplicateName(categoryName);

        if (categoryCreateListener != null) {
            categoryCreateListener.onCategoryCreateClick(categoryName);
        }
    }

    /**
     * Scans every item, including All, Unassigned and create rows, comparing display names and
     * ignoring case. A null name never matches. A row whose display name is null would throw here.
     */
    public final void checkDuplicateName(String name) {
        isDuplicateName = false;
        for (CategoryAdapterContract.CategoryItemBase item : items) {
            if (item.getDisplayName().equalsIgnoreCase(name)) {
                isDuplicateName = true;
                break;
            }
        }
    }

    public CategoryListAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void setChangingItem(CategoryAdapterContract.CategoryItemBase changingMenu) {
        this.changingItem = changingMenu;
    }


    @Override
    public void setSelectedItem(CategoryAdapterContract.CategoryItemBase selected) {
        this.selectedItem = selected;
    }

    @Override
    public void moveItem(int firstIndex, int secondIndex) {
        // Moves the item by swapping neighbours one step at a time. With [A,B,C,D], moving 1 to 3
        // gives [A,C,D,B]. Equal indexes leave the list unchanged.
        if (firstIndex < secondIndex) {
            for (int i = firstIndex; i < secondIndex; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = firstIndex; i > secondIndex; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
    }


    @Override
    public void setTitleModifyListener(CategoryAdapterContract.OnCategoryTitleModifyClickListener singleInputListener) {
        this.titleModifyListener = singleInputListener;
    }

    /**
     * 전체 갱신
     */
    @Override
    public void refreshAll() {
        // Rebinds every visible row, which also picks up changes to selectedItem, changingItem and
        // the flags.
        notifyDataSetChanged();
    }

    @Override
    public void addItem(CategoryAdapterContract.CategoryItemBase item) {
        items.add(item);
    }

    @Override
    public void setRowClickListener(View.OnClickListener onClickListener) {
        rowClickListener = onClickListener;
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public void replaceAll(List<CategoryAdapterContract.CategoryItemBase> items) {
        // Copies the elements into the adapter's own list, so later changes to the argument list
        // do not reach the adapter.
        this.items.clear();
        this.items.ensureCapacity(items.size());
        this.items.addAll(items);
    }

    @Override
    public void insertItem(int index, CategoryAdapterContract.CategoryItemBase item) {
        items.add(index, item);
    }

    @Override
    public void ensureCapacity(int size) {
        items.ensureCapacity(size);
    }

    @Override
    public void setCreateItemClickListener(View.OnClickListener onClickListener) {
        createClickListener = onClickListener;
    }

    @Override
    public void setCategoryCreateListener(CategoryAdapterContract.OnCategoryCreateClickListener singleInputListener) {
        this.categoryCreateListener = singleInputListener;
    }

    @Override
    public CategoryAdapterContract.CategoryItemBase get(int position) {
        return items.get(position);
    }

    @Override
    public void setMoreClickListener(View.OnClickListener onClickListener) {
        moreClickListener = onClickListener;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void insertAll(int position, List<CategoryAdapterContract.CategoryItemBase> getSubCategories) {
        items.addAll(position, getSubCategories);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All and Unassigned are checked before the plain instanceof test, because those rows are
        // CategoryItem instances and would otherwise get TYPE_CATEGORY. Anything else gets the
        // base default type.
        if (CategoryItem.isAllCategory(items.get(position))) {
            return TYPE_ALL;
        } else if (CategoryItem.isUnassignedCategory(items.get(position))) {
            return TYPE_UNASSIGNED;
        } else if (items.get(position) instanceof CategoryItem) {
            return TYPE_CATEGORY;
        } else if (items.get(position) instanceof CategoryCreateItem) {
            return TYPE_CREATE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void addAll(List<? extends CategoryAdapterContract.CategoryItemBase> items) {
        this.items.addAll(items);
    }

    @Override
    public void setCurrentItem(CategoryAdapterContract.CategoryItemBase selected) {
        selectedItem = selected;
    }

    @Override
    public void setHeaderClickListener(View.OnClickListener onClickListener) {
        headerClickListener = onClickListener;
    }

    @Override
    public void remove(int index) {
        items.remove(index);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes null payloads, which the three-argument overload turns into an empty list.
        onBindViewHolder(holder, position, null);
    }

    @Override
    public void setViewType(int categoryRowType) {
        viewType = categoryRowType;
        // Entering the category mode resets edit state so stale text or a stale duplicate flag is
        // not shown. Other modes keep both values.
        if (viewType == TYPE_CATEGORY) {
            isDuplicateName = false;
            currentTitle = "";
        }
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        List<Object> sourcePayloads = payloads != null ? payloads : Collections.emptyList();

        int viewType = getItemViewType(position);

        // Category rows also get their selected and changing state by id, the duplicate flag,
        // currentTitle and the user id, or -1L when it is unknown. Any row type other than
        // category, All or Unassigned is bound as a create row.
        if (viewType == TYPE_CATEGORY) {
            // With no selection the id is "", which matches no row unless that row's id is also
            // empty.
            String selectedId = selectedItem == null ? "" : selectedItem.getId();
            String changingId = changingItem != null ? changingItem.getId() : "";
            ((CategoryViewHolder) holder).bind((CategoryItem) items.get(position),
                    position,
                    selectedId.equalsIgnoreCase(items.get(position).getId()),
                    changingId.equalsIgnoreCase(items.get(position).getId()),
                    isDuplicateName,
                    this.viewType,
                    currentTitle,
                    (userInfoSupplier != null && userInfoSupplier.get() != null) ? userInfoSupplier.get().getUserId() : -1L,
                    sourcePayloads);
        } else if (getItemViewType(position) == TYPE_ALL || getItemViewType(position) == TYPE_UNASSIGNED) {
            String selectedId = selectedItem != null ? selectedItem.getId() : "";
            ((CategoryAllOrUnassignedViewHolder) holder).bind((CategoryItem) items.get(position),
                    position,
                    (selectedId.equalsIgnoreCase(items.get(position).getId())),
                    this.viewType,
                    sourcePayloads);
        } else {
            ((CategoryCreateItemViewHolder) holder).bind(
                    (CategoryCreateItem) items.get(position),
                    position,
                    this.viewType,
                    isDuplicateName,
                    sourcePayloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are captured here, so a setter called later does not reach holders that
        // already exist.
        if (viewType == TYPE_CATEGORY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scrapbook_category_item_row,
                            parent,
                            false);
            return new CategoryViewHolder(
                    view,
                    headerClickListener,
                    rowClickListener,
                    moreClickListener,
                    touchListener,
                    titleModifyProxy,
                    textWatcherProxy);
        } else if (viewType == TYPE_ALL || viewType == TYPE_UNASSIGNED) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scrapbook_category_all_or_unassigned_item_row,
                            parent,
                            false);
            // All and Unassigned rows get only headerClickListener.
            return new CategoryAllOrUnassignedViewHolder(view, headerClickListener);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scrapbook_category_create_item_row,
                            parent,
                            false);
            // Create rows share textWatcherProxy with category rows, so typing in either updates
            // the same currentTitle.
            return new CategoryCreateItemViewHolder(
                    view,
                    createClickListener,
                    createProxy,
                    textWatcherProxy);
        }
    }

    @Override
    public void setUserInfoSupplier(@NonNull ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier) {
        this.userInfoSupplier = userInfoSupplier;
    }

}
