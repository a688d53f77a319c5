/*
 * Persists tracker state in one private SharedPreferences file: first-open time, sampling info,
 * previous app and OS versions, previous session info, ad click IDs, install-referrer data and an
 * ADID flag. initialize must run before any other member, because every accessor reads the
 * lateinit sharedPreferences, and firstOpenTime also reads appContext. All writes go through
 * editPreferences, which commits synchronously. saveInstallReferrer stores the referrer fields
 * and, when the referrer text mentions a click-ID parameter, parses it into a Uri and passes it to
 * saveClickIdFromUri, which can also be called directly with a deep-link Uri.
 */
package com.navercorp.ntracker.ntrackersdk.util

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Patterns
import com.navercorp.ntracker.ntrackersdk.model.PreviousSessionInfo

object SharedPreferenceManager {

    private val TAG: String = SharedPreferenceManager::class.java.simpleName

    private const val PREFERENCE_NAME = "NTracker_SharedPreference"
    private const val PREFERENCE_MODE = Context.MODE_PRIVATE

    private const val KEY_FIRST_OPEN_TIME = "NTracker_FirstOpenTime"
    private const val KEY_SAMPLING_INFO = "NTracker_SamplingInfo"

    private const val KEY_PREVIOUS_APP_VERSION = "NTracker_Previous_App_Version"
    private const val KEY_PREVIOUS_OS_VERSION = "NTracker_Previous_OS_Version"
    private const val KEY_PREVIOUS_SESSION_INFO = "NTracker_Previous_Session_Info"

    private const val KEY_GFA_CLICK_ID = "NTracker_GFA_Click_ID"
    private const val KEY_SA_CLICK_ID = "NTracker_SA_Click_ID"

    private const val KEY_INSTALL_REFERRER_FETCH_TIME = "NTracker_InstallReferrer_FetchTime"
    private const val KEY_INSTALL_REFERRER_URL = "NTracker_InstallReferrer_URL"
    private const val KEY_INSTALL_REFERRER_CLICK_TIME = "NTracker_InstallReferrer_Click_Time"
    private const val KEY_INSTALL_REFERRER_INSTALL_TIME = "NTracker_InstallReferrer_Install_Time"

    private const val KEY_ADID_COLLECTED = "NTracker_ADID_Collected"

    private const val QUERY_GFA_CLICK_ID = "gfa_click_id"
    private const val QUERY_SA_CLICK_ID = "sa_click_id"

    /**
     * Both are assigned only in initialize, and touching either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * commit() writes to disk on the calling thread, and its boolean result is ignored.
     */
    private inline fun editPreferences(
        preferences: SharedPreferences,
        function: (SharedPreferences.Editor) -> Unit
    ) {
        val editor: SharedPreferences.Editor = preferences.edit()
        function.invoke(editor)
        editor.commit()
    }

    // ADID 수집 여부
    val isAdidCollected: Boolean
        get() = sharedPreferences.getBoolean(KEY_ADID_COLLECTED, false)

    fun setAdidCollected(value: Boolean) {
        editPreferences(sharedPreferences) {
            it.putBoolean(KEY_ADID_COLLECTED, value)
        }
    }

    /**
     * Returns null when neither ID is stored or both are empty; otherwise the map uses the query
     * parameter names as keys, for example only gfa stored as "abc" gives {gfa_click_id=abc}.
     */
    val clickIds: Map<String, Any>?
        get() {
            val gfaClickId = sharedPreferences.getString(KEY_GFA_CLICK_ID, null)
            val saClickId = sharedPreferences.getString(KEY_SA_CLICK_ID, null)

            if (gfaClickId.isNullOrEmpty() && saClickId.isNullOrEmpty()) {
                return null
            }

            return listOfNotNull(
                if (!gfaClickId.isNullOrEmpty()) {
                    QUERY_GFA_CLICK_ID to gfaClickId
                } else {
                    null
                },
                if (!saClickId.isNullOrEmpty()) {
                    QUERY_SA_CLICK_ID to saClickId
                } else {
                    null
                }
            ).toMap()
        }

    /**
     * Both versions read as null until savePreviousEnvironment has run once.
     */
    val previousEnvironment: EnvirnomentInfo
        get() {
            return EnvirnomentInfo(
                sharedPreferences.getString(KEY_PREVIOUS_APP_VERSION, null),
                sharedPreferences.getString(KEY_PREVIOUS_OS_VERSION, null)
            )
        }

    fun savePreviousEnvironment(info: EnvirnomentInfo) {
        editPreferences(sharedPreferences) {
            it.putString(KEY_PREVIOUS_OS_VERSION, info.osVersion)
            it.putString(KEY_PREVIOUS_APP_VERSION, info.appVersion)
        }
    }

    /**
     * Returns null unless all three fields are present and positive, so the empty record saved for
     * an unsupported referrer service reads back as null.
     */
    val installReferrerInfo: InstallReferrerUtil.InstallReferrerInfo?
        get() {
            val referrer = sharedPreferences.getString(KEY_INSTALL_REFERRER_URL, "") ?: ""
            val clickTime = sharedPreferences.getLong(KEY_INSTALL_REFERRER_CLICK_TIME, 0L)
            val installTime = sharedPreferences.getLong(KEY_INSTALL_REFERRER_INSTALL_TIME, 0L)

            if (referrer.isNotEmpty() && clickTime > 0 && installTime > 0) {
                return InstallReferrerUtil.InstallReferrerInfo(referrer, clickTime, installTime)
            } else {
                return null
            }
        }

