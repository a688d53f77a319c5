package com.naver.workson.features.sdk.view.youtubeplayer.options

import org.json.JSONObject

/**
 * The iframe player's `playerVars`, built with [Builder]; [getDefault] gives an empty set.
 */
class IFrameOptions private constructor(private val playerOptions: JSONObject) {

    override fun toString(): String = playerOptions.toString()

    class Builder {
        private val builderOptions = JSONObject()

        fun addIntParam(value: Int, key: String): Builder {
            builderOptions.put(key, value)
            return this
        }

        fun build(): IFrameOptions = IFrameOptions(builderOptions)
    }

    companion object {
        @JvmStatic
        fun getDefault(): IFrameOptions = Builder().build()
    }
}
