package com.naver.zentemex.api.audioplatform

import com.google.gson.annotations.Expose

/**
 * Only ail is required; the three stream sources default to null.
 */
class AudioInfo @JvmOverloads constructor(@Expose val hlsManifest: ContentUri? = null,
                                          @Expose val progressive: Progressive? = null,
                                          @Expose val drm: AudioDrm? = null,
                                          @Expose val ail: AudioInfraLog)
