/*
 * Lets callers check whether a parameter object is a DownloadParams instance.
 */
package com.naver.zentemex.api.audioplatform

import unnamed.DownloadParams

val AudioCloudParams.isDownloadParams: Boolean
    get() = this is DownloadParams
