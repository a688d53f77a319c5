/*
 * Static helpers for the conference screens: they gather runtime permissions, probe the camera
 * hardware, turn MIME types, URIs and byte counts into display values, and drive the soft keyboard
 * and screen orientation. Every service helper except stopService builds an explicit Intent for
 * WhaleOnService, tags it with a ServiceCommand code and extras through WhaleOnIntentUtils, and
 * then starts it. The PiP restart helpers also mark the request as a restart. Login state and
 * cookies come from the init parameters held by ConferenceManagerHolder, and a breakout-room
 * change clears the shared conference, chat, member and profile singletons. The class keeps no
 * state of its own beyond constants.
 */
package com.naver.workson.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.base.ApplicationStatus;
import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.sdk.VideoResolution;
import com.naver.workson.pure.service.WhaleOnServerClock;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.ColorResourceIds;
import unnamed.IntegerResourceIds;
import unnamed.StringResourceIds;

public class WhaleOnViewUtils {
    /**
     * SOURCE retention means this annotation exists only for lint and compile-time checks, and
     * commands are plain ints at runtime. Values 8 and 9 are defined but are absent from this
     * list, and 11 is not assigned.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            ServiceCommand.COMMAND_RESTART,
            ServiceCommand.COMMAND_START_FOREGROUND_SERVICE,
            ServiceCommand.COMMAND_START_FOREGROUND_SERVICE_FOR_WAITING,
            ServiceCommand.COMMAND_STOP_FOREGROUND_SERVICE,
            ServiceCommand.COMMAND_FLOATING_VIDEO_PIP,
            ServiceCommand.COMMAND_STOP_FLOATING,
            ServiceCommand.COMMAND_RESTART_PIP,
            ServiceCommand.COMMAND_GROUP_STUDY,
            ServiceCommand.COMMAND_STUDY_WITH_ME,
            ServiceCommand.COMMAND_RESTART_PIP_WITH_BREAKOUT_ROOM,
            ServiceCommand.COMMAND_UNKNOWN,
            ServiceCommand.COMMAND_SHOW_ERROR_CODE,
            ServiceCommand.COMMAND_INIT_PHONE_STATE_MONITOR,
            ServiceCommand.COMMAND_START_SCREEN_SHARING,
            ServiceCommand.COMMAND_STOP_SCREEN_SHARING,
    })
    public @interface ServiceCommand {
        int COMMAND_RESTART = 0;
        int COMMAND_START_FOREGROUND_SERVICE = 1;
        int COMMAND_START_FOREGROUND_SERVICE_FOR_WAITING = 2;
        int COMMAND_STOP_FOREGROUND_SERVICE = 3;
        int COMMAND_FLOATING_VIDEO_PIP = 4;
        int COMMAND_STOP_FLOATING = 5;
        int COMMAND_RESTART_PIP = 6;
        int COMMAND_RESTART_PIP_WITH_BREAKOUT_ROOM = 7;
        int COMMAND_RESTART_PIP_WITH_MAIN_ROOM_IN_BREAKOUT_MODE = 8;

        int COMMAND_FLOATING_MY_SCREEN_SHARE = 9;

        int COMMAND_GROUP_STUDY = 10;
        int COMMAND_STUDY_WITH_ME = 12;

        int COMMAND_SHOW_ERROR_CODE = 13;

        // 전화 상태 모니터링
        int COMMAND_INIT_PHONE_STATE_MONITOR = 14;

        int COMMAND_START_SCREEN_SHARING = 15;
        int COMMAND_STOP_SCREEN_SHARING = 16;
        // A negative sentinel, outside the 0 to 16 range of the other codes.
        int COMMAND_UNKNOWN = -1;
    }

    public static final VideoResolution VIDEO_DEFAULT_RESOLUTION = VideoResolution.VGA;

    /**
     * Arrays.asList gives fixed-size lists that every caller shares, so getEssentialPermission
     * copies them before it adds or removes entries.
     */
    public static final List<String> BASIC_PERMISSIONS = Arrays.asList(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO);

    /**
     * Chosen from API level S upward, which adds the phone-state and Bluetooth-connect runtime
     * permissions to camera and microphone.
     */
    public static final List<String> EXTENDED_PERMISSIONS = Arrays.asList(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.BLUETOOTH_CONNECT);

