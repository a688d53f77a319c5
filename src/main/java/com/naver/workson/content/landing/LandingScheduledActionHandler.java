package com.naver.workson.content.landing;

import android.text.TextUtils;
import android.widget.Toast;

import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.StringResourceIds;

/**
 * Handles join and share actions coming from {@link ScheduledChannelViewHolder ScheduledChannelViewHolders}.
 */
public final class LandingScheduledActionHandler implements WhaleOnLandingNewFragment.ScheduledChannelActionDelegate {
    public final WhaleOnLandingNewFragment fragment;

    public LandingScheduledActionHandler(WhaleOnLandingNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Asks {@link WhaleOnLandingPresenter#verifyMyInvitation(WhaleOnGetUserResponse.ScheduledGroupCall)}
     * to enter the channel and logs the tap.
     *
     * @param channel clicked channel represented by the view holder
     */
    @Override
    public final void onJoinRoomClick(WhaleOnGetUserResponse.ScheduledGroupCall channel) {
        // The tap is logged even when channel is null; in that case verifyMyInvitation returns
        // without sending anything.
        fragment.presenter.verifyMyInvitation(channel);
        WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "home.enter_my_channel", "tap");
    }

    /**
     * Shares the room info of the channel, or shows an error if no room info is found.
     *
     * @param channel the channel to be shared
     */
    @Override
    public final void onShareClick(WhaleOnGetUserResponse.ScheduledGroupCall channel) {
        fragment.requireContext();
        fragment.presenter.getRoomInfoStr(fragment.requireContext(), channel.getRoomId());
        // The room is looked up among the presenter's created rooms by this channel's room id. A
        // scheduled channel therefore shares only when the same room is also in that cached list;
        // otherwise the result is an empty string.
        String roomInfo = fragment.presenter.getRoomInfoStr(fragment.requireContext(), channel.getRoomId());
        if (TextUtils.isEmpty(roomInfo)) {
            // The main fragment's toast is preferred, and the plain Toast is used only when
            // mainFragment is null.
            WhaleOnMainFragment mainFragment = fragment.mainFragment;
            if (mainFragment != null)
                mainFragment.toast(StringResourceIds.works_on_alert_error);
            else
                Toast.makeText(fragment.requireContext(), StringResourceIds.works_on_alert_error, Toast.LENGTH_LONG).show();
        } else {
            WhaleOnViewUtils.shareText(fragment.requireContext(), roomInfo);
        }
    }
}
