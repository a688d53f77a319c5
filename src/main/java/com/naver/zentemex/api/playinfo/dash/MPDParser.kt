package com.naver.zentemex.api.playinfo.dash

import android.net.Uri
import android.util.Base64
import androidx.media3.common.util.UriUtil
import androidx.media3.common.util.Util
import androidx.media3.common.util.XmlPullParserUtil
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.EncryptionMethod
import com.naver.zentemex.EncryptionParam
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.DownloadTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.utils.XMLUtil
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.StringReader

/**
 * Reads the play-info MPD: the DASH elements (MPD, Period, AdaptationSet, Representation, Role,
 * ContentProtection, BaseURL, SegmentTemplate/SegmentTimeline, SegmentBase) and the play-info's own
 * `nvod:` elements inside a period's SupplementalProperty (the VideoMeta: summary, credits,
 * thumbnails, ad, trackings, subtitles, meta policies). Media3's DashManifestParser builds its own
 * manifest types and drops these elements, so the document is read here with a pull parser; the
 * thumbnail and property parsers beside it call back into the helpers below.
 */
class MPDParser(private val parserFactory: () -> XmlPullParser = PullParserFactory) {

    /** Parses [body]; relative URLs are resolved against [baseUrl] (empty: left as written). */
    fun parse(baseUrl: String, body: String): MPD {
        val parser = parserFactory()
        parser.setInput(StringReader(body))
        if (parser.next() != XmlPullParser.START_TAG || parser.name != "MPD") {
            throw XmlPullParserException("inputStream does not contain a valid media presentation description")
        }
        return parseMpd(parser, baseUrl, body)
    }

    private fun parseMpd(parser: XmlPullParser, documentBaseUrl: String, body: String): MPD {
        val videoId = parser.getAttributeValue(null, "nvod:videoId") ?: parser.getAttributeValue(null, "id")
        val expireTime = parser.getAttributeValue(null, "nvod:expireTime")
        val dynamic = parser.getAttributeValue(null, "type") == "dynamic"
        val durationMs = parseDuration(parser, "mediaPresentationDuration", UNSET)
        var baseUrl = documentBaseUrl
        val periods = ArrayList<Period>()
        var nextStartMs = if (dynamic) UNSET else 0L
        do {
            parser.next()
            when {
                XmlPullParserUtil.isStartTag(parser, "BaseURL") -> baseUrl = parseBaseUrl(parser, baseUrl)
                XmlPullParserUtil.isStartTag(parser, "Period") -> {
                    val period = parsePeriod(parser, baseUrl, nextStartMs, durationMs)
                    periods.add(period)
                    // A period without a start follows the one before it.
                    nextStartMs = if (period.range.startTimeMs != UNSET && period.range.durationMs != UNSET) {
                        period.range.startTimeMs + period.range.durationMs
                    } else UNSET
                }
                XmlPullParserUtil.isStartTag(parser) -> skip(parser)
            }
        } while (!XmlPullParserUtil.isEndTag(parser, "MPD"))
        // A single period without its own duration lasts the presentation.
        val fixed = if (periods.size == 1 && periods[0].range.durationMs == UNSET && durationMs != UNSET) {
            periods[0].let { Period(it.id, it.range.copy(durationMs = durationMs), it.href, it.supplementalProperties, it.adaptationSets) }
                .let { listOf(it) }
        } else periods
        return MPD(videoId, expireTime, dynamic, durationMs, fixed, body)
    }

    private fun parsePeriod(parser: XmlPullParser, parentBaseUrl: String, defaultStartMs: Long, presentationMs: Long): Period {
        val id = parser.getAttributeValue(null, "id")
        val startMs = parseDuration(parser, "start", defaultStartMs)
        val durationMs = parseDuration(parser, "duration", UNSET)
        // Where an open repeat (r="-1") ends: the period's own length, else the rest of the presentation.
        val lengthMs = if (durationMs != UNSET) durationMs
            else if (presentationMs != UNSET && startMs != UNSET) presentationMs - startMs else UNSET
        val href = parser.getAttributeValue(null, "xlink:href")
        var baseUrl = parentBaseUrl
        val properties = ArrayList<Descriptor>()
        val sets = ArrayList<AdaptationSet>()
        do {
            parser.next()
            when {
                XmlPullParserUtil.isStartTag(parser, "BaseURL") -> baseUrl = parseBaseUrl(parser, baseUrl)
                XmlPullParserUtil.isStartTag(parser, "SupplementalProperty") -> properties.add(parseSupplementalProperty(parser))
                XmlPullParserUtil.isStartTag(parser, "AdaptationSet") -> sets.add(parseAdaptationSet(parser, baseUrl, lengthMs))
                XmlPullParserUtil.isStartTag(parser) -> skip(parser)
            }
        } while (!XmlPullParserUtil.isEndTag(parser, "Period"))
        return Period(id, PeriodRange(startMs, durationMs), href?.let { resolve(baseUrl, it) }, properties.ifEmpty { null }, sets)
    }

