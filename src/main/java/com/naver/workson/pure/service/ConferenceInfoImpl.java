/*
 * Carries one conference's identity and settings as a Parcelable ConferenceInfo. It is built
 * either from API values through the long constructor or rebuilt from a Parcel. writeToParcel and
 * the Parcel constructor must stay in the same field order. Identity fields and creation time are
 * final, while most settings are plain public fields that can be overwritten. The chat-engine info
 * and file token are never written to a parcel, so a copy rebuilt from one has both as null.
 */
package com.naver.workson.pure.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.workson.pure.api.model.v2_1.WsoMeetingChatInfo;
import com.naver.workson.pure.api.room.ConferenceInfo;

import unnamed.StringConcat;

public class ConferenceInfoImpl implements ConferenceInfo {
   /**
    * Android looks this static field up by name to recreate instances from a Parcel, so it must
    * stay public and static.
    */
   public static final Parcelable.Creator<ConferenceInfoImpl> CREATOR = new ConferenceInfoImplCreator();
   public final String conferenceId;
   public final String password;
   public final String inviteCode;
   public final String inviteUrl;
   public final String creatorDisplayName;
   public final long createAtInMillis;
   public final String sessionId;
   public final boolean enabledInterpretationMode;
   public final boolean startedWithPreparation;
   /**
    * Not written by writeToParcel, so it is lost when the object crosses a Parcel boundary.
    */
   public WsoMeetingChatInfo chatEngineInfo;
   public String conferenceName;
   public boolean enabledShare;
   public boolean enableFileTransfer;
   public boolean enabledPublicChat;
   public boolean enabledDirectMessage;
   public boolean enabledWaitingRoom;
   public boolean enabledMic;
   public boolean enabledCamera;
   public boolean enabledLectureMode;
   /**
    * locked, createdByMe and isPrivate are not constructor parameters: they stay false unless read
    * from a Parcel or, for locked, set through setIsLocked or assigned directly.
    */
   public boolean locked;
   public boolean createdByMe;
   public boolean isPrivate;
   public long expireAtInMillis;
   public String lecturer;
   /**
    * Starts null and nothing in this class assigns it; like chatEngineInfo it is not parceled.
    */
   public String fileToken = null;

   /**
    * Parameter order differs from both field order and parcel order, so callers must match by
    * position carefully; whaleOnSessionId is stored as sessionId.
    */
   public ConferenceInfoImpl(String conferenceName, String conferenceId, String password, String inviteCode, String inviteUrl, String creatorDisplayName, boolean isEnabledWaitingRoom, boolean isEnabledShare, boolean isEnabledPublicChat, boolean isEnabledDirectMessage, boolean isEnableFileTransfer, boolean isEnabledMic, boolean isEnabledCamera, boolean isEnabledLectureMode, boolean startedWithPreparation, long createAtInMillis, long expireAtInMillis, String lecturer, String whaleOnSessionId, boolean enabledInterpretationMode, WsoMeetingChatInfo chatEngineInfo) {
      this.conferenceName = conferenceName;
      this.conferenceId = conferenceId;
      this.password = password;
      this.inviteCode = inviteCode;
      this.inviteUrl = inviteUrl;
      this.creatorDisplayName = creatorDisplayName;
      this.enabledWaitingRoom = isEnabledWaitingRoom;
      this.enabledShare = isEnabledShare;
      this.enabledMic = isEnabledMic;
      this.enabledCamera = isEnabledCamera;
      this.enabledLectureMode = isEnabledLectureMode;
      this.enabledPublicChat = isEnabledPublicChat;
      this.enableFileTransfer = isEnableFileTransfer;
      this.enabledDirectMessage = isEnabledDirectMessage;
      this.startedWithPreparation = startedWithPreparation;
      this.createAtInMillis = createAtInMillis;
      this.expireAtInMillis = expireAtInMillis;
      this.lecturer = lecturer;
      this.sessionId = whaleOnSessionId;
      this.enabledInterpretationMode = enabledInterpretationMode;
      this.chatEngineInfo = chatEngineInfo;
   }

   /**
    * Must read in exactly the order writeToParcel writes: six strings, eleven flag bytes, two
    * longs, two strings, two flag bytes. Any reordering silently shifts every later field.
    */
   public ConferenceInfoImpl(Parcel in) {
      this.conferenceName = in.readString();
      this.conferenceId = in.readString();
      this.password = in.readString();
      this.inviteCode = in.readString();
      this.inviteUrl = in.readString();
      this.creatorDisplayName = in.readString();
      // Each flag is true only for a byte of exactly 1; any other value, including corrupted data,
      // reads as false.
      this.enabledWaitingRoom = in.readByte() == 1;
      this.enabledShare = in.readByte() == 1;
      this.enabledPublicChat = in.readByte() == 1;
      this.enabledDirectMessage = in.readByte() == 1;
      this.enabledMic = in.readByte() == 1;
      this.enabledCamera = in.readByte() == 1;
      this.enabledLectureMode = in.readByte() == 1;
      this.locked = in.readByte() == 1;
      this.createdByMe = in.readByte() == 1;
      this.startedWithPreparation = in.readByte() == 1;
      this.isPrivate = in.readByte() == 1;
      this.createAtInMillis = in.readLong();
      this.expireAtInMillis = in.readLong();
      this.lecturer = in.readString();
      this.sessionId = in.readString();
      // The last two flags sit after the trailing strings, matching the tail of writeToParcel
      // rather than the grouped flags above.
      this.enabledInterpretationMode = in.readByte() == 1;
      this.enableFileTransfer = in.readByte() == 1;
   }

   @Override
   public final int describeContents() {
      // Zero signals that the parcel holds no file descriptors.
      return 0;
   }

