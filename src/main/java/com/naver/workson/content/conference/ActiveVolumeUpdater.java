/*
 * Polls member audio levels, flags each member wrapper as speaking or not, and reports the loudest
 * speaker to the audio control view model. Remote volumes are indexed by user id and matched
 * against each member's client id. The local level is read separately and can override the loudest
 * remote member. The runnable reposts itself on the fragment's handler every 1.5 seconds, and the
 * chain stops once the member controller is null or the fragment is no longer added.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.AudioVolume;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Marks members whose volume is above the speaking threshold and reschedules itself every 1.5 seconds.
 */
@SuppressWarnings("Convert2Lambda")
public final class ActiveVolumeUpdater implements Runnable {

    public final WhaleOnConferenceFragment conferenceFragment;

    public ActiveVolumeUpdater(WhaleOnConferenceFragment conferenceFragment) {
        this.conferenceFragment = conferenceFragment;
    }

    @Override
    public void run() {
        // Returning here skips the repost at the end, so the polling loop ends until something
        // posts this runnable again.
        if (conferenceFragment.memberController == null || !conferenceFragment.isAdded()) {
            return;
        }
        final List<AudioVolume> audioVolumes = conferenceFragment.memberController.getMemberVolumes();
        HashMap<String, AudioVolume> volumeHashMap = new HashMap<>();
        if (audioVolumes != null) {
            for (AudioVolume volume : audioVolumes) {
                volumeHashMap.put(volume.userId, volume);
            }
        }

        final ArrayList<WhaleOnMemberWrapper> members = ViewMemberManager.instance.members;
        boolean hasActiveMember = false;
        WhaleOnMemberWrapper activeMember = null;
        int maxLevel = 0;
        for (WhaleOnMemberWrapper wrapper : members) {
            if (wrapper.member.isMe()) {
                continue;
            }
            final AudioVolume volume = volumeHashMap.get(wrapper.member.getClientId());
            // A level above 20 counts as speaking, and 20 itself does not; lastActiveMember ends
            // up as the last speaking member in list order, not the loudest.
            if (volume != null && volume.averageLevel > 20) {
                hasActiveMember = true;
                wrapper.speaking = true;
                ViewMemberManager.instance.lastActiveMember = wrapper;
                if (maxLevel < volume.averageLevel) {
                    maxLevel = volume.averageLevel;
                    activeMember = wrapper;
                }
            } else {
                wrapper.speaking = false;
            }
        }

        final int myLevel = conferenceFragment.memberController.getMyVolume();
        boolean isMeSpeaking = myLevel > 20;
        final WhaleOnMemberWrapper me = conferenceFragment.memberController.myMemberWrapper;
        if (me != null) {
            me.speaking = isMeSpeaking;
            if (!hasActiveMember) {
                hasActiveMember = isMeSpeaking;
            }
        }

        // Example: a remote maximum of 35 with an own level of 40 makes the local member the
        // active one, while an own level of 30 keeps the remote member.
        if (isMeSpeaking && maxLevel < myLevel) {
            activeMember = me;
        }

        if (activeMember != null) {
            conferenceFragment.audioControlViewModel.setDetectActiveVolumeMember(activeMember);
        } else if (!hasActiveMember) {
            conferenceFragment.audioControlViewModel.setNoActiveVolumeMember();
        }

        conferenceFragment.handler.postDelayed(this, 1500);
    }
}
