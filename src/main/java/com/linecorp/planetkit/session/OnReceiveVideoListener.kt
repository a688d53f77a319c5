package com.linecorp.planetkit.session

import androidx.annotation.Keep

import com.linecorp.planetkit.video.VideoSource

/**
 * The callback to get raw video data set on [com.linecorp.planetkit.video.VideoSource].
 */
@Keep
interface OnReceiveVideoListener {
    /**
     * On receive valid raw video frame.
     *
     * @param[data] A [VideoSource.FrameData] value.
     */
    fun onReceiveVideo(data: VideoSource.FrameData)
}
