/*
 * Extension helpers that read and rewrite a Media's descriptors and ad request, and that turn an
 * API detail into an HmacUri. Changes go through toBuilder and build, so a rebuilt Media is
 * returned. Media.upsert passes its descriptor list to List.upsert, which finds the descriptors of
 * type T with filterIsInstance.
 */
package com.naver.zentemex.api

import android.net.Uri
import com.naver.zentemex.Descriptor
import com.naver.zentemex.Media
import com.naver.zentemex.MediaAdRequest
import com.naver.zentemex.MediaApi
import com.naver.zentemex.api.playinfo.adSystemOf
import com.naver.zentemex.utils.HmacUri

inline fun <reified T : Descriptor> Media.filterIsInstance(): List<T> {
    val results = ArrayList<T>()
    for (descriptor in descriptors) {
        if (descriptor is T) {
            results.add(descriptor)
        }
    }
    return results
}

/**
 * [Media]에 광고정보가 없거나 빈 값일 경우 정보를 변경하여 [Media]를 반환한다.
 */
fun Media.overrideAdRequestIfEmpty(adSystem: String?, adUrl: String?): Media {
    if (adUrl.isNullOrEmpty()) {
        return this
    }
    // The rebuild is reached only when the current request is null or its isEmpty is true.
    if (this.mediaAdRequest != null && this.mediaAdRequest?.isEmpty != true) {
        return this
    }
    return this.toBuilder()
        .setMediaAdRequest(MediaAdRequest(adSystemOf(adSystem), adUrl))
        .build()
}

/**
 * Returns null when the uri is null or equals Uri.EMPTY; otherwise pairs the uri with hmac.
 */
fun MediaApi.Detail.toHmacUri(): HmacUri? {
    return uri?.takeIf { it != Uri.EMPTY }?.let {
        HmacUri(it, hmac)
    }
}

inline fun <reified T : Descriptor> Media.upsert(
    newDescriptor: (T?) -> T?
): Media = toBuilder().apply {
    setDescriptors(descriptors.upsert<T> { newDescriptor(it) })
}.build()

inline fun <reified T : Descriptor> List<Descriptor>.upsert(
    newDescriptor: (T?) -> T?
): List<Descriptor> {
    val filtered = filterIsInstance<T>()
    return if (filtered.isEmpty()) {
        // When no T is present, the lambda runs once with null. A non-null result is appended; a
        // null result returns this same list unchanged.
        newDescriptor(null)?.let { plus(it) } ?: this
    } else {
        toMutableList().apply {
            // Every match is mapped before any is removed, and non-null results are appended at
            // the end, so [A, T1, B] becomes [A, B, T2]. A null result drops that descriptor.
            val updated = filtered.map { newDescriptor(it) }
            filtered.forEach { remove(it) }
            updated.forEach { if (it != null) add(it) }
        }
    }
}
