/*
 * Public entry point of the tracker: a companion object passes configuration, sampling checks,
 * user properties, the cookie provider and event tracking on to NTrackerCore, and nested event
 * types turn themselves into flat parameter maps. A tracking call either takes a raw map or an
 * NLogEvent. For an event it calls toParams(), merges in any logParams entries, and hands the
 * result to NTrackerCore.trackEvent tagged EVENT or ANONYMOUS. The screen-name overloads also use
 * a Catalog: it either supplies a corp and service or passes nulls. Configuration and read methods
 * are @Synchronized, while the tracking methods, isSamplingPerfLog and setUserProperty are not.
 */
package com.navercorp.ntracker.ntrackersdk

import android.content.Context
import com.navercorp.ntracker.ntrackersdk.log.NLog
import com.navercorp.ntracker.ntrackersdk.network.NTrackerNetworkClient
import com.navercorp.ntracker.ntrackersdk.util.StringUtils

/**
 * The main class to use the NTracker SDK as the client.
 */
class NTracker {
    companion object {
        /**
         * The SDK info key of the SDK version.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        const val SDK_VERSION_KEY = "InfoKeySDKVersion"

        /**
         * The SDK info key of the device identifier.
         */
        const val DEVICE_ID_KEY = "InfoKeyDeviceID"

        /**
         * Returns whether the NTracker is enabled.
         *
         * @see configure
         */
        fun isEnabled() = NTrackerCore.isInitialized()

        /**
         * Configure the NTracker with the given parameters and initialize the NTracker to start using it.
         *
         * @param collectorDomainKey The domain key of the NTracker Collector.
         * @param phase The phase of the NTracker Collector. Default is [NTrackerPhase.RELEASE].
         * @param loggingOptions A set of the options of the NTracker SDK's logging. Default is an empty set.
         * @param networkClient The NTracker network client implementation. Default is null.
         *
         * @see isEnabled
         */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun configure(
            context: Context?,
            collectorDomainKey: String,
            corpId: String,
            serviceId: String,
            phase: NTrackerPhase = NTrackerPhase.RELEASE,
            loggingOptions: Set<NTrackerLoggingOption> = emptySet(),
            networkClient: com.navercorp.ntracker.ntrackersdk.network.NTrackerNetworkClient? = null,
        ) = NTrackerCore.configure(context, collectorDomainKey, corpId, serviceId, phase, loggingOptions, networkClient)

        /**
         * Enable or disable the NTracker SDK's debug logs.
         *
         * @param enable The boolean value of enable or disable the NTracker SDK's debug logs.
         */
        @JvmStatic
        @Synchronized
        fun enableDebugLog(enable: Boolean) = NTrackerCore.enableDebugLog(enable)

        /**
         * Returns a list of the collector urls that are configured in the NTracker SDK.
         */
        @JvmStatic
        @Synchronized
        fun getCollectorUrls(): List<String> = NTrackerCore.getCollectorNames()

        /**
         * Returns a set of the logging options that are configured in the NTracker SDK.
         */
        @JvmStatic
        @Synchronized
        fun getLoggingOptions(): Set<NTrackerLoggingOption> = NTrackerCore.getLoggingOptions()

        /**
         * Synchronized method to check whether this device is sampled.
         */
        @JvmStatic
        @Synchronized
        fun isSampledDevice() = NTrackerCore.isSampledDevice()

        /**
         * Checks the performance log sampling.
         */
        @JvmStatic
        fun isSamplingPerfLog(logType: String): Boolean {
            // Forwards the log type to NTrackerCore.isEventEnabled without taking the companion
            // lock, unlike isSampledDevice above.
            return NTrackerCore.isEventEnabled(logType)
        }

        /**
         * Set the NTracker Cookie Provider to provide Cookie when using the API Sender.
         *
         * @param cookieProvider The NTracker Cookie Provider implementation.
         */
        @JvmStatic
        @Synchronized
        fun setCookieProvider(cookieProvider: NTrackerCookieProvider) {
            NTrackerCore.setCookieProvider(cookieProvider)
        }

        /**
         * A Map value resolves to this overload; the map is passed to the core as given.
         */
        @JvmStatic
        fun setUserProperty(
            key: String,
            value: Map<String, Any>,
        ) = NTrackerCore.setUserProperty(key, value)

        /**
         * A null literal can only resolve here, because the other overload takes a non-null Map,
         * so this is the sole way to pass null for a key.
         */
        @JvmStatic
        fun setUserProperty(
            key: String,
            value: String?,
        ) = NTrackerCore.setUserProperty(key, value)

        /**
         * The caller's params map fills the core's optional map slot and extraParams fills its
         * NLogParam list slot, the same slots the map-only overloads further down fill with
         * extraParams and logParams.
         */
        @JvmStatic
        @JvmOverloads
        fun trackAnonymousEvent(
            event: NLogEvent,
            params: Map<String, Any>? = null,
            logParams: List<NLogParam>? = null,
            extraParams: List<NLogParam>? = null,
            sendNow: Boolean = true,
        ) {
            // Map plus map keeps the right side on clashes, so a logParams entry overrides the
            // event's own key, and a later duplicate inside logParams wins through associate; e.g.
            // ScreenView("Home") with NLogParam("screen_name", "X") sends screen_name = "X".
            val eventParams =
                if (logParams != null) event.toParams() + logParams.associate { it.key to it.value } else event.toParams()
            // The ANONYMOUS tag is the only difference from the matching trackEvent overload.
            NTrackerCore.trackEvent(eventParams, NLog.LogType.ANONYMOUS, params, extraParams, sendNow)
        }

        @JvmStatic
        @JvmOverloads
        fun trackEvent(
            event: NLogEvent,
            params: Map<String, Any>? = null,
            logParams: List<NLogParam>? = null,
            extraParams: List<NLogParam>? = null,
            sendNow: Boolean = true,
        ) {
            // Same merge as above: logParams keys override keys produced by the event.
            val eventParams =
                if (logParams != null) event.toParams() + logParams.associate { it.key to it.value } else event.toParams()
            // Tagged EVENT; everything else matches trackAnonymousEvent(event, ...).
            NTrackerCore.trackEvent(eventParams, NLog.LogType.EVENT, params, extraParams, sendNow)
        }

        /**
         * Merges the event params and then resolves to the screen-name map overload, because
         * eventParams is a Map; params and extraParams move one position over into its extraParams
         * and logParams slots.
         */
        @JvmStatic
        @JvmOverloads
        fun trackAnonymousEvent(
            screenName: String,
            event: NLogEvent,
            catalog: Catalog = Catalog.Inherit,
            params: Map<String, Any>? = null,
            logParams: List<NLogParam>? = null,
            extraParams: List<NLogParam>? = null,
            sendNow: Boolean = true,
        ) {
            // Any screen_name the event puts in its own map stays in the params, separate from the
            // screenName argument.
            val eventParams =
                if (logParams != null) event.toParams() + logParams.associate { it.key to it.value } else event.toParams()
            trackAnonymousEvent(screenName, eventParams, catalog, params, extraParams, sendNow)
        }

        /**
         * Same path as the anonymous screen-name event overload, ending in the EVENT-tagged
         * screen-name map overload.
         */
        @JvmStatic
        @JvmOverloads
        fun trackEvent(
            screenName: String,
            event: NLogEvent,
            catalog: Catalog = Catalog.Inherit,
            params: Map<String, Any>? = null,
            logParams: List<NLogParam>? = null,
            extraParams: List<NLogParam>? = null,
            sendNow: Boolean = true,
        ) {
            val eventParams =
                if (logParams != null) event.toParams() + logParams.associate { it.key to it.value } else event.toParams()
            // Positional call: params lands in the target's extraParams and the NLogParam list in
            // its logParams.
            trackEvent(screenName, eventParams, catalog, params, extraParams, sendNow)
        }

        /**
         * The catalog decides only the corp and service passed to the core; the rest of the
         * arguments pass through unchanged.
         */
        @JvmStatic
        @JvmOverloads
        fun trackAnonymousEvent(
            screenName: String,
            params: Map<String, Any>,
            catalog: Catalog = Catalog.Inherit,
            extraParams: Map<String, Any>? = null,
            logParams: List<NLogParam>? = null,
            sendNow: Boolean = true,
        ) {
            // Catalog is sealed, so this when needs no else branch; a new Catalog subclass stops
            // compiling here until it gets its own branch.
            when (catalog) {
                is Catalog.Custom -> {
                    // Custom forwards its own corp and service for this one event.
                    NTrackerCore.trackEvent(
                        screenName,
                        catalog.corp,
                        catalog.service,
                        params,
                        NLog.LogType.ANONYMOUS,
                        extraParams,
                        logParams,
                        sendNow,
                    )
                }

                is Catalog.Inherit -> {
                    // Inherit passes null corp and service; what replaces them is decided by the
                    // core.
                    NTrackerCore.trackEvent(
                        screenName,
                        null,
                        null,
                        params,
                        NLog.LogType.ANONYMOUS,
                        extraParams,
                        logParams,
                        sendNow,
                    )
                }
            }
        }

        /**
         * Mirror of the anonymous screen-name overload, tagged EVENT.
         */
        @JvmStatic
        @JvmOverloads
        fun trackEvent(
            screenName: String,
            params: Map<String, Any>,
            catalog: Catalog = Catalog.Inherit,
            extraParams: Map<String, Any>? = null,
            logParams: List<NLogParam>? = null,
            sendNow: Boolean = true,
        ) {
            // Exhaustive over the sealed Catalog, as in the anonymous variant.
            when (catalog) {
                is Catalog.Custom -> {
                    // Custom catalog: corp and service taken from the Catalog instance.
                    NTrackerCore.trackEvent(
                        screenName,
                        catalog.corp,
                        catalog.service,
                        params,
                        NLog.LogType.EVENT,
                        extraParams,
                        logParams,
                        sendNow,
                    )
                }

                is Catalog.Inherit -> {
                    // Inherit: null corp and service go to the core.
                    NTrackerCore.trackEvent(
                        screenName,
                        null,
                        null,
                        params,
                        NLog.LogType.EVENT,
                        extraParams,
                        logParams,
                        sendNow,
                    )
                }
            }
        }

        /**
         * Map-only form, without a screen name or catalog; the params map is sent as given.
         */
        @JvmStatic
        @JvmOverloads
        fun trackAnonymousEvent(
            params: Map<String, Any>,
            extraParams: Map<String, Any>? = null,
            logParams: List<NLogParam>? = null,
            sendNow: Boolean = true,
        ) = NTrackerCore.trackEvent(params, NLog.LogType.ANONYMOUS, extraParams, logParams, sendNow)

        /**
         * Map-only EVENT form; the argument order matches the anonymous one above.
         */
        @JvmStatic
        @JvmOverloads
        fun trackEvent(
            params: Map<String, Any>,
            extraParams: Map<String, Any>? = null,
            logParams: List<NLogParam>? = null,
            sendNow: Boolean = true,
        ) = NTrackerCore.trackEvent(params, NLog.LogType.EVENT, extraParams, logParams, sendNow)

        /**
         * Locks like the other getters, so it cannot run while configure is in progress.
         */
        @JvmStatic
        @Synchronized
        fun getSDKInfos(): Map<String, Any> = NTrackerCore.getSDKInfos()
    }

