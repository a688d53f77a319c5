/*
 * Picks a live provider for a media item: none for non-live media, LiveCloudProvider when its API
 * has a playback status, otherwise OLiveProvider.
 */
@file:JvmName("LiveProviderFactoryKt")

package com.naver.zentemex.live

import com.naver.zentemex.Media

fun createDefaultLiveProvider(media: Media): LiveProvider? {
    return if (!media.isLive) {
        null
    } else {
        if (media.mediaApi.playbackStatus != null) {
            LiveCloudProvider()
        } else {
            OLiveProvider()
        }
    }
}
