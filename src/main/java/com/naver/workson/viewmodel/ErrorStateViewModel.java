package com.naver.workson.viewmodel;

import androidx.annotation.Keep;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;

import unnamed.ObservableValue;

@Keep
public class ErrorStateViewModel extends EnsuredInConferenceViewModel {

	private final ObservableValue mLeft = new ObservableValue();
	private final ObservableValue mError = new ObservableValue();
	private InConferenceServiceListener mInConferenceListener;
	private final ObservableValue mWhaleOnError = new ObservableValue();
	private final ObservableValue mServerClose = new ObservableValue();

	public ErrorStateViewModel(ConferenceService conferenceService) {
		super(conferenceService);
	}

	/**
	 * One listener instance is kept so the same object can later be removed; onRelease clears it
	 * and the next call builds a new one.
	 */
	private InConferenceServiceListener createInConferenceListener() {
		if (mInConferenceListener == null) {
			mInConferenceListener = new ErrorStateListener(this);
		}
		return mInConferenceListener;
	}

	public static ObservableValue peekError(ErrorStateViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mError;
		return observableValue;
	}

	public static ObservableValue peekLeft(ErrorStateViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mLeft;
		return observableValue;
	}

	public static ObservableValue peekServerClose(ErrorStateViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mServerClose;
		return observableValue;
	}

	public static ObservableValue peekWhaleOnError(ErrorStateViewModel mSyntheticAccessor) {
		ObservableValue observableValue = mSyntheticAccessor.mWhaleOnError;
		return observableValue;
	}

	public ObservableValue getError() {
		return mError;
	}

	public ObservableValue getLeft() {
		return mLeft;
	}

	public ObservableValue getServerClose() {
		return mServerClose;
	}

	public ObservableValue getWhaleOnError() {
		return mWhaleOnError;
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
			getInConferenceService().removeObserver(mInConferenceListener);
			mInConferenceListener = null;
		}
	}
}
