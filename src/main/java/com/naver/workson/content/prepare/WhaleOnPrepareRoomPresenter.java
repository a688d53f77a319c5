/*
 * Presenter for the room-preparation screen: it checks connectivity, sends requests to the
 * ConferenceService, and routes results through callback objects that write back into its public
 * fields. Two load paths fill own-room and product-policy data. Two prepare paths create a room,
 * one with a random six-digit password and one with a password the caller gives. After a
 * successful prepare (outside a meeting, for the create path) the room id and password are stored
 * and verification reports to this presenter's onResult, which opens camera settings or turns the
 * error code into an alert. Offline requests show a network alert whose retry listener repeats the
 * same call.
 */
package com.naver.workson.content.prepare;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.content.ownroom.OwnRoomInfo;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.utils.WhaleOnViewUtils;

import java.security.SecureRandom;
import java.util.Random;

import unnamed.StringResourceIds;

public final class WhaleOnPrepareRoomPresenter implements WhaleOnPrepareRoomContract.Presenter, CompleteListener {
    public WhaleOnPrepareRoomFragment view;
    public OwnRoomInfo ownRoomInfo;
    public ProductPolicyResponse.ProductPolicy productPolicyInfo;
    /**
     * roomId and password are written by PrepareRoomCallback or CreateRoomCallback after a prepare
     * succeeds, and onResult uses password when opening camera settings.
     */
    public String roomId;
    public String password;

    public ConferenceService conferenceService;

    public WhaleOnPrepareRoomPresenter(ConferenceService conferenceService, WhaleOnPrepareRoomFragment view) {
        this.conferenceService = conferenceService;
        this.view = view;
    }

    /**
     * Builds six characters, each a digit 0–9 from SecureRandom; the digits are appended as text,
     * so leading zeros survive, e.g. draws 0,4,8,1,9,3 give "048193".
     */
    public static String generateRandomPassword() {
        Random random = new SecureRandom();
        StringBuilder passwordBuilder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            passwordBuilder.append(random.nextInt(10));
        }

