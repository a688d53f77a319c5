package com.naver.zentemex.api

/**
 * The GPOP configuration (GpopKt.gpopOptionsOf): the API hosts with their fallbacks, the
 * optional v1 settings and the build date the server compares (-1 when absent).
 */
data class GpopOptions(
    val url: String?,
    val ssl: String?,
    val fallbackUrl: String?,
    val fallbackSsl: String?,
    val v1: OptionsV1?,
    val buildDate: Long
)
