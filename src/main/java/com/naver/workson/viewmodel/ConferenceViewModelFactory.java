/*
 * Builds ViewModels for ViewModelProvider by reflectively calling the model class's constructor
 * that takes a single ConferenceService, passing in the service held by this factory.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.ConferenceService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 컨퍼런스 관련 뷰 모델 팩토리
 * 컨퍼런스 서비스를 생성자로 받는 뷰 모델을 생성
 */
public final class ConferenceViewModelFactory implements ViewModelProvider.Factory {
    public final ConferenceService conferenceService;

    public ConferenceViewModelFactory(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // Only a constructor with exactly one ConferenceService parameter matches, and
            // setAccessible allows a non-public one. Any reflection failure, including an
            // exception thrown inside that constructor, is printed and then replaced by an
            // IllegalArgumentException without a message or cause.
            Constructor constructor = modelClass.getDeclaredConstructor(ConferenceService.class);
            constructor.setAccessible(true);
            return (T) constructor.newInstance(conferenceService);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        throw new IllegalArgumentException();
    }
}
