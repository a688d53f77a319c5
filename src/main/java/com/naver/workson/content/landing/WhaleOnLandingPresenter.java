package com.naver.workson.content.landing;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.StringResourceIds;

/**
 * Presenter of the landing screen.
 */
public final class WhaleOnLandingPresenter implements WhaleOnLandingContract.Presenter {

	@NonNull
	public final WhaleOnLandingNewFragment fragment;
	@NonNull
	public final ConferenceService conferenceService;

	/**
	 * Null means no fetch has filled it yet or it was cleared; getCachedMyRooms and
	 * isCreatedRoomExist treat null as empty.
	 */
	public List<WhaleOnGetUserResponse.CreatedGroupCall> createdRooms;
	public ArrayList<WhaleOnGetUserResponse.ScheduledGroupCall> scheduledRooms;

	/**
	 * Password of the room last requested via {@link #verifyMyInvitation(WhaleOnGetUserResponse.ScheduledGroupCall)} or
	 * {@link #verifyMyInvitation(WhaleOnGetUserResponse.CreatedGroupCall)}; passed on when opening the camera settings.
	 */
	public String password = null;

	/**
	 * @param fragment          {@link WhaleOnLandingNewFragment View} of the presenter.
	 * @param conferenceService SDK API wrapper injected into the presenter.
	 */
	public WhaleOnLandingPresenter(@NonNull WhaleOnLandingNewFragment fragment, @NonNull ConferenceService conferenceService) {
		this.fragment = fragment;
		this.conferenceService = conferenceService;
	}

	/**
	 * Keeps the calls starting later than one hour ago and before 1 AM of the next day.
	 */
	public static ArrayList<WhaleOnGetUserResponse.ScheduledGroupCall> filterTodaysScheduledCalls(
			@NonNull List<WhaleOnGetUserResponse.ScheduledGroupCall> unFilteredList) {
		ArrayList<WhaleOnGetUserResponse.ScheduledGroupCall> filteredList = new ArrayList<>();
		long now = new Date().getTime();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		String startTime = dateFormat.format(now);
		Date parsedDate;
		try {
			// Formatting and then parsing yyyy-MM-dd truncates now to local midnight of today.
			parsedDate = dateFormat.parse(startTime);
		} catch (ParseException e) {
			e.printStackTrace();
			parsedDate = null;
		}
		// These products are computed in int before widening to long; 25 hours is 90,000,000 ms,
		// well inside int range.
		long _1HourInMills = 1000 * 60 * 60;
		long _24HoursInMills = 1000 * 60 * 60 * 24;
		long wholeDayInMills = 1000 * 60 * 60 * (24 + 1); // up to 1 AM of the next day

		// Example: at 14:30 local, fromTime is 13:30 and untilTime is 01:00 tomorrow (midnight
		// plus 25 hours). Both bounds are exclusive, so calls starting exactly then are dropped.
		long fromTime = now - _1HourInMills;
		// midnight in UTC, used if the local date can't be parsed
		long untilTime = now - now % _24HoursInMills + wholeDayInMills;
		// The UTC bound stays only when parsing failed. For example, now = 90,000,000 ms gives
		// 90,000,000 - 3,600,000 + 90,000,000 = 176,400,000, which is 01:00 UTC of the next UTC
		// day.
		if (null != parsedDate) {
			untilTime = parsedDate.getTime() + wholeDayInMills;
		}

		for (WhaleOnGetUserResponse.ScheduledGroupCall scheduledGroupCall : unFilteredList) {
			long timestamp = scheduledGroupCall.getStartTimestamp();
			if (fromTime < timestamp && timestamp < untilTime) {
				filteredList.add(scheduledGroupCall);
			}
		}
		return filteredList;
	}

	public final boolean isNetworkAvailable() {
		// Without an application context the network counts as unavailable, so callers show the
		// retry alert instead of sending.
		@Nullable Context context = this.fragment.getApplicationContext();
		if (null == context) {
			return false;
		} else {
			return ViewNetworkStateManager.getInstance(context).isNetworkConnected();
		}
	}

