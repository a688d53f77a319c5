/*
 * Checks a room id and password with the conference service and turns the outcome into updates on
 * the join screen. verifyInvitation saves the password, checks connectivity, disables the join
 * button and starts verification with this object as the completion listener. Offline, it asks the
 * view for a network alert whose confirm button retries through RoomConfirmListener. onResult
 * re-enables the button, clears the alert text, then either navigates on success or maps the error
 * code to alert text or an alert.
 */
package com.naver.workson.content.join;

import android.content.Context;
import android.util.Pair;

import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.VerifyInvitationResponse;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.StringResourceIds;

public final class JoinRoomPresenter implements WhaleOnJoinRoomContract.Presenter, CompleteListener<VerifyInvitationResponse> {

	public WhaleOnJoinRoomFragment fragment;
	public ConferenceService conferenceService;
	/**
	 * Saved by verifyInvitation so that onResult can pass it to camera setup, since the result is
	 * not asked for a password.
	 */
	public String password;

	@Override
	public void onResult(final Task<VerifyInvitationResponse> task) {
		final ConferenceService conferenceService = this.conferenceService;
		final WhaleOnJoinRoomContract.View view = this.fragment;

		// Turned back on before the result is read so the user can retry after any error; the view
		// still keeps it off while the input is invalid.
		view.setEnabledJoinButton(true);
		view.hideAlertText();

		try {
			// On success the keyboard is hidden before navigating; a WhaleOnException thrown in
			// this block skips navigation and goes to the error mapping.
			VerifyInvitationResponse result = task.getResult();
			view.hideIme();

			StandByRoomInfo standByRoomInfo = conferenceService.getStandByRoomInfo();
			// A non-null stand-by room info takes precedence, so the response's room data is only
			// used when it is null.
			if (standByRoomInfo != null) {
				view.openStandByFragment(standByRoomInfo);
			} else {
				this.fragment.openCameraSettingFragment(result.getResponseRoomId(), result.getResponseRoomName(), password,
					result.getResponseProfileUrl(), result.getResponseDisplayName());
			}
		} catch (WhaleOnException e) {
			e.printStackTrace();
			String errorCode = e.errorCode;
			String errorMessage = e.errorMessage;
			// Each _IN_STUDY code maps to a whale_on_study string, and most codes fill the alert
			// text view; UPDATE_REQUIRED, SERVER_MESSAGE, both EXPIRED_ROOM codes and
			// LOGIN_REQUIRED use alerts instead.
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
				view.alert(errorMessage);
			} else if (errorCode.equals("EXPIRED_ROOM")) {
				// An expired room reuses the not-found string, shown as an alert rather than as
				// alert text.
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
				// Unrecognised codes are logged with class, method, code and message, plus
				// conference info when the service is set, before a generic join-failure alert.
				WhaleOnViewUtils.sendLogToNelo(conferenceService != null ? conferenceService.getConferenceInfo() : null, e,
					new Pair<>("class", "WhaleOnJoinRoomPresenter"),
					new Pair<>("method", "onResult(Task<VerifyInvitationResponse>)"),
					new Pair<>("message", "Unknown ErrorCode. ErrorCode: " + errorCode + ", ErrorMessage: " + errorMessage));
				view.alert(StringResourceIds.works_on_alert_join_fail);
			}
		}
	}

	@Override
	public void verifyInvitation(String roomId, String password) {
		final WhaleOnJoinRoomContract.View view = this.fragment;

		this.password = password;
		Context context = view.getApplicationContext();
		// Without a context or a connection nothing is sent; the network alert gets a listener
		// holding the same room id and password so that it can retry.
		if (context != null && ViewNetworkStateManager.getInstance(context).isNetworkConnected()) {
			view.setEnabledJoinButton(false);
			conferenceService.verifyInvitationWithPassword(roomId, password, this);
		} else {
			view.alertNetwork(new RoomConfirmListener(this, roomId, password));
		}
	}
}
