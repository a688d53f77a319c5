/*
 * Wraps an upstream DataSource so that accepted HLS manifest URIs are answered from bytes produced
 * by HlsManifestLoader. Each open decides the route: for a manifest URI it looks up the generated
 * key in a cache shared by all sources from one Factory, loading and storing on a miss, and then
 * points getUri, read and the response headers at an in-memory ByteArrayDataSource. For other URIs
 * every call goes to the wrapped source. The state set by open stays in place until close clears
 * it.
 */
package com.naver.zentemex.player.upstream

import android.net.Uri
import com.naver.exoplayer.upstream.DataKeyGenerator
import com.naver.exoplayer.upstream.DataSourceWrapper
import com.naver.exoplayer.upstream.Filter
import com.naver.zentemex.ManifestResource
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.naver.zentemex.utils.Footprint
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap

@Suppress("DEPRECATION")
class HlsTemplateDataSource(
    upstreamSource: DataSource,
    private val keyGenerator: DataKeyGenerator<Uri, String>,
    private val cache: ConcurrentHashMap<String, ByteArray>,
    private val manifestLoader: HlsManifestLoader,
    private val traceEnabled: Boolean = false
) : DataSourceWrapper(upstreamSource) {
    companion object {
        const val TAG = "HlsTemplate"
    }

    /**
     * Synthetic headers exist only while a manifest is being served from memory. close clears
     * them.
     */
    private var responseHeaders: Map<String, List<String>>? = null

    private var byteArraySource: ByteArrayDataSource? = null

    /**
     * These are kept so that byte sources created later in openManifest receive the same
     * listeners.
     */
    private val transferListeners = mutableListOf<TransferListener>()

    override fun getUri(): Uri? {
        if (byteArraySource != null) {
            return byteArraySource!!.getUri()
        }
        return super.getUri()
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        if (responseHeaders != null) {
            return responseHeaders!!
        }
        return super.getResponseHeaders()
    }

    /**
     * The listener is also registered upstream, so transfers are reported whichever route serves
     * the request.
     */
    override fun addTransferListener(listener: TransferListener) {
        transferListeners.add(listener)
        byteArraySource?.addTransferListener(listener)
        super.addTransferListener(listener)
    }

    override fun open(spec: DataSpec): Long {
        // Every open replaces the field. A null result sends this request upstream.
        byteArraySource = openManifest(spec.uri)
        if (byteArraySource != null) {
            return byteArraySource!!.open(spec)
        }
        return super.open(spec)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (byteArraySource != null) {
            return byteArraySource!!.read(buffer, offset, length)
        }
        return super.read(buffer, offset, length)
    }

    override fun close() {
        responseHeaders = null
        if (byteArraySource != null) {
            val source = byteArraySource
            // The field is cleared before closing, so later calls go back to the upstream source
            // even if close throws.
            byteArraySource = null
            source!!.close()
            return
        }
        super.close()
    }


    private fun openManifest(uri: Uri?): ByteArrayDataSource? {
        if (uri == null || !Filter.HLS_MANIFEST.accept(uri)) return null

        val key = keyGenerator.generate(uri)
        // A cache hit skips both the loader and the trace step.
        val data = cache[key] ?: run {
            if (traceEnabled) {
                Footprint.PLAYBACK_START_TIME.startStep("HLS Template ")
            }
            val loadingData = manifestLoader.loadResource(key)
            if (traceEnabled) {
                Footprint.PLAYBACK_START_TIME.endStep("HLS Template ")
            }

            // A null or zero-length result is not cached and the request goes upstream, so the
            // next open for the same key asks the loader again.
            if (loadingData == null || loadingData.isEmpty()) return null
            // Two sources that miss the same key at once can both call the loader. The later put
            // replaces the earlier bytes.
            cache[key] = loadingData

            loadingData
        }
        // The map is case-insensitive, so a lookup of "content-length" also finds the entry. For
        // example, a 1234-byte manifest reports Content-Length "1234".
        responseHeaders = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER).apply {
            this["Content-Length"] = listOf("${data.size}")
            this["Content-Type"] = listOf("application/x-mpegURL")
        }

        // Listeners that were added before this open are copied onto the new byte source.
        return ByteArrayDataSource(data).apply { transferListeners.forEach { addTransferListener(it) } }
    }

    class Factory(
        upstreamFactory: DataSource.Factory,
        resource: ManifestResource,
        private val keyGenerator: DataKeyGenerator<Uri, String>,
        private val traceEnabled: Boolean = false,
    ) : DataSourceWrapper.Factory(upstreamFactory) {

        /**
         * A single cache and loader are shared by every source this factory wraps, so a manifest
         * loaded by one source is reused by the others.
         */
        private val cache = ConcurrentHashMap<String, ByteArray>()
        private val manifestLoader = HlsManifestLoader(resource)

        override fun wrapSource(wrappedDataSource: DataSource?): DataSource {
            return HlsTemplateDataSource(
                wrappedDataSource!!,
                keyGenerator,
                cache,
                manifestLoader,
                traceEnabled
            )
        }
    }
}
