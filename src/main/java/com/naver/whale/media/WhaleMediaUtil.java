/*
 * Static helpers that drive the media extension service through Intents. Each sender builds an
 * Intent aimed at WhaleMediaExtensionService, puts a COMMAND value under command_type plus
 * command-specific extras named by INTENT_KEY, and calls startService. The *WithCookies variants
 * first try to collect cookies for the video URL through a ChromeTabbedActivity's fetcher, then
 * call the plain starters. Several senders do nothing unless the PiP preference is on and the
 * service reports PiP active. The remaining helpers find running ChromeActivity instances, format
 * playback times, check orientation and build a JSON string of normalized URLs.
 */
package com.naver.whale.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.cookies.CanonicalCookie;
import org.chromium.chrome.browser.cookies.CookiesFetcher;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.json.JSONObject;

public class WhaleMediaUtil {
    /**
     * Source-retained, so it serves only as a namespace for string constants; fields of an
     * annotation type are implicitly public static final. Every sender below writes its extras
     * under these names.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface INTENT_KEY {
        String commandTypeKey = "command_type";
        String systemUiVisibilityKey = "system_ui_visibility";
        String urlKey = "url";
        String audioKey = "audio";
        String secKey = "sec";
        String pageUrlKey = "page_url";
        String pipModeKey = "pip_mode";
        String videoWidthKey = "video_width";
        String videoHeightKey = "video_height";
        String activityNameKey = "activity_name";
        String launchedTabIdKey = "launched_tab_id";
        String cookiesKey = "cookies";
    }

    /**
     * Values written under command_type to choose what the service does; each sender below puts
     * exactly one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface COMMAND {
        int commandPipStart = 1;
        int commandPipModeChange = 2;
        int commandMediaStart = 3;
        int commandActivity = 4;
        int commandSystemUi = 5;
        int commandPipMode = 6;
        int commandSeven = 7;
        int commandEight = 8;
        int commandNine = 9;
    }

    public static final int defaultLimit = 100;
    public static final String reuseUrlAction = "REUSE_URL_NO_RELOAD";


    /**
     * Returns without sending unless PiP is enabled in preferences and the service already reports
     * PiP active, so startService is never called here just to deliver a mode change.
     */
    public static void sendPipModeCommand(@NonNull Context context, int pipMode) {
        if (!isMediaEnabled() || !WhaleMediaExtensionService.isPipActive()) {
            return;
        }

        Intent intent = new Intent(context, WhaleMediaExtensionService.class);
        intent.putExtra(INTENT_KEY.commandTypeKey, COMMAND.commandPipMode);
        intent.putExtra(INTENT_KEY.pipModeKey, pipMode);
        context.startService(intent);
    }

    /**
     * Finishes every running instance of that activity class, not just the first one found.
     */
    public static void finishDualFullscreenActivities() {
        for (Activity activity : ApplicationStatus.getRunningActivities()) {
            if (activity instanceof WhaleMediaStandaloneDualFullscreenActivity) {
                activity.finish();
            }
        }
    }

    /**
     * Same gate as sendPipModeCommand; the Intent carries nothing but the command type.
     */
    public static void sendCommandNine(@NonNull Context context) {
        if (!isMediaEnabled() || !WhaleMediaExtensionService.isPipActive()) {
            return;
        }

        Intent intent = new Intent(context, WhaleMediaExtensionService.class);
        intent.putExtra(INTENT_KEY.commandTypeKey, COMMAND.commandNine);
        context.startService(intent);
    }

    @Nullable
    public static ChromeActivity findChromeActivity() {
        for (Activity activity : ApplicationStatus.getRunningActivities()) {
            if (activity instanceof ChromeActivity) {
                return (ChromeActivity) activity;
            }
        }

        return null;
    }

    @Nullable
    public static ChromeActivity findChromeActivityByName(@NonNull String name) {
        for (Activity activity : ApplicationStatus.getRunningActivities()) {
            if (!(activity instanceof ChromeActivity)) {
                continue;
            }

            if (activity.getClass().getName().equals(name)) {
                return (ChromeActivity) activity;
            }
        }

        return null;
    }

