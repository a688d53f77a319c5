/*
 * Declares the commands a caller sends to a media player: play, pause, stop, seek and reset; the
 * source, duration and position; and settings for volume, mute, loop, preload, controls,
 * fullscreen and picture-in-picture. requestVisibility is the only call that answers, and its
 * answer comes later through a RequestVisibility_Response callback. Every other method is void and
 * gets no reply.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaPlayer extends Interface {
    Interface.Manager<MediaPlayer, MediaPlayer.Proxy> MANAGER = MediaPlayer_Internal.MANAGER;

    interface Proxy extends MediaPlayer, Interface.Proxy { }

    void setMuted(boolean muted);

    void play();

    void setSourceUrl(String src);

    void seek(org.chromium.mojo_base.mojom.TimeDelta position);

    void setControls(boolean controls);

    void setFullscreen(boolean fullscreen);

    void setPlaybackPosition(org.chromium.mojo_base.mojom.TimeDelta position);

    void setVolume(double volume);

    void enterAutoPip(AutoPipInfo info);

    interface RequestVisibility_Response {
        void call(boolean visible);
    }

    void requestVisibility(RequestVisibility_Response callback);

    void setLoop(boolean loop);

    void setPictureInPicture(boolean enabled);

    void pause();

    void stop();

    void setDuration(org.chromium.mojo_base.mojom.TimeDelta duration);

    void requestFocus();

    void setPreload(boolean preload);

    void reset();

}
