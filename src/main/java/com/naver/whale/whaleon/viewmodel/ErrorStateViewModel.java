/*
 * Bridges conference callbacks about a user leaving, errors, Whale On errors and server shutdowns
 * into observable values that a UI layer can watch. One cached listener writes each callback's
 * argument into its matching value. The listener is registered on the current InConferenceService
 * in the constructor, moved over when the service is swapped, and removed when the view model is
 * cleared.
 */
package com.naver.whale.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.sdk.InConferenceService;

import unnamed.ConferenceConfig;
import unnamed.ConferenceError;
import unnamed.ConferenceUserInfo;
import unnamed.BaseViewModel;
import unnamed.InConferenceListener;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ObservableValue;

@Keep
public class ErrorStateViewModel extends BaseViewModel {

    @NonNull
    private InConferenceService mInConferenceService = getInConferenceService();

    @Nullable
    private InConferenceListener mInConferenceListener;

    @NonNull
    private final ObservableValue<ConferenceUserInfo> mLeft = new ObservableValue<>();

    @NonNull
    private final ObservableValue<ConferenceError> mError = new ObservableValue<>();

    @NonNull
    private final ObservableValue<String> mWhaleOnError = new ObservableValue<>();

    @NonNull
    private final ObservableValue<Integer> mServerClose = new ObservableValue<>();

    public ErrorStateViewModel(@NonNull ConferenceConfig conferenceConfig) {
        super(conferenceConfig);

        mInConferenceService.addConferenceListener(createInConferenceListener());
    }

    @NonNull
    public ObservableValue<ConferenceUserInfo> getLeft() {
        return mLeft;
    }

    @NonNull
    public ObservableValue<ConferenceError> getError() {
        return mError;
    }

    @NonNull
    public ObservableValue<String> getWhaleOnError() {
        return mWhaleOnError;
    }

    @NonNull
    public ObservableValue<Integer> getServerClose() {
        return mServerClose;
    }

    @NonNull
    private InConferenceListener createInConferenceListener() {
        // Builds the listener only on the first call and caches it, so every later call returns
        // the same object.
        if (mInConferenceListener == null) {
            mInConferenceListener = new InConferenceListener() {
                @Override
                public void onLeft(@NonNull ConferenceUserInfo userInfo) {
                    mLeft.update(userInfo);
                }

                @Override
                public void onError(@NonNull ConferenceError error) {
                    mError.update(error);
                }

                @Override
                public void onWhaleOnError(@Nullable String error) {
                    // The error text may be null and is passed to the observable unchanged.
                    mWhaleOnError.update(error);
                }

                @Override
                public void onServerClosed(int code) {
                    mServerClose.update(code);
                }
            };
        }

        return mInConferenceListener;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        if (mInConferenceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceListener);
            // Clearing the field means a later service change would build and register a fresh
            // listener instead of reusing this one.
            mInConferenceListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull InConferenceService inConferenceService) {
        // Move the listener from the previous service to the new one.
        if (mInConferenceListener != null) {
            // Unregister from the old service before the field is overwritten; after that, this
            // object no longer holds a reference through which to remove it.
            mInConferenceService.removeConferenceListener(mInConferenceListener);
        }

        mInConferenceService = inConferenceService;

        inConferenceService.addConferenceListener(createInConferenceListener());
    }
}
