/*
 * Click handler for the conference fragment. Action 0 closes the instant fragment, action 1
 * restores the sub video from its folded view, and any other action restores it from its hidden
 * view.
 */
package com.naver.workson.content.conference;

import android.view.View;

public final class ViewVisibilityClickListener implements View.OnClickListener{
    public final WhaleOnConferenceFragment fragment;
    public final int action;

    public ViewVisibilityClickListener(WhaleOnConferenceFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 : {
                fragment.closeInstantFragment(true);
                break;
            }
            case 1 : {
                // 축소 뷰 클릭 시 확대 뷰로 다시 변경
                fragment.subVideoFoldedView.setVisibility(View.INVISIBLE);
                fragment.subVideoExpandedView.setVisibility(View.VISIBLE);
                // Once the expanded view replaces the folded one, sub video is enabled again and
                // the fragment becomes the container's touch listener; the default branch repeats
                // this for the hidden view.
                fragment.setEnableSubVideo(true);
                fragment.subVideoContainer.setOnTouchListener(fragment);
                break;
            }
            default: {
                fragment.subVideoHiddenView.setVisibility(View.INVISIBLE);
                fragment.subVideoExpandedView.setVisibility(View.VISIBLE);
                fragment.setEnableSubVideo(true);
                fragment.subVideoContainer.setOnTouchListener(fragment);
                break;
            }
        }
    }
}