    @Nullable
    public static CookiesFetcher getCookiesFetcher(@NonNull Context context) {
        if (context instanceof ChromeTabbedActivity) {
            return ((ChromeTabbedActivity) context).getCookiesFetcher();
        }

        return null;
    }

    /**
     * Truncates to whole seconds, then splits them into hours, minutes and seconds, with hours
     * shown only when non-zero. For 3725000 ms: sec 3725, hour 1, remain 125, min 2, sec 5, giving
     * "1:02:05". For 65999 ms: sec 65, min 1, sec 5, giving "01:05".
     */
    public static String formatTime(int mSec) {
        int sec = mSec / 1000;

        int hour = sec / 3600;
        int remain = sec - 3600 * hour;

        int min = remain / 60;
        sec = remain - (min * 60);
        return hour > 0 ?
                String.format(Locale.getDefault(), "%d:%02d:%02d", hour, min, sec) :
                String.format(Locale.getDefault(), "%02d:%02d", min, sec);
    }

    /**
     * Active picks media_active_color and inactive picks white, resolved through AppCompat so the
     * list works on all supported API levels.
     */
    public static ColorStateList getActiveColorStateList(@NonNull Context context, boolean active) {
        return AppCompatResources.getColorStateList(context, active ? R.color.media_active_color : R.color.white);
    }

    /**
     * Uses rotation relative to the display's natural orientation, so a 90 or 270 degree turn
     * counts as landscape whatever the screen's actual width and height.
     */
    public static boolean isLandscape(@NonNull Context context) {
        WindowManager manager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = manager.getDefaultDisplay().getRotation();
        return (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270);
    }

    /**
     * Media features follow the PiP-enabled preference, and the gated senders check this before
     * the service state.
     */
    public static boolean isMediaEnabled() {
        return WhalePreferenceManager.getInstance().isPipEnabled();
    }

    /**
     * Passes pipMode 1, so applyPipMode takes the Ca branch and the visibility value 0 is never
     * used.
     */
    public static void applyPipModeDefault(@Nullable String activity) {
        applyPipMode(1, 0, activity);
    }

    /**
     * Returns quietly when the name is null or no running ChromeActivity has exactly that class
     * name. pipMode 0 passes systemUiVisibility to Ga, pipMode 1 calls Ca, and any other value
     * does nothing.
     */
    public static void applyPipMode(int pipMode, int systemUiVisibility, @Nullable String activity) {
        if (activity == null) {
            return;
        }

        ChromeActivity chromeActivity = findChromeActivityByName(activity);
        if (chromeActivity == null) {
            return;
        }

        if (pipMode == 0) {
            chromeActivity.Ga(systemUiVisibility);
        } else if (pipMode == 1) {
            chromeActivity.Ca();
        }
    }

    /**
     * With a fetcher, the service starts only when the lambda runs; without one it starts at once
     * with null cookies.
     */
    public static void startMediaServiceWithCookies(@NonNull Context context, @NonNull String videoUrl, @Nullable String audioUrl, int sec,
                                          @NonNull String pageUrl, int videoWidth, int videoHeight, @NonNull String activityName, int launchedTabId) {
        CookiesFetcher cookiesFetcher = getCookiesFetcher(context);
        if (cookiesFetcher != null) {
            cookiesFetcher.f(
                    context, videoUrl, (cookies) -> {
                        // Each cookie becomes "name=value;", appended in array order, so two
                        // cookies give "a=1;b=2;". With no cookies the string stays empty, which
                        // startMediaService treats like null and so omits the cookies extra.
                        String cookieString = "";
                        if (cookies != null && cookies.length != 0) {
                            for (CanonicalCookie cookie : cookies) {
                                cookieString += String.format("%s=%s;", cookie.getName(), cookie.getValue());
                            }
                        }
                        startMediaService(context, videoUrl, audioUrl, sec, pageUrl, videoWidth, videoHeight, activityName, launchedTabId, cookieString);
                    });
        } else {
            startMediaService(context, videoUrl, audioUrl, sec, pageUrl, videoWidth, videoHeight, activityName, launchedTabId, null);
        }
    }

