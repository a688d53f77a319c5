/*
 * Static factories that build the view-side chat objects. An information chat and a new upload are
 * stamped with the current time. An upload also has its name, size and MIME type read from its
 * Uri, and the Hancom word-processor MIME variants are folded into one type. Chats already on the
 * server are copied field by field into an idle ViewFileChatImpl.
 */
package com.naver.workson.chat;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.naver.workson.pure.sdk.FileChat;
import com.naver.workson.utils.WhaleOnViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ViewChatCreator {
    /**
     * Shared by every factory here: "a hh:mm" gives the AM/PM marker and 12-hour time, with the
     * locale fixed when the class loads.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("a hh:mm", Locale.getDefault());

    /**
     * Stamps the chat with the current wall-clock time. ViewChatManager places this chat first in
     * its list.
     */
    public static InformationChat createInformationChat() {
        final Date date = Calendar.getInstance().getTime();
        final String timeStamp = timeFormat.format(date);

        final InformationChat informationChat = new InformationChat();
        informationChat.timeStamp = timeStamp;

        return informationChat;
    }

    /**
     * Builds the sender's own chat for a file that is starting to upload. Its status is UPLOADING
     * and its progress is 0.
     */
    public static ViewFileChatImpl createUploadingFileChat(
            @NonNull Context context, @NonNull String sender, @NonNull Uri fileUri) {
        final String fileName = WhaleOnViewUtils.getFileNameFromUri(context, fileUri);
        final long fileSize = WhaleOnViewUtils.getFileSizeFromUri(context, fileUri);

        String mimeType;
        if (ContentResolver.SCHEME_CONTENT.equals(fileUri.getScheme())) {
            final ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(fileUri);
        } else {
            final String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }

        final String fileNameFromUri = WhaleOnViewUtils.getFileNameFromUri(context, fileUri);
        // The extension comes from the file name rather than the Uri, because a content Uri
        // usually has no extension in its path.
        final String extension = getExtension(fileNameFromUri);

        // Generic Office detection is narrowed to application/x-hwp only when the name ends in hwp
        // or hwpx. Each of the five Hancom variants below is mapped to application/x-hwp whatever
        // the name.
        if ("application/x-tika-msoffice".equalsIgnoreCase(mimeType)) {
            if ("hwp".equalsIgnoreCase(extension) || "hwpx".equalsIgnoreCase(extension)) {
                mimeType = "application/x-hwp";
            }
        } else if ("application/x-hwpx".equalsIgnoreCase(mimeType)
                || "application/vnd.hancom.hwp".equalsIgnoreCase(mimeType)
                || "application/haansofthwp".equalsIgnoreCase(mimeType)
                || "application/vnd.hancom.hwpx".equalsIgnoreCase(mimeType)
                || "application/haansofthwpx".equalsIgnoreCase(mimeType)) {
            mimeType = "application/x-hwp";
        }

        final Date date = Calendar.getInstance().getTime();
        final String timeStamp = timeFormat.format(date);

        // The id starts at -1, and setId on the result can replace it later.
        return new ViewFileChatImpl(
                -1,
                sender,
                fileUri,
                fileName,
                fileSize,
                mimeType,
                ViewFileChat.FileStatus.UPLOADING,
                timeStamp);
    }

    /**
     * Copies every field of an uploaded chat and sets its status to IDLE, so the view shows no
     * transfer in progress.
     */
    public static ViewFileChatImpl fromUploadedFileChat(@NonNull FileChat fileChat) {
        return new ViewFileChatImpl(
                fileChat.getId(),
                fileChat.getSender(),
                fileChat.getFileUri(),
                fileChat.getFileName(),
                fileChat.getFileSize(),
                fileChat.getMimeType(),
                ViewFileChat.FileStatus.IDLE,
                fileChat.getTimeStamp());
    }

    /**
     * Has the same body as fromUploadedFileChat: the chat starts IDLE until a download sets
     * another status.
     */
    public static ViewFileChatImpl fromDownloadableFileChat(@NonNull FileChat fileChat) {
        return new ViewFileChatImpl(
                fileChat.getId(),
                fileChat.getSender(),
                fileChat.getFileUri(),
                fileChat.getFileName(),
                fileChat.getFileSize(),
                fileChat.getMimeType(),
                ViewFileChat.FileStatus.IDLE,
                fileChat.getTimeStamp());
    }

    /**
     * A dot counts only after the last slash. For example, "docs/report.HWP" has its dot at 11 and
     * slash at 4, which gives "hwp". "my.dir/file" has its dot at 2 and slash at 6, which gives
     * "". With neither character, both indexes are -1 and the result is "".
     */
    public static String getExtension(String uri) {
        int dot = uri.lastIndexOf('.');
        int slash = uri.lastIndexOf('/');

        return dot > slash ? uri.substring(dot + 1).toLowerCase(Locale.US) : "";
    }
}
