package com.naver.whale.belli;

import android.content.Context;

import com.naver.whale.belli.category.model.CategoryItem;

import unnamed.DialogButtonListener;
import unnamed.DialogFactory;
import unnamed.DialogSpec;

/**
 * Connects the category picker and the dialogs back to the editor fragment.
 */
public class ScrapbookEditItemFragment$2 implements ScrapbookContentMainFragment.CategoryFragmentCallback {
    public final ScrapbookEditItemFragment outer;
    public ScrapbookEditItemFragment$2(ScrapbookEditItemFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCategorySelected(CategoryItem item) {
        // Updates both the stored choice and its label, then closes the picker.
        outer.selectedCategory = item;
        outer.selectedCategoryText.setText(outer.selectedCategory.getDisplayName());
        outer.hideCategoryFragment();
    }

    @Override
    public void showDialog(int id, Runnable onOkTask, String message) {
        Context context = outer.getContext();
        // Returns without showing anything once the fragment is detached.
        if (context == null) return;
        DialogSpec modalDialog = DialogSpec.of(
                DialogFactory.createContent(context, 1, null),
                new DialogButtonListener()
        );
        // The dialog can only be closed by its button, not by back or an outside touch.
        modalDialog.cancelable = false;
        modalDialog.cancelOnTouchOutside = false;
        outer.bottomController.show(
                DialogFactory.createDialog(1, context, modalDialog)
        );
    }

    @Override
    public void hideProgress() {
        // Hides whatever bottomController is currently showing.
        outer.bottomController.hide();
    }

    @Override
    public void requestDialog(int id, Runnable onOkTask) {
        showDialog(1, null, null);
    }

    @Override
    public void onAddRequested() {
    }

    @Override
    public void onClose() {
        outer.hideCategoryFragment();
    }

    @Override
    public void onManageRequested() {
    }
}