    /**
     * Not gated: unlike the senders that check isMediaEnabled and PiP state, this always calls
     * startService.
     */
    public static void startMediaService(@NonNull Context context, @NonNull String videoUrl, @Nullable String audioUrl, int sec,
                                         @NonNull String pageUrl, int videoWidth, int videoHeight, @NonNull String activityName, int launchedTabId, @Nullable String cookies) {
        Intent intent = new Intent(context, WhaleMediaExtensionService.class);
        intent.putExtra(INTENT_KEY.commandTypeKey, COMMAND.commandMediaStart);
        intent.putExtra(INTENT_KEY.urlKey, videoUrl);
        intent.putExtra(INTENT_KEY.audioKey, audioUrl);
        intent.putExtra(INTENT_KEY.secKey, sec);
        intent.putExtra(INTENT_KEY.pageUrlKey, pageUrl);
        intent.putExtra(INTENT_KEY.videoWidthKey, videoWidth);
        intent.putExtra(INTENT_KEY.videoHeightKey, videoHeight);
        intent.putExtra(INTENT_KEY.activityNameKey, activityName);
        intent.putExtra(INTENT_KEY.launchedTabIdKey, launchedTabId);
        intent.putExtra("intent_type", 0);
        // Null or empty cookies leave the extra absent rather than storing an empty string.
        if (!TextUtils.isEmpty(cookies)) {
            intent.putExtra(INTENT_KEY.cookiesKey, cookies);
        }
        context.startService(intent);
    }

    /**
     * Not gated; carries only the activity name under commandActivity.
     */
    public static void sendActivityCommand(@NonNull Context context, @NonNull String activity) {
        Intent intent = new Intent(context, WhaleMediaExtensionService.class);
        intent.putExtra(INTENT_KEY.commandTypeKey, COMMAND.commandActivity);
        intent.putExtra(INTENT_KEY.activityNameKey, activity);
        context.startService(intent);
    }

    /**
     * Same cookie flow as startMediaServiceWithCookies, but the fetcher is looked up on the
     * ChromeActivity itself and the result goes to startPipMediaService.
     */
    public static void startPipWithCookies(@NonNull ChromeActivity activity, @NonNull String videoUrl, @Nullable String audioUrl, int sec,
                                  @NonNull String pageUrl, int pipMode, int videoWidth,int videoHeight, int systemUiVisibility, @NonNull String activityName, int launchedTabId) {
        CookiesFetcher cookiesFetcher = getCookiesFetcher(activity);
        if (cookiesFetcher != null) {
            cookiesFetcher.f(
                    activity, videoUrl, (cookies) -> {
                        String cookieString = "";
                        if (cookies != null && cookies.length != 0) {
                            for (CanonicalCookie cookie : cookies) {
                                cookieString += String.format("%s=%s;", cookie.getName(), cookie.getValue());
                            }
                        }
                        startPipMediaService(activity, videoUrl, audioUrl, sec, pageUrl, pipMode, videoWidth, videoHeight, systemUiVisibility, activityName, launchedTabId, cookieString);
                    });
        } else {
            startPipMediaService(activity, videoUrl, audioUrl, sec, pageUrl, pipMode, videoWidth, videoHeight, systemUiVisibility, activityName, launchedTabId, null);
        }
    }

