/*
 * Applies a fetched GPOP string through Gpop.apply, saves it under "gpop" only when it applied,
 * and marks loading done either way.
 */
package com.naver.zentemex.api

import io.reactivex.functions.Consumer
import com.naver.zentemex.InstalledConfiguration
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.logger.Logger

internal object GpopResponseConsumer : Consumer<String> {

    override fun accept(gpopString: String?) {
        if (Gpop.apply(gpopString!!, "server updated")) {
            (ZenteMex.config as InstalledConfiguration).preferences.putString("gpop", gpopString)
        }
        Logger.i(Gpop.TAG, "GPOP loaded")
        Gpop.loaded = true
    }
}
