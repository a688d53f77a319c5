/*
 * Runs a GPU video effect over WebRTC I420 frames and converts frames between I420 and packed
 * layouts. packYUV420P packs a frame into inputBuffer. process runs it with the figure
 * segmentation mask through the effector into outputBuffer, and fromYUV420P unpacks that result
 * into an I420 buffer, while toI420, toNV21 and toYV12 are further conversions. process builds the
 * effector lazily, and invoke rebuilds it; configGlassEffector registers this object as the
 * Effect's update callback. Each effector create, process and release call sits between
 * captureEglState and makeEglCurrent, so the EGL state current beforehand is put back, and once
 * the static nativeDisabled flag is set, process and invoke stop touching the effector.
 */
package com.naver.workson.pure.service.iris.effects;

import ai.pelvenia.eyes.data.PelveniaSegment;
import ai.pelvenia.eyes.result.PelveniaResult;
import ai.pelvenia.glass.effects.FilterInputSubData;
import ai.pelvenia.glass.effects.FilterOptions;
import ai.pelvenia.glass.effects.GlassEffector;
import ai.pelvenia.glass.effects.PixelFormatType;
import ai.pelvenia.glass.effects.RotationDegrees;
import ai.pelvenia.glass.effects.SegmentMask;

import android.content.Context;
import android.graphics.Point;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;
import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function2;

import org.webrtc.VideoFrame;

import kotlin.Unit;

public class FrameEffect implements Function2<Effect, Boolean, Unit> {

    /**
     * Derived in invoke by Effect.applyEffect from its previous value and passed to every
     * effector.create.
     */
    public FilterOptions filterOptions;
    /**
     * Null until a create succeeds and reset to null by any failed create or release, so process
     * builds a new one on a later frame.
     */
    public GlassEffector effector;
    public Context context;

    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface drawSurface;
    public EGLSurface readSurface;

    /**
     * Reused across frames: toNV21 fills nv21Buffer, packYUV420P fills inputBuffer for the
     * effector, and process copies effector output into outputBuffer.
     */
    public PlanarBuffer nv21Buffer = new PlanarBuffer();
    public PlanarBuffer inputBuffer = new PlanarBuffer();
    public PlanarBuffer outputBuffer = new PlanarBuffer();

    public byte[] yv12Buffer;

    /**
     * Volatile so a disable made on one thread is seen by the others; nothing in this class sets
     * it back to false.
     */
    public static volatile boolean nativeDisabled = false;

    public static boolean isNativeDisabled() {
        return nativeDisabled;
    }

    /**
     * Sets the flag, logs "method(): message" as a warning tagged with the class name, and sends
     * class, method and message as key/value pairs to the remote log helper.
     */
    public static void disableNativeForProcess(String className, String methodName, String message) {
        nativeDisabled = true;
        Log.w(className, String.format("%s(): %s", methodName, message));
        ConferenceConstants.sendLogToNelo(
                null,
                null,
                new Pair<>("class", className),
                new Pair<>("method", methodName),
                new Pair<>("message", message)
        );
    }

