// Stand-in for Media3's HLS module (androidx.media3:media3-exoplayer-hls, not served by the registry the
// build reaches): the base of a parsed HLS playlist. Members are the ones the player SDK calls, under
// Media3's names and in Media3's declaration order.
package androidx.media3.exoplayer.hls.playlist;

import androidx.media3.exoplayer.offline.FilterableManifest;
import java.util.Collections;
import java.util.List;

public abstract class HlsPlaylist implements FilterableManifest<HlsPlaylist> {
    /** The playlist's URI, against which its relative URIs resolve. */
    public final String baseUri;
    /** The playlist's tags, one line each. */
    public final List<String> tags;
    /** Whether EXT-X-INDEPENDENT-SEGMENTS is present. */
    public final boolean hasIndependentSegments;

    protected HlsPlaylist(String baseUri, List<String> tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }
}
