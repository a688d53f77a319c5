/*
 * Dispatches each source by type to a matching loader wrapped in SourceMetaLoader, falling back to
 * DefaultLoader for other types. It applies singleIoToMain to the result and, on an instance's
 * first load, also waits for Gpop.load(). Every resulting Media then gets Glad ad info attached.
 */
package com.naver.zentemex

import com.naver.zentemex.api.Gpop
import com.naver.zentemex.glad.GladSource
import com.naver.zentemex.glad.GladSourceLoader
import com.naver.zentemex.glad.withGladAdInfo
import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean

open class SupportLoader(private val inKeyLoader: InKeyLoader? = null) : DefaultLoader() {

    /**
     * Starts false and flips to true once per loader instance; compareAndSet lets only one call
     * perform the Gpop zip, even under concurrent loads.
     */
    private val started = AtomicBoolean(false)

    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        // Types are checked in order and the first match wins. Loaders built with this can send
        // nested sources back through this dispatch.
        val loader = when (source) {
            is VodSource -> VodSourceLoader(inKeyLoader)
            is LiveSource -> LiveSourceLoader()
            is LivePlayInfoSource -> LivePlayInfoSourceLoader()
            is PlayInfoSource -> PlayInfoSourceLoader()
            is AudioSource -> AudioSourceLoader()
            is AudioTokenSource -> AudioTokenSourceLoader()
            is AudioAnalyticsSource -> AudioAnalyticsSourceLoader(this)
            is TextSource -> TextSourceLoader(this)
            is GladSource -> GladSourceLoader(this)
            is DrmTokenSource -> DrmTokenSourceLoader(this)
            else -> null
        }
        return if (loader != null) {
            SourceMetaLoader(loader).load(source, parameter)
        } else {
            super.load(source, parameter)
        }.run {
            // zipWith keeps the media and discards the Gpop value. Under RxJava zip rules, a Gpop
            // error fails this first load.
            if (started.compareAndSet(false, true)) {
                singleIoToMain()
                    .zipWith(Gpop.load(), { media, _ -> media })
            } else {
                singleIoToMain()
            }
        }.map {
            it.withGladAdInfo()
        }
    }

}
