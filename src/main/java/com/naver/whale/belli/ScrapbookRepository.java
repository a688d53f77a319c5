/*
 * Wraps the scrapbook web service behind asynchronous operations: each method hands a Retrofit
 * callback to one of two static requestors and translates the HTTP outcome into a small
 * per-operation result interface, substituting a no-op implementation when the caller passes null.
 * Page-based operations first need a JavaScript snippet, downloaded once into a static cache,
 * which is run in a tab's WebContents; its result is parsed into BelliJs and then either added as
 * an item or looked up on the server. Item additions and URL deletions are broadcast to a static
 * observer list guarded by its own lock. All state is static, so every instance shares the
 * requestors, the script cache and the observers.
 */
package com.naver.whale.belli;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.naver.whale.api.RequestorScrapbook;
import com.naver.whale.api.RequestorScrapbookJs;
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
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contenttype.model.BellyMenuContentTypeItem;
import com.naver.whale.inappreview.WhaleInAppReviewScoreManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no instance fields of its own; every method works through the static requestors, the
 * static script cache and the static observer list, so separate instances behave as one.
 */
public class ScrapbookRepository {

    public static final String alreadyExistsMessage = "already exists";
    /**
     * Cached page-extraction script; null or empty means it has not been loaded yet, which makes
     * fetchPageInfo and checkPageScrapped call loadScriptContent before evaluating anything. Only
     * setScriptContent assigns it within this class.
     */
    public static String scriptContent;
    /**
     * Shared client for every scrapbook request except modifyItem, which builds its own
     * RequestorScrapbook for each call.
     */
    public static RequestorScrapbook scrapbookRequestor = new RequestorScrapbook();
    /**
     * Used only by loadScriptContent to download the script that is later run in tabs.
     */
    public static RequestorScrapbookJs scrapbookJsRequestor = new RequestorScrapbookJs();
    /**
     * Guarded by synchronizing on the list itself; both notification paths iterate while holding
     * that lock, so registration from another thread waits until a broadcast finishes.
     */
    public static final List<ScrapbookModelObserver> observers = new ArrayList<>();

