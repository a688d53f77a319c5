// Stand-in for Media3's HLS module (androidx.media3:media3-exoplayer-hls, not served by the registry the
// build reaches): the manifest an HLS source hands its timeline (multivariant and current media playlist).
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

public final class HlsManifest {
    public final HlsMultivariantPlaylist multivariantPlaylist;
    public final HlsMediaPlaylist mediaPlaylist;

    public HlsManifest(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist mediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.mediaPlaylist = mediaPlaylist;
    }
}
