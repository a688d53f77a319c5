/*
 * Holds one chat payload as a string-keyed map, both for messages received and for messages built
 * to send. fromObject reads a received value: a bare String is treated as a legacy text message
 * with version 0, a JSONObject is copied key by key, and anything else or a failed copy becomes an
 * "unknown" placeholder. createSessionIoChatMessage and createSessionIoFileMessage build outgoing
 * maps tagged with version 1. The typed getters cast map entries, and the map alone is written to
 * and read from a Parcel.
 */
package com.naver.whale.whaleon.session_io;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileInfo;
import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class SessionIoChatData implements Parcelable{
    public static final String VERSION = "version";
    public static final String CONTENT_TYPE = "contentType";
    public static final String MESSAGE_TYPE = "messageType";
    public static final String FILE_DOWNLOAD_URL = "fileDownloadUrl";
    public static final String FILE_NAME = "fileName";
    public static final String FILE_SIZE = "fileSize";
    public static final String MIME_TYPE = "mimeType";
    public static final String MESSAGE = "message";

    public Map<String, Object> chatData;
    @NonNull private static final SessionIoChatData sUnknownData = createUnknownMessage();

    private SessionIoChatData() {
        this.chatData = new HashMap<>();
    }

    public SessionIoChatData(Parcel in) {
        this.chatData = new HashMap<>();
        // Restores the entries written by writeToParcel, in the same map form.
        in.readMap(this.chatData, HashMap.class.getClassLoader());
    }

    @Nullable
    public static SessionIoChatData fromJsonObject(@NonNull JSONObject jsonObject) {
        try {
            SessionIoChatData result = new SessionIoChatData();
            JSONArray names = jsonObject.names();
            // An object with no keys yields null, which fromObject replaces with the unknown
            // message.
            if (names == null) {
                return null;
            }

            for (int i = 0 ; i < names.length() ; i++) {
                String name = (String)names.get(i);
                Object value = jsonObject.get(name);
                // Values are stored as org.json returns them, so nested objects or arrays stay
                // JSONObject or JSONArray instances inside the map.
                result.chatData.put(name, value);
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    public static SessionIoChatData fromLegacyStringObject(@NonNull String str) {
        SessionIoChatData data = new SessionIoChatData();
        // Version 0 with content type "text" and message type "all" is how a plain string payload
        // is read.
        data.chatData.put(SessionIoChatData.VERSION, 0);
        data.chatData.put(SessionIoChatData.CONTENT_TYPE, "text");
        data.chatData.put(SessionIoChatData.MESSAGE, str);
        data.chatData.put(SessionIoChatData.MESSAGE_TYPE, "all");

        return data;
    }

    @NonNull
    private static SessionIoChatData createUnknownMessage() {
        SessionIoChatData data = new SessionIoChatData();
        // Content type "unknown" with an empty message marks a payload that could not be read.
        data.chatData.put(SessionIoChatData.VERSION, 0);
        data.chatData.put(SessionIoChatData.CONTENT_TYPE,
            "unknown");
        data.chatData.put(SessionIoChatData.MESSAGE, "");
        data.chatData.put(SessionIoChatData.MESSAGE_TYPE, "all");

        return data;
    }

    @NonNull
    public static Map<String, Object> createSessionIoChatMessage(
        @NonNull String message, @NonNull String messageType) {
        Map<String, Object> chatData = new HashMap<>();
        // Outgoing messages carry version 1, which sets them apart from legacy payloads read as
        // version 0.
        chatData.put(SessionIoChatData.VERSION, 1);
        chatData.put(SessionIoChatData.CONTENT_TYPE, "text");
        chatData.put(SessionIoChatData.MESSAGE, message);
        chatData.put(SessionIoChatData.MESSAGE_TYPE, messageType);

        return chatData;
    }

    @NonNull
    public static Map<String, Object> createSessionIoFileMessage(
        @NonNull FileInfo fileInfo, String messageType) {
        Map<String, Object> chatData = new HashMap<>();
        chatData.put(SessionIoChatData.VERSION, 1);
        chatData.put(SessionIoChatData.CONTENT_TYPE, "file");
        chatData.put(SessionIoChatData.MESSAGE_TYPE, messageType);
        chatData.put(SessionIoChatData.FILE_DOWNLOAD_URL, fileInfo.getFileDownloadUrl());
        chatData.put(SessionIoChatData.FILE_NAME, fileInfo.getFileName());
        chatData.put(SessionIoChatData.FILE_SIZE, fileInfo.getFileSize());
        chatData.put(SessionIoChatData.MIME_TYPE, fileInfo.getMimeType());

        return chatData;
    }

    public static SessionIoChatData fromObject(@NonNull Object obj) {
        SessionIoChatData result;

        if (obj instanceof String) {
            result = SessionIoChatData.fromLegacyStringObject((String)obj);
        } else if (obj instanceof JSONObject) {
            result = SessionIoChatData.fromJsonObject((JSONObject)obj);

            if (result == null) {
                result = SessionIoChatData.createUnknownMessage();
            }
        } else {
            result = SessionIoChatData.createUnknownMessage();
        }

        return result;
    }

    public Object get(@NonNull String key) {
        return this.chatData.get(key);
    }

    public String getContentsType() {
        try {
            // A missing key returns null, since casting null succeeds; "unknown" is returned only
            // when the stored value is not a String.
            return (String) this.chatData.get(SessionIoChatData.CONTENT_TYPE);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return "unknown";
        }
    }

    public String getMessageType() {
        try {
            return (String)this.chatData.get(SessionIoChatData.MESSAGE_TYPE);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return "unknown";
        }
    }

    public int getVersion() {
        try {
            // A value that is not an Integer, such as a String, is caught and reported as version
            // 0.
            return (int)this.chatData.get(SessionIoChatData.VERSION);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isDM() {
        try {
            // Case-insensitive, so "Direct" counts as a direct message, while a null message type
            // gives false.
            return "direct".equalsIgnoreCase(getMessageType());
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeMap(this.chatData);
    }

    public static final Creator<SessionIoChatData> CREATOR = new
        Creator<SessionIoChatData>() {
            @Override
            public SessionIoChatData createFromParcel(Parcel in) {
                return new SessionIoChatData(in);
            }

            @Override
            public SessionIoChatData[] newArray(int size) {
                return new SessionIoChatData[size];
            }
        };
}
