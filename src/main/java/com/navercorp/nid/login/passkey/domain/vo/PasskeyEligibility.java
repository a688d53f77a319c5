/*
 * Immutable value holding one flag, whether the user is a passkey nudge target, with value
 * equality, hashing and copying built on that flag alone.
 */
package com.navercorp.nid.login.passkey.domain.vo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PasskeyEligibility {
    public final boolean passkeyNudgeTarget;

    public PasskeyEligibility(boolean isPasskeyNudgeTarget) {
        this.passkeyNudgeTarget = isPasskeyNudgeTarget;
    }

    public final boolean isPasskeyNudgeTarget() {
        return passkeyNudgeTarget;
    }

    public final boolean getPasskeyNudgeTarget() {
        return passkeyNudgeTarget;
    }

    @NotNull
    public final PasskeyEligibility copy(boolean isPasskeyNudgeTarget) {
        return new PasskeyEligibility(isPasskeyNudgeTarget);
    }

    /**
     * Default-argument copy: bit 0 of the mask means the argument was omitted, so mask 1 copies
     * the current flag and mask 0 uses the given z17.
     */
    public static PasskeyEligibility copy$default(PasskeyEligibility passkeyEligibility, boolean z17, int i17, Object obj) {
        if ((i17 & 1) != 0) {
            z17 = passkeyEligibility.passkeyNudgeTarget;
        }
        return passkeyEligibility.copy(z17);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasskeyEligibility)) {
            return false;
        }
        PasskeyEligibility passkeyEligibility = (PasskeyEligibility) obj;
        // Both sides map to Boolean hash codes (1231 for true, 1237 for false), so this is equal
        // exactly when the two flags are equal.
        if ((this.passkeyNudgeTarget ? 1231 : 1237) == (passkeyEligibility.passkeyNudgeTarget ? 1231 : 1237)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.passkeyNudgeTarget);
    }

    @Override
    @NotNull
    public String toString() {
        return "PasskeyEligibility(isPasskeyNudgeTarget=" + this.passkeyNudgeTarget + ")";
    }
}
