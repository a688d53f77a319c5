/*
 * Watches one member's incoming video frames and, when that member's video orientation flips,
 * posts a MemberActionRunnable to the floating view's main video. Each frame's rotated size is
 * stored on the member wrapper. The local member's orientation follows the device, while other
 * members' orientation follows the frame's shape. Both modes run the same check and differ only in
 * the action they pass on: mode 0 posts action 1, and every other mode posts action 0.
 */
package com.naver.workson.widget;

import android.graphics.PointF;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.FrameBuffer;
import com.naver.workson.pure.sdk.OnReceiveVideoListener;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.video.WhaleOnVideoFrameRatio;

public final class VideoOrientationListener implements OnReceiveVideoListener {
    public final int mode;
    public final WhaleOnFloatingView floatingView;
    public final WhaleOnMemberWrapper memberWrapper;

    public VideoOrientationListener(WhaleOnFloatingView floatingView, WhaleOnMemberWrapper memberWrapper, int mode) {
        this.mode = mode;
        this.floatingView = floatingView;
        this.memberWrapper = memberWrapper;
    }

    @Override
    public final void onReceiveVideo(FrameBuffer frameBuffer) {
        switch (mode) {
            case 0:
                WhaleOnFloatingView floatingView = this.floatingView;
                WhaleOnMemberWrapper memberWrapper = this.memberWrapper;
                PointF size = WhaleOnVideoFrameRatio.getRotatedFrameSize(frameBuffer);
                memberWrapper.videoSrcSize = size;
                boolean isPortrait;
                if (memberWrapper.member.isMe()) {
                    isPortrait = WhaleOnViewUtils.isDevicePortrait(floatingView.getContext());
                } else {
                    isPortrait = WhaleOnVideoFrameRatio.isVideoPortrait(size);
                }
                // isVideoOrientationChanged is the gate, so frames with an unchanged orientation
                // post nothing; posting queues the runnable on the view's UI thread rather than
                // touching views inside this callback.
                if (!memberWrapper.isVideoOrientationChanged(isPortrait)) {
                    return;
                }
                floatingView.mainVideo.post(new MemberActionRunnable(floatingView, memberWrapper, 1));
                return;
            default:
                floatingView = this.floatingView;
                memberWrapper = this.memberWrapper;
                size = WhaleOnVideoFrameRatio.getRotatedFrameSize(frameBuffer);
                memberWrapper.videoSrcSize = size;
                if (memberWrapper.member.isMe()) {
                    isPortrait = WhaleOnViewUtils.isDevicePortrait(floatingView.getContext());
                } else {
                    isPortrait = WhaleOnVideoFrameRatio.isVideoPortrait(size);
                }
                if (!memberWrapper.isVideoOrientationChanged(isPortrait)) {
                    return;
                }
                floatingView.mainVideo.post(new MemberActionRunnable(floatingView, memberWrapper, 0));
        }
    }
}