    /**
     * The catalog of the event.
     */
    sealed class Catalog {
        /**
         * Inherit the catalog.
         */
        object Inherit : Catalog()

        /**
         * The custom catalog
         */
        data class Custom(val corp: String, val service: String) : Catalog()
    }

    /**
     * The web events.
     */
    sealed class Web {
        /**
         * The page view event.
         */
        data class PageView(
            val pageInfo: PageInfo,
        ) : NLogEvent {
            /**
             * listOfNotNull drops each optional pair whose field is null, so missing fields add no
             * key instead of a null value; PageInfo("u") yields type, nlog_send_type, page_url and
             * page_id only. The pageId default is computed when a PageInfo is built, so each new
             * PageInfo gets a fresh id while data-class copy() keeps the existing one.
             */
            override fun toParams(): Map<String, Any> =
                listOfNotNull(
                    Pair("type", "pageview"),
                    Pair("nlog_send_type", 1),
                    Pair("page_url", pageInfo.url),
                    Pair("page_id", pageInfo.pageId),
                    pageInfo.sti?.let { Pair("page_sti", it) },
                    pageInfo.referrer?.let { Pair("page_ref", it) },
                    pageInfo.contentId?.let { Pair("page_cid", it) },
                    pageInfo.query?.let { Pair("page_qy", it) },
                ).toMap()
        }

