/*
 * Describes one offline download as an immutable record and rebuilds that record from UTF-8 JSON
 * bytes. When no download type is passed, the constructor derives one: from the content
 * protections if that list is non-null, otherwise from the stream protocol that
 * MediaStreamProtocol.find reports for the uri. parse reads each field by key and falls back to
 * defaults for absent keys. It always sets the download type from the stored string rather than
 * deriving it.
 */
package com.naver.zentemex.offline

import android.net.Uri
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.MediaText
import com.naver.zentemex.utils.optStringOrNull
import org.json.JSONObject
import java.io.File

/**
 * For example, with contentProtections null and no downloadType argument, the type comes from
 * DownloadTypes.fromProtocol(MediaStreamProtocol.find(uri)). A non-null protection list, even an
 * empty one, goes to DownloadTypes.fromProtections instead.
 */
data class DownloadMeta(
    val uri: Uri,
    val file: File? = null,
    val md5: String? = null,
    val title: String? = null,
    val coverImageUri: Uri = Uri.EMPTY,
    val resolution: Int = 0,
    val bitrate: Int = -1,
    val licenseRequired: Boolean = true,
    val secureParameters: Map<String, String>? = null,
    val contentProtections: List<ContentProtection>? = null,
    val mediaTexts: List<MediaText>? = null,
    val downloadType: DownloadType = contentProtections?.let { DownloadTypes.fromProtections(it) }
        ?: DownloadTypes.fromProtocol(MediaStreamProtocol.find(uri)),
    val mediaSequenceCacheKey: Boolean = false
) {
    companion object {
        const val TAG = "DownloadMeta"
        fun parse(bytes: ByteArray): DownloadMeta? {
            // Returns null when the bytes can't be parsed.
            return runCatching {
                // Absent keys fall back to 0 for resolution, -1 for bitrate, true for
                // licenseRequired and false for mediaSequenceCacheKey, matching the constructor
                // defaults. A missing uri or cover image becomes Uri.EMPTY.
                JSONObject(bytes.toString(Charsets.UTF_8)).let { json ->
                    DownloadMeta(
                        uri = json.optStringOrNull("uri")?.let { Uri.parse(it) } ?: Uri.EMPTY,
                        file = json.optStringOrNull("file")?.let { File(it) },
                        md5 = json.optStringOrNull("md5"),
                        title = json.optStringOrNull("title"),
                        coverImageUri = json.optStringOrNull("coverImageUri")
                            ?.let { Uri.parse(it) }
                            ?: Uri.EMPTY,
                        resolution = json.optInt("resolution", 0),
                        bitrate = json.optInt("bitrate", -1),
                        licenseRequired = json.optBoolean("licenseRequired", true),
                        secureParameters = json.optJSONObject("secureParameters")
                            ?.run {
                                // Copies every key of the nested object; optString gives the text
                                // form of a non-string value, so a number 5 is stored as "5".
                                val parameters = mutableMapOf<String, String>()
                                val keys = keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    parameters[key] = optString(key)
                                }
                                parameters
                            },
                        contentProtections = json.optJSONArray("contentProtections")
                            ?.run {
                                val protections = ArrayList<ContentProtection>(length())
                                for (i in 0 until length()) {
                                    // Entries that are not objects, or that ContentProtection.fromJson
                                    // turns into null, are skipped, so the list can be shorter
                                    // than the array.
                                    protections += ContentProtection.fromJson(get(i) as? JSONObject)
                                        ?: continue
                                }
                                protections
                            },
                        mediaTexts = json.optJSONArray("mediaTexts")
                            ?.run {
                                // Uses the same skipping rule as the protections above: entries
                                // that are not objects, or that MediaText.fromJson maps to null,
                                // are dropped.
                                val mediaTexts = ArrayList<MediaText>(length())
                                for (i in 0 until length()) {
                                    mediaTexts += MediaText.fromJson(get(i) as? JSONObject) ?: continue
                                }
                                mediaTexts
                            },
                        downloadType = DownloadType.parse(
                            json.optStringOrNull("downloadType"),
                            true
                        ),
                        mediaSequenceCacheKey = json.optBoolean("mediaSequenceCacheKey", false)
                    )
                }
            }.getOrNull()
        }
    }
}
