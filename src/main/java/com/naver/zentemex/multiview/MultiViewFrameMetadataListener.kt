package com.naver.zentemex.multiview

/**
 * Hears the multiview frame metadata the player keeps under "MULTIVIEW_FRAME_METADATA": a frame's
 * timestamp and the track id it carries, and the timestamp of the frame on screen.
 */
interface MultiViewFrameMetadataListener {
    fun onFrame(timestamp: Long, id: String) {}

    fun onFrameAboutToBeRendered(time: Long, trackId: String) = onFrame(time, trackId)

    fun onTimestampChanged(timestamp: Long) {}
}
