/*
 * Chat input that can hold a colored mention target at its start, followed by one space and then
 * the message text. setTargetWithText and setMentionSpan rebuild the contents as a spannable with
 * the text watcher detached, so those rewrites neither reach the listener nor hit the length cap.
 * Selection changes are pushed past the target and its space. A delete key pressed right after
 * that space notifies the listener. The watcher forwards edits to the TargetEditListener and
 * truncates text that exceeds the byte cap plus the room the target takes.
 */
package com.naver.whale.whaleon.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.widget.NoImageEditText;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.ContextUtils;
import unnamed.NonNull;

public class WhaleOnChatAndTargetEditTextView extends NoImageEditText {

    public static final int MENTION_PREFIX_LENGTH = 1;
    // byte limit of the text, not counting the target and its trailing space
    public static final int MAX_TARGET_BYTES = 400;

    /**
     * Span last applied by setMentionSpan or setTargetWithText; clearMentionText and
     * getTargetSpanEnd look it up in the current text.
     */
    public ForegroundColorSpan mentionSpan;

    public TargetEditListener targetListener;

    /**
     * Empty means no target; every target check uses TextUtils.isEmpty on this field.
     */
    @NonNull
    public String target = "";

    public interface TargetEditListener {
        void onTargetDeleted();

        void afterTextChanged(Editable s);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public WhaleOnChatAndTargetEditTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners(context);
    }

