/*
 * Sends a list of handoff items to one or more devices and reports progress to listeners.
 * sendToDevice copies the shared pending list into a device queue, marks the device active and
 * posts the head item through sendNextItem. Text, URL and cached-file items are posted directly; a
 * URI item is first uploaded, as the file plus a thumbnail for photos and videos. After an upload,
 * the shared list entry is swapped for a cached-file entry, so devices sent to later reuse the
 * uploaded URLs. Each successful post pops the device queue, and listeners receive onStart, then
 * onError or onComplete, or onDeviceCleared on cancel. Request results are observed on the main
 * thread.
 */
package com.naver.whale.handoff;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Size;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.naver.whale.api.RequestorHandoff;
import com.naver.whale.api.RequestorHandoffFileUpload;
import com.naver.whale.api.model.HandoffFileUploadResponse;
import com.naver.whale.api.model.HandoffPostRequest;
import com.naver.whale.api.model.HandoffPostResponse;
import com.naver.whale.handoff.data.HandoffBaseData;
import com.naver.whale.handoff.data.HandoffCachedFileData;
import com.naver.whale.handoff.data.HandoffPlaneTextData;
import com.naver.whale.handoff.data.HandoffUriData;
import com.naver.whale.handoff.data.HandoffUrlData;
import com.naver.whale.log.WLog;

import gen.base_module.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.embedder_support.util.UrlUtilities;

/**
 * Handoff 기기들(@link HandoffDevice)에 Handoff Data(@link HandoffBaseData) 를 전송하기 위한 Helper 클래스.
 * 파일 업로드에 대한 처리를 진행한 후, Handoff Data(@link HandoffBaseData) 를 핸드오프 호스트로 전송하고,
 * Handoff Data(@link HandoffBaseData) 전송 상태에 대한 Listener(@link Listener) 콜백을 담당한다.
 */
public class HandoffPostHelper {
    /**
     * Fallback file name used when no display name can be resolved for a URI.
     */
    public static final String typeFile = "FILE";
    /**
     * Filled with System.currentTimeMillis(), so a millis value of 1234 gives "thumbnail_1234.jpg"
     * in the cache directory.
     */
    public static final String thumbnailNameFormat = "thumbnail_%d.jpg";
    /**
     * Converted to bytes in sendUriData: 100 * 1024 * 1024 = 104857600.
     */
    public static final long fileSizeLimitMb = 100;
    /**
     * Width and height, in pixels, of the thumbnail requested from ContentResolver.loadThumbnail.
     */
    public static final int thumbnailSize = 96;
    // 핸드오프 파일 지원 버전
    public static final String minSupportedVersion = "2.9.117";
    /**
     * Shared source list copied into each device's queue; replaceCachedFile rewrites uploaded URI
     * entries here, not in device queues.
     */
    public final ArrayList<HandoffBaseData> pendingData;
    public final Context context;
    /**
     * Devices with work in progress: added on start, removed on completion, error or cancel.
     * clearAll walks this set, so a device that is no longer in it keeps its queue.
     */
    public final Set<HandoffDevice> activeDevices;
    public final RequestorHandoff handoffRequestor;
    public final RequestorHandoffFileUpload fileUploadRequestor;
    public ObserverList<Listener> listeners;
    public final Tab tab;

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not reach
     * this helper; it starts with no listeners.
     */
    public HandoffPostHelper(Tab tab, List<HandoffBaseData> data, Context context) {
        activeDevices = new HashSet<>();
        pendingData = new ArrayList<>();
        this.tab = tab;
        this.pendingData.addAll(data);
        this.context = context;
        listeners = new ObserverList<Listener>();
        handoffRequestor = new RequestorHandoff();
        fileUploadRequestor = new RequestorHandoffFileUpload();
    }

    /**
     * Case-insensitive match on VIDEO, PHOTO, FILE or FILES; any other string, for example "text",
     * is false, and a null type throws.
     */
    public static boolean isFileContentType(final String contentType) {
        return contentType.equalsIgnoreCase("VIDEO")
                || contentType.equalsIgnoreCase("PHOTO")
                || contentType.equalsIgnoreCase("FILE")
                || contentType.equalsIgnoreCase("FILES");
    }

