/*
 * LiveData observer that pushes a Boolean setting value into the matching switch on the
 * host-setting fragment, picked by mode.
 */
package com.naver.workson.content.conference.instant;

import androidx.lifecycle.Observer;

public final class HostSettingUpdateObserver implements Observer {

    public final int mode;
    public final WhaleOnConferenceHostSettingFragment fragment;

    public HostSettingUpdateObserver(
            WhaleOnConferenceHostSettingFragment fragment,
            int mode
    ) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a Boolean; anything else throws ClassCastException.
        Boolean result = (Boolean) obj;
        // Same numbering as HostSettingSwitchListener: 0 lock, 1 waiting room, 2 sharing, 3 chat,
        // 4 direct messages, 5 camera, any other value mic.
        switch (this.mode) {
            case 0:
                this.fragment.updateCheckedLockSwitch(result);
                break;
            case 1:
                this.fragment.updateCheckedWaitingRoomSwitch(result);
                break;
            case 2:
                this.fragment.updateCheckedShareSwitch(result);
                break;
            case 3:
                this.fragment.updateCheckedAllowChatSwitch(result);
                break;
            case 4:
                this.fragment.updateDirectMessageSwitch(result);
                break;
            case 5:
                this.fragment.updateCheckedCameraSwitch(result);
                break;
            default:
                this.fragment.updateCheckedMicSwitch(result);
                break;
        }
    }
}
