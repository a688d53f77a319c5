/*
 * Top-level helpers for the app: string parsing and formatting (JSON, XML, URIs, gzip plus
 * Base64), searches over the View tree, pixel offsets between views, byte and int conversion, hex
 * dumps and unit conversions. Most functions stand alone. The offset helpers share the location
 * buffer from getLocationBuffer, which on the main thread is always the same ZERO_OFFSET array.
 * For that reason computeOffset zeroes it before summing, and getOffsetInWindow copies the other
 * view's coordinates out before reusing it. getOffsetRelativeTo chooses between an offset inside
 * the nearest shared parent, found by findLeastCommonParent, and an offset in window coordinates.
 */
@file:JvmName("Extensions")

package com.naver.zentemex.utils

import android.graphics.Point
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.UriUtil
import com.naver.zentemex.videoadvertise.AdLoader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Visible ASCII characters from '!' to '~'; space is not among them, so ' '.isPrintableAscii() is
 * false.
 */
private const val PRINTABLE_ASCII = "!\"#\$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~"

/**
 * Handed out by getLocationBuffer on the main thread and overwritten by every caller, so its
 * contents are only meaningful right after a write.
 */
private val ZERO_OFFSET = intArrayOf(0, 0)

/**
 * The standard Base64 alphabet plus '=' padding, built into a set on first use; '-', '_' and
 * whitespace are absent, so URL-safe or line-wrapped text fails isBase64.
 */
private val BASE64_CHARS_LAZY = lazy { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray().toSet() }

/**
 * Only null input yields null; enumValueOf throws IllegalArgumentException for a name that matches
 * no constant.
 */
inline fun <reified T : Enum<T>> String?.parseEnumOrNull(): T? = this?.let { enumValueOf<T>(it) }

/**
 * A 26-letter string becomes its first 20 characters plus "...", 23 characters in all; a string of
 * exactly 20 characters comes back unchanged.
 */
fun String.ellipsize(maxLength: Int = 20) =
        if (length > maxLength) "${take(maxLength)}..." else this

/**
 * True both for null and for the literal text "null".
 */
inline val String?.isNullString: Boolean get() = this.isNullOrEquals("null")

/**
 * Blank lines are dropped and kept lines are trimmed, so "  a \n\n b" becomes "a\nb".
 */
fun String.joinNonBlankLines(newLineDelimiter: String = "\n") =
    lineSequence().filter { it.isNotBlank() }.joinToString(separator = newLineDelimiter) { it.trim() }

fun String?.isNullOrEquals(other: String) = (null == this) || this == other

/**
 * Null input and any exception thrown while parsing both give Uri.EMPTY.
 */
fun String?.parseUriOrEmpty() = runCatching { this?.parseUri() ?: Uri.EMPTY }.getOrDefault(Uri.EMPTY)

fun String.parseUri(): Uri = Uri.parse(trim().toString())

fun String.startsAndEndsWith(prefix: String, suffix: String) = startsWith(prefix) && endsWith(suffix)

fun String.lowercaseUS(): String = lowercase(Locale.US)

fun String.uppercaseUS(): String = uppercase(Locale.US)

fun Char.isPrintableAscii() = PRINTABLE_ASCII.contains(this)

/**
 * Values above 0xFFFF are rejected before toChar, which would otherwise keep only their low 16
 * bits.
 */
fun Int.isPrintableAsciiCodePoint() = (0..0xFFFF).contains(this) && this.toChar().isPrintableAscii()

val String.isBase64: Boolean get() = all { it in base64Chars }

fun String.emptyToNull() = let { s -> if (s.isEmpty()) null else s }

/**
 * Only a JSON object is indented; an array or invalid text lands in the catch and is returned
 * unchanged.
 */
fun String.prettyPrintJson(): String {
    return try {
        JSONObject(this).toString(2)
    } catch (e: Exception) {
        this
    }
}

/**
 * Unlike prettyPrintJson nothing is caught, so text with matching braces or brackets that is not
 * valid JSON throws JSONException. Valid JSON comes back compact, and anything else comes back
 * trimmed.
 */
