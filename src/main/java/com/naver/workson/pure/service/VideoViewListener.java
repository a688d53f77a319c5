package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.view.WebRtcVideoViewImpl;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.VideoSink;

/**
 * It is called when starting and stopping the remote video rendering
 *
 */
public final class VideoViewListener implements WebRtcVideoViewImpl.ViewStatusChangeListener {

	public final WhaleOnMember member;
	public final WebRtcManagerImpl streamManager;

	public VideoViewListener(final WebRtcManagerImpl streamManager, final WhaleOnMember member) {
		this.member = member;
		this.streamManager = streamManager;
	}

	/**
	 * It is called when starting the remote video rendering
	 *
	 * @param view the video renderer
	 */
	@Override
	public void onAttach(final VideoSink view) {
		// The view is attached to the shared client first, then recorded per client id in
		// peerVideoMap. The list is created on first attach.
		WebRtcManagerImpl.sharedKeiClient.attachView(member.getClientId(), view, null);
		List<VideoSink> videoSinks = (List<VideoSink>) streamManager.peerVideoMap.get(member.getClientId());
		if (videoSinks == null) {
			videoSinks = new ArrayList<>();
		}
		// Adding the same sink twice leaves two entries, and one detach removes only one of them.
		videoSinks.add(view);
		streamManager.peerVideoMap.put(member.getClientId(), videoSinks);
	}

	/**
	 * It is called when stopping the remote video rendering
	 *
	 * @param view the video renderer
	 */
	@Override
	public void onDetach(final VideoSink view) {
		WebRtcManagerImpl.sharedKeiClient.detachView(member.getClientId(), view, null);
		final List<VideoSink> videoSinks = (List<VideoSink>) streamManager.peerVideoMap.get(member.getClientId());
		if (videoSinks != null) {
			videoSinks.remove(view);
			// A list that becomes empty is removed, so the map keeps only ids that still have
			// sinks.
			if (videoSinks.isEmpty()) {
				streamManager.peerVideoMap.remove(member.getClientId());
			} else {
				streamManager.peerVideoMap.put(member.getClientId(), videoSinks);
			}
		}
	}
}
