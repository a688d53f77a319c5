package com.naver.zentemex.player

import kotlin.jvm.JvmOverloads

/**
 * default audio-focus 처리를 담당하는 [AudioFocusHandler] 입니다.
 */
data class DefaultAudioFocusHandler @JvmOverloads constructor(
    /**
     * focus를 다시 얻었을 때 재생 상태로 변경할 것인지 지정합니다.
     */
    @Deprecated(message = "abandonAtLossTransient 로 대체", ReplaceWith("!abandonAtLossTransient"))
    val resumeAtGain: Boolean = true,
    /**
     * transient loss인 경우 poss focus를 abandon할 것인지 지정합니다.
     */
    val abandonAtLossTransient: Boolean = !resumeAtGain,
    /**
     * transient loss가 발생했을 경우 poss focus 요청하여 해당 포커스가 돌아왔을 때 resume 할 것인지 지정합니다.
     */
    val requestAtLossTransient: Boolean = false,
    /**
     * transient loss 시 재생을 멈출 것인지 지정합니다.
     */
    val pauseAtLossTransient: Boolean = true,
    /**
     * ducked 상태일 경우 적용될 볼륨 배율 입니다.
     */
    val duckedVolumeMultiplier: Float = 0.2f,
    /**
     * audio focus를 지연해서 얻습니다.
     */
    val delayedFocus: Boolean = false,
    /**
     * focus loss 상태에서 volume 이벤트에 반응할 것인지 지정합니다.
     */
    val reactToVolumeChanges: Boolean = false,

    /**
     * focus를 얻지못하더라도 재생을 허용합니다.
     */
    val allowPlaybackWithoutFocus: Boolean = false,
    /**
     * duck 상태일 경우 재생을 멈출 것인지 지정합니다.
     */
    @Deprecated(message = "willPauseWhenDucked 를 false 로 지정하여 볼륨 조절을 시스템에 위임하는 것을 권장")
    val willPauseWhenDucked: Boolean = false,
    /**
     * audio focus 요청 시 사용할 gain 값입니다.
     */
    val focusGain: Int = 1
) : AudioFocusHandler {

    override val hasFocus: Boolean get() = delayedFocus
    override val isDucking: Boolean get() = willPauseWhenDucked
    override val isPaused: Boolean get() = requestAtLossTransient
    override val abandonOnTransientLoss: Boolean
        get() = abandonAtLossTransient
    override val isMuted: Boolean get() = allowPlaybackWithoutFocus
    override val isFocusLost: Boolean get() = reactToVolumeChanges

    override val focusMode: Int get() = focusGain

    /**
     * Ducked state and volume are updated before onFocusChanged, so the owner already holds them
     * when notified.
     */
    override fun requestFocus(owner: AudioFocusOwner, focusChange: Int, flags: Int) {
        // focusChange 값에 따라 재생 여부를 변경합니다.
        when (focusChange) {
            1 -> {
                // Ducks only when focus is not abandoned at a transient loss. With default
                // arguments, abandonAtLossTransient is !resumeAtGain, which is false.
                if (!abandonOnTransientLoss) {
                    owner.setDucked(true)
                }
            }

            2 -> {
                owner.setDucked(false)
            }

            3 -> {
                // Clears ducking only when pauseAtLossTransient is set; otherwise the ducked state
                // is left unchanged.
                if (pauseAtLossTransient) {
                    owner.setDucked(false)
                }
            }

            else -> {
            }
        }

        // Only focusChange 4 lowers the volume, to duckedVolumeMultiplier (0.2 by default). Every
        // other value, including unknown ones, restores it to 1f.
        if (focusChange == 4) {
            // 오디오 볼륨을 duckedVolumeMultiplier 크기만큼 감소시킵니다.
            owner.setVolume(duckedVolumeMultiplier)
        } else {
            // 오디오 볼륨을 1f로 설정합니다.
            owner.setVolume(1f)
        }

        owner.onFocusChanged(focusChange)
    }

}
