/*
 * Adapts the participants fragment's client interface to the conference fragment. It forwards each
 * request (menus, opening the participants or chat screen, closing, raised-hand state) to the
 * matching fragment method with no added logic.
 */
package com.naver.workson.content.conference;

import com.naver.workson.content.conference.instant.WhaleOnConferenceParticipantsFragment;

public final class ParticipantsFragmentClientAdapter implements WhaleOnConferenceParticipantsFragment.ParticipantsFragmentClient {

    public final WhaleOnConferenceFragment fragment;

    public ParticipantsFragmentClientAdapter(WhaleOnConferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showParticipantsSettingMenu(int position, WhaleOnConferenceParticipantsFragment.HostController controller) {
        fragment.showHostControlMenu(position, controller);
    }

    @Override
    public void showParticipantsMemberMenu(WhaleOnMemberWrapper item) {
        fragment.showMemberMenu(item);
    }

    @Override
    public void openParticipantsInstantFragment() {
        fragment.openParticipantsFragment();
    }

    @Override
    public void openChatFragmentToWaiting() {
        // Passes the fixed value 2 to openChatFragment.
        fragment.openChatFragment(2);
    }

    @Override
    public void close(boolean isRoot) {
        // isRoot is handed on unchanged; the camera effect delegate calls the same method with
        // true.
        fragment.closeInstantFragment(isRoot);
    }

    @Override
    public void setRaisingHandState(boolean raisingHandState) {
        fragment.onRaisingHandStateChanged(raisingHandState);
    }
}
