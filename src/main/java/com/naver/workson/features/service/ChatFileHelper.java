/*
 * Runs chat file uploads and downloads and tracks them so they can be cancelled. Received file
 * chats register their download URL by file id in fileUrls; downloadFile looks that URL up, signs
 * it and runs a FileDownloadTask on a two-thread executor, keeping the listener entry and the
 * Future under a fresh download id. uploadFile builds a local FileChatImpl and subscribes to the
 * requestor's upload on the io scheduler, with results observed on the main thread. The
 * subscription is kept by file id and in a CompositeDisposable. After destroy the executor rejects
 * new tasks and context is null, so the helper cannot be used again.
 */
package com.naver.workson.features.service;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.naver.workson.features.api.RequestorWhaleOnFeature;
import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.InitConfiguration;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ChatFileHelper {
    public Context context;
    public final ConferenceBridge conferenceBridge;
    public final InitConfiguration configuration;
    /**
     * Filled only by onReceiveFileChatMsg; a file id with no entry makes downloadFile fail with
     * code 0.
     */
    public final HashMap<Integer, String> fileUrls = new HashMap();
    /**
     * Keyed by the download id from downloadIdCounter, not by file id; entries stay after a stop
     * until destroy clears the map.
     */
    public final HashMap<Long, DownloadListenerEntry> downloadTasks = new HashMap();
    public final HashMap<Integer, Disposable> uploadDisposables = new HashMap();
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final ConcurrentHashMap<Long, Future<?>> downloadFutures = new ConcurrentHashMap();
    /**
     * Download ids start at 1 and only grow.
     */
    public final AtomicLong downloadIdCounter = new AtomicLong(1L);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CompositeDisposable compositeDisposable;
    public final ChatController chatController;
    public final RequestorWhaleOnFeature requestor;


    public ChatFileHelper(Context context, InitConfiguration configuration, ConferenceBridge conferenceBridge, ChatController chatController, RequestorWhaleOnFeature requestorWhaleOnFeature) {
        this.context = context;
        this.configuration = configuration;
        this.conferenceBridge = conferenceBridge;
        this.chatController = chatController;
        this.requestor = requestorWhaleOnFeature;
        this.compositeDisposable = new CompositeDisposable();
    }


    /**
     * Drops the upload's subscription entry and reports failure code 0.
     */
    public final void failUpload(ChatController.FileChatUploadProcessListener progressListener, FileChatImpl fileChat) {
        Integer fileId = fileChat.fileId;
        this.uploadDisposables.remove(fileId);
        if (progressListener != null) {
            progressListener.onProcessFailed(0);
        }
    }


    /**
     * Transfers are stopped first so their listeners hear about the cancellation before the maps
     * are cleared.
     */
    public final void destroy() {
        this.stopAllFileStream();
        this.executor.shutdownNow();
        this.mainHandler.removeCallbacksAndMessages(null);
        this.uploadDisposables.clear();
        this.downloadTasks.clear();
        this.fileUrls.clear();
        this.compositeDisposable.dispose();
        this.context = null;
    }

    public final void downloadFile(int fileId, String fileName, String authToken, ChatController.FileChatDownloadProcessListener listener) {
        // Only files announced through onReceiveFileChatMsg can be downloaded; otherwise code 0 is
        // reported.
        String fileDownloadUrl = this.fileUrls.get(fileId);
        if (TextUtils.isEmpty(fileDownloadUrl)) {
            if (listener != null) {
                listener.onProcessFailed(fileId, 0);
            }
            return;
        }

        String userId = configuration.getUserId();
        String conferenceId = this.conferenceBridge.getConferenceInfo().getConferenceId();
        // Encoded commas are turned back into commas before signing, so "a%2Cb" becomes "a,b".
        fileDownloadUrl = WorksOn.getHMacEncryptedURL(fileDownloadUrl.replaceAll("%2C", ","));
        DownloadListenerEntry listenerEntry = new DownloadListenerEntry(fileId, listener);
        // The id is taken before the path check, so a rejected name still uses one up.
        long downloadId = this.downloadIdCounter.getAndIncrement();
        File filesDir = this.context.getFilesDir();
        File saveFile = new File(filesDir, fileName);
        // Blocks names that leave the files directory, such as "../x". An empty name is blocked
        // too, because the file's canonical path then equals the directory itself.
        if (!isInsideDirectory(filesDir, saveFile)) {
            if (listener != null) {
                listener.onProcessFailed(fileId, 0);
            }
            return;
        }

        // The listener is recorded under the download id so stopFileDownloading and
        // stopAllFileStream can find it.
        this.downloadTasks.put(downloadId, listenerEntry);
        FileDownloadTask task = new FileDownloadTask(this, fileDownloadUrl, userId, conferenceId, saveFile, listener, fileId, downloadId);
        Future<?> future = this.executor.submit(task);
        this.downloadFutures.put(downloadId, future);
    }

    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The appended separator stops a sibling such as "/data/files2/x" from counting as
            // inside "/data/files". A canonicalization error counts as outside.
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final void onReceiveFileChatMsg(FileChatImpl chatModel) {
        Integer fileId = chatModel.fileId;
        String downloadUrl = chatModel.fileDownloadUrl;
        // A later message with the same file id replaces the earlier URL.
        this.fileUrls.put(fileId, downloadUrl);
    }


    public final void stopAllFileStream() {
        Iterator iterator = this.downloadTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Long downloadId = (Long) entry.getKey();
            DownloadListenerEntry listenerEntry = (DownloadListenerEntry) entry.getValue();
            Future<?> future = this.downloadFutures.remove(downloadId);
            if (future != null) {
                // cancel(true) interrupts a running task; the listener gets code 3 only when a
                // Future was still stored.
                future.cancel(true);
                if (listenerEntry.listener != null) {
                    listenerEntry.listener.onProcessFailed(listenerEntry.downloadId, 3);
                }
            }
        }

        this.downloadFutures.clear();
        // The keys are copied first because stopFileUploading removes entries from this map while
        // the loop runs.
        ArrayList<Integer> uploadFileIds = new ArrayList<>(this.uploadDisposables.keySet());
        for (Integer uploadFileId : uploadFileIds) {
            this.stopFileUploading(uploadFileId);
        }
    }

    public final void stopFileDownloading(int fileId) {
        // Linear search by the entry's downloadId field; it stops at the first match even when no
        // Future remains.
        for (Map.Entry<Long, DownloadListenerEntry> entry : this.downloadTasks.entrySet()) {
            if (entry.getValue().downloadId != fileId) {
                continue;
            }
            Long downloadId = entry.getKey();
            DownloadListenerEntry listenerEntry = entry.getValue();
            Future<?> future = this.downloadFutures.remove(downloadId);
            if (future != null) {
                future.cancel(true);
                if (listenerEntry.listener != null) {
                    listenerEntry.listener.onProcessFailed(listenerEntry.downloadId, 3);
                }
            }
            break;
        }
    }

    public final void stopFileUploading(int fileId) {
        Disposable disposable = this.uploadDisposables.remove(fileId);
        if (disposable != null) {
            disposable.dispose();
            // The disposable is disposed first to end the upload; delete then removes it from the
            // composite without disposing it again.
            this.compositeDisposable.delete(disposable);
        }
    }

    public final void uploadFile(String senderId, Uri fileUri, String fileName, long fileSize, String mimeType, ChatController.FileChatUploadProcessListener listener) {
        String conferenceId = this.conferenceBridge.getConferenceInfo().getConferenceId();
        // An empty conference id reports code 1 and starts nothing.
        if (TextUtils.isEmpty(conferenceId)) {
            if (listener != null) {
                listener.onProcessFailed(1);
            }
        } else {
            // files over 100 MB are refused
            if (104857600L < fileSize) {
                if (listener != null) {
                    listener.onProcessFailed(2);
                }
                return;
            }

            FileChatImpl fileChat = ChatCreator.createLocalFileChat(senderId, fileUri, fileName, fileSize, mimeType);
            Context context = this.configuration.getApplicationContext();
            FileUploadProgressListener progressRelay = new FileUploadProgressListener(listener, fileChat);
            Single<?> uploadSource = this.requestor.uploadFile(context, senderId, conferenceId, fileChat, progressRelay, 300)
                    .subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();

            // ConsumerSingleObserver takes a success consumer and then an error consumer, so the
            // first handler sees the upload result and the second sees the failure.
            ConsumerSingleObserver uploadDisposable = new ConsumerSingleObserver(new FileUploadResultHandler(this, fileChat, listener, 0), new FileUploadResultHandler(this, fileChat, listener, 1));
            uploadSource.observeOn(scheduler).subscribe(uploadDisposable);

            Integer fileId = fileChat.fileId;
            // Results are delivered on the main thread, so when uploadFile itself runs there, this
            // entry exists before either handler runs.
            this.uploadDisposables.put(fileId, uploadDisposable);
            this.compositeDisposable.add(uploadDisposable);
            if (listener != null) {
                // Called after the subscription is stored, so the listener can already cancel
                // through stopFileUploading.
                listener.onProgressStarted(fileChat);
            }

        }
    }

}
