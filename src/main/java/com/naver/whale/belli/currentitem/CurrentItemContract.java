/*
 * MVP contract for the current-item panel. The presenter previews a link, saves the item into the
 * selected category and tracks category and content-type changes. The view shows the saved item at
 * the top or bottom, removes it, refreshes the list and shows errors.
 */
package com.naver.whale.belli.currentitem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.contents.model.ScrapbookItem;

public interface CurrentItemContract {
    interface Presenter {
        void attachView(CurrentItemView view);
        void previewLink(String url, String title, String imageUrl);
        void saveItem(long prevId);
        void onContentTypeChanged(@NonNull ScrapbookMenuItemBase type, boolean fromCategoryChanged);
        void setCategory(@NonNull CategoryItem category);
        void setContentsDelegate(ScrapbookManager.ContentsDelegate delegate);

        void updateCategory(CategoryItem category);
    }

    interface CurrentItemView {
        void showItemAtTop(ScrapbookItem item);
        void showItemAtBottom(ScrapbookItem item);
        void showLinkInfo(String url, String title, String imageUrl);
        void refreshList();
        void showError(@Nullable String error);
        void removeCurrentItem();

        /**
         * A no-op by default, so a view overrides it only if it reacts to the notification codes
         * the presenter sends.
         */
        default void onNotify(int notificationType) {
        }
    }
}