    /**
     * Appended only when the given level is TIRAMISU or later, the level that introduced the
     * POST_NOTIFICATIONS runtime permission.
     */
    public static final List<String> NOTIFICATION_PERMISSIONS = Arrays.asList(
            Manifest.permission.POST_NOTIFICATIONS);

    /**
     * Compared with the region part of the default locale, for example "KR" from ko_KR; a match
     * lets getLanguageCodeForClause keep the locale's language.
     */
    public static final List<String> SUPPORTED_REGION_CODES = Arrays.asList("KR", "US", "DE", "GB", "ES", "FR", "HU", "IT", "JP", "PL", "NL", "CA", "GB", "VG");

    public static final int SPEAKER_DETECTION_TIME = 1500;

    public static final int ACTIVE_VOLUME_BOUNDARY = 20;

    /**
     * 채널 암호는 6자리 고정입니다.
     */
    public static final int CHANNEL_PASSWORD_LENGTH = 6;

    /**
     * 채널 이름은 최대 30자로 제한합니다.
     */
    public static final int MAX_CHANNEL_NAME_LENGTH = 30;

    public static final int MAX_OVERLAY_PERMISSION_RECOMMEND_COUNT = 3;

    /**
     * Main-room frames get the themed color resource, and every other frame is transparent so
     * whatever lies behind it shows through.
     */
    public static int getVideoFrameBackgroundColor(Context context, boolean isMainRoomVideo) {
        if (isMainRoomVideo) {
            return context.getColor(ColorResourceIds.works_on_video_frame_bg);
        }
        return Color.TRANSPARENT;
    }

    public static void updateViewLayoutSafely(
            @NonNull WindowManager windowManager,
            @NonNull View view,
            @NonNull WindowManager.LayoutParams params
    ) {
        // Updating a detached view makes WindowManager throw, so this check handles the common
        // case without relying on the exception.
        if (!view.isAttachedToWindow()) {
            return;
        }

        try {
            // The view can still be removed between the check and this call; the resulting
            // IllegalArgumentException is swallowed so callers never see it.
            windowManager.updateViewLayout(view, params);
        } catch (IllegalArgumentException e) {
            // do nothing - view not attached
        }
    }

    /**
     * A fragment without a context is reported as not a tablet.
     */
    public static boolean isTablet(Fragment fragment) {
        final Context context = fragment.getContext();
        return context != null && WhaleOnViewUtils.isTablet(context);
    }

    public static boolean isTablet(@NonNull Context context) {
        // The bucket is read from an integer resource that can vary by configuration qualifier; 2
        // or more counts as a tablet, so 1 gives false and 3 gives true.
        int screenWidthBucket = context.getResources().getInteger(
                IntegerResourceIds.works_on_min_screen_width_bucket);
        return screenWidthBucket >= 2;
    }

