/*
 * Dialog button handler that starts joining a conference in one of three ways chosen by
 * actionType, using the presenter's stored room data and its current camera, microphone and facing
 * state. Each branch dismisses the dialog and returns silently when the presenter reports no
 * network. Otherwise it disables the enter button and hands the presenter itself to the service as
 * the result listener. The three string arguments are passed to the service unchanged and in the
 * same order.
 */
package com.naver.workson.content.camerasetting;

import android.content.DialogInterface;

import com.naver.workson.pure.sdk.ConferenceService;

public final class JoinClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnCameraSettingPresenter presenter;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    /**
     * 0 joins by message room, 1 joins by invite code, and any other value joins by password.
     */
    public final int actionType;

    public JoinClickListener(WhaleOnCameraSettingPresenter presenter, String firstArg, String secondArg, String thirdArg, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.actionType) {
            case 0: {
                dialogInterface.dismiss();
                final WhaleOnCameraSettingPresenter presenter = this.presenter;
                if (presenter.isNetworkAvailable()) {
                    // The enter button is disabled before the request goes out.
                    presenter.view.enableEnterButton(false);
                    ConferenceService conferenceService = presenter.conferenceService;
                    String messageRoomId = presenter.messageRoomId;
                    boolean cameraOn = presenter.cameraOn;
                    boolean micOn = presenter.micOn;
                    boolean usingFrontCamera = presenter.usingFrontCamera;
                    // Camera, mic and facing values are read at click time, so toggles made while
                    // the dialog was open are included.
                    conferenceService.joinWithMessageRoom(messageRoomId, this.firstArg, this.secondArg, this.thirdArg, cameraOn, micOn, usingFrontCamera, presenter);
                    return;
                }
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                final WhaleOnCameraSettingPresenter presenter2 = this.presenter;
                if (presenter2.isNetworkAvailable()) {
                    presenter2.view.enableEnterButton(false);
                    ConferenceService conferenceService2 = presenter2.conferenceService;
                    String roomId = presenter2.roomId;
                    String inviteCode = presenter2.inviteCode;
                    boolean cameraOn = presenter2.cameraOn;
                    boolean micOn = presenter2.micOn;
                    boolean usingFrontCamera = presenter2.usingFrontCamera;
                    conferenceService2.joinWithInviteCode(roomId, inviteCode, this.firstArg, this.secondArg, this.thirdArg, cameraOn, micOn, usingFrontCamera, presenter2);
                    return;
                }
                return;
            }
            default: {
                final WhaleOnCameraSettingPresenter presenter = this.presenter;
                final WhaleOnCameraSettingContract.View view = presenter.view;
                dialogInterface.dismiss();
                // Dismissal happens before the network check, so with no network the dialog still
                // closes and no join is attempted.
                if (presenter.isNetworkAvailable()) {
                    view.enableEnterButton(false);
                    // Only the password path shows a progress dialog; the other two branches just
                    // disable the button.
                    view.showProgressDialog();

                    ConferenceService conferenceService = presenter.conferenceService;
                    String roomId = presenter.roomId;
                    String password = presenter.password;
                    boolean cameraOn = presenter.cameraOn;
                    boolean micOn = presenter.micOn;
                    boolean usingFrontCamera = presenter.usingFrontCamera;

                    conferenceService.joinWithPassword(roomId, password, this.firstArg, this.secondArg, this.thirdArg, cameraOn, micOn, usingFrontCamera, presenter);
                    return;
                }

                return;
            }
        }
    }
}
