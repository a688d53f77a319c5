/*
 * Chooses the session server that a chat channel connects to and keeps the session server list up
 * to date from a routing endpoint. One shared instance from getInstance holds the phase and
 * preferences given by setup, the list restored by loadSessionInfoFromSP, and the overrides set
 * from outside. setup must run before any other instance method, because phase and
 * commonSharedPreferences are lateinit. retrieveServerInfoIfExpired compares the companion's
 * lastUpdateTime and expireSeconds with the clock and fetches routing JSON asynchronously with
 * OkHttp. A non-empty result is applied in memory first and then saved to preferences.
 */
package com.naver.chatting.library.support

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.naver.chatting.library.engine.ChatEngine
import com.naver.chatting.library.helper.JsonResultParser
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.SharedPreferencesHelper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMode
import com.naver.chatting.library.model.ServerInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit

internal class ServerInfoManager {
    private var deviceUuid: String? = null

    private lateinit var commonSharedPreferences: SharedPreferences

    private lateinit var phase: ChatEngine.Phase
    private var ssPhase: ChatEngine.Phase? = null
    /**
     * Set by loadSessionInfoFromSP, by applyServerInfo, or on each STAGE selection; selectServer
     * needs it to be set and non-empty.
     */
    private lateinit var sessionServerList: List<String>

    /**
     * Override array: when it is non-empty it takes priority over sessionServerList, and the
     * server is chosen by channel hash.
     */
    private var sessionServers: Array<String>? = null

    /**
     * 서버 리스트 교체시를 위해.
     */
    private var serverList: List<String>? = null

    /**
     * Highest-priority override: when non-empty it is returned for every channel and mode.
     */
    private var fixedSessionServer: String? = null

    /**
     * Chooses by priority: fixed server, then the override array, then the list. With hashValue 10
     * and 3 servers the index is 10 % 3 = 1, so the same channel keeps the same server; this
     * relies on hashValue being non-negative.
     */
    @Synchronized
    fun selectServer(channelKey: ChannelKey, chatMode: ChatMode): String? {
        if (fixedSessionServer?.isNotEmpty() == true) {
            return fixedSessionServer
        }
        if (sessionServers?.isNotEmpty() == true) {
            return sessionServers!![channelKey.hashValue % sessionServers!!.size]
        }

        // stage는 매번 서버 리스트를 다시 가져온다.
        if (phase == ChatEngine.Phase.STAGE) {
            sessionServerList = serverList(phase)
        }
        var serverIndex = channelKey.hashValue % sessionServerList.size

        // live, lounge는 Session Server 중 임의 선택
        if (ChatMode.LIVE == chatMode || ChatMode.LOUNGE == chatMode) {
            val random = Random()
            serverIndex = random.nextInt(sessionServerList.size)
        }

        return sessionServerList[serverIndex]
    }

    /**
     * A non-empty list from setServerList replaces the phase's built-in list.
     */
    private fun serverList(phase: ChatEngine.Phase): List<String> {
        if (serverList?.isNotEmpty() == true) {
            return serverList!!
        }

        return listOf(*phase.sessionServerList)
    }

    fun setup(context: Context, phase: ChatEngine.Phase, deviceUuid: String) {
        this.phase = phase
        this.deviceUuid = deviceUuid

        commonSharedPreferences = SharedPreferencesHelper.CommonPreferences.INSTANCE.getPreferences(context)
    }

    fun getExpireSeconds(): Int {
        // The default of 86400 seconds is one day when nothing has been saved.
        return commonSharedPreferences.getInt("ssExpireSeconds", 86400)
    }

    private fun getLastUpdateTime(): Long {
        return commonSharedPreferences.getLong("ssLastUpdateTime", 0)
    }

    private fun getSsPhase(): String? {
        return commonSharedPreferences.getString("ssPhase", "notSet")
    }

    @Synchronized
    fun loadSessionInfoFromSP() {
        try {
            // valueOf throws IllegalArgumentException for a stored name that matches no Phase
            // constant, and that leaves ssPhase null.
            ssPhase = ChatEngine.Phase.valueOf(getSsPhase()!!)
        } catch (ignored: IllegalArgumentException) {
            ssPhase = null
        }

        if (ssPhase != null) {
            log.debug("loadSessionInfoFromSP, phase : " + phase.name + "   ssPhase : " + ssPhase!!.name)
        }

        // Saved routing data is used only when it was saved under the same phase and the phase is
        // not STAGE; otherwise the built-in list is used, and lastUpdateTime 0 makes the next
        // retrieveServerInfoIfExpired treat the data as expired.
        if (phase != ssPhase || phase == ChatEngine.Phase.STAGE) {
            ssPhase = phase
            sessionServerList = serverList(phase)
            lastUpdateTime = 0
            expireSeconds = 86400
            return
        }

        sessionServerList = getSessionServerList()
        lastUpdateTime = getLastUpdateTime()
        expireSeconds = getExpireSeconds()
    }

