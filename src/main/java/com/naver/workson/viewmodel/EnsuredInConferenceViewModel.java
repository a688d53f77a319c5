/*
 * Base view model that holds a ConferenceService and a cached InConferenceService taken from it.
 * For its whole lifetime, it keeps an EnsuredInConferenceListener registered on that conference
 * service. The listener gets this instance, and the static peek and assign helpers let such code
 * read or replace the cached in-conference service. Subclasses react to a replacement through
 * onInConferenceServiceChanged and use the empty onInit and onRelease hooks for their own wiring.
 * onCleared removes the conference listener.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.InConferenceService;

import androidx.lifecycle.ViewModel;

public abstract class EnsuredInConferenceViewModel extends ViewModel {

	private final ConferenceService mConferenceService;
	private InConferenceService mInConferenceService;
	private ConferenceServiceListener mConferenceListener;

	public EnsuredInConferenceViewModel(ConferenceService conferenceService) {
		mConferenceService = conferenceService;
		mInConferenceService = mConferenceService.getInConferenceService();

		// The field is always null here in the constructor, so a new listener is always created
		// and added.
		if (mConferenceListener == null) {
			mConferenceListener = new EnsuredInConferenceListener(this);
		}
		mConferenceService.addObserver(mConferenceListener);
	}

	public static ConferenceService peekConferenceService(EnsuredInConferenceViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mConferenceService;
	}

	public static InConferenceService peekInConferenceService(EnsuredInConferenceViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mInConferenceService;
	}

	public static void assignInConferenceService(EnsuredInConferenceViewModel mSyntheticAccessor,
										   InConferenceService inConferenceService) {
		mSyntheticAccessor.mInConferenceService = inConferenceService;
	}

	public ConferenceService getConferenceService() {
		return mConferenceService;
	}

	public InConferenceService getInConferenceService() {
		// The cache is refreshed only while it still holds the sEmpty instance. Any other value is
		// returned unchanged until assignInConferenceService replaces it.
		if (mInConferenceService == InConferenceService.sEmpty) {
			mInConferenceService = mConferenceService.getInConferenceService();
		}
		return mInConferenceService;
	}

	public abstract void onInConferenceServiceChanged(InConferenceService oldValue,
														 InConferenceService newValue);

	public void onInit() {
	}

	public void onRelease() {
	}

	@Override
	public void onCleared() {
		// The null check and reset make a second onCleared call do nothing.
		if (mConferenceListener != null) {
			mConferenceService.removeObserver(mConferenceListener);
			mConferenceListener = null;
		}
	}
}
