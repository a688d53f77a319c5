/*
 * Completion callback for conference tasks, where resultKind picks how the finished Task is
 * handled. Kind 0 posts a FragmentActionRunnable of kind 2 to the UI thread without reading the
 * task. Kinds 1, 2 and 3, and every other value, read the result as a claim-host,
 * kick-to-waiting-room, kick-user or profile-update response. Those results are discarded: only a
 * failure has an effect, an error alert on the fragment.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.ClaimHostResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.KickToWaitingRoomResponse;
import com.naver.workson.pure.sdk.model.KickUserResponse;
import com.naver.workson.pure.sdk.model.UpdateProfileResponse;
import com.naver.workson.utils.WhaleOnViewThreadUtils;

public final class ConferenceTaskCompleteListener implements CompleteListener {

    /**
     * 0 posts a UI action; 1 claim host; 2 move to waiting room; 3 kick; any other value, such as
     * the 4 used for renaming another member, profile update.
     */
    public final int resultKind;
    public final WhaleOnConferenceFragment fragment;

    public ConferenceTaskCompleteListener(WhaleOnConferenceFragment fragment, int resultKind) {
        this.resultKind = resultKind;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Task task) {
        switch (resultKind) {
            case 0:
                // Posted whether the task succeeded or failed, since the task is never inspected.
                WhaleOnViewThreadUtils.postOnUiThread(new FragmentActionRunnable(fragment, 2));
                break;
            case 1:
                try {
                    // getResult() throwing WhaleOnException is the failure path. It is reported
                    // through alertError.
                    ClaimHostResponse response = (ClaimHostResponse) task.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    fragment.alertError();
                }
                break;
            case 2:
                try {
                    // Only WhaleOnException is caught, so any other exception from getResult or
                    // the cast propagates out of onResult.
                    KickToWaitingRoomResponse response = (KickToWaitingRoomResponse) task.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    fragment.alertError();
                }
                break;
            case 3:
                try {
                    KickUserResponse response = (KickUserResponse) task.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    fragment.alertError();
                }
                break;
            // Catches every kind outside 0 to 3 and treats the result as a profile update.
            default:
                try {
                    UpdateProfileResponse response = (UpdateProfileResponse) task.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    fragment.alertError();
                }
                break;
        }

    }
}
