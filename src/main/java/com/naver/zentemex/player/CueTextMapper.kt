/*
 * Maps a subtitle cue to its text, giving an empty string when the cue has no text.
 */
package com.naver.zentemex.player

import androidx.media3.common.text.Cue

internal object CueTextMapper : (Cue) -> CharSequence {
    override fun invoke(cue: Cue) = cue.text ?: ""
}
