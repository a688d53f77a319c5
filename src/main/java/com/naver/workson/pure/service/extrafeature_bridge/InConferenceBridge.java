/*
 * Messaging and listener registration inside the current conference, with a do-nothing
 * implementation exposed as the shared constant sEmpty. sendMessage narrows delivery with target
 * and exclude member-id lists, while sendMessageToHost addresses the host only. Both report
 * through a CompleteListener.
 */
package com.naver.workson.pure.service.extrafeature_bridge;

import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SendMessageResponse;

import java.util.List;

public interface InConferenceBridge {
    String getRoomId();

    void sendMessage(String userId, Object jsonObject, List<String> targetMemberIdList, List<String> excludeMemberIdList, CompleteListener<SendMessageResponse> callback);

    void sendMessageToHost(String userId, Object jsonObject, CompleteListener<SendMessageResponse> callback);

    void addObserver(InConferenceServiceListener listener);

    void removeObserver(InConferenceServiceListener listener);

    /**
     * Shared fallback instance with no fields, so one object serves every caller.
     */
    EmptyInConferenceBridge sEmpty = new EmptyInConferenceBridge();

    class EmptyInConferenceBridge implements InConferenceBridge {
        public EmptyInConferenceBridge() {}

        @Override
        public final String getRoomId() {
            // No room id is available here, so callers must handle null.
            return null;
        }

        @Override
        public final void sendMessage(String userId, Object jsonObject, List<String> targetMemberIdList, List<String> excludeMemberIdList, CompleteListener<SendMessageResponse> callback) {}

        @Override
        public final void sendMessageToHost(String userId, Object jsonObject, CompleteListener<SendMessageResponse> callback) {}

        @Override
        public final void addObserver(InConferenceServiceListener listener) {}

        @Override
        public final void removeObserver(InConferenceServiceListener listener) {}

    }
}
