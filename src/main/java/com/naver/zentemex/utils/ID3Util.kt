/*
 * Turns ID3 metadata frames into string maps. parseMetadata walks the frames and collects their
 * values. Private frames from one owner have their bytes decoded by decodeTextFrame and split into
 * pairs by splitToMap. Text information frames are stored under their frame id. parseFrame does
 * the same for raw frame bytes: private frames take the split path, and any other frame is read as
 * a single "key: value" line.
 */
@file:JvmName("ID3Util")

package com.naver.zentemex.utils

import com.naver.zentemex.metadata.Metadata
import com.naver.zentemex.metadata.PrivFrame
import com.naver.zentemex.metadata.TextInformationFrame

const val ENCODING_UTF8: Byte = 3
const val ENCODING_LATIN1: Byte = 0

private val KEY_VALUE_SEPARATOR = Regex(":\\s+")

private val VALUE_PREFIX_REGEX = Regex("^value=")

fun parseMetadata(metadataList : List<Metadata>) : Map<String, String?>? {
    var map = mutableMapOf<String, String?>()
    metadataList.forEach { metadata->
        when {
            metadata is PrivFrame -> {
                // The owner match ignores case, and the pairs are merged into the map, so a later
                // frame overwrites earlier keys of the same name.
                if(metadata.owner.equals("naver", true)) {
                    map.putAll(splitToMap(decodeTextFrame(metadata.bytes2)))
                }
            }
            metadata is TextInformationFrame -> {
                // A repeated frame id keeps only the last frame's value.
                map.put(metadata.frameId, metadata.value)
            }
        }
    }
    // Callers get null, not an empty map, when no frame contributed anything.
    return if(map.isNotEmpty()) map else null
}
fun parseKeyValue(text: String): Map<String, String?> {
    val out = mutableMapOf<String, String?>()
    // With limit 2 only the first colon followed by whitespace splits, so "a: b: c" gives key "a"
    // and value "b: c"; text with no such separator gives an empty map.
    val parts = text.split(KEY_VALUE_SEPARATOR, limit = 2)
    if (parts.size == 2) {
        val key = parts[0]
        val value = parts[1]
        // For example, "k: value=abc" becomes k to "abc".
        out[key] = value.replaceFirst(VALUE_PREFIX_REGEX, "")
    }
    return out
}

fun decodeUtf8(data: ByteArray) = String(data)

fun parseFrame(data: ByteArray, frameId: String): Map<String, String?> {
    return when (frameId) {
        "PRIV" -> splitToMap(decodeTextFrame(data))
        else -> parseKeyValue(decodeUtf8(data))
    }
}
/**
 * Records are separated by keySeparator and each record is key, valueSeparator, value, so
 * "a#KEY#1#VALUE#b#KEY#2" gives {a=1, b=2}; a record without exactly one valueSeparator is
 * dropped.
 */
fun splitToMap(text: String, keySeparator: String = "#VALUE#", valueSeparator: String = "#KEY#"): Map<String, String> {
    return if(text.length == 0) emptyMap()
    else {
        mutableMapOf<String, String>().also { out ->
            text.split(keySeparator).forEach {
                val split = it.split(valueSeparator)
                if(split.size == 2) {
                    out.put(split[0], split[1])
                }
            }
        }
    }
}
fun decodeTextFrame(data: ByteArray): String {
    if (data.isEmpty()) {
        return ""
    }
    // The first byte marks the encoding: 3 is UTF-8, 0 is ISO-8859-1, and any other value falls
    // back to UTF-16, which reads a byte-order mark if present.
    val charset = when (data[0]) {
        ENCODING_UTF8 -> Charsets.UTF_8
        ENCODING_LATIN1 -> Charsets.ISO_8859_1
        else -> Charsets.UTF_16
    }
    // The marker byte is excluded from the decoded text.
    return String(data.copyOfRange(1, data.size), charset)
}
