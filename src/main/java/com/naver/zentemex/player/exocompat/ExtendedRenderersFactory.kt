/*
 * Extends DefaultRenderersFactory to build an audio sink whose processor chain holds, in this
 * order, an analytics hook, any processors from an AudioProcessorChain and a tee to an
 * AudioSinkAdapter, with optional offload and an optional capturing wrapper for audio dumps. It
 * also replaces the metadata renderers with a single ExtendedMetadataRenderer. dumper and
 * capturingSink are set only inside buildAudioSink, so withDumper does nothing until renderers
 * have been built with AUDIO_DUMP on.
 */
package com.naver.zentemex.player.exocompat

import android.content.Context
import android.os.Build
import android.os.Looper
import com.naver.zentemex.Feature
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.TeeAudioProcessor
import com.naver.zentemex.media3.exoplayer.metadata.ExtendedMetadataRenderer
import androidx.media3.exoplayer.metadata.MetadataOutput
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.player.audio.AudioProcessorChain

class ExtendedRenderersFactory(context: Context,
                               private val analyticsListener: ((AnalyticsEvent) -> Unit)? = null,
                               private val audioSinkAdapter: AudioSinkAdapter? = null,
                               private val processorChain: AudioProcessorChain? = null,
                               private val features: Set<Feature>? = null,
                               private val offloadEnabled: Boolean = false,
                               private val offloadListener: ExoPlayer.AudioOffloadListener? = null) :
    DefaultRenderersFactory(context) {

    private var dumper: Dumper? = null
    private var capturingSink: ExtendedCapturingAudioSink? = null

    init {
        // With decoder fallback on, media3 tries the next decoder from the codec selector when the
        // first one fails to initialise.
        setEnableDecoderFallback(true)
    }

    override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink {
        val audioProcessors = ArrayList<AudioProcessor>()
        analyticsListener?.let {
            audioProcessors.add(ConfigureListener(it))
        }
        // The raw processor list also goes to ExtendedDefaultAudioProcessorChain beside the
        // combined chain, even when it is empty or null.
        val processors = processorChain?.processors
        processors?.takeIf { it.isNotEmpty() }?.let {
            audioProcessors.addAll(it)
        }
        audioSinkAdapter?.let {
            audioProcessors.add(TeeAudioProcessor(audioSinkAdapter))
        }

        val sink = DefaultAudioSink.Builder(context)
            .apply {
                setAudioProcessorChain(ExtendedDefaultAudioProcessorChain(
                    DefaultAudioSink.DefaultAudioProcessorChain(*audioProcessors.toTypedArray()),
                    processors
                ))
                setEnableFloatOutput(enableFloatOutput)
                setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
                setExperimentalAudioOffloadListener(offloadListener)
            }.build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && offloadEnabled) {
            sink.setOffloadMode(2)
        }

        // With AUDIO_DUMP on, the player gets the capturing wrapper instead of the plain sink, and
        // each build replaces any earlier dumper and wrapper.
        if (features.isNullOrEmpty().not() && features!!.contains(Feature.AUDIO_DUMP)) {
            dumper = Dumper()
            capturingSink = ExtendedCapturingAudioSink(sink)
            return capturingSink!!
        }

        return sink
    }

    override fun buildMetadataRenderers(context: Context,
                   eventListener: MetadataOutput,
                   outputLooper: Looper,
                   extensionRendererMode: Int,
                   out: ArrayList<Renderer>) {
        // Only this renderer is added, because super is not called and the base factory's own
        // metadata renderer is never built.
        out.add(ExtendedMetadataRenderer(eventListener, outputLooper))
    }

    /**
     * Fills the dumper from the capturing sink and then passes it to block; if no sink was built
     * with AUDIO_DUMP, block is never called.
     */
    fun withDumper(block: (Dumper) -> Unit) {
        dumper?.let { dumper ->
            capturingSink ?: return

            if (features.isNullOrEmpty().not() && features!!.contains(Feature.AUDIO_DUMP)) {
                capturingSink!!.dump(dumper)
                block.invoke(dumper)
            }
        }
    }

    fun isDumpEnabled(): Boolean {
        return features.isNullOrEmpty().not() && features!!.contains(Feature.AUDIO_DUMP)
    }

    companion object {
        private const val TAG = "ExtendedRenderersFactory"
    }
}
