/*
 * Check box listener for a member row that records the row's current member as selected or not in
 * the member selection dialog, then asks the dialog to refresh its button state.
 */
package com.naver.workson.widget.dialog;

import android.widget.CompoundButton;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

public final class MemberCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MemberViewHolder holder;

    public MemberCheckedChangeListener(MemberViewHolder memberViewHolder) {
        this.holder = memberViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MemberViewHolder memberViewHolder = this.holder;
        MemberSelectionAdapter memberSelectionAdapter = memberViewHolder.adapter;
        WhaleOnMemberSelectionDialog dialog = memberSelectionAdapter.dialog;
        // Reads the holder's member when the event fires, so it uses whichever member the holder
        // was last bound to.
        WhaleOnMemberWrapper whaleOnMemberWrapper = memberViewHolder.member;
        dialog.setMemberSelected(whaleOnMemberWrapper, isChecked);
        memberSelectionAdapter.dialog.updateButtonState();
    }
}
