/*
 * Sets up a custom tab toolbar after inflation so it shows only the URL bar. The security and menu
 * buttons are hidden, the URL text is resized, and the background takes the theme color. Calls to
 * change toolbar visibility are ignored.
 */
package org.chromium.chrome.browser.toolbar.top;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import unnamed.DimenRes;
import unnamed.IdRes;
import unnamed.ThemeColors;

/**
 * Custom tab toolbar variant that shows the URL bar without the security and menu buttons.
 */
public class CustomTabToolbarWhale extends CustomTabToolbar {
	
    public CustomTabToolbarWhale(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        
        whaleMode = 1;
        
        mLocationBar.mFocusable = false;
        
        mSecurityButton.setVisibility(GONE);
        mUrlBar.setVisibility(VISIBLE);
        FrameLayout.LayoutParams urlBarParams =
                (FrameLayout.LayoutParams) mUrlBar.getLayoutParams();
        urlBarParams.bottomMargin = 0;
        mUrlBar.setLayoutParams(urlBarParams);
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        mUrlBar.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(DimenRes.location_bar_url_text_size));
        
        findViewById(IdRes.menu_button).setVisibility(GONE);
        
        setBackground(new ColorDrawable(ThemeColors.instance.getBackgroundColor()));
    }
    
    /**
     * The empty override means calls made through the base toolbar API leave this toolbar's
     * visibility unchanged.
     */
    @Override
    public void setToolbarVisible(boolean visible) {
    }
}
