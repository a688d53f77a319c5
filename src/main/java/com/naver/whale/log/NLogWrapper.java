/*
 * Routes the app's logging to the NTracker SDK through one shared instance. sendPhaseLog
 * configures the tracker for a phase, and getDeviceId reads one entry from the SDK info map.
 * logScreenView and logAction forward screen views and actions as tracker events, and each first
 * checks WLog.isLoggingEnabled.
 */
package com.naver.whale.log;

import com.navercorp.ntracker.ntrackersdk.NTracker;
import com.navercorp.ntracker.ntrackersdk.NTrackerLoggingOption;
import com.navercorp.ntracker.ntrackersdk.NTrackerPhase;

import java.util.Collections;

import org.chromium.base.ContextUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * NLogWrapper:
 *
 * NTrackerSDK 를 사용하기 위한 유틸리티 클래스 입니다.
 */
public final class NLogWrapper {
    @NotNull
    public static final NLogWrapper INSTANCE = new NLogWrapper();

    public final void sendPhaseLog(boolean isPhaseStart) {
        // Picks NTrackerPhase.DEBUG when isPhaseStart is true, otherwise RELEASE. Unlike the
        // logging methods, it does not check WLog.isLoggingEnabled.
        NTracker.configure(ContextUtils.getApplicationContext(),
                "SERVICE_ID_PLACEHOLDER",
                "SERVICE_OWNER_PLACEHOLDER",
                "SERVICE_NAME_PLACEHOLDER",
                isPhaseStart ? NTrackerPhase.DEBUG : NTrackerPhase.RELEASE,
                Collections.singleton(NTrackerLoggingOption.DISABLE_ADID));
    }

    @Nullable
    public final String getDeviceId() {
        // The info map is read on every call, and this class keeps no copy of the result.
        Object obj = NTracker.getSDKInfos().get("InfoKeyDeviceID");
        // Returns null when the map has no entry under that key or holds a non-String there, so
        // callers must handle null.
        return (obj instanceof String) ? (String) obj : null;
    }

    public final void logScreenView(@NotNull String screenId) {
        if (!WLog.isLoggingEnabled()) {
            return;
        }
        NTracker.trackEvent(new NTracker.ACE.ScreenView(screenId));
    }

    public final void logAction(@NotNull String category, @NotNull String action,
                                @NotNull String label, @Nullable String value, boolean always) {
        // An action with always set skips the WLog.isLoggingEnabled check and is sent even when
        // logging is off.
        if (!always && !WLog.isLoggingEnabled()) {
            return;
        }
        // value may be null, and the fifth constructor argument is always passed as null.
        NTracker.trackEvent(new NTracker.ACE.Action(category, action, label, value, null));
    }
}
