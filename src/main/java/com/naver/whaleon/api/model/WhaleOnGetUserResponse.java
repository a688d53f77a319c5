/*
 * Models the user lookup response as data: a UserInfo record plus lists of joined, scheduled and
 * created group calls, exposed through the WhaleOnGetUserInfo interface. The personal-room getters
 * and setters read and write straight through the shared user object, so it must be populated
 * before any of them is used. Two list getters replace a null list with an immutable empty list,
 * while the other two return the raw field. hasPrivateRoom scans the created calls through the
 * null-safe getter. ScheduledGroupCall and CreatedGroupCall are Parcelable, and each writes and
 * reads its fields in one fixed sequence.
 */
package com.naver.whaleon.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import unnamed.NonNull2;
import unnamed.PermissionTypes;
import unnamed.TimeUtils;
import unnamed.WhaleOnGetUserInfo;

@Keep
public class WhaleOnGetUserResponse extends WhaleOnDefaultResponse implements WhaleOnGetUserInfo {

    /**
     * Holds every personal-room value behind the getters and setters below; none of them checks it
     * for null.
     */
    UserInfo user;

    List<JoinGroupCall> joinGroupCallList;

    List<ScheduledGroupCall> callScheduleList;

    List<CreatedGroupCall> createdGroupCallList;

    /**
     * A null list becomes Collections.emptyList(), which is immutable, so callers can iterate the
     * result but must not add to it; a non-null list is returned as is.
     */
    @NonNull2
    @Override
    public List<CreatedGroupCall> getCreatedGroupCallList() {
        return createdGroupCallList == null ? Collections.emptyList() : createdGroupCallList;
    }

    /**
     * Returns the raw field, so unlike the interface getters it may return null.
     */
    public List<JoinGroupCall> getJoinGroupCallList() {
        return joinGroupCallList;
    }

    /**
     * Reads the same field as getScheduledGroupCallList but skips the null substitution, so a
     * missing list comes back as null here.
     */
    public List<ScheduledGroupCall> getScheduledGroupCalls() {
        return callScheduleList;
    }

    @Override
    public List<ScheduledGroupCall> getScheduledGroupCallList() {
        return callScheduleList == null ? Collections.emptyList() : callScheduleList;
    }

    /**
     * Not part of the interface; like the other personal-room accessors, it dereferences user
     * directly.
     */
    public String getPersonalInviteCode() {
        return user.personalInviteCode;
    }

    @Override
    public String getPersonalInviteUrl() {
        return user.personalInviteUrl;
    }

    @Override
    public String getPersonalRoomId() {
        return user.personalRoomId;
    }

    @Override
    public String getPersonalRoomName() {
        return user.personalRoomName;
    }

    @Override
    public String getPersonalRoomPassword() {
        return user.personalRoomPassword;
    }

    @Override
    public String getProfileImageUrl() {
        return user.profileImageUrl;
    }

    @Override
    public String getUserDisplayName() {
        return user.displayName;
    }

    /**
     * Writes into the shared user object, so getPersonalInviteCode returns the new value
     * afterwards.
     */
    @Override
    public void setPersonalInviteCode(String inviteCode) {
        user.personalInviteCode = inviteCode;
    }

    @Override
    public void setPersonalInviteUrl(String inviteUrl) {
        user.personalInviteUrl = inviteUrl;
    }

    /**
     * Stores into personalRoomPassword, which is the same field getPersonalRoomPassword reads.
     */
    @Override
    public void setPersonalPassword(String password) {
        user.personalRoomPassword = password;
    }

