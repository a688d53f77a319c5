package unnamed;

import android.view.ViewTreeObserver;

import com.naver.whale.omnibox.UrlBarWhale;

/**
 * After a layout, an unfocused address bar shows the start of its text. With keepListening false
 * it does so after the first layout only.
 */
public final class UrlBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final UrlBarWhale mUrlBar;
    private final boolean mKeepListening;

    public UrlBarLayoutListener(UrlBarWhale urlBar, boolean keepListening) {
        mUrlBar = urlBar;
        mKeepListening = keepListening;
    }

    @Override
    public void onGlobalLayout() {
        if (!mUrlBar.hasFocus()) mUrlBar.scrollTo(0, 0);
        if (!mKeepListening) mUrlBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
