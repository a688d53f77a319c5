/*
 * Lays out the start surface toolbar, tints its menu button to contrast with the background, and
 * hides the logo once it overlaps another child. onFinishInflate looks up the children and applies
 * the non-incognito tint, and updateTint can be called again with a new incognito flag. Each
 * layout pass rechecks the logo against its siblings.
 */
package org.chromium.chrome.browser.toolbar.top;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import org.chromium.chrome.browser.toolbar.MenuButton;
import org.chromium.chrome.browser.toolbar.NewTabButton;

import unnamed.ColorRes;
import unnamed.ColorUtils;
import unnamed.ContextColors;
import androidx.core.widget.ImageViewCompat;
import unnamed.IdRes;
import unnamed.ToolbarColorUtils;

/**
 * Toolbar view for the start surface. The logo is hidden when it overlaps other toolbar items.
 */
public class StartSurfaceToolbarView extends RelativeLayout {
	public ColorStateList standardTint;
    public MenuButton menuButton;

    /**
     * Both rectangles are reused by every layout pass, so the overlap check allocates nothing.
     */
    public Rect logoRect = new Rect();
	public Rect childRect = new Rect();
    public NewTabButton newTabButton;
    public View incognitoSwitch;
    public View logoView;
    public ColorStateList tintOnDark;
    
    public StartSurfaceToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateTint(boolean incognito) {
        int backgroundColor = ToolbarColorUtils.getBackgroundColor(getResources(), incognito);
        setBackgroundColor(backgroundColor);
        // Both tint lists are loaded together on first use, so a non-null tintOnDark means
        // standardTint is ready too.
        if (tintOnDark == null) {
        	tintOnDark = ContextColors.getColorStateList(getContext(), ColorRes.tint_on_dark_bg);
            standardTint = ContextColors.getColorStateList(getContext(), ColorRes.standard_mode_tint);
        }
        boolean isDark = ColorUtils.isDarkColor(backgroundColor);
        ColorStateList tintList = isDark ? tintOnDark : standardTint;
        // menuButton must already be found, so this may run only after onFinishInflate has looked
        // it up.
        ImageViewCompat.setImageTintList(menuButton.mMenuImageButton, tintList);
    }
    
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        newTabButton = findViewById(IdRes.new_tab_button);
        incognitoSwitch = findViewById(IdRes.incognito_switch);
        menuButton = findViewById(IdRes.menu_button_wrapper);
        logoView = findViewById(IdRes.logo);
        updateTint(false);
    }
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Hide logoView if it overlayed any of the other toolbar items.
        if (logoView.getVisibility() == View.GONE) {
            return;
        }

        logoRect.set(logoView.getLeft(), logoView.getTop(), logoView.getRight(),
                logoView.getBottom());

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == logoView) {
                continue;
            }
            childRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());

            // Rect.intersects needs a positive overlap. A logo spanning x 0 to 100 and a child
            // starting at x 100 only touch, so the logo stays; a child starting at x 90 hides it.
            if (Rect.intersects(logoRect, childRect)) {
                logoView.setVisibility(View.GONE);
                break;
            }
        }
    }
}
