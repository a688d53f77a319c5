/*
 * Wraps failures as an Exception that carries an integer error code, a string resource id for the
 * user-facing message, and a legacy ErrorType. Deprecated companion factories sort a raw Throwable
 * from the live, load or player paths into a code and pass it to the imported
 * ErrorCode.toException extension. The live and load factories return an existing
 * ZenteMexException unchanged. The integer-code constructor derives a code from the cause's class
 * when it is given the common unspecified code. logError formats the code, its name and each
 * throwable in the cause chain, and does so at most once per instance.
 */
package com.naver.zentemex.player

import android.util.Log
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.source.BehindLiveWindowException
import com.naver.zentemex.api.HttpException
import java.io.IOException
import java.security.InvalidParameterException
import unnamed.ErrorCode
import unnamed.ErrorLog
import unnamed.ErrorType
import unnamed.ZenteMex
import unnamed.ResourceIds
import androidx.annotation.StringRes
import unnamed.causeChain
import unnamed.errorCategory
import unnamed.errorCodeName
import unnamed.messageOf
import unnamed.toException

open class ZenteMexException : Exception {

    companion object {

        @JvmStatic
        @JvmOverloads
        @Deprecated(
                "'ErrorCode.toException()' 사용.",
                ReplaceWith(
                        "ErrorCode.AD_UNSPECIFIED.toException(message = message, cause = cause,)",
                        "com.naver.zentemex.player.ZenteMexException",
                        "com.naver.zentemex.player.ErrorCode"))
        fun fromMessageAndCause(message: String, cause: Throwable? = null): ZenteMexException =
                ErrorCode.Ad.General.unspecified().toException(message = message, cause = cause,)

        /**
         * Starts at e itself and follows cause links outward, returning the first
         * ExoPlaybackException it meets. It returns null for null input or when the chain holds
         * none.
         */
        internal fun findExoPlaybackException(e: Throwable?): ExoPlaybackException? {
            var throwable = e
            while (throwable != null) {
                if (throwable is ExoPlaybackException) {
                    return throwable
                }
                throwable = throwable.cause
            }
            return null
        }

        @JvmStatic
        @Deprecated("'ErrorCode.toException()' 사용.")
        fun fromLiveThrowable(e: Throwable): ZenteMexException {
            // An exception that is already a ZenteMexException is returned as is, so its code
            // and user message are kept.
            if (e is ZenteMexException) {
                return e
            }
            // A throwable with a null message falls back to "LIVE error"; the HTTP branch below
            // overwrites the message either way.
            var message = e.message ?: "LIVE error"
            var userMessage = ResourceIds.string.zentemex_error_unexpected
            val errorCode: Int
            if (e is HttpException) {
                errorCode = ErrorCode.Live.Stream.unspecified()
                // Example: an HttpException with code 503 and message "x" gives "HTTP 503 x".
                message = "HTTP ${e.code} ${e.message}"
                userMessage = ResourceIds.string.zentemex_error_network_condition_is_bad
            } else {
                // Only BehindLiveWindowException gets its own code. Every other non-HTTP throwable
                // shares the live stream unspecified code and keeps the generic unexpected user
                // message.
                errorCode = if (e is BehindLiveWindowException) {
                    ErrorCode.Live.Stream.behindLiveWindow()
                } else {
                    ErrorCode.Live.Stream.unspecified()
                }
            }
            // Passing e as the cause keeps the original throwable in the chain that logError later
            // walks.
            return errorCode.toException(message = message, cause = e, userMessage = userMessage,)
        }

        @JvmStatic
        @Deprecated("'ErrorCode.toException()' 사용.")
        fun fromLoadThrowable(e: Throwable): ZenteMexException = when (e) {
            is ZenteMexException -> e
            else -> {
                var message = e.message ?: "load error"
                val errorCode: Int
                val userMessage: Int
                // Each branch assigns both vals, which Kotlin needs before they can be read.
                // HttpException is tested first, so only it gets the network user message.
                when (e) {
                    is HttpException -> {
                        errorCode = ErrorCode.Api.Http.unspecified()
                        message = "HTTP ${e.code} ${e.message}"
                        userMessage = ResourceIds.string.zentemex_error_network_condition_is_bad
                    }
                    is UnsupportedOperationException -> {
                        errorCode = ErrorCode.Media.Source.Load.unsupported()
                        userMessage = ResourceIds.string.zentemex_error_unexpected
                    }
                    is InvalidParameterException -> {
                        errorCode = ErrorCode.Media.Source.Load.invalidParameter()
                        userMessage = ResourceIds.string.zentemex_error_unexpected
                    }
                    else -> {
                        errorCode = ErrorCode.Media.Source.Load.unspecified()
                        userMessage = ResourceIds.string.zentemex_error_unexpected
                    }
                }
                errorCode.toException(message = message, cause = e, userMessage = userMessage,)
            }
        }

        @JvmStatic
        @Deprecated("'ErrorCode.toException()' 사용.")
        fun fromPlayerThrowable(e: Throwable): ZenteMexException {
            // The ExoPlaybackException may be e itself or nested in its chain. Decoder failures
            // are detected only as that exception's direct cause, so a decoder exception nested
            // deeper falls through to the type mapping.
            val exoPlaybackException = findExoPlaybackException(e)
            val cause = exoPlaybackException?.cause
            if (cause is MediaCodecDecoderException) {
                return ErrorCode.Media.Player.Decoder.unspecified().toException(
                        message = messageOf(cause),
                        cause = e,
                        userMessage = ResourceIds.string.zentemex_error_player)
            }
            // branch on the ExoPlaybackException type
            val errorCode = when (exoPlaybackException?.type) {
                // When no ExoPlaybackException is found, the subject is null and, like type 2,
                // lands in the else branch with the player unspecified code.
                0 -> ErrorCode.Media.Source.Load.unspecified()
                1 -> ErrorCode.Media.Player.unspecified()
                3 -> ErrorCode.Remote.Session.unspecified()
                else -> ErrorCode.Media.Player.unspecified()
            }
            // The message comes from the outer e, not from the ExoPlaybackException, and the user
            // message is always the player string.
            return errorCode.toException(
                    message = e.message,
                    cause = e,
                    userMessage = ResourceIds.string.zentemex_error_player,)
        }
    }

