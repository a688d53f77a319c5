/*
 * Keeps eighteen observable values for host actions and setting changes: join accept and deny,
 * lock, chat and waiting-room switches, close, kick, media off and on requests, rename, enable
 * flags, and all hands down. The instance getters hand these to views. The static peek accessors
 * expose the same objects to code holding only an instance, such as the HostCommandListener
 * created here. onInit registers that listener on the current in-conference service and onRelease
 * detaches it. onInConferenceServiceChanged moves it to the new service, and onCleared detaches it
 * after the base conference listener.
 */
package com.naver.workson.viewmodel;

import androidx.annotation.Keep;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;

import java.util.List;

import androidx.lifecycle.MutableLiveData;


@Keep
public class HostCommandViewModel extends EnsuredInConferenceViewModel {

	/**
	 * All values are raw MutableLiveData with no initial value, so observers get nothing until the
	 * first write. The element types are fixed only by what writers put in.
	 */
	private final MutableLiveData mAcceptJoin = new MutableLiveData();
	private final MutableLiveData mDenyJoin = new MutableLiveData();
	private final MutableLiveData mLockStateConference = new MutableLiveData();
	private final MutableLiveData mPublicChatEnabled = new MutableLiveData();
	private final MutableLiveData mDirectChatEnabled = new MutableLiveData();
	private final MutableLiveData mWaitingRoomEnabled = new MutableLiveData();
	private final MutableLiveData mCloseConference = new MutableLiveData();
	private final MutableLiveData mHostKick = new MutableLiveData();
	private final MutableLiveData mHostKickToWaiting = new MutableLiveData();
	private final MutableLiveData mHostVideoOff = new MutableLiveData();
	private final MutableLiveData mHostMicOff = new MutableLiveData();
	private final MutableLiveData mHostRequestVideoOn = new MutableLiveData();
	private final MutableLiveData mHostRequestMicOn = new MutableLiveData();
	private final MutableLiveData mHostChangeName = new MutableLiveData();
	private final MutableLiveData mHostMicEnabled = new MutableLiveData();
	private final MutableLiveData mHostCameraEnabled = new MutableLiveData();
	private final MutableLiveData mHostShareEnabled = new MutableLiveData();
	private final MutableLiveData mHostAllHandDown = new MutableLiveData();
	/**
	 * Null until onInit and set back to null by onRelease; both methods use that to tell whether a
	 * listener is registered.
	 */
	private InConferenceServiceListener mInConferenceListener;

	/**
	 * Payload pairing a target list with a sender string. Both are stored exactly as passed with
	 * no copy, and getTargets returns that same list typed as List<String>.
	 */
	public static final class RequestedMicCameraOn {
		public final List targets;
		public final String senderId;

		public RequestedMicCameraOn(List targets, String senderId) {
			this.targets = targets;
			this.senderId = senderId;
		}

		public final String getSenderId() {
			return senderId;
		}

		public final List<String> getTargets() {
			return targets;
		}
	}

	public HostCommandViewModel(ConferenceService conferenceService) {
		super(conferenceService);
	}

	/**
	 * Creates the listener only when none is held, so repeated calls without onRelease return the
	 * same instance instead of building a second one.
	 */
	private InConferenceServiceListener createInConferenceListener() {
		if (mInConferenceListener == null) {
			mInConferenceListener = new HostCommandListener(this);
		}
		return mInConferenceListener;
	}

	/**
	 * These static accessors return the same objects as the instance getters below. They let code
	 * holding only a HostCommandViewModel reach the private fields.
	 */
	public static MutableLiveData peekAcceptJoin(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mAcceptJoin;
	}

	public static MutableLiveData peekCloseConference(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mCloseConference;
	}

	public static MutableLiveData peekDenyJoin(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mDenyJoin;
	}

	public static MutableLiveData peekDirectChatEnabled(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mDirectChatEnabled;
	}

	public static MutableLiveData peekHostAllHandDown(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostAllHandDown;
	}

	public static MutableLiveData peekHostCameraEnabled(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostCameraEnabled;
	}

