/*
 * Turns a list of ContentProtection entries into Media3 DRM objects by picking the first entry
 * whose protection system is known and passes isProtectionSupported. That entry's UUID, license
 * URL and request properties then feed either a MediaItem.DrmConfiguration or a
 * DefaultDrmSessionManager built around an HttpMediaDrmCallback. createSessionManager and
 * createDrmConfiguration share that selection rule, and findSupportedProtection holds it for the
 * configuration path. createProvider builds a session manager provider whose license HTTP loads go
 * through the shared data source factory, using Cronet only when the feature set asks for it.
 */
package com.naver.zentemex.utils

import com.naver.zentemex.utils.isKnownProtectionSystem
import com.naver.zentemex.utils.isProtectionSupported
import android.content.Context
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.Feature
import com.naver.zentemex.ProtectionSystem
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.DummyExoMediaDrm
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.naver.zentemex.player.upstream.HttpDataSourceKt
import java.util.UUID

object DrmUtils {
    /**
     * Retry count given to DefaultLoadErrorHandlingPolicy in createProvider's default policy and
     * in every manager from buildSessionManager.
     */
    const val DEFAULT_RETRY_COUNT = 5

    @JvmStatic
    fun createSessionManager(
        protections: List<ContentProtection>?,
        keySetId: ByteArray? = null
    ): DefaultDrmSessionManager? {
        // Null or empty input means no DRM, so callers get null instead of a manager.
        if (protections.isNullOrEmpty()) {
            return null
        }
        // Selection goes in list order, so the first acceptable entry wins even if a later one is
        // also supported; if none qualifies, the result is null.
        val bestSupport = protections.firstOrNull { it.protectionSystem?.let { ps -> ps.isKnownProtectionSystem() && isProtectionSupported(it) } == true }
            ?: return null
        val protectionSystem = bestSupport.protectionSystem
        // The !! holds because the predicate above only accepts entries with a non-null
        // protectionSystem; UUID.fromString throws IllegalArgumentException on a malformed uuid
        // string.
        val uuid = UUID.fromString(protectionSystem!!.uuid)
        val licenseUrl = bestSupport.licenseUrl
        // A missing license URL is passed on as an empty string, and the defaults keep
        // multi-session on and L3 forcing off.
        return buildSessionManager(uuid, licenseUrl ?: "", bestSupport.requestProperties, keySetId = keySetId)
    }

    @JvmStatic
    fun createDrmConfiguration(
        protections: List<ContentProtection>?,
        keySetId: ByteArray? = null
    ): MediaItem.DrmConfiguration? {
        if (protections.isNullOrEmpty()) {
            // not support drm
            return null
        }
        // A SECURE_VOD entry anywhere in the list disables this path entirely, even when another
        // entry would be supported.
        if (protections.any { it.protectionSystem == ProtectionSystem.SECURE_VOD }) {
            return null
        }
        val bestSupport =
            findSupportedProtection(protections) ?: return null
        val uuid = UUID.fromString(bestSupport.protectionSystem!!.uuid)

        val builder = MediaItem.DrmConfiguration.Builder(uuid)
        builder.setLicenseUri(bestSupport.licenseUrl)
        val requestProperties = bestSupport.requestProperties
        if (requestProperties != null) {
            val requestHeaders = mutableMapOf<String, String>()
            for (entry in requestProperties.entries) {
                // Entries with an empty key or value are dropped, and headers are set only if at
                // least one entry survives; for example {"A":"1","B":""} yields just A.
                if (entry.key.isNotEmpty() && entry.value.isNotEmpty()) {
                    requestHeaders[entry.key] = entry.value
                }
            }
            if (requestHeaders.isNotEmpty()) {
                builder.setLicenseRequestHeaders(requestHeaders)
            }
        }
        // Multi-session is always enabled here, and a null keySetId is passed through unchanged.
        builder.setMultiSession(true)
        builder.setKeySetId(keySetId)
        return builder.build()
    }

    @JvmStatic
    fun createProvider(
        context: Context,
        features: Set<Feature>,
        policy: LoadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy(DEFAULT_RETRY_COUNT)
    ): DefaultDrmSessionManagerProvider {
        return DefaultDrmSessionManagerProvider().apply {
            // Whether Cronet is used follows Feature.CRONET_SUPPORT; all other factory arguments
            // are fixed.
            setDrmHttpDataSourceFactory(HttpDataSourceKt.createDataSourceFactoryWithDefaults(
                context, null, null, 0, 0, features.contains(Feature.CRONET_SUPPORT), 30, null))
            setDrmLoadErrorHandlingPolicy(policy)
        }
    }

    @UnstableApi
    @JvmStatic
    fun buildSessionManager(
        uuid: UUID,
        licenseUrl: String,
        keyRequestProperties: Map<String, String>?,
        multiSession: Boolean = true,
        useL3Security: Boolean = false,
        keySetId: ByteArray? = null
    ): DefaultDrmSessionManager {
        // This factory is built without a context and with Cronet off, unlike the one in
        // createProvider.
        val dataSourceFactory = HttpDataSourceKt.createDataSourceFactoryWithDefaults(null, null, null, 0, 0, false, 63, null)
        val mediaDrmCallback = HttpMediaDrmCallback(licenseUrl, dataSourceFactory)
        if (keyRequestProperties != null) {
            for (entry in keyRequestProperties.entries) {
                // Empty keys or values are skipped, so they never reach the license request.
                if (entry.key.isNotEmpty() && entry.value.isNotEmpty()) {
                    mediaDrmCallback.setKeyRequestProperty(entry.key, entry.value)
                }
            }
        }

        val builder = DefaultDrmSessionManager.Builder()
        // Widevine with a forced L3 security level needs its own media drm
        if (useL3Security && uuid.toString() == ProtectionSystem.WIDEVINE.uuid)
            builder.setUuidAndExoMediaDrmProvider(uuid) { createMediaDrm(builder, it) }
        else
            builder.setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
        builder.setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(DEFAULT_RETRY_COUNT))
        builder.setMultiSession(multiSession)
        val sessionManager = builder.build(mediaDrmCallback)
        // setMode runs right after build, before the manager can hold any session, which
        // DefaultDrmSessionManager requires.
        keySetId?.apply {
            sessionManager.setMode(0, this)
        }
        return sessionManager
    }

    @JvmStatic
    fun createMediaDrm(
        builder: DefaultDrmSessionManager.Builder,
        uuid: UUID
    ): ExoMediaDrm {
        // If creating the framework MediaDrm or setting the property throws, a DummyExoMediaDrm is
        // returned in place of propagating the error.
        return try {
            FrameworkMediaDrm.newInstance(uuid)
                .apply {
                    setPropertyString("securityLevel", "L3")
                }
        } catch (e: Throwable) {
            DummyExoMediaDrm()
        }
    }

    @JvmStatic
    fun findSupportedProtection(protections: List<ContentProtection>?): ContentProtection? {
        if (protections.isNullOrEmpty()) {
            return null
        }
        // Returns the first entry, in list order, whose non-null protection system is known and
        // supported.
        return protections.firstOrNull { it.protectionSystem?.let { ps -> ps.isKnownProtectionSystem() && isProtectionSupported(it) } == true }
    }
}
