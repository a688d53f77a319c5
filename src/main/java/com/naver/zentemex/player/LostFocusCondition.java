/*
 * Fires its callback once focus is no longer at a target priority. On activation it fires at once
 * if the current priority already differs. Otherwise it registers as a global observer and fires
 * on a focus change whose previous priority was the target. A missing target uses the MAX_VALUE
 * marker replaced by the activation priority.
 */
package com.naver.zentemex.player;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LostFocusCondition extends BaseCondition implements PlayerFocus.GlobalObserver {
    public int targetFocus;

    public LostFocusCondition(@Nullable Integer targetFocus) {
        this.targetFocus = targetFocus != null ? targetFocus.intValue() : Integer.MAX_VALUE;
    }

    @Override
    public void onActivate(int priority) {
        // Without an explicit target, the priority given on activation is used
        if (targetFocus == Integer.MAX_VALUE) {
            targetFocus = priority;
        }

        // The opposite test to GotFocusCondition: fire immediately when the current priority
        // differs, and watch only when the target is currently held.
        if (targetFocus != PlayerFocus.Companion.getCurrentPriority()) {
            LostFocusCondition.this.invokeCallback();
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
        // Matches on the priority being left, not the new one. With target 2, a change from 2 to 5
        // fires, while 5 to 2 does not.
        if (previousPriority == targetFocus) {
            LostFocusCondition.this.invokeCallback();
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
        return "lostFocus=" + PlayerFocusKt.focusLabel(targetFocus);
    }
}
