/*
 * Completion callback for the two-stage conference preparation, with the stage chosen by kind.
 * Kind 0 receives the prepare result and starts invitation verification with the returned room id
 * and password, passing along a kind-1 instance of this class. Kind 1 receives the verification
 * result and asks the presenter to check permissions before camera settings open. Any
 * WhaleOnException from either stage is printed and shown through showPrepareError.
 */
package com.naver.workson.main;

import android.content.Context;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;

public final class PrepareCompleteListener implements CompleteListener {

    public final Context context;
    /**
     * Holds the ConferenceService for kind 0 and the password String for kind 1; the casts in
     * onResult depend on this pairing.
     */
    public final Object payload;
    public final MainPresenter presenter;
    public final int kind;

    public PrepareCompleteListener(MainPresenter presenter, Context context, Object payload, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void onResult(Task result) {
        switch (this.kind) {

            case 0:
                MainPresenter presenter = this.presenter;
                Context context = this.context;
                ConferenceService conferenceService = (ConferenceService) this.payload;
                try {
                    PrepareResponse response = (PrepareResponse)result.getResult();
                    String password = response.getResponsePassword();
                    // The password from the prepare response, not the one passed to
                    // prepareConference, travels onward and reaches the camera settings screen.
                    PrepareCompleteListener completeListener = new PrepareCompleteListener(presenter, context, password, 1);
                    conferenceService.verifyInvitationWithPassword(response.getResponseRoomId(), password, completeListener);
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    presenter.showPrepareError(e);
                }
                return;
            default:
                presenter = this.presenter;
                context = this.context;
                String password = (String) this.payload;
                try {
                    VerifyInvitationResponse response = (VerifyInvitationResponse) result.getResult();
                    presenter.checkPermissionForOpenCameraSettings(new OpenCameraSettingsRunnable(presenter, context, response, password));
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    presenter.showPrepareError(e);
                }
        }
    }
}