    @Deprecated("[ErrorCode.toException] 사용")
    constructor(
            type: ErrorType,
            message: String? = null,
            cause: Throwable? = null,
            @StringRes errorStringRes: Int = ResourceIds.string.zentemex_error_unexpected,
            preferredErrorCode: String? = null) : super(message, cause) {
        // The legacy path derives the code only from type, mapping every ErrorType value to a
        // fixed code.
        errorCode = when (type) {
            ErrorType.LOAD -> ErrorCode.Media.Source.Load.unspecified()
            ErrorType.PLAYER -> ErrorCode.Media.Player.unspecified()
            ErrorType.AD -> ErrorCode.Ad.General.unspecified()
            ErrorType.DEV -> ErrorCode.Common.illegalState()
            ErrorType.LIVE -> ErrorCode.Live.Stream.unspecified()
            ErrorType.UNKNOWN -> ErrorCode.Common.unspecified()
        }
        this.type = type
        this.errorStringRes = errorStringRes
        this.preferredErrorCode = preferredErrorCode
    }

    constructor(
            errorCode: Int,
            message: String? = null,
            cause: Throwable? = null,
            @StringRes errorStringRes: Int = ResourceIds.string.zentemex_error_unexpected) : super(message, cause) {
        // an unspecified code is refined from the cause
        this.errorCode = if (errorCode == ErrorCode.Common.unspecified()) {
            // super(message, cause) has already set this.cause, which is why causeErrorCode can
            // read it here. Example: a Common unspecified code with an IOException cause becomes
            // the network connection code.
            causeErrorCode()
        } else errorCode
        // The integer-code path always records type UNKNOWN and no preferred code, so getType says
        // nothing about the actual code.
        this.type = ErrorType.UNKNOWN
        this.errorStringRes = errorStringRes
        this.preferredErrorCode = null
    }

    /**
     * Only the direct cause is checked, not deeper links. A null cause or any other class yields
     * the common unspecified code.
     */
    internal fun causeErrorCode(): Int {
        return when (val cause = this.cause) {
            is IllegalStateException -> ErrorCode.Common.illegalState()
            is IllegalArgumentException -> ErrorCode.Common.illegalArgument()
            is IOException -> ErrorCode.Network.Connection.unspecified()
            else -> ErrorCode.Common.unspecified()
        }
    }

    private val errorCode: Int

    /**
     * This is open, so a subclass can report a different code. getErrorCodeString, logError and
     * toString all go through it and follow the override.
     */
    open fun getErrorCode(): Int {
        return errorCode
    }

    @Deprecated("'code' 로 대체")
    fun getErrorCodeString(): String {
        return getErrorCode().toString()
    }

    @StringRes
    private val errorStringRes: Int

    fun getErrorStringRes(): Int {
        return errorStringRes
    }

    internal val preferredErrorCode: String?

    private val type: ErrorType

    @Deprecated("'code' 로 대체")
    fun getType(): ErrorType {
        return type
    }

    /**
     * Once set, this is never reset, so repeated logError calls on the same instance do nothing
     * after the first.
     */
    private var logged = false

    fun logError(zenteMex: ZenteMex, tag: String) {
        if (logged) {
            return
        }
        logged = true
        val causeChain = this.causeChain()
        val sb = StringBuilder()
        with(sb) {
            append("ErrorCode=${getErrorCodeString()}")
            append('\n')
            append("ErrorCodeName=${getErrorCode().errorCodeName()}")
            append('\n')
            // Each throwable in the chain gets a separator line, its class name, its message when
            // it is non-null, and its stack trace.
            causeChain.forEach {
                append("----")
                append('\n')
                append(it::class.java.name)
                append('\n')
                it.message?.let { msg ->
                    append(msg)
                    append('\n')
                }
                // Android's Log.getStackTraceString returns an empty string when the throwable or
                // any of its causes is an UnknownHostException.
                append(Log.getStackTraceString(it))
                append('\n')
            }
        }
        ErrorLog.Builder(
                zenteMex, errorCategory(), sb.toString(), tag)
    }

    /**
     * Example: code 42 with message "boom" prints ZenteMexException('42') `boom`. A subclass
     * prints its own simple name, and a null message prints as null.
     */
    override fun toString(): String = "${javaClass.simpleName}('${getErrorCodeString()}') `${message}`"
}
