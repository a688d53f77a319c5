package com.naver.whale.belli;

import com.naver.whale.belli.category.model.CategoryItem;

import unnamed.ScrapbookObserver;

/**
 * Callback for the search screen. Its observers go into the host registry that the contents
 * callback also uses, so both screens share one set of observers.
 */
public class ScrapbookContentMainFragment$3 implements ScrapbookContentMainFragment.SearchFragmentCallback {
    public final ScrapbookContentMainFragment fragment;

    @Override
    public final void showMessage(int symbol, Runnable onComplete) {
        CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
    }

    @Override
    public final void onUpdated() {
        CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
    }

    @Override
    public final void addObserver(ScrapbookObserver tracker) {
        this.fragment.selectionTracker.addObserver(tracker);
    }

    @Override
    public final void removeObserver(ScrapbookObserver tracker) {
        this.fragment.selectionTracker.removeObserver(tracker);
    }

    public ScrapbookContentMainFragment$3(ScrapbookContentMainFragment fragment) {
        this.fragment = fragment;
    }
}