    /**
     * 이전에 저장한 설정으로부터 SessionServerList 를 가져옴.
     *
     * @return 세션서버 리스트
     */
    private fun getSessionServerList(): List<String> {
        val jsonString = commonSharedPreferences.getString("ssList", "")

        // A missing or empty JSON string, or a parse that yields no servers, falls back to
        // serverList(phase).
        if (TextUtils.isEmpty(jsonString)) {
            return serverList(phase)
        }

        val result = parseServerList(jsonString)
        return if (result.isNotEmpty()) result else serverList(phase)

    }

    private fun parseServerList(serverListJson: String?): List<String> {
        val resultList = mutableListOf<String>()

        // Any exception, such as invalid JSON or an element that is not a String, stops the loop;
        // elements added before it are still returned.
        try {
            val jsonArray = JSONArray(serverListJson)
            val len = jsonArray.length()
            for (i in 0 until len) {
                resultList.add(jsonArray[i] as String)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return resultList
    }

    fun saveServerInfo(result: ServerInfo) {
        val editor = commonSharedPreferences.edit()
        // clear() removes every key in the common preferences, not only the ss* keys; apply()
        // writes in the background. The current phase is stored so that loadSessionInfoFromSP
        // accepts this data later.
        editor.clear()

        editor.putString("ssList", result.sessionServerListJsonString)
        editor.putLong("ssLastUpdateTime", System.currentTimeMillis())
        editor.putInt("ssExpireSeconds", result.expireSeconds)
        editor.putString("ssPhase", phase.name)

        editor.apply()
    }

    fun setServerList(serverList: List<String>?) {
        this.serverList = serverList
    }

    /**
     * An empty parsed list keeps the current sessionServerList, but the expiry and update time
     * still advance, which postpones the next fetch.
     */
    @Synchronized
    fun applyServerInfo(result: ServerInfo) {
        val list = parseServerList(result.sessionServerListJsonString)
        if (list.isNotEmpty()) {
            sessionServerList = list
        }

        expireSeconds = result.expireSeconds
        lastUpdateTime = System.currentTimeMillis()
    }

    fun setFixedSessionServer(fixedSessionServer: String?) {
        this.fixedSessionServer = fixedSessionServer
    }

    fun setSessionServers(sessionServers: Array<String>?) {
        this.sessionServers = sessionServers
    }

    companion object {
        private val log = Logger.getLogger(ServerInfoManager::class.java)

        private val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

        /**
         * These live in the companion, so the static fetch logic and the instance methods share
         * the same expiry state.
         */
        private var expireSeconds = 0
        private var lastUpdateTime: Long = 0
        /**
         * Set before the request is queued and cleared on every callback path, so only one fetch
         * runs at a time.
         */
        var retrieving = false

        @Volatile
        private var sSharedInstance: ServerInfoManager? = null

        @JvmStatic
        fun getInstance(): ServerInfoManager {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists.
            return sSharedInstance ?: synchronized(this) {
                sSharedInstance ?: ServerInfoManager().also { sSharedInstance = it }
            }
        }

        /**
         * 세션서버 만료시 새로운 정보를 가져오기 위한 메소드.
         *
         *
         * @param phase : Phase
         */
        fun retrieveServerInfoIfExpired(phase: ChatEngine.Phase, serviceId: String) {
            if (retrieving) {
                return
            }

            // Example: data saved at time T with expireSeconds 86400 expires after T + 86,400,000
            // ms. The multiplication is done in Int before it is added to the Long.
            val timeLeft = lastUpdateTime + expireSeconds * 1000 - System.currentTimeMillis()
            val expired = System.currentTimeMillis() > lastUpdateTime + expireSeconds * 1000

            log.debug("getRouting expired : $expired, time left : $timeLeft")
            if (!expired) {
                return
            }

            retrieving = true
            var url = "${phase.baseUrl}/routing/getRouting"
            // toHttpUrlOrNull returns null for a malformed baseUrl, and then !! throws; the
            // builder encodes serviceId.
            val urlBuilder = url.toHttpUrlOrNull()!!.newBuilder()
            urlBuilder.addQueryParameter("serviceId", serviceId)
            url = urlBuilder.build().toString()

            val request = Request.Builder()
                .url(url)
                .build()

            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    log.info("routing fail", e)
                    retrieving = false
                }

                override fun onResponse(call: Call, response: Response) {
                    val resultString: String = response.body!!.string()
                    log.debug("routing result=$resultString")

                    // An unparseable response or an empty server list leaves the current state
                    // unchanged and only clears the flag.
                    val result = JsonResultParser.INSTANCE.parseServerInfo(resultString) ?: run {
                        retrieving = false
                        return
                    }

                    if (TextUtils.isEmpty(result.sessionServerListJsonString)) {
                        retrieving = false
                        return
                    }

                    getInstance().applyServerInfo(result)

                    getInstance().saveServerInfo(result)

                    retrieving = false
                }
            })
        }

    }

}
