/*
 * A mutable value object holding a conference's settings, exposed through the ConferenceInfo
 * interface and passed between components as a Parcelable. Several interface queries read flags
 * stored under different field names; for example, isOpen reads enabledDirectMessage and isExpired
 * reads enabledMic, so a setter's effect shows up under the matching getter. The copy constructor
 * goes through the main constructor and then sets locked, createdByMe and isPrivate, which the
 * main constructor does not take. writeToParcel and the Parcel constructor must list fields in the
 * same order.
 */
package com.naver.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whaleon.api.room.ConferenceInfo;

import unnamed.NonNull2;
import unnamed.Nullable2;

class ConferenceInfoImpl implements ConferenceInfo {
    /**
     * Lets Android rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<ConferenceInfoImpl> CREATOR = new Parcelable.Creator<ConferenceInfoImpl>() {
        @Override // android.os.Parcelable.Creator
        public ConferenceInfoImpl createFromParcel(Parcel parcel) {
            return new ConferenceInfoImpl(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ConferenceInfoImpl[] newArray(int i) {
            return new ConferenceInfoImpl[i];
        }
    };
    public static final String TAG = "ConferenceInfo";
    /**
     * Final fields are set only by the constructors; the remaining fields can change through
     * setters or by direct assignment.
     */
    public final long createAtInMillis;
    public final String creatorDisplayName;
    public final String inviteCode;
    public final String inviteUrl;
    public String lecturer;
    public boolean locked;
    public final String password;
    public final String conferenceId;
    public String conferenceName;
    public String whaleOnSessionId;
    public boolean enabledShare;
    public boolean enabledDirectMessage;
    public boolean enabledPublicChat;
    public boolean enabledMic;
    public boolean enabledCamera;
    public boolean enabledLectureMode;
    public long expireAtInMillis;
    public boolean enabledWaitingRoom;
    public final boolean startedWithPreparation;
    public boolean createdByMe;
    public boolean isPrivate;

    public ConferenceInfoImpl(@NonNull2 ConferenceInfoImpl attrs) {
        // Copies every field the main constructor accepts, passing string references through
        // unchanged.
        this(attrs.conferenceName, attrs.conferenceId, attrs.password, attrs.inviteCode, attrs.inviteUrl,
                attrs.creatorDisplayName, attrs.enabledWaitingRoom, attrs.enabledShare,
                attrs.enabledPublicChat, attrs.enabledDirectMessage, attrs.enabledMic,
                attrs.enabledCamera, attrs.enabledLectureMode, attrs.startedWithPreparation,
                attrs.createAtInMillis, attrs.expireAtInMillis, attrs.lecturer, attrs.whaleOnSessionId);
        // These three flags are not constructor parameters, so they are copied with setters after
        // the chained call.
        this.setLocked(attrs.locked);
        this.setCreatedByMe(attrs.createdByMe);
        this.setPrivate(attrs.isPrivate);
    }

