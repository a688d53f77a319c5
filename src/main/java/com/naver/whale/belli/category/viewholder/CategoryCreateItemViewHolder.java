/*
 * Drives the row used to create a new category, which switches between a static add title and a
 * text input. A tap on the row or a bind in mode 3 or 5 reveals the input. Edits are reported to
 * the adapter-level watcher together with the row position that bind stored as a tag on the input.
 * The keyboard's done action hands the typed name to the create listener. Bind also shows or hides
 * the duplicate-name warning from the adapter's flags.
 */
package com.naver.whale.belli.category.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.category.CategoryAdapterContract;
import com.naver.whale.belli.category.CategoryListAdapter;
import com.naver.whale.belli.category.model.CategoryCreateItem;

import gen.base_module.R;

import java.util.List;

import org.chromium.ui.KeyboardVisibilityDelegate;

public class CategoryCreateItemViewHolder extends RecyclerView.ViewHolder {
    public View.OnClickListener clickListener;
    public View addIcon;
    public TextView titleText;
    public EditText inputField;
    public View duplicateText;
    public View divider;
    /**
     * Receives the typed name on the done action. When it is null, done is not consumed.
     */
    public CategoryAdapterContract.OnCategoryCreateClickListener createClickListener;
    /**
     * Adapter-level watcher told of each edit together with the row position.
     */
    public CategoryListAdapter.CategoryTextWatcher textWatcher;

    public CategoryCreateItemViewHolder(
            View itemView,
            View.OnClickListener listener,
            CategoryAdapterContract.OnCategoryCreateClickListener createListener,
            CategoryListAdapter.CategoryTextWatcher textWatcher
    ) {
        super(itemView);

        addIcon = itemView.findViewById(R.id.addStaticIcon);
        titleText = itemView.findViewById(R.id.createCategoryStaticTitle);
        inputField = itemView.findViewById(R.id.categoryInput);
        duplicateText = itemView.findViewById(R.id.duplicateCategoryNameText);
        divider = itemView.findViewById(R.id.itemDivider);

        // Starts collapsed, with only the static title showing until a tap or a bind in an input
        // mode.
        inputField.setVisibility(View.GONE);
        duplicateText.setVisibility(View.GONE);
        clickListener = listener;
        createClickListener = createListener;
        this.textWatcher = textWatcher;
        itemView.setOnClickListener(this::onItemClick);
        inputField.setOnEditorActionListener(this::onEditorAction);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (CategoryCreateItemViewHolder.this.textWatcher != null) {
                    // The position comes from the tag set in bind, so this needs bind to have run
                    // before the text changes.
                    int position = (int) inputField.getTag(R.id.scrapbook_category_item_position);
                    CategoryCreateItemViewHolder.this.textWatcher.onTextChanged(s, start, before, count, position);

                    // An edit hides the duplicate warning until the next bind decides again.
                    duplicateText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private boolean isInputVisible() {
        return (inputField.getVisibility() == View.VISIBLE);
    }

    /**
     * Swaps the title for the input and fills it with default text. The text is selected so that
     * typing replaces it, and the keyboard is then opened.
     */
    private void showInput() {
        inputField.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.GONE);
        inputField.setText(R.string.scrapbook_category_create_input_default_text);
        inputField.requestFocus();
        inputField.selectAll();

        KeyboardVisibilityDelegate.getInstance().showKeyboard(inputField);
    }

    /**
     * If the input is already showing, a tap only refocuses it and reopens the keyboard when
     * hidden. Otherwise the input is revealed and the outer listener is told of the click.
     */
    private void onItemClick(View v) {
        if (isInputVisible()) {
            inputField.requestFocus();
            if (!KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(inputField.getContext(), inputField)) {
                KeyboardVisibilityDelegate.getInstance().showKeyboard(inputField);
            }
        } else {
            // Posted, so showInput runs after the current click handling, including the
            // synchronous clickListener call below.
            inputField.post(this::showInput);
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    }

    public void bind(CategoryCreateItem item, int position, int mode, boolean existEqualText, List<Object> payloads) {
        titleText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.scrapbook_grayish_text_color));
        inputField.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.scrapbook_main_text_color));
        inputField.setHintTextColor(ContextCompat.getColor(itemView.getContext(), R.color.scrapbook_grayish_text_color_2));

        // Modes 3 and 5 show only the input, with a thicker brand-coloured divider. Modes 1 and 4
        // restore the icon and title and use the normal divider. Other modes only recolour the
        // divider, so visibility and height stay as they were.
        if (mode == 3 || mode == 5) {
            addIcon.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            inputField.setVisibility(View.VISIBLE);

            divider.setBackgroundResource(R.color.scrapbook_brand_color);
            divider.getLayoutParams().height = divider.getResources()
                    .getDimensionPixelSize(R.dimen.scrapbook_category_divider_height_focused);
        } else if (mode == 1 || mode == 4) {
            addIcon.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            inputField.setVisibility(View.GONE);

            divider.setBackgroundResource(R.color.scrapbook_line_color_2);
            divider.getLayoutParams().height = divider.getResources()
                    .getDimensionPixelSize(R.dimen.scrapbook_category_divider_height_normal);
        } else {
            divider.setBackgroundResource(R.color.scrapbook_line_color_2);
        }

        // The warning shows when the adapter flags a duplicate, either through payload value 1 or
        // through existEqualText.
        if (payloads.contains(1) || existEqualText) {
            duplicateText.setVisibility(View.VISIBLE);
        } else {
            duplicateText.setVisibility(View.GONE);
        }


        itemView.setTag(item);

        // Lets the text watcher report which row changed.
        inputField.setTag(R.id.scrapbook_category_item_position, position);
    }

    /**
     * Consumes the done action only when a create listener exists, passing it the raw input text.
     * Any other action, or a missing listener, returns false so the default editor handling goes
     * on.
     */
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (createClickListener != null) {
                createClickListener.onCategoryCreate(inputField.getText().toString());
                return true;
            }
        }
        return false;
    }


}
