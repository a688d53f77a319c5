/*
 * Builds Chat models for local sends and for received session messages, stamping each with the
 * current time in a shared format. File chats take their item id from the static localIdCounter,
 * so ids keep rising across all callers until ChatControllerImpl.destroy resets it.
 * fromSessionIoChat chooses the model by contents type and falls back to a FallbackChat that
 * carries only a timestamp.
 */
package com.naver.workson.features.service;

import android.net.Uri;

import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.session_io.SessionIoChatData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class ChatCreator {

    /**
     * Twelve-hour time with an AM/PM marker, in the default locale captured at class load; 15:07
     * in an English locale gives "PM 03:07".
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("a hh:mm", Locale.getDefault());
    public static final AtomicInteger localIdCounter = new AtomicInteger();

    public static String currentTimestamp() {
        Date date = Calendar.getInstance().getTime();
        return timeFormat.format(date);
    }

    public static Chat createPlainTextChat(String messageType, String senderId, String receiverId, String msg) {
        return new PlainChatImpl(messageType, senderId, receiverId, msg, currentTimestamp());
    }

    public static FileChatImpl createLocalFileChat(String senderId, Uri fileUri, String fileName, long fileSize, String mimeType) {
        // getAndAdd returns the previous value, so the first id is 0, then 1, and so on.
        int itemId = localIdCounter.getAndAdd(1);
        return FileChatImpl.createLocalFileModel(itemId, senderId, fileUri, fileName, fileSize, mimeType,
            currentTimestamp());
    }

    public static FileChatImpl createRemoteFileChat(String senderId, SessionIoChatData data) {
        Object fileId = data.get("fileDownloadUrl");
        Object fileName = data.get("fileName");
        Object fileSize = data.get("fileSize");
        Object mimeType = data.get("mimeType");
        // The id is taken before parsing, so a failed parse still uses one up. Example: fileSize
        // "2048" parses to 2048, "2 KB" throws NumberFormatException and a missing fileSize throws
        // NullPointerException; both give null. A missing name or mime type just stays null.
        try {
            int itemId = localIdCounter.getAndAdd(1);
            return FileChatImpl.createRemoteFileModel(itemId, senderId, (String) fileId, (String) fileName,
                Long.parseLong(fileSize.toString()), (String) mimeType, currentTimestamp());
        } catch (NullPointerException | ClassCastException | NumberFormatException e) {
            return null;
        }
    }

    private static FallbackChat createFallbackChat() {
        FallbackChat chat = new FallbackChat();
        chat.timeStamp = currentTimestamp();
        return chat;
    }

    public static Chat fromSessionIoChat(String senderId, String receiverId, SessionIoChatData data) {
        String contentsType = data.getContentsType();
        // A null contents type throws NullPointerException from the string switch.
        switch (contentsType) {
            case "text":
                return fromTextChatSessionIo(senderId, receiverId, data);
            case "file":
                return ChatCreator.fromFileChatSessionIo(senderId, receiverId, data);
        }
        // any other contents type
        return ChatCreator.createFallbackChat();
    }

    public static Chat fromTextChatSessionIo(String senderId, String receiverId, SessionIoChatData data) {
        String messageType = data.getMessageType();
        // A non-String "message" value throws ClassCastException here.
        String message = (String) data.get("message");
        return new PlainChatImpl(messageType, senderId, receiverId, message, currentTimestamp());
    }

    public static FileChatImpl fromFileChatSessionIo(String senderId, String receiverId, SessionIoChatData data) {
        return ChatCreator.createRemoteFileChat(senderId, data);
    }
}
