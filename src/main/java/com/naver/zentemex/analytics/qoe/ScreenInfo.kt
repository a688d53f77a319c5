/*
 * Gson model of the current page, serialized under the key "cup", with a print helper that passes
 * useLogcat to printObject.
 */
package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScreenInfo(
        @SerializedName("cup") @Expose var currentPage: String
) {
    fun print(useLogcat: Boolean = false) {
        printObject("ScreenInfo", useLogcat) {
            print("currentPage: $currentPage")
        }
    }
}
