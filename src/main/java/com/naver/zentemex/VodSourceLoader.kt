package com.naver.zentemex

import com.naver.zentemex.api.playinfo.dash.loadMedia as loadMpdMedia
import com.naver.zentemex.api.playinfo.dash.mediaOf
import com.naver.zentemex.api.requestVodPlayApi3
import com.naver.zentemex.api.requestVodPlayInfo
import com.naver.zentemex.player.ErrorCode
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.report
import com.naver.zentemex.player.toException
import com.naver.zentemex.utils.Footprint

import io.reactivex.Single

/**
 * Resolves a VodSource to Media. Without a key (its coverUrl) it relies on inKeyLoader to produce a source
 * that has one, then loads that source.
 */
class VodSourceLoader @JvmOverloads constructor(@JvmField val inKeyLoader: InKeyLoader? = null) : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (source is VodSource) {
            // The cover URL is sent as the key (inKey). Its presence decides between requesting play info now
            // and resolving a key first.
            if (source.coverUrl != null) {
                Footprint.PLAYBACK_START_TIME.startStep(if (source.encodingVersion == 3) "PlayInfoV3" else "PlayInfo")
                return when (source.encodingVersion) {
                    3 -> requestVodPlayApi3(
                        videoId = source.id,
                        key = source.coverUrl!!,
                        sid = source.serviceId,
                        drm = source.drmLicenseUrl,
                        glad = source.isCompat,
                        stage = source.stage,
                        queryParameters = source.vodExtras)
                            .doOnSuccess {
                                Footprint.PLAYBACK_START_TIME.endStep("PlayInfoV3")
                            }
                            .flatMap {
                                // A first period with href points to a manifest that loadManifest
                                // fetches. Otherwise the media is built from the returned periods
                                // directly.
                                if (it.periods.isEmpty()) throw ErrorCode.Player.Load.CODE_6100.toException("Periods must not be empty.")
                                if (it.periods.first().href != null) {
                                    val dashMedia = mediaOf(it, source.stage, source.region, source.autoPlay)
                                            ?: throw ErrorCode.Player.Load.CODE_6100.toException("Periods must not be empty.")
                                    loadManifest(dashMedia)
                                } else {
                                    it.loadMpdMedia(source.stage, source.region, source.autoPlay)
                                }
                            }
                    else -> requestVodPlayInfo(
                        videoId = source.id,
                        key = source.coverUrl!!,
                        sid = source.serviceId,
                        drm = source.drmLicenseUrl,
                        glad = source.isCompat,
                        stage = source.stage,
                        queryParameters = source.vodExtras)
                            .doOnSuccess {
                                Footprint.PLAYBACK_START_TIME.endStep("PlayInfo")
                            }
                            .flatMap {
                                it.loadMedia(source.initialPosition, source.stage, source.region)
                            }
                }
            }
            // No inKey yet: resolve it first, then load again with the resolved source.
            inKeyLoader?.let {
                Footprint.PLAYBACK_START_TIME.startStep("`inKey`")
                return inKeyLoader.load(source)
                        .flatMap {
                            Footprint.PLAYBACK_START_TIME.endStep("`inKey`")
                            // Loading the resolved source again reaches the request branch only if
                            // it now carries its key. Otherwise it goes back to inKeyLoader.
                            load(it, parameter)
                        }
                        .doOnError {
                            (if (it is ZenteMexException) it
                            else ErrorCode.Player.Load.CODE_6100.toException(null, it)).report()
                        }
            }
            // Reached only when there is neither a key nor an inKeyLoader.
            return Loader.invalidParameter("Need `inKey`")
        }
        return Loader.invalidParameter()
    }
}
