/*
 * Holds a one-time login number, with its status, expiry, id, description and error code, and
 * moves it between three forms: an Android Parcel, a pipe-separated string and a JSON response.
 * The String constructor picks the form by counting pipe-separated fields. serialize() and
 * writeToParcel() produce the pipe and Parcel forms. Every construction path except the Parcel one
 * starts from resetFields() defaults, so fields the input lacks keep placeholders. isValid() then
 * decides usability from the status, the expiry in epoch seconds and the granted lifetime.
 */
package com.nhn.android.login.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.nhn.android.login.LoginDefine;

import org.json.JSONException;
import org.json.JSONObject;

public class OneTimeLoginNumber implements Parcelable {

    /**
     * Placeholders for id and number when no real value is held; resetFields() and clearNumber()
     * write them.
     */
    public static final String EMPTY_ID = "--------";
    public static final String EMPTY_NUMBER = "--------";
    public static final String TAG = "OneTimeLoginNumber";

    public static final Parcelable.Creator<OneTimeLoginNumber> CREATOR = new Parcelable.Creator<OneTimeLoginNumber>() {
        public OneTimeLoginNumber createFromParcel(Parcel in) {
            return new OneTimeLoginNumber(in);
        }

        public OneTimeLoginNumber[] newArray(int size) {
            return new OneTimeLoginNumber[size];
        }
    };

    public String desc;
    public int errorCode;
    /**
     * Absolute expiry in epoch seconds, compared against System.currentTimeMillis() / 1000 in
     * isValid() and getExpiresIn().
     */
    public long expiredTimestamp;

    public String id;
    /**
     * Lifetime in seconds as granted; isValid() rejects the number when this is zero or negative.
     */
    public long maxExpiresIn;

    public String number;
    public OneTimeLoginNumberClient.LoginNumberResult stat;

    public OneTimeLoginNumber() {
        resetFields();
    }

    /**
     * Reads fields in exactly the order writeToParcel() writes them, with stat last as its string
     * value; reordering one side without the other shifts every later field.
     */
    public OneTimeLoginNumber(Parcel paramParcel) {

        this.number = paramParcel.readString();
        this.expiredTimestamp = paramParcel.readLong();
        this.maxExpiresIn = paramParcel.readLong();
        this.id = paramParcel.readString();
        this.desc = paramParcel.readString();
        this.errorCode = paramParcel.readInt();
        this.stat = OneTimeLoginNumberClient.LoginNumberResult.fromValue(paramParcel.readString());

    }

    public OneTimeLoginNumber(String paramString) {

        resetFields();
        String[] arrayOfString;
        // split() takes a regex, so the pipe is escaped; trailing empty strings are dropped, so
        // serialize()'s trailing pipe still yields exactly 7 elements.
        arrayOfString = paramString.split("\\|");

        // pipe-separated form written by serialize(), otherwise a JSON response
        if ((arrayOfString != null) && (arrayOfString.length >= 7)) {

            this.stat = OneTimeLoginNumberClient.LoginNumberResult.fromValue(arrayOfString[0]);

            this.number = arrayOfString[1];

            // If any of the three numbers fails to parse, all three take the fallback values
            // below, even those parsed before the failure.
            try {

                this.expiredTimestamp = Long.valueOf(arrayOfString[2]);
                this.maxExpiresIn = Long.valueOf(arrayOfString[3]);
                this.errorCode = Integer.valueOf(arrayOfString[6]);

            } catch (Exception e) {

                // Fallback expiry is the current second with a 33-second lifetime and error code
                // -1.
                this.expiredTimestamp = (System.currentTimeMillis() / 1000L);
                this.maxExpiresIn = 33L;
                this.errorCode = -1;

            } finally {

                // In finally, so id and desc are copied whether or not the numeric fields parsed.
                this.id = arrayOfString[4];
                this.desc = arrayOfString[5];

            }

        } else {
            // Empty input keeps the resetFields() defaults: FAIL status and placeholder id and
            // number.
            if (paramString.length() <= 0) {
                return;
            }

            try {
                JSONObject jsonToken = new JSONObject(paramString);

                try {
                    // A missing "stat" key makes get() throw JSONException, which leaves the
                    // status FAIL.
                    this.stat = OneTimeLoginNumberClient.LoginNumberResult.fromValue((String) jsonToken
                            .get("stat"));
                } catch (JSONException e) {
                    this.stat = OneTimeLoginNumberClient.LoginNumberResult.FAIL;
                }

                this.number = getStringFromJson(jsonToken, "number");

                // getStringFromJson() returns "" for a missing key, so parseInt fails and 60
                // seconds is used; "180" gives maxExpiresIn 180 and an expiry of now + 180.
                long expires_in = 60L;
                String expiresIn_str = getStringFromJson(jsonToken,
                        "expires_in");

                try {
                    expires_in = Integer.parseInt(expiresIn_str);
                } catch (Exception e) {
                    expires_in = 60L;
                }

                this.maxExpiresIn = expires_in;

                // Expiry is anchored to the device clock at parse time, not to a server time.
                this.expiredTimestamp = (System.currentTimeMillis() / 1000L + expires_in);

                this.id = getStringFromJson(jsonToken, "id");
                this.desc = getStringFromJson(jsonToken, "desc");
                // A missing or non-integer "code" yields -1 from getIntFromJson().
                this.errorCode = getIntFromJson(jsonToken, "code");
            } catch (Exception excep) {
            }

            if (LoginDefine.DEVELOPER_VERSION) {
                toString();
            }
        }
    }

