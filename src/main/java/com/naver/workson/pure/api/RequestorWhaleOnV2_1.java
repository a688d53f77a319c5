/*
 * Exposes the v1-shaped requestor operations over a newer set of REST endpoints. Each method
 * builds the newer request model from the v1 request, usually through fromV1, and calls the
 * Retrofit service held in api. Most replies then pass through a ConvertToV1Response callback, so
 * callers still receive v1 response types. Before enqueuing, those methods call a static method on
 * the v1 response class, named for V2 or V2_1, and choose a V2ToV1ResponseConverter or
 * V21ToV1ResponseConverter by an integer argument. The api field is shared by every call and is
 * set only in interceptRetrofit. Every request's headers come from getHeaders, which reads the
 * auth token afresh each time.
 */
package com.naver.workson.pure.api;

import android.content.Context;
import android.net.Uri;
import android.os.LocaleList;
import android.text.TextUtils;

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
import com.naver.workson.pure.api.model.v2.request.DenyUserApiRequest;
import com.naver.workson.pure.api.model.v2.request.InvalidateMessagingUrlApiRequest;
import com.naver.workson.pure.api.model.v2.request.KickUserApiRequest;
import com.naver.workson.pure.api.model.v2.request.MessageApiRequest;
import com.naver.workson.pure.api.model.v2.request.ScreenShareLockApiRequest;
import com.naver.workson.pure.api.model.v2.request.SetTermsAgreementApiRequest;
import com.naver.workson.pure.api.model.v2.request.SetUserApiRequest;
import com.naver.workson.pure.api.model.v2.request.UpdateProfileApiRequest;
import com.naver.workson.pure.api.model.v2.request.VerifyApiRequest;
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsGetInfoApiResponse;
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsUpdateApiResponse;
import com.naver.workson.pure.api.model.v2.response.CheckPwordsApiResponse;
import com.naver.workson.pure.api.model.v2.response.ClaimHostApiResponse;
import com.naver.workson.pure.api.model.v2.response.CloseApiResponse;
import com.naver.workson.pure.api.model.v2.response.DenyUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.FileTokenApiResponse;
import com.naver.workson.pure.api.model.v2.response.GetUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.InvalidateMessagingUrlApiResponse;
import com.naver.workson.pure.api.model.v2.response.KickUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.LeaveApiResponse;
import com.naver.workson.pure.api.model.v2.response.MessageApiResponse;
import com.naver.workson.pure.api.model.v2.response.ReportApiResponse;
import com.naver.workson.pure.api.model.v2.response.ScreenShareLockApiResponse;
import com.naver.workson.pure.api.model.v2.response.SetUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.UpdateProfileApiResponseBulk;
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;
import com.naver.workson.pure.api.model.v2_1.request.WsoCheckSessionApiRequest;
import com.naver.workson.pure.api.model.v2_1.request.WsoJoinApiRequest;
import com.naver.workson.pure.api.model.v2_1.request.WsoPrepareApiRequest;
import com.naver.workson.pure.api.model.v2_1.request.WsoUpdateConferenceApiRequest;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.api.model.v2_1.response.WsoMeetingsResponse;
import com.naver.workson.pure.api.model.v2_1.response.WsoParticipant;
import com.naver.workson.pure.api.model.v2_1.response.WsoParticipantsResponse;
import com.naver.workson.pure.api.model.v2_1.response.WsoSearchUsersApiResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;
import okhttp3.MediaType;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Every override here is final, so a subclass cannot change which endpoint a v1 call maps to or
 * which converter reads its reply.
 */
public class RequestorWhaleOnV2_1 extends WhaleOnRequestorBase implements RequestorWhaleOnApi {
    /**
     * Assigned only in interceptRetrofit; every request method dereferences it, so calling one
     * before that assignment throws NullPointerException.
     */
    public WhaleOnApiV2_1 api;
    public final String baseUrl;
    /**
     * Queried on every getHeaders call rather than cached, so a token replaced elsewhere goes out
     * with the next request.
     */
    public final Supplier<String> authTokenSupplier;

    /**
     * baseUrl is kept here as well as being passed to the base constructor, so getBaseUrl can
     * return it directly.
     */
    public RequestorWhaleOnV2_1(String baseUrl, @WhaleOnRequestorBase.NetworkLogType int networkLogType, WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider, Supplier<String> authTokenSupplier) {
        super(baseUrl, false, networkLogType, authTokenProvider);
        this.baseUrl = baseUrl;
        this.authTokenSupplier = authTokenSupplier;
    }

