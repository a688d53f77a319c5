/*
 * WebRTC VideoProcessor that sits between a capturer and a sink and replaces each frame with an
 * effect-processed copy. Frames are converted to I420 and packed into planar YUV for FrameEffect.
 * PelveniaEyes may analyse a YV12 copy first, and the result is wrapped in a new VideoFrame with
 * the original rotation and timestamp. Any failed step forwards the original frame. The capture
 * thread's Handler is taken from the first processed frame, and later effect changes and the
 * release on setSink(null) are posted to it.
 */
package com.naver.workson.pure.service.iris;

import ai.pelvenia.eyes.PelveniaEyes;
import ai.pelvenia.eyes.data.PelveniaFrame;
import ai.pelvenia.eyes.result.PelveniaResult;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.naver.workson.pure.service.iris.effects.Effect;
import com.naver.workson.pure.service.iris.effects.FrameEffect;
import com.naver.workson.pure.service.iris.effects.Parser;

import java.io.File;

import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;
import org.webrtc.VideoSink;

import unnamed.EventTypeResolver;

public class IrisVideoInterceptorImpl implements IrisVideoInterceptor, VideoProcessor {
    /**
     * Owns the native effect state; once the handler is set, configuration changes and release
     * reach it through that thread.
     */
    public final FrameEffect frameEffect;
    /**
     * Notified every time setSink receives null.
     */
    public final OnCapturerStoppedListener capturerStoppedListener;
    // Handler of the capture thread, created when the first frame is processed.
    public volatile Handler handler;
    /**
     * With no sink, captured frames are dropped rather than forwarded.
     */
    public VideoSink sink;
    /**
     * Kept from the last setBackground or setVideoEffect call and passed to FrameEffect when an
     * effect is applied directly.
     */
    public Context context;
    public PelveniaEyes pelveniaEyes;

    public IrisVideoInterceptorImpl(OnCapturerStoppedListener listener) {
        capturerStoppedListener = listener;
        frameEffect = new FrameEffect();
    }

    @Override
    public final void doOnCapturerStarted(boolean b) {
        new StringBuilder("IrisVideoInterceptor.onCapturerStarted(): ").append(b);
    }

    @Override
    public final void doOnCapturerStopped() {
    }

    @Override
    public final void setSink(VideoSink videoSink) {
        "IrisVideoInterceptor.setSink(): ".concat(String.valueOf(videoSink));
        sink = videoSink;

        final Handler h = handler;
        if (videoSink == null) {
            // Release directly when the release can't be posted to the capture thread.
            if (h == null || !h.post(new InterceptorTask(this, h, 0))) {
                // A handler whose post fails belongs to a thread that has quit, so native effects
                // are turned off for the whole process before releasing inline.
                if (h != null) {
                    FrameEffect.disableNativeForProcess("[Kei:VidIntcp]", "setSink", "capture thread dead, virtual background native disabled for process");
                }
                frameEffect.release();
                handler = null;
            }

            // Runs whether the release was posted or done inline.
            capturerStoppedListener.onCapturerStopped();
        }
    }

