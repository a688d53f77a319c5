package com.naver.zentemex.analytics.qoe

import android.net.Uri

import com.naver.zentemex.MediaApi
import com.naver.zentemex.api.QoePolicyUri

/**
 * Resolve the default QoE policy api uri for the given [stage].
 */
internal class DefaultPolicyApiUri(private val stage: MediaApi.Stage) : () -> Uri {
    /**
     * The uri is resolved again on every call rather than cached.
     */
    override fun invoke() = QoePolicyUri.uriOf(stage)
}
