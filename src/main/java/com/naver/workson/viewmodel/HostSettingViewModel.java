/*
 * Exposes the host's conference settings as observable values: waiting room, lock, share, public
 * and direct chat, mic and camera, plus study mode. Host requests to change a setting are
 * forwarded to the ConferenceService. Each setting starts from the ConferenceInfo read in the
 * constructor. A request passes a numbered HostSettingResultListener, and the static on...Result
 * accessors route a finished Task to the private handler that re-reads ConferenceInfo and sets the
 * matching value. onInit separately registers a conference listener and a study listener, which
 * can reach all settings through applyConferenceInfo and the study mode through peekStudyMode.
 */
package com.naver.workson.viewmodel;

import androidx.annotation.Keep;

import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;

import java.util.Collections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

@Keep
public class HostSettingViewModel extends EnsuredInConferenceViewModel {
	/**
	 * Registered on the same ConferenceService as the base class's own listener; the two are added
	 * and removed independently.
	 */
	private ConferenceServiceListener mConferenceServiceListener;
	/**
	 * Starts as the sEmpty controller. onInit replaces it with the one from WorksOnFeatures, and
	 * onRelease removes the study listener from whichever controller is held at that time.
	 */
	private StudyController mStudyController = StudyController.sEmpty;
	private StudyController.StudyListener mStudyListener;
	/**
	 * Has no initial value; only a successful setStudyMode or a write through peekStudyMode gives
	 * it one.
	 */
	private final MutableLiveData mStudyMode = new MutableLiveData();
	private final MutableLiveData mEnabledCamera;
	private final MutableLiveData mEnabledWaitingRoom;
	private final MutableLiveData mLockState;
	private final MutableLiveData mEnabledMic;
	private final MutableLiveData mAllowingChat;
	private final MutableLiveData mAllowingDirectChat;
	private final MutableLiveData mShareState;

	public HostSettingViewModel(ConferenceService conferenceService) {
		super(conferenceService);
		// Seeds all seven settings from one ConferenceInfo snapshot, so each value is non-null
		// from the start.
		ConferenceInfo info = getConferenceService().getConferenceInfo();
		this.mEnabledWaitingRoom = new MutableLiveData(Boolean.valueOf(info.isEnabledWaitingRoom()));
		this.mLockState = new MutableLiveData(Boolean.valueOf(info.isLocked()));
		this.mShareState = new MutableLiveData(Boolean.valueOf(info.isEnabledShare()));
		this.mAllowingChat = new MutableLiveData(Boolean.valueOf(info.isEnabledPublicChat()));
		this.mAllowingDirectChat = new MutableLiveData(Boolean.valueOf(info.isEnabledDirectMessage()));
		this.mEnabledMic = new MutableLiveData(Boolean.valueOf(info.isEnabledMic()));
		this.mEnabledCamera = new MutableLiveData(Boolean.valueOf(info.isEnabledCamera()));
	}

	private ConferenceServiceListener createConferenceServiceListener() {
		if (this.mConferenceServiceListener == null) {
			this.mConferenceServiceListener = new HostSettingConferenceListener(this);
		}
		return this.mConferenceServiceListener;
	}

	private StudyController.StudyListener createStudyListener() {
		if (this.mStudyListener == null) {
			this.mStudyListener = new HostSettingStudyListener(this);
		}
		return this.mStudyListener;
	}

	/**
	 * Each result accessor forwards a finished Task to its private handler. Being public and
	 * static, they let code holding only the instance reach those private methods.
	 */
	public static void onEnableShareResult(HostSettingViewModel mSyntheticAccessor,
			Task task) {
		mSyntheticAccessor._lambda$enableShare$2(task);
	}

	public static void onEnableMicResult(HostSettingViewModel mSyntheticAccessor,
			Task task) {
		mSyntheticAccessor._lambda$enableMic$5(task);
	}

	public static void onAllowChatResult(HostSettingViewModel mSyntheticAccessor,
			Task task) {
		mSyntheticAccessor._lambda$allowChat$3(task);
	}

	public static void onLockConferenceResult(HostSettingViewModel mSyntheticAccessor,
			Task task) {
		mSyntheticAccessor._lambda$lockConference$1(task);
	}

	private StudyController getStudyController() {
		return this.mStudyController;
	}

	public static void onAllowDirectChatResult(HostSettingViewModel mSyntheticAccessor,
			Task task) {
		mSyntheticAccessor._lambda$allowDirectChat$4(task);
	}

	public static void onEnableWaitingRoomResult(HostSettingViewModel mSyntheticAccessor,
			Task task) {
		mSyntheticAccessor._lambda$enableWaitingRoom$0(task);
	}

	public static void onEnableCameraResult(HostSettingViewModel mSyntheticAccessor,
			Task task) {
		mSyntheticAccessor._lambda$enableCamera$6(task);
	}

