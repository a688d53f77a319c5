package com.naver.whale.belli.category;

import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.belli.category.model.CategoryItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.chromium.base.supplier.ObservableSupplierImpl;

// 카테고리 어댑터의 모델/뷰 간접화 인터페이스
public interface CategoryAdapterContract {
    /**
     * SOURCE retention drops the annotation after compiling; it only groups these ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface VIEW_TYPE {
        /**
         * 0 is also RecyclerView's default view type, which CategoryListAdapter returns for items
         * it does not recognise.
         */
        int TYPE_UNKNOWN = 0;
        int TYPE_CATEGORY = 1;
        int TYPE_ALL = 2;
        int TYPE_UNASSIGNED = 3;
        int TYPE_CREATE = 4;
        int TYPE_EXTRA = 5;
    }

    /**
     * CategoryListAdapter.TYPE_CATEGORY is taken from this, including the value setViewType
     * compares against to reset name state.
     */
    int categoryRowType = VIEW_TYPE.TYPE_CATEGORY;

    // 카테고리 어답터를 위한 비지니스 용 인터페이스
    interface AdapterModel {
        /**
         * Methods here change the list only. Nothing is redrawn until an AdapterView notify method
         * or refreshAll is called.
         */
        void setItem(int position, CategoryItemBase item);

        /**
         * Moves the item at firstIndex to secondIndex and shifts the ones between by one place.
         * Both indices must be valid.
         */
        void moveItem(int firstIndex, int secondIndex);

        void addItem(CategoryItemBase item);

        void addAll(List<? extends CategoryItemBase> items);

        void setCurrentItem(CategoryItemBase item);

        void remove(int index);

        int size();

        void clear();

        void replaceAll(List<CategoryItemBase> items);

        void insertItem(int index, CategoryItemBase item);

        void ensureCapacity(int size);

        CategoryItemBase get(int position);

        boolean isEmpty();

        void insertAll(int position, List<CategoryItemBase> getSubCategories);
    }

    /**
     * Parcelable, so items can go into a Bundle or Intent. getTitle must not return null, because
     * duplicate checks call equalsIgnoreCase on it.
     */
    interface CategoryItemBase extends Parcelable {
        String getDisplayName();

        String getId();
    }

    /**
     * A category row's new name, typed in place. The category screen that hands it to the adapter
     * (CategoryFragment) is another version that stays out, so the listener types it names stand
     * here; its rows call it under two names.
     */
    interface OnCategoryTitleModifyClickListener {
        /** Returns whether the rename was taken. */
        boolean onCategoryTitleModifyClick(CategoryItem category, String newName);

        default boolean onCategoryTitleModify(CategoryItem category, String newName) {
            return onCategoryTitleModifyClick(category, newName);
        }
    }

    /** The name typed into the "new category" row; called under two names as above. */
    interface OnCategoryCreateClickListener {
        void onCategoryCreateClick(String categoryName);

        default void onCategoryCreate(String categoryName) {
            onCategoryCreateClick(categoryName);
        }
    }

    // notify* 메서드는 RecyclerView.Adapter와 같은 시그니처로, 어댑터가 상속으로 구현한다
    interface AdapterView {
        void setTouchListener(View.OnTouchListener onTouchListener);

        /**
         * This is a screen mode handed to every row holder, not a RecyclerView view type. Passing
         * TYPE_CATEGORY also clears the duplicate flag and the typed title.
         */
        void setViewType(int categoryRowType);

        void setChangingItem(CategoryItemBase changingMenu);

        void setSelectedItem(CategoryItemBase selected);

        void setTitleModifyListener(OnCategoryTitleModifyClickListener singleInputListener);

        void refreshAll();

        void notifyItemRemoved(int position);

        void notifyItemChanged(int position, Object payload);

        void setHeaderClickListener(View.OnClickListener onFolderClicked);

        void setRowClickListener(View.OnClickListener onFolderClicked);

        void setMoreClickListener(View.OnClickListener listener);

        void notifyItemChanged(int position);

        void notifyItemInserted(int position);

        void notifyItemRangeInserted(int positionStart, int itemCount);

        void notifyItemRangeRemoved(int positionStart, int itemCount);

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload);

        void notifyItemMoved(int fromPosition, int toPosition);

        void setCreateItemClickListener(View.OnClickListener listener);

        void setCategoryCreateListener(OnCategoryCreateClickListener singleInputListener);

        void notifyItemRangeChanged(int positionStart, int itemCount);

        /**
         * Rows get -1 as the user id while the supplier holds no value.
         */
        void setUserInfoSupplier(@NonNull ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier);
    }
}
