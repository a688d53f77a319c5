/*
 * Contract for a container that holds a video view bound to a member. It reports the bound
 * member's id, binds a member together with a reaction controller and view model, and resets the
 * binding through the view model.
 */
package com.naver.workson.widget.video;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.viewmodel.VideoControlViewModel;

public interface WhaleOnVideoViewContainer {
    String getMemberId();

    void resetMemberToVideoView(VideoControlViewModel viewModel, boolean enforceUnboundVideo);

    void setMemberToVideoView(ReactionController reactionController,
                              VideoControlViewModel viewModel,
                              WhaleOnMemberWrapper memberWrapper,
                              boolean isToAcquire,
                              boolean isToUnbind);
}