    /**
     * ArrayList permits duplicates, so an observer added twice is notified twice per event and
     * needs two removeObserver calls to be fully removed.
     */
    public static void addObserver(ScrapbookModelObserver observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    private static void setScriptContent(String content) {
        scriptContent = content;
    }

    public static String getScriptContent() {
        return scriptContent;
    }

    /**
     * Removes only the first matching entry (by equals); removing an observer that was never added
     * does nothing.
     */
    public static void removeObserver(ScrapbookModelObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /**
     * Turns a JavaScript evaluation result into plain JSON text for Gson. An object result is
     * re-serialized by JSONObject.toString; a JSON string result is unwrapped once, so the input
     * "\"{\\\"title\\\":\\\"a\\\"}\"" becomes {"title":"a"}. Malformed input makes nextValue throw
     * JSONException, which parseBelliJs turns into a null result.
     */
    public final String parseJsonString(@NonNull String value) throws JSONException {
        JSONTokener tokener = new JSONTokener(value);
        Object next = tokener.nextValue();
        if (next instanceof JSONObject) {
            value = next.toString();
        } else if (next instanceof String) {
            value = (String) next;
        } else {
            // Reached for results that are neither object nor string, such as a number, boolean,
            // array or null literal; the original text is kept, with the four escape sequences
            // below turned into their characters, in this order.
            String replace = value;
            replace = replace.replace("\\\"", "\"");
            replace = replace.replace("\\\\", "\\");
            replace = replace.replace("\\n", "\n");
            replace = replace.replace("\\t", "\t");
            value = replace;
        }

        // Strip surrounding quotes left over from the JavaScript result.
        final boolean firstQ = value.startsWith("\"");
        // Example: when the string branch yields "x" with its quotes (input "\"\\\"x\\\"\""), both
        // ends match and the result is x; a lone leading or trailing quote is dropped on its own,
        // so "abc becomes abc.
        final boolean lastQ = value.endsWith("\"");
        if (firstQ && lastQ) {
            value = value.substring(1, value.length() - 1);
        } else if (firstQ) {
            value = value.substring(1);
        } else if (lastQ) {
            value = value.substring(0, value.length() - 1);
        }

        return value;
    }

    /**
     * Result of addCategory; onError can carry a Throwable whose message is the server error body,
     * or null when that body could not be read.
     */
    public interface AddCategoryResult {

        void onError(Throwable t);

        void onSuccess(@NonNull ScrapbookCategoryResponse res);
    }

    /**
     * showContinuousTab is true only when handleListResponse saw an empty or missing body with
     * status 200; keyword is the caller's original search string, echoed back so a result can be
     * matched to its query.
     */
    public interface ListResult {

        void onSuccess(Call<List<BelliListResponse>> call, List<BelliListResponse> res,
                       boolean showContinuousTab, String keyword);

        void onError(Call<List<BelliListResponse>> call, Throwable t);
    }

    public interface CategoryListResult {

        void onError(Throwable t);

        void onSuccess(List<ScrapbookCategoryResponse> res);
    }

    public interface MenuResult {

        void onError(Throwable t);

        void onSuccess(BellyMenuResponse res);
    }

    /**
     * onFailed receives the request's URL when the call itself failed, but null when the server
     * answered with an error status or no body, so callers must accept both.
     */
    public interface AddResult {

        void onSuccess(@NonNull BelliListResponse res);

        void onFailed(@Nullable String url);
    }

    /**
     * onFailed receives the URL of the HTTP request built for the modification, not the URL of the
     * item being modified.
     */
    public interface ModifyResult {

        void onSuccess(@NonNull BelliListResponse res);

        void onFailed(@Nullable String url);
    }

    /**
     * onError receives null when the server answered with an error status or an empty body, and
     * the transport Throwable otherwise.
     */
    public interface ChangeOrderCategoryResult {

        void onError(Throwable t);

        void onSuccess();
    }

    public interface DeleteCategoryResult {

        void onError(Throwable t);

        void onSuccess(@NonNull String uid);
    }

    public interface ModifyCategoryResult {

        void onError(Throwable t);

        void onSuccess(@NonNull ScrapbookCategoryResponse res);
    }

    /**
     * onFailed carries no detail; transport errors and error statuses are reported the same way.
     */
    public interface MigrationResult {
        void onSuccess(MigrationResponse res);

        void onFailed();
    }

    /**
     * onFailed echoes the channel and feature that were requested, so one callback can serve
     * several lookups.
     */
    public interface ChannelInfoResult {

        void onSuccess(@NonNull ChannelInfoResponse res);

        void onFailed(@NonNull String channel, @NonNull String feature);
    }

    /**
     * Both methods echo the three request arguments unchanged; onFailed2 is used for transport
     * errors and error statuses alike.
     */
    public interface ModifyChannelLinkResult {

        void onSuccess(@NonNull String channel, @NonNull String feature, @NonNull String enabled);

        void onFailed2(@NonNull String channel, @NonNull String feature, @NonNull String enabled);
    }

    /**
     * onLoaded receives the URL of the request that produced the final response, which
     * getChannelInfo-style callers can open directly.
     */
    public interface GoogleLoginResult {

        void onLoaded(@NonNull String url);

        void onFailed();
    }

    public interface GoogleLogoutResult {

        void onSuccess();

        void onFailed();
    }

    /**
     * Both methods receive the uid passed to deleteItem, despite the parameter name.
     */
    public interface DeleteResult {

        void onSuccess(@NonNull String url);

        void onFailed(@NonNull String url);
    }

    public interface DeleteByUrlResult {

        void onSuccess(@NonNull String url);

        void onFailed(@NonNull String url);
    }

    /**
     * onChecked hands back the full parsed page info rather than just its URL; onExists is used
     * when the lookup call was canceled; see checkPageScrapped for the meaning of each onFailed
     * argument.
     */
    public interface CheckResult {

        void onExists(@NonNull String url);

        void onChecked(@NonNull BelliJs url, boolean added);

        void onFailed(@NonNull String url);
    }

    /**
     * Same outcomes as CheckResult, but keyed only by the URL that was checked, since no page
     * script is involved.
     */
    public interface CheckResultForUrl {

        void onExists(@NonNull String url);

        void onChecked(@NonNull String url, boolean added);

        void onFailed(@NonNull String url);
    }

    public interface ReadItemResult {

        void onSuccess(@NonNull String uid);

        void onFailed(@NonNull String uid);
    }

    /**
     * onScriptLoaded receives the cached script text after it has been stored in scriptContent.
     */
    public interface ResultJavaScript {

        void onScriptLoaded(String result);

        void onFailed();
    }

    /**
     * onFailed receives null for both a missing WebContents and an unparsable script result;
     * onLoaded is only called with a non-null item by deliverPageInfo.
     */
    public interface PageInfoResult {

        void onLoaded(@Nullable BelliJs result);

        void onFailed(@Nullable String url);
    }

    public interface ShareUrlResult {

        void onSuccess(ScrapbookShareUrlResponse res);

        void onFailed();
    }

    /**
     * onItemAdded is fired from notifyItemAdded for every successful add path; onItemDeleted only
     * from deleteItemByUrl, never from deleteItem.
     */
    public interface ScrapbookModelObserver {
        void onItemAdded(BelliListResponse item);

        void onItemDeleted(String url);
    }

    public interface UserInfoResult {

        void onSuccess(ScrapbookUserInfoResponse res);

        void onError(Throwable t);
    }

    /**
     * No-op result used when a caller passes a null MenuResult; each Empty class below plays the
     * same role for its interface, so the Retrofit callbacks never need null checks.
     */
    public static class EmptyMenuResult implements MenuResult {

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onSuccess(BellyMenuResponse res) {
        }
    }

    /**
     * Substituted in getCategories so a caller that only wants the returned Call can pass null.
     */
    public static class EmptyCategoryListResult implements CategoryListResult {

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onSuccess(List<ScrapbookCategoryResponse> res) {
        }
    }

    /**
     * Substituted by every list query method when the caller passes null; the queries still run
     * and their Call is still returned.
     */
    public static class EmptyListResult implements ListResult {

        @Override
        public void onSuccess(Call<List<BelliListResponse>> call, List<BelliListResponse> res,
                              boolean showContinuousTab, String keyword) {
        }

        @Override
        public void onError(Call<List<BelliListResponse>> call, Throwable t) {
        }
    }

    /**
     * Substituted in loadScriptContent when no callback is given, so the download still fills the
     * script cache.
     */
    public static class EmptyJavaScriptResult implements ResultJavaScript {

        @Override
        public void onScriptLoaded(String result) {
        }

        @Override
        public void onFailed() {
        }
    }

    public static class EmptyAddCategoryResult implements AddCategoryResult {

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onSuccess(@NonNull ScrapbookCategoryResponse res) {
        }
    }

    public static class EmptyChangeOrderCategoryResult implements ChangeOrderCategoryResult {

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onSuccess() {
        }
    }

    public static class EmptyDeleteCategoryResult implements DeleteCategoryResult {

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onSuccess(@NonNull String uid) {
        }
    }

    public static class EmptyModifyCategoryResult implements ModifyCategoryResult {

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onSuccess(@NonNull ScrapbookCategoryResponse res) {
        }
    }

    /**
     * Also used by addCurrentPage for its own failure paths, while addItem substitutes its own
     * instance for the same null input.
     */
    public static class EmptyAddResult implements AddResult {

        @Override
        public void onSuccess(@NonNull BelliListResponse res) {
        }

        @Override
        public void onFailed(@Nullable String url) {
        }
    }

    public static class EmptyModifyResult implements ModifyResult {

        @Override
        public void onSuccess(@NonNull BelliListResponse res) {
        }

        @Override
        public void onFailed(@Nullable String url) {
        }
    }

    public static class EmptyDeleteResult implements DeleteResult {

        @Override
        public void onSuccess(@NonNull String url) {
        }

        @Override
        public void onFailed(@Nullable String url) {
        }
    }

    public static class EmptyDeleteByUrlResult implements DeleteByUrlResult {

        @Override
        public void onSuccess(@NonNull String url) {
        }

        @Override
        public void onFailed(@Nullable String url) {
        }
    }

    /**
     * Substituted in checkPageScrapped; the page script still runs and the server lookup still
     * happens even though nothing observes the outcome.
     */
    public static class EmptyCheckResult implements CheckResult {

        @Override
        public void onExists(@NonNull String url) {
        }

        @Override
        public void onChecked(@NonNull BelliJs url, boolean added) {
        }

        @Override
        public void onFailed(@NonNull String url) {
        }
    }

    public static class EmptyCheckResultForUrl implements CheckResultForUrl {

        @Override
        public void onExists(@NonNull String url) {
        }

        @Override
        public void onChecked(@NonNull String url, boolean added) {
        }

        @Override
        public void onFailed(@NonNull String url) {
        }
    }

    public static class EmptyReadItemResult implements ReadItemResult {

        @Override
        public void onSuccess(@NonNull String uid) {
        }

        @Override
        public void onFailed(@NonNull String uid) {
        }
    }

    public static class EmptyChannelInfoResult implements ChannelInfoResult {

        @Override
        public void onSuccess(@NonNull ChannelInfoResponse res) {
        }

        @Override
        public void onFailed(@NonNull String channel, @NonNull String feature) {
        }
    }

    public static class EmptyModifyChannelLinkResult implements ModifyChannelLinkResult {

        @Override
        public void onSuccess(@NonNull String channel, @NonNull String feature,
                              @NonNull String enabled) {
        }

        @Override
        public void onFailed2(@NonNull String channel, @NonNull String feature,
                              @NonNull String enabled) {
        }
    }

    public static class EmptyGoogleLoginResult implements GoogleLoginResult {

        @Override
        public void onLoaded(@NonNull String url) {
        }

        @Override
        public void onFailed() {
        }
    }

    public static class EmptyGoogleLogoutResult implements GoogleLogoutResult {

        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailed() {
        }
    }

    public static class EmptyMigrationResult implements MigrationResult {
        @Override
        public void onSuccess(MigrationResponse res) {

        }

        @Override
        public void onFailed() {

        }
    }

    public static class EmptyShareUrlResult implements ShareUrlResult {
        @Override
        public void onSuccess(ScrapbookShareUrlResponse res) {

        }

        @Override
        public void onFailed() {

        }
    }

    /**
     * Target type for parseBelliJs; Gson fills these five fields by matching JSON keys to the
     * field names, so renaming a field changes which key it reads. The fields are read directly
     * elsewhere in this class (item.url) as well as through the getters.
     */
    @Keep
    public class BelliJs {

        String title;
        String image;
        String url;
        String description;
        String author;

        public String getAuthor() {
            return author;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Sends the category ids in the given order; success requires both a successful status and a
     * non-null body, otherwise onError(null) is reported.
     */
    public void changeCategoryOrder(@NonNull List<Integer> ids,
                                    @Nullable ChangeOrderCategoryResult callback) {
        if (callback == null) {
            callback = new EmptyChangeOrderCategoryResult();
        }
        final ChangeOrderCategoryResult finalCallback = callback;
        scrapbookRequestor.reorderCategories(
                ids, new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        finalCallback.onError(t);
                    }

                    @Override
                    public void onResponse(
                            Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            finalCallback.onError(null);
                            return;
                        }
                        finalCallback.onSuccess();
                    }
                });
    }

    /**
     * Returns null instead of throwing for null or empty input, for malformed JSON rejected by
     * parseJsonString, and for any Gson failure, since every exception is caught here. A new Gson
     * instance is built for each call.
     */
    public final BelliJs parseBelliJs(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            final Gson gson = new GsonBuilder().create();
            return gson.fromJson(parseJsonString(value), BelliJs.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Delegates to scrapbookRequestor.getBelli with the uid and reports only the HTTP status: a
     * successful status yields onSuccess(uid), anything else or a transport failure yields
     * onFailed(uid). The body is not read and observers are not notified.
     */
    public void deleteItem(final String uid, @Nullable DeleteResult callback) {
        if (callback == null) {
            callback = new EmptyDeleteResult();
        }
        final DeleteResult finalCallback = callback;
        scrapbookRequestor.getBelli(uid, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    finalCallback.onFailed(uid);
                } else {
                    finalCallback.onSuccess(uid);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                finalCallback.onFailed(uid);
            }

        });
    }

    /**
     * Unlike deleteItem, a successful deletion is broadcast to observers through onItemDeleted,
     * after the caller's own onSuccess has run.
     */
    public void deleteItemByUrl(final String url, @Nullable DeleteByUrlResult callback) {
        if (callback == null) {
            callback = new EmptyDeleteByUrlResult();
        }

        final DeleteByUrlResult finalCallback = callback;
        Callback<ResponseBody> bodyCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {

                    finalCallback.onFailed(url);
                } else {
                    finalCallback.onSuccess(url);
                    // Observers are called directly on the thread running the Retrofit callback,
                    // whereas additions go through PostTask in notifyItemAdded.
                    synchronized (observers) {
                        for (ScrapbookModelObserver observer : observers) {
                            observer.onItemDeleted(url);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                finalCallback.onFailed(url);
            }
        };

        // submitUrl returning false is reported as a failure right here, before any response
        // callback could run.
        if (!scrapbookRequestor.submitUrl(url, bodyCallback)) {
            callback.onFailed(url);
        }
    }

    /**
     * withContent selects between the "withcontent" argument and an empty string for loadCategory;
     * onSuccess echoes the id that was requested.
     */
    public void deleteCategory(@NonNull final String id, boolean withContent,
                               @Nullable DeleteCategoryResult callback) {
        if (callback == null) {
            callback = new EmptyDeleteCategoryResult();
        }
        final DeleteCategoryResult finalCallback = callback;
        scrapbookRequestor.loadCategory(
                id, withContent ? "withcontent" : "", new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        finalCallback.onError(t);
                    }

                    @Override
                    public void onResponse(
                            Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            finalCallback.onError(null);
                            return;
                        }
                        finalCallback.onSuccess(id);
                    }
                });
    }

    // Returns true when the response was fully handled here (error or empty list).
    public final boolean handleListResponse(
            Call<List<BelliListResponse>> call, Response<List<BelliListResponse>> response,
            @Nullable String keyword, @NonNull ListResult callback) {
        // An error status becomes onError with a Throwable built from the HTTP reason phrase, so
        // its message can be empty when the server sends none.
        if (!response.isSuccessful()) {
            callback.onError(call, new Throwable(response.message()));
            return true;
        }
        // Only a non-empty list returns false; the caller then reports it itself with
        // showContinuousTab false.
        List<BelliListResponse> responses = response.body();
        if (responses == null || responses.isEmpty()) {
            // Example: status 200 with [] reports an empty list with showContinuousTab true, while
            // status 204 with no body reports an empty list with showContinuousTab false.
            boolean isEmptyByFilter = response.code() == 200;
            callback.onSuccess(
                    call, Collections.emptyList(), isEmptyByFilter, keyword);
            return true;
        }
        return false;
    }

    /**
     * Returns the Call from listCategories so the caller can cancel it; the callback is still
     * invoked through onFailure in that case.
     */
    public Call<List<ScrapbookCategoryResponse>> getCategories(
            @Nullable CategoryListResult callback) {
        if (callback == null) {
            callback = new EmptyCategoryListResult();
        }
        final CategoryListResult finalCallback = callback;
        return scrapbookRequestor.listCategories(
                new Callback<List<ScrapbookCategoryResponse>>() {
                     @Override
                     public void onFailure(
                             Call<List<ScrapbookCategoryResponse>> call, Throwable t) {
                         finalCallback.onError(t);
                     }

                     @Override
                     public void onResponse(Call<List<ScrapbookCategoryResponse>> call,
                                            Response<List<ScrapbookCategoryResponse>> response) {
                         // A successful status with a null body also lands here; its errorBody is
                         // null, so onError receives a Throwable with a null message. An
                         // unreadable error body likewise leaves the message null.
                         if (!response.isSuccessful() || response.body() == null) {
                             String msg = null;
                             try {
                                 ResponseBody errorBody = response.errorBody();
                                 msg = errorBody != null ? errorBody.string() : null;
                             } catch (IOException e) {
                             }
                             finalCallback.onError(new Throwable(msg));
                             return;
                         }
                         finalCallback.onSuccess(response.body());
                     }
                });
    }

    /**
     * Maps the id of the synthetic "all" category to null, compared case-insensitively, so no
     * category filter is sent; any other value, including null, passes through unchanged.
     */
    public final String normalizeCategoryId(String category) {
        if (CategoryItem.createAllCategory().getId().equalsIgnoreCase(category)) {
            category = null;
        }
        return category;
    }

    /**
     * A successful status is passed to onSuccess with response.body() as is; only the status
     * decides between success and failure.
     */
    public void getChannelInfo(
            @NonNull String channel, @NonNull String feature,
            @Nullable ChannelInfoResult callback) {
        if (callback == null) {
            callback = new EmptyChannelInfoResult();
        }
        final ChannelInfoResult finalCallback = callback;
        scrapbookRequestor.getChannelInfo(
                channel, feature, new Callback<ChannelInfoResponse>() {
                    @Override
                    public void onFailure(Call<ChannelInfoResponse> call, Throwable t) {
                        finalCallback.onFailed(channel, feature);
                    }

                    @Override
                    public void onResponse(Call<ChannelInfoResponse> call,
                                           Response<ChannelInfoResponse> response) {
                        if (!response.isSuccessful()) {
                            finalCallback.onFailed(channel, feature);
                            return;
                        }
                        finalCallback.onSuccess(response.body());
                    }
                });
    }

    /**
     * Turns an empty string into null so an unset provider is omitted rather than sent as an empty
     * filter.
     */
    public final String normalizeContentProvider(String item) {
        return TextUtils.isEmpty(item) ? null : item;
    }

    /**
     * Like normalizeCategoryId, maps the default content type's id to null, case-insensitively, so
     * no content-type filter is sent.
     */
    public final String normalizeContentType(String item) {
        if (BellyMenuContentTypeItem.getDefault().getId().equalsIgnoreCase(item)) {
            item = null;
        }
        return item;
    }

    /**
     * The list is reported with a null keyword and showContinuousTab false; empty and error
     * responses are handled by handleListResponse first.
     */
    public Call<List<BelliListResponse>> getItemsByTns(
            String tns, @Nullable ListResult callback) {
        if (callback == null) {
            callback = new EmptyListResult();
        }
        final ListResult finalCallback = callback;
        return scrapbookRequestor.listBelli(
                tns, new Callback<List<BelliListResponse>>() {
                    @Override
                    public void onFailure(
                            Call<List<BelliListResponse>> call, Throwable t) {
                        finalCallback.onError(call, t);
                    }

                    @Override
                    public void onResponse(Call<List<BelliListResponse>> call,
                                           Response<List<BelliListResponse>> response) {
                        if (handleListResponse(call, response, null, finalCallback)) {
                            return;
                        }
                        finalCallback.onSuccess(
                                call, response.body(), false, null);
                    }
                });
    }

    /**
     * Example: "" and null both become null before being sent, while "news" is sent as is.
     */
    public final String normalizeKeyword(String keyword) {
        return TextUtils.isEmpty(keyword) ? null : keyword;
    }

    /**
     * Each filter is normalized before the request: the "all" category and the default content
     * type become null, and empty provider or keyword strings become null. The fifth requestor
     * argument is always null here.
     */
    public Call<List<BelliListResponse>> getItemsByCategory(
            @Nullable String category, @Nullable String contentType,
            @Nullable String contentProvider, @Nullable final String keyword,
            @Nullable String tns, @Nullable ListResult callback) {
        if (callback == null) {
            callback = new EmptyListResult();
        }
        clearKeyword(keyword);
        // The original keyword, not the normalized one, is echoed to the callback: a search with
        // "" is sent with a null keyword but reported back with "".
        final String keywordCache = keyword;
        final ListResult finalCallback = callback;
        return scrapbookRequestor.searchBelli(
                normalizeCategoryId(category), normalizeContentType(contentType),
                normalizeContentProvider(contentProvider), normalizeKeyword(keyword),
                null, tns, new Callback<List<BelliListResponse>>() {
                    @Override
                    public void onResponse(Call<List<BelliListResponse>> call,
                                           Response<List<BelliListResponse>> response) {
                        if (handleListResponse(call, response, keywordCache, finalCallback)) {
                            return;
                        }
                        finalCallback.onSuccess(
                                call, response.body(), false, keywordCache);
                    }

                    @Override
                    public void onFailure(Call<List<BelliListResponse>> call, Throwable t) {
                        finalCallback.onError(call, t);
                    }
                });
    }

    public final String clearKeyword(String keyword) {
        return null;
    }

    /**
     * Sends the id together with a fixed x-forwarded-host header. On success the URL is taken from
     * response.raw().request(), the request OkHttp actually sent last, which after followed
     * redirects is the redirect target rather than the first URL.
     */
    public void modifyChannelLinkOrGoogle(
            @NonNull String id, @Nullable GoogleLoginResult callback) {
        if (callback == null) {
            callback = new EmptyGoogleLoginResult();
        }
        HashMap<String, String> xForwardedHost = new HashMap<>();
        xForwardedHost.put("x-forwarded-host", "mobile.scrapbook.example");
        final GoogleLoginResult finalCallback = callback;
        scrapbookRequestor.sendChannelWithHeader(
                xForwardedHost, id, new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        finalCallback.onFailed();
                    }

                    @Override
                    public void onResponse(
                            Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            finalCallback.onFailed();
                            return;
                        }
                        String res = response.raw().request().url()
                                .toString();
                        finalCallback.onLoaded(res);
                    }
                });
    }

    /**
     * Same error handling as getCategories: a null body or error status becomes onError with the
     * error body's text as the message, or null when it is absent or unreadable.
     */
    public Call<BellyMenuResponse> getMenu(@Nullable MenuResult callback) {
        if (callback == null) {
            callback = new EmptyMenuResult();
        }
        final MenuResult finalCallback = callback;
        return scrapbookRequestor.getBellyMenu(new Callback<BellyMenuResponse>() {
            @Override
            public void onFailure(Call<BellyMenuResponse> call, Throwable t) {
                finalCallback.onError(t);
            }

            @Override
            public void onResponse(Call<BellyMenuResponse> call,
                                   Response<BellyMenuResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    String msg = null;
                    try {
                        ResponseBody errorBody = response.errorBody();
                        msg = errorBody != null ? errorBody.string() : null;
                    } catch (IOException e) {
                    }
                    finalCallback.onError(new Throwable(msg));
                    return;
                }
                finalCallback.onSuccess(response.body());
            }
        });
    }


    /**
     * Success is decided by status alone, so onSuccess can receive a null body.
     */
    public void migrateCategory(int uid, MigrationResult callback) {
        if (callback == null) {
            callback = new EmptyMigrationResult();
        }
        final MigrationResult finalCallback = callback;
        scrapbookRequestor.fetchMigration(
                uid, new Callback<MigrationResponse>() {
                    @Override
                    public void onResponse(
                            Call<MigrationResponse> call, Response<MigrationResponse> response) {
                        if (!response.isSuccessful()) {
                            finalCallback.onFailed();
                            return;
                        }
                        finalCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(
                            Call<MigrationResponse> call, Throwable t) {
                        finalCallback.onFailed();
                    }
                });
    }

    /**
     * Takes both a category string, normalized as in getItemsByCategory, and a numeric categorId,
     * and passes both to searchBelliWithId; the keyword is echoed back in its original form.
     */
    public Call<List<BelliListResponse>> getItemsByCategoryId(
            @Nullable String category, @Nullable String contentType,
            @Nullable String contentProvider, long categorId, @Nullable final String keyword,
            @Nullable String tns, @Nullable ListResult callback) {
        if (callback == null) {
            callback = new EmptyListResult();
        }
        clearKeyword(keyword);
        final String keywordCache = keyword;
        final ListResult finalCallback = callback;
        return scrapbookRequestor.searchBelliWithId(
                normalizeCategoryId(category), normalizeContentType(contentType),
                normalizeContentProvider(contentProvider), categorId, normalizeKeyword(keyword),
                null, tns, new Callback<List<BelliListResponse>>() {
                    @Override
                    public void onResponse(Call<List<BelliListResponse>> call,
                                           Response<List<BelliListResponse>> response) {
                        if (handleListResponse(call, response, keywordCache, finalCallback)) {
                            return;
                        }
                        finalCallback.onSuccess(
                                call, response.body(), false, keywordCache);
                    }

                    @Override
                    public void onFailure(Call<List<BelliListResponse>> call, Throwable t) {
                        finalCallback.onError(call, t);
                    }
                });
    }

    /**
     * The callback must not be null; nothing substitutes a no-op here. The script is loaded on
     * demand, then the page is evaluated by postPageInfoFetch.
     */
    public void fetchPageInfo(@NonNull final Tab currentTab, @NonNull PageInfoResult callback) {
        // Built first so it can run either immediately, when the script is cached, or from the
        // load callback after the download finishes.
        Runnable task = () -> {
            postPageInfoFetch(currentTab, callback);
        };
        // A failed script download reports onFailed(null), the same value as a missing WebContents
        // or an unparsable result.
        if (TextUtils.isEmpty(scriptContent)) {
            loadScriptContent(new ResultJavaScript() {
                @Override
                public void onScriptLoaded(String result) {
                    task.run();
                }

                @Override
                public void onFailed() {
                    callback.onFailed(null);
                }
            });
        } else {
            task.run();
        }
    }

    /**
     * Same flow as getItemsByCategoryId, but the numeric id is passed to browseBelliWithId as a
     * content id.
     */
    public Call<List<BelliListResponse>> getItemsByContentId(
            @Nullable String category, @Nullable String contentType,
            @Nullable String contentProvider, long contentId, @Nullable final String keyword,
            @Nullable String tns, @Nullable ListResult callback) {
        if (callback == null) {
            callback = new EmptyListResult();
        }
        clearKeyword(keyword);
        final String keywordCache = keyword;
        final ListResult finalCallback = callback;
        return scrapbookRequestor.browseBelliWithId(
                normalizeCategoryId(category), normalizeContentType(contentType),
                normalizeContentProvider(contentProvider), contentId,
                normalizeKeyword(keyword), null, tns, new Callback<List<BelliListResponse>>() {
                    @Override
                    public void onResponse(Call<List<BelliListResponse>> call,
                                           Response<List<BelliListResponse>> response) {
                        if (handleListResponse(call, response, keywordCache, finalCallback)) {
                            return;
                        }
                        finalCallback.onSuccess(
                                call, response.body(), false, keywordCache);
                    }

                    @Override
                    public void onFailure(Call<List<BelliListResponse>> call, Throwable t) {
                        finalCallback.onError(call, t);
                    }
                });
    }

    /**
     * Same flow as getItemsByTns but through listAllBelli; the keyword in the result is always
     * null.
     */
    public Call<List<BelliListResponse>> getAllItemsByTns(
            String tns, @Nullable ListResult callback) {
        if (callback == null) {
            callback = new EmptyListResult();
        }
        final ListResult finalCallback = callback;
        return scrapbookRequestor.listAllBelli(
                tns, new Callback<List<BelliListResponse>>() {
                    @Override
                    public void onFailure(Call<List<BelliListResponse>> call, Throwable t) {
                        finalCallback.onError(call, t);
                    }

                    @Override
                    public void onResponse(Call<List<BelliListResponse>> call,
                                           Response<List<BelliListResponse>> response) {
                        if (handleListResponse(call, response, null, finalCallback)) {
                            return;
                        }
                        finalCallback.onSuccess(
                                call, response.body(), false, null);
                    }
                });
    }

    /**
     * Success is decided by status alone, so onSuccess can receive a null body; failures carry no
     * detail.
     */
    public void getShareUrl(String url, ShareUrlResult callback) {
        if (callback == null) {
            callback = new EmptyShareUrlResult();
        }
        final ShareUrlResult finalCallback = callback;
        scrapbookRequestor.getShareUrl(
                url, new Callback<ScrapbookShareUrlResponse>() {
                    @Override
                    public void onFailure(Call<ScrapbookShareUrlResponse> call, Throwable t) {
                        finalCallback.onFailed();
                    }

                    @Override
                    public void onResponse(Call<ScrapbookShareUrlResponse> call,
                                           Response<ScrapbookShareUrlResponse> response) {
                        if (!response.isSuccessful()) {
                            finalCallback.onFailed();
                            return;
                        }
                        finalCallback.onSuccess(response.body());
                    }
                });
    }

    /**
     * The callback is required here, since no empty result is substituted; a null body with a
     * successful status is reported as an error, with the message read from the error body when
     * available.
     */
    public void getUserInfo(@NonNull UserInfoResult callback) {
        final UserInfoResult finalCallback = callback;
        scrapbookRequestor.getUserInfo(
                new Callback<ScrapbookUserInfoResponse>() {
                    @Override
                    public void onFailure(Call<ScrapbookUserInfoResponse> call, Throwable t) {
                        finalCallback.onError(t);
                    }

                    @Override
                    public void onResponse(@NonNull Call<ScrapbookUserInfoResponse> call,
                                           @NonNull Response<ScrapbookUserInfoResponse> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            String msg = null;
                            try {
                                ResponseBody errorBody = response.errorBody();
                                msg = errorBody != null ? errorBody.string() : null;
                            } catch (IOException e) {
                            }
                            finalCallback.onError(new Throwable(msg));
                            return;
                        }
                        finalCallback.onSuccess(response.body());
                    }
                });
    }

    /**
     * Returns the Call from getCallByUrl without enqueuing or executing it in this method; the
     * caller decides how to run it.
     */
    public Call<ResponseBody> fetchUrlContent(@NonNull String uid) {
        return scrapbookRequestor.getCallByUrl(uid);
    }

    /**
     * Checks the URL without a category, through the same path as checkUrlInCategory with a null
     * id.
     */
    public Call<ResponseBody> checkUrl(
            @NonNull String url, @Nullable CheckResultForUrl callback) {
        return checkUrlInCategory(url, null, callback);
    }

    /**
     * Returns the Call so the caller can cancel it; a canceled lookup is then reported through
     * onExists rather than onFailed.
     */
    public Call<ResponseBody> checkUrlInCategory(
            @NonNull String url, @Nullable String categoryId, @Nullable CheckResultForUrl callback) {
        if (callback == null) {
            callback = new EmptyCheckResultForUrl();
        }
        final CheckResultForUrl finalCallback = callback;
        return scrapbookRequestor.fetchByUrlAndCategory(
                url, categoryId, new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure is still reported as onExists when call.isCanceled() is
                        // true, mirroring the check in onResponse.
                        if (call.isCanceled()) {
                            finalCallback.onExists(url);
                            return;
                        }
                        finalCallback.onFailed(url);
                    }

                    @Override
                    public void onResponse(
                            Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The HTTP status is checked before call.isCanceled(). Unlike checkPageScrapped,
                        // an unsuccessful status here always reports onFailed.
                        if (!response.isSuccessful()) {
                            finalCallback.onFailed(url);
                            return;
                        }
                        if (call.isCanceled()) {
                            finalCallback.onExists(url);
                            return;
                        }
                        // The body is read as text and compared with "true" ignoring case: "TRUE"
                        // reports added true, while "false", an empty body or a null body report
                        // false. A read error reports onFailed.
                        try {
                            ResponseBody responseBody = response.body();
                            String body = responseBody != null ? responseBody.string() : null;
                            finalCallback.onChecked(url, "true".equalsIgnoreCase(body));
                        } catch (IOException e) {
                            e.printStackTrace();
                            finalCallback.onFailed(url);
                        }
                    }
                });
    }

    /**
     * Runs the page script in the tab, parses the page info, then asks the server about the page
     * URL. onFailed("") means there is no WebContents or the script could not be loaded.
     * onFailed(null) means the page result did not parse or had no url. onFailed(item.url) means
     * the server lookup failed. When call.isCanceled() is true, onExists is reported whether or not the
     * HTTP status was successful.
     */
    public void checkPageScrapped(@NonNull final Tab currentTab, @Nullable CheckResult callback) {
        // Unlike fetchPageInfo, a null callback is accepted and replaced with a no-op, so the
        // check still runs.
        if (callback == null) {
            callback = new EmptyCheckResult();
        }
        final CheckResult resultCallback = callback;
        // Wrapped in a Runnable so it can run immediately when the script is cached or later from
        // the load callback below.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // onFailed("") is used for a tab with no WebContents, distinct from the null
                // passed when parsing fails.
                if (currentTab.getWebContents() == null) {
                    resultCallback.onFailed("");
                } else {
                    // The script is evaluated inside a PostTask task; evaluateJavaScript then
                    // delivers its result string to the lambda asynchronously.
                    PostTask.runOrPostTask(7, () -> {
                        currentTab.getWebContents().evaluateJavaScript(
                                scriptContent, value -> {
                                    // parseBelliJs yields null for an empty, malformed or
                                    // non-decodable result, all reported as onFailed(null).
                                    BelliJs item = parseBelliJs(value);
                                    if (item == null) {
                                        resultCallback.onFailed(null);
                                    } else {
                                        // A parsed item without a URL cannot be looked up, so it
                                        // fails the same way as a parse failure.
                                        if (TextUtils.isEmpty(item.url)) {
                                            resultCallback.onFailed(null);
                                        } else {
                                            // Unlike checkUrlInCategory, the Call returned here is
                                            // not handed back to the caller, so this lookup cannot
                                            // be canceled from outside.
                                            scrapbookRequestor.fetchByUrlAndCategory(
                                                    item.url, null, new Callback<ResponseBody>() {
                                                        @Override
                                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                            if (!response.isSuccessful()) {
                                                                if (call.isCanceled()) {
                                                                    resultCallback.onExists(item.url);
                                                                } else {
                                                                    resultCallback.onFailed(item.url);
                                                                }
                                                                return;
                                                            }
                                                            if (call.isCanceled()) {
                                                                resultCallback.onExists(item.url);
                                                            } else {
                                                                try {
                                                                    ResponseBody responseBody = response.body();
                                                                    String body = responseBody != null ? responseBody.string() : null;
                                                                    // The same case-insensitive "true" test as
                                                                    // checkUrlInCategory, but onChecked carries the
                                                                    // parsed item so the caller gets its title and image
                                                                    // without running the script again.
                                                                    if ("true".equalsIgnoreCase(body)) {
                                                                        resultCallback.onChecked(item,true);
                                                                    } else {
                                                                        resultCallback.onChecked(item,false);
                                                                    }
                                                                } catch (IOException e) {
                                                                    e.printStackTrace();
                                                                    resultCallback.onFailed(item.url);
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                            resultCallback.onFailed(item.url);
                                                        }
                                                    });
                                        }
                                    }
                                });
                    });
                }
            }
        };
        // finalCallback is the non-null callback, so a failed download reports onFailed("") even
        // when the caller passed null.
        if (TextUtils.isEmpty(scriptContent)) {
            CheckResult finalCallback = callback;
            loadScriptContent(new ResultJavaScript() {
                @Override
                public void onScriptLoaded(String result) {
                    task.run();
                }

                @Override
                public void onFailed() {
                    finalCallback.onFailed("");
                }
            });
        } else {
            task.run();
        }
    }

    /**
     * Maps a raw JavaScript result to the PageInfoResult outcome: onLoaded with the parsed item,
     * or onFailed(null) when parseBelliJs returns null.
     */
    public final void deliverPageInfo(PageInfoResult callback, String value) {
        BelliJs item = parseBelliJs(value);
        if (item == null) {
            callback.onFailed(null);
        } else {
            callback.onLoaded(item);
        }
    }

    /**
     * Expects scriptContent to be loaded already; fetchPageInfo makes sure of that before this
     * runs.
     */
    public final void evaluatePageInfoJs(Tab currentTab, PageInfoResult callback) {
        currentTab.getWebContents().evaluateJavaScript(scriptContent, value -> deliverPageInfo(callback, value));
    }

    /**
     * Checks for WebContents before posting, and reports onFailed(null) without posting when there
     * is none.
     */
    public final void postPageInfoFetch(Tab currentTab, PageInfoResult callback) {
        if (currentTab.getWebContents() == null) {
            callback.onFailed(null);
            return;
        }
        PostTask.runOrPostTask(7, () -> evaluatePageInfoJs(currentTab, callback));
    }

    /**
     * Success is decided by status alone; transport errors and error statuses both report onFailed
     * with no detail.
     */
    public void googleLogout(@NonNull String channel, @Nullable GoogleLogoutResult callback) {
        if (callback == null) {
            callback = new EmptyGoogleLogoutResult();
        }
        final GoogleLogoutResult finalCallback = callback;
        scrapbookRequestor.fetchChannel(
                channel, new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(
                            Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            finalCallback.onFailed();
                            return;
                        }
                        finalCallback.onSuccess();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        finalCallback.onFailed();
                    }
                });
    }

    /**
     * Builds a MigrationRequest with a fixed source string, the given gid and the concatenate
     * flag; like migrateCategory, onSuccess may receive a null body.
     */
    public void migrateBookmarks(String gid, boolean concatenate, MigrationResult callback) {
        if (callback == null) {
            callback = new EmptyMigrationResult();
        }
        final MigrationResult finalCallback = callback;
        MigrationRequest body = new MigrationRequest(
                "naver.bookmark", gid, concatenate);
        scrapbookRequestor.migrate(
                body, new Callback<MigrationResponse>() {
                    @Override
                    public void onFailure(Call<MigrationResponse> call, Throwable t) {
                        finalCallback.onFailed();
                    }

                    @Override
                    public void onResponse(
                            Call<MigrationResponse> call, Response<MigrationResponse> response) {
                        if (!response.isSuccessful()) {
                            finalCallback.onFailed();
                            return;
                        }
                        finalCallback.onSuccess(response.body());
                    }
                });
    }

    /**
     * Builds a separate RequestorScrapbook(true) for this request instead of the shared one.
     * allowRecreate is passed through to modifyBelli; modifyItemAllowRecreate and
     * modifyItemKeepExisting fix it to true and false.
     */
    public final void modifyItem(
            @NonNull final String uid, @NonNull BelliModifyRequest body, boolean allowRecreate,
            @Nullable ModifyResult callback) {
        if (callback == null) {
            callback = new EmptyModifyResult();
        }
        RequestorScrapbook requestorScrapbook = new RequestorScrapbook(true);
        final ModifyResult finalCallback = callback;
        Callback<BelliListResponse> resultCallback = new Callback<BelliListResponse>() {
            @Override
            public void onFailure(Call<BelliListResponse> call, Throwable t) {
                // call.request().url() is the URL of the HTTP request built for this modification;
                // both failure paths report it.
                finalCallback.onFailed(call.request().url().toString());
            }

            @Override
            public void onResponse(Call<BelliListResponse> call, Response<BelliListResponse> response) {
                if (!response.isSuccessful()) {
                    finalCallback.onFailed(call.request().url().toString());
                    return;
                }
                finalCallback.onSuccess(response.body());
            }
        };
        requestorScrapbook.modifyBelli(uid, body, allowRecreate, resultCallback);
    }

    /**
     * The title is wrapped by ScrapbookCategoryRequest.create; an error status or null body
     * reports onError(null), a transport failure reports the Throwable.
     */
    public void modifyCategory(
            @NonNull final String id, @NonNull final String title,
            @Nullable ModifyCategoryResult callback) {
        if (callback == null) {
            callback = new EmptyModifyCategoryResult();
        }
        final ModifyCategoryResult finalCallback = callback;
        scrapbookRequestor.updateCategory(
                id, ScrapbookCategoryRequest.create(title),
                new Callback<ScrapbookCategoryResponse>() {
                    @Override
                    public void onFailure(Call<ScrapbookCategoryResponse> call, Throwable t) {
                        finalCallback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<ScrapbookCategoryResponse> call,
                                           Response<ScrapbookCategoryResponse> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            finalCallback.onError(null);
                            return;
                        }
                        finalCallback.onSuccess(response.body());
                    }
                });
    }

    /**
     * Returns an unexecuted Call so the Sync add methods can run it with execute() on their own
     * thread.
     */
    public final Call<BelliListResponse> createAddCall(@NonNull final BelliAddRequest body) {
        return scrapbookRequestor.addBelliCall(body);
    }

    public void modifyItemAllowRecreate(
            @NonNull final String uid, @NonNull BelliModifyRequest body, @Nullable ModifyResult callback) {
        modifyItem(uid, body, true, callback);
    }

    /**
     * After the caller's onSuccess, observers are notified and the review score manager receives a
     * report, so every asynchronous add path (share URL, captured image, share image, memo,
     * current page) triggers both.
     */
    public final void addItem(@NonNull final BelliAddRequest body, @Nullable AddResult callback) {
        if (callback == null) {
            callback = new EmptyAddResult();
        }
        final AddResult finalCallback = callback;
        scrapbookRequestor.addBelli(body, new Callback<BelliListResponse>() {
            @Override
            public void onFailure(Call<BelliListResponse> call, Throwable t) {
                // A transport failure reports the request's URL, while a bad status or empty body
                // below reports null.
                finalCallback.onFailed(body.getUrl());
            }

            @Override
            public void onResponse(Call<BelliListResponse> call, Response<BelliListResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    finalCallback.onFailed(null);
                    return;
                }
                finalCallback.onSuccess(response.body());
                notifyItemAdded(response.body());
                WhaleInAppReviewScoreManager.getInstance().reportScore(11);
            }
        });
    }

    public void modifyItemKeepExisting(
            @NonNull final String uid, @NonNull BelliModifyRequest body, @Nullable ModifyResult callback) {
        modifyItem(uid, body, false, callback);
    }

    /**
     * Evaluates the tab's page script, builds an add request from the result and stores it; a
     * categoryId naming the "all" category, or an empty one, leaves the request's category unset.
     */
    public void addCurrentPage(
            @Nullable final String categoryId, @NonNull final Tab currentTab,
            @Nullable final AddResult result) {
        AddResult callback = result;
        if (callback == null) {
            callback = new EmptyAddResult();
        }
        final AddResult finalCallback = callback;
        fetchPageInfo(
                currentTab, new PageInfoResult() {
                    @Override
                    public void onLoaded(@Nullable BelliJs info) {
                        if (info == null) {
                            finalCallback.onFailed(null);
                            return;
                        }
                        BelliAddRequest body = BelliAddRequest.createFromBelliJs(info);
                        // Example: categoryId equal to the "all" category's id becomes null and
                        // setCategoryId is skipped, so the item is stored without a category.
                        final String category = normalizeCategoryId(categoryId);
                        if (!TextUtils.isEmpty(category)) {
                            body.setCategoryId(category);
                        }
                        // Passes the caller's original result, which may be null; addItem then
                        // substitutes its own no-op callback.
                        addItem(body, result);
                    }

                    @Override
                    public void onFailed(@Nullable String url) {
                        // The URL from fetchPageInfo is dropped and null is reported, matching the
                        // null-info case above.
                        finalCallback.onFailed(null);
                    }
                });

    }

    /**
     * Posts the broadcast through PostTask instead of calling observers on the current thread, so
     * the Sync add methods can call it from a worker thread. Each observer is called while holding
     * the observers lock.
     */
    public final void notifyItemAdded(@NonNull BelliListResponse item) {
        PostTask.runOrPostTask(7, () -> {
            synchronized (observers) {
                for (ScrapbookModelObserver observer : observers) {
                    observer.onItemAdded(item);
                }
            }
        });
    }

    /**
     * Same as addCurrentPage with no category.
     */
    public void addCurrentTab(@NonNull final Tab currentTab, @Nullable final AddResult callback) {
        addCurrentPage(null, currentTab, callback);
    }

    /**
     * Calls fetchBelli with the uid; only the HTTP status decides between onSuccess(uid) and
     * onFailed(uid), and the body is ignored.
     */
    public void markItemRead(@NonNull String uid, @Nullable ReadItemResult callback) {
        if (callback == null) {
            callback = new EmptyReadItemResult();
        }
        final ReadItemResult finalCallback = callback;
        scrapbookRequestor.fetchBelli(uid, new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                finalCallback.onFailed(uid);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    finalCallback.onFailed(uid);
                    return;
                }
                finalCallback.onSuccess(uid);
            }
        });
    }

    public void addShareUrl(@NonNull String url, @Nullable AddResult callback) {
        addItem(BelliAddRequest.createForShare(url), callback);
    }

    /**
     * call.execute() blocks until the server answers, so this must run off the main thread.
     * Returns true only for a successful status with a body; an IOException is printed and
     * reported as false.
     */
    @WorkerThread
    public boolean addShareUrlSync(@NonNull String uid) {
        Call<BelliListResponse> call = createAddCall(BelliAddRequest.createForShare(uid));
        try {
            Response<BelliListResponse> response = call.execute();
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            } else {
                notifyItemAdded(response.body());
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * With a cached script and a non-null callback, answers immediately with no network request.
     * With a null callback the script is always downloaded again and the cache replaced, even when
     * it was already loaded.
     */
    public final void loadScriptContent(@Nullable ResultJavaScript callback) {
        if (!TextUtils.isEmpty(scriptContent) && callback != null) {
            callback.onScriptLoaded(scriptContent);
            return;
        }
        if (callback == null) {
            callback = new EmptyJavaScriptResult();
        }
        final ResultJavaScript finalCallback = callback;
        scrapbookJsRequestor.fetchScrapbookJs(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                finalCallback.onFailed();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    finalCallback.onFailed();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    finalCallback.onFailed();
                } else {
                    try {
                        // ResponseBody.string() reads the body once; the text is cached before the
                        // callback runs, so code triggered by onScriptLoaded can read
                        // scriptContent.
                        setScriptContent(body.string());
                        finalCallback.onScriptLoaded(getScriptContent());
                    } catch (IOException e) {
                        e.printStackTrace();
                        finalCallback.onFailed();
                    }
                }
            }
        });
    }

    /**
     * An error status reports onError with the error body's text as the message; an IOException
     * while reading it leaves the message null.
     */
    public void addCategory(@NonNull String title, @Nullable AddCategoryResult callback) {
        if (callback == null) {
            callback = new EmptyAddCategoryResult();
        }
        final AddCategoryResult finalCallback = callback;
        scrapbookRequestor.createCategory(
                ScrapbookCategoryRequest.create(title), new Callback<ScrapbookCategoryResponse>() {
                    @Override
                    public void onFailure(Call<ScrapbookCategoryResponse> call, Throwable t) {
                        finalCallback.onError(t);
                    }

                    @Override
                    public void onResponse(Call<ScrapbookCategoryResponse> call,
                                           Response<ScrapbookCategoryResponse> response) {
                        if (!response.isSuccessful()) {
                            String msg = null;
                            try {
                                msg = response.errorBody().string();
                            } catch (IOException e) {
                            }
                            finalCallback.onError(new Throwable(msg));
                            return;
                        }
                        finalCallback.onSuccess(response.body());
                    }
                });
    }

    /**
     * The enable value is sent as a string and echoed back unchanged in both outcomes, together
     * with channel and feature.
     */
    public void modifyChannelLink(
            @NonNull String channel, @NonNull String feature, @NonNull String enable,
            @Nullable ModifyChannelLinkResult callback) {
        if (callback == null) {
            callback = new EmptyModifyChannelLinkResult();
        }
        final ModifyChannelLinkResult finalCallback = callback;
        scrapbookRequestor.setFeature(
                channel, feature, enable, new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        finalCallback.onFailed2(channel, feature, enable);
                    }

                    @Override
                    public void onResponse(
                            Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            finalCallback.onFailed2(channel, feature, enable);
                            return;
                        }
                        finalCallback.onSuccess(channel, feature, enable);
                    }
                });
    }

    /**
     * Builds the request from the image source and title and adds it through addItem, so observers
     * are notified on success.
     */
    public void addCapturedImage(
            @NonNull String source, @NonNull String title, @Nullable AddResult callback) {
        addItem(BelliAddRequest.createForCaptureImage(source, title), callback);
    }

    /**
     * Blocking variant of addCapturedImage; same true/false rules as addShareUrlSync.
     */
    @WorkerThread
    public boolean addCapturedImageSync(@NonNull String source, @NonNull String title) {
        Call<BelliListResponse> call = createAddCall(BelliAddRequest.createForCaptureImage(source,
                title));
        try {
            Response<BelliListResponse> response = call.execute();
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            } else {
                notifyItemAdded(response.body());
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Asynchronous add of a shared image through addItem.
     */
    public void addShareImage(@NonNull String uid, @Nullable AddResult callback) {
        addItem(BelliAddRequest.createForShareImage(uid), callback);
    }

    /**
     * Blocking variant of addShareImage; returns false on an error status, a missing body or an
     * IOException.
     */
    @WorkerThread
    public boolean addShareImageSync(@NonNull String uid) {
        Call<BelliListResponse> call = createAddCall(BelliAddRequest.createForShareImage(uid));
        try {
            Response<BelliListResponse> response = call.execute();
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            } else {
                notifyItemAdded(response.body());
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only a blocking form exists for web page images; success notifies observers through
     * notifyItemAdded.
     */
    @WorkerThread
    public boolean addWebPageImageSync(@NonNull String source, @NonNull String sourceUrl) {
        Call<BelliListResponse> call = createAddCall(BelliAddRequest.createForWebPageImage(source,
                sourceUrl));
        try {
            Response<BelliListResponse> response = call.execute();
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            } else {
                notifyItemAdded(response.body());
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores memo text in the given category; categoryId is passed to the request as given, with
     * no normalization.
     */
    public void addMemo(
            @NonNull String memo, @NonNull String categoryId, @Nullable AddResult callback) {
        addItem(BelliAddRequest.createMemoContents(memo, categoryId), callback);
    }

    /**
     * Blocking like the other Sync methods, since call.execute() waits for the response; call it
     * from a worker thread.
     */
    public boolean addMemoSync(@NonNull String memo, @NonNull String categoryId) {
        Call<BelliListResponse> call = createAddCall(BelliAddRequest.createMemoContents(memo,
                categoryId));
        try {
            Response<BelliListResponse> response = call.execute();
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            } else {
                notifyItemAdded(response.body());
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
