/*
 * Declares the notifications a player sends its observer when something changes: buffering,
 * controls, mute, pause, playing and seeking flags, position, natural and video size, title,
 * remote-playback metadata, media properties and the end of playback. Every method is void, so the
 * observer never answers. buffering_state and content_type arrive as plain ints.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaPlayerObserver extends Interface {
    Interface.Manager<MediaPlayerObserver, MediaPlayerObserver.Proxy> MANAGER = MediaPlayerObserver_Internal.MANAGER;

    interface Proxy extends MediaPlayerObserver, Interface.Proxy { }

    void onBufferingChanged(int buffering_state);

    void onControlsChanged(boolean controls);

    void onEnded();

    void onMediaPositionChanged(org.chromium.media_session.mojom.MediaPosition position);

    void onMediaPropertiesChanged(boolean has_audio, boolean has_video, boolean is_encrypted, int content_type);

    void onMutedChanged(boolean muted);

    void onNaturalSizeChanged(org.chromium.gfx.mojom.Size size);

    void onPausedChanged(boolean paused);

    void onPlaybackCompleted();

    void onPlayingChanged(boolean playing);

    void onRemotePlaybackMetadataChanged(org.chromium.media_session.mojom.RemotePlaybackMetadata metadata);

    void onSeekingChanged(boolean seeking);

    void onTitleChanged(String title);

    void onVideoSizeChanged(org.chromium.gfx.mojom.Size size);

}
