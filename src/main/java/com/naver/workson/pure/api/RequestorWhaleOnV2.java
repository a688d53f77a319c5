/*
 * Adapts a v1-style requestor interface onto a v2 Retrofit service. Most request methods build the
 * v2 request through a fromV1 factory, call a static originalClassFromV2 hook on the v1 response
 * type, then enqueue the v2 call wrapped in ConvertToV1Response. That wrapper gets the caller's
 * callback, a V2ToV1ResponseConverter built with an integer selector, and the v2 response class.
 * The two sync methods instead execute on the calling thread and convert the body inline. The
 * shared state is apiService, which is created in interceptRetrofit, so that hook must run before
 * any request method.
 */
package com.naver.workson.pure.api;

import android.content.Context;
import android.net.Uri;
import android.os.LocaleList;
import android.text.TextUtils;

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
import com.naver.workson.pure.api.model.v2.ConvertToV1Response;
import com.naver.workson.pure.api.model.v2.request.BreakoutRoomsUpdateApiRequest;
import com.naver.workson.pure.api.model.v2.request.CheckSessionApiRequest;
import com.naver.workson.pure.api.model.v2.request.DenyUserApiRequest;
import com.naver.workson.pure.api.model.v2.request.InvalidateMessagingUrlApiRequest;
import com.naver.workson.pure.api.model.v2.request.JoinApiRequest;
import com.naver.workson.pure.api.model.v2.request.KickUserApiRequest;
import com.naver.workson.pure.api.model.v2.request.MessageApiRequest;
import com.naver.workson.pure.api.model.v2.request.PrepareApiRequest;
import com.naver.workson.pure.api.model.v2.request.ScreenShareLockApiRequest;
import com.naver.workson.pure.api.model.v2.request.SetTermsAgreementApiRequest;
import com.naver.workson.pure.api.model.v2.request.SetUserApiRequest;
import com.naver.workson.pure.api.model.v2.request.UpdateConferenceApiRequest;
import com.naver.workson.pure.api.model.v2.request.UpdateProfileApiRequest;
import com.naver.workson.pure.api.model.v2.request.VerifyApiRequest;
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsGetInfoApiResponse;
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsUpdateApiResponse;
import com.naver.workson.pure.api.model.v2.response.CheckPwordsApiResponse;
import com.naver.workson.pure.api.model.v2.response.CheckSessionApiResponse;
import com.naver.workson.pure.api.model.v2.response.ClaimHostApiResponse;
import com.naver.workson.pure.api.model.v2.response.CloseApiResponse;
import com.naver.workson.pure.api.model.v2.response.DenyUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.FileTokenApiResponse;
import com.naver.workson.pure.api.model.v2.response.GetConferenceApiResponse;
import com.naver.workson.pure.api.model.v2.response.GetUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.InvalidateMessagingUrlApiResponse;
import com.naver.workson.pure.api.model.v2.response.JoinApiResponse;
import com.naver.workson.pure.api.model.v2.response.KickUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.LeaveApiResponse;
import com.naver.workson.pure.api.model.v2.response.MessageApiResponse;
import com.naver.workson.pure.api.model.v2.response.Participant;
import com.naver.workson.pure.api.model.v2.response.ParticipantsApiResponse;
import com.naver.workson.pure.api.model.v2.response.PrepareApiResponse;
import com.naver.workson.pure.api.model.v2.response.ReportApiResponse;
import com.naver.workson.pure.api.model.v2.response.ScreenShareLockApiResponse;
import com.naver.workson.pure.api.model.v2.response.SearchUsersApiResponse;
import com.naver.workson.pure.api.model.v2.response.SetUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.UpdateConferenceApiResponse;
import com.naver.workson.pure.api.model.v2.response.UpdateProfileApiResponseBulk;
import com.naver.workson.pure.api.model.v2.response.VerifyApiResponse;
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import retrofit2.Retrofit;
import retrofit2.Response;
import okhttp3.MediaType;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import okhttp3.RequestBody;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Extends the base requestor, which receives the base URL, a false flag, the log type and the
 * token provider. Adds the v2 service and a separate token supplier that only getHeaders reads.
 */
public class RequestorWhaleOnV2 extends WhaleOnRequestorBase implements RequestorWhaleOnApi {

