/*
 * Caches stream URLs for YouTube page URLs, keyed by quality code, and fills that cache from
 * YouTubeExtractor results. requestExtraction filters page URLs and starts an extraction. Its
 * callback keeps known video formats, pairs the higher resolutions with an audio URL and stores
 * the map in the shared static qualityCache. putDefaultUrl stores one fallback URL under
 * QUALITY_NONE in the same map. findQuality, getQualityOptions and getStreamPair read the cache to
 * map a playing URL back to its quality, or a chosen quality to a video and audio URL pair.
 */
package com.naver.whale.media;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.webkit.URLUtil;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.youtubeExtractor.VideoMeta;
import com.naver.whale.youtubeExtractor.YouTubeExtractor;
import com.naver.whale.youtubeExtractor.YtFile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.Nonnull;

import org.chromium.base.ContextUtils;

public class MediaUrlConverter {
    public static final String TAG = "MediaUrlConverter";

    @IntDef({Quality.QUALITY_AUTO, Quality.QUALITY_NONE, Quality.QUALITY_360P, Quality.QUALITY_720P,
            Quality.QUALITY_1080P, Quality.QUALITY_1440P, Quality.QUALITY_2160P,
            Quality.AUDIO_LOW, Quality.AUDIO_HIGH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Quality {
        // All codes except QUALITY_AUTO and QUALITY_NONE are looked up as keys in the extractor's
        // result array. QUALITY_NONE keys the default URL, and QUALITY_AUTO asks getStreamPair to
        // choose.
        int QUALITY_AUTO = -1;
        int QUALITY_NONE = 0;
        int QUALITY_360P = 18;
        int QUALITY_720P = 22;
        int QUALITY_1080P = 248;
        int QUALITY_1440P = 271;
        int QUALITY_2160P = 313;
        int AUDIO_LOW = 140;
        int AUDIO_HIGH = 256;
    }

    public interface OnExtractionCompleteListener {
        void onExtracted();
        void onFailed();
    }

    public static class Singleton {
        public static final MediaUrlConverter instance = new MediaUrlConverter();
        public static MediaUrlConverter getInstance() {
            return instance;
        }
    }

    public static MediaUrlConverter getInstance() {
        return Singleton.getInstance();
    }

    /**
     * Page URLs whose extraction has started and not yet called back. The callback removes an
     * entry first, whether extraction succeeded or failed.
     */
    public final Set<String> pendingUrls = Collections.synchronizedSet(new HashSet<>());

    /**
     * Page URL to a TreeMap of quality code to a pair of video URL and audio URL, where audio may
     * be null. Because the map is sorted, QUALITY_NONE (0) comes first in iteration order.
     */
    public static Map<String, Map<Integer, Pair<String, String>>> qualityCache = new HashMap<>();

    public final void startExtraction(final String url, final boolean synchronous,
                                 @Nullable OnExtractionCompleteListener onExtractionComplete) {
        pendingUrls.add(url);

        YouTubeExtractor youTubeExtractor = new YouTubeExtractor(ContextUtils.getApplicationContext()) {
            @Override
            public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                pendingUrls.remove(url);

                if (ytFiles == null) {
                    if (onExtractionComplete != null) {
                        onExtractionComplete.onFailed();
                    }
                    return;
                }
                // Prefer audio high quality
                YtFile audioFile = ytFiles.get(Quality.AUDIO_HIGH);
                if (audioFile == null) {
                    audioFile = ytFiles.get(Quality.AUDIO_LOW);
                }

                Map<Integer, Pair<String, String>> qualityToUrl = new TreeMap<>();
                if (qualityCache.containsKey(url)) {
                    // Copies the cached map, so a default URL from putDefaultUrl survives
                    // extraction.
                    qualityToUrl.putAll(qualityCache.get(url));
                }
                // 360p and 720p entries carry no audio URL; 1080p and higher carry the chosen
                // audio URL, or null when neither audio format was found.
                YtFile file360p = ytFiles.get(Quality.QUALITY_360P);
                if (file360p != null) {
                    qualityToUrl.put(Quality.QUALITY_360P, new Pair<>(file360p.getUrl(), null));
                }
                YtFile file720p = ytFiles.get(Quality.QUALITY_720P);
                if (file720p != null) {
                    qualityToUrl.put(Quality.QUALITY_720P, new Pair<>(file720p.getUrl(), null));
                }
                YtFile file1080p = ytFiles.get(Quality.QUALITY_1080P);
                if (file1080p != null) {
                    qualityToUrl.put(Quality.QUALITY_1080P, new Pair<>(file1080p.getUrl(),
                            audioFile != null ? audioFile.getUrl() : null));
                }
                YtFile file1440p = ytFiles.get(Quality.QUALITY_1440P);
                if (file1440p != null) {
                    qualityToUrl.put(Quality.QUALITY_1440P, new Pair<>(file1440p.getUrl(),
                            audioFile != null ? audioFile.getUrl() : null));
                }
                YtFile file2160p = ytFiles.get(Quality.QUALITY_2160P);
                if (file2160p != null) {
                    qualityToUrl.put(Quality.QUALITY_2160P, new Pair<>(file2160p.getUrl(),
                            audioFile != null ? audioFile.getUrl() : null));
                }
                // The map is empty only when no default URL was cached and none of the five video
                // formats was found.
                if (qualityToUrl.isEmpty()) {
                    if (onExtractionComplete != null) {
                        onExtractionComplete.onFailed();
                    }
                    return;
                }

                for (Pair<String, String> pair: qualityToUrl.values()) {
                    // One live URL fails the whole extraction and nothing is cached.
                    if (pair.first.contains("&live=1")) {
                        // Live streams are not supported
                        if (onExtractionComplete != null) {
                            onExtractionComplete.onFailed();
                        }
                        return;
                    }
                }
                // Replaces any earlier entry for this page, including a map that held only the
                // default URL.
                qualityCache.put(url, qualityToUrl);

                if (onExtractionComplete != null) {
                    onExtractionComplete.onExtracted();
                }
            }
        };

        // When synchronous, get() blocks the caller until the extraction task finishes. Any
        // exception from starting or waiting is caught and ignored, and this method itself never
        // calls the listener.
        try {
            youTubeExtractor.o(true);
            youTubeExtractor.n(true);
            if (synchronous) {
                youTubeExtractor.execute(url).get();
            } else {
                youTubeExtractor.execute(url);
            }
        } catch (Exception e) {

        }
    }

    public void requestExtraction(String url, boolean synchronous, @Nullable OnExtractionCompleteListener listener) {
        // Already cached URLs are skipped, unless only a default URL is cached. A pending URL is
        // skipped only for asynchronous calls, so a synchronous call can start a second extraction.
        if (!TextUtils.isEmpty(url) && isYoutubeUrl(url)
                && (!qualityCache.containsKey(url) || qualityCache.get(url).keySet().equals(
                        Collections.singleton(Quality.QUALITY_NONE)))
                && (!pendingUrls.contains(url) || synchronous)) {
            // The host must contain "youtube" and the URL must have a non-empty "v" parameter
            // before extraction starts.
            Uri uri = Uri.parse(url);
            if (uri.getHost().contains("youtube") && !TextUtils.isEmpty(uri.getQueryParameter("v"))) {
                startExtraction(url, synchronous, listener);
            }
        }
    }

    /**
     * A plain substring test, so the text may appear anywhere in the URL, not only in the host.
     */
    public final boolean isYoutubeUrl(@Nonnull String url) {
        return url.contains("youtube.com");
    }

    /**
     * Keys and values are copied from the same map, so index i in each list refers to the same
     * entry. The scan returns the first key whose video URL matches; since QUALITY_NONE sorts
     * first, a default URL equal to an extracted one is reported as QUALITY_NONE.
     */
    public int findQuality(@Nonnull final String pageUrl, final String videoUrl) {
        if (qualityCache.isEmpty() || TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(videoUrl)) {
            return Quality.QUALITY_AUTO;
        }
        if (!qualityCache.containsKey(pageUrl)) {
            return Quality.QUALITY_AUTO;
        }

        Map<Integer, Pair<String, String>> map = qualityCache.get(pageUrl);

        List<Integer> keys = new ArrayList<>(map.keySet());
        List<Pair<String, String>> values = new ArrayList<>(map.values());
        for (int i = 0; i < values.size(); i++) {
            String url = values.get(i).first;
            if (TextUtils.equals(url, videoUrl)) {
                return keys.get(i);
            }
        }
        return Quality.QUALITY_AUTO;
    }

    @Nullable
    public Pair<Map<Integer, Pair<String, String>>, Integer> getQualityOptions(@Nonnull final String pageUrl,
                                                                               @Nonnull final String videoUrl) {
        if (!qualityCache.containsKey(pageUrl)) {
            return null;
        }
        // Works on a copy so removing QUALITY_NONE leaves the cache unchanged. The returned
        // quality can still be QUALITY_NONE when the default URL is the one playing.
        Map<Integer, Pair<String, String>> map = new TreeMap<>();
        map.putAll(qualityCache.get(pageUrl));
        map.remove(Quality.QUALITY_NONE); // remove default value
        return new Pair<>(map, findQuality(pageUrl, videoUrl));
    }

    @Nullable
    public Pair<String, String> getStreamPair(String pageUrl, int quality) {
        if (qualityCache.isEmpty() || !qualityCache.containsKey(pageUrl)) {
            return null;
        }
        // With QUALITY_AUTO and no 720p entry, the lowest key is used. For example, keys {0, 18,
        // 248} give 0, which is the default URL from putDefaultUrl.
        if (quality == Quality.QUALITY_AUTO) {
            // Use 720p if available, otherwise the first cached quality
            Map<Integer, Pair<String, String>> streamMap = qualityCache.get(pageUrl);
            if (streamMap.containsKey(Quality.QUALITY_720P)) {
                quality = Quality.QUALITY_720P;
            } else {
                Iterator<Integer> iterator = streamMap.keySet().iterator();
                if (!iterator.hasNext()) {
                    // An empty map is dropped from the cache so later lookups return null early.
                    qualityCache.remove(pageUrl);
                    return null;
                } else {
                    quality = iterator.next();
                }
            }
        }
        // A quality with no entry for this page returns null.
        return qualityCache.get(pageUrl).get(quality);
    }

    public void putDefaultUrl(@NonNull String pageUrl, @NonNull String videoUrl) {
        if (!URLUtil.isValidUrl(pageUrl) || !URLUtil.isValidUrl(videoUrl)) {
            return;
        }
        // An existing map is updated in place, so extracted qualities stay next to the new default
        // URL.
        Map<Integer, Pair<String, String>> map = new TreeMap<>();
        if (qualityCache.containsKey(pageUrl)) {
            map = qualityCache.get(pageUrl);
        }
        map.put(Quality.QUALITY_NONE, new Pair<>(videoUrl, null));
        qualityCache.put(pageUrl, map);
    }

    /**
     * QUALITY_AUTO, QUALITY_NONE and the two audio codes have no label and return an empty string.
     */
    public static String qualityLabel(@Quality int quality) {
        switch (quality) {
            case Quality.QUALITY_360P:
                return "360p";
            case Quality.QUALITY_720P:
                return "720p";
            case Quality.QUALITY_1080P:
                return "1080p";
            case Quality.QUALITY_1440P:
                return "1440p";
            case Quality.QUALITY_2160P:
                return "2160p";
            default:
                return "";
        }
    }
}
