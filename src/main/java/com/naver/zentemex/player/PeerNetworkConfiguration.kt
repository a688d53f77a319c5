/*
 * Holds peer-network settings with defaults: an on/off switch, a resolution, millisecond timeouts
 * and a list of excluded engine versions.
 */
package com.naver.zentemex.player

data class PeerNetworkConfiguration(
    val enabled: Boolean = true,
    val resolution: Int = 700,
    val engineConnectTimeoutMs: Long = 8000,
    val connectionTimeoutMs: Int = 8000,
    val readTimeoutMs: Int = 8000,
    val excludedEngineVersions: List<String> = emptyList()
) {
    companion object {
        val DEFAULT = PeerNetworkConfiguration()
    }
}
