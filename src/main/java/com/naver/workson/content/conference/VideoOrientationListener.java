/*
 * Per-member video frame listener that records each frame's rotated size on the member wrapper and
 * watches for orientation flips. When isVideoOrientationChanged reports a change for the portrait
 * flag, it posts a WhaleOnConferenceTaskRunnable of type 1 to the presenter's main handler rather
 * than acting inside the frame callback.
 */
package com.naver.workson.content.conference;

import android.graphics.PointF;

import com.naver.workson.pure.sdk.FrameBuffer;
import com.naver.workson.pure.sdk.OnReceiveVideoListener;
import com.naver.workson.widget.video.WhaleOnVideoFrameRatio;

public final class VideoOrientationListener implements OnReceiveVideoListener {
	public final WhaleOnConferencePresenter presenter;
	public final WhaleOnMemberWrapper member;

	public VideoOrientationListener(WhaleOnConferencePresenter presenter, 
							 WhaleOnMemberWrapper videoSource) {
		this.presenter = presenter;
		this.member = videoSource;
	}
	
	@Override
	public void onReceiveVideo(FrameBuffer frameBuffer) {
		PointF size = WhaleOnVideoFrameRatio.getRotatedFrameSize(frameBuffer);

		WhaleOnMemberWrapper source = this.member;
		{
			// The size is stored for every frame, before the orientation check, whether or not the
			// orientation changed.
			source.videoSrcSize = size;
		}
		boolean portrait = WhaleOnVideoFrameRatio.isVideoPortrait(size);
		boolean videoOrientationChanged = (source.isVideoOrientationChanged(portrait));

		{
			if (videoOrientationChanged) {
				WhaleOnConferencePresenter update = this.presenter;
				update.mainHandler.post(new WhaleOnConferenceTaskRunnable(update, source, 1));
			}
		}
	}
}
