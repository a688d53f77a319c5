/*
 * Binds the abstract EGLJNI operations to native code. One instance forwards each call, with its
 * arguments in the same order, to a private static native method; the methods cover producers,
 * renderers, consumers, the EGL core, filters and threads. Native objects are long handles: the
 * create methods return one, and every other method takes one as its first argument.
 * consumerEnablePostDrawEvent hands the GLTextureConsumer itself to native code, which is how
 * native code later reaches its onPostDraw.
 */
package com.linecorp.planetkit.andromeda.render.jni;

import androidx.annotation.Keep;

import com.linecorp.planetkit.andromeda.render.egl.GLTextureConsumer;

import unnamed.EGLJNI;

@Keep
final class EGLJNIImpl extends EGLJNI {
    /**
     * Sole instance; the private constructor stops any other from being made.
     */
    static final EGLJNIImpl INSTANCE = new EGLJNIImpl();

    private EGLJNIImpl() {
    }

    @Override // unnamed.EGLJNI
    public long producerCreateInstance(int i, int i2) {
        // Returns a new producer handle; both ints go to native code as given.
        return nProducerCreateInstance(i, i2);
    }

    @Override // unnamed.EGLJNI
    public long producerGetWrapper(long j) {
        return nProducerGetWrapper(j);
    }

    @Override // unnamed.EGLJNI
    public void producerSetAttachedThread(long j, long j2) {
        nProducerSetAttachedThread(j, j2);
    }

    @Override // unnamed.EGLJNI
    public void filterRendererUpdateFilters(long j, long[] jArr) {
        nFilterRendererUpdateFilters(j, jArr);
    }

    @Override // unnamed.EGLJNI
    public void producerUpdateFrame(long j, int i, int i2, int i3, int i4, boolean z) {
        // This overload has no byte array and maps to the surface-frame native entry. The
        // byte-array overload maps to the raw-frame entry. The trailing flag passes through
        // unchanged in both.
        nProducerUpdateSurfaceFrame(j, i, i2, i3, i4, z);
    }

    @Override // unnamed.EGLJNI
    public void rendererDestroyInstance(long j) {
        nRendererDestroyInstance(j);
    }

    @Override // unnamed.EGLJNI
    public void rendererOnGLCreated(long j) {
        nRendererOnGLCreated(j);
    }

    @Override // unnamed.EGLJNI
    public void rendererOnGLDestroyed(long j) {
        nRendererOnGLDestroyed(j);
    }

    @Override // unnamed.EGLJNI
    public void producerUpdateFrame(long j, byte[] bArr, int i, int i2, int i3, int i4, boolean z) {
        // Raw-pixel variant: the byte array goes to native code with four ints and a flag, in the
        // order received.
        nProducerUpdateRawFrame(j, bArr, i, i2, i3, i4, z);
    }

    @Override // unnamed.EGLJNI
    public void producerUpdateFrameInfo(long j, Object obj) {
        // The frame info is a plain Object; no Java-side type check is made.
        nProducerUpdateFrameInfo(j, obj);
    }

    @Override // unnamed.EGLJNI
    public void producerUpdateTextureSize(long j, int i, int i2) {
        nProducerUpdateTextureSize(j, i, i2);
    }

    @Override // unnamed.EGLJNI
    public long consumerCreateInstance(int i) {
        // A returned handle of 0 makes GLTextureConsumer's flip, rotation and scale setters skip
        // their native calls.
        return nConsumerCreateInstance(i);
    }

    @Override // unnamed.EGLJNI
    public void consumerDisablePostDrawEvent(long j) {
        nConsumerDisablePostDrawEvent(j);
    }

    @Override // unnamed.EGLJNI
    public void consumerEnablePostDrawEvent(long j, GLTextureConsumer gLTextureConsumer) {
        // The consumer is passed as an Object so native code can call its onPostDraw.
        // consumerDisablePostDrawEvent is the counterpart and takes only the handle.
        nConsumerEnablePostDrawEvent(j, gLTextureConsumer);
    }

    @Override // unnamed.EGLJNI
    public void consumerSetEGLSurfaceHandle(long j, long j2, int i, int i2) {
        // GLTextureConsumer calls this with a surface handle, width and height on create or
        // resize. It calls it with 0, 0, 0 to detach before destroying or disabling a surface.
        nConsumerSetEGLSurfaceHandle(j, j2, i, i2);
    }

