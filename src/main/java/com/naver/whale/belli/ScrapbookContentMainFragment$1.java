package com.naver.whale.belli;

import com.naver.whale.belli.category.model.CategoryItem;

/**
 * Callback for the setting screen. Its messages and updates only read the shared category and have
 * no further effect.
 */
public class ScrapbookContentMainFragment$1 implements ScrapbookContentMainFragment.SettingFragmentCallback {
    public final ScrapbookContentMainFragment fragment;

    @Override
    public final void showMessage(int symbol, Runnable onComplete) {
        CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
    }

    @Override
    public final void onUpdated() {
        CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
    }

    public ScrapbookContentMainFragment$1(ScrapbookContentMainFragment fragment) {
        this.fragment = fragment;
    }
}
