/*
 * Button handler for the confirmation dialogs opened by HostSettingSwitchListener, picked by mode.
 * It either carries out the host's choice or checks the switch again after a cancel.
 */
package com.naver.workson.content.conference.instant;

import android.content.DialogInterface;

public final class HostSettingDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final WhaleOnConferenceHostSettingFragment fragment;

    public HostSettingDialogListener(WhaleOnConferenceHostSettingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0 is cancel on the stop-others-sharing dialog and checks sharingSwitch again. 1 is
        // confirm on the waiting-room dialog and turns the waiting room off. Any other value is
        // cancel on that dialog and checks waitingRoomSwitch again.
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                this.fragment.sharingSwitch.setChecked(true);
                break;
            case 1:
                this.fragment.setWaitingRoomAllowed(false);
                dialog.dismiss();
                break;
            default:
                // The switch was already unchecked when the dialog opened. Checking it again only
                // fires its change listener because the state actually changes.
                this.fragment.waitingRoomSwitch.setChecked(true);
                dialog.dismiss();
                break;
        }
    }
}
