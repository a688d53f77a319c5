/*
 * Chat input field whose text can begin with a mention prefix, tracked in mentionText and coloured
 * by mentionSpan. The TextWatcher forwards edits to a MentionListener and cuts text that goes over
 * a byte limit. The mention methods rebuild the content with the watcher detached, so those
 * rebuilds neither notify the listener nor trigger the cut. onSelectionChanged keeps the caret out
 * of the prefix, the key handler reports a backspace at the prefix's edge, and keyboard image
 * content gets only a toast.
 */
package com.naver.whaleon.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.whaleon.Utils;

import unnamed.BaseEditText;
import unnamed.CommitContentListener;
import unnamed.ContentCommitter;
import unnamed.ContentMimeTypes;
import unnamed.NonNull2;
import unnamed.ResourceIds;

public class WhaleOnChatAndTargetEditTextView extends BaseEditText {
    public static final int MENTION_TYPE = 1;
    /**
     * Byte ceiling for the typed text. The watcher and truncateToBytes raise it by the mention
     * length plus one, so the prefix and its space do not count against it.
     */
    public static final int MAX_BYTES = 400;

    public interface MentionListener {
        void onMentionDeleted();

        void afterTextChanged(Editable editable);

        void onTextChanged(CharSequence charSequence, int start, int before, int count);
    }

