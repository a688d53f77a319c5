/*
 * Maps HLS manifest parameters to the key set of their media parameters map.
 */
package com.naver.zentemex.player

import com.naver.zentemex.manifest.hls.HlsManifestParam

internal object HlsParamKeysMapper : (HlsManifestParam) -> Set<String> {
    override fun invoke(param: HlsManifestParam): Set<String> {
        return param.mediaParams.keys
    }
}
