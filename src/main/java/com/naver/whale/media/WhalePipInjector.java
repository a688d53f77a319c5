/*
 * Bridges native picture-in-picture playback and a script injected into web pages. injectPipScript
 * fetches the page-side script once, caches it in static state, evaluates it and sends a setup
 * message. addJavascriptInterface registers PipJavaScriptInterface so the page can report video
 * data back. Those callbacks check the data, resolve a stream URL (cached, extracted
 * asynchronously, or the raw source) and then start either a playback service or an overlay
 * window. Commands going back to the page are built from the whale.pip format strings below and
 * routed through executeCommand, which does nothing while the PiP preference is off.
 */
package com.naver.whale.media;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.naver.whale.api.RequestorPipJs;
import com.naver.whale.devtool.OverlayPermission;
import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.log.WLog;
import com.naver.whale.media.piprequest.PipAutoPlayRequest;
import com.naver.whale.media.piprequest.PipSetUpRequest;
import com.naver.whale.media.piprequest.PipSetWingOpenRequest;
import com.naver.whale.media.piprequest.PipTimeRequest;
import com.naver.whale.media.piprequest.PipVideoSrcDeniedRequest;
import com.naver.whale.whaleon.WhaleOnManager;

import gen.base_module.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.content.browser.JavascriptInjectorImpl;
import org.chromium.content.browser.JavascriptInterface;
import org.chromium.content_public.browser.JavascriptInjector;
import org.chromium.content_public.browser.WebContents;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class WhalePipInjector {

    public static final String TAG = WhalePipInjector.class.getSimpleName();
    /**
     * Name under which the bridge object is registered for page scripts; the duplicate check in
     * addJavascriptInterface compares it ignoring case.
     */
    public static final String JS_INTERFACE_NAME = "pipManager";

    /**
     * Every command is wrapped in this guard, so on a page where the injected script has not
     * defined the object the command evaluates to nothing instead of throwing a script error.
     */
    public static final String PIP_COMMAND_PREFIX = "if ('whale' in window) whale.pip.";
    public static final String SETUP_COMMAND =
            PIP_COMMAND_PREFIX + "setup(%s)";
    public static final String DID_PIP_EXIT_COMMAND =
            PIP_COMMAND_PREFIX + "didPIPExit(%s)";
    public static final String UPDATE_CURRENT_TIME_COMMAND =
            PIP_COMMAND_PREFIX + "updateCurrentTime(%s)";
    public static final String EXIT_FULLSCREEN_COMMAND =
            PIP_COMMAND_PREFIX + "exitFullscreen()";
    public static final String REQUEST_TO_SHOW_PIP_COMMAND =
            PIP_COMMAND_PREFIX + "requestToShowPip()";
    public static final String GET_VIDEO_SRC_COMMAND =
            PIP_COMMAND_PREFIX + "getVideoSrc()";
    public static final String VIDEO_PLAY_COMMAND =
            PIP_COMMAND_PREFIX + "videoPlay()";
    public static final String IS_PLAYING_COMMAND =
            PIP_COMMAND_PREFIX + "isPlaying()";

    public static final String SET_AUTO_PLAY_COMMAND =
            PIP_COMMAND_PREFIX + "setAutoPlay(%s)";

    public static final String SET_WING_IS_OPENED_COMMAND =
            PIP_COMMAND_PREFIX + "setWingIsOpened(%s)";
    public static final String VIDEO_SRC_ACCESS_DENIED_COMMAND =
            PIP_COMMAND_PREFIX + "onVideoSrcAccessDenied(%s)";


    /**
     * Compile-time false, so every Log.d guarded by it in the bridge is skipped.
     */
    public static final boolean DEBUG_LOGGING = false;

    /**
     * Created lazily by the first injectPipScript call and reused for every later fetch.
     */
    public static RequestorPipJs requestor;

    /**
     * Once a non-empty script is stored here, injectPipScript evaluates it directly and makes no
     * further network request.
     */
    public static String cachedSetupScript;
    /**
     * Starts as an empty string rather than null; updatePageUrl may set null, which the bridge
     * callbacks treat as invalid data and answer with a PiP exit.
     */
    public static String pendingPageUrl = "";
    /**
     * A single shared instance for all activities, overwritten by each accepted bridge callback
     * and replayed by onVideoSrcArrived.
     */
    public static MediaInfo mediaInfo = new MediaInfo();

    /**
     * Shows a dialog with msgResId as its title and a single positive button labelled by ttsResId
     * that runs the given listener; there is no negative button.
     */
    public static void showConfirmDialog(
            Context context,
            @StringRes int msgResId,
            @StringRes int ttsResId,
            DialogInterface.OnClickListener confirmClickListener) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(msgResId);
                builder.setPositiveButton(ttsResId, confirmClickListener);
                builder.show();
    }

    public static void addJavascriptInterface(@NonNull ChromeActivity activity,
            @Nullable WebContents webContents,
            @NonNull String pageUrl) {
                // Registration happens only when the preference is on and a WebContents exists;
                // the pageUrl argument plays no part in the check.
                if (isPipEnabled() && webContents != null) {
                    JavascriptInjector injector = JavascriptInjectorImpl.b(webContents);
                    injector.e(true);
                    // Do not re-add the JS interface if already exists
                    for (String objectName : injector.a().keySet()) {
                        // The comparison ignores case, so an existing entry spelled differently in
                        // case still stops a second interface from being added.
                        if (objectName.equalsIgnoreCase(JS_INTERFACE_NAME)) return;
                    }
                    // A new bridge bound to this activity is created only after the loop found no
                    // match.
                    PipJavaScriptInterface javascriptInterface = new PipJavaScriptInterface(activity);
                    injector.c(
                            javascriptInterface,
                            JS_INTERFACE_NAME, JavascriptInterface.class, List.of("*"));
                }
    }

    /**
     * Goes through executeCommand, so it is dropped when PiP is disabled or the activity is null.
     */
    public static void isPlaying(@Nullable ChromeActivity activity) {
        executeCommand(activity, IS_PLAYING_COMMAND);
    }

    public static void notifyPipExit(
            @Nullable ChromeActivity activity,
            int currentSec) {
                // The input is in milliseconds and integer division truncates: 45300 becomes 45,
                // and 999 becomes 0.
                int seconds = currentSec == 0 ? 0 : currentSec / 1000;
                // The seconds value is serialized by PipTimeRequest and placed into the
                // didPIPExit(%s) slot.
                String message = String.format(Locale.getDefault(), DID_PIP_EXIT_COMMAND,
                        new PipTimeRequest(seconds).toJson());
                executeCommand(activity, message);
    }

    /**
     * Uses the same millisecond-to-second conversion as notifyPipExit, but finds the target by
     * activity class name; executeCommand skips the call if the lookup yields null.
     */
    public static void updateCurrentTime(String targetActivity, int currentSec) {
        int seconds = currentSec == 0 ? 0 : currentSec / 1000;
        String message = String.format(Locale.getDefault(), UPDATE_CURRENT_TIME_COMMAND,
                new PipTimeRequest(seconds).toJson());

        executeCommand(WhaleMediaUtil.findChromeActivityByName(targetActivity), message);
    }

    public static void exitFullscreen(@Nullable ChromeActivity activity) {
        executeCommand(activity, EXIT_FULLSCREEN_COMMAND);
    }

    /**
     * Unlike most commands, this one evaluates directly on the WebContents and is not gated by
     * isPipEnabled.
     */
    public static void requestVideoSrc(@Nullable WebContents webContents) {
        if (webContents == null) {
            return;
        }

        // The format call has no arguments and the constant has no specifiers, so the command
        // string is passed through unchanged.
        webContents.evaluateJavaScript(String.format(Locale.getDefault(), GET_VIDEO_SRC_COMMAND), null);
    }

    public static void requestShowPip(@Nullable ChromeActivity activity) {
        if (activity == null) {
            return;
        }

        executeCommand(activity, String.format(Locale.getDefault(), REQUEST_TO_SHOW_PIP_COMMAND));
    }

    /**
     * Resolves the activity from its class name, the same kind of name that startPipPlayback and
     * startOverlayPip pass to the media service.
     */
    public static void videoPlay(@Nullable String targetActivity) {
        executeCommand(WhaleMediaUtil.findChromeActivityByName(targetActivity), VIDEO_PLAY_COMMAND);
    }

    /**
     * The boolean is serialized by PipAutoPlayRequest and inserted as the JSON argument of
     * setAutoPlay.
     */
    public static void setAutoPlay(@NonNull ChromeActivity activity, boolean autoPlay) {
        String message = String.format(Locale.getDefault(), SET_AUTO_PLAY_COMMAND,
                new PipAutoPlayRequest(autoPlay).toJson());

        executeCommand(activity, message);
    }

    /**
     * The boolean is serialized by PipSetWingOpenRequest and inserted as the JSON argument of
     * setWingIsOpened.
     */
    public static void setWingIsOpened(@NonNull ChromeActivity activity, boolean wingIsOpened) {
        String message = String.format(Locale.getDefault(), SET_WING_IS_OPENED_COMMAND,
                new PipSetWingOpenRequest(wingIsOpened).toJson());

        executeCommand(activity, message);
    }

    public static void notifyPipExitByName(String targetActivity, int currentSec) {
        notifyPipExit(WhaleMediaUtil.findChromeActivityByName(targetActivity), currentSec);
    }

    /**
     * The preference is read on every call, so a toggle takes effect on the next command without
     * re-registering anything.
     */
    public static boolean isPipEnabled() {
        return WhalePreferenceManager.getInstance().isPipEnabled();
    }

    public static void setCachedSetupScript(String setupScript) {
        cachedSetupScript = setupScript;
    }

    public static String getCachedSetupScript() {
        return cachedSetupScript;
    }

    public static void setPendingPageUrl(String pageUrl) {
        pendingPageUrl = pageUrl;
    }

    /**
     * Unlike setPendingPageUrl, the parameter is nullable; a null stored here makes
     * onUserClickedPip and onAutoPlayDataArrived reject the next report.
     */
    public static void updatePageUrl(@Nullable String url) {
        pendingPageUrl = url;
    }

    public static String getPendingPageUrl() {
        return pendingPageUrl;
    }

    public static MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public static String getTag() {
        return WhalePipInjector.class.getSimpleName();
    }

    /**
     * Service-based playback path, used by pipClickedInternal while the wing screen is active; it
     * needs the preference on and an activity with current WebContents.
     */
    public static void startPipPlayback(@Nullable ChromeActivity activity,
            @NonNull String videoSrc, @Nullable String audioSrc,
            String pageUrl, int currentSec, int videoWidth, int videoHeight) {
                if (!isPipEnabled() || activity == null || activity.getCurrentWebContents() == null) {
                    return;
                }

                // The task id and the activity class name go to the service together so that later
                // calls can find this activity again.
                int taskId = activity.getTaskId();

                // The page is told to leave fullscreen before the service is started.
                exitFullscreen(activity);

                WhaleMediaUtil.startMediaServiceWithCookies(activity, videoSrc, audioSrc, currentSec,
                        pageUrl, videoWidth, videoHeight, activity.getClass().getName(), taskId);
    }

    /**
     * Overlay-window path; an activity without an active tab returns early, before anything is
     * sent to the page.
     */
    public static void startOverlayPip(
            @NonNull ChromeActivity activity,
            @NonNull String videoSrc, @Nullable String audioSrc,
            String pageUrl, int currentSec,
            int pipMode, int videoWidth, int videoHeight) {
                if (!isPipEnabled() || activity == null || activity.getActivityTab() == null) return;

                int taskId = activity.getTaskId();

                exitFullscreen(activity);

                OverlayPermission.OnPermissionRespondListener l =
                        new OverlayPermission.OnPermissionRespondListener() {

                    @Override
                    public void onAllowed() {

                        // The system UI visibility flags are read when permission is granted, not
                        // when this method was entered, so they reflect the window state at that
                        // moment.
                        WhaleMediaUtil.startPipWithCookies(
                                activity, videoSrc, audioSrc,
                                currentSec, pageUrl, pipMode, videoWidth, videoHeight,
                                activity.getWindow().getDecorView().getSystemUiVisibility(),
                                activity.getClass().getName(), taskId);
                        WLog.logEvent("pip", "pip", "tap");
                    }

                    @Override
                    public void onDenied() {
                        // onDenied receives seconds, but notifyPipExit expects milliseconds: 30
                        // becomes 30000 here and converts back to 30.
                        notifyPipExit(activity, currentSec * 1000);
                    }
                };
                // With permission already held, onAllowed runs synchronously; otherwise the
                // listener is handed to the permission request and runs on its result.
                if (activity.hasOverlayPermission()) {
                    l.onAllowed();
                } else {
                    activity.requestOverlayPermission(l);
                }
    }

    /**
     * Forwards to showConfirmDialog with the same arguments.
     */
    public static void showDialog(Context context, int msgResId, int ttsResId,
            DialogInterface.OnClickListener positiveClickListener) {
                showConfirmDialog(context, msgResId, ttsResId, positiveClickListener);
    }

    /**
     * Injects the page-side script and then sends the setup message; both steps wait for a
     * successful fetch when nothing is cached yet.
     */
    public static void injectPipScript(@NonNull Context context,
            @Nullable WebContents webContents, @NonNull String pageUrl) {
                if (!isPipEnabled()) return;

                if (webContents == null) return;

                if (requestor == null) {
                    requestor = new RequestorPipJs();
                }

                // An empty or null cache triggers a fetch; the else branch below performs the same
                // three steps using the cached text.
                if (TextUtils.isEmpty(cachedSetupScript)) {
                    Callback<ResponseBody> requestCallback = new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(
                                Call<ResponseBody> call, Response<ResponseBody> response) {
                                    // A non-successful response or a null body leaves the cache
                                    // empty, so the next call fetches again.
                                    if (response.isSuccessful() && response.body() != null) {
                                        try {
                                            StringBuilder script = new StringBuilder(
                                                    response.body().string());
                                            if (!TextUtils.isEmpty(script)) {
                                                setCachedSetupScript(script.toString());
                                                // The script is evaluated before the setup message,
                                                // so the setup command is queued after the code that
                                                // defines whale.pip.
                                                webContents.evaluateJavaScript(getCachedSetupScript(), null);
                                                sendSetupToPage(webContents);

                                                // The page URL is recorded only after injection
                                                // succeeds; the bridge callbacks read it back
                                                // through getPendingPageUrl.
                                                setPendingPageUrl(pageUrl);
                                            }
                                        } catch (IOException ie) {
                                            // If reading the body fails, nothing is cached or
                                            // injected for this page.
                                            ie.printStackTrace();
                                        }
                                    }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {}
                    };

                    requestor.fetchPipJs(requestCallback);
                } else {
                    webContents.evaluateJavaScript(getCachedSetupScript(), null);
                    sendSetupToPage(webContents);

                    setPendingPageUrl(pageUrl);
                }
    }

    /**
     * Single gate for page commands: the preference must be on and the activity non-null, and
     * delivery is then left to ChromeActivity.executePipCommand.
     */
    public static void executeCommand(@Nullable ChromeActivity activity, @NonNull String command) {
        if (!isPipEnabled()) return;

        if (activity != null) {
            activity.executePipCommand(command);
        }
    }

    /**
     * Runs directly on the WebContents without the isPipEnabled gate; the enabled state travels
     * inside the message itself.
     */
    public static void sendSetup(@NonNull WebContents webContents) {
        // A player that already has an owner is sent to the page as the client-reserved flag.
        boolean isClientReserved = MediaPlayerManager.getInstance().hasOwner();

        // PipSetUpRequest receives five values in order: enabled, a fixed false, the auto-play
        // preference, the client-reserved flag and the wing-screen state. It is serialized into
        // setup(%s).
        String message = String.format(Locale.getDefault(), SETUP_COMMAND,
                new PipSetUpRequest(isPipEnabled(),
                        false,
                        WhalePreferenceManager.getInstance().isPipAutoPlay(),
                        isClientReserved,
                        WingScreenMediator.getInstance().isWingScreenActive()).toJson());

        webContents.evaluateJavaScript(message, null);
    }

    public static void sendSetupToPage(WebContents webContents) {
        sendSetup(webContents);
    }

    /**
     * Targets the activity by class name and passes the rejected source to the page through
     * PipVideoSrcDeniedRequest.
     */
    public static void notifyVideoSrcDenied(@NonNull String targetActivity, @NonNull String videoSrc) {
        String message = String.format(Locale.getDefault(), VIDEO_SRC_ACCESS_DENIED_COMMAND,
                new PipVideoSrcDeniedRequest(videoSrc).toJson());

        executeCommand(WhaleMediaUtil.findChromeActivityByName(targetActivity), message);
    }

    @Keep
    public static class PipJavaScriptInterface {
        /**
         * The activity that registered this bridge; it is the target for exit notifications,
         * dialogs and PiP start.
         */
        private ChromeActivity mActivity;

        public PipJavaScriptInterface(@NonNull ChromeActivity activity) {
            mActivity = activity;
        }

        /**
         * Calls from JS
         */
        @JavascriptInterface
        public void log(@NonNull String text) {
            if (DEBUG_LOGGING) {
                Log.d(getTag(), "from js : " + text);
            }
        }

        /**
         * When the page reports playback, the main task is moved to the sub display first; the
         * request to show PiP is sent either way.
         */
        @JavascriptInterface
        public void onPlayingStateArrived(boolean isPlaying) {
            if (isPlaying) {
                WingScreenMediator.getInstance().launchMainTaskOnSubDisplay(mActivity);
            }

            requestShowPip(mActivity);
        }

        /**
         * User-initiated request. It validates the data, refuses while WhaleOnManager reports a
         * room, saves the data, resolves a stream URL, and starts PiP with isByUserSelection true
         * so that missing overlay permission gets requested.
         */
        @JavascriptInterface
        public void onUserClickedPip(@NonNull String videoSrc, int currentSec,
                int videoWidth, int videoHeight, boolean isMuted, @Nullable String pageUrlFromJs) {
            if (DEBUG_LOGGING) {
                Log.d(getTag(), "onUserClickedPip : videoSrc = " + videoSrc
                        + ", currentSec = " + currentSec);
            }

            // This local may be replaced below by the URL reported from JS; saveMediaInfo still
            // records the pending value.
            String pageUrl = getPendingPageUrl();

            // Invalid video data: report the PIP exit to the page
            if (mActivity == null || getPendingPageUrl() == null || !isPipDataValid(videoSrc, videoWidth, videoHeight)) {
                // The page sends seconds, so the value is multiplied by 1000 for notifyPipExit,
                // which divides it again: 12 becomes 12000 and then 12.
                notifyPipExitByName(mActivity.getClass().getName(), currentSec * 1000);
                return;
            }

            // PIP is disabled while in a WhaleOn room
            if (WhaleOnManager.getInstance().isInRoom()) {
                notifyPipExitByName(mActivity.getClass().getName(), currentSec * 1000);
                // The dialog is posted through PostTask because this method is entered from the
                // script bridge rather than from normal UI code.
                PostTask.runOrPostTask(7, () -> showDialog(mActivity, R.string.whale_on_alert_disabled_pip,
                        R.string.confirm, (dialog, which) -> dialog.dismiss()));
                return;
            }

            saveMediaInfo(videoSrc, getPendingPageUrl(), currentSec, videoWidth, videoHeight, isMuted, pageUrlFromJs);

            // Example: the pending tab URL lacks youtube.com, the JS-reported URL contains it, and
            // the source starts with "blob:", so the JS URL is used for the stream lookup below.
            if (!pageUrl.contains("youtube.com")
                    && !TextUtils.isEmpty(pageUrlFromJs)
                    && pageUrlFromJs.contains("youtube.com")
                    && videoSrc.startsWith("blob:")) {
                        // Use the YouTube page url reported by JS for blob sources
                        pageUrl = pageUrlFromJs;
            }

            String streamUrl = null;
            String audioUrl = null;
            // A cached pair is used only if its first element is non-empty; the second element may
            // carry a separate audio URL.
            Pair<String, String> streamPair = MediaUrlConverter.getInstance().getStreamPair(pageUrl, -1);

            if (streamPair != null && !streamPair.first.isEmpty()) {
                streamUrl = streamPair.first;
                audioUrl = streamPair.second;
            } else if (needToConvertUrl(pageUrl, videoSrc)) {
                requestParseUrlFromPageUrl(pageUrl, videoSrc, currentSec,
                        videoWidth, videoHeight, true);
                return;
            } else {
                // Any other source is played as reported, with no separate audio.
                streamUrl = videoSrc;
            }

            // If the player already holds this exact URL, nothing is restarted.
            if (!MediaPlayerManager.getInstance().getVideoUrl().equals(streamUrl)) {
                // The main task moves to the sub display only on this user path; the auto-play
                // path skips this step.
                if (WingScreenMediator.getInstance().isWingScreenActive()
                        && WingScreenMediator.getInstance().isMainOnDefaultDisplay()) {
                            WingScreenMediator.getInstance().launchMainTaskOnSubDisplay(mActivity);
                }
                pipClickedInternal(streamUrl, audioUrl, pageUrl, currentSec,
                        videoWidth, videoHeight, true);
            }
        }

        /**
         * Same resolution steps as onUserClickedPip, but no dialog is shown in a room, there is no
         * display move, and isByUserSelection is false, so an overlay starts only if permission is
         * already granted.
         */
        @JavascriptInterface
        public void onAutoPlayDataArrived(@NonNull String videoSrc, int currentSec,
                int videoWidth, int videoHeight, boolean isMuted, @Nullable String pageUrlFromJs) {
            if (DEBUG_LOGGING) {
                Log.d(getTag(), "# onAutoPlayDataArrived: videoSrc = " + videoSrc
                        + ", currentSec = " + currentSec);
            }

            String pageUrl = getPendingPageUrl();

            // Not use auto-play when video data is invalid
            if (mActivity == null || getPendingPageUrl() == null || !isPipDataValid(videoSrc, videoWidth, videoHeight)) {
                notifyPipExitByName(mActivity.getClass().getName(), currentSec * 1000);
                return;
            }

            // PIP is disabled while in a WhaleOn room
            if (WhaleOnManager.getInstance().isInRoom()) {
                notifyPipExitByName(mActivity.getClass().getName(), currentSec * 1000);
                return;
            }

            saveMediaInfo(videoSrc, getPendingPageUrl(), currentSec, videoWidth, videoHeight, isMuted, pageUrlFromJs);

            // Same blob-source override as in onUserClickedPip.
            if (!pageUrl.contains("youtube.com")
                    && !TextUtils.isEmpty(pageUrlFromJs)
                    && pageUrlFromJs.contains("youtube.com")
                    && videoSrc.startsWith("blob:")) {
                        // Use the YouTube page url reported by JS for blob sources
                        pageUrl = pageUrlFromJs;
            }

            String streamUrl = null;
            String audioUrl = null;
            // Lookup, extraction fallback and raw-source fallback follow the same order as in
            // onUserClickedPip.
            Pair<String, String> streamPair = MediaUrlConverter.getInstance().getStreamPair(pageUrl, -1);

            if (streamPair != null && !streamPair.first.isEmpty()) {
                streamUrl = streamPair.first;
                audioUrl = streamPair.second;
            } else if (needToConvertUrl(pageUrl, videoSrc)) {
                requestParseUrlFromPageUrl(pageUrl, videoSrc, currentSec,
                        videoWidth, videoHeight, true);
                return;
            } else {
                streamUrl = videoSrc;
            }
            // A URL identical to the one already playing is not restarted.
            if (!MediaPlayerManager.getInstance().getVideoUrl().equals(streamUrl)) {
                pipClickedInternal(streamUrl, audioUrl, pageUrl, currentSec,
                        videoWidth, videoHeight, false);
            }
        }

        /**
         * Records the reported source as the default URL and, if this page had no stream entry
         * before, replays the last saved media info through onAutoPlayDataArrived.
         */
        @JavascriptInterface
        public void onVideoSrcArrived(@NonNull String videoSrc, @NonNull String pageUrl) {
            if (DEBUG_LOGGING) {
                Log.d(getTag(), "onVideoSrcArrived: videoSrc = " + videoSrc
                        + ", pageUrl = " + pageUrl);
            }

            // An empty page URL is ignored entirely, so nothing is recorded.
            if (TextUtils.isEmpty(pageUrl)) return;

            boolean hasNewUrlFound = false;
            Pair<String, String> existingUrls = MediaUrlConverter.getInstance().getStreamPair(pageUrl, -1);
            // The existence check runs before putDefaultUrl, so "new" means no entry existed for
            // this page before this call.
            if (null == existingUrls) hasNewUrlFound = true;

            MediaUrlConverter.getInstance().putDefaultUrl(
                    pageUrl, videoSrc);

            // The same source is also stored under the JS-reported URL from the last saved media
            // info, so lookups by either URL can find it.
            MediaUrlConverter.getInstance().putDefaultUrl(
                    getMediaInfo().pageUrlFromJs, videoSrc);

            if (mActivity == null || mActivity.getActivityTab() == null) return;
            // An already-known page records the URL but triggers no replay.
            if (!hasNewUrlFound) {
                return;
            }

            String pageUrlFromChromeTab = getPendingPageUrl();
            if (pageUrlFromChromeTab != null && pageUrlFromChromeTab.contains("youtube.com")) {
                // On a youtube.com tab, the pending URL is written into the shared media info
                // before replay; both paths end in the same onAutoPlayDataArrived call with the
                // pending URL as the JS-reported URL.
                getMediaInfo().pageUrl = pageUrlFromChromeTab;
                if (TextUtils.equals(getMediaInfo().pageUrl, pageUrlFromChromeTab)) {
                    onAutoPlayDataArrived(getMediaInfo().videoSrc, getMediaInfo().currentSec,
                            getMediaInfo().videoWidth, getMediaInfo().videoHeight,
                            getMediaInfo().isMuted, pageUrlFromChromeTab);
                    return;
                }
            }

            onAutoPlayDataArrived(getMediaInfo().videoSrc, getMediaInfo().currentSec,
                    getMediaInfo().videoWidth, getMediaInfo().videoHeight,
                    getMediaInfo().isMuted, pageUrlFromChromeTab);
        }

        /**
         * Uses mode 1 unless another PiP is active with a known mode; in that case it keeps that
         * mode in portrait and uses 1 in landscape.
         */
        private int getPipMode() {
            boolean isAnotherTabPlaying = WhaleMediaExtensionService.isPipActive();
            int pipMode;

            if (!isAnotherTabPlaying || WhaleMediaExtensionService.getPipMode() == -1) {
                pipMode = 1;
            } else {
                pipMode = WhaleMediaUtil.isLandscape(mActivity) ? 1 : WhaleMediaExtensionService.getPipMode();
            }

            return pipMode;
        }

        /**
         * Example: a "blob:" source on a youtube.com page needs extraction, while an .m3u8 source
         * on the same page is played directly.
         */
        private boolean needToConvertUrl(@NonNull String pageUrl, @NonNull String videoSrc) {
            return !videoSrc.contains(".m3u8") && pageUrl.contains("youtube.com");
        }

        /**
         * Rejects empty sources, the literal strings "null" and "undefined" that script values can
         * stringify to, and a zero width or height.
         */
        private boolean isPipDataValid(@NonNull String videoSrc, int videoWidth, int videoHeight) {
            return !(TextUtils.isEmpty(videoSrc)
                    || videoSrc.equals("null")
                    || videoSrc.equals("undefined")
                    || videoWidth == 0
                    || videoHeight == 0);
        }

        /**
         * Overwrites every field of the single shared MediaInfo, so the most recent report from
         * any activity wins.
         */
        private void saveMediaInfo(String videoSrc, String pageUrl, int currentSec,
                int videoWidth, int videoHeight, boolean isMuted, String pageUrlFromJs) {
                    getMediaInfo().pageUrl = pageUrl;
                    getMediaInfo().videoSrc = videoSrc;
                    getMediaInfo().currentSec = currentSec;
                    getMediaInfo().videoWidth = videoWidth;
                    getMediaInfo().videoHeight = videoHeight;
                    getMediaInfo().isMuted = isMuted;
                    getMediaInfo().pageUrlFromJs = pageUrlFromJs;
        }

        /**
         * With the wing screen active, the service path is used regardless of overlay permission.
         * Otherwise an overlay starts when permission is held or the user asked; an auto-play
         * request without permission does nothing.
         */
        public void pipClickedInternal(@NonNull String videoSrc, @Nullable String audioSrc,
                String pageUrl, int currentSec, int videoWidth, int videoHeight,
                boolean isByUserSelection) {
                    // Launch PIP service UI
                    PostTask.runOrPostTask(7, () -> {
                        if (WingScreenMediator.getInstance().isWingScreenActive()) {
                            startPipPlayback(mActivity, videoSrc, audioSrc, pageUrl, currentSec,
                                    videoWidth, videoHeight);
                        } else if (mActivity.hasOverlayPermission() || isByUserSelection) {
                            startOverlayPip(mActivity, videoSrc, audioSrc, pageUrl, currentSec,
                                    getPipMode(), videoWidth, videoHeight);
                        }
                    });
        }

        /**
         * Asks MediaUrlConverter to extract streams for the page; on failure nothing further
         * happens, so no PiP starts and the page receives no exit notice.
         */
        public void requestParseUrlFromPageUrl(String pageUrl, String defaultVideoSrc, int currentSec,
                int videoWidth, int videoHeight, boolean isByUserSelection) {
                    MediaUrlConverter.getInstance().requestExtraction(pageUrl, true,
                            new MediaUrlConverter.OnExtractionCompleteListener() {
                                @Override
                                public void onFailed() {
                                }

                                @Override
                                public void onExtracted() {
                                    // The page's own source is the fallback when extraction
                                    // produced no pair for this URL.
                                    String videoSrc = defaultVideoSrc;
                                    String audioSrc = null;

                                    Pair<String, String> streamPair = MediaUrlConverter.getInstance().getStreamPair(
                                            pageUrl, -1);
                                    // Unlike the callers above, any non-null pair is taken here,
                                    // even one whose first element is empty.
                                    if (streamPair != null) {
                                        videoSrc = streamPair.first;
                                        audioSrc = streamPair.second;
                                    }
                                    // Same check against the current player URL as the direct
                                    // path, so an already-playing stream is not restarted.
                                    if (!MediaPlayerManager.getInstance().getVideoUrl().equals(videoSrc)) {
                                        pipClickedInternal(videoSrc, audioSrc, pageUrl, currentSec,
                                                videoWidth, videoHeight, isByUserSelection);
                                    }
                                }
                            });
        }
    }

    /**
     * Holder for the last accepted video report; it is written by saveMediaInfo and read back by
     * onVideoSrcArrived to replay an auto-play request.
     */
    public static class MediaInfo {
        public String pageUrl;

        // default video src from the webPage
        public String videoSrc;
        /**
         * Stored in seconds, as the page reports it; callers multiply by 1000 before passing it to
         * notifyPipExit.
         */
        public int currentSec;

        // default video size from the webPage
        public int videoWidth;
        public int videoHeight;
        public boolean isMuted;

        /**
         * URL reported by the page script, which may differ from pageUrl; onVideoSrcArrived also
         * uses it as a second key for the default source.
         */
        public String pageUrlFromJs;

        public MediaInfo() {}
    }
}
