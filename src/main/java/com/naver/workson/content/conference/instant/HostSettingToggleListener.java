/*
 * Click handler for a host-setting row that toggles the row's switch, picked by mode. The switch's
 * own change handler then does the actual work.
 */
package com.naver.workson.content.conference.instant;

import android.view.View;

public final class HostSettingToggleListener implements View.OnClickListener {

    public final int mode;
    public final WhaleOnConferenceHostSettingFragment fragment;

    public HostSettingToggleListener(
            WhaleOnConferenceHostSettingFragment fragment,
            int mode
    ) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 0 waiting room, 1 sharing, 2 chat, 3 direct messages, 4 camera, any other value mic.
        // There is no lock branch. These numbers differ from HostSettingSwitchListener's modes.
        switch (this.mode) {
            case 0:
                // Non-hosts can't flip the switch from the row. Each branch repeats the same host
                // check before toggle().
                if (this.fragment.isCurrentUserHost()) {
                    this.fragment.waitingRoomSwitch.toggle();
                }
                break;
            case 1:
                if (this.fragment.isCurrentUserHost()) {
                    this.fragment.sharingSwitch.toggle();
                }
                break;
            case 2:
                if (this.fragment.isCurrentUserHost()) {
                    this.fragment.allowChatSwitch.toggle();
                }
                break;
            case 3:
                if (this.fragment.isCurrentUserHost()) {
                    this.fragment.directMessageSwitch.toggle();
                }break;
            case 4:
                if (this.fragment.isCurrentUserHost()) {
                    this.fragment.cameraSwitch.toggle();
                }
                break;
            default:
                if (this.fragment.isCurrentUserHost()) {
                    this.fragment.micSwitch.toggle();
                }
                break;
        }
    }
}
