/*
 * Reads a channel key from a JSON object. optString turns a missing name into an empty string, so
 * a ChannelKey is always returned, even when the name is absent.
 */
package com.naver.chatting.library.helper;

import com.naver.chatting.library.model.ChannelKey;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

//서비스 관처 json 파서 도우미 클래스
public final class ServiceJsonParser {
    @NotNull
    public static final ServiceJsonParser INSTANCE = new ServiceJsonParser();

    @NotNull
    public final ChannelKey parseChannelKey(@NotNull JSONObject json, @NotNull String branch) {
        return new ChannelKey(json.optString(branch));
    }
}