    public final void initListeners(Context context) {
        addTextChangedListener(textWatcher);

        setOnKeyListener(this::handleKeyEvent);
        setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(context, v, hasFocus));
    }

    private boolean handleKeyEvent(View view, int keyCode, KeyEvent event) {
        // Only key-down is handled, and every path returns false, so default key handling still
        // performs the deletion.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_DEL && !TextUtils.isEmpty(target)) {
            // Fires when the cursor sits just after the target's trailing space, e.g. at 5 for
            // "@kim ", where the next backspace reaches the target.
            if (getSelectionEnd() == target.length() + MENTION_PREFIX_LENGTH
                    && targetListener != null) {

                targetListener.onTargetDeleted();
            }
        }
        return false;
    }

    public static void handleFocusChange(Context context, View v, boolean hasFocus) {
        if (WhaleOnUtils.isKeyboardBlocked()) return;

        // The cast requires the context given to the constructor to be an Activity.
        WhaleOnUtils.setKeyboardVisible((Activity) context, hasFocus);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (TextUtils.isEmpty(target)) return;

        // When the text is no longer than the target, there is no message area to move the cursor
        // into.
        if (getPlainText().length() <= target.length()) {
            return;
        }

        // keep the selection after the target and its trailing space
        if (selStart <= target.length()) {
            // setSelection re-enters this method, and since selStart is now past the target this
            // branch is not taken again; with target "@kim", (2, 7) becomes (5, 7).
            setSelection(
                    target.length() + MENTION_PREFIX_LENGTH,
                    selEnd
            );
        } else if (selEnd <= target.length()) {
            setSelection(target.length() + MENTION_PREFIX_LENGTH);
        }
    }

    public void setTargetListener(@NonNull TargetEditListener targetListener) {
        this.targetListener = targetListener;
    }

    public void setTarget(String target) {
        if (TextUtils.isEmpty(target)) return;

        // The old target is stripped first so getPlainText returns only the message text, which is
        // then prefixed with the new target.
        removeTarget();

        this.target = target;
        setTargetWithText(getPlainText());
    }

    public void clearText() {
        removeTarget();

        setText("");
    }

    public void removeTarget() {
        if (TextUtils.isEmpty(this.target)) return;

        String originTarget = this.target;

        // Cleared before setText so the watcher it triggers no longer reserves bytes for the
        // target.
        this.target = "";

        String text = getPlainText();
        if (TextUtils.isEmpty(text)) return;

        // replace removes every occurrence of the target string; then one leading space left over
        // from the separator is dropped.
        String deletedAtText = text.replace(originTarget, "");
        if (deletedAtText.startsWith(" ")) {
            deletedAtText = deletedAtText.substring(1);
        }

        setText(deletedAtText);
    }

    public void clearTargetOrText() {
        if (TextUtils.isEmpty(target)) {
            clearText();
        } else {
            setTargetWithText("");
        }
    }

    public boolean hasTarget() {
        return !TextUtils.isEmpty(target);
    }

    public void setMentionSpan(String mentionText) {
        // Normalizes the text so the prefix is followed by a space: "@" becomes "@ ", "@kim"
        // becomes "@ kim", and "@ kim" is unchanged; the span then colors those first two
        // characters.
        if (mentionText.length() <= MENTION_PREFIX_LENGTH) {
            mentionText += " ";
        } else {
            String textAfterPrefix = mentionText.substring(
                    MENTION_PREFIX_LENGTH, MENTION_PREFIX_LENGTH + 1);

            if (!TextUtils.equals(textAfterPrefix, " ")) {
                mentionText = "@ " + mentionText.substring(MENTION_PREFIX_LENGTH);
            }
        }

        // Detaching the watcher keeps this rewrite from reaching the listener and the byte cap
        // check.
        removeTextChangedListener(textWatcher);

        Spannable mentionSpannable = new SpannableString(mentionText);
        mentionSpan = new ForegroundColorSpan(getResources().getColor(AppResources.ColorIds.MENTION_COLOR));
        mentionSpannable.setSpan(
                mentionSpan,
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );

        setText(mentionSpannable, BufferType.SPANNABLE);
        setSelection(1);

        addTextChangedListener(textWatcher);
    }

    public void clearMentionText() {
        if (getText() == null) {
            return;
        }

        String clearedText = getText().toString();
        // getSpanEnd returns -1 when the span is not in the text; the fallback then treats the
        // first space-separated word as the mention.
        int mentionEndIndex = getText().getSpanEnd(mentionSpan);
        if (mentionEndIndex <= -1) {
            mentionEndIndex = clearedText.split(" ")[0].length();
        }

        if (clearedText.length() == mentionEndIndex) {
            clearedText = "";
        } else {
            clearedText = clearedText.substring(mentionEndIndex);
        }

        // A single remaining character is kept even if it is a space.
        if (clearedText.length() > 1 && clearedText.startsWith(" ")) {
            clearedText = clearedText.substring(1);
        }

        setText(clearedText);
    }

    public void refreshText() {
        removeTextChangedListener(textWatcher);

        // setText moves the cursor, so the old end position is restored afterwards; setting a
        // plain String drops all spans.
        int initialSelection = getSelectionEnd();

        setText(getPlainText());

        setSelection(initialSelection);
        addTextChangedListener(textWatcher);
    }

    public void setAtPrefix() {
        String text = getPlainText();
        // The watcher stays attached, so this insertion reaches the listener and the byte cap
        // check.
        setText("@" + text);
    }

    public int getTargetSpanEnd() {
        return getText() != null ? getText().getSpanEnd(mentionSpan) : -1;
    }

    public String getTextWithoutTarget() {
        String text = getPlainText();
        if (!TextUtils.isEmpty(target)) {
            // Removes every occurrence of the target followed by a space, not only the leading
            // one.
            return text.replace(target + " ", "");
        }

        return text;
    }

    @NonNull
    public final String getPlainText() {
        Editable editable = super.getText();
        return editable == null ? "" : editable.toString();
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (targetListener != null) {
                targetListener.onTextChanged(charSequence, i, i1, i2);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (targetListener != null) {
                targetListener.afterTextChanged(editable);
            }

            // One extra byte is allowed for the space after the target, e.g. target "@kim" gives 5
            // and a cap of 405 bytes.
            int targetLength = TextUtils.isEmpty(target) ? 0 : target.length() + 1;
            // getBytes() uses the platform default charset, UTF-8 on Android, so multi-byte
            // characters count for more than one.
            int editTextByteLength = editable.toString().getBytes().length;
            if (editTextByteLength > MAX_TARGET_BYTES + targetLength) {
                // This setText re-enters afterTextChanged, but the truncated text is within the
                // cap, so it is not truncated again.
                setText(truncateToByteLength(editable.toString(), targetLength));
                setSelection(length());
                Toast.makeText(
                        ContextUtils.getContext(),
                        AppResources.StringIds.TARGET_TOO_LONG,
                        Toast.LENGTH_LONG)
                        .show();
            }
        }
    };

    /**
     * Encodes char by char, keeping surrogate pairs together, and stops at the first char that
     * would pass the cap. With a 404-byte
     * cap and 3-byte chars, this keeps 134 chars (402 bytes).
     */
    public final String truncateToByteLength(String text, int targetLength) {
        StringBuilder result = new StringBuilder(MAX_TARGET_BYTES + targetLength);
        char[] chars = text.toCharArray();
        int byteDepth = 0;

        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            String s = String.valueOf(c);
            if (Character.isHighSurrogate(c) && i + 1 < chars.length
                    && Character.isLowSurrogate(chars[i + 1])) {
                s = new String(chars, i, 2);
                i++;
            }
            // The count includes the char that crosses the cap, but the loop breaks before that
            // char is appended.
            byteDepth += s.getBytes().length;
            if (byteDepth > MAX_TARGET_BYTES + targetLength) {
                break;
            }
            result.append(s);
        }

        return result.toString();
    }

    public final void setTargetWithText(String text) {
        removeTextChangedListener(textWatcher);

        // The span covers only the target and not the space; with SPAN_EXCLUSIVE_INCLUSIVE, text
        // inserted right at the target's end also takes the color.
        Spannable targetSpannable = new SpannableString(target + " " + text);
        mentionSpan = new ForegroundColorSpan(getResources().getColor(AppResources.ColorIds.MENTION_COLOR));
        targetSpannable.setSpan(
                mentionSpan,
                0,
                target.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );

        setText(targetSpannable, BufferType.SPANNABLE);
        // The cursor goes after the separating space, at the start of the message text.
        setSelection(target.length() + MENTION_PREFIX_LENGTH);

        addTextChangedListener(textWatcher);
    }

    @Override
    public void draw(Canvas canvas) {
        // Each of the three overrides wraps the superclass call in a named trace event so its time
        // shows up in Chromium tracing.
        TraceEvent.begin("WhaleOnChatAndTargetEditTextView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnChatAndTargetEditTextView.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("WhaleOnChatAndTargetEditTextView.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("WhaleOnChatAndTargetEditTextView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnChatAndTargetEditTextView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnChatAndTargetEditTextView.onMeasure");
    }
}
