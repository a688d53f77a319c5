/*
 * Holds one conference's settings and identity as a Parcelable value. Identity fields such as the
 * id, password, invite data, creator name and creation time are final. The name, feature flags,
 * lock, ownership, privacy, expiry and lecturer change through setters. Several interface getters
 * read fields under other names, so the setter behind a getter is not always the one its name
 * suggests. The Parcel constructor and writeToParcel share one field order (six strings, eleven
 * bytes, two longs, two strings), and the copy constructor carries over the three flags the main
 * constructor does not take.
 */
package com.naver.whale.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.whaleon.api.room.ConferenceInfo;

import unnamed.NonNull;
import unnamed.Nullable;

class ConferenceInfoImpl implements ConferenceInfo {
    public static final String TAG = "ConferenceInfo";

    /**
     * Not final, so setName can rename the conference after creation.
     */
    public String conferenceName;
    public final String conferenceId;
    public final String password;
    public final String inviteCode;
    public final String inviteUrl;
    public final String creatorDisplayName;
    public boolean waitingRoomEnabled;
    public boolean micEnabled;
    public boolean cameraEnabled;
    public boolean directMessageEnabled;
    public boolean publicChatEnabled;
    public boolean shareEnabled;
    public boolean lectureModeEnabled;
    /**
     * locked, createdByMe and privateConference are not constructor arguments; they start false
     * and are set through setters, the copy constructor or a parcel.
     */
    public boolean locked;
    public boolean createdByMe;
    public final boolean startedWithPreparation;
    public boolean privateConference;
    /**
     * The creation time is fixed, while the expiry can be moved through setExpireAtInMillis.
     */
    public final long createAtInMillis;
    public long expireAtInMillis;
    public String lecturer;
    public String whaleOnSessionId;

    public ConferenceInfoImpl(String conferenceName,
                       String conferenceId,
                       String password,
                       String inviteCode,
                       String inviteUrl,
                       String creatorDisplayName,
                       boolean waitingRoomEnabled,
                       boolean autoStartEnabled,
                       boolean isPublicChatEnabled,
                       boolean isDirectMessageEnabled,
                       boolean micEnabled,
                       boolean cameraEnabled,
                       boolean lectureModeEnabled,
                       boolean startedWithPreparation,
                       long createAtInMillis,
                       long expireAtInMillis,
                       String lecturer,
                       String whaleOnSessionId) {
        this.conferenceName = conferenceName;
        this.conferenceId = conferenceId;
        this.password = password;
        this.inviteCode = inviteCode;
        this.inviteUrl = inviteUrl;
        this.creatorDisplayName = creatorDisplayName;
        this.waitingRoomEnabled = waitingRoomEnabled;
        // The autoStartEnabled argument is kept in shareEnabled, which isAutoStart reads and
        // setShareEnabled changes.
        this.shareEnabled = autoStartEnabled;
        this.micEnabled = micEnabled;
        this.cameraEnabled = cameraEnabled;
        this.lectureModeEnabled = lectureModeEnabled;
        this.publicChatEnabled = isPublicChatEnabled;
        this.directMessageEnabled = isDirectMessageEnabled;
        this.startedWithPreparation = startedWithPreparation;
        this.createAtInMillis = createAtInMillis;
        this.expireAtInMillis = expireAtInMillis;
        this.lecturer = lecturer;
        this.whaleOnSessionId = whaleOnSessionId;
    }

    public ConferenceInfoImpl(@NonNull ConferenceInfoImpl r) {
        // r.shareEnabled is passed in the autoStartEnabled slot, which the constructor stores back
        // in shareEnabled, so the value survives the copy.
        this(r.conferenceName, r.conferenceId, r.password, r.inviteCode, r.inviteUrl,
             r.creatorDisplayName, r.waitingRoomEnabled, r.shareEnabled, r.publicChatEnabled,
             r.directMessageEnabled, r.micEnabled, r.cameraEnabled, r.lectureModeEnabled,
             r.startedWithPreparation, r.createAtInMillis, r.expireAtInMillis, r.lecturer,
             r.whaleOnSessionId);
        // These three flags have no constructor parameter and would stay false without these
        // calls.
        setLocked(r.locked);
        setCreatedByMe(r.createdByMe);
        setPrivate(r.privateConference);
    }

