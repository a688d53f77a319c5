/*
 * Binds a category row that can display a name, item count and shared or link markers, or switch
 * into inline rename with delete, edit and move icons. The constructor wires every listener once.
 * Each bind call stores the item and position as tags, records the mode and rebuilds visibility,
 * enabled state, colours and margins for that mode. Click, edit and editor-action handlers read
 * these tags and the stored mode later, so they act on whatever the most recent bind set. A rename
 * is started by the edit icon and finished through the keyboard's done action, which passes the
 * item and new text to the title-modify listener.
 */
package com.naver.whale.belli.category.viewholder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.category.CategoryAdapterContract;
import com.naver.whale.belli.category.CategoryListAdapter;
import com.naver.whale.belli.category.model.CategoryItem;

import gen.base_module.R;

import java.util.List;
import java.util.Locale;

import org.chromium.ui.KeyboardVisibilityDelegate;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Opacity for disabled delete and edit icons; enabled icons use 1.
     */
    public final float dimAlpha = 0.4f;

    public View.OnClickListener itemClickListener;

    public ImageView deleteIcon;
    public View nameInputContainer;
    public View nameContainer;
    public View inputContainer;
    public TextView nameText;
    public TextView duplicateText;
    public EditText inputField;
    public TextView itemCountText;
    public ImageView editIcon;
    public ImageView sharedIcon;
    public ImageView moveIcon;
    public ImageView linkIcon;
    public View divider;

    public View.OnClickListener editTitleClickListener;
    public CategoryAdapterContract.OnCategoryTitleModifyClickListener titleModifyListener;
    public CategoryListAdapter.CategoryTextWatcher textWatcher;

    /**
     * Set by bind and read by onItemClick, so taps follow the most recent bind.
     */
    public int mode;

    public CategoryViewHolder(View itemView,
                       View.OnClickListener listener,
                       View.OnClickListener deleteListener,
                       View.OnClickListener editTitleListener,
                       View.OnTouchListener moveItemTouchListener,
                       CategoryAdapterContract.OnCategoryTitleModifyClickListener modifyCategoryEditorActionListener,
                       CategoryListAdapter.CategoryTextWatcher textWatcher) {
        super(itemView);

        deleteIcon = itemView.findViewById(R.id.deleteIcon);
        nameInputContainer = itemView.findViewById(R.id.categoryNameNInputContainer);
        nameContainer = itemView.findViewById(R.id.categoryNameContainer);
        inputContainer = itemView.findViewById(R.id.categoryInputContainer);
        nameText = itemView.findViewById(R.id.categoryName);
        inputField = itemView.findViewById(R.id.categoryInput);
        itemCountText = itemView.findViewById(R.id.categoryItemCount);
        editIcon = itemView.findViewById(R.id.editCategoryName);
        sharedIcon = itemView.findViewById(R.id.sharedCategoryIndicator);
        duplicateText = itemView.findViewById(R.id.duplicateCategoryNameText);
        moveIcon = itemView.findViewById(R.id.moveItem);
        linkIcon = itemView.findViewById(R.id.linkIconForNewTabMemo);
        divider = itemView.findViewById(R.id.itemDivider);

        itemView.setOnClickListener(this::onItemClick);

        deleteIcon.setOnClickListener(deleteListener);
        editIcon.setOnClickListener(this::onEditClick);

        inputField.setOnEditorActionListener(this::onEditorAction);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (CategoryViewHolder.this.textWatcher != null) {
                    // Reads the position tag set in bind, so this needs bind to have run before
                    // the text changes.
                    int position = (int) inputField.getTag(R.id.scrapbook_category_item_position);
                    CategoryViewHolder.this.textWatcher.onTextChanged(s, start, before, count, position);

                    // An edit hides the duplicate warning until the next bind decides again.
                    duplicateText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The move icon reports raw touches to the supplied listener instead of clicks.
        moveIcon.setOnTouchListener(moveItemTouchListener);

        // Initial state with the edit controls hidden. Bind overrides each of these per item.
        deleteIcon.setVisibility(View.GONE);
        sharedIcon.setVisibility(View.VISIBLE);
        editIcon.setVisibility(View.GONE);
        moveIcon.setVisibility(View.GONE);
        duplicateText.setVisibility(View.GONE);

        itemClickListener = listener;
        editTitleClickListener = editTitleListener;

        titleModifyListener = modifyCategoryEditorActionListener;

        this.textWatcher = textWatcher;
    }

    /**
     * In mode 2 a tap focuses the input and opens the keyboard if it is not showing. Modes 0 and 4
     * forward the tap to itemClickListener. Other modes ignore taps.
     */
    private void onItemClick(View v) {
        if (mode == 2) {
            inputField.requestFocus();
            if (!KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(inputField.getContext(), inputField)) {
                KeyboardVisibilityDelegate.getInstance().showKeyboard(inputField);
            }
        } else if (mode == 0
                || mode == 4) {
            if (itemClickListener != null) {
                itemClickListener.onClick(v);
            }
        }
    }

    public void bind(CategoryItem item, int position, boolean isSelected, boolean isEditing,
           boolean existEqualText, int mode,
           String lastInputText, long myUid, List<Object> payloads) {
        this.mode = mode;
        itemView.setTag(item);
        itemView.setTag(R.id.scrapbook_category_item_position, position);

        // Each action icon carries the item, so a listener that receives the view can read the
        // item back from it.
        deleteIcon.setTag(item);
        editIcon.setTag(item);
        moveIcon.setTag(item);

        // onEditorAction reads the item from this tag, and the text watcher reads the position.
        inputField.setTag(R.id.scrapbook_category_item, item);
        inputField.setTag(R.id.scrapbook_category_item_position, position);

        nameText.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.scrapbook_main_text_with_selected_selector));

        inputField.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.scrapbook_main_text_color));

        inputField.setHintTextColor(ContextCompat.getColor(itemView.getContext(), R.color.scrapbook_grayish_text_color_2));

        duplicateText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.scrapbook_brand_color));

        nameText.setText(item.getDisplayName());
        // In mode 1, all and unassigned rows are disabled and get no action icons, while other
        // rows show delete, edit and move. Delete is disabled for shared categories. Edit is
        // disabled for the new-tab memo, and for shared categories unless myUid is an admin.
        if (mode == 1) {
            if (CategoryItem.isAllCategory(item) || CategoryItem.isUnassignedCategory(item)) {
                nameText.setEnabled(false);
                setIconsVisible(false);
            } else {
                nameText.setEnabled(true);
                setIconsVisible(true);
            }
            linkIcon.setVisibility(View.GONE);
            setDeleteEnabled(true);
            if (CategoryItem.isNewTabMemo(item)) {
                setEditEnabled(false);
            } else if (item.isShared()) {
                setDeleteEnabled(false);

                setEditEnabled(item.isAdmin(myUid));
            } else {
                setEditEnabled(true);
            }

            setItemCountVisible(true);
            // The default locale formats the count, so the digits follow the user's locale
            // settings.
            itemCountText.setText(String.format(Locale.getDefault(), "%d", item.count));

            // The input stays closed in mode 1 even when isEditing is true.
            setEditMode(false, item.getDisplayName());
        } else if (mode == 2) {
            if (CategoryItem.isAllCategory(item) || CategoryItem.isUnassignedCategory(item)) {
                nameText.setEnabled(false);
            } else {
                nameText.setEnabled(true);
            }
            setIconsVisible(false);
            linkIcon.setVisibility(View.GONE);
            setItemCountVisible(false);

            // The input opens only for the row being edited. It is filled with lastInputText when
            // that is non-empty, so text typed before a rebind survives, and otherwise with the
            // display name.
            setEditMode(isEditing, TextUtils.isEmpty(lastInputText) ? item.getDisplayName() : lastInputText);
        } else {
            nameText.setEnabled(true);

            // For all other modes, the count is hidden for all and unassigned rows and in modes 3
            // and 5; a count of 7 is shown as "7" elsewhere.
            if (CategoryItem.isAllCategory(item) || CategoryItem.isUnassignedCategory(item) ||
                    mode == 3 ||
                    mode == 5) {
                setItemCountVisible(false);
            } else {
                setItemCountVisible(true);
                itemCountText.setText(String.format(Locale.getDefault(), "%d", item.count));
            }

            // The link icon marks only the new-tab memo.
            if (CategoryItem.isNewTabMemo(item)) {
                linkIcon.setVisibility(View.VISIBLE);
            } else {
                linkIcon.setVisibility(View.GONE);
            }

            setIconsVisible(false);
            setEditMode(false, item.getDisplayName());
        }

        // Only modes 0 and 4 show selection; other modes clear it so a recycled holder does not
        // keep its old state.
        if (mode == 0 || mode == 4) {
            itemView.setSelected(isSelected);
        } else {
            itemView.setSelected(false);
        }

        // The warning needs the row to be editing and a duplicate flag, from payload value 1 or
        // from existEqualText.
        if (isEditing && (payloads.contains(1) || existEqualText)) {
            duplicateText.setVisibility(View.VISIBLE);
        } else {
            duplicateText.setVisibility(View.GONE);
        }

        // The margin depends on whether the delete icon is visible, which the branches above
        // decided, so it has to be computed after them. It is applied to the name container at the
        // end of bind.
        int titleStartMargin;

        if (deleteIcon.getVisibility() == View.VISIBLE) {
            titleStartMargin = nameInputContainer.getResources().getDimensionPixelSize(R.dimen.scrapbook_category_row_title_start_margin_for_modify);
        } else {
            titleStartMargin = nameInputContainer.getResources().getDimensionPixelSize(R.dimen.scrapbook_category_row_title_start_margin_for_list);
        }

        // The shared icon is shown for shared items only. Its padding and tint differ between mode
        // 1 and the other modes.
        sharedIcon.setVisibility(item.isShared() ? View.VISIBLE : View.GONE);
        if (sharedIcon.getVisibility() == View.VISIBLE) {
            // End 마진을 Padding으로 조절.
            int newPaddingRight;
            if (mode == 1) {
                newPaddingRight = sharedIcon.getResources()
                        .getDimensionPixelSize(R.dimen.scrapbook_category_row_shared_category_default_end_margin);

                sharedIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(),
                        R.color.scrapbook_shared_category_icon_in_edit));
            } else {
                newPaddingRight = sharedIcon.getResources()
                        .getDimensionPixelSize(R.dimen.scrapbook_category_row_start_end_margin);

                sharedIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(),
                        R.color.scrapbook_shared_category_icon_in_list));
            }
            // Padding is only reset when it differs, because setPadding requests a new layout.
            if (sharedIcon.getPaddingRight() != newPaddingRight) {
                sharedIcon.setPadding(sharedIcon.getPaddingLeft(), sharedIcon.getPaddingTop(),
                        newPaddingRight, sharedIcon.getPaddingBottom());
            }
        }

        ((ViewGroup.MarginLayoutParams) nameInputContainer.getLayoutParams()).leftMargin = titleStartMargin;
    }

    /**
     * Dims and disables together, so a dimmed icon does not react to clicks.
     */
    public final void setDeleteEnabled(boolean enable) {
        deleteIcon.setAlpha(enable ? 1f : dimAlpha);
        deleteIcon.setEnabled(enable);
    }

    public final void setEditEnabled(boolean enable) {
        editIcon.setAlpha(enable ? 1f : dimAlpha);
        editIcon.setEnabled(enable);
    }

    public final void setItemCountVisible(boolean visible) {
        itemCountText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches between the name and input containers and styles the divider as focused or normal.
     * Only opening writes menuName into the input and places the cursor at its end; closing leaves
     * the input text alone.
     */
    public final void setEditMode(boolean visible, String menuName) {
        nameContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
        inputContainer.setVisibility(visible ? View.VISIBLE : View.GONE);

        divider.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), visible ?
                R.color.scrapbook_brand_color : R.color.scrapbook_line_color_2));

        divider.getLayoutParams().height = divider.getResources()
                .getDimensionPixelSize(visible ? R.dimen.scrapbook_category_divider_height_focused :
                        R.dimen.scrapbook_category_divider_height_normal);

        if (visible) {
            inputField.setText(menuName);
            inputField.setSelection(inputField.getText().length());
        }
    }

    /**
     * Posts startEdit, so it runs after editTitleClickListener, which is called synchronously
     * below.
     */
    public final void onEditClick(View v) {
        editIcon.post(this::startEdit);

        if (editTitleClickListener != null) {
            editTitleClickListener.onClick(v);
        }
    }

    /**
     * Opens the input with the name currently displayed, selects all of it so typing replaces it,
     * and shows the keyboard.
     */
    private void startEdit() {
        setEditMode(true, nameText.getText().toString());

        inputField.setText(nameText.getText());
        inputField.requestFocus();
        inputField.selectAll();

        KeyboardVisibilityDelegate.getInstance().showKeyboard(inputField);
    }

    /**
     * On done, reads the item from the view's tag set in bind and the current text, using an empty
     * string when the text is null. The modify listener's return value decides whether the action
     * is consumed. Other actions, or a missing listener, return false.
     */
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (titleModifyListener != null) {
                CategoryItem item = (CategoryItem) view.getTag(R.id.scrapbook_category_item);
                String changeTitle = inputField.getText() == null ? "" : inputField.getText().toString();

                return titleModifyListener.onCategoryTitleModify(item, changeTitle);
            }
        }
        return false;
    }

    /**
     * Shows or hides the delete, edit and move icons together; the link and shared icons are
     * handled separately.
     */
    public final void setIconsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        deleteIcon.setVisibility(visibility);
        editIcon.setVisibility(visibility);
        moveIcon.setVisibility(visibility);
    }
}
