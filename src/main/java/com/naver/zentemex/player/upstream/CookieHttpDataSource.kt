/*
 * Wraps an HttpDataSource so that each request carries the cookie CookieManager returns for its
 * URI, as a Cookie request header.
 */
package com.naver.zentemex.player.upstream

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import com.naver.zentemex.net.CookieManager
import java.net.URI

internal class CookieHttpDataSource(
    private val delegate: HttpDataSource
) : HttpDataSource by delegate {

    /**
     * An empty URI or a null cookie lookup skips the header; open is delegated in every case.
     */
    override fun open(dataSpec: DataSpec): Long =
        (dataSpec.uri.takeIf { it != Uri.EMPTY }?.let { CookieManager.getCookie(URI.create(it.toString())) })
            ?.let { setRequestProperty("Cookie", it) }
            .let { delegate.open(dataSpec) }

    class Factory(
        val delegate: HttpDataSource.Factory
    ) : HttpDataSource.Factory by delegate {
        /**
         * Wraps each data source the delegate factory creates.
         */
        override fun createDataSource(): HttpDataSource = CookieHttpDataSource(delegate.createDataSource())
    }
}