    @Override
    public final void interceptOkHttpClient(OkHttpClient.Builder httpClientBuilder) {
        // addInterceptor registers an OkHttp application interceptor, so ApiErrorInterceptor sees
        // every call made through the client this builder produces.
        httpClientBuilder.addInterceptor(new ApiErrorInterceptor());
    }

    @Override
    public final void interceptRetrofit(Retrofit.Builder retrofitBuilder) {
        // The RxJava 2 adapter has to be registered before build(); without it the service could
        // not declare Single return types such as the one invalidateSessionIoUrlRx uses.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        this.api = retrofitBuilder.build().create(WhaleOnApiV2_1.class);
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public final Map<String, String> getHeaders(String hostService) {
        // A new map is built on every call, so a caller may change the returned map without
        // affecting later requests.
        HashMap hashMap = new HashMap();
        // LocaleList.toLanguageTags joins all of the device's locales in preference order with
        // commas, for example "ko-KR,en-US", so the server sees fallbacks as well as the first
        // choice.
        hashMap.put("Accept-Language", LocaleList.getDefault().toLanguageTags());
        hashMap.put("X-WON-ClientType", "MOBILE_APP");
        hashMap.put("X-WON-ClientPlatform", "ANDROID");
        hashMap.put("X-WON-SdkVersion", "1.2.14");
        hashMap.put("X-WON-SdkHostService", hostService);
        String token = this.authTokenSupplier.get();
        // TextUtils.isEmpty is true for both null and "", so when the supplier has no token the
        // X-Auth-Token header is left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(token)) {
            hashMap.put("X-Auth-Token", token);
        }
        return hashMap;
    }

    @Override
    public final boolean isAccountTypeInterceptorNeeded() {
        // Returns a constant true; what is done with it is up to the base class.
        return true;
    }