fun String.formatJsonIfPossible(): String {
    val text = this.trim()
    return if (text.startsWith("{") && text.endsWith("}")) {
        JSONObject(this).toString()
    } else if (text.startsWith("[") && text.endsWith("]")) {
        JSONArray(this).toString()
    } else {
        text
    }
}

/**
 * Rewrites the XML from pull-parser events, indenting by element depth, so the root (depth 1) gets
 * one indent. Attribute values and text are copied as the parser reports them.
 */
fun String.prettyPrintXml(indent: String = "  "): String {
    val parser = XmlPullParserFactory.newInstance().newPullParser()
    parser.setInput(StringReader(this))
    val sb = StringBuilder()
    while (parser.eventType != XmlPullParser.END_DOCUMENT) {
        // next() runs before the event is examined, so START_DOCUMENT is skipped; the final
        // END_DOCUMENT matches no branch and then ends the loop.
        parser.next()
        when (parser.eventType) {
            XmlPullParser.START_TAG -> {
                sb.append(indent.repeat(parser.depth))
                    .append("<${parser.name}")

                when (parser.attributeCount) {
                    0 -> sb.append(">").appendLine()

                    1 -> sb.append(" ${parser.getAttributeName(0)}=\"${parser.getAttributeValue(0)}\">")
                        .appendLine()

                    else -> {
                        // Each attribute counts name plus value plus 2, so id="a" and class="bc"
                        // give 5 + 9 = 14, under 80, and stay on the tag's line.
                        val attrLen = (0 until parser.attributeCount).sumOf {
                            parser.getAttributeName(it).length +
                                    parser.getAttributeValue(it).length + 2
                        }
                        if (attrLen < 80) {
                            repeat(parser.attributeCount) { i ->
                                sb.append(" ${parser.getAttributeName(i)}=\"${parser.getAttributeValue(i)}\"")
                            }
                            sb.append(">").appendLine()
                        } else {
                            // With long attributes the tag name ends its line, each attribute goes
                            // on its own line one level deeper, and ">" closes on a line of its
                            // own.
                            sb.appendLine()
                            repeat(parser.attributeCount) { i ->
                                sb.append(indent.repeat(parser.depth + 1))
                                    .append("${parser.getAttributeName(i)}=\"${parser.getAttributeValue(i)}\"")
                                    .appendLine()
                            }
                            sb.append(indent.repeat(parser.depth))
                                .append(">")
                                .appendLine()
                        }
                    }
                }
            }

            // At END_TAG the parser still reports the element's depth, so closing tags line up
            // with their opening tags.
            XmlPullParser.END_TAG -> sb.append(indent.repeat(parser.depth))
                .append("</${parser.name}>")
                .appendLine()

            // Text, including whitespace between tags, is placed one level deeper than the tag
            // around it.
            XmlPullParser.TEXT -> sb.append(indent.repeat(parser.depth + 1))
                .append(parser.text)
                .appendLine()
        }
    }
    return sb.toString()
}

/**
 * "a/b/c" gives "c", "a/" gives "", and text without a slash comes back whole.
 */
fun String.substringAfterLastSlash(): String {
    val index = lastIndexOf('/')
    return if (index < 0) this else substring(index + 1)
}

/**
 * An empty string is returned as is. Closing the gzip stream before toByteArray is needed because
 * close writes the gzip trailer.
 */
fun String.compressToBase64(flags: Int = Base64.NO_WRAP) =
        if (isEmpty()) this else {
            val bytes = ByteArrayOutputStream().also { byteOut ->
                val gzp = GZIPOutputStream(byteOut)
                gzp.write(toByteArray())
                gzp.close()
            }.toByteArray()
            Base64.encodeToString(bytes, flags)
        }

/**
 * Reverse of compressToBase64. Unless skipCheck is set, text with characters outside the standard
 * alphabet is rejected before decoding.
 */
fun String.decompressBase64(skipCheck: Boolean = false, flags: Int = Base64.NO_WRAP) =
        if (!skipCheck && !isBase64) {
            throw IllegalArgumentException("Base64 only")
        } else {
            val bytes = Base64.decode(this, flags)
            ByteArrayInputStream(bytes).let { byteIn ->
                GZIPInputStream(byteIn).let { gzp ->
                    gzp.readString().also { gzp.close() }
                }
            }
        }

