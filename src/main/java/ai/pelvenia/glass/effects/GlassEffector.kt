/*
 * Wraps one native effects handle kept as a Long, where zero means none exists. create builds it
 * from FilterOptions, process hands pixel bytes and per-frame FilterInputSubData to native code,
 * and release frees it. Every method locks the class object, so the handle is never freed
 * mid-call; without a handle, methods return null or false.
 */
package ai.pelvenia.glass.effects

import android.content.res.AssetManager
import java.nio.ByteBuffer

class GlassEffector {

    private var instance: Long = 0

    companion object {
        init {
            // Runs in the class's static initializer, so the library is loaded before any external
            // function is called.
            System.loadLibrary("glass-effects-android")
        }
    }

    /**
     * Initialize Glass Effector
     */
    fun create(options: FilterOptions, assetManager: AssetManager?) {
        // This lock is shared by all GlassEffector instances, so their calls run one at a time.
        synchronized(GlassEffector::class.java) {
            if (instance != 0L) {
                // Frees the previous handle so a second create doesn't leak it; re-entering the
                // held monitor is allowed.
                release()
            }
            instance = jniCreate(options, assetManager)
        }
    }

    /**
     * Releases the native instance when the GlassEffector is garbage collected.
     */
    fun finalize() {
        release()
    }

    /**
     * process input data from sub-data
     */
    fun process(input: ByteBuffer, width: Int, height: Int, data: FilterInputSubData): ByteBuffer? {
        synchronized(GlassEffector::class.java) {
            if (instance != 0L) {
                // Needs a heap buffer whose array is accessible, since array() throws for direct
                // or read-only buffers; position is ignored, and bytePerElem comes from the input
                // format, e.g. 4 for RGBA8888.
                return ByteBuffer.wrap(jniProcess(instance, input.array(),
                    input.arrayOffset(), width, height, data.inputPixelFormat.bytePerElem, data))
            }
            return null
        }
    }

    /**
     * process input data from sub-data
     */
    fun process(input: ByteArray, width: Int, height: Int, data: FilterInputSubData): ByteArray? {
        synchronized(GlassEffector::class.java) {
            if (instance != 0L) {
                return jniProcess(instance, input, 0, width, height, data.inputPixelFormat.bytePerElem, data)
            }
            return null
        }
    }

    /**
     * Release Glass Effector
     */
    fun release(): Boolean {
        synchronized(GlassEffector::class.java) {
            val ret = if (instance != 0L) {
                jniRelease(instance)
            } else {
                false
            }
            // Cleared even when native release reports failure, so a second release returns false
            // without calling native code.
            instance = 0
            return ret
        }
    }

    /**
     * for create Glass Effector
     */
    private external fun jniCreate(options: FilterOptions, assetManager: AssetManager?): Long

    /**
     * for process input data
     */
    private external fun jniProcess(instance: Long,
                                    input: ByteArray,
                                    offset: Int,
                                    width: Int,
                                    height: Int,
                                    bytePerElem: Int,
                                    data: FilterInputSubData) : ByteArray

    /**
     * for release Glass Effector
     */
    private external fun jniRelease(instance: Long): Boolean

    /**
     * for update filter options
     */
    private external fun jniUpdateOptions(instance: Long, options: FilterOptions): Boolean

    /**
     * for update filter options.
     * return false on fail (e.g. glass-effector instance was not created)
     */
    fun updateOptions(options: FilterOptions): Boolean {
        synchronized(GlassEffector::class.java) {
            if (instance != 0L) {
                return jniUpdateOptions(instance, options)
            }
            return false
        }
    }
}
