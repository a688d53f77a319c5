/*
 * Models one chat message, text or file, as a string-keyed map, and offers builders for outgoing
 * messages and parsers for incoming ones. createSessionIoChatMessage and
 * createSessionIoFileMessage return plain maps stamped version 1. fromObject turns received data
 * into an instance: a bare string becomes a version 0 text message, a JSONObject has its keys
 * copied, and anything else becomes a placeholder. The typed getters read from that same map, and
 * the whole map is what travels through a Parcel.
 */
package com.naver.workson.pure.session_io;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.naver.workson.pure.sdk.FileChat;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * (서버에게 받은) 채팅 데이터 포멧
 *
 * ver 0
 * {
 *    -- 필수
 *    "version":
 *    "contentType":"text",
 *    "messageType":"direct" | "all"
 *
 *    -- version 0 텍스트 채팅 : 필수
 *    "message":"채팅 메시지",
 *
 *    -- version 0 파일 채팅 : 필수
 *    "fileDownloadUrl":"파일 다운로드할수 있는 url",
 *    "fileName":"파일명",
 *    "fileSize":long,
 *    "mimeType":"파일의 mime type",
 * }
 *
 */
@Keep
public class SessionIoChatData implements Parcelable
{
	/**
	 * These key names are shared with SecureSessionIoData, which reads contentType, messageType
	 * and message to decide whether and what to encrypt.
	 */
	public static final String VERSION = "version";
	public static final String CONTENT_TYPE = "contentType";
	public static final String MESSAGE_TYPE = "messageType";
	public static final String MESSAGE = "message";
	public static final String FILE_DOWNLOAD_URL = "fileDownloadUrl";
	public static final String FILE_NAME = "fileName";
	public static final String FILE_SIZE = "fileSize";
	public static final String MIME_TYPE = "mimeType";

	private static final SessionIoChatData sUnknownData = createUnknownMessage();
	/**
	 * Placeholder for input that cannot be parsed: version 0, contentType "unknown", an empty
	 * message and messageType "all"; a new instance is built on each call.
	 */
	private static SessionIoChatData createUnknownMessage()
	{
		SessionIoChatData unknownData = new SessionIoChatData();
		unknownData.chatData.put("version", 0);
		unknownData.chatData.put("contentType", "unknown");
		unknownData.chatData.put("message", "");
		unknownData.chatData.put("messageType", "all");

		return unknownData;
	}

	/**
	 * Outgoing text payload at version 1; its contentType "text" is what makes SecureSessionIoData
	 * encrypt the message entry.
	 */
	public static Map<String, Object> createSessionIoChatMessage(String chatMessage, String messageType)
	{
		Map<String, Object> object = new HashMap<String, Object>();

		object.put(VERSION, 1);
		object.put(CONTENT_TYPE, "text");
		object.put(MESSAGE, chatMessage);
		object.put(MESSAGE_TYPE, messageType);

		return object;
	}

	/**
	 * File payloads carry no message key, so SecureSessionIoData sees contentType "file" and
	 * leaves them unencrypted.
	 */
	public static Map<String, Object> createSessionIoFileMessage(
		FileChat fileChat, String messageType, String fileDownloadUrl)
	{
		Map<String, Object> object = new HashMap<String, Object>();

		object.put(VERSION, 1);
		object.put(CONTENT_TYPE, "file");
		object.put(MESSAGE_TYPE, messageType);
		object.put(FILE_DOWNLOAD_URL, fileDownloadUrl);
		object.put(FILE_NAME, fileChat.getFileName());
		object.put(FILE_SIZE, fileChat.getFileSize());
		object.put(MIME_TYPE, fileChat.getMimeType());

		return object;
	}

