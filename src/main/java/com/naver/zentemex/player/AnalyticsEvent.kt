/*
 * Defines a sealed set of immutable analytics events that the player emits about downstream
 * tracks, bandwidth, loading, manifests, audio processing, decoders, ads, logging and peer-network
 * activity. Almost every event is a plain value holder with no behaviour, so consumers usually
 * branch on the concrete type with a `when`. LogMessage is open, and Log extends it with a fixed
 * quality category. PeerNetwork nests its own sealed hierarchy: Timing and Download events pair an
 * Action (start, error or end) with a duration. Download also carries a Source and an Id whose
 * static type narrows in each subclass.
 */
package com.naver.zentemex.player

import android.net.Uri
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.MediaLoadEventInfo
import androidx.media3.common.audio.AudioProcessor
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.videoadvertise.AdErrorEvent

/**
 * Basic analytics event types.
 */
sealed class AnalyticsEvent {
    class DownstreamChanged(
        val track: Track,
        val startMs: Long,
        val endMs: Long,
        val loadDurationMs: Long
    ) : AnalyticsEvent()

    /**
     * BANDWIDTH ESTIMATES의 결과를 알려준다.
     */
    class BandwidthEstimate(
        val sourceId: Int,
        val bitrate: Long,
        val elapsedMs: Long
    ) : AnalyticsEvent()

    /**
     * active 네트워크의 data source url이 바뀌었을 때 알려준다.
     */
    class ActiveHttpDataSource(
        val url: String
    ) : AnalyticsEvent()

    class AdLoadError(
        val adErrorEvent: AdErrorEvent
    ) : AnalyticsEvent()

    class PumpingDetected(
        val timeMs: Long,
        val amplitude: Float
    ) : AnalyticsEvent()

    @Deprecated("since gsmo 3.0.1")
    class LoudnessMeasured(
        val integrated: Float,
        val momentary: Float,
        val shortTerm: Float,
    ) : AnalyticsEvent()

    /**
     * reason falls back to 0 when the producer omits it.
     */
    class PositionDiscontinuity(
        val reason: Int = 0
    ) : AnalyticsEvent()

    class ClippingLoaded(
        val startMs: Long,
        val endMs: Long,
    ) : AnalyticsEvent()

    class NormalizerConfigured(
        val mode: AudioNormalizeParams.Mode,
        val targetLoudness: Float
    ) : AnalyticsEvent()


    /**
     * [contentProtection]이 활성화 되었을 때 송신되는 이벤트이다.
     */
    class ContentProtectionEnabled(val contentProtection: ContentProtection) : AnalyticsEvent()

    /**
     * Always reports under the TAG_QUALITY category and never passes extras, so extras stays null.
     * The timestamp default is taken when this Log is constructed and is then handed up to
     * LogMessage unchanged.
     */
    class Log(
        message: String,
        logLevel: Int = 3,
        timestampMs: Long = System.currentTimeMillis()
    ) : AnalyticsEvent.LogMessage(LogMessage.Dest.TAG_QUALITY, message, logLevel, timestampMs)

    /**
     * Every parameter has a default, so LogMessage() gives an empty category and message, level 3,
     * the current wall-clock time and null extras. The time default is evaluated again for each
     * instance.
     */
    open class LogMessage(
        val category: String = "",
        val message: String = "",
        val level: Int = 3,
        val timestampMs: Long = System.currentTimeMillis(),
        val extras: Map<String, String>? = null,
    ) : AnalyticsEvent() {
        // Holds category strings for the category field. Log uses TAG_QUALITY, and other producers
        // can pass TAG_VOC explicitly.
        object Dest {
            const val TAG_QUALITY = "LogMessage.Quality"
            const val TAG_VOC = "LogMessage.Voc"
        }
    }


    /**
     * manifest is typed Any, so consumers must check and cast it to whatever manifest class they
     * expect.
     */
    @Deprecated("since 4.2409.1. use ManifestUpdate")
    @Suppress("unused", "UnstableApiUsage")
    class ManifestChanged(
        val uri: Uri,
        val manifest: Any
    ) : AnalyticsEvent()

    class MaybeSlowDownload(
        val uri: Uri,
        val startMs: Long,
        val bytes: Long,
        val elapsedMs: Long,
    ) : AnalyticsEvent()

    class LiveTimeUpdated(
        val liveTimeMs: Long,
        val targetTimeMs: Long,
    ) : AnalyticsEvent()

    @Suppress("unused")
    class LiveSpeedControlUpdated(
        val liveTimeMs: Long,
        val targetTimeMs: Long,
        val speed: Float,
        val enabled: Boolean,
    ) : AnalyticsEvent()

