/*
 * Names the Intent extra keys used to pass call and meeting state between screens, with a typed
 * put and read helper for each. Reads take a caller default that is returned when the key is
 * absent. The structured extra data travels as a JSON string written and read with Gson. The
 * disconnect reason and the left-by-call flag can also be written into a Bundle under the same
 * keys the Intent readers use.
 */
package com.naver.workson.utils

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.naver.workson.data.WorksOnExtraData

object WhaleOnIntentUtils {

    /**
     * Each key is shared by its put and read helper; changing a value stops Intents built with the
     * old key from being read.
     */
    object Extras {
        const val FROM_RESTART = "from_restart"
        const val DISCONNECT_REASON = "disconnect_reason"
        const val USER_FRONT_CAMERA = "user_front_camera"
        const val MY_VIDEO_PAUSED = "my_video_paused"
        const val MY_MIC_MUTED = "my_mic_muted"
        const val SILENT_PEER_AUDIO = "silent_peer_audio"
        const val INVITE_URL = "invite_url"
        const val BREAKOUT_ROOM_ID = "breakout_room_id"
        const val EXTRA_DATA = "extra_data"
        const val LEFT_BY_CALL = "left_by_call"
        const val COMMAND = "command"
    }

    /**
     * An empty stored string is treated like a missing one, and both return default.
     */
    private fun Intent.getString(key: String, default: String?): String? {
        val value = getStringExtra(key)
        return if (TextUtils.isEmpty(value)) default else value
    }

    private fun Intent.getBoolean(key: String, default: Boolean): Boolean {
        return getBooleanExtra(key, default)
    }

    private fun Intent.getInt(key: String, default: Int): Int {
        return getIntExtra(key, default)
    }

    @JvmStatic
    fun getExtraData(intent: Intent?): WorksOnExtraData? {
        var result: WorksOnExtraData? = null
        if (intent == null) {
            return result
        }
        val json = intent.getStringExtra(Extras.EXTRA_DATA)
        if (json != null){
            try {
                result = Gson().fromJson(json, WorksOnExtraData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    @JvmStatic
    fun putExtraData(intent: Intent, extra: WorksOnExtraData) {
        // The object is stored as JSON text, so getExtraData builds a new instance rather than
        // returning this one.
        intent.putExtra(Extras.EXTRA_DATA, Gson().toJson(extra))
    }

    @JvmStatic
    fun putIsFromRestart(intent: Intent, isFromRestart: Boolean) {
        intent.putExtra(Extras.FROM_RESTART, isFromRestart)
    }

    @JvmStatic
    fun isFromRestart(intent: Intent, defaultValue: Boolean): Boolean {
        // getBooleanExtra also returns defaultValue when the stored extra isn't a boolean.
        return intent.getBoolean(Extras.FROM_RESTART, defaultValue)
    }

    @JvmStatic
    fun getDisconnectReason(intent: Intent, defaultValue: Int): Int {
        return intent.getInt(Extras.DISCONNECT_REASON, defaultValue)
    }

    @JvmStatic
    fun putUseFrontCamera(intent: Intent, isFrontCamera: Boolean) {
        // Written under USER_FRONT_CAMERA, the key that isFrontCamera reads.
        intent.putExtra(Extras.USER_FRONT_CAMERA, isFrontCamera)
    }

    @JvmStatic
    fun isFrontCamera(intent: Intent, defaultValue: Boolean): Boolean {
        return intent.getBoolean(Extras.USER_FRONT_CAMERA, defaultValue)
    }

    @JvmStatic
    fun putMyVideoPaused(intent: Intent, paused: Boolean) {
        intent.putExtra(Extras.MY_VIDEO_PAUSED, paused)
    }

    @JvmStatic
    fun isMyVideoPaused(intent: Intent, defaultValue: Boolean): Boolean {
        // Calls getBooleanExtra directly, which behaves the same as the private getBoolean helper.
        return intent.getBooleanExtra(Extras.MY_VIDEO_PAUSED, defaultValue)
    }

    @JvmStatic
    fun putMyMicMuted(intent: Intent, muted: Boolean) {
        intent.putExtra(Extras.MY_MIC_MUTED, muted)
    }

    @JvmStatic
    fun isMyMicMuted(intent: Intent, defaultValue: Boolean): Boolean {
        return intent.getBooleanExtra(Extras.MY_MIC_MUTED, defaultValue)
    }

    @JvmStatic
    fun putSilentPeerAudio(intent: Intent, isPeerAudioSilent: Boolean) {
        intent.putExtra(Extras.SILENT_PEER_AUDIO, isPeerAudioSilent)
    }

    @JvmStatic
    fun isPeerAudioSilent(intent: Intent, defaultValue: Boolean): Boolean {
        return intent.getBooleanExtra(Extras.SILENT_PEER_AUDIO, defaultValue)
    }

    @JvmStatic
    fun putInviteUrl(intent: Intent, inviteUrl: String?) {
        // A null inviteUrl is stored as a null extra, and getInviteUrl then returns null.
        intent.putExtra(Extras.INVITE_URL, inviteUrl)
    }

    @JvmStatic
    fun getInviteUrl(intent: Intent?): String? {
        // Returns null both for a null intent and for a missing extra.
        return intent?.getStringExtra(Extras.INVITE_URL)
    }

    @JvmStatic
    fun putDisconnectReason(intent: Intent, disconnectReason: Int) {
        intent.putExtra(Extras.DISCONNECT_REASON, disconnectReason)
    }

    @JvmStatic
    fun putDisconnectReason(bundle: Bundle, disconnectReason: Int) {
        // Uses the same key as the Intent version, so a Bundle later added to an Intent's extras
        // is readable by getDisconnectReason.
        bundle.putInt(Extras.DISCONNECT_REASON, disconnectReason)
    }

    @JvmStatic
    fun isLeftByCalling(intent: Intent, defaultValue: Boolean): Boolean {
        // Reads from an Intent, while putIsLeftByCalling writes only to a Bundle under the same
        // key.
        return intent.getBoolean(Extras.LEFT_BY_CALL, defaultValue)
    }

    @JvmStatic
    fun putIsLeftByCalling(bundle: Bundle, isLeftByCalling: Boolean) {
        bundle.putBoolean(Extras.LEFT_BY_CALL, isLeftByCalling)
    }

    @JvmStatic
    fun putCommand(intent: Intent, command: Int) {
        intent.putExtra(Extras.COMMAND, command)
    }

    @JvmStatic
    fun getCommand(intent: Intent, defaultValue: Int): Int {
        // Returns defaultValue when no command was put.
        return intent.getInt(Extras.COMMAND, defaultValue)
    }

    @JvmStatic
    fun putBreakoutRoomId(intent: Intent, breakRoomId: String?) {
        intent.putExtra(Extras.BREAKOUT_ROOM_ID, breakRoomId)
    }

    @JvmStatic
    fun getBreakoutRoomId(intent: Intent, defaultValue: String?): String? {
        // An empty stored id comes back as defaultValue, unlike getInviteUrl, which returns
        // whatever is stored.
        return intent.getString(Extras.BREAKOUT_ROOM_ID, defaultValue)
    }
}