        /**
         * The click event.
         */
        data class Click(
            val clickInfo: ClickInfo,
            val pageInfo: PageInfo,
        ) : NLogEvent {
            /**
             * toMap keeps the last value for a repeated key, and the extra NLogParam comes last,
             * so an extra with key "type" would replace "click"; rank, contentId and targetUrl add
             * keys only when non-null.
             */
            override fun toParams(): Map<String, Any> =
                listOfNotNull(
                    Pair("type", "click"),
                    Pair("nlog_send_type", 1),
                    Pair("page_url", pageInfo.url),
                    pageInfo.sti?.let { Pair("page_sti", it) },
                    pageInfo.referrer?.let { Pair("page_ref", it) },
                    Pair("page_id", pageInfo.pageId),
                    pageInfo.contentId?.let { Pair("page_cid", it) },
                    pageInfo.query?.let { Pair("page_qy", it) },
                    Pair("click_nsc", clickInfo.nsCode),
                    Pair("click_area", clickInfo.area),
                    clickInfo.rank?.let { Pair("click_rank", it) },
                    clickInfo.contentId?.let { Pair("click_cid", it) },
                    clickInfo.targetUrl?.let { Pair("click_targeturl", it) },
                    clickInfo.extra?.let { Pair(it.key, it.value) },
                ).toMap()
        }

