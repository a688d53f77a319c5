/*
 * Parcelable description of a conference: identity, creator, invite data, password, millisecond
 * timestamps and a set of state flags. EmptyConferenceInfo is a null-object implementation held in
 * the shared constant sEmpty, so callers can hold a ConferenceInfo without a null check.
 */
package com.naver.whaleon.api.room;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NonNull2;
import unnamed.Nullable2;

public interface ConferenceInfo extends Parcelable {
    /**
     * Interface fields are implicitly public static final, so sEmpty is one shared instance for
     * every caller.
     */
    EmptyConferenceInfo sEmpty = new EmptyConferenceInfo();

    String getConferenceId();

    String getConferenceName();

    /**
     * 회의 생성 시각.
     * 밀리초 단위.
     *
     * @return 회의 생성 시각.
     */
    long getCreateAtInMillis();

    /**
     * 생성자 표시 이름.
     *
     * @return 생성자 표시 이름.
     */
    @NonNull2
    String getCreatorDisplayName();

    /**
     * 회의 만료 시각.
     * 밀리초 단위.
     *
     * @return 회의 만료 시각.
     */
    long getExpireAtInMillis();

    @Nullable2
    String getInviteCode();

    @NonNull2
    String getInviteUrl();

    String getLecturer();

    /**
     * 회의 비밀번호.
     *
     * @return 회의 비밀번호.
     */
    @Nullable2
    String getPassword();

    boolean isCreatedByMe();

    boolean isEnabledWaitingRoom();

    boolean isExpired();

    boolean isLocked();

    boolean isOpen();

    boolean isPrivate();

    boolean isRecordingEnabled();

    boolean isStartedWithPreparation();

    boolean isWaitingForHost();

    boolean isGuestAllowed();

    boolean isAudioAllowed();

    String getSubject();

    /**
     * Each NonNull2 member returns an empty string, the other strings return null, both timestamps
     * return 0 and every flag returns false. Code reading it therefore sees an open-false,
     * unlocked, unexpired conference with no creator name.
     */
    @SuppressLint("ParcelCreator")
    class EmptyConferenceInfo implements ConferenceInfo {
        @Override
        public String getConferenceId() {
            return null;
        }

        @Override
        public String getConferenceName() {
            return null;
        }

        /**
         * Both timestamps are 0, so any duration derived from them, such as expire minus create,
         * is 0.
         */
        @Override
        public long getCreateAtInMillis() {
            return 0;
        }

        /**
         * An empty string rather than null keeps the NonNull2 contract of the interface.
         */
        @NonNull2
        @Override
        public String getCreatorDisplayName() {
            return "";
        }

        @Override
        public long getExpireAtInMillis() {
            return 0;
        }

        @Nullable2
        @Override
        public String getInviteCode() {
            return null;
        }

        @NonNull2
        @Override
        public String getInviteUrl() {
            return "";
        }

        @Override
        public String getLecturer() {
            return null;
        }

        @Nullable2
        @Override
        public String getPassword() {
            return null;
        }

        @Override
        public boolean isCreatedByMe() {
            return false;
        }

        @Override
        public boolean isEnabledWaitingRoom() {
            return false;
        }

        @Override
        public boolean isExpired() {
            return false;
        }

        @Override
        public boolean isLocked() {
            return false;
        }

        @Override
        public boolean isOpen() {
            return false;
        }

        @Override
        public boolean isPrivate() {
            return false;
        }

        @Override
        public boolean isRecordingEnabled() {
            return false;
        }

        @Override
        public boolean isStartedWithPreparation() {
            return false;
        }

        @Override
        public boolean isWaitingForHost() {
            return false;
        }

        @Override
        public boolean isGuestAllowed() {
            return false;
        }

        @Override
        public boolean isAudioAllowed() {
            return false;
        }

        @Override
        public String getSubject() {
            return null;
        }

        /**
         * Prints no fields because the object holds no state.
         */
        @Override
        public String toString() {
            return "EmptyConferenceInfo{" +
                    "}";
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing to the Parcel since there is no state to carry.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
        }
    }
}
