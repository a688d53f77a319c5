/*
 * Applies one changed property from a PropertyModel to a UrlBar view: each call compares the key
 * against the known keys, reads that key's value from the model and passes it to the matching view
 * setter. The hint depends on three keys (VERTICAL_PADDING, HINT_TEXT and HINT_TEXT_FORCE_HIDDEN),
 * and each of their branches recomputes it. The hint shows only when it is not forced hidden and
 * padding is not reduced. Text-state updates mark text changes as ignored for autocomplete around
 * the text writes and then, if the view has focus, apply the requested selection. Color-mode
 * changes set the highlight color and, on Android Q and later, tint the cursor and selection
 * handles.
 */
package org.chromium.chrome.browser.omnibox;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;

import androidx.annotation.RequiresApi;

import gen.base_module.R;

import java.util.Optional;

import org.chromium.base.Callback;
import org.chromium.build.NullUtil;
import org.chromium.build.annotations.NullMarked;
import org.chromium.ui.modelutil.PropertyKey;
import org.chromium.ui.modelutil.PropertyModel;

@NullMarked
class UrlBarViewBinder {
    public UrlBarViewBinder() {}

    /**
     * An unmatched key does nothing. The HINT_TEXT_FORCE_HIDDEN branch calls this method again
     * with HINT_TEXT, which falls straight into the hint branch.
     */
    public static void bindPropertyChange(
            PropertyModel model, final UrlBar urlBar, PropertyKey propertyKey) {
        if (UrlBarProperties.CUSTOM_SELECTION_CALLBACK.equals(propertyKey)) {
            ActionMode.Callback callback = model.get(UrlBarProperties.CUSTOM_SELECTION_CALLBACK);
            // When the model has no callback and the view has none either, the view is left alone,
            // so null is written only to clear a callback that was set before.
            if (callback == null && urlBar.getCustomSelectionActionModeCallback() == null) {
                return;
            }
            urlBar.setCustomSelectionActionModeCallback(callback);
        } else if (UrlBarProperties.FOCUSABLE.equals(propertyKey)) {
            boolean focusable = model.get(UrlBarProperties.FOCUSABLE);
            urlBar.setAllowFocus(focusable);
        } else if (UrlBarProperties.INLINE_AUTOCOMPLETE_ENABLED.equals(propertyKey)) {
            boolean enabled = model.get(UrlBarProperties.INLINE_AUTOCOMPLETE_ENABLED);
            urlBar.setInlineAutocompleteEnabled(enabled);
        } else if (UrlBarProperties.AUTOCOMPLETE_TEXT.equals(propertyKey)) {
            UrlBarProperties.AutocompleteText autocompleteText =
                    model.get(UrlBarProperties.AUTOCOMPLETE_TEXT);
            AutocompleteEditText autocompleteEditText = (AutocompleteEditText) urlBar;
            // Text is pushed only when the view reports it can autocomplete; otherwise this model
            // value is dropped and is not applied later.
            if (autocompleteEditText.canAutocomplete()) {
                // A null or empty additionalText becomes Optional.empty(), so the view never
                // receives an empty extra string.
                autocompleteEditText.setAutocompleteText(
                        autocompleteText.userText,
                        autocompleteText.autocompleteText,
                        TextUtils.isEmpty(autocompleteText.additionalText)
                                ? Optional.empty()
                                : Optional.of(autocompleteText.additionalText));
            }
        } else if (UrlBarProperties.DELEGATE.equals(propertyKey)) {
            urlBar.setDelegate(model.get(UrlBarProperties.DELEGATE));
        } else if (UrlBarProperties.ON_FOCUS_CHANGE.equals(propertyKey)) {
            // The callback is captured when this key is bound, so a later model change reaches the
            // listener only when the key is bound again. Each bind replaces the view's previous
            // focus listener.
            final Optional<Callback<Boolean>> callback =
                    Optional.ofNullable(model.get(UrlBarProperties.ON_FOCUS_CHANGE));
            urlBar.setOnFocusChangeListener(
                    (v, hasFocus) -> {
                        // Gaining focus turns text-change tracking back on before the callback
                        // runs.
                        if (hasFocus) {
                            urlBar.setIgnoreTextChangesForAutocomplete(false);
                        }
                        callback.ifPresent(c -> c.onResult(hasFocus));
                    });
        } else if (UrlBarProperties.CURSOR_VISIBLE.equals(propertyKey)) {
            urlBar.setCursorVisible(model.get(UrlBarProperties.CURSOR_VISIBLE));
        } else if (UrlBarProperties.URL_TEXT_CONTEXT_MENU_DELEGATE.equals(propertyKey)) {
            urlBar.setTextContextMenuDelegate(
                    model.get(UrlBarProperties.URL_TEXT_CONTEXT_MENU_DELEGATE));
        } else if (UrlBarProperties.TEXT_STATE.equals(propertyKey)) {
            UrlBarProperties.UrlBarTextState state = model.get(UrlBarProperties.TEXT_STATE);
            // Text changes are marked ignored for autocomplete only while the text, editing text
            // and scroll state are written, and the flag is cleared before the selection is
            // touched.
            urlBar.setIgnoreTextChangesForAutocomplete(true);
            urlBar.setUrlText(state.text, state.scrollType, state.scrollToIndex);
            urlBar.setEditingText(state.editingText);
            urlBar.setScrollState(state.scrollType, state.scrollToIndex);
            urlBar.setIgnoreTextChangesForAutocomplete(false);

            // Selection changes only when focused. A selectionState other than 0 or 1 keeps the
            // current selection, but onTextStateUpdated still runs.
            if (urlBar.hasFocus()) {
                // Selection state 0 selects the text, 1 moves the cursor to the end.
                if (state.selectionState == 0) {
                    if (urlBar.getSelectionMode() == 1) {
                        // The range covers the view's current text, which after setEditingText
                        // can differ in length from state.text.
                        urlBar.setSelection(0, urlBar.getText().length());
                    } else {
                        urlBar.selectAll();
                    }
                } else if (state.selectionState == 1) {
                    // Collapses the selection to the end of the view's current text: with 12
                    // characters, the cursor goes to 12.
                    urlBar.setSelection(urlBar.getText().length());
                }
                urlBar.onTextStateUpdated();
            }
        } else if (UrlBarProperties.TEXT_COLOR.equals(propertyKey)) {
            urlBar.setTextColor(model.get(UrlBarProperties.TEXT_COLOR));
        } else if (UrlBarProperties.VERTICAL_PADDING.equals(propertyKey)) {
            boolean reducePadding = model.get(UrlBarProperties.VERTICAL_PADDING);
            // True means reduced padding, so top and bottom become 0. False uses the dimension for
            // both. Start and end padding are read back and kept.
            int verticalPadding =
                    (!reducePadding)
                            ? urlBar.getResources()
                                    .getDimensionPixelSize(R.dimen.url_bar_vertical_padding)
                            : 0;
            urlBar.setPaddingRelative(
                    urlBar.getPaddingStart(),
                    verticalPadding,
                    urlBar.getPaddingEnd(),
                    verticalPadding);
            urlBar.setReducedVerticalPadding(reducePadding);
            // The hint is re-evaluated here because getHintText reads VERTICAL_PADDING; forced
            // hiding takes precedence.
            if (model.get(UrlBarProperties.HINT_TEXT_FORCE_HIDDEN)) {
                urlBar.setHint(null);
            } else {
                urlBar.setHint(getHintText(model));
            }
        } else if (UrlBarProperties.HINT_TEXT_COLOR.equals(propertyKey)) {
            urlBar.setHintTextColor(model.get(UrlBarProperties.HINT_TEXT_COLOR));
        } else if (UrlBarProperties.USING_DARK_COLORS.equals(propertyKey)) {
            boolean useDarkColors = model.get(UrlBarProperties.USING_DARK_COLORS);
            applyHighlightColor(urlBar, useDarkColors);
            // tintCursorDrawables uses getters that need API Q, so below Q only the highlight
            // color changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tintCursorDrawables(urlBar, useDarkColors);
            }
        } else if (UrlBarProperties.ON_URL_CLEAR_FOCUS_REQUESTED.equals(propertyKey)) {
            urlBar.setOnUrlClearFocusRequestedCallback(
                    model.get(UrlBarProperties.ON_URL_CLEAR_FOCUS_REQUESTED));
        } else if (UrlBarProperties.KEYBOARD_HIDE_CALLBACK.equals(propertyKey)) {
            urlBar.setKeyboardHideCallback(model.get(UrlBarProperties.KEYBOARD_HIDE_CALLBACK));
        } else if (UrlBarProperties.KEYBOARD_SHOW_CALLBACK.equals(propertyKey)) {
            urlBar.setKeyboardShowCallback(
                    (Runnable) model.get(UrlBarProperties.KEYBOARD_SHOW_CALLBACK));
        } else if (UrlBarProperties.OFFSET_KEY_LISTENER.equals(propertyKey)) {
            urlBar.setOffsetKeyListener(
                    (View.OnKeyListener) model.get(UrlBarProperties.OFFSET_KEY_LISTENER));
        } else if (UrlBarProperties.USE_ANNOTATIONS_FOR_ALIGNMENT.equals(propertyKey)) {
            // Below UPSIDE_DOWN_CAKE this key is ignored. The left, top and right offsets are read
            // back and written unchanged; only the bottom offset changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // When enabled, the bottom handwriting offset mirrors the top one.
                urlBar.setHandwritingBoundsOffsets(
                        urlBar.getHandwritingBoundsOffsetLeft(),
                        urlBar.getHandwritingBoundsOffsetTop(),
                        urlBar.getHandwritingBoundsOffsetRight(),
                        (model.get(UrlBarProperties.USE_ANNOTATIONS_FOR_ALIGNMENT))
                                ? urlBar.getHandwritingBoundsOffsetTop()
                                : 0.0f);
            }
        } else if (UrlBarProperties.SELECT_ALL_ON_FOCUS.equals(propertyKey)) {
            urlBar.setSelectAllOnFocus(model.get(UrlBarProperties.SELECT_ALL_ON_FOCUS));
        } else if (UrlBarProperties.ON_LONG_CLICK_LISTENER.equals(propertyKey)) {
            urlBar.setOnLongClickListener(model.get(UrlBarProperties.ON_LONG_CLICK_LISTENER));
        } else if (UrlBarProperties.HINT_TEXT.equals(propertyKey)) {
            // When not forced hidden, the hint still clears if padding is reduced, because
            // getHintText then returns null.
            if (model.get(UrlBarProperties.HINT_TEXT_FORCE_HIDDEN)) {
                urlBar.setHint(null);
            } else {
                urlBar.setHint(getHintText(model));
            }
        } else if (UrlBarProperties.HINT_TEXT_FORCE_HIDDEN.equals(propertyKey)) {
            if (model.get(UrlBarProperties.HINT_TEXT_FORCE_HIDDEN)) {
                urlBar.setHint(null);
            } else {
                // The recursive call reads HINT_TEXT_FORCE_HIDDEN again (now false) and sets the
                // hint from getHintText.
                bindPropertyChange(model, urlBar, UrlBarProperties.HINT_TEXT);
            }
        }
    }

    /**
     * Returns null when VERTICAL_PADDING is true; callers pass that null to setHint, which clears
     * the hint. Otherwise returns the model's HINT_TEXT.
     */
    public static String getHintText(PropertyModel model) {
        boolean reducePadding = model.get(UrlBarProperties.VERTICAL_PADDING);
        if (reducePadding) return null;
        return model.get(UrlBarProperties.HINT_TEXT);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void tintCursorDrawables(UrlBar textView, boolean useDarkColors) {
        // Each drawable is asserted non-null rather than checked. mutate() before setTint gives
        // this view its own drawable state, so the tint does not reach other users of a shared
        // drawable. All four drawables get the same color resource.
        Drawable textCursor = textView.getTextCursorDrawable();
        NullUtil.assumeNonNull(textCursor);
        Drawable selectHandle = textView.getTextSelectHandle();
        NullUtil.assumeNonNull(selectHandle);
        Drawable selectHandleLeft = textView.getTextSelectHandleLeft();
        NullUtil.assumeNonNull(selectHandleLeft);
        Drawable selectHandleRight = textView.getTextSelectHandleRight();
        NullUtil.assumeNonNull(selectHandleRight);

        final int cursorColor =
                textView.getContext().getColor(R.color.omnibox_text_cursor_color);
        textCursor.mutate().setTint(cursorColor);
        selectHandle.mutate().setTint(cursorColor);
        selectHandleLeft.mutate().setTint(cursorColor);
        selectHandleRight.mutate().setTint(cursorColor);
    }

    public static void applyHighlightColor(UrlBar urlBar, boolean useDarkColors) {
        // The tag keeps the highlight color from before the first call. It is written only when no
        // Integer tag exists, so later calls do not overwrite the saved color with the omnibox
        // color.
        Object newHighlightColor = urlBar.getTag(R.id.highlight_color);
        if (newHighlightColor == null || !(newHighlightColor instanceof Integer)) {
            final int previousHighlightColor = urlBar.getHighlightColor();
            urlBar.setTag(R.id.highlight_color, previousHighlightColor);
        }
        urlBar.setHighlightColor(
                urlBar.getContext().getColor(R.color.omnibox_text_selection_color));
    }
}