    @Override // unnamed.EGLJNI
    public void consumerSetFlipType(long j, int i) {
        // The int is the enum's value field, as setFlipType passes it. The rotation and scale
        // setters use the same form.
        nConsumerSetFlipType(j, i);
    }

    @Override // unnamed.EGLJNI
    public void consumerSetRotationType(long j, int i) {
        nConsumerSetRotationType(j, i);
    }

    @Override // unnamed.EGLJNI
    public void consumerSetScaleType(long j, int i) {
        nConsumerSetScaleType(j, i);
    }

    @Override // unnamed.EGLJNI
    public long coreCreateContext(long j) {
        // Core methods take the core instance handle first. Context and surface handles are
        // separate longs returned or passed beside it.
        return nCoreCreateContext(j);
    }

    @Override // unnamed.EGLJNI
    public long coreCreateInstance() {
        return nCoreCreateInstance();
    }

    @Override // unnamed.EGLJNI
    public long coreCreateWindowSurface(long j, Object obj) {
        // The window target is untyped here; no Java-side check of its type is made.
        return nCoreCreateWindowSurface(j, obj);
    }

    @Override // unnamed.EGLJNI
    public void coreDestroyContext(long j, long j2) {
        nCoreDestroyContext(j, j2);
    }

    @Override // unnamed.EGLJNI
    public void coreDestroyInstance(long j) {
        nCoreDestroyInstance(j);
    }

    @Override // unnamed.EGLJNI
    public void coreDestroyWindowSurface(long j, long j2) {
        nCoreDestroyWindowSurface(j, j2);
    }

    @Override // unnamed.EGLJNI
    public long coreGetCurrentContext(long j) {
        return nCoreGetCurrentContext(j);
    }

    @Override // unnamed.EGLJNI
    public long coreGetCurrentDisplay(long j) {
        return nCoreGetCurrentDisplay(j);
    }

    @Override // unnamed.EGLJNI
    public long coreGetCurrentSurface(long j) {
        return nCoreGetCurrentSurface(j);
    }

    @Override // unnamed.EGLJNI
    public int coreGetErrorCode(long j) {
        return nCoreGetErrorCode(j);
    }

    @Override // unnamed.EGLJNI
    public boolean coreInit(long j) {
        return nCoreInit(j);
    }

    @Override // unnamed.EGLJNI
    public boolean coreMakeCurrent(long j, long j2, long j3) {
        return nCoreMakeCurrent(j, j2, j3);
    }

    @Override // unnamed.EGLJNI
    public void coreRelease(long j) {
        nCoreRelease(j);
    }

    @Override // unnamed.EGLJNI
    public boolean coreSwapBuffer(long j, long j2) {
        // Swapping reports a boolean, unlike the void destroy and release calls.
        return nCoreSwapBuffer(j, j2);
    }

    @Override // unnamed.EGLJNI
    public long filterCreateJavaFilter(Object obj) {
        // Both filter creators return a new filter handle: one from a Java object, the other from
        // a long handle.
        return nFilterCreateJavaFilter(obj);
    }

    @Override // unnamed.EGLJNI
    public long filterCreateNativeFilter(long j) {
        return nFilterCreateNativeFilter(j);
    }

    @Override // unnamed.EGLJNI
    public long threadCreateNativeInstance(long j) {
        // Creates a thread's native instance from a handle; threadDestroyNativeInstance is its
        // counterpart.
        return nThreadCreateNativeInstance(j);
    }

    @Override // unnamed.EGLJNI
    public void threadDestroyNativeInstance(long j) {
        nThreadDestroyNativeInstance(j);
    }

    @Override // unnamed.EGLJNI
    public void threadAddFilter(long j, long j2) {
        nThreadAddFilter(j, j2);
    }

    /**
     * Add and remove calls take the thread handle first, then the filter or consumer handle.
     */
    @Override // unnamed.EGLJNI
    public void threadAddTextureConsumer(long j, long j2) {
        nThreadAddTextureConsumer(j, j2);
    }

