/*
 * Declares, through JNI, native video-frame-listener functions. nCreate returns a Long that the
 * others take. Frames enter through two functions that differ only in their source, an object
 * typed Any or a ByteArray. Each also takes a data size, data and image dimensions, rotation, a
 * mirrored flag, an Int pixel format and a timestamp.
 */
package com.linecorp.planetkit.jni

internal object VideoFrameListenerJNI {

    external fun nCreate(): Long

    external fun nDestroy(instance: Long)

    external fun nSetDeviceRotation(instance: Long, rotation: Int)

    external fun nEnableOrientation(instance: Long, flag: Boolean)

    external fun nSetFps(instance: Long, fps: Int)

    /**
     * buffer is typed Any, so the Kotlin compiler checks nothing about what is passed.
     */
    external fun nFrameBufferAvailable(instance: Long, buffer: Any, dataSize: Int, dataWidth: Int, dataHeight: Int, imageWidth: Int, imageHeight: Int, rotation: Int, mirrored: Boolean, pixelFormat: Int, timeStamp: Long)

    external fun nFrameArrayAvailable(instance: Long, bytes: ByteArray, dataSize: Int, dataWidth: Int, dataHeight: Int, imageWidth: Int, imageHeight: Int, rotation: Int, mirrored: Boolean, pixelFormat: Int, timeStamp: Long)

    external fun nIncreaseSourceId(instance: Long)

    external fun nSetVideoStream(instance: Long, stream: Long)

    /**
     * Takes the direction as a Long, not an Int.
     */
    external fun nSetDirection(instance: Long, direction: Long)

}