    private fun parseAdaptationSet(parser: XmlPullParser, parentBaseUrl: String, periodMs: Long): AdaptationSet {
        val id = parser.getAttributeValue(null, "id")
        val set = FormatAttributes.of(parser, null)
        val manifestUrl = parser.getAttributeValue(null, "nvod:manifestUrl")
        var baseUrl = parentBaseUrl
        val roles = ArrayList<Role>()
        val protections = ArrayList<ContentProtection>()
        var template: SegmentTemplate? = null
        val reps = ArrayList<RepresentationInfo>()
        do {
            parser.next()
            when {
                XmlPullParserUtil.isStartTag(parser, "BaseURL") -> baseUrl = parseBaseUrl(parser, baseUrl)
                XmlPullParserUtil.isStartTag(parser, "Role") -> roles.add(parseRole(parser))
                XmlPullParserUtil.isStartTag(parser, "ContentProtection") -> parseContentProtection(parser)?.let { protections.add(it) }
                XmlPullParserUtil.isStartTag(parser, "SegmentTemplate") -> template = parseSegmentTemplate(parser, baseUrl, null, periodMs)
                XmlPullParserUtil.isStartTag(parser, "Representation") -> reps.add(parseRepresentation(parser, set, baseUrl, template, periodMs))
                XmlPullParserUtil.isStartTag(parser) -> skip(parser)
            }
        } while (!XmlPullParserUtil.isEndTag(parser, "AdaptationSet"))
        val download = roles.any { it.value == "download" }
        val representations = reps.map { info ->
            Representation(
                id = info.id,
                baseURL = info.baseUrl?.let { BaseURL(it) } ?: if (baseUrl.isNotEmpty() && baseUrl != parentBaseUrl) BaseURL(baseUrl) else null,
                track = trackOf(info, download),
                contentProtections = (protections + info.protections).ifEmpty { null },
                presentationTimeOffsetUs = (info.template ?: template)?.let { t ->
                    if (t.presentationTimeOffset > 0 && t.timescale > 0) Util.scaleLargeTimestamp(t.presentationTimeOffset, 1_000_000L, t.timescale) else 0L
                } ?: 0L,
                inbandEventStreams = info.inbandEventStreams.ifEmpty { null },
                segmentBase = info.segmentBase,
                segmentTemplate = info.template ?: template,
                manifestUrl = manifestUrl
            )
        }
        return AdaptationSet(id, set.contentType, roles.ifEmpty { null }, representations, manifestUrl)
    }

    private fun parseRepresentation(
        parser: XmlPullParser,
        set: FormatAttributes,
        parentBaseUrl: String,
        parentTemplate: SegmentTemplate?,
        periodMs: Long
    ): RepresentationInfo {
        val info = RepresentationInfo(
            id = parser.getAttributeValue(null, "id") ?: "",
            format = FormatAttributes.of(parser, set)
        )
        do {
            parser.next()
            when {
                XmlPullParserUtil.isStartTag(parser, "BaseURL") -> info.baseUrl = parseBaseUrl(parser, parentBaseUrl)
                XmlPullParserUtil.isStartTag(parser, "ContentProtection") -> parseContentProtection(parser)?.let { info.protections.add(it) }
                XmlPullParserUtil.isStartTag(parser, "SegmentTemplate") -> info.template = parseSegmentTemplate(parser, info.baseUrl ?: parentBaseUrl, parentTemplate, periodMs)
                XmlPullParserUtil.isStartTag(parser, "SegmentBase") -> info.segmentBase = parseSegmentBase(parser)
                XmlPullParserUtil.isStartTag(parser, "InbandEventStream") -> {
                    info.inbandEventStreams.add(parseDescriptor(parser, "InbandEventStream"))
                }
                XmlPullParserUtil.isStartTag(parser, "AudioChannelConfiguration") -> {
                    info.channelCount = parser.getAttributeValue(null, "value")?.toIntOrNull() ?: -1
                    skip(parser)
                }
                XmlPullParserUtil.isStartTag(parser) -> skip(parser)
            }
        } while (!XmlPullParserUtil.isEndTag(parser, "Representation"))
        return info
    }

