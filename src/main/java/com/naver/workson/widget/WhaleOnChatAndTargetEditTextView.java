/*
 * Chat input that can show a target prefix, the target string and a space, coloured with an accent
 * span before the chat text. The helper methods add and strip that prefix, so getOnlyChatText
 * returns the chat alone. Most programmatic setText calls detach textWatcher around the change, so
 * those edits don't reach it. An input filter caps the text at 400 UTF-8 bytes. onSelectionChanged
 * keeps the cursor past the prefix.
 */
package com.naver.workson.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.nio.charset.StandardCharsets;

import unnamed.ColorResourceIds;
import androidx.core.view.inputmethod.InputConnectionCompat;

public class WhaleOnChatAndTargetEditTextView extends AppCompatEditText {

    public static final int DEFAULT_INDEX = 0;
    /**
     * An empty string means no target; when set, the text is expected to begin with target plus a
     * space.
     */
    public String target = "";

    /**
     * Set only by onStartSearchingTarget; getSpanLastIndex and onTargetSelectedInSearching read
     * its end, while setChatWithTarget colours the prefix with a separate span.
     */
    public ForegroundColorSpan targetSpan;
    public Delegate delegate;
    public final ChatEditTextWatcher textWatcher;

    public interface Delegate {
        void onTextChanged(CharSequence charSequence, int start, int before, int count);
        void afterTextChanged(Editable editable);
        void clearTargetsAndText();
    }

    public WhaleOnChatAndTargetEditTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        textWatcher = new ChatEditTextWatcher(this);
        addTextChangedListener(textWatcher);

        final ChatByteLimitListener chatByteLimitListener = new ChatByteLimitListener(this);
        final TargetTextSupplier targetTextSupplier = new TargetTextSupplier(this);
        // The filter holds this view through a ChatByteLimitListener and a TargetTextSupplier, and
        // counts the limit in UTF-8 bytes, not characters.
        final ByteLengthFilter filter = new ByteLengthFilter(400, StandardCharsets.UTF_8, chatByteLimitListener, targetTextSupplier);
        setFilters(new InputFilter[]{filter});

