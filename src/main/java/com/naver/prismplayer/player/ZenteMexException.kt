/*
 * Defines the player's exception type. It carries a numeric error code, a message resource or
 * custom text for display, and a list of key/value extras. Current callers build it through
 * Int.toException, which calls the internal constructor. The deprecated companion factories take a
 * raw Throwable from the live, load or playback paths and choose a code from its type, or from a
 * media3 error code found in its cause chain. report() registers a PlaybackRecord.Error at most
 * once per instance, while the top-level report() extension only writes to the log.
 */
package com.naver.zentemex.player

import android.util.Log
import androidx.annotation.StringRes
import com.naver.zentemex.PlaybackRecord
import com.naver.zentemex.api.HttpException
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.source.BehindLiveWindowException
import gen.base_module.R
import java.io.IOException
import java.security.InvalidParameterException

open class ZenteMexException : Exception {

    /**
     * Set once in a constructor. The internal constructor replaces CODE_1000 with
     * resolveCauseCode(), which can still return CODE_1000 when the cause does not narrow it.
     */
    val code: Int

    /**
     * The internal constructor always sets UNKNOWN here, so only objects built with the deprecated
     * constructor carry a meaningful type.
     */
    @Deprecated("'code' 로 대체")
    val type: ErrorType

    /**
     * Used by displayMessage only when customMessage is null; the default is the generic
     * unexpected-error string.
     */
    @StringRes
    val messageRes: Int

    /**
     * When non-null, displayMessage returns this text instead of the resource.
     */
    val customMessage: String?

    @Deprecated("'code' 로 대체")
    val extraMessage: String?

    val extras = mutableListOf<Pair<String, Any?>>()

    /**
     * Exception(message, cause) runs before this body, so cause is already set when
     * resolveCauseCode() is called during the assignment of code.
     */
    internal constructor(
        code: Int,
        message: String? = null,
        cause: Throwable? = null,
        @StringRes messageRes: Int = R.string.zentemex_error_unexpected,
        customMessage: String? = null,
        extras: List<Pair<String, Any?>> = emptyList()
    ) : super(message, cause) {
        // An unspecified code is narrowed down by the type of the cause.
        this.code = if (code == ErrorCode.CODE_1000) resolveCauseCode() else code
        // The type is fixed to UNKNOWN regardless of code, for example a 4001 live code still
        // reports type UNKNOWN.
        this.type = ErrorType.UNKNOWN
        this.messageRes = messageRes
        this.customMessage = customMessage
        // Only the deprecated constructor fills extraMessage.
        this.extraMessage = null
        // The given list is copied into the instance's own mutable list, so later additions
        // through extras (as in createForLoad) do not touch the caller's list.
        this.extras.addAll(extras)
    }

    @Suppress("DEPRECATION")
    @Deprecated("[ErrorCode.toException] 사용")
    constructor(
        type: ErrorType,
        message: String? = null,
        cause: Throwable? = null,
        @StringRes messageRes: Int = R.string.zentemex_error_unexpected,
        customMessage: String? = null,
        extraMessage: String? = null
    ) : super(message, cause) {
        // The code is taken directly from the type with no narrowing by cause, for example
        // ErrorType.LIVE gives Live.CODE_4000 even if the cause is an IOException. This
        // constructor leaves extras empty.
        this.code = when (type) {
            ErrorType.UNKNOWN -> ErrorCode.CODE_1000
            ErrorType.DEV -> ErrorCode.CODE_1001
            ErrorType.LOAD -> ErrorCode.Player.Load.CODE_6100
            ErrorType.LIVE -> ErrorCode.Live.CODE_4000
            ErrorType.PLAYER -> ErrorCode.Player.CODE_6000
            ErrorType.AD -> ErrorCode.Ad.CODE_8000
        }
        this.type = type
        this.messageRes = messageRes
        this.customMessage = customMessage
        this.extraMessage = extraMessage
    }

