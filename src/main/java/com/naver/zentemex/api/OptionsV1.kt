package com.naver.zentemex.api

import org.json.JSONArray
import org.json.JSONObject
import com.naver.zentemex.utils.booleanAt
import com.naver.zentemex.utils.intAt
import com.naver.zentemex.utils.jsonArrayAt
import com.naver.zentemex.utils.jsonObjectAt
import com.naver.zentemex.utils.longAt
import com.naver.zentemex.utils.stringAt
import com.naver.zentemex.utils.stringListAt

/**
 * # OPTIONS API v1
 *
 * 플레이어 옵션 정보를 정의합니다.
 */
class OptionsV1(
    val playback: Playback,
    val playbackOverride: List<PlaybackParameterOverride> = emptyList(),
    val log: Log? = null,
    val live: Live? = null,
    val abTest: JSONObject? = null,
    val security: Security? = null
) {

    /*
     * BODY: PLAYBACK
     */

    /**
     * ## PLAYBACK
     *
     * 크게 와이파이와 셀룰러 환경으로 나누어진 재생 환경을 지원하며, 네트워크 종류에 따라 초기 비트레이트, 최대 초기 해상도 등을 조정할 수 있습니다.
     * 예를 들어 와이파이 환경에서 초기 비트레이트/해상도를 3Mbps, 720p로 설정하고 싶다면 아래와 같이 설정합니다.
     *
     * ```text
     * {
     *   "wifi": {
     *     "initial_bitrate": 3000000,
     *     "default_resolution": 720
     *   },
     *   "cellular": {
     *     "max_resolution": 480
     *   }
     * }
     * ```
     *
     *
     * | name           | type         | default        | description |
     * |----------------|--------------|----------------|-------------|
     * | wifi           | PlaybackParameters | {} | 와이파이 환경에서 적용될 프로파일 |
     * | cellular       | PlaybackParameters | {} | 셀룰러 환경에서 적용될 프로파일 |
     *
     */
    class Playback (
        val wifi: PlaybackParameters,
        val cellular: PlaybackParameters,
        val connectionTimeoutMs: Long = 8_000,
        val readTimeoutMs: Long = 8_000
    )

    /**
     *
     * | name           | type         | default        | description |
     * |----------------|---------|----------|-------------|
     * | initial_bitrate | Integer | 무제한 | 초기 비트레이트 |
     * | max_resolution | Integer | 1080 | 재생 가능한 최대 해상도 |
     * | default_resolution | Integer | 480 | 초기 재생 해상도 프로파일 |
     *
     *
     */
    class PlaybackParameters(
        val initialBitrate: Long = -1,
        val maxResolution: Int = 1080,
        val defaultResolution: Int = 480
    )


    /*
     * BODY: LOG
     */

    /**
     * ## LOG
     *
     * 플레이어에서 로깅할 부분을 지정할 수 있습니다.
     *
     * ```text
     * {
     *   "observable_user": [
     *     "agent-debug"
     *   ],
     *   "buffering_threshold": [
     *     {
     *       "service_id": 70,
     *       "buffering": 2
     *     },
     *     {
     *       "buffering": 3
     *     }
     *   ]
     * }
     * ```
     *
     * | name           | type         | default        | description |
     * |----------------|--------------|----------------|-------------|
     * | observable_user | Array<String>   | - | 로그를 남길 사용자 ID 목록 |
     * | buffering_threshold | Array<BufferingThreshold>   | - | 버퍼링을 경고할 기준 (횟수)|
     *
     *
     */
    class Log(
        val observableUser: List<String> = emptyList(),
        val bufferingThreshold: List<BufferingThreshold> = emptyList(),
        val neloQoe: Boolean = false,
        val deviceInfoLog: Boolean = false,
        val errorLogDenyList: List<String> = emptyList()
    )


    /**
     *
     * | name           | type         | default        | description |
     * |----------------|---------|----------|-------------|
     * | service_id | Integer | - | 버퍼링 임계점 경고를 적용할 서비스 |
     * | buffering | Integer | 0 | 한 세션에서 재생 구간별 경고 버퍼링 이벤트를 출력 할 기준 |
     */
    class BufferingThreshold(
        val serviceId: Int? = null,
        val bufferingCount: Int = 0
    )


    /*
     * BODY: LIVE
     */

    /**
     * ## LIVE
     *
     * 라이브 컨텐츠에 대한 설정을 추가합니다.
     *
     * | name           | type         | default        | description |
     * |----------------|--------------|----------------|-------------|
     * | call_interval_at_starting | Int | 2 | 미디어 API를 재호출 시 다음 호출 가능 시간 |
     *
     */
    class Live(
        val callIntervalAtStarting: Int = 2
    )


    /*
     * BODY: PLAYBACK OVERRIDE
     */
    /**
     * # Playback Parameter Override
     *
     * 비디오 서비스별로 플레이어 재생 파라미터를 개별 설정할 수 있습니다.
     * 서비스별로 초기 재생 비트레이트, 최대 해상도, 초기 재생 해상도 등을 조정할 수 있습니다.
     *
     * ```
     * [
     *   {
     *     "service_id": 1,
     *     "service_name": "sample-dash-event-message",
     *     "initial_bitrate": 3000000,
     *     "max_resolution": 1080,
     *     "default_resolution": 720
     *   }
     * ]
     * ```
     *
     */
    class PlaybackParameterOverride(
        val serviceId: Int = 0,
        val serviceName: String? = null,
        val initialBitrate: Long? = null,
        val maxResolution: Int? = null,
        val defaultResolution: Int? = null
    )


    /*
     * BODY: AB TEST
     */
    /**
     * ## AB TEST
     *
     * ab test 관리를 위한 영역입니다.
     *
     * | property       | description         |
     * |----------------|---------------------|
     * | ull            | Ultra Low Latency   |
     */
    class AbTest(
        val ull: List<LowLatency> = emptyList()
    ) {
        /**
         *
         * | property       | description         |
         * |----------------|---------------------|
         * | service_id     | serviceId           |
         * | service_name   | serviceName         |
         * | group          | Array<Group>                  |
         */
        class LowLatency(
            val serviceId: Int = 0,
            val serviceName: String? = null,
            val group: List<Group> = emptyList()
        ) {
            /**
             *
             * | property       | description         |
             * |----------------|---------------------|
             * | group_id     | Array<Int>, 그룹 아이디            |
             * | live_latency   | String, latency 설정         |
             * | warn_interval   |  그룹 별 warn_interval         |
             * | buffering_count |  min buffering count to low latency         |
             * | buffering_duration | min buffering duration(ms) to low latency |
             */
            class Group(
                val idList: IntArray?,
                val liveLatency: String,
                val warnInterval: Long?,
                val bufferingCount: Int?,
                val bufferingDuration: Long?
            )
        }
    }

    /*
     * BODY: SECURITY
     */
    class Security(
        val screenRecorders: List<String> = emptyList()
    )

    companion object {

        /**
         * One shared instance backs both wifi and cellular defaults, so the constructor defaults
         * (initial bitrate -1, max 1080, default 480) are the single source for every fallback
         * below.
         */
        private val DEFAULT_PARAMS = PlaybackParameters()
        private val DEFAULT_PLAYBACK = Playback(wifi = DEFAULT_PARAMS, cellular = DEFAULT_PARAMS)
        private val DEFAULT_LOG = Log()
        private val DEFAULT_LIVE = Live()

        private object PlaybackParser : (JSONObject?) -> Playback {
            private object PlaybackParametersParser : (JSONObject?) -> PlaybackParameters {
                override fun invoke(json: JSONObject?): PlaybackParameters {
                    return if (json == null) {
                        // A missing network section reuses the shared default instance rather than
                        // building a new one.
                        DEFAULT_PARAMS
                    } else PlaybackParameters(
                        initialBitrate = json.optLong("initial_bitrate", DEFAULT_PARAMS.initialBitrate),
                        maxResolution = json.optInt("max_resolution", DEFAULT_PARAMS.maxResolution),
                        defaultResolution = json.optInt("default_resolution", DEFAULT_PARAMS.defaultResolution)
                    )
                }
            }

            // The result is never null. Each network profile and timeout falls back on its own, so
            // a body that has only "wifi" still gets default cellular values and 8000 ms timeouts.
            override fun invoke(json: JSONObject?): Playback {
                return Playback(
                    wifi = PlaybackParametersParser(json?.jsonObjectAt("wifi")),
                    cellular = PlaybackParametersParser(json?.jsonObjectAt("cellular")),
                    connectionTimeoutMs = json?.longAt("/android/connection_timeout_ms") ?: DEFAULT_PLAYBACK.connectionTimeoutMs,
                    readTimeoutMs = json?.longAt("/android/read_timeout_ms") ?: DEFAULT_PLAYBACK.readTimeoutMs
                )
            }
        }


        private object LogParser : (JSONObject?) -> Log? {
            private object BufferingThresholdParser : (JSONObject?) -> BufferingThreshold? {
                override fun invoke(json: JSONObject?): BufferingThreshold? {
                    return if (json == null) {
                        // A missing entry yields null here and the caller drops it. Absent
                        // "service_id" and an explicit -1 both end up as a null serviceId.
                        null
                    } else BufferingThreshold(
                        serviceId = json.optInt("service_id", -1).takeIf { it != -1 },
                        bufferingCount = json.optInt("buffering", 0)
                    )
                }
            }

            /**
             * Unlike playback, a missing "log" section gives null, not DEFAULT_LOG. Only the flags
             * inside a present section fall back to defaults.
             */
            override fun invoke(json: JSONObject?): Log? {
                return if (json == null) {
                    null
                } else Log(
                    observableUser = json.stringListAt("observable_user") ?: emptyList(),
                    bufferingThreshold = json.jsonArrayAt("buffering_threshold")
                        ?.let { ArrayList<BufferingThreshold?>(it.length()).apply { for (i in 0 until it.length()) add((it[i] as? JSONObject)?.let { BufferingThresholdParser(it) }) } }
                        ?.filterNotNull()
                        ?: emptyList(),
                    neloQoe = (json.booleanAt("/android/nelo_qoe")) ?: DEFAULT_LOG.neloQoe,
                    deviceInfoLog = (json.booleanAt("/android/enable_device_info_log")) ?: DEFAULT_LOG.deviceInfoLog,
                    errorLogDenyList = json.stringListAt("/android/error_log_deny_list") ?: emptyList()
                )
            }

        }

        /**
         * This always returns a Live, so parse never leaves live null. The default of 2 applies
         * when the "live" section or its key is absent.
         */
        private object LiveParser : (JSONObject?) -> Live {
            override fun invoke(json: JSONObject?): Live {
                return Live(
                    callIntervalAtStarting = json?.optInt("call_interval_at_starting", DEFAULT_LIVE.callIntervalAtStarting) ?: DEFAULT_LIVE.callIntervalAtStarting
                )
            }
        }

        private object PlaybackParameterOverrideListParser : (JSONArray?) -> List<PlaybackParameterOverride> {
            private object PlaybackParameterOverrideParser : (JSONObject) -> PlaybackParameterOverride? {
                override fun invoke(json: JSONObject): PlaybackParameterOverride? {
                    // An entry whose "service_id" is absent or -1 is dropped from the override
                    // list. The remaining fields stay null when absent instead of taking
                    // PlaybackParameters defaults.
                    val serviceId = json.optInt("service_id", -1).takeIf { it != -1 } ?: return null
                    return PlaybackParameterOverride(
                        serviceId = serviceId,
                        serviceName = json.stringAt("service_name"),
                        initialBitrate = json.longAt("initial_bitrate"),
                        maxResolution = json.intAt("max_resolution"),
                        defaultResolution = json.intAt("default_resolution")
                    )
                }
            }

            override fun invoke(json: JSONArray?): List<PlaybackParameterOverride> {
                return if (json == null) {
                    emptyList()
                } else ArrayList<PlaybackParameterOverride?>(json.length()).apply {
                    for (i in 0 until json.length()) {
                        // Entries that are not objects, or that were rejected above, are removed.
                        // The order of the rest follows the array.
                        add((json[i] as? JSONObject)?.let { PlaybackParameterOverrideParser(it) })
                    }
                }.filterNotNull()
            }
        }

        private object AbTestParser : (JSONObject?) -> AbTest {

            private object LowLatencyParser : (JSONObject) -> AbTest.LowLatency? {
                private object GroupParser : (JSONObject) -> AbTest.LowLatency.Group? {
                    override fun invoke(json: JSONObject): AbTest.LowLatency.Group? {
                        // Only elements that are already Int are kept. For example, [1, "2", 3]
                        // gives [1, 3]. An array with no Int left gives null, the same as a
                        // missing "group_id".
                        val groupInts: IntArray? = json.jsonArrayAt("group_id")?.let {
                            val value = ArrayList<Int>(it.length()).apply {
                                for (i in 0 until it.length())
                                    // This continue skips only the current element. It stays
                                    // inside the for loop, so the apply block is not left early.
                                    add((it[i] as? Int) ?: continue)
                            }
                            return@let value.toIntArray().takeIf { it.isNotEmpty() }
                        }
                        // A group without a "live_latency" string is rejected. It is the only
                        // required group field.
                        val starting = json.stringAt("live_latency")?:return null
                        // Zero or negative warn_interval, buffering_count and buffering_duration
                        // are stored as null, as if absent.
                        return AbTest.LowLatency.Group(
                            idList = groupInts,
                            liveLatency = starting,
                            warnInterval = (json.optLong("warn_interval", 0).takeIf { it > 0L }),
                            bufferingCount = (json.optInt("buffering_count", 0).takeIf { it > 0L }),
                            bufferingDuration = (json.optLong("buffering_duration", 0L).takeIf { it > 0L })
                        )
                    }
                }

                override fun invoke(json: JSONObject): AbTest.LowLatency? {
                    // getInt throws when "service_id" is missing or not numeric. runCatching turns
                    // that, or any other failure here, into a dropped LowLatency entry instead of
                    // failing the whole parse.
                    return runCatching {
                        AbTest.LowLatency(
                            serviceId = json.getInt("service_id"),
                            serviceName = json.stringAt("service_name"),
                            group = json.jsonArrayAt("group")?.let {
                                // Groups rejected by GroupParser, and entries that are not
                                // objects, are filtered out. A LowLatency with no valid groups
                                // still survives with an empty list.
                                ArrayList<AbTest.LowLatency.Group?>(it.length()).apply {
                                    for (i in 0 until it.length()) {
                                        add((it[i] as? JSONObject)?.let { GroupParser(it) })
                                    }
                                }.filterNotNull()
                            } ?: emptyList()
                        )
                    }.getOrNull()
                }
            }


            /**
             * Always returns an AbTest. A null body or a missing "ull" gives an empty list.
             */
            override fun invoke(json: JSONObject?): AbTest {
                return AbTest(
                    ull = json?.jsonArrayAt("ull")?.let {
                        ArrayList<AbTest.LowLatency?>(it.length()).apply {
                            for (i in 0 until it.length())
                                add((it[i] as? JSONObject)?.let { LowLatencyParser(it) })
                        }
                    }?.filterNotNull()
                        ?: emptyList()
                )
            }
        }

        private object SecurityParser : (JSONObject?) -> Security? {
            override fun invoke(json: JSONObject?): Security? {
                // Null when the section or its "screen_recorder" array is missing. Non-string
                // entries are dropped, so an array with no strings gives an empty list, not null.
                return if (json == null) null else json.jsonArrayAt("screen_recorder")?.let { Security(screenRecorders = ArrayList<String?>(it.length()).apply { for (i in 0 until it.length()) add((it[i] as? String)) }.filterNotNull()) }
            }
        }

        /**
         * playback and live are always filled with defaults when absent, while log and security
         * may be null. abTest keeps the raw "/ab_test/android" object unparsed.
         */
        fun parse(json: JSONObject): OptionsV1 {
            return OptionsV1(
                playback = PlaybackParser(json.jsonObjectAt("playback_parameter")),
                playbackOverride = PlaybackParameterOverrideListParser(json.jsonArrayAt("playback_parameter_override")),
                log = LogParser(json.jsonObjectAt("log")),
                live = LiveParser(json.jsonObjectAt("live")),
                abTest = json.jsonObjectAt("/ab_test/android"),
                security = SecurityParser(json.jsonObjectAt("/security_parameter/android"))
            )
        }

    }

}
