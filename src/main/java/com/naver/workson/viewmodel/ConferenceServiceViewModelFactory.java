/*
 * Builds ViewModels that need a ConferenceService by reflectively calling the requested class's
 * constructor that takes exactly one ConferenceService parameter.
 */
package com.naver.workson.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.naver.workson.pure.sdk.ConferenceService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

class ConferenceServiceViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    public final ConferenceService conferenceService;

    public ConferenceServiceViewModelFactory(@NonNull ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getDeclaredConstructor needs an exact parameter-type match and also finds non-public
            // constructors, which setAccessible then lets us call. If the class has no such
            // constructor, or its constructor throws, the cause is printed and a message-less
            // IllegalArgumentException is thrown.
            Constructor<T> constructor = modelClass.getDeclaredConstructor(ConferenceService.class);
            constructor.setAccessible(true);
            return constructor.newInstance(conferenceService);

        } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException();
        }
    }
}
