/*
 * Mirrors a conference's host-controlled settings as observable values and forwards host changes
 * to the conference service. Each change method asks the service for the change and, in its
 * callback, reloads that one flag from the service's current ConferenceInfo. The service listeners
 * refresh every flag whenever the conference info changes, and a separate in-conference listener
 * tracks study mode. Both listeners are created lazily and kept in fields so the same instance can
 * be removed later. onCleared detaches them, and the in-conference listener is moved across when
 * the in-conference service is replaced.
 */
package com.naver.whale.whaleon.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.sdk.InConferenceService;

import java.util.Collections;

import unnamed.ApiException;
import unnamed.BaseViewModel;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceServiceListener;
import unnamed.InConferenceListener;
import unnamed.L83;
import unnamed.ObservableValue;
import unnamed.ReadOnlyValue;
import unnamed.lb3;

@Keep
public class HostSettingViewModel extends BaseViewModel {
    @L83
    private final ConferenceConfig mConferenceService;
    @lb3
    private ConferenceServiceListener mConferenceServiceListener;
    @lb3
    private InConferenceListener mInConferenceServiceListener;
    @L83
    private final ObservableValue<Boolean> mEnabledWaitingRoom;
    @L83
    private final ObservableValue<Boolean> mLockState;
    @L83
    private final ObservableValue<Boolean> mShareState;
    @L83
    private final ObservableValue<Boolean> mAllowingChat;
    @L83
    private final ObservableValue<Boolean> mAllowingDirectChat;
    @L83
    private final ObservableValue<Boolean> mEnabledMic;
    @L83
    private final ObservableValue<Boolean> mEnabledCamera;
    /**
     * Set only by a successful setStudyMode or an onStudyModeChanged callback.
     */
    @L83
    private final ObservableValue<String> mStudyMode;
    /**
     * Not final because onInConferenceServiceChanged replaces it, and listener removal must target
     * the instance the listener was added to.
     */
    @L83
    private InConferenceService mInConferenceService;

    public HostSettingViewModel(@L83 ConferenceConfig service) {
        super(service);
        mConferenceService = service;
        mInConferenceService = mConferenceService.getInConferenceService();
        ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();
        mEnabledWaitingRoom = new ObservableValue<>(conferenceInfo.isEnabledWaitingRoom());
        mLockState = new ObservableValue<>(conferenceInfo.isLocked());
        mShareState = new ObservableValue<>(conferenceInfo.isShareEnabled());
        mAllowingChat = new ObservableValue<>(conferenceInfo.isAllowingChat());
        mAllowingDirectChat = new ObservableValue<>(conferenceInfo.isAllowingDirectChat());
        mEnabledMic = new ObservableValue<>(conferenceInfo.isMicEnabled());
        mEnabledCamera = new ObservableValue<>(conferenceInfo.isCameraEnabled());
        // Study mode is not read from ConferenceInfo here, so this value starts empty rather than
        // seeded like the flags above.
        mStudyMode = new ObservableValue<>();
        // Listeners are registered only after every observable is built, so a callback that
        // arrives during registration finds all fields set.
        mConferenceService.addConferenceServiceListener(createConferenceServiceListener());
        mInConferenceService.addConferenceListener(createInConferenceServiceListener());
    }

    @L83
    public ReadOnlyValue<Boolean> getWaitingRoomEnabled() {
        return mEnabledWaitingRoom;

    }

    @L83
    public ReadOnlyValue<Boolean> getLocked() {
        return mLockState;
    }

    @L83
    public ReadOnlyValue<Boolean> getSharedEnabled() {
        return mShareState;
    }

    @L83
    public ReadOnlyValue<Boolean> getAllowingChat() {
        return mAllowingChat;
    }

    @L83
    public ReadOnlyValue<Boolean> getAllowingDirectChat() {
        return mAllowingDirectChat;
    }

    @L83
    public ReadOnlyValue<Boolean> getEnabledMic() {
        return mEnabledMic;
    }

    @L83
    public ReadOnlyValue<Boolean> getEnabledCamera() {
        return mEnabledCamera;
    }

    @L83
    public ReadOnlyValue<String> getStudyMode() {
        return mStudyMode;
    }

