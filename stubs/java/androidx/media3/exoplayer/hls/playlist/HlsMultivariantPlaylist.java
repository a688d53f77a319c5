// Stand-in for Media3's HLS module (androidx.media3:media3-exoplayer-hls, not served by the registry the
// build reaches): a multivariant (master) playlist, its variants and renditions. Members are the ones the
// player SDK calls, under Media3's names and in Media3's declaration order.
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.StreamKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HlsMultivariantPlaylist extends HlsPlaylist {
    public static final HlsMultivariantPlaylist EMPTY = new HlsMultivariantPlaylist("",
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), false,
            Collections.emptyMap(), Collections.emptyList());

    public static final int GROUP_INDEX_VARIANT = 0;
    public static final int GROUP_INDEX_AUDIO = 1;
    public static final int GROUP_INDEX_SUBTITLE = 2;

    /** A variant (EXT-X-STREAM-INF) and the rendition groups it refers to. */
    public static final class Variant {
        public final Uri url;
        public final Format format;
        @Nullable public final String videoGroupId;
        @Nullable public final String audioGroupId;
        @Nullable public final String subtitleGroupId;
        @Nullable public final String captionGroupId;

        public Variant(Uri url, Format format, @Nullable String videoGroupId, @Nullable String audioGroupId,
                @Nullable String subtitleGroupId, @Nullable String captionGroupId) {
            this.url = url;
            this.format = format;
            this.videoGroupId = videoGroupId;
            this.audioGroupId = audioGroupId;
            this.subtitleGroupId = subtitleGroupId;
            this.captionGroupId = captionGroupId;
        }

        /** A variant for a media playlist loaded on its own (no multivariant playlist). */
        public static Variant createMediaPlaylistVariantUrl(Uri url) {
            Format format = new Format.Builder().setId("0").setContainerMimeType(MimeTypes.APPLICATION_M3U8).build();
            return new Variant(url, format, null, null, null, null);
        }

        public Variant copyWithFormat(Format format) {
            return new Variant(url, format, videoGroupId, audioGroupId, subtitleGroupId, captionGroupId);
        }
    }

    /** A rendition (EXT-X-MEDIA) of a group. */
    public static final class Rendition {
        @Nullable public final Uri url;
        public final Format format;
        public final String groupId;
        public final String name;

        public Rendition(@Nullable Uri url, Format format, String groupId, String name) {
            this.url = url;
            this.format = format;
            this.groupId = groupId;
            this.name = name;
        }
    }

    public final List<Uri> mediaPlaylistUrls;
    public final List<Variant> variants;
    public final List<Rendition> videos;
    public final List<Rendition> audios;
    public final List<Rendition> subtitles;
    public final List<Rendition> closedCaptions;
    @Nullable public final Format muxedAudioFormat;
    @Nullable public final List<Format> muxedCaptionFormats;
    public final Map<String, String> variableDefinitions;
    public final List<DrmInitData> sessionKeyDrmInitData;

    public HlsMultivariantPlaylist(String baseUri, List<String> tags, List<Variant> variants,
            List<Rendition> videos, List<Rendition> audios, List<Rendition> subtitles,
            List<Rendition> closedCaptions, @Nullable Format muxedAudioFormat,
            @Nullable List<Format> muxedCaptionFormats, boolean hasIndependentSegments,
            Map<String, String> variableDefinitions, List<DrmInitData> sessionKeyDrmInitData) {
        super(baseUri, tags, hasIndependentSegments);
        List<Uri> urls = new ArrayList<>();
        for (Variant variant : variants) addUrl(urls, variant.url);
        for (Rendition r : videos) addUrl(urls, r.url);
        for (Rendition r : audios) addUrl(urls, r.url);
        for (Rendition r : subtitles) addUrl(urls, r.url);
        for (Rendition r : closedCaptions) addUrl(urls, r.url);
        this.mediaPlaylistUrls = Collections.unmodifiableList(urls);
        this.variants = Collections.unmodifiableList(variants);
        this.videos = Collections.unmodifiableList(videos);
        this.audios = Collections.unmodifiableList(audios);
        this.subtitles = Collections.unmodifiableList(subtitles);
        this.closedCaptions = Collections.unmodifiableList(closedCaptions);
        this.muxedAudioFormat = muxedAudioFormat;
        this.muxedCaptionFormats = muxedCaptionFormats == null ? null : Collections.unmodifiableList(muxedCaptionFormats);
        this.variableDefinitions = Collections.unmodifiableMap(variableDefinitions);
        this.sessionKeyDrmInitData = Collections.unmodifiableList(sessionKeyDrmInitData);
    }

    private static void addUrl(List<Uri> urls, @Nullable Uri url) {
        if (url != null && !urls.contains(url)) urls.add(url);
    }

    /** Keeps the variants, audios and subtitles that the stream keys name (group and index). */
    @Override
    public HlsMultivariantPlaylist copy(List<StreamKey> streamKeys) {
        return new HlsMultivariantPlaylist(baseUri, tags,
                pick(variants, GROUP_INDEX_VARIANT, streamKeys), Collections.emptyList(),
                pick(audios, GROUP_INDEX_AUDIO, streamKeys), pick(subtitles, GROUP_INDEX_SUBTITLE, streamKeys),
                Collections.emptyList(), muxedAudioFormat, muxedCaptionFormats, hasIndependentSegments,
                variableDefinitions, sessionKeyDrmInitData);
    }

    private static <T> List<T> pick(List<T> items, int groupIndex, List<StreamKey> keys) {
        List<T> picked = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            for (StreamKey key : keys) {
                if (key.groupIndex == groupIndex && key.streamIndex == i) {
                    picked.add(items.get(i));
                    break;
                }
            }
        }
        return picked;
    }

    /** The multivariant playlist of a media playlist loaded on its own. */
    public static HlsMultivariantPlaylist createSingleVariantMultivariantPlaylist(String variantUrl) {
        List<Variant> variant = Collections.singletonList(Variant.createMediaPlaylistVariantUrl(Uri.parse(variantUrl)));
        return new HlsMultivariantPlaylist("", Collections.emptyList(), variant, Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, null, false,
                Collections.emptyMap(), Collections.emptyList());
    }
}
