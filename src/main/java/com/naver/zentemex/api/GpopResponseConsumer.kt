package com.naver.zentemex.api

import io.reactivex.functions.Consumer
import unnamed.PlayerConfig
import unnamed.TabLogger

internal object GpopResponseConsumer : Consumer<String> {

    override fun accept(gpopString: String?) {
        // The raw string is persisted only when it parsed, so the preference keeps the last valid
        // configuration.
        if (Gpop.apply(gpopString!!, "server updated")) {
            PlayerConfig.global.preferences().putString("gpop", gpopString)
        }
        TabLogger.i(Gpop.TAG, "GPOP loaded")
        // Set even when parsing failed, so load() stops requesting.
        Gpop.loaded = true
    }
}
