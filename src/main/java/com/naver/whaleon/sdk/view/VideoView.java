/*
 * Hosts a video renderer inside a FrameLayout and forwards quality, layout and release calls to
 * it. The renderer is chosen once, at construction, from the SDK environment's stream engine type.
 * Both constructors run initStreamView, which builds a StreamView and adds its view so it fills
 * this layout. The StreamView interface is what both renderer classes are assigned through.
 * getRtcView and getWebView expose the concrete view and return null when the other engine is
 * active.
 */
package com.naver.whaleon.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.LayoutType;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.RtcRendererView;
import unnamed.SdkEnvironment;

public class VideoView extends FrameLayout {
    public StreamView streamView;

    public final void initStreamView(@NonNull2 Context context, @Nullable2 AttributeSet attributeSet, int defStyleAttr) {
        // Stream engine type 1 renders through RtcVideoView, type 2 through WebVideoView.
        if (SdkEnvironment.getInstance().getStreamEngineType() == 1) {
            // The RTC renderer is not itself a View, so its getView() result is what gets
            // attached.
            streamView = new RtcVideoView(context, attributeSet, defStyleAttr);
            addView(streamView.getView(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (SdkEnvironment.getInstance().getStreamEngineType() == 2) {
            // The web renderer is its own view, so it is attached directly and held as the
            // StreamView at the same time.
            WebVideoView webVideoView = new WebVideoView(context, attributeSet);
            streamView = webVideoView;
            addView(webVideoView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Any other engine type fails view construction, so the environment must be configured
            // before a VideoView is created.
            throw new RuntimeException("Must initialize stream engine type.");
        }
    }

    public VideoView(@NonNull2 Context context) {
        this(context, null);
    }

    public VideoView(@NonNull2 Context context, @Nullable2 AttributeSet attributeSet) {
        super(context, attributeSet);
        // defStyleAttr is fixed at 0 because neither constructor accepts a style attribute.
        initStreamView(context, attributeSet, 0);
    }

    /**
     * This method and the other forwarders rely on streamView being set, which holds once a
     * constructor returns because initStreamView throws otherwise.
     */
    public void setQuality(int quality) {
        streamView.setQuality(quality);
    }

    public void release() {
        streamView.release();
    }

    public void setLayout(@LayoutType int layout) {
        streamView.setLayout(layout);
    }

    @Nullable2
    public RtcRendererView getRtcView() {
        // The check is on the renderer's class rather than on the engine type, so the result
        // reflects what was actually built.
        return streamView instanceof RtcVideoView ? (RtcRendererView) streamView.getView() : null;
    }

    @Nullable2
    public WebVideoView getWebView() {
        return streamView instanceof WebVideoView ? (WebVideoView) streamView.getView() : null;
    }

    public interface StreamView {
        void setQuality(int quality);
        void release();
        void setLayout(@LayoutType int layout);
        View getView();
    }
}
