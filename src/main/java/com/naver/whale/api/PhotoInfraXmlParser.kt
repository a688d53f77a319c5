/*
 * Turns XML responses read from a stream into session-key and upload-result objects. Both parse
 * methods hand the stream to forEachTag, which visits every start tag in document order, and they
 * match each tag name case-insensitively. Element text is read through readText and flags through
 * parseBoolean. Unknown tags are skipped, and a repeated tag overwrites the earlier value.
 * Malformed XML is printed and turned into a null result, while an IOException from the stream
 * reaches the caller.
 */
package com.naver.whale.api

import android.util.Xml
import com.naver.whale.api.model.PhotoInfraSessionKeyResponse
import com.naver.whale.api.model.PhotoInfraUploadResponse
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object PhotoInfraXmlParser {
    @JvmStatic
    @Throws(IOException::class)
    fun parseSessionKey(inputStream: InputStream): PhotoInfraSessionKeyResponse? {
        val response = PhotoInfraSessionKeyResponse()
        try {
            forEachTag(inputStream) { rawName, parser ->
                when (rawName.lowercase(Locale.US)) {
                    "issuccess" -> {
                        val successText = readText(parser)
                        // An empty or unrecognised value counts as success, because parseBoolean
                        // falls back to true here.
                        response.isSuccess = parseBoolean(successText, true)
                    }
                    "sessionkey" -> {
                        val sessionKey = readText(parser)
                        response.sessionKey = sessionKey
                    }
                }
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            return null
        }
        return response
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseUploadResult(inputStream: InputStream): PhotoInfraUploadResponse? {
        val response = PhotoInfraUploadResponse()
        try {
            forEachTag(inputStream) { rawName, parser ->
                when (rawName.lowercase(Locale.US)) {
                    "index" -> {
                        val text = readText(parser)
                        // Non-numeric text is dropped and leaves index unchanged. The error's
                        // index is only written when an earlier cause or code tag has already
                        // created the error objects, so tag order matters.
                        text.trim().toIntOrNull()?.let { index ->
                            response.index = index
                            response.errors?.error?.index = index
                        }
                    }
                    "cause" -> {
                        // Creates the errors, error and reason objects first; otherwise the
                        // safe-call chain on the next line would skip the assignment without any
                        // error.
                        ensureErrorFields(response)
                        response.errors?.error?.reason?.cause = readText(parser)
                    }
                    "code" -> {
                        ensureErrorFields(response)
                        response.errors?.error?.reason?.code = readText(parser)
                    }
                    "issuccess" -> {
                        response.isSuccess = parseBoolean(readText(parser), true)
                    }
                    "url" -> {
                        response.url = readText(parser)
                    }
                }
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            return null
        }
        return response
    }

    /**
     * Fills in only the missing levels, outermost first, and keeps existing ones, so calling it
     * for each cause or code tag never discards a value set earlier.
     */
    fun ensureErrorFields(response: PhotoInfraUploadResponse): PhotoInfraUploadResponse {
        if (response.errors == null) {
            response.errors = PhotoInfraUploadResponse.Errors()
        }
        if (response.errors!!.error == null) {
            response.errors!!.error = PhotoInfraUploadResponse.Error()
        }
        if (response.errors!!.error!!.reason == null) {
            response.errors!!.error!!.reason = PhotoInfraUploadResponse.Reason()
        }
        return response
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun forEachTag(inputStream: InputStream, onTag: (String, XmlPullParser) -> Unit) {
        val parser = Xml.newPullParser()
        // With namespace processing off, the tag names passed to onTag keep any prefix as written.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        // Decoding is always UTF-8, whatever encoding the XML declaration names.
        parser.setInput(InputStreamReader(inputStream, Charsets.UTF_8))
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                onTag(parser.name, parser)
            }
            eventType = parser.next()
        }
    }

    /**
     * nextText leaves the parser on the element's end tag, so the following next call in
     * forEachTag moves past it. An IllegalStateException becomes an empty string.
     */
    fun readText(parser: XmlPullParser): String {
        return try {
            parser.nextText()
        } catch (ignored: IllegalStateException) {
            ""
        }
    }

    fun parseBoolean(text: String?, defaultValue: Boolean): Boolean {
        // Example: " Yes " becomes "yes" and yields true, while null or "maybe" yields
        // defaultValue.
        val normalized = text?.trim()?.lowercase(Locale.US) ?: return defaultValue
        return when (normalized) {
            "true", "1", "y", "yes" -> true
            "false", "0", "n", "no" -> false
            else -> defaultValue
        }
    }
}
