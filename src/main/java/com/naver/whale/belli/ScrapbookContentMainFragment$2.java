package com.naver.whale.belli;

import com.naver.whale.belli.category.model.CategoryItem;

import unnamed.CategoryManageTask;
import unnamed.TaskPoster;

public class ScrapbookContentMainFragment$2 implements ScrapbookContentMainFragment.CategoryFragmentCallback {
    public final ScrapbookContentMainFragment fragment;

    @Override
    public final void showMessage(int symbol, Runnable onComplete) {
        CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
    }

    @Override
    public final void onUpdated() {
        CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
    }

    /**
     * Order: store the selection, push it to the contents screen, then close the category screen.
     * contentsFragment must be non-null here.
     */
    @Override
    public final void onCategorySelected(CategoryItem category) {
        ScrapbookContentMainFragment.selectedCategory = category;
        this.fragment.contentsFragment.selectCategory(category);
        this.fragment.removeCategoryFragment();
    }

    /**
     * Adding and managing both post the same CategoryManageTask for the host fragment.
     */
    @Override
    public final void onAddRequested() {
        TaskPoster.post(new CategoryManageTask(this.fragment));
    }

    @Override
    public final void onManageRequested() {
        TaskPoster.post(new CategoryManageTask(this.fragment));
    }

    /**
     * Closing leaves the selected category unchanged.
     */
    @Override
    public final void onClose() {
        CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
        this.fragment.removeCategoryFragment();
    }

    public ScrapbookContentMainFragment$2(ScrapbookContentMainFragment fragment) {
        this.fragment = fragment;
    }
}
