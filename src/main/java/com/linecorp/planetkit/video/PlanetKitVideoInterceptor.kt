package com.linecorp.planetkit.video

import androidx.annotation.Keep

@Keep
abstract class PlanetKitVideoInterceptor {
    /**
     * This is optional. When it is null, nobody is told that a frame was processed.
     */
    var onFrameProcessedListener: OnFrameProcessedListener? = null

    /**
    * Intercepts a video frame.
    *
    * @param data Video frame
    * @return Video frame, or null.
    */
    abstract fun onFrameIntercept(data: VideoSource.VideoFrame): VideoSource.VideoFrame?


    @Keep
    interface OnFrameProcessedListener {
        fun onFrameProcessed(data: VideoSource.VideoFrame)
    }
}
