/*
 * Hosts a video in a standalone fullscreen view and drives it through the shared
 * MediaPlayerManager singleton, which reports back to this view as its state listener. showPlayer
 * inflates the layout, and onFinishInflate attaches the texture surface and a pinch detector; the
 * client receives the close event and supplies the host activity. Playback callbacks resize the
 * surface, start play and post a 100 ms progress loop on the root view, which stops once the
 * player is neither playing nor loading. Closing reports the position back through
 * WhalePipInjector, stops playback, resets the manager owner to 0 and then tells the client;
 * releasing the player is a separate later step.
 */
package com.naver.whale.media;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;

import com.naver.whale.devtool.OverlayPermission;
import com.naver.whale.dualscreen.WingScreenMediator;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

public class WhaleMediaFullscreenViewStandalone extends WhaleMediaFullscreenView implements View.OnTouchListener, MediaPlayerManager.ExoPlayerStateListener {

    public static final String TAG = "WMFVStandalone";
    /**
     * Supplies the host activity for snackbars and receives the close notification; it is null
     * until setClient runs.
     */
    public MediaFullscreenViewClient client;
    public MediaPlayerManager playerManager = MediaPlayerManager.getInstance();
    public TextureView videoSurface;

    /**
     * Created in onFinishInflate, so touch handling assumes inflation has finished.
     */
    public ScaleGestureDetector scaleDetector;
    // Record the updated scale parameters
    public float scaleFactor = 1.0f;
    /**
     * Set when a pinch begins and cleared on the next ACTION_UP or ACTION_CANCEL; while true,
     * handleTouchEvent consumes every event.
     */
    public boolean isScaling;
    public VideoOptionSelectDialog videoQualityDialog;
    public VideoOptionSelectDialog playbackSpeedDialog;

    /**
     * Callbacks from the view to whatever opened it: closing the player and supplying an Activity
     * for snackbars.
     */
    public interface MediaFullscreenViewClient {
        void onFullscreenClosed();
        Activity getHostActivity();
    }

    public WhaleMediaFullscreenViewStandalone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses the smaller of the two axis ratios so the result fits both screen sides. For example, a
     * 1280x720 video on a 2340x1080 screen gives ratios 1.828 and 1.5, so the scale is 1.5 and the
     * size is 1920x1080. A zero video width gives an infinite ratio in float math, so the other
     * axis decides and the width comes out 0; if both are zero, the result is 0x0.
     */
    public static Size getSizeScaledToFitScreen(int videoWidth, int videoHeight, int screenWidth,
            int screenHeight) {
        float sx = 1.0f * screenWidth / videoWidth;
        float sy = 1.0f * screenHeight / videoHeight;
        float scale = Math.min(sx, sy);
        return new Size((int) (videoWidth * scale), (int) (videoHeight * scale));
    }

    /**
     * Inflates with a null parent, so the caller must add the returned view to a window or
     * container itself; the client is set before returning.
     */
    public static WhaleMediaFullscreenViewStandalone showPlayer(
            @NonNull Context context,
            @NonNull MediaFullscreenViewClient client,
            @NonNull String activityName) {


        if (client == null) {
            throw new IllegalStateException();
        }

        setActivityName(activityName);

        WhaleMediaFullscreenViewStandalone view = (WhaleMediaFullscreenViewStandalone)
                LayoutInflater.from(context)
                        .inflate(R.layout.whale_media_fullscreen_view_standalone, null);
        view.setClient(client);
        return view;
    }

