/*
 * Uploads one local HWP file on the io scheduler, with results observed on the main thread, and
 * reports start, progress, token and errors to an optional listener. Set the listener before
 * calling upload(), because every notification is skipped while it is null. The subscription is
 * held in disposables and cleared once a token or an error arrives.
 */
package com.naver.whale.hwp;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.naver.whale.api.RequestorHwpFileUpload;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class HwpFileUploader {
    public String fileExtension;
    public String filePath;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    public OnFileUploadListener listener;

    public HwpFileUploader(String path, String extension) {
        filePath = path;
        fileExtension = extension;
    }

    /**
     * clear() disposes the held subscriptions but leaves the container usable for another upload.
     */
    public final void clearDisposables(boolean isConnectionSucceed) {
        disposables.clear();
    }

    public final void notifyProgress(float percent) {
        if (listener != null) {
            listener.onProgress(percent);
        }
    }

    public final void notifyError(Throwable throwable) {
        if (listener != null) {
            listener.onError(throwable);
        }
        clearDisposables(false);
    }

    public final void notifyUploaded(String token) {
        // An empty token is reported as an error, and the method returns before onUploaded, so no
        // token reaches the listener.
        if (TextUtils.isEmpty(token)) {
            if (listener != null) {
                listener.onError(new Exception("Received file token is empty"));
            }
            return;
        }
        if (listener != null) {
            listener.onUploaded(token);
        }
        clearDisposables(false);
    }

    public void setListener(@Nullable OnFileUploadListener listener) {
        this.listener = listener;
    }

    public void upload() {
        // An empty path reports EmptyFilePathException and returns before any request is built.
        if (TextUtils.isEmpty(filePath)) {
            if (listener != null) {
                listener.onError(new HwpErrorLogger.EmptyFilePathException());
            }
            clearDisposables(false);
            return;
        }

        RequestorHwpFileUpload fileUpload = new RequestorHwpFileUpload();
        // A zero size is only logged as an EmptyFileSizeException, and the upload still goes
        // ahead.
        if (HwpUtils.getFileSize(filePath) == 0) {
            HwpErrorLogger.Log.log(new HwpErrorLogger.EmptyFileSizeException());
        }
        HwpUtils.logOpenViewer(fileExtension);
        disposables.add(
                fileUpload.uploadHwp("application/x-hwp", filePath, HwpUtils.getDisplayName(filePath), (progress) -> notifyProgress(progress))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                token -> notifyUploaded(token),
                                error -> notifyError(error)));
        // onUploadStart is sent only after the subscription has been created.
        if (listener != null) {
            listener.onUploadStart();
        }
    }

    public interface OnFileUploadListener {
        void onUploadStart();

        void onProgress(float percent);

        void onUploaded(String token);

        void onError(Throwable throwable);
    }
}
