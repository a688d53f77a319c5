/*
 * Turns AudioPlayHistoryParams into a string-keyed map. contentsId, platform and the
 * useRecentlyPlayedGroup flag are always present, and groupId is added only when it is set.
 */
package com.naver.zentemex.api.audioplatform;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AudioPlayHistoryParamsKt {
    @NotNull
    public static final Map<String, String> toRecordBodyMap(@NotNull AudioPlayHistoryParams params) {
        Map<String, String> map;
        // The map must be mutable so the optional key can be added afterwards. The boolean is
        // written as the text "true" or "false".
        map = MapsKt.mutableMapOf(TuplesKt.to("contentsId", params.getContentsId()), TuplesKt.to("useRecentlyPlayedGroup", params.getUseRecentlyPlayedGroup() ? "true" : "false"), TuplesKt.to("platform", params.getPlatform()));
        String groupId = params.getGroupId();
        // A null groupId leaves the key out rather than mapping it to null, so the map has three
        // or four entries.
        if (groupId != null) {
            map.put("groupId", groupId);
        }
        return map;
    }
}