        setOnKeyListener(new ChatKeyListener(this));
        setOnFocusChangeListener(new ChatEditFocusListener(context));
    }

    public final void setDelegate(final Delegate delegate) {
        this.delegate = delegate;
    }

    public final String getPlainText() {
        Editable editable = super.getText();
        // Returns "" rather than null when there is no text.
        return editable == null ? "" : editable.toString();
    }

    public final void clearTargetAndText() {
        clearTarget();
        setText("");
    }

    public final void clearTarget() {
        // The old prefix is stripped from the current text; the watcher stays attached, so this
        // change reaches it.
        if (!TextUtils.isEmpty(target)) {
            String t = target;
            target = "";
            String text = getPlainText();
            if (!TextUtils.isEmpty(text)) {
                setText(removeTarget(text, t));
            }
        }
    }

    public final String getOnlyChatText() {
        return removeTarget(getPlainText(), target);
    }

    public final void clearText() {
        // With a target, the chat is cleared but the prefix stays, so the text becomes target plus
        // a space.
        if (TextUtils.isEmpty(target)) {
            clearTargetAndText();
        } else {
            setChatWithTarget("");
        }
    }

    public final void setTarget(String newTarget) {
        // Empty input is ignored. Otherwise the old prefix is stripped first so prefixes don't
        // stack: target "@a" with text "@a hi", then setTarget("@b"), gives "@b hi".
        if (TextUtils.isEmpty(newTarget)) return;
        clearTarget();
        target = newTarget;
        setChatWithTarget(getPlainText());
    }

    public final void setSelectionOnEnd() {
        // Rewrites the text as a plain String, which drops spans, then puts the cursor back at its
        // previous selection end, with the watcher detached.
        removeTextChangedListener(textWatcher);
        int selectionEnd = getSelectionEnd();
        setText(getPlainText());
        setSelection(selectionEnd);
        addTextChangedListener(textWatcher);
    }

    public final int getSpanLastIndex() {
        // Returns -1 with no text, and also when targetSpan isn't attached, since getSpanEnd
        // returns -1 then.
        return getText() != null ? getText().getSpanEnd(targetSpan) : -1;
    }

    public final void onStartSearchingTarget(final String receiverName) {
        String s;
        // Normalises the start to "@ ": "@" becomes "@ ", "@kim" becomes "@ kim", and "@ kim" is
        // kept.
        if (receiverName.length() <= 1) {
            s = receiverName + " ";
        } else {
            s = TextUtils.equals(receiverName.substring(1, 2), " ") ? receiverName : "@ " + receiverName.substring(1);
        }

        SpannableString spannable = new SpannableString(s);
        removeTextChangedListener(textWatcher);
        targetSpan = new ForegroundColorSpan(getResources().getColor(ColorResourceIds.works_on_always_accent_color));
        // The span covers the first two characters; SPAN_EXCLUSIVE_INCLUSIVE makes text typed at
        // its end extend it, and the cursor starts between them.
        spannable.setSpan(targetSpan, DEFAULT_INDEX, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(spannable, TextView.BufferType.SPANNABLE);
        setSelection(1);
        addTextChangedListener(textWatcher);
    }

    public final void onTargetSelectedInSearching() {
        if (getText() == null) {
            return;
        }

        String changedText = getText().toString();
        int lastIndex = getText().getSpanEnd(targetSpan);
        // If the span is detached, the length of the first space-separated word stands in for its
        // end.
        if (lastIndex <= -1) {
            lastIndex = changedText.split(" ")[0].length();
        }

        int len = changedText.length();
        String newText = len == lastIndex ? "" : changedText.substring(lastIndex);
        // Drops everything up to the span end and one leading space: for "@kim hi" with span end
        // 4, " hi" becomes "hi". A lone " " is kept. The watcher stays attached here.
        setText((newText.length() <= 1 || !newText.startsWith(" ")) ? newText : newText.substring(1));
    }

    public final void setChatWithTarget(String chat) {
        final ChatEditTextWatcher watcher = textWatcher;
        removeTextChangedListener(watcher);
        // Builds target, a space and chat, colours only the target, and puts the cursor right
        // after the space.
        String s = (toTargetPrefix(target) + chat);
        SpannableString t = new SpannableString(s);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(ColorResourceIds.works_on_always_accent_color));
        t.setSpan(span, 0, target.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(t, TextView.BufferType.SPANNABLE);
        setSelection(target.length() + 1);
        addTextChangedListener(watcher);
    }

    public final void setDMTag() {
        // Prepends "@" to the plain text, which drops any spans, without changing target.
        setText("@" + getPlainText());
    }

    public final boolean hasTarget() {
        return !TextUtils.isEmpty(target);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection inputConnection = super.onCreateInputConnection(editorInfo);
        if (inputConnection != null) {
            // Advertises image types so the keyboard may insert images. Inserted content goes to
            // the wrapped connection with this view's listener.
            String[] list = new String[]{"image/*", "image/png", "image/gif", "image/jpeg"};
            editorInfo.contentMimeTypes = list;
            ChatEmoticonUnavailableListener listener = new ChatEmoticonUnavailableListener(this);
            inputConnection = InputConnectionCompat.createWrapper(inputConnection, editorInfo, listener);
        }
        return inputConnection;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Keeps the cursor out of the target prefix.
        if (!TextUtils.isEmpty(target) && getPlainText().length() > target.length()) {
            if (selStart <= target.length()) {
                setSelection(target.length() + 1, selEnd);
            } else if (selEnd <= target.length()) {
                setSelection(target.length() + 1);
            }
        }
    }

    public static String toTargetPrefix(String str) {
        // "@kim" gives "@kim "; an empty or null target gives "".
        return TextUtils.isEmpty(str) ? "" : (str + " ");
    }

    public static String removeTarget(String chat, String target) {
        String targetPrefix = toTargetPrefix(target);
        if (targetPrefix.isEmpty()) return chat;
        // Strips "target " if present, else a bare target; "@kim hi" and "@kimhi" both give "hi",
        // while "hello" is returned unchanged.
        return chat.startsWith(targetPrefix) ? chat.substring(targetPrefix.length()) :
                chat.startsWith(target) ? chat.substring(target.length()) : chat;
    }
}
