/*
 * One observer class serves several observed values, with the type code given at construction
 * telling onChanged which class to cast each value to. Codes 0, 1, 2, 6, 7 and the default pass
 * the negated started or sharing flag to setStudyModeEnabled. Codes 3 and 5 refresh the room name,
 * and code 4 forwards a new mode string.
 */
package com.naver.workson.content.conference.instant;

import com.naver.workson.viewmodel.ShareStateViewModel;

import androidx.lifecycle.Observer;

public final class ShareStateObserver implements Observer<Object> {

    public final WhaleOnConferenceRoomInfoFragment fragment;
    /**
     * Decides how every value is read; a value of the wrong class for this code throws
     * ClassCastException.
     */
    public final int type;

    public ShareStateObserver(WhaleOnConferenceRoomInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // called with each new observed value
    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0:
                ShareStateViewModel.ScreenShareStateModel screenStateModel = (ShareStateViewModel.ScreenShareStateModel) t;
                fragment.setStudyModeEnabled(!screenStateModel.started);
                break;
            case 1:
                ShareStateViewModel.WhiteBoardShareStateModel whiteBoardStateModel = (ShareStateViewModel.WhiteBoardShareStateModel) t;
                fragment.setStudyModeEnabled(!whiteBoardStateModel.started);
                break;
            case 2:
                ShareStateViewModel.VideoPartyDataStateModel videoStateModel = (ShareStateViewModel.VideoPartyDataStateModel) t;
                fragment.setStudyModeEnabled(!videoStateModel.started);
                break;
            // Codes 3 and 5 ignore the value itself and just redraw the room name with its lock
            // state.
            case 3:
                Boolean lockChanged = (Boolean) t;
                fragment.updateRoomNameWithLock();
                break;
            case 4:
                String newMode = (String) t;
                fragment.updateStudyModeType(newMode);
                break;
            case 5:
                Boolean isRoomLocked = (Boolean) t;
                fragment.updateRoomNameWithLock();
                break;
            case 6:
                boolean isSharing = (boolean) t;
                fragment.setStudyModeEnabled(!isSharing);
                break;
            case 7:
                boolean isSharingOther = (boolean) t;
                fragment.setStudyModeEnabled(!isSharingOther);
                break;
            // Any code outside 0 to 7 is read as a MyVideoPartyDataStateModel.
            default:
                ShareStateViewModel.MyVideoPartyDataStateModel myVideoPartyModel = (ShareStateViewModel.MyVideoPartyDataStateModel) t;
                fragment.setStudyModeEnabled(!myVideoPartyModel.started);
                break;
        }
    }
}