	/**
	 * Verifies the invitation of the room, or shows a network alert that retries it.
	 *
	 * @param roomId   ID of the room.
	 * @param password Room password to verify.
	 */
	public final void verifyInvitation(@NonNull String roomId, @NonNull String password) {
		// mode 0: verify invitation
		@NonNull RoomCallbackListener listener = new RoomCallbackListener(this, 0);

		// This method does not set password; only the verifyMyInvitation overloads do, and the
		// result handler reads it from there.
		if (isNetworkAvailable()) {
			this.conferenceService.verifyInvitationWithPassword(roomId, password, listener);
		} else {
			DialogInterface.OnClickListener clickListener = new RetryVerifyInvitationClickListener(this, roomId, password, listener);
			this.fragment.alertNetwork(clickListener);
		}
	}

	@Override
	public final void changeRequestor(CompleteListener listener) {
		this.conferenceService.changeRequestor(listener);
	}

	@Override
	public final void exitAlreadyRoom() {
		this.createdRooms = null;
	}

	@Override
	public final void exitAlreadyRoom(String roomId) {
		@NonNull List<WhaleOnGetUserResponse.CreatedGroupCall> allCreatedRooms = this.getCachedMyRooms();
		WhaleOnGetUserResponse.CreatedGroupCall adminCreatedRoom = null;
		for (WhaleOnGetUserResponse.CreatedGroupCall e : allCreatedRooms) {
			// only a room this user administers is closed
			if ((roomId.equalsIgnoreCase(e.getRoomId())) && ("ADMIN".equalsIgnoreCase(e.getMyPermission()))) {
				adminCreatedRoom = e;
				break;
			}
		}
		// With no matching admin room nothing is sent and the caller gets no feedback.
		if (null != adminCreatedRoom) {
			final String roomId_ = adminCreatedRoom.getRoomId();
			// The room id argument doubles as the title passed to onRoomCloseFinished.
			final String roomTitle = roomId;
			@NonNull ConferenceService service = this.conferenceService;
			service.close(roomId_, new RoomCloseListener(this, adminCreatedRoom, roomTitle));
		} else {
			return;
		}
	}

	/**
	 * Remembers the password of the created room and verifies its invitation.
	 *
	 * @param domainObject the room to enter; ignored if {@code null}.
	 */
	@Override
	public final void verifyMyInvitation(@Nullable WhaleOnGetUserResponse.CreatedGroupCall domainObject) {
		if (null == domainObject) {
			return;
		}

		// Stored before the request so the result handler can pass it on to the camera settings.
		this.password = domainObject.getPassword();
		verifyInvitation(domainObject.getRoomId(), domainObject.getPassword());
	}

	/**
	 * Remembers the password of the scheduled room and verifies its invitation.
	 *
	 * @param domainObject the room to enter; ignored if {@code null}.
	 */
	@Override
	public final void verifyMyInvitation(@Nullable WhaleOnGetUserResponse.ScheduledGroupCall domainObject) {
		if (null == domainObject) {
			return;
		}

		// Set before verifying, as in the CreatedGroupCall overload.
		this.password = domainObject.getPassword();
		verifyInvitation(domainObject.getRoomId(), domainObject.getPassword());
	}

	/**
	 * Requests the user info, or shows a network alert that retries it.
	 */
	@Override
	public final void getScheduledRooms() {
		// mode 1: get user
		@NonNull RoomCallbackListener listener = new RoomCallbackListener(this, 1);

		if (isNetworkAvailable()) {
			this.conferenceService.getUser(listener);
		} else {
			final @NonNull RetryGetUserClickListener clickListener =
					new RetryGetUserClickListener(this, listener);
			this.fragment.alertNetwork(clickListener);
		}
	}

	@NonNull
	@Override
	public final List<WhaleOnGetUserResponse.CreatedGroupCall> getCachedMyRooms() {
		// Returns the live cached list, not a copy; the empty fallback is immutable.
		return null == this.createdRooms ? Collections.emptyList() : this.createdRooms;
	}

	@NonNull
	@Override
	public final List<WhaleOnGetUserResponse.ScheduledGroupCall> getCachedScheduledRooms() {
		return null == this.scheduledRooms ? Collections.emptyList() : this.scheduledRooms;
	}

