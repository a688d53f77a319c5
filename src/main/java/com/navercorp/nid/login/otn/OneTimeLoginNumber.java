/*
 * Holds one one-time login number record and builds it from a server or stored response that is
 * either pipe-delimited text or a JSON object. Every parsing constructor first runs the
 * no-argument constructor, so any field it cannot read keeps those placeholder defaults.
 * toStorageString writes the pipe form in the same field order the string constructor reads it
 * back. isValid compares stat, maxExpiresIn and the expiry against the current time in seconds,
 * and the Parcel form writes stat last, after the other fields.
 */
package com.navercorp.nid.login.otn;

import android.os.Parcel;
import android.os.Parcelable;

import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.LoginDefine;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OneTimeLoginNumberCreator;
import unnamed.OtnStatConverter;

public class OneTimeLoginNumber implements Parcelable {
   public static final Parcelable.Creator<OneTimeLoginNumber> CREATOR = new OneTimeLoginNumberCreator();
   public int stat;
   public String number;
   /**
    * Absolute expiry in Unix seconds; the JSON path sets it to the current second plus expires_in.
    */
   public long expiredTimestamp;
   /**
    * Lifetime in seconds; isValid needs it above zero.
    */
   public long maxExpiresIn;
   public String otnId;
   public String desc;
   public int errorCode;

   public OneTimeLoginNumber() {
      this.stat = 2;
      this.number = "--------";
      this.expiredTimestamp = 0L;
      this.maxExpiresIn = 60L;
      this.otnId = "--------";
      this.desc = null;
      this.errorCode = -1;
   }

   // Leaves every field at its Java default value.
   public OneTimeLoginNumber(int ignored) {
   }

   public OneTimeLoginNumber(String response) {
      this();
      String[] parts = response.split("\\|");
      // The pipe form needs at least seven fields in the order
      // stat|number|expiredTimestamp|maxExpiresIn|otnId|desc|errorCode, for example
      // "s|12345678|1030|60|abc|d|0".
      if(parts != null && parts.length >= 7) {
         this.stat = OtnStatConverter.fromString(parts[0]);
         this.number = parts[1];

         // If any of the three numbers fails to parse, all three are reset together, even ones
         // already parsed. The expiry then becomes the current second, so isValid fails from the
         // next second on.
         try {
            this.expiredTimestamp = Long.valueOf(parts[2]).longValue();
            this.maxExpiresIn = Long.valueOf(parts[3]).longValue();
            this.errorCode = Integer.valueOf(parts[6]).intValue();
         } catch (Exception e) {
            this.expiredTimestamp = System.currentTimeMillis() / 1000L;
            this.maxExpiresIn = 33L;
            this.errorCode = -1;
         }

         this.otnId = parts[4];
         this.desc = parts[5];
      } else if(response.length() > 0) {
         if(LoginDefine.DEVELOPER_VERSION) {
            NidLog.d("OneTimeLoginNumber", "OTN Server response : " + response);
         }

         try {
            JSONObject json = new JSONObject(response);

            String value;
            // A present value that is not a String throws ClassCastException, not JSONException,
            // so it skips to the outer catch. That leaves the fields after it at whatever they
            // hold so far.
            try {
               value = (String)json.get("stat");
               this.stat = OtnStatConverter.fromString(value);
            } catch (JSONException e) {
               this.stat = 2;
            }

            try {
               value = (String)json.get("number");
            } catch (JSONException e) {
               value = "";
            }

            this.number = value;

            try {
               value = (String)json.get("expires_in");
            } catch (JSONException e) {
               value = "";
            }

            // A missing or non-integer expires_in falls back to 60 seconds. For example, "30" read
            // at second 1000 gives maxExpiresIn 30 and expiredTimestamp 1030.
            int expiresIn = 60;
            try {
               expiresIn = Integer.parseInt(value);
            } catch (Exception e) {
               // keeps the default of 60 seconds
            }

            this.maxExpiresIn = (long)expiresIn;
            this.expiredTimestamp = System.currentTimeMillis() / 1000L + (long)expiresIn;

            try {
               value = (String)json.get("id");
            } catch (JSONException e) {
               value = "";
            }

            this.otnId = value;

            try {
               value = (String)json.get("desc");
            } catch (JSONException e) {
               value = "";
            }

            this.desc = value;

            int code;
            try {
               // org.json getInt also accepts a numeric string; a missing or non-numeric code
               // gives -1.
               code = json.getInt("code");
            } catch (JSONException e) {
               code = -1;
            }

            this.errorCode = code;
         } catch (Exception e) {
            NidLog.w("OneTimeLoginNumber", e);
         }

         if(LoginDefine.DEVELOPER_VERSION) {
            StringBuilder dump = (new StringBuilder()).append("[dump] ").append(this.toString());
            NidLog.d("OneTimeLoginNumber", dump.toString());
         }
      }

   }

   public final boolean isValid() {
      boolean valid;
      // With expiredTimestamp 1030 the record is valid through second 1030 and invalid at 1031,
      // provided stat is 1 and maxExpiresIn is positive.
      if(System.currentTimeMillis() / 1000L <= this.expiredTimestamp && this.stat == 1 && this.maxExpiresIn > 0L) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public final String toStorageString() {
      StringBuilder builder = (new StringBuilder()).append(OtnStatConverter.toStatString(this.stat)).append("|");
      builder = builder.append(this.number).append("|").append(this.expiredTimestamp).append("|").append(this.maxExpiresIn).append("|");
      // The trailing "|" leaves an empty last piece that String.split drops, so the string
      // constructor sees exactly seven fields. A null desc is written as "null".
      builder = builder.append(this.otnId).append("|").append(this.desc).append("|").append(this.errorCode).append("|");
      return builder.toString();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("stat:").append(OtnStatConverter.toStatString(this.stat));
      builder.append(",num:").append(this.number);
      builder.append(",expiredtimestamp:").append(this.expiredTimestamp);
      builder.append(",max_expires_in:").append(this.maxExpiresIn);
      builder.append(",id:").append(this.otnId);
      builder.append(",desc:").append(this.desc);
      builder.append(",errorCode:").append(this.errorCode);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.number);
      parcel.writeLong(this.expiredTimestamp);
      parcel.writeLong(this.maxExpiresIn);
      parcel.writeString(this.otnId);
      parcel.writeString(this.desc);
      parcel.writeInt(this.errorCode);
      parcel.writeString(OtnStatConverter.toParcelString(this.stat));
   }
}
