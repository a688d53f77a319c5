// Stand-in for the ad SDK's ad event (the ad SDK is not rebuilt): an event of one type, with no ad
// info, extras or payload, as the SDK's live player dispatches it by type.
package com.naver.zentemex.videoadvertise;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdEventImpl implements AdEvent {
    @NotNull private final AdEventType type;

    public AdEventImpl(@NotNull AdEventType type) {
        this.type = type;
    }

    @NotNull
    @Override
    public AdEventType getType() {
        return type;
    }

    @Nullable
    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @NotNull
    @Override
    public Map<String, String> getExtras() {
        return Collections.emptyMap();
    }

    @Nullable
    @Override
    public Object getPayload() {
        return null;
    }
}
