/*
 * Turns each peer mute callback into a MemberMicState value on AudioControlViewModel's member-mute
 * LiveData; it handles no other callbacks.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.InConferenceServiceListener;

public final class PeerMuteListener implements InConferenceServiceListener {
    public final AudioControlViewModel viewModel;

    public PeerMuteListener(AudioControlViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPeerMuteUpdated(String id, boolean isMuted) {
        // A new MemberMicState is built per event, so consecutive updates for different members
        // each reach observers as their own value.
        AudioControlViewModel.memberMuteStateOf(viewModel).setValue(new AudioControlViewModel.MemberMicState(id, isMuted));
    }
}
