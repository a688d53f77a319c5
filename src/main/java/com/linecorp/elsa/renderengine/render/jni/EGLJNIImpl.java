/*
 * Binds EGLJNI operations to static native methods: each override hands its arguments unchanged to
 * the matching n-prefixed method and returns its result, with no state kept in Java. Native
 * objects are addressed by long handles; the long from a create call is the instance argument of
 * later calls with the same prefix. The prefixes group the calls: core (EGL setup, window
 * surfaces, contexts, make-current and buffer swap), producer (frame input), filter and renderer,
 * thread (a render thread given a producer, consumers and filters, then drawn), and consumer
 * (output surface, flip, rotation and scale).
 */
package com.linecorp.elsa.renderengine.render.jni;

import unnamed.EGLJNI;
import unnamed.PostDrawListener;

final class EGLJNIImpl extends EGLJNI {

    /**
     * Shared instance; the class itself is package-private, so other packages reach it only as an
     * EGLJNI.
     */
    public static final EGLJNIImpl INSTANCE = new EGLJNIImpl();

    public EGLJNIImpl() {}

    /**
     * Returns the handle of a new native core; it is the instance argument of the other core calls
     * and finally of coreDestroyInstance.
     */
    @Override
    public long coreCreateInstance() {
        return nCoreCreateInstance();
    }

    @Override
    public void coreDestroyInstance(final long instance) {
        nCoreDestroyInstance(instance);
    }

    /**
     * Returns the native boolean as is; coreGetErrorCode reads an int code for the same instance.
     */
    @Override
    public boolean coreInit(final long instance) {
        return nCoreInit(instance);
    }

    @Override
    public void coreRelease(final long instance) {
        nCoreRelease(instance);
    }

    @Override
    public int coreGetErrorCode(final long instance) {
        return nCoreGetErrorCode(instance);
    }

    /**
     * surface is typed Object, so any object reaches native code without a Java type check; the
     * returned long is the surface handle for coreMakeCurrent, coreSwapBuffer and
     * coreDestroyWindowSurface.
     */
    @Override
    public long coreCreateWindowSurface(final long instance, final Object surface) {
        return nCoreCreateWindowSurface(instance, surface);
    }

    /**
     * Takes the long handle from coreCreateWindowSurface, not the Object passed to it.
     */
    @Override
    public void coreDestroyWindowSurface(final long instance, final long surface) {
        nCoreDestroyWindowSurface(instance, surface);
    }

    /**
     * Returns a context handle for coreMakeCurrent and coreDestroyContext.
     */
    @Override
    public long coreCreateContext(final long instance) {
        return nCoreCreateContext(instance);
    }

    @Override
    public void coreDestroyContext(final long instance,
                                   final long context) {
        nCoreDestroyContext(instance, context);
    }

    /**
     * Passes the surface and context handles along with the core handle; the native boolean comes
     * back unchanged.
     */
    @Override
    public boolean coreMakeCurrent(final long instance,
                                   final long surface,
                                   final long context) {
        return nCoreMakeCurrent(instance, surface, context);
    }

    @Override
    public boolean coreSwapBuffer(final long instance, final long surface) {
        return nCoreSwapBuffer(instance, surface);
    }

    /**
     * These three getters return longs read by native code for the given core.
     */
    @Override
    public long coreGetCurrentSurface(final long instance) {
        return nCoreGetCurrentSurface(instance);
    }

    @Override
    public long coreGetCurrentDisplay(final long instance) {
        return nCoreGetCurrentDisplay(instance);
    }

    @Override
    public long coreGetCurrentContext(final long instance) {
        return nCoreGetCurrentContext(instance);
    }

    /**
     * Creates a producer from a width and height alone and returns its handle.
     */
    @Override
    public long producerCreateInstance(final int width, final int height) {
        return nProducerCreateInstance(width, height);
    }

    /**
     * Returns another long for the given producer handle.
     */
    @Override
    public long producerGetWrapper(final long instance) {
        return nProducerGetWrapper(instance);
    }

    /**
     * thread is a long handle here, unlike the Object taken by threadAttachThread.
     */
    @Override
    public void producerSetAttachedThread(final long instance, final long thread) {
        nProducerSetAttachedThread(instance, thread);
    }

    /**
     * Sends one frame as a byte array with its size, rotation and scale as ints and the mirror
     * flag; the array reference goes to native code as is, with no Java-side length check.
     */
    @Override
    public void producerUpdateRawFrame(final long instance,
                                       final byte[] data,
                                       final int width,
                                       final int height,
                                       final int rotationInt,
                                       final int scaleInt,
                                       final boolean mirrored) {
        nProducerUpdateRawFrame(instance, data, width, height, rotationInt, scaleInt, mirrored);
    }