    private fun trackOf(info: RepresentationInfo, download: Boolean): Track {
        val f = info.format
        val sampleMimeType = f.sampleMimeType()
        return when {
            download -> DownloadTrack(
                id = info.id, bitrate = f.bandwidth, width = f.width, height = f.height, frameRate = f.frameRate,
                md5 = f.md5, mimeType = sampleMimeType, codecs = f.codecs, containerMimeType = f.mimeType
            ).apply { f.decryptKey?.let { extras[DownloadTrack.EXTRA_KEY_DECRYPT_KEY] = it } }
            f.isAudio() -> AudioTrack(
                id = info.id, bitrate = f.bandwidth, language = f.lang, channelCount = info.channelCount,
                mimeType = sampleMimeType, codecs = f.codecs, sampleRate = f.sampleRate, containerMimeType = f.mimeType
            )
            else -> VideoTrack(
                id = info.id, bitrate = f.bandwidth, width = f.width, height = f.height, frameRate = f.frameRate,
                mimeType = sampleMimeType, codecs = f.codecs, containerMimeType = f.mimeType
            )
        }
    }

    private fun parseRole(parser: XmlPullParser): Role {
        val scheme = parser.getAttributeValue(null, "schemeIdUri") ?: ""
        val value = parser.getAttributeValue(null, "value")
        val id = parser.getAttributeValue(null, "id")
        var normalize: LoudnessNormalize? = null
        do {
            parser.next()
            if (XmlPullParserUtil.isStartTag(parser, "nvod:LoudnessNormalize")) {
                val enable = parser.getAttributeValue(null, "enable").toBoolean()
                val mode = parser.getAttributeValue(null, "mode")
                val target = parser.getAttributeValue(null, "targetLoudness")?.toFloatOrNull()
                val encoding = parser.getAttributeValue(null, "contentEncoding")
                val data = readText(parser, "nvod:LoudnessNormalize").trim().ifEmpty { null }
                normalize = LoudnessNormalize(enable, mode, target, data, encoding)
            } else if (XmlPullParserUtil.isStartTag(parser)) skip(parser)
        } while (!XmlPullParserUtil.isEndTag(parser, "Role"))
        return Role(scheme, value, id, normalize)
    }

    private fun parseContentProtection(parser: XmlPullParser): ContentProtection? {
        val system = ProtectionSystem.fromScheme(parser.getAttributeValue(null, "schemeIdUri"))
        val licenseUrl = parser.getAttributeValue(null, "nvod:licenseUrl")
        val method = parser.getAttributeValue(null, "nvod:method")
        val keyUrl = parser.getAttributeValue(null, "nvod:keyUrl")
        val encryption = if (method != null && keyUrl != null) {
            EncryptionParam(EncryptionMethod.parse(method), keyUrl, parser.getAttributeValue(null, "nvod:keyId"),
                parser.getAttributeValue(null, "nvod:iv"))
        } else null
        var initData: ByteArray? = null
        do {
            parser.next()
            if (XmlPullParserUtil.isStartTag(parser, "cenc:pssh")) {
                initData = Base64.decode(readText(parser, "cenc:pssh").trim(), Base64.DEFAULT)
            } else if (XmlPullParserUtil.isStartTag(parser)) skip(parser)
        } while (!XmlPullParserUtil.isEndTag(parser, "ContentProtection"))
        system ?: return null
        return ContentProtection(protectionSystem = system, licenseUrl = licenseUrl, initData = initData, encryptionParam = encryption)
    }

