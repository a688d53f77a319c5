/*
 * Adapts an activation response into one DataSessionResponseParam and passes it to an optional
 * callback.
 */
package com.linecorp.planetkit.session.data

import androidx.annotation.Keep

import unnamed.DataSessionActivatedCallback
import unnamed.DataSessionResponseParam

class DataSessionInternalActivatedCallback internal constructor(private val callback: DataSessionActivatedCallback?=null,
                                                                private val userdata: Any?=null) {
    @Keep
    fun onResponse(sessionInstance: Long, isSuccessful: Boolean, description: String?) {
        // With a null callback the response is dropped; the userdata from construction is passed
        // along with it.
        this.callback?.onResponse(DataSessionResponseParam(sessionInstance, isSuccessful, description, userdata))
    }
}
