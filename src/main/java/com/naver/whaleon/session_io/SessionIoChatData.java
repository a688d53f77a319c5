/*
 * Models a chat message as a loose key/value map and converts between wire formats and a
 * Parcelable. The two create methods build outgoing maps (version 1) for text and file messages.
 * fromObject reads incoming messages: a bare String is treated as a legacy version-0 text message,
 * a JSONObject has all its top-level entries copied in, and anything else becomes an "unknown"
 * placeholder. The typed getters read back from the same map with fallbacks.
 */
package com.naver.whaleon.session_io;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileInfo;
import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class SessionIoChatData implements Parcelable {
    public static final String VERSION = "version";
    public static final String CONTENT_TYPE = "contentType";
    public static final String MESSAGE = "message";
    public static final String MESSAGE_TYPE = "messageType";

    // 옵션 필드
    public static final String FILE_DOWNLOAD_URL = "fileDownloadUrl";
    public static final String FILE_NAME = "fileName";
    public static final String FILE_SIZE = "fileSize";
    public static final String MIME_TYPE = "mimeType";

    /**
     * Holds arbitrary keys copied from the wire; only the four base keys and the optional file
     * keys are read by the typed getters.
     */
    Map<String, Object> chatData;

    public static final Parcelable.Creator<SessionIoChatData> CREATOR =
            new Parcelable.Creator<SessionIoChatData>() {
                @Override
                public SessionIoChatData createFromParcel(Parcel source) {
                    return new SessionIoChatData(source);
                }

                @Override
                public SessionIoChatData[] newArray(int size) {
                    return new SessionIoChatData[size];
                }
            };

    @NonNull2
    private static final SessionIoChatData sUnknownData = createUnknownMessage();

    private SessionIoChatData() {
        this.chatData = new HashMap<>();
    }

    @NonNull2
    public static Map<String, Object> createSessionIoChatMessage(@NonNull2 String message, @NonNull2 String messageType) {
        Map<String, Object> data = new HashMap<>();
        data.put(VERSION, 1);
        data.put(CONTENT_TYPE, "text");
        data.put(MESSAGE, message);
        data.put(MESSAGE_TYPE, messageType);
        return data;
    }

    @NonNull2
    public static Map<String, Object> createSessionIoFileMessage(@NonNull2 FileInfo fileInfo,
                                                                                           String messageType, String fileDownloadUrl) {
        Map<String, Object> data = new HashMap<>();
        data.put(VERSION, 1);
        data.put(CONTENT_TYPE, "file");
        data.put(MESSAGE_TYPE, messageType);
        data.put(FILE_DOWNLOAD_URL, fileDownloadUrl);
        data.put(FILE_NAME, fileInfo.getFileName());
        data.put(FILE_SIZE, fileInfo.getFileSize());
        data.put(MIME_TYPE, fileInfo.getMimeType());
        return data;
    }

    @Nullable2
    public static SessionIoChatData fromJsonObject(@NonNull2 JSONObject json) {
        try {
            SessionIoChatData parsedData = new SessionIoChatData();
            JSONArray keys = json.names();
            if (keys == null) {
                return null;
            }
            for (int i = 0; i < keys.length(); i++) {
                String key = (String) keys.get(i);
                Object value = json.get(key);

                parsedData.chatData.put(key, value);
            }
            return parsedData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull2
    public static SessionIoChatData fromLegacyStringObject(@NonNull2 String message) {
        SessionIoChatData data = new SessionIoChatData();
        data.chatData.put(VERSION, 0);
        data.chatData.put(CONTENT_TYPE, "text");
        data.chatData.put(MESSAGE, message);
        data.chatData.put(MESSAGE_TYPE, "all");
        return data;
    }

    @NonNull2
    private static SessionIoChatData createUnknownMessage() {
        SessionIoChatData unknown = new SessionIoChatData();
        unknown.chatData.put(VERSION, 0);
        unknown.chatData.put(CONTENT_TYPE, "unknown");
        unknown.chatData.put(MESSAGE, "");
        unknown.chatData.put(MESSAGE_TYPE, "all");
        return unknown;
    }

    /**
     * The order of checks matters: a String is never parsed as JSON here, only wrapped as legacy
     * text, while a JSONObject is copied key by key.
     */
    public static SessionIoChatData fromObject(@NonNull2 Object message) {
        SessionIoChatData parsed;
        if (message instanceof String) {
            parsed = fromLegacyStringObject((String) message);
        } else if (message instanceof JSONObject) {
            parsed = fromJsonObject((JSONObject) message);
            if (parsed == null) {
                parsed = createUnknownMessage();
            }
        } else {
            parsed = createUnknownMessage();
        }

        return parsed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Object get(@NonNull2 String name) {
        return chatData.get(name);
    }

    /**
     * A missing key gives null, not "unknown". The fallback only applies when the stored value is
     * not a String, for example a number from JSON.
     */
    public String getContentsType() {
        try {
            return (String) chatData.get(CONTENT_TYPE);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return "unknown";
    }

    public String getMessageType() {
        try {
            return (String) chatData.get(MESSAGE_TYPE);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return "unknown";
    }

    /**
     * Missing means 0. A value that is not an Integer, such as a Long or Double from parsed JSON,
     * throws ClassCastException and also returns 0.
     */
    public int getVersion() {
        try {
            Object version = chatData.get(VERSION);
            return version == null ? 0 : (int) version;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The constant is the receiver of equalsIgnoreCase, so a null message type gives false, and
     * "Direct" matches as well as "direct".
     */
    public boolean isDM() {
        try {
            return "direct".equalsIgnoreCase(getMessageType());
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return false;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(chatData);
    }

    /**
     * Rebuilds the map from the Parcel exactly as writeToParcel wrote it.
     */
    public SessionIoChatData(Parcel in) {
        chatData = new HashMap<>();
        in.readMap(chatData, HashMap.class.getClassLoader());
    }
}
