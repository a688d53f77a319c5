package com.naver.zentemex

/**
 * Secure HLS 콘텐츠를 재생하기 위한 Source.
 *
 * @param keyUri 재생을 위한 Key Url
 * @param keyIndex Secure HLS Key Id Index (defaut 0)
 */
class DownloadedSecureHlsSource(
    id: String,
    val keyUri: String,
    val keyIndex: Int = 0,
    title: String? = null
) : Source(id = id, title = title)
