/*
 * Extends the SDK file chat with mutable transfer state: a status code, a progress value and a
 * file Uri that can be replaced.
 */
package com.naver.workson.chat;

import android.net.Uri;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.FileChat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ViewFileChat extends FileChat {
    /**
     * Source retention means this check is for lint only. At runtime any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            FileStatus.IDLE,
            FileStatus.UPLOADING,
            FileStatus.DOWNLOADING,
            FileStatus.CANCEL
    })
    @interface FileStatus {
        int IDLE = 0;
        int UPLOADING = 1;
        int DOWNLOADING = 2;
        int CANCEL = 3;
    }

    @FileStatus
    int getFileStatus();

    float getProgress();

    void setFileStatus(@FileStatus int fileStatus);

    void setFileUri(@Nullable Uri uri);

    void setProgress(float progress);
}
