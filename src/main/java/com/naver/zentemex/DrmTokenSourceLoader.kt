/*
 * Builds DRM content protection for a DrmTokenSource and attaches it to the media loaded from the
 * source it wraps. load first picks a ContentProtection from the token and key fields, or from the
 * source's tokenProvider when there is no key. It then loads wrappedSource through the delegate
 * loader and rebuilds every stream set and stream with the merged protection list. A missing
 * provider, or a provider that returns null, ends the call with an invalid-parameter result and
 * the wrapped source is never loaded.
 */
package com.naver.zentemex

import io.reactivex.Single

/**
 * Loader for [DrmTokenSource]
 *
 */
class DrmTokenSourceLoader(private val loader: Loader) : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        // Any other Source type is rejected here, so the delegate loader only ever receives the
        // wrapped source of a DrmTokenSource.
        if (source !is DrmTokenSource) {
            return Loader.invalidParameter()
        }
        val drmToken = source.drmToken
        val drmTokenKey = source.drmTokenKey
        // Cases are checked in order: both values set gives Widevine with token and header, an
        // empty key falls to the provider (even if a token is set), and a key without a token
        // gives Widevine with only the license URL.
        return when {
            // TODO : Is DRM token not null and not empty always a Widevine content protection?
            (!drmToken.isNullOrEmpty() && !drmTokenKey.isNullOrEmpty())
            -> Single.just(
                ContentProtection(
                    protectionSystem = ProtectionSystem.WIDEVINE,
                    licenseUrl = drmTokenKey,
                    licenseToken = drmToken,
                    requestProperties = mapOf("aegis-token" to drmToken)
                )
            )
            drmTokenKey.isNullOrEmpty()
            -> {
                when {
                    // These returns leave load itself, not the when, so no Single is built and no
                    // loading happens.
                    source.tokenProvider == null -> return Loader.invalidParameter("Need `DrmTokenLoader`")
                    else                         -> when (val single = source.tokenProvider.invoke(source)) {
                        null -> return Loader.invalidParameter("Need `DrmTokenLoader`")
                        else -> single
                    }
                }
            }
            else -> Single.just(
                ContentProtection(
                    protectionSystem = ProtectionSystem.WIDEVINE,
                    licenseUrl = drmTokenKey
                )
            )
        }.flatMap { contentProtection ->
            loader.load(source.wrappedSource, parameter).map { media ->
                with(media.toBuilder()) {
                    val streamSets = mutableListOf<MediaStreamSet>()
                    media.mediaStreamSets.forEach { set ->
                        val streams = mutableListOf<MediaStream>()
                        set.mediaStreams.forEach { stream ->
                            val contentProtections = mutableListOf<ContentProtection>()
                            // Only the first protection with the same system is consulted; its
                            // non-null token and URL take precedence over the ones built above.
                            val existedProtection = stream.contentProtections?.find { cp ->
                                cp.protectionSystem == contentProtection.protectionSystem
                            }
                            // The copy keeps requestProperties from the new protection, so an
                            // existing Widevine entry with its own URL still gets the aegis-token
                            // header.
                            contentProtections += contentProtection.copy(
                                protectionSystem = existedProtection?.protectionSystem
                                    ?: contentProtection.protectionSystem,
                                licenseToken = existedProtection?.licenseToken
                                    ?: contentProtection.licenseToken,
                                licenseUrl = existedProtection?.licenseUrl
                                    ?: contentProtection.licenseUrl
                            )
                            // Protections of other systems are appended after the merged one, so
                            // the chosen system always comes first in the list.
                            stream.contentProtections?.filterTo(contentProtections) { cp ->
                                cp.protectionSystem != contentProtection.protectionSystem
                            }
                            streams.add(stream.copy(contentProtections = contentProtections))
                        }
                        streamSets.add(set.copy(mediaStreams = streams))
                    }
                    replaceMediaStreamSets(streamSets)
                    build()
                }
            }
        }
    }
}
