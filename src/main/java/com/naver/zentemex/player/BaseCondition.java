/*
 * Base for a PlayerFocus condition that holds one pending callback. await stores the callback and
 * calls onActivate, a subclass later calls invokeCallback to fire it, and and/or build combined
 * conditions through the interface defaults.
 */
package com.naver.zentemex.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseCondition implements PlayerFocus.Condition {

    @Nullable
    public Function0<Unit> callback;

    @Override
    public void await(int reason, @NotNull Function0<Unit> callback) {
        this.callback = callback;
        onActivate(reason);
    }

    @NotNull
    @Override
    public PlayerFocus.Condition and(@NotNull PlayerFocus.Condition other) {
        return PlayerFocus.Condition.DefaultImpls.and(this, other);
    }

    @NotNull
    @Override
    public PlayerFocus.Condition or(@NotNull PlayerFocus.Condition other) {
        return PlayerFocus.Condition.DefaultImpls.or(this, other);
    }

    public void onActivate(int reason) {
        // do nothing.
    }

    public void onCallbackInvoked() {
        // do nothing.
    }

    public final void invokeCallback() {
        Function0<Unit> callbackFunc = callback;
        if (callbackFunc != null) {
            // Clearing the field before invoking means each await fires at most once; a second
            // invokeCallback without a new await does nothing.
            this.callback = null;
            callbackFunc.invoke();
            // Runs after the callback, so a subclass can reset its own state here.
            onCallbackInvoked();
        }
    }
}
