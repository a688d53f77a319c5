package com.naver.workson.content.conference;

import android.text.TextUtils;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.viewmodel.MemberStateViewModel;

import androidx.lifecycle.Observer;

/**
 * One handler type for several bottom-view observers. kind chooses the reaction: 0 and 3 update
 * the hands-up text, 1 handles a host change, and everything else refreshes the additional
 * container.
 */
public final class BottomViewEventHandler implements Observer<Object> {
    public final WhaleOnConferenceBottomView bottomView;
    public final int kind;

    public BottomViewEventHandler(WhaleOnConferenceBottomView bottomView, int kind) {
        this.kind = kind;
        this.bottomView = bottomView;
    }

    @Override
    public void onChanged(Object v) {
        switch (this.kind) {
            case 0:
                bottomView.updateHandsUpText();
                break;
            case 1:
                // v must be a HostChange when kind is 1. Otherwise the cast throws.
                MemberStateViewModel.HostChange change = (MemberStateViewModel.HostChange) v;
                // host switches only matter here while breakout rooms are running
                if (WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()) {
                    String myUserId = bottomView.memberManager.getMyUserId();
                    if (TextUtils.equals(myUserId, change.oldHostId)) {
                        bottomView.updateHostState(false);
                    } else if (TextUtils.equals(myUserId, change.newHostId)) {
                        bottomView.updateHostState(true);
                    }
                }
                break;
            case 2:
                bottomView.refreshAdditionalContainer();
                break;
            case 3:
                bottomView.updateHandsUpText();
                break;
            case 4:
                bottomView.refreshAdditionalContainer();
                break;
            case 5:
                bottomView.refreshAdditionalContainer();
                break;
            case 6:
                bottomView.refreshAdditionalContainer();
                break;
            case 7:
                bottomView.refreshAdditionalContainer();
                break;
            default:
                bottomView.refreshAdditionalContainer();
                break;
        }
    }
}
