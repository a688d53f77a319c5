/*
 * Builds one QoE log record that Gson serializes under short keys, with logTime taken from now()
 * when the object is created. The public helpers change the record in place through ad, status and
 * timing, which overwrite eventType, name and value together, so the last helper called decides
 * what the record holds. error, errorRecovery and p2pErrorWarning set the three fields directly,
 * and print writes out each field, skipping null ones.
 */
package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.naver.zentemex.player.ZenteMexException

data class Event(
    @Expose @SerializedName("lt") var logTime: Long = now(),
    @Expose @SerializedName("mti") var mediaTime: Long = 0,
    @Expose @SerializedName("et") var eventType: String? = null,
    @Expose @SerializedName("n") var name: String? = null,
    @Expose @SerializedName("v") var value: String? = null
) {
    /**
     * Phase of a TIMING event. timing writes the constant's name as the value string, and its when
     * has no else branch, so a new constant must be added there as well.
     */
    enum class Timing {
        START,
        RUNNING,
        END
    }

    private fun ad(name: String) {
        this.eventType = "AD"
        this.name = name
        // Clears value so an AD record never keeps a value left by an earlier helper.
        this.value = null
    }

    private fun status(name: String, value: String? = null) {
        this.eventType = "STATUS"
        this.name = name
        this.value = value
    }

    private fun timing(name: String, timing: Timing) {
        this.eventType = "TIMING"
        this.name = name
        this.value = when (timing) {
            Timing.START -> "START"
            Timing.RUNNING -> "RUNNING"
            Timing.END -> "END"
        }
    }

    // ---------------------------------------------------------------------------
    // 상태 - AD
    // ---------------------------------------------------------------------------
    fun adClick() = ad("c")
    fun adError() = ad("ade")
    fun adSkip() = ad("s")

    // ---------------------------------------------------------------------------
    // 상태 - STATUS
    // ---------------------------------------------------------------------------
    fun abr(isOn: Boolean) = status("abr", isOn.toString())
    /**
     * Numeric and Boolean helpers store their argument's toString text; for example, volume(70)
     * gives value "70" and vr(true) gives "true".
     */
    fun audioLoudnessDifference(diff: Long) = status("auld", diff.toString())
    fun audioOutputIntegratedLoudness(loudness: Long) = status("auoil", loudness.toString())
    fun audioPumpingDetection(loudness: Long) = status("aupd", loudness.toString())
    fun audioTrackNumber(trackNumber: Int) = status("atn", trackNumber.toString())
    fun fps(fps: Int) = status("fps", fps.toString())
    fun idle(isOn: Boolean) = status("idl", isOn.toString())
    fun multiTrackId(value: String) = status("mtrid", value)
    fun playbackRate(value: Int) = status("pr", value.toString())
    fun playbackStatus(value: String) = status("ps", value)
    fun playMode(value: String) = status("pm", value)
    fun screenMode(value: String) = status("sm", value)
    fun screenOrientation(value: String) = status("so", value)
    fun seeking(isSeeking: Boolean) = status("sk", isSeeking.toString())
    /**
     * A null id leaves value null, which print then omits.
     */
    fun subtitle(id: String?) = status("sub", id)
    fun subtitleType(type: String?) = status("subt", type)
    fun videoHeight(value: Int) = status("vh", value.toString())
    fun videoTrackNumber(trackNumber: Int) = status("vtn", trackNumber.toString())
    fun videoWidth(value: Int) = status("vw", value.toString())
    fun viewportHeight(value: Int) = status("vph", value.toString())
    fun viewportWidth(value: Int) = status("vpw", value.toString())
    fun volume(value: Int) = status("vo", value.toString())
    fun vr(isOn: Boolean) = status("vr", isOn.toString())


    // ---------------------------------------------------------------------------
    // 상태 - TIMING
    // ---------------------------------------------------------------------------
    fun amsApi(start: Boolean = false) = timing("aa", if (start) Timing.END else Timing.START)
    /**
     * Unlike the helpers around it, bufferingTime takes a Timing directly and is the only helper
     * here that can record RUNNING; clickToPlay always records START.
     */
    fun bufferingTime(status: Timing = Timing.START) = timing("bt", status)
    /**
     * Each timing helper with a Boolean parameter maps true to END and the default false to START,
     * so cdnSourceSelect() with no argument records START.
     */
    fun cdnSourceSelect(start: Boolean = false) = timing("css", if (start) Timing.END else Timing.START)
    fun clickToPlay() = timing("ctp", Timing.START)
    fun initialLoading(start: Boolean = false) = timing("il", if (start) Timing.END else Timing.START)
    fun liveApi(start: Boolean = false) = timing("la", if (start) Timing.END else Timing.START)
    fun playApi(start: Boolean = false) = timing("pa", if (start) Timing.END else Timing.START)
    fun p2pConnector(start: Boolean = false) = timing("ppcon", if (start) Timing.END else Timing.START)
    fun p2pIndexServer(start: Boolean = false) = timing("ppidx", if (start) Timing.END else Timing.START)
    fun p2pLoadConfig(start: Boolean = false) = timing("ppcfg", if (start) Timing.END else Timing.START)

    // ---------------------------------------------------------------------------
    // 상태 - ERROR
    // ---------------------------------------------------------------------------
    fun error(error: ZenteMexException) {
        // Value is the exception's codeString, under the fixed name err.
        eventType = "ERROR"
        name = "err"
        value = error.codeString
    }

    // ---------------------------------------------------------------------------
    // 상태 - ERROR_RECOVERY
    // ---------------------------------------------------------------------------
    fun errorRecovery(method: String) {
        // Recovery is logged as a WARNING, not an ERROR, with the given method as value.
        eventType = "WARNING"
        name = "rcvr"
        value = method
    }

    // ---------------------------------------------------------------------------
    // 상태 - P2P ERROR
    // ---------------------------------------------------------------------------
    fun p2pErrorWarning(method: String) {
        // Shares the WARNING type with errorRecovery and differs only by the name p2p.
        eventType = "WARNING"
        name = "p2p"
        value = method
    }

    // ---------------------------------------------------------------------------
    // Default - Print
    // ---------------------------------------------------------------------------
    fun print(customPrintLog : Boolean = false) = printObject("Event", customPrintLog) {
        // Only logTime goes through toTimeString; mediaTime prints as its raw number.
        print("logTime: " + toTimeString(logTime))
        print("mediaTime: $mediaTime")

        // Null fields are skipped rather than printed as null.
        eventType?.let {
            print("eventType: $it")
        }
        name?.let {
            print("name: $it")
        }
        value?.let {
            print("value: $it")
        }
    }
}
