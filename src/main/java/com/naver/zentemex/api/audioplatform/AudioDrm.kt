/*
 * Holds nullable DRM fields that default to null, and @JvmOverloads adds shorter Java
 * constructors.
 */
package com.naver.zentemex.api.audioplatform

class AudioDrm @JvmOverloads constructor(
        val cdnUrl: String? = null,
        val license: ContentUri? = null,
        val cid: String? = null)
