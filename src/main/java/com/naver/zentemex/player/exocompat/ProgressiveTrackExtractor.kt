package com.naver.zentemex.player.exocompat

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultAllocator
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.quality.TrackBundle
import com.naver.zentemex.player.upstream.DataSourcesKt
import com.naver.zentemex.scheduler.SingleScheduler
import com.naver.zentemex.scheduler.playerScheduler
import com.naver.zentemex.scheduler.runOnPlayerThread
import com.naver.zentemex.utils.Cancelable
import com.naver.zentemex.utils.DisposableCancelable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit

/**
 * Progressive 미디어에서 [TrackBundle]을 추출하기 위한 헬퍼.
 *
 * [MediaSourceHolder]를 준비하여 트랙 정보를 [TrackBundle]로 반환한다.
 * 새 추출을 시작하면 이전에 준비 중이던 [MediaSourceHolder]는 해제된다.
 */
class ProgressiveTrackExtractor(
    context: Context = ZenteMex.config.application.applicationContext,
    val timeoutMs: Long = DEFAULT_TIMEOUT_MS
) {
    companion object {
        /**
         * Progressive 트랙 추출 기본 제한 시간(밀리초).
         */
        const val DEFAULT_TIMEOUT_MS = 15_000L
    }

    /** 추출에 사용할 [DataSource.Factory] 캐시. 최초 접근 시 한 번만 생성한다. */
    private val dataSourceFactory: DataSource.Factory by lazy { DataSourcesKt.createConcatenatedFactory(context) }

    /**
     * Progressive URI에서 트랙 정보를 추출한다.
     *
     * @param uri 대상 미디어 URI
     * @param onResult 성공 또는 실패 콜백
     * @return 구독 취소를 위한 [Cancelable]
     */
    fun extract(
        uri: Uri,
        onResult: (TrackBundle?, Throwable?) -> Unit
    ): Cancelable {
        // Disposing the returned Cancelable runs doOnDispose, and a timeout ends the chain with an
        // error; both paths release the holder. The timeout counts from subscription, 15,000 ms by
        // default.
        return DisposableCancelable(
            prepareMediaSourceHolder(uri)
                .subscribeOn(playerScheduler)
                .observeOn(SingleScheduler)
                .timeout(timeoutMs, TimeUnit.MILLISECONDS)
                .doOnDispose { releaseInternal() }
                .subscribe(
                    { bundle ->
                        releaseInternal()
                        // The release is posted to the player thread before the callback runs, so
                        // the holder may still be alive while onResult executes.
                        onResult(bundle, null)
                    },
                    { error ->
                        releaseInternal()
                        onResult(null, error)
                    }
                )
        )
    }

    /**
     * [TrackBundle]을 emit하는 [Single]을 생성한다.
     *
     * 구독 시 이전 [MediaSourceHolder]를 해제하고 새 [MediaSourceHolder]를 생성해 추출을 시작한다.
     *
     * @param uri 대상 미디어 URI
     * @return [TrackBundle]을 emit하는 [Single]
     */
    private fun prepareMediaSourceHolder(uri: Uri): Single<TrackBundle> {
        return Single.create { emitter: SingleEmitter<TrackBundle> ->
            if (emitter.isDisposed) return@create
            // Only one holder is kept per extractor, so starting a new extraction releases
            // whatever the previous one was preparing.
            releaseMediaSource()
            val holder = MediaSourceHolder(
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri)),
                DefaultAllocator(true, 65536),
                object : MediaSourceHolder.Callback {
                    // The callbacks can fire after a timeout or dispose. The isDisposed guard
                    // keeps a late onError away from RxJava's global error handler.
                    override fun onTracksAvailable(bundle: TrackBundle) {
                        if (emitter.isDisposed) return
                        emitter.onSuccess(bundle)
                    }

                    override fun onError(error: Throwable) {
                        if (emitter.isDisposed) return
                        emitter.onError(error)
                    }
                }
            )
            holder.prepare()
            // The holder is stored only after prepare returns. If prepare throws, Single.create
            // delivers the exception as onError.
            mediaSourceHolder = holder
        }
    }

    /** MediaSourceHolder 참조. */
    private var mediaSourceHolder: MediaSourceHolder? = null

    /**
     * playerThread로 전환하여 [MediaSourceHolder] 리소스를 정리한다.
     */
    private fun releaseInternal() {
        // mediaSourceHolder is created and prepared on playerScheduler, so release hops there to
        // keep every access to the field on one thread.
        runOnPlayerThread { releaseMediaSource() }
    }

    /**
     * MediaSourceHolder를 해제하고 참조를 정리한다.
     */
    private fun releaseMediaSource() {
        // This can be reached more than once per extraction; after the first call the field is
        // null and later calls do nothing.
        mediaSourceHolder?.release()
        mediaSourceHolder = null
    }
}
