/*
 * Turns a TextSource's raw text into a structured source and hands that to the injected loader,
 * carrying over title, description, cover URL, stage and region. Text wrapped in angle brackets is
 * parsed as a DASH MPD and loaded as a PlayInfoSource. Text wrapped in braces is read as live or
 * VOD play-info JSON. Any other text, or any non-TextSource, yields Loader.invalidParameter().
 */
package com.naver.zentemex

import com.naver.zentemex.api.live.Live
import com.naver.zentemex.api.playinfo.PlayInfo
import com.naver.zentemex.api.playinfo.dash.MPD
import com.naver.zentemex.api.playinfo.dash.MPDParser
import com.naver.zentemex.utils.startsAndEndsWith
import com.naver.zentemex.utils.subscribeOnIo
import io.reactivex.Single

class TextSourceLoader(private val loader: Loader) : Loader {

    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        return if (source is TextSource) {
            // Trimming stops surrounding whitespace from defeating the delimiter checks; for
            // example, "  <MPD/>\n" becomes "<MPD/>".
            source.text.trim().let {
                when {
                    it.startsAndEndsWith("<", ">") -> {
                        // Parsing is deferred into a Single and run on the io scheduler. The
                        // isDisposed checks skip parsing, and then emission, when the subscriber
                        // has already gone. A parser exception reaches the subscriber as an error.
                        Single.create<MPD> { emitter ->
                            if (!emitter.isDisposed) {
                                val mpd = MPDParser().parse("", it)
                                if (!emitter.isDisposed) {
                                    emitter.onSuccess(mpd)
                                }
                            }
                        }
                            .subscribeOnIo()
                            .flatMap { mpd ->
                                loader.load(
                                    PlayInfoSource(
                                        mpd,
                                        source.title,
                                        source.description,
                                        source.coverUrl,
                                        source.stage,
                                        source.region
                                    ),
                                    parameter
                                )
                            }
                    }
                    it.startsAndEndsWith("{", "}") -> {
                        // This is a plain substring test over the whole text, so the key names
                        // appearing anywhere, including inside values, choose the live branch.
                        if (it.contains("streamSeq") || it.contains("liveId")) {
                            // If Live.playInfoOf returns null, return@let makes the whole let
                            // evaluate to invalidParameter without calling the loader.
                            loader.load(
                                Live.playInfoOf(it)?.run {
                                    LivePlayInfoSource(
                                        this,
                                        source.title,
                                        source.description,
                                        source.coverUrl,
                                        source.stage,
                                        source.region
                                    )
                                } ?: return@let Loader.invalidParameter(),
                                parameter
                            )
                        } else {
                            // Only the first parsed PlayInfo is used. An empty list gives
                            // invalidParameter through the same return@let path.
                            loader.load(
                                PlayInfo.from(it).getOrNull(0)?.run {
                                    PlayInfoSource(
                                        this,
                                        source.title,
                                        source.description,
                                        source.coverUrl,
                                        source.stage,
                                        source.region
                                    )
                                } ?: return@let Loader.invalidParameter(),
                                parameter
                            )
                        }
                    }
                    else -> Loader.invalidParameter()
                }
            }
        } else {
            // Any source that is not a TextSource is rejected.
            Loader.invalidParameter()
        }
    }

}
