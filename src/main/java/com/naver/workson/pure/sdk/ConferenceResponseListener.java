/*
 * Receives the prepare, invitation-verification and join results; every callback is an empty
 * default, so implementers override only the ones they need.
 */
package com.naver.workson.pure.sdk;

import com.naver.workson.pure.sdk.model.JoinResponse;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;

public interface ConferenceResponseListener {
    default void onPrepared(PrepareResponse prepareResponse) {
    }

    default void onVerified(VerifyInvitationResponse verifyInvitationResponse) {
    }

    default void onJoined(JoinResponse joinResponse) {
    }
}
