/*
 * Connects the profile popup to the conference fragment through the member menu delegate. It
 * reports study mode, dismisses on background taps and applies a nickname edit on confirm.
 */
package com.naver.workson.content.conference;

import com.naver.workson.widget.WhaleOnProfilePopupView;

public final class ProfilePopupDelegate implements WhaleOnProfilePopupView.Delegate {

    public final WhaleOnMemberMenuDelegate holder;

    public ProfilePopupDelegate(WhaleOnMemberMenuDelegate holder) {this.holder = holder;}

    @Override
    public boolean isStudy() {
        return holder.conferenceFragment.studyViewModel.isStudyMode();
    }

    @Override
    public void onBackgroundClicked() {
        if(holder.conferenceFragment.profilePopup != null) {
            holder.conferenceFragment.profilePopup.dismiss();
        }
    }

    @Override
    public void onConfirmClicked() {
        final WhaleOnMemberWrapper memberWrapper = holder.memberWrapper;
        final WhaleOnConferenceFragment conferenceFragment = holder.conferenceFragment;
        // With no popup, confirm does nothing at all, not even a dismiss.
        if(conferenceFragment.profilePopup != null) {
            conferenceFragment.profilePopup.hideIme();
            // A rename is sent only when the edited nickname differs from the current one.
            if (!memberWrapper.member.getUserName().equals(conferenceFragment.profilePopup.getEditedNickName())) {
                String editUserName = conferenceFragment.profilePopup.getEditedNickName();
                // The own name goes through updateMyUserName. Another member's name goes through
                // the host command with completion kind 4, which reads an UpdateProfileResponse.
                if (memberWrapper.member.isMe()) {
                    conferenceFragment.getInConferenceService().updateMyUserName(editUserName, new ProfileUpdateListener(conferenceFragment));
                } else {
                    conferenceFragment.getInConferenceService().getHostCommandUserController().updateUserName(memberWrapper.member.getClientId(), editUserName, new ConferenceTaskCompleteListener(conferenceFragment,4));
                }
            }
            // Dismissed whether or not a rename was sent.
            conferenceFragment.profilePopup.dismiss();
        }
    }
}
