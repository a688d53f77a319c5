/*
 * Internal contract for an ad video player: callers register callbacks, load an ad by URL with
 * load parameters, then drive playback, seek and poll progress.
 */
package com.naver.zentemex.videoadvertise.player

internal interface VideoAdPlayer {

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface VideoAdPlayerCallback {
        fun onPlay() {
        }

        fun onError(e: Throwable) {
        }

        fun onPause() {
        }

        fun onEnded() {
        }

        fun onBuffering() {
        }

        fun onResume() {
        }

        fun onVolumeChanged(percentage: Int) {
        }

        fun onReady() {
        }
    }

    /**
     * All fields have defaults, so LoadParams() alone is valid and extras starts as an empty map.
     */
    data class LoadParams(
            val isVrContent : Boolean = false,
            val normalizerMode : String? = null,
            val contentType : String = "",
            val contentEncoding : String = "",
            val data : String? = null,
            val targetLoudness : Float? = null,
            val extras : Map<String, Any> = emptyMap()
    )

    fun addCallback(callback : VideoAdPlayerCallback)
    fun removeCallback(callback : VideoAdPlayerCallback)

    fun play()
    fun pause()
    fun getProgressUpdate() : VideoProgressUpdate
    fun stop2()
    fun loadAd(url : String, params: LoadParams)
    fun seekTo(positionMs : Long)
}
