/*
 * Describes one ad event, made of an AdEventType, an optional AdInfo, string extras and an untyped
 * payload, and delivers it to AdEventListener.onAdEvent. The enum covers playback milestones such
 * as START, the quartiles and COMPLETED, content pause and resume requests, clicks, ad break
 * notices and host lifecycle changes.
 */
package com.naver.zentemex.videoadvertise;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdEvent {

    @NotNull
    AdEventType getType();

    @Nullable
    AdInfo getAdInfo();

    @NotNull
    Map<String, String> getExtras();

    /**
     * Typed as Object, so listeners must check its runtime type before use.
     */
    @Nullable
    Object getPayload();

    public interface AdEventListener {

        void onAdEvent(@NotNull AdEvent event);
    }

    public static enum AdEventType {
        ALL_ADS_COMPLETED,
        LOG,
        CLICKED,
        COMPLETED,
        CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED,
        FIRST_QUARTILE,
        IMPRESSION,
        MIDPOINT,
        PAUSED,
        RESUMED,
        SKIPPED,
        START,
        ICON_CLICKED,
        THIRD_QUARTILE,
        LOADED,
        PROGRESS,
        SHOW_AD_BREAK_NOTICE,
        HIDE_AD_BREAK_NOTICE,
        SCHEDULED,
        AD_META_LOADED,
        STREAM_AD_CLICKED,
        TOUCH_EVENT,
        HOST_SUSPENDED,
        HOST_RESTORED,
        HOST_PAUSED,
        HOST_RESUMED;

        private AdEventType() {
        }
    }
}