    private fun parseSegmentTemplate(parser: XmlPullParser, baseUrl: String, parent: SegmentTemplate?, periodMs: Long): SegmentTemplate {
        val timescale = parseLong(parser, "timescale", parent?.timescale ?: 1L)
        val offset = parseLong(parser, "presentationTimeOffset", parent?.presentationTimeOffset ?: 0L)
        val duration = parseLong(parser, "duration", parent?.duration ?: -1L)
        val startNumber = parseLong(parser, "startNumber", parent?.startNumber ?: 1L)
        val endNumber = parseLong(parser, "endNumber", parent?.endNumber ?: -1L)
        val media = parser.getAttributeValue(null, "media")?.let { TemplateURL(resolve(baseUrl, it)) } ?: parent?.mediaTemplate
        val init = parser.getAttributeValue(null, "initialization")?.let { TemplateURL(resolve(baseUrl, it)) }
            ?: parent?.initializationTemplate
        var timeline: SegmentTimeline? = parent?.segmentTimeline
        do {
            parser.next()
            if (XmlPullParserUtil.isStartTag(parser, "SegmentTimeline")) {
                timeline = parseSegmentTimeline(parser, timescale,
                    if (periodMs != UNSET) offset + Util.scaleLargeTimestamp(periodMs, timescale, 1000L) else UNSET)
            } else if (XmlPullParserUtil.isStartTag(parser)) skip(parser)
        } while (!XmlPullParserUtil.isEndTag(parser, "SegmentTemplate"))
        return SegmentTemplate(null, timescale, offset, startNumber, endNumber, duration, timeline, init, media)
    }

    /**
     * The timeline's S elements, repeats (`r`) unrolled, in milliseconds. A negative `r` repeats
     * until the next S's `t`, or until [endTime] (in the timescale) for the last S.
     */
    private fun parseSegmentTimeline(parser: XmlPullParser, timescale: Long, endTime: Long): SegmentTimeline {
        val elements = ArrayList<SegmentTimelineElement>()
        var time = 0L
        var openDuration = 0L
        fun repeatUntil(end: Long) {
            do {
                elements.add(SegmentTimelineElement(toMs(time, timescale), toMs(openDuration, timescale)))
                time += openDuration
            } while (end != UNSET && time < end)
            openDuration = 0L
        }
        do {
            parser.next()
            if (XmlPullParserUtil.isStartTag(parser, "S")) {
                val t = parseLong(parser, "t", UNSET)
                if (openDuration > 0) repeatUntil(t)
                if (t != UNSET) time = t
                val d = parseLong(parser, "d", 0L)
                val repeat = parseInt(parser, "r", 0)
                if (repeat < 0) openDuration = d
                else repeat(repeat + 1) {
                    elements.add(SegmentTimelineElement(toMs(time, timescale), toMs(d, timescale)))
                    time += d
                }
                passThrough("S", parser)
            } else if (XmlPullParserUtil.isStartTag(parser)) skip(parser)
        } while (!XmlPullParserUtil.isEndTag(parser, "SegmentTimeline"))
        if (openDuration > 0) repeatUntil(endTime)
        return SegmentTimeline(elements)
    }

    private fun parseSegmentBase(parser: XmlPullParser): SegmentBase {
        val timescale = parseInt(parser, "timescale", 1)
        val offset = parser.getAttributeValue(null, "presentationTimeOffset")?.toLongOrNull()
        val indexRange = parser.getAttributeValue(null, "indexRange")
        val exact = parser.getAttributeValue(null, "indexRangeExact").toBoolean()
        val availabilityOffset = parser.getAttributeValue(null, "availabilityTimeOffset")?.toDoubleOrNull()
        val availabilityComplete = parser.getAttributeValue(null, "availabilityTimeComplete")?.toBoolean()
        var initialization: SegmentURL? = null
        do {
            parser.next()
            if (XmlPullParserUtil.isStartTag(parser, "Initialization")) {
                initialization = rangedUrlOf(parser.getAttributeValue(null, "sourceURL"), parser.getAttributeValue(null, "range"))
                passThrough("Initialization", parser)
            } else if (XmlPullParserUtil.isStartTag(parser)) skip(parser)
        } while (!XmlPullParserUtil.isEndTag(parser, "SegmentBase"))
        return SegmentBase(initialization, timescale, offset, indexRange, exact, availabilityOffset, availabilityComplete)
    }

    private fun rangedUrlOf(url: String?, range: String?): SegmentURL {
        val parts = range?.split("-")
        val start = parts?.getOrNull(0)?.toLongOrNull() ?: 0L
        val end = parts?.getOrNull(1)?.toLongOrNull()
        return SegmentURL(url, start, if (end != null) end - start + 1 else -1L)
    }

