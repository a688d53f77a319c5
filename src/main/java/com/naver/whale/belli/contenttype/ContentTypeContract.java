/*
 * MVP contract for the content-type picker. The presenter keeps the selected content type, resets
 * it when categories load or change, and pushes the available menu items to the view through
 * showMenuItems.
 */
package com.naver.whale.belli.contenttype;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;

import java.util.List;

public interface ContentTypeContract {
    interface Presenter {
        void attachView(ContentTypeView view);
        void onPause();
        void onCategoriesLoaded(List<ScrapbookCategoryResponse> categories, ScrapbookMenuItemBase deletedMenu);
        void showContentTypes();
        void destroy();
        void selectContentType(ScrapbookMenuItemBase type, boolean fromCategoryChanged);
        void resetContentType(@NonNull CategoryItem current);
        @NonNull ScrapbookMenuItemBase getSelectedContentType();
        void onCategoryListUpdated(List<ScrapbookCategoryResponse> categories);
    }

    interface ContentTypeView {
        void showMenuItems(List<ScrapbookMenuItemBase> menuItems);
    }
}
