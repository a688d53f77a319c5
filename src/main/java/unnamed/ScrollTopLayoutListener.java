package unnamed;

import android.view.View;

import com.naver.whale.scrolltop.ScrollTopLayout;

/**
 * Keeps the scroll-to-top button at its saved place when its layout changes width (written from
 * the layout's calls: the place is a ratio of the spare width, per orientation).
 */
public class ScrollTopLayoutListener implements View.OnLayoutChangeListener {
    private final ScrollTopLayout layout;

    public ScrollTopLayoutListener(ScrollTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        if (right - left == oldRight - oldLeft || layout.scrollTopImage == null) return;
        float x = layout.getTranslationXForOrientation(
                layout.getResources().getConfiguration().orientation);
        if (x > -1) layout.scrollTopImage.setTranslationX(x);
    }
}
