/*
 * Fullscreen media player view for a Chrome activity that drives a WhaleMediaPlayerManagerClient
 * set through setPlayerClient and forwards the client's listener callbacks to handlers of
 * WhaleMediaFullscreenView. createView inflates it with no parent, and attachToTab adds it to a
 * container, passes it to the tab's InfoBarContainer, enables the orientation listener, and saves
 * and tints the navigation bar; detachFromTab reverses these steps. Getters return 0, false or
 * empty text while no client is set, and most commands do nothing then. The inherited
 * isPendingHide flag, set by toggles, seeks and orientation changes and cleared only by
 * onSetZoomComplete, holds back further toggles and progress updates in between. The infobar
 * callbacks maintain hasInfoBar, which isMediaUnavailable reports.
 */
package com.naver.whale.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import gen.base_module.R;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.fullscreen.FullscreenHtmlApiHandlerBase;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.infobar.InfoBarContainer;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.infobars.InfoBar;
import org.chromium.content.browser.WhaleGestureRecognizer;
import org.chromium.content.browser.media.WhaleMediaPlayerListener;
import org.chromium.content.browser.media.WhaleMediaPlayerManagerClient;
import org.chromium.ui.util.ColorUtils;

public class WhaleMediaFullscreenViewChrome extends WhaleMediaFullscreenView
        implements
        WhaleMediaPlayerListener,
        WhaleGestureRecognizer,
        InfoBarContainer.InfoBarContainerObserver {
    public static final String TAG = "WMFVChrome";
    /**
     * True from the first infobar added until one is removed with isLast set; returned by
     * isMediaUnavailable.
     */
    public boolean hasInfoBar = false;
    public WhaleMediaPlayerManagerClient playerClient;
    public FullscreenManager fullscreenManager;
    public ChromeActivity activity;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; other actions leave it as it
     * is.
     */
    public boolean touchPressed = false;
    /**
     * Navigation bar color saved when fullscreen starts and applied again when it ends; it is 0
     * until the first save.
     */
    public int savedNavigationBarColor;

    /**
     * Return the view instance of `WhaleMediaFullscreenViewChrome.java`.
     */
    public static WhaleMediaFullscreenViewChrome createView(Context context, String activityName) {
        // The name is stored through the inherited setter before inflating; the view is inflated
        // with no parent, so attachToTab must add it, and the layout root must be this class or
        // the cast throws.
        setActivityName(activityName);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        WhaleMediaFullscreenViewChrome mediaFullscreenView = (
                WhaleMediaFullscreenViewChrome) inflater.inflate(
                R.layout.whale_media_fullscreen_view_chrome, null);
        return mediaFullscreenView;
    }

    public WhaleMediaFullscreenViewChrome(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Null when inflated from a context that is not a ChromeActivity; getActivity then falls
        // back to a lookup.
        activity = (context instanceof ChromeActivity ? (ChromeActivity) context : null);
    }

    @Override
    public int getCurrentPosition() {
        // Time from the client, 0 without one; setWindowMode divides it by 1000.
        return (playerClient == null) ? 0 : playerClient.getCurrentTime();
    }

    @Override
    public int getDuration() {
        return (playerClient == null) ? 0 : playerClient.getDuration();
    }

    @Override
    public int getBufferedPosition() {
        // Returns the client's buffered percentage, not a time, and 0 without a client.
        return (playerClient == null) ? 0 : playerClient.getBufferedPercent();
    }

    @Override
    public boolean setLandscapeLayout(boolean isLandscape) {
        if (null == playerClient) return false;
        // Landscape maps to zoom 0 and portrait to 1; the result is false whether or not a client
        // exists.
        playerClient.setZoom(isLandscape ? 0 : 1);
        return false;
    }

    @Override
    public boolean isInPlayerMode() { return true; }

    @Nullable
    public WhaleMediaPlayerManagerClient getPlayerClient() {
        return playerClient;
    }

    public void attachToTab(FrameLayout container, Tab tab) {
        // Order: attach the view, hand it to the tab's infobar container, enable the orientation
        // listener, refresh the zoom icon and captions, then save and tint the navigation bar.
        container.addView(this);
        if (tab != null) {
            InfoBarContainer infoBarContainer = InfoBarContainer.v(tab);
            if (infoBarContainer != null) {
                infoBarContainer.s(this);
            }
        }
        orientationListener.enable();
        updateZoomIcon();
        setCaptionStatus();
        applySystemUiColors(true);
    }

    public void clearPlayerClient() {
        playerClient = null;
    }

    public void detachFromTab(FrameLayout container, Tab tab) {
        // Releases the requested orientation, then undoes attachToTab: the view is hidden and
        // removed, the listener disabled, the player state reset, the saved navigation bar color
        // applied, and -1.0 passed as window brightness.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        setVisibility(GONE);
        container.removeView(this);
        if (tab != null) {
            InfoBarContainer infoBarContainer = InfoBarContainer.v(tab);
            if (infoBarContainer != null) {
                infoBarContainer.F(this);
            }
        }
        orientationListener.disable();
        onPlayerReset();
        applySystemUiColors(false);
        setWindowBrightness(activity, -1.0F);
    }

    public void setPlayerClient(WhaleMediaPlayerManagerClient client) {
        playerClient = client;
    }

    public void setFullscreenManager(FullscreenManager manager) {
        fullscreenManager = manager;
    }

    public final void applySystemUiColors(boolean isFullscreen) {
        if (getActivity() == null) return;

        int systemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        // 0x10 is the light navigation bar flag; it is set here and may be cleared below once the
        // final color is known.
        systemUiVisibility |= 0x00000010; //View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        getActivity().getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        // Example: with true, the current color is saved and black_opa30 applied; with false, the
        // saved color is applied, which is 0 if true was never passed before.
        int navColor = savedNavigationBarColor;
        if (isFullscreen) {
            savedNavigationBarColor = getActivity().getWindow().getNavigationBarColor();
            navColor = ContextCompat.getColor(getContext(), R.color.black_opa30);
        }
        Window window = getActivity().getWindow();
        // A true result means the color needs a light foreground, so the flag is cleared and icons
        // draw light; a false result sets it for dark icons.
        boolean isNavBarDarkIcon = ColorUtils.shouldUseLightForegroundOnBackground(navColor);
        // Read again because the decor view was updated above.
        systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        window.setNavigationBarColor(navColor);
        if (isNavBarDarkIcon){
            systemUiVisibility &= ~0x00000010; //View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            systemUiVisibility |= 0x00000010; //View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    @Override
    public void setWindowMode(int pipMode) {
        if (null == playerClient) return;
        // Playback is paused even when the overlay cannot be started below.
        if (isPlaying) {
            playerClient.pause();
        }

        // Uses the activity field and its overlay permission; the lookup fallback of getActivity
        // is not used here.
        if (activity == null || !activity.hasOverlayPermission()) return;

        playerClient.g();
        // The position is divided by 1000 with truncation, e.g. 83500 becomes 83, and the video
        // size comes from the client.
        WhalePipInjector.startOverlayPip(
                activity, "", null, activity.a8(),
                getCurrentPosition() / 1000,
                pipMode, getVideoWidth(), getVideoHeight());
    }

    @Override
    public void closePlayer() {}

    @Override
    public void startPlayback() {
        if (null == playerClient) return;
        playerClient.start();
    }

    @Override
    public void refreshPlaybackState() {
        if (null == playerClient) return;
        playerClient.p();
    }

    @Override
    public void setCaptionVisible(boolean isVisible) {
        if (null == playerClient) return;
        playerClient.r(isVisible);
    }

    @Override
    public void togglePlayPause() {
        // isPendingHide blocks further toggles. In this class only onSetZoomComplete clears it.
        if (null == playerClient || isPendingHide) return;
        // isPlaying is flipped right away rather than waiting for onStartComplete or
        // onPauseComplete; example: while playing, the client is paused, isPlaying becomes false
        // and the button is redrawn.
        isPendingHide = true;
        if (isPlaying) {
            playerClient.pause();
        } else {
            playerClient.start();
        }
        isPlaying = !isPlaying;
        updatePlayPauseButton();
    }

    @Override
    public void setVolumeIndicatorMuted(boolean isMuted) {
        if (null == playerClient) return;
        playerClient.t(isMuted);
    }

    // Tracks whether a touch is in progress, then hands the event on.
    @Override
    public boolean processTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchPressed = true;
        } else if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            touchPressed = false;
        }
        return handleTouchEvent(event);
    }

    @Override
    public boolean isSpeedSelectable() { return true; }

    @Override
    public void setSeekBarProgress(int progress) {
        if (null == playerClient) return;
        // While the seek is pending, onTimeUpdate ignores progress updates until onSetZoomComplete clears the flag.
        isPendingHide = true;
        playerClient.seekTo(progress);
    }

    @Override
    public String getQualityText() { return ""; }

    /**
     * Callback of WhaleMediaPlayerListener
     */

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
    }

    // Zoom set; it also ends a pending seek or toggle.
    @Override
    public void onSetZoomComplete(boolean success) {
        isPendingHide = false;
        updateZoomIcon();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        updateZoomIcon();
    }

    @Override
    public void onEnterFullscreen(WhaleMediaPlayerManagerClient client, boolean isVolumeMuted) {
        // Only the mute state is used; the client passed in is not stored.
        onMuteChanged(isVolumeMuted);
    }

    @Override
    public boolean isLiveStream() {
        // getDefaultText is called only for its client call; its text is dropped, and a live
        // stream is never reported.
        getDefaultText();
        return false;
    }

    @Override
    public void collapseControls() {
        // Calls showControlsDelayed with no delay, reports the current position for
        // currentActivityName through WhalePipInjector, then calls the client.
        showControlsDelayed(/* ignoreSeekbarTouch = */ false, 0);
        WhalePipInjector.updateCurrentTime(currentActivityName, getCurrentPosition());
        if (playerClient != null) {
            playerClient.a();
        }
    }

    @Override
    public void onSeekComplete(int mSec) {
        onPlaybackPosition(mSec);
    }

    @Override
    public void applyOrientation(boolean isLandscape, boolean shouldFlipWhenInLandscape) {
        if (null == playerClient) return;

        // Stays set until onSetZoomComplete clears it, holding back toggles and time updates while
        // the display rect changes.
        isPendingHide = true;

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        // A square view counts as wide.
        boolean longSideOfDisplayIsWidth = (viewWidth >= viewHeight);

        // Pass the view size in the order the requested orientation expects.
        boolean isShortSideWidth = (isLandscape && longSideOfDisplayIsWidth)
                || (!isLandscape && !longSideOfDisplayIsWidth);

        // Example: a 1080x2340 view in landscape gives isShortSideWidth false and passes 2340,
        // 1080, while in portrait it passes 1080, 2340; so landscape always sends the longer side
        // first and portrait the shorter one, and the first two arguments map true to 0 and false
        // to 1.
        playerClient.setDisplayRect(
                isLandscape ? 0 : 1,
                shouldFlipWhenInLandscape ? 0 : 1,
                isShortSideWidth ? viewWidth : viewHeight,
                isShortSideWidth ? viewHeight : viewWidth);
    }

    @Override
    @Nullable
    public Activity getActivity() {
        // The field wins; without it an activity is looked up, so the result can be null.
        if (activity != null) return activity;
        return WhaleMediaUtil.findChromeActivity();
    }

    @Override
    public void onDurationChanged(int duration) {
        super.onDurationChanged(duration);
    }

    @Override
    public void onExitedFullscreen(WhaleMediaPlayerManagerClient client) {
        // Leaving fullscreen is handled like a fresh onPrepared.
        onPrepared();
    }

    @Override
    public void onSetPicturePresetComplete(boolean success) {}

    @Override
    public void onClosedCaptionUpdated(int status) {
        onCaptionStatusChanged(status);
    }

    @Override
    public void onError(int what) {
        onMediaError(what);
    }

    @Override
    public void onUpdatePlayState(int play_state, int duration, int play_time, int buffering_percentage) {
        // Only play_state is forwarded; the duration, time and buffering values are not used here.
        onPlayerStateChanged(play_state);
    }

    @Override
    public void onInfo(int what, int extra) {
        onMediaInfo(what, extra);
    }

    @Override
    public void onPauseComplete() {
        onPauseMedia();
    }

    @Override
    public void onStartComplete() {
        onPlayingMedia();
    }

    // Whether a touch is in progress.
    @Override
    public boolean isGestureInProgress() {
        return touchPressed;
    }

    @Override
    public boolean isBufferingMedia() {
        return playerClient == null ? false : playerClient.isBuffering();
    }

    @Override
    public String getSpeedText() { return ""; }

    @Override
    public void prepareControls() {
        // Does nothing while detached or when the manager is not a FullscreenHtmlApiHandlerBase.
        if (getParent() == null) return;

        if (fullscreenManager instanceof FullscreenHtmlApiHandlerBase) {
            ((FullscreenHtmlApiHandlerBase) fullscreenManager).t0();
        }
    }

    @Override
    public void hideControlsView() {
        // Does nothing while detached.
        if (getParent() == null) return;
        ((FullscreenHtmlApiHandlerBase) fullscreenManager).I();
    }

    @Override
    public int getPlayerState() {
        return playerClient == null ? 0 : playerClient.f(); }

    @Override
    public String getDefaultText() {
        if (playerClient == null) return "";

        playerClient.g();
        return "";
    }

    @Override
    public void onTimeUpdate(int progress) {
        // Progress updates are dropped while the user is seeking, without a client, or while a
        // seek, toggle or orientation change is pending.
        if (isSeekingInProgress() || playerClient == null) {
            return;
        }
        if (isPendingHide) {
            return;
        }
        onSeekUpdate(progress, getDuration());
    }

    @Override
    public boolean isMediaUnavailable() { return hasInfoBar; }

    // An infobar was added.
    @Override
    public void p(InfoBarContainer container, InfoBar infoBar, boolean isFirst) {
        // A single flag, not a count: it is cleared only when the last infobar is removed. A
        // new infobar shows the controls at once.
        hasInfoBar = true;
        showControlsDelayed(/* ignoreSeekbarTouch = */ false, 0);
    }

    // An infobar was removed.
    @Override
    public void n(InfoBarContainer container, InfoBar infoBar, boolean isLast) {
        // Clears the flag only when the removed infobar was the last one.
        if (isLast) hasInfoBar = false;
    }

    @Override
    public void G(InfoBarContainer container, float shownRatio) {}

    @Override
    public void l(boolean hasInfobars) {}

    /**
     * 0 without a client; setWindowMode passes these sizes to the PIP overlay.
     */
    @Override
    public int getVideoWidth() { return playerClient == null ? 0 : playerClient.getVideoWidth(); }

    @Override
    public int getVideoHeight() { return playerClient == null ? 0 : playerClient.getVideoHeight(); }
}
