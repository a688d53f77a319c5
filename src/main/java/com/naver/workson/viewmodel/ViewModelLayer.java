/*
 * Creates or fetches activity-scoped conference view models through ConferenceViewModelFactory and
 * calls onInit on every fetch. A MemberStateViewModel is also wired to the ShareStateViewModel and
 * VideoControlViewModel from the same activity store, so all three share instances.
 */
package com.naver.workson.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.naver.workson.pure.sdk.ConferenceService;

public class ViewModelLayer {
    public static <T extends EnsuredInConferenceViewModel> T getViewModelWithConference(Activity activity, ConferenceService conferenceService, Class<T> cls) {
        // The activity must implement ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;

        ConferenceViewModelFactory viewModelProvider = new ConferenceViewModelFactory(conferenceService);
        ViewModelProvider viewModelProvider2 = new ViewModelProvider(owner, viewModelProvider);
        // getCanonicalName is null for local and anonymous classes, which have no stable key.
        String str = cls.getCanonicalName();
        if (str == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            // The key copies ViewModelProvider's default key format, so this returns the same
            // cached instance a plain get(cls) on this owner would.
            EnsuredInConferenceViewModel ensuredInConferenceViewModel = viewModelProvider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str), cls);
            // onInit runs even when the instance came from the cache, which is why the view
            // models' onInit releases any earlier registration first.
            ensuredInConferenceViewModel.onInit();

            if (ensuredInConferenceViewModel instanceof MemberStateViewModel) {
                ShareStateViewModel shareStateViewModel = getViewModelWithConference(activity, conferenceService, ShareStateViewModel.class);
                VideoControlViewModel videoControlViewModel = getViewModelWithConference(activity, conferenceService, VideoControlViewModel.class);
                ((MemberStateViewModel) ensuredInConferenceViewModel).initViewModels(shareStateViewModel, videoControlViewModel);
            }

            return (T) ensuredInConferenceViewModel;
        }
    }
}
