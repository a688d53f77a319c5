/*
 * Declares, through JNI, native data-session functions. nCreate takes a session Long, a Java
 * object typed Any and an Int stream id, and returns a Long that the other functions take. The two
 * send functions differ only in their source, a ByteBuffer or a ByteArray. Each takes a start
 * position, a size and a timestamp.
 */
package com.linecorp.planetkit.jni

import com.linecorp.planetkit.PlanetKitRequestCallback
import java.nio.ByteBuffer

internal object DataSessionJNI {


    external fun nCreate(
        sessionInstance: Long,
        javaInstance: Any,
        streamId: Int
    ): Long

    external fun nDestroy(instance: Long)

    external fun nChangeDestination(instance: Long, peerId: String?, peerServiceId: String?, callback: PlanetKitRequestCallback): Boolean

    external fun nDataSessionSendBuffer(instance: Long, buffer: ByteBuffer, startPosition: Int, dataSize: Int, timestamp: Long): Boolean

    external fun nDataSessionSendArray(instance: Long, bytes: ByteArray, startPosition: Int, dataSize: Int, timestamp: Long): Boolean

    external fun nInitSendDataSession(instance: Long, type: Int, callback: PlanetKitRequestCallback): Boolean

    external fun nInitReceiveDataSession(instance: Long, callback: PlanetKitRequestCallback): Boolean

}
