/*
 * Defines the parcelable contract for a conference's details (host, names, ids, invite data,
 * timestamps, and flags such as locked, private or recording) and provides a shared no-op
 * implementation. Callers can hold sEmpty instead of null: every flag reads false, times read 0,
 * the NeverNull strings read empty and the other strings read null.
 */
package com.naver.whale.whaleon.api.room;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MaybeNull;
import unnamed.NeverNull;

public interface ConferenceInfo extends Parcelable {

    /**
     * A single shared instance; as an interface field it is implicitly public, static and final,
     * so every user gets the same object.
     */
    EmptyConferenceInfo sEmpty = new EmptyConferenceInfo();

    /**
     * The lint check for a static CREATOR field is silenced because this class declares none.
     */
    @SuppressLint("ParcelCreator")
    class EmptyConferenceInfo implements ConferenceInfo {
        @Override
        public String getHostName() {
            return null;
        }

        @Override
        public boolean isRecording() {
            return false;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean isScheduled() {
            return false;
        }

        @Override
        public String getConferenceId() {
            return null;
        }

        @Override
        public String getConferenceName() {
            return null;
        }

        /**
         * Returns zero, as getExpireAtInMillis does, because there is no conference to date.
         */
        @Override
        public long getCreateAtInMillis() {
            return 0;
        }

        /**
         * Returns an empty string rather than null to keep the NeverNull promise of the interface;
         * getInviteUrl does the same.
         */
        @NeverNull
        @Override
        public String getCreatorDisplayName() {
            return "";
        }

        @Override
        public long getExpireAtInMillis() {
            return 0;
        }

        @MaybeNull
        @Override
        public String getInviteCode() {
            return null;
        }

        @NeverNull
        @Override
        public String getInviteUrl() {
            return "";
        }

        @Override
        public String getLecturer() {
            return null;
        }

        @MaybeNull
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
        public boolean isLocked() {
            return false;
        }

        @Override
        public boolean isPrivate() {
            return false;
        }

        @Override
        public boolean isStartedWithPreparation() {
            return false;
        }

        @Override
        public boolean isAutoStart() {
            return false;
        }

        @Override
        public boolean isMuted() {
            return false;
        }

        /**
         * A fixed text, since the object has no state to print.
         */
        @Override
        public String toString() {
            return "EmptyConferenceInfo{}";
        }

        @Override
        public boolean isOpen() {
            return false;
        }

        /**
         * Writes nothing, so a parcel holding this object carries no conference data at all.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        @Override
        public boolean isAnonymous() {
            return false;
        }
    }

    String getHostName();

    boolean isRecording();

    boolean isScheduled();

    String getConferenceId();

    String getConferenceName();

    long getCreateAtInMillis();

    @NeverNull
    String getCreatorDisplayName();

    long getExpireAtInMillis();

    @MaybeNull
    String getInviteCode();

    @NeverNull
    String getInviteUrl();

    String getLecturer();

    @MaybeNull
    String getPassword();

    boolean isCreatedByMe();

    boolean isEnabledWaitingRoom();

    boolean isLocked();

    boolean isPrivate();

    boolean isStartedWithPreparation();

    boolean isAutoStart();

    boolean isMuted();

    boolean isOpen();

    boolean isAnonymous();
}
