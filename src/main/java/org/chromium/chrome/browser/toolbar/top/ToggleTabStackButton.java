package org.chromium.chrome.browser.toolbar.top;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import gen.base_module.R;

import org.chromium.chrome.browser.toolbar.TabCountProvider;
import org.chromium.chrome.browser.toolbar.TabSwitcherDrawable;
import org.chromium.chrome.browser.ui.widget.listmenu.ListMenuButton;
import org.chromium.ui.widget.Toast;

/**
 * The button for the two-state tab stack icon in the tab switcher mode toolbar.
 * This button updates itself based on the current tab count.
 */
public class ToggleTabStackButton extends ListMenuButton implements TabCountProvider.TabCountListener, View.OnClickListener, View.OnLongClickListener {
    public TabCountProvider tabCountProvider;
    public View.OnClickListener clickListener;
    public TabSwitcherDrawable normalDrawable;
    public TabSwitcherDrawable incognitoDrawable;
    
    /**
    * Constructor for inflating from XML.
    * @param context A {@link Context} instance.
    * @param attrs The attributes to build the button with.
    */
    public ToggleTabStackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void onTabCountChanged(int count, boolean isIncognito) {
        // With zero tabs the button is disabled.
        setEnabled(count >= 1);
        // count is passed both as the plural quantity and as the format argument, so 3 selects the
        // plural form and fills in "3".
        String description = getResources().getQuantityString(R.plurals.accessibility_toolbar_btn_tabswitcher_toggle, count, count);
        setContentDescription(description);
        // Both drawables are kept current, so switching between them in the toolbar always shows
        // the latest count. They must be created in onFinishInflate before the first callback.
        incognitoDrawable.setTabCount(count, isIncognito);
        normalDrawable.setTabCount(count, isIncognito);
    }

    @Override
    public void onClick(View view) {
        // The listener gets no call while the button is not clickable.
        if (clickListener != null && isClickable()) {
        	clickListener.onClick(this);
        }
    }
    
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        normalDrawable = TabSwitcherDrawable.create(getContext(), false);
        incognitoDrawable = TabSwitcherDrawable.create(getContext(), true);
        setImageDrawable(normalDrawable);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }
    
    @Override
    public boolean onLongClick(View view) {
        String message = getResources().getString(R.string.open_tabs);
        // Whether the toast was shown is reported as whether the long click was consumed.
        return Toast.showAnchoredToast(getContext(), view, message);
    }
}
