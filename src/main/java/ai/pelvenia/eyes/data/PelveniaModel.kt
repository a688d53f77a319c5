/*
 * Holds a stage's model bytes, built directly, from an app asset, or from a file path. Both
 * secondary constructors read the source into a ByteArray, close the stream through use, and
 * delegate to the primary constructor.
 */
package ai.pelvenia.eyes.data

import android.content.Context

import java.io.File
import java.io.FileInputStream

data class PelveniaModel(val stageName: String, val data: ByteArray) {
    /**
     * Loads the whole asset into memory, reading until the end of the stream.
     */
    constructor(stageName: String, context: Context, modelFilePathFromAsset: String) : this(
        stageName,
        context.assets.let { assets ->
            assets.open(modelFilePathFromAsset)
                .use { inputStream ->
                    val data = inputStream.readBytes()
                    return@use data
                }
        }
    )

    /**
     * Sizes the buffer from the stream's available() count and fills it with a single read call.
     */
    constructor(stageName: String, modelFilePath: String) : this(
        stageName,
        FileInputStream(File(modelFilePath))
            .use { inputStream ->
                val data = ByteArray(inputStream.available())
                inputStream.read(data)
                return@use data
            }
    )

    /**
     * Mixes stageName's hash with the array's contents rather than its identity, so models with
     * equal bytes hash alike.
     */
    override fun hashCode(): Int {
        var result = stageName.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
