/*
 * Declares the study-room contract. It covers member status and updates, access and password
 * checks, starting, joining and resetting study sessions, token and detail requests, preference
 * lookup, and listener registration, with results delivered through ResultCallback. The shared
 * EmptyStudyController stands in where no study room exists. It answers each callback request
 * synchronously on the caller's thread with a Failure wrapping an SdkError whose code is UNKNOWN.
 * Its queries return false or null, and listener registration does nothing, so no StudyListener
 * event is ever delivered.
 */
package com.naver.whaleon.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whaleon.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whaleon.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whaleon.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.whaleon.api.room.StudyInfo;

import java.util.List;

import unnamed.CallbackMethod;
import unnamed.Failure;
import unnamed.MemberStatusResult;
import unnamed.MemberUpdateResult;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResultCallback;
import unnamed.SdkError;
import unnamed.StudyDetail;

@SuppressLint("ParcelCreator")
public interface StudyController extends Parcelable {
    /**
     * Shared EmptyStudyController, usable as a non-null default controller.
     */
    StudyController sEmpty = new EmptyStudyController();

    long getLongPreference(@NonNull2 String key, long defaulValue);

    void loadMemberStatus(@NonNull2 List<String> memberIds, @NonNull2 ResultCallback<MemberStatusResult> callback);

    boolean isStudyRunning();

    @Nullable2
    StudyInfo getStudyInfo();

    void addStudyListener(@NonNull2 StudyListener listener);

    void checkStudyAccess(@NonNull2 String studyCode, @NonNull2 ResultCallback<Boolean> callback);

    void removeStudyListener(@NonNull2 StudyListener listener);

    void verifyStudyPasswords(@NonNull2 String studyCode, @NonNull2 String password1, @NonNull2 String password2, @Nullable2 ResultCallback<WhaleOnCheckPwordsResponse> callback);

    void updateStudyMember(@NonNull2 WhaleOnStudyMemberUpdateRequest request, @NonNull2 ResultCallback<MemberUpdateResult> callback);

    boolean isStudyMember();

    void verifyPasswords(@NonNull2 String studyCode, @NonNull2 String password, @Nullable2 ResultCallback<WhaleOnCheckPwordsResponse> callback);

    String getStudyCode(@NonNull2 String roomId);

    boolean hasStudyPermission(@NonNull2 String userId);

    void checkStudyStatus(@Nullable2 ResultCallback<Boolean> callback);

    void resetStudyTime(@Nullable2 ResultCallback<WhaleOnStudyResetStudyTimeResponse> callback);

    void requestStudyToken(@Nullable2 ResultCallback<String> callback);

    void startStudy(@NonNull2 String roomId, boolean enabled, boolean enabled2, long durationMinutes, @Nullable2 ResultCallback<Boolean> callback);

    @Override
    default int describeContents() {
        return 0;
    }

    void fetchStudyDetail(@NonNull2 String userId, @NonNull2 ResultCallback<StudyDetail> callback);

    @Override
    default void writeToParcel(Parcel dest, int flags) {
    }

    void joinStudy(@NonNull2 String groupCode, @NonNull2 ResultCallback<Boolean> callback);

    /**
     * Every request method reports failure through its callback instead of staying silent, unlike
     * the breakout and conference empty delegates.
     */
    class EmptyStudyController implements StudyController {
        /**
         * The message carried by every SdkError this class reports, always paired with the code
         * UNKNOWN.
         */
        public static final String EMPTY_STUDY_MESSAGE = "Empty StudyController. It might not study room.";

        /**
         * No storage is read: for example, a call with a default of 30 returns 30 for any key.
         */
        @Override
        public long getLongPreference(@NonNull2 String key, long defaulValue) {
            // Returns the default value passed in.
            return defaulValue;
        }

        @Override
        public void loadMemberStatus(@NonNull2 List<String> memberIds, @NonNull2 ResultCallback<MemberStatusResult> callback) {
            // The callback is declared non-null and is called without a check, so passing null
            // throws NullPointerException. The same holds for checkStudyAccess, updateStudyMember,
            // fetchStudyDetail and joinStudy.
            callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
        }

        @Override
        public boolean isStudyRunning() {
            return false;
        }

        @Nullable2
        @Override
        public StudyInfo getStudyInfo() {
            return null;
        }

        @Override
        public void addStudyListener(@NonNull2 StudyListener listener) {
        }

        @Override
        public void checkStudyAccess(@NonNull2 String groupCode, @NonNull2 ResultCallback<Boolean> callback) {
            callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
        }

        @Override
        public void removeStudyListener(@NonNull2 StudyListener listener) {
        }

        @Override
        public void verifyStudyPasswords(@NonNull2 String group1, @NonNull2 String result, @NonNull2 String groupCode, @Nullable2 ResultCallback<WhaleOnCheckPwordsResponse> callback) {
            // The callback is nullable here, so the failure is reported only when a callback is
            // given; with null the call does nothing.
            if (callback != null) {
                callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
            }
        }

        @Override
        public void updateStudyMember(@NonNull2 WhaleOnStudyMemberUpdateRequest request, @NonNull2 ResultCallback<MemberUpdateResult> callback) {
            callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
        }

        @Override
        public boolean isStudyMember() {
            return false;
        }

        @Override
        public void verifyPasswords(@NonNull2 String memberPassword, @NonNull2 String groupCode, @Nullable2 ResultCallback<WhaleOnCheckPwordsResponse> callback) {
            if (callback != null) {
                callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
            }
        }

        /**
         * Returns null for any argument, so callers must handle a missing study code.
         */
        @Override
        public String getStudyCode(@NonNull2 String statusMessage) {
            return null;
        }

        /**
         * No user has study permission here; every id yields false.
         */
        @Override
        public boolean hasStudyPermission(@NonNull2 String roomId) {
            return false;
        }

        @Override
        public void checkStudyStatus(@Nullable2 ResultCallback<Boolean> callback) {
            if (callback != null) {
                callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
            }
        }

        @Override
        public void resetStudyTime(@Nullable2 ResultCallback<WhaleOnStudyResetStudyTimeResponse> callback) {
            if (callback != null) {
                callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
            }
        }

        @Override
        public void requestStudyToken(@Nullable2 ResultCallback<String> callback) {
            if (callback != null) {
                callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
            }
        }

        /**
         * No session starts, whatever the flags and duration; a non-null callback receives the
         * UNKNOWN failure at once.
         */
        @Override
        public void startStudy(@NonNull2 String title, boolean isClosed, boolean isOneToOne, long settings, @Nullable2 ResultCallback<Boolean> callback) {
            if (callback != null) {
                callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
            }
        }

        @Override
        public void fetchStudyDetail(@NonNull2 String attribute, @NonNull2 ResultCallback<StudyDetail> callback) {
            callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
        }

        @Override
        public void joinStudy(@NonNull2 String title, @NonNull2 ResultCallback<Boolean> callback) {
            callback.onResult(new Failure<>(new SdkError("UNKNOWN", EMPTY_STUDY_MESSAGE)));
        }
    }

    interface StudyListener {
        default void onStudyJoined(String roomId) {
        }

        default void onStudyEnded() {
        }

        default void onStudyClosed(String roomId) {
        }

        default void onError(@NonNull2 SdkError error) {
        }

        @CallbackMethod
        default void onStudyStarted() {
        }

        @CallbackMethod
        default void onMembersUpdated(@NonNull2 List<String> userIds) {
        }

        default void onStudyInfoChanged(@NonNull2 String _groupName, @NonNull2 String _groupDesc) {
        }
    }
}
