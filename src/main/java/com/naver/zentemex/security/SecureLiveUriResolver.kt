package com.naver.zentemex.security

import android.content.Context
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import com.naver.zentemex.ContentProtection

/**
 * Signs a secure live stream's requests: the edge token its protection carries (`name=value`, from
 * the live API's SMP token) is added to each request's query. A protection without one (GDA)
 * leaves the requests as they are.
 */
class SecureLiveUriResolver(
    private val context: Context,
    private val protection: ContentProtection
) : ResolvingDataSource.Resolver {
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        val token = protection.requestProperties?.get("token") ?: return dataSpec
        val name = token.substringBefore('=')
        if (dataSpec.uri.getQueryParameter(name) != null) return dataSpec
        return dataSpec.withUri(
            dataSpec.uri.buildUpon().appendQueryParameter(name, token.substringAfter('=', "")).build()
        )
    }
}
