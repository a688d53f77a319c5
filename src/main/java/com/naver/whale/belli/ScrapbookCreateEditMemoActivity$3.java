/*
 * Receives category-picker events for the memo screen. Picking a category moves the current one
 * into previousCategory, stores the new one, shows its name and closes the picker. Closing the
 * picker only closes it, and edits and deletions are ignored.
 */
package com.naver.whale.belli;

import com.naver.whale.belli.category.model.CategoryItem;

public class ScrapbookCreateEditMemoActivity$3 implements ScrapbookContentMainFragment.CategoryFragmentCallback {
    public final ScrapbookCreateEditMemoActivity activity;

    public ScrapbookCreateEditMemoActivity$3(ScrapbookCreateEditMemoActivity activity) {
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
        // The category is saved before it is overwritten, so cancel and the unchanged check can
        // compare against it.
        activity.previousCategory = activity.category;
        activity.category = category;
        activity.categoryText.setText(category.name);
        ScrapbookCreateEditMemoActivity.closeCategoryFragment(activity);
    }

    @Override
    public void onCategoriesClosed() {
        ScrapbookCreateEditMemoActivity.closeCategoryFragment(activity);
    }
}