    public static void updateOrientation(Activity activity, boolean lockPortrait) {
        if (activity == null) {
            return;
        }
        // Tablets are never locked to portrait: the method returns early and leaves whatever
        // orientation was requested before.
        if (lockPortrait && isTablet(activity)) {
            return;
        }

        // USER_PORTRAIT still follows the user's rotation setting within portrait, and FULL_USER
        // releases the lock to every orientation the user allows.
        activity.setRequestedOrientation(
                lockPortrait
                        ? ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
    }

    /**
     * Calls the clear or destroy method on four process-wide singletons, in this order: conference
     * manager, chat manager, member manager, then profile manager.
     */
    public static void clearInstanceOnBreakoutRoomChanged() {
        // Conference 인스턴스 clear
        ConferenceManagerHolder.conferenceManagerInstance.clearOnBreakoutRoomsChanged();
        // 채팅 인스턴스 clear
        ViewChatManager.get().destroy();
        // ViewMemberManager clear
        ViewMemberManager.instance.destroy();
        ArrayList<?> studyProfileResIds = WhaleOnProfileManager.studyProfileResIds;
        // PM clear
        ProfileManagerHolder.profileManagerInstance.clear();
    }

    /**
     * mime type을 파라미터로 받아서 Photo Picker 규격에 맞는 image type으로 치환해준다.
     * image 타입이 아닌 항목이 있거나 목록이 비어 있으면 null을 반환한다.
     */
    public static List<String> convertToSupportedPhotoPickerTypes(List<String> mimeTypes) {
        // An empty input gives null rather than an empty list, the same answer as a list with a
        // non-image entry.
        if (mimeTypes.size() == 0) {
            return null;
        }
        List<String> photoPickerTypes = new ArrayList<>();
        for (String mimeType : mimeTypes) {
            // An entry may be a MIME type or a file name: ensureMimeType turns "photo.jpg" into
            // "image/jpeg" and leaves "image/png" unchanged.
            mimeType = ensureMimeType(mimeType);
            // A single non-image entry, such as "doc.pdf" or an empty string, rejects the whole
            // list.
            if (!mimeType.startsWith("image/")) {
                return null;
            }
            // Duplicates collapse and first-seen order is kept: "a.jpg" and "b.jpeg" both resolve
            // to image/jpeg, which appears once.
            if (!photoPickerTypes.contains(mimeType)) {
                photoPickerTypes.add(mimeType);
            }
        }
        return photoPickerTypes;
    }

    /**
     * When MimeTypeMap finds no extension the input is returned unchanged. A plain type like
     * "image/png" is such a case, because the part after the last slash has no dot.
     */
    public static String ensureMimeType(String mimeTypeOrExtension) {
        if (mimeTypeOrExtension.length() == 0) {
            return "";
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(mimeTypeOrExtension);
        if (extension.length() > 0) {
            String resolvedType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (resolvedType != null) {
                return resolvedType;
            }
            // A file name with an extension MimeTypeMap does not know, such as "file.xyz", becomes
            // the generic binary type, which then fails the image/ check in
            // convertToSupportedPhotoPickerTypes.
            mimeTypeOrExtension = "application/octet-stream";
        }

        return mimeTypeOrExtension;
    }

    /**
     * Only content and file URIs are handled; a null URI, a missing scheme or any other scheme
     * gives an empty string.
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        String filename = "";
        if (uri == null || uri.getScheme() == null) {
            return filename;
        }
        if (uri.getScheme().equals("content")) {
            // try-with-resources closes the cursor. A query failure, an empty cursor or a missing
            // DISPLAY_NAME column leaves the empty default.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        filename = cursor.getString(index);
                    }
                }
            } catch (Exception ignored) {}
        } else if (uri.getScheme().equals("file")) {
            try {
                // Takes the last path segment, for example "report.pdf" from a file URI whose path
                // is /docs/report.pdf.
                filename = new File(uri.getPath()).getName();
            } catch (Exception ignored) {}
        }
        return filename;
    }

    /**
     * Works like getFileNameFromUri: content URIs read the SIZE column, file URIs ask the
     * filesystem, and every other case, failures included, gives 0, which cannot be told apart
     * from an empty file.
     */
    public static long getFileSizeFromUri(Context context, Uri uri) {
        long result = 0;
        if (uri == null || uri.getScheme() == null) {
            return result;
        }
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (index >= 0) {
                        result = cursor.getLong(index);
                    }
                }
            } catch (Exception ignored) {}
        } else if (uri.getScheme().equals("file")) {
            try {
                File file = new File(uri.getPath());
                // File.length returns 0 for a file that does not exist instead of throwing.
                result = file.length();
            } catch (Exception ignored) {}
        }
        return result;
    }

    /**
     * 1,048,576 bytes.
     */
    private static final long mb = 1024 * 1024;
    /**
     * 1,073,741,824 still fits in an int, so the int multiplication does not overflow before it
     * widens to long.
     */
    private static final long gb = 1024 * 1024 * 1024;
    /**
     * Below 1 MB the size is shown in KB, rounded to whole units. For example, 1536 gives "2KB".
     * Sizes below 1 KB, including zero, use the two-decimal form, so 0 gives "0.00KB". MB and GB
     * use integer division and truncate, so 5,767,168 gives "5MB". Separators follow the default
     * locale.
     */
    public static String getFileSizeString(long fileSize) {
        if (fileSize < mb) {
            float bytes = (float) fileSize / (float) 1024;
            // The test uses the unrounded KB value: 1023 bytes gives 0.999 and prints "1.00KB" in
            // the two-decimal form, while 1024 bytes prints "1KB".
            if (bytes >= 1) {
                return String.format(Locale.getDefault(), "%.0f%s", bytes, "KB");
            }
            return String.format(Locale.getDefault(), "%.2f%s", bytes, "KB");
        } else if (fileSize < gb) {
            return String.format(Locale.getDefault(), "%d%s", fileSize / mb, "MB");
        } else {
            return String.format(Locale.getDefault(), "%d%s", fileSize / gb, "GB");
        }
    }

    /**
     * Locale.toString joins language and region with an underscore, so ko_KR splits into "ko" and
     * "KR" and returns "ko". fr_BE, or a bare "ko" with no region, falls back to "en".
     */
    public static String getLanguageCodeForClause() {
        String[] parts = Locale.getDefault().toString().split("_");
        // The set is rebuilt from the list on every call.
        Set<String> set = new HashSet<>(SUPPORTED_REGION_CODES);
        if (parts.length > 1 && set.contains(parts[1])) {
            return parts[0];
        }
        return "en";
    }

    /**
     * With no context the camera-hardware check is skipped, so CAMERA always stays in the result.
     */
    public static String[] getEssentialPermission(int versionCode) {
        return getEssentialPermission(null, versionCode);
    }

    public static String[] getEssentialPermission(Context context, int versionCode) {
        // The copy is required because the constant lists are fixed-size and shared. versionCode
        // is the caller's value, not necessarily the device level. Example: 30 gives CAMERA and
        // RECORD_AUDIO; 33 on a device without a camera gives RECORD_AUDIO, READ_PHONE_STATE,
        // BLUETOOTH_CONNECT and POST_NOTIFICATIONS.
        final List<String> array = new ArrayList<>(
                versionCode < Build.VERSION_CODES.S
                        ? WhaleOnViewUtils.BASIC_PERMISSIONS
                        : WhaleOnViewUtils.EXTENDED_PERMISSIONS);
        if (versionCode >= Build.VERSION_CODES.TIRAMISU) {
            array.addAll(WhaleOnViewUtils.NOTIFICATION_PERMISSIONS);
        }
        if (context != null && !hasCameraHardware(context)) {
            array.remove(Manifest.permission.CAMERA);
        }
        return array.toArray(new String[0]);
    }

    // 카메라 하드웨어 유무는 런타임에서 탐지해 분기한다.
    public static boolean hasCameraDevice(@NonNull Context context) {
        // A device without the camera feature answers false before the camera service is touched.
        if (!hasCameraHardware(context)) {
            return false;
        }
        Object cameraService = context.getSystemService(Context.CAMERA_SERVICE);
        // A missing or unexpected camera service counts as no camera here, while
        // hasSystemCameraForFacing answers true in the same situation.
        if (!(cameraService instanceof CameraManager)) {
            return false;
        }
        try {
            // At least one camera id must be listed, so a device that declares the feature but
            // lists no ids gives false.
            return ((CameraManager) cameraService).getCameraIdList().length > 0;
        } catch (Exception e) {
            Log.w("WhaleOnViewUtils", "hasCameraDevice: failed to enumerate cameras", e);
            // Fallback: camera hardware exists; only camera id enumeration failed.
            return true;
        }
    }

    public static boolean hasCameraHardware(@NonNull Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // A null PackageManager is treated as having a camera, so callers keep the camera path
        // rather than drop it.
        return packageManager == null
                || packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean hasSystemCameraForFacing(@NonNull Context context, boolean frontFacing) {
        if (!hasCameraHardware(context)) {
            return false;
        }
        Object cameraService = context.getSystemService(Context.CAMERA_SERVICE);
        // Without a CameraManager the lens facing cannot be checked, so the hardware feature alone
        // decides and the answer is true.
        if (!(cameraService instanceof CameraManager)) {
            return true;
        }
        CameraManager cameraManager = (CameraManager) cameraService;
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                Integer lensFacing = cameraManager.getCameraCharacteristics(cameraId)
                        .get(CameraCharacteristics.LENS_FACING);
                // Cameras that report no LENS_FACING are skipped, and external cameras match
                // neither direction.
                if (lensFacing == null) {
                    continue;
                }
                if (frontFacing
                        && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    return true;
                }
                if (!frontFacing
                        && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    return true;
                }
            }
            // Reached when no listed camera faces the requested way, for example a device with
            // only a back camera asked for the front one.
            return false;
        } catch (Exception e) {
            Log.w("WhaleOnViewUtils", "hasSystemCameraForFacing: failed to enumerate cameras", e);
            // Fallback: camera hardware exists; only camera id enumeration failed.
            return true;
        }
    }

    public static boolean isDevicePortrait(@NonNull Context context) {
        // Only the portrait configuration value counts, so every other orientation value gives
        // false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isExpired(long expireTime) {
        // A time equal to the current server time already counts as expired; expireTime must use
        // the same units as WhaleOnServerClock.now().
        return WhaleOnServerClock.now() >= expireTime;
    }

    public static boolean isLoggedIn() {
        WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Missing init parameters mean not logged in; otherwise existAuthToken decides.
        return initParameter != null && initParameter.existAuthToken();
    }

    public static void removePlanetKitLogFiles(Context context) {
        // getExternalFilesDir gives null when shared storage is unavailable, and then nothing is
        // deleted.
        File externalDir = context.getExternalFilesDir(null);
        if (externalDir == null) {
            return;
        }
        if (!externalDir.exists()) {
            return;
        }
        // Only the planet subdirectory of the app's external files directory is removed, together
        // with everything under it.
        File fileOrDir = new File(externalDir.getAbsolutePath() + "/planet");
        if (!fileOrDir.exists()) {
            return;
        }
        recursivelyDeleteFile(fileOrDir);
    }

    /**
     * Returns true for a path that is already absent. Otherwise the result reflects only the
     * top-level delete, and failures on children are ignored.
     */
    public static boolean recursivelyDeleteFile(File fileOrDir) {
        if (!fileOrDir.exists()) {
            fileOrDir.delete();
            return true;
        }
        if (fileOrDir.isDirectory()) {
            // listFiles gives null on an I/O error; the children are then skipped, and the
            // directory delete below fails if the directory still has entries.
            File[] children = fileOrDir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children go first because File.delete does not remove a directory that is
                    // not empty.
                    recursivelyDeleteFile(child);
                }
            }
        }
        return fileOrDir.delete();
    }

    /**
     * Same as startWhaleOnService: a restart command that carries the invite URL.
     */
    public static void restartWhaleOnWithInviteUrl(@NonNull Context context, String inviteUrl) {
        startWhaleOnService(context, inviteUrl);
    }

    public static void restartWhaleOn(@NonNull Context context, @NonNull DisconnectReason disconnectReason) {
        // Only the enum's ordinal travels in the Intent, so reordering the DisconnectReason
        // constants changes the number sent.
        int reasonOrdinal = disconnectReason.ordinal();
        // On an unsupported native ABI the user sees a long toast and no service start is
        // attempted.
        if (!WorksOn.isSupportedAbi()) {
            Toast.makeText(context, StringResourceIds.works_on_toast_not_supported, Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_SHOW_ERROR_CODE);
        WhaleOnIntentUtils.putDisconnectReason(intent, reasonOrdinal);
        context.startService(intent);
    }

    /**
     * inviteUrl may be null, as restartWhaleOn(Context) passes it; putInviteUrl receives it
     * exactly as given.
     */
    public static void startWhaleOnService(@NonNull Context context, String inviteUrl) {
        if (!WorksOn.isSupportedAbi()) {
            Toast.makeText(context, StringResourceIds.works_on_toast_not_supported, Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_RESTART);
        WhaleOnIntentUtils.putInviteUrl(intent, inviteUrl);
        context.startService(intent);
    }

    public static void restartWhaleOn(@NonNull Context context) {
        startWhaleOnService(context, null);
    }

    /**
     * Unlike startWhaleOnService, the PiP restart helpers send their command without the ABI
     * check.
     */
    public static void restartPipWithBreakoutRoom(
        Context context,
        String breakoutRoomId,
        boolean myMicMuted,
        boolean myVideoPaused,
        boolean silentPeerAudio,
        boolean useFrontCamera
    ) {
        // The restart flag, the room id and the caller's current mic, video, peer-audio and
        // camera-facing choices all travel as extras on this one intent.
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_RESTART_PIP_WITH_BREAKOUT_ROOM);
        WhaleOnIntentUtils.putIsFromRestart(intent, true);
        WhaleOnIntentUtils.putBreakoutRoomId(intent, breakoutRoomId);
        WhaleOnIntentUtils.putMyMicMuted(intent, myMicMuted);
        WhaleOnIntentUtils.putMyVideoPaused(intent, myVideoPaused);
        WhaleOnIntentUtils.putSilentPeerAudio(intent, silentPeerAudio);
        WhaleOnIntentUtils.putUseFrontCamera(intent, useFrontCamera);
        context.startService(intent);
    }

    /**
     * Sends the breakout-room command with a null room id rather than
     * COMMAND_RESTART_PIP_WITH_MAIN_ROOM_IN_BREAKOUT_MODE, so the null id is all that separates
     * this request from a breakout-room one.
     */
    public static void restartPipWithMainRoomInBreakoutMode(
            Context context,
            boolean myMicMuted,
            boolean myVideoPaused,
            boolean silentPeerAudio,
            boolean useFrontCamera
    ) {
        // 메인방에 대한 아이디 값을 null로 설정
        restartPipWithBreakoutRoom(context
                , null
                , myMicMuted
                , myVideoPaused
                , silentPeerAudio
                , useFrontCamera);
    }

    /**
     * Marks the intent as a restart but adds no other extras.
     */
    public static void restartPipToGroupStudy(Context context) {
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_GROUP_STUDY);
        WhaleOnIntentUtils.putIsFromRestart(intent, true);
        context.startService(intent);
    }

    public static void restartPipToStudyWithMe(Context context) {
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_STUDY_WITH_ME);
        WhaleOnIntentUtils.putIsFromRestart(intent, true);
        context.startService(intent);
    }

    /**
     * Does nothing when the init parameters are missing or when either the cookie domain or the
     * auth token is empty.
     */
    public static void setCookiesOnUrl() {
        WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (initParameter != null) {
            String cookieDomain = initParameter.getAuthTokenDomain();
            String authToken = initParameter.getAuthToken();
            if (TextUtils.isEmpty(cookieDomain) || TextUtils.isEmpty(authToken)) {
                return;
            }

            CookieManager cookieManager = CookieManager.getInstance();
            String originalCookies = cookieManager.getCookie(cookieDomain);
            // WhaleOnCookieUtils picks the strings to write from the cookies already stored for
            // the domain; an empty result writes nothing and skips the flush.
            List<String> cookiesToSet = WhaleOnCookieUtils.selectCookiesToWrite(originalCookies, authToken);
            if (!cookiesToSet.isEmpty()) {
                for (String cookie : cookiesToSet) {
                    cookieManager.setCookie(cookieDomain, cookie);
                }
                // flush moves the in-memory cookie store to persistent storage, so the written
                // values survive a process restart.
                cookieManager.flush();
            }
        }
    }

    public static void setRoundImageView(ImageView view, int color) {
        // The oval shape is painted in the given color and set as the background, and
        // clipToOutline then clips the image to the outline that background reports.
        OvalPaintShape shape = new OvalPaintShape();
        shape.paint = new Paint();
        shape.paint.setColor(color);
        view.setBackground(new ShapeDrawable(shape));
        view.setClipToOutline(true);
    }

    /**
     * Sends the phone-state monitor command with no extras.
     */
    public static void initPhoneStateMonitor(Context context) {
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_INIT_PHONE_STATE_MONITOR);
        context.startService(intent);
    }

    public static void startForegroundService(Context context) {
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_START_FOREGROUND_SERVICE);
        // startForegroundService obliges the service to call startForeground shortly after it
        // starts, or the system stops it with an error.
        context.startForegroundService(intent);
    }

    public static void startForegroundServiceForWaiting(Context context) {
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_START_FOREGROUND_SERVICE_FOR_WAITING);
        context.startForegroundService(intent);
    }

    public static void restartPip(Context context) {
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_RESTART_PIP);
        WhaleOnIntentUtils.putIsFromRestart(intent, true);
        context.startService(intent);
    }

    public static void stopForegroundService(Context context) {
        Intent intent = new Intent(context, WhaleOnService.class);
        WhaleOnIntentUtils.putCommand(intent, ServiceCommand.COMMAND_STOP_FOREGROUND_SERVICE);
        // Leaving foreground mode is sent through startService like the other commands, not
        // through stopService.
        context.startService(intent);
    }

    public static boolean isRunningService(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes the count limit. Since API 26 getRunningServices lists only
        // the caller's own services, which is enough to find WhaleOnService by class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (WhaleOnService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    public static void stopService(Context context) {
        // The stop intent is skipped when the service is not listed as running.
        if (!isRunningService(context)) {
            return;
        }

        Intent intent = new Intent(context, WhaleOnService.class);
        context.stopService(intent);
    }

    public static boolean isRunningActivity() {
        // Before ApplicationStatus is initialized no activity can be reported, so the answer is
        // false.
        if (!ApplicationStatus.isInitialized()) {
            return false;
        }

        List<Activity> activities = ApplicationStatus.getRunningActivities();
        for (Activity activity : activities) {
            if (activity instanceof WhaleOnMainActivity) {
                int state = ApplicationStatus.getStateForActivity(activity);
                // Only states 1, 2 and 3 from ApplicationStatus count as running; the main
                // activity in any other state is ignored.
                if (state == 1
                        || state == 2
                        || state == 3) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isOnTheCall(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Normal mode gives false, while ringing, an active phone call and the communication mode
        // used for VoIP all count as being on a call.
        final int mode = audioManager.getMode();
        return (mode == AudioManager.MODE_IN_CALL) || // phone
                (mode == AudioManager.MODE_RINGTONE) || // incoming call
                (mode == AudioManager.MODE_IN_COMMUNICATION); // voip call
    }

    public static boolean isSystemAnimationDisabled(Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // All three animation scales must be exactly 0, so any non-zero scale gives false.
            return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE) == 0.0f
                    && Settings.Global.getFloat(contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE) == 0.0f
                    && Settings.Global.getFloat(contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE) == 0.0f;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting means the scales cannot all be confirmed as zero, so animations
            // are treated as enabled.
            return false;
        }
    }

    public static void goToPlayStoreWhale(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            // The market scheme opens the store app's page for this package; when no activity
            // handles it, the web URL below is tried, with the intent restricted to the store app
            // package.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        }
    }

    public static Intent getLoginActivityIntent(Context context) {
        // The registered UI delegate supplies the login intent, and this class only forwards the
        // context.
        return WorksOnUIDelegate.getUiDelegate().getLoginActivityIntent(context);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    public static void showIme(EditText editText) {
        // Focus is requested first because showSoftInput works on the focused view.
        editText.requestFocus();

        Context c = editText.getContext();
        if (c != null) {
            try {
                InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            } catch (ClassCastException ignored) { }
        }
    }

    public static void showImeForce(EditText editText) {
        editText.requestFocus();
        // Hands off to ShowImeRunnable on the view's message queue 100 ms after focus is
        // requested.
        editText.postDelayed(new ShowImeRunnable(editText), 100);
    }

    public static void hideIme(View editText) {
        Context c = editText.getContext();
        if (c != null) {
            try {
                InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Uses the view's window token, so this accepts any View, not only an
                    // EditText.
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            } catch (ClassCastException ignored) { }
        }
    }

    @SafeVarargs
    public static <K extends String, V extends String> void sendLogToNelo(ConferenceInfo conferenceInfo, Throwable tr, Pair<K, V> ... logEntries) {
        try {
            // Nothing is sent when there is neither a throwable nor any entry. A null varargs
            // array throws here and ends in the catch below.
            if (tr == null && logEntries.length == 0) {
                return;
            }

            StringBuilder logBuilder = new StringBuilder();
            if (conferenceInfo != null) {
                // Message layout: the conference info's toString, a blank line, then one "key:
                // value" line for each entry.
                logBuilder.append(conferenceInfo).append("\n\n");
            }
            if (logEntries != null) {
                for (Pair<K, V> entry : logEntries) {
                    logBuilder.append(entry.first).append(": ").append(entry.second).append("\n");
                }
            }
            // Sent with the tag "WhaleOnView" to the SDK's event receiver together with the
            // throwable, which is null when only entries are given.
            WorksOn.getEventReceiver().wLogSendErrorLog("WhaleOnView", logBuilder.toString(), tr);
        } catch (Exception e) {
            // Any failure while building or sending is printed and swallowed, so logging never
            // throws into the caller.
            e.printStackTrace();
        }
    }
}