    /**
     * With null info the editor is still committed but nothing changes. The fetch time written
     * here, in milliseconds, is what hasFetchedInstallReferrer checks.
     */
    fun saveInstallReferrer(info: InstallReferrerUtil.InstallReferrerInfo?) {
        GLog.debug(TAG, "update install referrer. ($info)")
        editPreferences(sharedPreferences) {
            if (info != null) {
                it.putLong(KEY_INSTALL_REFERRER_FETCH_TIME, System.currentTimeMillis())
                it.putString(KEY_INSTALL_REFERRER_URL, info.referrer)
                it.putLong(KEY_INSTALL_REFERRER_CLICK_TIME, info.clickTimeStamp)
                it.putLong(KEY_INSTALL_REFERRER_INSTALL_TIME, info.installTimestamp)
            }
        }

        info?.let {
            var url = it.referrer
            // This is a plain substring test on the whole referrer, not a parse of its parameters.
            if (url.contains(QUERY_GFA_CLICK_ID) || url.contains(QUERY_SA_CLICK_ID)) {
                url = url.replace(":", "%3A")
                val uri = when {
                    Patterns.WEB_URL.matcher(url).matches() ->
                        Uri.parse(url)

                    // A bare query string becomes the query part of a relative Uri. For example,
                    // "utm_source=x&gfa_click_id=abc" becomes "?utm_source=x&gfa_click_id=abc",
                    // and getQueryParameter("gfa_click_id") then returns "abc".
                    url.contains('?').not() ->
                        Uri.parse("?${url}")

                    else -> Uri.parse(url)
                }
                saveClickIdFromUri(uri)
            }
        }
    }

    /**
     * Reads the string written by savePreviousSessionInfo, which may be null when nothing was
     * saved, and lets PreviousSessionInfo.parse rebuild it.
     */
    val previousSessionInfo: PreviousSessionInfo?
        get() {
            var infoString = sharedPreferences.getString(KEY_PREVIOUS_SESSION_INFO, null)
            return PreviousSessionInfo.parse(infoString)
        }

    /**
     * A null info puts a null string, which SharedPreferences treats as removing the key.
     */
    fun savePreviousSessionInfo(info: PreviousSessionInfo?) {
        editPreferences(sharedPreferences) {
            it.putString(KEY_PREVIOUS_SESSION_INFO, info?.toJson())
        }
    }

    /**
     * -1 means unset. On the first read, a positive "time" from the ace-param-repo preferences is
     * copied in and returned. Otherwise the current time is stored, so the second call returns
     * that timestamp.
     */
    val firstOpenTime: Long
        get() {
            var now = sharedPreferences.getLong(KEY_FIRST_OPEN_TIME, -1)
            if (now < 0) {
                // update from ace-param sdk
                val acePreferences = appContext.getSharedPreferences("ace-param-repo", Context.MODE_PRIVATE)
                val aceTime = acePreferences.getLong("time", -1)
                if (aceTime > 0) {
                    now = aceTime
                    GLog.debug(TAG, "update init ts to $now (using ace time)")
                    editPreferences(sharedPreferences) {
                        it.putLong(KEY_FIRST_OPEN_TIME, now)
                    }
                } else {
                    // the current time is stored, but this call still returns the negative value
                    val currentTime = System.currentTimeMillis()
                    GLog.debug(TAG, "update init ts to $currentTime")
                    editPreferences(sharedPreferences) {
                        it.putLong(KEY_FIRST_OPEN_TIME, currentTime)
                    }
                }
            }
            return now
        }

    /**
     * Only saveInstallReferrer with non-null info writes the fetch time, so this is false after a
     * SERVICE_UNAVAILABLE or other unsaved response.
     */
    val hasFetchedInstallReferrer: Boolean
        get() {
            return sharedPreferences.getLong(KEY_INSTALL_REFERRER_FETCH_TIME, 0L) > 0L
        }

    /**
     * Each ID is overwritten only when its parameter is present, so an absent one keeps its
     * earlier value; an empty value is stored but clickIds skips it. getQueryParameter throws on a
     * non-hierarchical Uri, and the catch logs that error.
     */
    fun saveClickIdFromUri(uri: Uri) {
        try {
            val gfa = uri.getQueryParameter(QUERY_GFA_CLICK_ID)
            if (gfa != null) {
                GLog.debug(TAG, "update gfa_click_id : $gfa")
                editPreferences(sharedPreferences) {
                    it.putString(KEY_GFA_CLICK_ID, gfa)
                }
            }

            val sa = uri.getQueryParameter(QUERY_SA_CLICK_ID)
            if (sa != null) {
                GLog.debug(TAG, "update sa_click_id : $sa")
                editPreferences(sharedPreferences) {
                    it.putString(KEY_SA_CLICK_ID, sa)
                }
            }
        } catch (e: Exception) {
            GLog.error(TAG, "$uri")
            e.localizedMessage?.let {
                GLog.error(TAG, it)
            }
        }
    }

    /**
     * Reads as an empty string when nothing has been stored.
     */
    var samplingInfo: String
        get() {
            return sharedPreferences.getString(KEY_SAMPLING_INFO, "") ?: ""
        }
        set(value) {
            editPreferences(sharedPreferences) {
                it.putString(KEY_SAMPLING_INFO, value)
            }
        }

    /**
     * The context is kept for the ace-param lookup in firstOpenTime. Calling initialize again
     * repoints both fields at the new context's preferences.
     */
    fun initialize(context: Context) {
        appContext = context
        sharedPreferences = appContext.getSharedPreferences(
            PREFERENCE_NAME,
            PREFERENCE_MODE
        )
    }
}
