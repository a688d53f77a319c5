/*
 * Models the reply to a get-user call: the calls the user created, joined and scheduled, plus a
 * nested user record with personal-room details. The created and scheduled lists have getters that
 * return an empty list when the list is missing. The personal-room getters and setters all read
 * and write straight through the user field, so that field must be set before any of them is
 * called. hasPrivateRoom walks the created calls through the null-safe getter. The two nested call
 * types can be parceled, and each reads its fields back in exactly the order it writes them.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.FormatUtils;

import java.util.Collections;
import java.util.List;

import unnamed.GroupCallPermission;
import unnamed.GetUserResult;
import unnamed.L83;

@Keep
public class WhaleOnGetUserResponse extends WhaleOnDefaultResponse implements GetUserResult {
    /**
     * Null until assigned; read it through getCreatedGroupCallList to get an empty list instead of
     * null.
     */
    public List<CreatedGroupCall> createdGroupCallList;
    public List<JoinGroupCall> joinGroupCallList;
    public List<ScheduledGroupCall> callScheduleList;
    /**
     * Backs every personal-room getter and setter below, and none of them checks it for null, so
     * calling one while it is null throws NullPointerException.
     */
    public UserInfo user;

    @Override
    @L83
    public List<CreatedGroupCall> getCreatedGroupCallList() {
        // Collections.emptyList() is immutable, so a caller that gets the fallback cannot add to
        // it; only a non-null field comes back as the live list.
        return null == createdGroupCallList ? Collections.emptyList() : createdGroupCallList;
    }

    @Override
    public List<ScheduledGroupCall> getScheduledGroupCallList() {
        return callScheduleList == null ? Collections.emptyList() : callScheduleList;
    }

    /**
     * Returns the raw field with no empty-list fallback, so the result is null when no list was
     * set.
     */
    public List<JoinGroupCall> getJoinGroupCallList() {
        return joinGroupCallList;
    }

    /**
     * Reads the same field as getScheduledGroupCallList but without the fallback, so it can return
     * null where that getter returns an empty list.
     */
    public List<ScheduledGroupCall> getScheduledGroupCalls() {
        return callScheduleList;
    }

    @Override
    public String getUserDisplayName() {
        return user.displayName;
    }

    @Override
    public String getPersonalRoomId() {
        return user.personalRoomId;
    }

    @Override
    public String getProfileImageUrl() {
        return user.profileImageUrl;
    }

    @Override
    public String getPersonalRoomPassword() {
        return user.personalRoomPassword;
    }

    public String getPersonalInviteCode() {
        return user.personalInviteCode;
    }

    /**
     * Writes into the user record that getPersonalRoomPassword reads, so a later get returns this
     * value.
     */
    @Override
    public void setPersonalPassword(String password) {
        user.personalRoomPassword = password;
    }

    @Override
    public void setPersonalInviteCode(String inviteCode) {
        user.personalInviteCode = inviteCode;
    }

    @Override
    public String getPersonalInviteUrl() {
        return user.personalInviteUrl;
    }

    @Override
    public void setPersonalInviteUrl(String inviteUrl) {
        user.personalInviteUrl = inviteUrl;
    }

    @Override
    public String getPersonalRoomName() {
        return user.personalRoomName;
    }

    @Override
    public boolean getPersonalRoomJoinAnytime() {
        return user.personalRoomJoinAnytime;
    }

    @Override
    public boolean hasPrivateRoom() {
        // Going through getCreatedGroupCallList means a null list gives false rather than an
        // exception. The loop stops at the first private call, e.g. for [public, private, public]
        // it returns true on the second element.
        for (CreatedGroupCall createdGroupCall : getCreatedGroupCallList()) {
            if (createdGroupCall.isPrivate()) {
                return true;
            }
        }

        return false;
    }

    @Keep
    public static class CreatedGroupCall implements Parcelable {
        public String roomId;
        public String roomName;
        public String inviteCode;
        public String password;
        /**
         * Boxed so it can be null as well as true or false; writeToParcel packs the three states
         * into a single byte.
         */
        public Boolean locked;
        public String createdAt;
        public String expireAt;
        public boolean isPrivate;
        public String inviteUrl;
        public String whaleOnSessionId;
        public String planetSessionId;
        public boolean enableWaitingRoom;
        @GroupCallPermission.Permission
        public String myPermission;
        public boolean enableScreenShare;
        public boolean startedWithPreparation;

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

        public long getExpireAtTimestamp() {
            // Converts the stored expireAt string with FormatUtils.toEpochMillis on every call;
            // nothing is cached.
            return FormatUtils.toEpochMillis(this.expireAt);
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

        public boolean isEnableScreenShare() {
            return enableScreenShare;
        }

        public boolean isStartedWithPreparation() {
            return startedWithPreparation;
        }

        public static final Creator<CreatedGroupCall> CREATOR = new Creator<CreatedGroupCall>() {
            @Override
            public CreatedGroupCall createFromParcel(Parcel source) {
                return new CreatedGroupCall(source);
            }

            @Override
            public CreatedGroupCall[] newArray(int size) {
                return new CreatedGroupCall[size];
            }
        };

        public CreatedGroupCall(Parcel in) {
            roomId = in.readString();
            roomName = in.readString();
            inviteCode = in.readString();
            password = in.readString();
            byte tmpLocked = in.readByte();
            // Decodes the three-state byte written by writeToParcel: 0 gives null, 1 gives true,
            // and any other value, normally 2, gives false.
            locked = 0 == tmpLocked ? null : 1 == tmpLocked;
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
            // 0 declares that the parcel has no special contents such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(roomId);
            dest.writeString(roomName);
            dest.writeString(inviteCode);
            dest.writeString(password);
            // Encodes null as 0, true as 1 and false as 2. False cannot use 0 because 0 already
            // marks null; e.g. Boolean.FALSE writes 2 and reads back as false.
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

        @GroupCallPermission.Permission
        public String getMyPermission() {
            return myPermission;
        }
    }

    @Keep
    public static class ScheduledGroupCall implements Parcelable {
        public String roomId;
        public String roomName;
        public String inviteCode;
        public String password;
        public String scheduleId;
        public String startTime;
        public boolean isPersonalRoom;
        public boolean enableJoinAnytime;
        public boolean enableWaitingRoom;

        public ScheduledGroupCall(Parcel in) {
            roomId = in.readString();
            roomName = in.readString();
            inviteCode = in.readString();
            password = in.readString();
            scheduleId = in.readString();
            startTime = in.readString();
            isPersonalRoom = in.readByte() != 0;
            enableJoinAnytime = in.readByte() != 0;
            enableWaitingRoom = in.readByte() != 0;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getRoomId() {
            return roomId;
        }

        /**
         * Reports the isPersonalRoom flag under a different name.
         */
        public boolean isPrivateRoom() {
            return isPersonalRoom;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Converts startTime with FormatUtils.toEpochMillis on each call.
         */
        public long getStartTimestamp() {
            return FormatUtils.toEpochMillis(startTime);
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

        public boolean isEnableJoinAnytime() {
            return enableJoinAnytime;
        }

        public boolean isEnableWaitingRoom() {
            return enableWaitingRoom;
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
            dest.writeString(scheduleId);
            dest.writeString(startTime);
            dest.writeByte((byte) (isPersonalRoom ? 1 : 0));
            dest.writeByte((byte) (enableJoinAnytime ? 1 : 0));
            dest.writeByte((byte) (enableWaitingRoom ? 1 : 0));
        }

        public static final Creator<ScheduledGroupCall> CREATOR = new Creator<ScheduledGroupCall>() {
            @Override
            public ScheduledGroupCall createFromParcel(Parcel source) {
                return new ScheduledGroupCall(source);
            }

            @Override
            public ScheduledGroupCall[] newArray(int size) {
                return new ScheduledGroupCall[size];
            }
        };
    }

    @Keep
    public class JoinGroupCall {
    }

    @Keep
    public class UserInfo {
        public String displayName;
        public String personalRoomId;
        public String profileImageUrl;
        public String personalRoomPassword;
        public String personalInviteCode;
        public String personalInviteUrl;
        public String personalRoomName;
        /**
         * Returned as is by getPersonalRoomJoinAnytime, and false when never set.
         */
        public boolean personalRoomJoinAnytime;
    }
}