	public static MutableLiveData peekStudyMode(HostSettingViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mStudyMode;
	}

	/**
	 * Success means getResult did not throw; its Boolean is read and discarded. The value set is
	 * re-read from ConferenceInfo, not taken from the request. Example: enableWaitingRoom(true)
	 * succeeds while the info still reports false, so false is set. A WhaleOnException only prints
	 * its trace and leaves the value unchanged. LiveData.setValue requires the main thread, so
	 * this must be delivered there.
	 */
	private void _lambda$enableWaitingRoom$0(Task task) {
		try {
			((Boolean) task.getResult()).booleanValue();
			this.mEnabledWaitingRoom.setValue(Boolean.valueOf(getConferenceService().getConferenceInfo().isEnabledWaitingRoom()));
		} catch (WhaleOnException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same pattern as the waiting-room handler, re-reading isLocked after success.
	 */
	private void _lambda$lockConference$1(Task task) {
		try {
			((Boolean) task.getResult()).booleanValue();
			this.mLockState.setValue(Boolean.valueOf(getConferenceService().getConferenceInfo().isLocked()));
		} catch (WhaleOnException e) {
			e.printStackTrace();
		}
	}

	private void _lambda$enableShare$2(Task task) {
		try {
			((Boolean) task.getResult()).booleanValue();
			this.mShareState.setValue(Boolean.valueOf(getConferenceService().getConferenceInfo().isEnabledShare()));
		} catch (WhaleOnException e) {
			e.printStackTrace();
		}
	}

	private void _lambda$allowChat$3(Task task) {
		try {
			((Boolean) task.getResult()).booleanValue();
			this.mAllowingChat.setValue(Boolean.valueOf(getConferenceService().getConferenceInfo().isEnabledPublicChat()));
		} catch (WhaleOnException e) {
			e.printStackTrace();
		}
	}

	private void _lambda$allowDirectChat$4(Task task) {
		try {
			((Boolean) task.getResult()).booleanValue();
			this.mAllowingDirectChat.setValue(Boolean.valueOf(getConferenceService().getConferenceInfo().isEnabledDirectMessage()));
		} catch (WhaleOnException e) {
			e.printStackTrace();
		}
	}

	private void _lambda$enableMic$5(Task task) {
		try {
			((Boolean) task.getResult()).booleanValue();
			this.mEnabledMic.setValue(Boolean.valueOf(getConferenceService().getConferenceInfo().isEnabledMic()));
		} catch (WhaleOnException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same pattern again, re-reading isEnabledCamera; a failure leaves the camera value unchanged.
	 */
	private void _lambda$enableCamera$6(Task task) {
		try {
			((Boolean) task.getResult()).booleanValue();
			this.mEnabledCamera.setValue(Boolean.valueOf(getConferenceService().getConferenceInfo().isEnabledCamera()));
		} catch (WhaleOnException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lets code holding only the instance refresh all seven settings from a newer ConferenceInfo.
	 */
	public static void applyConferenceInfo(HostSettingViewModel mSyntheticAccessor, ConferenceInfo conferenceInfo) {
		mSyntheticAccessor.updateHostSettingAllLiveData(conferenceInfo);
	}

	/**
	 * Each value is set only when it is null or differs from the info, so observers are not
	 * re-notified for unchanged settings. Example: the lock value is true and isLocked() is true,
	 * so nothing is set; if isLocked() is false, false is set. The checks are independent, so any
	 * mix of settings can change in one call.
	 */
	private void updateHostSettingAllLiveData(ConferenceInfo conferenceInfo) {
		if (this.mEnabledWaitingRoom.getValue() == null || ((Boolean) this.mEnabledWaitingRoom.getValue()).booleanValue() != conferenceInfo.isEnabledWaitingRoom()) {
			this.mEnabledWaitingRoom.setValue(Boolean.valueOf(conferenceInfo.isEnabledWaitingRoom()));
		}
		if (this.mLockState.getValue() == null || ((Boolean) this.mLockState.getValue()).booleanValue() != conferenceInfo.isLocked()) {
			this.mLockState.setValue(Boolean.valueOf(conferenceInfo.isLocked()));
		}
		if (this.mShareState.getValue() == null || ((Boolean) this.mShareState.getValue()).booleanValue() != conferenceInfo.isEnabledShare()) {
			this.mShareState.setValue(Boolean.valueOf(conferenceInfo.isEnabledShare()));
		}
		if (this.mAllowingChat.getValue() == null || ((Boolean) this.mAllowingChat.getValue()).booleanValue() != conferenceInfo.isEnabledPublicChat()) {
			this.mAllowingChat.setValue(Boolean.valueOf(conferenceInfo.isEnabledPublicChat()));
		}
		if (this.mAllowingDirectChat.getValue() == null || ((Boolean) this.mAllowingDirectChat.getValue()).booleanValue() != conferenceInfo.isEnabledDirectMessage()) {
			this.mAllowingDirectChat.setValue(Boolean.valueOf(conferenceInfo.isEnabledDirectMessage()));
		}
		if (this.mEnabledMic.getValue() == null || ((Boolean) this.mEnabledMic.getValue()).booleanValue() != conferenceInfo.isEnabledMic()) {
			this.mEnabledMic.setValue(Boolean.valueOf(conferenceInfo.isEnabledMic()));
		}
		if (this.mEnabledCamera.getValue() == null || ((Boolean) this.mEnabledCamera.getValue()).booleanValue() != conferenceInfo.isEnabledCamera()) {
			this.mEnabledCamera.setValue(Boolean.valueOf(conferenceInfo.isEnabledCamera()));
		}
	}

	public void allowChat(boolean isEnabled) {
		// The number given to HostSettingResultListener selects the result path. The seven request
		// methods each pass a different number from 0 to 6, and that pairing must stay one-to-one.
		getConferenceService().enablePublicChat(isEnabled, new HostSettingResultListener(this, 3));
	}

	public void allowDirectChat(boolean isEnabled) {
		getConferenceService().enableDirectMessage(isEnabled, new HostSettingResultListener(this, 4));
	}

	public void enableCamera(boolean isEnabled) {
		getConferenceService().enableCamera(isEnabled, new HostSettingResultListener(this, 2));
	}

	public void enableMic(boolean isEnabled) {
		getConferenceService().enableMic(isEnabled, new HostSettingResultListener(this, 6));
	}

	public void enableShare(boolean isEnabled) {
		getConferenceService().enableScreenShare(isEnabled, new HostSettingResultListener(this, 0));
	}

	public void enableWaitingRoom(boolean isEnabled) {
		getConferenceService().enableWaitingRoom(isEnabled, new HostSettingResultListener(this, 1));
	}

	public LiveData getAllowingChat() {
		return this.mAllowingChat;
	}

	public LiveData getAllowingDirectChat() {
		return this.mAllowingDirectChat;
	}

	public LiveData getEnabledCamera() {
		return this.mEnabledCamera;
	}

	public LiveData getEnabledMic() {
		return this.mEnabledMic;
	}

	public LiveData getLocked() {
		return this.mLockState;
	}

	public LiveData getSharedEnabled() {
		return this.mShareState;
	}

	public LiveData getStudyMode() {
		return this.mStudyMode;
	}

	public LiveData getWaitingRoomEnabled() {
		return this.mEnabledWaitingRoom;
	}

	/**
	 * Reads the service's current info directly, so this can differ from getSharedEnabled until a
	 * result or applyConferenceInfo refreshes that value.
	 */
	public boolean isSharingEnabled() {
		return getConferenceService().getConferenceInfo().isEnabledShare();
	}

	public void lockConference(boolean isLock) {
		getConferenceService().lockConference(isLock, new HostSettingResultListener(this, 5));
	}

	@Override
	public void onCleared() {
		super.onCleared();
		onRelease();
	}

	@Override
	public void onInConferenceServiceChanged(InConferenceService inConferenceService,
			InConferenceService newValue) {
		// Both arguments are ignored. The listeners here sit on the ConferenceService and the
		// study controller, so this only re-registers them and fetches the study controller again.
		onInit();
	}

	@Override
	public void onInit() {
		// Releasing first detaches the study listener from the previous controller before the
		// field is replaced, so nothing stays attached to it.
		onRelease();
		this.mStudyController = WorksOnFeatures.instance.getStudyController();
		getConferenceService().addObserver(createConferenceServiceListener());
		getStudyController().addObserver(createStudyListener());
	}

	@Override
	public void onRelease() {
		// The null checks make repeated calls harmless; clearing the fields makes the next onInit
		// build new listeners.
		if (this.mConferenceServiceListener != null) {
			getConferenceService().removeObserver(this.mConferenceServiceListener);
			this.mConferenceServiceListener = null;
		}
		if (this.mStudyListener != null) {
			getStudyController().removeObserver(this.mStudyListener);
			this.mStudyListener = null;
		}
	}

	/**
	 * On success, the new mode is set locally and then sent through the in-conference service as a
	 * study.changed_mode message with an empty list and a null last argument; only after that does
	 * runnable run. A WhaleOnException skips all three steps, so runnable runs only on success.
	 * runnable may be null.
	 */
	public void setStudyMode(String studyMode, Runnable runnable) {
		getStudyController().setStudyMode(studyMode, task -> {
			try {
				task.getResult();
				mStudyMode.setValue(studyMode);
				getInConferenceService().sendMessage("study.changed_mode", studyMode, Collections.emptyList(), null);
				if (runnable != null) {
					runnable.run();
				}
			} catch (WhaleOnException e) {
				e.printStackTrace();
			}
		});
	}
}
