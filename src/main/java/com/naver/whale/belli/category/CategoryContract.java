/*
 * Declares the category screen's presenter–view contract: the view sends user actions, list moves
 * and text changes to Presenter, and Presenter reports loading, results and errors back through
 * CategoryView. The list itself is reached through two separate adapter handles, one for data and
 * one for notifications. Both handles are given to the presenter by attachAdapterModel and
 * attachAdapterView, and CategoryListAdapter implements both.
 */
package com.naver.whale.belli.category;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.category.model.CategoryItem;

import java.util.List;

public interface CategoryContract {

    /**
     * A rename goes through renameCategory, which returns a boolean so a row can tell whether its
     * new name was taken. Moves arrive as from and to positions.
     */
    interface Presenter {
        void loadCategories();

        void onCategoryClick(@NonNull CategoryItem category);

        void onCategoryLongClick(@NonNull CategoryItem category);

        void onAddClick();

        void onAllCategoryClick(View view);

        void onUnassignedClick();

        void onMoreClick(View view);

        void onCreateClick(View view);

        void onEditClick(View view);

        void onCategoryDelete(@NonNull CategoryItem category);

        void onPositionSelected(int position);

        void onCategoryNameChanged(String s);

        void onCategoryEdit(@NonNull CategoryItem category);

        boolean renameCategory(@NonNull CategoryItem category, @NonNull String newName);

        void onCreateCategory();

        /**
         * Takes the same pair of indexes that AdapterModel.moveItem uses to reorder the list.
         */
        void onItemMoved(int fromPosition, int toPosition);

        int getCategoryCount();

        int getViewType();

        void onDestroy();

        /**
         * 간접화 layer를 통해 어댑터 모델을 프리젠터로 전달 하는 인터페이스
         *
         * @param adapterModel interfacing layer
         */
        void attachAdapterModel(CategoryAdapterContract.AdapterModel adapterModel);

        /**
         * 실제로 어댑터를 특정 행위를 위한 어답터 명령 인터페이스
         *
         * @param adapterView interfacing layer
         */
        void attachAdapterView(CategoryAdapterContract.AdapterView adapterView);

        /**
         * Cancel, onBackPressed and isEditMode together make up the presenter's edit-mode state.
         */
        void onCancelClick(View view);

        boolean isEditMode();

        void reloadCategories();

        void onBackPressed();
    }

    /**
     * Success and failure are reported through separate methods for each operation: create,
     * rename, delete and load.
     */
    interface CategoryView {

        void showCategoryList(List<CategoryAdapterContract.CategoryItemBase> categoryList);

        /**
         * Takes raw API responses, while showCategoryList takes the adapter's item objects.
         */
        void showCategoryResponses(List<ScrapbookCategoryResponse> categoryList);

        void showLoading();

        void hideLoading();

        void showLoadError(Throwable error);

        void showEmptyView();

        void showErrorMessage(@StringRes int messageId);

        void showMessage(@StringRes int messageId);

        void showCategoryUpdated(CategoryItem updatedCategory);

        void showCategoryDeleted(CategoryItem deletedCategory);

        void showCategoryCreated(CategoryItem updatedCategory);

        void showCreateError(Throwable error);

        void showRenameError(Throwable error);

        void showRenameResult(CategoryItem category);

        void showDeleteError(Throwable error);

        /**
         * selectedCategory may be null when nothing is selected yet.
         */
        void showCategorySelection(List<ScrapbookCategoryResponse> categoryList, @Nullable CategoryItem selectedCategory);

        void dismissDialog();

        void showRenameSuccess(CategoryItem currentCategory);
    }
}