    public void setClient(MediaFullscreenViewClient c) {
        this.client = c;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Registers this view as the singleton manager's listener, replacing any earlier listener,
        // so player callbacks now arrive here.
        playerManager.setListener(this);
        setOnTouchListener(this);
        setOnClickListener(this);

        videoSurface = findViewById(R.id.video_surface_view);
        playerManager.setTextureView(videoSurface);
        scaleDetector = new ScaleGestureDetector(
                getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector detector){
                // Stores the detector's factor for this step rather than a running product. Only
                // whether it is above 1.0 matters elsewhere, which selects expanded or original
                // size.
                scaleFactor = detector.getScaleFactor();
                updateVideoSize();
                // Persists the ratio so the next inflation restores it in onFinishInflate.
                WhalePreferenceManager.getInstance().setPipScreenRatio(scaleFactor);

                int label = scaleFactor > 1.0f ? R.string.pip_expanded_ratio
                        : R.string.pip_original_ratio;
                // The snackbar appears only when the host activity can manage snackbars; otherwise
                // the resize happens silently.
                if (getActivity() instanceof SnackbarManager.SnackbarManageable) {
                    ((SnackbarManager.SnackbarManageable) getActivity()).getSnackbarManager().showSnackbar(Snackbar.make(getActivity().getText(
                            label), null));
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                isScaling = true;
                return super.onScaleBegin(detector);
            }
        });
        // Restores the last saved ratio, so a view that was expanded earlier opens expanded.
        scaleFactor = WhalePreferenceManager.getInstance().getPipScreenRatio();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return handleTouchEvent(event);
    }

    @Override
    public boolean handleTouchEvent(MotionEvent event) {
        // Saves the factor before the detector sees the event, so a change made by onScale during
        // this call can be detected and the event consumed instead of reaching the base view.
        float tempScaleFactor = scaleFactor;
        scaleDetector.onTouchEvent(event);
        if (tempScaleFactor != scaleFactor) {
            return true;
        }
        if (isScaling) {
            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                isScaling = false;
            }
            return true;
        }
        return super.handleTouchEvent(event);
    }
    public boolean isOrientationLocked() {
        return false;
    }

    @Override
    public boolean setLandscapeLayout(boolean isLandScape) {
        return false;
    }

    @Override
    public boolean isInPlayerMode() {
        return false;
    }

    public Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the loop without rescheduling once the player is neither playing nor loading;
            // startPlayback or onSeekFinished restarts it.
            if (!playerManager.isPlaying() && !playerManager.isLoading()) {
                return;
            }

            // Skips moving the progress while the user drags the seek bar, so the thumb does not
            // jump under their finger.
            if (!isSeekingInProgress()) {
                onSeekUpdate(playerManager.getCurrentPosition(), playerManager.getDuration());
            }
            scheduleProgressUpdate();
        }
    };

    private void scheduleProgressUpdate() {
        // Removes any pending copy first, so repeated calls leave at most one queued update on the
        // root view.
        getRootView().removeCallbacks(updateRunnable);
        getRootView().postDelayed(updateRunnable, 100);
    }

    @Override
    public int getVideoHeight() {
        return playerManager == null ? 0 : playerManager.getVideoHeight();
    }


    public boolean isPlaybackCompleted() {
        return playerManager != null && playerManager.player != null
                && playerManager.player.getPlaybackState() == Player.STATE_ENDED;
    }

    @Override
    public boolean isBufferingMedia() {
        return playerManager == null ? false : playerManager.isLoading();
    }

    public boolean isPlayerPrepared() {
        return playerManager.isLoadingState();
    }

    /**
     * Returns 0 without a manager, 3 when the manager is not in its loading state, 1 while playing
     * and 2 otherwise.
     */
    @Override
    public int getPlayerState() {
        if (playerManager == null) {
            return 0;
        }
        if (!playerManager.isLoadingState()) {
            return 3;
        } else if (playerManager.isPlaying()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getVideoWidth() {
        return playerManager == null ? 0 : playerManager.getVideoWidth();
    }

    @Override
    public int getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public int getBufferedPercent() {
        return playerManager == null ? 0 : playerManager.getBufferPercent();
    }

    @Override
    public String getQualityText() {
        return MediaUrlConverter.qualityLabel(MediaUrlConverter.getInstance().findQuality(
                MediaPlayerManager.getInstance().getLaunchedPageUrl(), MediaPlayerManager.getInstance().getVideoUrl()));
    }

    @Override
    public String getMediaText() {
        return playerManager == null ? "" : playerManager.getLaunchedPageUrl();
    }

    // The base view's hooks that this version of the view did not have, on the player manager.
    @Override
    public boolean isSpeedSelectable() {
        return true;
    }

    @Override
    public boolean isLiveStream() {
        return playerManager != null && playerManager.isReadyToPlay();
    }

    @Override
    public boolean isMediaUnavailable() {
        return false;
    }

    @Override
    public String getSpeedText() {
        return playerManager == null ? "" : playerManager.getSpeedLabel();
    }

    /**
     * Recomputes the state code from the manager and pushes it through the base view's state
     * handler.
     */
    @Override
    public void refreshPlaybackState() {
        onPlayerStateChanged(getPlayerState());
    }

    /** The player shows no captions. */
    @Override
    public void setCaptionVisible(boolean isVisible) {}

    public void onControllerVisibilityChanged(boolean visibility) {

    }

    @Override
    public void togglePlayPause() {
        if (playerManager.isPlaying()) {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    @Override
    public void setVolumeIndicatorMuted(boolean muted) {
    }

    public void onControlsShown() {
    }

    @Override
    public void collapseControls() {
    }

    /**
     * Returns null when no client has been set yet, so callers must check the result.
     */
    @Override
    @Nullable
    public Activity getActivity() {
        if (client == null) {
            return null;
        }
        return client.getHostActivity();
    }

    @Override
    public void hideControlsView() {
        // Adds the hide-navigation and sticky-immersive flags to the current flags without
        // clearing any others.
        setSystemUiVisibility(getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void prepareControls() {
        int uiOptions = this.getSystemUiVisibility();
        // Clears only the two flags that hideControlsView sets and keeps every other system UI
        // flag.
        int newUiOptions = uiOptions & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                & ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        setSystemUiVisibility(newUiOptions);
    }

    @Override
    public void applyOrientation(boolean isLandScape, boolean reset) {

    }
    @Override
    public void onError(int what, int extra) {
        // The snackbar is shown only if an activity with the recorded name is found.
        ChromeActivity activity = WhaleMediaUtil.findChromeActivityByName(currentActivityName);
        if (activity != null) {
            ((SnackbarManager.SnackbarManageable) activity).getSnackbarManager().showSnackbar(Snackbar.make(
                    ((Context) activity).getText(R.string.pip_not_supported_video), null));
        }

        // The page's video is read before releasePlayer() runs below.
        WhalePipInjector.notifyVideoSrcDenied(currentActivityName, WhalePipInjector.getMediaInfo().videoSrc);
        // closePlayer reads the current position and stops playback, so it must run before
        // release.
        closePlayer();
        releasePlayer();
    }

    public String getVideoTitle() {
        return getMediaText();
    }

    @Override
    public void closePlayer() {
        // Reports the position twice to the page: once as the exit position and once as the
        // current time, both before stopping so the value is still valid.
        orientationListener.disable();
        WhalePipInjector.notifyPipExitByName(currentActivityName, playerManager.getCurrentPosition());
        WhalePipInjector.updateCurrentTime(currentActivityName, playerManager.getCurrentPosition());
        playerManager.stopPlayback();
        // Owner 0 is set before the client is told, so the host sees the player as unowned when it
        // reacts.
        playerManager.setOwner(0);
        if (client != null) {
            client.onFullscreenClosed();
        }
    }

    @Override
    public void setSeekBarProgress(int mSec) {

        // Seeks are dropped unless the manager is in its loading state.
        if (!playerManager.isLoadingState()) {
            return;
        }

        playerManager.seekTo(mSec);
    }

    @Override
    public void onSeekFinished() {
        // Reports the position after the seek and restarts the progress loop, which may have
        // stopped during the seek.
        onSeekCompleted(playerManager.getCurrentPosition());
        scheduleProgressUpdate();
    }

    @Override
    public void onBufferUpdate(int percent) {
        onBufferingUpdate(percent);
    }

    @Override
    public void onLoadStarted() {
        // Sizes the surface from the newly known video dimensions before refreshing the controls,
        // then starts playback, which also starts the progress loop.
        updateVideoSize();
        refreshAllViews();
        onDurationChanged(playerManager.getDuration());
        updateSpeedView();
        startPlayback();
    }

    @Override
    public void onPlaybackEnded() {
        setKeepScreenOn(false);
        // When auto-play is enabled or the wing screen is active, hands the end position back to
        // the page and asks it to play; in either case any open option dialogs are dismissed.
        if (WhalePreferenceManager.getInstance().isPipAutoPlay() || WingScreenMediator.getInstance().isWingScreenActive()) {
            WhalePipInjector.updateCurrentTime(currentActivityName, getCurrentPosition());
            WhalePipInjector.videoPlay(currentActivityName);
        }
        if (videoQualityDialog != null) {
            videoQualityDialog.hide();
            videoQualityDialog = null;
        }
        if (playbackSpeedDialog != null) {
            playbackSpeedDialog.hide();
            playbackSpeedDialog = null;
        }
    }

    public void reloadPlayer() {
        // Without a client there is nothing to report to, so nothing is reloaded.
        if (client == null) {
            return;
        }

        // An already loaded source only needs resizing and play; otherwise prepare is called and
        // playback starts later from onLoadStarted.
        if (playerManager.isLoadingState()) {
            updateVideoSize();
            startPlayback();
        } else {
            try {
                playerManager.prepare();
            } catch (IllegalStateException e) {
                // If prepare fails, the player is closed and released, and the method returns
                // before the orientation listener is enabled.
                e.printStackTrace();
                closePlayer();
                releasePlayer();
                return;
            }
        }

        orientationListener.enable();
        showControls(true);
    }


    public void updateVideoSize() {
        Point displaySize = new Point();
        WindowManager windowManager =
                (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        // Uses the real display size, including system bars, because the view is fullscreen.
        windowManager.getDefaultDisplay().getRealSize(displaySize);
        Size size = getSizeScaledToFitScreen(playerManager.getVideoWidth(), playerManager
                .getVideoHeight(), displaySize.x, displaySize.y);
        ViewGroup.LayoutParams lp = videoSurface.getLayoutParams();
        // When expanded, the surface fills the display width and keeps the fitted aspect ratio. In
        // the 2340x1080 example, 1920x1080 becomes 2340 wide and 2340*1080/1920 = 1316 high, using
        // integer division. The width check avoids dividing by zero when the video size is
        // unknown.
        lp.width = scaleFactor > 1.0F ? displaySize.x : size.getWidth();
        lp.height = scaleFactor > 1.0F && size.getWidth() > 0
                ? displaySize.x * size.getHeight() / size.getWidth() : size.getHeight();
        videoSurface.setLayoutParams(lp);
    }

    @Override
    public void setWindowMode(int openWina) {
        // Pauses before the mode change request; if no activity has the recorded name, pausing is
        // the only effect.
        pausePlayback();
        ChromeActivity activity = WhaleMediaUtil.findChromeActivityByName(currentActivityName);
        if (activity != null) {
            if (activity.hasOverlayPermission()) {
                WhaleMediaUtil.sendPipModeChange(activity, openWina);
            } else {
                // The mode change is sent only after permission is granted. A denial closes and
                // releases the player and then shows a snackbar.
                activity.requestOverlayPermission(new OverlayPermission.OnPermissionRespondListener() {
                    @Override
                    public void onAllowed() {
                        WhaleMediaUtil.sendPipModeChange(activity, openWina);
                    }

                    @Override
                    public void onDenied() {
                        closePlayer();
                        releasePlayer();
                        ((SnackbarManager.SnackbarManageable) activity).getSnackbarManager().showSnackbar(
                                Snackbar.make(((Context)
                                        activity).getText(R.string.pip_overlay_permission_denied),
                                        null));
                    }
                });
            }
        }
    }

    public void pauseAndShowController() {
        pausePlayback();
        showControls(false);
    }

    public void pauseVideo() {
        pausePlayback();
    }

    public void pausePlayback() {
        // Guarded by isPlaying, so repeated calls do not pause twice or send a second pause
        // notification.
        if (playerManager.isPlaying()) {
            playerManager.pause();
            onPauseMedia();
            setKeepScreenOn(false);
        }
    }

    public void releasePlayer() {
        playerManager.release();
    }

    public void startPlayback() {
        // Guarded so that repeated calls do not restart playback or stack progress updates; the
        // screen stays on only while playing.
        if (!playerManager.isPlaying()) {
            playerManager.play();
            scheduleProgressUpdate();
            onPlayingMedia();
            setKeepScreenOn(true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.selected_quality) {
            MediaPlayerManager mediaPlayerManager = MediaPlayerManager.getInstance();
            // Returns without a dialog when the converter has no quality options for this page and
            // video pair.
            Pair<Map<Integer, Pair<String, String>>, ?> qualityOptions = MediaUrlConverter.getInstance().getQualityOptions(mediaPlayerManager.getLaunchedPageUrl(), mediaPlayerManager.getVideoUrl());
            if (qualityOptions == null) {
                return;
            }

            List<String> optionsToShow = new ArrayList<>();
            int selectedQuality = MediaUrlConverter.getInstance().findQuality(mediaPlayerManager.getLaunchedPageUrl(), mediaPlayerManager.getVideoUrl());
            Map<Integer, Pair<String, String>> map = qualityOptions.first;
            int selectedPosition = 0;
            int qualityIdx = 0;
            // Builds one label per map key in iteration order; the dialog's chosen position later
            // indexes urlPairs, which holds the same map's values.
            for (int quality : map.keySet()) {
                if (selectedQuality == quality) {
                    selectedPosition = qualityIdx;
                } else {
                    qualityIdx++;
                }
                optionsToShow.add(MediaUrlConverter.qualityLabel(quality));
            }
            List<Pair<String, String>> urlPairs = new ArrayList<>(map.values());
            if (optionsToShow.size() > selectedPosition) {
                videoQualityDialog = new VideoOptionSelectDialog(getContext(),
                        optionsToShow,
                        selectedPosition,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog puts the chosen item's index in the view tag.
                                int selectedPosition = (int) v.getTag();
                                // Converted to whole seconds for seekToSeconds, so 65432 ms
                                // resumes at 65 s and the fraction is dropped.
                                int currentTime = playerManager.getCurrentPosition() / 1000;

                                playerManager.pause();
                                // Loads the other quality's URL pair, then seeks to the saved time
                                // before reloadPlayer prepares or restarts playback.
                                playerManager.load(urlPairs.get(selectedPosition).first, urlPairs.get(selectedPosition).second);
                                playerManager.seekToSeconds(currentTime);

                                reloadPlayer();

                                updateQualityText();
                            }
                        });
                videoQualityDialog.showAsPopup();
            }
        } else if (id == R.id.selected_speed) {
            playbackSpeedDialog =
                    new VideoOptionSelectDialog(getContext(), playerManager.getSpeedLabels(),
                            playerManager.getSpeedIndex(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int itemPosition = (int) v.getTag();
                            // The tag holds the item index, which is passed straight to the
                            // manager as the speed index.
                            playerManager.setSpeed(itemPosition);
                            updateSpeedView();
                        }
                    });
            playbackSpeedDialog.showAsPopup();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the configuration change to any open dialog so it can reposition itself.
        if (videoQualityDialog != null) {
            videoQualityDialog.onConfigurationChanged(newConfig);
        }
        if (playbackSpeedDialog != null) {
            playbackSpeedDialog.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hides open dialogs and drops their references when the view leaves the window, so none
        // outlive it.
        if (videoQualityDialog != null) {
            videoQualityDialog.hide();
            videoQualityDialog = null;
        }
        if (playbackSpeedDialog != null) {
            playbackSpeedDialog.hide();
            playbackSpeedDialog = null;
        }
    }
}
