/*
 * Declares, through JNI, native render-manager functions. nCreate returns a Long instance, and
 * then the Tx, Rx and per-id Rx render engines and a stream are attached to it as Long values.
 */
package com.linecorp.planetkit.jni

internal object VideoRenderManagerJNI {

    external fun nCreate(): Long

    external fun nDestroy(instance: Long)

    external fun nSetTxRenderEngine(instance: Long, renderEngine: Long)

    external fun nSetRxRenderEngine(instance: Long, renderEngine: Long)

    external fun nSetRxUserRenderEngine(instance: Long, renderEngine: Long, id: String)

    external fun nSetStream(instance: Long, stream: Long)


}
