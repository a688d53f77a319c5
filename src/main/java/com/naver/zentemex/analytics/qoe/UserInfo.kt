/*
 * Gson model of optional user identity and demographic fields under one- to three-letter keys.
 * Only idType must be passed to the constructor, and the other fields default to null.
 */
package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserInfo(
        @SerializedName("idt") @Expose var idType: String?,
        @SerializedName("idn") @Expose var idNo: String? = null,
        @SerializedName("idc") @Expose var idCountry: String? = null,
        @SerializedName("a") @Expose var age: Int? = null,
        @SerializedName("g") @Expose var gender: String? = null
) {
    fun print(useLogcat: Boolean = false) {
        printObject("UserInfo", useLogcat) {
            // Every field is nullable and printed only when set, so an instance with all fields
            // null prints no field lines.
            idType?.let { print("idType: $it") }
            idNo?.let { print("idNo: $it") }
            idCountry?.let { print("idCountry: $it") }
            age?.let { print("age: $it") }
            gender?.let { print("gender: $it") }
        }
    }
}
