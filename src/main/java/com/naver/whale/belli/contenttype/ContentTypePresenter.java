/*
 * Keeps the selected content type in memory and, on request, hands the repository's menu list to
 * the view. The selection starts at the static default. It returns to that default when a null
 * type is selected, when the category list updates, and when onCategoriesLoaded reports a deleted
 * menu. attachView replaces the view given to the constructor.
 */
package com.naver.whale.belli.contenttype;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.contenttype.model.BellyMenuContentTypeItem;

import java.util.List;

public class ContentTypePresenter implements ContentTypeContract.Presenter {
    public static final CategoryItem defaultCategory = CategoryItem.createAllCategory();
    /**
     * Static and not final, so every presenter shares one default, and reassigning it affects them
     * all.
     */
    public static BellyMenuContentTypeItem defaultContentType = BellyMenuContentTypeItem.getDefault();
    public ContentTypeContract.ContentTypeView view;
    public ScrapbookMenuItemBase selectedContentType;
    public ContentTypeRepository repository;

    public ContentTypePresenter(@NonNull ContentTypeContract.ContentTypeView view) {
        repository = new ContentTypeRepository();
        selectedContentType = defaultContentType;
        this.view = view;
    }

    @Override
    public void attachView(ContentTypeContract.ContentTypeView view) {
        this.view = view;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCategoriesLoaded(List<ScrapbookCategoryResponse> categories, ScrapbookMenuItemBase deletedMenu) {
        // Any deleted menu resets the selection, whichever menu it was; the category list itself
        // is not read.
        if (deletedMenu != null) {
            resetContentType(defaultCategory);
        }
    }

    @Override
    public void showContentTypes() {
        view.showMenuItems(repository.getMenuItems());
    }

    @Override
    public void destroy() {
    }

    @Override
    public void selectContentType(ScrapbookMenuItemBase type, boolean fromCategoryChanged) {
        // A null type maps to the default, which keeps getSelectedContentType's non-null promise.
        if (type == null) {
            selectedContentType = defaultContentType;
        } else {
            selectedContentType = type;
        }
    }

    @Override
    public void resetContentType(@NonNull CategoryItem current) {
        // The category argument is not used; every reset goes to the same default.
        selectedContentType = defaultContentType;
    }

    @NonNull
    @Override
    public ScrapbookMenuItemBase getSelectedContentType() {
        return selectedContentType;
    }

    @Override
    public void onCategoryListUpdated(List<ScrapbookCategoryResponse> categories) {
        resetContentType(defaultCategory);
    }
}
