/*
 * Wraps a native engine behind a Long handle. Each constructor loads the native library and then
 * passes the builder's settings to createInstance, whose result is kept as the handle. The public
 * process and runtime-option methods turn frames and enums into plain ints and byte arrays and
 * forward them with that handle, and finalize hands the handle to native release.
 */
package ai.pelvenia.eyes

import ai.pelvenia.eyes.data.PelveniaFrame
import ai.pelvenia.eyes.result.PelveniaResult

class PelveniaEyes {

    @Suppress("DEPRECATION")
    constructor(builder: PelveniaEyesBuilder) {
        // The library must be loaded before createInstance, because external functions are
        // resolved only after loading.
        System.loadLibrary("clovaeyes-android")
        instance = createInstance(builder)
    }

    @Suppress("DEPRECATION")
    constructor(block: PelveniaEyesBuilder.() -> Unit) {
        System.loadLibrary("clovaeyes-android")
        val builder = PelveniaEyesBuilder()
        // The block configures a fresh builder before the native instance is created, so it must
        // set everything up front.
        block(builder)
        instance = createInstance(builder)
    }

    private external fun createInstance(builder: PelveniaEyesBuilder): Long

    fun finalize() {
        finalize(instance)
    }

    private external fun finalize(instance: Long)

    private external fun getRuntimeOption(instance: Long, option: Int): Float

    private external fun process(
        instance: Long, data: ByteArray, width: Int, height: Int, format: Int, rotationDegrees: Int
    ): PelveniaResult

    private external fun setRuntimeOption(instance: Long, option: Int, value: Float): Boolean

    fun getRuntimeOption(option: PelveniaRuntimeOption): Float {
        return getRuntimeOption(instance, option.value)
    }

    fun process(frame: PelveniaFrame): PelveniaResult {
        // The frame is reduced to its raw bytes, its size and the integer codes of its format and
        // rotation enums.
        return process(instance, frame.data, frame.width, frame.height, frame.format.value, frame.rotationDegrees.value)
    }

    fun setRuntimeOption(option: PelveniaRuntimeOption, value: Float): Boolean {
        return setRuntimeOption(instance, option.value, value)
    }

    private val instance: Long
}
