/*
 * Wraps a native content library through JNI. The library is loaded once when the companion object
 * is first touched, and callers share one lazily created controller. Each public method turns its
 * ContentType or config enum into an integer and forwards the call to a matching external
 * function. The native side identifies each content instance by content type plus the id that
 * createInstance returns. It reports results by calling the private onX methods, which route each
 * event to the listener registered under that id. The listener map is the only mutable state
 * shared between callers and those callbacks, and every access to it locks the map.
 */
package com.linecorp.elsa.ElsaKit

import android.content.Context

import androidx.annotation.Keep

import com.linecorp.elsa.ElsaKit.base.JNIObjectPool

import unnamed.ContentConfig
import unnamed.ContentConfig.ContentType
import unnamed.ContentConfig.ServerZone
import unnamed.ContentKeys
import unnamed.ElsaLog

class ElsaContentController {
    /**
     * The static init block runs System.loadLibrary a single time. If loading fails, the error is
     * only logged and libLoaded stays false, so isLibLoaded reports the failure instead of the
     * class failing to load.
     */
    companion object {
        /**
         * Volatile lets the unlocked read in instance() see an instance that another thread
         * assigned inside the lock.
         */
        @Volatile
        private var sharedInstance: ElsaContentController? = null
        private var logTag: String = "ElsaContentController"

        var libName: String = "ElsaContentKit"
            private set
        private var libLoaded: Boolean = false
        init {
            try {
                System.loadLibrary(libName)

                libLoaded = true
                ElsaLog.logger.info(logTag, "Success loadLibrary($libName)")

            } catch (e: Throwable) {
                // The catch takes Throwable because a missing library raises UnsatisfiedLinkError,
                // which is an Error and not an Exception. Later native calls also throw that error
                // unless the wrapper calling them catches it.
                ElsaLog.logger.error(logTag, "System.loadLibrary :$e")
            }
        }

        @JvmStatic
        @Keep
        fun instance():ElsaContentController {
            // Double-checked locking. The first check skips the lock once an instance exists, and
            // the second check inside synchronized(this) stops two racing threads from each
            // creating one.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: ElsaContentController().also {
                    sharedInstance = it
                    // register the instance in the JNI object pool
                    JNIObjectPool.set("com/linecorp/elsa/ElsaKit/ElsaContentController", it)
                }
            }
        }

        @Keep
        fun isLibLoaded(): Boolean {
            return libLoaded
        }
    }

    /**
     * Each external function must have a native implementation whose name and signature match.
     * Most wrappers below pass the instance pair of contentType and instanceId straight through.
     */
    private external fun setServiceKey_native(serviceKey: String?)

    private external fun initialize_native(contentType: Int, instanceId: Long, indexName: String?, contentKey: String?, indexTypeName: String?)

    private external fun setDocumentPath_native(path: String?)

    private external fun requestContentInfoAsync_native(contentType: Int, instanceId: Long) : Boolean

    private external fun getCachedStickerInfo_native(contentType: Int, instanceId: Long): String

    private external fun downloadContentAsync_native(contentType: Int, instanceId: Long, contentId: Int): Boolean

    private external fun getDownloadedContentFilePath_native(contentType: Int, instanceId: Long, contentId: Int): String

    private external fun isContentDownloaded_native(contentType: Int, instanceId: Long, contentId: Int): Boolean

    private external fun cancelDownload_native(contentType: Int, instanceId: Long, contentId: Int)

    private external fun usePartialDownload_native(contentType: Int, instanceId: Long, use: Boolean)

    private external fun enableContentPublishLevel_native(contentType: Int, instanceId: Long, enable: Boolean)

    private external fun releaseInstance_native(contentType: Int, instanceId: Long)

    private external fun createInstance_native(contentType: Int): Long

    private external fun removeContent_native(contentType: Int, instanceId: Long, contentId: Int): Boolean

    private external fun configure_native(serviceType: Int, serverZone: Int, context: Context?)

    private external fun setPreferredCountryCode_native(contentType: Int, instanceId: Long, indexName: String?)

    private external fun useLocalCache_native(contentType: Int, instanceId: Long, use: Boolean)

    private external fun buildContentPath_native(contentType: Int, serviceType: Int, contentId: Int, ver: Int, includeResVer: Boolean) : String

    /**
     * Keys are instanceId rendered as a string, so id 42 is stored under "42". Registration,
     * removal and callback lookups all synchronize on this same map object.
     */
    @Keep
    private val listeners: HashMap<String, CallbackListener> = HashMap<String, CallbackListener>()

    @Keep
    private fun getCallbackListener(id: Long): CallbackListener? {
        synchronized(listeners) {
            return listeners[id.toString()]
        }
    }

    @Keep
    private fun onResponseContentInfo(contentType: Int, instanceId: Long, code: Int, info: String?) {
        // contentType is ignored, and routing is by instanceId alone. If no listener is registered
        // for the id, the event is dropped silently.
        getCallbackListener(instanceId)?.onResponseContentInfo(code, info)
    }

    @Keep
    private fun onContentDownloadEnded(contentType: Int, instanceId: Long,contentId: Int, code: Int, info: String?) {
        getCallbackListener(instanceId)?.onContentDownloadEnded(contentId, code, info)
    }

    @Keep
    private fun onContentDownloadProgress(contentType: Int, instanceId: Long,contentId: Int, progress: Int, info: String?) {
        getCallbackListener(instanceId)?.onContentDownloadProgress(contentId, progress, info)
    }

    @Keep
    interface CallbackListener {
        fun onResponseContentInfo(code: Int, response : String?)
        fun onContentDownloadEnded(contentId: Int, code: Int, url: String?)
        fun onContentDownloadProgress(contentId: Int, progress: Int, url: String?)
    }
    /**
     * Registering again under the same id replaces the earlier listener.
     */
    @Keep
    fun registerCallbackListener(id: Long, listener: CallbackListener) {
        synchronized(listeners) {
            listeners[id.toString()] = listener
        }
    }

    @Keep
    fun unregisterCallbackListener(id: Long) {
        synchronized(listeners) {
            listeners.remove(id.toString())
        }
    }

    @Keep
    @Throws(IllegalStateException::class)
    fun configure(cms: ContentConfig, serverZone: ServerZone, context: Context) {
       // Passes the integer values of both enums, together with the context, to native setup.
       configure_native(cms.value, serverZone.value, context)
    }

    @Keep
    fun setDocumentPath(path: String) {
        // This is the only wrapper that checks isLibLoaded first. Without the library the path is
        // silently ignored instead of throwing.
        if(ElsaContentController.isLibLoaded()) setDocumentPath_native(path)
    }

    @Keep
    fun getDocumentDir(context: Context?): String? {
        // Returns the app-specific external files directory. It returns null when context is null,
        // when that directory is unavailable, or when the lookup throws; the exception message is
        // logged.
        try {
            context?.getExternalFilesDir(null)?.also {
                return it.absolutePath
            }
        } catch (t: Throwable) {
            ElsaLog.logger.error(logTag, t.message)
        }
        return null
    }

    @Keep
    fun setPreferredCountryCode(type: ContentType, instanceId: Long, code: String) {
        setPreferredCountryCode_native(type.value, instanceId, code)
    }

    @Keep
    @Throws(IllegalStateException::class)
    fun initialize(type: ContentType, instanceId: Long, indexName: String, context: Context) {
        // The content key is derived from the context by ContentKeys. This overload passes an
        // empty index type name, while the next overload passes typeName.
        initialize_native(type.value, instanceId, indexName, ContentKeys.instance.keyFor(context), "")
    }

    @Keep
    @Throws(IllegalStateException::class)
    fun initialize(type: ContentType, instanceId: Long, indexName: String, typeName: String, context: Context) {
        initialize_native(type.value, instanceId, indexName, ContentKeys.instance.keyFor(context), typeName)
    }

    @Keep
    fun requestContentInfoAsync(type: ContentType, instanceId: Long): Boolean {
        // Any Throwable from the native call, including a missing library, turns into false
        // without being logged. Only a result that did come back is logged at debug level.
        val retB = try {
            requestContentInfoAsync_native(type.value, instanceId)
        } catch (t: Throwable) {
            return false
        }
        ElsaLog.logger.debug(logTag, "requestContentInfoAsync_native: $retB")
        return retB
    }

    @Keep
    fun setIntervalToPreventRequest(type: ContentType?, instanceId: Long, seconds: Int) {
        // nothing on aos core
    }

    @Keep
    fun skipContentInfoCallback(type: ContentType?, instanceId: Long) {
        // nothing on aos core
    }

    @Keep
    fun skipDownloadCallback(type: ContentType?, instanceId: Long, contentId: Int) {
        // nothing on aos core
    }

    @Keep
    fun getCachedStickerInfo(type: ContentType, instanceId: Long): String? {
        // The full info string is logged at debug level on every call.
        val info: String = getCachedStickerInfo_native(type.value, instanceId)
        ElsaLog.logger.debug(logTag, "getCachedStickerInfo: $info")
        return info
    }

    @Keep
    fun downloadContentAsync(type: ContentType, instanceId: Long, contentId: Int): Boolean {
        var retB = downloadContentAsync_native(type.value, instanceId, contentId)
        ElsaLog.logger.debug(logTag, "downloadContentAsync(content: $contentId): $retB")
        return retB
    }

    @Keep
    fun isContentDownloaded(type: ContentType, instanceId: Long, contentId: Int) : Boolean {
        // Any failure in the native check, such as a missing library, is reported as not
        // downloaded.
        return try {
            isContentDownloaded_native(type.value, instanceId, contentId)
        } catch (t: Throwable) {
            false
        }
    }

    @Keep
    fun getDownloadedContentFilePath(type: ContentType, instanceId: Long, contentId: Int): String? {
        var path: String = getDownloadedContentFilePath_native(type.value, instanceId, contentId)
        return path
    }

    @Keep
    fun cancelDownload(type: ContentType, instanceId: Long, contentId: Int) {
        cancelDownload_native(type.value, instanceId, contentId)
    }

    @Keep
    fun clearAll(type: ContentType?, instanceId: Long): Boolean {
        // Not implemented
        return false
    }

    @Keep
    fun hasNewContents(type: ContentType?, instanceId: Long): Boolean {
        // Not implemented
        return false
    }

    @Keep
    fun setContentType(type: ContentType?, instanceId: Long, contentType: Int) {
    }

    @Keep
    fun usePartialDownload(type: ContentType, instanceId: Long, usePartialDownload: Boolean) {
        usePartialDownload_native(type.value, instanceId, usePartialDownload)
    }

    @Keep
    fun enableContentPublishLevel(type: ContentType, instanceId: Long, enableContentPublishLevel: Boolean) {
        enableContentPublishLevel_native(type.value, instanceId, enableContentPublishLevel)
    }

    @Keep
    fun setServiceKey(key : String?) {
       // A null key is replaced with an empty string, so the native side never receives null here.
       setServiceKey_native(key ?: "")
    }

    @Keep
    fun useLocalCache(type: ContentType, instanceId: Long, useLocalCache: Boolean) {
        useLocalCache_native(type.value, instanceId, useLocalCache)
    }

    @Keep
    fun buildContentPartialPath(type: ContentType, serviceType: Int, contentId: Int, ver: Int): String? {
        // This method and buildContentPath call the same native function. They differ only in the
        // includeResVer flag, which is true here and false there.
        val path = buildContentPath_native(type.value, serviceType, contentId, ver, true)
        ElsaLog.logger.debug(logTag,  "buildContentPartialPath(content: $contentId): $path")
        return path
    }

    @Keep
    fun buildContentPath(type: ContentType, serviceType: Int, contentId: Int, ver: Int): String? {
        val path = buildContentPath_native(type.value, serviceType, contentId, ver, false)
        ElsaLog.logger.debug(logTag, "buildContentPath(content: $contentId): $path")
        return path
    }

    @Keep
    fun removeContent(type: ContentType, instanceId: Long, contentId: Int): Boolean {
        return removeContent_native(type.value, instanceId, contentId)
    }

    @Keep
    fun releaseInstance(type: ContentType, instanceId: Long) {
        try {
            // Failures are logged and swallowed. The listener map is not touched, so the caller
            // must still call unregisterCallbackListener for this id.
            releaseInstance_native(type.value, instanceId)
        } catch (t: Throwable) {
            ElsaLog.logger.error(logTag, t.message)
        }
    }

    @Keep
    fun createInstance(type: ContentType): Long {
        // The returned id is what every per-instance method and registerCallbackListener expect as
        // instanceId.
        return createInstance_native(type.value)
    }

}
