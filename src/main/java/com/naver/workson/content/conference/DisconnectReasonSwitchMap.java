/*
 * Static int tables that turn an enum constant's ordinal into a small case number, one for
 * DisconnectReason and one for WhaleOnConferenceManager.CommandType, filled once when the class
 * initializes.
 */
package com.naver.workson.content.conference;

import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.sdk.DisconnectReason;

// Ordinal lookup tables used by switch statements over DisconnectReason and CommandType.
public abstract class DisconnectReasonSwitchMap {
    /**
     * Sized to the enum's constant count at run time; any ordinal not assigned below stays 0.
     */
    public static final int[] $SwitchMap$com$naver$workson$pure$sdk$DisconnectReason = new int[DisconnectReason.values().length];
    public static final int[] $SwitchMap$com$naver$workson$manager$WhaleOnConferenceManager$CommandType;

    static {
        try {
            // Each entry sits in its own try. A constant missing from the enum at run time then
            // raises NoSuchFieldError only for that entry, and the rest of the table still fills.
            $SwitchMap$com$naver$workson$pure$sdk$DisconnectReason[DisconnectReason.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$naver$workson$pure$sdk$DisconnectReason[DisconnectReason.NETWORK_UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$naver$workson$pure$sdk$DisconnectReason[DisconnectReason.LOCAL_MIC_NO_SRC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$naver$workson$manager$WhaleOnConferenceManager$CommandType = new int[WhaleOnConferenceManager.CommandType.values().length];
        try {
            $SwitchMap$com$naver$workson$manager$WhaleOnConferenceManager$CommandType[WhaleOnConferenceManager.CommandType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$naver$workson$manager$WhaleOnConferenceManager$CommandType[WhaleOnConferenceManager.CommandType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
