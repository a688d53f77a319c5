/*
 * Holds, in final fields, the start-up values for a session. Builder collects them through chained
 * setters; build copies every builder field into the new object, and create fills a Builder from
 * one argument list. Preference is a nested Parcelable with the origin, session key, user id, call
 * type, room name, launch source and dark-theme schedule. copyWith makes a Preference that keeps
 * the origin and dark-theme values and takes the rest from its arguments. StatusCode and
 * ResultCode are source-retained annotations that only group int constants.
 */
package com.naver.whaleon;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.SessionParameters;
import unnamed.VideoResolution;

public class WhaleOnInitParameter implements SessionParameters {

    public final Context context;
    public final String userId;
    public final String launchedFrom;
    public final String sessionKey;
    public final String roomId;
    public final String roomName;
    /**
     * Filled from the builder's callType, which setRoom sets together with the room id.
     */
    public final int cellCallResolution;
    public final boolean allowOnCellCall;
    public final VideoResolution videoSendResolution;
    public final String mediaToken;
    public final Preference preference;

    /**
     * Reads the builder through its static accessors; a setter that was never called leaves null,
     * 0 or false here.
     */
    public WhaleOnInitParameter(Builder builder) {
        context = Builder.getContextOf(builder);
        sessionKey = Builder.getSessionKeyOf(builder);
        userId = Builder.getUserIdOf(builder);
        roomId = Builder.getRoomIdOf(builder);
        roomName = Builder.getRoomNameOf(builder);
        cellCallResolution = Builder.getCallTypeOf(builder);
        mediaToken = Builder.getMediaTokenOf(builder);
        launchedFrom = Builder.getLaunchedFromOf(builder);
        allowOnCellCall = Builder.isAllowOnCellCallOf(builder);
        videoSendResolution = Builder.getVideoSendResolutionOf(builder);
        preference = Builder.getPreferenceOf(builder);
    }

    /**
     * The argument order differs from the field order: cellCallResolution is passed to setRoom
     * with roomId and stored as the builder's callType.
     */
    public static WhaleOnInitParameter create(@NonNull2 Context context, String sessionKey, String userId, String launchedFrom,
                                              String roomId, String roomName, int cellCallResolution, String mediaToken,
                                              boolean allowOnCellCall, VideoResolution videoSendResolution, Preference preference) {
        return new WhaleOnInitParameter.Builder()
                .setContext(context)
                .setSessionKey(sessionKey)
                .setUserId(userId)
                .setRoom(roomId, cellCallResolution)
                .setRoomName(roomName)
                .setMediaToken(mediaToken)
                .setLaunchedFrom(launchedFrom)
                .setAllowOnCellCall(allowOnCellCall)
                .setVideoSendResolution(videoSendResolution)
                .setPreference(preference)
                .build();
    }

    @NonNull2
    @Override
    public Context getContext() {
        // Returns the application context of the stored context, not the stored one. setContext
        // must have been called, because the stored context is used without a null check.
        return context.getApplicationContext();
    }

    @NonNull2
    @Override
    public String getUserId() {
        return userId;
    }

    @NonNull2
    public String getSessionKey() {
        return sessionKey;
    }

    @Override
    public boolean isAllowOnCellCall() {
        return allowOnCellCall;
    }

    @Override
    public VideoResolution getVideoSendResolution() {
        return videoSendResolution;
    }

    public String getMediaToken() {
        return mediaToken;
    }