    /**
     * Only photos and videos get a thumbnail upload in prepareFileInfo.
     */
    public static boolean isMediaType(final String contentType) {
        return isPhotoType(contentType) || isVideoType(contentType);
    }

    public static boolean isPhotoType(final String contentType) {
        return contentType.equalsIgnoreCase("PHOTO");
    }

    public static boolean isVideoType(final String contentType) {
        return contentType.equalsIgnoreCase("VIDEO");
    }

    /**
     * Uploads only the thumbnail of fileUri, not the file itself. With no thumbnail it returns an
     * empty response, and an interrupted upload yields null, which uploadFileOptional turns into
     * an empty Optional. Other failures are rethrown wrapped and fail the whole zip.
     */
    @Nullable
    @WorkerThread
    public final HandoffFileUploadResponse uploadFile(
            final Uri fileUri, final String contentType, final String mimeType) throws Exception {
        File thumbnailFile = createThumbnailFile(fileUri, contentType);
        // A file with no thumbnail still proceeds, as an empty response rather than an error.
        if (thumbnailFile == null) return new HandoffFileUploadResponse();
        final HandoffFileUploadResponse fileUploadResponse;
        try {
            fileUploadResponse =
                    fileUploadRequestor.uploadFileSync(
                            thumbnailFile, thumbnailFile.length(), mimeType);
        } catch (Throwable e) {
            // An interrupted upload removes the temporary thumbnail and gives null, so the
            // combined result gets an empty thumbnail URL.
            if (e instanceof InterruptedIOException) {
                thumbnailFile.delete();
                return null;
            }
            throw new Exception(e);
        }
        // The thumbnail is only a temporary upload source, so it is deleted once the request
        // returns.
        thumbnailFile.delete();
        return fileUploadResponse;
    }

    /**
     * Returns null when no bitmap can be loaded or the cache file cannot be written.
     */
    @Nullable
    public final File createThumbnailFile(final Uri selectedUri, final String contentType) {
        @Nullable Bitmap thumb = loadThumbnail(selectedUri, contentType);
        if (thumb == null) return null;
        return saveThumbnailToCache(thumb);
    }

    /**
     * Called by cancelDevice after the queue and subscriptions are cleared; it drops the device
     * from the active set and tells each listener with the given position.
     */
    public final void notifyDeviceCleared(HandoffDevice device, int devicePosition) {
        activeDevices.remove(device);
        for (Listener l : listeners) {
            l.onDeviceCleared(device, devicePosition);
        }
    }

    /**
     * Always drops a non-null device from the active set, but notifies only for a position of zero
     * or more. Position 2 gives onError(2, message); position -1 notifies nobody. A null message
     * means a generic failure.
     */
    public final void notifyError(
            @Nullable final HandoffDevice device,
            final int devicePosition,
            @Nullable String message) {
        if (Objects.nonNull(device)) {
            activeDevices.remove(device);
        }
        if (devicePosition < 0 || devicePosition == HandoffFileInfo.invalidPosition) return;
        for (Listener l : listeners) {
            l.onError(devicePosition, message);
        }
    }

    /**
     * Must run before the first post so onStart precedes any onError or onComplete for this
     * position.
     */
    public final void markDeviceActive(HandoffDevice device, int devicePosition) {
        activeDevices.add(device);
        for (Listener l : listeners) {
            l.onStart(devicePosition);
        }
    }

    /**
     * Pops the item that was just posted, since sendNextItem only peeks. An empty queue ends the
     * device with onComplete; otherwise the next item is posted. A queue of three items gives
     * three posts and one onComplete.
     */
    public final void advanceQueue(HandoffDevice device, int devicePosition) {
        device.getPendingData().poll();
        if (device.getPendingData().isEmpty()) {
            activeDevices.remove(device);
            for (Listener l : listeners) {
                l.onComplete(devicePosition);
            }
        } else {
            sendNextItem(device, devicePosition);
        }
    }

