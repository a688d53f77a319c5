/*
 * Groups manifest naming and version with media parameters keyed by string.
 */
package com.naver.zentemex.manifest.hls

class HlsManifestParam(
        val name: String,
        val groupId: String? = null,
        val fileName: String? = null,
        val version: Int = 6,
        val mediaParams: Map<String, HlsMediaParam>)
