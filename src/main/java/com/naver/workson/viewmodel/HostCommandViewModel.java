package com.naver.workson.viewmodel;

import androidx.annotation.Keep;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;

import java.util.List;

import unnamed.ObservableValue;
import unnamed.RequestObservableValue;

@Keep
public class HostCommandViewModel extends EnsuredInConferenceViewModel {

	private final ObservableValue mAcceptJoin = new ObservableValue();
	private final ObservableValue mDenyJoin = new ObservableValue();
	private final ObservableValue mLockStateConference = new ObservableValue();
	private final ObservableValue mPublicChatEnabled = new ObservableValue();
	private final ObservableValue mDirectChatEnabled = new ObservableValue();
	private final ObservableValue mWaitingRoomEnabled = new ObservableValue();
	private final ObservableValue mCloseConference = new ObservableValue();
	private final ObservableValue mHostKick = new ObservableValue();
	private final ObservableValue mHostKickToWaiting = new ObservableValue();
	private final ObservableValue mHostVideoOff = new ObservableValue();
	private final ObservableValue mHostMicOff = new ObservableValue();
	/**
	 * This is the only field of type RequestObservableValue; the mic request field is a plain
	 * ObservableValue. Both are exposed under the declared type ObservableValue.
	 */
	private final ObservableValue mHostRequestVideoOn = new RequestObservableValue();
	private final ObservableValue mHostRequestMicOn = new ObservableValue();
	private final ObservableValue mHostChangeName = new ObservableValue();
	private final ObservableValue mHostMicEnabled = new ObservableValue();
	private final ObservableValue mHostCameraEnabled = new ObservableValue();
	private final ObservableValue mHostShareEnabled = new ObservableValue();
	private final ObservableValue mHostAllHandDown = new ObservableValue();
	private InConferenceServiceListener mInConferenceListener;

	/**
	 * Pairs the users a mic or camera request targets with the id of the sender.
	 */
	public static final class RequestedMicCameraOn {
		public final List targets;
		public final String senderId;

		public RequestedMicCameraOn(List targets, String senderId) {
			// The list is stored as passed, not copied, so later changes by the caller show
			// through targets.
			this.targets = targets;
			this.senderId = senderId;
		}

		public final String getSenderId() {
			return senderId;
		}

		/**
		 * The raw list is returned as List<String>. A non-String element fails only when it is
		 * read as a String.
		 */
		public final List<String> getTargets() {
			return targets;
		}
	}

	public HostCommandViewModel(ConferenceService conferenceService) {
		super(conferenceService);
	}

	/**
	 * One listener instance is kept so the same object can later be removed; onRelease clears it
	 * and the next call builds a new one.
	 */
	private InConferenceServiceListener createInConferenceListener() {
		if (mInConferenceListener == null) {
			mInConferenceListener = new HostCommandListener(this);
		}
		return mInConferenceListener;
	}

	/**
	 * These static accessors return the same instances as the getters below.
	 */
	public static ObservableValue peekAcceptJoin(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mAcceptJoin;
		return observableValue;
	}

	public static ObservableValue peekCloseConference(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mCloseConference;
		return observableValue;
	}

	public static ObservableValue peekDenyJoin(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mDenyJoin;
		return observableValue;
	}

	public static ObservableValue peekDirectChatEnabled(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mDirectChatEnabled;
		return observableValue;
	}

	public static ObservableValue peekHostAllHandDown(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostAllHandDown;
		return observableValue;
	}

	public static ObservableValue peekHostCameraEnabled(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostCameraEnabled;
		return observableValue;
	}

	public static ObservableValue peekHostChangeName(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostChangeName;
		return observableValue;
	}

	public static ObservableValue peekHostKick(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostKick;
		return observableValue;
	}

	public static ObservableValue peekHostKickToWaiting(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostKickToWaiting;
		return observableValue;
	}

	public static ObservableValue peekHostMicEnabled(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostMicEnabled;
		return observableValue;
	}

	public static ObservableValue peekHostMicOff(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostMicOff;
		return observableValue;
	}

	public static ObservableValue peekHostRequestMicOn(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostRequestMicOn;
		return observableValue;
	}

	public static ObservableValue peekHostRequestVideoOn(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostRequestVideoOn;
		return observableValue;
	}

	public static ObservableValue peekHostShareEnabled(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostShareEnabled;
		return observableValue;
	}

	public static ObservableValue peekHostVideoOff(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mHostVideoOff;
		return observableValue;
	}

	public static ObservableValue peekLockStateConference(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mLockStateConference;
		return observableValue;
	}

	public static ObservableValue peekPublicChatEnabled(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mPublicChatEnabled;
		return observableValue;
	}

	public static ObservableValue peekWaitingRoomEnabled(HostCommandViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mWaitingRoomEnabled;
		return observableValue;
	}

	/**
	 * The getters return the live instances. Values set on them reach every observer of this view
	 * model.
	 */
	public ObservableValue getAcceptJoin() {
		return mAcceptJoin;
	}

	public ObservableValue getCloseConference() {
		return mCloseConference;
	}

	public ObservableValue getDenyJoin() {
		return mDenyJoin;
	}

	public ObservableValue getDirectChatEnabled() {
		return mDirectChatEnabled;
	}

	public ObservableValue getHostAllHandDown() {
		return mHostAllHandDown;
	}

	public ObservableValue getHostCameraEnabled() {
		return mHostCameraEnabled;
	}

	public ObservableValue getHostChangeName() {
		return mHostChangeName;
	}

	public ObservableValue getHostKick() {
		return mHostKick;
	}

	public ObservableValue getHostKickToWaiting() {
		return mHostKickToWaiting;
	}

	public ObservableValue getHostMicEnabled() {
		return mHostMicEnabled;
	}

	public ObservableValue getHostMicOff() {
		return mHostMicOff;
	}

	public ObservableValue getHostRequestMicOn() {
		return mHostRequestMicOn;
	}

	public ObservableValue getHostRequestVideoOn() {
		return mHostRequestVideoOn;
	}

	public ObservableValue getHostShareEnabled() {
		return mHostShareEnabled;
	}

	public ObservableValue getHostVideoOff() {
		return mHostVideoOff;
	}

	public ObservableValue getLockStateConference() {
		return mLockStateConference;
	}

	public ObservableValue getPublicChatEnabled() {
		return mPublicChatEnabled;
	}

	public ObservableValue getWaitingRoomEnabled() {
		return mWaitingRoomEnabled;
	}

	@Override
	public void onCleared() {
		// super removes the conference listener, then onRelease removes the in-conference
		// listener.
		super.onCleared();
		onRelease();
	}

	@Override
	public void onInConferenceServiceChanged(InConferenceService oldValue,
												InConferenceService newValue) {
		if (mInConferenceListener != null) {
			// Removed from oldValue, the service it was added to. onInit then registers a new
			// listener on the current service.
			oldValue.removeObserver(mInConferenceListener);
		}
		onInit();
	}

	@Override
	public void onInit() {
		// Releasing first keeps repeated onInit calls from leaving two listeners registered.
		onRelease();

		getInConferenceService().addObserver(createInConferenceListener());
	}

	@Override
	public void onRelease() {
		if (mInConferenceListener != null) {
			// The listener is removed from whatever getInConferenceService returns at this moment.
			getInConferenceService().removeObserver(mInConferenceListener);
			mInConferenceListener = null;
		}
	}
}
