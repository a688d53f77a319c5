/*
 * Keeps a player's audio focus state in step with the system through one AudioFocusRequest that is
 * built once and then reused. setProperties decides from playWhenReady and volume whether to
 * abandon or request focus. requestAudioFocus asks AudioManager only when idle, or when paused
 * after a transient loss, and maps the resulting state to a request result. System callbacks reach
 * onAudioFocusChange, which maps them to a state, tells the handler unless a one-shot skip flag is
 * armed, and abandons on a full loss.
 */
package com.naver.zentemex.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.getAppScopedService

class AudioFocusManager(
    context: Context,
    owner: AudioFocusOwner,
    private val handler: AudioFocusHandler? = DefaultAudioFocusHandler(),
    private val streamType: Int = AudioManager.STREAM_MUSIC,
    requestedFocusGain: Int = handler?.focusMode ?: AudioManager.AUDIOFOCUS_GAIN
) {
    companion object {
        const val TAG = "AudioFocusManager"

        const val REQUEST_FAILED = 0
        const val REQUEST_GRANTED = 1
        const val REQUEST_DELAYED = 2

        const val STATE_IDLE = 0
        const val STATE_GRANTED = 1
        const val STATE_LOSS = 2
        const val STATE_LOSS_TRANSIENT = 3
        const val STATE_DUCKING = 4

        const val FOCUS_NONE = 0

        /** A focus state's name, for the logs. */
        private fun Int.focusStateToString(): String = when (this) {
            STATE_IDLE -> "IDLE"
            STATE_GRANTED -> "GRANTED"
            STATE_LOSS -> "LOSS"
            STATE_LOSS_TRANSIENT -> "LOSS_TRANSIENT"
            STATE_DUCKING -> "DUCKING"
            else -> "UNKNOWN($this)"
        }

        private fun log(prefix: String, message: () -> String) {
            if (Logger.isLogcatEnabled) {
                Logger.d(TAG, prefix + message())
            }
        }
    }

    internal var tag = ""

    val audioManager = checkNotNull(context.getAppScopedService(AudioManager::class.java))

    private var focusRequest: AudioFocusRequest? = null

    /**
     * Repeated values return early, so only real changes are logged.
     */
    var state = STATE_IDLE
        set(value) {
            if (field == value) return
            field = value
            log(tag) { "state: ${value.focusStateToString()}" }
        }

    private var skipHandlerNotify = false
    /**
     * With no handler, focusGain is FOCUS_NONE, so requestAudioFocus never calls AudioManager and
     * always reports granted.
     */
    private val focusGain = if (handler == null) {
        FOCUS_NONE
    } else {
        requestedFocusGain
    }

    /**
     * The listener captures the constructor's owner so that each callback can hand it to the
     * handler.
     */
    private val focusListener =
        AudioManager.OnAudioFocusChangeListener { onAudioFocusChange(owner, it) }

    /**
     * The skip flag is stored here and read by the next onAudioFocusChange, so the handler does
     * not hear the callback this abandon may cause.
     */
    fun abandonAudioFocus(forceAbandon: Boolean = false, skipHandlerNotify: Boolean = false) {
        log(tag) { "abandonAudioFocus: current-state=${this.state.focusStateToString()} forceAbandon=$forceAbandon" }
        if (state != STATE_IDLE) {
            // While holding AUDIOFOCUS_GAIN, a transient loss or ducking keeps the request
            // registered unless forceAbandon is set.
            this.skipHandlerNotify = skipHandlerNotify
            // AUDIOFOCUS_GAIN 을 보유 중이면 focus 를 잃었거나 강제 해제인 경우에만 해제한다.
            if (focusGain != AudioManager.AUDIOFOCUS_GAIN || state == STATE_LOSS || forceAbandon) {
                focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
                state = STATE_IDLE
            }
        } else {
            // Even when idle, any built request is released, for example one left registered after
            // a request that did not grant immediately.
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        }
    }

    fun requestAudioFocus(): Int {
        log(tag) { "requestAudioFocus: state=${this.state.focusStateToString()}" }
        // TODO: 최초 request 가 실패하면 abandon 이 호출되지 않는다.
        this.skipHandlerNotify = false
        return if (focusGain == FOCUS_NONE) {
            // focus 요청 처리가 필요 없다면 abandon 을 호출하여 초기화를 수행해 준다.
            if (this.state != STATE_IDLE) {
                abandonAudioFocus(forceAbandon = true)
            }
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            // focus 가 없거나, 일시적으로 focus 를 잃고 일시정지된 경우에만 focus 를 요청한다.
            if (state == STATE_IDLE || (handler != null && handler.isPaused && state == STATE_LOSS_TRANSIENT)) {
                // Only an immediate grant moves the state, so a DELAYED answer from IDLE leaves
                // the state IDLE and the call returns FAILED.
                if (requestAudioFocusInternal()) state = STATE_GRANTED
            }
            // When the request is skipped because focus is already GRANTED or DUCKING, the current
            // state maps to GRANTED.
            return when {
                state == STATE_IDLE -> AudioManager.AUDIOFOCUS_REQUEST_FAILED
                state == STATE_LOSS_TRANSIENT -> AudioManager.AUDIOFOCUS_REQUEST_DELAYED
                else -> AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            }
        }
    }

    /**
     * The request is built lazily on the first call, so the handler's ducking and delayed-gain
     * flags are read only once. It returns true only for an immediate grant.
     */
    private fun requestAudioFocusInternal(): Boolean {
        if (focusRequest == null) {
            focusRequest = AudioFocusRequest.Builder(focusGain)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(streamType)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                .setWillPauseWhenDucked(handler?.isDucking ?: false)
                .setAcceptsDelayedFocusGain(handler?.hasFocus == true || handler?.isMuted == true)
                .setOnAudioFocusChangeListener(focusListener)
                .build()
        }
        // This is non-null because the block above assigns it on the first call.
        val result = audioManager.requestAudioFocus(focusRequest!!)
        log(tag) {
            "requestAudioFocus... result=${
                when (result) {
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> "FAILED"
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> "GRANTED"
                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> "DELAYED"
                    else -> "UNKNOWN[$result]"
                }
            }"
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * A forced abandon returns any non-idle state to IDLE.
     */
    fun reset() {
        log(tag) { "reset: state=${this.state.focusStateToString()}" }
        abandonAudioFocus(forceAbandon = true)
    }

    /**
     * Returns an AudioManager request result. For example, volume 0 with the handler reporting
     * focus lost abandons without notifying the handler and still reports GRANTED.
     */
    fun setProperties(playWhenReady: Boolean, volume: Float, playerState: Player.State):
        Int {
        log(tag) { "setProperties: playWhenReady=$playWhenReady, volume=$volume, playerState=$playerState" }

        // 1. playWhenReady 가 false 면 플레이어가 재생상태가 아니기 때문에 audio focus 를 해제해 준다.
        if (!playWhenReady) {
            abandonAudioFocus()
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED
        }

        // 2. 볼륨이 0이면 focus 를 포기한다.
        if (volume == 0f && handler?.isFocusLost == true) {
            abandonAudioFocus(skipHandlerNotify = true)
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

        // 3. 그 외에는 focus 요청.
        return requestAudioFocus()
    }

    /**
     * Unknown focus codes return early and leave the state and the skip flag unchanged.
     */
    private fun onAudioFocusChange(owner: AudioFocusOwner, focus: Int) {
        log(tag) { "onAudioFocusChange: $focus, state=${this.state.focusStateToString()}" }
        val oldState = state
        val newState = when (focus) {
            // lost, ducking
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> STATE_DUCKING
            // A transient loss counts as a full loss when the handler asks to abandon on transient
            // loss.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (handler?.abandonOnTransientLoss == true) {
                STATE_LOSS
            } else {
                STATE_LOSS_TRANSIENT
            }
            AudioManager.AUDIOFOCUS_LOSS -> STATE_LOSS
            // not lost
            AudioManager.AUDIOFOCUS_GAIN -> STATE_GRANTED
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> STATE_GRANTED
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> STATE_GRANTED
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE -> STATE_GRANTED
            else -> return
        }
        state = newState
        if (oldState != state) {
            log(tag) { "state changed: ${state.focusStateToString()} <- ${oldState.focusStateToString()}" }
        }
        if (!skipHandlerNotify) {
            handler?.requestFocus(owner, state, oldState)
        }
        // The skip flag covers only one callback.
        skipHandlerNotify = false

        // A full loss releases the request and returns to IDLE, so a later requestAudioFocus asks
        // the system again.
        if (state == STATE_LOSS) abandonAudioFocus(forceAbandon = true)
    }
}
