/*
 * Handles the result of checking a status message. Each non-empty string listed by the
 * WhaleOnCheckPwordsResponse is replaced with OOO in the input; for example, input "ab cd" with
 * entry "cd" becomes "ab OOO". The masked text is then set as the user's status message and the
 * edit fragment closes.
 */
package com.naver.workson.content.conference.instant;

import android.text.TextUtils;

import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class StatusMessageCompleteListener implements CompleteListener {

    public final WhaleOnConferenceProfileStatusEditFragment fragment;
    public final String inputMessage;

    public StatusMessageCompleteListener(WhaleOnConferenceProfileStatusEditFragment fragment, String inputMessage) {
        this.fragment = fragment;
        this.inputMessage = inputMessage;
    }

    @Override
    public void onResult(Task task) {
        try {
            WhaleOnCheckPwordsResponse response = (WhaleOnCheckPwordsResponse) task.getResult();
            String replaceMessage = inputMessage;
            for (int i = 0; i < response.getPwordsCount(); i++) {
                String pword = response.getPword(i);
                // Empty entries are skipped because String.replace with an empty target would
                // insert OOO between every character.
                if (!TextUtils.isEmpty(pword)) {
                    replaceMessage = replaceMessage.replace(pword, "OOO");
                }
            }
            fragment.studyViewModel.setMyStatusMessage(replaceMessage);
            fragment.closeInstantFragment(true);
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
