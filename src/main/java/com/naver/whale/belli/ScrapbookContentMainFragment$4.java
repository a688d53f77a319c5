package com.naver.whale.belli;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.naver.whale.belli.category.CategoryFragment;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.search.SearchFragment;
import com.naver.whale.belli.setting.SettingFragment;

import unnamed.ContextMenuIds;
import unnamed.ScrapbookObserver;

/**
 * Callback for the contents screen. It opens the search, category and setting screens above the
 * contents in the host's child manager.
 */
public class ScrapbookContentMainFragment$4 extends ScrapbookContentMainFragment.ContentsFragmentCallback {
    public final ScrapbookContentMainFragment fragment;

    @Override
    public final void showMessage(int symbol, Runnable onComplete) {
        CategoryItem categoryItem = ScrapbookContentMainFragment.selectedCategory;
    }

    @Override
    public final void showActionMessage(int symbol, Runnable onComplete, String text) {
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

    @Override
    public final void onSearchRequested() {
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.fragment.childFragmentManager);
        ScrapbookContentMainFragment$3 searchCallback = this.fragment.searchCallback;
        ScrapbookManager$ContentsDelegate contentsDelegate = this.fragment.contentsDelegate;
        // The cast requires contentsFragment to be a non-null ScrapbookContentDefaultFragment.
        // Passing its controller hides the contents from accessibility while search is showing.
        ScrapbookContentDefaultFragment.VisibilityController visibilityController = ((ScrapbookContentDefaultFragment) this.fragment.contentsFragment).anonymousVisibilityController;
        Fragment searchFragment = new SearchFragment();
        Bundle arguments = new Bundle();
        // These keys must match what the search screen reads: "callback", "controller_delegator"
        // and "visibility_controller".
        arguments.putParcelable("callback", searchCallback);
        arguments.putParcelable("controller_delegator", contentsDelegate);
        arguments.putParcelable("visibility_controller", visibilityController);
        searchFragment.setArguments(arguments);
        transaction.d(ContextMenuIds.search_fragment, searchFragment, null, 1);
        transaction.i(true, true);
    }

    @Override
    public final void onCategoryRequested() {
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.fragment.childFragmentManager);
        // Opens with the current static category. The same cast requirement on contentsFragment
        // applies as for search.
        transaction.d(ContextMenuIds.category_fragment, CategoryFragment.newInstance(ScrapbookContentMainFragment.selectedCategory, this.fragment.categoryCallback, ((ScrapbookContentDefaultFragment) this.fragment.contentsFragment).anonymousVisibilityController, false), null, 1);
        transaction.i(true, true);
    }

    @Override
    public final void onSettingRequested() {
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.fragment.childFragmentManager);
        ScrapbookContentMainFragment$1 settingCallback = this.fragment.settingCallback;
        // Unlike search, the setting screen receives no "controller_delegator" argument.
        ScrapbookContentDefaultFragment.VisibilityController visibilityController = ((ScrapbookContentDefaultFragment) this.fragment.contentsFragment).anonymousVisibilityController;
        Fragment settingFragment = new SettingFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("callback", settingCallback);
        arguments.putParcelable("visibility_controller", visibilityController);
        settingFragment.setArguments(arguments);
        transaction.d(ContextMenuIds.setting_fragment, settingFragment, null, 1);
        transaction.i(true, true);
    }

    /**
     * Always false for this host.
     */
    @Override
    public final boolean isPopupMode() {
        return false;
    }

    public ScrapbookContentMainFragment$4(ScrapbookContentMainFragment fragment) {
        this.fragment = fragment;
    }
}
