package com.naver.zentemex.analytics.pcpt.model

/**
 * The play-time report of one playback: its sections (one per batch sent), each with the time
 * watched per quality and the ads shown.
 */
class PlayTime : PctModel {
    val infos: MutableList<PlayTimeData> = mutableListOf()
}

/**
 * One batch of a playback's play time: which content (tid, contentsId, serviceId, provider), when
 * it was set up, and what was measured: network (ns: 3 ethernet, 2 Wi-Fi, 1 cellular, 0 none), user,
 * volume, protocol (prtc: 3 HLS, 1 other), screen and view mode, CDN host, error code, duration,
 * play-API time, the ads (adli) and the qualities watched (ql).
 */
data class PlayTimeData(
    val tid: String,
    val contentsId: String,
    val serviceId: Int,
    val momentId: String,
    val timestamp: String,
    val provider: String,
    val extras: Map<String, Any?>? = null
) {
    var ns: Int = 0
    var u: String? = null
    var vo: Int = 0
    var prtc: Int = 0
    var sm: String? = null
    var vm: String? = null
    var cdn: String = ""
    var ec: String = ""
    var d: Long = 0L
    var pat: Long = 0L
    var adli: MutableList<AdInfo> = mutableListOf()
    var ql: MutableList<QualityInfo> = mutableListOf()

    fun markDuration(durationMs: Long) {
        d = durationMs
    }

    fun markPlayApiTime(elapsedMs: Long) {
        pat = elapsedMs
    }

    /** A copy whose lists are copies of this batch's entries, so clearing them leaves it intact. */
    fun deepCopy(): PlayTimeData = copy().also {
        it.ns = ns
        it.u = u
        it.vo = vo
        it.prtc = prtc
        it.sm = sm
        it.vm = vm
        it.cdn = cdn
        it.ec = ec
        it.d = d
        it.pat = pat
        it.adli = adli.map { ad -> ad.copy().also { c -> c.ads = ad.ads; c.adl = ad.adl } }.toMutableList()
        it.ql = ql.map { quality -> quality.deepCopy() }.toMutableList()
    }
}

/** An ad of the playback: its type (pre, mid, post), whether it was skipped (ads) or left (adl). */
data class AdInfo(val type: Int) {
    var ads: Int = 0
    var adl: Int = 0
}

/**
 * The time watched in one quality (wt, ms), with its rebuffering count (bc) and time (bt, ms), the
 * time its quality change took (qit, ms) and the last seek point (sp, s).
 */
class QualityInfo(var qualityName: String) {
    var wt: Long = 0L
    var bc: Int = 0
    var bt: Long = 0L
    var qit: Long = 0L
    var sp: Int = -1

    @Transient
    private var watchStartMs: Long = 0L

    /** Adds the time since the watch (re)started to [wt]; counting stops until [restartWatchTime]. */
    fun markWatchTime() {
        if (watchStartMs > 0L) {
            wt += System.currentTimeMillis() - watchStartMs
            watchStartMs = 0L
        }
    }

    fun restartWatchTime() {
        watchStartMs = System.currentTimeMillis()
    }

    fun markBufferingCount() {
        bc++
    }

    fun markBufferingTime(elapsedMs: Long) {
        bt += elapsedMs
    }

    fun markQualityChangedTime(elapsedMs: Long) {
        qit = elapsedMs
    }

    fun markSeekingPoint(seconds: Int) {
        sp = seconds
    }

    fun deepCopy(): QualityInfo = QualityInfo(qualityName).also {
        it.wt = wt
        it.bc = bc
        it.bt = bt
        it.qit = qit
        it.sp = sp
    }

    override fun toString(): String = "QualityInfo($qualityName, wt=$wt, bc=$bc, bt=$bt, qit=$qit, sp=$sp)"
}
