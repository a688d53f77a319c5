/*
 * Implements VideoCapture.Natives by forwarding every callback, with its arguments unchanged and
 * in the same order, to a matching GEN_JNI static method; the long native value and the
 * VideoCapture caller always come first. get returns an instance stored by set in the shared
 * static test holder, or a new VideoCaptureJni when none is stored. set fills the holder from
 * JniTestInstanceHolder.a() only while it is still null and overwrites the stored instance on
 * every call.
 */
package org.chromium.media;

import java.nio.ByteBuffer;

import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@NullUnmarked
@CheckDiscard("crbug.com/993421")
class VideoCaptureJni implements VideoCapture.Natives {

    public static JniTestInstanceHolder testInstanceHolder;

    public VideoCaptureJni() {}

    @Override
    public void onStarted(long nativeVideoCaptureDeviceAndroid, VideoCapture caller) {
        GEN_JNI.BL(nativeVideoCaptureDeviceAndroid, caller);
    }

    @Override
    public void onPhotoCapabilities(long nativeVideoCaptureDeviceAndroid, VideoCapture caller,
            long cookie, PhotoCapabilities result) {
        GEN_JNI.yL(nativeVideoCaptureDeviceAndroid, caller, cookie, result);
    }

    @Override
    public void onFrameDropped(long nativeVideoCaptureDeviceAndroid, VideoCapture caller,
            int androidVideoCaptureFrameDropReason) {
        // The drop reason is a plain int with no annotation here, so any value is forwarded as
        // given.
        GEN_JNI.xL(
                nativeVideoCaptureDeviceAndroid, caller, androidVideoCaptureFrameDropReason);
    }

    @Override
    public void onError(long nativeVideoCaptureDeviceAndroid, VideoCapture caller,
            int androidVideoCaptureError, String message) {
        GEN_JNI.vL(
                nativeVideoCaptureDeviceAndroid, caller, androidVideoCaptureError, message);
    }

    @Override
    public void onPhotoTaken(long nativeVideoCaptureDeviceAndroid, VideoCapture caller,
            long callback, byte[] data) {
        GEN_JNI.AL(nativeVideoCaptureDeviceAndroid, caller, callback, data);
    }

    @Override
    public void onI420FrameReceived(long nativeVideoCaptureDeviceAndroid, VideoCapture caller,
            ByteBuffer y, int yStride, ByteBuffer u, ByteBuffer v, int uvRowStride,
            int uvPixelStride, int width, int height, int rotation, long timestamp) {
        // The three planes go out as separate buffers with their own strides and are not combined
        // here; width, height, rotation and timestamp follow unchanged.
        GEN_JNI.zL(nativeVideoCaptureDeviceAndroid, caller, y, yStride, u, v, uvRowStride,
                uvPixelStride, width, height, rotation, timestamp);
    }

    @Override
    public void onFrameReceived(long nativeVideoCaptureDeviceAndroid, VideoCapture caller,
            byte[] data, int length, int rotation) {
        // length travels separately from data and is not checked against data.length in this
        // method.
        GEN_JNI.wL(nativeVideoCaptureDeviceAndroid, caller, data, length, rotation);
    }

    @Override
    public void onStopped(long nativeVideoCaptureDeviceAndroid, VideoCapture caller) {
        GEN_JNI.uL(nativeVideoCaptureDeviceAndroid, caller);
    }

    public static VideoCapture.Natives get() {
        // A stored test instance takes precedence over a new object; after set(null), get falls
        // back to a new VideoCaptureJni.
        if (testInstanceHolder != null && testInstanceHolder.a != null) {
            return (VideoCapture.Natives) testInstanceHolder.a;
        }
        return new VideoCaptureJni();
    }

    public static void set(VideoCapture.Natives instance) {
        if (testInstanceHolder == null) {
            testInstanceHolder = JniTestInstanceHolder.a();
        }
        testInstanceHolder.a = instance;
    }
}
