package com.naver.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.sdk.StudyController;
import com.naver.whaleon.service.AppServices;

import java.util.Collections;

import unnamed.BaseViewModel;
import unnamed.ConferenceService;
import unnamed.ConferenceServiceListener;
import unnamed.LiveData;
import unnamed.MutableLiveData;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.StudyException;

/**
 * ViewModel that manages the host settings of a conference.
 */
@Keep
public class HostSettingViewModel extends BaseViewModel {

    @NonNull2 private final MutableLiveData<Boolean> mEnabledWaitingRoom;
    @NonNull2 private final MutableLiveData<Boolean> mLockState;
    @NonNull2 private final MutableLiveData<Boolean> mShareState;
    @NonNull2 private final MutableLiveData<Boolean> mAllowingChat;
    @NonNull2 private final MutableLiveData<Boolean> mAllowingDirectChat;
    @NonNull2 private final MutableLiveData<Boolean> mEnabledMic;
    @NonNull2 private final MutableLiveData<Boolean> mEnabledCamera;
    @NonNull2 private final MutableLiveData<String> mStudyMode;
    /**
     * Final, so the conference service listener stays with this one service for the ViewModel's
     * whole life. Only the in-conference service and the study controller are swapped.
     */
    @NonNull2 private final ConferenceService mConferenceService;
    @NonNull2 private StudyController mStudyController;
    @NonNull2 private InConferenceService mInConferenceService;

    /**
     * Each listener is created once and kept. onCleared removes it and sets the field to null.
     */
    @Nullable2 private ConferenceServiceListener mConferenceServiceListener;
    @Nullable2 private StudyController.StudyListener mStudyListener;

    /**
     * Creates a view model instance.
     *
     * @param aConferenceService used to configure the view model
     */
    public HostSettingViewModel(@NonNull2 ConferenceService aConferenceService) {
        super(aConferenceService);

        mConferenceService = aConferenceService;
        mInConferenceService = mConferenceService.getInConferenceService();

        // Initial values come from the conference info at construction, so observers see a value
        // before any listener callback arrives. mStudyMode alone starts without a value.
        ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();

        mEnabledWaitingRoom = new MutableLiveData<>(conferenceInfo.isEnabledWaitingRoom());
        mLockState = new MutableLiveData<>(conferenceInfo.isLocked());
        mShareState = new MutableLiveData<>(conferenceInfo.isRecordingEnabled());
        mAllowingChat = new MutableLiveData<>(conferenceInfo.isAudioAllowed());
        mAllowingDirectChat = new MutableLiveData<>(conferenceInfo.isOpen());
        mEnabledMic = new MutableLiveData<>(conferenceInfo.isExpired());
        mEnabledCamera = new MutableLiveData<>(conferenceInfo.isGuestAllowed());
        mStudyMode = new MutableLiveData<>();

        // add conferenceServiceListener
        mConferenceService.addListener(createConferenceServiceListener());


        // add studyListener
        mStudyController = AppServices.getSdk().getStudyController();
        // Both listeners are added only after every LiveData field exists, because their callbacks
        // write to those fields.
        mStudyController.addStudyListener(createStudyListener());
    }

