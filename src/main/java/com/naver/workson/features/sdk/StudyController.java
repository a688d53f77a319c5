/*
 * Declares the study-room features of a meeting: member status messages, Pword checks, study mode
 * and theme, theme video sync, study time, break time and the StudyInfo record. Results come back
 * through CompleteListener calls, and server changes reach StudyListener observers added with
 * addObserver. sEmpty is a shared EmptyStudyController whose queries answer false, zero or null.
 * Most of its requests fail with an ErrorTaskImpl that carries an UNKNOWN WhaleOnException, so a
 * caller holding it gets an error result without a null check on the controller.
 */
package com.naver.workson.features.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.features.sdk.model.StudyMemberSessionResponse;
import com.naver.workson.features.sdk.model.StudyMemberUpdateResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SendMessageResponse;
import com.naver.workson.features.sdk.model.GetVideoInKeyResponse;

import java.util.List;

/**
 * Lint wants a CREATOR field for a Parcelable; none is declared, and writeToParcel writes nothing.
 */
@SuppressLint({"ParcelCreator"})
public interface StudyController extends Parcelable {

    // Built once and shared; it holds no state, so every caller gets the same replies.
    StudyController sEmpty = new StudyController.EmptyStudyController();

    // All callbacks default to empty bodies, so observers override only what they need.
    interface StudyListener {
        default void onStudyModeChanged(String newStudyMode) {}
        default void onMyStudyTimeChanged() {}
        default void onMemberStudyTimeChanged(List<String> memberIds) {}
        default void onStudyMemberMessageChanged(String memberId, String newMessage) {}
        default void onFailedToInitInfo(WhaleOnException ex) {}
        default void onGetNotFoundError() {}
        /** A theme study took another theme: the video it plays first. */
        default void onStudyThemeChanged(String videoId) {}
    }

    String getStatusMessageOf(String memberId);

    // Paired with getInitStudyCode; EmptyStudyController drops the value and returns null, so the
    // pair only round-trips on a working implementation.
    void setInitStudyCode(String studyCode);

    String getInitStudyCode();

    void getMemberStatusMessages(List<String> memberIds, CompleteListener<StudyMemberSessionResponse> completeListener);

    void setMyStatusMessage(WhaleOnStudyMemberUpdateRequest studyMemberUpdateRequest, CompleteListener<StudyMemberUpdateResponse> completeListener);

    void checkPwords(String title, String nickname, CompleteListener<WhaleOnCheckPwordsResponse> completeListener);

    void checkPwordsBeforejoin(String title, String nickname, String statusMsg, CompleteListener<WhaleOnCheckPwordsResponse> completeListener);

    void setStudyMode(String studyMode, CompleteListener<Boolean> completeListener);

    /** Makes the study a theme study with the given theme (the theme picker's pick). */
    void setStudyTheme(String themeId, CompleteListener<Boolean> completeListener);

    /** Tells the members where the theme video stands (its id, playing or not, muted, its time in seconds). */
    void broadcastThemeVideoStatus(String videoId, boolean isPlay, boolean isMute, long timeInSec, CompleteListener<SendMessageResponse> completeListener);

    void resetStudyTime(CompleteListener<WhaleOnStudyResetStudyTimeResponse> completeListener);

    void startBreakTime(CompleteListener<String> completeListener);

    void stopBreakTime(CompleteListener<Boolean> completeListener);

    boolean isStudyRoom();

    long getTotalStudyTimeOf(String memberId, long lastOverTotalTrackingTime);

    boolean isStudyMode();

    boolean isBreakTimeOnGoingOf(String memberId);

    // EmptyStudyController returns null from getStudyInfo and drops whatever updateStudyInfo is
    // given.
    StudyInfo getStudyInfo();

    void updateStudyInfo(StudyInfo studyInfo);

    void addObserver(StudyListener studyListener);

    void removeObserver(StudyListener studyListener);

