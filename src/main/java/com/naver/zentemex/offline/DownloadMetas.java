/*
 * Serializes a DownloadMeta to a JSONObject under fixed keys, and toBytes encodes that JSON text
 * as UTF-8. The KEY_ constants hold the same strings that toJson writes as literals; toJson does
 * not reference them, so changing a constant alone does not change the output. Any checked
 * exception thrown while building the object is rethrown undeclared.
 */
package com.naver.zentemex.offline;

import com.naver.zentemex.ContentProtection;
import com.naver.zentemex.MediaKt;
import com.naver.zentemex.MediaText;
import com.naver.zentemex.utils.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public final class DownloadMetas {

    /**
     * These key strings must match the literals used in toJson below.
     */
    @NotNull
    public static final String KEY_URI = "uri";
    @NotNull
    public static final String KEY_FILE = "file";
    @NotNull
    public static final String KEY_MD5 = "md5";
    @NotNull
    public static final String KEY_TITLE = "title";
    @NotNull
    public static final String KEY_COVER_IMAGE_URI = "coverImageUri";
    @NotNull
    public static final String KEY_RESOLUTION = "resolution";
    @NotNull
    public static final String KEY_BITRATE = "bitrate";
    @NotNull
    public static final String KEY_LICENSE_REQUIRED = "licenseRequired";
    @NotNull
    public static final String KEY_SECURE_PARAMETERS = "secureParameters";
    @NotNull
    public static final String KEY_CONTENT_PROTECTIONS = "contentProtections";
    @NotNull
    public static final String KEY_MEDIA_TEXTS = "mediaTexts";
    @NotNull
    public static final String KEY_DOWNLOAD_TYPE = "downloadType";
    @NotNull
    public static final String KEY_MEDIA_SEQUENCE_CACHE_KEY = "mediaSequenceCacheKey";

    @NotNull
    public static final byte[] toBytes(@NotNull DownloadMeta meta) {
        // The text is the compact form produced by JSONObject.toString, with no indentation.
        String json = toJson(meta).toString();
        return json.getBytes(Charsets.UTF_8);
    }

    @NotNull
    public static final JSONObject toJson(@NotNull DownloadMeta meta) {
        JSONObject json = new JSONObject();

        try {
            JsonUtils.putUri(json, "uri", meta.getUri());
            File file = meta.getFile();
            // The file is stored as its absolute path, or null when there is no file.
            JsonUtils.putStringOrNull(json, "file", file != null ? file.getAbsolutePath() : null);
            JsonUtils.putStringOrNull(json, "md5", meta.getMd5());
            JsonUtils.putStringOrNull(json, "title", meta.getTitle());
            JsonUtils.putUri(json, "coverImageUri", meta.getCoverImageUri());
            json.put("resolution", meta.getResolution());
            json.put("bitrate", meta.getBitrate());
            json.put("licenseRequired", meta.getLicenseRequired());
            // In org.json, putting a null value removes the key. So a null secureParameters,
            // contentProtections or mediaTexts leaves the key absent rather than writing JSON
            // null.
            json.put("secureParameters", meta.getSecureParameters() != null ? new JSONObject(meta.getSecureParameters()) : null);
            List<ContentProtection> contentProtections = meta.getContentProtections();
            JSONArray contentProtectionsJson;
            if (contentProtections != null) {
                // The initial capacity is the list's size when it is a Collection, and 10
                // otherwise.
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentProtections, 10));
                for (ContentProtection protection : contentProtections) {
                    collection.add(MediaKt.protectionToJson(protection));
                }

                contentProtectionsJson = JsonUtils.toJsonArray(collection);
            } else {
                contentProtectionsJson = null;
            }

            json.put("contentProtections", contentProtectionsJson);
            List<MediaText> mediaTexts = meta.getMediaTexts();
            JSONArray mediaTextsJson = null;
            if (mediaTexts != null) {
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaTexts, 10));
                for (MediaText text : mediaTexts) {
                    collection.add(MediaKt.mediaTextToJson(text));
                }

                mediaTextsJson = JsonUtils.toJsonArray(collection);
            }

            json.put("mediaTexts", mediaTextsJson);
            // The type is stored by its enum constant name, so renaming a DownloadType constant
            // changes the serialized value.
            json.put("downloadType", meta.getDownloadType().name());
            json.put("mediaSequenceCacheKey", meta.getMediaSequenceCacheKey());
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException leave unchanged without a throws clause.
            // The throw keyword lets the compiler see that this branch never falls through.
            throw sneakyThrow(thrown);
        }

        return json;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the original throwable
        // propagates. The RuntimeException return type allows callers to write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
