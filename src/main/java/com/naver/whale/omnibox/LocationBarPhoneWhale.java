/*
 * Phone variant of the location bar. After inflation it finds the URL bar, an alternate focus view
 * and a hit area view, then creates a PhoneLocationHelper that receives the forwarded focus, text,
 * configuration, visibility and teardown calls. phoneHelper stays null until onFinishInflate has
 * run, so the forwarding methods rely on inflation having finished. Focus changes of the URL bar
 * move the cursor, show or hide the keyboard and change the security level. The level change is
 * applied at once or after a 300 ms delay, with at most one delayed change pending.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.base.TraceEvent;
import org.chromium.ui.base.DeviceFormFactor;

import org.chromium.ui.KeyboardVisibilityDelegate;

import org.chromium.base.ContextUtils;
import unnamed.PhoneLocationHelper;
import unnamed.ResourceIds.ViewIds;
import unnamed.SecurityStateModel;

public class LocationBarPhoneWhale extends LocationBarBase {
    public static final int HIT_RECT_PADDING = 15;
    public static final int ANIMATION_DELAY_MS = 300;
    public static final int FOCUS_DELAY_MS = 150;

    /**
     * focusView is assigned only in onFinishInflate and selectFocusView, so it holds either urlBar
     * or alternateFocusView.
     */
    public UrlBarWhale urlBar;
    public View focusView;
    public View alternateFocusView;
    public View hitAreaView;
    /**
     * Holds the delayed security level change, or null when nothing is pending.
     */
    public Runnable pendingRunnable;
    public PhoneLocationHelper phoneHelper;

    public LocationBarPhoneWhale(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFocusChanged(boolean gainFocus) {
        phoneHelper.onFocusChanged(gainFocus);
    }

    /**
     * Any pending change is cancelled first, so the latest call wins. For example, an animated
     * switch to level 16 followed within 300 ms by a call with the current level cancels the
     * switch, then returns without changing anything.
     */
    public void setSecurityLevel(int securityLevel, boolean animated) {
        SecurityStateModel securityModel = getSecurityModel();
        if (pendingRunnable != null) {
            removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        if (securityModel == null || securityModel.getLevel() == securityLevel) {
            return;
        }
        if (animated) {
            pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    // Applies the level to the model captured when the runnable was made, and
                    // clears the field so a later call does not try to cancel a runnable that has
                    // already run.
                    securityModel.setLevel(securityLevel);
                    pendingRunnable = null;
                }
            };

            postDelayed(pendingRunnable, ANIMATION_DELAY_MS);
        } else {
            securityModel.setLevel(securityLevel);
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        phoneHelper.destroy();
    }

    @Override
    public boolean handleUrlChange(String newUrl, String prevUrl) {
        // Text is read before and after the base handling, so the helper is told only about
        // changes to the displayed text, not about every URL update.
        String oldUrlText = String.valueOf(urlBar.getText());

        boolean notify = super.handleUrlChange(newUrl, prevUrl);

        String newUrlText = String.valueOf(urlBar.getText());
        boolean isUrlMatched = TextUtils.equals(oldUrlText, newUrlText);

        if (!isUrlMatched) {
            phoneHelper.onTextChanged();
        }

        return notify;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        phoneHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Form factor and orientation are captured once here; later orientation changes reach the
        // helper through onConfigurationChanged.
        boolean isTablet = DeviceFormFactor.h(ContextUtils.getApplicationContext());

        // Check current orientation
        Configuration configuration = getResources().getConfiguration();
        boolean isLandscape = (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);

        // Initialize the view
        urlBar = findViewById(ViewIds.url_bar);
        alternateFocusView = findViewById(ViewIds.alternate_focus_view);
        // Keeps a focus view assigned before inflation finished; otherwise the URL bar is used.
        focusView = (focusView != null) ? focusView : urlBar;
        hitAreaView = findViewById(ViewIds.hit_area_view);

        // Hit rect of the hit area view, widened to the left
        Rect hitRect = new Rect();
        hitAreaView.getHitRect(hitRect);
        hitRect.left -= HIT_RECT_PADDING;

        // initialize helper after initializing entire components
        phoneHelper = new PhoneLocationHelper(isTablet, isLandscape, urlBar);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // try-with-resources ends the trace span even if the layout throws.
        try (TraceEvent te = TraceEvent.scoped("LocationBarPhone.onLayout")) {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try (TraceEvent te = TraceEvent.scoped("LocationBarPhone.onMeasure")) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // PhoneHelper getter/setter
    public void setHelperVisible(boolean isVisible) {
        phoneHelper.setVisible(isVisible);
    }

    public void setHelperFocus(boolean isFocus) {
        phoneHelper.setFocused(isFocus);
    }

    public void setHelperAlpha(float alpha) {
        phoneHelper.setAlpha(alpha);
    }

    public void resetHelper() {
        phoneHelper.reset();
    }

    public void setHelperView(View view) {
        phoneHelper.setHelperView(view);
    }

    public View getFocusView() {
        return focusView;
    }

    /**
     * The home state uses the alternate view; any other state focuses the URL bar.
     */
    public void selectFocusView(boolean isHome) {
        // setting focusView of LocationBarPhone
        focusView = (isHome) ? alternateFocusView : urlBar;
    }

    public FrameLayout.LayoutParams getFrameLayoutParams() {
        return (FrameLayout.LayoutParams) getLayoutParams();
    }

    public void onUrlFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (!urlBar.isEmpty()) {
                // Moves the cursor to the start of any non-empty text.
                Selection.setSelection(urlBar.getText(), 0);
            }
            // Hides the keyboard 150 ms later, and only if the URL bar has not taken focus again
            // in the meantime, so a quick refocus keeps the keyboard open.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (urlBar.hasFocus()) return;
                    KeyboardVisibilityDelegate.getInstance().hideKeyboard(urlBar);
                }
            }, FOCUS_DELAY_MS);
            // Without a url focus state, losing focus sets level 16 after the animation delay,
            // while gaining focus sets level 32 at once.
            if (urlFocusState == null) {
                setSecurityLevel(16, true);
            }
        } else {
            if (urlFocusState == null) {
                setSecurityLevel(32, false);
            }
            KeyboardVisibilityDelegate.getInstance().showKeyboard(urlBar);
        }
        setUrlFocusAnimating(false);
    }
}