	@Override
	public final void goScheduleSettingAfterLogin() {
		WhaleOnLandingContract.View view = this.fragment;
		if (!WhaleOnViewUtils.isLoggedIn()) {
			// When logged out, the login page receives the pending action; when logged in, the
			// screen opens directly.
			final WhaleOnLandingContract$PendingLoginAction settingsTab = WhaleOnLandingContract$PendingLoginAction.SCHEDULE_SETTING;
			view.openLoginPage(settingsTab);
		} else {
			view.openScheduleSettingContainer();
		}
	}

	@Override
	public final void goOwnRoomSettingAfterLogin() {
		WhaleOnLandingContract.View view = this.fragment;
		if (!WhaleOnViewUtils.isLoggedIn()) {
			final WhaleOnLandingContract$PendingLoginAction settingsTab = WhaleOnLandingContract$PendingLoginAction.OWN_ROOM_SETTING;
			view.openLoginPage(settingsTab);
		} else {
			view.openOwnRoomSettingFragment();
		}
	}

	@Override
	public final void goStudyPage() {
		WhaleOnLandingContract.View view = this.fragment;

		view.openStudyContainer();
	}

	@Override
	public final boolean isCreatedRoomExist() {
		if (null == this.createdRooms || 0 == this.createdRooms.size()) {
			return false;
		}
		return true;
	}

	@Override
	public final void joinRoom() {
		WhaleOnLandingContract.View view = this.fragment;

		view.openJoinRoomFragment("");
	}

	/**
	 * Opens the prepare room screen, or asks the user to log in first.
	 */
	@Override
	public final void prepareRoom() {
		final boolean plainEqualsToFlag = WhaleOnViewUtils.isLoggedIn();
		@NonNull WhaleOnLandingContract.View view = this.fragment;

		if (!plainEqualsToFlag) {
			// The toast explaining the login requirement is shown before the login page, which is
			// opened with PREPARE_ROOM.
			view.systemToast(StringResourceIds.works_on_alert_login_before_prepare, true);
			final WhaleOnLandingContract$PendingLoginAction prepareRoomTab = WhaleOnLandingContract$PendingLoginAction.PREPARE_ROOM;
			view.openLoginPage(prepareRoomTab);
		} else {
			view.openPrepareRoomFragment();
		}
	}

	@NonNull
	@Override
	public final String getRoomInfoStr(@NonNull Context context) {
		if (!this.isCreatedRoomExist()) {
			return "";
		}

		// Uses the first cached room, in the order of the last user fetch after expired rooms were
		// removed.
		final String roomId = this.createdRooms.get(0).getRoomId();

		return this.getRoomInfoStr(context, roomId);
	}

	/**
	 * Builds the shareable info text of the created room with the given id.
	 *
	 * @return the room info, or an empty string if no such room is cached.
	 */
	@Override
	public final String getRoomInfoStr(@NonNull Context context, @NonNull String roomId) {
		String roomInfo = "";
		// An empty string, never null, is the not-found result; LandingScheduledActionHandler
		// shows an error for it.
		if (!this.isCreatedRoomExist()) {
			return roomInfo;
		}

		@NonNull List<WhaleOnGetUserResponse.CreatedGroupCall> createdGroupCalls = this.createdRooms;
		@Nullable WhaleOnGetUserResponse.CreatedGroupCall findMatchingRoomById = null;
		for (WhaleOnGetUserResponse.CreatedGroupCall rooms : createdGroupCalls) {
			// Room ids compare case-insensitively here, as in exitAlreadyRoom and
			// RoomCloseListener.
			if (roomId.equalsIgnoreCase(rooms.getRoomId())) {
				findMatchingRoomById = rooms;
				break;
			}
		}

		if (null == findMatchingRoomById) {
			return roomInfo;
		}

		roomInfo = WhaleOnViewStringUtils.getFullRoomInfo(context,
				findMatchingRoomById.getRoomName(),
				findMatchingRoomById.getRoomId(),
				findMatchingRoomById.getPassword(),
				findMatchingRoomById.getInviteUrl());
		return roomInfo;
	}
}
