/*
 * Configures CMCD logging. It is off by default, sends data as query parameters unless told
 * otherwise, and carries extra custom key/value data.
 */
package com.naver.zentemex

data class CmcdLoggingConfiguration(
    val enabled: Boolean = false,
    @DataTransmissionMode
    val dataTransmissionMode: Int = MODE_QUERY,
    val customDatas: Map<String, String> = emptyMap()
) : Descriptor {
    companion object {
        /**
         * The annotation is retained only in source and marks dataTransmissionMode values.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class DataTransmissionMode

        /**
         * These are the two values of dataTransmissionMode: header is 0 and query is 1.
         */
        const val MODE_HEADER = 0
        const val MODE_QUERY = 1

    }
}