    /**
     * Same settings as producerUpdateRawFrame but without pixel data, in the same argument order.
     */
    @Override
    public void producerUpdateSurfaceFrame(final long instance,
                                           final int width,
                                           final int height,
                                           final int rotationInt,
                                           final int scaleInt,
                                           final boolean mirrored) {
        nProducerUpdateSurfaceFrame(instance, width, height, rotationInt, scaleInt, mirrored);
    }

    /**
     * frameInfo is typed Object, so no Java type check is made before the native call.
     */
    @Override
    public void producerUpdateFrameInfo(final long instance, final Object frameInfo) {
        nProducerUpdateFrameInfo(instance, frameInfo);
    }

    /**
     * Sends only a new texture width and height for the producer.
     */
    @Override
    public void producerUpdateTextureSize(final long instance, final int width, final int height) {
        nProducerUpdateTextureSize(instance, width, height);
    }

    /**
     * Passes a Java filter object to native code and returns the native handle made for it.
     */
    @Override
    public long filterCreateJavaFilter(final Object filter) {
        return nFilterCreateJavaFilter(filter);
    }

    /**
     * Builds a native filter from a renderer handle rather than from a Java object.
     */
    @Override
    public long filterCreateNativeFilter(final long rendererNativeInstance) {
        return nFilterCreateNativeFilter(rendererNativeInstance);
    }

    /**
     * Hands all filter handles over in one array, so the native side receives the list as a whole;
     * an empty array is passed through too.
     */
    @Override
    public void filterRendererUpdateFilters(final long instance, final long[] nativeFilters) {
        nFilterRendererUpdateFilters(instance, nativeFilters);
    }

    /**
     * GLNativeFilter's onStart and onStop call methods of these names through jni.get(), passing
     * the filter's native instance handle.
     */
    @Override
    public void rendererOnGLCreated(final long instance) {
        nRendererOnGLCreated(instance);
    }

    @Override
    public void rendererOnGLDestroyed(final long instance) {
        nRendererOnGLDestroyed(instance);
    }

    @Override
    public void rendererDestroyInstance(final long instance) {
        nRendererDestroyInstance(instance);
    }

    /**
     * Creates a render thread object around a surface filter handle and returns its own handle.
     */
    @Override
    public long threadCreateNativeInstance(final long surfaceFilterNativeInstance) {
        return nThreadCreateNativeInstance(surfaceFilterNativeInstance);
    }

    @Override
    public void threadDestroyNativeInstance(final long instance) {
        nThreadDestroyNativeInstance(instance);
    }

    /**
     * thread is typed Object, so native code receives the Java object itself; threadDetachThread
     * takes only the handle.
     */
    @Override
    public void threadAttachThread(final long instance, final Object thread) {
        nThreadAttachThread(instance, thread);
    }

    @Override
    public void threadDetachThread(final long instance) {
        nThreadDetachThread(instance);
    }

    /**
     * Sets the producer by pointer; the consumers and filters below are added and removed one
     * pointer at a time.
     */
    @Override
    public void threadSetTextureProducer(final long instance, final long pointer) {
        nThreadSetTextureProducer(instance, pointer);
    }

    @Override
    public void threadAddTextureConsumer(final long instance, final long pointer) {
        nThreadAddTextureConsumer(instance, pointer);
    }

    @Override
    public void threadRemoveTextureConsumer(final long instance, final long pointer) {
        nThreadRemoveTextureConsumer(instance, pointer);
    }

    @Override
    public void threadAddFilter(final long instance, final long pointer) {
        nThreadAddFilter(instance, pointer);
    }

    @Override
    public void threadRemoveFilter(final long instance, final long pointer) {
        nThreadRemoveFilter(instance, pointer);
    }

    /**
     * Passes an int frame buffer id, not a long handle.
     */
    @Override
    public void threadSetSystemFrameBufferId(final long instance, final int frameBufferId) {
        nThreadSetSystemFrameBufferId(instance, frameBufferId);
    }

    /**
     * Takes only the handle; anything the draw uses must already have been passed by earlier
     * calls.
     */
    @Override
    public void threadDraw(final long instance) {
        nThreadDraw(instance);
    }

    /**
     * A consumer is created from an int texture id and returns its handle.
     */
    @Override
    public long consumerCreateInstance(final int textureId) {
        return nConsumerCreateInstance(textureId);
    }

    /**
     * The listener is declared PostDrawListener here but reaches native code as a plain Object.
     */
    @Override
    public void consumerEnablePostDrawEvent(final long instance, final PostDrawListener listener) {
        nConsumerEnablePostDrawEvent(instance, listener);
    }

    @Override
    public void consumerDisablePostDrawEvent(final long instance) {
        nConsumerDisablePostDrawEvent(instance);
    }

