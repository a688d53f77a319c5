/*
 * Backs a pre-join camera and microphone setup screen. initRoomData stores the room identifiers
 * and join type, and attachMyVideoView starts the preview and registers a camera-availability
 * listener. The toggle methods keep the camera, facing and mic flags that join later passes to the
 * conference service. Each join path reports back through onResult, which checks the response, may
 * stop on a non-Wi-Fi alert, and otherwise calls enterConference. leave, close and leaveOrClose
 * work only with a network connection, and onDestroy removes the listener and stops the preview.
 */
package com.naver.workson.content.camerasetting;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.features.sdk.VirtualBackgroundController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.manager.WhaleOnViewPreferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.JoinResponse;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.io.File;
import java.util.ArrayList;

import unnamed.StringResourceIds;

public final class WhaleOnCameraSettingPresenter implements WhaleOnCameraSettingContract.Presenter,
        CompleteListener {
    /**
     * Screen this presenter drives; it is set from outside and is dereferenced without null checks
     * in most methods.
     */
    public WhaleOnCameraSettingFragment view;
    public ConferenceService conferenceService;

    public String roomId;
    public String messageRoomId;
    public String password;
    public String inviteCode;

    // 0 = room id with password, 1 = invite code, 2 = message room
    public int joinType;

    public boolean imageProfileOn;
    public boolean cameraOn;
    public boolean micOn;
    public boolean usingFrontCamera;
    public boolean studyRoom;

    /**
     * Preview view from the last attachMyVideoView call; it stays null until then, and the camera
     * toggles skip start and stop while it is null.
     */
    public VideoView myVideoView;
    /**
     * Set by the first leaveOrClose call and never cleared in this class, so each instance leaves
     * at most once through that method.
     */
    public boolean leaveRequested;
    /**
     * The listener this presenter has registered with the video controller, kept so
     * attachMyVideoView and onDestroy can remove it.
     */
    public CameraAvailabilityCallback cameraAvailabilityHandler;
    /**
     * Keeps the camera-unavailable toast from attachMyVideoView to one showing per presenter,
     * however often the view is re-attached.
     */
    public boolean cameraUnavailableToastShown;

    public boolean isNetworkAvailable() {
        // A missing application context counts as offline, so join shows the network alert and
        // leave and close fail without calling the service.
        Context context = view.getApplicationContext();
        if (context == null) {
            return false;
        }

        ViewNetworkStateManager networkStateManager = ViewNetworkStateManager.getInstance(context);

        return networkStateManager.isNetworkConnected();
    }

    @Override
    public void initRoomData(String roomId, String messageRoomId,
                             String password, String inviteCode, int type) {
        this.roomId = roomId;
        this.messageRoomId = messageRoomId;
        this.password = password;
        this.inviteCode = inviteCode;
        this.joinType = type;
    }

    @Override
    public void attachMyVideoView(VideoView videoView) {
        WhaleOnCameraSettingContract.View v = this.view;
        ConferenceService cs = this.conferenceService;
        this.myVideoView = videoView;
        // An unavailable camera skips both the facing setting and the preview start, even when
        // cameraOn is true.
        boolean cameraAvailable = isCameraAvailable();
        if (cameraAvailable) {
            cs.setIsUsingFrontCamera(usingFrontCamera);
            if (cameraOn) {
                cs.startMyVideoView(myVideoView);
            }
        }
        // Once a conference service is active, the facing reported by its video controller
        // replaces the stored flag, so the buttons show the camera actually in use.
        if (!(cs.getInConferenceService() instanceof InConferenceService.Empty)) {
            usingFrontCamera = cs.getInConferenceService().getVideoController().isActiveFacingFront();
        }
        v.initButtonState(cameraOn, micOn, usingFrontCamera);

        if (!cameraAvailable) {
            v.setCameraControlsEnabled(false);
            if (!cameraUnavailableToastShown) {
                v.showCameraUnavailableToast();
                cameraUnavailableToastShown = true;
            }
        }

        // Removing any earlier listener before adding the new one keeps a single registration from
        // this presenter across repeated attaches.
        if (cameraAvailabilityHandler != null) {
            conferenceService.getInConferenceService().getVideoController()
                    .removeCameraAvailabilityListener(cameraAvailabilityHandler);
            cameraAvailabilityHandler = null;
        }
        cameraAvailabilityHandler = new CameraAvailabilityCallback(this);
        cs.getInConferenceService().getVideoController()
                .addCameraAvailabilityListener(cameraAvailabilityHandler);
    }

    @Override
    public boolean isCameraOn() {
        return cameraOn;
    }

    @Override
    public boolean isUsingFrontCamera() {
        return usingFrontCamera;
    }

    @Override
    public void detachMyVideoView(VideoView videoView) {
        // Stops the stored preview view rather than the argument.
        if (myVideoView != null) {
            conferenceService.stopMyVideoView(myVideoView);
        }
    }

    @Override
    public void cameraFrontChangeToggle(Context context) {
        ConferenceService cs = this.conferenceService;
        WhaleOnCameraSettingContract.View v = this.view;
        if (myVideoView == null) {
            return;
        }
        if (!isCameraAvailable()) {
            v.showCameraUnavailableToast();
            return;
        }
        // Example: with usingFrontCamera true, newFacingFront is false, so the back camera is
        // checked. If it is missing, a toast names that facing and the flag stays true.
        boolean newFacingFront = !usingFrontCamera;
        boolean available;
        if (cs.getInConferenceService() instanceof InConferenceService.Empty) {
            Context appCtx = v.getApplicationContext();
            // A null application context counts as the facing being present.
            available = appCtx == null || WhaleOnViewUtils.hasSystemCameraForFacing(appCtx, newFacingFront);
        } else {
            available = cs.getInConferenceService().getVideoController().hasCameraForFacing(newFacingFront);
        }
        if (!available) {
            v.showFacingUnavailableToast(newFacingFront);
            return;
        }
        // The flag and the service are updated only after the checks pass, so a refused switch
        // leaves both unchanged.
        usingFrontCamera = newFacingFront;
        cs.setIsUsingFrontCamera(usingFrontCamera);

        // After the switch, the currently applied background file, if any, and the saved filter
        // type are set again on the controller.
        VirtualBackgroundController virtualBgController = WorksOnFeatures.instance.getVirtualBackgroundController();
        File appliedBackgroundFile = virtualBgController.getAppliedFile();
        if (appliedBackgroundFile != null) {
            virtualBgController.setVirtualBackground(appliedBackgroundFile);
        }
        virtualBgController.setFilterEffect(WhaleOnViewPreferenceManager.getCameraFilterType(context));
    }

    @Override
    public void cameraOnOffToggle() {
        ConferenceService cs = this.conferenceService;
        WhaleOnCameraSettingContract.View v = this.view;
        if (!isCameraAvailable()) {
            v.showCameraUnavailableToast();
            return;
        }
        // The flag flips even with no preview attached, and the screen is told either way, so the
        // stored state and the buttons stay in step.
        cameraOn = !cameraOn;
        if (myVideoView != null) {
            if (cameraOn) {
                cs.startMyVideoView(myVideoView);
            } else {
                cs.stopMyVideoView(myVideoView);
            }
        }
        v.onVideoOnOff(cameraOn);
    }

    @Override
    public void leaveOrClose(Runnable onLeft) {
        if (leaveRequested) {
            return;
        }
        leaveRequested = true;
        // Leaving is routed through leave with a PasswordCheckCallback built with mode 0, which
        // receives the leave result.
        leave(new PasswordCheckCallback(this, onLeft, 0));
    }

    @Override
    public boolean isCameraAvailable() {
        ConferenceService cs = this.conferenceService;
        // Empty means no in-conference service yet, so the device's system cameras decide. A null
        // context reports the camera as available.
        if (cs.getInConferenceService() instanceof InConferenceService.Empty) {
            Context ctx = view.getApplicationContext();
            if (ctx == null) {
                return true;
            }
            return WhaleOnViewUtils.hasCameraDevice(ctx);
        }
        return cs.getInConferenceService().getVideoController().isCameraAvailable();
    }

    @Override
    public void micOnOffToggle() {
        micOn = !micOn;
        this.view.onMicOnOff(micOn);
    }

    @Override
    public void setIsUsingImageProfile(boolean flag) {
        this.imageProfileOn = flag;
        view.onImageProfileOnOff(flag);
    }

    @Override
    public boolean isStudyRoom() {
        return this.studyRoom;
    }

    @Override
    public void isDisplayNameValid(String displayName, CompleteListener listener) {
        // Clears any earlier alert first, so only the message for this check is shown.
        this.view.hideAlertText();
        if (TextUtils.isEmpty(displayName)) {
            this.view.showAlertText(StringResourceIds.works_on_alert_empty_your_name);
            listener.onResult(new TaskImpl(false));
            return;
        }
        // The limit is in chars. A 20-char name passes and a 21-char name fails.
        if (displayName.length() > 20) {
            this.view.showAlertText(StringResourceIds.works_on_alert_long_display_name);
            listener.onResult(new TaskImpl(false));
            return;
        }
        // In a study room the result is delivered later by the check's callback (mode 1) instead
        // of here, so the listener is not called in this method on that path.
        if (studyRoom) {
            WorksOnFeatures.instance.getStudyController()
                    .checkPwordsBeforejoin(this.roomId, "UGC130", displayName,
                            new PasswordCheckCallback(this, listener, 1));
            return;
        }
        listener.onResult(new TaskImpl(true));
    }

    @Override
    public void join(String displayName, String imageContentsJsonString,
                     String virtualBackgroundJsonString) {
        WhaleOnCameraSettingContract.View v = this.view;
        // A joinType other than 0, 1 or 2 matches no case and does nothing.
        switch (this.joinType) {

            case 0:
                // When offline, the alert gets a JoinClickListener holding this call's arguments,
                // and the enter button stays enabled.
                if (!this.isNetworkAvailable()) {
                    v.alertNetwork(new JoinClickListener(this, displayName, imageContentsJsonString,
                            virtualBackgroundJsonString, 2));
                    return;
                }

                // The enter button is disabled and a progress dialog shown before the call.
                // onResult dismisses the dialog and enables the button again on success and on
                // WhaleOnException.
                v.enableEnterButton(false);
                v.showProgressDialog();
                this.conferenceService.joinWithPassword(this.roomId, this.password,
                        displayName, imageContentsJsonString,
                        virtualBackgroundJsonString, this.cameraOn, this.micOn,
                        this.usingFrontCamera, this);
                break;
            case 1:
                if (!this.isNetworkAvailable()) {
                    v.alertNetwork(new JoinClickListener(this,
                            displayName, imageContentsJsonString, virtualBackgroundJsonString, 1));
                    return;
                }

                v.enableEnterButton(false);
                v.showProgressDialog();
                this.conferenceService.joinWithInviteCode(this.roomId, this.inviteCode,
                        displayName, imageContentsJsonString, virtualBackgroundJsonString,
                        this.cameraOn, this.micOn, this.usingFrontCamera, this);
                break;
            case 2:
                if (!this.isNetworkAvailable()) {
                    v.alertNetwork(new JoinClickListener(this,
                            displayName, imageContentsJsonString, virtualBackgroundJsonString, 0));
                    return;
                }

                v.enableEnterButton(false);
                v.showProgressDialog();
                // This path sends only the message room id, with no room id, password or invite
                // code.
                this.conferenceService.joinWithMessageRoom(this.messageRoomId,
                        displayName, imageContentsJsonString, virtualBackgroundJsonString,
                        this.cameraOn, this.micOn, this.usingFrontCamera, this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (cameraAvailabilityHandler != null) {
            conferenceService.getInConferenceService().getVideoController()
                    .removeCameraAvailabilityListener(cameraAvailabilityHandler);
            cameraAvailabilityHandler = null;
        }
        ConferenceService cs = this.conferenceService;
        // Study mode on the service is switched off on every destroy, whatever the room type.
        cs.setServiceStudyMode(false);
        if (myVideoView != null) {
            cs.stopMyVideoView(myVideoView);
        }
    }

    @Override
    public void onResult(Task task) {
        WhaleOnCameraSettingContract.View v = this.view;
        try {
            // getResult throws WhaleOnException for a failed join, which leads to the catch block
            // below.
            JoinResponse joinResponse = (JoinResponse) task.getResult();
            v.dismissProgressDialog();
            v.enableEnterButton(true);

            String roomId = joinResponse.getConferenceId();
            // Type 0 needs both a conference id and a password, and type 1 needs a conference id
            // and an invite code. Type 2 checks only the stored message room id, not the returned
            // conference id.
            if (this.joinType == 0 && (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(this.password))) {
                ConferenceConstants.sendLogToNelo(null, null, new Pair[]{Pair.create("class", "WhaleOnCameraSettingPresenter"), Pair.create("roomId", roomId), Pair.create("method", "onResult.join"), Pair.create("message", "empty information"), Pair.create("JoinFrom", "ROOM_ID"), Pair.create("RoomId", roomId), Pair.create("Password", TextUtils.isEmpty(this.password) ? this.password : "****")});
                v.alert(StringResourceIds.works_on_alert_error);
                // Each case hands leaveOrClose a LandingNavigationRunnable with its own number: 0,
                // 1 and 2 here, and 3 in the catch block.
                this.leaveOrClose(new LandingNavigationRunnable(this, 0));
                return;
            } else if (this.joinType == 1 && (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(this.inviteCode))) {
                ConferenceConstants.sendLogToNelo(null, null, new Pair[]{Pair.create("class", "WhaleOnCameraSettingPresenter"), Pair.create("roomId", roomId), Pair.create("method", "onResult.join"), Pair.create("message", "empty information"), Pair.create("JoinFrom", "INVITE_CODE"), Pair.create("RoomId", roomId), Pair.create("InviteCode", this.inviteCode)});
                v.alert(StringResourceIds.works_on_alert_error);
                this.leaveOrClose(new LandingNavigationRunnable(this, 1));
                return;
            } else if (this.joinType == 2 && TextUtils.isEmpty(this.messageRoomId)) {
                ConferenceConstants.sendLogToNelo(null, null, new Pair[]{Pair.create("class", "WhaleOnCameraSettingPresenter"), Pair.create("roomId", roomId), Pair.create("method", "onResult.join"), Pair.create("message", "empty information"), Pair.create("JoinFrom", "MESSAGE_ROOM"), Pair.create("MessageRoomId", this.messageRoomId)});
                v.alert(StringResourceIds.works_on_alert_error);
                this.leaveOrClose(new LandingNavigationRunnable(this, 2));
                return;
            }
            Context applicationContext = v.getApplicationContext();
            // On a non-Wi-Fi connection the method returns after showing the dialog, so
            // enterConference is not called from here. A null context skips this check.
            if (applicationContext != null && !ViewNetworkStateManager.getInstance(applicationContext)
                    .isUsingWifi()) {
                WhaleOnDialog.Builder dialogBuilder = new WhaleOnDialog.Builder();
                dialogBuilder.title = null;
                dialogBuilder.titleRes = StringResourceIds.works_on_alert_wifi;
                LeaveClickListener leaveClickListener = new LeaveClickListener(this);
                dialogBuilder.positiveTextRes = StringResourceIds.works_on_confirm;
                dialogBuilder.positiveListener = leaveClickListener;
                // The dialog cannot be dismissed without pressing its one confirm button, which is
                // wired to a LeaveClickListener.
                dialogBuilder.cancelable = false;
                v.alert(dialogBuilder);
                return;
            }
            // A study response sets the profile manager's study flag before entering. Both branches
            // then enter the same way.
            if (joinResponse.isStudy()) {
                ArrayList profileList = WhaleOnProfileManager.studyProfileResIds;
                ProfileManagerHolder.profileManagerInstance.isStudy = true;
                this.enterConference();
            } else {
                this.enterConference();
            }
        } catch (WhaleOnException e) {
            String errorCode = e.errorCode;
            String errorMessage = e.errorMessage;
            ConferenceConstants.sendLogToNelo(null, e, new Pair[]{Pair.create("class", "WhaleOnCameraSettingPresenter"), Pair.create("roomId", this.roomId), Pair.create("method", "onResult.join"), Pair.create("message", errorCode + " " + errorMessage)});
            e.printStackTrace();
            v.dismissProgressDialog();
            v.enableEnterButton(true);
            // The main fragment handles the error code and message only when it exists. The leave
            // below runs in both cases.
            WhaleOnMainFragment mainFragment = v.getMainFragment();
            if (mainFragment != null) {
                mainFragment.handleJoinError(errorCode, errorMessage, this.studyRoom);
            }
            this.leaveOrClose(new LandingNavigationRunnable(this, 3));
        }
    }

    public void enterConference() {
        WhaleOnCameraSettingContract.View v = this.view;
        Context ctx = v.getApplicationContext();

        if (ctx != null) {
            // Camera and facing preferences are saved only when a camera is available, so an
            // absent camera keeps the saved values. The mic preference is saved whenever a context
            // exists.
            if (isCameraAvailable()) {
                WhaleOnViewPreferenceManager.setWhaleOnUseCamera(ctx, this.cameraOn);
                WhaleOnViewPreferenceManager.setWhaleOnUseFrontCamera(ctx, this.usingFrontCamera);
            }
            WhaleOnViewPreferenceManager.setWhaleOnUseMic(ctx, this.micOn);
        }

        WaitingRoomInfo waitingRoomInfo = conferenceService.getWaitingRoomInfo();
        // When the service holds waiting-room info, the waiting room opens instead of the
        // conference, and the launch and profile events below are not logged.
        if (waitingRoomInfo != null) {
            v.openWaitingRoomFragment(waitingRoomInfo);
        } else {
            v.openConferenceFragment(cameraOn, micOn, usingFrontCamera);

            WorksOn.getEventReceiver().wLogWhaleOnLaunched();
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "profile.user_image", imageProfileOn ? "on" : "off");
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "profile.camera", cameraOn ? "on" : "off");
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "profile.camera_direction", usingFrontCamera ? "front" : "back");
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "profile.mic", micOn ? "on" : "off");
        }
    }

    @Override
    public void leave(CompleteListener listener) {
        if (this.isNetworkAvailable()) {
            // The caller's listener is wrapped in a CloseCallback, which gets the service's leave
            // result.
            this.conferenceService.leave(this.roomId, new CloseCallback(listener));
        } else {
            this.view.alert(StringResourceIds.works_on_alert_network_error);
            // The listener may be null here. When offline it gets an error task with code UNKNOWN
            // and an empty message, and the service is not called.
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl(
                        new WhaleOnException("UNKNOWN", "")));
            }
        }
    }

    @Override
    public void close(CompleteListener listener) {
        if (!this.isNetworkAvailable()) {
            this.view.alert(StringResourceIds.works_on_alert_network_error);
            // Unlike leave, this calls the listener without a null check, so callers must pass
            // one.
            listener.onResult(new ErrorTaskImpl(
                    new WhaleOnException("UNKNOWN", "")));
        } else {
            this.conferenceService.close(this.roomId, listener);
        }
    }
}