    @Override
    public final void agreeTerms(WhaleOnSetTermsAgreementRequest request, Callback<WhaleOnTermsAgreementResponse> callback) {
        // The reply body is decoded as SetUserApiResponse and then turned into the v1 terms
        // response by V21ToV1ResponseConverter with argument 1.
        WhaleOnTermsAgreementResponse.originalClassFromV2_1Set();
        this.api.agreeTerms(new SetTermsAgreementApiRequest()).enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(1), SetUserApiResponse.class));
    }

    @Override
    public final void checkPwords(String pwords, String inviterId, String roomPw, String broadcastId, Callback<WhaleOnCheckPwordsResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(6);
        WhaleOnCheckPwordsResponse.originalClassFromV2();
        // The reply is decoded as CheckPwordsApiResponse; the three string arguments passed to the
        // service are inviterId, roomPw and broadcastId, in that order.
        this.api.checkPwords(inviterId, roomPw, broadcastId).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, CheckPwordsApiResponse.class));
    }

    @Override
    public final void checkSession(WhaleOnCheckSessionRequest request, Callback<WhaleOnCheckSessionResponse> callback) {
        WhaleOnCheckSessionResponse.originalClassFromV2_1();
        // The room id goes to the service as a separate argument, and
        // WsoCheckSessionApiRequest.fromV1 builds the body from the same v1 request.
        // WsoMeetingsResponse is the reply model for checkSession, getConferenceInfo, join,
        // prepare, updateConference and verifyInvitation, so a change to that model affects all
        // six.
        this.api.checkSession(request.getRoomId(), WsoCheckSessionApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(3), WsoMeetingsResponse.class));
    }

    @Override
    public final void claimHost(WhaleOnClaimHostRequest request, Callback<WhaleOnClaimHostResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(1);
        WhaleOnClaimHostResponse.originalClassFromV2();
        // The room id is the only value the service receives; no body model is built for this
        // call.
        this.api.claimHost(request.getRoomId()).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, ClaimHostApiResponse.class));
    }

    @Override
    public final void close(WhaleOnCloseRequest request, Callback<WhaleOnCloseResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(16);
        WhaleOnCloseResponse.originalClassFromV2();
        this.api.close(request.getRoomId()).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, CloseApiResponse.class));
    }

    @Override
    public final void denyUser(WhaleOnDenyUserRequest request, Callback<WhaleOnDenyUserResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(12);
        WhaleOnDenyUserResponse.originalClassFromV2();
        // DenyUserApiRequest.fromV1 builds the body from the v1 request, while the room id is also
        // passed separately to the service.
        this.api.denyUser(request.getRoomId(), DenyUserApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, DenyUserApiResponse.class));
    }

    @Override
    public final void getBreakoutRoomsInfo(String mainRoomId, String breakoutRoomId, Callback<WhaleOnBreakoutRoomsGetInfoResponse> callback) {
        // Only the part before the first underscore is sent as the breakout room id
        int delimLoc = breakoutRoomId.indexOf("_");
        // The test is delimLoc > 0, not >= 0. "abc_2" becomes "abc", while "_x" starts with its
        // underscore and is sent whole, as is any id with no underscore.
        String breakoutRoomIdFromLeft = delimLoc > 0 ? breakoutRoomId.substring(0, delimLoc) : breakoutRoomId;
        // Only the trimmed breakout id reaches the service; the reply is decoded as
        // BreakoutRoomsGetInfoApiResponse.
        Call<BreakoutRoomsGetInfoApiResponse> apiCall = this.api.getBreakoutRoomsInfo(breakoutRoomIdFromLeft);
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(13);
        WhaleOnBreakoutRoomsGetInfoResponse.originalClassFromV2();
        apiCall.enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, BreakoutRoomsGetInfoApiResponse.class));
    }

    @Override
    public final void getConferenceInfo(String broadcastId, String conferenceId, Callback<WhaleOnGetConferenceResponse> callback) {
        WhaleOnGetConferenceResponse.originalClassFromV2_1();
        // The service call is keyed by broadcastId alone; converter argument 7 turns the meeting
        // reply into the v1 conference response.
        this.api.getConferenceInfo(broadcastId).enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(7), WsoMeetingsResponse.class));
    }

    @Override
    public final void getFileToken(String broadcastId, Callback<FileTokenApiResponse> callback) {
        // No conversion step: the caller's callback is enqueued directly and receives the
        // FileTokenApiResponse model as the server returns it.
        this.api.getFileToken(broadcastId).enqueue(callback);
    }

    @Override
    public final Response<List<WhaleOnParticipantsResponse>> getParticipantsSync(String conferenceId, String messageRoomId) throws IOException {
        // execute() blocks the calling thread until the reply arrives, so this method must not run
        // on the Android main thread, where network calls are refused.
        Response<WsoParticipantsResponse> response = this.api.getParticipants(conferenceId).execute();
        // A non-2xx reply returns an error carrying the raw status code and error body. A 2xx
        // reply with a null body throws IOException, like a transport failure. A successful reply
        // with no participants gives an empty success list, not an error.
        if (!response.raw().isSuccessful()) {
            return Response.error(response.raw().code(), response.errorBody());
        }
        if (response.body() == null) {
            throw new IOException("Empty response body");
        }
        List<WsoParticipant> participants = response.body().getParticipants();
        // Sized to the participant count up front. Each WsoParticipant yields exactly one v1
        // entry, in the server's order, so three participants give a list of three.
        List<WhaleOnParticipantsResponse> list = new ArrayList<>(participants.size());
        for (WsoParticipant participant : participants) {
            list.add(WhaleOnParticipantsResponse.fromV2_1(participant));
        }
        return Response.success(list);
    }

    @Override
    public final void getProductPolicy(Callback<ProductPolicyResponse> callback) {
        // Like getFileToken, the caller's callback is enqueued directly and receives the
        // ProductPolicyResponse model unconverted.
        this.api.getProductPolicy().enqueue(callback);
    }

    @Override
    public final void getTermsAgreement(Callback<WhaleOnTermsAgreementResponse> callback) {
        WhaleOnTermsAgreementResponse.originalClassFromV2_1Get();
        // getTermsAgreement and getUser both decode GetUserApiResponse, but through different
        // converters, V21 with 2 here and V2 with 17 in getUser, which yield different v1 types.
        this.api.getTermsAgreement().enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(2), GetUserApiResponse.class));
    }

    @Override
    public final void getUser(Callback<WhaleOnGetUserResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(17);
        WhaleOnGetUserResponse.originalClassFromV2();
        // Takes no request argument; the service call is made with no parameters.
        this.api.getUser().enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, GetUserApiResponse.class));
    }

    @Override
    public final void getWebRtcInfo(String conferenceId, String joinToken, Callback<WebRtcInfo> callback) {
        // Reuses getConferenceInfo, passing conferenceId where broadcastId is expected and
        // joinToken as the second argument. A ResponseConvertingCallback with argument 0 is the
        // callback that receives the v1 conference response, and it wraps the caller's WebRtcInfo
        // callback.
        getConferenceInfo(conferenceId, joinToken, new ResponseConvertingCallback(callback, 0));
    }

    @Override
    public final void invalidateSessionIoUrl(WhaleOnInvalidateMessagingUrlRequest request, Callback<WhaleOnInvalidateMessagingUrlResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(7);
        WhaleOnInvalidateMessagingUrlResponse.originalClassFromV2();
        // The callback form uses V2ToV1ResponseConverter with 7, while the Rx form below uses
        // V21ToV1ResponseConverter with 5 for the same request model.
        this.api.invalidateSessionIoUrl(request.getRoomId(), InvalidateMessagingUrlApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, InvalidateMessagingUrlApiResponse.class));
    }

    @Override
    public final Single<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrlRx(WhaleOnInvalidateMessagingUrlRequest request) {
        // Unlike the callback methods, nothing is sent until the returned Single is subscribed.
        // The converter serves as the flatMap function, mapping each reply to a Single of the v1
        // response.
        return this.api.invalidateSessionIoUrlRx(request.getRoomId(), InvalidateMessagingUrlApiRequest.fromV1(request)).flatMap(new V21ToV1ResponseConverter(5));
    }

    @Override
    public final void join(WhaleOnJoinRequest request, Callback<WhaleOnJoinResponse> callback) {
        // A non-empty message room id takes precedence: the call goes to the message-room endpoint
        // and getRoomId plays no part in routing. A null or "" message room id falls back to the
        // room-id endpoint. Both branches build the same body and use converter argument 6.
        if (!TextUtils.isEmpty(request.getMessageRoomId())) {
            WhaleOnJoinResponse.originalClassFromV2_1();
            this.api.joinWithMessageRoomId(request.getMessageRoomId(), WsoJoinApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(6), WsoMeetingsResponse.class));
        } else {
            WhaleOnJoinResponse.originalClassFromV2_1();
            this.api.join(request.getRoomId(), WsoJoinApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(6), WsoMeetingsResponse.class));
        }
    }

    @Override
    public final void kickUser(WhaleOnKickUserRequest request, Callback<WhaleOnKickUserResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(8);
        WhaleOnKickUserResponse.originalClassFromV2();
        this.api.kickUser(request.getRoomId(), KickUserApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, KickUserApiResponse.class));
    }

    @Override
    public final void leave(WhaleOnLeaveRequest request, Callback<WhaleOnLeaveResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(10);
        WhaleOnLeaveResponse.originalClassFromV2();
        this.api.leave(request.getRoomId()).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, LeaveApiResponse.class));
    }

    @Override
    public final void prepare(WhaleOnPrepareRequest request, ConferenceInfo conferenceInfo, Callback<WhaleOnPrepareResponse> callback) {
        WhaleOnPrepareResponse.originalClassFromV2_1();
        // Addressed by message room id, where most calls here use the room id; converter argument
        // 0 maps the meeting reply to the v1 prepare response.
        this.api.prepare(request.getMessageRoomId(), WsoPrepareApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(0), WsoMeetingsResponse.class));
    }

    @Override
    public final void report(Context context, WhaleOnReportRequest reportRequest, Uri file, String extention, long fileSize, String mediaType, Callback<WhaleOnReportResponse> callback) {
        MediaType fileMediaType = null;
        MediaType type = null;
        try {
            type = MediaType.parse("application/json");
        } catch (IllegalArgumentException ignored) {
        }
        // The whole report request object is serialized with Gson into the JSON form field named
        // "report", so every serializable field of that class is sent.
        String reportBody = new com.google.gson.Gson().toJson(reportRequest);
        MultipartBody.Part reportPart = MultipartBody.Part.createFormData("report", null, RequestBody.create(reportBody, type));
        try {
            fileMediaType = MediaType.parse("application/octet-stream");
        } catch (IllegalArgumentException ignored) {
        }
        // Wraps the file Uri in a request body that publishes upload progress on progressSubject,
        // which is subscribed below.
        WhaleOnProgressRequestBody progressRequestBody = new WhaleOnProgressRequestBody(context, fileMediaType, file, fileSize);
        // The second createFormData argument is the part's filename, so the extention string is
        // sent as given in the filename slot of the "screenshots" part.
        MultipartBody.Part screenshotPart = MultipartBody.Part.createFormData("screenshots", extention, progressRequestBody);
        // Follow the upload progress; the subscription is disposed on error or completion
        CompositeDisposable disposables = new CompositeDisposable();
        // subscribeOn(Schedulers.io()) keeps the subscription work off the caller's thread, and
        // observeOn delivers each progress value on the main thread for FloatConsumer. The
        // container is local to this method, so the ErrorDisposer handlers hold the only
        // references that can dispose it.
        disposables.add(progressRequestBody.progressSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FloatConsumer(), new ErrorDisposer(disposables), new ErrorDisposer(disposables)));
        // Progress is subscribed before the call is enqueued, so the observer is already attached
        // when the body starts being written.
        Call<ReportApiResponse> apiCall = this.api.report(reportRequest.getRoomId(), Arrays.asList(reportPart, screenshotPart));
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(14);
        WhaleOnReportResponse.originalClassFromV2();
        apiCall.enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, ReportApiResponse.class));
    }

    @Override
    public final void searchUser(WhaleOnSearchUsersRequest request, Callback<WhaleOnSearchUsersResponse> callback) {
        // Client ids are joined with commas into one argument, so ["a1","b2"] becomes "a1,b2" and
        // an empty list becomes "". String.join throws NullPointerException if the list itself is
        // null.
        Call<WsoSearchUsersApiResponse> apiCall = this.api.searchUsers(request.getRoomId(), String.join(",", request.getFindClientIdList()));
        WhaleOnSearchUsersResponse.originalClassFromV2_1();
        apiCall.enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(8), WsoSearchUsersApiResponse.class));
    }

    @Override
    public final Response<WhaleOnSearchUsersResponse> searchUserSync(WhaleOnSearchUsersRequest request) throws IOException {
        // This blocks the calling thread until the reply arrives and throws IOException on
        // transport failure. It applies the same success rule as getParticipantsSync: non-2xx
        // returns an error carrying the HTTP code, and a 2xx reply with a null body throws IOException.
        Response<WsoSearchUsersApiResponse> response = this.api.searchUsers(request.getRoomId(), String.join(",", request.getFindClientIdList())).execute();
        if (!response.raw().isSuccessful()) {
            return Response.error(response.raw().code(), response.errorBody());
        }
        if (response.body() == null) {
            throw new IOException("Empty response body");
        }
        // The whole body is converted in one fromV2_1 step, unlike the per-participant loop in
        // getParticipantsSync.
        return Response.success(WhaleOnSearchUsersResponse.fromV2_1(response.body()));
    }

    @Override
    public final void sendMessage(WhaleOnMessageRequest request, Callback<WhaleOnMessageResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(4);
        WhaleOnMessageResponse.originalClassFromV2();
        this.api.sendMessageToSessionIo(request.getRoomId(), MessageApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, MessageApiResponse.class));
    }

    @Override
    public final void sendMessageToBreakoutRoom(WhaleOnMessageRequest request, Callback<WhaleOnMessageResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(4);
        WhaleOnMessageResponse.originalClassFromV2();
        // Differs from sendMessage only in the endpoint, which also takes getBreakoutRoomId; the
        // body model and converter argument 4 are the same.
        this.api.sendMessageToBreakoutRoomSessionIo(request.getRoomId(), request.getBreakoutRoomId(), MessageApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, MessageApiResponse.class));
    }

    @Override
    public final void setScreenShareLock(WhaleOnScreenShareLockRequest request, Callback<WhaleOnScreenShareLockResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(19);
        WhaleOnScreenShareLockResponse.originalClassFromV2();
        this.api.setScreenShareLockId(request.getRoomId(), ScreenShareLockApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, ScreenShareLockApiResponse.class));
    }

    @Override
    public final void setScreenShareLockForBreakoutRoom(WhaleOnScreenShareLockRequest request, Callback<WhaleOnScreenShareLockResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(19);
        WhaleOnScreenShareLockResponse.originalClassFromV2();
        // Same body model and converter argument 19 as setScreenShareLock; only the endpoint
        // changes, adding the breakout room id as a second key.
        this.api.setScreenShareLockIdForBreakoutRoom(request.getRoomId(), request.getBreakoutRoomId(), ScreenShareLockApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, ScreenShareLockApiResponse.class));
    }

    @Override
    public final void updateBreakoutRooms(WhaleOnBreakoutRoomsUpdateRequest request, Callback<WhaleOnBreakoutRoomsUpdateResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(2);
        WhaleOnBreakoutRoomsUpdateResponse.originalClassFromV2();
        // BreakoutRoomsUpdateApiRequest.fromV1 builds the body from the v1 request, and converter
        // argument 2 maps the reply.
        this.api.updateBreakoutRooms(request.getRoomId(), BreakoutRoomsUpdateApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, BreakoutRoomsUpdateApiResponse.class));
    }

    @Override
    public final void updateConference(WhaleOnUpdateConferenceRequest request, ConferenceInfo conferenceInfo, Callback<WhaleOnUpdateConferenceResponse> callback) {
        WhaleOnUpdateConferenceResponse.originalClassFromV2_1();
        // Keyed by the request's room id; converter argument 4 maps the shared meeting reply to
        // the v1 update response.
        this.api.updateConference(request.getRoomId(), WsoUpdateConferenceApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(4), WsoMeetingsResponse.class));
    }

    @Override
    public final void updateProfile(String roomId, WhaleOnUpdateProfileRequest request, Callback<WhaleOnUpdateProfileResponse> callback) {
        // A single update is sent as a one-element bulk list through updateProfileBulk. A
        // ResponseConvertingCallback with argument 1 is the callback that receives the bulk reply,
        // and it wraps the caller's single-response callback. Collections.singletonList is
        // immutable, so UpdateProfileApiRequest.fromV1 may only read the list.
        updateProfileBulk(roomId, Collections.singletonList(request), new ResponseConvertingCallback(callback, 1));
    }

    @Override
    public final void updateProfileBulk(String roomId, List<WhaleOnUpdateProfileRequest> requests, Callback<WhaleOnUpdateProfileResponseBulk> callback) {
        // Every request in the list goes out in one call keyed by roomId, and converter argument
        // 11 maps the combined reply.
        Call<UpdateProfileApiResponseBulk> apiCall = this.api.updateProfileBulk(roomId, UpdateProfileApiRequest.fromV1(requests));
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(11);
        WhaleOnUpdateProfileResponseBulk.originalClassFromV2();
        apiCall.enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, UpdateProfileApiResponseBulk.class));
    }

    @Override
    public final void updateUser(WhaleOnSetUserRequest request, Callback<WhaleOnSetUserResponse> callback) {
        V2ToV1ResponseConverter v2ToV1ResponseConverter = new V2ToV1ResponseConverter(5);
        WhaleOnSetUserResponse.originalClassFromV2();
        // No room id is involved; SetUserApiRequest.fromV1 builds the whole body and the reply is
        // decoded as SetUserApiResponse.
        this.api.updateUser(SetUserApiRequest.fromV1(request)).enqueue(new ConvertToV1Response(callback, v2ToV1ResponseConverter, SetUserApiResponse.class));
    }

    @Override
    public final void verifyInvitation(WhaleOnVerifyInvitationRequest request, Callback<WhaleOnVerifyInvitationResponse> callback) {
        // Routing follows the same rule as join: a non-empty message room id selects the
        // message-room endpoint, otherwise the room id is used. Both branches pass null as the
        // second argument to VerifyApiRequest.fromV1 and use converter argument 9.
        if (!TextUtils.isEmpty(request.getMessageRoomId())) {
            WhaleOnVerifyInvitationResponse.originalClassFromV2_1();
            this.api.verifyInvitationWithMessageRoomId(request.getMessageRoomId(), VerifyApiRequest.fromV1(request, null)).enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(9), WsoMeetingsResponse.class));
        } else {
            WhaleOnVerifyInvitationResponse.originalClassFromV2_1();
            this.api.verifyInvitation(request.getRoomId(), VerifyApiRequest.fromV1(request, null)).enqueue(new ConvertToV1Response(callback, new V21ToV1ResponseConverter(9), WsoMeetingsResponse.class));
        }
    }
}