/**
 * Only non-directories are tested against the predicate; directories are just descended. A
 * directory whose listFiles returns null contributes nothing, and the result list is created only
 * once a match turns up.
 */
fun File.findFiles(predicate: (File) -> Boolean): List<File> {
    if (isDirectory) {
        val files = listFiles()
        if (files != null) {
            var result: MutableList<File>? = null
            for (file in files) {
                val found = file.findFiles(predicate)
                if (found.isNotEmpty()) {
                    if (result == null) {
                        result = mutableListOf()
                    }
                    result.addAll(found)
                }
            }
            if (result != null) {
                return result
            }
        }
        return emptyList()
    }
    return if (predicate(this)) listOf(this) else emptyList()
}

/**
 * Walks ancestors nearest first, never testing the view itself.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewGroup> View.findParent(type: Class<T>): T? =
    findAncestorGroup(type::isInstance) as T?

@Suppress("UNCHECKED_CAST")
fun <T : View> View.findViewByType(type: Class<T>): T? = findView { type.isInstance(it) } as T?

fun View.findAncestorGroup(check: (ViewGroup) -> Boolean): ViewGroup? {
    // The loop moves to the parent before the first check, so the starting view is never tested;
    // it stops with null once a parent is not a ViewGroup.
    var parent: View? = this
    do {
        parent = parent?.parent as? ViewGroup ?: break
        if (check(parent as ViewGroup))
            return parent
    } while (parent != null)
    return null
}

/**
 * Pre-order: each view is visited before its children's subtrees.
 */
fun View.forEachView(forEach: View.() -> Unit) {
    forEach()
    (this as? ViewGroup)?.forEachChild { it.forEachView(forEach) }
}

fun ViewGroup.forEachChild(forEach: (View) -> Unit) {
    for (index in 0 until childCount) {
        getChildAt(index)?.let { forEach(it) }
    }
}

fun View.forEachViewGroup(forEach: ViewGroup.() -> Unit) {
    forEachView {
        if (this is ViewGroup) {
            forEach()
        }
    }
}

/**
 * Depth-first pre-order; the lazy sequence stops at the first child subtree that returns a match.
 */
fun View.findView(check: (View) -> Boolean): View? {
    return when {
        check(this) -> this
        this is ViewGroup -> {
            (0 until childCount)
                .asSequence()
                .mapNotNull { getChildAt(it)?.findView(check) }
                .firstOrNull()
        }

        else -> null
    }
}

/**
 * A snapshot of the current children, empty for a plain View or an empty group.
 */
fun View.getChildren(): List<View> = (this as? ViewGroup)?.takeIf { it.childCount > 0 }?.run {
    val list = mutableListOf<View>()
    forEachChild { list.add(it) }
    list
} ?: emptyList()

fun View.parentGroup(): ViewGroup? = parent as? ViewGroup

/**
 * Searches the whole subtree recursively and counts the view itself as contained.
 */
fun View.contains(child: View): Boolean {
    if (this == child) {
        return true
    }
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            if (getChildAt(index).contains(child)) {
                return true
            }
        }
    }
    return false
}

fun View.getSiblings(): List<View> {
    // Empty when the view has no ViewGroup parent.
    return parentGroup()?.getChildren()?.filter { it != this } ?: emptyList()
}

/**
 * Views that are not ViewGroups are passed over unchecked; stops with null when the chain leaves
 * the View hierarchy.
 */
private fun View.findNearestAncestor(check: View.() -> Boolean): View? {
    // The starting view itself is checked when it is a ViewGroup.
    var parent: View? = this
    while (true) {
        parent = when (parent) {
            is ViewGroup -> {
                if (check(parent)) return parent
                parent.parent as? View
            }

            is View -> parent.parent as? View

            else -> return null
        }
    }
}

/**
 * Tries this view's ancestor groups nearest first and keeps the first one that also appears among
 * that's ancestor groups. If A holds B and C, with this in B and that in C, B fails and A is
 * returned.
 */
fun View.findLeastCommonParent(that: View): ViewGroup? = findNearestAncestor {
    val candidate = this
    that.findNearestAncestor { candidate == this } != null
} as ViewGroup?

