package com.linecorp.planetkit.session

import androidx.annotation.Keep

/**
 * The Monitor info
 */
@Keep
class PlanetKitMonitorInfo {
    /**
     * Starts empty and stays empty until the private setter runs; nothing in this class calls it.
     */
    private var mMonitorString = ""

    /** Sets the monitor string; kept so it can be called by name. */
    @Keep
    private fun setMonitorString(monitorString: String) {
        mMonitorString = monitorString
    }

    /** The monitor string.  */
    val monitorString: String
        get() = mMonitorString
}