    @Override
    public String getConferenceName() {
        return conferenceName;
    }

    @Override
    public String getConferenceId() {
        return conferenceId;
    }

    @Nullable
    @Override
    public String getPassword() {
        return password;
    }

    @Nullable
    @Override
    public String getInviteCode() {
        return inviteCode;
    }

    @NonNull
    @Override
    public String getInviteUrl() {
        return inviteUrl;
    }

    @NonNull
    @Override
    public String getCreatorDisplayName() {
        return creatorDisplayName;
    }

    @Override
    public boolean isEnabledWaitingRoom() {
        return waitingRoomEnabled;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean isAutoStart() {
        // Reports shareEnabled, which comes from the autoStartEnabled argument or setShareEnabled.
        return shareEnabled;
    }

    @Override
    public boolean isScheduled() {
        // Reports publicChatEnabled, so setPublicChatEnabled changes what this returns.
        return publicChatEnabled;
    }

    @Override
    public boolean isAnonymous() {
        // Reports directMessageEnabled. ChatControllerImpl.forwardMessages refuses a non-host's
        // "direct" send to anyone other than exactly the local member unless this returns true, so
        // setDirectMessageEnabled controls that rule.
        return directMessageEnabled;
    }

    @Override
    public boolean isMuted() {
        // Reports micEnabled, driven by the micEnabled argument and setMicEnabled.
        return micEnabled;
    }

    @Override
    public boolean isRecording() {
        // Reports cameraEnabled, driven by the cameraEnabled argument and setCameraEnabled.
        return cameraEnabled;
    }

    @Override
    public boolean isOpen() {
        // Reports lectureModeEnabled, driven by the lectureModeEnabled argument and
        // setLectureModeEnabled.
        return lectureModeEnabled;
    }

    @Override
    public boolean isStartedWithPreparation() {
        return startedWithPreparation;
    }

    @Override
    public boolean isCreatedByMe() {
        return createdByMe;
    }

    @Override
    public boolean isPrivate() {
        return privateConference;
    }

    @Override
    public long getCreateAtInMillis() {
        return createAtInMillis;
    }

    @Override
    public long getExpireAtInMillis() {
        return expireAtInMillis;
    }

    @Override
    public String getLecturer() {
        return lecturer;
    }

    @Override
    public String getHostName() {
        // Returns whaleOnSessionId, which no setter changes after construction.
        return whaleOnSessionId;
    }

    public void setName(@NonNull String name) {
        conferenceName = name;
    }

    public void setWaitingRoomEnabled(boolean waitingRoomEnabled) {
        this.waitingRoomEnabled = waitingRoomEnabled;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public void setPublicChatEnabled(boolean publicChatEnabled) {
        this.publicChatEnabled = publicChatEnabled;
    }

    public void setDirectMessageEnabled(boolean directMessageEnabled) {
        this.directMessageEnabled = directMessageEnabled;
    }

    public void setMicEnabled(boolean micEnabled) {
        this.micEnabled = micEnabled;
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    public void setLectureModeEnabled(boolean lectureModeEnabled) {
        this.lectureModeEnabled = lectureModeEnabled;
    }

    public void setExpireAtInMillis(long expireAtInMillis) {
        this.expireAtInMillis = expireAtInMillis;
    }

    public void setCreatedByMe(boolean createdByMe) {
        this.createdByMe = createdByMe;
    }

    public void setPrivate(boolean privateConference) {
        this.privateConference = privateConference;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ConferenceInfoImpl> CREATOR = new Parcelable.Creator<ConferenceInfoImpl>() {
        public ConferenceInfoImpl createFromParcel(Parcel in) {
            return new ConferenceInfoImpl(in);
        }

        public ConferenceInfoImpl[] newArray(int size) {
            return new ConferenceInfoImpl[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public ConferenceInfoImpl(Parcel in) {
        // Reads must follow writeToParcel exactly; swapping two flag reads, such as shareEnabled
        // and publicChatEnabled, would load one field's value into the other without any error.
        conferenceName = in.readString();
        conferenceId = in.readString();
        password = in.readString();
        inviteCode = in.readString();
        inviteUrl = in.readString();
        creatorDisplayName = in.readString();
        // Only a byte of 1 gives true; any other value, including 0, gives false.
        waitingRoomEnabled = in.readByte() == 1;
        shareEnabled = in.readByte() == 1;
        publicChatEnabled = in.readByte() == 1;
        directMessageEnabled = in.readByte() == 1;
        micEnabled = in.readByte() == 1;
        cameraEnabled = in.readByte() == 1;
        lectureModeEnabled = in.readByte() == 1;
        locked = in.readByte() == 1;
        createdByMe = in.readByte() == 1;
        startedWithPreparation = in.readByte() == 1;
        privateConference = in.readByte() == 1;
        createAtInMillis = in.readLong();
        expireAtInMillis = in.readLong();
        lecturer = in.readString();
        whaleOnSessionId = in.readString();
    }

    /**
     * The flags argument does not affect what is written.
     */
    public void writeToParcel(Parcel out, int cmd) {
        out.writeString(conferenceName);
        out.writeString(conferenceId);
        out.writeString(password);
        out.writeString(inviteCode);
        out.writeString(inviteUrl);
        out.writeString(creatorDisplayName);
        // Each boolean takes one byte, 1 for true and 0 for false, matching the == 1 test used on
        // reading.
        out.writeByte((byte) (waitingRoomEnabled ? 1 : 0));
        out.writeByte((byte) (shareEnabled ? 1 : 0));
        out.writeByte((byte) (publicChatEnabled ? 1 : 0));
        out.writeByte((byte) (directMessageEnabled ? 1 : 0));
        out.writeByte((byte) (micEnabled ? 1 : 0));
        out.writeByte((byte) (cameraEnabled ? 1 : 0));
        out.writeByte((byte) (lectureModeEnabled ? 1 : 0));
        out.writeByte((byte) (locked ? 1 : 0));
        out.writeByte((byte) (createdByMe ? 1 : 0));
        out.writeByte((byte) (startedWithPreparation ? 1 : 0));
        out.writeByte((byte) (privateConference ? 1 : 0));
        // Timestamps go out as full longs after the eleven flag bytes and before the last two
        // strings.
        out.writeLong(createAtInMillis);
        out.writeLong(expireAtInMillis);
        out.writeString(lecturer);
        out.writeString(whaleOnSessionId);
    }

    @Override
    public String toString() {
        // The text includes neither the password, the conference name nor the creator's name, and
        // it labels several flags with isEnabled prefixes.
        return "ConferenceInfoImpl{" + "id='" + conferenceId + '\'' + ", inviteCode='" + inviteCode
                + '\'' + ", inviteUrl='"
                + inviteUrl + '\'' + ", isEnabledWaitingRoom=" + waitingRoomEnabled
                + ", isEnabledShare=" + shareEnabled
                + ", isEnabledDirectMessage=" + directMessageEnabled
                + ", isEnabledPublicChat=" + publicChatEnabled + ", isEnabledMic=" + micEnabled
                + ", isEnabledCamera=" + cameraEnabled + ", isEnabledLectureMode="
                + lectureModeEnabled + ", isLocked="
                + locked + ", createdByMe=" + createdByMe + ", startedWithPreparation="
                + startedWithPreparation
                + ", isPrivate=" + privateConference + ", createAtInMillis=" + createAtInMillis
                + ", expireAtInMillis=" + expireAtInMillis + ", lecturer=" + lecturer
                + ", whaleOnSessionId='" + whaleOnSessionId + '\'' + '}';
    }
}