    @Override // unnamed.EGLJNI
    public void threadAttachThread(long j, Object obj) {
        // Attaching passes a Java object along with the handle; detaching takes the handle alone.
        nThreadAttachThread(j, obj);
    }

    @Override // unnamed.EGLJNI
    public void threadDetachThread(long j) {
        nThreadDetachThread(j);
    }

    @Override // unnamed.EGLJNI
    public void threadDraw(long j) {
        nThreadDraw(j);
    }

    @Override // unnamed.EGLJNI
    public void threadRemoveFilter(long j, long j2) {
        nThreadRemoveFilter(j, j2);
    }

    @Override // unnamed.EGLJNI
    public void threadRemoveTextureConsumer(long j, long j2) {
        nThreadRemoveTextureConsumer(j, j2);
    }

    @Override // unnamed.EGLJNI
    public void threadSetSystemFrameBufferId(long j, int i) {
        // The framebuffer id is a plain int, not a long handle.
        nThreadSetSystemFrameBufferId(j, i);
    }

    @Override // unnamed.EGLJNI
    public void threadSetTextureProducer(long j, long j2) {
        nThreadSetTextureProducer(j, j2);
    }

    /**
     * Every native declaration is private and static, so only the overrides above reach it and
     * native code needs no Java instance.
     */
    private static native long nConsumerCreateInstance(int i);

    private static native void nConsumerDisablePostDrawEvent(long j);

    private static native void nConsumerEnablePostDrawEvent(long j, Object obj);

    private static native void nConsumerSetEGLSurfaceHandle(long j, long j2, int i, int i2);

    private static native void nConsumerSetFlipType(long j, int i);

    private static native void nConsumerSetRotationType(long j, int i);

    private static native void nConsumerSetScaleType(long j, int i);

    private static native long nCoreCreateContext(long j);

    private static native long nCoreCreateInstance();

    private static native long nCoreCreateWindowSurface(long j, Object obj);

    private static native void nCoreDestroyContext(long j, long j2);

    private static native void nCoreDestroyInstance(long j);

    private static native void nCoreDestroyWindowSurface(long j, long j2);

    private static native long nCoreGetCurrentContext(long j);

    private static native long nCoreGetCurrentDisplay(long j);

    private static native long nCoreGetCurrentSurface(long j);

    private static native int nCoreGetErrorCode(long j);

    private static native boolean nCoreInit(long j);

    private static native boolean nCoreMakeCurrent(long j, long j2, long j3);

    private static native void nCoreRelease(long j);

    private static native boolean nCoreSwapBuffer(long j, long j2);

    private static native long nFilterCreateJavaFilter(Object obj);

    private static native long nFilterCreateNativeFilter(long j);

    private static native void nFilterRendererUpdateFilters(long j, long[] jArr);

    private static native long nProducerCreateInstance(int i, int i2);

    private static native long nProducerGetWrapper(long j);

    private static native void nProducerSetAttachedThread(long j, long j2);

    private static native void nProducerUpdateFrameInfo(long j, Object obj);

    /**
     * The raw and surface frame entries share the trailing four ints and flag; only the byte array
     * differs.
     */
    private static native void nProducerUpdateRawFrame(long j, byte[] bArr, int i, int i2, int i3, int i4, boolean z);

    private static native void nProducerUpdateSurfaceFrame(long j, int i, int i2, int i3, int i4, boolean z);

    private static native void nProducerUpdateTextureSize(long j, int i, int i2);

    private static native void nRendererDestroyInstance(long j);

    private static native void nRendererOnGLCreated(long j);

    private static native void nRendererOnGLDestroyed(long j);

    private static native void nThreadAddFilter(long j, long j2);

    private static native void nThreadAddTextureConsumer(long j, long j2);

    private static native void nThreadAttachThread(long j, Object obj);

    private static native long nThreadCreateNativeInstance(long j);

    private static native void nThreadDestroyNativeInstance(long j);

    private static native void nThreadDetachThread(long j);

    private static native void nThreadDraw(long j);

    private static native void nThreadRemoveFilter(long j, long j2);

    private static native void nThreadRemoveTextureConsumer(long j, long j2);

    private static native void nThreadSetSystemFrameBufferId(long j, int i);

    /**
     * The thread handle comes first, then the producer handle.
     */
    private static native void nThreadSetTextureProducer(long j, long j2);
}
