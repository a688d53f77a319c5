/*
 * Handles the rename popup opened from a member's menu. It reports study mode to the popup,
 * dismisses the popup on a background tap, and on confirm applies the edited nickname through the
 * outer fragment. It reaches the fragment and the target member through the menu delegate it
 * holds.
 */
package com.naver.workson.content.conference;

import com.naver.workson.widget.WhaleOnProfilePopupView;

class WhaleOnConferenceFragment$30$1 implements WhaleOnProfilePopupView.Delegate {
   public final WhaleOnConferenceFragment$30 this$1;

   public WhaleOnConferenceFragment$30$1(final WhaleOnConferenceFragment$30 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public boolean isStudy() {
      return WhaleOnConferenceFragment.getStudyViewModel(this.this$1.this$0).isStudyMode();
   }

   @Override
   public void onBackgroundClicked() {
      if (WhaleOnConferenceFragment.getProfilePopup(this.this$1.this$0) != null) {
         WhaleOnConferenceFragment.getProfilePopup(this.this$1.this$0).dismiss();
      }

   }

   @Override
   public void onConfirmClicked() {
      if (WhaleOnConferenceFragment.getProfilePopup(this.this$1.this$0) != null) {
         WhaleOnConferenceFragment.getProfilePopup(this.this$1.this$0).hideIme();
         // Compares against the member's current name so that confirming an unchanged nickname
         // sends no rename call; the popup is dismissed either way.
         if (!this.this$1.member.getUserName().equals(WhaleOnConferenceFragment.getProfilePopup(this.this$1.this$0).getEditedNickName())) {
            WhaleOnConferenceFragment fragment = this.this$1.this$0;
            WhaleOnMemberWrapper member = this.this$1.member;
            WhaleOnConferenceFragment.callSetMemberName(fragment, member, WhaleOnConferenceFragment.getProfilePopup(fragment).getEditedNickName());
         }

         WhaleOnConferenceFragment.getProfilePopup(this.this$1.this$0).dismiss();
      }

   }
}
