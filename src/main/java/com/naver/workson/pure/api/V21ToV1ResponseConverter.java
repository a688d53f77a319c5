/*
 * Maps v2.1 API responses onto the older v1 response models, with responseType choosing both the
 * expected input class and the v1 factory applied. convert performs the plain mapping; apply
 * ignores responseType and always wraps an invalidate-messaging-URL conversion in a Single.
 */
package com.naver.workson.pure.api;

import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckSessionResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnPrepareResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnTermsAgreementResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnVerifyInvitationResponse;
import com.naver.workson.pure.api.model.v2.ConvertibleToV1Response;
import com.naver.workson.pure.api.model.v2.response.GetUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.InvalidateMessagingUrlApiResponse;
import com.naver.workson.pure.api.model.v2.response.SetUserApiResponse;
import com.naver.workson.pure.api.model.v2_1.response.WsoMeetingsResponse;
import com.naver.workson.pure.api.model.v2_1.response.WsoSearchUsersApiResponse;

import io.reactivex.functions.Function;
import io.reactivex.Single;

public final class V21ToV1ResponseConverter implements Function, ConvertibleToV1Response {
    // Selects which v2.1 response type is converted
    public final int responseType;

    public V21ToV1ResponseConverter(int responseType) {
        this.responseType = responseType;
    }

    @Override
    public Object convert(Object response) {
        // The input must be the class cast in the chosen case, otherwise ClassCastException is
        // thrown; WsoMeetingsResponse feeds values 0, 3, 4, 6, 7 and the default.
        switch (responseType) {
            case 0:
                return WhaleOnPrepareResponse.fromV2_1((WsoMeetingsResponse) response);
            case 1:
                // Values 1 and 2 both yield a terms-agreement response, from a set-user and a
                // get-user response respectively.
                return WhaleOnTermsAgreementResponse.fromV2_1((SetUserApiResponse) response);
            case 2:
                return WhaleOnTermsAgreementResponse.fromV2_1((GetUserApiResponse) response);
            case 3:
                return WhaleOnCheckSessionResponse.fromV2_1((WsoMeetingsResponse) response);
            case 4:
                return WhaleOnUpdateConferenceResponse.fromV2_1((WsoMeetingsResponse) response);
            case 6:
                return WhaleOnJoinResponse.fromV2_1((WsoMeetingsResponse) response);
            case 7:
                return WhaleOnGetConferenceResponse.fromV2_1((WsoMeetingsResponse) response);
            case 8:
                return WhaleOnSearchUsersResponse.fromV2_1((WsoSearchUsersApiResponse) response);
            // There is no case 5, so 5, 9 and any other unlisted value, negatives included, become
            // a verify-invitation response.
            default:
                return WhaleOnVerifyInvitationResponse.fromV2_1((WsoMeetingsResponse) response);
        }
    }

    /**
     * The input must be an InvalidateMessagingUrlApiResponse; the converted value is wrapped in a
     * Single that emits it once, and a null conversion result makes Single.just throw
     * NullPointerException.
     */
    @Override
    public Object apply(Object response) {
        return Single.just(WhaleOnInvalidateMessagingUrlResponse.fromV2((InvalidateMessagingUrlApiResponse) response));
    }

}