    /**
     * Updates the chat.
     *
     * @param enabled true if the chat should be allowed
     */
    public void allowChat(boolean enabled) {
        // The new value is read back from the conference info rather than taken from enabled, so
        // the LiveData follows what the service reports. If getResult throws StudyException, the
        // trace is printed and mAllowingChat keeps its previous value.
        mConferenceService.allowChat(enabled, aResult -> {
            try {
                boolean aBool = aResult.getResult();
                ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();
                mAllowingChat.r(conferenceInfo.isAudioAllowed());
            } catch (StudyException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Updates the direct chat.
     *
     * @param enabled true if the direct chat should be allowed
     */
    public void allowDirectChat(boolean enabled) {
        // As in allowChat, a failed result leaves mAllowingDirectChat unchanged, and success
        // re-reads it from the conference info.
        mConferenceService.allowDirectChat(enabled, aResult -> {
            try {
                boolean aBool = aResult.getResult();
                ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();
                mAllowingDirectChat.r(conferenceInfo.isOpen());
            } catch (StudyException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Updates the users ability to enable their cameras.
     *
     * @param enabled true if users should be allowed to enable their cameras
     */
    public void enableCamera(boolean enabled) {
        // As in allowChat, a failed result leaves mEnabledCamera unchanged.
        mConferenceService.enableCamera(enabled, aResult -> {
            try {
                boolean aBool = aResult.getResult();
                ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();
                mEnabledCamera.r(conferenceInfo.isGuestAllowed());
            } catch (StudyException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Updates the users ability to enable their microphones.
     *
     * @param enabled true if users should be allowed to enable their microphones
     */
    public void enableMic(boolean enabled) {
        // As in allowChat, a failed result leaves mEnabledMic unchanged.
        mConferenceService.enableMic(enabled, aResult -> {
            try {
                boolean aBool = aResult.getResult();
                ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();
                mEnabledMic.r(conferenceInfo.isExpired());
            } catch (StudyException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Updates the users ability to enable their screen share.
     *
     * @param enabled true if users should be allowed to share their screen share
     */
    public void enableShare(boolean enabled) {
        // As in allowChat, a failed result leaves mShareState unchanged.
        mConferenceService.enableShare(enabled, aResult -> {
            try {
                boolean aBool = aResult.getResult();
                ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();
                mShareState.r(conferenceInfo.isRecordingEnabled());
            } catch (StudyException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Updates the waiting room.
     *
     * @param enabled true if the waiting room should be enabled
     */
    public void enableWaitingRoom(boolean enabled) {
        // As in allowChat, a failed result leaves mEnabledWaitingRoom unchanged.
        mConferenceService.enableWaitingRoom(enabled, aResult -> {
            try {
                boolean aBool = aResult.getResult();
                ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();
                mEnabledWaitingRoom.r(conferenceInfo.isEnabledWaitingRoom());
            } catch (StudyException e) {
                e.printStackTrace();
            }
        });
    }

    //
    // Getters
    //

    /**
     * Gets whether the chat is allowed.
     *
     * @return true if the chat is allowed
     */
    @NonNull2
    public LiveData<Boolean> getAllowingChat() {
        return mAllowingChat;
    }

    /**
     * Gets whether the direct chat is allowed.
     *
     * @return true if the direct chat is allowed
     */
    @NonNull2
    public LiveData<Boolean> getAllowingDirectChat() {
        return mAllowingDirectChat;
    }

    /**
     * Gets the value that represents whether the camera is enabled.
     *
     * @return the enabled value
     */
    @NonNull2
    public LiveData<Boolean> getEnabledCamera() {
        return mEnabledCamera;
    }

    /**
     * Gets the value that represents whether the microphone is enabled.
     *
     * @return the enabled value
     */
    @NonNull2
    public LiveData<Boolean> getEnabledMic() {
        return mEnabledMic;
    }

    /**
     * Gets the value that represents whether the conference is locked.
     *
     * @return the locked value
     */
    @NonNull2
    public LiveData<Boolean> getLocked() {
        return mLockState;
    }

    /**
     * Gets a value that represents whether sharing is enabled.
     *
     * @return the shared value
     */
    @NonNull2
    public LiveData<Boolean> getSharedEnabled() {
        return mShareState;
    }

    /**
     * Gets the value that represents the study mode.
     *
     * @return the current study mode
     */
    @NonNull2
    public LiveData<String> getStudyMode() {
        return mStudyMode;
    }

    /**
     * Gets the value that represents whether the waiting room is enabled.
     *
     * @return the waiting room value
     */
    @NonNull2
    public LiveData<Boolean> getWaitingRoomEnabled() {
        return mEnabledWaitingRoom;
    }

    /**
     * Gets whether sharing is allowed in the conference.
     *
     * @return true if sharing is allowed
     */
    public boolean isSharingEnabled() {
        // Reads the conference info on every call instead of mShareState. It can therefore differ
        // from the LiveData until a listener or enableShare callback has updated it.
        ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();
        return conferenceInfo.isRecordingEnabled();
    }

    /**
     * Updates the conference locked state.
     *
     * @param locked true if the conference should be locked
     */
    public void lockConference(boolean locked) {
        // As in allowChat, a failed result leaves mLockState unchanged.
        mConferenceService.lockConference(locked, aResult -> {
            try {
                boolean aBool = aResult.getResult();
                ConferenceInfo conferenceInfo = mConferenceService.getConferenceInfo();
                mLockState.r(conferenceInfo.isLocked());
            } catch (StudyException e) {
                e.printStackTrace();
            }
        });
    }

    //
    // Override methods
    //

    @Override
    public void onCleared() {
        super.onCleared();

        // The null checks make a second onCleared a no-op.
        if (mConferenceServiceListener != null) {
            mConferenceService.removeListener(mConferenceServiceListener);
            mConferenceServiceListener = null;
        }

        if (mStudyListener != null) {
            mStudyController.removeStudyListener(mStudyListener);
            mStudyListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull2 InConferenceService aInConferenceService) {
        // mConferenceService is final, so its listener stays in place and only the study listener
        // moves.
        mInConferenceService = aInConferenceService;

        // remove listener
        if (mStudyListener != null) {
            // This must run while mStudyController still holds the old controller. Reassigning
            // first would remove the listener from the new controller instead.
            mStudyController.removeStudyListener(mStudyListener);
        }

        // add listener
        mStudyController = AppServices.getSdk().getStudyController();
        // mStudyListener is not cleared above, so createStudyListener returns the same instance
        // and adds it to the new controller.
        mStudyController.addStudyListener(createStudyListener());
    }

    /**
     * Sets the study mode.
     *
     * @param mode the study mode
     */
    public void setStudyMode(String mode) {
        // The mode is stored and joinRoom is called only when the access check succeeds. On
        // StudyException neither happens, and mStudyMode keeps its old value. mStudyMode is
        // updated before joinRoom, so observers already have the new mode by the time joinRoom
        // runs.
        mStudyController.checkStudyAccess(mode, aResult -> {
            try {
                aResult.getResult();
                mStudyMode.r(mode);

                mInConferenceService.joinRoom("study.changed_mode",
                        mode,
                        Collections.emptyList(), null);

            } catch (StudyException e) {
                e.printStackTrace();
            }
        });
    }

    //
    // Internal methods
    //
    private void updateHostSettingAllLiveData(@NonNull2 ConferenceInfo conferenceInfo) {
        // Each field is set only when it has no value yet or differs from the info. The null test
        // comes first, so a field without a value is always set and the comparison never sees a
        // null. Received and updated info both go through this path.
        if (mEnabledWaitingRoom.getValue() == null ||
                mEnabledWaitingRoom.getValue() != conferenceInfo.isEnabledWaitingRoom()) {
            mEnabledWaitingRoom.r(conferenceInfo.isEnabledWaitingRoom());
        }
        if (mLockState.getValue() == null ||
                mLockState.getValue() != conferenceInfo.isLocked()) {
            mLockState.r(conferenceInfo.isLocked());
        }
        if (mShareState.getValue() == null ||
                mShareState.getValue() != conferenceInfo.isRecordingEnabled()) {
            mShareState.r(conferenceInfo.isRecordingEnabled());
        }
        if (mAllowingChat.getValue() == null ||
                mAllowingChat.getValue() != conferenceInfo.isAudioAllowed()) {
            mAllowingChat.r(conferenceInfo.isAudioAllowed());
        }
        if (mAllowingDirectChat.getValue() == null ||
                mAllowingDirectChat.getValue() != conferenceInfo.isOpen()) {
            mAllowingDirectChat.r(conferenceInfo.isOpen());
        }
        if (mEnabledMic.getValue() == null ||
                mEnabledMic.getValue() != conferenceInfo.isExpired()) {
            mEnabledMic.r(conferenceInfo.isExpired());
        }
        if (mEnabledCamera.getValue() == null ||
                mEnabledCamera.getValue() != conferenceInfo.isGuestAllowed()) {
            mEnabledCamera.r(conferenceInfo.isGuestAllowed());
        }
    }

    @NonNull2
    private ConferenceServiceListener createConferenceServiceListener() {
        if (mConferenceServiceListener == null) {
            mConferenceServiceListener =
                    new ConferenceServiceListener() {
                        @Override
                        public void onConferenceInfoReceived(@NonNull2 ConferenceInfo conferenceInfo) {
                            updateHostSettingAllLiveData(conferenceInfo);
                        }

                        @Override
                        public void onConferenceInfoUpdated(@NonNull2 ConferenceInfo conferenceInfo) {
                            updateHostSettingAllLiveData(conferenceInfo);
                        }

                        // Errors are ignored, and the LiveData values stay as they are.
                        @Override
                        public void onError(int aCategory,
                                            int aCode,
                                            @NonNull2 String aMessage) {
                        }
                    };
        }

        return mConferenceServiceListener;
    }

    @NonNull2
    private StudyController.StudyListener createStudyListener() {
        // Cached like the conference listener. studyCode is passed to mStudyMode as received, null
        // included.
        if (mStudyListener == null) {
            mStudyListener =
                    new StudyController.StudyListener() {
                        @Override
                        public void onStudyModeChanged(String studyCode) {
                            mStudyMode.r(studyCode);
                        }

                    };
        }

        return mStudyListener;
    }
}