    /**
     * Among the identifying strings, only the name can change; the id, password, invite code and
     * URL are final.
     */
    public void setName(@NonNull2 String name) {
        this.conferenceName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the lecture-mode flag, so setLectureMode(true) makes this return true.
     */
    @Override
    public boolean isWaitingForHost() {
        return this.enabledLectureMode;
    }

    /**
     * Reads enabledMic, so setMicEnabled(true) makes this return true; expireAtInMillis plays no
     * part.
     */
    @Override
    public boolean isExpired() {
        return this.enabledMic;
    }

    /**
     * Reads enabledDirectMessage, which ChatControllerImpl checks before letting a non-host send a
     * direct message to anyone other than the host.
     */
    @Override
    public boolean isOpen() {
        return this.enabledDirectMessage;
    }

    /**
     * Reads the share flag written by setShareEnabled.
     */
    @Override
    public boolean isRecordingEnabled() {
        return this.enabledShare;
    }

    @Override
    public String getConferenceId() {
        return this.conferenceId;
    }

    @Override
    @Nullable2
    public String getInviteCode() {
        return this.inviteCode;
    }

    @Override
    @NonNull2
    public String getInviteUrl() {
        return this.inviteUrl;
    }

    @Override
    public String getConferenceName() {
        return this.conferenceName;
    }

    @NonNull2
    @Override
    public String getCreatorDisplayName() {
        return this.creatorDisplayName;
    }

    @Override
    public long getCreateAtInMillis() {
        return this.createAtInMillis;
    }

    @Override
    @Nullable2
    public String getPassword() {
        return this.password;
    }

    /**
     * Returns whaleOnSessionId, which the main constructor fills from its subject argument.
     */
    @Override
    public String getSubject() {
        return this.whaleOnSessionId;
    }

    @Override
    public boolean isEnabledWaitingRoom() {
        return this.enabledWaitingRoom;
    }

    /**
     * Reads enabledPublicChat, the flag written by setPublicChatEnabled.
     */
    @Override
    public boolean isAudioAllowed() {
        return this.enabledPublicChat;
    }

    @Override
    public boolean isGuestAllowed() {
        // Reads enabledCamera, the flag written by setCameraEnabled.
        return this.enabledCamera;
    }

    @Override
    public boolean isLocked() {
        return this.locked;
    }

    @Override
    public boolean isPrivate() {
        return this.isPrivate;
    }

    @Override
    public boolean isStartedWithPreparation() {
        return this.startedWithPreparation;
    }

    @Override
    public boolean isCreatedByMe() {
        return this.createdByMe;
    }

    public void setLectureMode(boolean isLectureMode) {
        this.enabledLectureMode = isLectureMode;
    }

    public void setCreatedByMe(boolean isCreatedByMe) {
        this.createdByMe = isCreatedByMe;
    }

    public void setMicEnabled(boolean isEnabled) {
        this.enabledMic = isEnabled;
    }

    public void setCameraEnabled(boolean isEnabled) {
        this.enabledCamera = isEnabled;
    }

    public void setDirectMessageEnabled(boolean isEnabled) {
        this.enabledDirectMessage = isEnabled;
    }

    public void setPublicChatEnabled(boolean isPublicChat) {
        this.enabledPublicChat = isPublicChat;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setShareEnabled(boolean isShare) {
        this.enabledShare = isShare;
    }

    public void setWaitingRoomEnabled(boolean isEnabled) {
        this.enabledWaitingRoom = isEnabled;
    }

    @Override
    public long getExpireAtInMillis() {
        return this.expireAtInMillis;
    }

    /**
     * Stored as given; nothing in this class compares it with the current time.
     */
    public void setExpireAtInMillis(long expireAtInMillis) {
        this.expireAtInMillis = expireAtInMillis;
    }

    @Override
    public String getLecturer() {
        return this.lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        // Includes every field except conferenceName, password and creatorDisplayName.
        return "ConferenceInfoImpl{id='" + this.conferenceId + "', inviteCode='" + this.inviteCode + "', inviteUrl='" + this.inviteUrl + "', isEnabledWaitingRoom=" + this.enabledWaitingRoom + ", isEnabledShare=" + this.enabledShare + ", isEnabledDirectMessage=" + this.enabledDirectMessage + ", isEnabledPublicChat=" + this.enabledPublicChat + ", isEnabledMic=" + this.enabledMic + ", isEnabledCamera=" + this.enabledCamera + ", isEnabledLectureMode=" + this.enabledLectureMode + ", isLocked=" + this.locked + ", createdByMe=" + this.createdByMe + ", startedWithPreparation=" + this.startedWithPreparation + ", isPrivate=" + this.isPrivate + ", createAtInMillis=" + this.createAtInMillis + ", expireAtInMillis=" + this.expireAtInMillis + ", lecturer=" + this.lecturer + ", whaleOnSessionId='" + this.whaleOnSessionId + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is six strings, eleven boolean bytes, two longs, then lecturer and
        // whaleOnSessionId; the Parcel constructor reads in exactly this order.
        parcel.writeString(this.conferenceName);
        parcel.writeString(this.conferenceId);
        parcel.writeString(this.password);
        parcel.writeString(this.inviteCode);
        parcel.writeString(this.inviteUrl);
        parcel.writeString(this.creatorDisplayName);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.enabledWaitingRoom ? 1 : 0));
        parcel.writeByte((byte) (this.enabledShare ? 1 : 0));
        parcel.writeByte((byte) (this.enabledPublicChat ? 1 : 0));
        parcel.writeByte((byte) (this.enabledDirectMessage ? 1 : 0));
        parcel.writeByte((byte) (this.enabledMic ? 1 : 0));
        parcel.writeByte((byte) (this.enabledCamera ? 1 : 0));
        parcel.writeByte((byte) (this.enabledLectureMode ? 1 : 0));
        parcel.writeByte((byte) (this.locked ? 1 : 0));
        parcel.writeByte((byte) (this.createdByMe ? 1 : 0));
        parcel.writeByte((byte) (this.startedWithPreparation ? 1 : 0));
        parcel.writeByte((byte) (this.isPrivate ? 1 : 0));
        parcel.writeLong(this.createAtInMillis);
        parcel.writeLong(this.expireAtInMillis);
        parcel.writeString(this.lecturer);
        parcel.writeString(this.whaleOnSessionId);
    }

