/*
 * Lets the user rename a saved scrapbook item and move it to another category, then reports the
 * outcome to whoever opened the editor. onViewCreated reads the item, a result listener and a
 * back-press flag from the arguments, fills the title field, and asks the repository for
 * categories; either answer sets editable, which save needs before it does anything. A category
 * picker is stacked as a child fragment, and its CategoryCallback writes the choice back into
 * selectedCategory. save sends the title and category to the server; on success it sets resultOk
 * and calls closeEditor, which hands RESULT_OK or RESULT_CANCELED to the listener and removes the
 * fragment or finishes the wrapper activity.
 */
package com.naver.whale.belli;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.naver.whale.belli.category.CategoryFragment;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.pagetitle.widget.PageTitleLayout;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.BelliModifyRequest;
import com.naver.whale.api.model.ScrapbookCategoryResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.ui.KeyboardVisibilityDelegate;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import com.naver.whale.instantpanel.BackPressable;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LeftClickListener;
import unnamed.LifecycleAware;
import unnamed.RightClickListener;

public class ScrapbookEditItemFragment extends ScrapbookContentDefaultFragment
        implements BackPressable, RightClickListener, View.OnClickListener, LeftClickListener, LifecycleAware {
    /**
     * The item being edited, read from the "item" argument; replaced by the server's parsed answer
     * after a successful save and sent back in the result bundle.
     */
    public ScrapbookItem item;
    public View rootView;
    public PageTitleLayout pageTitleLayout;
    public EditText titleInput;
    public View clearTitleButton;
    /**
     * Receives the result in closeEditor; null when no "fragment_listener" argument was given, in
     * which case no result is delivered.
     */
    public ScrapbookManager.FragmentResultListener resultListener;
    /**
     * Read from the "close_on_back_press" argument and false when absent; onBackPressed returns
     * its negation after closing the editor.
     */
    public boolean closeOnBackPress;
    /**
     * Shows snackbars inside this fragment's bottom container rather than over the host activity's
     * content.
     */
    public SnackbarManager bottomController;
    public ViewGroup menuContainer;
    public TextView selectedCategoryText;
    /**
     * Category that save sends; starts as defaultCategory, then becomes the item's own category
     * once the category request answers, unless the picker has already set another one.
     */
    public CategoryItem selectedCategory;
    /**
     * Unassigned category; selectedCategory is compared to it by reference to tell whether
     * anything has been picked yet, and by id to decide whether an item without a category is
     * being moved.
     */
    public final CategoryItem defaultCategory = CategoryItem.createUnassignedCategory();
    /**
     * Set only by a successful save that moved the item; closeEditor then adds "selected_category"
     * to the result.
     */
    public boolean categoryChanged;
    /**
     * True only after the server accepted a change; while false, closeEditor reports
     * RESULT_CANCELED.
     */
    public boolean resultOk = false;
    /**
     * False until the category request answers, with success or error; save returns at once before
     * then.
     */
    public boolean editable;
    /**
     * Categories from the server, filled only on success; stays empty after an error.
     */
    public ArrayList itemList;
    public CategoryCallback categoryCallback;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(ContextMenuLayouts.belly_item_edit_fragment_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addNightModeListener at the end of onViewCreated, so the theme manager keeps
        // no listener for a destroyed view.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public void onViewCreated(final @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        contentView = rootView.findViewById(ContextMenuIds.targetContainer);
        bottomController = new SnackbarManager(getActivity(),
                (ViewGroup) rootView.findViewById(ContextMenuIds.bottom_container), null);

        // Without arguments item stays null and item.getTitle() below throws, so callers must pass
        // "item".
        if (getArguments() != null) {
            item = getArguments().getParcelable("item");
            resultListener = getArguments().getParcelable("fragment_listener");
            closeOnBackPress = getArguments().getBoolean("close_on_back_press");
        }

        pageTitleLayout = rootView.findViewById(ContextMenuIds.bellyItemEditTitle);
        pageTitleLayout.leftListener = this;
        pageTitleLayout.rightListener = this;

        titleInput = rootView.findViewById(ContextMenuIds.titleInput);
        clearTitleButton = rootView.findViewById(ContextMenuIds.clearTitle);
        titleInput.setText(item.getTitle());
        // Puts the cursor after the last character of the title.
        titleInput.setSelection(item.getTitle().length());
        titleInput.clearFocus();
        clearTitleButton.setOnClickListener(this);
        // Losing focus hides the soft keyboard, so moving focus elsewhere also dismisses it.
        titleInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardVisibilityDelegate.getInstance().hideKeyboard(titleInput);
            }
        });

        menuContainer = rootView.findViewById(ContextMenuIds.myMenuContainer);
        selectedCategoryText = rootView.findViewById(ContextMenuIds.selectedCategoryText);
        // An item without a category leaves the label with whatever text the layout gives it.
        if (item.getCategory() != null) {
            selectedCategoryText.setText(item.getCategory().getName());
        }
        menuContainer.setOnClickListener(v -> showCategoryFragment());

        // One callback instance serves every picker this fragment opens and save's offline
        // message.
        categoryCallback = new CategoryCallback(this);

        itemList = new ArrayList<>();
        // Reference equality with defaultCategory below means nothing was picked yet, so a picker
        // choice made before the category request answers is not overwritten.
        selectedCategory = defaultCategory;

        // The item can be saved once the account's categories are known; the item's own
        // category is then the one chosen.
        new ScrapbookRepository().getCategories(new ScrapbookRepository.CategoryListResult() {
            @Override
            public void onSuccess(List<ScrapbookCategoryResponse> categories) {
                itemList = new ArrayList<>(CategoryItem.fromResponseList(categories));
                if (item.getCategory() != null && selectedCategory == defaultCategory) {
                    selectedCategory = CategoryItem.fromResponse(item.getCategory());
                }
                editable = true;
            }

            @Override
            public void onError(Throwable t) {
                // An error still falls back to the item's own category and unlocks saving, so the
                // editor works without a category list.
                if (item.getCategory() != null && selectedCategory == defaultCategory) {
                    selectedCategory = CategoryItem.fromResponse(item.getCategory());
                }
                editable = true;
            }
        });

        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public void onThemeChanged(final boolean isDark) {
        Context context = getContext();
        // Theme changes can arrive while the fragment is detached; with no context no colours can
        // be resolved, so nothing is repainted.
        if (context == null) return;
        rootView.findViewById(ContextMenuIds.mainContainer)
                .setBackgroundColor(context.getColor(ContextMenuColors.scrapbook_bg_color_1));
        int textColor = context.getColor(ContextMenuColors.scrapbook_main_text_color);
        pageTitleLayout.leftText.setTextColor(textColor);
        pageTitleLayout.centerText.setTextColor(textColor);
        pageTitleLayout.rightText.setTextColor(textColor);
        rootView.findViewById(ContextMenuIds.titleDivider)
                .setBackgroundColor(context.getColor(ContextMenuColors.scrapbook_line_color_1));
        titleInput.setTextColor(context.getColor(ContextMenuColors.scrapbook_main_text_color));
        rootView.findViewById(ContextMenuIds.itemTitleContainerDivider)
                .setBackgroundColor(context.getColor(ContextMenuColors.scrapbook_line_color_2));
        ((TextView)rootView.findViewById(ContextMenuIds.selectedCategoryText))
                .setTextColor(context.getColor(ContextMenuColors.scrapbook_main_text_color));
        rootView.findViewById(ContextMenuIds.categoryContainerDivider)
                .setBackgroundColor(context.getColor(ContextMenuColors.scrapbook_line_color_2));
    }

    public void hideCategoryFragment() {
        // Pops the child back stack only while a picker occupies the container; otherwise nothing
        // happens.
        if (getChildFragmentManager().findFragmentById(ContextMenuIds.categoryEditFragment) != null) {
            getChildFragmentManager().popBackStack();
        }
    }

    /** The category picker over the editor, with the chosen category marked. */
    public void showCategoryFragment() {
        // Each call adds another picker on top; addToBackStack lets hideCategoryFragment pop it,
        // and commitAllowingStateLoss lets the transaction run even after state has been saved.
        getChildFragmentManager().beginTransaction()
                .add(ContextMenuIds.categoryEditFragment, CategoryFragment.newInstance(selectedCategory,
                        categoryCallback, anonymousVisibilityController, true))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean onBackPressed() {
        Fragment categorySelectionFragment
                = getChildFragmentManager().findFragmentById(ContextMenuIds.categoryEditFragment);
        // While a picker is open the press is always consumed: the picker may handle it itself,
        // and if it does not, the picker is closed.
        if (categorySelectionFragment != null) {
            if (!((CategoryFragment)categorySelectionFragment).handleBackPressed()) {
                hideCategoryFragment();
            }
            return true;
        }
        // closeEditor runs on every press with no picker open; with close_on_back_press false, as
        // the wrapper activity passes, true is returned so the press counts as handled, and with
        // it true the host is told to handle the press too.
        closeEditor();
        return !closeOnBackPress;
    }

    @Override
    public void onRightClick() {
        // The title bar's right button saves; the left one goes back through onHostBackPressed.
        save();
    }

    @Override
    public void onLeftClick() {
        onHostBackPressed();
    }

    public void save() {
        // Saving is ignored until the category request has answered.
        if (!editable) {
            return;
        }
        // Offline, only the network snackbar is shown and nothing is sent or closed.
        if (!BelliUtils.isNetworkConnected()) {
            if (categoryCallback != null) {
                categoryCallback.showActionMessage(1, null, null);
            }
            return;
        }
        // Surrounding spaces are dropped before comparing and sending, so a title that only gains
        // trailing spaces is not a change.
        String newTitle = titleInput.getText().toString().trim();
        categoryChanged = false;

        boolean isSameCategory;
        // Ids are compared ignoring case; an item without a category counts as unassigned, so
        // leaving it unassigned is no move.
        if (item.getCategory() != null) {
            isSameCategory = item.getCategory().getId().equalsIgnoreCase(selectedCategory.getId());
        } else {
            isSameCategory = defaultCategory.getId().equalsIgnoreCase(selectedCategory.getId());
        }
        final boolean categoryMoved = !isSameCategory;
        ScrapbookRepository model = new ScrapbookRepository();
        // The item's new title and category go to the server; its answer is the edited item.
        Runnable update = () -> {
            // The request is built from the current item and then given the new title, the item's
            // content type and the chosen category id.
            BelliModifyRequest request = new BelliModifyRequest(item);
            request.setTitle(newTitle);
            request.setContentType(item.getContentType());
            HashMap<String, String> category = new HashMap<>();
            category.put("id", selectedCategory.getId());
            request.setCategory(category);
            // The numeric id is formatted with Locale.ROOT so the path gets ASCII digits whatever
            // the device locale.
            model.modifyItemKeepExisting(String.format(Locale.ROOT, "%d", item.getId()), request,
                    new ScrapbookRepository.ModifyResult() {
                        @Override
                        public void onSuccess(@NonNull BelliListResponse res) {
                            ScrapbookItem edited = ScrapbookItemParser.parseResponse(res);
                            // If the answer cannot be parsed the old item is kept, but the save
                            // still counts as successful.
                            if (edited != null) item = edited;
                            categoryChanged = categoryMoved;
                            resultOk = true;
                            closeEditor();
                        }

                        @Override
                        public void onFailed(@Nullable String url) {
                        }
                    });
        };
        // Closes without a request only when the trimmed title equals the old one ignoring case
        // and the category is unchanged; renaming "Recipe" to "recipe" in the same category sends
        // nothing and reports RESULT_CANCELED because resultOk stays false.
        if (!(!item.getTitle().equalsIgnoreCase(newTitle) || !isSameCategory)) {
            closeEditor();
        } else if (!isSameCategory && item.getUserUid() > 0) {
            // Items already stored on the server move with the same request, which names the
            // category.
            update.run();
        } else {
            update.run();
        }
    }

    public void closeEditor() {
        // Hides the keyboard first so it does not stay over the host after this view is removed.
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(titleInput);

        // A successful save returns the possibly replaced item, plus the chosen category only when
        // the item moved; otherwise the listener gets RESULT_CANCELED with no extras.
        if (resultOk) {
            Bundle result = new Bundle();
            result.putParcelable("item", item);
            if (categoryChanged) {
                result.putParcelable("selected_category", selectedCategory);
            }
            if (resultListener != null) {
                resultListener.onFragmentResult(ScrapbookManager.FragmentResultListener.ResultCode.RESULT_OK, result);
            }
        } else {
            if (resultListener != null) {
                resultListener.onFragmentResult(ScrapbookManager.FragmentResultListener.ResultCode.RESULT_CANCELED, null);
            }
        }

        // getFragmentManager is null once the fragment is detached, and removal is then skipped.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        // In the wrapper activity the editor is the whole screen, so the activity is finished as
        // well.
        if (getActivity() instanceof ScrapbookEditItemFragmentWrapperActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the text is cleared; focus and keyboard are left as they are.
        if (clearTitleButton == v) {
            titleInput.setText("");
        }
    }

    /**
     * Runs the same path as the system back press; the title bar's left button uses it.
     */
    public void onHostBackPressed() {
        onBackPressed();
    }

    /**
     * Connects the category picker and the offline message back to the editor fragment.
     */
    public static class CategoryCallback implements ScrapbookContentMainFragment.CategoryFragmentCallback {
        /**
         * Every callback reads or writes the editor's fields through this reference.
         */
        public final ScrapbookEditItemFragment outer;

        public CategoryCallback(ScrapbookEditItemFragment outer) {
            this.outer = outer;
        }

        @Override
        public void onCategorySelected(CategoryItem item) {
            // Updates both the value save will send and the visible label, then closes the picker.
            outer.selectedCategory = item;
            outer.selectedCategoryText.setText(outer.selectedCategory.getDisplayName());
            outer.hideCategoryFragment();
        }

        @Override
        public void showActionMessage(int id, Runnable onOkTask, String message) {
            // The arguments are not used: every call shows the same offline message.
            Context context = outer.getContext();
            if (context == null) return;
            // The offline message, at the bottom of the editor.
            outer.bottomController.showSnackbar(org.chromium.chrome.browser.ui.messages.snackbar.Snackbar.make(
                    context.getString(gen.base_module.R.string.scrapbook_center_network_notification_empty), null));
        }

        @Override
        public void onUpdated() {
            // Dismisses whatever snackbar is showing in the editor's bottom container.
            outer.bottomController.dismissCurrentSnackbar();
        }

        @Override
        public void showMessage(int id, Runnable onOkTask) {
            // Routes to the same offline snackbar as showActionMessage.
            showActionMessage(1, null, null);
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
}
