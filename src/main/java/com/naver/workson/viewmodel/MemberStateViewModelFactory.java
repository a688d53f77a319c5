/*
 * Builds ViewModels that depend on a ConferenceService, a ShareStateViewModel and a
 * VideoControlViewModel. It passes the same three objects held by the factory to every model it
 * creates, so those models share state with the two given view models.
 */
package com.naver.workson.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.naver.workson.pure.sdk.ConferenceService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

class MemberStateViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    public final ConferenceService conferenceService;

    @NonNull
    public final ShareStateViewModel shareStateViewModel;

    @NonNull
    public final VideoControlViewModel videoControlViewModel;

    public MemberStateViewModelFactory(@NonNull ConferenceService conferenceService, @NonNull ShareStateViewModel shareStateViewModel, @NonNull VideoControlViewModel videoControlViewModel) {
        this.conferenceService = conferenceService;
        this.shareStateViewModel = shareStateViewModel;
        this.videoControlViewModel = videoControlViewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // The requested class must declare a constructor with exactly these three parameter
            // types in this order; setAccessible allows it to be non-public. Any reflective
            // failure, including an exception thrown by the constructor itself, is printed and
            // rethrown as a message-less IllegalArgumentException.
            Constructor<T> constructor = modelClass.getDeclaredConstructor(ConferenceService.class, ShareStateViewModel.class, VideoControlViewModel.class);
            constructor.setAccessible(true);
            return constructor.newInstance(conferenceService, shareStateViewModel, videoControlViewModel);

        } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException();
        }
    }
}