    /**
     * An empty value means no mention is present.
     */
    @NonNull2
    public String mentionText = "";
    public ForegroundColorSpan mentionSpan;
    public MentionListener listener;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (listener != null) {
                listener.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (listener != null) {
                listener.afterTextChanged(s);
            }
            int mentionLength = TextUtils.isEmpty(mentionText) ?
                    0 : mentionText.length() + 1;
            // The listener sees the oversized text before the cut. For mention "@Kim" the limit is
            // 400 + 5 = 405 bytes. The setText below fires this watcher again, and the cut text
            // then passes this check, so the watcher runs only once more.
            if (s.toString().getBytes().length > MAX_BYTES + mentionLength) {
                setText(truncateToBytes(s.toString(), mentionLength));
                setSelection(length());
                Toast.makeText(getContext(),
                        ResourceIds.StringResources.text_length_exceeded, Toast.LENGTH_LONG).show();
            }
        }
    };

    public boolean hasMention() {
        return !TextUtils.isEmpty(mentionText);
    }

    public void removeMention() {
        if (TextUtils.isEmpty(mentionText)) {
            return;
        }
        // The field is cleared before setText, so the watcher and selection callbacks that setText
        // fires already see no mention. Every occurrence of the old prefix is removed, then one
        // leading space, so "@Kim hi" becomes "hi".
        String mentionTextToRemove = mentionText;
        mentionText = "";
        String currentText = getRawText();
        if (!TextUtils.isEmpty(currentText)) {
            currentText = currentText.replace(mentionTextToRemove, "");
            if (currentText.startsWith(" ")) {
                currentText = currentText.substring(1);
            }
            setText(currentText);
        }
    }

    public void clearAll() {
        removeMention();
        setText("");
    }

    public void resetInput() {
        if (TextUtils.isEmpty(mentionText)) {
            clearAll();
            return;
        }

        // With a mention present, the prefix is kept and only the typed text after it is cleared,
        // leaving "@Kim " with the caret after the space.
        applyMentionSpan("");
    }

    public String getTextWithoutMention() {
        String currentText = getRawText();

        if (!TextUtils.isEmpty(mentionText)) {
            // Only the prefix followed by a space is removed, so text that is exactly "@Kim" comes
            // back unchanged.
            return currentText.replace(mentionText + " ", "");
        }

        return currentText;
    }

    public int getMentionEnd() {
        // Gives -1 when mentionSpan is not attached to the current text, for example after
        // refreshText.
        return getText() != null ? getText().getSpanEnd(mentionSpan) : -1;
    }

    public WhaleOnChatAndTargetEditTextView(@NonNull2 Context context, AttributeSet attr) {
        super(context, attr);
        initListeners(context);
    }

    @NonNull2
    public final String getRawText() {
        Editable editable = super.getText();
        return editable == null ? "" : editable.toString();
    }

    /**
     * Appends whole code points while their byte sum, in the platform default charset, stays
     * within the limit, so a surrogate pair is never split. With a limit of 400 and three-byte
     * characters, 133 characters fit (399 bytes); the 134th would make 402, so it and everything
     * after it are dropped.
     */
    public final String truncateToBytes(String originalText, int mentionLength) {
        int byteLimit = MAX_BYTES + mentionLength;
        int byteSum = 0;
        StringBuilder builder = new StringBuilder(byteLimit);
        for (int i = 0; i < originalText.length(); ) {
            int codePoint = originalText.codePointAt(i);
            byteSum += new String(Character.toChars(codePoint)).getBytes().length;
            if (byteSum > byteLimit) {
                return builder.toString();
            }
            builder.appendCodePoint(codePoint);
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    public final void initListeners(Context context) {
        addTextChangedListener(textWatcher);
        setOnKeyListener(
                (view, i, keyEvent) -> handleBackspaceKey(view, i, keyEvent)
        );
        setOnFocusChangeListener(
                (view, isHasFocus) -> handleFocusChange(context, view, isHasFocus)
        );
    }

    private boolean handleBackspaceKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        // Only key-down events get here. When the caret sits just after the prefix and its space,
        // such as position 5 for "@Kim", the listener is told the mention is being deleted.
        // Returning false lets the key still edit text as usual.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (!TextUtils.isEmpty(mentionText)
                    && getSelectionEnd() == mentionText.length() + 1
                    && listener != null) {
                listener.onMentionDeleted();
            }
        }
        return false;
    }

    private void handleFocusChange(Context context, View view, boolean hasFocus) {
        if (!Utils.isInitialized(getContext())) {
            // The cast requires the view to have been created with an Activity context.
            Utils.initializeApp((Activity) context, hasFocus);
        }
    }

    public void setMention(String mentionText) {
        if (mentionText.length() <= 1) {
            mentionText = mentionText + " ";
        } else if (!TextUtils.equals(mentionText.substring(1, 2), " ")) {
            mentionText = "@ " + mentionText.substring(1);
        }
        // The watcher is detached during the rebuild, as it is in refreshText and
        // applyMentionSpan, so the listener is not notified and no cut runs.
        removeTextChangedListener(textWatcher);
        Spannable spannable = new SpannableString(mentionText);
        mentionSpan = new ForegroundColorSpan(getResources().getColor(ResourceIds.ColorResources.mention_text));
        spannable.setSpan(mentionSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(spannable, TextView.BufferType.SPANNABLE);
        setSelection(1);
        addTextChangedListener(textWatcher);
    }

    public void stripLeadingMention() {

        String textInInputField;

        if (getText() == null) {
            return;
        }

        textInInputField = getText().toString();

        int mentionEnd = getText().getSpanEnd(mentionSpan);

        if (mentionEnd <= -1) {

            // When mentionSpan is not in the text, getSpanEnd gives -1, and the first
            // space-separated word is taken as the prefix. For "@Kim hello" that gives 4, which
            // leaves " hello" and then "hello".
            mentionEnd = textInInputField.split(" ")[0].length();
        }

        textInInputField = textInInputField.length() == mentionEnd ?
                "" : textInInputField.substring(mentionEnd);

        // A lone space is kept, because the check needs more than one character.
        if (textInInputField.length() > 1 && textInInputField.startsWith(" ")) {

            textInInputField = textInInputField.substring(1);
        }

        setText(textInInputField);
    }

    public void addAtPrefix() {

        setText("@" + getRawText());
    }

    public void setListener(@NonNull2 MentionListener listener) {
        this.listener = listener;
    }

    public void refreshText() {
        removeTextChangedListener(textWatcher);
        int selectionEnd = getSelectionEnd();
        // Setting the plain string drops spans, mentionSpan included, while the saved caret
        // position is restored.
        setText(getRawText());
        setSelection(selectionEnd);
        addTextChangedListener(textWatcher);
    }

    public void applyMention(String mentionText) {
        if (TextUtils.isEmpty(mentionText)) {
            return;
        }

        removeMention();

        this.mentionText = mentionText;
        applyMentionSpan(getRawText());
    }

    public final void applyMentionSpan(String currentText) {
        removeTextChangedListener(textWatcher);
        // The span covers only the prefix, not the added space, and the caret lands after the
        // space. For example, "@Kim" and "hi" give "@Kim hi" with the caret at 5.
        Spannable spannable = new SpannableString(mentionText + " " + currentText);
        mentionSpan = new ForegroundColorSpan(getResources().getColor(ResourceIds.ColorResources.mention_text));
        spannable.setSpan(mentionSpan, 0, mentionText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(spannable, TextView.BufferType.SPANNABLE);
        setSelection(mentionText.length() + 1);
        addTextChangedListener(textWatcher);
    }

    //이미지 타입 콘텐츠를 클라이언트에서 막기 위해 콜백 핸들러
    private boolean handleCommitContent(CommitContentListener inputContentInfo, int flags, Bundle opts) {
        //클라이언트에서는 메시지 표시만
        Toast.makeText(getContext(), ResourceIds.StringResources.image_not_supported, Toast.LENGTH_SHORT).show();

        //콘텐츠를 처리한 것으로 간주하도록 항상 true
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection conn = super.onCreateInputConnection(editorInfo);

        if (null == conn) {
            return null;
        }

        // These types let keyboards offer image insertion. The lambda passes each commit to
        // handleCommitContent, which shows a toast and returns true so the content counts as
        // handled.
        ContentMimeTypes.setContentMimeTypes(editorInfo, new String[] {"image/*", "image/png", "image/gif", "image/jpeg"});

        return ContentCommitter.createInputConnection(conn, editorInfo,
                (inputContentInfo, flags, opts) -> handleCommitContent(inputContentInfo, flags, opts));
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (TextUtils.isEmpty(mentionText)) {
            return;
        }

        if (getRawText().length() <= mentionText.length()) {
            return;
        }

        // Nothing is done when the text holds no more than the prefix. A selection that starts
        // inside the prefix is moved to begin after its space: for "@Kim hi", a start of 2 becomes
        // 5 and the end stays the same.
        if (selStart <= mentionText.length()) {
            setSelection(mentionText.length() + 1, selEnd);
        } else if (selEnd <= mentionText.length()) {
            setSelection(mentionText.length() + 1);
        }
    }
}
