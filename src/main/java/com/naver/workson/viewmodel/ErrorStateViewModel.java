/*
 * Holds four observable values (left, error, mWhaleOnError, server close) and keeps an
 * ErrorStateListener registered on the current in-conference service. onInit registers from
 * scratch and onRelease detaches. onInConferenceServiceChanged takes the listener off the old
 * service and registers on the new one. onCleared detaches both the base conference listener and
 * this one. The static peek accessors give code holding only the instance, such as that listener,
 * access to the private values.
 */
package com.naver.workson.viewmodel;

import androidx.annotation.Keep;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;

import androidx.lifecycle.MutableLiveData;

@Keep
public class ErrorStateViewModel extends EnsuredInConferenceViewModel {

	/**
	 * Raw MutableLiveData with no initial value, so observers receive nothing until something
	 * writes to it.
	 */
	private final MutableLiveData mLeft = new MutableLiveData();
	private final MutableLiveData mError = new MutableLiveData();
	private InConferenceServiceListener mInConferenceListener;
	private final MutableLiveData mWhaleOnError = new MutableLiveData();
	private final MutableLiveData mServerClose = new MutableLiveData();

	public ErrorStateViewModel(ConferenceService conferenceService) {
		super(conferenceService);
	}

	private InConferenceServiceListener createInConferenceListener() {
		// Created lazily. onRelease clears the field, so the next onInit builds a fresh listener
		// rather than reusing a detached one.
		if (mInConferenceListener == null) {
			mInConferenceListener = new ErrorStateListener(this);
		}
		return mInConferenceListener;
	}

	public static MutableLiveData peekError(ErrorStateViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mError;
	}

	public static MutableLiveData peekLeft(ErrorStateViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mLeft;
	}

	public static MutableLiveData peekServerClose(ErrorStateViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mServerClose;
	}

	public static MutableLiveData peekWhaleOnError(ErrorStateViewModel mSyntheticAccessor) {
		return mSyntheticAccessor.mWhaleOnError;
	}

	public MutableLiveData getError() {
		return mError;
	}

	public MutableLiveData getLeft() {
		return mLeft;
	}

	public MutableLiveData getServerClose() {
		return mServerClose;
	}

	public MutableLiveData getWhaleOnError() {
		return mWhaleOnError;
	}

	@Override
	public void onCleared() {
		super.onCleared();
		// Base cleanup runs first, then the in-conference listener is removed from whatever
		// service getInConferenceService returns now.
		onRelease();
	}

	@Override
	public void onInConferenceServiceChanged(InConferenceService oldValue,
												InConferenceService newValue) {
		// Removal from oldValue is explicit because getInConferenceService may already return
		// newValue. The field stays set, so onInit's call to onRelease also asks the new service
		// to remove it and clears the field before a new listener is added.
		if (mInConferenceListener != null) {
			oldValue.removeObserver(mInConferenceListener);
		}
		onInit();
	}

	@Override
	public void onInit() {
		// Releasing first keeps at most one listener registered when onInit runs more than once.
		onRelease();

		getInConferenceService().addObserver(createInConferenceListener());
	}

	@Override
	public void onRelease() {
		if (mInConferenceListener != null) {
			getInConferenceService().removeObserver(mInConferenceListener);
			mInConferenceListener = null;
		}
	}
}