    /** A SupplementalProperty: the VideoMeta when it holds the play-info's sections, else a plain descriptor. */
    private fun parseSupplementalProperty(parser: XmlPullParser): Descriptor {
        val scheme = parser.getAttributeValue(null, "schemeIdUri") ?: ""
        val value = parser.getAttributeValue(null, "value")
        val id = parser.getAttributeValue(null, "id")
        var meta = false
        var endCredits: EndCredits? = null
        var summary: Summary? = null
        var thumbnails: Thumbnails? = null
        var advertise: Advertise? = null
        var trackingSet: TrackingSet? = null
        var subtitleSet: SubtitleSet? = null
        var metaPolicySet: MetaPolicySet? = null
        do {
            parser.next()
            when {
                XmlPullParserUtil.isStartTag(parser, "nvod:EndCredits") -> {
                    meta = true; endCredits = parseEndCredits(parser)
                }
                XmlPullParserUtil.isStartTag(parser, "nvod:Summary") -> {
                    meta = true; summary = parseSummary(parser)
                }
                XmlPullParserUtil.isStartTag(parser, "nvod:Thumbnails") -> {
                    meta = true; thumbnails = parseThumbnails(parser)
                }
                XmlPullParserUtil.isStartTag(parser, "nvod:Advertise") -> {
                    meta = true; advertise = parseAdvertise(parser)
                }
                XmlPullParserUtil.isStartTag(parser, "nvod:TrackingSet") -> {
                    meta = true; trackingSet = parseTrackingSet(parser)
                }
                XmlPullParserUtil.isStartTag(parser, "nvod:SubtitleSet") -> {
                    meta = true; subtitleSet = parseSubtitleSet(parser)
                }
                XmlPullParserUtil.isStartTag(parser, "nvod:MetaPolicySet") -> {
                    meta = true; metaPolicySet = parseMetaPolicySet(parser)
                }
                XmlPullParserUtil.isStartTag(parser) -> skip(parser)
            }
        } while (!XmlPullParserUtil.isEndTag(parser, "SupplementalProperty"))
        return if (meta) {
            VideoMeta(scheme, value, id, endCredits, summary, thumbnails, advertise, trackingSet, subtitleSet, metaPolicySet)
        } else Descriptor(scheme, value, id)
    }

    private fun parseEndCredits(parser: XmlPullParser): EndCredits {
        var provider: Provider? = null
        children(parser, "nvod:EndCredits") { tag ->
            if (tag == "nvod:Provider") {
                provider = Provider(parser.getAttributeValue(null, "name") ?: readText(parser, tag).trim())
                true
            } else false
        }
        return EndCredits(provider)
    }

    private fun parseSummary(parser: XmlPullParser): Summary {
        var title: String? = null
        var description: String? = null
        var cover: Cover? = null
        children(parser, "nvod:Summary") { tag ->
            when (tag) {
                "nvod:Title" -> title = readText(parser, tag).trim()
                "nvod:Description" -> description = readText(parser, tag).trim()
                "nvod:Cover" -> cover = Cover(parser.getAttributeValue(null, "link") ?: readText(parser, tag).trim())
                else -> return@children false
            }
            true
        }
        return Summary(title, description, cover)
    }

    private fun parseThumbnails(parser: XmlPullParser): Thumbnails {
        var seeking: SeekingThumbnail? = null
        var set: ThumbnailSet? = null
        children(parser, "nvod:Thumbnails") { tag ->
            when (tag) {
                "nvod:SeekingThumbnail" -> seeking = SeekingThumbnailParser(this, parser).invoke()
                "nvod:ThumbnailSet" -> set = ThumbnailSetParser(this, parser).invoke()
                else -> return@children false
            }
            true
        }
        return Thumbnails(seeking, set)
    }

    private fun parseAdvertise(parser: XmlPullParser): Advertise {
        val info = parser.getAttributeValue(null, "info")
        var source: Source? = null
        children(parser, "nvod:Advertise") { tag ->
            if (tag == "nvod:Source") {
                source = parseSource(parser); true
            } else false
        }
        return Advertise(info, source)
    }

