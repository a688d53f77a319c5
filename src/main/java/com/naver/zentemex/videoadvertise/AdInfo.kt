/*
 * Holds the data for one ad: tracking lists, content fields, click targets, non-linear metadata
 * and a map of ad groups keyed by ad id. Only currentAdPodIndex and extensionFeatures can be
 * reassigned after creation. Instances come from the constructor's defaults or from Builder, whose
 * setters each return the same builder so calls chain before build. The get and minus operators
 * read and remove entries in adGroupMap, and removal changes that map in place instead of
 * producing a new AdInfo.
 */
package com.naver.zentemex.videoadvertise

import androidx.collection.ArrayMap
import java.util.Collections

data class AdInfo(
    val tag: String = "",
    val adSystem: String? = null,
    val adTitle: String? = null,
    val impressions: List<String> = listOf(),
    val timeTrackings: List<TrackingInfo> = Collections.emptyList(),
    val eventTrackings: Map<String, List<TrackingInfo>> = ArrayMap(),
    val adGroupMap: Map<String, AdGroup>? = null,
    val adContentId: String? = null,
    val adContentUri: String? = null,
    val adContentType: String? = null,
    val adContentDuration: Long = -1,
    var currentAdPodIndex: Int = 0,
    val isLinear: Boolean = false,
    val skipOffsetMs: Long = -1,
    val videoClickThrough: String? = null,
    val videoClickTracking: String? = null,
    val nonLinearAdMeta: NonLinearAdMeta? = null,
    val elapsedRequestTimeMs: Long = 0,
    val disableAdComponents: Boolean = false,
    var extensionFeatures: List<Pair<String, String>> = listOf(),
    val extra: Map<String, Any?> = mapOf(),
    val adTrackingMetaData: Map<String, String>? = null
) {
    /**
     * 요청한 Ad Id의 AdGroup을 반환
     */
    operator fun get(adId: String): AdGroup? {
        // Returns null both when no group map was supplied and when the id has no entry, so the
        // result alone cannot tell those cases apart.
        return adGroupMap?.get(adId)
    }

    /**
     * 요청한 Ad Id의 AdGroup을 맵에서 삭제
     */
    operator fun minus(adId: String): AdGroup? {
        // Removes from the stored map object itself, so every holder of that map, including
        // instances made with the shallow copy(), loses the entry too; returns the removed group,
        // or null when the map is null or the id is absent.
        return (adGroupMap as MutableMap<String, AdGroup>?)?.remove(adId)
    }

    /**
     * Defaults mirror the constructor's, so any setter left uncalled gives the same value as
     * omitting that argument.
     */
    class Builder {
        private var tag: String = ""
        private var adSystem: String? = null
        private var adTitle: String? = null
        private var impressions: List<String> = listOf()
        private var timeTrackings: List<TrackingInfo> = Collections.emptyList()
        private var eventTrackings: Map<String, List<TrackingInfo>> = ArrayMap()
        private var adGroupMap: Map<String, AdGroup>? = null
        private var adContentId: String? = null
        private var adContentUri: String? = null
        private var adContentType: String? = null
        private var adContentDuration: Long = -1
        private var currentAdPodIndex: Int = 0
        private var isLinear: Boolean = false
        private var skipOffsetMs: Long = -1
        private var videoClickThrough: String? = null
        private var videoClickTracking: String? = null
        private var nonLinearAdMeta: NonLinearAdMeta? = null
        private var elapsedRequestTimeMs: Long = 0
        private var disableAdComponents: Boolean = false
        private var extensionFeatures: List<Pair<String, String>> = listOf()
        /**
         * Unlike the other fields, this one is filled entry by entry through putExtra rather than
         * replaced by a setter.
         */
        private var extra: MutableMap<String, Any?> = mutableMapOf()

        fun adContentDuration(value: Long) = apply { adContentDuration = value }
        fun adContentId(value: String?) = apply { adContentId = value }
        fun adContentType(value: String?) = apply { adContentType = value }
        fun adContentUri(value: String?) = apply { adContentUri = value }
        fun adGroupMap(value: Map<String, AdGroup>?) = apply { adGroupMap = value }
        fun adSystem(value: String?) = apply { adSystem = value }
        fun adTitle(value: String?) = apply { adTitle = value }
        fun build(): AdInfo {
            // Arguments are positional and must follow the constructor's parameter order;
            // adTrackingMetaData has no builder field, so it stays null. The extra map is passed
            // as is, so putExtra calls made after build also show up in the built instance.
            return AdInfo(
                tag,
                adSystem,
                adTitle,
                impressions,
                timeTrackings,
                eventTrackings,
                adGroupMap,
                adContentId,
                adContentUri,
                adContentType,
                adContentDuration,
                currentAdPodIndex,
                isLinear,
                skipOffsetMs,
                videoClickThrough,
                videoClickTracking,
                nonLinearAdMeta,
                elapsedRequestTimeMs,
                disableAdComponents,
                extensionFeatures,
                extra
            )
        }

        fun currentAdPodIndex(value: Int) = apply { currentAdPodIndex = value }
        fun disableAdComponents(value: Boolean) = apply { disableAdComponents = value }
        fun elapsedRequestTimeMs(value: Long) = apply { elapsedRequestTimeMs = value }
        fun eventTrackings(value: Map<String, List<TrackingInfo>>) = apply { eventTrackings = value }
        fun extensionFeatures(value: List<Pair<String, String>>) = apply { extensionFeatures = value }
        fun impressions(value: List<String>) = apply { impressions = value }
        fun isLinear(value: Boolean) = apply { isLinear = value }
        fun nonLinearAdMeta(value: NonLinearAdMeta?) = apply { nonLinearAdMeta = value }
        fun skipOffsetMs(value: Long) = apply { skipOffsetMs = value }
        fun tag(value: String) = apply { tag = value }
        fun timeTrackings(value: List<TrackingInfo>) = apply { timeTrackings = value }
        fun videoClickThrough(value: String?) = apply { videoClickThrough = value }
        fun videoClickTracking(value: String?) = apply { videoClickTracking = value }

        /**
         * A later call with the same key overwrites the earlier value, and a null value is stored
         * as an entry rather than removing the key.
         */
        fun putExtra(key: String, value: Any?): Builder {
            extra[key] = value
            return this
        }
    }
}