    /**
     * Rejects a result with no file URL or URI, or with no assigned device or position. Otherwise
     * it records the uploaded URLs in the shared list before posting, so later devices skip the
     * upload.
     */
    public final void handleFileInfo(HandoffFileInfo handoffFileInfo) {
        final HandoffDevice device = handoffFileInfo.getDevice();
        final int devicePosition = handoffFileInfo.getDevicePosition();
        if (handoffFileInfo.isInvalid()
                || Objects.isNull(device)
                || devicePosition == HandoffFileInfo.invalidPosition) {
            notifyError(device, devicePosition, null);
            return;
        }
        final String tUrl = handoffFileInfo.getThumbnailUrl();
        final String fUrl = handoffFileInfo.getFileUrl();
        final String fileName = handoffFileInfo.getFileName();
        final String contentType = handoffFileInfo.getContentType();
        replaceCachedFile(
                handoffFileInfo.getOriginalFileUri(), fUrl, tUrl, fileName, contentType);
        postToDevice(device, devicePosition, fUrl, tUrl, fileName, contentType);
    }

    /**
     * Posts one item to a device's cache GUID, with fileName as the item's name and fUrl as its
     * link. An empty URL or GUID reports an error instead. The request runs on the io scheduler
     * and its result comes back on the main thread. The subscription goes into the device's
     * container so cancel and clear can stop it.
     */
    public final void postToDevice(
            final HandoffDevice device,
            final int devicePosition,
            final String fUrl,
            final String tUrl,
            final String fileName,
            final String contentType) {
        if (TextUtils.isEmpty(fUrl)) {
            notifyError(device, devicePosition, null);
            return;
        }
        if (TextUtils.isEmpty(device.getCacheGuid())) {
            notifyError(device, devicePosition, null);
            return;
        }

        HandoffPostRequest.Builder postRequest =
                new HandoffPostRequest.Builder(fileName, fUrl, device.getCacheGuid())
                        .setContentType(contentType)
                        .setThumbnailUrl(tUrl);
        device.getDisposables()
                .add(
                        handoffRequestor
                                .postHandoff(postRequest)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        r -> handlePostResponse(device, devicePosition, r),
                                        e -> handlePostError(device, devicePosition, e)));
    }

    /**
     * Starts sending the shared list to one device, replacing whatever was left in its queue. The
     * post state is read here but not changed, so an idle or failed device can be sent again.
     */
    public void sendToDevice(HandoffDevice device, final int devicePosition) {
        // 보류된 데이터가 없거나, 이미 전송 진행 중인 경우는 전송하지 않음
        if (pendingData.isEmpty()
                || device.getPostState() == HandoffDevice.PostState.postStateSending
                || device.getPostState() == HandoffDevice.PostState.postStateDone) return;
        // Clearing first keeps leftovers from an earlier send from being posted again.
        device.getPendingData().clear();
        device.getPendingData().addAll(pendingData);
        markDeviceActive(device, devicePosition);
        sendNextItem(device, devicePosition);
    }

    /**
     * Posts the head of the device queue without removing it; advanceQueue removes it only after a
     * successful post. File types go first through the version check. Each data class then picks
     * its own URL, thumbnail and name.
     */
    public final void sendNextItem(HandoffDevice device, int devicePosition) {
        if (device.getPendingData().isEmpty()) return;
        HandoffBaseData data = device.getPendingData().peek();
        if (Objects.isNull(data)) return;
        final String type = data.getType();
        // File types need a desktop client at or above the minimum version; otherwise the device
        // stops with a message naming its client.
        if (isFileContentType(type) && !isDeviceVersionSupported(device)) {
            notifyError(
                    device,
                    devicePosition,
                    context.getString(
                            R.string.handoff_post_file_low_version_alert,
                            device.getClientName()));
            return;
        }
        // Plain text travels in the name argument, and a fixed URL from resources fills the URL,
        // which postToDevice requires to be non-empty.
        if (data instanceof HandoffPlaneTextData) {
            HandoffPlaneTextData t = (HandoffPlaneTextData) data;
            postToDevice(
                    device,
                    devicePosition,
                    context.getString(R.string.naver_pc_url),
                    "",
                    t.getText(),
                    type);
        } else if (data instanceof HandoffUrlData) {
            HandoffUrlData h = (HandoffUrlData) data;
            String url = h.getUrl();
            // Empty when there is no tab, so the comparison below then fails and the URL-derived
            // name is used.
            final String tabUrl =
                    Objects.nonNull(tab) && Objects.nonNull(tab.getUrl().getSpec())
                            ? tab.getUrl().getSpec()
                            : "";
            // If the URL is the current tab's page, the tab title becomes the name; otherwise the
            // name comes from UrlUtilities.e on the URL.
            String fileName =
                    Objects.nonNull(tab) && TextUtils.equals(url, tabUrl)
                            ? tab.getTitle()
                            : UrlUtilities.e(url);
            // An empty tab title falls back to the URL-derived name.
            if (TextUtils.isEmpty(fileName)) fileName = UrlUtilities.e(url);
            postToDevice(device, devicePosition, url, "", fileName, type);
        } else if (data instanceof HandoffUriData) {
            sendUriData(device, devicePosition, (HandoffUriData) data, type);
        } else if (data instanceof HandoffCachedFileData) {
            // Already uploaded by an earlier device, so its stored URLs are posted with no new
            // upload.
            HandoffCachedFileData f = (HandoffCachedFileData) data;
            postToDevice(
                    device,
                    devicePosition,
                    f.getDownloadUrl(),
                    f.getThumbnailUrl(),
                    f.getFileName(),
                    f.getType());
        }
    }

    /**
     * Checks the size, resolves the name and MIME type, then uploads and posts asynchronously. The
     * upload subscription is held in the device's container, so cancelling the device stops it.
     */
    public final void sendUriData(
            HandoffDevice device, int devicePosition, HandoffUriData data, String type) {
        if (Objects.isNull(data)) {
            notifyError(device, devicePosition, null);
            return;
        }
        Uri fileUri = data.getUri();
        long fileSize = resolveFileSize(context, fileUri);
        // A 150 MB file is 157286400 bytes, over 104857600, so it stops with the limit message; an
        // unknown size resolves to 0 and passes.
        if (fileSize > fileSizeLimitMb * 1024 * 1024) {
            notifyError(
                    device,
                    devicePosition,
                    context.getString(R.string.handoff_file_size_limit_toast, fileSizeLimitMb));
            return;
        }
        String fileName = resolveFileName(context, fileUri);
        // A URI with no resolvable name is sent as "FILE".
        if (TextUtils.isEmpty(fileName)) fileName = typeFile;
        ContentResolver cr = context.getContentResolver();
        String mime = cr.getType(fileUri);
        // When the resolver knows no type, it is looked up from the extension of the URI string,
        // e.g. "application/pdf" for ".../a.pdf", or an empty string when none is known.
        if (TextUtils.isEmpty(mime)) {
            mime = Objects.toString(MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())), "");
        }
        // Copied to a final local so the lambda below can capture it.
        final String fName = fileName;
        device.getDisposables()
                .add(
                        prepareFileInfo(fileUri, type, fileSize, fName, mime)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {})
                                .subscribe(
                                        r -> handleFileUploaded(device, devicePosition, r),
                                        e -> handleUploadError(device, devicePosition, e)));
    }

    public void addListener(Listener l) {
        listeners.addObserver(l);
    }

    /**
     * Replaces only the first URI entry whose URI equals fileUri; a null fileUri matches nothing.
     * Entries that are not URI items and later duplicates of the same URI stay as they are. The
     * device's own queue is a separate copy and keeps its URI item, which advanceQueue then pops.
     */
    public final void replaceCachedFile(
            Uri fileUri,
            String fileUrl,
            String thumbnailUrl,
            String fileName,
            String contentType) {
        HandoffCachedFileData cached =
                new HandoffCachedFileData(fileUrl, thumbnailUrl, fileName, contentType);
        int size = pendingData.size();
        for (int i = 0; i < size; i++) {
            HandoffBaseData d = pendingData.get(i);
            if (!(d instanceof HandoffUriData)) continue;
            HandoffUriData ud = (HandoffUriData) d;
            Uri oldUri = ud.getUri();
            if (Objects.isNull(oldUri) || !oldUri.equals(fileUri)) continue;
            pendingData.set(i, cached);
            return;
        }
    }

    /**
     * Only WIN, MAC and LINUX devices qualify. Their versions are compared with
     * minSupportedVersion part by part as integers. Missing or non-numeric parts count as 0, and
     * text after the first whitespace is dropped. "2.9.117 beta" and "2.10.0" pass, while "2.9.99"
     * and "2.9" fail.
     */
    public boolean isDeviceVersionSupported(HandoffDevice device) {
        String deviceType = device.getDeviceType();
        if (!deviceType.equalsIgnoreCase(HandoffDevice.DeviceType.typeWin)
                && !deviceType.equalsIgnoreCase(HandoffDevice.DeviceType.typeMac)
                && !deviceType.equalsIgnoreCase(HandoffDevice.DeviceType.typeLinux)) {
            return false;
        }

        try {
            // Trims the version, keeps the part before the first whitespace and splits it on dots,
            // so "2.9.117 beta" becomes [2, 9, 117].
            String[] paramArray = device.getVersion().trim().split("\\s")[0].split("\\.");
            String[] standardSliceArray = minSupportedVersion.split("\\.");
            int i = 0;
            int maxLength = Math.max(paramArray.length, standardSliceArray.length);
            while (i < maxLength) {
                int param = 0;
                try {
                    param = Integer.parseInt(paramArray[i]);
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    // Ignore param parsing errors
                }
                int standard = 0;
                try {
                    standard = Integer.parseInt(standardSliceArray[i]);
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    // Ignore standard parsing errors
                }
                // The first part that differs decides the result; equal parts move on to the next.
                if (param > standard) {
                    return true;
                }
                if (param < standard) {
                    return false;
                }
                ++i;
            }
            // All parts equal means the exact minimum version, which is supported.
            return true;
        } catch (Exception e) {
            // Any other exception, such as a null version, counts as supported.
            return true;
        }
    }

    /**
     * CompositeDisposable.clear disposes the in-flight requests but keeps the container usable, so
     * the device can be sent to again later.
     */
    public void cancelDevice(HandoffDevice device, int devicePosition) {
        device.getPendingData().clear();
        device.getDisposables().clear();
        notifyDeviceCleared(device, devicePosition);
    }

    /**
     * The name comes from the current millis. If a file with that name already exists,
     * createNewFile returns false and the result is null. The JPEG is encoded at quality 100 in
     * memory, then written out, and the stream is closed even when the write fails.
     */
    @Nullable
    public final File saveThumbnailToCache(@NonNull Bitmap thumb) {
        String timeStamp = String.format(thumbnailNameFormat, System.currentTimeMillis());
        try {
            File f = new File(context.getCacheDir(), timeStamp);
            if (!f.createNewFile()) return null;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] b = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(f);
            try {
                fos.write(b);
                fos.flush();
            } finally {
                fos.close();
            }

            return f;
        } catch (IOException ex) {
            return null;
        }
    }

    /**
     * Builds the upload result for one file. The thumbnail branch runs only for photos and videos,
     * and other types get an empty response at once. The file upload is a Single from the
     * requestor. Both are combined into one HandoffFileInfo carrying the original URI, type and
     * name.
     */
    public final Single<HandoffFileInfo> prepareFileInfo(
            final Uri fileUri,
            final String contentType,
            final long fileSize,
            final String fileName,
            final String mime) {
        // 파일 업로드를 2개(썸네일 컨텐츠 업로드, 파일 데이터 업로드) 로 나뉘어서 요청함.
        // 둘 중 하나라도 비정상 상태거나, 네트워크 에러 상황이면 Single::zip 으로 이루어진 본 함수의 결과는
        // Single::error 콜백으로 이행된다는 점 유의 필요
        Single<Optional<HandoffFileUploadResponse>> thumbnailRequest =
                isMediaType(contentType)
                        ? Single.fromCallable(() -> uploadFileOptional(fileUri, contentType, mime))
                        : Single.just(Optional.of(new HandoffFileUploadResponse()));

        Single<HandoffFileUploadResponse> fileRequest =
                fileUploadRequestor.uploadFile(fileUri, fileSize, fileName, mime);

        // An empty Optional, from an interrupted thumbnail upload, leaves the thumbnail URL empty;
        // a null file response leaves the file URL empty, which handleFileInfo then rejects.
        return Single.zip(
                thumbnailRequest,
                fileRequest,
                (thumbnailUpload, fileUpload) -> {
                    String thumbnailUrl = "";
                    if (thumbnailUpload.isPresent()) {
                        thumbnailUrl = thumbnailUpload.get().getFileDownloadUrl();
                    }
                    String fileDownloadUrl = "";
                    if (Objects.nonNull(fileUpload)) {
                        fileDownloadUrl = fileUpload.getFileDownloadUrl();
                    }
                    return new HandoffFileInfo(
                            fileUri, contentType, fileName, thumbnailUrl, fileDownloadUrl);
                });
    }

    /**
     * Stops queues and requests only for devices in the active set. It then empties the shared
     * list, so later sendToDevice calls return at once, and removes all listeners.
     */
    public void clearAll() {
        for (HandoffDevice handoffDevice : activeDevices) {
            handoffDevice.getPendingData().clear();
            handoffDevice.getDisposables().clear();
        }
        this.pendingData.clear();
        this.listeners.clear();
    }

    /**
     * Content URIs use the provider's display name, and file URIs use the last path element.
     * Otherwise, or on failure, URLUtil.guessFileName derives a name from the URI string. A null
     * URI or scheme returns an empty string without that fallback.
     */
    public final String resolveFileName(Context context, Uri fileUri) {
        String result = "";
        if (Objects.isNull(fileUri) || Objects.isNull(fileUri.getScheme())) return result;
        if (fileUri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (displayNameIndex >= 0) {
                            result = cursor.getString(displayNameIndex);
                        }
                    }
                } catch (Exception ignore) {
                    // Ignore SecurityException, NullPointerException, etc.
                }
        } else if (fileUri.getScheme().equals("file")) {
            try {
                return new File(fileUri.getPath()).getName();
            } catch (Exception ignore) {
                // Ignore SecurityException, NullPointerException, etc.
            }
        }

        if (TextUtils.isEmpty(result)) {
            result = URLUtil.guessFileName(fileUri.toString(), null, null);
        }
        return result;
    }

    /**
     * Reads the provider's SIZE column for content URIs or the file length for file URIs; anything
     * unknown or failing stays 0, which passes the size limit.
     */
    public final long resolveFileSize(Context context, Uri fileUri) {
        long result = 0;
        if (Objects.isNull(fileUri) || Objects.isNull(fileUri.getScheme())) return result;
        if (fileUri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                        if (sizeIndex >= 0) {
                            result = cursor.getLong(sizeIndex);
                        }
                    }
                } catch (Exception ignore) {
                    // Ignore SecurityException, NullPointerException, etc.
                }
        } else if (fileUri.getScheme().equals("file")) {
            try {
                result = new File(fileUri.getPath()).length();
            } catch (Exception ignore) {
                // Ignore SecurityException, NullPointerException, etc.
            }
        }

        return result;
    }

    /**
     * On Android Q and later it asks the resolver for a 96x96 thumbnail. If that is unavailable or
     * fails, it reads the row's _ID and requests a legacy MediaStore micro thumbnail, only for
     * photo or video types. Only IOException and NullPointerException are caught.
     */
    @Nullable
    public final Bitmap loadThumbnail(final Uri fileUri, final String contentType) {
        ContentResolver c = context.getContentResolver();
        Bitmap thumbnail = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                thumbnail = c.loadThumbnail(fileUri, new Size(thumbnailSize, thumbnailSize), null);
            } catch (IOException e) {
                // Ignore
            }
        }
        if (Objects.isNull(thumbnail)) {
            try (Cursor cursor = c.query(fileUri, null, null, null, null)) {
                if (Objects.nonNull(cursor) && cursor.getCount() >= 1) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(BaseColumns._ID);
                    if (columnIndex >= 0) {
                        long thumbId = cursor.getLong(columnIndex);
                        if (isPhotoType(contentType)) {
                            thumbnail =
                                    MediaStore.Images.Thumbnails.getThumbnail(
                                            c,
                                            thumbId,
                                            MediaStore.Images.Thumbnails.MICRO_KIND,
                                            null);
                        } else if (isVideoType(contentType)) {
                            thumbnail =
                                    MediaStore.Video.Thumbnails.getThumbnail(
                                            c,
                                            thumbId,
                                            MediaStore.Video.Thumbnails.MICRO_KIND,
                                            null);
                        }
                    }
                }
            } catch (NullPointerException ex) {
                // Ignore
            }
        }
        return thumbnail;
    }

    /**
     * Wraps a null result, since an RxJava 2 Single cannot emit null; without this the interrupted
     * case would fail the whole zip.
     */
    public final Optional<HandoffFileUploadResponse> uploadFileOptional(
            Uri fileUri, String contentType, String mime) throws Exception {
        return Optional.ofNullable(uploadFile(fileUri, contentType, mime));
    }

    // region postToDevice callback functions

    // 핸드오프 처리 완료를 받은 경우 (success, fail 모두 포함)
    public final void handlePostResponse(HandoffDevice device, int devicePosition, HandoffPostResponse r)
            throws Exception {
        // A response with success false is logged unless the developer server-type preference is
        // 2, then ends this device with a generic error; success advances to the next item.
        if (r.getSuccess()) {
            advanceQueue(device, devicePosition);
        } else {
            if (WhaleDevPreferenceManager.getInstance().getHandoffServerType() != 2) {
                WLog.logError("Handoff", "android to pc, fail post", new Throwable("response.getSuccess is false"));
            }
            notifyError(device, devicePosition, null);
        }
    }

    // 핸드오프 처리 요청 자체가 성공하지 못한 경우
    public final void handlePostError(HandoffDevice device, int devicePosition, Throwable e)
            throws Exception {
        // The request itself failed; it is logged under the same server-type condition and ends
        // this device with a generic error.
        if (WhaleDevPreferenceManager.getInstance().getHandoffServerType() != 2) {
            WLog.logError("Handoff", "android to pc, fail post", e);
        }
        notifyError(device, devicePosition, null);
    }

    // endregion

    // region sendToDevice callback functions:file

    public final void handleFileUploaded(HandoffDevice device, int devicePosition, HandoffFileInfo r)
            throws Exception {
        // Attaches the device and position first, because handleFileInfo reads them from the
        // result to validate and post.
        r.assignDevice(device, devicePosition);
        handleFileInfo(r);
    }

    /**
     * Reached when either the thumbnail or the file upload fails, since the zip fails on the first
     * error; the device stops with a generic error.
     */
    public final void handleUploadError(HandoffDevice device, int devicePosition, Throwable e)
            throws Exception {
        notifyError(device, devicePosition, null);
    }

    // endregion

    /**
     * onStart --> error or (onComplete | onDeviceCleared)
     */
    public abstract static class Listener {
        /**
         * 핸드오프 전송하는 작업을 시작할 때 호출.
         */
        public void onStart(final int deviceIndex) {}

        /**
         * 예기치 않은 에러가 발생하였을 때 호출.
         */
        public void onError(final int deviceIndex, @Nullable String message) {}

        /**
         * 핸드오프 전송하는 작업을 완료한 경우에 호출.
         */
        public void onComplete(final int deviceIndex) {}

        /**
         * 특정 핸드오프 기기에 대한 전송을 취소한 경우에 호출
         */
        public void onDeviceCleared(final HandoffDevice device, final int deviceIndex) {}
    }
}
