/*
 * Mutable audio log record whose fields all default to empty strings or zero.
 */
package com.naver.zentemex.api.audioplatform

data class AudioLog(
    var audioId: String = "",
    var serviceId: String = "",
    var duration: Long = 0L,
    var it: Long = 0L,
    var st: Long = 0L,
    var quality: String = "",
    var qit: Long = 0L,
    var wt: Long = 0L,
    var ct: String = "",
    var ns: String = ""
) {
    fun isValid(): Boolean {
        // A record built with only defaults fails all four checks, and the other six fields play
        // no part in validity here.
        return audioId.isNotEmpty() && duration > 0 && quality.isNotEmpty() && wt > 0L
    }
}
