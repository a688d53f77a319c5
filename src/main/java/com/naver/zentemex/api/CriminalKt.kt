/*
 * Narrows a deny list first by sin and then by what is actually installed on the device, keeping
 * the input order.
 */
package com.naver.zentemex.api

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * Duplicates in the input stay, and passing no sins gives an empty list.
 */
fun Iterable<Criminal>.filterBy(vararg sins: String): List<Criminal> = mutableListOf<Criminal>().also {
    for (criminal in this) {
        if (sins.contains(criminal.sin)) {
            it += criminal
        }
    }
}

fun Context.getInstalledCriminals(criminals: Iterable<Criminal>): List<Criminal> = mutableListOf<Criminal>().also {
    val packageManager = packageManager
    for (criminal in criminals) {
        try {
            val info = packageManager.getPackageInfo(criminal.packageName, 0) ?: continue
            val packageVersion = PackageInfoCompat.getLongVersionCode(info)
            // An exact version match keeps the entry as it is. A wildcard entry is copied with the
            // installed version, so its versionCode reflects the device. Any other installed
            // version is dropped.
            when (criminal.longVersionCode) {
                packageVersion -> it += criminal
                VERSION_WILDCARD -> it += criminal.copy(longVersionCode = packageVersion)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // package is not installed
        }
    }
}

private const val VERSION_WILDCARD = -1L
