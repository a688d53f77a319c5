/*
 * Saves the current item through the ContentsDelegate into the category held in `category`. That
 * category starts as the all-category and is replaced by setCategory or updateCategory. On success
 * the parsed item is placed at the top or bottom of the view by comparing ids, then the list
 * refreshes. On failure the error goes to the view. attachView and setContentsDelegate have to run
 * first, since the methods here use those fields without null checks.
 */
package com.naver.whale.belli.currentitem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.belli.ScrapbookItemParser;
import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.contents.model.ScrapbookItem;

public class CurrentItemPresenter implements CurrentItemContract.Presenter {
    public CurrentItemContract.CurrentItemView view;
    public ScrapbookManager.ContentsDelegate contentsDelegate;
    public CategoryItem category = CategoryItem.createAllCategory();

    @Override
    public void attachView(CurrentItemContract.CurrentItemView view) {
        this.view = view;
    }

    @Override
    public void previewLink(String url, String title, String imageUrl) {
        view.showLinkInfo(url, title, imageUrl);
    }

    @Override
    public void saveItem(long prevId) {
        contentsDelegate.onItemAdded(category.getId(), new ScrapbookRepository.AddResult() {
            @Override
            public void onSuccess(@NonNull BelliListResponse response) {
                ScrapbookItem result = ScrapbookItemParser.parseResponseWithRowSize(response, true);
                // An unparseable response ends the save silently, with no view update and no
                // refresh.
                if (result == null) {
                    return;
                }
                if (prevId >= result.getId()) {
                    view.showItemAtTop(result);
                    view.onNotify(11);
                } else {
                    view.removeCurrentItem();
                    view.showItemAtBottom(result);
                    view.onNotify(5);
                }
                view.refreshList();
            }

            @Override
            public void onFailed(@Nullable String error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void onContentTypeChanged(@NonNull ScrapbookMenuItemBase type, boolean fromCategoryChanged) {
        // Category-driven content-type changes skip the refresh.
        if (fromCategoryChanged) {
            return;
        }

        view.refreshList();
    }

    @Override
    public void setCategory(@NonNull CategoryItem category) {
        this.category = category;
    }

    @Override
    public void setContentsDelegate(ScrapbookManager.ContentsDelegate delegate) {
        this.contentsDelegate = delegate;
    }

    @Override
    public void updateCategory(CategoryItem category) {
        // Unlike setCategory, a null category is ignored and the previous one is kept.
        if (category == null) {
            return;
        }
        this.category = category;
    }
}
