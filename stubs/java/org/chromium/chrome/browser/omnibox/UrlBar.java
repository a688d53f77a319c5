// Stand-in for Chromium's org.chromium.chrome.browser.omnibox.UrlBar (the address bar's text field): only the members the project calls; it keeps the focus, its delegate and whether text changes are heard.
package org.chromium.chrome.browser.omnibox;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.Optional;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public class UrlBar extends EditText {
    /** What the bar asks of its owner. */
    public interface UrlBarDelegate {
        Tab getTab();

        /** Whether the bar shows a URL (rather than its hint). */
        void setUrlTextShown(boolean shown);
    }

    /** Hears the bar's text selection change. */
    public interface SelectionListener {
        void onUrlSelectionChanged();
    }

    protected boolean urlFocused;
    protected UrlBarDelegate urlBarDelegate;
    protected boolean inScrollTo;
    private boolean mIgnoreTextChanges;
    private Callback<String> mTextChangeListener;
    /** A state its callers set and nothing here reads (their name). */
    public Optional<?> optionalState = Optional.empty();

    public UrlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (mTextChangeListener != null && !mIgnoreTextChanges) {
                    mTextChangeListener.onResult(s.toString());
                }
            }
        });
    }

    /** Hears the text as the user changes it (null: none). */
    public void setTextChangeListener(Callback<String> listener) {
        mTextChangeListener = listener;
    }

    /** A single-line URL field whose action key goes. */
    protected void initialize() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        setImeOptions(EditorInfo.IME_ACTION_GO);
    }

    public void setDelegate(UrlBarDelegate delegate) {
        urlBarDelegate = delegate;
    }

    public void setIgnoreTextChanges(boolean ignore) {
        mIgnoreTextChanges = ignore;
    }

    /** Whether text changes are ignored now (the bar sets its own text). */
    public boolean shouldIgnoreTextChanges() {
        return mIgnoreTextChanges;
    }

    /** Whether the bar holds no text. */
    public boolean isEmpty() {
        return getText().length() == 0;
    }

    public int getScrollType() {
        return 0;
    }

    /** Whether the bar shows something else than the page's URL (a title, a display text). */
    public boolean hasReplacedUrlText() {
        return false;
    }

    public void setSelectionListener(SelectionListener listener) {}

    public void updateCompoundDrawables() {}
}
