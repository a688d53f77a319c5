/*
 * Bridges DownloadHelper preparation to an RxJava SingleEmitter: success emits Unit and an
 * IOException becomes the Single's error. Both calls are skipped once the subscriber has disposed.
 */
package com.naver.zentemex.offline

import androidx.media3.exoplayer.offline.DownloadHelper
import io.reactivex.SingleEmitter
import java.io.IOException

class PrepareCallback(private val emitter: SingleEmitter<Unit>) : DownloadHelper.Callback {

    override fun onPrepared(helper: DownloadHelper) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(Unit)
        }
    }

    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }
}