        return passwordBuilder.toString();
    }

    /**
     * TextUtils.equals accepts a null code, which falls through to the generic prepare-fail
     * dialog; the three named codes get inline alert text instead.
     */
    public void handlePrepareError(WhaleOnException whaleOnException) {
        String errorCode = whaleOnException.errorCode;

        if (TextUtils.equals(errorCode, "EXIST_GROUP_CALL") ||
                TextUtils.equals(errorCode, "MEETING_ONGOING")) {
            view.showAlertText(StringResourceIds.works_on_alert_prepare_exist_room);
        } else if (TextUtils.equals(errorCode, "NOT_ALLOWED_CREATE_GROUP_CALL")) {
            view.showAlertText(StringResourceIds.works_on_alert_prepare_not_allowed_create_group_call);
        } else {
            view.alert(StringResourceIds.works_on_alert_prepare_fail);
        }
    }

    @Override
    public OwnRoomInfo getOwnRoomInfo() {
        return ownRoomInfo;
    }

    @Override
    public ProductPolicyResponse.ProductPolicy getProductPolicyInfo() {
        return productPolicyInfo;
    }

    /**
     * Null or empty names are rejected with no alert, and names over 30 characters are rejected
     * with an alert, so a 30-character name passes and a 31-character one does not. length()
     * counts UTF-16 units, so some emoji count as two.
     */
    @Override
    public boolean isChannelNameValid(String channelName) {
        if (TextUtils.isEmpty(channelName)) {
            return false;
        } else if (channelName.length() > 30) {
            view.showAlertText(StringResourceIds.works_on_alert_long_channel_name);
            return false;
        }

        return true;
    }

    public boolean checkNetworkConnected() {

        // Without an application context the network state cannot be checked, so the device is
        // treated as offline.
        Context context = view.getApplicationContext();

        if (context == null) {
            return false;
        }
        return ViewNetworkStateManager.getInstance(context).isNetworkConnected();
    }

    @Override
    public void loadMyUserData() {
        WhaleOnPrepareRoomContract.View view = this.view;
        // Created once and reused by the retry listener, so a retried load lands in the same mode
        // 1 branch.
        CompleteListener completeListener = new PrepareRoomCallback(this, 1);

        if (checkNetworkConnected()) {
            // Both controls stay disabled until the mode 1 callback re-enables the switch and
            // refreshes the create state.
            view.setEnableOwnRoomSwitch(false);
            view.setEnabledCreateButton(false);
            conferenceService.getUser(completeListener);
        } else {
            view.alertNetwork(new RetryLoadClickListener(this, completeListener, 0));
        }

    }

    @Override
    public void loadProductPolicy() {
        // Mode 2 falls into PrepareRoomCallback's default branch; the retry listener gets mode 1,
        // which falls into its own default branch, and both mean product policy.
        CompleteListener completeListener = new PrepareRoomCallback(this, 2);

        if (checkNetworkConnected()) {
            conferenceService.getProductPolicy(completeListener);
        } else {
            view.alertNetwork(new RetryLoadClickListener(this, completeListener, 1));
        }

    }

    /**
     * Receives the result of the verifyInvitationWithPassword call started by either prepare
     * callback.
     */
    @Override
    public void onResult(Task task) {
        WhaleOnPrepareRoomContract.View view = this.view;
        // Clears any earlier inline alert so only this result's message is shown.
        view.hideAlertText();
        try {
            VerifyInvitationResponse response = (VerifyInvitationResponse) task.getResult();
            // The password passed on is the one stored from the prepare response, not a field of
            // the verify response.
            this.view.openCameraSettingFragment(
                    response.getResponseRoomId(),
                    response.getResponseRoomName(),
                    password,
                    response.getResponseProfileUrl(),
                    response.getResponseDisplayName()
            );

        } catch (WhaleOnException e) {
            e.printStackTrace();
            // Codes are matched exactly and in order. Most show inline alert text, while the
            // expired-room codes, LOGIN_REQUIRED and SERVER_MESSAGE open a dialog, the last one
            // with the server's own text.
            String errorCode = e.errorCode;
            if (errorCode.equals("NOT_FOUND")) {
                view.showAlertText(StringResourceIds.works_on_alert_channel_not_found);
            } else if (errorCode.equals("INVALID_PASSWORD")) {
                view.showAlertText(StringResourceIds.works_on_alert_invalid_password);
            } else if (errorCode.equals("INVALID_PASSWORD_IN_STUDY")) {
                view.showAlertText(StringResourceIds.whale_on_study_alert_invalid_password);
            } else if (errorCode.equals("LOCKED")) {
                view.showAlertText(StringResourceIds.works_on_alert_locked_room);
            } else if (errorCode.equals("LOCKED_IN_STUDY")) {
                view.showAlertText(StringResourceIds.whale_on_study_alert_locked_room);
            } else if (errorCode.equals("FULL")) {
                view.showAlertText(StringResourceIds.works_on_alert_full_room);
            } else if (errorCode.equals("FULL_IN_STUDY")) {
                view.showAlertText(StringResourceIds.whale_on_study_alert_full_room);
            } else if (errorCode.equals("UPDATE_REQUIRED")) {
                view.alertUpdateRequired();
            } else if (errorCode.equals("SERVER_MESSAGE")) {
                view.alert(e.errorMessage);
            } else if (errorCode.equals("EXPIRED_ROOM")) {
                view.alert(StringResourceIds.works_on_alert_channel_not_found);
            } else if (errorCode.equals("EXPIRED_ROOM_IN_STUDY")) {
                view.alert(StringResourceIds.whale_on_study_alert_channel_not_found);
            } else if (errorCode.equals("NOT_ALLOWED_CREATE_GROUP_CALL")) {
                view.showAlertText(StringResourceIds.works_on_alert_prepare_not_allowed_create_group_call);
            } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED")) {
                view.showAlertText(StringResourceIds.works_on_alert_access_denied);
            } else if (errorCode.equals("BANNED")) {
                view.showAlertText(StringResourceIds.works_on_alert_access_denied);
            } else if (errorCode.equals("GROUP_CALL_ACCESS_DENIED_IN_STUDY")) {
                view.showAlertText(StringResourceIds.whale_on_study_alert_access_denied);
            } else if (errorCode.equals("LOGIN_REQUIRED")) {
                view.alert(StringResourceIds.whale_on_study_alert_login_required);
            } else if (errorCode.equals("UNKNOWN_IN_STUDY")) {
                view.showAlertText(StringResourceIds.whale_on_study_alert_join_fail);
            } else if (errorCode.equals("MEDIA_SERVER_NOT_COMPATIBLE")) {
                view.showAlertText(StringResourceIds.works_on_alert_media_server_not_compatible);
            } else {
                // Unrecognised codes are logged with the conference info when a service exists,
                // then a generic join-fail dialog is shown.
                WhaleOnViewUtils.sendLogToNelo(conferenceService != null ? conferenceService.getConferenceInfo() : null, e,
                        new Pair<>("class", "WhaleOnPrepareRoomPresenter"),
                        new Pair<>("method", "onResult(Task<VerifyInvitationResponse>)"),
                        new Pair<>("message", "Unknown ErrorCode. ErrorCode: " + e.errorCode + ", ErrorMessage: " + e.errorMessage));
                view.alert(StringResourceIds.works_on_alert_join_fail);
            }
        }
    }

    @Override
    public void prepare(String channelName, boolean enableAudio, boolean enableVideo, boolean enableScreenShare) {


        WhaleOnPrepareRoomContract.View view = this.view;
        view.hideAlertText();
        // The mode 0 callback stores the returned room id and password and chains into
        // verification.
        CompleteListener completeListener = new PrepareRoomCallback(this, 0);
        if (checkNetworkConnected()) {
            view.setEnabledCreateButton(false);
            // The generated password goes into the request; the presenter's password field is only
            // set later from the response.
            conferenceService.prepareConference(channelName, "", generateRandomPassword(), enableAudio, enableVideo, enableScreenShare, completeListener);
        } else {
            // The cast holds because completeListener was built as a PrepareRoomCallback just
            // above.
            view.alertNetwork(new RetryPrepareClickListener(this, channelName, enableAudio, enableVideo, enableScreenShare, (PrepareRoomCallback) completeListener));
        }


    }

    @Override
    public void prepare(String channelName, String password, boolean enableAudio, boolean enableVideo, boolean enableScreenShare, boolean enableRecording, boolean inMeeting) {
        WhaleOnPrepareRoomContract.View view = this.view;
        view.hideAlertText();
        // inMeeting decides in the callback whether verification follows, and the same instance is
        // handed to the retry listener.
        CreateRoomCallback completeListener = new CreateRoomCallback(this, inMeeting);
        if (checkNetworkConnected()) {
            view.setEnabledCreateButton(false);
            // Unlike the four-argument prepare, the caller's password and the recording flag are
            // sent as given.
            conferenceService.prepareConference(channelName, password, enableAudio, enableVideo, enableScreenShare, enableRecording, completeListener);
        } else {
            view.alertNetwork(new RetryCreateRoomClickListener(this, channelName, password, enableAudio, enableVideo, enableScreenShare, enableRecording, completeListener));
        }

    }
}
