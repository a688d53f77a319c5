package com.naver.zentemex.media3.exoplayer.metadata

import android.os.Looper
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.metadata.MetadataRenderer

/**
 * The metadata renderer the player's renderers factory adds (ExtendedRenderersFactory): Media3's
 * MetadataRenderer (final, so held rather than extended), emitting the stream's metadata entries
 * to [output] on [outputLooper].
 */
class ExtendedMetadataRenderer(output: MetadataOutput, outputLooper: Looper?) :
    Renderer by MetadataRenderer(output, outputLooper)
