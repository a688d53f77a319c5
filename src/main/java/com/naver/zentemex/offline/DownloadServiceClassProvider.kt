/*
 * Resolves the download service class through DownloadManager on every call.
 */
package com.naver.zentemex.offline

internal object DownloadServiceClassProvider : () -> Class<out BaseDownloadService> {
    override fun invoke(): Class<out BaseDownloadService> = DownloadManager.resolveDownloadServiceClass()
}