    /**
     * False when no display or no context is current on this thread; past the display check all
     * four fields are overwritten even when the result is false.
     */
    public final boolean captureEglState() {
        eglDisplay = EGL14.eglGetCurrentDisplay();
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) return false;
        drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        readSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
        eglContext = EGL14.eglGetCurrentContext();
        return eglContext != EGL14.EGL_NO_CONTEXT;
    }

    public final void makeEglCurrent() {
        EGL14.eglMakeCurrent(eglDisplay, drawSurface, readSurface, eglContext);
    }

    /**
     * The duplicate leaves the caller's position untouched. Equal strides copy stride × height
     * bytes in one get; otherwise each row starts at i × srcStride and only dstStride bytes are
     * kept, so srcStride 704 and dstStride 640 put row 2 from byte 1408 at dstOffset + 1280.
     */
    public static void copyPlane(
            ByteBuffer src,
            int srcStride,
            byte[] dst,
            int dstOffset,
            int dstStride,
            int height
    ) {
        final ByteBuffer srcBuffer = src.duplicate();
        if (srcStride == dstStride) {
            srcBuffer.position(0);
            srcBuffer.get(dst, dstOffset, dstStride * height);
            return;
        }
        for (int i = 0; i < height; ++i) {
            srcBuffer.position(i * srcStride);
            srcBuffer.get(dst, i * dstStride + dstOffset, dstStride);
        }
    }

    /**
     * Resizes inputBuffer, then passes the I420 planes and strides with inputBuffer.data to native
     * code and returns its result; process reads inputBuffer.data as YUV420P input.
     */
    public final boolean packYUV420P(int width, int height, VideoFrame.I420Buffer i420Buffer) {
        inputBuffer.updateSize(width, height);
        return nativeI420PackYUV420P(
                i420Buffer.getDataY(), i420Buffer.getStrideY(),
                i420Buffer.getDataU(), i420Buffer.getStrideU(),
                i420Buffer.getDataV(), i420Buffer.getStrideV(),
                inputBuffer.data, width, height
        );
    }

    /**
     * Returns the shared outputBuffer, overwritten by the next call, or null on missing input,
     * disabled native code, or any EGL or effector failure.
     */
    public final PlanarBuffer process(int width, int height, int rotation, PelveniaResult result) {
        if (result == null || inputBuffer == null || context == null || nativeDisabled) return null;

        // Capturing before create lets the caller's EGL state be restored afterwards; on failure
        // the field goes back to null so a later frame retries.
        if (effector == null) {
            effector = new GlassEffector();
            if (!captureEglState()) {
                this.effector = null;
                return null;
            }
            try {
                effector.create(filterOptions, context.getAssets());
            } catch (Exception e) {
                this.effector = null;
                makeEglCurrent();
                return null;
            }
            makeEglCurrent();
        }

        final RotationDegrees rotationDegrees;
        // Only exactly 90, 180 and 270 rotate; any other value, such as -90 or 360, means no
        // rotation.
        switch (rotation) {
            case 90:
                rotationDegrees = RotationDegrees.DEGREES_90;
                break;
            case 180:
                rotationDegrees = RotationDegrees.DEGREES_180;
                break;
            case 270:
                rotationDegrees = RotationDegrees.DEGREES_270;
                break;
            default:
                rotationDegrees = RotationDegrees.DEGREES_0;
                break;
        }

        final PelveniaSegment pelveniaSegment = result.getSegments().getFigure();
        final SegmentMask segmentMask;
        // Without a figure segment the effector still gets a mask: 0×0 at the origin over a
        // one-byte array.
        if (pelveniaSegment == null) {
            segmentMask = new SegmentMask(0, 0, new Point(0, 0), new byte[1]);
        } else {
            segmentMask = new SegmentMask(
                    pelveniaSegment.getWidth(),
                    pelveniaSegment.getHeight(),
                    new Point(pelveniaSegment.getX(), pelveniaSegment.getY()),
                    pelveniaSegment.getData()
            );
        }

        final FilterInputSubData subData = new FilterInputSubData(
                PixelFormatType.YUV420P,
                PixelFormatType.YUV420P,
                rotationDegrees,
                false,
                segmentMask
        );

        outputBuffer.updateSize(width, height);
        if (!captureEglState()) {
            return null;
        }
        try {
            final ByteBuffer data = effector.process(inputBuffer.data, width, height, subData);
            if (data == null) return null;
            // put copies from data's position to its limit into outputBuffer.data from index 0;
            // output too large for the buffer throws and the catch returns null, and the position
            // reset lets readers start at the first byte.
            outputBuffer.data.put(data);
            outputBuffer.data.position(0);
            return outputBuffer;
        } catch (Exception e) {
            return null;
        } finally {
            makeEglCurrent();
        }
    }

    /**
     * Passes yuv420p.data and the given I420 planes to native code; returns that same buffer when
     * it reports success, null when yuv420p is null or it fails.
     */
    public final VideoFrame.I420Buffer fromYUV420P(int width, int height, PlanarBuffer yuv420p, VideoFrame.I420Buffer i420Buffer) {
        if (yuv420p == null || !nativeYUV420PToI420(
                yuv420p.data,
                i420Buffer.getDataY(), i420Buffer.getStrideY(),
                i420Buffer.getDataU(), i420Buffer.getStrideU(),
                i420Buffer.getDataV(), i420Buffer.getStrideV(),
                width, height
        )) {
            return null;
        }
        return i420Buffer;
    }

    /**
     * Reads nv21.data in PlanarBuffer layout: a width × height Y plane, then (height+1)/2 rows of
     * interleaved VU, 2 × ((width+1)/2) bytes each; 641×481 gives a 308321-byte Y slice and a
     * 154722-byte VU slice ending at 463043.
     */
    public final VideoFrame.I420Buffer toI420(int width, int height, PlanarBuffer nv21, VideoFrame.I420Buffer i420Buffer) {
        if (nv21 == null) return null;

        final ByteBuffer sourceBuffer = nv21.data;
        final int sourceYStride = width;
        final int sourceUVStride = (width + 1) / 2;
        final int sourceUVHeight = (height + 1) / 2;
        final int sourcePlaneSize = sourceYStride * height;

        sourceBuffer.position(0);
        sourceBuffer.limit(sourcePlaneSize);
        final ByteBuffer sourceY = sourceBuffer.slice();
        sourceBuffer.position(sourcePlaneSize);
        sourceBuffer.limit(sourcePlaneSize + sourceUVHeight * sourceUVStride * 2);
        final ByteBuffer sourceUV = sourceBuffer.slice();

        if (nativeNV21ToI420(
                sourceY, sourceYStride,
                sourceUV, 2 * sourceUVStride,
                i420Buffer.getDataY(), i420Buffer.getStrideY(),
                i420Buffer.getDataU(), i420Buffer.getStrideU(),
                i420Buffer.getDataV(), i420Buffer.getStrideV(),
                width, height
        )) {
            return i420Buffer;
        }
        return null;
    }

    public final byte[] toNV21(int width, int height, VideoFrame.I420Buffer i420) {
        nv21Buffer.updateSize(width, height);
        final boolean succeeded = nativeI420ToNV21(
                i420.getDataY(), i420.getStrideY(),
                i420.getDataU(), i420.getStrideU(),
                i420.getDataV(), i420.getStrideV(),
                nv21Buffer.getY(), nv21Buffer.getStrideY(),
                nv21Buffer.getVU(), nv21Buffer.vuTotalWidth(),
                width, height
        );
        return succeeded ? nv21Buffer.data.array() : null;
    }

    public final byte[] toYV12(int width, int height, VideoFrame.I420Buffer i420) {
        final int sourceYStride = width;
        final int sourceUVStride = (width + 1) / 2;
        final int sourceUVHeight = (height + 1) / 2;
        final int planeSize = sourceYStride * height;
        final int sourceSize = planeSize + (sourceUVStride * sourceUVHeight) * 2;

        // Reused while the byte count is unchanged: 640×480 needs 307200 + 2 × 76800 = 460800
        // bytes, with V at 307200 and U at 384000; the next call overwrites the returned array.
        if (yv12Buffer == null || yv12Buffer.length != sourceSize) {
            yv12Buffer = new byte[sourceSize];
        }

        // YV12 stores the V plane before the U plane
        copyPlane(i420.getDataY(), i420.getStrideY(), yv12Buffer, 0, sourceYStride, height);
        copyPlane(i420.getDataV(), i420.getStrideV(), yv12Buffer, planeSize, sourceUVStride, sourceUVHeight);
        copyPlane(i420.getDataU(), i420.getStrideU(), yv12Buffer, planeSize + sourceUVStride * sourceUVHeight, sourceUVStride, sourceUVHeight);

        return yv12Buffer;
    }

    /**
     * Afterwards process always returns null, since inputBuffer is never assigned again.
     */
    public final void release() {
        releaseEffector();
        filterOptions = null;
        nv21Buffer = null;
        inputBuffer = null;
        outputBuffer = null;
        yv12Buffer = null;
        context = null;
    }

    /**
     * Keeps options, context and buffers, so the next process creates an effector on the EGL
     * context current at that call.
     */
    public final void releaseGlassEffectorForThreadChange() {
        releaseEffector();
    }

    /**
     * A null effect clears the context, making process return null, and releases any effector
     * along with its options. Otherwise the context is stored and the effect applied through
     * invoke, and this object becomes the update callback only when none is set.
     */
    public final void configGlassEffector(Context context, Effect effect) {
        if (effect == null) {
            if (effector != null) {
                this.releaseEffector();
                filterOptions = null;
            }
            this.context = null;
            return;
        }

        this.context = context;
        invoke(effect, effect.getOnUpdateEffect() == null);

        if (effect.getOnUpdateEffect() == null) {
            effect.setOnUpdateEffect(this);
        }
    }

    /**
     * Native release runs only when native code is enabled and EGL state can be captured; the
     * field is cleared in every case.
     */
    public final void releaseEffector() {
        if (effector == null) return;
        if (!nativeDisabled && captureEglState()) {
            try {
                effector.release();
            } finally {
                makeEglCurrent();
            }
        }
        effector = null;
    }

    public final native boolean nativeYUV420PToI420(
            ByteBuffer srcBuffer,
            ByteBuffer dstY, int yStride,
            ByteBuffer dstU, int uStride,
            ByteBuffer dstV, int vStride,
            int width, int height
    );

    public final native boolean nativeNV21ToI420(
            ByteBuffer srcY, int srcYStride,
            ByteBuffer srcVU, int srcVUStride,
            ByteBuffer dstY, int dstYStride,
            ByteBuffer dstU, int dstUStride,
            ByteBuffer dstV, int dstVStride,
            int width, int height
    );

    public final native boolean nativeI420PackYUV420P(
            ByteBuffer dstY, int dstYStride,
            ByteBuffer dstU, int dstUStride,
            ByteBuffer dstV, int dstVStride,
            ByteBuffer srcBuffer,
            int width, int height
    );

    public final native boolean nativeI420ToNV21(
            ByteBuffer srcY, int srcYStride,
            ByteBuffer srcU, int srcUStride,
            ByteBuffer srcV, int srcVStride,
            ByteBuffer dstY, int dstYStride,
            ByteBuffer dstVU, int dstVUStride,
            int width, int height
    );

    /**
     * Options are updated first so a later lazy create uses them even when no effector exists. An
     * existing effector is rebuilt only if EGL state can be captured, otherwise it keeps its old
     * options, and a failed rebuild leaves null for process to retry.
     */
    @Override
    public final Unit invoke(Effect p1, Boolean p2) {
        filterOptions = p1.applyEffect(filterOptions);
        if (nativeDisabled) {
            effector = null;
            return null;
        }
        if (effector != null && captureEglState()) {
            try {
                effector.release();
                effector = new GlassEffector();
                effector.create(filterOptions, context.getAssets());
            } catch (Exception e) {
                this.effector = null;
                return null;
            } finally {
                makeEglCurrent();
            }
        }

        return null;
    }

    static {
        System.loadLibrary("frame_convert");
    }

    /**
     * One direct buffer sliced into a width × height Y plane and a chroma area of twice
     * (width+1)/2 × (height+1)/2 bytes, which toNV21 fills as interleaved VU rows of vuTotalWidth
     * bytes.
     */
    public static final class PlanarBuffer {
        public ByteBuffer data;
        public ByteBuffer yPlane;
        public ByteBuffer vuPlane;
        public int width;
        public int height;
        public int strideY;
        public int strideVU;
        public int vuHeight;

        public final int getWidth() {
            return this.width;
        }

        public final int getHeight() {
            return this.height;
        }

        public final ByteBuffer getY() {
            return this.yPlane;
        }

        public final ByteBuffer getVU() {
            return this.vuPlane;
        }

        public final int getStrideY() {
            return this.strideY;
        }

        public final int getStrideVU() {
            return this.strideVU;
        }

        public final int vuTotalHeight() {
            return 2 * this.vuHeight;
        }

        public final int vuTotalWidth() {
            return 2 * this.strideVU;
        }

        public final int getVuHeight() {
            return this.vuHeight;
        }

        /**
         * Odd sizes round chroma up: 5×3 gives strideVU 3 and vuHeight 2, so 15 Y bytes, 12 chroma
         * bytes and 27 in total.
         */
        public final void updateSize(int width, int height) {
            this.width = width;
            this.height = height;
            this.strideY = width;
            this.strideVU = (width + 1) / 2;
            this.vuHeight = (height + 1) / 2;

            final int yPlane = this.strideY * this.height;
            final int uPlane = this.strideVU * this.vuHeight;
            final int vuPlane = uPlane * 2;
            final int total = yPlane + vuPlane;

            // Reallocated only when the total changes; otherwise clear() resets position and limit
            // but keeps old bytes, so 640×480 followed by 480×640 reuses one buffer.
            if (this.data == null || total != this.data.capacity()) {
                this.data = ByteBuffer.allocateDirect(total);
            } else {
                this.data.clear();
            }

            this.data.limit(yPlane);
            this.yPlane = this.data.slice();

            this.data.position(yPlane);
            this.data.limit(yPlane + vuPlane);
            this.vuPlane = this.data.slice();

            this.data.position(0);
        }
    }
}
