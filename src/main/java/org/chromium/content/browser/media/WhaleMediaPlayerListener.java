package org.chromium.content.browser.media;

/**
 * Receives the player callbacks that the native engine sends to a WhaleMediaPlayerManagerClient;
 * the client hands each one on after updating its cached state. The fullscreen media view
 * implements it.
 */
public interface WhaleMediaPlayerListener {
    void onUpdatePlayState(int playerState, int duration, int currentTime, int bufferedPercent);

    void onVideoSizeChanged(int width, int height);

    void onTimeUpdate(int currentTime);

    void onDurationChanged(int duration);

    void onBufferingUpdate(int percent);

    void onStartComplete();

    void onPauseComplete();

    void onSeekComplete(int currentTime);

    void onError(int errorType);

    void onInfo(int infoType, int extra);

    void onEnterFullscreen(WhaleMediaPlayerManagerClient client, boolean immersive);

    void onExitedFullscreen(WhaleMediaPlayerManagerClient client);

    void onSetPicturePresetComplete(boolean result);

    void onSetZoomComplete(boolean result);

    void onClosedCaptionUpdated(int count);
}
