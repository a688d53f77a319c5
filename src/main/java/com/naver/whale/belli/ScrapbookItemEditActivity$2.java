/*
 * Receives category-picker events for the item edit screen and also drives that screen's bottom
 * notification bar. A pick stores the category in selectedCategory, shows its name and closes the
 * picker. Closing only closes the picker, and edits and deletions are ignored.
 */
package com.naver.whale.belli;

import android.view.ViewStub;

import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.notification.BottomNotification;

import unnamed.IdRes;

public class ScrapbookItemEditActivity$2 implements ScrapbookContentMainFragment.CategoryFragmentCallback {
    public final ScrapbookItemEditActivity activity;

    public ScrapbookItemEditActivity$2(ScrapbookItemEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryEdited(CategoryItem category) {
    }

    @Override
    public void onCategoryDeleted(CategoryItem category) {
    }

    @Override
    public void selectCategory(CategoryItem category) {
        activity.selectedCategory = category;
        activity.categoryText.setText(category.name);
        ScrapbookItemEditActivity.closeCategoryFragment(activity);
    }

    @Override
    public void onCategoriesClosed() {
        ScrapbookItemEditActivity.closeCategoryFragment(activity);
    }

    @Override
    public void showNotification(int mode, Runnable callback) {
        // The bar is inflated from its ViewStub on first use and kept, since a stub can inflate
        // only once.
        if (activity.bottomNotification == null) {
            ViewStub viewStub = activity.findViewById(IdRes.stubBottomNotificationBar);
            activity.bottomNotification = (BottomNotification) viewStub.inflate();
        }
        String text = activity.bottomNotification.getMessage(mode);
        String actionButtonText = activity.bottomNotification.getActionText(mode);
        activity.bottomNotification.show(text, actionButtonText, callback);
    }

    @Override
    public void setNotificationVisible(boolean visible) {
        // Does nothing before the bar exists; otherwise the flag is passed to the bar's hide
        // method.
        if (activity.bottomNotification == null) {
            return;
        }
        activity.bottomNotification.hide(visible);
    }
}
