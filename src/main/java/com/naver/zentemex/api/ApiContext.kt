package com.naver.zentemex.api

import android.content.Context
import com.naver.zentemex.player.ZenteMex

/** The application context the API URIs read their native keys with. */
internal val context: Context
    get() = ZenteMex.config.application