    /**
     * Sends commandPipStart with the media extras of startMediaService plus pipMode and
     * systemUiVisibility, and writes no intent_type extra.
     */
    public static void startPipMediaService(@NonNull ChromeActivity activity, @NonNull String videoUrl, @Nullable String audioUrl, int sec,
                                   @NonNull String pageUrl, int pipMode, int videoWidth,int videoHeight, int systemUiVisibility, @NonNull String activityName, int launchedTabId, @Nullable String cookies) {
        Intent intent = new Intent(activity, WhaleMediaExtensionService.class);
        intent.putExtra(INTENT_KEY.commandTypeKey, COMMAND.commandPipStart);
        intent.putExtra(INTENT_KEY.urlKey, videoUrl);
        intent.putExtra(INTENT_KEY.audioKey, audioUrl);
        intent.putExtra(INTENT_KEY.secKey, sec);
        intent.putExtra(INTENT_KEY.pageUrlKey, pageUrl);
        intent.putExtra(INTENT_KEY.pipModeKey, pipMode);
        intent.putExtra(INTENT_KEY.videoWidthKey, videoWidth);
        intent.putExtra(INTENT_KEY.videoHeightKey, videoHeight);
        intent.putExtra(INTENT_KEY.systemUiVisibilityKey, systemUiVisibility);
        intent.putExtra(INTENT_KEY.activityNameKey, activityName);
        intent.putExtra(INTENT_KEY.launchedTabIdKey, launchedTabId);
        if (!TextUtils.isEmpty(cookies)) {
            intent.putExtra(INTENT_KEY.cookiesKey, cookies);
        }
        activity.startService(intent);
    }

    /**
     * Names the sender by its fully qualified class name, the same form findChromeActivityByName
     * and applyPipMode use to find it again.
     */
    public static void sendPipModeChange(@NonNull ChromeActivity activity, int pipMode) {
        Intent intent = new Intent(activity, WhaleMediaExtensionService.class);
        intent.putExtra(INTENT_KEY.commandTypeKey, COMMAND.commandPipModeChange);
        intent.putExtra(INTENT_KEY.activityNameKey, activity.getClass().getName());
        intent.putExtra(INTENT_KEY.pipModeKey, pipMode);
        activity.startService(intent);
    }

    @Nullable
    public static String normalizeUrl(@NonNull String url) {
        Uri uri = Uri.parse(url);

        if (TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getHost())) {
            return null;
        }

        return UrlUtilities.J(url);
    }

    @Nullable
    public static String buildUrlJson(@NonNull String url, @NonNull String contentsUrl) {
        // An empty input becomes "", and a URL without scheme or host becomes null. isEmpty treats
        // both alike, so that key is left out below.
        url = TextUtils.isEmpty(url) ? "" : normalizeUrl(url);
        contentsUrl = TextUtils.isEmpty(contentsUrl) ? "" : normalizeUrl(contentsUrl);

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(url)) {
            map.put("url", url);
        }

        if (!TextUtils.isEmpty(contentsUrl)) {
            map.put("contents_url", contentsUrl);
        }

        // Returns null rather than "{}" when neither URL survives normalization.
        if (map.size() == 0) {
            return null;
        }

        // HashMap keeps no key order, so the text may list contents_url before url.
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }

    /**
     * Same gate as sendCommandNine, sending commandEight instead.
     */
    public static void sendCommandEight(@NonNull Context context) {
        if (!isMediaEnabled() || !WhaleMediaExtensionService.isPipActive()) {
            return;
        }

        Intent intent = new Intent(context, WhaleMediaExtensionService.class);
        intent.putExtra(INTENT_KEY.commandTypeKey, COMMAND.commandEight);
        context.startService(intent);
    }

    /**
     * Forwards the visibility flags only while PiP is enabled and active; otherwise the value is
     * dropped without notice.
     */
    public static void sendSystemUiVisibility(@NonNull Context context, int systemUiVisibility) {
        if (!isMediaEnabled() || !WhaleMediaExtensionService.isPipActive()) {
            return;
        }

        Intent intent = new Intent(context, WhaleMediaExtensionService.class);
        intent.putExtra(INTENT_KEY.commandTypeKey, COMMAND.commandSystemUi);
        intent.putExtra(INTENT_KEY.systemUiVisibilityKey, systemUiVisibility);
        context.startService(intent);
    }
}
