/*
 * Assembles the media3 DataSource.Factory chain used to fetch playback data.
 * createFactoryForSource and createConcatenatedFactory turn a source and its playback settings
 * into arguments for buildDataSourceFactory. That method wraps a network base from
 * createHttpFactory in layers for URI resolution, HLS templates, download or playback caching, HLS
 * playlist rewriting, data interceptors and secure-live URI resolution. Each layer wraps the one
 * before, so the last one added sees a request first. The $default methods fill in omitted
 * parameters from a bit mask in which each set bit selects the default for one parameter.
 */
package com.naver.zentemex.player.upstream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.OptIn;

import com.naver.exoplayer.cache.Caches;
import com.naver.exoplayer.upstream.DataKeyGenerator;
import com.naver.exoplayer.upstream.Filter;
import com.naver.exoplayer.upstream.HlsMasterPlaylistInterceptor;
import com.naver.exoplayer.upstream.HlsMediaPlaylistInterceptor;
import com.naver.exoplayer.upstream.Interceptor;
import com.naver.exoplayer.upstream.TextDataInterceptorDataSource;
import com.naver.zentemex.ContentProtection;
import com.naver.zentemex.Feature;
import com.naver.zentemex.ManifestResource;
import com.naver.zentemex.MediaMeta;
import com.naver.zentemex.MediaStream;
import com.naver.zentemex.MediaText;
import com.naver.zentemex.ProtectionSystem;
import com.naver.zentemex.logger.Logger;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.offline.Download;
import com.naver.zentemex.offline.DownloadManager;
import com.naver.zentemex.offline.DownloadMeta;
import com.naver.zentemex.offline.DownloadType;
import com.naver.zentemex.player.CacheStrategy;
import com.naver.zentemex.player.ConcatenatedMediaStreamSource;
import com.naver.zentemex.player.DataInterceptor;
import com.naver.zentemex.player.MediaStreamSource;
import com.naver.zentemex.player.PlaybackParams;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.ZenteMexCache;
import com.naver.zentemex.security.SecureLiveUriResolver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataSourcesKt {

    /** Cache key generator that ignores the query part of a URI. */
    @NotNull
    public static final DataKeyGenerator<Uri, String> cacheKeyGenerator = DataSourcesKt::cacheKeyGenerator$lambda$0;

    /**
     * Builds one upstream factory per child source and pairs them by index with the child list in
     * a ConcatenatedDataSource.Factory. For an empty list the loop never runs, so list.get(0) is
     * never reached and the factory list is empty.
     */
    public static final DataSource.Factory createConcatenatedFactory(Context context, List<? extends MediaStreamSource> list, TransferListener transferListener, PlaybackParams playbackParams, String[] strArr, List<? extends ResolvingDataSource.Resolver> list2) {
        Iterable<? extends MediaStreamSource> mediaStreamSources = list;
        ArrayList<DataSource.Factory> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaStreamSources, 10));
        for (MediaStreamSource mediaStreamSource : mediaStreamSources) {
            boolean readEnabled = playbackParams.getCacheStrategy().isReadEnabled();
            boolean writeEnabled = playbackParams.getCacheStrategy().isWriteEnabled();
            // Every child is built with the first source's feature set, not its own.
            Set<Feature> features = list.get(0).getFeatures();
            int connectTimeout = playbackParams.getConnectionTimeoutMs();
            int readTimeout = playbackParams.getReadTimeoutMs();
            MediaMeta meta = mediaStreamSource.getMeta();
            // A source without meta gets no cache expiry (0).
            long timestamp = meta != null ? meta.getExpiresAt() : 0L;
            // only extras with a value are passed on
            Map extras = new LinkedHashMap<>();
            for (Object item : mediaStreamSource.getExtras().entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Object value = entry.getValue();
                if (value != null) {
                    extras.put(entry.getKey(), value);
                }
            }
            // Mask 1063548 selects defaults for the URI suffix map, the swap index (-1), the
            // reorder value (0), the resolution range, the cache id, the manifest, the data
            // interceptors, the protections, the subtitles and a custom HTTP factory. With no
            // cache id, buildDataSourceFactory adds neither the download layer nor the
            // playback-cache layer for these children, even though the read and write flags are
            // passed.
            arrayList.add(buildDataSourceFactory$default(context, transferListener, null, 0, 0L, null, null, readEnabled, writeEnabled, null, list2, null, null, null, features, connectTimeout, readTimeout, strArr, timestamp, extras, null, 1063548, null));
        }

        return new ConcatenatedDataSource.Factory(list, arrayList);
    }

    /**
     * Bit 32 is the only optional argument here and leaves the caller resolvers null.
     */
    public static DataSource.Factory createConcatenatedFactory$default(Context context, List list, TransferListener transferListener, PlaybackParams playbackParams, String[] strArr, List list2, int i, Object obj) {
        return createConcatenatedFactory(context, list, transferListener, playbackParams, strArr, (i & 32) != 0 ? null : list2);
    }

    /**
     * Turns one source into a factory. A concatenated source is delegated to
     * createConcatenatedFactory; any other source is reduced to a suffix map, a resolver list,
     * texts, an expiry and extras, which are handed on to createFactoryFromParams.
     */
    @NotNull
    public static final DataSource.Factory createFactoryForSource(@NotNull Context context, @NotNull MediaStreamSource mediaStreamSource, @NotNull PlaybackParams playbackParams, @Nullable TransferListener transferListener, @NotNull MediaStream downloadStream, @Nullable String str, @NotNull Function0<String> getCurrentVideoSrc, @Nullable List<? extends DataInterceptor> list, boolean z, @Nullable String[] strArr, @Nullable HttpDataSource.Factory factory, @Nullable List<? extends ResolvingDataSource.Resolver> list2) {
        // In this branch downloadStream, str, the data interceptors, the texts flag and the custom
        // HTTP factory are not used.
        if (mediaStreamSource instanceof ConcatenatedMediaStreamSource) {
            return createConcatenatedFactory(context, ((ConcatenatedMediaStreamSource) mediaStreamSource).getSources(), transferListener, playbackParams, strArr, list2);
        }

        ManifestResource manifest = mediaStreamSource.getManifest();
        // Secure parameters come from downloadStream, not from the source's own stream.
        // buildDataSourceFactory turns them into a UriSuffixResolver.
        Map<String, String> secureParameters = downloadStream.getSecureParameters();
        MediaStream mediaStream = mediaStreamSource.getStream();
        List contentProtections = mediaStream != null ? mediaStream.getContentProtections() : null;
        List<ResolvingDataSource.Resolver> resolvers = CollectionsKt.createListBuilder();
        // Added first, so resolveInOrder applies the multi-track resolver before any
        // caller-supplied resolver.
        ResolvingDataSource.Resolver multiTrackResolver = createMultiTrackResolver(mediaStreamSource.getTitle(), getCurrentVideoSrc);
        if (multiTrackResolver != null) {
            resolvers.add(multiTrackResolver);
        }
        if (list2 != null && !list2.isEmpty()) {
            resolvers.addAll(list2);
        }

        List<ResolvingDataSource.Resolver> builtResolvers = CollectionsKt.build(resolvers);
        // An empty list is passed on as null. The only effect is that buildDataSourceFactory then
        // writes no resolver line for it in the pipeline log.
        List<ResolvingDataSource.Resolver> list3 = !builtResolvers.isEmpty() ? builtResolvers : null;
        // Subtitles are handed on for embedding only when z is true; otherwise no subtitle
        // interceptor is added.
        List texts = z ? mediaStreamSource.getTexts() : null;
        Set features = mediaStreamSource.getFeatures();
        MediaMeta meta = mediaStreamSource.getMeta();
        long timestamp = meta != null ? meta.getExpiresAt() : 0L;
        Map extras = new LinkedHashMap<>();
        for (Object item : mediaStreamSource.getExtras().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object value = entry.getValue();
            if (value != null) {
                extras.put(entry.getKey(), value);
            }
        }
        // str becomes the id that buildDataSourceFactory uses both for the download lookup and for
        // the playback cache.
        return createFactoryFromParams(context, transferListener, playbackParams, secureParameters, str, manifest, list3, list, contentProtections, texts, features, strArr, timestamp, extras, factory);
    }

    /**
     * Bits 256, 512, 1024 and 2048 default the texts flag to false and the event tags, HTTP
     * factory and resolvers to null.
     */
    public static DataSource.Factory createFactoryForSource$default(Context context, MediaStreamSource mediaStreamSource, PlaybackParams playbackParams, TransferListener transferListener, MediaStream downloadStream, String str, Function0 getCurrentVideoSrc, List list, boolean z, String[] strArr, HttpDataSource.Factory factory, List list2, int i, Object obj) {
        return createFactoryForSource(context, mediaStreamSource, playbackParams, transferListener, downloadStream, str, getCurrentVideoSrc, list, (i & 256) != 0 ? false : z,
                (i & 512) != 0 ? null : strArr, (i & 1024) != 0 ? null : factory, (i & 2048) != 0 ? null : list2);
    }

    /**
     * With null playbackParams, both cache flags are false and both timeouts are null, so
     * createHttpFactory falls back to 8000 ms each.
     */
    @NotNull
    public static final DataSource.Factory createFactoryFromParams(@NotNull Context context, @Nullable TransferListener transferListener, @Nullable PlaybackParams playbackParams, @Nullable Map<String, String> map, @Nullable String str, @Nullable ManifestResource manifestResource, @Nullable List<? extends ResolvingDataSource.Resolver> list, @Nullable List<? extends DataInterceptor> list2, @Nullable List<ContentProtection> list3, @Nullable List<MediaText> list4, @NotNull Set<? extends Feature> features, @Nullable String[] eventTags, long j10, @NotNull Map<String, ? extends Object> interceptData, @Nullable HttpDataSource.Factory factory) {
        boolean writeEnabled = false;
        CacheStrategy cacheStrategy;
        boolean readEnabled;
        if (playbackParams != null && (cacheStrategy = playbackParams.getCacheStrategy()) != null) {
            readEnabled = cacheStrategy.isReadEnabled();
        } else {
            readEnabled = false;
        }
        if (playbackParams != null) {
            CacheStrategy cacheStrategy2 = playbackParams.getCacheStrategy();
            if (cacheStrategy2 != null) {
                writeEnabled = cacheStrategy2.isWriteEnabled();
            }
        }
        // Mask 24 sets the swap index to -1 and the reorder value to 0, so the HLS reorder step,
        // which needs a value above 0, is never added on this path. The resolution range is passed
        // as null, so no range filter is added either.
        return buildDataSourceFactory$default(context, transferListener, map, 0, 0L, null, str, readEnabled, writeEnabled, manifestResource, list, list2, list3, list4, features,
                playbackParams != null ? Integer.valueOf(playbackParams.getConnectionTimeoutMs()) : null,
                playbackParams != null ? Integer.valueOf(playbackParams.getReadTimeoutMs()) : null, eventTags, j10, interceptData, factory, 24, null);
    }

    /**
     * Bit 1024 defaults the features to Feature.SUPPORTED_FEATURES and bit 8192 defaults the
     * intercept data to an empty map. No bit covers the HTTP factory, so it is always passed
     * through.
     */
    public static DataSource.Factory createFactoryFromParams$default(Context context, TransferListener transferListener, PlaybackParams playbackParams, Map map, String str, ManifestResource manifestResource, List list, List list2, List list3, List list4, Set features, String[] strArr, long j, Map map2, HttpDataSource.Factory factory, int i, Object obj) {
        TransferListener transferListener2 = (i & 2) != 0 ? null : transferListener;
        PlaybackParams playbackParams2 = (i & 4) != 0 ? null : playbackParams;
        Map map4 = (i & 8) != 0 ? null : map;
        String str2 = (i & 16) != 0 ? null : str;
        ManifestResource manifestResource2 = (i & 32) != 0 ? null : manifestResource;
        List list7 = (i & 64) != 0 ? null : list;
        List list8 = (i & 128) != 0 ? null : list2;
        List list9 = (i & 256) != 0 ? null : list3;
        List list10 = (i & 512) != 0 ? null : list4;
        Set features2 = (i & 1024) != 0 ? Feature.SUPPORTED_FEATURES : features;
        String[] eventTags2 = (i & 2048) != 0 ? null : strArr;
        long j3 = (i & 4096) != 0 ? 0L : j;
        Map map5 = (i & 8192) != 0 ? MapsKt.emptyMap() : map2;
        return createFactoryFromParams(context, transferListener2, playbackParams2, map4, str2, manifestResource2, list7, list8, list9, list10, features2, eventTags2, j3, map5, factory);
    }

    /**
     * Wraps factories from the inside out: the network base, the resolvers, the HLS template, the
     * download or playback cache, the HLS text interceptors, the data interceptors and then
     * secure-live resolution. Returns the outermost factory. When logcat is on, each step that is
     * added also appends one line to sb2.
     */
    @NotNull
    public static final DataSource.Factory buildDataSourceFactory(@NotNull Context context, @Nullable TransferListener transferListener, @Nullable Map<String, String> map, int swapVideoTrackContentIndex, long j, @Nullable IntRange intRange, @Nullable String str, boolean z, boolean z2, @Nullable ManifestResource manifestResource, @Nullable List<? extends ResolvingDataSource.Resolver> resolvers, @Nullable List<? extends DataInterceptor> interceptors, @Nullable List<ContentProtection> protectionHints, @Nullable List<MediaText> subtitles, @NotNull Set<? extends Feature> features, @Nullable Integer connectTimeout, @Nullable Integer readTimeout, @Nullable String[] interceptHlsMediaTag, long j2, @NotNull Map<String, ? extends Object> interceptData, @Nullable HttpDataSource.Factory factory) {
        // the pipeline description is only collected when logcat output is enabled
        StringBuilder sb2 = ZenteMex.Companion.getConfig().getLogcat() ? new StringBuilder() : null;
        DataSource.Factory factoryB2 = createHttpFactory(context, transferListener, connectTimeout, readTimeout, features, factory);
        final List<ResolvingDataSource.Resolver> arrayList = new ArrayList<>();
        if (resolvers != null) {
            if (sb2 != null) {
                sb2.append(resolvers.toString() + '\n');
            }
            arrayList.addAll(resolvers);
        }

        // Always added, so arrayList is never empty below and the resolving layer always wraps the
        // network base. This resolver strips the named parameter from each URI.
        arrayList.add(new UriQueryParameterRemover("__zentemex__hls_media_sequence"));
        if (map != null) {
            if (sb2 != null) {
                sb2.append("URI suffix: `" + map + "`\n");
            }
            // The map is copied, so later changes to the caller's map do not reach the resolver.
            arrayList.add(new UriSuffixResolver(new HashMap<>(map)));
        }

        if (!arrayList.isEmpty()) {
            // Runs caller resolvers first, then the parameter remover, then the suffix resolver,
            // each working on the previous one's output. This layer sits just above the network
            // base, so caches and interceptors added later see the DataSpec before these rewrites.
            ResolvingDataSource.Resolver resolver = dataSpec -> resolveInOrder(arrayList, dataSpec);
            if (sb2 != null) {
                sb2.append("Resolvers: `" + arrayList + "`\n");
            }
            factoryB2 = new ResolvingDataSource.Factory(factoryB2, resolver);
        }

        if (features.contains(Feature.HLS_TEMPLATE) && manifestResource != null) {
            if (sb2 != null) {
                sb2.append("HLS TEMPLATE: `" + manifestResource + "`\n");
            }
            // Needs both the HLS_TEMPLATE feature and a manifest, and keys by the query-less
            // cacheKeyGenerator.
            factoryB2 = new HlsTemplateDataSource.Factory(factoryB2, manifestResource, cacheKeyGenerator, false);
        }

        Download downloadD;
        boolean zE;
        // A download is looked up only with the DOWNLOAD feature and a non-null id.
        if (features.contains(Feature.DOWNLOAD) && str != null && (downloadD = DownloadManager.INSTANCE.getDownloads().get(str)) != null) {
            if (sb2 != null) {
                sb2.append("DOWNLOAD: `" + downloadD + "`\n");
            }

            DownloadType downloadType = null;
            DownloadMeta downloadMetaA = DownloadMeta.Companion.parse(downloadD.request.data);
            if (downloadMetaA != null) {
                downloadType = downloadMetaA.getDownloadType();
            }
            // these download types are played without the download cache
            boolean zContains = downloadType == DownloadType.AUDIO_CLOUD ? true : downloadType == DownloadType.SHLS ? true : downloadType == DownloadType.NCG ? true : false;
            // If the meta cannot be parsed, downloadType stays null, which is not in the skip
            // list, so the download cache is used.
            if (!zContains) {
                factoryB2 = Caches.createCacheDataSourceFactory(str, factoryB2, features.contains(Feature.MEDIA_SEQUENCE_CACHE_KEY));
            }

            // Set for any found download, including the skipped types, so the playback cache below
            // is never added when a download exists.
            zE = true;
        } else {
            zE = false;
        }

        // The playback cache needs no matching download, the PLAYBACK_CACHE feature, an id and the
        // read flag z. The write flag z2 and the expiry j2 are forwarded to ZenteMexCache.
        if (!zE && features.contains(Feature.PLAYBACK_CACHE) && str != null && z) {
            boolean zContains2 = features.contains(Feature.MEDIA_SEQUENCE_CACHE_KEY);
            if (sb2 != null) {
                sb2.append("CACHE: read=true, write=" + z2 + ", mediaSequenceCacheKey=" + zContains2 + " id=`" + str + "`\n");
            }
            factoryB2 = ZenteMexCache.INSTANCE.createDataSourceFactory(context, str, factoryB2, z2, j2, zContains2);
        }

        // HLS text interceptors are collected in order and applied together by a single
        // TextDataInterceptorDataSource layer filtered to HLS.
        ArrayList<Interceptor<String>> arrayList2 = new ArrayList<>();
        if (interceptHlsMediaTag != null) {
            if (sb2 != null) {
                sb2.append("Exclusive MediaTag: " + Arrays.toString(interceptHlsMediaTag) + '\n');
            }
            arrayList2.add(new HlsMediaPlaylistInterceptor(interceptHlsMediaTag));
        }

        // Requires first < last. A range such as 720..720, or an empty range such as 1080..720,
        // adds no filter.
        if (intRange != null && intRange.getFirst() < intRange.getLast()) {
            if (sb2 != null) {
                sb2.append("Resolution Range: " + intRange + '\n');
            }
            arrayList2.add(HlsMasterPlaylistInterceptor.resolutionRange(intRange.getFirst(), intRange.getLast()));
        }

        if (subtitles != null && !subtitles.isEmpty()) {
            if (sb2 != null) {
                sb2.append("Embedding Subtitles: " + subtitles + '\n');
            }
            arrayList2.add(HlsMasterPlaylistInterceptor.embedSubtitles(subtitles));
        }

        if (features.contains(Feature.HLS_MANIFEST_REORDER) && j > 0L) {
            if (sb2 != null) {
                sb2.append("HLS REORDER: " + j + '\n');
            }
            arrayList2.add(HlsMasterPlaylistInterceptor.reorder(swapVideoTrackContentIndex, j));
        }

        // This step writes no line to the pipeline log.
        if (features.contains(Feature.TRICK_AUDIO_INTO_VIDEO)) {
            arrayList2.add(HlsMasterPlaylistInterceptor.trickAudioIntoVideo());
        }

        if (!arrayList2.isEmpty()) {
            factoryB2 = new TextDataInterceptorDataSource.Factory(factoryB2, Filter.HLS, null, arrayList2);
        }

        if (interceptors != null && !interceptors.isEmpty()) {
            if (sb2 != null) {
                sb2.append("DATA Interceptors: " + interceptors + '\n');
            }
            Map linkedHashMapD;
            // When protection hints exist, each hint is merged into a copy of interceptData under
            // its protection system's value.
            if (protectionHints != null && !protectionHints.isEmpty()) {
                // content protections are added to the intercept data, keyed by protection system
                Map mapJ0 = MapsKt.toMutableMap(interceptData);
                for (ContentProtection contentProtection : protectionHints) {
                    ProtectionSystem protectionSystemProtectionSystemOrNull = contentProtection.getProtectionSystem();
                    String key;
                    // A hint without a protection system, or with a null value, is stored under
                    // "". A later hint with the same key overwrites an earlier one, and it also
                    // overwrites any interceptData entry with that key.
                    if (protectionSystemProtectionSystemOrNull == null || (key = protectionSystemProtectionSystemOrNull.getValue()) == null) {
                        key = "";
                    }
                    mapJ0.put(key, contentProtection);
                }

                linkedHashMapD = MapsKt.toMap(mapJ0);
            } else {
                linkedHashMapD = interceptData;
            }

            // Each interceptor wraps the previous layer, so the last interceptor in the list is
            // outermost and sees a request first. All of them share the same data map.
            for (DataInterceptor interceptor : interceptors) {
                factoryB2 = new DataInterceptorSource.Factory(factoryB2, interceptor, linkedHashMapD);
            }
        }

        ContentProtection secureLiveProtection = null;
        if (protectionHints != null) {
            // Only the first hint using SECURE_LIVE_GDA or SECURE_LIVE_SMP is used.
            for (ContentProtection contentProtection2 : protectionHints) {
                if (contentProtection2.getProtectionSystem() == ProtectionSystem.SECURE_LIVE_GDA || contentProtection2.getProtectionSystem() == ProtectionSystem.SECURE_LIVE_SMP) {
                    secureLiveProtection = contentProtection2;
                    break;
                }
            }
        }

        if (secureLiveProtection != null) {
            if (sb2 != null) {
                sb2.append("LIVE GDA: " + secureLiveProtection + '\n');
            }
            // Added last, so its resolver rewrites the DataSpec before every other layer,
            // including the inner resolvers and the caches.
            factoryB2 = new ResolvingDataSource.Factory(factoryB2, new SecureLiveUriResolver(context, secureLiveProtection));
        }

        // Every appended entry ends with '\n', so lines() also yields a final empty line, which is
        // logged as a bare "  + ".
        if (sb2 != null && sb2.length() != 0) {
            Logger.debug("DataSources", "PIPE >>>");
            for (String str2 : StringsKt.lines(sb2.toString())) {
                Logger.info("DataSources", "  + " + str2);
            }

            Logger.debug("DataSources", "<<<");
        }

        return factoryB2;
    }

    public static DataSource.Factory buildDataSourceFactory$default(Context context, TransferListener transferListener, Map map, int i, long j, IntRange intRange, String str, boolean z, boolean z2, ManifestResource manifestResource, List list, List list2, List list3, List list4, Set features, Integer num, Integer num2, String[] strArr, long j2, Map map2, HttpDataSource.Factory factory, int i2, Object obj) {
        List list9 = (i2 & 4096) != 0 ? null : list3;
        TransferListener transferListener2 = (i2 & 2) != 0 ? null : transferListener;
        Map map3 = (i2 & 4) != 0 ? null : map;
        int i3 = (i2 & 8) != 0 ? -1 : i;
        long j3 = (i2 & 16) != 0 ? 0L : j;
        IntRange intRange2 = (i2 & 32) != 0 ? null : intRange;
        String str2 = (i2 & 64) != 0 ? null : str;
        boolean z3 = (i2 & 128) != 0 ? false : z;
        boolean z4 = (i2 & 256) != 0 ? false : z2;
        ManifestResource manifestResource2 = (i2 & 512) != 0 ? null : manifestResource;
        List list5 = (i2 & 1024) != 0 ? null : list;
        List list6 = (i2 & 2048) != 0 ? null : list2;
        List list7 = (i2 & 8192) != 0 ? null : list4;
        Set features2 = (i2 & 16384) != 0 ? Feature.SUPPORTED_FEATURES : features;
        Integer num3 = (i2 & 32768) != 0 ? null : num;
        Integer num4 = (i2 & 65536) != 0 ? null : num2;
        String[] strArr2 = (i2 & 131072) != 0 ? null : strArr;
        long j4 = (i2 & 262144) != 0 ? 0L : j2;
        Map map4 = (i2 & 524288) != 0 ? MapsKt.emptyMap() : map2;
        HttpDataSource.Factory factory2 = (i2 & 1048576) != 0 ? null : factory;
        return buildDataSourceFactory(context, transferListener2, map3, i3, j3, intRange2, str2, z3, z4, manifestResource2, list5, list6, list9, list7, features2, num3, num4, strArr2, j4, map4, factory2);
    }

    /** Applies the resolvers one after another to the data spec. */
    public static final DataSpec resolveInOrder(List list, DataSpec dataSpec) throws IOException {
        // Each resolver receives the previous one's output. An empty list returns the spec
        // unchanged, and an IOException from any resolver stops the chain and propagates.
        for (ResolvingDataSource.Resolver resolver : (List<ResolvingDataSource.Resolver>) list) {
            dataSpec = resolver.resolveDataSpec(dataSpec);
        }
        return dataSpec;
    }

    @OptIn(markerClass = UnstableApi.class)
    public static final ResolvingDataSource.Resolver createMultiTrackResolver(String title, Function0<String> getCurrentVideoSrc) {
        // Without a title there is no multi-track resolver, and createFactoryForSource adds
        // nothing in its place.
        if (title == null) {
            return null;
        }
        return new MultiTrackInterceptor(title, getCurrentVideoSrc);
    }

    @OptIn(markerClass = UnstableApi.class)
    @NotNull
    public static final DataSource.Factory createHttpFactory(@NotNull Context context, @Nullable TransferListener transferListener, @Nullable Integer connectTimeout, @Nullable Integer readTimeout, @NotNull Set<? extends Feature> features, @Nullable HttpDataSource.Factory factory) {
        // Both timeouts default to 8000 ms when null.
        int iIntValue = connectTimeout != null ? connectTimeout.intValue() : 8000;
        int iIntValue2 = readTimeout != null ? readTimeout.intValue() : 8000;
        Object userAgent;
        // Any Throwable from reading the config, including from getConfig itself, selects the
        // fixed fallback below.
        try {
            userAgent = ZenteMex.Companion.getConfig().getUserAgent();
        } catch (Throwable th) {
            userAgent = th;
        }
        // falls back to a fixed user agent when it cannot be read
        String userAgentOrDefault = (String) ((userAgent instanceof Throwable) ? "ZenteMex" : userAgent);

        // A caller-supplied factory replaces the built-in HTTP factory, so the user agent,
        // timeouts, listener and CRONET_SUPPORT flag are not applied to it here.
        DataSource.Factory factoryE = factory != null ? factory : HttpDataSourceKt.createDataSourceFactory(context, userAgentOrDefault, transferListener, iIntValue, iIntValue2, features.contains(Feature.CRONET_SUPPORT));
        // Mask 18 leaves the limit at its default of 30 and the binary extensions empty. The
        // include list is passed explicitly as empty rather than the default extension list.
        DataSource.Factory factory1 = features.contains(Feature.HTTP_DUMP)
                ? DebugDataSourcesKt.createDebugFactory$default(factoryE, "@HTTP_DUMP", 0, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, 18, null)
                : factoryE;

        // DefaultDataSource handles non-network schemes such as file, asset and content itself,
        // and passes network URIs to factory1. The listener is set on this outer factory as well.
        DefaultDataSource.Factory factory2 = new DefaultDataSource.Factory(context, factory1);
        factory2.setTransferListener(transferListener);
        return factory2;
    }

    /**
     * Bits 2 through 32 default the listener, the timeouts and the custom factory to null, and the
     * features to Feature.SUPPORTED_FEATURES.
     */
    public static DataSource.Factory createHttpFactory$default(Context context, TransferListener transferListener, Integer num, Integer num2, Set set, HttpDataSource.Factory factory, int i, Object obj) {
        TransferListener transferListener2 = (i & 2) != 0 ? null : transferListener;
        Integer num3 = (i & 4) != 0 ? null : num;
        Integer num4 = (i & 8) != 0 ? null : num2;
        Set features = (i & 16) != 0 ? Feature.SUPPORTED_FEATURES : set;
        HttpDataSource.Factory factory2 = (i & 32) != 0 ? null : factory;
        return createHttpFactory(context, transferListener2, num3, num4, features, factory2);
    }

    @NotNull
    public static final DataKeyGenerator<Uri, String> getCacheKeyGenerator() {
        return cacheKeyGenerator;
    }

    public static final String cacheKeyGenerator$lambda$0(Uri uri) {
        Uri.Builder builderBuildUpon = uri.buildUpon();
        builderBuildUpon.clearQuery();
        return builderBuildUpon.toString();
    }
}
