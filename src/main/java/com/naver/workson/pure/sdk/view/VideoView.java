/*
 * FrameLayout wrapper that creates one WebRtcVideoViewImpl, centers it inside itself and forwards
 * visibility, clearing and scale-type calls to it. While attached to a window it installs a
 * FrameResolutionListenerAdapter built around this wrapper on the inner view, and it clears that
 * listener again on detach. Delegate lists the operations the inner view implements.
 */
package com.naver.workson.pure.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    public interface OnFrameResolutionChangeListener {
        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    public final WebRtcVideoViewImpl webRtcVideoView;
    public OnFrameResolutionChangeListener frameResolutionListener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        webRtcVideoView = new WebRtcVideoViewImpl(context, attrs);
        // WRAP_CONTENT lets the inner view's onMeasure choose a size from the video dimensions and
        // scaling type, and CENTER keeps the result centered in this frame.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(webRtcVideoView, params);
    }

    public final void clearView(int primary) {
        webRtcVideoView.clearView(primary);
    }

    public final WebRtcVideoViewImpl getWebRtcVideoView() {
        return webRtcVideoView == null ? null : webRtcVideoView;
    }

    public final void onVisible() {
        webRtcVideoView.onVisible();
    }

    public final void setScaleType(int scaleType) {
        webRtcVideoView.setScaleType(scaleType);
    }

    public final void setOnFrameResolutionChangeListener(OnFrameResolutionChangeListener frameResolutionListener) {
        this.frameResolutionListener = frameResolutionListener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A new adapter is installed on each attach, replacing any listener the inner view held
        // before.
        webRtcVideoView.setOnFrameResolutionChangeListener(new FrameResolutionListenerAdapter(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Setting null stops resolution callbacks from reaching this wrapper while it is off the
        // window.
        webRtcVideoView.setOnFrameResolutionChangeListener(null);
    }

    public interface Delegate {
        View getView();

        void onVisible();

        void clearView(int primary);

        void setScaleType(int scaleType);
    }
}
