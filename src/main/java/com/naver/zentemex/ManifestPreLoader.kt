/*
 * Wraps another Loader and passes each loaded Media through loadManifest, so results carry a
 * fetched manifest when possible.
 */
package com.naver.zentemex

import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single

class ManifestPreLoader(
    val loader: Loader
) : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        return loader.load(source, parameter)
            .flatMap {
                loadManifest(it)
            }
            .singleIoToMain()
    }
}
