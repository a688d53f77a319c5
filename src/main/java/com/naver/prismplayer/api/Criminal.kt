package com.naver.prismplayer.api

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

data class Criminal(
    val packageName: String, val sin: String, val longVersionCode: Long = -1
) {
    /**
     * -1 means unknown. Otherwise this keeps the low 32 bits: for (2 shl 32) + 5 it gives 5.
     */
    val versionCode: Int
        get() = if (longVersionCode == -1L) -1 else longVersionCode.toInt()

    /**
     * This is the high 32 bits: for (2 shl 32) + 5 it gives 2.
     */
    val versionCodeMajor: Int
        get() = if (longVersionCode == -1L) -1 else (longVersionCode shr 32).toInt()


    companion object {
        const val SIN_SCREEN_RECORDER = "screen_recorder"
        const val SIN_AUDIO_FOCUS = "audio_focus"
        const val SIN_MEDIA_BUTTON = "media_button"
        const val NELO_TAG = "DENY_LIST_APP_INSTALLED_WARNING"
    }
}

private const val VERSION_WILDCARD = -1L

/**
 * 설정의 리스트에서 인자로 전달한 [sinList]에 해당하는 것만 남긴다.
 *
 * @receiver 설정의 리스트
 * @param sinList 범죄 사유 리스트
 *
 * @return 필터링된 리스트
 */
fun Iterable<Criminal>.filterBy(vararg sinList: String): List<Criminal> {
    // Keeps only entries whose sin is one of the given values, so calling with no arguments yields
    // an empty list.
    return filter { it.sin in sinList}
}

/**
 * 전달된 [received] 리스트 중에서 [Context]에 실제 설치된것만 필터링하도록 한다.
 *
 * @receiver 컨텍스트
 * @param received Criminal 리스트
 *
 * @return 매칭된 리스트
 */
fun Context.getInstalledCriminals(received: Iterable<Criminal>): List<Criminal> {
    val list = mutableListOf<Criminal>()
    val packageManager = this.packageManager
    for (item in received) {
        try {
            val packageInfo = packageManager.getPackageInfo(item.packageName, 0)
                ?: continue
            val longVersionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
            // An exact version match is kept as is. A wildcard entry is kept with the installed
            // version filled in. Any other version means the entry is dropped.
            when (item.longVersionCode) {
                longVersionCode -> list.add(item)
                VERSION_WILDCARD -> list.add(item.copy(longVersionCode = longVersionCode))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // 설치되지 않은 패키지는 건너뛴다.
        }
    }
    return list
}
