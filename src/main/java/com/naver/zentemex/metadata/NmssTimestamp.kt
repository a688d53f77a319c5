/*
 * Parses a PRIV frame whose payload is JSON text into six timestamps, converts the pts values to
 * milliseconds, and derives duration, wallclock and server buffer from them. A parse failure or
 * any negative field marks the frame invalid, and the derived values are then -1. Equality
 * compares only the six stored timestamps.
 */
package com.naver.zentemex.metadata

import org.json.JSONObject

class NmssTimestamp(bytes: ByteArray) : PrivFrame(TYPE_ID, bytes) {

    override fun getType(): String = "com.navercorp.nmss.timestamp"

    val currentPts: Long
    val currentUtc: Long
    val initialPts: Long
    val initialUtc: Long
    val ingestPts: Long
    val ingestUtc: Long

    val duration: Long
    val wallclock: Long
    val serverBuffer: Long

    val valid: Boolean

    /**
     * Built lazily on the first toString call, so the formatting cost is paid only when a
     * description is asked for.
     */
    private val description by lazy {
        "$owner: \n" +
            "\tpts=${MetadataKt.formatTime(currentPts)}, utc=${MetadataKt.formatTimestamp(currentUtc)}\n" +
            "\tinit-pts=${MetadataKt.formatTime(initialPts)}, utc=${MetadataKt.formatTimestamp(initialUtc)}\n" +
            "\tingest-pts=${MetadataKt.formatTime(ingestPts)}, utc=${MetadataKt.formatTimestamp(ingestUtc)}\n" +
            "\tduration=${MetadataKt.formatTime(duration)}, wallclock=${MetadataKt.formatTime(wallclock)}, server-buffer=${MetadataKt.formatTime(serverBuffer)}\n"
    }

    companion object {
        const val TYPE_ID = "com.navercorp.nmss.timestamp"
    }

    /**
     * Only the six stored timestamps are compared; duration, wallclock and serverBuffer are
     * computed from them.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? NmssTimestamp)?.let {
            currentPts == it.currentPts &&
                currentUtc == it.currentUtc &&
                initialPts == it.initialPts &&
                initialUtc == it.initialUtc &&
                ingestPts == it.ingestPts &&
                ingestUtc == it.ingestUtc
        } ?: false
    }

    override fun hashCode(): Int {
        var result = currentPts.hashCode()
        result = 31 * result + currentUtc.hashCode()
        result = 31 * result + initialPts.hashCode()
        result = 31 * result + initialUtc.hashCode()
        result = 31 * result + ingestPts.hashCode()
        result = 31 * result + ingestUtc.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + wallclock.hashCode()
        result = 31 * result + serverBuffer.hashCode()
        result = 31 * result + valid.hashCode()
        return result
    }

    override fun toString(): String = description

    init {
        // Start at -1 so any field left unread after a parse failure stays below zero.
        var _currentPts = -1L
        var _currentUtc = -1L
        var _initialPts = -1L
        var _initialUtc = -1L
        var _ingestPts = -1L
        var _ingestUtc = -1L
        // Catching Throwable turns malformed text or a missing key into an invalid frame instead
        // of failing construction.
        valid = try {
            val json = JSONObject(String(bytes))
            _currentPts = json.getLong("current-pts")
            _currentUtc = json.getLong("current-utc")
            _initialPts = json.getLong("initial-pts")
            _initialUtc = json.getLong("initial-utc")
            _ingestPts = json.getLong("ingest-pts")
            _ingestUtc = json.getLong("ingest-utc")

            // Zero counts as valid; only a negative value rejects the frame.
            _currentPts >= 0 &&
                _currentUtc >= 0 &&
                _initialPts >= 0 &&
                _initialUtc >= 0 &&
                _ingestPts >= 0 &&
                _ingestUtc >= 0
        } catch (e: Throwable) {
            false
        }
        // pts values arrive in nanoseconds; keep them in milliseconds
        currentPts = _currentPts / 1_000_000
        currentUtc = _currentUtc
        initialPts = _initialPts / 1_000_000
        initialUtc = _initialUtc
        ingestPts = _ingestPts / 1_000_000
        ingestUtc = _ingestUtc

        // Example: an initial pts of 1000 ms and a current pts of 4000 ms give a duration of 3000
        // ms.
        duration = if (valid) (currentPts - initialPts) else -1L
        wallclock = if (valid) (currentUtc - initialUtc) else -1L
        // Ingest pts minus current pts: an ingest pts of 9000 ms and a current pts of 7000 ms give
        // a server buffer of 2000 ms.
        serverBuffer = if (valid) (ingestPts - currentPts) else -1L
    }
}
