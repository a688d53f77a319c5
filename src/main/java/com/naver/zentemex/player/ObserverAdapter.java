/*
 * Adapts a three-argument function into a PlayerFocus.Observer, so a lambda can receive focus
 * callbacks.
 */
package com.naver.zentemex.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ObserverAdapter implements PlayerFocus.Observer {
    @NotNull
    public final Function3<PlayerFocus, Boolean, ZenteMex, Unit> callback;

    public ObserverAdapter(@NotNull Function3<? super PlayerFocus, ? super Boolean, ? super ZenteMex, Unit> callback) {
        // The cast only drops the wildcard bounds; invoke still receives the exact values passed
        // to onFocus.
        this.callback = (Function3<PlayerFocus, Boolean, ZenteMex, Unit>) callback;
    }

    @Override
    public void onFocus(@NotNull PlayerFocus focus, boolean focused, @NotNull ZenteMex player) {
        // The focused flag is boxed to Boolean for the call.
        callback.invoke(focus, focused, player);
    }
}
