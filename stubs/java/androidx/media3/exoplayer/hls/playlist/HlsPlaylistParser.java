// Stand-in for Media3's HLS module (androidx.media3:media3-exoplayer-hls, not served by the registry the
// build reaches): the M3U8 parser, for the tags the player SDK's playlists use (variants, renditions,
// segments with their durations, byte ranges, keys, maps, gaps and discontinuities, end and type tags).
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.UriUtil;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HlsPlaylistParser implements ParsingLoadable.Parser<HlsPlaylist> {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    private final HlsMultivariantPlaylist multivariantPlaylist;
    @Nullable private final HlsMediaPlaylist previousMediaPlaylist;

    public HlsPlaylistParser() {
        this(HlsMultivariantPlaylist.EMPTY, null);
    }

    public HlsPlaylistParser(HlsMultivariantPlaylist multivariantPlaylist, @Nullable HlsMediaPlaylist previousMediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }

    @Override
    public HlsPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        List<String> lines = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (!line.isEmpty()) lines.add(line);
        }
        if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) {
            throw ParserException.createForMalformedManifest("Input does not start with the #EXTM3U header.", null);
        }
        for (String l : lines) {
            if (l.startsWith("#EXTINF") || l.startsWith("#EXT-X-TARGETDURATION") || l.startsWith("#EXT-X-ENDLIST")) {
                return parseMediaPlaylist(uri.toString(), lines);
            }
        }
        return parseMultivariantPlaylist(uri.toString(), lines);
    }

    private static Map<String, String> attributes(String line) {
        Map<String, String> map = new HashMap<>();
        int colon = line.indexOf(':');
        if (colon < 0) return map;
        Matcher m = ATTRIBUTE.matcher(line.substring(colon + 1));
        while (m.find()) {
            String value = m.group(2);
            if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                value = value.substring(1, value.length() - 1);
            }
            map.put(m.group(1), value);
        }
        return map;
    }

    private static int intOf(@Nullable String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static HlsMultivariantPlaylist parseMultivariantPlaylist(String baseUri, List<String> lines) {
        List<String> tags = new ArrayList<>();
        List<HlsMultivariantPlaylist.Variant> variants = new ArrayList<>();
        List<HlsMultivariantPlaylist.Rendition> videos = new ArrayList<>();
        List<HlsMultivariantPlaylist.Rendition> audios = new ArrayList<>();
        List<HlsMultivariantPlaylist.Rendition> subtitles = new ArrayList<>();
        List<HlsMultivariantPlaylist.Rendition> closedCaptions = new ArrayList<>();
        boolean independentSegments = false;
        Map<String, String> pendingVariant = null;
        for (String line : lines) {
            if (line.startsWith("#")) {
                tags.add(line);
            }
            if (line.equals("#EXT-X-INDEPENDENT-SEGMENTS")) {
                independentSegments = true;
            } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                pendingVariant = attributes(line);
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                Map<String, String> a = attributes(line);
                String uri = a.get("URI");
                String groupId = a.get("GROUP-ID");
                String name = a.get("NAME");
                String type = a.get("TYPE");
                Format.Builder format = new Format.Builder()
                        .setId(groupId + ":" + name)
                        .setLabel(name)
                        .setLanguage(a.get("LANGUAGE"))
                        .setContainerMimeType(MimeTypes.APPLICATION_M3U8)
                        .setSelectionFlags("YES".equals(a.get("DEFAULT")) ? C.SELECTION_FLAG_DEFAULT : 0);
                HlsMultivariantPlaylist.Rendition rendition = new HlsMultivariantPlaylist.Rendition(
                        uri == null ? null : Uri.parse(UriUtil.resolve(baseUri, uri)),
                        "SUBTITLES".equals(type) ? format.setSampleMimeType(MimeTypes.TEXT_VTT).build() : format.build(),
                        groupId, name);
                if ("VIDEO".equals(type)) videos.add(rendition);
                else if ("AUDIO".equals(type)) audios.add(rendition);
                else if ("SUBTITLES".equals(type)) subtitles.add(rendition);
                else if ("CLOSED-CAPTIONS".equals(type)) closedCaptions.add(rendition);
            } else if (!line.startsWith("#") && pendingVariant != null) {
                Map<String, String> a = pendingVariant;
                pendingVariant = null;
                int peak = intOf(a.get("BANDWIDTH"), Format.NO_VALUE);
                Format.Builder format = new Format.Builder()
                        .setId(Integer.toString(variants.size()))
                        .setContainerMimeType(MimeTypes.APPLICATION_M3U8)
                        .setCodecs(a.get("CODECS"))
                        .setPeakBitrate(peak)
                        .setAverageBitrate(intOf(a.get("AVERAGE-BANDWIDTH"), Format.NO_VALUE));
                String resolution = a.get("RESOLUTION");
                if (resolution != null && resolution.contains("x")) {
                    String[] wh = resolution.split("x");
                    format.setWidth(intOf(wh[0], Format.NO_VALUE)).setHeight(intOf(wh[1], Format.NO_VALUE));
                }
                String frameRate = a.get("FRAME-RATE");
                if (frameRate != null) {
                    try {
                        format.setFrameRate(Float.parseFloat(frameRate));
                    } catch (NumberFormatException ignored) {
                        // left unset
                    }
                }
                variants.add(new HlsMultivariantPlaylist.Variant(Uri.parse(UriUtil.resolve(baseUri, line)),
                        format.build(), a.get("VIDEO"), a.get("AUDIO"), a.get("SUBTITLES"), a.get("CLOSED-CAPTIONS")));
            }
        }
        return new HlsMultivariantPlaylist(baseUri, tags, variants, videos, audios, subtitles, closedCaptions,
                null, null, independentSegments, Collections.emptyMap(), Collections.emptyList());
    }

    private static long secondsToUs(String seconds) {
        return (long) (Double.parseDouble(seconds.trim()) * C.MICROS_PER_SECOND);
    }

    private static HlsMediaPlaylist parseMediaPlaylist(String baseUri, List<String> lines) throws ParserException {
        List<String> tags = new ArrayList<>();
        List<HlsMediaPlaylist.Segment> segments = new ArrayList<>();
        int playlistType = HlsMediaPlaylist.PLAYLIST_TYPE_UNKNOWN;
        long startOffsetUs = C.TIME_UNSET;
        boolean preciseStart = false;
        long mediaSequence = 0;
        int version = 1;
        long targetDurationUs = C.TIME_UNSET;
        boolean hasEndTag = false;
        boolean independentSegments = false;
        boolean hasDiscontinuitySequence = false;
        int discontinuitySequence = 0;
        int relativeDiscontinuitySequence = 0;
        boolean hasProgramDateTime = false;
        long startTimeUs = 0;
        long segmentDurationUs = 0;
        String segmentTitle = "";
        long byteRangeOffset = 0;
        long byteRangeLength = C.LENGTH_UNSET;
        long nextByteRangeOffset = 0;
        String keyUri = null;
        String keyIv = null;
        HlsMediaPlaylist.Segment initSegment = null;
        boolean gap = false;
        long relativeStartTimeUs = 0;
        for (String line : lines) {
            if (line.startsWith("#")) {
                tags.add(line);
            }
            if (line.startsWith("#EXT-X-PLAYLIST-TYPE:")) {
                String type = line.substring(line.indexOf(':') + 1);
                playlistType = "VOD".equals(type) ? HlsMediaPlaylist.PLAYLIST_TYPE_VOD
                        : "EVENT".equals(type) ? HlsMediaPlaylist.PLAYLIST_TYPE_EVENT : HlsMediaPlaylist.PLAYLIST_TYPE_UNKNOWN;
            } else if (line.startsWith("#EXT-X-START")) {
                Map<String, String> a = attributes(line);
                startOffsetUs = secondsToUs(a.get("TIME-OFFSET"));
                preciseStart = "YES".equals(a.get("PRECISE"));
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                mediaSequence = Long.parseLong(line.substring(line.indexOf(':') + 1).trim());
            } else if (line.startsWith("#EXT-X-DISCONTINUITY-SEQUENCE:")) {
                hasDiscontinuitySequence = true;
                discontinuitySequence = intOf(line.substring(line.indexOf(':') + 1), 0);
            } else if (line.startsWith("#EXT-X-VERSION:")) {
                version = intOf(line.substring(line.indexOf(':') + 1), 1);
            } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                targetDurationUs = secondsToUs(line.substring(line.indexOf(':') + 1));
            } else if (line.equals("#EXT-X-INDEPENDENT-SEGMENTS")) {
                independentSegments = true;
            } else if (line.equals("#EXT-X-ENDLIST")) {
                hasEndTag = true;
            } else if (line.equals("#EXT-X-DISCONTINUITY")) {
                relativeDiscontinuitySequence++;
            } else if (line.equals("#EXT-X-GAP")) {
                gap = true;
            } else if (line.startsWith("#EXT-X-PROGRAM-DATE-TIME:")) {
                if (!hasProgramDateTime) {
                    hasProgramDateTime = true;
                    startTimeUs = androidx.media3.common.util.Util.parseXsDateTime(line.substring(line.indexOf(':') + 1))
                            * 1000 - relativeStartTimeUs;
                }
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring(line.indexOf(':') + 1);
                int comma = value.indexOf(',');
                segmentDurationUs = secondsToUs(comma >= 0 ? value.substring(0, comma) : value);
                segmentTitle = comma >= 0 ? value.substring(comma + 1) : "";
            } else if (line.startsWith("#EXT-X-BYTERANGE:")) {
                String[] range = line.substring(line.indexOf(':') + 1).split("@");
                byteRangeLength = Long.parseLong(range[0].trim());
                byteRangeOffset = range.length > 1 ? Long.parseLong(range[1].trim()) : nextByteRangeOffset;
            } else if (line.startsWith("#EXT-X-KEY:")) {
                Map<String, String> a = attributes(line);
                boolean aes = "AES-128".equals(a.get("METHOD"));
                keyUri = aes ? UriUtil.resolve(baseUri, a.get("URI")) : null;
                keyIv = aes ? a.get("IV") : null;
            } else if (line.startsWith("#EXT-X-MAP:")) {
                Map<String, String> a = attributes(line);
                long offset = 0;
                long length = C.LENGTH_UNSET;
                String range = a.get("BYTERANGE");
                if (range != null) {
                    String[] parts = range.split("@");
                    length = Long.parseLong(parts[0].trim());
                    offset = parts.length > 1 ? Long.parseLong(parts[1].trim()) : 0;
                }
                initSegment = new HlsMediaPlaylist.Segment(UriUtil.resolve(baseUri, a.get("URI")), offset, length, keyUri, keyIv);
            } else if (!line.startsWith("#")) {
                String iv = keyUri == null ? null : keyIv != null ? keyIv
                        : Long.toHexString(mediaSequence + segments.size());
                segments.add(new HlsMediaPlaylist.Segment(UriUtil.resolve(baseUri, line), initSegment, segmentTitle,
                        segmentDurationUs, relativeDiscontinuitySequence, relativeStartTimeUs, null, keyUri, iv,
                        byteRangeLength == C.LENGTH_UNSET ? 0 : byteRangeOffset, byteRangeLength, gap,
                        Collections.emptyList()));
                relativeStartTimeUs += segmentDurationUs;
                if (byteRangeLength != C.LENGTH_UNSET) nextByteRangeOffset = byteRangeOffset + byteRangeLength;
                segmentDurationUs = 0;
                segmentTitle = "";
                byteRangeLength = C.LENGTH_UNSET;
                gap = false;
            }
        }
        return new HlsMediaPlaylist(playlistType, baseUri, tags, startOffsetUs, preciseStart, startTimeUs,
                hasDiscontinuitySequence, discontinuitySequence, mediaSequence, version, targetDurationUs,
                C.TIME_UNSET, independentSegments, hasEndTag, hasProgramDateTime, null, segments,
                Collections.emptyList(),
                new HlsMediaPlaylist.ServerControl(C.TIME_UNSET, false, C.TIME_UNSET, C.TIME_UNSET, false),
                Collections.emptyMap());
    }
}