    /**
     * Sends an EGL surface handle, a long, with its width and height.
     */
    @Override
    public void consumerSetEGLSurfaceHandle(final long instance,
                                            final long surfaceHandle,
                                            final int width,
                                            final int height) {
        nConsumerSetEGLSurfaceHandle(instance, surfaceHandle, width, height);
    }

    /**
     * Flip, rotation and scale types are sent as their int values; which int stands for which type
     * is up to the caller.
     */
    @Override
    public void consumerSetFlipType(final long instance, final int flipTypeValue) {
        nConsumerSetFlipType(instance, flipTypeValue);
    }

    @Override
    public void consumerSetRotationType(final long instance, final int rotationTypeValue) {
        nConsumerSetRotationType(instance, rotationTypeValue);
    }

    @Override
    public void consumerSetScaleType(final long instance, final int scaleTypeValue) {
        nConsumerSetScaleType(instance, scaleTypeValue);
    }

    /**
     * Native entry points, one per override above; all are private and static, reached only
     * through those overrides.
     */
    private static native long nCoreCreateInstance();
    private static native void nCoreDestroyInstance(final long instance);
    private static native boolean nCoreInit(final long instance);
    private static native void nCoreRelease(final long instance);
    private static native int nCoreGetErrorCode(final long instance);
    private static native long nCoreCreateWindowSurface(final long instance, final Object surface);
    private static native void nCoreDestroyWindowSurface(final long instance, final long surface);
    private static native long nCoreCreateContext(final long instance);
    private static native void nCoreDestroyContext(final long instance, final long context);
    private static native boolean nCoreMakeCurrent(final long instance, final long surface, final long context);
    private static native long nCoreGetCurrentSurface(final long instance);
    private static native long nCoreGetCurrentDisplay(final long instance);
    private static native long nCoreGetCurrentContext(final long instance);
    private static native boolean nCoreSwapBuffer(final long instance, final long surface);

    /**
     * Producer natives: the last boolean receives the mirrored flag from the overrides above.
     */
    private static native long nProducerCreateInstance(final int width, final int height);
    private static native long nProducerGetWrapper(final long instance);
    private static native void nProducerSetAttachedThread(final long instance, final long surfaceHandle);
    private static native void nProducerUpdateSurfaceFrame(final long instance,
                                                           final int width,
                                                           final int height,
                                                           final int rotationInt,
                                                           final int scaleInt,
                                                           final boolean correction);
    private static native void nProducerUpdateRawFrame(final long instance,
                                                               final byte[] data,
                                                               final int width,
                                                               final int height,
                                                               final int rotationInt,
                                                               final int scaleInt,
                                                               final boolean correction);
    private static native void nProducerUpdateFrameInfo(final long instance,
                                                        final Object frameInfo);
    private static native void nProducerUpdateTextureSize(final long instance, final int width, final int height);

    private static native long nFilterCreateJavaFilter(final Object javaFilter);
    private static native long nFilterCreateNativeFilter(final long rendererNativeInstance);
    private static native void nFilterRendererUpdateFilters(final long instance, final long[] pointers);

    private static native void nRendererOnGLCreated(final long instance);
    private static native void nRendererOnGLDestroyed(final long instance);
    private static native void nRendererDestroyInstance(final long instance);

    /**
     * Thread natives take the thread handle first and then the pointer of the producer, consumer
     * or filter concerned.
     */
    private static native long nThreadCreateNativeInstance(final long surfaceFilterPointer);
    private static native void nThreadDestroyNativeInstance(final long instance);
    private static native void nThreadAttachThread(final long instance, final Object thread);
    private static native void nThreadDetachThread(final long instance);
    private static native void nThreadSetTextureProducer(final long instance, final long producerPointer);
    private static native void nThreadAddTextureConsumer(final long instance, final long consumerPointer);
    private static native void nThreadRemoveTextureConsumer(final long instance, final long consumerPointer);
    private static native void nThreadAddFilter(final long instance, final long filterPointer);
    private static native void nThreadRemoveFilter(final long instance, final long filterPointer);
    private static native void nThreadSetSystemFrameBufferId(final long instance, final int frameBufferId);
    private static native void nThreadDraw(final long instance);

    private static native long nConsumerCreateInstance(final int texId);
    private static native void nConsumerEnablePostDrawEvent(final long instance, final Object listener);
    private static native void nConsumerDisablePostDrawEvent(final long instance);
    private static native void nConsumerSetEGLSurfaceHandle(final long instance,
                                                            final long surfaceHandle,
                                                            final int width,
                                                            final int height);
    private static native void nConsumerSetScaleType(final long instance, final int typeValue);
    private static native void nConsumerSetFlipType(final long instance, final int typeValue);
    private static native void nConsumerSetRotationType(final long instance, final int typeValue);
}