	public static MutableLiveData peekHostChangeName(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostChangeName;
	}

	public static MutableLiveData peekHostKick(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostKick;
	}

	public static MutableLiveData peekHostKickToWaiting(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostKickToWaiting;
	}

	public static MutableLiveData peekHostMicEnabled(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostMicEnabled;
	}

	public static MutableLiveData peekHostMicOff(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostMicOff;
	}

	public static MutableLiveData peekHostRequestMicOn(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostRequestMicOn;
	}

	public static MutableLiveData peekHostRequestVideoOn(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostRequestVideoOn;
	}

	public static MutableLiveData peekHostShareEnabled(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostShareEnabled;
	}

	public static MutableLiveData peekHostVideoOff(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mHostVideoOff;
	}

	public static MutableLiveData peekLockStateConference(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mLockStateConference;
	}

	public static MutableLiveData peekPublicChatEnabled(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mPublicChatEnabled;
	}

	public static MutableLiveData peekWaitingRoomEnabled(HostCommandViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mWaitingRoomEnabled;
	}

	/**
	 * The getters return the mutable objects themselves, so callers can both observe them and
	 * write to them.
	 */
	public MutableLiveData getAcceptJoin() {
		return mAcceptJoin;
	}

	public MutableLiveData getCloseConference() {
		return mCloseConference;
	}

	public MutableLiveData getDenyJoin() {
		return mDenyJoin;
	}

	public MutableLiveData getDirectChatEnabled() {
		return mDirectChatEnabled;
	}

	public MutableLiveData getHostAllHandDown() {
		return mHostAllHandDown;
	}

	public MutableLiveData getHostCameraEnabled() {
		return mHostCameraEnabled;
	}

	public MutableLiveData getHostChangeName() {
		return mHostChangeName;
	}

	public MutableLiveData getHostKick() {
		return mHostKick;
	}

	public MutableLiveData getHostKickToWaiting() {
		return mHostKickToWaiting;
	}

	public MutableLiveData getHostMicEnabled() {
		return mHostMicEnabled;
	}

	public MutableLiveData getHostMicOff() {
		return mHostMicOff;
	}

	public MutableLiveData getHostRequestMicOn() {
		return mHostRequestMicOn;
	}

	public MutableLiveData getHostRequestVideoOn() {
		return mHostRequestVideoOn;
	}

	public MutableLiveData getHostShareEnabled() {
		return mHostShareEnabled;
	}

	public MutableLiveData getHostVideoOff() {
		return mHostVideoOff;
	}

	public MutableLiveData getLockStateConference() {
		return mLockStateConference;
	}

	public MutableLiveData getPublicChatEnabled() {
		return mPublicChatEnabled;
	}

	public MutableLiveData getWaitingRoomEnabled() {
		return mWaitingRoomEnabled;
	}

	@Override
	public void onCleared() {
		super.onCleared();
		// Runs after the base class removes its conference listener, then detaches the
		// in-conference listener from the service getInConferenceService returns now.
		onRelease();
	}

	@Override
	public void onInConferenceServiceChanged(InConferenceService oldValue,
												InConferenceService newValue) {
		// Removal from oldValue is explicit because getInConferenceService may already return
		// newValue. The field is left set, so onInit's call to onRelease also asks the new service
		// to remove it and nulls the field before a fresh listener is added.
		if (mInConferenceListener != null) {
			oldValue.removeObserver(mInConferenceListener);
		}
		onInit();
	}

	@Override
	public void onInit() {
		// Releasing first keeps at most one listener registered, however often onInit is called.
		onRelease();

		getInConferenceService().addObserver(createInConferenceListener());
	}

	@Override
	public void onRelease() {
		if (mInConferenceListener != null) {
			// getInConferenceService refreshes the cache if it still holds sEmpty, so removal
			// targets the current service, not a stale cached one.
			getInConferenceService().removeObserver(mInConferenceListener);
			mInConferenceListener = null;
		}
	}
}