    private fun parseTrackingSet(parser: XmlPullParser): TrackingSet {
        val tid = parser.getAttributeValue(null, "tid") ?: ""
        val trackings = ArrayList<Tracking>()
        children(parser, "nvod:TrackingSet") { tag ->
            if (tag == "nvod:Tracking") {
                val type = parser.getAttributeValue(null, "type") ?: ""
                val event = parser.getAttributeValue(null, "event") ?: ""
                val url = parser.getAttributeValue(null, "url") ?: ""
                val timeTable = parser.getAttributeValue(null, "timeTable")
                    ?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
                val data = LinkedHashMap<String, String>()
                children(parser, "nvod:Tracking") { child ->
                    if (child == "nvod:Property") {
                        data += PropertyPairParser(parser).invoke(); true
                    } else false
                }
                trackings.add(Tracking(type, event, url, timeTable, data.ifEmpty { null }))
                true
            } else false
        }
        return TrackingSet(tid, trackings)
    }

    private fun parseSubtitleSet(parser: XmlPullParser): SubtitleSet {
        val subtitles = ArrayList<Subtitle>()
        children(parser, "nvod:SubtitleSet") { tag ->
            if (tag == "nvod:Subtitle") {
                val lang = parser.getAttributeValue(null, "lang")
                var creator: Creator? = null
                var source: Source? = null
                children(parser, "nvod:Subtitle") { child ->
                    when (child) {
                        "nvod:Creator" -> {
                            creator = Creator(parser.getAttributeValue(null, "type"), parser.getAttributeValue(null, "name"))
                            passThrough(child, parser)
                        }
                        "nvod:Source" -> source = parseSource(parser)
                        else -> return@children false
                    }
                    true
                }
                subtitles.add(Subtitle(lang, creator, source))
                true
            } else false
        }
        return SubtitleSet(subtitles)
    }

    private fun parseMetaPolicySet(parser: XmlPullParser): MetaPolicySet {
        val policies = ArrayList<MetaPolicyElement>()
        children(parser, "nvod:MetaPolicySet") { tag ->
            if (tag == "nvod:MetaPolicy") {
                val componentType = parser.getAttributeValue(null, "componentType") ?: ""
                val url = parser.getAttributeValue(null, "url") ?: ""
                val tables = ArrayList<MetaPolicyEventTable>()
                children(parser, "nvod:MetaPolicy") { child ->
                    if (child == "nvod:EventTable") {
                        tables.add(MetaPolicyEventTable(parseDuration(parser, "mediaTime", 0L), parser.getAttributeValue(null, "eventId") ?: ""))
                        passThrough(child, parser)
                        true
                    } else false
                }
                policies.add(MetaPolicyElement(componentType, tables, url))
                true
            } else false
        }
        return MetaPolicySet(policies)
    }

    /** An nvod:Source: its type and pattern type, and its text (the url or the pattern). */
    fun parseSource(parser: XmlPullParser): Source {
        val type = parser.getAttributeValue(null, "type")
        val patternType = parser.getAttributeValue(null, "patternType")
        val text = readText(parser, parser.name).trim()
        return Source(type, text, patternType)
    }

    fun parseInt(parser: XmlPullParser, name: String, defaultValue: Int): Int =
        parser.getAttributeValue(null, name)?.trim()?.toIntOrNull() ?: defaultValue

    fun parseLong(parser: XmlPullParser, name: String, defaultValue: Long): Long =
        parser.getAttributeValue(null, name)?.trim()?.toLongOrNull() ?: defaultValue

    /** An xs:duration attribute (`PT1M2.5S`) in milliseconds; a plain number counts as milliseconds. */
    fun parseDuration(parser: XmlPullParser, name: String, defaultValue: Long): Long {
        val value = parser.getAttributeValue(null, name)?.trim() ?: return defaultValue
        value.toLongOrNull()?.let { return it }
        return try {
            Util.parseXsDuration(value)
        } catch (e: RuntimeException) {
            defaultValue
        }
    }

    /** Moves the parser from the start tag of [tag] to its end tag, skipping what is inside. */
    fun passThrough(tag: String, parser: XmlPullParser) {
        if (XmlPullParserUtil.isStartTag(parser, tag)) XMLUtil.skipElement(parser)
    }

    private fun skip(parser: XmlPullParser) = XMLUtil.skipElement(parser)

