package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.naver.whale.omnibox.UrlBarWhale;

/**
 * The phone address bar's helper view beside the URL bar (written from LocationBarPhoneWhale's
 * calls): shown while it is wanted and the bar has no focus, faded with the bar.
 */
public class PhoneLocationHelper {
    public final boolean isTablet;
    public boolean isLandscape;
    public UrlBarWhale urlBar;
    public View helperView;
    public boolean visible = true;
    public boolean focused;
    public float alpha = 1.0f;

    public PhoneLocationHelper(boolean isTablet, boolean isLandscape, UrlBarWhale urlBar) {
        this.isTablet = isTablet;
        this.isLandscape = isLandscape;
        this.urlBar = urlBar;
    }

    public void setHelperView(View view) {
        helperView = view;
        update();
    }

    public void setVisible(boolean isVisible) {
        visible = isVisible;
        update();
    }

    public void setFocused(boolean isFocus) {
        focused = isFocus;
        update();
    }

    public void onFocusChanged(boolean gainFocus) {
        setFocused(gainFocus);
    }

    public void setAlpha(float value) {
        alpha = value;
        update();
    }

    /** The text changed: the helper shows again only while the bar has no focus. */
    public void onTextChanged() {
        update();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        update();
    }

    public void reset() {
        visible = true;
        focused = false;
        alpha = 1.0f;
        update();
    }

    public void destroy() {
        helperView = null;
        urlBar = null;
    }

    private void update() {
        if (helperView == null) return;
        helperView.setVisibility(visible && !focused ? View.VISIBLE : View.GONE);
        helperView.setAlpha(alpha);
    }
}
