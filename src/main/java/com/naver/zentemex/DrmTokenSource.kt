package com.naver.zentemex

import io.reactivex.Single

/**
 * DRM 인증을 위해 토큰을 사용하는 Source
 *
 * tokenProvider를 받아 동적으로 토큰을 생성하거나 이미 생성된 Token을 지정할 수 있다.
 *
 * @param wrappedSource DRM을 사용하는 source
 * @param tokenProvider Token Provider
 * @param drmToken 이미 생성된 토큰
 * @param drmTokenKey 이미 생성된 토큰과 같이 전달되는 Key
 *
 * @see [Source]
 */
class DrmTokenSource(
    val wrappedSource: Source,
    val tokenProvider: ((DrmTokenSource) -> Single<ContentProtection>)? = null,
    val drmToken: String? = null,
    val drmTokenKey: String? = null
) : Source(
    id = wrappedSource.id,
    url = wrappedSource.url,
    data = wrappedSource.data,
    extras = wrappedSource.extras,
    title = wrappedSource.title,
    description = wrappedSource.description,
    coverUrl = wrappedSource.coverUrl
) {
    /**
     * Every Source field is copied from wrappedSource. Each constructor sets exactly one mode: a
     * provider that fetches the token on demand, or a fixed token with its key.
     */
    constructor(source: Source, tokenProvider: ((DrmTokenSource) -> Single<ContentProtection>))
            : this(source, tokenProvider, null, null)

    /**
     * Fixed token and key; no provider is set.
     */
    constructor(source: Source, token: String, tokenKey: String)
            : this(source, null, token, tokenKey)
}
