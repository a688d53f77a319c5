/*
 * Envelope for one session message: an event type, target user and group lists, an arbitrary
 * payload, the sender and an optional serial number. Instances come from the two create factories
 * or from a Parcel. SecureSessionIoData rewrites the payload's message text in place through
 * getData.
 */
package com.naver.workson.pure.session_io;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SessionIoData implements Parcelable
{
	String type;
	/**
	 * Both lists are copied at construction, so the caller's lists must be non-null, and later
	 * changes to them do not reach this object.
	 */
	List<String> targets;
	List<String> targetGroups;
	Object data;
	String sender;
	/**
	 * Null when created without one; getSerial and writeToParcel both report that case as 0.
	 */
	Long serial;

	public static SessionIoData create(String type, List<String> targets, List<String> targetGroups, Object data,
		String sender)
	{
		return new SessionIoData(type, targets, targetGroups, data, sender, null);
	}

	public static SessionIoData create(String type, List<String> targets, List<String> targetGroups, Object data,
		String sender, Long serial)
	{
		return new SessionIoData(type, targets, targetGroups, data, sender, serial);
	}

	private SessionIoData(String type, List<String> targets, List<String> targetGroups, Object data, String sender,
		Long serial)
	{
		this.type = type;
		this.targets = new ArrayList<String>(targets);
		this.targetGroups = new ArrayList<String>(targetGroups);
		this.data = data;
		this.sender = sender;
		this.serial = serial;
	}

	@Override public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<SessionIoData> CREATOR = new SessionIoDataCreator();

	public String getType()
	{
		return this.type;
	}

	public List<String> getTargets()
	{
		return this.targets;
	}

	public List<String> getTargetGroups()
	{
		return this.targetGroups;
	}

	public Object getData()
	{
		return this.data;
	}

	public String getSender()
	{
		return this.sender;
	}

	public long getSerial()
	{
		return serial != null ? serial : 0L;
	}

	@Override public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeString(type);
		dest.writeStringList(targets);
		dest.writeStringList(targetGroups);
		dest.writeString(sender);
		dest.writeLong(serial != null ? serial : 0L);
	}

	public SessionIoData(final Parcel in)
	{
		type = in.readString();
		targets = in.createStringArrayList();
		targetGroups = in.createStringArrayList();
		sender = in.readString();
		serial = in.readLong();
	}
}
