// Stand-in for the YouTube stream extractor library that the app bundles as com.naver.whale.youtubeExtractor
// (outside code that no registry serves): YouTubeExtractor, only what MediaUrlConverter calls.
package com.naver.whale.youtubeExtractor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Finds the streams of a video page: it loads the page and reads the player response the page
 * embeds (`ytInitialPlayerResponse`), whose `streamingData` lists the muxed `formats` and the
 * separate video and audio `adaptiveFormats`, each with its format number (itag) and URL. A
 * stream that carries no plain URL (a ciphered one) is left out. The result, keyed by itag, or
 * null when the page gives none, goes to onExtractionComplete on the main thread.
 */
public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {
    private static final String PLAYER_RESPONSE = "ytInitialPlayerResponse";

    private boolean includeWebM;
    private boolean includeAdaptive;
    private VideoMeta videoMeta;

    /** The caller's context: the page is fetched without one. */
    public YouTubeExtractor(Context context) {}

    /** Whether the adaptive (separate video and audio) streams are read too. */
    public void o(boolean includeAdaptive) {
        this.includeAdaptive = includeAdaptive;
    }

    /** Whether WebM streams are kept. */
    public void n(boolean includeWebM) {
        this.includeWebM = includeWebM;
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    @Override
    protected SparseArray<YtFile> doInBackground(String... urls) {
        try {
            JSONObject response = playerResponse(load(urls[0]));
            if (response == null) return null;
            JSONObject details = response.optJSONObject("videoDetails");
            if (details != null) {
                videoMeta = new VideoMeta(details.optString("videoId"), details.optString("title"));
            }
            JSONObject streaming = response.optJSONObject("streamingData");
            if (streaming == null) return null;
            SparseArray<YtFile> files = new SparseArray<>();
            addFormats(files, streaming.optJSONArray("formats"));
            if (includeAdaptive) addFormats(files, streaming.optJSONArray("adaptiveFormats"));
            return files.size() == 0 ? null : files;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> ytFiles) {
        onExtractionComplete(ytFiles, videoMeta);
    }

    private void addFormats(SparseArray<YtFile> files, JSONArray formats) {
        if (formats == null) return;
        for (int i = 0; i < formats.length(); i++) {
            JSONObject format = formats.optJSONObject(i);
            if (format == null || !format.has("url") || !format.has("itag")) continue;
            if (!includeWebM && format.optString("mimeType").contains("webm")) continue;
            int itag = format.optInt("itag");
            files.put(itag, new YtFile(itag, format.optString("url")));
        }
    }

    private static String load(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }

    /** The JSON object assigned to the page's player response, read to its closing brace. */
    private static JSONObject playerResponse(String page) throws Exception {
        int at = page.indexOf(PLAYER_RESPONSE);
        int start = at < 0 ? -1 : page.indexOf('{', at);
        if (start < 0) return null;
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < page.length(); i++) {
            char c = page.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return new JSONObject(page.substring(start, i + 1));
            }
        }
        return null;
    }
}
