/*
 * Keeps a pin checkbox on the main overlay in step with the pinned member held by the member state
 * view model.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.widget.CompoundButton;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.WorksOn;

public final class PinMemberCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WhaleOnConferenceMainOverlayFragment overlayFragment;

    public PinMemberCheckListener(WhaleOnConferenceMainOverlayFragment overlayFragment) {
        this.overlayFragment = overlayFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        WhaleOnMemberWrapper member = overlayFragment.videoView.member;

        if (member != null) {
            // Nothing happens when the box already matches the member's pinned flag, so setting
            // the box to its current state is a no-op. Otherwise a pinned member is unpinned by
            // passing null, and an unpinned one becomes the pin.
            if (member.pinned != isChecked) {
                if (member.pinned) {
                    overlayFragment.memberStateViewModel.setPinMember(null);
                } else {
                    overlayFragment.memberStateViewModel.setPinMember(member);
                }
                // The logged on/off value is read from member.pinned after setPinMember has been
                // called.
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn",
                        "in_channel.pin", member.pinned ? "on" : "off");
            }
        }
    }
}
