/*
 * Deserializes a manifest response body into AudioManifest for requestAudioManifest.
 */
package com.naver.zentemex.api

import com.naver.zentemex.api.audioplatform.AudioManifest
import io.reactivex.functions.Function
import com.naver.zentemex.logger.Logger

internal class ManifestParser: Function<HttpResponse, AudioManifest> {
    override fun apply(response: HttpResponse): AudioManifest {
        // A parse failure is logged with the whole response body and then rethrown by getOrThrow,
        // so the Single fails instead of emitting a value.
        return kotlin.runCatching { response.body.parseJson(AudioManifest::class.java) }.onFailure {
            Logger.w("AudioApi", "requestAudioManifest: fail to deserialize (response -> \n${response.body}\n)")
        }.getOrThrow()
    }
    companion object {
        val instance = ManifestParser()
    }
}
