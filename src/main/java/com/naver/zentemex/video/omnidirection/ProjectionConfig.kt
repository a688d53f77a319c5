/*
 * An immutable value holding stereo mode, projection type, interaction sensor, pinch settings and
 * display mode, compared field by field.
 */
package com.naver.zentemex.video.omnidirection

import com.naver.zentemex.MediaProjectionType
import com.naver.zentemex.MediaStereoMode
import com.naver.zentemex.video.DisplayMode

data class ProjectionConfig(
    val stereoMode: MediaStereoMode,
    val projection: MediaProjectionType,
    val interaction: InteractionSensor,
    val pinch: Pinch,
    val displayMode: DisplayMode
)
