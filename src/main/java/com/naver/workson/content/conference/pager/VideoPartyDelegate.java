/*
 * Passes callbacks from the video party fragment back to the pager view. Menu calls and
 * share-status updates go straight to the pager view's client. The two failure callbacks close the
 * YouTube view and then refresh share status. onError also removes the video party page when it
 * sits at index 0 and shows a short error toast.
 */
package com.naver.workson.content.conference.pager;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceVideoPartyFragment;

import unnamed.StringResourceIds;

public final class VideoPartyDelegate implements WhaleOnConferenceVideoPartyFragment.Delegate {

    public final WhaleOnConferencePagerView pagerView;

    public VideoPartyDelegate(WhaleOnConferencePagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceVideoPartyFragment.Delegate
    public final void alertStopMyShare() {
        this.pagerView.pagerViewClient.alertStopMyShare();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceVideoPartyFragment.Delegate
    public final void closeMenuContent() {
        this.pagerView.pagerViewClient.closeMenuContent();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceVideoPartyFragment.Delegate
    public final void onError() {
        // Only index 0 is checked. When the adapter is empty, getFragmentAt returns null, which
        // fails the instanceof test, so nothing is removed.
        Fragment videoPartyFragment = this.pagerView.childPager.getFragmentAt(0);
        if (videoPartyFragment instanceof WhaleOnConferenceVideoPartyFragment) {
            this.pagerView.childPager.removeFragment(videoPartyFragment);
        }
        Toast.makeText(this.pagerView.getContext(), StringResourceIds.works_on_alert_error, Toast.LENGTH_SHORT).show();
        // The status refresh comes after closing the view, so it sees the video as gone.
        this.pagerView.closeYoutubeView();
        updateStatusRelatedWithVideoShare();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceVideoPartyFragment.Delegate
    public final void onWebViewUnavailableForShare() {
        // This path shows a long toast and removes no page, unlike onError.
        Toast.makeText(this.pagerView.getContext(), StringResourceIds.works_on_webview_unavailable_youtube_share, Toast.LENGTH_LONG).show();
        this.pagerView.closeYoutubeView();
        updateStatusRelatedWithVideoShare();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceVideoPartyFragment.Delegate
    public final void openMenuContent() {
        this.pagerView.pagerViewClient.openMenuContent();
    }

    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceVideoPartyFragment.Delegate
    public final void openOrCloseMenuContent() {
        this.pagerView.pagerViewClient.openOrCloseMenuContent();
    }

    /**
     * Also called at the end of both failure callbacks, after the YouTube view has closed.
     */
    @Override // com.naver.workson.content.conference.pager.pagerchild.instant.WhaleOnConferenceVideoPartyFragment.Delegate
    public final void updateStatusRelatedWithVideoShare() {
        this.pagerView.pagerViewClient.updateStatusRelatedWithVideoShare();
    }
}
