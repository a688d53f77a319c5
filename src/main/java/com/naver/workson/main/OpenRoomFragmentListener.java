/*
 * Back-stack listener that, on a back-stack change, opens a room screen through the fragment's
 * content navigator. Kind 0 opens a stand-by room from a StandByRoomInfo; any other kind opens a
 * waiting room from a WaitingRoomInfo.
 */
package com.naver.workson.main;

import android.os.Parcelable;

import com.naver.workson.content.standby.WhaleOnStandByFragment;
import com.naver.workson.content.waiting.WhaleOnWaitingRoomFragment;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;

import androidx.fragment.app.FragmentManager;
import unnamed.ViewIds;

public final class OpenRoomFragmentListener implements FragmentManager.OnBackStackChangedListener {
    public final int kind;
    public final WhaleOnMainFragment fragment;
    /**
     * Must be a StandByRoomInfo for kind 0 and a WaitingRoomInfo otherwise, or the cast in
     * onBackStackChanged throws ClassCastException.
     */
    public final Parcelable roomInfo;

    public OpenRoomFragmentListener(WhaleOnMainFragment fragment, Parcelable roomInfo, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onBackStackChanged() {
        switch (kind) {
            case 0:
                fragment.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container, WhaleOnStandByFragment.newInstance((StandByRoomInfo) roomInfo));
                return;
            default:
                fragment.contentNavigator.openContentFragment(ViewIds.works_on_main_fragment_container, WhaleOnWaitingRoomFragment.newInstance((WaitingRoomInfo) roomInfo));
                return;
        }
    }
}
