/*
 * Maps v2 API responses onto the v1 response models, one responseType value per v2 response class.
 * convert dispatches on the value fixed at construction; apply ignores it and always converts an
 * invalidate-messaging-URL response, returning the result inside a Single. Among the v1 outputs
 * are the types ConvertedResponseCallback casts its bodies to.
 */
package com.naver.workson.pure.api;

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
import com.naver.workson.pure.api.model.v1.response.WhaleOnPrepareResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnReportResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSetUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnTermsAgreementResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponseBulk;
import com.naver.workson.pure.api.model.v1.response.WhaleOnVerifyInvitationResponse;
import com.naver.workson.pure.api.model.v2.ConvertibleToV1Response;
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsGetInfoApiResponse;
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsUpdateApiResponse;
import com.naver.workson.pure.api.model.v2.response.CheckPwordsApiResponse;
import com.naver.workson.pure.api.model.v2.response.CheckSessionApiResponse;
import com.naver.workson.pure.api.model.v2.response.ClaimHostApiResponse;
import com.naver.workson.pure.api.model.v2.response.CloseApiResponse;
import com.naver.workson.pure.api.model.v2.response.DenyUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.GetConferenceApiResponse;
import com.naver.workson.pure.api.model.v2.response.GetUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.InvalidateMessagingUrlApiResponse;
import com.naver.workson.pure.api.model.v2.response.JoinApiResponse;
import com.naver.workson.pure.api.model.v2.response.KickUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.LeaveApiResponse;
import com.naver.workson.pure.api.model.v2.response.MessageApiResponse;
import com.naver.workson.pure.api.model.v2.response.PrepareApiResponse;
import com.naver.workson.pure.api.model.v2.response.ReportApiResponse;
import com.naver.workson.pure.api.model.v2.response.ScreenShareLockApiResponse;
import com.naver.workson.pure.api.model.v2.response.SearchUsersApiResponse;
import com.naver.workson.pure.api.model.v2.response.SetUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.UpdateConferenceApiResponse;
import com.naver.workson.pure.api.model.v2.response.UpdateProfileApiResponseBulk;
import com.naver.workson.pure.api.model.v2.response.VerifyApiResponse;

import io.reactivex.functions.Function;
import io.reactivex.Single;

public final class V2ToV1ResponseConverter implements Function, ConvertibleToV1Response {
    // Selects which v2 response type is converted
    public final int responseType;

    /**
     * The value is not range-checked here; values outside 0 to 22 reach the default branch of
     * convert.
     */
    public V2ToV1ResponseConverter(int responseType) {
        this.responseType = responseType;
    }

    /**
     * Every v1 class here comes from exactly one value except the terms-agreement response, which
     * both 15 and 21 reach.
     */
    @Override
    public Object convert(Object response) {
        // Each case casts its input to one v2 class, so a mismatched input throws
        // ClassCastException; for example value 4 expects a MessageApiResponse and returns
        // WhaleOnMessageResponse.fromV2 of it.
        switch (responseType) {
            case 0:
                return WhaleOnJoinResponse.fromV2((JoinApiResponse) response);
            case 1:
                return WhaleOnClaimHostResponse.fromV2((ClaimHostApiResponse) response);
            case 2:
                return WhaleOnBreakoutRoomsUpdateResponse.fromV2((BreakoutRoomsUpdateApiResponse) response);
            case 3:
                return WhaleOnCheckSessionResponse.fromV2((CheckSessionApiResponse) response);
            case 4:
                return WhaleOnMessageResponse.fromV2((MessageApiResponse) response);
            // Values 5 and 21 both take a SetUserApiResponse: 5 yields a set-user response, 21 a
            // terms-agreement one.
            case 5:
                return WhaleOnSetUserResponse.fromV2((SetUserApiResponse) response);
            case 6:
                return WhaleOnCheckPwordsResponse.fromV2((CheckPwordsApiResponse) response);
            // Value 7 gives the same mapping that apply performs, but returns the bare object
            // instead of a Single.
            case 7:
                return WhaleOnInvalidateMessagingUrlResponse.fromV2((InvalidateMessagingUrlApiResponse) response);
            case 8:
                return WhaleOnKickUserResponse.fromV2((KickUserApiResponse) response);
            case 9:
                return WhaleOnPrepareResponse.fromV2((PrepareApiResponse) response);
            case 10:
                return WhaleOnLeaveResponse.fromV2((LeaveApiResponse) response);
            // Value 11 yields the bulk profile-update model that ConvertedResponseCallback's
            // non-zero branch casts a body to.
            case 11:
                return WhaleOnUpdateProfileResponseBulk.fromV2((UpdateProfileApiResponseBulk) response);
            case 12:
                return WhaleOnDenyUserResponse.fromV2((DenyUserApiResponse) response);
            case 13:
                return WhaleOnBreakoutRoomsGetInfoResponse.fromV2((BreakoutRoomsGetInfoApiResponse) response);
            case 14:
                return WhaleOnReportResponse.fromV2((ReportApiResponse) response);
            // Values 15 and 17 share GetUserApiResponse as input but produce a terms-agreement and
            // a get-user response respectively.
            case 15:
                return WhaleOnTermsAgreementResponse.fromV2((GetUserApiResponse) response);
            case 16:
                return WhaleOnCloseResponse.fromV2((CloseApiResponse) response);
            case 17:
                return WhaleOnGetUserResponse.fromV2((GetUserApiResponse) response);
            // Value 18's verify-invitation model is also the default output of
            // V21ToV1ResponseConverter.
            case 18:
                return WhaleOnVerifyInvitationResponse.fromV2((VerifyApiResponse) response);
            case 19:
                return WhaleOnScreenShareLockResponse.fromV2((ScreenShareLockApiResponse) response);
            // Value 20 maps update-conference, which V21ToV1ResponseConverter reaches with value 4
            // from a WsoMeetingsResponse.
            case 20:
                return WhaleOnUpdateConferenceResponse.fromV2((UpdateConferenceApiResponse) response);
            case 21:
                return WhaleOnTermsAgreementResponse.fromV2((SetUserApiResponse) response);
            // Value 22 yields the conference model that ConvertedResponseCallback's branch 0
            // expects, as does value 7 of V21ToV1ResponseConverter.
            case 22:
                return WhaleOnGetConferenceResponse.fromV2((GetConferenceApiResponse) response);
            // Cases 0 through 22 are all listed, so 23, any larger value and any negative value
            // take this search-users mapping.
            default:
                return WhaleOnSearchUsersResponse.fromV2((SearchUsersApiResponse) response);
        }
    }

    /**
     * Independent of responseType: the input must be an InvalidateMessagingUrlApiResponse, and the
     * converted value is emitted once by the returned Single; Single.just throws
     * NullPointerException if the conversion returns null.
     */
    @Override
    public Object apply(Object response) {
        return Single.just(WhaleOnInvalidateMessagingUrlResponse.fromV2((InvalidateMessagingUrlApiResponse) response));
    }

}
