/*
 * Gathers the settings for a native engine instance: the enableMeasure flag, a thread count,
 * models and pipeline graphs. Every graph source (a graph object, a raw string, an asset, a file
 * or a stream) ends up as a JSON string appended to one list, so graphs keep their call order and
 * duplicates are kept. The fields have no Kotlin accessors, and build passes the whole builder to
 * the PelveniaEyes constructor.
 */
package ai.pelvenia.eyes

import ai.pelvenia.eyes.data.PelveniaModel
import ai.pelvenia.eyes.pipeline.PelveniaPipelineGraph

import android.content.Context

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

/**
 * Collects the settings passed to the PelveniaEyes constructor. Only addModel returns the builder for
 * chaining.
 */
class PelveniaEyesBuilder {

    companion object {
        /**
         * Special values for setNumThreads. The default is NUM_THREADS_PLATFORM_DEPENDENT, and no
         * value is checked against a range here.
         */
        const val NUM_THREADS_DISABLE = 0
        const val NUM_THREADS_PLATFORM_DEPENDENT = -1
    }

    private var enableMeasure: Boolean = true
    private var numThreads: Int = NUM_THREADS_PLATFORM_DEPENDENT
    private val models: MutableList<PelveniaModel> = mutableListOf()
    private val pipelineGraphJsons: MutableList<String> = mutableListOf()

    // Reads all lines as UTF-8 and joins them without line separators
    private fun inputStreamToString(inputStream: InputStream): String {
        val charset = Charset.forName("UTF-8")
        val builder = StringBuilder()
        // use closes the stream even when reading fails, which includes a stream the caller passed
        // to addPipelineGraphJsonInputStream.
        BufferedReader(InputStreamReader(inputStream, charset)).use { reader ->
            while (true) {
                val s = reader.readLine() ?: break
                builder.append(s)
            }
        }
        return builder.toString()
    }

    fun addModel(model: PelveniaModel): PelveniaEyesBuilder {
        this.models.add(model)
        return this
    }

    fun addPipelineGraph(pipelineGraph: PelveniaPipelineGraph) {
        this.pipelineGraphJsons.add(pipelineGraph.toJson())
    }

    fun addPipelineGraphJson(json: String) {
        this.pipelineGraphJsons.add(json)
    }

    fun addPipelineGraphJsonAsset(context: Context, assetFilePath: String) {
        // If the asset cannot be opened, the exception propagates and no graph is added.
        this.addPipelineGraphJson(this.inputStreamToString(context.assets.open(assetFilePath)))
    }

    fun addPipelineGraphJsonFile(file: File) {
        this.addPipelineGraphJson(this.inputStreamToString(FileInputStream(file)))
    }

    fun addPipelineGraphJsonInputStream(inputStream: InputStream) {
        this.addPipelineGraphJson(this.inputStreamToString(inputStream))
    }

    fun build(): PelveniaEyes {
        // Each call creates a separate native instance from the settings as they are at that
        // moment, so the builder can be changed and built again.
        return PelveniaEyes(this)
    }

    fun setEnableMeasure(enable: Boolean) {
        enableMeasure = enable
    }

    fun setNumThreads(numThreads: Int) {
        this.numThreads = numThreads
    }
}
