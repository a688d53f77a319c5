/*
 * Check-change listener that clears the tint of the compound button it is attached to on every
 * check or uncheck.
 */
package com.naver.workson.content.conference.pager;

import android.widget.CompoundButton;

public final class ButtonTintResetListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        compoundButton.setButtonTintList(null);
    }
}
