/*
 * An image button for closing all tabs. It is disabled when the reported tab count drops to zero
 * and enabled again when tabs return, its accessibility text follows the incognito state, and its
 * tint is set directly on the image.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import org.chromium.ui.widget.ChromeImageButton;

import androidx.core.widget.ImageViewCompat;
import unnamed.StringRes;
import unnamed.TabCountProvider;
import unnamed.TabSwitcherController;
import unnamed.Tintable;

public class CloseAllTabsButton extends ChromeImageButton implements Tintable.TintTarget, TabSwitcherController.TabSwitcherListener, TabCountProvider.TabCountListener {

    public boolean hasTabs;

    public CloseAllTabsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starting as true means a first report of zero tabs disables the button, while a positive
        // first count changes nothing.
        this.hasTabs = true;
    }


    @Override
    public void setIncognito(boolean incognito) {
        setContentDescription(getResources().getText(incognito ? StringRes.accessibility_toolbar_btn_close_all_incognito_tabs : StringRes.accessibility_toolbar_btn_close_all_tabs));
    }
    
    @Override
    public void onTabCountChanged(int tabCount, boolean isIncognito) {
        boolean ntHasTabs = tabCount > 0;
        // Only a switch between empty and non-empty changes the enabled state, so counts of 3 then
        // 5 do nothing, but 5 then 0 disables the button.
        if (ntHasTabs == this.hasTabs) {
            return;
        }
        this.hasTabs = ntHasTabs;
        setEnabled(ntHasTabs);
    }
    
    @Override
    public void setTint(ColorStateList tint, boolean multiply) {
        // The multiply flag is not used here.
        ImageViewCompat.setImageTintList(this, tint);
    }
}
