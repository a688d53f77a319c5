/*
 * Completion listener for a boolean task. When the task yields a result, it marks the video view
 * as attached for screen sharing and attaches it with the stored controller, view model and
 * wrapped member. The result is read first, so a failing task throws before any view state
 * changes.
 */
package com.naver.workson.widget.video;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.viewmodel.VideoControlViewModel;

public final class ScreenShareAttachListener implements CompleteListener<Boolean> {
    public final WhaleOnVideoView videoView;
    public final ReactionController controller;
    public final VideoControlViewModel viewModel;
    public final WhaleOnMemberWrapper member;

    public ScreenShareAttachListener(WhaleOnVideoView videoView,
                              ReactionController controller,
                              VideoControlViewModel viewModel,
                              WhaleOnMemberWrapper member) {
        this.videoView = videoView;
        this.controller = controller;
        this.viewModel = viewModel;
        this.member = member;
    }

    @Override
    public final void onResult(Task<Boolean> task) {
        try {
            // The returned value is not inspected; only whether getResult throws decides whether
            // the attachment happens.
            task.getResult();
            videoView.setScreenSharingAttached(true);
            videoView.attachVideoView(controller, viewModel, member.member, true);
        } catch (WhaleOnException e) {
            // A failed task leaves the video view unattached.
        }
    }
}