    public String getLaunchedFrom() {
        return launchedFrom;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getCellCallResolution() {
        return cellCallResolution;
    }

    /**
     * True only for a non-null, non-empty room id, so an empty string counts as no room.
     */
    public boolean hasRoomId() {
        return !TextUtils.isEmpty(roomId);
    }

    @NonNull2
    @Override
    public String toString() {
        // Leaves out sessionKey, roomId, roomName and mediaToken. preference and
        // videoSendResolution must be non-null here, because both are called without a check.
        return "WhaleOnInitParameter{" +
                "from = " + Preference.extractFrom(preference) +
                ", userId = '" + userId + '\'' +
                ", launchedFrom='" + launchedFrom + '\'' +
                ", isAllowOnCellCall=" + allowOnCellCall +
                ", myVideoSendResolution=" + videoSendResolution.name() +
                ", preference=" + preference.toString() +
                '}';
    }

    public Preference getPreference() {
        return preference;
    }

    /**
     * Mutable collector whose fields stay null, 0 or false until their setters run; each setter
     * returns this so calls can be chained.
     */
    public static class Builder {
        public Context context;
        public String userId;
        public String launchedFrom;
        public String sessionKey;
        public String roomId;
        public String roomName;
        public int callType;
        public boolean allowOnCellCall;
        public VideoResolution videoSendResolution;
        public String mediaToken;
        public Preference preference;

        public Builder() {

        }

        /**
         * The room id and call type are set together; callType becomes cellCallResolution in the
         * built object.
         */
        public Builder setRoom(@NonNull2 String roomId, int callType) {
            this.roomId = roomId;
            this.callType = callType;
            return this;
        }

        public Builder setRoomName(@NonNull2 String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder setAllowOnCellCall(boolean allowOnCellCall) {
            this.allowOnCellCall = allowOnCellCall;
            return this;
        }

        public Builder setVideoSendResolution(VideoResolution videoSendResolution) {
            this.videoSendResolution = videoSendResolution;
            return this;
        }

        public Builder setMediaToken(@NonNull2 String mediaToken) {
            this.mediaToken = mediaToken;
            return this;
        }

        public Builder setUserId(@NonNull2 String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setLaunchedFrom(@NonNull2 String launchedFrom) {
            this.launchedFrom = launchedFrom;
            return this;
        }

        public Builder setSessionKey(@NonNull2 String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public Builder setContext(@NonNull2 Context context) {
            this.context = context;
            return this;
        }

        public Builder setPreference(Preference preference) {
            this.preference = preference;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current fields, so one builder can give
         * several parameter sets.
         */
        public WhaleOnInitParameter build() {
            return new WhaleOnInitParameter(this);
        }

        /**
         * These static getters are how the outer constructor reads the builder's fields.
         */
        public static String getMediaTokenOf(Builder builder) {
            return builder.mediaToken;
        }

        public static int getCallTypeOf(Builder builder) {
            return builder.callType;
        }

        public static String getRoomIdOf(Builder builder) {
            return builder.roomId;
        }

        public static String getRoomNameOf(Builder builder) {
            return builder.roomName;
        }

        public static Context getContextOf(Builder builder) {
            return builder.context;
        }

        public static String getSessionKeyOf(Builder builder) {
            return builder.sessionKey;
        }

        public static boolean isAllowOnCellCallOf(Builder builder) {
            return builder.allowOnCellCall;
        }

        public static String getLaunchedFromOf(Builder builder) {
            return builder.launchedFrom;
        }

        public static VideoResolution getVideoSendResolutionOf(Builder builder) {
            return builder.videoSendResolution;
        }

        public static Preference getPreferenceOf(Builder builder) {
            return builder.preference;
        }

        public static String getUserIdOf(Builder builder) {
            return builder.userId;
        }

    }

    /**
     * Caller preferences passed across components as a Parcelable; the fields are final, so a
     * changed version is made with copyWith.
     */
    public static class Preference implements Parcelable {

        @NonNull2
        public final String from;
        public final String userId;
        public final String launchSource;
        public final boolean darkThemeUiEnabled;
        public final int darkThemeMode;
        public final int beginDarkHour;
        public final int beginDarkMinute;
        public final int endDarkHour;
        public final int endDarkMinute;
        public final int callType;
        public final String roomName;

        @Nullable2
        public final String sessionKey;

        public int getCallType() {
            return callType;
        }

        public String getRoomName() {
            return roomName;
        }

        @Nullable2
        public String getSessionKey() {
            return sessionKey;
        }

        public String getLaunchSource() {
            return launchSource;
        }

        public String getUserId2() {
            return userId;
        }

        public int getBeginDarkHour() {
            return beginDarkHour;
        }

        public int getBeginDarkMinute() {
            return beginDarkMinute;
        }

        public int getDarkThemeMode() {
            return darkThemeMode;
        }

        public int getEndDarkHour() {
            return endDarkHour;
        }

        public int getEndDarkMinute() {
            return endDarkMinute;
        }

        @NonNull2
        public String getFrom() {
            return from;
        }

        public boolean isDarkThemeUiEnabled() {
            return darkThemeUiEnabled;
        }

        /**
         * Sets all twelve fields; the parameter names differ from the fields, for example
         * beginTimeHoursOfDay goes into beginDarkHour.
         */
        public Preference(String from, @Nullable2 String sessionKey, String userId, int callType, String roomName,
                          String launchSource, boolean isEnabledDarkThemeUi, int darkThemeMode,
                          int beginTimeHoursOfDay, int beginTimeMinutes,
                          int endTimeHoursOfDay, int endTimeMinutes) {
            this.from = from;
            this.sessionKey = sessionKey;
            this.userId = userId;
            this.callType = callType;
            this.roomName = roomName;
            this.launchSource = launchSource;
            this.darkThemeUiEnabled = isEnabledDarkThemeUi;
            this.darkThemeMode = darkThemeMode;
            this.beginDarkHour = beginTimeHoursOfDay;
            this.beginDarkMinute = beginTimeMinutes;
            this.endDarkHour = endTimeHoursOfDay;
            this.endDarkMinute = endTimeMinutes;
        }

        /**
         * Takes from and the six dark-theme values from the source, and the other five fields from
         * the arguments.
         */
        public Preference(@NonNull2 Preference preferenceToBeCopied,
                          @Nullable2 String sessionKey, String userId, int callType, String roomName, String launchSource) {
            this.from = preferenceToBeCopied.from;
            this.sessionKey = sessionKey;
            this.userId = userId;
            this.callType = callType;
            this.roomName = roomName;
            this.launchSource = launchSource;
            this.darkThemeUiEnabled = preferenceToBeCopied.darkThemeUiEnabled;
            this.darkThemeMode = preferenceToBeCopied.darkThemeMode;
            this.beginDarkHour = preferenceToBeCopied.beginDarkHour;
            this.beginDarkMinute = preferenceToBeCopied.beginDarkMinute;
            this.endDarkHour = preferenceToBeCopied.endDarkHour;
            this.endDarkMinute = preferenceToBeCopied.endDarkMinute;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel values are read back by position, so this write order must match the Parcel
            // constructor exactly; a new field has to be added to both.
            dest.writeString(from);
            dest.writeString(sessionKey);
            dest.writeString(userId);
            dest.writeInt(callType);
            dest.writeString(roomName);
            dest.writeString(launchSource);
            // The boolean is written as one byte, 1 or 0, and the reader treats only 1 as true.
            dest.writeByte((byte) (darkThemeUiEnabled ? 1 : 0));
            dest.writeInt(darkThemeMode);
            dest.writeInt(beginDarkHour);
            dest.writeInt(beginDarkMinute);
            dest.writeInt(endDarkHour);
            dest.writeInt(endDarkMinute);
        }

        public Preference(Parcel in) {
            // Reads the fields in the same order that writeToParcel wrote them.
            from = in.readString();
            sessionKey = in.readString();
            userId = in.readString();
            callType = in.readInt();
            roomName = in.readString();
            launchSource = in.readString();
            darkThemeUiEnabled = in.readByte() == 1;
            darkThemeMode = in.readInt();
            beginDarkHour = in.readInt();
            beginDarkMinute = in.readInt();
            endDarkHour = in.readInt();
            endDarkMinute = in.readInt();
        }

        /**
         * Android looks up this static CREATOR field to rebuild a Preference from a Parcel.
         */
        public static final Creator<Preference> CREATOR = new Creator<Preference>() {
            @Override
            public Preference createFromParcel(Parcel in) {
                return new Preference(in);
            }

            @Override
            public Preference[] newArray(int size) {
                return new Preference[size];
            }
        };

        /**
         * Used by the outer toString; preference must be non-null.
         */
        public static String extractFrom(Preference preference) {
            return preference.from;
        }

        public static Preference copyWith(@NonNull2 Preference preferenceToBeCopied, @Nullable2 String sessionKey,
                                          String userId, int callType, String roomName, String launchSource) {
            // Example: copying with a new session key and room name keeps from and the whole
            // dark-theme schedule unchanged.
            return new Preference(preferenceToBeCopied, sessionKey, userId, callType, roomName, launchSource);
        }

        @Override
        public String toString() {
            // Prints only from and the dark-theme values; the session key, user id, call type,
            // room name and launch source are left out.
            return "Preference{" +
                    "from=" + from +
                    "," + "isEnabledDarkThemeUi=" + darkThemeUiEnabled +
                    "," + "darkThemeMode=" + darkThemeMode +
                    "," + "beginDarkThemeTimeHoursOfDay=" + beginDarkHour +
                    "," + "beginDarkThemeTimeMinutes=" + beginDarkMinute +
                    "," + "endDarkThemeTimeHoursOfDay=" + endDarkHour +
                    "," + "endDarkThemeTimeMinutes=" + endDarkMinute +
                    '}';
        }
    }

    /**
     * With source retention the annotation is dropped at compile time; it only groups the status
     * ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCode {
        int STATUS_NONE = 0;
        int STATUS_ACTIVE = 1;
        int STATUS_CLOSED = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultCode {
        /**
         * The result values are -1 for unknown and then 1 to 3; 0 is not among them.
         */
        int RESULT_UNKNOWN = -1;
        int RESULT_OK = 1;
        int RESULT_FAILED = 2;
        int RESULT_CANCELED = 3;
    }
}
