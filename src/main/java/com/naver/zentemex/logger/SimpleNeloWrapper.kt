/*
 * Sends each log record as a JSON HTTP POST to a server address read through NativeSupport. Every
 * record is built into one shared mutable map that starts with the token, project and log type
 * entries. putAttributes adds to that map and buildPayload overwrites it per call, so attributes
 * persist into every later payload. send refuses to post when the payload, the address or the
 * token is empty, and otherwise posts in the background, logging only failures.
 */
package com.naver.zentemex.logger

import android.content.Context
import android.os.Build
import android.util.Log
import com.naver.zentemex.api.httpPost
import com.naver.zentemex.nativesupport.NativeSupport
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.runInBackground
import com.naver.zentemex.utils.singleIoToMain
import org.json.JSONObject

internal class SimpleNeloWrapper(
    private val context: Context = ZenteMex.config.application.applicationContext,
    private val txtToken: String = getTxtToken(context),
    private val remoteServerUri: String = getServerUri(context),
    private val projectName: String = DEFAULT_PROJECT_NAME,
    private val projectVersion: String = ZenteMex.version,
    private val appName: String? = ZenteMex.config.name,
    private val appVersion: String? = (ZenteMex.config as? com.naver.zentemex.InstalledConfiguration)?.versionName
) : NeloWrapper {
    /**
     * Because the map lives across calls, putAttributes can overwrite these base entries when
     * given the same key.
     */
    private val properties: MutableMap<Any, Any?> by lazy {
        mutableMapOf<Any, Any?>(
            "txtToken" to txtToken,
            "projectName" to projectName,
            "logType" to "nelo2-log",
            "projectVersion" to projectVersion
        )
    }

    override fun putAttributes(vararg pairs: Pair<String, String?>) {
        // A null value removes the key. For example, ("userId", null) drops any userId set
        // earlier.
        pairs.forEach { (key, value) ->
            if (value != null) {
                properties[key] = value
            } else {
                properties.remove(key)
            }
        }
    }

    override fun log(
        priority: Int,
        tag: String,
        message: String,
        category: String,
        tr: Throwable?
    ) {
        // The category fills the errorCode field and the tag fills Location. For example,
        // log(Log.WARN, "Player", "stall", "net", null) yields logLevel WARN, errorCode "net" and
        // Location "Player".
        sendLog(levelName(priority), category, message, tag)
    }

    private fun sendLog(
        logLevel: String,
        errorCode: String,
        messageBody: String,
        location: String?
    ) {
        val textToSend =
            buildPayload(logLevel, errorCode, messageBody, location)
        send(textToSend, remoteServerUri)
    }

    private fun buildPayload(
        logLevel: String,
        errorCode: String,
        messageBody: String,
        location: String?
    ): String {
        properties["Platform"] = "Android ${Build.VERSION.RELEASE}"
        properties["DeviceModel"] = Build.MODEL

        properties["logLevel"] = logLevel

        // Removal is needed because the map is shared, and an errorCode from the previous record
        // would otherwise leak into this one.
        if (errorCode.isNotEmpty()) {
            properties["errorCode"] = errorCode
        } else {
            properties.remove("errorCode")
        }

        properties["appName"] = appName
        if (!appVersion.isNullOrEmpty()) {
            properties["appVersion"] = appVersion
        }

        if (!location.isNullOrEmpty()) {
            properties["Location"] = location
        } else {
            properties.remove("Location")
        }
        properties["body"] = messageBody
        return JSONObject(properties).toString(0)
    }

    private fun send(
        payload: String,
        remoteServerUri: String
    ) {
        // An empty address or token comes from a key lookup that failed in the companion helpers.
        // Only the token's presence is logged, masked as "***".
        if (payload.isEmpty() || remoteServerUri.isEmpty() || txtToken.isEmpty()) {
            Logger.warn(
                TAG, "send: invalid arguments " +
                        "[payloadLength=${payload.length}, remoteServerUri=$remoteServerUri, " +
                        "txtToken=${if (txtToken.isEmpty()) "" else "***"}]"
            )
            return
        }
        // The success callback does nothing; only errors are reported, through Logger.warn.
        runInBackground {
            httpPost(
                remoteServerUri,
                mapOf("Content-Type" to "application/json;charset=UTF-8"),
                payload
            ).executeAsSingle().singleIoToMain().subscribe(
                {

                }, {
                    Logger.warn(
                        TAG,
                        "send: failed!! e=" + it
                    )
                }
            )
        }
    }

    companion object {
        const val TAG = "SimpleNeloWrapper"
        const val DEFAULT_PROJECT_NAME = "YOUR_NELO_PROJECT_NAME"

        /**
         * A lookup failure becomes "", which send later rejects.
         */
        private fun getTxtToken(context: Context) =
            runCatching { NativeSupport.getKey(context, 104) }.getOrDefault("")

        private fun getServerUri(context: Context) =
            runCatching { NativeSupport.getKey(context, 101) }.getOrDefault("")

        /**
         * VERBOSE and any unrecognised priority fall through to "DEBUG", and ASSERT maps to
         * "FATAL".
         */
        private fun levelName(level: Int) = when (level) {
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "FATAL"
            else -> "DEBUG"
        }
    }
}
