/*
 * Helpers around Player that route analytics, log and player events to the player's optional
 * listener callbacks and classify player states through two fixed state sets. They also edit the
 * current source's parameter map and wrap action names into Action objects for dispatchAction.
 * Each dispatch helper reads the listener at call time and does nothing when it is null.
 */
package com.naver.zentemex.player;

import java.util.EnumSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PlayerKt {
    public static final float defaultPlaybackSpeed = 1.0f;
    /**
     * Timeout default in milliseconds, 20000 ms being 20 seconds.
     */
    public static final long defaultTimeoutMs = 20000;
    /**
     * Running states include FINISHED but not PREPARING, while started states include PREPARING
     * but not FINISHED; PLAYING, BUFFERING and PAUSED belong to both sets.
     */
    public static final EnumSet<Player.State> runningStates = EnumSet.of(Player.State.PLAYING, Player.State.BUFFERING, Player.State.PAUSED, Player.State.FINISHED);
    public static final EnumSet<Player.State> startedStates = EnumSet.of(Player.State.PREPARING, Player.State.PLAYING, Player.State.BUFFERING, Player.State.PAUSED);

    /**
     * Only entries whose value is true are applied, so a false entry does not clear a flag that is
     * already set.
     */
    public static final void applyEnabledFlags(Player player, Map<Integer, Boolean> map) {
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            int intValue = entry.getKey().intValue();
            if (entry.getValue().booleanValue()) {
                player.setEnabledFlag(intValue, true);
            }
        }
    }

    public static final void dispatchAnalyticsEvent(Player player, AnalyticsEvent analyticsEvent) {
        Function1<AnalyticsEvent, Unit> listener;
        if ((listener = player.getAnalyticsEventListener()) == null) {
            return;
        }
        listener.invoke(analyticsEvent);
    }

    public static final void dispatchLog(Player player, String str, int i) {
        Function1<AnalyticsEvent, Unit> listener;
        if ((listener = player.getAnalyticsEventListener()) == null) {
            return;
        }
        // The log event carries the message and level; a caller using dispatchLog$default without
        // a level gets level 3.
        listener.invoke(new AnalyticsEvent.Log(str, i, 0L, 4, null));
    }

    public static void dispatchLog$default(Player player, String str, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 3;
        }
        dispatchLog(player, str, i);
    }

    public static final void dispatchPlayerEvent(Player player, PlayerEvent playerEvent) {
        Function1<PlayerEvent, Unit> invoke = player.getPlayerEventListener();
        if (invoke != null) {
            invoke.invoke(playerEvent);
        }
    }

    /**
     * Events go to the listener one at a time in array order, and an empty array dispatches
     * nothing.
     */
    public static final void dispatchPlayerEvents(Player player, PlayerEvent... playerEventArr) {
        int length = playerEventArr.length;
        int i = 0;
        while (i < length) {
            dispatchPlayerEvent(player, playerEventArr[i]);
            i++;
        }
    }

    public static final boolean isRunningState(Player.State state) {
        return runningStates.contains(state);
    }

    public static final boolean isStartedState(Player.State state) {
        return startedStates.contains(state);
    }

    /**
     * Does nothing without a source. Otherwise the params map is passed through J0, the entry i to
     * str is put into the result, and D0 of that becomes the source's params.
     */
    public static final void putSourceParam(Player player, int i, String str) {
        MediaStreamSource source = player.getSource();
        if (source == null) {
            return;
        }
        MediaStreamSource currentSource = player.getSource();
        Map<Integer, String> params;
        Map map;
        if (currentSource != null && (params = currentSource.getParams()) != null) {
            Map mutableMap = MapsKt.J0(params);
            mutableMap.put(Integer.valueOf(i), str);
            map = MapsKt.D0(mutableMap);
        } else {
            map = MapsKt.z();
        }
        source.setParams(map);
    }

    /**
     * Does nothing without a source; the removal itself is left to the source's removeParam.
     */
    public static final void removeSourceParam(Player player, int i) {
        MediaStreamSource source = player.getSource();
        if (source == null) {
            return;
        }
        source.removeParam(i);
    }

    public static final void sendAction(Player player, String str, Object obj, boolean z) {
        player.dispatchAction(new Action(str, obj, z));
    }

    public static void sendAction$default(Player player, String str, Object obj, boolean z, int i, Object obj2) {
        // Bit 2 of the mask leaves the payload null and bit 4 leaves the flag false.
        if ((i & 2) != 0) {
            obj = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        sendAction(player, str, obj, z);
    }
}
