/*
 * Wraps the scrapbook (Belli) service's Retrofit interface: interceptRetrofit binds BelliApi, and
 * each public method maps its arguments onto one BelliApi call and, except getCallByUrl and
 * addBelliCall, enqueues it with the caller's callback. Methods that return the Call let callers
 * cancel the request. URL-keyed requests send the lowercase hex SHA-1 of the URL, built by sha1Hex
 * and bytesToHex, and the fetch lookups fall back to the raw URL when SHA-1 is unavailable. The
 * feed list and search methods pick a plain or a keyword endpoint by whether keyword is empty, and
 * send the shared belliHeaders.
 */
package com.naver.whale.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.BelliAddRequest;
import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.BelliModifyRequest;
import com.naver.whale.api.model.BellyMenuResponse;
import com.naver.whale.api.model.ChannelInfoResponse;
import com.naver.whale.api.model.MigrationRequest;
import com.naver.whale.api.model.MigrationResponse;
import com.naver.whale.api.model.ScrapbookCategoryRequest;
import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.api.model.ScrapbookShareUrlResponse;
import com.naver.whale.api.model.ScrapbookUserInfoResponse;

import gen.base_module.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.chromium.base.ContextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorScrapbook extends RequestorBase {
    public static final String belliClient = "Android_Instant";
    /**
     * Computed once at class load from the thumbnail height dimension, which is used for both
     * numbers, so a height of 120 px gives "120_120". It needs the application context to be
     * available when the class first loads.
     */
    public static final String thumbnailSize = String.format(Locale.getDefault(),
            "%d_%d", ContextUtils.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.whale_belli_thumbnail_height),
            ContextUtils.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.whale_belli_thumbnail_height));
    // Headers sent with the feed list and search requests.
    public static Map<String, String> belliHeaders = new HashMap<String, String>() {{
        put("Content-Type", "application/json");
        put("X-Requested-With", "XMLHttpRequest");
        // Reads thumbnailSize, which works only because that field is declared, and so
        // initialized, before this map.
        put("X-Belli-Thumbnail-Size", RequestorScrapbook.getThumbnailSize());
    }};

    public static String getThumbnailSize() {
        return thumbnailSize;
    }

    /**
     * Null until interceptRetrofit runs; every request method below dereferences it.
     */
    public BelliApi api;

    public RequestorScrapbook() {
        this(false);
    }

    public RequestorScrapbook(boolean serializeNullsForJson) {
        super(serializeNullsForJson);
    }

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(14);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The only header this requestor supplies through getHeaders; the per-call belliHeaders
        // are passed separately to the feed endpoints.
        headers.put("X-Belli-Client", belliClient);
        return headers;
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        // Builds Retrofit from the builder the base class hands in and binds BelliApi to it; this
        // is the one place api is assigned.
        api = builder.build().create(BelliApi.class);
    }

    @Override
    public boolean isAccountTypeInterceptorNeeded() {
        return true;
    }

    public void getBelli(@NonNull String id, Callback<ResponseBody> callback) {
        // Enqueues the request that BelliApi.deleteBelliFeedById builds for the id; the result
        // arrives only through the callback.
        api.deleteBelliFeedById(id).enqueue(callback);
    }

    /**
     * Returns true once the request is enqueued, and false if the runtime has no SHA-1, in which
     * case nothing is sent and the callback is never invoked.
     */
    public boolean submitUrl(@NonNull String url, Callback<ResponseBody> callback) {
        try {
            // The server is addressed by the URL's 40-character SHA-1 hex, not by the URL itself.
            String hashUrl = sha1Hex(url);
            api.deleteBelliFeed(hashUrl).enqueue(callback);
            return true;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the already-enqueued call so callers can cancel it; a Retrofit call runs only once,
     * so it must not be enqueued or executed again.
     */
    public Call<List<ScrapbookCategoryResponse>> listCategories(Callback<List<ScrapbookCategoryResponse>> callback) {
        Call<List<ScrapbookCategoryResponse>> call = api.getCategories();
        call.enqueue(callback);
        return call;
    }

    public void getChannelInfo(@NonNull String channelName, @NonNull String featureName, Callback<ChannelInfoResponse> callback) {
        api.getChannelFeature(channelName, featureName).enqueue(callback);
    }

    /**
     * tns is passed straight through to getRecentlyViewedFeeds.
     */
    public Call<List<BelliListResponse>> listBelli(String tns, Callback<List<BelliListResponse>> callback) {
        Call<List<BelliListResponse>> call = api.getRecentlyViewedFeeds(tns);
        call.enqueue(callback);
        return call;
    }

    /**
     * A null or empty keyword selects getFeeds and any other keyword selects searchFeeds; both
     * receive the same arguments and belliHeaders, keyword included.
     */
    public Call<List<BelliListResponse>> searchBelli(String urlPath, String contentType, String contentProvider, String keyword,
                                                     String searchTarget, String tns, Callback<List<BelliListResponse>> callback) {
        Call<List<BelliListResponse>> call;
        if (TextUtils.isEmpty(keyword)) {
            call = api.getFeeds(belliHeaders, urlPath, contentType, contentProvider, keyword, searchTarget, tns);
        } else {
            call = api.searchFeeds(belliHeaders, urlPath, contentType, contentProvider, keyword, searchTarget, tns);
        }
        call.enqueue(callback);
        return call;
    }

    public void sendChannelWithHeader(@NonNull HashMap<String, String> header, @NonNull String channelName, Callback<ResponseBody> callback) {
        api.loginChannel(header, channelName).enqueue(callback);
    }

    public Call<BellyMenuResponse> getBellyMenu(Callback<BellyMenuResponse> callback) {
        // Sends only the language part of the default locale, for example "ko" for ko_KR.
        Call<BellyMenuResponse> call = api.getMenu(Locale.getDefault().getLanguage());
        call.enqueue(callback);
        return call;
    }

    public void fetchMigration(int id, Callback<MigrationResponse> callback) {
        api.getMigrationStatus(id).enqueue(callback);
    }

    /**
     * Same keyword switch as searchBelli, but using the BeforeId endpoint variants that also take
     * id.
     */
    public Call<List<BelliListResponse>> searchBelliWithId(String urlPath, String contentType, String contentProvider, long id,
                                                           String keyword, String searchTarget, String tns, Callback<List<BelliListResponse>> callback) {
        Call<List<BelliListResponse>> call;
        if (TextUtils.isEmpty(keyword)) {
            call = api.getFeedsBeforeId(belliHeaders, urlPath, contentType, contentProvider, id, keyword, searchTarget, tns);
        } else {
            call = api.searchFeedsBeforeId(belliHeaders, urlPath, contentType, contentProvider, id, keyword, searchTarget, tns);
        }
        call.enqueue(callback);
        return call;
    }

    /**
     * Mirror of searchBelliWithId that uses the AfterId endpoint variants.
     */
    public Call<List<BelliListResponse>> browseBelliWithId(String urlPath, String contentType, String contentProvider, long id,
                                                           String keyword, String searchTarget, String tns, Callback<List<BelliListResponse>> callback) {
        Call<List<BelliListResponse>> call;
        if (TextUtils.isEmpty(keyword)) {
            call = api.getFeedsAfterId(belliHeaders, urlPath, contentType, contentProvider, id, keyword, searchTarget, tns);
        } else {
            call = api.searchFeedsAfterId(belliHeaders, urlPath, contentType, contentProvider, id, keyword, searchTarget, tns);
        }
        call.enqueue(callback);
        return call;
    }

    public Call<List<BelliListResponse>> listAllBelli(String tns, Callback<List<BelliListResponse>> callback) {
        Call<List<BelliListResponse>> call = api.getRecentlyReadFeeds(tns);
        call.enqueue(callback);
        return call;
    }

    public void getShareUrl(String id, Callback<ScrapbookShareUrlResponse> callback) {
        api.getShareUrl(id).enqueue(callback);
    }

    public void getUserInfo(Callback<ScrapbookUserInfoResponse> callback) {
        api.getUserInfo().enqueue(callback);
    }

    /**
     * Builds but does not enqueue the hashed-URL lookup, leaving execute or enqueue to the caller;
     * without SHA-1 it builds getFeedByUrl with the raw URL instead.
     */
    public Call<ResponseBody> getCallByUrl(String url) {
        Call<ResponseBody> call;
        try {
            String hashUrl = sha1Hex(url);
            call = api.getFeedByHash(hashUrl);
        } catch (NoSuchAlgorithmException e) {
            call = api.getFeedByUrl(url);
        }

        return call;
    }

    /**
     * A null or empty category selects getFeedByHash, otherwise getFeedByHashAndCategory; if SHA-1
     * is missing the raw-URL request is sent and the category is not included. On every path the
     * call is enqueued before it is returned.
     */
    public Call<ResponseBody> fetchByUrlAndCategory(@NonNull String url, @Nullable String category, Callback<ResponseBody> callback) {
        Call<ResponseBody> call;
        try {
            String hashUrl = sha1Hex(url);
            if (TextUtils.isEmpty(category)) {
                call = api.getFeedByHash(hashUrl);
            } else {
                call = api.getFeedByHashAndCategory(hashUrl, category);
            }
            call.enqueue(callback);
        } catch (NoSuchAlgorithmException e) {
            call = api.getFeedByUrl(url);
            call.enqueue(callback);
        }
        return call;
    }

    public Call<ResponseBody> fetchByUrl(String url, Callback<ResponseBody> callback) {
        // Passes a null category, so only the hash-only or raw-URL request is ever sent.
        return fetchByUrlAndCategory(url, null, callback);
    }

    /**
     * Hashes the URL's bytes in the platform default charset, so the resulting hex depends on that
     * encoding.
     */
    public final String sha1Hex(String url) throws NoSuchAlgorithmException {
        MessageDigest sha1md = MessageDigest.getInstance("SHA-1");
        sha1md.update(url.getBytes());
        byte[] digest = sha1md.digest();
        sha1md.reset();
        return bytesToHex(digest);
    }

    /**
     * Writes each byte as two lowercase hex digits, high nibble first: values 0 to 9 become '0' to
     * '9' via +48 and 10 to 15 become 'a' to 'f' via +87. For example 0xAF gives "af", and a
     * 20-byte SHA-1 digest gives 40 characters.
     */
    public final String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The mask drops the sign bits that >>> pulls in from the int-promoted byte: -81
            // (0xAF) becomes 0x0FFFFFFA, masked to 10.
            int h = (b >>> 4) & 0x0f;
            // The loop's update step switches h to the low nibble, so the second pass writes it.
            for (int i = 0; i < 2; i++, h = b & 0x0f) {
                if (h >= 0 && h <= 9) {
                    sb.append((char) (h + 48));
                } else {
                    sb.append((char) (h + 87));
                }
            }
        }
        return sb.toString();
    }

    public void createCategory(ScrapbookCategoryRequest category, Callback<ScrapbookCategoryResponse> callback) {
        api.createCategory(category).enqueue(callback);
    }

    public void modifyBelli(@NonNull String id, BelliModifyRequest request, boolean allowRecreate, Callback<BelliListResponse> callback) {
        // allowRecreate is passed straight through to updateBelliFeed.
        api.updateBelliFeed(id, request, allowRecreate).enqueue(callback);
    }

    /**
     * Returns the call without enqueueing it, for callers that run it themselves; addBelli is the
     * enqueued form of the same request.
     */
    public Call<BelliListResponse> addBelliCall(BelliAddRequest request) {
        return api.addBelliFeed(request);
    }

    public void addBelli(BelliAddRequest request, Callback<BelliListResponse> callback) {
        api.addBelliFeed(request).enqueue(callback);
    }

    public void updateCategory(@NonNull String categoryId, ScrapbookCategoryRequest category, Callback<ScrapbookCategoryResponse> callback) {
        api.updateCategory(categoryId, category).enqueue(callback);
    }

    public void fetchBelli(@NonNull String id, Callback<ResponseBody> callback) {
        api.markFeedRead(id).enqueue(callback);
    }

    /**
     * A null or empty withContent selects deleteCategory; otherwise deleteCategoryWithOption
     * carries the value.
     */
    public void loadCategory(@NonNull String categoryId, @Nullable String withContent, Callback<ResponseBody> callback) {
        if (TextUtils.isEmpty(withContent)) {
            api.deleteCategory(categoryId).enqueue(callback);
        } else {
            api.deleteCategoryWithOption(categoryId, withContent).enqueue(callback);
        }
    }

    /**
     * onOff is sent exactly as given; no check on its value happens here.
     */
    public void setFeature(@NonNull String channelName, @NonNull String featureName, @NonNull String onOff, Callback<ResponseBody> callback) {
        api.setChannelFeature(channelName, featureName, onOff).enqueue(callback);
    }

    public void reorderCategories(@NonNull List<Integer> categoryOrder, Callback<ResponseBody> callback) {
        api.reorderCategories(categoryOrder).enqueue(callback);
    }

    public void fetchChannel(@NonNull String channelName, Callback<ResponseBody> callback) {
        api.deleteChannel(channelName).enqueue(callback);
    }

    public void migrate(MigrationRequest request, Callback<MigrationResponse> callback) {
        api.startMigration(request).enqueue(callback);
    }
}
