/*
 * Builds a playable Source from a plain URI, passing the URI to the Source constructor twice and
 * adding live, local, mute, security and content-protection flags as properties of its own.
 */
package com.naver.zentemex

class UriSource @JvmOverloads constructor(
    title: String,
    uri: String,
    dimension: MediaDimension = MediaDimension(),
    resolution: Int = 0,
    live: Boolean = false,
    val isLive: Boolean = false,
    val isLocal: Boolean = false,
    val isMuted: Boolean = false,
    description: String? = null,
    coverUrl: String? = null,
    val contentProtection: ContentProtection? = null,
    val isSecure: Boolean = false,
    extras: MutableMap<String, Any> = mutableMapOf()
) : Source(uri, uri, extras = extras, title = title, description = description, coverUrl = coverUrl) {

    /**
     * The dimension, resolution and live arguments are not kept as properties here, so this block
     * writes them into the inherited Source properties once the superclass is built.
     */
    init {
        (this as Source).mediaDimension = dimension
        (this as Source).resolution = resolution
        (this as Source).isLive = live
    }
}