    /**
     * Returns true on the first created call flagged isPrivate; for calls flagged false then true,
     * the loop stops at the second. A null or empty created list yields false because the getter
     * turns null into an empty list.
     */
    @Override
    public boolean hasPrivateRoom() {
        for (CreatedGroupCall createdGroupCall : getCreatedGroupCallList()) {
            if (createdGroupCall.isPrivate) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean getPersonalRoomJoinAnytime() {
        return user.personalRoomJoinAnytime;
    }

    /**
     * Plain holder for the personal-room fields with no accessors of its own, so the outer class's
     * methods are the only readers and writers shown.
     */
    @Keep
    public class UserInfo {
        String displayName;
        String personalInviteCode;
        String personalInviteUrl;
        String personalRoomId;
        String personalRoomName;
        String personalRoomPassword;
        String profileImageUrl;
        boolean personalRoomJoinAnytime;
    }

    /**
     * Declares no fields, so each joined call carries no data beyond its presence in
     * joinGroupCallList.
     */
    @Keep
    public class JoinGroupCall {

    }

    /**
     * Scheduled call entry; isPersonalRoom is exposed through isPrivateRoom rather than through a
     * getter of its own name.
     */
    @Keep
    public static class ScheduledGroupCall implements android.os.Parcelable {
        String inviteCode;
        String password;
        String roomId;
        String roomName;
        String scheduleId;
        String startTime;
        boolean isPersonalRoom;
        boolean enableJoinAnytime;
        boolean enableWaitingRoom;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getPassword() {
            return password;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Converts the startTime string with TimeUtils.parseToMillis on each call; the raw string
         * stays available through getStartTime.
         */
        public long getStartTimestamp() {
            return TimeUtils.parseToMillis(startTime);
        }

        public boolean isEnableJoinAnytime() {
            return enableJoinAnytime;
        }

        public boolean isEnableWaitingRoom() {
            return enableWaitingRoom;
        }

        public boolean isPrivateRoom() {
            return isPersonalRoom;
        }

        /**
         * Reads six strings and then three bytes, in the exact sequence writeToParcel writes them.
         * This sequence differs from the field declaration order: roomId comes first, not
         * inviteCode. Each byte maps to true when it is non-zero.
         */
        public ScheduledGroupCall(Parcel in) {
            this.roomId = in.readString();
            this.roomName = in.readString();
            this.inviteCode = in.readString();
            this.password = in.readString();
            this.scheduleId = in.readString();
            this.startTime = in.readString();
            this.isPersonalRoom = in.readByte() != 0;
            this.enableJoinAnytime = in.readByte() != 0;
            this.enableWaitingRoom = in.readByte() != 0;
        }

        /**
         * Zero declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor.
            dest.writeString(this.roomId);
            dest.writeString(this.roomName);
            dest.writeString(this.inviteCode);
            dest.writeString(this.password);
            dest.writeString(this.scheduleId);
            dest.writeString(this.startTime);
            dest.writeByte((byte) (isPersonalRoom ? 1 : 0));
            dest.writeByte((byte) (enableJoinAnytime ? 1 : 0));
            dest.writeByte((byte) (enableWaitingRoom ? 1 : 0));
        }

        /**
         * The Parcelable contract looks up this static CREATOR field to rebuild instances from a
         * Parcel and to allocate typed arrays.
         */
        public static final Creator<ScheduledGroupCall> CREATOR = new Creator<ScheduledGroupCall>() {
            @Override
            public ScheduledGroupCall createFromParcel(Parcel in) {
                return new ScheduledGroupCall(in);
            }

            @Override
            public ScheduledGroupCall[] newArray(int size) {
                return new ScheduledGroupCall[size];
            }
        };
    }


    /**
     * Created call entry; locked is a boxed Boolean so it can also be null, and the Parcel format
     * keeps null distinct from false.
     */
    @Keep
    public static class CreatedGroupCall implements android.os.Parcelable {
        String roomId;
        String roomName;
        String inviteCode;
        String password;
        Boolean locked;
        String createdAt;
        String expireAt;
        boolean isPrivate;
        String inviteUrl;
        String whaleOnSessionId;
        String planetSessionId;
        boolean enableWaitingRoom;
        @PermissionTypes.Permission
        String myPermission;
        boolean enableScreenShare;
        boolean startedWithPreparation;

        /**
         * Must mirror writeToParcel item for item: ten strings and five single bytes, with locked
         * read as the fifth item. Shifting any line on either side corrupts every later value.
         */
        public CreatedGroupCall(Parcel in) {
            roomId = in.readString();
            roomName = in.readString();
            inviteCode = in.readString();
            password = in.readString();
            // 0 = null, 1 = true, otherwise false
            byte tmpLocked = in.readByte();
            locked = tmpLocked == 0 ? null : tmpLocked == 1;
            createdAt = in.readString();
            expireAt = in.readString();
            isPrivate = in.readByte() != 0;
            inviteUrl = in.readString();
            whaleOnSessionId = in.readString();
            planetSessionId = in.readString();
            enableWaitingRoom = in.readByte() != 0;
            myPermission = in.readString();
            enableScreenShare = in.readByte() != 0;
            startedWithPreparation = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(roomId);
            dest.writeString(roomName);
            dest.writeString(inviteCode);
            dest.writeString(password);
            // Three-state encoding for the boxed flag: null writes 0, true writes 1 and false
            // writes 2. On reading, 2 becomes false, so all three states round-trip.
            dest.writeByte((byte) (locked == null ? 0 : locked ? 1 : 2));
            dest.writeString(createdAt);
            dest.writeString(expireAt);
            dest.writeByte((byte) (isPrivate ? 1 : 0));
            dest.writeString(inviteUrl);
            dest.writeString(whaleOnSessionId);
            dest.writeString(planetSessionId);
            dest.writeByte((byte) (enableWaitingRoom ? 1 : 0));
            dest.writeString(myPermission);
            dest.writeByte((byte) (enableScreenShare ? 1 : 0));
            dest.writeByte((byte) (startedWithPreparation ? 1 : 0));
        }

        public static final Creator<CreatedGroupCall> CREATOR = new Creator<CreatedGroupCall>() {
            @Override
            public CreatedGroupCall createFromParcel(Parcel in) {
                return new CreatedGroupCall(in);
            }

            @Override
            public CreatedGroupCall[] newArray(int size) {
                return new CreatedGroupCall[size];
            }
        };

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getPassword() {
            return password;
        }

        public Boolean getLocked() {
            return locked;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getExpireAt() {
            return expireAt;
        }

        /**
         * Converts expireAt with TimeUtils.parseToMillis; createdAt has no millisecond counterpart
         * in this class.
         */
        public long getExpireAtTimestamp() {
            return TimeUtils.parseToMillis(expireAt);
        }

        public boolean isPrivate() {
            return isPrivate;
        }

        public String getInviteUrl() {
            return inviteUrl;
        }

        public String getWhaleOnSessionId() {
            return whaleOnSessionId;
        }

        public String getPlanetSessionId() {
            return planetSessionId;
        }

        public boolean isEnableWaitingRoom() {
            return enableWaitingRoom;
        }

        @PermissionTypes.Permission
        public String getMyPermission() {
            return myPermission;
        }

        public boolean isEnableScreenShare() {
            return enableScreenShare;
        }

        public boolean isStartedWithPreparation() {
            return startedWithPreparation;
        }
    }
}
