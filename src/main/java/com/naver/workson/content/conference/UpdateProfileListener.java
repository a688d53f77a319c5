/*
 * Completion callback for a profile update that only reads the result. A failure shows up as a
 * WhaleOnException from getResult and is printed; nothing else is reported or changed.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.UpdateProfileResponse;

public final class UpdateProfileListener implements CompleteListener<UpdateProfileResponse> {
    public UpdateProfileListener(){
    }

    @Override
    public void onResult(Task<UpdateProfileResponse> task) {
        try {
            UpdateProfileResponse response = task.getResult();
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