fun Locale.toUnderscoredTag(): String {
    // Locale("en", "US") gives "en_US"; a locale without a country gives just "en", and variants
    // are dropped.
    val builder = StringBuilder()
    val countryCode = this.country
    builder.append(language)
    if (countryCode.isNotEmpty()) {
        builder.append('_')
        builder.append(countryCode)
    }
    return builder.toString()
}

/**
 * The result is that's position minus this view's position. The common-parent route falls back to
 * window coordinates when the views share no ViewGroup.
 */
fun View.getOffsetRelativeTo(that: View, commonParent: Boolean = false) = when {
    commonParent -> getOffsetInCommonParent(that) ?: getOffsetInWindow(that)
    else         -> getOffsetInWindow(that)
}

/**
 * The strict comparison keeps the earliest of equal minima, so [3, 1, 1] with the identity
 * selector picks the element at index 1. Empty input gives null.
 */
fun <T, R : Comparable<in R>> Iterable<T>.findMinByWithValue(selector: (T) -> R): Pair<T, R>? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    var minElem = iterator.next()
    var minValue = selector(minElem)

    while (iterator.hasNext()) {
        val e = iterator.next()
        val v = selector(e)
        if (minValue > v) {
            minElem = e
            minValue = v
        }
    }
    // A null minimum element also gives null, even when the input is not empty.
    return minElem?.let {
        Pair(it, minValue)
    }
}

/**
 * The other view's coordinates are read and copied first because the same buffer is then
 * overwritten with this view's coordinates.
 */
private fun View.getOffsetInWindow(that: View): Point {
    val location = getLocationBuffer()
    that.getLocationInWindow(location)
    val thatX = location[0]
    val thatY = location[1]
    getLocationInWindow(location)
    return Point(thatX - location[0], thatY - location[1])
}

/**
 * x and y are saved before the second computeOffset call, which reuses point; the result is that's
 * offset minus this view's offset within the parent.
 */
private fun View.getOffsetInCommonParent(that: View): Point? {
    val parent = findLeastCommonParent(that) ?: return null
    val point = Point()
    computeOffset(parent, point)
    val x = point.x
    val y = point.y
    that.computeOffset(parent, point)
    point.set(point.x - x, point.y - y)
    return point
}

/**
 * Counts this view and every descendant.
 */
fun View.count(): Int = when (this) {
    is ViewGroup -> 1 + (0 until childCount).sumOf { getChildAt(it).count() }
    else         -> 1
}

/**
 * The list is copied once, so neighbours are index lookups; the first element gets a null prev and
 * the last a null next.
 */
inline fun <reified T> Iterable<T>.forEachWithNeighbors(fn: (index: Int, current: T, prev: T?, next: T?) -> Unit) {
    toList().run {
        forEachIndexed { index, t -> fn(index, t, getOrNull(index - 1), getOrNull(index + 1)) }
    }
}

inline fun <reified T> Sequence<T>.forEachWithNeighbors(fn: (index: Int, current: T, prev: T?, next: T?) -> Unit) {
    // elementAtOrNull walks the sequence again from the start for each neighbour, so the cost
    // grows quadratically and the sequence must allow more than one pass.
    forEachIndexed { index, t -> fn(index, t, elementAtOrNull(index - 1), elementAtOrNull(index + 1)) }
}

/**
 * Returns the receiver when hasCapability(capability) is true, otherwise null.
 */
fun AdLoader.getLoaderIfSupported(capability: Int): AdLoader? = takeIf { hasCapability(capability) }

/**
 * 1500 gives 1.5.
 */
fun millisToSeconds(millis: Int) = millis / 1000.0

/**
 * toInt truncates, so 1.2345 seconds gives 1234 ms.
 */
fun doubleSecondsToMillis(seconds: Double) = (seconds * 1000).toInt()

fun secondsToMillis(seconds: Int) = seconds * 1000

fun kilobytesToBytes(sizeInKilobytes: Int) = sizeInKilobytes * 1024

/**
 * Int arithmetic, so 2048 MB or more overflows without an error.
 */
fun megabytesToBytes(sizeInMegabytes: Int) = sizeInMegabytes * 1048576

inline val AtomicBoolean.isUnset get() = !get()

/**
 * (1920, 1080) has a greatest common divisor of 120 and reduces to (16, 9).
 */
