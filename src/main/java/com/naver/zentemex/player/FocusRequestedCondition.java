/*
 * Waits for player focus to be lost at a chosen priority, or at any priority when none is given,
 * then fires its BaseCondition callback. It registers as a global PlayerFocus observer in the
 * constructor rather than on activation. It removes that registration both on cancel and after its
 * callback has run.
 */
package com.naver.zentemex.player;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FocusRequestedCondition extends BaseCondition implements PlayerFocus.GlobalObserver {
    @Nullable
    public final Integer requestedFocus;

    public FocusRequestedCondition(@Nullable Integer requestedFocus) {
        this.requestedFocus = requestedFocus;
        PlayerFocus.Companion.addGlobalObserver(this);
    }

    @Override
    public void onFocusChanged(int priority, int previousPriority) {
        // Focus changes and releases go to the interface's default handling; only onFocusLost
        // decides anything here.
        PlayerFocus.GlobalObserver.DefaultImpls.onFocusChanged(this, priority, previousPriority);
    }

    @Override
    public void onFocusReleased(int priority) {
        PlayerFocus.GlobalObserver.DefaultImpls.onFocusReleased(this, priority);
    }

    @Override
    public void cancel() {
        PlayerFocus.Companion.removeGlobalObserver(this);
    }

    @Override
    public void onFocusLost(int priority) {
        Integer requestedFocus = this.requestedFocus;
        // A null target matches any priority
        if (requestedFocus != null && requestedFocus.intValue() != priority) {
            return;
        }
        invokeCallback();
    }

    @Override
    public void onCallbackInvoked() {
        PlayerFocus.Companion.removeGlobalObserver(this);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("requestFocus=");
        Integer requestedFocus = this.requestedFocus;
        String label;
        // focusLabel may return null; both that and a null target print "any", e.g. requestedFocus
        // null gives "requestFocus=any".
        if (requestedFocus == null || (label = PlayerFocusKt.focusLabel(requestedFocus)) == null) {
            label = "any";
        }
        return builder.append(label).toString();
    }
}