    /**
     * Same URL that is handed to the base constructor; getBaseUrl returns this field.
     */
    public final String baseUrl;
    /**
     * Declared as a raw Supplier, so getHeaders casts its result to String. It is queried again on
     * every getHeaders call, so a changed token appears in the next set of headers.
     */
    public final Supplier authTokenSupplier;
    /**
     * Null until interceptRetrofit runs, which is its only assignment in this class. Every network
     * method dereferences it, so calling one earlier throws NullPointerException.
     */
    public WhaleOnApiV2 apiService;

    /**
     * The two token sources take different routes: the provider goes to the base constructor,
     * while the supplier is kept here and read only when headers are built.
     */
    public RequestorWhaleOnV2(String baseUrl, @WhaleOnRequestorBase.NetworkLogType int networkLogType, WhaleOnApiInterceptor.AuthTokenProvider authTokenProviderForApiServer, Supplier<String> authTokenSupplier) {
        super(baseUrl, false, networkLogType, authTokenProviderForApiServer);
        this.baseUrl = baseUrl;
        this.authTokenSupplier = authTokenSupplier;
    }

    @Override
    public final void agreeTerms(WhaleOnSetTermsAgreementRequest param, Callback<WhaleOnTermsAgreementResponse> cb) {
        SetTermsAgreementApiRequest requestV2 = new SetTermsAgreementApiRequest();
        // The Get and Set hooks are separate: this path calls originalClassFromV2Set, while
        // getTermsAgreement calls originalClassFromV2Get on the same v1 response type.
        WhaleOnTermsAgreementResponse.originalClassFromV2Set();
        apiService.agreeTerms(requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(21), SetUserApiResponse.class));
    }

    @Override
    public final void checkPwords(String clientId, String roomId, String breakoutRoomId, String pinNum, Callback<WhaleOnCheckPwordsResponse> cb) {
        WhaleOnCheckPwordsResponse.originalClassFromV2();
        // Only roomId, breakoutRoomId and pinNum reach the service. The reply is turned into the
        // v1 type through converter selector 6.
        apiService.checkPwords(roomId, breakoutRoomId, pinNum).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(6), CheckPwordsApiResponse.class));
    }

    @Override
    public final void checkSession(WhaleOnCheckSessionRequest param, Callback<WhaleOnCheckSessionResponse> cb) {
        // The v2 body is built from the v1 request, and the room id is also passed to the service
        // as its own argument.
        CheckSessionApiRequest requestV2 = CheckSessionApiRequest.fromV1(param);
        WhaleOnCheckSessionResponse.originalClassFromV2();
        apiService.checkSession(param.getRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(3), CheckSessionApiResponse.class));
    }

    @Override
    public final void claimHost(WhaleOnClaimHostRequest param, Callback<WhaleOnClaimHostResponse> cb) {
        WhaleOnClaimHostResponse.originalClassFromV2();
        // Only the room id is sent; there is no request body to convert.
        apiService.claimHost(param.getRoomId()).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(1), ClaimHostApiResponse.class));
    }

    @Override
    public final void close(WhaleOnCloseRequest param, Callback<WhaleOnCloseResponse> cb) {
        WhaleOnCloseResponse.originalClassFromV2();
        apiService.close(param.getRoomId()).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(16), CloseApiResponse.class));
    }

    @Override
    public final void denyUser(WhaleOnDenyUserRequest param, Callback<WhaleOnDenyUserResponse> cb) {
        DenyUserApiRequest requestV2 = DenyUserApiRequest.fromV1(param);
        WhaleOnDenyUserResponse.originalClassFromV2();
        // The converted body and the room id go out together, and the reply is mapped back through
        // selector 12.
        apiService.denyUser(param.getRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(12), DenyUserApiResponse.class));
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public final void getBreakoutRoomsInfo(String clientId, String breakoutRoomId, Callback<WhaleOnBreakoutRoomsGetInfoResponse> cb) {
        // The part before the first underscore is the parent room id
        int separator = breakoutRoomId.indexOf("_");
        // Examples: "abc_2" gives "abc" and "a_b_c" gives "a". "abc" has no underscore (index -1)
        // and stays whole. "_x" (index 0) also stays whole, because the test is strictly greater
        // than zero.
        String roomId = separator > 0 ? breakoutRoomId.substring(0, separator) : breakoutRoomId;

        WhaleOnBreakoutRoomsGetInfoResponse.originalClassFromV2();
        // Info is looked up by the parent room id derived above, not by the breakout id the caller
        // passed in.
        apiService.getBreakoutRoomsInfo(roomId).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(13), BreakoutRoomsGetInfoApiResponse.class));
    }

    @Override
    public final void getConferenceInfo(String roomId, String clientId, Callback<WhaleOnGetConferenceResponse> cb) {
        WhaleOnGetConferenceResponse.originalClassFromV2();
        // getWebRtcInfo reuses this same call through a wrapped callback, so changes here affect
        // both paths.
        apiService.getConferenceInfo(roomId).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(22), GetConferenceApiResponse.class));
    }

    @Override
    public final void getFileToken(String roomId, Callback<FileTokenApiResponse> cb) {
        // The v2 model reaches the caller unchanged: there is no originalClassFromV2 hook and no
        // converter wrapper.
        apiService.getFileToken(roomId).enqueue(cb);
    }

    @Override
    public final Map<String, String> getHeaders(String serviceId) {
        // A new map is built on each call, so a caller can modify the result without affecting
        // later calls.
        Map<String, String> headerMap = new HashMap<>();
        String languageKey = "Accept-Language";
        String clientTypeKey = "X-WON-ClientType";
        String clientPlatformKey = "X-WON-ClientPlatform";
        String sdkVersionKey = "X-WON-SdkVersion";
        String hostServiceKey = "X-WON-SdkHostService";
        String tokenKey = "X-Auth-Token";
        // toLanguageTags joins all of the user's locales in priority order, separated by commas,
        // for example "ko-KR,en-US".
        headerMap.put(languageKey, LocaleList.getDefault().toLanguageTags());
        headerMap.put(clientTypeKey, "MOBILE_APP");
        headerMap.put(clientPlatformKey, "ANDROID");
        headerMap.put(sdkVersionKey, "1.2.14");
        // serviceId is stored as given; a null serviceId becomes a null value, which HashMap
        // allows.
        headerMap.put(hostServiceKey, serviceId);

        String authToken = (String) authTokenSupplier.get();
        // A null or empty token leaves X-Auth-Token out entirely, so no empty header is sent.
        if (!TextUtils.isEmpty(authToken)) {
            headerMap.put(tokenKey, authToken);
        }
        return headerMap;
    }

    @Override
    public final Response<List<WhaleOnParticipantsResponse>> getParticipantsSync(String roomId, String clientId) throws IOException {
        // execute blocks the calling thread until the reply arrives, so this must not run on the
        // Android main thread. Transport failures surface as the thrown IOException.
        Response<ParticipantsApiResponse> apiResponse = apiService.getParticipants(roomId).execute();

        // Success needs both a 2xx status and a non-null body. A 2xx with an empty body throws
        // IOException, like a transport failure; a non-2xx reply gives Response.error with its code.
        if (apiResponse.raw().isSuccessful()) {
            ParticipantsApiResponse body = apiResponse.body();
            if (body != null) {
                List<Participant> participantList = body.getParticipants();
                // Presized to the participant count. The order of the v2 list is kept, one v1
                // entry for each participant.
                List<WhaleOnParticipantsResponse> responseList = new ArrayList<WhaleOnParticipantsResponse>(participantList.size());

                for (Participant participant : participantList) {
                    responseList.add(WhaleOnParticipantsResponse.fromV2(participant));
                }

                return Response.success(responseList);
            }
            throw new IOException("Empty response body");
        }

        // The raw status code and the error body are passed through without conversion.
        return Response.error(apiResponse.raw().code(), apiResponse.errorBody());
    }

    @Override
    public final void getProductPolicy(Callback<ProductPolicyResponse> cb) {
        // No request is made: the callback fails at once, on the calling thread, before this
        // method returns.
        cb.onFailure(new Throwable("Invalid Server API"));
    }

    @Override
    public final void getTermsAgreement(Callback<WhaleOnTermsAgreementResponse> cb) {
        WhaleOnTermsAgreementResponse.originalClassFromV2Get();
        // Uses converter selector 15 and the Get variant of the terms hook.
        apiService.getTermsAgreement().enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(15), GetUserApiResponse.class));
    }

    @Override
    public final void getUser(Callback<WhaleOnGetUserResponse> cb) {
        WhaleOnGetUserResponse.originalClassFromV2();
        // Takes no arguments; the reply is converted through selector 17.
        apiService.getUser().enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(17), GetUserApiResponse.class));
    }

    @Override
    public final void getWebRtcInfo(String roomId, String clientId, Callback<WebRtcInfo> cb) {
        // No separate endpoint is called. ConvertedResponseCallback receives the conference reply
        // together with the value 0 and adapts it to the caller's WebRtcInfo callback.
        getConferenceInfo(roomId, clientId, new ConvertedResponseCallback(cb, 0));
    }

    @Override
    public final void interceptOkHttpClient(OkHttpClient.Builder okHttpClientBuilder) {
        // Added as an application interceptor. It sees every call made by the client built from
        // this builder, including the synchronous ones.
        okHttpClientBuilder.addInterceptor(new ErrorStatusInterceptor());
    }

    @Override
    public final void interceptRetrofit(Retrofit.Builder retrofitBuilder) {
        // Must come before build(). The reactive factory is what lets WhaleOnApiV2 declare
        // Single return types such as invalidateSessionIoUrlRx.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The service is built from the builder the base has already configured. Calling this hook
        // twice replaces apiService with a new instance.
        apiService = retrofitBuilder.build().create(WhaleOnApiV2.class);
    }

    @Override
    public final void invalidateSessionIoUrl(WhaleOnInvalidateMessagingUrlRequest param, Callback<WhaleOnInvalidateMessagingUrlResponse> cb) {
        WhaleOnInvalidateMessagingUrlResponse.originalClassFromV2();
        apiService.invalidateSessionIoUrl(param.getRoomId(), InvalidateMessagingUrlApiRequest.fromV1(param)).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(7), InvalidateMessagingUrlApiResponse.class));
    }

    @Override
    public final Single<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrlRx(WhaleOnInvalidateMessagingUrlRequest param) {
        // Unlike the callback variant, no originalClassFromV2 hook is called. Retrofit's RxJava2
        // adapter returns a cold Single: nothing is sent until subscription, and each subscription
        // sends the request again.
        Single<InvalidateMessagingUrlApiResponse> invalidateMessagingUrlApiResponseRetryPolicyCallback =
            apiService.invalidateSessionIoUrlRx(param.getRoomId(), InvalidateMessagingUrlApiRequest.fromV1(param));
        // flatMap hands the v2 body to converter selector 24, whose Single supplies the v1 result.
        // With the adapter's body mode, a non-2xx status reaches subscribers as an error signal.
        return invalidateMessagingUrlApiResponseRetryPolicyCallback.flatMap(new V2ToV1ResponseConverter(24));
    }

    @Override
    public final boolean isAccountTypeInterceptorNeeded() {
        return true;
    }

    @Override
    public final void join(WhaleOnJoinRequest param, Callback<WhaleOnJoinResponse> cb) {
        JoinApiRequest requestV2 = JoinApiRequest.fromV1(param);
        WhaleOnJoinResponse.originalClassFromV2();
        // The room id is passed separately from the converted body; the reply goes through
        // selector 0.
        apiService.join(param.getRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(0), JoinApiResponse.class));
    }

    @Override
    public final void kickUser(WhaleOnKickUserRequest param, Callback<WhaleOnKickUserResponse> cb) {
        KickUserApiRequest request = KickUserApiRequest.fromV1(param);
        WhaleOnKickUserResponse.originalClassFromV2();
        apiService.kickUser(param.getRoomId(), request).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(8), KickUserApiResponse.class));
    }

    @Override
    public final void leave(WhaleOnLeaveRequest param, Callback<WhaleOnLeaveResponse> cb) {
        WhaleOnLeaveResponse.originalClassFromV2();
        apiService.leave(param.getRoomId()).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(10), LeaveApiResponse.class));
    }

    @Override
    public final void prepare(WhaleOnPrepareRequest param, ConferenceInfo roomInfo, Callback<WhaleOnPrepareResponse> cb) {
        // roomInfo must be non-null, since its lecture-mode flag is read and passed to the v2
        // factory together with the v1 request.
        PrepareApiRequest requestV2 = PrepareApiRequest.fromV1(param, roomInfo.isEnabledLectureMode());
        WhaleOnPrepareResponse.originalClassFromV2();
        apiService.prepare(requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(9), PrepareApiResponse.class));
    }

    @Override
    public final void report(Context context, WhaleOnReportRequest param, Uri uri, String fileName, long fileSize, String fileType, Callback<WhaleOnReportResponse> cb) {
        Gson gson = new Gson();
        // Gson serializes the whole v1 request object, and the resulting JSON text becomes the
        // metadata part.
        String jsonfy = gson.toJson(param);
        MediaType mediaTypeJson = null;
        MediaType mediaTypeOctet = null;

        // An unparsable media type leaves the body untyped
        try {
            mediaTypeJson = MediaType.parse("application/json");
        } catch (IllegalArgumentException e) {
        }

        // The metadata part has a null file name, so it is sent as a plain form field rather than
        // as a file.
        MultipartBody.Part metadata = MultipartBody.Part.createFormData("report", null, RequestBody.create(jsonfy, mediaTypeJson));
        WhaleOnProgressRequestBody progressRequestBody;
        try {
            mediaTypeOctet = MediaType.parse("application/octet-stream");
        } catch (IllegalArgumentException e) {
        }

        // The file body takes the uri, context and fileSize, and uses the octet-stream type, or no
        // type if parsing failed.
        progressRequestBody = new WhaleOnProgressRequestBody(context, mediaTypeOctet, uri, fileSize);
        MultipartBody.Part screenshots = MultipartBody.Part.createFormData("screenshots", fileName, progressRequestBody);
        // The parts go in this order: metadata first, then the screenshot file under fileName.
        List<MultipartBody.Part> requests = Arrays.asList(metadata, screenshots);
        CompositeDisposable disposables = new CompositeDisposable();
        // Progress values are observed on the main thread by FloatConsumer. The error and
        // completion handlers are both CompletionDisposer instances holding this same container.
        // The container is local, so nothing outside this call can reach it.
        disposables.add(progressRequestBody.progressSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FloatConsumer(), new CompletionDisposer(disposables), new CompletionDisposer(disposables)));

        WhaleOnReportResponse.originalClassFromV2();
        // The multipart list is sent for the room id, and the reply goes through converter
        // selector 14.
        apiService.report(param.getRoomId(), requests).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(14), ReportApiResponse.class));
    }

    @Override
    public final void searchUser(WhaleOnSearchUsersRequest param, Callback<WhaleOnSearchUsersResponse> cb) {
        WhaleOnSearchUsersResponse.originalClassFromV2();
        // The id list is joined with commas: ["a","b"] becomes "a,b" and an empty list becomes an
        // empty string. A null list or a null element throws NullPointerException before any
        // request is made.
        apiService.searchUsers(param.getRoomId(), String.join(",", param.getFindClientIdList())).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(23), SearchUsersApiResponse.class));
    }

    @Override
    public final Response<WhaleOnSearchUsersResponse> searchUserSync(WhaleOnSearchUsersRequest param) throws IOException {
        // Follows the same status and empty-body rules as getParticipantsSync, but the whole body
        // maps to a single v1 object.
        Response<SearchUsersApiResponse> apiResponse = apiService.searchUsers(param.getRoomId(), String.join(",", param.getFindClientIdList())).execute();

        if (apiResponse.raw().isSuccessful()) {
            SearchUsersApiResponse body = apiResponse.body();
            if (body != null) {
                WhaleOnSearchUsersResponse responseV1 = WhaleOnSearchUsersResponse.fromV2(body);
                return Response.success(responseV1);
            }
            throw new IOException("Empty response body");
        }

        return Response.error(apiResponse.raw().code(), apiResponse.errorBody());
    }

    @Override
    public final void sendMessage(WhaleOnMessageRequest param, Callback<WhaleOnMessageResponse> cb) {
        MessageApiRequest requestV2 = MessageApiRequest.fromV1(param);
        WhaleOnMessageResponse.originalClassFromV2();
        // Shares MessageApiRequest.fromV1 and selector 4 with the breakout-room variant below;
        // only the target differs.
        apiService.sendMessageToSessionIo(param.getRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(4), MessageApiResponse.class));
    }

    @Override
    public final void sendMessageToBreakoutRoom(WhaleOnMessageRequest param, Callback<WhaleOnMessageResponse> cb) {
        MessageApiRequest requestV2 = MessageApiRequest.fromV1(param);
        WhaleOnMessageResponse.originalClassFromV2();
        // Adds the breakout room id to the target; the body and the conversion are the same as in
        // sendMessage.
        apiService.sendMessageToBreakoutRoomSessionIo(param.getRoomId(), param.getBreakoutRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(4), MessageApiResponse.class));
    }

    @Override
    public final void setScreenShareLock(WhaleOnScreenShareLockRequest param, Callback<WhaleOnScreenShareLockResponse> cb) {
        ScreenShareLockApiRequest requestV2 = ScreenShareLockApiRequest.fromV1(param);
        WhaleOnScreenShareLockResponse.originalClassFromV2();
        // Both screen-share lock paths use selector 19. This one targets the main room only.
        apiService.setScreenShareLockId(param.getRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(19), ScreenShareLockApiResponse.class));
    }

    @Override
    public final void setScreenShareLockForBreakoutRoom(WhaleOnScreenShareLockRequest param, Callback<WhaleOnScreenShareLockResponse> cb) {
        ScreenShareLockApiRequest requestV2 = ScreenShareLockApiRequest.fromV1(param);
        WhaleOnScreenShareLockResponse.originalClassFromV2();
        // Identical to setScreenShareLock apart from the extra breakout room id passed to the
        // service.
        apiService.setScreenShareLockIdForBreakoutRoom(param.getRoomId(), param.getBreakoutRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(19), ScreenShareLockApiResponse.class));
    }

    @Override
    public final void updateBreakoutRooms(WhaleOnBreakoutRoomsUpdateRequest param, Callback<WhaleOnBreakoutRoomsUpdateResponse> cb) {
        BreakoutRoomsUpdateApiRequest requestV2 = BreakoutRoomsUpdateApiRequest.fromV1(param);
        WhaleOnBreakoutRoomsUpdateResponse.originalClassFromV2();
        // The converted body goes to the room id, and the reply is mapped back through selector 2.
        apiService.updateBreakoutRooms(param.getRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(2), BreakoutRoomsUpdateApiResponse.class));
    }

    @Override
    public final void updateConference(WhaleOnUpdateConferenceRequest param, ConferenceInfo infoV1, Callback<WhaleOnUpdateConferenceResponse> cb) {
        // infoV1 must be non-null; only its lecture-mode flag is read here.
        UpdateConferenceApiRequest requestV2 = UpdateConferenceApiRequest.fromV1(param, infoV1.isEnabledLectureMode());
        WhaleOnUpdateConferenceResponse.originalClassFromV2();
        apiService.updateConference(param.getRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(20), UpdateConferenceApiResponse.class));
    }

    @Override
    public final void updateProfile(String roomId, WhaleOnUpdateProfileRequest param, Callback<WhaleOnUpdateProfileResponse> cb) {
        // A single update is wrapped in an immutable one-element list and sent through the bulk
        // path. ConvertedResponseCallback, given the value 1, adapts the bulk reply to the
        // single-item callback.
        updateProfileBulk(roomId, Collections.singletonList(param), new ConvertedResponseCallback(cb, 1));
    }

    @Override
    public final void updateProfileBulk(String roomId, List<WhaleOnUpdateProfileRequest> param, Callback<WhaleOnUpdateProfileResponseBulk> cb) {
        // The whole list is converted in one call and sent as a single request for roomId.
        List<UpdateProfileApiRequest> request = UpdateProfileApiRequest.fromV1(param);
        WhaleOnUpdateProfileResponseBulk.originalClassFromV2();
        apiService.updateProfileBulk(roomId, request).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(11), UpdateProfileApiResponseBulk.class));
    }

    @Override
    public final void updateUser(WhaleOnSetUserRequest param, Callback<WhaleOnSetUserResponse> cb) {
        SetUserApiRequest requestV2 = SetUserApiRequest.fromV1(param);
        WhaleOnSetUserResponse.originalClassFromV2();
        // No room id is involved; the converted user request is sent alone and mapped back through
        // selector 5.
        apiService.updateUser(requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(5), SetUserApiResponse.class));
    }

    @Override
    public final void verifyInvitation(WhaleOnVerifyInvitationRequest param, Callback<WhaleOnVerifyInvitationResponse> cb) {
        // The second fromV1 argument is passed as null here; the room id travels as a separate
        // service argument.
        VerifyApiRequest requestV2 = VerifyApiRequest.fromV1(param, null);
        WhaleOnVerifyInvitationResponse.originalClassFromV2();
        apiService.verifyInvitation(param.getRoomId(), requestV2).enqueue(new ConvertToV1Response<>(cb, new V2ToV1ResponseConverter(18), VerifyApiResponse.class));
    }
}
