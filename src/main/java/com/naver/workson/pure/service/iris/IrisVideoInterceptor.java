package com.naver.workson.pure.service.iris;

import ai.pelvenia.eyes.PelveniaEyes;

import android.content.Context;

import java.io.File;

import org.webrtc.VideoFrame;

/**
 * Intercepts captured video frames to apply a virtual background or video effect.
 */
public interface IrisVideoInterceptor {

    void doOnCapturerStarted(boolean started);

    void doOnCapturerStopped();

    /**
     * Implementations forward each frame to the sink, falling back to the original frame whenever
     * the effect can't be applied.
     */
    void doOnFrameCaptured(VideoFrame frame);

    /**
     * Sets the background image. A missing file clears the background effect.
     *
     * @param videoPath background image file
     */
    void setBackground(Context context, File videoPath);

    /**
     * A null PelveniaEyes turns off face analysis, but the effect still runs on each frame.
     */
    void setPelveniaEyes(PelveniaEyes pelveniaEyes);

    /**
     * VideoEffect 종류를 설정.
     *
     * @param context {@link Context}
     * @param effect 적용할 VideoEffect
     */
    void setVideoEffect(Context context, String effect);
}