fun simplifyRatio(ratio: Pair<Int, Int>): Pair<Int, Int> {
    // Greatest common divisor by Euclid's algorithm
    var divisor = ratio.first
    var rest = ratio.second
    while (rest != 0) {
        val remainder = divisor % rest
        divisor = rest
        rest = remainder
    }
    return Pair(ratio.first / divisor, ratio.second / divisor)
}

fun <T> chooseFrom(condition: Boolean, ifTrue: T, ifFalse: T) = when {
    condition -> ifTrue
    else      -> ifFalse
}

/**
 * The receiver is left as it is; a new Uri is built from a builder seeded with its parts.
 */
fun Uri.modifyUri(block: (Uri.Builder) -> Unit) = buildUpon()
        .also { block(it) }
        .build()

/**
 * Splits the raw encoded query on '&' and drops any parameter whose name, in raw, decoded or
 * re-encoded form, is among keys; the rest keep their order. "a=1&b=2&a=3" without "a" becomes
 * "b=2". With no query or an empty one, the receiver is returned unchanged.
 */
fun Uri.removeQueryParameters(vararg keys: String) = encodedQuery
        ?.let { quary -> if (quary.isEmpty()) null else quary }
        ?.split("&")
        ?.let { list ->
            mutableListOf<String>().apply {
                list.forEach {
                    val key = it.substringBefore('=')
                    val keyDecoded = URLDecoder.decode(key, "UTF-8")
                    val keyEncoded = URLEncoder.encode(key, "UTF-8")
                    if (!(key in keys
                        || keyDecoded in keys
                        || keyEncoded in keys)) {
                        add(it)
                    }
                }
            }
        }
        ?.run { joinToString("&") }
        ?.let { uri -> buildUpon().clearQuery().encodedQuery(uri).build() }
    ?: this

/**
 * A null value leaves the builder unchanged; the same builder is returned for chaining.
 */
fun Uri.Builder.appendQueryParameterIfNotNull(key: String, value: String?) = also {
    value?.let { appendQueryParameter(key, it) }
}

/**
 * Values are written with toString, and null values are skipped.
 */
fun Uri.Builder.appendQueryParameters(vararg param: Pair<String, Any?>) = also { builder ->
    param.forEach { (k, v) -> builder.appendQueryParameterIfNotNull(k, v?.toString()) }
}

fun Uri.Builder.appendQueryParameter(param: Pair<String, Any?>) = also { builder ->
    builder.appendQueryParameterIfNotNull(param.first, param.second?.toString())
}

// Reads the first four bytes as a big-endian int.
fun bytesToInt(bytes: ByteArray): Int {
    // Masking each byte with 0xFF stops negative bytes from sign-extending, so [0, 0, 1, 0xFF]
    // gives 511. Fewer than four bytes throws an index error.
    return (bytes[0].toInt() and 0xFF shl 24) or
            (bytes[1].toInt() and 0xFF shl 16) or
            (bytes[2].toInt() and 0xFF shl 8) or
            (bytes[3].toInt() and 0xFF)
}

/**
 * Reverse of bytesToInt; toByte keeps the low 8 bits, so 511 gives [0, 0, 1, -1].
 */
fun intToBytes(value: Int): ByteArray {
    return byteArrayOf(
        (value shr 24).toByte(),
        (value shr 16).toByte(),
        (value shr  8).toByte(),
        value.toByte()
    )
}

@Throws(IOException::class)
fun InputStream.readBytesFully(): ByteArray {
    // Reads in 4 KB chunks until read returns -1; the stream is left open.
    val buffer = ByteArray(4096)
    val byteArrayOutputStream = ByteArrayOutputStream()
    var bytesRead: Int
    while (read(buffer).also { bytesRead = it } != -1) {
        byteArrayOutputStream.write(buffer, 0, bytesRead)
    }
    return byteArrayOutputStream.toByteArray()
}

@Throws(IOException::class)
fun InputStream.readString(): String {
    // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
    return String(readBytesFully())
}

fun ByteArray.isValidUtf8(length: Int = size): Boolean {
    val charset = Charset.forName("UTF-8")
    // A fresh decoder reports malformed input by throwing. That exception, or an index error from
    // a length greater than size, becomes false.
    val decoder = charset.newDecoder()
    return try {
        decoder.decode(ByteBuffer.wrap(this, 0, length))
        true
    } catch (e: Exception) {
        false
    }
}

