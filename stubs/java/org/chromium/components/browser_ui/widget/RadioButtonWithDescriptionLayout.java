// Stand-in for Chromium's org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionLayout (browser engine/UI code that can't be had here):
// a group of RadioButtonWithDescription rows of which one is checked; the listener hears the checked
// row's id. Only the members the project calls.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class RadioButtonWithDescriptionLayout extends RadioGroup {
    public RadioGroup.OnCheckedChangeListener checkedChangeListener;

    public RadioButtonWithDescriptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    /** A row was clicked: the others are unchecked and the listener told. */
    void onButtonChecked(RadioButtonWithDescription checked) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != checked && child instanceof RadioButtonWithDescription) {
                ((RadioButtonWithDescription) child).setChecked(false);
            }
        }
        if (checkedChangeListener != null) checkedChangeListener.onCheckedChanged(this, checked.getId());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setEnabled(enabled);
    }
}
