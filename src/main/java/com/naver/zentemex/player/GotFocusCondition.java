/*
 * Fires its callback when PlayerFocus's current priority equals a target priority. On activation
 * it fires at once if the target already holds. Otherwise it registers as a global observer and
 * fires on a focus change whose new priority matches. It removes the registration on cancel and
 * after the callback.
 */
package com.naver.zentemex.player;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GotFocusCondition extends BaseCondition implements PlayerFocus.GlobalObserver {
    public int targetFocus;

    public GotFocusCondition(@Nullable Integer targetFocus) {
        // Integer.MAX_VALUE marks "no target yet". An explicit MAX_VALUE target is treated the
        // same way and is also replaced by the activation priority.
        this.targetFocus = targetFocus != null ? targetFocus.intValue() : Integer.MAX_VALUE;
    }

    @Override
    public void onActivate(int priority) {
        // Without an explicit target, the priority given on activation is used
        if (targetFocus == Integer.MAX_VALUE) {
            targetFocus = priority;
        }

        if (targetFocus == PlayerFocus.Companion.getCurrentPriority()) {
            GotFocusCondition.this.invokeCallback();
        } else {
            PlayerFocus.Companion.addGlobalObserver(this);
        }

    }

    @Override
    public void cancel() {
        PlayerFocus.Companion.removeGlobalObserver(this);
    }

    @Override
    public void onCallbackInvoked() {
        PlayerFocus.Companion.removeGlobalObserver(this);
    }

    @Override
    public void onFocusChanged(int priority, int previousPriority) {
        // Only the new priority is compared; previousPriority is ignored. With target 3, a change
        // from 1 to 3 fires.
        if (priority == targetFocus) {
            GotFocusCondition.this.invokeCallback();
        }

    }

    @Override
    public void onFocusReleased(int priority) {
        PlayerFocus.GlobalObserver.DefaultImpls.onFocusReleased(this, priority);
    }

    @Override
    public void onFocusLost(int priority) {
        PlayerFocus.GlobalObserver.DefaultImpls.onFocusLost(this, priority);
    }

    @NotNull
    @Override
    public String toString() {
        return "gotFocus=" + PlayerFocusKt.focusLabel(targetFocus);
    }
}