    public void clearNumber() {
        this.number = EMPTY_NUMBER;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * With desc "bad" and errorCode 5 this gives "bad(errno:5)"; a null desc prints as "null".
     */
    public String getErrorMessage() {
        return this.desc + "(errno:" + String.valueOf(this.errorCode) + ")";
    }

    public Long getExpiredTimestamp() {
        return Long.valueOf(this.expiredTimestamp);
    }

    public long getExpiresIn() {
        // Seconds left before expiry, negative once expired; expiry 1000 at now 940 gives 60.
        return this.expiredTimestamp - System.currentTimeMillis() / 1000L;
    }

    public String getId() {
        return this.id;
    }

    public String getNumber() {
        return this.number;
    }

    public int getTimeoutTime() {
        // Narrows the long lifetime to int.
        return (int) this.maxExpiresIn;
    }

    /**
     * Returns -1 when the object is null or the key is missing or not an integer.
     */
    public final int getIntFromJson(JSONObject jsonObject, String key) {

        if (jsonObject == null) {
            return -1;
        }

        int rtn = -1;

        try {
            rtn = jsonObject.getInt(key);
        } catch (JSONException e) {
            return rtn;
        }

        return rtn;
    }

    /**
     * Returns "" when the object is null or the key is missing.
     */
    public final String getStringFromJson(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return "";
        }
        String rtn = "";
        try {
            rtn = (String) jsonObject.get(key);
        } catch (JSONException e) {
        }

        return rtn;

    }

    public OneTimeLoginNumberClient.LoginNumberResult getStat() {
        return this.stat;
    }

    /**
     * Defaults used before any parse: FAIL, placeholders, expiry 0, lifetime 60, no description
     * and error -1. With expiry 0, isValid() is false.
     */
    public final void resetFields() {
        this.stat = OneTimeLoginNumberClient.LoginNumberResult.FAIL;

        this.number = EMPTY_NUMBER;
        this.expiredTimestamp = 0L;
        this.maxExpiresIn = 60L;
        this.id = EMPTY_ID;
        this.desc = null;
        this.errorCode = -1;

    }

    public boolean isInvalid() {
        return !isValid();
    }

    public boolean isValid() {
        // All three conditions must hold: SUCCESS status, expiry not yet passed (equal to now
        // still counts) and a positive lifetime.
        long now = System.currentTimeMillis() / 1000L;

        if ((this.stat != OneTimeLoginNumberClient.LoginNumberResult.SUCCESS)
                || (now > this.expiredTimestamp) || (this.maxExpiresIn <= 0L)) {
            return false;
        }

        return true;
    }

    public void setStat(OneTimeLoginNumberClient.LoginNumberResult paramLoginNumberResult) {
        this.stat = paramLoginNumberResult;
    }

    /**
     * Field order matches the indexes 0 to 6 the String constructor reads; a '|' inside number, id
     * or desc would shift the later fields.
     */
    public String serialize() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(this.stat.name()).append("|").append(this.number).append("|").append(this.expiredTimestamp).append("|").append(this.maxExpiresIn).append("|").append(this.id).append("|").append(this.desc).append("|").append(this.errorCode).append("|");
        return localStringBuilder.toString();
    }

    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("stat:");
        localStringBuilder.append(this.stat.name());
        localStringBuilder.append(",num:");
        localStringBuilder.append(this.number);
        localStringBuilder.append(",expiredtimestamp:");
        localStringBuilder.append(this.expiredTimestamp);
        localStringBuilder.append(",max_expires_in:");
        localStringBuilder.append(this.maxExpiresIn);
        localStringBuilder.append(",id:");
        localStringBuilder.append(this.id);
        localStringBuilder.append(",desc:");
        localStringBuilder.append(this.desc);
        localStringBuilder.append(",errorCode:");
        localStringBuilder.append(this.errorCode);
        return localStringBuilder.toString();
    }

    public void writeToParcel(Parcel paramParcel, int paramInt) {
        paramParcel.writeString(this.number);
        paramParcel.writeLong(this.expiredTimestamp);
        paramParcel.writeLong(this.maxExpiresIn);
        paramParcel.writeString(this.id);
        paramParcel.writeString(this.desc);
        paramParcel.writeInt(this.errorCode);
        // Written last and as getValue(), matching the Parcel constructor's fromValue() read.
        paramParcel.writeString(this.stat.getValue());
    }

}
