package com.naver.zentemex.player.exocompat

import android.net.Uri
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.DashManifestParser
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.InputStream

/**
 * Runs the delegate parser, DashManifestParser by default, and passes its manifest through
 * the given transforms (intercept).
 */
class ExtendedDashParser(
    private val parser: ParsingLoadable.Parser<DashManifest> = DashManifestParser(),
    private val transforms: List<((DashManifest) -> DashManifest)>? = null
) : ParsingLoadable.Parser<DashManifest> {

    override fun parse(uri: Uri, stream: InputStream): DashManifest =
        parser.parse(uri, stream).intercept(transforms)
}
