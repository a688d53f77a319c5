/*
 * Gson model of transaction identifiers serialized under short keys such as "tid" and "sid". Its
 * print helper logs each field through printObject.
 */
package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionInfo(
        @SerializedName("tid") @Expose var transactionId: String,
        @SerializedName("tidgt") @Expose var tidGenerationTime: Long?,
        @SerializedName("sid") @Expose var serviceId: Int?,
        @SerializedName("osid") @Expose var ownerServiceId: Int?,
        @SerializedName("st") @Expose var serviceType: String?
) {
    fun print(useLogcat: Boolean = false) {
        printObject("TransactionInfo", useLogcat) {
            print("transactionId: $transactionId")
            // Nullable fields are printed only when set, while transactionId is non-null and is
            // always printed.
            tidGenerationTime?.let { print("tidGenerationTime: $it") }
            serviceId?.let { print("serviceId: $it") }
            ownerServiceId?.let { print("ownerServiceId: $it") }
            serviceType?.let { print("serviceType: $it") }
        }
    }
}
