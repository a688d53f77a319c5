/*
 * Completion listener for closing a conference. It forwards the result to an optional next
 * listener, then tears down the shared conference, chat, member and profile managers.
 */
package com.naver.workson.content.camerasetting;

import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.viewmodel.ViewMemberManager;

public final class CloseCallback implements CompleteListener {
    public final CompleteListener next;

    public CloseCallback(CompleteListener completeListener) {
        this.next = completeListener;
    }

    @Override
    public final void onResult(Task task) {
        CompleteListener completeListener = this.next;
        if (completeListener != null) {
            completeListener.onResult(task);
        }
        // Teardown happens after the next listener has seen the result, so that listener still
        // runs against live managers. Teardown runs whether or not next was null.
        ConferenceManagerHolder.conferenceManagerInstance.destroy();
        ViewChatManager.get().destroy();
        ViewMemberManager viewMemberManager = ViewMemberManager.instance;
        viewMemberManager.destroy();
        ProfileManagerHolder.profileManagerInstance.clear();
    }
}
