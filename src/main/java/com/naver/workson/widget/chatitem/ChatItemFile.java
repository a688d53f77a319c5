/*
 * Renders a file message: its name, a readable size or upload percent, a status action, an icon
 * and a circular progress bar. updateView formats the size, applies the look for the chat's file
 * status through refreshFileState, and rebinds click listeners that send status, icon and row taps
 * through FileActionClickListener to the delegate or to openFile. Any status other than 1, 2, or 3
 * from the sender is drawn as a finished file.
 */
package com.naver.workson.widget.chatitem;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.widget.WhaleOnCircleProgressBar;

import java.util.Locale;

import unnamed.ColorResourceIds;
import unnamed.DrawableIds;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class ChatItemFile extends ChatItemContent {

    /**
     * Set to this item once it is inflated; the whole-row listeners are placed on it.
     */
    public ChatItemFile selfView;

    public WhaleOnCircleProgressBar progressBar;

    public TextView fileNameView;

    public TextView fileSizeView;

    public View sizeStatusDivider;

    public TextView fileStatusView;

    public ImageView iconView;

    public ChatItemFile(@NonNull Context context) {
        super(context);
    }

    public ChatItemFile(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemFile(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        selfView = this;
        fileNameView = (TextView) findViewById(ViewIds.works_on_file_name);
        fileSizeView = (TextView) findViewById(ViewIds.works_on_file_size);
        sizeStatusDivider = findViewById(ViewIds.works_on_file_size_status_divider);
        fileStatusView = (TextView) findViewById(ViewIds.works_on_file_status);
        progressBar = (WhaleOnCircleProgressBar) findViewById(ViewIds.works_on_file_progress);
        iconView = (ImageView) findViewById(ViewIds.works_on_file_icon);

        // Until updateView runs, a row tap only forwards a String tag as a DM target; updateView
        // replaces this listener with one that opens the file.
        selfView.setOnClickListener(new ChatItemFileClickListener(this));
    }

    @Override
    public final void updateView(Chat chat) {
        ViewFileChat fileChat = (ViewFileChat) chat;

        fileNameView.setText(fileChat.getFileName());
        float fileSize = fileChat.getFileSize();
        // Thresholds are binary. Examples: 2048 bytes gives 2.0, printed "2KB"; 5,242,880 bytes
        // gives "5MB"; 1,048,575 bytes gives 1023.999, which rounds to "1024KB".
        if (fileSize < 1048576F) {
            float newSize = fileSize / 1024;
            // Sizes below 1 KB, including zero, take the two-decimal branch, so an empty file
            // shows "0.00KB".
            if (newSize >= 1) {
                fileSizeView.setText(String.format(Locale.getDefault(), "%.0f%s", newSize, "KB"));
            } else {
                // Example: 512 bytes gives 0.5, printed "0.50KB".
                fileSizeView.setText(String.format(Locale.getDefault(), "%.2f%s", newSize, "KB"));
            }
        } else if (fileSize < 1073741824F) {
            float newSize = fileSize / 1048576F;
            fileSizeView.setText(String.format(Locale.getDefault(), "%.0f%s", newSize, "MB"));
        } else {
            float newSize = fileSize / 1073741824F;
            fileSizeView.setText(String.format(Locale.getDefault(), "%.0f%s", newSize, "GB"));
        }

        refreshFileState(fileChat);

        // The listeners are rebuilt on each bind so they hold this chat: mode 0 goes on the status
        // text, 2 on the row and 1 on the icon.
        fileStatusView.setOnClickListener(new FileActionClickListener(this, fileChat, 0));
        selfView.setOnClickListener(new FileActionClickListener(this, fileChat, 2));
        iconView.setOnClickListener(new FileActionClickListener(this, fileChat, 1));
    }

    @Override
    public final void updateColor(Chat chat) {
        Context context = getContext();
        int mainTextColor = context.getColor(ColorResourceIds.works_on_chat_text_color);
        int subTextColor = context.getColor(ColorResourceIds.works_on_chat_sub_text_color);

        ViewFileChat fileChat = (ViewFileChat) chat;
        fileSizeView.setTextColor(subTextColor);
        fileNameView.setTextColor(mainTextColor);

        // The size text always gets the sub color. The status text color is set only for statuses
        // 1 and 2, so for the sender's failed upload it keeps the red that refreshFileState set.
        if (fileChat.getFileStatus() == 3 && isSentByMe(fileChat)) {
            fileSizeView.setTextColor(subTextColor);
            return;
        } else if (fileChat.getFileStatus() == 2
                || fileChat.getFileStatus() == 1) {
            fileStatusView.setTextColor(subTextColor);
            return;
        }

        fileSizeView.setTextColor(subTextColor);
    }

    public final boolean isSentByMe(Chat chat) {
        if (mDelegate == null) {
            return false;
        }
        return chat.getSender().equals(mDelegate.getMyUserId());
    }

    public final void openFile(ViewFileChat chat) {
        // status 2: file is being downloaded
        if (chat.getFileStatus() == 2) {
            return;
        }

        // Without a local URI, the download is requested and the row redrawn instead of opening
        // anything.
        if (chat.getFileUri() == null) {
            mDelegate.downloadFile(chat);
            refreshFileState(chat);
            return;
        }

        Uri uri = chat.getFileUri();
        if (uri == null) {
            return;
        }

        String mimeType = chat.getMimeType();
        // The UI delegate gets the first chance; a true return means it handled the file and no
        // intent is sent.
        if (WorksOnUIDelegate.getUiDelegate().onFileOpen(mimeType, uri.toString())) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // normalizeMimeType lowercases the type and drops its parameters, so "Image/PNG; x=y"
        // becomes "image/png". A null or empty result sends the URI with no type.
        String newMimeType = Intent.normalizeMimeType(mimeType);
        if (TextUtils.isEmpty(newMimeType)) {
            intent.setData(uri);
        } else {
            intent.setDataAndType(uri, newMimeType);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            if (mDelegate == null) {
                return;
            }
            Activity activity = mDelegate.getActivity();
            if (activity != null) {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            if (mDelegate == null) {
                return;
            }
            Activity activity = mDelegate.getActivity();
            if (activity == null) {
                return;
            }

            // Fallback when no app can view the file: only for the sender's own file, a
            // GET_CONTENT chooser for any type is shown. A second failure is swallowed.
            try {
                if (isSentByMe(chat)) {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setDataAndType(uri, "*/*");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(Intent.createChooser(intent, ""));
                }
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    // File status: 1 uploading, 2 downloading, 3 upload failed
    public final void refreshFileState(final ViewFileChat chat) {
        // The sender's failed upload shows the percent through updateProgress, a red delete action
        // and the reload icon. A failed file from someone else falls through to the finished look.
        if (chat.getFileStatus() == 3 && isSentByMe(chat)) {
            updateProgress(chat);
            sizeStatusDivider.setVisibility(VISIBLE);
            fileStatusView.setVisibility(VISIBLE);
            fileStatusView.setText(StringResourceIds.works_on_delete);
            fileStatusView.setTextColor(getContext().getColor(ColorResourceIds.works_on_red_text_color));
            fileSizeView.setTextColor(getContext().getColor(ColorResourceIds.works_on_chat_sub_text_color));
            iconView.setImageDrawable(getContext().getDrawable(DrawableIds.works_on_file_icon_reload));
            return;
        } else if (chat.getFileStatus() == 2
                || chat.getFileStatus() == 1) {
            // While transferring, the row shows a cancel action and colors the size text with the
            // accent color, keeping whatever text it already holds.
            sizeStatusDivider.setVisibility(VISIBLE);
            fileStatusView.setVisibility(VISIBLE);
            fileStatusView.setText(StringResourceIds.works_on_cancel);
            fileStatusView.setTextColor(getContext().getColor(ColorResourceIds.works_on_chat_sub_text_color));
            fileSizeView.setTextColor(getContext().getColor(ColorResourceIds.works_on_accent_color));
            iconView.setImageDrawable(getContext().getDrawable(DrawableIds.works_on_file_icon_zip));
            return;
        }

        // A finished file, or any other status, sets the bar straight to the chat's progress and
        // hides the status action and its divider.
        progressBar.setProgressForce(chat.getProgress());
        fileStatusView.setText("");
        sizeStatusDivider.setVisibility(GONE);
        fileStatusView.setVisibility(GONE);

        fileSizeView.setTextColor(getContext().getColor(ColorResourceIds.works_on_chat_sub_text_color));
        iconView.setImageDrawable(getContext().getDrawable(DrawableIds.works_on_file_icon_zip));
    }

    public final void onFileProgressFinished(ViewFileChat chat) {
        updateView(chat);
        if (chat != null) {
            // A transfer that stopped below 1, for example at 0.8, is set to 1.0 before
            // resetWithAnimation runs.
            if (chat.getProgress() < 1) {
                progressBar.setProgress(1.0F);
            }
            progressBar.resetWithAnimation();
        }
    }

    public final void updateProgress(ViewFileChat chat) {
        progressBar.setProgressWithAnimation(chat.getProgress());
        // Example: progress 0.456 gives Math.round(45.6) = 46, which replaces the size with "46%".
        fileSizeView.setText(String.format(Locale.getDefault(), "%d%%", Math.round(chat.getProgress() * 100)));
    }
}
