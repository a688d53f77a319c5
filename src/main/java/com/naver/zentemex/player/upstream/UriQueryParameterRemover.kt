/*
 * Strips the configured query parameters from each DataSpec's URI and ignores empty names. A set
 * that is empty or holds only empty names leaves every spec untouched.
 */
package com.naver.zentemex.player.upstream

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import com.naver.zentemex.utils.removeQueryParameters

class UriQueryParameterRemover(private val parameterSet: Set<String>) : ResolvingDataSource.Resolver {
    constructor(vararg parameterNames: String) : this(setOf(*parameterNames))

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        if (parameterSet.isNotEmpty() && parameterSet.any { it.isNotEmpty() }) {
            val resolvedUri = dataSpec.uri.removeQueryParameters(*parameterSet.filter {
                it.isNotEmpty()
            }.toTypedArray())
            // When nothing was removed, the original spec instance is returned rather than a
            // rebuilt copy.
            if (resolvedUri != dataSpec.uri) {
                return dataSpec.buildUpon().setUri(resolvedUri).build()
            }
        }
        return dataSpec
    }
}
