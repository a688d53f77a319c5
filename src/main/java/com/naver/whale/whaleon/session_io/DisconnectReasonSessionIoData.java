/*
 * Turns a disconnect payload, expected as a JSON string, into a map that holds one integer reason
 * code, and carries that map through Parcels. fromObject parses the string and hands the object to
 * fromJsonObject, which keeps only the "reason" key and maps its text through
 * stringReasonToIntReason. Non-string input, malformed JSON and an object with no keys all fall
 * back to a map holding REASON_UNKNOWN. getReason reads the code back, and isDisconnectedByAdmin
 * classifies a code.
 */
package com.naver.whale.whaleon.session_io;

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

import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class DisconnectReasonSessionIoData implements Parcelable {
  public static final String REASON = "reason";

  private static final String NO_ADMIN_CANDIDATE = "NO_ADMIN_CANDIDATE";
  private static final String PLANET_CALLBACK = "PLANET_CALLBACK";
  private static final String CLOSED_BY_ADMIN = "CLOSED_BY_ADMIN";
  private static final String CLOSED_BY_PARTNER = "CLOSED_BY_PARTNER";
  private static final String ROOM_ID_DELETED = "ROOM_ID_DELETED";

  public Map<String, Object> reasonData;
  @NonNull private static final DisconnectReasonSessionIoData sUnknownData = createUnknownMessage();

  @Retention(RetentionPolicy.SOURCE)
  public @interface ReasonCode {
    int REASON_UNKNOWN = 0;
    int REASON_NO_ADMIN_CANDIDATE = 1;
    int REASON_PLANET_CALLBACK = 2;
    int REASON_CLOSED_BY_ADMIN = 3;
    int REASON_CLOSED_BY_PARTNER = 4;
    int REASON_ROOM_ID_DELETED = 5;
  }

  private DisconnectReasonSessionIoData() {
    reasonData = new HashMap<>();
  }

  public DisconnectReasonSessionIoData(Parcel in) {
    reasonData = new HashMap<>();
    // Fills the map with the entries that writeToParcel wrote, so an Integer reason stays an
    // Integer after the round trip.
    in.readMap(reasonData, HashMap.class.getClassLoader());
  }

  @NonNull
  private static DisconnectReasonSessionIoData createUnknownMessage() {
    DisconnectReasonSessionIoData data = new DisconnectReasonSessionIoData();

    data.reasonData.put(DisconnectReasonSessionIoData.REASON,
        ReasonCode.REASON_UNKNOWN);

    return data;
  }

  @Nullable
  private static DisconnectReasonSessionIoData fromJsonObject(@NonNull JSONObject data) {
    try {
      DisconnectReasonSessionIoData result = new DisconnectReasonSessionIoData();
      JSONArray names = data.names();
      // An object with no keys gives null names, and fromObject then substitutes the unknown
      // message.
      if (names == null) {
        return null;
      }

      for (int i = 0 ; i < names.length() ; i++) {
        String name = (String)names.get(i);
        Object value = data.get(name);

        // Every key other than REASON is dropped, so a result that lacks a reason key has an empty
        // map, and getReason reports REASON_UNKNOWN for it.
        switch (name) {
          case REASON:
            // Only a string value is translated, so {"reason":"CLOSED_BY_ADMIN"} stores 3, while a
            // numeric value such as {"reason":3} stores REASON_UNKNOWN (0).
            result.reasonData.put(name, value instanceof String
                ? stringReasonToIntReason((String)value) : ReasonCode.REASON_UNKNOWN);
            break;
          default:
            // Ignore the data
            break;
        }
      }

      return result;
    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    }
  }

  private static @ReasonCode
  int stringReasonToIntReason(@NonNull String reason) {
    // The match is exact and case-sensitive, so "closed_by_admin" maps to REASON_UNKNOWN.
    if (reason.equals(DisconnectReasonSessionIoData.NO_ADMIN_CANDIDATE)) {
      return ReasonCode.REASON_NO_ADMIN_CANDIDATE;
    } else if (reason.equals(DisconnectReasonSessionIoData.PLANET_CALLBACK)) {
      return ReasonCode.REASON_PLANET_CALLBACK;
    } else if (reason.equals(DisconnectReasonSessionIoData.CLOSED_BY_ADMIN)) {
      return ReasonCode.REASON_CLOSED_BY_ADMIN;
    } else if (reason.equals(DisconnectReasonSessionIoData.CLOSED_BY_PARTNER)) {
      return ReasonCode.REASON_CLOSED_BY_PARTNER;
    } else if (reason.equals(DisconnectReasonSessionIoData.ROOM_ID_DELETED)) {
      return ReasonCode.REASON_ROOM_ID_DELETED;
    } else {
      return ReasonCode.REASON_UNKNOWN;
    }
  }

  public static DisconnectReasonSessionIoData fromObject(@NonNull Object obj) {
    DisconnectReasonSessionIoData result;

    try {
      // Only String input is parsed, so a JSONObject instance passed here yields the unknown
      // message.
      if (obj instanceof String) {
        JSONObject jsonObject = new JSONObject((String)obj);
        result = fromJsonObject(jsonObject);

        if (result == null) {
          result = createUnknownMessage();
        }
      } else {
        result = createUnknownMessage();
      }
    } catch (JSONException e) {
      result = createUnknownMessage();
    }

    return result;
  }

  public Object get(@NonNull String key) {
    return reasonData.get(key);
  }

  public @ReasonCode int getReason() {
    try {
      // The cast unboxes an Integer: a missing entry throws NullPointerException, a value of
      // another type throws ClassCastException, and both return REASON_UNKNOWN.
      return (int)reasonData.get(REASON);
    } catch (ClassCastException | NullPointerException e) {
      e.printStackTrace();

      return ReasonCode.REASON_UNKNOWN;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flag) {
    dest.writeMap(reasonData);
  }

  public static final Creator<DisconnectReasonSessionIoData> CREATOR = new
      Creator<DisconnectReasonSessionIoData>() {
        @Override
        public DisconnectReasonSessionIoData createFromParcel(Parcel in) {
          return new DisconnectReasonSessionIoData(in);
        }

        @Override
        public DisconnectReasonSessionIoData[] newArray(int size) {
          return new DisconnectReasonSessionIoData[size];
        }
      };

  /**
   * Returns true only for REASON_CLOSED_BY_ADMIN (3); every other code, including values outside
   * ReasonCode, gives false.
   */
  public static boolean isDisconnectedByAdmin(int reason) {
    boolean isDisconnectedByAdmin = false;

    switch (reason) {
      case DisconnectReasonSessionIoData.ReasonCode.REASON_CLOSED_BY_ADMIN:
        isDisconnectedByAdmin = true;
        break;
      case DisconnectReasonSessionIoData.ReasonCode.REASON_CLOSED_BY_PARTNER:
      case DisconnectReasonSessionIoData.ReasonCode.REASON_NO_ADMIN_CANDIDATE:
      case DisconnectReasonSessionIoData.ReasonCode.REASON_PLANET_CALLBACK:
      case DisconnectReasonSessionIoData.ReasonCode.REASON_ROOM_ID_DELETED:
      default:
        isDisconnectedByAdmin = false;
        break;
    }

    return isDisconnectedByAdmin;
  }
}