    @Override
    public final void doOnFrameCaptured(VideoFrame frame) {
        final VideoSink sink = this.sink;
        if (sink == null) return;

        // Once any instance disables native effects for the process, every frame passes through
        // untouched.
        if (FrameEffect.nativeDisabled) {
            sink.onFrame(frame);
            return;
        }

        final Handler handler = this.handler;

        // The selector argument is 1 with no handler, 2 on the handler's own thread, 3 when
        // another thread delivers frames while the handler's thread lives, and 4 when that thread
        // has died.
        switch (EventTypeResolver.ordinal((handler == null) ? 1 : (handler.getLooper().getThread() == Thread.currentThread()) ? 2 : handler.getLooper().getThread().isAlive() ? 3 : 4)) {
            case 0:
                // Binds the current thread as the capture thread, then processes this frame
                // normally.
                this.handler = new Handler(Looper.myLooper());
                break;
            case 2:
                sink.onFrame(frame);
                return;
            case 3:
                // The old effector is released and the current thread adopted, but this frame
                // still goes out unprocessed.
                FrameEffect.disableNativeForProcess("[Kei:VidIntcp]", "doOnFrameCaptured", "capture thread dead, virtual background native disabled for process");
                frameEffect.releaseEffector();
                this.handler = new Handler(Looper.myLooper());
                sink.onFrame(frame);
                return;
            default:
                break;
        }

        // toI420 hands back a new buffer reference, released below unless fromYUV420P returns a
        // buffer.
        VideoFrame.I420Buffer fromBuf = frame.getBuffer().toI420();
        if (fromBuf == null) {
            sink.onFrame(frame);
            return;
        }

        int width = fromBuf.getWidth();
        int height = fromBuf.getHeight();
        int rotation = frame.getRotation();

        // The YV12 copy feeds only face analysis and may be null without stopping the effect.
        byte[] v12Bytes = frameEffect.toYV12(width, height, fromBuf);
        if (!frameEffect.packYUV420P(width, height, fromBuf)) {
            sink.onFrame(frame);
            fromBuf.release();
            return;
        }

        PelveniaFrame.RotationDegrees rotationDegrees;
        switch (rotation) {
            case 90:
                rotationDegrees = PelveniaFrame.RotationDegrees.D90;
                break;
            case 180:
                rotationDegrees = PelveniaFrame.RotationDegrees.D180;
                break;
            case 270:
                rotationDegrees = PelveniaFrame.RotationDegrees.D270;
                break;
            default:
                rotationDegrees = PelveniaFrame.RotationDegrees.D0;
        }

        final PelveniaEyes pelveniaEyes = this.pelveniaEyes;
        // Without PelveniaEyes or a YV12 copy, the effect runs with a null detection result.
        PelveniaResult pelveniaResult = v12Bytes != null && (pelveniaEyes != null)
                ? pelveniaEyes.process(new PelveniaFrame(v12Bytes, width, height, PelveniaFrame.Format.YV12, rotationDegrees))
                : null;

        FrameEffect.PlanarBuffer effectedBuffer = frameEffect.process(width, height, rotation, pelveniaResult);
        VideoFrame.I420Buffer toBufOrNull = frameEffect.fromYUV420P(width, height, effectedBuffer, fromBuf);
        // The output keeps the capture timestamp so downstream timing is unchanged.
        VideoFrame vf = toBufOrNull == null ? null : new VideoFrame(toBufOrNull, rotation, frame.getTimestampNs());
        if (vf == null) {
            sink.onFrame(frame);
        } else {
            sink.onFrame(vf);
            // Sinks retain what they keep, so this reference is dropped right after delivery.
            vf.release();
        }
        if (toBufOrNull == null) fromBuf.release();
    }

    @Override
    public final void setBackground(Context context, File file) {
        // file 이 없는 경우 background effect를 해제.
        if (file == null || !file.exists()) {
            configGlassEffector(new Effect.Image(""));
            return;
        }
        String backgroundImagePath = file.getAbsolutePath();
        Log.i("[Kei:VidIntcp]", "IrisVideoInterceptor() - " + backgroundImagePath);
        this.context = context;

        // Blur 일 때.
        if (backgroundImagePath.contains("blur.jpg")) {
            configGlassEffector(new Effect.Blur());
            return;
        }

        // File 일 때.
        configGlassEffector(new Effect.Image(backgroundImagePath));
    }

    @Override
    public final void setPelveniaEyes(PelveniaEyes pelveniaEyes) {
        "IrisVideoInterceptor.setPelveniaEyes(): ".concat(String.valueOf(pelveniaEyes));
        this.pelveniaEyes = pelveniaEyes;
    }

    @Override
    public final void setVideoEffect(Context context, String effect) {
        Context currentContext = context;
        this.context = currentContext;
        configGlassEffector(Parser.INSTANCE.parse(effect));
    }

    /**
     * Before any frame has arrived there is no capture thread, so the effect is applied on the
     * caller's thread; afterwards it is posted so it runs on the same thread as frame processing.
     */
    public final void configGlassEffector(Effect effect) {
        final Handler handler = this.handler;
        if (handler == null) frameEffect.configGlassEffector(context, effect);
        else handler.post(new InterceptorTask(this, effect, 1));
    }

    /**
     * Clearing the handler makes the next frame bind whichever thread delivers it.
     */
    public final void onCaptureThreadReplaced() {
        frameEffect.releaseEffector();
        handler = null;
    }

    @Override
    public final void onCapturerStarted(boolean b) {
        doOnCapturerStarted(b);
    }

    /**
     * Stop is not forwarded here; stop handling hangs off setSink(null) instead.
     */
    @Override
    public final void onCapturerStopped() {
    }

    @Override
    public final void onFrameCaptured(VideoFrame videoFrame) {
        doOnFrameCaptured(videoFrame);
    }

    public interface OnCapturerStoppedListener {
        void onCapturerStopped();
    }

}