    /**
     * Only the direct cause is examined, not deeper links in the chain. For example, a
     * FileNotFoundException cause (an IOException) gives Io.CODE_3000, and a null cause gives
     * CODE_1000.
     */
    fun resolveCauseCode(): Int = cause?.let {
        when (it) {
            is IllegalStateException -> ErrorCode.CODE_1001
            is IllegalArgumentException -> ErrorCode.CODE_1002
            is IOException -> ErrorCode.Io.CODE_3000
            else -> ErrorCode.CODE_1000
        }
    } ?: ErrorCode.CODE_1000

    val codeString: String get() = code.toString()

    val displayMessage: String
        get() {
            customMessage?.let { return it }
            // The text is resolved against the application context held in ZenteMex.config, so
            // that config must be set before this getter is read.
            return ZenteMex.config.application.getString(messageRes)
        }

    @Suppress("MemberVisibilityCanBePrivate")
    var reported = false

    fun report(player: ZenteMex, message: String) {
        // A second report() of the same instance returns here, so one exception yields at most one
        // PlaybackRecord.Error.
        if (reported) {
            return
        }
        reported = true

        val causeChain = getCauseChain(this)
        // The detail holds two header lines, then one block per throwable in the chain. Each block
        // is a dashed separator, the class name, the message only when it is non-null, and the
        // full stack trace.
        val errorDetail = buildString {
            append("ErrorCode=")
            append(codeString)
            appendLine()

            append("ErrorCodeName=")
            append(ErrorCode.describe(this@ZenteMexException.code))
            appendLine()

            causeChain.forEach {
                append("----")
                appendLine()

                append(it.javaClass.name)
                appendLine()

                it.message?.let { causeMessage ->
                    append(causeMessage)
                    appendLine()
                }

                append(Log.getStackTraceString(it))
                appendLine()
            }
        }

        // A code with no entry in errorCodeNames is recorded under the name "General". The
        // caller's message is passed to the record alongside the detail text.
        PlaybackRecord.Error(player, ErrorCode.errorCodeNames[code] ?: "General", errorDetail, message).register()
    }

    /**
     * Formats as, for example, ZenteMexException('6000') `message`.
     */
    override fun toString(): String = "${javaClass.simpleName}('$codeString') `$message`"