    private fun readText(parser: XmlPullParser, tag: String): String = XMLUtil.readElementText(parser, tag) ?: ""

    private fun parseDescriptor(parser: XmlPullParser, tag: String): Descriptor {
        val descriptor = Descriptor(parser.getAttributeValue(null, "schemeIdUri") ?: "",
            parser.getAttributeValue(null, "value"), parser.getAttributeValue(null, "id"))
        passThrough(tag, parser)
        return descriptor
    }

    private fun parseBaseUrl(parser: XmlPullParser, parentBaseUrl: String): String =
        resolve(parentBaseUrl, readText(parser, "BaseURL").trim())

    /** Walks the children of [tag]; [read] handles a child's start tag (true) or leaves it to be skipped. */
    private inline fun children(parser: XmlPullParser, tag: String, read: (String) -> Boolean) {
        do {
            parser.next()
            if (XmlPullParserUtil.isStartTag(parser)) {
                val name = parser.name
                if (!read(name)) skip(parser)
            }
        } while (!XmlPullParserUtil.isEndTag(parser, tag))
    }

    private class FormatAttributes(
        val contentType: String?,
        val mimeType: String?,
        val codecs: String?,
        val lang: String?,
        val bandwidth: Int,
        val width: Int,
        val height: Int,
        val frameRate: Float,
        val sampleRate: Int,
        val md5: String?,
        val decryptKey: String?
    ) {
        fun isAudio() = contentType == "audio" || mimeType?.startsWith("audio/") == true

        /** The sample MIME type: from the codecs, else the container's. */
        fun sampleMimeType(): String? {
            val fromCodecs = codecs?.let {
                if (isAudio()) androidx.media3.common.MimeTypes.getAudioMediaMimeType(it)
                else androidx.media3.common.MimeTypes.getVideoMediaMimeType(it)
            }
            return fromCodecs ?: mimeType
        }

        companion object {
            fun of(parser: XmlPullParser, parent: FormatAttributes?) = FormatAttributes(
                contentType = parser.getAttributeValue(null, "contentType") ?: parent?.contentType,
                mimeType = parser.getAttributeValue(null, "mimeType") ?: parent?.mimeType,
                codecs = parser.getAttributeValue(null, "codecs") ?: parent?.codecs,
                lang = parser.getAttributeValue(null, "lang") ?: parent?.lang,
                bandwidth = parser.getAttributeValue(null, "bandwidth")?.toIntOrNull() ?: parent?.bandwidth ?: 0,
                width = parser.getAttributeValue(null, "width")?.toIntOrNull() ?: parent?.width ?: 0,
                height = parser.getAttributeValue(null, "height")?.toIntOrNull() ?: parent?.height ?: 0,
                frameRate = parser.getAttributeValue(null, "frameRate")?.let { frameRateOf(it) } ?: parent?.frameRate ?: 0F,
                sampleRate = parser.getAttributeValue(null, "audioSamplingRate")?.toIntOrNull() ?: parent?.sampleRate ?: -1,
                md5 = parser.getAttributeValue(null, "nvod:md5") ?: parent?.md5,
                decryptKey = parser.getAttributeValue(null, "nvod:decryptKey") ?: parent?.decryptKey
            )

            /** `30` or `30000/1001`. */
            private fun frameRateOf(value: String): Float? {
                val parts = value.split('/')
                val n = parts[0].toFloatOrNull() ?: return null
                val d = parts.getOrNull(1)?.toFloatOrNull() ?: 1F
                return if (d != 0F) n / d else null
            }
        }
    }

    private class RepresentationInfo(val id: String, val format: FormatAttributes) {
        var baseUrl: String? = null
        var template: SegmentTemplate? = null
        var segmentBase: SegmentBase? = null
        var channelCount: Int = -1
        val protections = ArrayList<ContentProtection>()
        val inbandEventStreams = ArrayList<Descriptor>()
    }

    companion object {
        private const val UNSET = -9223372036854775807L

        private fun toMs(value: Long, timescale: Long): Long =
            if (timescale > 0) Util.scaleLargeTimestamp(value, 1000L, timescale) else value

        private fun resolve(baseUrl: String, url: String): String =
            if (baseUrl.isEmpty() || Uri.parse(url).isAbsolute) url else UriUtil.resolve(baseUrl, url)
    }
}