    void destroy();

    /** The key the study's video (a theme video) plays with in the player SDK. */
    void getVideoInKey(String videoId, CompleteListener<GetVideoInKeyResponse> completeListener);

    // Zero means no file descriptors; with writeToParcel writing nothing, a parcelled controller
    // carries no data.
    default int describeContents() {
        return 0;
    }

    default void writeToParcel(Parcel dest, int flags) {
    }

    // default value implementation
    class EmptyStudyController implements StudyController {
        @Override
        public final String getStatusMessageOf(String memberId) {
            return null;
        }

        @Override
        public final void setInitStudyCode(String studyCode) {}

        @Override
        public final String getInitStudyCode() {
            return null;
        }

        /**
         * completeListener must not be null here: it is called at once with a failed task, and a
         * null one throws NullPointerException. setMyStatusMessage, setStudyMode, setStudyTheme
         * and getVideoInKey behave the same way.
         */
        @Override
        public final void getMemberStatusMessages(List<String> memberIds, CompleteListener<StudyMemberSessionResponse> completeListener) {
            completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
        }

        @Override
        public final void setMyStatusMessage(WhaleOnStudyMemberUpdateRequest studyMemberUpdateRequest, CompleteListener<StudyMemberUpdateResponse> completeListener) {
            completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
        }

        /**
         * Unlike the methods above, this one, checkPwordsBeforejoin, resetStudyTime and both
         * break-time calls skip a null listener instead of throwing.
         */
        @Override
        public final void checkPwords(String title, String nickname, CompleteListener<WhaleOnCheckPwordsResponse> completeListener) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
            }
        }

        @Override
        public final void checkPwordsBeforejoin(String title, String nickname, String statusMsg, CompleteListener<WhaleOnCheckPwordsResponse> completeListener) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
            }
        }

        @Override
        public final void setStudyMode(String studyMode, CompleteListener<Boolean> completeListener) {
            completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
        }

        @Override
        public final void setStudyTheme(String themeId, CompleteListener<Boolean> completeListener) {
            completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
        }

        /**
         * Does nothing: completeListener is never called, not even with an error, so a caller
         * waiting on it gets no result.
         */
        @Override
        public final void broadcastThemeVideoStatus(String videoId, boolean isPlay, boolean isMute, long timeInSec, CompleteListener<SendMessageResponse> completeListener) {}

        @Override
        public final void resetStudyTime(CompleteListener<WhaleOnStudyResetStudyTimeResponse> completeListener) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
            }
        }

        @Override
        public final void startBreakTime(CompleteListener<String> completeListener) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
            }
        }

        @Override
        public final void stopBreakTime(CompleteListener<Boolean> completeListener) {
            if (completeListener != null) {
                completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
            }
        }

        @Override
        public final boolean isStudyRoom() {
            return false;
        }

        /**
         * Ignores both arguments and returns 0 for every member.
         */
        @Override
        public final long getTotalStudyTimeOf(String memberId, long lastOverTotalTrackingTime) {
            return 0;
        }

        @Override
        public final boolean isStudyMode() {
            return false;
        }

        @Override
        public final boolean isBreakTimeOnGoingOf(String memberId) {
            return false;
        }

        /**
         * Returns null, so code reading study info from sEmpty needs a null check.
         */
        @Override
        public final StudyInfo getStudyInfo() {
            return null;
        }

        @Override
        public final void updateStudyInfo(StudyInfo studyInfo) {}

        /**
         * Keeps no observers, so no StudyListener added here is ever called.
         */
        @Override
        public final void addObserver(StudyListener studyListener) {}

        @Override
        public final void removeObserver(StudyListener studyListener) {}

        @Override
        public final void destroy() {}

        @Override
        public final void getVideoInKey(String videoId, CompleteListener<GetVideoInKeyResponse> completeListener) {
            completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "Empty StudyController. It might not study room.")));
        }
    }
}
