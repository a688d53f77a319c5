/*
 * Models a chat message that carries a file, built through one of two factories: a remote file
 * known by its download URL, or a local file known by its Uri. Both factories start from the
 * constructor defaults and then copy the given id, name, size and MIME type onto public fields.
 * The getters read those fields back unchanged, except that a null MIME type is reported as an
 * empty string. Message type, content type, target, sender and timestamp come from the inherited
 * chat fields set by the super call.
 */
package com.naver.workson.features.service;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.workson.pure.sdk.FileChat;

public final class FileChatImpl extends ChatImpl implements FileChat {

    public int fileId;
    public String fileDownloadUrl;
    public Uri fileUri;
    public String fileName;
    public long fileSize;
    public String mimeType;

    /**
     * These defaults hold until a factory overwrites them: id -1, size 0, an empty name, and no
     * URL, Uri or MIME type. The fixed arguments "file" and "all" go to the parent constructor.
     */
    public FileChatImpl(String sender, String timestamp) {
        super("file", "all", sender, null, timestamp);
        this.fileId = -1;
        this.fileSize = 0;
        this.fileName = "";
        this.fileDownloadUrl = null;
        this.fileUri = null;
        this.mimeType = null;
    }

    public static FileChatImpl createRemoteFileModel(int id, String sender, String fileDownloadUrl, String fileName, Long fileSize, String mimeType, String timestamp) {
        FileChatImpl chat = new FileChatImpl(sender, timestamp);
        chat.fileId = id;
        chat.fileDownloadUrl = fileDownloadUrl;
        // When no name is given, the name is the URL text after its last slash. A URL ending in
        // /docs/report.pdf yields report.pdf. A URL with no slash yields the whole URL, because
        // lastIndexOf returns -1.
        if (TextUtils.isEmpty(fileName)) {
            try {
                chat.fileName = fileDownloadUrl.substring(fileDownloadUrl.lastIndexOf("/") + 1);
            } catch (IndexOutOfBoundsException e) {
                chat.fileName = "";
            }
        } else {
            chat.fileName = fileName;
        }
        // The boxed size is unboxed here, so callers must pass a non-null Long.
        chat.fileSize = fileSize;
        chat.mimeType = mimeType;
        return chat;
    }

    /**
     * Copies every argument as given, with no name fallback, and leaves the download URL null.
     */
    public static FileChatImpl createLocalFileModel(int id, String sender, Uri fileUri, String fileName, long fileSize, String mimeType, String timestamp) {
        FileChatImpl chat = new FileChatImpl(sender, timestamp);
        chat.fileId = id;
        chat.fileUri = fileUri;
        chat.fileName = fileName;
        chat.fileSize = fileSize;
        chat.mimeType = mimeType;
        return chat;
    }

    @Override
    public int getId() {
        return this.fileId;
    }

    @Override
    public String getMessageType() {
        return messageType;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public String getSender() {
        return sender;
    }

    public String getFileDownloadUrl() {
        return this.fileDownloadUrl;
    }

    @Override
    public Uri getFileUri() {
        return this.fileUri;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    @Override
    public long getFileSize() {
        return this.fileSize;
    }

    @Override
    public String getMimeType() {
        // A missing MIME type becomes an empty string, so this getter never returns null.
        if (this.mimeType == null) {
            return "";
        }
        return this.mimeType;
    }

    @Override
    public String getTimeStamp() {
        return timeStamp;
    }

}