    companion object {

        @JvmStatic
        @JvmOverloads
        @Deprecated(
            message = "'ErrorCode.toException()' 사용.",
            replaceWith = ReplaceWith(
                expression = "ErrorCode.AD_UNSPECIFIED.toException(message = message, cause = cause,)",
                imports = [
                    "com.naver.zentemex.player.ZenteMexException",
                    "com.naver.zentemex.player.ErrorCode"
                ]
            )
        )
        fun createForAd(
            message: String,
            cause: Throwable? = null
        ): ZenteMexException = ErrorCode.Ad.CODE_8000.toException(
            message = message,
            cause = cause
        )

        @JvmStatic
        @Deprecated("'ErrorCode.toException()' 사용.")
        fun createForLive(cause: Throwable): ZenteMexException {
            // An exception that is already a ZenteMexException is passed through unchanged
            // rather than wrapped again.
            if (cause is ZenteMexException) {
                return cause
            }
            // The fallback text is used only when the cause has no message. HTTP errors overwrite
            // it below.
            var message = cause.message ?: "LIVE error"
            var messageRes = R.string.zentemex_error_unexpected
            // An HttpException keeps code 4000 but gets an "HTTP <status> <message>" text and the
            // bad-network message resource. A BehindLiveWindowException becomes 4001 with the
            // default resource.
            val code = when (cause) {
                is HttpException -> {
                    message = "HTTP ${cause.code} ${cause.message}"
                    messageRes = R.string.zentemex_error_network_condition_is_bad
                    ErrorCode.Live.CODE_4000
                }
                is BehindLiveWindowException -> {
                    ErrorCode.Live.CODE_4001
                }
                else -> {
                    ErrorCode.Live.CODE_4000
                }
            }
            return code.toException(
                message = message,
                cause = cause,
                messageRes = messageRes
            )
        }

        @JvmStatic
        @Deprecated("'ErrorCode.toException()' 사용.")
        fun createForLoad(
            cause: Throwable,
            details: (extras: MutableList<Pair<String, Any?>>) -> Unit = {}
        ): ZenteMexException {
            // For a passed-through exception, details still runs on its own extras. The caller's
            // additions therefore land on the existing instance instead of being lost.
            if (cause is ZenteMexException) {
                details(cause.extras)
                return cause
            }
            var message = cause.message ?: "load error"
            var messageRes = R.string.zentemex_error_unexpected
            // Each branch tests an unrelated exception type, so at most one matches. Anything
            // else, including a null-message RuntimeException, falls to Load.CODE_6100 with the
            // text "load error".
            val code = when (cause) {
                is HttpException -> {
                    message = "HTTP ${cause.code} ${cause.message}"
                    messageRes = R.string.zentemex_error_network_condition_is_bad
                    ErrorCode.Io.CODE_3003
                }
                is UnsupportedOperationException -> {
                    ErrorCode.Player.Load.CODE_6101
                }
                is InvalidParameterException -> {
                    ErrorCode.Player.Load.CODE_6102
                }
                else -> {
                    ErrorCode.Player.Load.CODE_6100
                }
            }
            val exception = code.toException(
                message = message,
                cause = cause,
                messageRes = messageRes
            )
            // details runs after construction so that it appends to the new exception's extras.
            details(exception.extras)
            return exception
        }

        @JvmStatic
        @Deprecated("'ErrorCode.toException()' 사용.")
        fun createForPlayback(cause: Throwable): ZenteMexException {
            // The chain is walked first for an ExoPlaybackException; its direct cause decides
            // whether the decoder branch applies.
            val exoException = findPlaybackException(cause)
            val decoderException = exoException?.cause
            if (decoderException is MediaCodecDecoderException) {
                val errorCode = decoderException.errorCode.toErrorCode()
                val code = when {
                    // Integer division compares hundreds blocks, for example 6203 / 100 and 6200 /
                    // 100 are both 62. A mapped code outside that block, such as the default 6000,
                    // is replaced by CODE_6200.
                    errorCode / 100 == ErrorCode.Player.Decode.CODE_6200 / 100 -> errorCode
                    else -> ErrorCode.Player.Decode.CODE_6200
                }
                return code.toException(
                    message = decoderException.message,
                    cause = cause,
                    messageRes = R.string.zentemex_error_player
                )
            }

            // This step is reached only when the decoder branch did not return. The new
            // exception's cause is the matched PlaybackException, so wrappers above it drop out of
            // the chain that report() prints.
            val playbackException = findMatchingCause(cause) { it is PlaybackException } as? PlaybackException
            if (playbackException != null) {
                return playbackException.errorCode.toErrorCode().toException(
                    message = playbackException.message,
                    cause = playbackException,
                    messageRes = R.string.zentemex_error_player
                )
            }

            // A null exoException (none in the chain) falls to else and gives Player.CODE_6000,
            // the same code as the renderer and unexpected types.
            val exoCode = when (exoException?.type) {
                ExoPlaybackException.TYPE_RENDERER -> ErrorCode.Player.CODE_6000
                ExoPlaybackException.TYPE_SOURCE -> ErrorCode.Player.Load.CODE_6100
                ExoPlaybackException.TYPE_UNEXPECTED -> ErrorCode.Player.CODE_6000
                ExoPlaybackException.TYPE_REMOTE -> ErrorCode.Cast.CODE_7000
                else -> ErrorCode.Player.CODE_6000
            }

            return exoCode.toException(
                message = cause.message,
                cause = cause,
                messageRes = R.string.zentemex_error_player
            )
        }

        fun findPlaybackException(cause: Throwable?): ExoPlaybackException? {
            // The walk starts at cause itself, so an ExoPlaybackException passed directly is
            // returned at once. The loop breaks on the first null cause and then returns null.
            var error: Throwable? = cause
            while (true) {
                if (error is ExoPlaybackException) {
                    return error
                }
                error = error?.cause ?: break
            }
            return null
        }

        // Maps a PlaybackException error code to an ErrorCode value.
        fun Int.toErrorCode(): Int {
            // Inputs without a case, such as 7000, map to Player.CODE_6000. So does the input
            // 1000.
            return when (this) {
                1000 -> ErrorCode.Player.CODE_6000
                1001 -> ErrorCode.Cast.CODE_7000
                1002 -> ErrorCode.Live.CODE_4001
                1003 -> ErrorCode.Player.CODE_6001
                1004 -> ErrorCode.Player.CODE_6000
                2000 -> ErrorCode.Io.CODE_3000
                2001 -> ErrorCode.Io.CODE_3001
                2002 -> ErrorCode.Io.CODE_3002
                2003 -> ErrorCode.Io.CODE_3004
                2004 -> ErrorCode.Io.CODE_3003
                2005 -> ErrorCode.Io.CODE_3005
                2006 -> ErrorCode.Io.CODE_3006
                2007 -> ErrorCode.Io.CODE_3007
                2008 -> ErrorCode.Io.CODE_3008
                // The four inputs 3001 to 3004 collapse into the one text code Io.Text.CODE_3100.
                3001 -> ErrorCode.Io.Text.CODE_3100
                3002 -> ErrorCode.Io.Text.CODE_3100
                3003 -> ErrorCode.Io.Text.CODE_3100
                3004 -> ErrorCode.Io.Text.CODE_3100
                4001 -> ErrorCode.Player.Decode.CODE_6201
                4002 -> ErrorCode.Player.Decode.CODE_6201
                4003 -> ErrorCode.Player.Decode.CODE_6202
                4004 -> ErrorCode.Player.Decode.CODE_6203
                4005 -> ErrorCode.Player.Decode.CODE_6203
                5001 -> ErrorCode.Player.Renderer.CODE_6401
                5002 -> ErrorCode.Player.Renderer.CODE_6401

                // This block sends inputs 6000 to 6007 into the Drm range. 6000 and 6005 to 6007
                // share Drm.CODE_5000, so an input of 6000 does not come out as Player.CODE_6000.
                6000 -> ErrorCode.Drm.CODE_5000
                6001 -> ErrorCode.Drm.CODE_5001
                6002 -> ErrorCode.Drm.CODE_5002
                6003 -> ErrorCode.Drm.CODE_5003
                6004 -> ErrorCode.Drm.CODE_5004
                6005 -> ErrorCode.Drm.CODE_5000
                6006 -> ErrorCode.Drm.CODE_5000
                6007 -> ErrorCode.Drm.CODE_5000
                else -> ErrorCode.Player.CODE_6000
            }
        }
    }
}

/** Reports an error raised where no player is at hand (a loader): to the log, with its code and causes. */
fun ZenteMexException.report() {
    // The log line joins toString(), for example ZenteMexException('4001') `msg`, with
    // describe(code). The exception itself is passed as the last argument.
    com.naver.zentemex.logger.Logger.e("ZenteMexException", "$this ${ErrorCode.describe(code)}", this)
}

/** Makes the exception of this code, see [ErrorCode]. */
fun Int.toException(
    message: String? = null,
    cause: Throwable? = null,
    @StringRes messageRes: Int = R.string.zentemex_error_unexpected,
    customMessage: String? = null,
    extras: List<Pair<String, Any?>> = emptyList()
): ZenteMexException = ZenteMexException(this, message, cause, messageRes, customMessage, extras)

/** A Single that fails with this error (the loaders' early returns). */
fun <T : Any> Throwable.toErrorSingle(): io.reactivex.Single<T> = io.reactivex.Single.error(this)
