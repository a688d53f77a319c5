package unnamed;

import android.view.View;

import com.naver.whale.omnibox.WhaleSuggestionClipboardView;

/**
 * The clipboard card's click listener: mode 0 is its close button, mode 1 the card itself (which
 * hands on the data it shows). Without a delegate a click does nothing.
 */
public final class ClipboardClickListener implements View.OnClickListener {
    private final WhaleSuggestionClipboardView mView;
    private final int mMode;

    public ClipboardClickListener(WhaleSuggestionClipboardView view, int mode) {
        mView = view;
        mMode = mode;
    }

    @Override
    public void onClick(View v) {
        WhaleSuggestionClipboardView.Delegate delegate = mView.clipboardCallback;
        if (delegate == null) return;
        if (mMode == 0) {
            delegate.onCloseClicked();
        } else {
            delegate.onClipboardClicked(mView.clipboardHandler);
        }
    }
}