        /**
         * The page information.
         */
        data class PageInfo(
            val url: String,
            val sti: String? = null,
            /**
             * The referrer of the page view.
             */
            val referrer: String? = null,
            val contentId: String? = null,
            /**
             * The page identifier; by default a hash of the url, the client id and the current time.
             */
            val pageId: String = StringUtils.md5Hex("$url${NTrackerContext.instance.clientId}${System.currentTimeMillis()}"),
            val query: String? = null,
        )

        /**
         * The click information.
         */

        data class ClickInfo(
            val nsCode: String,
            val area: String,
            val rank: String? = null,
            val contentId: String? = null,
            val targetUrl: String? = null,
            val extra: NLogParam? = null,
        )
    }

    /**
     * The anonymous events.
     */
    sealed class Anonymous {
        /**
         * The geolocation event.
         */
        data class Geolocation(val latitude: Double, val longitude: Double, val connectionType: String? = null) : NLogEvent {
            /**
             * Latitude and longitude go into the map as Double values, not strings;
             * connection_type appears only when one was given.
             */
            override fun toParams(): Map<String, Any> =
                listOfNotNull(
                    Pair("type", "anonymous.geolocation"),
                    Pair("nlog_send_type", 1),
                    Pair("lat", latitude),
                    Pair("lng", longitude),
                    connectionType?.let { Pair("connection_type", it) },
                ).toMap()
        }
    }

    /**
     * The events.
     */
    sealed class ACE {
        /**
         * The campaign event.
         */
        data class Campaign(
            val screenName: String,
            val campaignName: String,
            val campaignSource: String,
            val campaignMedia: String? = null,
        ) : NLogEvent {
            /**
             * cp_media is added only when campaignMedia is non-null, so the map has five or six
             * entries.
             */
            override fun toParams(): Map<String, Any> =
                listOfNotNull(
                    Pair("type", "campaign"),
                    Pair("nlog_send_type", 1),
                    Pair("screen_name", screenName),
                    Pair("cp_name", campaignName),
                    Pair("cp_src", campaignSource),
                    campaignMedia?.let { Pair("cp_media", it) },
                ).toMap()
        }

        /**
         * The screen view event.
         */
        data class ScreenView(
            val screenName: String,
        ) : NLogEvent {
            /**
             * No optional fields, so a plain mapOf with three fixed entries is enough.
             */
            override fun toParams(): Map<String, Any> =
                mapOf(
                    "type" to "screenview",
                    "nlog_send_type" to 1,
                    "screen_name" to screenName,
                )
        }

        /**
         * The action event.
         */
        data class Action(
            val screenName: String,
            val category: String,
            val action: String,
            val value: String? = null,
            val objValue: Map<String, Any>? = null,
        ) : NLogEvent {
            /**
             * objValue goes in as one nested map under act_oval rather than being flattened into
             * top-level keys.
             */
            override fun toParams(): Map<String, Any> =
                listOfNotNull(
                    Pair("type", "action"),
                    Pair("nlog_send_type", 1),
                    Pair("screen_name", screenName),
                    Pair("act_cat", category),
                    Pair("act_act", action),
                    value?.let { Pair("act_val", it) },
                    objValue?.let { Pair("act_oval", it) },
                ).toMap()
        }

        /**
         * The timing event.
         */
        data class Timing(
            val screenName: String,
            val category: String,
            val action: String,
            val time: Long,
        ) : NLogEvent {
            /**
             * Every field is non-null, so listOf is enough; start is always 0 and end is the given
             * time, so time = 250 produces start 0 and end 250, and category and action use the
             * action_type and action_name keys, unlike Action's act_cat and act_act.
             */
            override fun toParams(): Map<String, Any> =
                listOf(
                    Pair("type", "trace"),
                    Pair("nlog_send_type", 1),
                    Pair("screen_name", screenName),
                    Pair("action_type", category),
                    Pair("action_name", action),
                    Pair("start", 0),
                    Pair("end", time),
                ).toMap()
        }
    }
}
