/*
 * Turns a disconnect notice that arrives as a JSON string into a small map holding one int reason
 * code, and carries that map between Android components as a Parcelable. fromObject parses the
 * string. fromJsonObject keeps only the "reason" key, and stringReasonToIntReason maps its wire
 * name to a Reason value. A parse failure, non-string input or empty object instead yields a fresh
 * object whose reason is UNDEFINED. Callers read the result through getReason and
 * isDisconnectedByAdmin.
 */
package com.naver.workson.pure.session_io;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class DisconnectReasonSessionIoData implements Parcelable
{
	/**
	 * Key under which the int reason is stored; createUnknownMessage and fromJsonObject write the
	 * same literal, so all three must stay equal.
	 */
	public static final String REASON = "reason";

	/**
	 * 퇴장 사유
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef( {Reason.UNDEFINED, Reason.NO_ADMIN_CANDIDATE, Reason.PLANET_CALLBACK, Reason.CLOSED_BY_ADMIN,
		Reason.CLOSED_BY_PARTNER})
	public @interface Reason
	{
		// These ints are what getReason returns; SOURCE retention means the annotation only guides
		// lint and checks nothing at run time.
		int UNDEFINED = 0;
		int NO_ADMIN_CANDIDATE = 1;
		int PLANET_CALLBACK = 2;
		int CLOSED_BY_ADMIN = 3;
		int CLOSED_BY_PARTNER = 4;
		int ROOM_ID_DELETED = 5;
	}

	/**
	 * Wire names as they arrive in the reason field; each maps to the Reason int of the same name.
	 */
	private static final String NO_ADMIN_CANDIDATE = "NO_ADMIN_CANDIDATE";
	private static final String PLANET_CALLBACK = "PLANET_CALLBACK";
	private static final String CLOSED_BY_ADMIN = "CLOSED_BY_ADMIN";
	private static final String CLOSED_BY_PARTNER = "CLOSED_BY_PARTNER";
	private static final String ROOM_ID_DELETED = "ROOM_ID_DELETED";

	private static final DisconnectReasonSessionIoData sUnknownData = createUnknownMessage();

	/**
	 * Builds a new fallback on each call, so no two callers share one mutable map.
	 */
	private static DisconnectReasonSessionIoData createUnknownMessage()
	{
		DisconnectReasonSessionIoData unknownData = new DisconnectReasonSessionIoData();
		unknownData.reasonData.put("reason", Reason.UNDEFINED);

		return unknownData;
	}

	/**
	 * Package-visible map; after fromJsonObject it holds at most the reason key, and it is the
	 * only state written to a Parcel.
	 */
	Map<String, Object> reasonData;

	private DisconnectReasonSessionIoData()
	{
		reasonData = new HashMap<String, Object>();
	}

	/**
	 * Copies only the "reason" key, converting its wire name to a Reason int, and drops every
	 * other key. Returns null for an object without keys or on JSONException, which fromObject
	 * replaces with the undefined object.
	 */
	private static DisconnectReasonSessionIoData fromJsonObject(final JSONObject jsonObject)
	{
		try {
			DisconnectReasonSessionIoData result = new DisconnectReasonSessionIoData();

			JSONArray jsonArray = jsonObject.names();
			if (jsonArray == null) {
				return null;
			}

			for (int i = 0; i < jsonArray.length(); i++) {
				String name = (String) jsonArray.get(i);
				Object value = jsonObject.get(name);

				// Example: {"reason":"CLOSED_BY_ADMIN","room":7} stores reason=3, while
				// {"reason":5} stores UNDEFINED because only string values are translated.
				if (name.equals("reason")) {
					result.reasonData.put(name, value instanceof String
							? stringReasonToIntReason((String) value) : Reason.UNDEFINED);
				}
			}

			return result;
		}
		catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Only String input is parsed; a JSONObject or any other type goes straight to the UNDEFINED
	 * fallback, and invalid JSON such as "abc" is caught here with the same result.
	 */
	public static DisconnectReasonSessionIoData fromObject(Object object)
	{
		try {
			if (object instanceof String) {
				JSONObject jsonObject = new JSONObject((String) object);
				DisconnectReasonSessionIoData msg = fromJsonObject(jsonObject);

				return msg != null ? msg : createUnknownMessage();
			}
		}
		catch (JSONException e) {
			return createUnknownMessage();
		}

		return createUnknownMessage();
	}

	public static boolean isDisconnectedByAdmin(@Reason int reason)
	{
		return reason == Reason.CLOSED_BY_ADMIN;
	}

	/**
	 * Exact, case-sensitive comparison, so "closed_by_admin" maps to UNDEFINED; sign is never null
	 * because the caller checks instanceof String first.
	 */
	private static @Reason int stringReasonToIntReason(String sign)
	{
		if (sign.equals(NO_ADMIN_CANDIDATE)) {
			return Reason.NO_ADMIN_CANDIDATE;
		}
		else if (sign.equals(PLANET_CALLBACK)) {
			return Reason.PLANET_CALLBACK;
		}
		else if (sign.equals(CLOSED_BY_ADMIN)) {
			return Reason.CLOSED_BY_ADMIN;
		}
		else if (sign.equals(CLOSED_BY_PARTNER)) {
			return Reason.CLOSED_BY_PARTNER;
		}
		else if (sign.equals(ROOM_ID_DELETED)) {
			return Reason.ROOM_ID_DELETED;
		}
		else {
			return Reason.UNDEFINED;
		}
	}

	public static final Parcelable.Creator<DisconnectReasonSessionIoData> CREATOR = new DisconnectReasonDataCreator();

	@Override public int describeContents()
	{
		return 0;
	}

	public Object get(String key)
	{
		return reasonData.get(key);
	}

	/**
	 * Falls back to UNDEFINED when the stored reason is missing or not an Integer.
	 */
	public @Reason int getReason()
	{
		try {
			// For {"other":1} the key is absent, so the Integer cast yields null and unboxing it
			// throws the NullPointerException caught below.
			return (Integer) reasonData.get(REASON);
		}
		catch (ClassCastException | NullPointerException e) {
			e.printStackTrace();
		}

		return Reason.UNDEFINED;
	}

	@Override public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeMap(reasonData);
	}

	public DisconnectReasonSessionIoData(final Parcel in)
	{
		reasonData = new HashMap<String, Object>();
		// Reads back the map written by writeToParcel; its values are Integers, which the platform
		// class loader can restore.
		in.readMap(reasonData, HashMap.class.getClassLoader());
	}
}