fun ByteArray.hexDump(length: Int = size, bytesPerLine: Int = 16): String {
    val builder = StringBuilder()
    hexDumpLines(length, bytesPerLine = bytesPerLine) { line ->
        builder.append(line).appendLine()
    }
    return builder.toString()
}

/**
 * Each line holds an 8-digit hex offset, then one " xx" per byte, padded with three spaces per
 * missing byte on a short last line, then a space and an ASCII column. Two bytes 0x48 0x69 give
 * "00000000  48 69", 14 pads and " Hi".
 */
fun ByteArray.hexDumpLines(length: Int = size, bytesPerLine: Int = 16, body: (line: String) -> Unit) {
    val dump = StringBuilder()
    var index = 0
    while (index < length) {
        dump.clear()
        val bytesToRead = min(length - index, bytesPerLine)
        dump.append(String.format("%08x ", index))
        for (i in 0 until bytesPerLine) {
            when {
                i < bytesToRead -> dump.append(String.format(" %02x", this[index + i]))
                else -> dump.append("   ")
            }
        }
        dump.append(' ')
        for (i in 0 until bytesToRead) {
            val char = this[index + i]
            // Bytes outside 32..126, including every negative byte, print as '.'.
            dump.append(if (char in 32..126) char.toChar() else '.')
        }
        body(dump.toString())
        index += bytesPerLine
    }
}

private val base64Chars: Set<Char> get() = BASE64_CHARS_LAZY.value

val File.uri: Uri get() = Uri.fromFile(this)

/**
 * Any exception from close is swallowed, not only IOException.
 */
fun Closeable.closeQuietly() {
    runCatching { close() }
}

// The main thread reuses one shared buffer; other threads get a fresh one.
private fun getLocationBuffer(): IntArray =
    if (Looper.myLooper() == Looper.getMainLooper()) ZERO_OFFSET else intArrayOf(0, 0)

/**
 * The offset of this view inside other, summed by computeOffset.
 */
fun View.getOffsetBetween(other: View): Point = Point().also {
    point ->
    this.computeOffset(other, point)
}

fun View.computeOffset(other: View, point: Point) {
    // Zeroing is needed because on the main thread the buffer is shared and still holds values
    // from earlier calls.
    val buffer = getLocationBuffer()
    buffer[0] = 0
    buffer[1] = 0
    accumulateOffset(other, buffer = buffer)
    point.set(buffer[0], buffer[1])
}

/**
 * Recursing first and adding left and top afterwards sums the positions from just below other down
 * to this view; other adds nothing. When other is not an ancestor, the sum runs up to the root.
 * Scroll and translation are not included.
 */
private fun View.accumulateOffset(other: View, buffer: IntArray) {
    if (this@accumulateOffset != other) {
        val parent = parent
        if (parent is ViewGroup) {
            parent.accumulateOffset(other, buffer = buffer)
        }
        buffer[0] += left
        buffer[1] += top
    }
}

@OptIn(markerClass = [UnstableApi::class])
fun Uri.resolveUri(reference: Uri): Uri = UriUtil.resolveToUri(this.toString(), reference.toString())

@OptIn(markerClass = [UnstableApi::class])
fun String.resolveUrl(reference: String): String = UriUtil.resolveToUri(this, reference).toString()

// Only matches found after the first character are used.
fun String.substringBetween(start: String, end: String, excludeStart: Boolean = true, excludeEnd: Boolean = true): String {
    // "x[ab]y" with "[" and "]" keeps "ab]y" after the start marker, then cuts before "]" to give
    // "ab". If a marker is not found, that cut is skipped.
    var result = this
    val startIndex = indexOf(start)
    if (startIndex > 0) {
        result = substring(if (excludeStart) startIndex + start.length else startIndex)
    }
    val endIndex = result.indexOf(end)
    if (endIndex > 0) {
        return result.substring(0, if (excludeEnd) endIndex else endIndex + end.length)
    }
    return result
}

/** The wall-clock time of [this] (ms) as "yyyy-MM-dd HH:mm:ss.SSS", for logs. */
fun Long.toTimeString(): String =
    java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(java.util.Date(this))