    public void enableWaitingRoom(boolean enabled) {
        // The observable is refreshed from the service's ConferenceInfo, not from the argument, so
        // it shows the state the service holds after the call.
        mConferenceService.setWaitingRoomEnabled(enabled, response -> {
            // The Boolean result is read but not used; if getResult throws ApiException, the
            // refresh below is skipped and only the stack trace is printed. The other change
            // methods follow the same pattern.
            try {
                ((Boolean) response.getResult()).booleanValue();
                mEnabledWaitingRoom.setValue(mConferenceService.getConferenceInfo().isEnabledWaitingRoom());
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    public void lockConference(boolean lock) {
        mConferenceService.setLocked(lock, response -> {
            try {
                ((Boolean) response.getResult()).booleanValue();
                mLockState.setValue(mConferenceService.getConferenceInfo().isLocked());
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    public void enableShare(boolean enable) {
        mConferenceService.setShareEnabled(enable, response -> {
            try {
                ((Boolean) response.getResult()).booleanValue();
                mShareState.setValue(mConferenceService.getConferenceInfo().isShareEnabled());
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    public void allowChat(boolean allow) {
        mConferenceService.setAllowingChat(allow, response -> {
            try {
                ((Boolean) response.getResult()).booleanValue();
                mAllowingChat.setValue(mConferenceService.getConferenceInfo().isAllowingChat());
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    public void allowDirectChat(boolean allow) {
        mConferenceService.setAllowingDirectChat(allow, response -> {
            try {
                ((Boolean) response.getResult()).booleanValue();
                mAllowingDirectChat.setValue(mConferenceService.getConferenceInfo().isAllowingDirectChat());
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    public void enableMic(boolean enable) {
        mConferenceService.setMicEnabled(enable, response -> {
            try {
                ((Boolean) response.getResult()).booleanValue();
                mEnabledMic.setValue(mConferenceService.getConferenceInfo().isMicEnabled());
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    public void enableCamera(boolean enable) {
        mConferenceService.setCameraEnabled(enable, response -> {
            try {
                ((Boolean) response.getResult()).booleanValue();
                mEnabledCamera.setValue(mConferenceService.getConferenceInfo().isCameraEnabled());
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Needs a non-empty study code from the service's study info; with no study info or an empty
     * code, the method returns without a request and mStudyMode keeps its value.
     */
    public void setStudyMode(String studyMode) {
        String studyCode = "";
        if (mConferenceService.getStudyInfo() != null) {
            studyCode = mConferenceService.getStudyInfo().getStudyCode();
        }
        if (TextUtils.isEmpty(studyCode)) {
            return;
        }

        mConferenceService.changeStudyMode(studyCode, studyMode, response -> {
            try {
                // If getResult throws ApiException, neither the local value nor the signal below
                // is produced; on success the value is set before the signal goes out.
                response.getResult();
                mStudyMode.setValue(studyMode);
                // Announces the new mode with a "study.changed_mode" signal carrying the local
                // user's id, the conference id from the current in-conference service, the mode,
                // an empty list and null.
                mInConferenceService.sendSignal(ConferenceManager.getInstance().getLocalUser().getId(),
                        mInConferenceService.getConferenceInfo().getConferenceId(),
                        "study.changed_mode", studyMode, Collections.emptyList(), null);
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Reads the service directly rather than mShareState, so the result can differ from the
     * observable until a callback has refreshed it.
     */
    public boolean isSharingEnabled() {
        return mConferenceService.getConferenceInfo().isShareEnabled();
    }

    @L83
    private ConferenceServiceListener createConferenceServiceListener() {
        // Built once and cached, so the instance later passed to removeConferenceServiceListener
        // is the one that was added.
        if (mConferenceServiceListener == null) {
            mConferenceServiceListener = new ConferenceServiceListener() {
                @Override
                public void onConferenceInfoChanged(@L83 ConferenceInfo conferenceInfo) {
                    updateHostSettingAllLiveData(conferenceInfo);
                }

                @Override
                public void onConferenceInfoUpdated(@L83 ConferenceInfo conferenceInfo) {
                    updateHostSettingAllLiveData(conferenceInfo);
                }

                // Conference errors leave every observable untouched.
                @Override
                public void onConferenceError(int code, int subCode, @L83 String message) {
                }
            };
        }
        return mConferenceServiceListener;
    }

    @L83
    private InConferenceListener createInConferenceServiceListener() {
        // Cached like the service listener; onInConferenceServiceChanged relies on getting the
        // same instance back so it can re-register it on a new service.
        if (mInConferenceServiceListener == null) {
            mInConferenceServiceListener = new InConferenceListener() {

                @Override
                public void onStudyModeChanged(String mode) {
                    mStudyMode.setValue(mode);
                }
            };
        }
        return mInConferenceServiceListener;
    }

    private void updateHostSettingAllLiveData(@L83 ConferenceInfo conferenceInfo) {
        // Each flag is set only when it has no value yet or differs from the new info. The Boolean
        // is unboxed, so the comparison is by value. Example: with mLockState false and isLocked()
        // true, setValue(true) is called, while an unchanged chat flag makes no call.
        if (mEnabledWaitingRoom.getValue() == null || mEnabledWaitingRoom.getValue() != conferenceInfo.isEnabledWaitingRoom()) {
            mEnabledWaitingRoom.setValue(conferenceInfo.isEnabledWaitingRoom());
        }
        if (mLockState.getValue() == null || mLockState.getValue() != conferenceInfo.isLocked()) {
            mLockState.setValue(conferenceInfo.isLocked());
        }
        if (mShareState.getValue() == null || mShareState.getValue() != conferenceInfo.isShareEnabled()) {
            mShareState.setValue(conferenceInfo.isShareEnabled());
        }
        if (mAllowingChat.getValue() == null || mAllowingChat.getValue() != conferenceInfo.isAllowingChat()) {
            mAllowingChat.setValue(conferenceInfo.isAllowingChat());
        }
        if (mAllowingDirectChat.getValue() == null || mAllowingDirectChat.getValue() != conferenceInfo.isAllowingDirectChat()) {
            mAllowingDirectChat.setValue(conferenceInfo.isAllowingDirectChat());
        }
        if (mEnabledMic.getValue() == null || mEnabledMic.getValue() != conferenceInfo.isMicEnabled()) {
            mEnabledMic.setValue(conferenceInfo.isMicEnabled());
        }
        if (mEnabledCamera.getValue() == null || mEnabledCamera.getValue() != conferenceInfo.isCameraEnabled()) {
            mEnabledCamera.setValue(conferenceInfo.isCameraEnabled());
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each listener is removed from the service it was added to and then cleared, so a later
        // create call would build a fresh instance.
        if (mConferenceServiceListener != null) {
            mConferenceService.removeConferenceServiceListener(mConferenceServiceListener);
            mConferenceServiceListener = null;
        }
        if (mInConferenceServiceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
            mInConferenceServiceListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@L83 final InConferenceService newService) {
        // Detaches from the old service before the field is overwritten, because after that only
        // the new service can be reached.
        if (mInConferenceServiceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
        }
        mInConferenceService = newService;
        // Adds the cached listener to the replacement service, or a new one if onCleared had
        // cleared it.
        mInConferenceService.addConferenceListener(createInConferenceServiceListener());
    }
}
