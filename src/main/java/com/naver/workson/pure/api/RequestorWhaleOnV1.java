/*
 * Implements the v1 server API by forwarding almost every call to a Retrofit proxy of
 * WhaleOnApiV1, passing the caller's callback straight to enqueue or returning execute()'s result
 * for the synchronous variants. The proxy field is only set inside interceptRetrofit, so any
 * request method called before that hook runs throws a NullPointerException. getHeaders supplies
 * fixed client-identification headers plus the host service type handed in by the caller.
 * getWebRtcInfo, getFileToken and getProductPolicy never touch the network and answer the callback
 * at once on the calling thread. report is the only method that builds its own request body: a
 * two-part multipart upload with upload progress pushed to the main thread.
 */
package com.naver.workson.pure.api;

import android.content.Context;
import android.net.Uri;
import android.os.LocaleList;

import com.google.gson.Gson;
import com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnCheckSessionRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnClaimHostRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnCloseRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnDenyUserRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnInvalidateMessagingUrlRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnJoinRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnKickUserRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnLeaveRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnMessageRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnPrepareRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnReportRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnScreenShareLockRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnSearchUsersRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnSetTermsAgreementRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnSetUserRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateConferenceRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateProfileRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnVerifyInvitationRequest;
import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsGetInfoResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsUpdateResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckSessionResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnClaimHostResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCloseResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnDenyUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnKickUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnLeaveResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnMessageResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnPrepareResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnReportResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSetUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnTermsAgreementResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponseBulk;
import com.naver.workson.pure.api.model.v1.response.WhaleOnVerifyInvitationResponse;
import com.naver.workson.pure.api.model.v2.response.FileTokenApiResponse;
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import io.reactivex.Single;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RequestorWhaleOnV1 extends WhaleOnRequestorBase implements RequestorWhaleOnApi {

    /**
     * Kept so getBaseUrl can return it; the same value also goes to the base constructor.
     */
    public final String baseUrl;
    /**
     * Assigned only in interceptRetrofit and replaced each time that method runs; every request
     * method dereferences it.
     */
    public WhaleOnApiV1 whaleOnApi;

    public RequestorWhaleOnV1(String baseUrl, @NetworkLogType int networkLogType, WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider) {
        super(baseUrl, false, networkLogType, authTokenProvider);
        this.baseUrl = baseUrl;
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public final boolean isAccountTypeInterceptorNeeded() {
        return true;
    }

    @Override
    public final void interceptRetrofit(Retrofit.Builder builder) {
        // Needed for WhaleOnApiV1 methods that return Single, such as invalidateSessionIoUrlRx.
        // Without this factory Retrofit has no adapter for that return type, and calling such a
        // method fails. create() makes the Single run its call on the thread that subscribes.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Builds the Retrofit instance from the configured builder and creates the proxy that all
        // the delegating methods below use.
        this.whaleOnApi = builder.build().create(WhaleOnApiV1.class);
    }

    @Override
    public final Map<String, String> getHeaders(String hostServiceType) {
        // A new map is built on each call. hostServiceType goes in as given, and
        // WhaleOnApiInterceptor passes null when it has no token provider. Accept-Language takes
        // every locale in the device's list, comma-separated, for example "ko-KR,en-US".
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept-Language", LocaleList.getDefault().toLanguageTags());
        headers.put("X-WON-ClientType", "MOBILE_APP");
        headers.put("X-WON-ClientPlatform", "ANDROID");
        headers.put("X-WON-SdkVersion", "1.2.14");
        headers.put("X-WON-SdkHostService", hostServiceType);
        return headers;
    }

    @Override
    public final void getWebRtcInfo(String apiServerUrl, String authToken, Callback<WebRtcInfo> callback) {
        // Returns a successful response wrapping WebRtcInfo.EMPTY, synchronously and without a
        // request. apiServerUrl and authToken are ignored.
        callback.onResponse(Response.success(WebRtcInfo.EMPTY));
    }

    @Override
    public final void getFileToken(String apiServerUrl, Callback<FileTokenApiResponse> callback) {
        // Fails synchronously on the calling thread with a plain Throwable. No request is made.
        callback.onFailure(new Throwable("Invalid Server API"));
    }

     @Override
    public final void getProductPolicy(Callback<ProductPolicyResponse> callback) {
         callback.onFailure(new Throwable("Invalid Server API"));
    }

    @Override
    public final void getUser(Callback<WhaleOnGetUserResponse> callback) {
        // Asynchronous. The callback fires later from Retrofit's callback executor, not from this
        // method.
        whaleOnApi.getUser().enqueue(callback);
    }

    @Override
    public final void updateUser(WhaleOnSetUserRequest request, Callback<WhaleOnSetUserResponse> callback) {
        whaleOnApi.updateUser(request).enqueue(callback);
    }

    @Override
    public final void searchUser(WhaleOnSearchUsersRequest request, Callback<WhaleOnSearchUsersResponse> callback) {
        whaleOnApi.searchUsers(request).enqueue(callback);
    }

    @Override
    public final Response<WhaleOnSearchUsersResponse> searchUserSync(WhaleOnSearchUsersRequest request) throws IOException {
        // Blocks the calling thread until the response arrives. Transport failures surface as
        // IOException, and non-2xx replies come back as an unsuccessful Response rather than an
        // exception.
        return whaleOnApi.searchUsers(request).execute();
    }

    @Override
    public final void agreeTerms(WhaleOnSetTermsAgreementRequest request, Callback<WhaleOnTermsAgreementResponse> callback) {
        whaleOnApi.agreeTerms(request).enqueue(callback);
    }

    @Override
    public final void getTermsAgreement(Callback<WhaleOnTermsAgreementResponse> callback) {
        whaleOnApi.getTermsAgreement().enqueue(callback);
    }

    @Override
    public final void getConferenceInfo(String sessionUrl, String authToken, Callback<WhaleOnGetConferenceResponse> callback) {
        whaleOnApi.getConferenceInfo(sessionUrl, authToken).enqueue(callback);
    }

    @Override
    public final void invalidateSessionIoUrl(WhaleOnInvalidateMessagingUrlRequest request, Callback<WhaleOnInvalidateMessagingUrlResponse> callback) {
        whaleOnApi.invalidateSessionIoUrl(request).enqueue(callback);
    }

    @Override
    public final Single<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrlRx(WhaleOnInvalidateMessagingUrlRequest request) {
        // The Single is returned unsubscribed and without a scheduler. The request only starts
        // when the caller subscribes, and it runs on whatever thread the caller subscribes on.
        return whaleOnApi.invalidateSessionIoUrlRx(request);
    }

    @Override
    public final void prepare(WhaleOnPrepareRequest request, ConferenceInfo conferenceInfo, Callback<WhaleOnPrepareResponse> callback) {
        // conferenceInfo is accepted for the interface but is not sent; only the request object
        // reaches the server.
        whaleOnApi.prepare(request).enqueue(callback);
    }

    @Override
    public final void join(WhaleOnJoinRequest request, Callback<WhaleOnJoinResponse> callback) {
        whaleOnApi.join(request).enqueue(callback);
    }

    @Override
    public final void leave(WhaleOnLeaveRequest request, Callback<WhaleOnLeaveResponse> callback) {
        whaleOnApi.leave(request).enqueue(callback);
    }

    @Override
    public final void sendMessage(WhaleOnMessageRequest request, Callback<WhaleOnMessageResponse> callback) {
        // The SDK-level name sendMessage maps to the proxy's sendMessageToSessionIo endpoint. The
        // breakout-room variant below uses a separate endpoint.
        whaleOnApi.sendMessageToSessionIo(request).enqueue(callback);
    }

    @Override
    public final void sendMessageToBreakoutRoom(WhaleOnMessageRequest request, Callback<WhaleOnMessageResponse> callback) {
        whaleOnApi.sendMessageToBreakoutRoomSessionIo(request).enqueue(callback);
    }

    @Override
    public final void verifyInvitation(WhaleOnVerifyInvitationRequest request, Callback<WhaleOnVerifyInvitationResponse> callback) {
        whaleOnApi.verifyInvitation(request).enqueue(callback);
    }

    @Override
    public final void checkSession(WhaleOnCheckSessionRequest request, Callback<WhaleOnCheckSessionResponse> callback) {
        whaleOnApi.checkSession(request).enqueue(callback);
    }

    @Override
    public final void claimHost(WhaleOnClaimHostRequest request, Callback<WhaleOnClaimHostResponse> callback) {
        whaleOnApi.claimHost(request).enqueue(callback);
    }

    @Override
    public final Response<List<WhaleOnParticipantsResponse>> getParticipantsSync(String sessionUrl, String authToken) throws IOException {
        // Synchronous like searchUserSync. The session URL and auth token travel as call arguments
        // rather than inside a request object.
        return whaleOnApi.getParticipants(sessionUrl, authToken).execute();
    }

    @Override
    public final void kickUser(WhaleOnKickUserRequest request, Callback<WhaleOnKickUserResponse> callback) {
        whaleOnApi.kickUser(request).enqueue(callback);
    }

    @Override
    public final void denyUser(WhaleOnDenyUserRequest request, Callback<WhaleOnDenyUserResponse> callback) {
        whaleOnApi.denyUser(request).enqueue(callback);
    }

    @Override
    public final void close(WhaleOnCloseRequest request, Callback<WhaleOnCloseResponse> callback) {
        whaleOnApi.close(request).enqueue(callback);
    }

    @Override
    public final void updateProfile(String sessionUrl, WhaleOnUpdateProfileRequest request, Callback<WhaleOnUpdateProfileResponse> callback) {
        // sessionUrl is not forwarded, so the request object alone has to identify the target.
        whaleOnApi.updateProfile(request).enqueue(callback);
    }

    @Override
    public final void updateProfileBulk(String sessionUrl, List<WhaleOnUpdateProfileRequest> request, Callback<WhaleOnUpdateProfileResponseBulk> callback) {
        // sessionUrl is dropped here too. The whole list goes in one call, answered by a single
        // bulk response.
        whaleOnApi.updateProfileBulk(request).enqueue(callback);
    }

    @Override
    public final void updateBreakoutRooms(WhaleOnBreakoutRoomsUpdateRequest request, Callback<WhaleOnBreakoutRoomsUpdateResponse> callback) {
        whaleOnApi.updateBreakoutRooms(request).enqueue(callback);
    }

    @Override
    public final void getBreakoutRoomsInfo(String sessionUrl, String authToken, Callback<WhaleOnBreakoutRoomsGetInfoResponse> callback) {
        whaleOnApi.getBreakoutRoomsInfo(sessionUrl, authToken).enqueue(callback);
    }

    @Override
    public final void updateConference(WhaleOnUpdateConferenceRequest request, ConferenceInfo conferenceInfo, Callback<WhaleOnUpdateConferenceResponse> callback) {
        // conferenceInfo is unused; only the request object is sent.
        whaleOnApi.updateConference(request).enqueue(callback);
    }

    @Override
    public final void setScreenShareLock(WhaleOnScreenShareLockRequest request, Callback<WhaleOnScreenShareLockResponse> callback) {
        // Maps to the proxy method setScreenShareLockId. The breakout-room variant uses its own
        // endpoint.
        whaleOnApi.setScreenShareLockId(request).enqueue(callback);
    }

    @Override
    public final void setScreenShareLockForBreakoutRoom(WhaleOnScreenShareLockRequest request, Callback<WhaleOnScreenShareLockResponse> callback) {
        whaleOnApi.setScreenShareLockIdForBreakoutRoom(request).enqueue(callback);
    }

    @Override
    public final void checkPwords(String sessionUrl, String checkType, String authToken, String pword, Callback<WhaleOnCheckPwordsResponse> callback) {
        // All four strings are passed positionally, so their order must match
        // WhaleOnApiV1.checkPwords.
        whaleOnApi.checkPwords(sessionUrl, checkType, authToken, pword).enqueue(callback);
    }

    @Override
    public final void report(Context context, WhaleOnReportRequest request, Uri screenshotUri, String screenshotName, long screenshotSize, String apiServerUrl, Callback<WhaleOnReportResponse> callback) {
        // Both media types start as null. If parsing throws, the catch leaves them null, and the
        // body is then created without a Content-Type.
        MediaType requestMediaType = null;
        MediaType imageMediaType = null;

        try {
            requestMediaType = MediaType.parse("application/json");
        } catch (IllegalArgumentException ignored) {
        }

        // Serializes with a default Gson, which leaves null fields out of the JSON.
        String requestJson = new Gson().toJson(request);
        RequestBody formDataRequest = RequestBody.create(requestJson, requestMediaType);
        // A null filename makes this a plain form field, with only name="report" in its
        // Content-Disposition.
        MultipartBody.Part formData1 = MultipartBody.Part.createFormData("report", null, formDataRequest);

        try {
            imageMediaType = MediaType.parse("application/octet-stream");
        } catch (IllegalArgumentException ignored) {
        }

        // Streams the screenshot from the content Uri through the context, given the
        // caller-supplied size, and publishes progress through progressSubject while the body is
        // written.
        WhaleOnProgressRequestBody progressRequestBody = new WhaleOnProgressRequestBody(context,
                imageMediaType,
                screenshotUri,
                screenshotSize);
        // screenshotName becomes the filename attribute of the file part.
        MultipartBody.Part formData2 = MultipartBody.Part.createFormData("screenshots", screenshotName, progressRequestBody);

        // The composite holds the progress subscription. It is also passed to both ErrorDisposer
        // instances, the error handler and the completion handler, so they can reach the
        // subscription when the stream ends.
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(progressRequestBody.progressSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FloatConsumer(),
                        new ErrorDisposer(disposable),
                        new ErrorDisposer(disposable))
        );

        // The parts are sent in this order: the JSON report first, then the screenshot. Progress
        // events arrive only while OkHttp writes the second part.
        whaleOnApi.report(Arrays.asList(formData1, formData2)).enqueue(callback);
    }

}