    @Suppress("unused")
    class LowLatencyStateUpdated(
        val lowLatency: Boolean
    ) : AnalyticsEvent()

    class LoadError(
        val loadInfo: MediaLoadEventInfo
    ) : AnalyticsEvent()

    /**
     * Unlike LoadError and LoadStared, loadInfo here may be null, so handlers must cope with a
     * cancel that has no load details.
     */
    @Suppress("unused")
    class LoadCanceled(
        val loadInfo: MediaLoadEventInfo?
    ) : AnalyticsEvent()

    @Suppress("unused")
    class LoadStared(
        val loadInfo: MediaLoadEventInfo
    ) : AnalyticsEvent()

    @Suppress("unused")
    class LoadCompleted(
        val loadInfo: MediaLoadEventInfo?
    ) : AnalyticsEvent()

    /**
     * Single PlaybackParams changed
     */
    class PlaybackParamsChanged(
        val oldParams: PlaybackParams,
        val newParams: PlaybackParams
    ) : AnalyticsEvent()

    /**
     * Single ManifestLoaded
     */
    @Suppress("UnstableApiUsage")
    class ManifestLoaded(
        val manifest: Any,
    ) : AnalyticsEvent()

    /**
     * manifest is Any, as in ManifestLoaded. sequence and changed are carried exactly as the
     * producer set them.
     */
    @Suppress("UnstableApiUsage")
    class ManifestUpdate(
        val manifest: Any,
        val sequence: Int,
        val changed: Boolean,
    ) : AnalyticsEvent()

    /**
     * Single UnhandledError: exception
     */
    class UnhandledError(
        val exception: Exception
    ) : AnalyticsEvent()

    /**
     * type is a plain String, so nothing limits it to the three companion constants. The shape of
     * data is not typed and must be agreed between producer and consumer.
     */
    class AudioOffloadChanged(val type: String, val data: Any) : AnalyticsEvent() {
        companion object {
            const val typeEnabled = "TYPE_ENABLED"
            const val typeScheduling = "TYPE_SCHEDULING"
            const val typeSleeping = "TYPE_SLEEPING"
        }
    }

    class InputAudioFormatChanged(
        val oldFormat: AudioProcessor.AudioFormat,
        val newFormat: AudioProcessor.AudioFormat
    ) : AnalyticsEvent()

    class DroppedVideoFrames(
        val count: Int,
        val elapsedMs: Long
    ) : AnalyticsEvent()

    class DecoderInitialized(
        val decoderId: Int,
        val decoderName: String,
        val initializationTimeMs: Long,
    ) : AnalyticsEvent()

    class DecoderInputFormatChanged(
        val rendererIndex: Int,
        val track: Track?,
    ) : AnalyticsEvent()

    class MaybeLowPerformance(
        val sessionId: String,
        val windowMs: Long,
        val averageBitrate: Long,
        val stallCount: Long,
        val elapsedMs: Long,
        val sampleCount: Long
    ) : AnalyticsEvent()

    /**
     * Being sealed, a `when` over PeerNetwork is exhaustive across Timing, Download,
     * PlaybackChanged, ErrorWarning and Log, including their nested subclasses.
     */
    sealed class PeerNetwork : AnalyticsEvent() {

        /**
         * Start is a singleton, so it is matched with `is` or identity. End.bytes defaults to 0
         * when no byte count is supplied.
         */
        sealed interface Action {
            object Start : Action
            class Error(val message: String) : Action
            class End(val bytes: Long = 0L) : Action
        }

        /**
         * The four subclasses add no fields, so the step being timed is known only from which
         * class is matched.
         */
        sealed class Timing(
            val action: Action,
            val durationMs: Long
        ) : PeerNetwork() {
            class IndexServer(action: Action, durationMs: Long) : Timing(action, durationMs)
            class LoadConfig(action: Action, durationMs: Long) : Timing(action, durationMs)
            class StreamServer(action: Action, durationMs: Long) : Timing(action, durationMs)
            class Connector(action: Action, durationMs: Long) : Timing(action, durationMs)
        }

        /**
         * id, action, source and durationMs here are constructor parameters, not properties. The
         * class declares its own properties for them below.
         */
        sealed class Download(id: Id, action: Action, source: Source, durationMs: Long) : PeerNetwork() {
            /**
             * Chunklist, Initial and MasterPlaylist always set the source to Cdn and accept only
             * an Id.Base.
             */
            class Chunklist(
                baseId: Id.Base,
                action: Action,
                durationMs: Long
            ) : Download(
                id = baseId,
                action = action,
                source = Source.Cdn,
                durationMs = durationMs
            ) {
                override val id: Id.Base = baseId
            }