    public ConferenceInfoImpl(Parcel parcel) {
        // Must mirror writeToParcel, so a new field has to be added at the same position on both
        // sides.
        this.conferenceName = parcel.readString();
        this.conferenceId = parcel.readString();
        this.password = parcel.readString();
        this.inviteCode = parcel.readString();
        this.inviteUrl = parcel.readString();
        this.creatorDisplayName = parcel.readString();
        // Only a byte equal to 1 reads as true; any other value reads as false.
        this.enabledWaitingRoom = parcel.readByte() == 1;
        this.enabledShare = parcel.readByte() == 1;
        this.enabledPublicChat = parcel.readByte() == 1;
        this.enabledDirectMessage = parcel.readByte() == 1;
        this.enabledMic = parcel.readByte() == 1;
        this.enabledCamera = parcel.readByte() == 1;
        this.enabledLectureMode = parcel.readByte() == 1;
        this.locked = parcel.readByte() == 1;
        this.createdByMe = parcel.readByte() == 1;
        this.startedWithPreparation = parcel.readByte() == 1;
        this.isPrivate = parcel.readByte() == 1;
        this.createAtInMillis = parcel.readLong();
        this.expireAtInMillis = parcel.readLong();
        this.lecturer = parcel.readString();
        this.whaleOnSessionId = parcel.readString();
    }

    /**
     * Takes every field except locked, createdByMe and isPrivate, which stay false until they are
     * set.
     */
    public ConferenceInfoImpl(String conferenceName, String conferenceId, String password, String inviteCode, String inviteUrl, String creatorDisplayName, boolean enabledWaitingRoom, boolean enabledShare, boolean enabledPublicChat, boolean enabledDirectMessage, boolean enabledMic, boolean enabledCamera, boolean enabledLectureMode, boolean startedWithPreparation, long createAtInMillis, long expireAtInMillis, String lecture, String subject) {
        this.conferenceName = conferenceName;
        this.conferenceId = conferenceId;
        this.password = password;
        this.inviteCode = inviteCode;
        this.inviteUrl = inviteUrl;
        this.creatorDisplayName = creatorDisplayName;
        this.enabledWaitingRoom = enabledWaitingRoom;
        // The assignments run in a different order from the parameters, but each flag still goes
        // into the field of the same name.
        this.enabledShare = enabledShare;
        this.enabledMic = enabledMic;
        this.enabledCamera = enabledCamera;
        this.enabledLectureMode = enabledLectureMode;
        this.enabledPublicChat = enabledPublicChat;
        this.enabledDirectMessage = enabledDirectMessage;
        this.startedWithPreparation = startedWithPreparation;
        this.createAtInMillis = createAtInMillis;
        this.expireAtInMillis = expireAtInMillis;
        // The lecture parameter fills lecturer, and subject fills whaleOnSessionId.
        this.lecturer = lecture;
        this.whaleOnSessionId = subject;
    }
}
