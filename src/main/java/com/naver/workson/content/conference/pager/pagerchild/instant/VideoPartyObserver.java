/*
 * One LiveData observer class serves the video-party fragment. The type given at construction
 * picks the handler and the cast applied to each value, so each instance must observe data of the
 * matching type. The handlers refresh the share notice when the sharer is renamed, pass top-menu
 * offsets to the notice, show or hide it, rebuild it when the user's own video-party data changes,
 * and log one kind of share error.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.util.Pair;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;

import androidx.lifecycle.Observer;

public final class VideoPartyObserver implements Observer{

	public final int type;
	public final WhaleOnConferenceVideoPartyFragment fragment;

	public VideoPartyObserver( WhaleOnConferenceVideoPartyFragment fragment, int type ) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged( Object param ) {
		switch ( this.type ) {
			case 0: 
				MemberStateViewModel.MemberNameChange change = (MemberStateViewModel.MemberNameChange)param;
				boolean isSharingVideo = fragment.shareStateViewModel.isVideoPartySharing();
				// The sharer stays null when no video party is shared. Otherwise it is the local
				// user if they are the YouTube sharer, or else the other member who is sharing.
				WhaleOnMemberWrapper sharer = null;
				if (isSharingVideo) {
					sharer = fragment.shareStateViewModel.isMyYoutubeSharing() ? ViewMemberManager.instance.getMe() : fragment.shareStateViewModel.getOthersVideoPartySharingMember();
				}
				// If there is no sharer, the comparison is against null and is false, so no update
				// happens.
				if (change.memberId.equals(sharer != null ? sharer.member.getClientId() : null)) {
					fragment.noticeView.updateShareVideoNotice(fragment.shareStateViewModel.isVideoPartySharing(), fragment.shareStateViewModel.isMyYoutubeSharing(), fragment.getSharerName());
				}
				return;
			case 1: 
				InConferenceCommonViewModel.TopMenuTranslationY translationY = (InConferenceCommonViewModel.TopMenuTranslationY)param;fragment.noticeView.onInfoHeightChanged(translationY.currentTranslationY,
                translationY.toTranslationY);
				return;
			case 2: 
				Boolean show = (Boolean)param;
				// Showing needs either a shared video party or the user's own YouTube share;
				// hiding has no condition. Both are skipped once the fragment is detached.
				if (fragment.isAdded()) {
					if (show) {
						if (fragment.shareStateViewModel.isVideoPartySharing() || fragment.shareStateViewModel.isMyYoutubeSharing()) {
							fragment.noticeView.startShowingAnimation();
						}
					} else {
						fragment.noticeView.startHidingAnimation();
					}
				}
				return;
			case 3: 
				// The posted data is not read; the notice is rebuilt from the current share state.
				ShareStateViewModel.MyVideoPartyDataStateModel myVideoPartyDataStateModel = (ShareStateViewModel.MyVideoPartyDataStateModel)param;fragment.updateShareNotice();
				return;
			default: 
				ShareStateViewModel.ShareErrorState shareErrorState = (ShareStateViewModel.ShareErrorState)param;
				// Only errorType 3 is sent to the remote log, under a message naming the YouTube
				// share start. Any other error type is dropped here.
				if (shareErrorState.errorType == 3) {
					ConferenceConstants.sendLogToNelo(fragment.inConferenceService.getConferenceInfo(), null, new Pair("class", "WhaleOnConferenceVideoFragment"), new Pair("method", "startYoutubeEmitting - startYoutubeSharing"), new Pair("message", "startYoutubeSharing failed"));
				}
			
		}
	}

}
