/*
 * One LiveData observer class serves the screen-share fragment. The int type fixed at construction
 * picks the handler and the cast applied to each value, so every instance must observe a LiveData
 * of the matching type, or onChanged throws ClassCastException. The handlers refresh the
 * sharer-name notice, bind the sharer's video when a share starts, follow the top-menu offset,
 * show or hide the notice, move the reaction margin, recompute exit-button visibility and show or
 * hide the raised hand.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;

import androidx.lifecycle.Observer;

public final class ScreenShareObserver implements Observer{

	public final int type;
	public final WhaleOnConferenceScreenShareFragment fragment;

	public ScreenShareObserver( WhaleOnConferenceScreenShareFragment fragment, int type ) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged( Object param ) {
		switch ( this.type ) {
			case 0: 
				MemberStateViewModel.MemberNameChange change = (MemberStateViewModel.MemberNameChange)param;
				// With no member bound the comparison is against null, which is false, so the
				// notice changes only when the renamed member is the one on screen.
				if (change.memberId.equals(fragment.videoView.member != null ? fragment.videoView.member.member.getClientId() : null)) {
					fragment.noticeView.updateScreenShareNotice(fragment.getSharerName());
				}
				return;
			case 1: 
				ShareStateViewModel.ScreenShareStateModel screenShareStateModel = (ShareStateViewModel.ScreenShareStateModel)param;
				// This runs only when a share starts and the fragment has not bound video yet. A
				// stop event, or a repeat start while videoBound is true, does nothing.
				// fragment.member is assigned before the video view is bound and updated.
				if (screenShareStateModel.started != fragment.videoBound && screenShareStateModel.started) {
					fragment.member = ViewMemberManager.instance.getMemberByUserId(screenShareStateModel.memberId);
					fragment.videoView.updateVideoPauseResume();
					fragment.bindVideoView();
					fragment.videoView.updateScreenShare();
					fragment.noticeView.updateScreenShareNotice(fragment.getSharerName());
				}
				return;
			case 2: {
				// The notice gets both the current and the target offset, while the exit button
				// only takes the current one.
				InConferenceCommonViewModel.TopMenuTranslationY translationY = (InConferenceCommonViewModel.TopMenuTranslationY)param;fragment.noticeView.onInfoHeightChanged(translationY.currentTranslationY,
                translationY.toTranslationY);fragment.exitSharePageButton.setTranslationY(translationY.currentTranslationY);
				return;
			}
			case 3: {
				// The value is only type-checked; nothing else happens.
				Float translationY = (Float)param;
				return;
			}
			case 4: 
				Boolean show = (Boolean)param;
				// Events that arrive while the fragment is detached are dropped. Showing also
				// needs the bound member to be screen sharing now; hiding has no condition.
				if (fragment.isAdded()) {
					if (show) {
						if (fragment.videoView.member != null && fragment.shareStateViewModel.isScreenSharing(fragment.videoView.member.member.getClientId())) {
							fragment.noticeView.startShowingAnimation();
						}
					} else {
						fragment.noticeView.startHidingAnimation();
					}
				}
				return;
			case 5: 
				Integer margin = (Integer)param;fragment.videoView.updateReactionBottomMargin((int)margin);
				return;
			case 6: 
				// The posted value is ignored; the fragment recomputes visibility from its own
				// view-model state.
				Boolean value = (Boolean)param;fragment.updateExitButtonVisibility();
				return;
			default: 
				// The posted flag is not used; the hand state is read from the bound member, and
				// the hand is hidden when no member is bound.
				Boolean raiseHand = (Boolean)param;
				if (fragment.videoView.member != null && fragment.videoView.member.member.isRaiseHand()) {
					fragment.videoView.showHand();
				} else {
					fragment.videoView.hideHand();
				}
			
		}
	}

}
