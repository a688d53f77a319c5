// Stand-in for the ad SDK's "ads manager loaded" event (the ad SDK is not rebuilt): the manager the
// loader made and the container it was loaded for. No ads are served, so nothing sends one.
package com.naver.zentemex.videoadvertise;

import org.jetbrains.annotations.Nullable;

public class AdsManagerLoadedEvent {
    @Nullable private final StreamAdManager manager;
    @Nullable private final BaseDisplayContainer container;

    public AdsManagerLoadedEvent(@Nullable StreamAdManager manager, @Nullable BaseDisplayContainer container) {
        this.manager = manager;
        this.container = container;
    }

    @Nullable
    public StreamAdManager getManager() {
        return manager;
    }

    @Nullable
    public BaseDisplayContainer getContainer() {
        return container;
    }
}
