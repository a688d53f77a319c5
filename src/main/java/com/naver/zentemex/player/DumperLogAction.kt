/*
 * Logs a Dumper's string form at debug level under the AUDIO_DUMP tag.
 */
package com.naver.zentemex.player

import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.exocompat.Dumper

internal object DumperLogAction : (Dumper) -> Unit {
    override fun invoke(dumper: Dumper) {
        Logger.debug("AUDIO_DUMP", "$dumper")
    }
}
