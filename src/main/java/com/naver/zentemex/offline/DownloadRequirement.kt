package com.naver.zentemex.offline

import androidx.media3.exoplayer.scheduler.Requirements

/** A condition downloads wait for, by the Media3 [Requirements] flag it stands for. */
enum class DownloadRequirement(val flag: Int) {
    NETWORK(Requirements.NETWORK),
    NETWORK_WIFI(Requirements.NETWORK_UNMETERED),
    DEVICE_IDLE(Requirements.DEVICE_IDLE),
    DEVICE_CHARGING(Requirements.DEVICE_CHARGING),
    DEVICE_STORAGE_NOT_LOW(Requirements.DEVICE_STORAGE_NOT_LOW);
}
