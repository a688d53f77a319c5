/*
 * Collects conference failure and exit events into observable values: exceptions, leaving with a
 * display mode, an optional error text and a server close status. One lazily built listener is
 * handed to setScreenLayout on the current InConferenceService, and each callback overwrites its
 * MutableValue with the latest event. On a service change the listener is passed to applyLayout on
 * the old service and then to setScreenLayout on the new one; onCleared passes it to applyLayout
 * and drops it.
 */
package com.naver.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.naver.whaleon.sdk.InConferenceService;

import unnamed.BaseConferenceViewModel;
import unnamed.ConferenceService;
import unnamed.DisplayMode;
import unnamed.InConferenceListener;
import unnamed.MutableValue;
import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class ErrorStateViewModel extends BaseConferenceViewModel {

    @NonNull2
    private final MutableValue<DisplayMode> mLeft;
    @Nullable2
    private InConferenceListener mInConferenceListener;
    @NonNull2
    private final MutableValue<Exception> mError;
    @NonNull2
    private InConferenceService mInConferenceService;
    @NonNull2
    private final MutableValue<String> mWhaleOnError;
    /**
     * Holds the integer from onServerClose; being boxed, it stays null until the first close
     * event.
     */
    @NonNull2
    private final MutableValue<Integer> mServerClose;

    public ErrorStateViewModel(@NonNull2 ConferenceService conferenceService) {
        super(conferenceService);
        mInConferenceService = getInConferenceService();
        mLeft = new MutableValue<>();
        mError = new MutableValue<>();
        mWhaleOnError = new MutableValue<>();
        mServerClose = new MutableValue<>();

        // The listener is attached after all four MutableValue fields exist, so no callback can
        // find one of them unset.
        mInConferenceService.setScreenLayout(createInConferenceListener());
    }

    @NonNull2
    private InConferenceListener createInConferenceListener() {
        if (mInConferenceListener == null) {
            mInConferenceListener = new InConferenceListener() {

                @Override public void onError(@NonNull2 Exception exception) {
                    mError.setValue(exception);
                }

                @Override public void onLeft(@NonNull2 DisplayMode displayMode) {
                    mLeft.setValue(displayMode);
                }

                @Override public void onWhaleOnError(@Nullable2 String study) {
                    // The string may be null and is published as given.
                    mWhaleOnError.setValue(study);
                }

                @Override public void onServerClose(int closeStatus) {
                    mServerClose.setValue(closeStatus);
                }
            };
        }
        return mInConferenceListener;
    }

    /**
     * Returns the mutable type, so callers can also set values, unlike the ObservableValue getters
     * of the other view models.
     */
    @NonNull2
    public MutableValue<Exception> getError() {
        return mError;
    }

    @NonNull2
    public MutableValue<DisplayMode> getLeft() {
        return mLeft;
    }

    @NonNull2
    public MutableValue<Integer> getServerClose() {
        return mServerClose;
    }

    @NonNull2
    public MutableValue<String> getWhaleOnError() {
        return mWhaleOnError;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (mInConferenceListener != null) {
            mInConferenceService.applyLayout(mInConferenceListener);
            mInConferenceListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull2 InConferenceService conferenceService) {
        // The old service is handled before the field is reassigned; afterwards it could no longer
        // be reached.
        if (mInConferenceListener != null) {
            mInConferenceService.applyLayout(mInConferenceListener);
        }

        mInConferenceService = conferenceService;
        // The lazy factory returns the existing listener, so the same instance moves to the new
        // service.
        mInConferenceService.setScreenLayout(createInConferenceListener());
    }
}