	/**
	 * Copies every top-level key unchanged, so nested values stay JSONObject or JSONArray. Returns
	 * null for an object without keys or on JSONException, and fromObject substitutes the
	 * placeholder.
	 */
	public static SessionIoChatData fromJsonObject(final JSONObject jsonObject)
	{
		try {
			SessionIoChatData result = new SessionIoChatData();

			JSONArray jsonArray = jsonObject.names();
			if (jsonArray == null) {
				return null;
			}

			for (int i = 0; i < jsonArray.length(); i++) {
				String name = (String) jsonArray.get(i);
				Object value = jsonObject.get(name);

				result.chatData.put(name, value);
			}

			return result;
		}
		catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Wraps a plain string as a version 0 text message; fromObject passes "all" as the
	 * messageType, so such messages never count as DMs.
	 */
	public static SessionIoChatData fromLegacyStringObject(final String message, final String messageType)
	{
		SessionIoChatData chatData = new SessionIoChatData();

		chatData.chatData.put("version", 0);
		chatData.chatData.put("contentType", "text");
		chatData.chatData.put("message", message);
		chatData.chatData.put("messageType", messageType);

		return chatData;
	}

	/**
	 * Legacy file messages are always addressed to all participants, with version 0 and no message
	 * key.
	 */
	public static SessionIoChatData fromLegacyFileObject(
		final String fileDownloadUrl, final String fileName, final Long fileSize, final String mimeType)
	{
		SessionIoChatData chatData = new SessionIoChatData();

		chatData.chatData.put("version", 0);
		chatData.chatData.put("contentType", "file");
		chatData.chatData.put("messageType", "all");
		chatData.chatData.put("fileDownloadUrl", fileDownloadUrl);
		chatData.chatData.put("fileName", fileName);
		chatData.chatData.put("fileSize", fileSize);
		chatData.chatData.put("mimeType", mimeType);

		return chatData;
	}

	public static SessionIoChatData fromObject(Object object)
	{
		if (object instanceof String) {
			return fromLegacyStringObject((String) object, "all");
		}
		else if (object instanceof JSONObject) {
			// The null check covers both an object without keys and a JSONException inside
			// fromJsonObject.
			SessionIoChatData msg = fromJsonObject((JSONObject) object);

			return msg != null ? msg : createUnknownMessage();
		}

		return createUnknownMessage();
	}

	/**
	 * Package-visible backing map for every field, shared by all getters and written whole to a
	 * Parcel.
	 */
	Map<String, Object> chatData;

	private SessionIoChatData()
	{
		chatData = new HashMap<String, Object>();
	}

	public static final Parcelable.Creator<SessionIoChatData> CREATOR = new ChatDataCreator();

	@Override public int describeContents()
	{
		return 0;
	}

	public Object get(String key)
	{
		return chatData.get(key);
	}

	/**
	 * Returns null when contentType is absent, since casting null succeeds; "unknown" comes back
	 * only when the value is not a String.
	 */
	public String getContentsType()
	{
		try {
			return (String) chatData.get(CONTENT_TYPE);
		}
		catch (ClassCastException e) {
			e.printStackTrace();
		}

		return "unknown";
	}

	public String getMessageType()
	{
		try {
			return (String) chatData.get(MESSAGE_TYPE);
		}
		catch (ClassCastException e) {
			e.printStackTrace();
		}

		return "unknown";
	}

	/**
	 * JSON numbers such as 1 parse as Integer, so the cast works for versions stored by
	 * fromJsonObject and by the builders.
	 */
	public int getVersion()
	{
		try {
			return (Integer) chatData.get(VERSION);
		}
		catch (ClassCastException e) {
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * True only for messageType "direct", ignoring case; a null or "all" type gives false.
	 */
	public boolean isDM()
	{
		try {
			String type = getMessageType();

			if ( "direct".equalsIgnoreCase(type) ) {
				return true;
			}
		}
		catch (ClassCastException e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeMap(chatData);
	}

	public SessionIoChatData(final Parcel in)
	{
		chatData = new HashMap<String, Object>();
		// Restores the map written by writeToParcel into a fresh HashMap.
		in.readMap(chatData, HashMap.class.getClassLoader());
	}
}
