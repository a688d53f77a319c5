package com.naver.whale.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import com.naver.whale.media.MediaUrlConverter.Quality;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** A video page's streams become the picture-in-picture player's qualities. */
@RunWith(RobolectricTestRunner.class)
public class MediaUrlConverterTest {
    private final MockWebServer server = new MockWebServer();

    private static String page(String live) {
        return "<html><script>var ytInitialPlayerResponse = {\"videoDetails\":{\"videoId\":\"v1\",\"title\":\"A video\"},"
                + "\"streamingData\":{\"formats\":[{\"itag\":18,\"mimeType\":\"video/mp4\",\"url\":\"https://cdn/18" + live + "\"},"
                + "{\"itag\":22,\"mimeType\":\"video/mp4\",\"url\":\"https://cdn/22" + live + "\"}],"
                + "\"adaptiveFormats\":[{\"itag\":248,\"mimeType\":\"video/webm\",\"url\":\"https://cdn/248\"},"
                + "{\"itag\":140,\"mimeType\":\"audio/mp4\",\"url\":\"https://cdn/140\"},"
                + "{\"itag\":313,\"mimeType\":\"video/webm\",\"signatureCipher\":\"s=x\"}]}};</script></html>";
    }

    private List<String> extract(String pageUrl) {
        List<String> results = new ArrayList<>();
        MediaUrlConverter.getInstance().startExtraction(pageUrl, true,
                new MediaUrlConverter.OnExtractionCompleteListener() {
                    @Override public void onExtracted() { results.add("extracted"); }
                    @Override public void onFailed() { results.add("failed"); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @After
    public void tearDown() throws Exception {
        MediaUrlConverter.qualityCache.clear();
        server.shutdown();
    }

    @Test
    public void aPagesStreamsBecomeItsQualities() throws Exception {
        server.enqueue(new MockResponse().setBody(page("")));
        String pageUrl = server.url("/watch?v=v1").toString();

        assertEquals(List.of("extracted"), extract(pageUrl));
        MediaUrlConverter converter = MediaUrlConverter.getInstance();
        // Auto is 720p; 1080p and up carry the separate audio stream.
        assertEquals(Pair.create("https://cdn/22", null), converter.getStreamPair(pageUrl, Quality.QUALITY_AUTO));
        assertEquals(Pair.create("https://cdn/248", "https://cdn/140"), converter.getStreamPair(pageUrl, Quality.QUALITY_1080P));
        // A ciphered stream has no plain URL: it is not offered.
        assertNull(converter.getStreamPair(pageUrl, Quality.QUALITY_2160P));
        assertEquals(Quality.QUALITY_360P, converter.findQuality(pageUrl, "https://cdn/18"));
    }

    @Test
    public void aLiveStreamIsRefused() throws Exception {
        server.enqueue(new MockResponse().setBody(page("&live=1")));
        String pageUrl = server.url("/watch?v=v2").toString();

        assertEquals(List.of("failed"), extract(pageUrl));
        assertFalse(MediaUrlConverter.qualityCache.containsKey(pageUrl));
    }

    @Test
    public void aLiveStreamLeavesThePagesOwnVideo() throws Exception {
        server.enqueue(new MockResponse().setBody(page("&live=1")));
        String pageUrl = server.url("/watch?v=v3").toString();
        // The page's player reported its video before the streams were asked for.
        MediaUrlConverter.getInstance().putDefaultUrl(pageUrl, "https://cdn/page-video");

        assertEquals(List.of("failed"), extract(pageUrl));
        assertEquals(Pair.create("https://cdn/page-video", null),
                MediaUrlConverter.getInstance().getStreamPair(pageUrl, Quality.QUALITY_AUTO));
    }
}