            class Initial(
                baseId: Id.Base,
                action: Action,
                durationMs: Long
            ) : Download(
                id = baseId,
                action = action,
                source = Source.Cdn,
                durationMs = durationMs
            ) {
                override val id: Id.Base = baseId
            }

            class MasterPlaylist(
                baseId: Id.Base,
                action: Action,
                durationMs: Long
            ) : Download(
                id = baseId,
                action = action,
                source = Source.Cdn,
                durationMs = durationMs
            ) {
                override val id: Id.Base = baseId
            }

            /**
             * Unlike the playlist downloads, Piece lets the caller choose the source, either Cdn
             * or Peer.
             */
            class Piece(
                pieceId: Id.Piece,
                action: Action,
                source: Source,
                durationMs: Long
            ) : Download(
                id = pieceId,
                action = action,
                source = source,
                durationMs = durationMs
            ) {
                override val id: Id.Piece = pieceId
            }

            class Partial(
                partialId: Id.Partial,
                action: Action,
                source: Source,
                durationMs: Long
            ) : Download(
                id = partialId,
                action = action,
                source = source,
                durationMs = durationMs
            ) {
                override val id: Id.Partial = partialId
            }

            /**
             * These have no initializer, so Kotlin requires the init block below to assign each
             * one exactly once.
             */
            val action: Action
            val source: Source
            val durationMs: Long

            /**
             * Each subclass overrides this with a narrower Id type, so callers holding a concrete
             * Download get Id.Base, Id.Piece or Id.Partial without casting. The base field is
             * assigned first, before the subclass's own overriding field is set.
             */
            open val id: Id = id

            /**
             * Runs after the id initializer above, because property initializers and init blocks
             * execute in declaration order.
             */
            init {
                this.action = action
                this.source = source
                this.durationMs = durationMs
            }
        }

        /**
         * This interface is not sealed, so a `when` over Source needs an else branch to compile as
         * an expression.
         */
        interface Source {
            object Cdn : Source
            object Peer : Source
        }

        /**
         * Base identifies a download by channel and uri alone. Piece and Partial add unsigned
         * piece and partial numbers.
         */
        interface Id {
            val channelId: String
            val uri: String

            data class Base(
                override val channelId: String,
                override val uri: String
            ) : Id

            data class Piece(
                val pieceId: UInt,
                override val channelId: String,
                override val uri: String
            ) : Id {

                /**
                 * Compares only pieceId and channelId and ignores uri, unlike the data-class
                 * equals. For example, Piece(3u, "a", "x") and Piece(3u, "a", "y") are the same
                 * piece but not equal. A Partial argument always gives false.
                 */
                internal fun isSamePiece(id: Id): Boolean {
                    return id is Piece
                            && pieceId == id.pieceId
                            && channelId == id.channelId
                }
            }

            data class Partial(
                val pieceId: UInt,
                val partialId: UInt,
                override val channelId: String,
                override val uri: String
            ) : Id {

                /**
                 * Requires pieceId, partialId and channelId to match and ignores uri. For example,
                 * Partial(1u, 2u, "c", "u1") against Partial(1u, 2u, "c", "u2") returns true. Any
                 * non-Partial id returns false.
                 */
                internal fun isSamePartial(id: Id): Boolean {
                    return id is Partial
                            && pieceId == id.pieceId
                            && partialId == id.partialId
                            && channelId == id.channelId
                }
            }
        }

        /**
         * hasUrl is computed from sessionId on each read. It is false for both null and "", and
         * true otherwise.
         */
        class PlaybackChanged(val sessionId: String?, val isUploading: Boolean, val isDownloading: Boolean) : PeerNetwork() {
            @Suppress("unused")
            val hasUrl: Boolean
                get() = !sessionId.isNullOrEmpty()
        }

        class ErrorWarning(val message: String) : PeerNetwork()

        /**
         * This is not a data class, so equals is identity. Its ordering ignores level, tag and
         * category.
         */
        class Log(
            val level: Int,
            val tag: String,
            val timestampMs: Long = System.currentTimeMillis(),
            val category: String = "core"
        ) : PeerNetwork(), Comparable<Log> {

            /**
             * Orders logs by timestampMs only, so sorting a list puts them in time order. Two logs
             * created in the same millisecond compare as 0.
             */
            override fun compareTo(other: Log): Int {
                return timestampMs.compareTo(other.timestampMs)
            }
        }
    }
}
