/*
 * Turns an incoming disconnect payload into a single integer reason code and carries that code
 * across process boundaries as a Parcelable. fromObject is the entry point. It parses a JSON
 * string through fromJsonObject, which maps the string "reason" value to a ReasonCode via
 * stringReasonToIntReason. Any input that is not a String, or that fails to parse, or that is an
 * empty object, falls back to an instance whose reason is UNKNOWN. getReason then reads the stored
 * code back, and writeToParcel and the Parcel constructor move the same map.
 */
package com.naver.whaleon.session_io;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class DisconnectReasonSessionIoData implements Parcelable {
    /**
     * These are the exact, case-sensitive wire names that stringReasonToIntReason compares
     * against, each paired with the ReasonCode of the same name.
     */
    private static final String NO_ADMIN_CANDIDATE = "NO_ADMIN_CANDIDATE";
    private static final String PLANET_CALLBACK = "PLANET_CALLBACK";
    private static final String CLOSED_BY_ADMIN = "CLOSED_BY_ADMIN";
    private static final String CLOSED_BY_PARTNER = "CLOSED_BY_PARTNER";
    private static final String ROOM_ID_DELETED = "ROOM_ID_DELETED";

    public static final String REASON = "reason";

    /**
     * Source retention means codes travel as plain ints; 0 is the fallback for every unrecognised
     * or malformed reason.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReasonCode {
        int UNKNOWN = 0;
        int NO_ADMIN_CANDIDATE = 1;
        int PLANET_CALLBACK = 2;
        int CLOSED_BY_ADMIN = 3;
        int CLOSED_BY_PARTNER = 4;
        int ROOM_ID_DELETED = 5;
    }

    /**
     * After parsing this holds at most one entry, "reason" mapped to an Integer code, and it is
     * the whole state written to a Parcel.
     */
    Map<String, Object> reasonData;


    public static final Parcelable.Creator<DisconnectReasonSessionIoData> CREATOR =
            new Parcelable.Creator<DisconnectReasonSessionIoData>() {
                @Override
                public DisconnectReasonSessionIoData createFromParcel(Parcel source) {
                    return new DisconnectReasonSessionIoData(source);
                }

                @Override
                public DisconnectReasonSessionIoData[] newArray(int size) {
                    return new DisconnectReasonSessionIoData[size];
                }
            };

    @NonNull2
    private static final DisconnectReasonSessionIoData sUnknownData = createUnknownMessage();

    private DisconnectReasonSessionIoData() {
        this.reasonData = new HashMap<>();
    }

    /**
     * An object with no keys makes names() return null, so this returns null and fromObject
     * substitutes the UNKNOWN instance.
     */
    @Nullable2
    private static DisconnectReasonSessionIoData fromJsonObject(@NonNull2 JSONObject json) {
        try {
            DisconnectReasonSessionIoData parsedData = new DisconnectReasonSessionIoData();
            JSONArray keys = json.names();
            if (keys == null) {
                return null;
            }
            // Every key other than "reason" is ignored. A non-string reason such as the number 3
            // is stored as UNKNOWN instead of being taken as a code.
            for (int i = 0; i < keys.length(); i++) {
                String key = (String) keys.get(i);
                Object value = json.get(key);
                if (key.equals(REASON)) {
                    parsedData.reasonData.put(key, value instanceof String
                            ? stringReasonToIntReason((String) value) : ReasonCode.UNKNOWN);
                }
            }
            return parsedData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull2
    private static DisconnectReasonSessionIoData createUnknownMessage() {
        DisconnectReasonSessionIoData unknown = new DisconnectReasonSessionIoData();
        unknown.reasonData.put(REASON, ReasonCode.UNKNOWN);
        return unknown;
    }

    public static boolean isDisconnectedByAdmin(int reason) {
        return reason == ReasonCode.CLOSED_BY_ADMIN;
    }

    /**
     * For example, the string {"reason":"CLOSED_BY_ADMIN"} yields code 3, and
     * {"reason":"closed_by_admin"} yields 0. Non-JSON text throws JSONException in the JSONObject
     * constructor and is caught here.
     */
    public static DisconnectReasonSessionIoData fromObject(@NonNull2 Object reason) {
        DisconnectReasonSessionIoData parsed;
        try {
            if (reason instanceof String) {
                parsed = fromJsonObject(new JSONObject((String) reason));
                if (parsed == null) {
                    parsed = createUnknownMessage();
                }
            } else {
                parsed = createUnknownMessage();
            }
        } catch (JSONException e) {
            parsed = createUnknownMessage();
        }
        return parsed;
    }

    private static int stringReasonToIntReason(String reason) {
        if (reason.equals(NO_ADMIN_CANDIDATE)) {
            return ReasonCode.NO_ADMIN_CANDIDATE;
        }

        if (reason.equals(PLANET_CALLBACK)) {
            return ReasonCode.PLANET_CALLBACK;
        }

        if (reason.equals(CLOSED_BY_ADMIN)) {
            return ReasonCode.CLOSED_BY_ADMIN;
        }

        if (reason.equals(CLOSED_BY_PARTNER)) {
            return ReasonCode.CLOSED_BY_PARTNER;
        }

        if (reason.equals(ROOM_ID_DELETED)) {
            return ReasonCode.ROOM_ID_DELETED;
        }

        return ReasonCode.UNKNOWN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Object get(@NonNull2 String name) {
        return reasonData.get(name);
    }

    /**
     * The cast unboxes an Integer. If "reason" is absent, for example after parsing {"other":1},
     * the null unboxing throws NullPointerException and the method returns UNKNOWN.
     */
    public int getReason() {
        try {
            return (int) reasonData.get(REASON);
        } catch (ClassCastException | NullPointerException e) {
            e.printStackTrace();
        }
        return ReasonCode.UNKNOWN;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(reasonData);
    }

    /**
     * readMap fills the map in the same shape writeToParcel wrote it, so the Integer code survives
     * the round trip.
     */
    public DisconnectReasonSessionIoData(Parcel in) {
        reasonData = new HashMap<>();
        in.readMap(reasonData, HashMap.class.getClassLoader());
    }
}