   @Override
   public final WsoMeetingChatInfo getChatEngineInfo() {
      return this.chatEngineInfo;
   }

   @Override
   public final String getConferenceId() {
      return this.conferenceId;
   }

   @Override
   public final String getConferenceName() {
      return this.conferenceName;
   }

   @Override
   public final long getCreateAtInMillis() {
      return this.createAtInMillis;
   }

   @Override
   public final String getCreatorDisplayName() {
      return this.creatorDisplayName;
   }

   @Override
   public final long getExpireAtInMillis() {
      return this.expireAtInMillis;
   }

   @Override
   public final String getFileToken() {
      return this.fileToken;
   }

   @Override
   public final String getInviteCode() {
      return this.inviteCode;
   }

   @Override
   public final String getInviteUrl() {
      return this.inviteUrl;
   }

   @Override
   public final String getLecturer() {
      return this.lecturer;
   }

   @Override
   public final String getPassword() {
      return this.password;
   }

   @Override
   public final String getSessionId() {
      return this.sessionId;
   }

   @Override
   public final boolean isCreatedByMe() {
      return this.createdByMe;
   }

   @Override
   public final boolean isEnableFileTransfer() {
      return this.enableFileTransfer;
   }

   @Override
   public final boolean isEnabledCamera() {
      return this.enabledCamera;
   }

   @Override
   public final boolean isEnabledDirectMessage() {
      return this.enabledDirectMessage;
   }

   @Override
   public final boolean isEnabledInterpretationMode() {
      return this.enabledInterpretationMode;
   }

   @Override
   public final boolean isEnabledLectureMode() {
      return this.enabledLectureMode;
   }

   @Override
   public final boolean isEnabledMic() {
      return this.enabledMic;
   }

   @Override
   public final boolean isEnabledPublicChat() {
      return this.enabledPublicChat;
   }

   @Override
   public final boolean isEnabledShare() {
      return this.enabledShare;
   }

   @Override
   public final boolean isEnabledWaitingRoom() {
      return this.enabledWaitingRoom;
   }

   @Override
   public final boolean isLocked() {
      return this.locked;
   }

   @Override
   public final void setIsLocked(boolean locked) {
      // The only setter here; other mutable settings are changed by assigning the public fields.
      this.locked = locked;
   }

   @Override
   public final boolean isPrivate() {
      return this.isPrivate;
   }

   @Override
   public final boolean isStartedWithPreparation() {
      return this.startedWithPreparation;
   }

   @Override
   public final String toString() {
      boolean waitingRoom = this.enabledWaitingRoom;
      boolean share = this.enabledShare;
      boolean directMessage = this.enabledDirectMessage;
      boolean publicChat = this.enabledPublicChat;
      boolean mic = this.enabledMic;
      boolean camera = this.enabledCamera;
      boolean lectureMode = this.enabledLectureMode;
      boolean lockedValue = this.locked;
      boolean byMe = this.createdByMe;
      boolean privateValue = this.isPrivate;
      long expireAt = this.expireAtInMillis;
      // Leaves out conferenceName, password, creatorDisplayName, chat info, fileToken and the
      // interpretation and file-transfer flags; sessionId is printed under the label
      // whaleOnSessionId.
      return StringConcat.concat(StringConcat.start("ConferenceInfoImpl{id='", this.conferenceId, "', inviteCode='", this.inviteCode, "', inviteUrl='").append(this.inviteUrl).append("', isEnabledWaitingRoom=").append(waitingRoom).append(", isEnabledShare=").append(share).append(", isEnabledDirectMessage=").append(directMessage).append(", isEnabledPublicChat=").append(publicChat).append(", isEnabledMic=").append(mic).append(", isEnabledCamera=").append(camera).append(", isEnabledLectureMode=").append(lectureMode).append(", isLocked=").append(lockedValue).append(", createdByMe=").append(byMe).append(", startedWithPreparation=").append(this.startedWithPreparation).append(", isPrivate=").append(privateValue).append(", createAtInMillis=").append(this.createAtInMillis).append(", expireAtInMillis=").append(expireAt).append(", lecturer="), this.lecturer, ", whaleOnSessionId='", this.sessionId, "'}");
   }

   /**
    * Booleans are written as single bytes (1 or 0), and the flags parameter is ignored.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.conferenceName);
      dest.writeString(this.conferenceId);
      dest.writeString(this.password);
      dest.writeString(this.inviteCode);
      dest.writeString(this.inviteUrl);
      dest.writeString(this.creatorDisplayName);
      dest.writeByte(this.enabledWaitingRoom ? (byte)1 : 0);
      dest.writeByte(this.enabledShare ? (byte)1 : 0);
      dest.writeByte(this.enabledPublicChat ? (byte)1 : 0);
      dest.writeByte(this.enabledDirectMessage ? (byte)1 : 0);
      dest.writeByte(this.enabledMic ? (byte)1 : 0);
      dest.writeByte(this.enabledCamera ? (byte)1 : 0);
      dest.writeByte(this.enabledLectureMode ? (byte)1 : 0);
      dest.writeByte(this.locked ? (byte)1 : 0);
      dest.writeByte(this.createdByMe ? (byte)1 : 0);
      dest.writeByte(this.startedWithPreparation ? (byte)1 : 0);
      dest.writeByte(this.isPrivate ? (byte)1 : 0);
      dest.writeLong(this.createAtInMillis);
      dest.writeLong(this.expireAtInMillis);
      dest.writeString(this.lecturer);
      dest.writeString(this.sessionId);
      dest.writeByte(this.enabledInterpretationMode ? (byte)1 : 0);
      dest.writeByte(this.enableFileTransfer ? (byte)1 : 0);
   }
}
