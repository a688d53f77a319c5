/*
 * Getters that each return one fixed NClicks code string, for join, the two login variants, close
 * and try-now, whatever NClickCode is passed.
 */
package com.navercorp.nid.login.passkey.domain.vo;

import com.navercorp.nid.nclicks.NClickCode;

import org.jetbrains.annotations.NotNull;

public final class PasskeyNClickCodeKt {
    @NotNull
    public static final String getJoinCode(@NotNull NClickCode nClickCode) {
        return "nid.join";
    }

    @NotNull
    public static final String getLoginEnCode(@NotNull NClickCode nClickCode) {
        return "Mnid.login_en";
    }

    @NotNull
    public static final String getLoginKrCode(@NotNull NClickCode nClickCode) {
        return "Mnid.login_kr";
    }

    /**
     * Close and try-now share the pskbp prefix while the others use nid or Mnid.
     */
    @NotNull
    public static final String getCloseCode(@NotNull NClickCode nClickCode) {
        return "pskbp.cls";
    }

    @NotNull
    public static final String getTryNowCode(@NotNull NClickCode nClickCode) {
        return "pskbp.trynow";
    }
}
